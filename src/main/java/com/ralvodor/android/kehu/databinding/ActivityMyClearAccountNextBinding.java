/*
 * Typed holder for the views of the activity_my_clear_account_next layout, with static factories
 * that inflate or bind that layout. Factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overload, which gives the layout
 * id to ViewDataBinding so that the binding class for this layout comes back. The constructor only
 * stores views that a subclass has already located, and every field is final.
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

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyClearAccountNextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearAccountCondition;

  @NonNull
  public final LinearLayout llClearAccountTip;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the included title's own binding, not a view, so the title's views are reached through
   * this field.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is handed to the base as the number of observable local fields; the shown
   * subclass gives 1, for the title.
   */
  protected ActivityMyClearAccountNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llClearAccountCondition, LinearLayout llClearAccountTip,
      RelativeLayout rlBottom, AppTitleBinding title, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearAccountCondition = llClearAccountCondition;
    this.llClearAccountTip = llClearAccountTip;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityMyClearAccountNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClearAccountNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is only used to size the new views and the caller attaches
    // the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clear_account_next, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClearAccountNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClearAccountNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting tree is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clear_account_next, null, false, component);
  }

  public static ActivityMyClearAccountNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClearAccountNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast narrows the binding that the
    // base returns for it.
    return (ActivityMyClearAccountNextBinding)bind(component, view, R.layout.activity_my_clear_account_next);
  }
}
