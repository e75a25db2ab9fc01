/*
 * Declares the typed holder for the alert_download_apk layout, which has no id'd views, so it
 * carries no view fields. The constructor only forwards to ViewDataBinding. The inflate overloads
 * build the tree from R.layout.alert_download_apk, and the bind overloads wrap an existing one.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class AlertDownloadApkBinding extends ViewDataBinding {
  /**
   * Only the root is known to this binding; callers reach it through getRoot().
   */
  protected AlertDownloadApkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the inflated tree joins that parent.
    return ViewDataBinding.<AlertDownloadApkBinding>inflateInternal(inflater, R.layout.alert_download_apk, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDownloadApkBinding>inflateInternal(inflater, R.layout.alert_download_apk, null, false, component);
  }

  @Nullable
  public static AlertDownloadApkBinding bind(@NonNull View view) {
    // The result is annotated nullable, so it is checked before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertDownloadApkBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDownloadApkBinding)bind(component, view, R.layout.alert_download_apk);
  }
}
