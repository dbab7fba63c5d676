/*
 * Binds the views of the delivery-reporting collect-data layout to typed fields and holds one
 * bindable FeasibilityReportItem. Callers first get an instance from one of the static inflate
 * methods, or from bind for a view that is already inflated. Each of these ends in a
 * ViewDataBinding helper that is keyed by R.layout.activity_delivery_reporting_collect_data. After
 * that, the caller hands data to setData, which a concrete subclass must implement, and getData
 * reads it back from the shared mData field.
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

/**
 * The class is abstract, so each view field is assigned exactly once, in the constructor a
 * subclass chains to, and never changes afterwards.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryReportingCollectDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backBtn;

    /**
     * The camera buttons, capture status images and texts, delete icons, button containers and
     * image views form three parallel slots that share the suffixes 1 to 3, so adding or removing
     * a slot means touching every group and the constructor.
     */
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
     * Each inverter and module EditText is paired with a TextInputLayout hint field of the same
     * prefix, and the hint field is the one that shows the hint or error for that input.
     */
    @NonNull
    public final EditText inverterMakeEdtTxt;

    @NonNull
    public final TextInputLayout inverterMakeHint;

    @NonNull
    public final EditText inverterModelEdtTxt;

    @NonNull
    public final TextInputLayout inverterModelHint;

    @NonNull
    public final EditText inverterNosEdtTxt;

    @NonNull
    public final TextInputLayout inverterNosHint;

    @NonNull
    public final EditText inverterWattRatingEdtTxt;

    @NonNull
    public final TextInputLayout inverterWattRatingHint;

    @NonNull
    public final Spinner mmsTypeSpinner;

    @NonNull
    public final EditText moduleMakeEdtTxt;

    @NonNull
    public final TextInputLayout moduleMakeHint;

    @NonNull
    public final EditText moduleModelEdtTxt;

    @NonNull
    public final TextInputLayout moduleModelHint;

    @NonNull
    public final EditText moduleNosEdtTxt;

    @NonNull
    public final TextInputLayout moduleNosHint;

    /**
     * The edit text and its hint partner spell the rating part of their names differently, so
     * search for both spellings when renaming.
     */
    @NonNull
    public final EditText moduleWatRatingEdtTxt;

    @NonNull
    public final TextInputLayout moduleWattRatingHint;

    @NonNull
    public final EditText remarkEdtTxt;

    @NonNull
    public final TextInputLayout remarkTxtHint;

    @NonNull
    public final EditText specifyEdtTxt;

    @NonNull
    public final TextInputLayout specifyTxtHint;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView titleTxt;

    /**
     * Declared protected so that the subclass's setData can store the item here; it stays null
     * until setData is called with a non-null item.
     */
    @Bindable
    protected FeasibilityReportItem mData;

    /**
     * The view arguments come in the same order as the fields, so a caller that passes two views
     * of the same type in swapped positions compiles fine but binds the wrong views.
     */
    protected ActivityDeliveryReportingCollectDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton backBtn, Button cameraBtn1, Button cameraBtn2,
        Button cameraBtn3, ImageView captureStatusImg1, ImageView captureStatusImg2,
        ImageView captureStatusImg3, TextView captureStatusTxt1, TextView captureStatusTxt2,
        TextView captureStatusTxt3, ImageView deleteImage1, ImageView deleteImage2,
        ImageView deleteImage3, LinearLayout image1BtnContainer, LinearLayout image2BtnContainer,
        LinearLayout image3BtnContainer, ImageView imageView1, ImageView imageView2,
        ImageView imageView3, EditText inverterMakeEdtTxt, TextInputLayout inverterMakeHint,
        EditText inverterModelEdtTxt, TextInputLayout inverterModelHint,
        EditText inverterNosEdtTxt, TextInputLayout inverterNosHint,
        EditText inverterWattRatingEdtTxt, TextInputLayout inverterWattRatingHint,
        Spinner mmsTypeSpinner, EditText moduleMakeEdtTxt, TextInputLayout moduleMakeHint,
        EditText moduleModelEdtTxt, TextInputLayout moduleModelHint, EditText moduleNosEdtTxt,
        TextInputLayout moduleNosHint, EditText moduleWatRatingEdtTxt,
        TextInputLayout moduleWattRatingHint, EditText remarkEdtTxt, TextInputLayout remarkTxtHint,
        EditText specifyEdtTxt, TextInputLayout specifyTxtHint, Button submitBtn,
        TextView titleTxt) {
      // The super call has to come first in Java, and it passes the root view and the local field
      // count on to ViewDataBinding.
      super(_bindingComponent, _root, _localFieldCount);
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
      this.inverterMakeEdtTxt = inverterMakeEdtTxt;
      this.inverterMakeHint = inverterMakeHint;
      this.inverterModelEdtTxt = inverterModelEdtTxt;
      this.inverterModelHint = inverterModelHint;
      this.inverterNosEdtTxt = inverterNosEdtTxt;
      this.inverterNosHint = inverterNosHint;
      this.inverterWattRatingEdtTxt = inverterWattRatingEdtTxt;
      this.inverterWattRatingHint = inverterWattRatingHint;
      this.mmsTypeSpinner = mmsTypeSpinner;
      this.moduleMakeEdtTxt = moduleMakeEdtTxt;
      this.moduleMakeHint = moduleMakeHint;
      this.moduleModelEdtTxt = moduleModelEdtTxt;
      this.moduleModelHint = moduleModelHint;
      this.moduleNosEdtTxt = moduleNosEdtTxt;
      this.moduleNosHint = moduleNosHint;
      this.moduleWatRatingEdtTxt = moduleWatRatingEdtTxt;
      this.moduleWattRatingHint = moduleWattRatingHint;
      this.remarkEdtTxt = remarkEdtTxt;
      this.remarkTxtHint = remarkTxtHint;
      this.specifyEdtTxt = specifyEdtTxt;
      this.specifyTxtHint = specifyTxtHint;
      this.submitBtn = submitBtn;
      this.titleTxt = titleTxt;
    }

    /**
     * Null is allowed, which clears the item that getData later returns.
     */
    public abstract void setData(@Nullable FeasibilityReportItem data);

    /**
     * Returns the item most recently given to setData, or null if setData has not been called yet.
     */
    @Nullable
    public FeasibilityReportItem getData() {
      return mData;
    }

    /**
     * Uses the default binding component, with no parent and no attachment, so the caller must
     * place the returned root view itself, for example as an activity's content view.
     */
    @NonNull
    public static ActivityDeliveryReportingCollectDataBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attachment, so the inflated view gets no layout parameters
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static ActivityDeliveryReportingCollectDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
      return ((ActivityDeliveryReportingCollectDataBinding)ViewDataBinding.<ActivityDeliveryReportingCollectDataBinding>inflateInternal(inflater, R.layout.activity_delivery_reporting_collect_data, null, false, component));
    }

    /**
     * With attachToRoot true, the inflated view is added to root straight away; with false, root
     * only supplies the layout parameters.
     */
    @NonNull
    public static ActivityDeliveryReportingCollectDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All the inflate overloads end here or in the two-argument variant, and both call
     * inflateInternal with the same layout id, so changing that id changes what every overload
     * inflates.
     */
    @NonNull
    @Deprecated
    public static ActivityDeliveryReportingCollectDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      return ((ActivityDeliveryReportingCollectDataBinding)ViewDataBinding.<ActivityDeliveryReportingCollectDataBinding>inflateInternal(inflater, R.layout.activity_delivery_reporting_collect_data, root, attachToRoot, component));
    }

    /**
     * Binds a view tree that already exists instead of inflating a new one, using the default
     * component.
     */
    @NonNull
    public static ActivityDeliveryReportingCollectDataBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeliveryReportingCollectDataBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The layout id is passed along with the view, so the view has to be the root of that layout
      // for the cast to this type to succeed.
      return (ActivityDeliveryReportingCollectDataBinding)bind(component, view, R.layout.activity_delivery_reporting_collect_data);
    }
}
