/*
 * Declares the typed handles for the fill-email layout: an edit text, a clear icon, a list and the
 * included title binding. The subclass passes these in through the protected constructor. The
 * inflate overloads all end in inflateInternal with R.layout.activity_fill_email, and bind returns
 * the binding of an existing view. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityFillEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFillEmail;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvFillEmail;

  /**
   * This is the included app_title binding, not a View; its views are reached through it.
   */
  @NonNull
  public final AppTitleBinding title;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed title.
   */
  protected ActivityFillEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFillEmail, ImageView ivClear, RecyclerView rvFillEmail, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFillEmail = etFillEmail;
    this.ivClear = ivClear;
    this.rvFillEmail = rvFillEmail;
    this.title = title;
  }

  @NonNull
  public static ActivityFillEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityFillEmailBinding>inflateInternal(inflater, R.layout.activity_fill_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityFillEmailBinding>inflateInternal(inflater, R.layout.activity_fill_email, null, false, component);
  }

  public static ActivityFillEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup under this layout id is cast to this binding type.
    return (ActivityFillEmailBinding)bind(component, view, R.layout.activity_fill_email);
  }
}
