/*
 * Maps an activity view tree into five slots, the root LinearLayout at 0, an included app_title
 * binding at 1 and three views found by id at 2 to 4, and passes them to the base constructor. A
 * dirty-flag word tracks whether a rebind is due: invalidateAll sets 0x2, whole-object changes in
 * the title set 0x1, and executeBindings clears it and runs the title's pending bindings.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvodor.android.kehu.BR;
import com.ralvodor.android.kehu.R;

public class ActivityCarefullySelectedBindingImpl extends ActivityCarefullySelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the include takes slot 1, so the id-mapped views start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        // For example rvLawyer is mapped to slot 4, which the private constructor casts to a
        // RecyclerView and passes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLawyerBanner, 2);
        sViewsWithIds.put(R.id.tvLawyerCount, 3);
        sViewsWithIds.put(R.id.rvLawyer, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarefullySelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCarefullySelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 is observed for title; arguments follow field-name order, reading slots 4, 1, 2
        // and 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding, routing its changes to onFieldChange field 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means its views are refreshed in the same rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the title; any other id returns false.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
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
            // Cleared first, under the lock, so changes during the rebind mark the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
