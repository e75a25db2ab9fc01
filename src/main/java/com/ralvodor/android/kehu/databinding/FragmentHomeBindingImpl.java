/*
 * Binds the home fragment layout's views to the typed fields declared in FragmentHomeBinding. The
 * static table gives each view id a slot in a 31-entry array. The public constructor has
 * ViewDataBinding.mapBindings fill that array from the view tree, and the private constructor
 * casts each slot into the parent's fields. The layout has no variables or observable fields, so
 * the bind cycle only tracks one pending flag. invalidateAll sets that flag, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null means no included layout in this view tree gets a binding of its own during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array, and slot 0 is kept for the root
        // LinearLayout, which has no entry here. A number must match the cast that reads it:
        // banner is put at 5 and read back as bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_customer, 1);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.btn_right, 2);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_message_flag, 3);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_all, 4);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.banner, 5);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_pic_service, 6);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_tel_service, 7);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_vedio_service, 8);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_document_service, 9);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_appointment_lawyer, 10);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_private_lawyer, 11);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_private_title, 12);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_private_desc, 13);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_sign_share, 14);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.iv_sign_share, 15);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_sign_share, 16);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_graduate, 17);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_message, 18);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_recent_lawyer, 19);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_more_lawyer, 20);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rv_lawyer_in_service, 21);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.ll_recommend, 22);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_hot_lawyer, 23);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_hot_lawyer, 24);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.v_hot_lawyer, 25);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rl_carefully_selected_lawyer, 26);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.tv_carefully_selected_lawyer, 27);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.v_carefully_selected_lawyer, 28);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rv_hot_lawyer, 29);
        sViewsWithIds.put(com.ralvodor.android.kehu.R.id.rv_carefully_selected_lawyer, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length, made of slot 0 plus the 30 mapped ids. A new id given slot 31
        // would fall outside the array unless this size grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields. Views are passed in the order of the
        // parent's constructor parameters, which runs alphabetically by field name, not by slot.
        // So bindings[5] (banner) goes first and bindings[2] (btn_right) comes before bindings[1]
        // (iv_customer). A slot cast to the wrong widget type fails with ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            );
        // The root is kept privately because the parent declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root, and setRootTag then stores this binding on the root view, so
        // a later lookup for that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with one pending bind, so hasPendingBindings is true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings take, so a reader
        // never sees a half-finished reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the bind through the base class; executeBindings runs later, not inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 after invalidateAll, or the all-ones starting
            // value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, yet every variableId returns true and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can reach this method, so it
        // never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to any view, so clearing the flags is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
