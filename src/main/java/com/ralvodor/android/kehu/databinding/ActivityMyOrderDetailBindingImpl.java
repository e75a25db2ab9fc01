/*
 * Concrete binding for activity_my_order_detail. Static tables tell mapBindings how to fill a
 * seventeen-slot array: slot 0 is the root LinearLayout, slot 1 the app_title binding, and slots 2
 * to 16 the views found by id. The private constructor casts each slot into the parent's fields in
 * the parent's parameter order, registers the title binding as a child and invalidates itself.
 * Dirty tracking covers only that child: a whole-title change or a full invalidation marks pending
 * work, and executeBindings clears the flags and runs the child's bindings.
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

public class ActivityMyOrderDetailBindingImpl extends ActivityMyOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count given to mapBindings; the app_title include inside view
        // 0 has its binding stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        sViewsWithIds = new SparseIntArray();
        // The slots follow view order in the layout, not field order; for example, tvFinishDate
        // gets slot 9 while tvTime gets slot 8.
        sViewsWithIds.put(R.id.ivHeadpic, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvState, 4);
        sViewsWithIds.put(R.id.tvOrderTitle, 5);
        sViewsWithIds.put(R.id.tvOrderNumber, 6);
        sViewsWithIds.put(R.id.tvOrderTime, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvFinishDate, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.llDeliveryDocument, 11);
        sViewsWithIds.put(R.id.tvTime1, 12);
        sViewsWithIds.put(R.id.tvTime2, 13);
        sViewsWithIds.put(R.id.tvTime3, 14);
        sViewsWithIds.put(R.id.tvTime4, 15);
        sViewsWithIds.put(R.id.tvPrice2, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seventeen-entry array in one pass over root's tree, and the
        // private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not the slot order. For example,
        // the fourth argument is bindings[9], which the table above registered for
        // R.id.tvFinishDate, matching the parent's fourth view parameter, tvFinishDate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root layout; setRootTag then records this binding on root
        // for later bind lookups.
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so changes to it arrive as local field 0 in
        // onFieldChange.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Called last, so the first rebind happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 asks for a full rebind and overwrites any pending title bit; the
                // title binding is invalidated separately on the next line.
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
        // The child's pending work is reported as this binding's pending work.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is observed; any other id falls through
                // to false.
                return onChangeLayoutTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding LayoutTitle, int fieldId) {
        // BR._all means the whole child changed, so flag 0x1 is set and true requests a rebind;
        // any other field id is ignored.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change that arrives during the pass marks
        // new work instead of being lost.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
