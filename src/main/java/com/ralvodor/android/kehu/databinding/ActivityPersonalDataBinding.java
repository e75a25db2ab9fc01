/*
 * Exposes the twenty-one views of activity_personal_data as typed, final fields, and offers static
 * factories that inflate the layout or bind an existing view tree. The fields group into six arrow
 * image views, the CircleImageView, a LinearLayout, six relative layouts, six text views and the
 * included app_title binding. Every factory reaches ViewDataBinding's inflateInternal or bind with
 * this layout id. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. Each field is set once by the constructor and never
 * reassigned.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  /**
   * Arrow image views are taken from the layout by id; their numbers end with 1, 2, 3, 4, 6 and 8
   * and have no matching index in this class.
   */
  @NonNull
  public final ImageView ivArrowLeft1;

  @NonNull
  public final ImageView ivArrowLeft2;

  @NonNull
  public final ImageView ivArrowLeft3;

  @NonNull
  public final ImageView ivArrowLeft4;

  @NonNull
  public final ImageView ivArrowLeft6;

  @NonNull
  public final ImageView ivArrowLeft8;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so callers reach that class's
   * members without a cast.
   */
  @NonNull
  public final CircleImageView ivHeadpic;

  /**
   * A LinearLayout found by id, held apart from the binding's root view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Relative layouts are separate from the text views; code that reads or changes a row's value
   * goes through the matching tv field.
   */
  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlConstellation;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlSex;

  /**
   * Binding of the included app_title layout, so its views are reached through its own fields.
   */
  @NonNull
  public final AppTitleBinding title;

  /**
   * Text views below are plain TextViews found by id; none is an EditText.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoblie;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Twenty-one view parameters in field-name order; a subclass must pass each view in exactly this
   * position, because neighbouring arguments of the same type would otherwise swap silently.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowLeft1, ImageView ivArrowLeft2, ImageView ivArrowLeft3,
      ImageView ivArrowLeft4, ImageView ivArrowLeft6, ImageView ivArrowLeft8,
      CircleImageView ivHeadpic, LinearLayout mainLayout, RelativeLayout rlAge,
      RelativeLayout rlConstellation, RelativeLayout rlHead, RelativeLayout rlLabel,
      RelativeLayout rlNickname, RelativeLayout rlSex, AppTitleBinding title, TextView tvAge,
      TextView tvConstellation, TextView tvLabel, TextView tvMoblie, TextView tvNickname,
      TextView tvSex) {
    // Base constructor first; the assignments below copy each parameter into its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft1 = ivArrowLeft1;
    this.ivArrowLeft2 = ivArrowLeft2;
    this.ivArrowLeft3 = ivArrowLeft3;
    this.ivArrowLeft4 = ivArrowLeft4;
    this.ivArrowLeft6 = ivArrowLeft6;
    this.ivArrowLeft8 = ivArrowLeft8;
    this.ivHeadpic = ivHeadpic;
    this.mainLayout = mainLayout;
    this.rlAge = rlAge;
    this.rlConstellation = rlConstellation;
    this.rlHead = rlHead;
    this.rlLabel = rlLabel;
    this.rlNickname = rlNickname;
    this.rlSex = rlSex;
    this.title = title;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvLabel = tvLabel;
    this.tvMoblie = tvMoblie;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is filled in here, so callers pass only inflater, root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    // Default component is filled in, then the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from activity_personal_data; the cast narrows the library's generic
    // binding.
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
