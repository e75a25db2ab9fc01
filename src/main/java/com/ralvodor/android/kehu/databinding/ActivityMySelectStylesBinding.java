/*
 * Exposes the views of the activity_my_select_styles layout as typed, final fields, and offers
 * static factories that either inflate that layout or bind a view tree already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout id, so the
 * binding library chooses the concrete subclass. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component.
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

import com.ralvodor.android.kehu.R;

public abstract class ActivityMySelectStylesBinding extends ViewDataBinding {
  /**
   * List view found in the layout by its id; set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding of the included app_title layout rather than a plain View, so its own views are
   * reached through it.
   */
  @NonNull
  public final AppTitleBinding title;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * title.
   */
  protected ActivityMySelectStylesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public static ActivityMySelectStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySelectStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot keep their LayoutInflater meaning: with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityMySelectStylesBinding>inflateInternal(inflater, R.layout.activity_my_select_styles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySelectStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySelectStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout is inflated standalone.
    return ViewDataBinding.<ActivityMySelectStylesBinding>inflateInternal(inflater, R.layout.activity_my_select_styles, null, false, component);
  }

  public static ActivityMySelectStylesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySelectStylesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast narrows the library's generic
    // binding to this type.
    return (ActivityMySelectStylesBinding)bind(component, view, R.layout.activity_my_select_styles);
  }
}
