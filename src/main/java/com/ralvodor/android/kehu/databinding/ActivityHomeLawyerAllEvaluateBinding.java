/*
 * Gives typed access to the activity_home_lawyer_all_evaluate layout: the included title's
 * binding, a RecyclerView and a SwipeRefreshLayout. Here the title field is named layoutTitle, and
 * the subclass uses that name when forwarding to it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, bind wraps an existing view, and the three
 * final fields are set once through the protected constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.R;

public abstract class ActivityHomeLawyerAllEvaluateBinding extends ViewDataBinding {
  /**
   * A binding object for the included title rather than a view; invalidation, pending-binding
   * checks and the lifecycle owner are passed on to it.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityHomeLawyerAllEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBinding layoutTitle, RecyclerView rvEvaluate,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvEvaluate = rvEvaluate;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityHomeLawyerAllEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLawyerAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityHomeLawyerAllEvaluateBinding>inflateInternal(inflater, R.layout.activity_home_lawyer_all_evaluate, null, false, component);
  }

  @NonNull
  public static ActivityHomeLawyerAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLawyerAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the hierarchy is added to root; a null root makes
    // the flag irrelevant.
    return ViewDataBinding.<ActivityHomeLawyerAllEvaluateBinding>inflateInternal(inflater, R.layout.activity_home_lawyer_all_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLawyerAllEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLawyerAllEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from activity_home_lawyer_all_evaluate.
    return (ActivityHomeLawyerAllEvaluateBinding)bind(component, view, R.layout.activity_home_lawyer_all_evaluate);
  }
}
