/*
 * Holds typed references to the activity_my_money_invoice_record layout: a RecyclerView and the
 * included title binding. The inflate overloads all end in ViewDataBinding.inflateInternal for
 * that one layout id, and the bind overloads in ViewDataBinding.bind, so the subclass picked for
 * the layout sets both final fields once in the constructor.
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

public abstract class ActivityMyMoneyInvoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInvoice;

  /**
   * Nested binding for the included app title layout; its views are reached through this object,
   * not found by id.
   */
  @NonNull
  public final AppTitleBinding title;

  /**
   * _localFieldCount is passed through to the base class, which sizes its table of observed fields
   * from it.
   */
  protected ActivityMyMoneyInvoiceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInvoice, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvoice = rvInvoice;
    this.title = title;
  }

  @NonNull
  public static ActivityMyMoneyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the view is returned detached and root only
    // supplies layout params.
    return ViewDataBinding.<ActivityMyMoneyInvoiceRecordBinding>inflateInternal(inflater, R.layout.activity_my_money_invoice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMoneyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMoneyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the caller attaches binding.getRoot() and gets no parent layout params.
    return ViewDataBinding.<ActivityMyMoneyInvoiceRecordBinding>inflateInternal(inflater, R.layout.activity_my_money_invoice_record, null, false, component);
  }

  public static ActivityMyMoneyInvoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMoneyInvoiceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout, because the lookup is keyed by
    // R.layout.activity_my_money_invoice_record and the result is cast to this type.
    return (ActivityMyMoneyInvoiceRecordBinding)bind(component, view, R.layout.activity_my_money_invoice_record);
  }
}
