/*
 * Abstract binding for the activity_feasibility_report_collect_data layout: it holds a final
 * reference to each view that has an id, plus a bindable FeasibilityReportItem in mData. Callers
 * get an instance either from the inflate overloads, which inflate the layout, or from the bind
 * overloads, which wrap a root view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. The constructor
 * only stores the views. A subclass supplies setData, which must write mData, and decides how the
 * item is shown. getData returns whatever setData stored, so it is null until an item is set.
 */
package com.garbetia.manert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem;

public abstract class ActivityFeasibilityReportCollectDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInstlHint;

  @NonNull
  public final RadioButton additionalInstlNoBtn;

  @NonNull
  public final RadioButton additionalInstlYesBtn;

  @NonNull
  public final RadioGroup additnlDataRdoGrp;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button cameraBtn1;

  @NonNull
  public final Button cameraBtn2;

  @NonNull
  public final Button cameraBtn3;

  @NonNull
  public final ImageView captureStatusImg1;

  @NonNull
  public final ImageView captureStatusImg2;

  @NonNull
  public final ImageView captureStatusImg3;

  @NonNull
  public final TextView captureStatusTxt1;

  @NonNull
  public final TextView captureStatusTxt2;

  @NonNull
  public final TextView captureStatusTxt3;

  @NonNull
  public final ImageView deleteImage1;

  @NonNull
  public final ImageView deleteImage2;

  @NonNull
  public final ImageView deleteImage3;

  @NonNull
  public final Spinner feasibilitySpinner;

  @NonNull
  public final LinearLayout image1BtnContainer;

  @NonNull
  public final LinearLayout image2BtnContainer;

  @NonNull
  public final LinearLayout image3BtnContainer;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The remarks, required amount and required capacity inputs each come as a pair: an EditText for
   * the value and a TextInputLayout that wraps it for the hint.
   */
  @NonNull
  public final EditText remarksTxt;

  @NonNull
  public final TextInputLayout remarksTxtHint;

  @NonNull
  public final EditText requiredAmountTxt;

  @NonNull
  public final TextInputLayout requiredAmountTxtHint;

  @NonNull
  public final EditText requiredCapacityTxt;

  @NonNull
  public final TextInputLayout requiredCapacityTxtHint;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected FeasibilityReportItem mData;

  /**
   * The views must arrive in exactly this parameter order, because the subclass passes them by
   * position from its bindings array. _localFieldCount is the number of observable fields the
   * subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityFeasibilityReportCollectDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalInstlHint, RadioButton additionalInstlNoBtn,
      RadioButton additionalInstlYesBtn, RadioGroup additnlDataRdoGrp, ImageButton backBtn,
      Button cameraBtn1, Button cameraBtn2, Button cameraBtn3, ImageView captureStatusImg1,
      ImageView captureStatusImg2, ImageView captureStatusImg3, TextView captureStatusTxt1,
      TextView captureStatusTxt2, TextView captureStatusTxt3, ImageView deleteImage1,
      ImageView deleteImage2, ImageView deleteImage3, Spinner feasibilitySpinner,
      LinearLayout image1BtnContainer, LinearLayout image2BtnContainer,
      LinearLayout image3BtnContainer, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, EditText remarksTxt, TextInputLayout remarksTxtHint,
      EditText requiredAmountTxt, TextInputLayout requiredAmountTxtHint,
      EditText requiredCapacityTxt, TextInputLayout requiredCapacityTxtHint, Button submitBtn,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInstlHint = additionalInstlHint;
    this.additionalInstlNoBtn = additionalInstlNoBtn;
    this.additionalInstlYesBtn = additionalInstlYesBtn;
    this.additnlDataRdoGrp = additnlDataRdoGrp;
    this.backBtn = backBtn;
    this.cameraBtn1 = cameraBtn1;
    this.cameraBtn2 = cameraBtn2;
    this.cameraBtn3 = cameraBtn3;
    this.captureStatusImg1 = captureStatusImg1;
    this.captureStatusImg2 = captureStatusImg2;
    this.captureStatusImg3 = captureStatusImg3;
    this.captureStatusTxt1 = captureStatusTxt1;
    this.captureStatusTxt2 = captureStatusTxt2;
    this.captureStatusTxt3 = captureStatusTxt3;
    this.deleteImage1 = deleteImage1;
    this.deleteImage2 = deleteImage2;
    this.deleteImage3 = deleteImage3;
    this.feasibilitySpinner = feasibilitySpinner;
    this.image1BtnContainer = image1BtnContainer;
    this.image2BtnContainer = image2BtnContainer;
    this.image3BtnContainer = image3BtnContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.remarksTxt = remarksTxt;
    this.remarksTxtHint = remarksTxtHint;
    this.requiredAmountTxt = requiredAmountTxt;
    this.requiredAmountTxtHint = requiredAmountTxtHint;
    this.requiredCapacityTxt = requiredCapacityTxt;
    this.requiredCapacityTxtHint = requiredCapacityTxtHint;
    this.submitBtn = submitBtn;
    this.titleTxt = titleTxt;
  }

  /**
   * An implementation must store the item in mData before scheduling a rebind, so that the next
   * binding pass reads the new value.
   */
  public abstract void setData(@Nullable FeasibilityReportItem Data);

  @Nullable
  public FeasibilityReportItem getData() {
    return mData;
  }

  /**
   * root supplies the layout parameters for the inflated root view; with attachToRoot true, that
   * view is also added to root.
   */
  @NonNull
  public static ActivityFeasibilityReportCollectDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeasibilityReportCollectDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // the inflated view, cast to this type.
    return ViewDataBinding.<ActivityFeasibilityReportCollectDataBinding>inflateInternal(inflater, R.layout.activity_feasibility_report_collect_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeasibilityReportCollectDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeasibilityReportCollectDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout_ attributes on
    // the layout's root element.
    return ViewDataBinding.<ActivityFeasibilityReportCollectDataBinding>inflateInternal(inflater, R.layout.activity_feasibility_report_collect_data, null, false, component);
  }

  /**
   * Use this when the view tree already exists; view must be the root of
   * activity_feasibility_report_collect_data.
   */
  public static ActivityFeasibilityReportCollectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeasibilityReportCollectDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ActivityFeasibilityReportCollectDataBinding.
    return (ActivityFeasibilityReportCollectDataBinding)bind(component, view, R.layout.activity_feasibility_report_collect_data);
  }
}
