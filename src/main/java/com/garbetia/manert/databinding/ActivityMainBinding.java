/*
 * Abstract binding for the main menu, with four final Button fields set once by the constructor,
 * which ActivityMainBindingImpl calls with views it mapped from the layout. The inflate overloads
 * inflate R.layout.activity_main through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. Each overload that lacks a component fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

/**
 * Binding for activity_main. It exposes the four menu entries.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final Button deliveryReportingBtn;
    @NonNull
    public final Button deliveryVerificationBtn;
    @NonNull
    public final Button feasibilityReportBtn;
    @NonNull
    public final Button installationSurveyBtn;

    /**
     * The buttons come in alphabetical parameter order: reporting, verification, feasibility,
     * survey. The subclass passes slots 3, 4, 2 and 1 to match.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button deliveryReportingBtn, Button deliveryVerificationBtn, Button feasibilityReportBtn, Button installationSurveyBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryReportingBtn = deliveryReportingBtn;
        this.deliveryVerificationBtn = deliveryVerificationBtn;
        this.feasibilityReportBtn = feasibilityReportBtn;
        this.installationSurveyBtn = installationSurveyBtn;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only lends
        // its layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the view itself.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the activity_main layout id and casts the result.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
