/*
 * Turns a FeasibilityReportTbl row into the four texts of a draft list item: applicant name,
 * district, order id and an avatar letter. setData stores the row, sets bit 0x1 in mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the flags under the same lock, then rewrites all four text views if either bit was set. A
 * setData that arrives during a pass therefore leaves a fresh bit and a new rebind request, so its
 * change is not lost.
 */
package com.garbetia.manert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.garbetia.manert.db.FeasibilityReportTbl;

public class FeasibilityReportDraftListItemBindingImpl extends FeasibilityReportDraftListItemBinding {

    /**
     * Both are null because every bound view is found through its binding tag: none needs an id
     * lookup, and no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FeasibilityReportDraftListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views into a five-slot array indexed by tag number, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeasibilityReportDraftListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, and slots 1 to 4 are the avatar, name, place and
        // number views. Passing 0 local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // These tags only served mapBindings, so they are cleared once the views are held.
        this.applicantNameTxtItem.setTag(null);
        this.applicantPlaceTxtItem.setTag(null);
        this.applicationNumTxtItem.setTag(null);
        this.container.setTag(null);
        this.firstLtrBtn.setTag(null);
        // Links root to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Guarantees a first pass even if setData is never called; with mData still null, every
        // text is filled from the null case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the invalidate bit, which still
                // falls inside the 0x3 mask checked by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the start state, means the views do not yet match mData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is known; any other id is ignored and reported as false. A non-null value of
        // the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((FeasibilityReportTbl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FeasibilityReportTbl Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts, so data-property listeners are told before
        // the views refresh.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change can never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock makes this pass own exactly the changes seen so far.
            mDirtyFlags = 0;
        }
        java.lang.Integer dataApplicantOrderid = null;
        java.lang.String dataDistrict = null;
        java.lang.String dataApplicantName = null;
        FeasibilityReportTbl data = mData;
        java.lang.String dataApplicantOrderidText = null;
        java.lang.String dataApplicantNameFirstLetter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.district
                    dataDistrict = data.getDistrict();
                    // read data.applicantOrderid
                    dataApplicantOrderid = data.getApplicantOrderid();
                    // read data.applicantName
                    dataApplicantName = data.getApplicantName();
                }

                // Concatenation never yields null: order id 42 gives "42", while a null row or id
                // gives "null". Below, a name starting with "M" gives "M", but a null or empty
                // name gives a one-character string holding '\0'.
                dataApplicantOrderidText = "" + dataApplicantOrderid;

                // first letter of the applicant name, shown as the avatar
                dataApplicantNameFirstLetter = "" + (dataApplicantName != null && !dataApplicantName.isEmpty() ? dataApplicantName.charAt(0) : '\0');
        }
        // Uses the same mask as the recompute, so the views are written exactly when their values
        // were rebuilt; a pass with no dirty bits leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.applicantNameTxtItem, dataApplicantName);
            TextViewBindingAdapter.setText(this.applicantPlaceTxtItem, dataDistrict);
            TextViewBindingAdapter.setText(this.applicationNumTxtItem, dataApplicantOrderidText);
            TextViewBindingAdapter.setText(this.firstLtrBtn, dataApplicantNameFirstLetter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
