/*
 * Fills the customer service center binding from the inflated tree and keeps the included title
 * binding in step. Static tables place the views into a 14-slot array through mapBindings, and the
 * private constructor casts each slot into a superclass field. The constructor then links
 * layoutTitle and calls invalidateAll. mDirtyFlags, guarded by synchronized blocks, records
 * pending work: invalidateAll and title changes set bits, and executeBindings clears them and runs
 * the title's bindings.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public class ActivityCustomerServiceCenterBindingImpl extends ActivityCustomerServiceCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes app_title once, with its binding in slot 1; the size 14 must
        // equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        // Maps view ids to slots 2 through 13; for example R.id.msv_customer_service_center goes
        // to slot 8, which becomes msvCustomerServiceCenter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer_serice_center_information_left, 2);
        sViewsWithIds.put(R.id.iv_customer_serice_center_information_right, 3);
        sViewsWithIds.put(R.id.rl_customer_service_center_how_to_order, 4);
        sViewsWithIds.put(R.id.rl_customer_service_center_feedback_suggestion, 5);
        sViewsWithIds.put(R.id.rl_customer_service_center_complain_lawyer, 6);
        sViewsWithIds.put(R.id.rl_customer_service_center_other_problem, 7);
        sViewsWithIds.put(R.id.msv_customer_service_center, 8);
        sViewsWithIds.put(R.id.ll_self_service, 9);
        sViewsWithIds.put(R.id.ptrel_common_problem, 10);
        sViewsWithIds.put(R.id.ptrel_common_problem_down, 11);
        sViewsWithIds.put(R.id.rl_need_more_help, 12);
        sViewsWithIds.put(R.id.tv_help_hotline, 13);
    }

    public ActivityCustomerServiceCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 14 slots the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for layoutTitle; arguments are cast by position, so
        // their order must follow the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralvodor.android.kehu.ui.view.MyScrollView) bindings[8]
            , (com.ralvodor.android.kehu.ui.view.ExpandableForScrollView) bindings[10]
            , (com.ralvodor.android.kehu.ui.view.ExpandableForScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Links the title binding so its rebind requests go through this binding.
        setContainedBinding(this.layoutTitle);
        // The root is both slot 0 and a public field here; its tag is cleared before setRootTag
        // attaches the binding.
        this.llCustomerServiceCenterMain.setTag(null);
        setRootTag(root);
        // Runs last, because it touches layoutTitle and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the layout's own flag, replacing the all-ones starting value so
                // pending work is reported.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the title alone still counts as pending for this binding.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout follows the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutTitle, is observed; a change to all of its fields sets bit 0
        // and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding LayoutTitle, int fieldId) {
        // 0 is the "all fields" id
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
            // Cleared before binding, so changes made during the pass set the flags again.
            mDirtyFlags = 0;
        }
        // Binding consists only of running the title's pending bindings.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
