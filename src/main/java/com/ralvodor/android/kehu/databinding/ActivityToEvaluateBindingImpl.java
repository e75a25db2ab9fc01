/*
 * Binds the evaluation layout by walking the inflated tree once into twenty slots, casting each
 * slot to its view type and passing the views to the parent. The included binding stored in the
 * title field is observed as local field 0. Invalidation, pending checks, the lifecycle owner and
 * rebinds are forwarded to it. The mask uses bit 0x1 for a title change and bit 0x2 for a full
 * refresh, and executeBindings only clears the mask and runs the child, because nothing here binds
 * view values.
 */
package com.ralvodor.android.kehu.databinding;

import com.ralvodor.android.kehu.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityToEvaluateBindingImpl extends ActivityToEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 is the included app_title layout under root index 0, and
        // 2 to 19 are the eighteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        // The slot numbers here must agree with the casts in the private constructor. For example,
        // tv_tag1 goes to slot 11, which is cast to the TextView passed as tvTag1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_headpic, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_lawyer_name, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_praise_rate, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_send_mind_count, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_star1, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_star2, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_star3, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_star4, 9);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_star5, 10);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_tag1, 11);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_tag2, 12);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_tag3, 13);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_tag4, 14);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_tag5, 15);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_tag6, 16);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.et_content, 17);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_count, 18);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_submit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityToEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 20-object bindings array before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityToEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: etContent comes from slot
        // 17, tvCount from 18 and tvSubmit from 19, while the stars are slots 6 to 10.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the title binding as a child, so its notices arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then stores this binding on the root so a lookup from the
        // view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh-all bit; the child is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title binding with its own pending work makes the result true even when this mask is
        // 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and the result is true for any id passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title binding observes with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false and leave the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // Only BR._all marks the title dirty. For example, a mask of 0 becomes 0x1, so
        // hasPendingBindings reports true until the next pass.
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
            // Reset under the lock before binding, so a change during the pass sets its bit again
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work within this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
