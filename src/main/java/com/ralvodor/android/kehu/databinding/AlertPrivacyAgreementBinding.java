/*
 * Holds the four TextViews of the alert_privacy_agreement layout and the static factories that
 * create a binding for it. inflate either attaches the inflated tree to a supplied parent or
 * returns it unattached, and bind wraps a view already inflated from that layout. Each route
 * reaches ViewDataBinding with R.layout.alert_privacy_agreement, so the concrete class for that
 * layout is what comes back. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AlertPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Stores the views exactly as the subclass passes them; nothing here checks that each TextView
   * is the one its name implies.
   */
  protected AlertPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft,
      TextView tvPrivacyPolicy,
      TextView tvRight,
      TextView tvServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRight = tvRight;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @NonNull
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPrivacyAgreementBinding>inflateInternal(inflater, R.layout.alert_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<AlertPrivacyAgreementBinding>inflateInternal(inflater, R.layout.alert_privacy_agreement, null, false, component);
  }

  @Nullable
  public static AlertPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type and marked nullable, so callers should check it before use.
    return (AlertPrivacyAgreementBinding)bind(component, view, R.layout.alert_privacy_agreement);
  }
}
