/*
 * Typed holder for the views of the activity_my_clear_account layout, plus static factories that
 * inflate or bind that layout. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which hands the
 * layout id to ViewDataBinding so that the binding class for this layout is returned. The
 * constructor only stores views that a subclass has already located, and every field is final.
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

public abstract class ActivityMyClearAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearAccountCondition;

  @NonNull
  public final LinearLayout llClearAccountTip;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the binding of the included title layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvClearAccount;

  /**
   * _localFieldCount tells the base how many observable local fields to track; the shown subclass
   * passes 1, for the title binding.
   */
  protected ActivityMyClearAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClearAccountCondition, LinearLayout llClearAccountTip,
      RelativeLayout rlBottom, AppTitleBinding title, TextView tvClearAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearAccountCondition = llClearAccountCondition;
    this.llClearAccountTip = llClearAccountTip;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvClearAccount = tvClearAccount;
  }

  @NonNull
  public static ActivityMyClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clear_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClearAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new view tree stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clear_account, null, false, component);
  }

  public static ActivityMyClearAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClearAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of this layout; the base looks up its binding and the cast
    // narrows it to this type.
    return (ActivityMyClearAccountBinding)bind(component, view, R.layout.activity_my_clear_account);
  }
}
