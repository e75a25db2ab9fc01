/*
 * Connects the dialog_order_success view tree to the twelve fields of DialogOrderSuccessBinding
 * and tracks whether a rebind is pending. The public constructor asks mapBindings for 13 slots,
 * the root at slot 0 plus the twelve ids in sViewsWithIds, and the private constructor forwards
 * those slots to the superclass in its parameter order. mDirtyFlags is read and written only under
 * synchronized(this). invalidateAll raises it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it. No expressions or observable fields are bound.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogOrderSuccessBindingImpl extends DialogOrderSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the order of the ids in this map, not the alphabetical order of the
        // fields.
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_back, 1);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_send_order_title, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_head, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_float, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_time, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvfeitTips, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_foot, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_foot, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_cancel_order, 9);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_btn_cancel, 10);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_btn_continue, 11);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_btn_pay, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to fields: llFloat 4, llFoot 7, rlBack 1, tvBtnCancel 10, tvBtnContinue 11,
        // tvBtnPay 12, tvCancelOrder 9, tvFoot 8, tvHead 3, tvSendOrderTitle 2, tvTime 5,
        // tvfeitTips 6. For example, tv_btn_pay maps to 12 above and is passed sixth, matching
        // tvBtnPay's place in the constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is slot 0 and must be a LinearLayout. Its tag is cleared, and then root is
        // tagged with this binding so later lookups return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in use, so 0x1 is the full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind has been requested but executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id and value, null included, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
