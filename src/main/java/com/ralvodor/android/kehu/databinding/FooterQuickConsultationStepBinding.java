/*
 * Holds typed references to six views of the footer_quick_consultation_step layout and offers
 * static ways to create a binding for that layout or attach one to it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind lookup with the same id. The view fields are final and are set once, by the constructor a
 * subclass calls.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class FooterQuickConsultationStepBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llFloatComponents;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvEtProgress;

  /**
   * Subclasses must pass the views in exactly this parameter order. llFloatComponents and llTips
   * share a type, so swapping those two arguments would still compile but would attach each field
   * to the other view.
   */
  protected FooterQuickConsultationStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescription,
      ImageView ivSelect,
      LinearLayout llFloatComponents,
      LinearLayout llTips,
      TextView tvCost,
      TextView tvEtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.ivSelect = ivSelect;
    this.llFloatComponents = llFloatComponents;
    this.llTips = llTips;
    this.tvCost = tvCost;
    this.tvEtProgress = tvEtProgress;
  }

  /**
   * Fills in the default binding component and defers to the four-argument overload. With
   * attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FooterQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to footer_quick_consultation_step; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<FooterQuickConsultationStepBinding>inflateInternal(inflater, R.layout.footer_quick_consultation_step, root, attachToRoot, component);
  }

  @NonNull
  public static FooterQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterQuickConsultationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back detached and its root
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<FooterQuickConsultationStepBinding>inflateInternal(inflater, R.layout.footer_quick_consultation_step, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  @Nullable
  public static FooterQuickConsultationStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FooterQuickConsultationStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup returns a binding built for this layout id; the result is marked
    // nullable, so callers should check it.
    return (FooterQuickConsultationStepBinding)bind(component, view, R.layout.footer_quick_consultation_step);
  }
}
