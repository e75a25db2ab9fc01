/*
 * Concrete binding for the invoice info screen. The static tables give each view id, and the
 * included title layout, a slot in the array that mapBindings fills, and the private constructor
 * casts those slots into the parent's final fields. The layout declares no variables, so the only
 * state tracked is a two-bit dirty mask: 0x1 is set when the title binding reports a whole change,
 * and 0x2 is set by invalidateAll. Running the bindings clears the mask and only forwards
 * execution to the title binding.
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

public class ActivityMyMoneyInvoiceInfoBindingImpl extends ActivityMyMoneyInvoiceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included title, and 2 to 6 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root, index 0, and its app_title binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        // Each id maps to its slot in the bindings array; the constructor reads the same indexes,
        // so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 2);
        sViewsWithIds.put(R.id.tv_allmoney, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv_invoice, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyMoneyInvoiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyMoneyInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title is the single observed field, local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here; setRootTag below then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        // Registers title as a child binding so its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        // Starts with pending bindings, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bit is dropped; title is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's mask has any bit set, or if title has pending work of its
            // own.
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
        // Forwards the owner so the included title binding follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through and reports no change.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding TitleObj, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; a specific property id
        // returns false and leaves the mask alone.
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
            // Cleared before the title runs, so a change raised during that run sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, so callers never see a variable rejected.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
