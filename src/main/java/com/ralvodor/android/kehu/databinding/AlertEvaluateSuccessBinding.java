/*
 * Declares the typed holder for the alert_evaluate_success layout, which exposes a single confirm
 * text view as a final field that the protected constructor sets once. The inflate overloads
 * create the tree from that layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree that was already inflated. The overloads without a component argument supply the
 * default component from DataBindingUtil and reach the same calls as the deprecated ones.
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

public abstract class AlertEvaluateSuccessBinding extends ViewDataBinding {
  /**
   * The only id'd view in this layout; the concrete class reads it from slot 1.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * A concrete subclass calls this once with the resolved view, and the field never changes
   * afterwards.
   */
  protected AlertEvaluateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  @NonNull
  public static AlertEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertEvaluateSuccessBinding>inflateInternal(inflater, R.layout.alert_evaluate_success, root, attachToRoot, component);
  }

  @NonNull
  public static AlertEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the tree is not attached, so the caller places the root itself.
    return ViewDataBinding.<AlertEvaluateSuccessBinding>inflateInternal(inflater, R.layout.alert_evaluate_success, null, false, component);
  }

  @Nullable
  public static AlertEvaluateSuccessBinding bind(@NonNull View view) {
    // The result is annotated nullable, so callers check it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AlertEvaluateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertEvaluateSuccessBinding)bind(component, view, R.layout.alert_evaluate_success);
  }
}
