/*
 * Holds typed references for activity_my_money_coupon_overdue: the included title, exposed here as
 * title, and a SwipeRefreshLayout with the coupon RecyclerView. The protected constructor assigns
 * the three final fields once. The inflate overloads call ViewDataBinding.inflateInternal with
 * this layout's id, bind wraps an existing tree, and overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ActivityMyMoneyCouponOverdueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppTitleBinding title;

  /**
   * Parameter order is rvCoupon, swipeRefresh, title, and a subclass must pass the views in that
   * order.
   */
  protected ActivityMyMoneyCouponOverdueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCoupon, SwipeRefreshLayout swipeRefresh,
      AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupon = rvCoupon;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static ActivityMyMoneyCouponOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyCouponOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the returned binding this class.
    return ViewDataBinding.<ActivityMyMoneyCouponOverdueBinding>inflateInternal(inflater, R.layout.activity_my_money_coupon_overdue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMoneyCouponOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyCouponOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityMyMoneyCouponOverdueBinding>inflateInternal(inflater, R.layout.activity_my_money_coupon_overdue, null, false, component);
  }

  public static ActivityMyMoneyCouponOverdueBinding bind(@NonNull View view) {
    // Use this only on views inflated from activity_my_money_coupon_overdue, because the layout id
    // picks the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMoneyCouponOverdueBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind is typed as ViewDataBinding.
    return (ActivityMyMoneyCouponOverdueBinding)bind(component, view, R.layout.activity_my_money_coupon_overdue);
  }
}
