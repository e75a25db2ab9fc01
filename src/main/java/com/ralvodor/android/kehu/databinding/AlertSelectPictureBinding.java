/*
 * Binds the three TextViews of the alert_select_picture layout and offers inflate and bind
 * factories that produce that binding. The convenience overloads resolve the default component
 * from DataBindingUtil and forward to deprecated overloads. Those pass
 * R.layout.alert_select_picture to ViewDataBinding, so the concrete class for that layout is
 * created. Fields are final, so views cannot be swapped after construction.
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

public abstract class AlertSelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPickPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Receives three views from a subclass together with the local field count, which is passed
   * unchanged to ViewDataBinding.
   */
  protected AlertSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvPickPhoto,
      TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPickPhoto = tvPickPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static AlertSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSelectPictureBinding>inflateInternal(inflater, R.layout.alert_select_picture, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertSelectPictureBinding>inflateInternal(inflater, R.layout.alert_select_picture, null, false, component);
  }

  @Nullable
  public static AlertSelectPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertSelectPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id, so the view should come from alert_select_picture.
    return (AlertSelectPictureBinding)bind(component, view, R.layout.alert_select_picture);
  }
}
