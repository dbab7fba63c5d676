/*
 * Binds the delivery reporting form layout to its generated superclass fields. The static table
 * gives 42 view ids slots 1 to 42, and the public constructor has mapBindings fill a 43-slot array
 * from the root view. The private constructor then casts each slot into the superclass fields,
 * keeping slot 0 as the root CoordinatorLayout. One dirty-flag word, always read and written under
 * the object's lock, tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. The Data variable is stored
 * by setData or setVariable, but executeBindings writes nothing to any view.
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

public class ActivityDeliveryReportingCollectDataBindingImpl extends ActivityDeliveryReportingCollectDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array; slot 0 is reserved for
        // the root, so the highest slot, 42, needs the 43-entry array that the public constructor
        // asks for.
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
        sViewsWithIds.put(R.id.module_make_hint, 21);
        sViewsWithIds.put(R.id.moduleMakeEdtTxt, 22);
        sViewsWithIds.put(R.id.module_model_hint, 23);
        sViewsWithIds.put(R.id.moduleModelEdtTxt, 24);
        sViewsWithIds.put(R.id.module_watt_rating_hint, 25);
        sViewsWithIds.put(R.id.moduleWatRatingEdtTxt, 26);
        sViewsWithIds.put(R.id.module_nos_hint, 27);
        sViewsWithIds.put(R.id.moduleNosEdtTxt, 28);
        sViewsWithIds.put(R.id.inverter_make_hint, 29);
        sViewsWithIds.put(R.id.inverterMakeEdtTxt, 30);
        sViewsWithIds.put(R.id.inverter_model_hint, 31);
        sViewsWithIds.put(R.id.inverterModelEdtTxt, 32);
        sViewsWithIds.put(R.id.inverter_watt_rating_hint, 33);
        sViewsWithIds.put(R.id.inverterWattRatingEdtTxt, 34);
        sViewsWithIds.put(R.id.inverter_nos_hint, 35);
        sViewsWithIds.put(R.id.inverterNosEdtTxt, 36);
        sViewsWithIds.put(R.id.mms_type_spinner, 37);
        sViewsWithIds.put(R.id.specify_txt_hint, 38);
        sViewsWithIds.put(R.id.specifyEdtTxt, 39);
        sViewsWithIds.put(R.id.remark_txt_hint, 40);
        sViewsWithIds.put(R.id.remarkEdtTxt, 41);
        sViewsWithIds.put(R.id.submitBtn, 42);
    }
    /**
     * Root view held separately because the superclass has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeliveryReportingCollectDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view whose id is in the table at
        // its slot, e.g. R.id.submitBtn lands in slot 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryReportingCollectDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at that position in the superclass constructor, so
        // changing a view's class in the layout makes this line throw ClassCastException; the zero
        // is the count of observable local fields, none here.
        super(bindingComponent, root, 0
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
            , (android.widget.EditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.EditText) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.EditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.EditText) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.EditText) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (android.widget.Button) bindings[42]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that data binding puts on the root during inflation, so the root no
        // longer carries layout binding metadata.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // later from the view.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; e.g. right after construction the word is
                // 0x2, so hasPendingBindings returns true until executeBindings sets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is never half-seen.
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
            // Null passes the cast, while an object of any other type throws ClassCastException.
            setData((FeasibilityReportItem) variable);
        }
        else {
            // Any id other than 1 returns false so the caller knows the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FeasibilityReportItem Data) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, so views are
        // unchanged.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given zero), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state without touching any view; hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
