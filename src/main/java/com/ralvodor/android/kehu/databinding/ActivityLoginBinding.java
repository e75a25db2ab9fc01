/*
 * Exposes typed references to the buttons, text fields, icons and containers of the activity_login
 * layout, together with static factories that create the binding. Both inflate paths and the bind
 * path end in ViewDataBinding helpers keyed by R.layout.activity_login. Those helpers build the
 * concrete subclass, which locates the views and passes them to the protected constructor. This
 * layout has no included layouts, so every member is a plain view.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

/**
 * Abstract so that the view lookup stays in the subclass; callers get an instance from inflate or
 * bind.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForget;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegedit;

  /**
   * Both phone-style input pairs are exposed: etMobile and etPassword, as well as etPhone and
   * etVerification. The subclass fills each from its own slot.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvAgreeTip;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReadUser;

  @NonNull
  public final TextView tvSendVerification;

  /**
   * Twenty-two views arrive in alphabetical field order. The subclass chooses each from its slot
   * array; btnForget, for instance, comes from slot 22.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForget, Button btnLogin, Button btnRegedit, EditText etMobile, EditText etPassword,
      EditText etPhone, EditText etVerification, ImageView ivCheck, ImageView ivClearPassword,
      ImageView ivClearUsername, ImageView ivDelete, ImageView ivLoginQq, ImageView ivLoginWeibo,
      ImageView ivLoginWeixin, LinearLayout llTips, RelativeLayout rlBack, TextView tvAgreeTip,
      TextView tvHotline, TextView tvLogin, TextView tvPolicy, TextView tvReadUser,
      TextView tvSendVerification) {
    // The local field count passed here is 0 from the subclass, since no nested binding or
    // observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnRegedit = btnRegedit;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.ivCheck = ivCheck;
    this.ivClearPassword = ivClearPassword;
    this.ivClearUsername = ivClearUsername;
    this.ivDelete = ivDelete;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWeibo = ivLoginWeibo;
    this.ivLoginWeixin = ivLoginWeixin;
    this.llTips = llTips;
    this.rlBack = rlBack;
    this.tvAgreeTip = tvAgreeTip;
    this.tvHotline = tvHotline;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvReadUser = tvReadUser;
    this.tvSendVerification = tvSendVerification;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pulls the default component from DataBindingUtil, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login into root when attachToRoot is true. In either case the returned
    // binding wraps the layout's root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which inflates without a parent. The root comes back detached
    // and its layout params are not applied against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach; the rest matches the four-argument overload.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it. The view must be the root of an
    // activity_login hierarchy for the cast to match.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
