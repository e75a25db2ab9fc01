/*
 * Holds typed references to the back image, the share container and the WebView of the
 * activity_sign_share layout. The inflate overloads create the tree and the binding together, and
 * bind attaches a binding to an existing tree. Overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivitySignShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final WebView wvSignShare;

  /**
   * Only a subclass calls this, passing views it has already found in the tree; no observable
   * slots are needed beyond _localFieldCount.
   */
  protected ActivitySignShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout rlShare,
      WebView wvSignShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlShare = rlShare;
    this.wvSignShare = wvSignShare;
  }

  @NonNull
  public static ActivitySignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and the new tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySignShareBinding>inflateInternal(inflater, R.layout.activity_sign_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<ActivitySignShareBinding>inflateInternal(inflater, R.layout.activity_sign_share, null, false, component);
  }

  @Nullable
  public static ActivitySignShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySignShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to this class's implementation.
    return (ActivitySignShareBinding)bind(component, view, R.layout.activity_sign_share);
  }
}
