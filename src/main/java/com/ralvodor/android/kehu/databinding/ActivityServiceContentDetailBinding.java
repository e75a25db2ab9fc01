/*
 * Holds typed references to the views of the activity_service_content_detail layout: a background
 * image, the binding of an included title bar and three text views, so callers can reach them
 * without looking views up by id. The static inflate overloads create the view tree and the
 * binding in one step, while bind attaches a binding to a tree that already exists. The short
 * overloads pass DataBindingUtil's default component and delegate to the deprecated overloads that
 * take a component explicitly. A subclass that has already located each view fills the fields
 * once, in the constructor.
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

import com.ralvodor.android.kehu.R;

public abstract class ActivityServiceContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivServiceContentBackground;

  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Only a subclass calls this, passing the views it found while walking the layout;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityServiceContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivServiceContentBackground,
      AppTitleBinding layoutTitle,
      TextView tvServiceContent,
      TextView tvServiceDescription,
      TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServiceContentBackground = ivServiceContentBackground;
    this.layoutTitle = layoutTitle;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static ActivityServiceContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and the new tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityServiceContentDetailBinding>inflateInternal(inflater, R.layout.activity_service_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityServiceContentDetailBinding>inflateInternal(inflater, R.layout.activity_service_content_detail, null, false, component);
  }

  @Nullable
  public static ActivityServiceContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityServiceContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper registered for this layout id returning this class's
    // implementation.
    return (ActivityServiceContentDetailBinding)bind(component, view, R.layout.activity_service_content_detail);
  }
}
