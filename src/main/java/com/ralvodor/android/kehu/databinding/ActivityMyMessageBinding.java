/*
 * Gives typed access to the activity_my_message layout: a fragment container, the included title
 * binding, and two answer tabs, each made of a RelativeLayout, a TextView and a plain View. The
 * protected constructor assigns every final field once. The inflate overloads inflate
 * R.layout.activity_my_message through ViewDataBinding.inflateInternal, and bind attaches to a
 * tree inflated earlier. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAnswerNo;

  @NonNull
  public final RelativeLayout rlAnswerYes;

  @NonNull
  public final TextView tvAnswerNo;

  @NonNull
  public final TextView tvAnswerYes;

  @NonNull
  public final View viewAnswerNo;

  @NonNull
  public final View viewAnswerYes;

  /**
   * The constructor parameters come in alphabetical field order. A subclass must pass its views in
   * exactly this order, or the casts put the wrong view in each field.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, AppTitleBinding layoutTitle, RelativeLayout rlAnswerNo,
      RelativeLayout rlAnswerYes, TextView tvAnswerNo, TextView tvAnswerYes, View viewAnswerNo,
      View viewAnswerYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.layoutTitle = layoutTitle;
    this.rlAnswerNo = rlAnswerNo;
    this.rlAnswerYes = rlAnswerYes;
    this.tvAnswerNo = tvAnswerNo;
    this.tvAnswerYes = tvAnswerYes;
    this.viewAnswerNo = viewAnswerNo;
    this.viewAnswerYes = viewAnswerYes;
  }

  /**
   * If attachToRoot is false, root only shapes the layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds on the layout id, so the result is this type without a cast.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated tree stands alone.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_my_message, since the layout id selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, so the result is cast to this type.
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
