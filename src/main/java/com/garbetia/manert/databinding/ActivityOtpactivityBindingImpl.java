/*
 * Connects the OTP layout to its binding without any data variables. The constructor finds all
 * thirteen views, clears the root's marker tag, marks the single dirty bit and schedules a pass.
 * executeBindings only clears that bit because no view receives data. setVariable, onFieldChange
 * and hasPendingBindings therefore have nothing to track beyond whether that first pass has run.
 */
package com.garbetia.manert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbetia.manert.R;

public class ActivityOtpactivityBindingImpl extends ActivityOtpactivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All twelve child views are found by id in slots 1 to 12, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.titleTxt, 2);
        sViewsWithIds.put(R.id.phoneTxt, 3);
        sViewsWithIds.put(R.id.otpEdtTxt1, 4);
        sViewsWithIds.put(R.id.otpEdtTxt2, 5);
        sViewsWithIds.put(R.id.otpEdtTxt3, 6);
        sViewsWithIds.put(R.id.otpEdtTxt4, 7);
        sViewsWithIds.put(R.id.otpEdtTxt5, 8);
        sViewsWithIds.put(R.id.timerContainer, 9);
        sViewsWithIds.put(R.id.timerTxt, 10);
        sViewsWithIds.put(R.id.resendBtn, 11);
        sViewsWithIds.put(R.id.submitBtn, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOtpactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 13 covers the root at slot 0 and the id-mapped views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers do not follow parameter order. For example the phone label is slot 3 but the
     * seventh view argument, and submit is slot 12 but the ninth. Each cast must match the slot's
     * view type, or construction throws ClassCastException.
     */
    private ActivityOtpactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root CoordinatorLayout has no public field, so this class keeps it privately and
        // clears its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, which the field initializer set before this
                // constructor body ran.
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no data-driven views, a pass only zeroes the dirty bit, so hasPendingBindings then
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
