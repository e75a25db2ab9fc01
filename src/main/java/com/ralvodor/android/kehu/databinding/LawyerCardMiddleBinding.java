/*
 * Gives typed access to the lawyer_card_middle layout, which has no named views, so its content is
 * reached through the base class's getRoot. The static methods fix the layout resource and the
 * default component. They leave inflating and lookup to the data binding base class.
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

public abstract class LawyerCardMiddleBinding extends ViewDataBinding {
  protected LawyerCardMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LawyerCardMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points pass the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawyerCardMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<LawyerCardMiddleBinding>inflateInternal(inflater, R.layout.lawyer_card_middle, root, attachToRoot, component);
  }

  @NonNull
  public static LawyerCardMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawyerCardMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches it.
    return ViewDataBinding.<LawyerCardMiddleBinding>inflateInternal(inflater, R.layout.lawyer_card_middle, null, false, component);
  }

  @Nullable
  public static LawyerCardMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LawyerCardMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a view inflated from this layout.
    return (LawyerCardMiddleBinding)bind(component, view, R.layout.lawyer_card_middle);
  }
}
