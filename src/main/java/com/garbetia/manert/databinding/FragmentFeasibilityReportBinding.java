/*
 * Exposes the three views of the fragment_feasibility_report layout: emptyContainer, a
 * LinearLayout; messageTextView; and recyclerView. The layout declares no data variable, so this
 * binding only resolves views and offers no setData. inflate and bind pass this layout's resource
 * id and a binding component to ViewDataBinding, which returns a concrete subclass with the fields
 * filled, and callers then drive the views directly.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbetia.manert.R;

public abstract class FragmentFeasibilityReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fields are final and assigned once from views that the subclass has already resolved.
     */
    protected FragmentFeasibilityReportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout emptyContainer, TextView messageTextView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.messageTextView = messageTextView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root lends layout params and, when attachToRoot is
        // true, receives the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload that takes an explicit binding component; the default-component overload above
        // delegates here.
        return ViewDataBinding.<FragmentFeasibilityReportBinding>inflateInternal(inflater, R.layout.fragment_feasibility_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view comes back detached and without container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFeasibilityReportBinding>inflateInternal(inflater, R.layout.fragment_feasibility_report, null, false, component);
    }

    @NonNull
    public static FragmentFeasibilityReportBinding bind(@NonNull View view) {
        // view must already be the root of a fragment_feasibility_report layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeasibilityReportBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentFeasibilityReportBinding)bind(component, view, R.layout.fragment_feasibility_report);
    }
}
