/*
 * Gives typed access to the activity_home_lawyer_addresslist layout: a RecyclerView and the
 * binding of its included title. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps an existing view. A subclass sets the two final fields once
 * through the protected constructor.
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

public abstract class ActivityHomeLawyerAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeLawyerAddress;

  /**
   * The included title's binding, not a view; its own widgets are reached through it.
   */
  @NonNull
  public final AppTitleBinding title;

  protected ActivityHomeLawyerAddresslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHomeLawyerAddress, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeLawyerAddress = rvHomeLawyerAddress;
    this.title = title;
  }

  @NonNull
  public static ActivityHomeLawyerAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLawyerAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is not attached, so the caller adds
    // it, for example via setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityHomeLawyerAddresslistBinding>inflateInternal(inflater, R.layout.activity_home_lawyer_addresslist, null, false, component);
  }

  @NonNull
  public static ActivityHomeLawyerAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLawyerAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLawyerAddresslistBinding>inflateInternal(inflater, R.layout.activity_home_lawyer_addresslist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLawyerAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLawyerAddresslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_home_lawyer_addresslist.
    return (ActivityHomeLawyerAddresslistBinding)bind(component, view, R.layout.activity_home_lawyer_addresslist);
  }
}
