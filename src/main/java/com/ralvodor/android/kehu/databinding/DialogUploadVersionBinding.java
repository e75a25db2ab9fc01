/*
 * Holds typed references to the three text views of the dialog_upload_version layout: a
 * description text and cancel and confirm labels. The static factories inflate that layout or bind
 * an existing view tree, all through ViewDataBinding with R.layout.dialog_upload_version. The
 * concrete subclass sets the final fields through the protected constructor. The non-deprecated
 * overloads use DataBindingUtil's default component.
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

public abstract class DialogUploadVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUpdateDes;

  /**
   * Stores the three TextViews in parameter order (tvCancel, tvConfirm, tvUpdateDes). Because all
   * three share a type, a swapped argument would still compile.
   */
  protected DialogUploadVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvUpdateDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUpdateDes = tvUpdateDes;
  }

  @NonNull
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadVersionBinding>inflateInternal(inflater, R.layout.dialog_upload_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadVersionBinding>inflateInternal(inflater, R.layout.dialog_upload_version, null, false, component);
  }

  @Nullable
  public static DialogUploadVersionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The result is @Nullable and needs a check
    // before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogUploadVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadVersionBinding)bind(component, view, R.layout.dialog_upload_version);
  }
}
