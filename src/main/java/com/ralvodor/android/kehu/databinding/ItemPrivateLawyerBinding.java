/*
 * Gives typed access to eleven views of the item_private_lawyer layout: a CircleImageView, an
 * ImageView, a RelativeLayout, two LinearLayouts and six TextViews. Each is held in a final field
 * set once by the protected constructor. The inflate overloads choose the layout resource and,
 * when none is given, the default binding component, while the bind overloads wrap a view already
 * inflated from this layout. The data binding base class does the inflating and lookup and returns
 * the concrete subclass, which fills the fields.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

public abstract class ItemPrivateLawyerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadpic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llLawyerDetail;

  @NonNull
  public final LinearLayout llPrivateLawyerTags;

  @NonNull
  public final TextView tvLawyerLevel;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvLawyerPrice;

  @NonNull
  public final TextView tvLawyerServicePercent;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceSatisfaction;

  /**
   * Parameters come in name order rather than layout order, so the subclass must match each array
   * slot to the right parameter; swapping two TextView arguments would still compile but put each
   * field on the other view.
   */
  protected ItemPrivateLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadpic,
      ImageView ivIcon,
      RelativeLayout layoutContent,
      LinearLayout llLawyerDetail,
      LinearLayout llPrivateLawyerTags,
      TextView tvLawyerLevel,
      TextView tvLawyerName,
      TextView tvLawyerPrice,
      TextView tvLawyerServicePercent,
      TextView tvServiceCount,
      TextView tvServiceSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadpic = ivHeadpic;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.llLawyerDetail = llLawyerDetail;
    this.llPrivateLawyerTags = llPrivateLawyerTags;
    this.tvLawyerLevel = tvLawyerLevel;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerPrice = tvLawyerPrice;
    this.tvLawyerServicePercent = tvLawyerServicePercent;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceSatisfaction = tvServiceSatisfaction;
  }

  @NonNull
  public static ItemPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the item view is not
    // added to it.
    return ViewDataBinding.<ItemPrivateLawyerBinding>inflateInternal(inflater, R.layout.item_private_lawyer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout attributes of the root are not applied.
    return ViewDataBinding.<ItemPrivateLawyerBinding>inflateInternal(inflater, R.layout.item_private_lawyer, null, false, component);
  }

  @Nullable
  public static ItemPrivateLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemPrivateLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this layout's root.
    return (ItemPrivateLawyerBinding)bind(component, view, R.layout.item_private_lawyer);
  }
}
