/*
 * Declares the typed handles for the graduate layout: the included title binding and two text
 * views. The subclass supplies them through the protected constructor. The inflate overloads end
 * in inflateInternal with R.layout.activity_graduate, and bind returns the binding for an existing
 * view. Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ActivityGraduateBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included app_title layout rather than a View.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final TextView tvApplyPay;

  @NonNull
  public final TextView tvConsultation;

  /**
   * _localFieldCount is 1 from the subclass, for the observed title.
   */
  protected ActivityGraduateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding layoutTitle, TextView tvApplyPay, TextView tvConsultation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvApplyPay = tvApplyPay;
    this.tvConsultation = tvConsultation;
  }

  @NonNull
  public static ActivityGraduateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGraduateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityGraduateBinding>inflateInternal(inflater, R.layout.activity_graduate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraduateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGraduateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityGraduateBinding>inflateInternal(inflater, R.layout.activity_graduate, null, false, component);
  }

  public static ActivityGraduateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraduateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup under this layout id returns the general type, which the cast narrows.
    return (ActivityGraduateBinding)bind(component, view, R.layout.activity_graduate);
  }
}
