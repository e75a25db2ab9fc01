/*
 * Exposes the close image, tab strip, content text and ViewPager2 of the alert_region layout, and
 * the static ways to obtain a binding for it. The three-argument and one-argument inflate fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.alert_region, and bind delegates likewise to the
 * inherited bind and casts. Fields are final and assigned once by the subclass constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvodor.android.kehu.R;

public abstract class AlertRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tlDelivery;

  @NonNull
  public final TextView tvDeliveryContent;

  @NonNull
  public final ViewPager2 vpDelivery;

  /**
   * The order of these parameters is what a subclass must match when it casts its mapped views,
   * since the four types differ.
   */
  protected AlertRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TabLayout tlDelivery,
      TextView tvDeliveryContent,
      ViewPager2 vpDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tlDelivery = tlDelivery;
    this.tvDeliveryContent = tvDeliveryContent;
    this.vpDelivery = vpDelivery;
  }

  @NonNull
  public static AlertRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertRegionBinding>inflateInternal(inflater, R.layout.alert_region, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false, except that
    // the caller chooses the component.
    return ViewDataBinding.<AlertRegionBinding>inflateInternal(inflater, R.layout.alert_region, null, false, component);
  }

  @Nullable
  public static AlertRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result carries a nullable annotation, so check it before use.
    return (AlertRegionBinding)bind(component, view, R.layout.alert_region);
  }
}
