/*
 * Gives callers typed access to the close image, two progress images and the ViewPager of the
 * alert_mindheart layout. It also offers static factories that produce a binding either by
 * inflating that layout or by binding a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which hand
 * R.layout.alert_mindheart to ViewDataBinding.inflateInternal; the bind pair goes through the
 * inherited bind the same way. The view fields are final and set once by the subclass constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvodor.android.kehu.R;

public abstract class AlertMindheartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProgress1;

  @NonNull
  public final ImageView ivProgress2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass can call this, after it has found every view; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected AlertMindheartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivProgress1,
      ImageView ivProgress2,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProgress1 = ivProgress1;
    this.ivProgress2 = ivProgress2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AlertMindheartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMindheartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the parent supply layout params without
    // adding the inflated view to it.
    return ViewDataBinding.<AlertMindheartBinding>inflateInternal(inflater, R.layout.alert_mindheart, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMindheartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMindheartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertMindheartBinding>inflateInternal(inflater, R.layout.alert_mindheart, null, false, component);
  }

  @Nullable
  public static AlertMindheartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertMindheartBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertMindheartBinding)bind(component, view, R.layout.alert_mindheart);
  }
}
