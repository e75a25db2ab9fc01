/*
 * Declares the typed view holder for the alert_common_view layout: a content text, left and right
 * texts, and a divider view. Each of them is held in a final field that a concrete subclass sets
 * through the protected constructor. The inflate overloads build the tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The overloads
 * without a component argument forward the default component from DataBindingUtil to the
 * deprecated ones.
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

public abstract class AlertCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed only as View, because the divider needs no widget-specific calls.
   */
  @NonNull
  public final View vLine;

  /**
   * The arguments follow field order. The concrete class passes tvRight from slot 4 before vLine
   * from slot 3.
   */
  protected AlertCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vLine = vLine;
  }

  @NonNull
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertCommonViewBinding>inflateInternal(inflater, R.layout.alert_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root where it is
    // needed.
    return ViewDataBinding.<AlertCommonViewBinding>inflateInternal(inflater, R.layout.alert_common_view, null, false, component);
  }

  @Nullable
  public static AlertCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertCommonViewBinding)bind(component, view, R.layout.alert_common_view);
  }
}
