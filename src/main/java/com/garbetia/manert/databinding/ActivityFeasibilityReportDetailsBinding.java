/*
 * Abstract binding for the activity_feasibility_report_details layout: it holds a final reference
 * to each view with an id, mostly EditTexts, plus two LinearLayout containers and a bindable
 * FeasibilityReportItem in mData. Instances come from the inflate overloads, which inflate that
 * layout, or the bind overloads, which wrap a root view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * constructor only stores the views. A subclass must implement setData to write mData, and getData
 * returns that value, null until set.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

import in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem;

public abstract class ActivityFeasibilityReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText TelNoTxt;

  @NonNull
  public final CoordinatorLayout activityApplicantDetails;

  @NonNull
  public final EditText addressTxt;

  @NonNull
  public final EditText applicantNameTxt;

  @NonNull
  public final EditText applicationNumTxt;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EditText buildingNumTxt;

  @NonNull
  public final LinearLayout deliveryDetailsContainer;

  @NonNull
  public final EditText districtTxt;

  @NonNull
  public final EditText instTypeTxt;

  @NonNull
  public final EditText landmarkTxt;

  @NonNull
  public final EditText mobNumTxt;

  @NonNull
  public final Button nxtBtn;

  @NonNull
  public final EditText orderIdTxt;

  @NonNull
  public final EditText pincodeTxt;

  @NonNull
  public final EditText priceTxt;

  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final EditText productNameTxt;

  @NonNull
  public final EditText programConfigTxt;

  @NonNull
  public final EditText programNameTxt;

  @NonNull
  public final EditText reqCapacityTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final EditText vendorNameTxt;

  @NonNull
  public final EditText wardNumTxt;

  @Bindable
  protected FeasibilityReportItem mData;

  /**
   * The views arrive by position, so this parameter order must match what the subclass passes.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityFeasibilityReportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText TelNoTxt, CoordinatorLayout activityApplicantDetails,
      EditText addressTxt, EditText applicantNameTxt, EditText applicationNumTxt,
      ImageButton backBtn, EditText buildingNumTxt, LinearLayout deliveryDetailsContainer,
      EditText districtTxt, EditText instTypeTxt, EditText landmarkTxt, EditText mobNumTxt,
      Button nxtBtn, EditText orderIdTxt, EditText pincodeTxt, EditText priceTxt,
      LinearLayout productDetailsContainer, EditText productNameTxt, EditText programConfigTxt,
      EditText programNameTxt, EditText reqCapacityTxt, TextView titleTxt, EditText vendorNameTxt,
      EditText wardNumTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TelNoTxt = TelNoTxt;
    this.activityApplicantDetails = activityApplicantDetails;
    this.addressTxt = addressTxt;
    this.applicantNameTxt = applicantNameTxt;
    this.applicationNumTxt = applicationNumTxt;
    this.backBtn = backBtn;
    this.buildingNumTxt = buildingNumTxt;
    this.deliveryDetailsContainer = deliveryDetailsContainer;
    this.districtTxt = districtTxt;
    this.instTypeTxt = instTypeTxt;
    this.landmarkTxt = landmarkTxt;
    this.mobNumTxt = mobNumTxt;
    this.nxtBtn = nxtBtn;
    this.orderIdTxt = orderIdTxt;
    this.pincodeTxt = pincodeTxt;
    this.priceTxt = priceTxt;
    this.productDetailsContainer = productDetailsContainer;
    this.productNameTxt = productNameTxt;
    this.programConfigTxt = programConfigTxt;
    this.programNameTxt = programNameTxt;
    this.reqCapacityTxt = reqCapacityTxt;
    this.titleTxt = titleTxt;
    this.vendorNameTxt = vendorNameTxt;
    this.wardNumTxt = wardNumTxt;
  }

  /**
   * An implementation must assign mData, because getData reads only that field.
   */
  public abstract void setData(@Nullable FeasibilityReportItem Data);

  @Nullable
  public FeasibilityReportItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityFeasibilityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overload uses the default component and keeps root and attachToRoot as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeasibilityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view, cast to this type.
    return ViewDataBinding.<ActivityFeasibilityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_feasibility_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeasibilityReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeasibilityReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false mean LayoutInflater ignores the layout_ attributes on the
    // root element.
    return ViewDataBinding.<ActivityFeasibilityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_feasibility_report_details, null, false, component);
  }

  public static ActivityFeasibilityReportDetailsBinding bind(@NonNull View view) {
    // For a view tree that already exists; view must be the root of
    // activity_feasibility_report_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeasibilityReportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ActivityFeasibilityReportDetailsBinding.
    return (ActivityFeasibilityReportDetailsBinding)bind(component, view, R.layout.activity_feasibility_report_details);
  }
}
