/*
 * Declares typed handles for nine views of the activity_bind_phone layout, two EditTexts, two
 * ImageViews, a LinearLayout and four TextViews, and the static methods that inflate or bind that
 * layout. The constructor receives each view already resolved and stores it in a public final
 * field. Overloads without a component forward with DataBindingUtil's default component to the
 * ones that pass R.layout.activity_bind_phone to ViewDataBinding.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvBindNow;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSendVerification;

  @NonNull
  public final TextView tvUseAgreement;

  /**
   * Parameters come in field-name order, not in the slot order used by the Impl, so callers must
   * match them by type and position.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etVerification, ImageView ivAgree, ImageView ivBack,
      LinearLayout llTips, TextView tvBindNow, TextView tvPolicy, TextView tvSendVerification,
      TextView tvUseAgreement) {
    // The Impl passes 0 here because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.llTips = llTips;
    this.tvBindNow = tvBindNow;
    this.tvPolicy = tvPolicy;
    this.tvSendVerification = tvSendVerification;
    this.tvUseAgreement = tvUseAgreement;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated view is added to it.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root view is placed by the caller.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_bind_phone layout.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
