/*
 * Gives callers a typed handle on the service-message layout, which exposes a single RecyclerView.
 * Code gets an instance either by inflating R.layout.activity_ralvodor_service_message through one
 * of the inflate overloads or by calling bind on a view already built from that layout. The
 * concrete subclass supplies the list through the protected constructor. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRalvodorServiceMessageBinding extends ViewDataBinding {
  /**
   * The list is final and marked non-null, so it is set once in the constructor and can be read
   * without a null check.
   */
  @NonNull
  public final RecyclerView rvMessage;

  /**
   * The subclass passes the view it found at slot 1 of its mapped bindings as rvMessage.
   */
  protected ActivityRalvodorServiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
  }

  @NonNull
  public static ActivityRalvodorServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component form of the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRalvodorServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves the attach decision to the caller: when attachToRoot is true, the layout is added to
    // root.
    return ViewDataBinding.<ActivityRalvodorServiceMessageBinding>inflateInternal(inflater, R.layout.activity_ralvodor_service_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRalvodorServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRalvodorServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityRalvodorServiceMessageBinding>inflateInternal(inflater, R.layout.activity_ralvodor_service_message, null, false, component);
  }

  @Nullable
  public static ActivityRalvodorServiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityRalvodorServiceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds for this layout on the given view.
    return (ActivityRalvodorServiceMessageBinding)bind(component, view, R.layout.activity_ralvodor_service_message);
  }
}
