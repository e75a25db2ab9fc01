/*
 * Resolves the activity_con_document view tree into the abstract binding's fields and keeps the
 * included title bar's binding in step with this one. The static tables tell mapBindings where
 * each view lands in a 28-slot array. The private constructor casts those slots into the
 * superclass fields, then registers the title binding and calls invalidateAll. Rebinding is driven
 * by mDirtyFlags, a bit set guarded by synchronized blocks: invalidateAll and title changes set
 * bits, hasPendingBindings reads them, and executeBindings clears them and forwards to the title
 * binding. The layout declares no variables, so the title is the only thing executeBindings runs.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public class ActivityConDocumentBindingImpl extends ActivityConDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains one include of app_title, whose binding is
        // stored in slot 1; the size 28 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        // Maps each view id to its slot, covering slots 2 through 27; for example
        // R.id.tv_total_price goes to slot 3, which the constructor casts into tvTotalPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.tv_total_price, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.scrollView1, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.rl_total_time, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.iv_arrow_left, 10);
        sViewsWithIds.put(R.id.ll_visibility, 11);
        sViewsWithIds.put(R.id.tv_con_document_communicate, 12);
        sViewsWithIds.put(R.id.tv_con_document_read, 13);
        sViewsWithIds.put(R.id.tv_con_document_carding, 14);
        sViewsWithIds.put(R.id.tv_con_document_write, 15);
        sViewsWithIds.put(R.id.rl_payornot, 16);
        sViewsWithIds.put(R.id.tv_payornot, 17);
        sViewsWithIds.put(R.id.rl_paytime, 18);
        sViewsWithIds.put(R.id.tv_finish, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.rl_original_email, 21);
        sViewsWithIds.put(R.id.tv_document_email, 22);
        sViewsWithIds.put(R.id.rl_receiving_email, 23);
        sViewsWithIds.put(R.id.rl_accept_email, 24);
        sViewsWithIds.put(R.id.tv_accept_email, 25);
        sViewsWithIds.put(R.id.rl_remark, 26);
        sViewsWithIds.put(R.id.tv_remark, 27);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityConDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root once and returns the filled 28-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityConDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the title binding; the argument order must match
        // the superclass constructor exactly, because each slot is cast by position, such as
        // bindings[10] to ivArrowLeft.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root view; it has no public field and is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping before setRootTag attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        // Links the title binding to this one, so a rebind request from the title goes through
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Must come after the fields are set, because invalidateAll touches title and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the layout's own flag, replacing the all-ones starting value; a
                // nonzero value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so a full refresh also covers the included layout.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the title's state counts as well, so a
            // change inside the title alone still reports true.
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
        // The layout declares no variables, so every id gets the same answer and the value is
        // ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout follows the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title binding, is the only observed slot; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks a title change; after invalidateAll the flags would go from 0x2
                    // to 0x3, and returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during binding sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // With no variables of its own, binding means only running the title's pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
