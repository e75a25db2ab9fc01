/*
 * Declares the typed view holder for the activity_vip_recordlist layout. Three final fields expose
 * the included title binding, the order list and the swipe-refresh container, and the protected
 * constructor sets each of them once when a concrete subclass calls it. The inflate overloads
 * build the view tree from that layout through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in one of two
 * library calls.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.R;

public abstract class ActivityVipRecordlistBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so the title's own views are
   * reached through its fields.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvAllOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The local field count tells the base class how many observable slots it must track for change
   * callbacks; the concrete class passes 1 here for the title.
   */
  protected ActivityVipRecordlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding layoutTitle,
      RecyclerView rvAllOrder,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvAllOrder = rvAllOrder;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityVipRecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the new tree is added to that parent or
    // only takes its layout parameters.
    return ViewDataBinding.<ActivityVipRecordlistBinding>inflateInternal(inflater, R.layout.activity_vip_recordlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipRecordlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRecordlistBinding>inflateInternal(inflater, R.layout.activity_vip_recordlist, null, false, component);
  }

  /**
   * The result is annotated nullable, so callers check it before touching its fields.
   */
  @Nullable
  public static ActivityVipRecordlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityVipRecordlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipRecordlistBinding)bind(component, view, R.layout.activity_vip_recordlist);
  }
}
