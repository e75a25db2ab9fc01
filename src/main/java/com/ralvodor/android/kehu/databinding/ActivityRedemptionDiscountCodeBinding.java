/*
 * Gives callers a typed handle on the discount-code redemption layout: an EditText for the code, a
 * TextView confirm control and a nested AppTitleBinding for the included title bar. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from it. The concrete subclass supplies all three fields
 * through the protected constructor, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityRedemptionDiscountCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  /**
   * The title is a child binding rather than a view, so the title bar's own views are reached
   * through this object.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order matches the casts the subclass makes from its slots: etCode from 2,
   * layoutTitle from 1 and tvConfirm from 3.
   */
  protected ActivityRedemptionDiscountCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      AppTitleBinding layoutTitle,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityRedemptionDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_redemption_discount_code under the given parent, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityRedemptionDiscountCodeBinding>inflateInternal(inflater, R.layout.activity_redemption_discount_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedemptionDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<ActivityRedemptionDiscountCodeBinding>inflateInternal(inflater, R.layout.activity_redemption_discount_code, null, false, component);
  }

  @Nullable
  public static ActivityRedemptionDiscountCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityRedemptionDiscountCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds for this layout on the given view.
    return (ActivityRedemptionDiscountCodeBinding)bind(component, view, R.layout.activity_redemption_discount_code);
  }
}
