/*
 * Binds the dialog_new_my_prompt layout's views to typed fields: a content text, two button areas
 * with their labels, and a plain View between them. The static factories inflate that layout or
 * attach to an existing tree, always through ViewDataBinding with R.layout.dialog_new_my_prompt.
 * The concrete subclass sets the six final fields in the protected constructor. The deprecated
 * overloads take an explicit component, and the others pass DataBindingUtil.getDefaultComponent().
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class DialogNewMyPromptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as a plain View, so only View methods such as visibility changes apply without a
   * cast.
   */
  @NonNull
  public final View vVerticalLine;

  /**
   * Stores the six views in parameter order. Subclasses must keep that order, since several
   * parameters share a type.
   */
  protected DialogNewMyPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLeft,
      LinearLayout llRight,
      TextView tvBtnLeft,
      TextView tvBtnRight,
      TextView tvContent,
      View vVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvContent = tvContent;
    this.vVerticalLine = vVerticalLine;
  }

  @NonNull
  public static DialogNewMyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component. root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewMyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewMyPromptBinding>inflateInternal(inflater, R.layout.dialog_new_my_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewMyPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, like passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewMyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewMyPromptBinding>inflateInternal(inflater, R.layout.dialog_new_my_prompt, null, false, component);
  }

  @Nullable
  public static DialogNewMyPromptBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The result is @Nullable, so check it before
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogNewMyPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewMyPromptBinding)bind(component, view, R.layout.dialog_new_my_prompt);
  }
}
