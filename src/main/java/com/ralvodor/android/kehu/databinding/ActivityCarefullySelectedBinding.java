/*
 * Declares handles for the activity_carefully_selected layout, a RecyclerView, two TextViews and
 * the included app_title binding, along with static methods that inflate or bind it. Overloads
 * without a component argument forward with DataBindingUtil's default component, and the others
 * pass R.layout.activity_carefully_selected to ViewDataBinding's inflateInternal or bind.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityCarefullySelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLawyer;

  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvLawyerBanner;

  @NonNull
  public final TextView tvLawyerCount;

  /**
   * Parameters are in field-name order; the Impl supplies them from slots 4, 1, 2 and 3.
   */
  protected ActivityCarefullySelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLawyer, AppTitleBinding title, TextView tvLawyerBanner,
      TextView tvLawyerCount) {
    // The count is passed on to ViewDataBinding; the Impl uses 1 for the observed title.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLawyer = rvLawyer;
    this.title = title;
    this.tvLawyerBanner = tvLawyerBanner;
    this.tvLawyerCount = tvLawyerCount;
  }

  @NonNull
  public static ActivityCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which may otherwise be null.
    return ViewDataBinding.<ActivityCarefullySelectedBinding>inflateInternal(inflater, R.layout.activity_carefully_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached; the caller places the returned root view.
    return ViewDataBinding.<ActivityCarefullySelectedBinding>inflateInternal(inflater, R.layout.activity_carefully_selected, null, false, component);
  }

  public static ActivityCarefullySelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarefullySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_carefully_selected layout; otherwise the cast
    // does not hold.
    return (ActivityCarefullySelectedBinding)bind(component, view, R.layout.activity_carefully_selected);
  }
}
