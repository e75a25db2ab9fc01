/*
 * Concrete binding for the invoice submit screen. Static tables assign the included title slot 1
 * and twelve id'd views slots 2 to 13 of a fourteen-slot array that mapBindings fills from the
 * inflated tree. The private constructor casts each slot into the matching parent field; the slot
 * order is not the parameter order, so the cast list is the only place the two are tied together.
 * With no layout variables, the dirty mask only records a title change (0x1) or a full
 * invalidation (0x2), and executeBindings clears it and runs the title binding.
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

public class ActivityMyMoneyInvoiceSubmitBindingImpl extends ActivityMyMoneyInvoiceSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 root, 1 title, 2 to 13 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The app_title include sits under the root (index 0) and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        // Each id's value is the slot the constructor reads; adding a view here means bumping the
        // array size and adding a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_invoice_head, 2);
        sViewsWithIds.put(R.id.tv_invoice_content, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.et_addressee, 5);
        sViewsWithIds.put(R.id.et_tel, 6);
        sViewsWithIds.put(R.id.rl_city, 7);
        sViewsWithIds.put(R.id.left, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.et_detail_address, 11);
        sViewsWithIds.put(R.id.rlBottom, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyMoneyInvoiceSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling slots by id and building the included
        // title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyMoneyInvoiceSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the title; the casts follow the parent's parameter order, for
        // example etAddressee comes from slot 5 and etDetailAddress from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        // Registers title so its changes arrive at onFieldChange as local id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: title is invalidated directly next, so its own bit need not
                // survive.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either mask bit is set or the title has pending work.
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
        // Keeps the title binding on the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 (the title) is observed; other ids return false.
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding TitleObj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a specific property id is ignored.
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
            // Cleared before the title runs, so a change raised during that run stays visible as a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
