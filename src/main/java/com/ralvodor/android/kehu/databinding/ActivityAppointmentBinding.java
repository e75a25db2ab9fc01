/*
 * Declares typed handles for the activity_appointment layout, its RecyclerView and the included
 * app_title binding, plus static methods that inflate or bind that layout. Overloads without a
 * component forward to their counterparts with DataBindingUtil's default component, and those
 * counterparts pass R.layout.activity_appointment to ViewDataBinding.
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

import com.ralvodor.android.kehu.R;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAppointmentRecord;

  @NonNull
  public final AppTitleBinding title;

  /**
   * The count goes straight to ViewDataBinding; the Impl subclass passes 1 for the observed title
   * binding.
   */
  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAppointmentRecord, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAppointmentRecord = rvAppointmentRecord;
    this.title = title;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root may be null.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  public static ActivityAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_appointment layout, looked up by that
    // layout id.
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }
}
