/*
 * Connects the about screen's inflated views to typed fields and keeps the included title binding
 * in step with this one. A static table gives each view id a slot in the array that mapBindings
 * fills, and the private constructor casts those slots into the parent's fields before
 * invalidateAll schedules the first pass. After that, a change reported by the title binding sets
 * a dirty bit, and executeBindings clears the bits and runs the title's own pending bindings. The
 * dirty bits are read and written only under the instance lock.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvodor.android.kehu.R;

public class ActivityMyAboutBindingImpl extends ActivityMyAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included title binding, and 2 to 7 the
        // id-tagged views put into sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include tagged app_title sits inside the view in slot 0, and its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot; for example R.id.arrow1 lands in slot 4, which the
        // constructor casts to the ImageView passed first to the parent.
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.check_version, 3);
        sViewsWithIds.put(R.id.arrow1, 4);
        sViewsWithIds.put(R.id.tv_latest_version, 5);
        sViewsWithIds.put(R.id.rl_introduction, 6);
        sViewsWithIds.put(R.id.rl_agreement, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the title binding with local id 0
        // that onFieldChange handles; the casts follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with only bit 1 (0x2); the title is
                // invalidated as well so both bindings rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has a dirty bit set or the included title still has work
            // of its own.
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
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // Only field id 0 from the title marks this binding dirty with bit 0x1; any other id
        // returns false and leaves the bits as they were.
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
            // Clearing under the lock before the title runs means a change that arrives meanwhile
            // sets fresh bits and triggers another pass.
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
