/*
 * Typed holder for the views of the activity_my_clear_account_sure layout: a verification input,
 * the title include, a bottom bar and several text views. Factories without a component argument
 * add DataBindingUtil.getDefaultComponent() and call the deprecated overload, which hands the
 * layout id to ViewDataBinding so that the binding class for this layout is returned. The
 * constructor only stores views that a subclass has already located, and every field is final.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityMyClearAccountSureBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVerification;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the included title's binding, through which the title's own views are reached.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvClearAccount;

  @NonNull
  public final TextView tvSendVerification;

  @NonNull
  public final TextView tvisSend;

  /**
   * _localFieldCount is passed to the base as the number of observable local fields; the shown
   * subclass passes 1, for the title binding.
   */
  protected ActivityMyClearAccountSureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVerification, RelativeLayout rlBottom, AppTitleBinding title,
      TextView tvBindPhone, TextView tvClearAccount, TextView tvSendVerification,
      TextView tvisSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerification = etVerification;
    this.rlBottom = rlBottom;
    this.title = title;
    this.tvBindPhone = tvBindPhone;
    this.tvClearAccount = tvClearAccount;
    this.tvSendVerification = tvSendVerification;
    this.tvisSend = tvisSend;
  }

  @NonNull
  public static ActivityMyClearAccountSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClearAccountSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clear_account_sure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClearAccountSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClearAccountSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, leaving it detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_clear_account_sure, null, false, component);
  }

  public static ActivityMyClearAccountSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClearAccountSureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of this layout; the base supplies its binding and the cast
    // narrows the type.
    return (ActivityMyClearAccountSureBinding)bind(component, view, R.layout.activity_my_clear_account_sure);
  }
}
