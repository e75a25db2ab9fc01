/*
 * Gives typed, non-null handles to the views of the activity_case_check layout: a title include, a
 * RecyclerView, a button row and four TextViews. It builds them either by inflating that layout or
 * by wrapping a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityCaseCheckBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included title layout rather than a View, so the title's own
   * views are reached through this object.
   */
  @NonNull
  public final AppTitleBinding appTitle;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCaseCheckTip;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only stores the views it is given; _localFieldCount goes to the base class so it can size its
   * table of observed objects, and the subclass passes 1 for the title include.
   */
  protected ActivityCaseCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding appTitle, LinearLayout llButtons, RecyclerView recycleView, TextView tvCancel,
      TextView tvCaseCheckTip, TextView tvCaseTitle, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.llButtons = llButtons;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvCaseCheckTip = tvCaseCheckTip;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityCaseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters to
    // the inflated view but does not become its parent.
    return ViewDataBinding.<ActivityCaseCheckBinding>inflateInternal(inflater, R.layout.activity_case_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityCaseCheckBinding>inflateInternal(inflater, R.layout.activity_case_check, null, false, component);
  }

  public static ActivityCaseCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_case_check inflation, because the cast assumes bind
    // produced a binding for that layout id.
    return (ActivityCaseCheckBinding)bind(component, view, R.layout.activity_case_check);
  }
}
