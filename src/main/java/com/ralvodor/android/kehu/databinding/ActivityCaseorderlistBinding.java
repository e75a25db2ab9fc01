/*
 * Gives typed, non-null handles to the three views of the activity_caseorderlist layout: a title
 * include, a RecyclerView and a SwipeRefreshLayout. It builds them by inflating that layout or by
 * wrapping an existing root view. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads reach ViewDataBinding.bind. Shorter overloads fill
 * in the default component from DataBindingUtil.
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

public abstract class ActivityCaseorderlistBinding extends ViewDataBinding {
  /**
   * Holds the included title layout's binding object, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvAllOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only assigns the views it receives; finding them in the tree is left to the subclass, which
   * passes a field count of 1.
   */
  protected ActivityCaseorderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBinding layoutTitle, RecyclerView rvAllOrder, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvAllOrder = rvAllOrder;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityCaseorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<ActivityCaseorderlistBinding>inflateInternal(inflater, R.layout.activity_caseorderlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the result carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityCaseorderlistBinding>inflateInternal(inflater, R.layout.activity_caseorderlist, null, false, component);
  }

  public static ActivityCaseorderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseorderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_caseorderlist inflation; the cast relies on bind
    // returning a binding of that layout.
    return (ActivityCaseorderlistBinding)bind(component, view, R.layout.activity_caseorderlist);
  }
}
