/*
 * Wraps the activity_personal_data views in one binding object. The static tables tell mapBindings
 * which of 21 slots each view and the included app_title binding go into, and the constructor
 * casts those slots into the base class fields. After that, change notices from the included title
 * pass through onFieldChange into mDirtyFlags, and requestRebind schedules executeBindings, which
 * clears the flags and runs the title's own bindings. Every read and write of mDirtyFlags is made
 * while holding the lock on this.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding  {

    /**
     * Slot 0, the root layout, holds one include, app_title, whose binding goes into slot 1. The
     * count 21 must match the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 2 through 20, so these 19 views are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_head, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_headpic, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_arrow_left1, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_nickname, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_nickname, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_arrow_left2, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_sex, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_sex, 9);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_arrow_left3, 10);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_age, 11);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_age, 12);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_arrow_left4, 13);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_moblie, 14);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_constellation, 15);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_constellation, 16);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_arrow_left6, 17);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_label, 18);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_label, 19);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_arrow_left8, 20);
    }

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled 21-entry array
        // that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included title with local
        // field id 0. Each cast must agree with the slot set up in the static block; for example,
        // slot 3 from R.id.iv_headpic is passed as the CircleImageView argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.ralvodor.android.kehu.ui.view.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that marked this view for mapping, so it is not read as a binding marker
        // again.
        this.mainLayout.setTag(null);
        // Registers the included binding as a child, so it is rebound through this binding.
        setContainedBinding(this.title);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not a field bit, since only 0x1 for the title is mapped. It marks the
                // whole binding dirty, and hasPendingBindings returns true until executeBindings
                // clears it.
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
        // Pending work in the included binding counts too, even when this binding's own flags are
        // zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as accepted, because the class has no variable
        // fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows one lifecycle with this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the title, is observed. Any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits already set; for example, 0x2 from invalidateAll becomes
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a notice that arrives during the
            // title's rebind sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; the only work is running the title's
        // pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
    flag mapping end*/
}
