/*
 * Turns layout resource ids and root view tags into generated binding objects for the data binding
 * library. getDataBinder converts a resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected "layout/<name>_0"
 * string before building the matching binding class. getLayoutId works the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns BR variable ids
 * into names through InnerBrLookup, and collectDependencies returns a list holding the base
 * adapters mapper.
 */
package com.garbetia.manert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.databinding.ActivityDeliveryReportingCollectDataBindingImpl;
import com.garbetia.manert.databinding.ActivityDeliveryVerificationCollectDataBindingImpl;
import com.garbetia.manert.databinding.ActivityFeasibilityReportBindingImpl;
import com.garbetia.manert.databinding.ActivityFeasibilityReportCollectDataBindingImpl;
import com.garbetia.manert.databinding.ActivityFeasibilityReportDetailsBindingImpl;
import com.garbetia.manert.databinding.ActivityInstallationSurveyBindingImpl;
import com.garbetia.manert.databinding.ActivityLoginBindingImpl;
import com.garbetia.manert.databinding.ActivityMainBindingImpl;
import com.garbetia.manert.databinding.ActivityOtpactivityBindingImpl;
import com.garbetia.manert.databinding.ActivityWebBindingImpl;
import com.garbetia.manert.databinding.FeasibilityReportDraftListItemBindingImpl;
import com.garbetia.manert.databinding.FeasibilityReportListItemBindingImpl;
import com.garbetia.manert.databinding.FragmentFeasibilityReportBindingImpl;
import com.garbetia.manert.databinding.InstallationSurveyListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices 1 to 14 serve as the switch cases in getDataBinder. No layout uses 0, because
     * SparseIntArray.get returns 0 for an absent key and the <= 0 check treats that as a layout
     * this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYDELIVERYREPORTINGCOLLECTDATA = 1;
    private static final int LAYOUT_ACTIVITYDELIVERYVERIFICATIONCOLLECTDATA = 2;
    private static final int LAYOUT_ACTIVITYFEASIBILITYREPORT = 3;
    private static final int LAYOUT_ACTIVITYFEASIBILITYREPORTCOLLECTDATA = 4;
    private static final int LAYOUT_ACTIVITYFEASIBILITYREPORTDETAILS = 5;
    private static final int LAYOUT_ACTIVITYINSTALLATIONSURVEY = 6;
    private static final int LAYOUT_ACTIVITYLOGIN = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYOTPACTIVITY = 9;
    private static final int LAYOUT_ACTIVITYWEB = 10;
    private static final int LAYOUT_FEASIBILITYREPORTDRAFTLISTITEM = 11;
    private static final int LAYOUT_FEASIBILITYREPORTLISTITEM = 12;
    private static final int LAYOUT_FRAGMENTFEASIBILITYREPORT = 13;
    private static final int LAYOUT_INSTALLATIONSURVEYLISTITEM = 14;
    /**
     * Keys are R.layout resource ids and values are the local indices above. The capacity of 14
     * matches the number of layouts stored.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Each put pairs a resource id with a literal index equal to the matching LAYOUT_
        // constant. Changing one side without the other sends that layout to the wrong switch case
        // and the wrong tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_reporting_collect_data, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_verification_collect_data, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feasibility_report, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feasibility_report_collect_data, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feasibility_report_details, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installation_survey, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpactivity, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feasibility_report_draft_list_item, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feasibility_report_list_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feasibility_report, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installation_survey_list_item, 14);
    }

    /**
     * Returns null for a layout id not in the table. For a known layout, the view must carry a tag
     * naming that same layout, or an exception is thrown. Example: R.layout.activity_login looks
     * up 7, and tag "layout/activity_login_0" yields an ActivityLoginBindingImpl, while tag
     * "layout/activity_main_0" throws IllegalArgumentException.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table reads as 0, the SparseIntArray default, so the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id is known to be in the table. An unknown layout on an
        // untagged view therefore returns null instead of throwing.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // Only the "_0" tag form is accepted. equals is called on the literal, so a tag
                // that is not an equal String fails the match and falls through to the throw.
                if ("layout/activity_delivery_reporting_collect_data_0".equals(tag)) {
                    return new ActivityDeliveryReportingCollectDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery_reporting_collect_data is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_delivery_verification_collect_data_0".equals(tag)) {
                    return new ActivityDeliveryVerificationCollectDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery_verification_collect_data is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_feasibility_report_0".equals(tag)) {
                    return new ActivityFeasibilityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feasibility_report is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_feasibility_report_collect_data_0".equals(tag)) {
                    return new ActivityFeasibilityReportCollectDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feasibility_report_collect_data is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_feasibility_report_details_0".equals(tag)) {
                    return new ActivityFeasibilityReportDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feasibility_report_details is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_installation_survey_0".equals(tag)) {
                    return new ActivityInstallationSurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_installation_survey is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_otpactivity_0".equals(tag)) {
                    return new ActivityOtpactivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_otpactivity is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            case 11:
                if ("layout/feasibility_report_draft_list_item_0".equals(tag)) {
                    return new FeasibilityReportDraftListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feasibility_report_draft_list_item is invalid. Received: " + tag);
            case 12:
                if ("layout/feasibility_report_list_item_0".equals(tag)) {
                    return new FeasibilityReportListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feasibility_report_list_item is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_feasibility_report_0".equals(tag)) {
                    return new FragmentFeasibilityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feasibility_report is invalid. Received: " + tag);
            case 14:
                if ("layout/installation_survey_list_item_0".equals(tag)) {
                    return new InstallationSurveyListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for installation_survey_list_item is invalid. Received: " + tag);
            // Reached only if the table held a positive index outside 1 to 14, which the static
            // block never stores.
            default:
                return null;
        }
    }

    /**
     * Never builds a binding. It returns null for a null or empty array, for a layout not in the
     * table, or when the first view has a tag. It throws when a known layout's first view has no
     * tag. Only views[0] is inspected.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions short-circuit from left to right, so views[0] is read only after the
        // array is known to be non-null and non-empty.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to an R.layout id. A null or unknown tag gives 0, the same
     * "not found" value used by the id table. Example: "layout/activity_web_0" returns
     * R.layout.activity_web.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 without touching the map. The assignment inside the condition keeps
        // the lookup result so the map is searched only once.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Ids 0 and 1 give "_all" and "data". Any other id gives null, because SparseArray.get returns
     * null for an absent key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new list on each call, sized for its single entry, which is a newly constructed
     * base adapters mapper.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class, so its table is filled on first access to sKeys, during class
     * initialization. The keys mirror the constants in BR and must change with them.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }

    /**
     * The keys are the same tag strings that getDataBinder tests, and the values are resource ids.
     * Adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(14);

        static {
            // Each tag is the layout name with the "layout/" prefix and the "_0" suffix that
            // getDataBinder expects.
            sKeys.put("layout/activity_delivery_reporting_collect_data_0", R.layout.activity_delivery_reporting_collect_data);
            sKeys.put("layout/activity_delivery_verification_collect_data_0", R.layout.activity_delivery_verification_collect_data);
            sKeys.put("layout/activity_feasibility_report_0", R.layout.activity_feasibility_report);
            sKeys.put("layout/activity_feasibility_report_collect_data_0", R.layout.activity_feasibility_report_collect_data);
            sKeys.put("layout/activity_feasibility_report_details_0", R.layout.activity_feasibility_report_details);
            sKeys.put("layout/activity_installation_survey_0", R.layout.activity_installation_survey);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_otpactivity_0", R.layout.activity_otpactivity);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/feasibility_report_draft_list_item_0", R.layout.feasibility_report_draft_list_item);
            sKeys.put("layout/feasibility_report_list_item_0", R.layout.feasibility_report_list_item);
            sKeys.put("layout/fragment_feasibility_report_0", R.layout.fragment_feasibility_report);
            sKeys.put("layout/installation_survey_list_item_0", R.layout.installation_survey_list_item);
        }
    }
}
