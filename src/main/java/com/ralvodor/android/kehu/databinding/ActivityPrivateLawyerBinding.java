/*
 * Gives the activity_private_lawyer screen typed references to its included title binding, a
 * LinearLayout, a RelativeLayout, a RecyclerView and a TextView, plus static factories that create
 * or attach it. Each inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.activity_private_lawyer. The overloads without a component first fetch one from
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once, by a subclass
 * constructor that has already resolved the views.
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

public abstract class ActivityPrivateLawyerBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llExclusiveConsultingService;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvPrivateLawyerProduct;

  @NonNull
  public final TextView tvConfirmBuy;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected ActivityPrivateLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding layoutTitle, LinearLayout llExclusiveConsultingService,
      RelativeLayout rlBottom, RecyclerView rvPrivateLawyerProduct, TextView tvConfirmBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llExclusiveConsultingService = llExclusiveConsultingService;
    this.rlBottom = rlBottom;
    this.rvPrivateLawyerProduct = rvPrivateLawyerProduct;
    this.tvConfirmBuy = tvConfirmBuy;
  }

  public static ActivityPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged, together with this screen's
    // layout id.
    return ViewDataBinding.<ActivityPrivateLawyerBinding>inflateInternal(inflater, R.layout.activity_private_lawyer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree is attached nowhere.
    return ViewDataBinding.<ActivityPrivateLawyerBinding>inflateInternal(inflater, R.layout.activity_private_lawyer, null, false, component);
  }

  public static ActivityPrivateLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the lookup builds for view, and the result is cast to
    // this type.
    return (ActivityPrivateLawyerBinding)bind(component, view, R.layout.activity_private_lawyer);
  }
}
