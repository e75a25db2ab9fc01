/*
 * Binds the activity_private_lawyer_open views into ActivityPrivateLawyerOpenBinding and drives
 * three included bindings: the title, the lawyer card top and the lawyer card middle. mapBindings
 * fills ten slots from two include groups and an id table, and the constructor casts them and
 * registers each include as a child. Each child's change notice sets its own bit in mDirtyFlags
 * (title 0x1, middle 0x2, card 0x4), and bit 0x8 marks a full rebind. executeBindings clears all
 * bits and then runs the three children in turn. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all fan out to the same three children.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivateLawyerOpenBindingImpl extends ActivityPrivateLawyerOpenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        // The root (slot 0) holds app_title, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_title"},
            new int[] {2},
            new int[] {com.ralvodor.android.kehu.R.layout.app_title});
        // The inner LinearLayout in slot 1 holds the two card includes, which fill slots 3 and 4
        // in the listed order.
        sIncludes.setIncludes(1, 
            new String[] {"lawyer_card_top","lawyer_card_middle"},
            new int[] {3,4},
            new int[] {com.ralvodor.android.kehu.R.layout.lawyer_card_top,
                    com.ralvodor.android.kehu.R.layout.lawyer_card_middle});
        // The five views found by id take slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.llClearAccountCondition, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rv_private_lawyer_recommend, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.llBottom, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvPrice, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tvOpenNow, 9);
    }

    public ActivityPrivateLawyerOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateLawyerOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields. onFieldChange uses id 0 for the title, 1 for the
        // middle card and 2 for the top card, which is not the order of the arguments below.
        super(bindingComponent, root, 3
            , (com.ralvodor.android.kehu.databinding.LawyerCardTopBinding) bindings[3]
            , (com.ralvodor.android.kehu.databinding.LawyerCardMiddleBinding) bindings[4]
            , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.layoutLawyerCard);
        setContainedBinding(this.layoutLawyerMiddle);
        setContainedBinding(this.layoutTitle);
        // Neither inner layout has a base-class field. Both are kept here so their mapping tags
        // can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, above the three field bits 0x1, 0x2 and 0x4. The flag mapping
                // lists it as null, and it stands for a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so all three redraw on the next pass.
        layoutTitle.invalidateAll();
        layoutLawyerCard.invalidateAll();
        layoutLawyerMiddle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending, even when its own flags are
        // zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutLawyerCard.hasPendingBindings()) {
            return true;
        }
        if (layoutLawyerMiddle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because no variable fields exist here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutLawyerCard.setLifecycleOwner(lifecycleOwner);
        // All three children get the same owner as this binding.
        layoutLawyerMiddle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ralvodor.android.kehu.databinding.AppTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLawyerMiddle((com.ralvodor.android.kehu.databinding.LawyerCardMiddleBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLawyerCard((com.ralvodor.android.kehu.databinding.LawyerCardTopBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeLayoutTitle(com.ralvodor.android.kehu.databinding.AppTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 0x2. If the middle card changes and then the top card changes
     * before a rebind, the flags go from 0 to 0x2 to 0x6.
     */
    private boolean onChangeLayoutLawyerMiddle(com.ralvodor.android.kehu.databinding.LawyerCardMiddleBinding LayoutLawyerMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 maps to bit 0x4. Other field ids return false.
     */
    private boolean onChangeLayoutLawyerCard(com.ralvodor.android.kehu.databinding.LawyerCardTopBinding LayoutLawyerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a notice that arrives meanwhile is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // The children run in this order: title, top card, middle card. This binding evaluates no
        // expressions of its own.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutLawyerCard);
        executeBindingsOn(layoutLawyerMiddle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): layoutLawyerMiddle
        flag 2 (0x4L): layoutLawyerCard
        flag 3 (0x8L): null
    flag mapping end*/
}
