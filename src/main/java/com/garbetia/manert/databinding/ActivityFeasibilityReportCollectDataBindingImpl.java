/*
 * Concrete binding for the collect-data layout: it finds every view once, then keeps four views
 * (additionalInstlHint, additnlDataRdoGrp, requiredAmountTxt and requiredAmountTxtHint) in step
 * with the item's feasibilityType. setData stores the item, marks a dirty bit and requests a
 * rebind; executeBindings later takes and clears the dirty bits under a lock and sets the four
 * visibilities. All pending work is tracked in mDirtyFlags, guarded by synchronized(this). The
 * constructor calls invalidateAll, so the first pass applies visibilities even when no item is
 * ever set.
 */
package com.garbetia.manert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbetia.manert.R;

public class ActivityFeasibilityReportCollectDataBindingImpl extends ActivityFeasibilityReportCollectDataBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. The five views that need no id here take slots
     * 0 to 4: the root and the four views whose visibility is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.titleTxt, 6);
        sViewsWithIds.put(R.id.imageView1, 7);
        sViewsWithIds.put(R.id.delete_image_1, 8);
        sViewsWithIds.put(R.id.image_1_btn_container, 9);
        sViewsWithIds.put(R.id.cameraBtn1, 10);
        sViewsWithIds.put(R.id.captureStatusImg1, 11);
        sViewsWithIds.put(R.id.captureStatusTxt1, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.delete_image_2, 14);
        sViewsWithIds.put(R.id.image_2_btn_container, 15);
        sViewsWithIds.put(R.id.cameraBtn2, 16);
        sViewsWithIds.put(R.id.captureStatusImg2, 17);
        sViewsWithIds.put(R.id.captureStatusTxt2, 18);
        sViewsWithIds.put(R.id.imageView3, 19);
        sViewsWithIds.put(R.id.delete_image_3, 20);
        sViewsWithIds.put(R.id.image_3_btn_container, 21);
        sViewsWithIds.put(R.id.cameraBtn3, 22);
        sViewsWithIds.put(R.id.captureStatusImg3, 23);
        sViewsWithIds.put(R.id.captureStatusTxt3, 24);
        sViewsWithIds.put(R.id.required_capacity_txt_hint, 25);
        sViewsWithIds.put(R.id.required_capacity_txt, 26);
        sViewsWithIds.put(R.id.feasibility_spinner, 27);
        sViewsWithIds.put(R.id.additional_instl_yes_btn, 28);
        sViewsWithIds.put(R.id.additional_instl_no_btn, 29);
        sViewsWithIds.put(R.id.remarks_txt_hint, 30);
        sViewsWithIds.put(R.id.remarks_txt, 31);
        sViewsWithIds.put(R.id.submitBtn, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFeasibilityReportCollectDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one entry for each slot 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityFeasibilityReportCollectDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots are cast in the base constructor's
        // parameter order, not by number; for example bindings[29] becomes the no button and
        // bindings[28] the yes button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 to 4 were located by their tags, so those tags are cleared here and the views no
        // longer carry them.
        this.additionalInstlHint.setTag(null);
        this.additnlDataRdoGrp.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredAmountTxt.setTag(null);
        this.requiredAmountTxtHint.setTag(null);
        // Marks the root view as belonging to this binding, which is how later lookups from the
        // view find it.
        setRootTag(root);
        // Makes sure the first binding pass runs and sets visibilities even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; nothing is lost, because the
                // 0x3 mask in executeBindings runs for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a binding still counts as pending before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same property id that setData passes to notifyPropertyChanged; any other id is
        // rejected with false and nothing changes.
        if (1 == variableId) {
            setData((in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem Data) {
        // The field is written before the dirty bit is set, so a pass triggered by this call
        // always sees the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock; a setData that runs during this
        // pass sets a fresh bit and requests another rebind, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem data = mData;
        java.lang.String dataFeasibilityType = null;
        int dataFeasibilityTypeGarbetiaDataVisGone = 0;
        boolean dataFeasibilityTypeGarbetia = false;

        // 0x3 covers both the data bit and the invalidate-all bit. For example, after only
        // setData, dirtyFlags is 0x1, 0x1 & 0x3 is 1, and the visibility is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item and a null feasibilityType both count as not "garbetia", so the four
                // views stay visible.
                if (data != null) {
                    // read data.feasibilityType
                    dataFeasibilityType = data.getFeasibilityType();
                }


                // read data.feasibilityType.equals("garbetia")
                dataFeasibilityTypeGarbetia = (dataFeasibilityType) != null ? dataFeasibilityType.equals("garbetia") : false;
            // Records the chosen branch in the local copy of the flags: 0x8 for "garbetia" and 0x4
            // otherwise. The field mDirtyFlags is not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFeasibilityTypeGarbetia) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.feasibilityType.equals("garbetia") ? View.GONE : 0
                dataFeasibilityTypeGarbetiaDataVisGone = ((dataFeasibilityTypeGarbetia) ? (android.view.View.GONE) : (0));
        }
        // "garbetia" hides the four views with GONE. Any other value sets 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the four views gets the same value: for feasibilityType "garbetia" this is
            // View.GONE (8), and for any other type it is 0.
            this.additionalInstlHint.setVisibility(dataFeasibilityTypeGarbetiaDataVisGone);
            this.additnlDataRdoGrp.setVisibility(dataFeasibilityTypeGarbetiaDataVisGone);
            this.requiredAmountTxt.setVisibility(dataFeasibilityTypeGarbetiaDataVisGone);
            this.requiredAmountTxtHint.setVisibility(dataFeasibilityTypeGarbetiaDataVisGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.feasibilityType is not "garbetia"
        flag 3 (0x8L): data.feasibilityType is "garbetia"
    flag mapping end*/
}
