/*
 * Gives typed access to the views of the dialog_my_base layout: a title, a close image, a content
 * text and two button areas, each with a label. The static inflate and bind factories all pass
 * R.layout.dialog_my_base to ViewDataBinding. ViewDataBinding returns the concrete subclass, which
 * fills the seven final fields through the protected constructor. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class DialogMyBaseBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so holding a field reference stays
   * valid for the life of this binding.
   */
  @NonNull
  public final ImageView ivClose;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views are assigned in parameter order. A subclass must pass them in exactly this
   * order, because the parameters share types (two LinearLayouts, four TextViews) and the compiler
   * cannot catch a swap between them.
   */
  protected DialogMyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llLeft,
      LinearLayout llRight,
      TextView tvBtnLeft,
      TextView tvBtnRight,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyBaseBinding>inflateInternal(inflater, R.layout.dialog_my_base, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog's root keeps no parent layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMyBaseBinding>inflateInternal(inflater, R.layout.dialog_my_base, null, false, component);
  }

  @Nullable
  public static DialogMyBaseBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from dialog_my_base instead of inflating a new one. The
    // result is @Nullable and should be checked.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogMyBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyBaseBinding)bind(component, view, R.layout.dialog_my_base);
  }
}
