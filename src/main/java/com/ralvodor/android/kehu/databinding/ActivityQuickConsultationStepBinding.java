/*
 * Gives the activity_quick_consultation_step screen typed references to a RelativeLayout, a
 * MyRelativeLayout, a RecyclerView, an included title binding and two TextViews, along with static
 * inflate and bind factories. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and pass it on, and every path reaches ViewDataBinding
 * with R.layout.activity_quick_consultation_step. The fields are final and are set once, by the
 * constructor that a concrete subclass calls with views it has already resolved.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.widget.MyRelativeLayout;

public abstract class ActivityQuickConsultationStepBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final MyRelativeLayout mrlRoot;

  @NonNull
  public final RecyclerView rvQuickType;

  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPrice;

  /**
   * The two TextView parameters, tvNextStep and tvPrice, share a type, so passing them in swapped
   * positions would still compile.
   */
  protected ActivityQuickConsultationStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llBottom, MyRelativeLayout mrlRoot,
      RecyclerView rvQuickType, AppTitleBinding title, TextView tvNextStep, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.mrlRoot = mrlRoot;
    this.rvQuickType = rvQuickType;
    this.title = title;
    this.tvNextStep = tvNextStep;
    this.tvPrice = tvPrice;
  }

  public static ActivityQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged.
    return ViewDataBinding.<ActivityQuickConsultationStepBinding>inflateInternal(inflater, R.layout.activity_quick_consultation_step, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view tree detached.
    return ViewDataBinding.<ActivityQuickConsultationStepBinding>inflateInternal(inflater, R.layout.activity_quick_consultation_step, null, false, component);
  }

  public static ActivityQuickConsultationStepBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickConsultationStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (ActivityQuickConsultationStepBinding)bind(component, view, R.layout.activity_quick_consultation_step);
  }
}
