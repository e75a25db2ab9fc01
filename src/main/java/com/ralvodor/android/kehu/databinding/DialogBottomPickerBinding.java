/*
 * Holds typed references to the views of the dialog_bottom_picker layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory passes R.layout.dialog_bottom_picker to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills the four final view fields through the protected constructor, so
 * once a factory returns, every field refers to a live view of the same tree.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class DialogBottomPickerBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, and each view is stored as given. The arguments follow the
   * parameter order (listView, tvCancel, tvEnsure, tvTitle), not the order of the views in the
   * layout.
   */
  protected DialogBottomPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView,
      TextView tvCancel,
      TextView tvEnsure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, LayoutInflater uses root only
   * for layout parameters and does not add the inflated view to it.
   */
  @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_picker, null, false, component);
  }

  @Nullable
  public static DialogBottomPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogBottomPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomPickerBinding)bind(component, view, R.layout.dialog_bottom_picker);
  }
}
