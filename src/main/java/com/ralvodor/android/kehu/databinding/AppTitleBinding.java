/*
 * Gives typed access to the seven views of the app_title layout, including the RelativeLayout that
 * the subclass receives as its root, and supplies the inflate and bind factories for it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that call ViewDataBinding with R.layout.app_title. Every path therefore returns the
 * concrete binding for that layout. The fields are final and filled once from the subclass
 * constructor.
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

public abstract class AppTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  /**
   * Takes seven views; rlTitle is among them because the root is exposed as a public field rather
   * than kept private by the subclass.
   */
  protected AppTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivHelp,
      RelativeLayout rlBack,
      RelativeLayout rlTitle,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppTitleBinding>inflateInternal(inflater, R.layout.app_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppTitleBinding>inflateInternal(inflater, R.layout.app_title, null, false, component);
  }

  @Nullable
  public static AppTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AppTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the app_title root so the layout id matches; the cast result is
    // nullable.
    return (AppTitleBinding)bind(component, view, R.layout.app_title);
  }
}
