package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: it registers the app's own mapper, which brings in
 * the adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garbetia.manert.DataBinderMapperImpl());
    }
}
