/*
 * Holds typed, final references to the ten views of activity_my_setting: three check boxes, four
 * relative layouts, two text views and the included app_title binding. Static factories either
 * inflate the layout or bind an existing view tree. Each factory reaches ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMySettingBinding extends ViewDataBinding {
  /**
   * Check boxes, relative layouts and text views below are plain views found by id; only title is
   * a nested binding.
   */
  @NonNull
  public final CheckBox cbMsg;

  @NonNull
  public final CheckBox cbShock;

  @NonNull
  public final CheckBox cbSound;

  @NonNull
  public final RelativeLayout rlAboutRalvodor;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlClearAccount;

  @NonNull
  public final RelativeLayout rlPreferentialCode;

  /**
   * Binding of the included app_title layout; the subclass observes it for changes.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvCacheTotal;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Parameters follow field-name order, not the order of the slots in the bound array, so the
   * subclass must pass each view in exactly this position.
   */
  protected ActivityMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMsg, CheckBox cbShock, CheckBox cbSound, RelativeLayout rlAboutRalvodor,
      RelativeLayout rlClear, RelativeLayout rlClearAccount, RelativeLayout rlPreferentialCode,
      AppTitleBinding title, TextView tvCacheTotal, TextView tvLoginOut) {
    // Base constructor runs first; the ten fields are then set once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMsg = cbMsg;
    this.cbShock = cbShock;
    this.cbSound = cbSound;
    this.rlAboutRalvodor = rlAboutRalvodor;
    this.rlClear = rlClear;
    this.rlClearAccount = rlClearAccount;
    this.rlPreferentialCode = rlPreferentialCode;
    this.title = title;
    this.tvCacheTotal = tvCacheTotal;
    this.tvLoginOut = tvLoginOut;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ActivityMySettingBinding>inflateInternal(inflater, R.layout.activity_my_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMySettingBinding>inflateInternal(inflater, R.layout.activity_my_setting, null, false, component);
  }

  public static ActivityMySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_my_setting; the cast narrows the library's generic
    // binding.
    return (ActivityMySettingBinding)bind(component, view, R.layout.activity_my_setting);
  }
}
