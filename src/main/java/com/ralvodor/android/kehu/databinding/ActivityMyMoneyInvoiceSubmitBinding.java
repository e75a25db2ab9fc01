/*
 * Holds typed references to the views of the activity_my_money_invoice_submit layout: four text
 * inputs, the labels and containers around them, and the included title binding. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * end in ViewDataBinding.bind. Whichever subclass the library creates sets all thirteen final
 * fields once, in its constructor, from views located in the inflated tree.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyMoneyInvoiceSubmitBinding extends ViewDataBinding {
  /**
   * The four EditText fields hold user input; reading them is up to the caller, since the binding
   * itself binds no values to them.
   */
  @NonNull
  public final EditText etAddressee;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etInvoiceHead;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView left;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCity;

  /**
   * Nested binding for the included app title layout rather than a View.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the order the subclass passes its casted slots; the fields are
   * assigned one to one below.
   */
  protected ActivityMyMoneyInvoiceSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddressee, EditText etDetailAddress, EditText etInvoiceHead,
      EditText etTel, ImageView ivArrow, TextView left, RelativeLayout rlBottom,
      RelativeLayout rlCity, AppTitleBinding title, TextView tvAddress, TextView tvInvoiceContent,
      TextView tvPrice, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressee = etAddressee;
    this.etDetailAddress = etDetailAddress;
    this.etInvoiceHead = etInvoiceHead;
    this.etTel = etTel;
    this.ivArrow = ivArrow;
    this.left = left;
    this.rlBottom = rlBottom;
    this.rlCity = rlCity;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityMyMoneyInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout params.
    return ViewDataBinding.<ActivityMyMoneyInvoiceSubmitBinding>inflateInternal(inflater, R.layout.activity_my_money_invoice_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMoneyInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityMyMoneyInvoiceSubmitBinding>inflateInternal(inflater, R.layout.activity_my_money_invoice_submit, null, false, component);
  }

  public static ActivityMyMoneyInvoiceSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMoneyInvoiceSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_my_money_invoice_submit, so view should be that
    // layout's root for the cast to this type to hold.
    return (ActivityMyMoneyInvoiceSubmitBinding)bind(component, view, R.layout.activity_my_money_invoice_submit);
  }
}
