/*
 * Declares the view fields and factory methods for the delivery verification form, leaving binding
 * logic to a subclass. The static inflate and bind overloads hand the layout resource to data
 * binding, which builds the concrete subclass. That subclass passes each view to the protected
 * constructor in parameter order to fill the public final fields. The bound report item sits in
 * mData, set through the abstract setData and read by getData.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem;

/**
 * Fields are public and final, so callers reach views directly and they cannot be reassigned after
 * construction.
 */
public abstract class ActivityDeliveryVerificationCollectDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInstlHint;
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
   * Group holding the verifiedRdo and rejectedRdo choices.
   */
  @NonNull
  public final RadioGroup rdoGrp;
  @NonNull
  public final RadioButton rejectedRdo;
  @NonNull
  public final EditText remarksTxt;
  @NonNull
  public final TextInputLayout remarksTxtHint;
  @NonNull
  public final Button submitBtn;
  @NonNull
  public final TextView titleTxt;
  @NonNull
  public final RadioButton verifiedRdo;
  /**
   * Bindable makes data binding generate an id for this property; the subclass's setVariable
   * accepts id 1 as Data.
   */
  @Bindable
  protected FeasibilityReportItem mData;

  /**
   * Parameters are in alphabetical field order, not layout order; the subclass must pass views in
   * exactly this sequence or fields get the wrong views.
   */
  protected ActivityDeliveryVerificationCollectDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalInstlHint, ImageButton backBtn, Button cameraBtn1,
      Button cameraBtn2, Button cameraBtn3, ImageView captureStatusImg1, ImageView captureStatusImg2,
      ImageView captureStatusImg3, TextView captureStatusTxt1, TextView captureStatusTxt2,
      TextView captureStatusTxt3, ImageView deleteImage1, ImageView deleteImage2,
      ImageView deleteImage3, LinearLayout image1BtnContainer, LinearLayout image2BtnContainer,
      LinearLayout image3BtnContainer, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, RadioGroup rdoGrp, RadioButton rejectedRdo, EditText remarksTxt,
      TextInputLayout remarksTxtHint, Button submitBtn, TextView titleTxt,
      RadioButton verifiedRdo) {
    // The count tells the superclass how many observable local fields the subclass tracks; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInstlHint = additionalInstlHint;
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
    this.image1BtnContainer = image1BtnContainer;
    this.image2BtnContainer = image2BtnContainer;
    this.image3BtnContainer = image3BtnContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rdoGrp = rdoGrp;
    this.rejectedRdo = rejectedRdo;
    this.remarksTxt = remarksTxt;
    this.remarksTxtHint = remarksTxtHint;
    this.submitBtn = submitBtn;
    this.titleTxt = titleTxt;
    this.verifiedRdo = verifiedRdo;
  }

  /**
   * Abstract so the generated subclass decides how storing the item affects its pending bindings.
   */
  public abstract void setData(@Nullable FeasibilityReportItem Data);

  /**
   * Returns null until setData has been called.
   */
  @Nullable
  public FeasibilityReportItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeliveryVerificationCollectDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDeliveryVerificationCollectDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ActivityDeliveryVerificationCollectDataBinding>inflateInternal(inflater, R.layout.activity_delivery_verification_collect_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryVerificationCollectDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDeliveryVerificationCollectDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryVerificationCollectDataBinding>inflateInternal(inflater, R.layout.activity_delivery_verification_collect_data, null, false, component);
  }

  /**
   * The view must be the root of this layout for the binding to be built.
   */
  public static ActivityDeliveryVerificationCollectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static ActivityDeliveryVerificationCollectDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general binding type, so the cast narrows it to this class.
    return (ActivityDeliveryVerificationCollectDataBinding)bind(component, view, R.layout.activity_delivery_verification_collect_data);
  }
}
