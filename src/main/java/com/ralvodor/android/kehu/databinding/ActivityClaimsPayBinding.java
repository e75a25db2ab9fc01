/*
 * Gives typed, non-null handles to the activity_claims_pay layout: three EditTexts for ID card,
 * name and phone, two RecyclerViews for image lists, a title include and a submit TextView. It
 * builds them by inflating that layout or by wrapping an existing root. All inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityClaimsPayBinding extends ViewDataBinding {
  /**
   * Input field with id etIdCard; this class only exposes it and never reads its text.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The first of two separate image lists, each a RecyclerView with its own id.
   */
  @NonNull
  public final RecyclerView rvImageListOne;

  @NonNull
  public final RecyclerView rvImageListTwo;

  /**
   * Binding object of the included title layout, not a View.
   */
  @NonNull
  public final AppTitleBinding title;

  /**
   * TextView with id tvSubmit; this class attaches no click handling to it.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Assigns the seven handles as received; locating them in the inflated tree is the subclass's
   * job.
   */
  protected ActivityClaimsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etName, EditText etPhone, RecyclerView rvImageListOne,
      RecyclerView rvImageListTwo, AppTitleBinding title, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rvImageListOne = rvImageListOne;
    this.rvImageListTwo = rvImageListTwo;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityClaimsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still gives the inflated view its layout
    // parameters.
    return ViewDataBinding.<ActivityClaimsPayBinding>inflateInternal(inflater, R.layout.activity_claims_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityClaimsPayBinding>inflateInternal(inflater, R.layout.activity_claims_pay, null, false, component);
  }

  public static ActivityClaimsPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimsPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_claims_pay inflation, because the cast relies on
    // bind returning that layout's binding.
    return (ActivityClaimsPayBinding)bind(component, view, R.layout.activity_claims_pay);
  }
}
