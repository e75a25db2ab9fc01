/*
 * Holds typed references to the views of activity_my_order_detail: a head image, the included
 * title bar, a delivery-document row and thirteen text views. It also provides static ways to
 * obtain an instance. Each inflate overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, and that overload inflates this layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated,
 * using the same layout id.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadpic;

  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llDeliveryDocument;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvPrice2;

  /**
   * The parameter order is a contract with any subclass, which passes array slots positionally.
   * Many neighbours share the type TextView, so swapping two arguments still compiles but points
   * fields at the wrong views; for example, tvPrice2 is last, not next to tvPrice.
   */
  protected ActivityMyOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadpic, AppTitleBinding layoutTitle, LinearLayout llDeliveryDocument,
      TextView tvFinishDate, TextView tvName, TextView tvOrderNumber, TextView tvOrderTime,
      TextView tvOrderTitle, TextView tvPrice, TextView tvState, TextView tvTime,
      TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvTime4, TextView tvPrice2) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields; the views are stored
    // unchanged after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadpic = ivHeadpic;
    this.layoutTitle = layoutTitle;
    this.llDeliveryDocument = llDeliveryDocument;
    this.tvFinishDate = tvFinishDate;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvPrice2 = tvPrice2;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload needs nothing beyond the
    // inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_order_detail under root, attaches it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityMyOrderDetailBinding>inflateInternal(inflater, R.layout.activity_my_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent, so the caller must attach
    // it.
    return ViewDataBinding.<ActivityMyOrderDetailBinding>inflateInternal(inflater, R.layout.activity_my_order_detail, null, false, component);
  }

  public static ActivityMyOrderDetailBinding bind(@NonNull View view) {
    // Passes the default component so the caller supplies only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_order_detail, because the binding
    // class is chosen by that layout id.
    return (ActivityMyOrderDetailBinding)bind(component, view, R.layout.activity_my_order_detail);
  }
}
