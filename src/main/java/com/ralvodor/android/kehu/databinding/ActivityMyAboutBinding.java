/*
 * Holds typed references to the views of the activity_my_about layout, plus a nested
 * AppTitleBinding for its included title layout, so screen code can reach views without looking
 * them up by id. A subclass fills the final fields once through the protected constructor. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_my_about, and
 * bind wraps a tree that is already inflated. The shorter overloads only supply DataBindingUtil's
 * default component.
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

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final RelativeLayout checkVersion;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. The fields are
   * final, so they are assigned here and never change for the life of the binding.
   */
  protected ActivityMyAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, RelativeLayout checkVersion, RelativeLayout rlAgreement,
      RelativeLayout rlIntroduction, AppTitleBinding title, TextView tvLatestVersion,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.checkVersion = checkVersion;
    this.rlAgreement = rlAgreement;
    this.rlIntroduction = rlIntroduction;
    this.title = title;
    this.tvLatestVersion = tvLatestVersion;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so the caller needs no cast.
    return ViewDataBinding.<ActivityMyAboutBinding>inflateInternal(inflater, R.layout.activity_my_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivityMyAboutBinding>inflateInternal(inflater, R.layout.activity_my_about, null, false, component);
  }

  public static ActivityMyAboutBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; it must come from activity_my_about, because the
    // layout id is what selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id and returns the base type, hence the cast.
    return (ActivityMyAboutBinding)bind(component, view, R.layout.activity_my_about);
  }
}
