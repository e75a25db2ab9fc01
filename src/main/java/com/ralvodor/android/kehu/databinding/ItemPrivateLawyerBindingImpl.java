/*
 * Concrete binding for item_private_lawyer: at construction it walks the view tree once, picks out
 * eleven views by id plus the root, and hands them to the base class fields. It binds no data. One
 * dirty flag records a pending pass; invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPrivateLawyerBindingImpl extends ItemPrivateLawyerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array; slot 0 is the root, so the ids run from 1 to
        // 11 and the array needs 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.layout_content, 1);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ivHeadpic, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.llLawyerDetail, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvLawyerName, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvLawyerLevel, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvLawyerServicePercent, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.llPrivateLawyerTags, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvServiceCount, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvServiceSatisfaction, 9);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvLawyerPrice, 10);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ivIcon, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPrivateLawyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must exceed the highest slot above, 11, because each slot indexes
        // the array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPrivateLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in name order, so slots are read out of order: ivHeadpic is slot 2,
        // ivIcon slot 11, layoutContent slot 1, then tvLawyerLevel at 5 before tvLawyerName at 4.
        super(bindingComponent, root, 0
            , (com.ralvodor.android.kehu.ui.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later bind on that view returns it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of the dirty flags becomes
        // bit 0 and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
