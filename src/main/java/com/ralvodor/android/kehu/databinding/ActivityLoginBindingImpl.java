/*
 * Concrete binding for the login layout. A static table assigns each view id a slot; the
 * constructor has mapBindings fill a 23-slot array from the inflated tree, then casts each slot
 * into the matching parent field. With no includes and no observed fields, the dirty-flag word
 * uses only bit 0x1 for a full refresh. Each pass simply clears that bit, because no view in this
 * layout is bound to data.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes in this layout, so there is no nested binding to track.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 22 go to views with ids, and slot 0 is the root. Ids from 16 on use
        // underscore names such as et_mobile, yet they still feed the camel-case fields: slot 16
        // becomes etMobile.
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.etVerification, 4);
        sViewsWithIds.put(R.id.tvSendVerification, 5);
        sViewsWithIds.put(R.id.llTips, 6);
        sViewsWithIds.put(R.id.ivCheck, 7);
        sViewsWithIds.put(R.id.tvAgreeTip, 8);
        sViewsWithIds.put(R.id.tvReadUser, 9);
        sViewsWithIds.put(R.id.tvPolicy, 10);
        sViewsWithIds.put(R.id.tvLogin, 11);
        sViewsWithIds.put(R.id.tvHotline, 12);
        sViewsWithIds.put(R.id.ivLoginWeixin, 13);
        sViewsWithIds.put(R.id.ivLoginQq, 14);
        sViewsWithIds.put(R.id.ivLoginWeibo, 15);
        sViewsWithIds.put(R.id.et_mobile, 16);
        sViewsWithIds.put(R.id.iv_clear_username, 17);
        sViewsWithIds.put(R.id.et_password, 18);
        sViewsWithIds.put(R.id.iv_clear_password, 19);
        sViewsWithIds.put(R.id.btn_login, 20);
        sViewsWithIds.put(R.id.btn_regedit, 21);
        sViewsWithIds.put(R.id.btn_forget, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-element array: one root plus 22 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Arguments are alphabetical,
        // so slot 22 goes first, as btnForget.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, and it marks a full refresh.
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
        // No nested binding exists, so only this binding's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so every change report returns
        // false and nothing is rescheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
