/*
 * Fills the parent's fields for activity_my_setting and tracks when they need refreshing.
 * mapBindings fills an eleven-slot array from two tables: the include table puts the app_title
 * binding in slot 1, and the id table puts the nine id views in slots 2 to 10. The constructor
 * reorders those slots into the parent's parameters, registers title as a contained binding, and
 * starts with a full invalidation. The mDirtyFlags mask then drives hasPendingBindings and
 * executeBindings. Bit 0x1 marks a title change and bit 0x2 a full refresh, and every access to it
 * is under the object lock.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMySettingBindingImpl extends ActivityMySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 11 must equal the array size handed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives in the root view (slot 0) and is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run in layout order; the constructor below maps them to the parent's
        // name-ordered parameters.
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_about_ralvodor, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_preferential_code, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.cb_msg, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.cb_sound, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.cb_shock, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_clear, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_cache_total, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rlClearAccount, 9);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_login_out, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 11 covers slot 0 (root), slot 1 (title) and slots 2 to 10 (id views).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: cb_shock sits in slot 6 but is the second argument, ahead of
        // cb_sound from slot 5. Moving a slot in the id table means moving its cast here too.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared after the root is captured in mboundView0.
        this.mboundView0.setTag(null);
        // Links title to this binding so its refreshes run through this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last, after title is assigned, because it invalidates title too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 title bit in favour of the full-refresh bit 0x2.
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
        // With own bits clear, pending work can still sit in the included title binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; any id and value yields true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle as this binding's.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 (title) is observed; other ids fall through to false.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of title is handled; it sets bit 0x1, and the true
                        // result asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running, so a change raised during the pass stays marked for the next
            // one.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only runs the included title binding.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
