/*
 * Declares handles for the activity_camera_album layout's GridView and its included app_title
 * binding, with static methods that inflate or bind that layout. Overloads lacking a component
 * argument forward using DataBindingUtil's default component; the others pass
 * R.layout.activity_camera_album to ViewDataBinding.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityCameraAlbumBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvFolder;

  @NonNull
  public final AppTitleBinding title;

  /**
   * Field order here is gvFolder then title; the Impl fills them from slots 2 and 1.
   */
  protected ActivityCameraAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvFolder, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvFolder = gvFolder;
    this.title = title;
  }

  @NonNull
  public static ActivityCameraAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; root may be null when it is false.
    return ViewDataBinding.<ActivityCameraAlbumBinding>inflateInternal(inflater, R.layout.activity_camera_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ActivityCameraAlbumBinding>inflateInternal(inflater, R.layout.activity_camera_album, null, false, component);
  }

  public static ActivityCameraAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_camera_album layout for the cast to hold.
    return (ActivityCameraAlbumBinding)bind(component, view, R.layout.activity_camera_album);
  }
}
