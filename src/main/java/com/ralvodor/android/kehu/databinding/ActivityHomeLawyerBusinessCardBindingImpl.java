/*
 * Maps the views of the lawyer business card layout to typed references and keeps the included
 * title binding in step. The static tables give each view id, and the included app_title layout, a
 * slot in a 25-entry array. The public constructor fills that array with mapBindings, and the
 * private one casts each slot into the superclass fields. No values are pushed into views:
 * rebinding only runs the title binding, and mDirtyFlags records bit 0 when the title reports a
 * change and bit 1 after invalidateAll.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public class ActivityHomeLawyerBusinessCardBindingImpl extends ActivityHomeLawyerBusinessCardBinding {

    /**
     * Records that slot 0, the root, includes the app_title layout, whose binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The count 25 must equal the one given to mapBindings and must exceed the highest slot
        // used, which is 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {1},
            new int[] {R.layout.app_title});
        // Each entry pairs a view id with its array slot, from 2 to 24. The constructor casts
        // bindings[n] for that same n, so changing a number here also needs the matching cast
        // changed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lawyer_avatar, 2);
        sViewsWithIds.put(R.id.lawyer_name, 3);
        sViewsWithIds.put(R.id.lawyer_location, 4);
        sViewsWithIds.put(R.id.flowLayout, 5);
        sViewsWithIds.put(R.id.tv_law_firm, 6);
        sViewsWithIds.put(R.id.practising_certificate_number, 7);
        sViewsWithIds.put(R.id.tv_satisfaction, 8);
        sViewsWithIds.put(R.id.service_num, 9);
        sViewsWithIds.put(R.id.send_mind_num, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.llproduct_description, 12);
        sViewsWithIds.put(R.id.tv_product_description, 13);
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.rv_product, 15);
        sViewsWithIds.put(R.id.rl_all_evaluation, 16);
        sViewsWithIds.put(R.id.rv_comment, 17);
        sViewsWithIds.put(R.id.rlBottom, 18);
        sViewsWithIds.put(R.id.ll_money, 19);
        sViewsWithIds.put(R.id.tv_product_price_tips, 20);
        sViewsWithIds.put(R.id.tv_product_price, 21);
        sViewsWithIds.put(R.id.tv_product_position, 22);
        sViewsWithIds.put(R.id.buy_now, 23);
        sViewsWithIds.put(R.id.tv_contact_lawyer, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHomeLawyerBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the filled 25-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLawyerBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title binding is local field 0.
        // Arguments follow the superclass parameter order, not slot order, so slot 23 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (com.nex3z.flowlayout.FlowLayout) bindings[5]
            , (com.ralvodor.android.kehu.ui.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout. It is kept here rather than passed to the superclass,
        // and its tag is cleared once mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // The field initializer set all 64 dirty bits; this call replaces them with 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so a pending title bit 0 is dropped and only
                // bit 1 stays: for example, 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding's flags or the title binding still has work; both
     * must be clean to get false.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value, and reports every variable as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id returns false without marking anything
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only that whole-object change sets bit 0 and returns true; a change reported under any other
     * field id returns false.
     */
    private boolean onChangeTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding Title, int fieldId) {
        // field id 0 means every property changed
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
            // Flags are cleared before the title runs, so a change reported during that run sets a
            // fresh bit and is not lost.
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
