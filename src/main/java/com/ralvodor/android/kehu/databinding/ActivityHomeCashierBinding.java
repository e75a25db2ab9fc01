/*
 * Gives typed, final access to the views of the activity_home_cashier layout and to the binding of
 * its included title, plus static factories that create or attach such a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads go
 * through ViewDataBinding.bind. A subclass fills the fields once through the protected
 * constructor, so callers read them only after a factory returns.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityHomeCashierBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardYh;

  @NonNull
  public final ImageView ivServiceLogo;

  @NonNull
  public final ImageView ivWenxi;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final ImageView ivZh;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final LinearLayout llZh;

  @NonNull
  public final RelativeLayout rlLawyer;

  /**
   * Holds the included title's own binding rather than a view; its widgets are reached through it,
   * and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLawyername;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedpay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYhTitle;

  @NonNull
  public final TextView tvYhcount;

  protected ActivityHomeCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardYh, ImageView ivServiceLogo, ImageView ivWenxi, ImageView ivZfb,
      ImageView ivZh, LinearLayout llWx, LinearLayout llZfb, LinearLayout llZh,
      RelativeLayout rlLawyer, AppTitleBinding title, TextView tvDescription, TextView tvLawyername,
      TextView tvName, TextView tvNeedpay, TextView tvPay, TextView tvTimes, TextView tvTotal,
      TextView tvYhTitle, TextView tvYhcount) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1,
    // for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardYh = cardYh;
    this.ivServiceLogo = ivServiceLogo;
    this.ivWenxi = ivWenxi;
    this.ivZfb = ivZfb;
    this.ivZh = ivZh;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.llZh = llZh;
    this.rlLawyer = rlLawyer;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvLawyername = tvLawyername;
    this.tvName = tvName;
    this.tvNeedpay = tvNeedpay;
    this.tvPay = tvPay;
    this.tvTimes = tvTimes;
    this.tvTotal = tvTotal;
    this.tvYhTitle = tvYhTitle;
    this.tvYhcount = tvYhcount;
  }

  @NonNull
  public static ActivityHomeCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default DataBindingComponent and delegates, so the layout is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false nothing is attached, so the caller must place the
    // returned root view itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityHomeCashierBinding>inflateInternal(inflater, R.layout.activity_home_cashier, null, false, component);
  }

  @NonNull
  public static ActivityHomeCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new hierarchy is added to root; when root is null LayoutInflater
    // ignores that flag.
    return ViewDataBinding.<ActivityHomeCashierBinding>inflateInternal(inflater, R.layout.activity_home_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of making a new one; the cast only holds if the view
    // came from activity_home_cashier.
    return (ActivityHomeCashierBinding)bind(component, view, R.layout.activity_home_cashier);
  }
}
