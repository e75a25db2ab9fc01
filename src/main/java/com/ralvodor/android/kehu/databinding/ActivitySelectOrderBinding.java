/*
 * Binds the activity_select_order layout to three typed fields: the binding of an included title
 * layout, a RecyclerView and a SwipeRefreshLayout. It also offers static factories to inflate the
 * layout or attach to an existing view of it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_order. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySelectOrderBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a plain view; the included layout's views are reached
   * through it.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvAllOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * layoutTitle is stored like the views, but the subclass also registers it as a contained
   * binding so it rebinds along with this one.
   */
  protected ActivitySelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding layoutTitle, RecyclerView rvAllOrder, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvAllOrder = rvAllOrder;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result that inflateInternal builds for
    // R.layout.activity_select_order.
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachToRoot leaves the inflated hierarchy without a parent or parent
    // layout parameters.
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, null, false, component);
  }

  @Nullable
  public static ActivitySelectOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type; the result is marked
    // @Nullable.
    return (ActivitySelectOrderBinding)bind(component, view, R.layout.activity_select_order);
  }
}
