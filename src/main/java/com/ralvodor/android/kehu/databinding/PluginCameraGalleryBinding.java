/*
 * Gives typed access to three views of the plugin_camera_gallery layout, two Buttons and a
 * ViewPagerFixed, held in final fields set once by the protected constructor. The inflate and bind
 * overloads supply the layout resource and, unless one is given, the default binding component.
 * The data binding base class inflates or looks up the view and returns the concrete subclass.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.zoom.ViewPagerFixed;

public abstract class PluginCameraGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button galleryBack;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ViewPagerFixed vpfGallery;

  /**
   * Parameters follow name order, so the subclass must pass each view in that order rather than in
   * layout order.
   */
  protected PluginCameraGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button galleryBack,
      Button sendButton,
      ViewPagerFixed vpfGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryBack = galleryBack;
    this.sendButton = sendButton;
    this.vpfGallery = vpfGallery;
  }

  @NonNull
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the view is not added to it.
    return ViewDataBinding.<PluginCameraGalleryBinding>inflateInternal(inflater, R.layout.plugin_camera_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout attributes are not applied.
    return ViewDataBinding.<PluginCameraGalleryBinding>inflateInternal(inflater, R.layout.plugin_camera_gallery, null, false, component);
  }

  @Nullable
  public static PluginCameraGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static PluginCameraGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid for the root of a view inflated from this layout.
    return (PluginCameraGalleryBinding)bind(component, view, R.layout.plugin_camera_gallery);
  }
}
