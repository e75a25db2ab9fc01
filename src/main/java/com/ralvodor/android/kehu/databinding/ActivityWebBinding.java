/*
 * Declares the typed view holder for the activity_web layout, with six final fields for the title
 * bar container, its back area and icons, the title text and a WebView. A concrete subclass fills
 * these fields once through the protected constructor. The inflate overloads create the tree from
 * R.layout.activity_web, and the bind overloads wrap an existing tree. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and then reach the same library
 * calls as the deprecated ones.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The page view. This holder only exposes it; it sets no settings or content.
   */
  @NonNull
  public final WebView webview;

  /**
   * The views arrive in field order. This differs from the slot order that the concrete class uses
   * to look them up.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appTitle,
      ImageView ivBack,
      ImageView ivShare,
      RelativeLayout rlBack,
      TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is never attached, and its root layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @Nullable
  public static ActivityWebBinding bind(@NonNull View view) {
    // The result is annotated nullable, so callers check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
