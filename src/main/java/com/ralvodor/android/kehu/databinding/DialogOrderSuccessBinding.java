/*
 * Provides typed references to the twelve views of the dialog_order_success layout: header and
 * title texts, a back area, a floating area holding a time and a tips text, and a footer with a
 * cancel link and three action labels. Every static factory inflates or binds
 * R.layout.dialog_order_success through ViewDataBinding and returns the concrete subclass. That
 * subclass fills these final fields through the protected constructor. The overloads without a
 * component argument use DataBindingUtil's default component.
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

import com.ralvodor.android.kehu.R;

public abstract class DialogOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final LinearLayout llFoot;

  /**
   * The only RelativeLayout among the fields. Anything positioned by relative rules inside it
   * depends on that layout type.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnContinue;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvSendOrderTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvfeitTips;

  /**
   * The twelve views are stored in parameter order, which is alphabetical by field name and
   * unrelated to their order in the layout. Nine of the parameters are TextViews, so a subclass
   * that swaps two of them still compiles but wires the wrong views.
   */
  protected DialogOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFloat,
      LinearLayout llFoot,
      RelativeLayout rlBack,
      TextView tvBtnCancel,
      TextView tvBtnContinue,
      TextView tvBtnPay,
      TextView tvCancelOrder,
      TextView tvFoot,
      TextView tvHead,
      TextView tvSendOrderTitle,
      TextView tvTime,
      TextView tvfeitTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFloat = llFloat;
    this.llFoot = llFoot;
    this.rlBack = rlBack;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnContinue = tvBtnContinue;
    this.tvBtnPay = tvBtnPay;
    this.tvCancelOrder = tvCancelOrder;
    this.tvFoot = tvFoot;
    this.tvHead = tvHead;
    this.tvSendOrderTitle = tvSendOrderTitle;
    this.tvTime = tvTime;
    this.tvfeitTips = tvfeitTips;
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root when attachToRoot is true. Otherwise root, which may be null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to ViewDataBinding as an Object, so no type check happens at this
    // call.
    return ViewDataBinding.<DialogOrderSuccessBinding>inflateInternal(inflater, R.layout.dialog_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderSuccessBinding>inflateInternal(inflater, R.layout.dialog_order_success, null, false, component);
  }

  @Nullable
  public static DialogOrderSuccessBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from dialog_order_success. The result is
    // @Nullable and must be checked.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderSuccessBinding)bind(component, view, R.layout.dialog_order_success);
  }
}
