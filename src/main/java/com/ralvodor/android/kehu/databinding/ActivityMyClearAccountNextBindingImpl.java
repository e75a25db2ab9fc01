/*
 * Connects the next step of the clear-account flow to typed fields and forwards rebinds to the
 * included title binding. mapBindings fills six slots from the static include and id tables, the
 * private constructor casts those slots into the parent's fields, and invalidateAll queues the
 * first pass. Later, a change reported by the title binding sets dirty bit 0x1, and
 * executeBindings clears every bit and runs the title's pending bindings. All reads and writes of
 * the dirty bits take the instance lock.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvodor.android.kehu.R;

public class ActivityMyClearAccountNextBindingImpl extends ActivityMyClearAccountNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root RelativeLayout, 1 for the app_title include, and 2 to 5 for
        // the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llClearAccountTip, 2);
        sViewsWithIds.put(R.id.llClearAccountCondition, 3);
        sViewsWithIds.put(R.id.rlBottom, 4);
        // tvNext takes slot 5, which the constructor passes as the parent's last argument.
        sViewsWithIds.put(R.id.tvNext, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyClearAccountNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyClearAccountNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed local field exists, the title binding under local id 0, which is why
        // onFieldChange has a single case.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the plain tag that mapping read from the root, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding before both are invalidated.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, clearing the starting all-ones value, and then invalidates
                // the title as well.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has a bit set, otherwise whatever the title binding reports.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the title, is routed; every other id returns false.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other ids change nothing.
        if (fieldId == 0) {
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
            // Clearing first under the lock lets a change that arrives while the title runs set
            // new bits rather than be wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
