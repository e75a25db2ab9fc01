/*
 * Concrete binding for the invoice record screen, whose root is a LinearLayout holding the
 * included title and a RecyclerView. mapBindings fills a three-slot array from the static include
 * and id tables, and the private constructor hands slots 2 and 1 to the parent. With no layout
 * variables, the dirty mask only records a title change (0x1) or a full invalidation (0x2), and
 * executeBindings clears it and runs the title binding.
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

public class ActivityMyMoneyInvoiceRecordBindingImpl extends ActivityMyMoneyInvoiceRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the included title, 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // app_title is included directly under the root (index 0) and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        sViewsWithIds = new SparseIntArray();
        // The value 2 must match the bindings[2] cast in the constructor.
        sViewsWithIds.put(R.id.rv_invoice, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyMoneyInvoiceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyMoneyInvoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the title, local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        // Makes title a child binding so its change events reach onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing it; title is invalidated directly right
                // after.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or if the title still has work.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner so it follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title; no other id is handled.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding TitleObj, int fieldId) {
        // A specific property change returns false and leaves the mask alone; only BR._all sets
        // bit 0x1.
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
            // Cleared before the title runs, so a change raised during that run is kept as a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to store, and every id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
