/*
 * Gives callers a typed handle on the select-service layout: a nested AppTitleBinding for the
 * included title bar, a RecyclerView and three TextViews. The inflate overloads create
 * R.layout.activity_select_service through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already built from it. The concrete subclass fills every field once through the
 * protected constructor, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivitySelectServiceBinding extends ViewDataBinding {
  /**
   * Holds the child binding of the included title, so the title's views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvLawyername;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvPay;

  /**
   * The subclass supplies the arguments from its slots: layoutTitle from 1, rvService from 3,
   * tvLawyername from 2, tvNeed from 4 and tvPay from 5.
   */
  protected ActivitySelectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding layoutTitle,
      RecyclerView rvService,
      TextView tvLawyername,
      TextView tvNeed,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvService = rvService;
    this.tvLawyername = tvLawyername;
    this.tvNeed = tvNeed;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root is detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, null, false, component);
  }

  @Nullable
  public static ActivitySelectServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySelectServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout on the given view.
    return (ActivitySelectServiceBinding)bind(component, view, R.layout.activity_select_service);
  }
}
