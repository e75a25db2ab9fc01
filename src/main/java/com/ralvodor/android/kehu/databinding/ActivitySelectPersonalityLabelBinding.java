/*
 * Holds typed references to six views of the activity_select_personality_label layout: an
 * ImageView, two RelativeLayouts, a RecyclerView and two TextViews. It provides static factories
 * to inflate the layout or bind an already inflated view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_personality_label. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). bind goes through
 * ViewDataBinding.bind with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

/**
 * Abstract: a subclass resolves each view from the inflated tree and passes it to the protected
 * constructor.
 */
public abstract class ActivitySelectPersonalityLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSelectLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views must be supplied in this order. rlBack and rlTitle share a type, as do tvContent and
   * tvSubmit, so swapping either pair compiles but points the fields at the wrong views.
   */
  protected ActivitySelectPersonalityLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlBack, RelativeLayout rlTitle,
      RecyclerView rvSelectLabel, TextView tvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rvSelectLabel = rvSelectLabel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySelectPersonalityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPersonalityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types what inflateInternal returns for this layout id.
    return ViewDataBinding.<ActivitySelectPersonalityLabelBinding>inflateInternal(inflater, R.layout.activity_select_personality_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPersonalityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPersonalityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot false, so the hierarchy stays detached.
    return ViewDataBinding.<ActivitySelectPersonalityLabelBinding>inflateInternal(inflater, R.layout.activity_select_personality_label, null, false, component);
  }

  @Nullable
  public static ActivitySelectPersonalityLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivitySelectPersonalityLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type; the result is marked
    // @Nullable.
    return (ActivitySelectPersonalityLabelBinding)bind(component, view, R.layout.activity_select_personality_label);
  }
}
