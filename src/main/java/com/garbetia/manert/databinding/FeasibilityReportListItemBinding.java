/*
 * Holds the five views of the feasibility_report_list_item layout and the FeasibilityReportItem
 * they show. The static inflate and bind methods hand this layout's resource id and a binding
 * component to ViewDataBinding, which builds a concrete subclass. That subclass fills the views
 * from the item whenever setData is called. The views are fixed at construction, and only mData
 * changes over the object's life.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

import in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem;

public abstract class FeasibilityReportListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView applicantNameTxtItem;

    @NonNull
    public final TextView applicantPlaceTxtItem;

    @NonNull
    public final TextView applicationNumTxtItem;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final TextView firstLtrBtn;

    /**
     * Item passed in the last setData call, or null before it. The views reflect it only after the
     * next binding pass runs.
     */
    @Bindable
    protected FeasibilityReportItem mData;

    /**
     * Stores views that the subclass has already resolved. _localFieldCount is the count of
     * observable fields it watches.
     */
    protected FeasibilityReportListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView applicantNameTxtItem, TextView applicantPlaceTxtItem,
            TextView applicationNumTxtItem, CoordinatorLayout container, TextView firstLtrBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicantNameTxtItem = applicantNameTxtItem;
        this.applicantPlaceTxtItem = applicantPlaceTxtItem;
        this.applicationNumTxtItem = applicationNumTxtItem;
        this.container = container;
        this.firstLtrBtn = firstLtrBtn;
    }

    /**
     * Implementations record the item and schedule a rebind instead of writing the views directly.
     */
    public abstract void setData(@Nullable FeasibilityReportItem data);

    @Nullable
    public FeasibilityReportItem getData() {
        return mData;
    }

    @NonNull
    public static FeasibilityReportListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated tree becomes a child of
        // root; otherwise root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeasibilityReportListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeasibilityReportListItemBinding>inflateInternal(inflater, R.layout.feasibility_report_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeasibilityReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeasibilityReportListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeasibilityReportListItemBinding>inflateInternal(inflater, R.layout.feasibility_report_list_item, null, false, component);
    }

    @NonNull
    public static FeasibilityReportListItemBinding bind(@NonNull View view) {
        // view must be the root of a feasibility_report_list_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeasibilityReportListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (FeasibilityReportListItemBinding)bind(component, view, R.layout.feasibility_report_list_item);
    }
}
