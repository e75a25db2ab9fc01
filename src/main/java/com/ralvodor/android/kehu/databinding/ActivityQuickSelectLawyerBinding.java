/*
 * Holds typed references to the views of activity_quick_select_lawyer: a lawyer list, a
 * system-lawyer row with its check image and price, the included title bar, and text views for the
 * banner, count, bottom price and submit. It also provides static ways to obtain an instance. Each
 * inflate overload without a component passes DataBindingUtil's default component to the overload
 * that takes one, and that overload inflates this layout through ViewDataBinding.inflateInternal.
 * The bind overloads attach to an existing view and are annotated @Nullable.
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

public abstract class ActivityQuickSelectLawyerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSystemCheck;

  @NonNull
  public final RelativeLayout rlSystemLawyer;

  @NonNull
  public final RecyclerView rvLawyer;

  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvLawyerBanner;

  @NonNull
  public final TextView tvLawyerCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSystemPrice;

  /**
   * Subclasses pass views positionally in this order, and five neighbours are TextViews, so a
   * swapped argument still compiles but points fields at the wrong views.
   */
  protected ActivityQuickSelectLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSystemCheck,
      RelativeLayout rlSystemLawyer,
      RecyclerView rvLawyer,
      AppTitleBinding title,
      TextView tvBottomPrice,
      TextView tvLawyerBanner,
      TextView tvLawyerCount,
      TextView tvSubmit,
      TextView tvSystemPrice) {
    // _localFieldCount goes to ViewDataBinding to size its field tracking; the views are then
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSystemCheck = ivSystemCheck;
    this.rlSystemLawyer = rlSystemLawyer;
    this.rvLawyer = rvLawyer;
    this.title = title;
    this.tvBottomPrice = tvBottomPrice;
    this.tvLawyerBanner = tvLawyerBanner;
    this.tvLawyerCount = tvLawyerCount;
    this.tvSubmit = tvSubmit;
    this.tvSystemPrice = tvSystemPrice;
  }

  @NonNull
  public static ActivityQuickSelectLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickSelectLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_quick_select_lawyer under root, attaches it only
    // when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityQuickSelectLawyerBinding>inflateInternal(inflater, R.layout.activity_quick_select_lawyer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickSelectLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickSelectLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a view with no parent, which the caller must attach.
    return ViewDataBinding.<ActivityQuickSelectLawyerBinding>inflateInternal(inflater, R.layout.activity_quick_select_lawyer, null, false, component);
  }

  @Nullable
  public static ActivityQuickSelectLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityQuickSelectLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_quick_select_lawyer, the layout id the
    // lookup uses.
    return (ActivityQuickSelectLawyerBinding)bind(component, view, R.layout.activity_quick_select_lawyer);
  }
}
