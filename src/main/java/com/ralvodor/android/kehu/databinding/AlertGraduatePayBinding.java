/*
 * Declares the typed holder for the alert_graduate_pay layout. It exposes three image views, a
 * relative layout and a text view as final fields, which the protected constructor sets once from
 * a concrete subclass. The inflate overloads build the tree from R.layout.alert_graduate_pay, and
 * the bind overloads wrap an existing tree. The shorter overloads of both kinds pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so every path ends in
 * inflateInternal or the base bind.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class AlertGraduatePayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhtooService;

  @NonNull
  public final ImageView ivPicService;

  @NonNull
  public final ImageView ivVideoService;

  /**
   * A RelativeLayout container rather than an image, so any click handling is attached to this
   * whole area.
   */
  @NonNull
  public final RelativeLayout rlColse;

  @NonNull
  public final TextView tvclaimsPay;

  /**
   * Parameters follow field order. The concrete class supplies them from slots 3, 2, 4, 1 and 5 in
   * that order.
   */
  protected AlertGraduatePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhtooService,
      ImageView ivPicService,
      ImageView ivVideoService,
      RelativeLayout rlColse,
      TextView tvclaimsPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhtooService = ivPhtooService;
    this.ivPicService = ivPicService;
    this.ivVideoService = ivVideoService;
    this.rlColse = rlColse;
    this.tvclaimsPay = tvclaimsPay;
  }

  @NonNull
  public static AlertGraduatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertGraduatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the tree is added to that parent.
    return ViewDataBinding.<AlertGraduatePayBinding>inflateInternal(inflater, R.layout.alert_graduate_pay, root, attachToRoot, component);
  }

  @NonNull
  public static AlertGraduatePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertGraduatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AlertGraduatePayBinding>inflateInternal(inflater, R.layout.alert_graduate_pay, null, false, component);
  }

  @Nullable
  public static AlertGraduatePayBinding bind(@NonNull View view) {
    // The result is annotated nullable, so callers check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertGraduatePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertGraduatePayBinding)bind(component, view, R.layout.alert_graduate_pay);
  }
}
