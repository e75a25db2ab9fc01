/*
 * Holds typed references to the views of the activity_invoice_details layout. Its static factories
 * either inflate that layout or attach to a view tree that is already inflated. Every inflate and
 * bind overload ends in a ViewDataBinding helper called with R.layout.activity_invoice_details,
 * and that helper builds the concrete subclass, which passes the located views into the protected
 * constructor. The title field is a binding for an included layout rather than a plain view, so
 * the subclass drives its lifecycle and rebinds.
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

import com.ralvodor.android.kehu.R;

/**
 * Abstract with a protected constructor, so only a subclass can supply the mapped views; callers
 * get instances through inflate or bind.
 */
public abstract class ActivityInvoiceDetailsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app title layout, not a View. Reach the title's own views
   * through this object.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvTel;

  /**
   * Arguments come in alphabetical field order, not layout order. The subclass picks each one out
   * of its mapped array by slot index.
   */
  protected ActivityInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBinding title, TextView tvAddress, TextView tvAddressee,
      TextView tvCity, TextView tvCompany, TextView tvInvoiceHead, TextView tvNumber,
      TextView tvPrice, TextView tvServiceContent, TextView tvStatue, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressee = tvAddressee;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvServiceContent = tvServiceContent;
    this.tvStatue = tvStatue;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless the
    // app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which inflates with a null parent and attachToRoot false. The
    // layout root therefore comes back detached, and its layout params are not resolved against
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, null, false, component);
  }

  public static ActivityInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it. The view passed in must be the root of an
    // activity_invoice_details hierarchy for the cast to match.
    return (ActivityInvoiceDetailsBinding)bind(component, view, R.layout.activity_invoice_details);
  }
}
