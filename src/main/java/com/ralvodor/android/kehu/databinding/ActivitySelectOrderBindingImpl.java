/*
 * Concrete binding for activity_select_order with one included layout. sIncludes tells mapBindings
 * to build an AppTitleBinding for the include inside the root and place it in slot 1.
 * sViewsWithIds places the SwipeRefreshLayout in slot 2 and the RecyclerView in slot 3. The
 * included binding is registered as contained and observed as local field 0, so invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it. Two dirty bits are
 * used: 0x1 for a change reported by the include and 0x2 for invalidateAll.
 */
package com.ralvodor.android.kehu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.R;

public class ActivitySelectOrderBindingImpl extends ActivitySelectOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4 like the bindings array. setIncludes(0, ...) puts the include inside the view in
    // slot 0, the root; its tag "app_title" maps to slot 1 and it is inflated from
    // R.layout.app_title.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"app_title"},
      new int[] {1},
      new int[] {R.layout.app_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.rvAllOrder, 3);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySelectOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, included binding at 1, swipeRefresh at 2, rvAllOrder at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySelectOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the included layoutTitle binding is the single observed field and
    // arrives in onFieldChange as id 0.
    super(bindingComponent, root, 1
,(AppTitleBinding) bindings[1]
,(RecyclerView) bindings[3]
,(SwipeRefreshLayout) bindings[2]
);
    // Makes the include a child of this binding, so rebinding this one also rebinds it.
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, kept apart from 0x1, which records a change reported by
        // the include.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full rebind also reaches its views.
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
    // A pending rebind inside the include counts even when this binding's own flags are zero.
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner as its parent.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included title binding, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((AppTitleBinding) object, fieldId);
    }
    return false;
  }

  // fieldId 0 marks a change of the whole included binding
  private boolean onChangeLayoutTitle(AppTitleBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Sets bit 0x1 and returns true so the base class schedules a rebind; any other
            // fieldId returns false and leaves the flags alone.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first and then the include's pending work runs, so a change raised during
    // that call sets fresh bits for the next pass.
    executeBindingsOn(layoutTitle);
  }
}
