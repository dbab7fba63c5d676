/*
 * Binds the delivery verification form layout to the abstract class above it. The public
 * constructor has mapBindings fill a 28-slot array using the static id table, with slot 0 being
 * the root CoordinatorLayout. The private constructor hands slots 1 to 27 to the superclass in its
 * parameter order. A lock-guarded dirty-flag word is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. The Data item is stored through setData or
 * setVariable, but no view is ever written from it.
 */
package com.garbetia.manert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

import in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem;

public class ActivityDeliveryVerificationCollectDataBindingImpl extends ActivityDeliveryVerificationCollectDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Maps each R.id to its slot; slot 0 is reserved for the root, so 27 entries need the
        // 28-entry array that the constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.titleTxt, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.delete_image_1, 4);
        sViewsWithIds.put(R.id.image_1_btn_container, 5);
        sViewsWithIds.put(R.id.cameraBtn1, 6);
        sViewsWithIds.put(R.id.captureStatusImg1, 7);
        sViewsWithIds.put(R.id.captureStatusTxt1, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.delete_image_2, 10);
        sViewsWithIds.put(R.id.image_2_btn_container, 11);
        sViewsWithIds.put(R.id.cameraBtn2, 12);
        sViewsWithIds.put(R.id.captureStatusImg2, 13);
        sViewsWithIds.put(R.id.captureStatusTxt2, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.delete_image_3, 16);
        sViewsWithIds.put(R.id.image_3_btn_container, 17);
        sViewsWithIds.put(R.id.cameraBtn3, 18);
        sViewsWithIds.put(R.id.captureStatusImg3, 19);
        sViewsWithIds.put(R.id.captureStatusTxt3, 20);
        sViewsWithIds.put(R.id.additional_instl_hint, 21);
        sViewsWithIds.put(R.id.rdoGrp, 22);
        sViewsWithIds.put(R.id.verifiedRdo, 23);
        sViewsWithIds.put(R.id.rejectedRdo, 24);
        sViewsWithIds.put(R.id.remarks_txt_hint, 25);
        sViewsWithIds.put(R.id.remarks_txt, 26);
        sViewsWithIds.put(R.id.submitBtn, 27);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * All bits set at first, so the binding reads as dirty before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeliveryVerificationCollectDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryVerificationCollectDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not slot order: e.g. R.id.rejectedRdo is slot
        // 24 and goes as the 22nd view argument into rejectedRdo, while verifiedRdo, slot 23, is
        // passed last because the superclass lists it last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[23]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding metadata tag that inflation left on the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Runs after all fields are set, marking the binding dirty and scheduling the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of Data
        if (1 == variableId) {
            // A non-null object of another type throws ClassCastException; null is accepted.
            setData((FeasibilityReportItem) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FeasibilityReportItem Data) {
        // Stores the reference only; no flag or rebind follows, so views stay as they are.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reacts to changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
