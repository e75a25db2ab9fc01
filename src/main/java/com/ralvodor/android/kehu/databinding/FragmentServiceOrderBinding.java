/*
 * Gives typed access to the two views of the fragment_service_order layout, a RecyclerView and a
 * SwipeRefreshLayout, as final fields set once. The static inflate and bind methods only choose
 * the layout resource and, when none is passed, the default binding component. The data binding
 * base class inflates or looks up the view and returns the concrete subclass, which fills these
 * fields through the protected constructor.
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

public abstract class FragmentServiceOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Receives the views already found by the subclass; _localFieldCount is the number of observed
   * fields the base must track.
   */
  protected FragmentServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllOrder,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllOrder = rvAllOrder;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is left for the
    // caller to add.
    return ViewDataBinding.<FragmentServiceOrderBinding>inflateInternal(inflater, R.layout.fragment_service_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root's layout attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<FragmentServiceOrderBinding>inflateInternal(inflater, R.layout.fragment_service_order, null, false, component);
  }

  @Nullable
  public static FragmentServiceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentServiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast relies on the view being
    // that layout's root.
    return (FragmentServiceOrderBinding)bind(component, view, R.layout.fragment_service_order);
  }
}
