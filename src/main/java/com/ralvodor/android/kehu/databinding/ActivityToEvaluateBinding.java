/*
 * Holds typed references to the views of the activity_to_evaluate layout. These include a head
 * picture, name, praise rate and count texts, five star images, six tag texts, a text input with a
 * count text, a submit text and the binding of an included title bar. The inflate overloads create
 * the tree and the binding together, and bind attaches a binding to an existing tree. Overloads
 * without a component pass DataBindingUtil's default component and delegate to the deprecated
 * forms. A subclass fills every field once, in the constructor.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityToEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivHeadpic;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvSendMindCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvTag6;

  /**
   * Only a subclass calls this. It passes nineteen views in the same order as the fields, which
   * must match the parameter order exactly because all the TextView and ImageView arguments share
   * types and the compiler cannot catch a swap.
   */
  protected ActivityToEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivHeadpic,
      ImageView ivStar1,
      ImageView ivStar2,
      ImageView ivStar3,
      ImageView ivStar4,
      ImageView ivStar5,
      AppTitleBinding title,
      TextView tvCount,
      TextView tvLawyerName,
      TextView tvPraiseRate,
      TextView tvSendMindCount,
      TextView tvSubmit,
      TextView tvTag1,
      TextView tvTag2,
      TextView tvTag3,
      TextView tvTag4,
      TextView tvTag5,
      TextView tvTag6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivHeadpic = ivHeadpic;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.title = title;
    this.tvCount = tvCount;
    this.tvLawyerName = tvLawyerName;
    this.tvPraiseRate = tvPraiseRate;
    this.tvSendMindCount = tvSendMindCount;
    this.tvSubmit = tvSubmit;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvTag6 = tvTag6;
  }

  @NonNull
  public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityToEvaluateBinding>inflateInternal(inflater, R.layout.activity_to_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<ActivityToEvaluateBinding>inflateInternal(inflater, R.layout.activity_to_evaluate, null, false, component);
  }

  @Nullable
  public static ActivityToEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityToEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to this class's implementation.
    return (ActivityToEvaluateBinding)bind(component, view, R.layout.activity_to_evaluate);
  }
}
