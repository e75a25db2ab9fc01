/*
 * Declares the handle for the included app_title binding of the
 * activity_appointment_lawyer_description layout and the static methods that inflate or bind it.
 * Every overload without a component argument forwards with DataBindingUtil's default component,
 * and the remaining ones hand that layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityAppointmentLawyerDescriptionBinding extends ViewDataBinding {
  /**
   * The only typed view handle this class declares.
   */
  @NonNull
  public final AppTitleBinding title;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the Impl subclass supplies 1, for
   * title.
   */
  protected ActivityAppointmentLawyerDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActivityAppointmentLawyerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentLawyerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentLawyerDescriptionBinding>inflateInternal(inflater, R.layout.activity_appointment_lawyer_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentLawyerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentLawyerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAppointmentLawyerDescriptionBinding>inflateInternal(inflater, R.layout.activity_appointment_lawyer_description, null, false, component);
  }

  public static ActivityAppointmentLawyerDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentLawyerDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type; view is expected to be the root of this
    // layout.
    return (ActivityAppointmentLawyerDescriptionBinding)bind(component, view, R.layout.activity_appointment_lawyer_description);
  }
}
