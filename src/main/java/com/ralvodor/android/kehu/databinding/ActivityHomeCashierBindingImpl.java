/*
 * Concrete binding for activity_home_cashier: two static tables tell mapBindings which slot each
 * view and the included title go into, and the constructor casts those slots into the parent's
 * fields. The other methods keep a dirty-flag word in step with the included title. Bit 0x1 is set
 * when the title reports that field 0 changed, bit 0x2 is set by invalidateAll, and
 * executeBindings clears both before running the title's pending bindings. Reads and writes of the
 * flags happen under the lock on this.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvodor.android.kehu.R;

public class ActivityHomeCashierBindingImpl extends ActivityHomeCashierBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root LinearLayout, 1 the included title, and 2 through 19 the
        // id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include lives inside the view at slot 0; its app_title layout becomes an
        // AppTitleBinding stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivServiceLogo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_needpay, 4);
        sViewsWithIds.put(R.id.tvTimes, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.rlLawyer, 7);
        sViewsWithIds.put(R.id.tv_lawyername, 8);
        sViewsWithIds.put(R.id.card_yh, 9);
        sViewsWithIds.put(R.id.tv_yhcount, 10);
        sViewsWithIds.put(R.id.tv_yh_title, 11);
        sViewsWithIds.put(R.id.llZfb, 12);
        sViewsWithIds.put(R.id.iv_zfb, 13);
        sViewsWithIds.put(R.id.llWx, 14);
        sViewsWithIds.put(R.id.iv_wenxi, 15);
        sViewsWithIds.put(R.id.llZh, 16);
        sViewsWithIds.put(R.id.iv_zh, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
        sViewsWithIds.put(R.id.tv_pay, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: card_yh was put at 9,
        // so bindings[9] becomes cardYh, the first view argument, and the count 1 gives one
        // observed-field slot.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the title is bound without an
        // explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones initial value with only the 0x2 bit; any non-zero
                // value makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, matching the count of 1 passed to super; any
                // other id reports no change.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other ids leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the title runs means a change reported during that pass sets a fresh
            // bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
