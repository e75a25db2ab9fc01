/*
 * Maps the views of the quick meeting layout into the fields of ActivityHomeQuickMeetBinding and
 * keeps the included title binding in step. The static tables give each view id, and the app_title
 * include, a slot in a 23-entry array. mapBindings fills that array from the root view tree, and
 * the private constructor casts every slot into the superclass fields, with the root
 * RelativeLayout in slot 0 becoming homeMeet. No variables are bound, so each rebind only runs the
 * title binding; mDirtyFlags uses bit 0 for title changes and bit 1 for invalidateAll.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvodor.android.kehu.R;

public class ActivityHomeQuickMeetBindingImpl extends ActivityHomeQuickMeetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 23 slots: the root is 0, the title is 1, and the ids are 2 to 22. mapBindings gets
    // the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
       new String[] {"app_title"},
       new int[] {1},
          new int[] {R.layout.app_title});
    // Slot numbers here must match the bindings[n] casts below; for example, tv_submit at 22 feeds
    // tvSubmit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.rl_appointment_lawyer_description, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_describe, 6);
    sViewsWithIds.put(R.id.ivRight, 7);
    sViewsWithIds.put(R.id.ll_service, 8);
    sViewsWithIds.put(R.id.tv_service, 9);
    sViewsWithIds.put(R.id.iv_details, 10);
    sViewsWithIds.put(R.id.rl_lawyer_fee, 11);
    sViewsWithIds.put(R.id.tv_lawyer_fee, 12);
    sViewsWithIds.put(R.id.ll_meet_place, 13);
    sViewsWithIds.put(R.id.tv_meet_place, 14);
    sViewsWithIds.put(R.id.iv_place_details, 15);
    sViewsWithIds.put(R.id.ll_meet_date, 16);
    sViewsWithIds.put(R.id.tv_meet_date, 17);
    sViewsWithIds.put(R.id.iv_date_details, 18);
    sViewsWithIds.put(R.id.et_content, 19);
    sViewsWithIds.put(R.id.tvEtProgress, 20);
    sViewsWithIds.put(R.id.rl_submit, 21);
    sViewsWithIds.put(R.id.tv_submit, 22);
  }

  public ActivityHomeQuickMeetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityHomeQuickMeetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the title binding as the single observed local field. The casts follow the
    // superclass parameter order, which is alphabetical by field name.
    super(bindingComponent, root, 1
        , (com.ralvodor.android.kehu.ui.view.ContainsEmojiEditText) bindings[19]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.ScrollView) bindings[2]
        , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        );
    // homeMeet is the root from slot 0; its tag is cleared after mapping.
    this.homeMeet.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment drops a pending title bit, so 0x3 becomes 0x2.
      mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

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
    // Accepts any id and value without storing them.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding receives the same lifecycle owner.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((AppTitleBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only a whole-object change sets bit 0 (for example, 0x0 becomes 0x1) and makes onFieldChange
   * report true.
   */
  private boolean onChangeTitle(AppTitleBinding Title, int fieldId) {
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
      // Clearing the flags before running the title keeps any change raised during that run for
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Title
      flag 1 (0x2L): null
  flag mapping end*/
}
