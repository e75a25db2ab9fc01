/*
 * Maps the views of the quick document layout into the typed fields declared by
 * ActivityHomeQuickDocumentBinding and keeps the included title binding in step. The static tables
 * give each view id, and the included app_title layout, a slot in a 16-entry array that
 * mapBindings fills and the private constructor unpacks. The root RelativeLayout in slot 0 becomes
 * the homeDocument field. No variables are bound, so a rebind only runs the title binding, with
 * mDirtyFlags holding bit 0 for title changes and bit 1 for invalidateAll.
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

public class ActivityHomeQuickDocumentBindingImpl extends ActivityHomeQuickDocumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 16 slots: 0 is the root, 1 is the title, and 2 to 15 are the ids below. The same
    // 16 is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
       new String[] {"app_title"},
       new int[] {1},
          new int[] {R.layout.app_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_submit, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_describe, 5);
    sViewsWithIds.put(R.id.ll_service, 6);
    sViewsWithIds.put(R.id.tv_service, 7);
    sViewsWithIds.put(R.id.iv_details, 8);
    sViewsWithIds.put(R.id.ll_pay_date, 9);
    sViewsWithIds.put(R.id.tv_pay_date, 10);
    sViewsWithIds.put(R.id.iv_date_details, 11);
    sViewsWithIds.put(R.id.et_content, 12);
    sViewsWithIds.put(R.id.tvEtProgress, 13);
    sViewsWithIds.put(R.id.tvImgTips, 14);
    sViewsWithIds.put(R.id.rv_document_upload, 15);
  }

  public ActivityHomeQuickDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityHomeQuickDocumentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each bindings[n] cast uses the slot number from sViewsWithIds (for example, et_content is
    // 12). The casts are listed in superclass parameter order.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.ralvodor.android.kehu.databinding.AppTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's tag after mapping; the root is the homeDocument field, from slot 0.
    this.homeDocument.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x2, which drops any pending title bit, then invalidates the title and asks
      // for a rebind.
      mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, after invalidateAll the flags are 0x2 and this returns true. After
      // executeBindings they are 0, and the result depends on the title.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
   * A whole-object change (fieldId 0) ORs in 0x1, so 0x2 becomes 0x3. Any other field id returns
   * false.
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
      // Flags are cleared first, so a title change raised while it runs leaves a new bit for the
      // next pass.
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
