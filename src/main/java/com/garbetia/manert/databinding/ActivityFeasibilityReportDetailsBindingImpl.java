/*
 * Fills the feasibility report detail screen from one FeasibilityReportItem, copying its
 * applicant, address, product and delivery fields into text views. The constructor maps the
 * inflated layout into a 33-slot view array, clears the marker tags on the data views and marks
 * everything dirty. setData stores the item, sets a dirty bit and schedules a rebind.
 * executeBindings later reads and clears those bits under the object lock, then writes every field
 * in one pass. The shared state is mData plus the mDirtyFlags bit set; invalidateAll, setData and
 * executeBindings change mDirtyFlags only inside synchronized(this).
 */
package com.garbetia.manert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbetia.manert.R;

import in.gov.garbetia.manert.delivery_verification.model.DeliveryDetails;
import in.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem;

/**
 * Holds one bindable variable, the report item in the inherited mData, and tracks staleness with
 * two dirty bits: 0x1 when a new item is set and 0x2 when everything is invalidated.
 */
public class ActivityFeasibilityReportDetailsBindingImpl extends ActivityFeasibilityReportDetailsBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that are found by id rather than by
     * tag. These take slots 26 to 32, after the root at slot 0 and the data views at slots 1 to
     * 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 26);
        sViewsWithIds.put(R.id.titleTxt, 27);
        sViewsWithIds.put(R.id.program_name_txt, 28);
        sViewsWithIds.put(R.id.program_config_txt, 29);
        sViewsWithIds.put(R.id.product_details_container, 30);
        sViewsWithIds.put(R.id.delivery_details_container, 31);
        sViewsWithIds.put(R.id.nxtBtn, 32);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.EditText mboundView21;
    @NonNull
    private final android.widget.EditText mboundView22;
    @NonNull
    private final android.widget.EditText mboundView23;
    @NonNull
    private final android.widget.EditText mboundView24;
    @NonNull
    private final android.widget.EditText mboundView25;

    /**
     * Walks root once through mapBindings into an array of 33 views, which covers every index from
     * 0 to 32 used below, and hands that array to the private constructor.
     */
    public ActivityFeasibilityReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields and 24 views to the base constructor in its parameter order. Many
     * views share the EditText type, so a swapped index would still compile but would show data in
     * the wrong view. Each index must hold a view of the cast type, or the cast throws
     * ClassCastException.
     */
    private ActivityFeasibilityReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[32]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            );
        // Once mapBindings has located each data view, this clears the marker tag the view carried
        // from the layout. Views found only by id (slots 26 to 32) keep their tags.
        this.TelNoTxt.setTag(null);
        this.activityApplicantDetails.setTag(null);
        this.addressTxt.setTag(null);
        this.applicantNameTxt.setTag(null);
        this.applicationNumTxt.setTag(null);
        this.buildingNumTxt.setTag(null);
        this.districtTxt.setTag(null);
        this.instTypeTxt.setTag(null);
        this.landmarkTxt.setTag(null);
        // Slots 17 to 25 are delivery-detail EditTexts that the base exposes no field for, so only
        // this class holds them. executeBindings writes module and inverter values into them.
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mobNumTxt.setTag(null);
        this.orderIdTxt.setTag(null);
        this.pincodeTxt.setTag(null);
        this.priceTxt.setTag(null);
        this.productNameTxt.setTag(null);
        this.reqCapacityTxt.setTag(null);
        this.vendorNameTxt.setTag(null);
        this.wardNumTxt.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Forces a first pass even before setData is called. With mData still null, that pass
        // writes the text null into the concatenated views, as described in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the dirty set with the 0x2 bit instead of OR-ing it in, so a pending 0x1 is
     * dropped. Nothing is lost, because executeBindings treats both bits alike through the mask
     * 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value of mDirtyFlags. The field initializer runs
                // before the constructor body, so the first pass sees only 0x2.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; the later executeBindings takes the same lock to read
        // and clear the bits.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setData or invalidateAll call
     * and the executeBindings pass that clears the bits.
     */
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
     * Accepts only variable id 1 and routes it to setData through a cast. Any other id returns
     * false and changes nothing. A non-null value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((FeasibilityReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, notifies listeners of property 1 and schedules
     * a rebind. A null item is accepted and leads to the null-text case in executeBindings.
     */
    @Override
    public void setData(@Nullable FeasibilityReportItem ItemData) {
        // Written outside the lock. executeBindings reads mData once into a local variable, so
        // each pass uses whichever item was stored when it started.
        this.mData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change can
     * arrive and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock. A setData that arrives during the pass
     * therefore sets a fresh bit and schedules another pass instead of being lost. The method then
     * reads every item property into local variables and writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInstTypename = null;
        java.lang.String itemPin = null;
        java.lang.String itemVendorName = null;
        java.lang.String itemProductName = null;
        java.lang.String stringValueOfDeliveryDetailsInverterModel = null;
        java.lang.String stringValueOfDeliveryDetailsModuleModel = null;
        java.lang.String itemLandmark = null;
        // Read once, so every view in this pass comes from the same item even if setData replaces
        // mData in the meantime.
        FeasibilityReportItem itemData = mData;
        java.lang.String itemDistrict = null;
        java.lang.String stringValueOfDeliveryDetailsModuleNos = null;
        java.lang.String itemMobNo = null;
        java.lang.String itemWardNo = null;
        java.lang.String stringValueOfDeliveryDetailsMmsType = null;
        java.lang.String addrr2 = null;
        java.lang.String stringValueOfDeliveryDetailsInverterNos = null;
        java.lang.String addrr1 = null;
        java.lang.String stringValueOfDeliveryDetailsInverterWattRating = null;
        java.lang.String bldgNo = null;
        DeliveryDetails itemDeliveryDetails = null;
        java.lang.String stringValueOfDeliveryDetailsModuleWattRating = null;
        java.lang.String stringValueOfDeliveryDetailsModuleMake = null;
        java.lang.String stringValueOfDeliveryDetailsInverterMake = null;
        java.lang.String itemRequestedCapacity = null;
        java.lang.String itemPrice = null;
        java.lang.Integer itemApplicantOrderid = null;
        java.lang.String itemTelNo2 = null;
        java.lang.Integer itemEapplicationNo = null;
        java.lang.String itemApplicantName = null;
        java.lang.String stringValueOfItemDataApplicantOrderid = null;
        java.lang.String stringValueOfItemDataWardNo = null;
        java.lang.String stringValueOfItemDataBldgNo = null;
        java.lang.String stringValueOfItemDataEapplicationNo = null;
        java.lang.String stringValueOfItemDataLocAddr1 = null;
        java.lang.String stringValueOfDeliveryDetailsInverterModel2 = null;
        java.lang.String stringValueOfDeliveryDetailsModuleWattRating2 = null;
        java.lang.String stringValueOfDeliveryDetailsModuleMake2 = null;
        java.lang.String stringValueOfDeliveryDetailsInverterMake2 = null;

        // Either bit (0x1 new item, 0x2 invalidate) triggers a full read of the item; individual
        // properties are not tracked.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local variable stays null. deliveryDetails is then null
                // as well, so all nine delivery values that the ternaries below read from it stay
                // null too.
                if (itemData != null) {
                    // read itemData.pin
                    itemPin = itemData.getPin();
                    // read itemData.productName
                    itemProductName = itemData.getProductName();
                    // read itemData.applicantOrderid
                    itemApplicantOrderid = itemData.getApplicantOrderid();
                    // read itemData.instTypename
                    itemInstTypename = itemData.getInstTypename();
                    // read itemData.vendorName
                    itemVendorName = itemData.getVendorName();
                    // read itemData.telNo
                    itemTelNo2 = itemData.getTelNo();
                    // read itemData.locAddr2
                    addrr2 = itemData.getLocAddr2();
                    // read itemData.wardNo
                    itemWardNo = itemData.getWardNo();
                    // read itemData.bldgNo
                    bldgNo = itemData.getBldgNo();
                    // read itemData.landmark
                    itemLandmark = itemData.getLandmark();
                    // read itemData.requestedCapacity
                    itemRequestedCapacity = itemData.getRequestedCapacity();
                    // read itemData.district
                    itemDistrict = itemData.getDistrict();
                    // read itemData.eapplicationNo
                    itemEapplicationNo = itemData.getEapplicationNo();
                    // read itemData.price
                    itemPrice = itemData.getPrice();
                    // read itemData.mobNo
                    itemMobNo = itemData.getMobNo();
                    // read itemData.locAddr1
                    addrr1 = itemData.getLocAddr1();
                    // read itemData.deliveryDetails
                    itemDeliveryDetails = itemData.getDeliveryDetails();
                    // read itemData.applicantName
                    itemApplicantName = itemData.getApplicantName();
                }


                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.moduleNos : null
                    stringValueOfDeliveryDetailsModuleNos = (itemDeliveryDetails != null) ? itemDeliveryDetails.getModuleNos() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.inverterWattRating : null
                    stringValueOfDeliveryDetailsInverterWattRating = (itemDeliveryDetails != null) ? itemDeliveryDetails.getInverterWattRating() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.inverterModel : null
                    stringValueOfDeliveryDetailsInverterModel = (itemDeliveryDetails != null) ? itemDeliveryDetails.getInverterModel() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.moduleModel : null
                    stringValueOfDeliveryDetailsModuleModel = (itemDeliveryDetails != null) ? itemDeliveryDetails.getModuleModel() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.moduleWattRating : null
                    stringValueOfDeliveryDetailsModuleWattRating = (itemDeliveryDetails != null) ? itemDeliveryDetails.getModuleWattRating() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.moduleMake : null
                    stringValueOfDeliveryDetailsModuleMake = (itemDeliveryDetails != null) ? itemDeliveryDetails.getModuleMake() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.inverterNos : null
                    stringValueOfDeliveryDetailsInverterNos = (itemDeliveryDetails != null) ? itemDeliveryDetails.getInverterNos() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.mmsType : null
                    stringValueOfDeliveryDetailsMmsType = (itemDeliveryDetails != null) ? itemDeliveryDetails.getMmsType() : null;
                    // read (itemData.deliveryDetails != null) ? itemData.deliveryDetails.inverterMake : null
                    stringValueOfDeliveryDetailsInverterMake = (itemDeliveryDetails != null) ? itemDeliveryDetails.getInverterMake() : null;


                // read "" + itemData.applicantOrderid
                stringValueOfItemDataApplicantOrderid = "" + itemApplicantOrderid;
                // read "" + itemData.wardNo
                stringValueOfItemDataWardNo = "" + itemWardNo;
                // read "" + itemData.bldgNo
                stringValueOfItemDataBldgNo = "" + bldgNo;
                // read "" + itemData.eapplicationNo
                stringValueOfItemDataEapplicationNo = "" + itemEapplicationNo;
                // read itemData.locAddr1 + "\n" + itemData.locAddr2
                stringValueOfItemDataLocAddr1 = addrr1 + "\n" + addrr2;
                // read "" + ((itemData.deliveryDetails != null) ? itemData.deliveryDetails.inverterModel : null)
                stringValueOfDeliveryDetailsInverterModel2 = "" + stringValueOfDeliveryDetailsInverterModel;
                // read "" + ((itemData.deliveryDetails != null) ? itemData.deliveryDetails.moduleWattRating : null)
                stringValueOfDeliveryDetailsModuleWattRating2 = "" + stringValueOfDeliveryDetailsModuleWattRating;
                // read "" + ((itemData.deliveryDetails != null) ? itemData.deliveryDetails.moduleMake : null)
                stringValueOfDeliveryDetailsModuleMake2 = "" + stringValueOfDeliveryDetailsModuleMake;
                // read "" + ((itemData.deliveryDetails != null) ? itemData.deliveryDetails.inverterMake : null)
                stringValueOfDeliveryDetailsInverterMake2 = "" + stringValueOfDeliveryDetailsInverterMake;
        }
        // Several views are fed through "" + value: order id, ward, building number, application
        // number, address, module make, module watt rating, inverter make and inverter model. For
        // these, a missing value shows as the text null. Example: locAddr1 "12 Main Rd" and
        // locAddr2 "Sector 4" give two lines, "12 Main Rd" and "Sector 4", while two nulls give
        // two lines reading null. All other views receive null unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content has not changed, so
            // repeated passes with the same item leave the EditTexts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TelNoTxt, itemTelNo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, stringValueOfItemDataLocAddr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicantNameTxt, itemApplicantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationNumTxt, stringValueOfItemDataEapplicationNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingNumTxt, stringValueOfItemDataBldgNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtTxt, itemDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instTypeTxt, itemInstTypename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landmarkTxt, itemLandmark);
            // Slots 17 to 21 receive module make, module model, module watt rating, module count
            // and inverter make. Slots 22 to 25 receive inverter model, inverter watt rating,
            // inverter count and mms type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringValueOfDeliveryDetailsModuleMake2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringValueOfDeliveryDetailsModuleModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, stringValueOfDeliveryDetailsModuleWattRating2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, stringValueOfDeliveryDetailsModuleNos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, stringValueOfDeliveryDetailsInverterMake2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, stringValueOfDeliveryDetailsInverterModel2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, stringValueOfDeliveryDetailsInverterWattRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, stringValueOfDeliveryDetailsInverterNos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, stringValueOfDeliveryDetailsMmsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobNumTxt, itemMobNo);
            // The Integer order id is turned into text by concatenation, for example 987 becomes
            // "987" and null becomes "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTxt, stringValueOfItemDataApplicantOrderid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincodeTxt, itemPin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTxt, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reqCapacityTxt, itemRequestedCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorNameTxt, itemVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wardNumTxt, stringValueOfItemDataWardNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
