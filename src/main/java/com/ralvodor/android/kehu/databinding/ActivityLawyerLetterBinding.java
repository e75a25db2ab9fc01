/*
 * Holds typed references to the views of the activity_lawyer_letter layout, plus static factories
 * that inflate the layout or bind to an existing root. Each factory ends in a ViewDataBinding
 * helper called with R.layout.activity_lawyer_letter, which creates the concrete subclass and
 * passes it the located views. One member, title, is the binding of an included layout; the rest
 * are plain views.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

/**
 * Instances come only through inflate or bind, because the view lookup lives in the subclass.
 */
public abstract class ActivityLawyerLetterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLawyerLetterEmail;

  /**
   * This is the nested binding of the included title layout, not a View.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow alphabetical field order. The subclass maps each one from its slot array,
   * for example rlLawyerLetterEmail from slot 5.
   */
  protected ActivityLawyerLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLawyerLetterEmail, AppTitleBinding title, TextView tvEmail, TextView tvPrice,
      TextView tvRemark, TextView tvSubmit, TextView tvTime, TextView tvTotalPrice,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLawyerLetterEmail = rlLawyerLetterEmail;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityLawyerLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ActivityLawyerLetterBinding>inflateInternal(inflater, R.layout.activity_lawyer_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which passes a null parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLawyerLetterBinding>inflateInternal(inflater, R.layout.activity_lawyer_letter, null, false, component);
  }

  public static ActivityLawyerLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up by layout id; the view must be the root of this layout.
    return (ActivityLawyerLetterBinding)bind(component, view, R.layout.activity_lawyer_letter);
  }
}
