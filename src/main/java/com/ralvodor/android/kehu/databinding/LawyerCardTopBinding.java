/*
 * Gives typed access to the lawyer_card_top layout's one named view, a TextView held in
 * tvPrivateDesc. The inflate and bind methods choose the layout resource and, unless one is given,
 * the default binding component. The data binding base class returns the concrete subclass, which
 * sets the field through the protected constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class LawyerCardTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivateDesc;

  /**
   * The field is final and set only here, so it keeps the view found at construction.
   */
  protected LawyerCardTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrivateDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivateDesc = tvPrivateDesc;
  }

  @NonNull
  public static LawyerCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawyerCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<LawyerCardTopBinding>inflateInternal(inflater, R.layout.lawyer_card_top, root, attachToRoot, component);
  }

  @NonNull
  public static LawyerCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawyerCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not applied.
    return ViewDataBinding.<LawyerCardTopBinding>inflateInternal(inflater, R.layout.lawyer_card_top, null, false, component);
  }

  @Nullable
  public static LawyerCardTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LawyerCardTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this layout's root.
    return (LawyerCardTopBinding)bind(component, view, R.layout.lawyer_card_top);
  }
}
