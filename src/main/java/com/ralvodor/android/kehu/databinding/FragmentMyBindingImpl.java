/*
 * Connects the profile layout's views to FragmentMyBinding's fields. A 30-entry array is filled by
 * mapBindings at construction: slot 0 is the root LinearLayout, and slots 1 to 29 come from the id
 * table below. The private constructor reorders those slots into the parent's alphabetical
 * parameter list. With no variables or observed fields, the bind cycle is a single dirty flag: set
 * on invalidate, read by hasPendingBindings, and cleared by executeBindings.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null, because no included layout inside fragment_my is bound separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow each view's position in this table, not its field name. For example,
        // rl_my_info is slot 1 and mineAvatar is slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_my_info, 1);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.mineAvatar, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_nickname, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_insurance_logo, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_telephone, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_message, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_point, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_msg_count, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_vip_open, 9);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_vip_title, 10);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_vip_date, 11);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_insurance_order, 12);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_insurance_date, 13);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_insurance_expiration, 14);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_service_order, 15);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_case_order, 16);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_coupon, 17);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_invoice, 18);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_preferential_code, 19);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_policy_interest, 20);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_claim_settlement_record, 21);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_appointment, 22);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_apppintment_count, 23);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_message, 24);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_customer_service, 25);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_share, 26);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_xy, 27);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_privacy_agreement, 28);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_system_setting, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 equals the root's slot 0 plus the 29 ids above. Adding an id means raising this size
        // and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts matches the parent's parameters. rl_my_info, slot 1, is the
        // sixteenth view argument, passed as rlMyInfo right after rl_message (slot 24). Keep each
        // slot under the field that matches its id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on the root view for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with one bind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the instance lock, which is also held when the flag is read and
                // cleared.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, though this layout declares no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; the bind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
