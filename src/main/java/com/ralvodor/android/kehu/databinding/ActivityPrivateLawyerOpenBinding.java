/*
 * Holds typed references for the activity_private_lawyer_open layout: three included bindings
 * (title, lawyer card top and lawyer card middle), a RelativeLayout, a LinearLayout, a
 * RecyclerView and two TextViews. It also offers static inflate and bind factories. The short
 * overloads fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads,
 * which call ViewDataBinding with R.layout.activity_private_lawyer_open. The fields are final and
 * are set once, by the constructor that a concrete subclass calls after resolving the views.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityPrivateLawyerOpenBinding extends ViewDataBinding {
  @NonNull
  public final LawyerCardTopBinding layoutLawyerCard;

  @NonNull
  public final LawyerCardMiddleBinding layoutLawyerMiddle;

  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llClearAccountCondition;

  @NonNull
  public final RecyclerView rvPrivateLawyerRecommend;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvPrice;

  /**
   * A subclass must pass each view in the matching position. Several parameters share a type, such
   * as tvOpenNow and tvPrice, so a swap would still compile.
   */
  protected ActivityPrivateLawyerOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LawyerCardTopBinding layoutLawyerCard,
      LawyerCardMiddleBinding layoutLawyerMiddle, AppTitleBinding layoutTitle,
      RelativeLayout llBottom, LinearLayout llClearAccountCondition,
      RecyclerView rvPrivateLawyerRecommend, TextView tvOpenNow, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLawyerCard = layoutLawyerCard;
    this.layoutLawyerMiddle = layoutLawyerMiddle;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.llClearAccountCondition = llClearAccountCondition;
    this.rvPrivateLawyerRecommend = rvPrivateLawyerRecommend;
    this.tvOpenNow = tvOpenNow;
    this.tvPrice = tvPrice;
  }

  public static ActivityPrivateLawyerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateLawyerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<ActivityPrivateLawyerOpenBinding>inflateInternal(inflater, R.layout.activity_private_lawyer_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateLawyerOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateLawyerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<ActivityPrivateLawyerOpenBinding>inflateInternal(inflater, R.layout.activity_private_lawyer_open, null, false, component);
  }

  public static ActivityPrivateLawyerOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateLawyerOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (ActivityPrivateLawyerOpenBinding)bind(component, view, R.layout.activity_private_lawyer_open);
  }
}
