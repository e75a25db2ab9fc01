/*
 * Holds typed references to the views of the activity_my_money_invoice_info layout and gives
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both
 * bind overloads end in ViewDataBinding.bind. The concrete subclass the data binding library picks
 * then sets the final fields once, in the constructor, and they never change afterwards.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyMoneyInvoiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included app title layout rather than a plain View, so the title's
   * own views are reached through it.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvAllmoney;

  @NonNull
  public final TextView tvNext;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observed slots to track.
   */
  protected ActivityMyMoneyInvoiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBottom, RecyclerView rvInvoice,
      SwipeRefreshLayout swipeRefresh, AppTitleBinding title, TextView tvAllmoney,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottom = rlBottom;
    this.rvInvoice = rvInvoice;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.tvAllmoney = tvAllmoney;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityMyMoneyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params and the caller adds the view later.
    return ViewDataBinding.<ActivityMyMoneyInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_my_money_invoice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMoneyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result has no parent layout params and the
    // caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityMyMoneyInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_my_money_invoice_info, null, false, component);
  }

  public static ActivityMyMoneyInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMoneyInvoiceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout, because bind looks the binding up by
    // R.layout.activity_my_money_invoice_info.
    return (ActivityMyMoneyInvoiceInfoBinding)bind(component, view, R.layout.activity_my_money_invoice_info);
  }
}
