/*
 * Declares the binding for R.layout.fragment_province, whose one exposed view is the RecyclerView
 * field rvProvince. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. Overloads with no
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentProvinceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProvince;

  /**
   * The one view is stored once; the subclass passes it from slot 0 of its mapped array.
   */
  protected FragmentProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProvince = rvProvince;
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves attaching to the caller's flag; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose rvProvince already refers to the inflated view.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, null, false, component);
  }

  @Nullable
  public static FragmentProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding may be null, as annotated, so check it before using rvProvince.
    return (FragmentProvinceBinding)bind(component, view, R.layout.fragment_province);
  }
}
