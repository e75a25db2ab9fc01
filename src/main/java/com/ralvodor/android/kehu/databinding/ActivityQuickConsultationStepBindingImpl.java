/*
 * Concrete binding for activity_quick_consultation_step. mapBindings fills a six-slot array in
 * which the root, slot 0, is a MyRelativeLayout stored straight into the parent's mrlRoot field,
 * and the app_title binding is at slot 1. The constructor casts the slots in the parent
 * constructor's order, registers title as a child and invalidates itself. Dirty flags track only
 * that child, and executeBindings clears them and runs title's bindings.
 */
package com.ralvodor.android.kehu.databinding;

import com.ralvodor.android.kehu.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQuickConsultationStepBindingImpl extends ActivityQuickConsultationStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must match the count passed to mapBindings; the app_title include inside view
        // 0 is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids rv_quick_type, ll_bottom, tv_price and tv_next_step take slots 2 to 5, which the
        // constructor casts below.
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rv_quick_type, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_price, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_next_step, 5);
    }

    public ActivityQuickConsultationStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array in one pass over root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuickConsultationStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: bindings[3] comes
        // first and is cast to RelativeLayout, and the two TextViews arrive as slots 5 then 4.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralvodor.android.kehu.widget.MyRelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers title so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.title);
        // Clears the mapping tag on the root view; setRootTag then stores this binding on root.
        this.mrlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and replaces any pending title bit.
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
        // Pending work in title is reported as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // title gets the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, title, is observed; any other id returns false.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // A whole-binding change sets flag 0x1 and returns true to request a rebind; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before title runs, so a change during the pass marks fresh work.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
