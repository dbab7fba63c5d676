/*
 * Declares the view fields and factory methods for the feasibility report screen: a back button, a
 * title, a TabLayout and a ViewPager2. The static inflate and bind overloads give the layout
 * resource to data binding, which builds the concrete subclass. That subclass passes the four
 * views to the protected constructor, which stores them in public final fields. No bindable
 * variable is declared, so the class exposes views only.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garbetia.manert.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because data binding supplies the concrete subclass that maps views from the inflated
 * layout.
 */
public abstract class ActivityFeasibilityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;
  @NonNull
  public final TabLayout tab;
  @NonNull
  public final TextView titleTxt;
  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityFeasibilityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, TabLayout tab, TextView titleTxt,
      ViewPager2 viewpager) {
    // The count is the number of observable local fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.tab = tab;
    this.titleTxt = titleTxt;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the parent only
    // provides layout params.
    return ViewDataBinding.<ActivityFeasibilityReportBinding>inflateInternal(inflater, R.layout.activity_feasibility_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFeasibilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeasibilityReportBinding>inflateInternal(inflater, R.layout.activity_feasibility_report, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static ActivityFeasibilityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static ActivityFeasibilityReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the superclass bind to this type.
    return (ActivityFeasibilityReportBinding)bind(component, view, R.layout.activity_feasibility_report);
  }
}
