/*
 * Provides the four LinearLayouts and the cancel TextView of the alert_share_select layout, along
 * with factories that create the binding by inflation or from an existing view. Inflation
 * overloads without a component obtain DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which pass R.layout.alert_share_select to ViewDataBinding.inflateInternal.
 * The bind pair uses the inherited bind and casts. The binding holds only view references, set
 * once in the constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class AlertShareSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShareFriend;

  @NonNull
  public final LinearLayout llShareQQ;

  @NonNull
  public final LinearLayout llShareWX;

  @NonNull
  public final LinearLayout llShareZone;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores five views in parameter order; the four LinearLayouts share a type, so type checks
   * cannot catch a subclass passing them in the wrong order.
   */
  protected AlertShareSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShareFriend,
      LinearLayout llShareQQ,
      LinearLayout llShareWX,
      LinearLayout llShareZone,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareFriend = llShareFriend;
    this.llShareQQ = llShareQQ;
    this.llShareWX = llShareWX;
    this.llShareZone = llShareZone;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertShareSelectBinding>inflateInternal(inflater, R.layout.alert_share_select, root, attachToRoot, component);
  }

  @NonNull
  public static AlertShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, except that the
    // caller chooses the component.
    return ViewDataBinding.<AlertShareSelectBinding>inflateInternal(inflater, R.layout.alert_share_select, null, false, component);
  }

  @Nullable
  public static AlertShareSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertShareSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by the alert_share_select layout id and casts it; the return
    // is nullable.
    return (AlertShareSelectBinding)bind(component, view, R.layout.alert_share_select);
  }
}
