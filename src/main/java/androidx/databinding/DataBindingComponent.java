package androidx.databinding;

/**
 * The app's binding component: it declares no adapter getters, since the layouts use no instance
 * binding adapters.
 */
public interface DataBindingComponent {
}
