/*
 * Gives typed access to the four text views of the dialog_service_expiration layout: a title, a
 * close label and two action labels. The static factories inflate that layout or bind an existing
 * tree, and all of them pass R.layout.dialog_service_expiration to ViewDataBinding. The concrete
 * subclass fills the final fields through the protected constructor. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogServiceExpirationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuyService;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSelectOtherLawyer;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four parameters are TextViews, so their order is the only thing tying each view to the
   * right field. Subclasses must follow it exactly: tvBuyService, tvClose, tvSelectOtherLawyer,
   * tvTitle.
   */
  protected DialogServiceExpirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBuyService,
      TextView tvClose,
      TextView tvSelectOtherLawyer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuyService = tvBuyService;
    this.tvClose = tvClose;
    this.tvSelectOtherLawyer = tvSelectOtherLawyer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogServiceExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to ViewDataBinding unchecked, as an Object.
    return ViewDataBinding.<DialogServiceExpirationBinding>inflateInternal(inflater, R.layout.dialog_service_expiration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, like a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceExpirationBinding>inflateInternal(inflater, R.layout.dialog_service_expiration, null, false, component);
  }

  @Nullable
  public static DialogServiceExpirationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The @Nullable result should be checked.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogServiceExpirationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogServiceExpirationBinding)bind(component, view, R.layout.dialog_service_expiration);
  }
}
