/*
 * Exposes the views of activity_my_money_coupon: the included title, an empty-state LinearLayout,
 * a SwipeRefreshLayout around the coupon RecyclerView, and a bottom bar with a TextView. A
 * subclass sets the final fields once through the protected constructor. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_my_money_coupon. bind instead wraps a
 * tree that already exists, and overloads without a component use DataBindingUtil's default.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyMoneyCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvUse;

  /**
   * Views must arrive in this parameter order: layoutTitle, llEmpty, rlBottom, rvCoupon,
   * swipeRefresh, tvUse. A subclass that swaps two of them gets the wrong view in each field.
   */
  protected ActivityMyMoneyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding layoutTitle, LinearLayout llEmpty, RelativeLayout rlBottom,
      RecyclerView rvCoupon, SwipeRefreshLayout swipeRefresh, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llEmpty = llEmpty;
    this.rlBottom = rlBottom;
    this.rvCoupon = rvCoupon;
    this.swipeRefresh = swipeRefresh;
    this.tvUse = tvUse;
  }

  /**
   * attachToRoot false leaves adding the view to the caller; root only provides layout parameters.
   */
  @NonNull
  public static ActivityMyMoneyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the returned binding this class directly.
    return ViewDataBinding.<ActivityMyMoneyCouponBinding>inflateInternal(inflater, R.layout.activity_my_money_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMoneyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters reach the inflated root.
    return ViewDataBinding.<ActivityMyMoneyCouponBinding>inflateInternal(inflater, R.layout.activity_my_money_coupon, null, false, component);
  }

  public static ActivityMyMoneyCouponBinding bind(@NonNull View view) {
    // Only valid for views from activity_my_money_coupon, because the layout id decides which
    // binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMoneyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (ActivityMyMoneyCouponBinding)bind(component, view, R.layout.activity_my_money_coupon);
  }
}
