/*
 * Exposes the views of the activity_con_document layout as final fields, so screen code can reach
 * them without looking each one up. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which wraps a tree already inflated from that layout. Both paths go through
 * ViewDataBinding helpers keyed by R.layout.activity_con_document. The concrete subclass then
 * hands the resolved views to the protected constructor. The overloads without a component pass
 * DataBindingUtil's default component, and the overloads that take one are deprecated.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

/**
 * Abstract because finding the views is left to a subclass; every field is final and set once in
 * the constructor, so each reference stays fixed for the life of the binding.
 */
public abstract class ActivityConDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final RelativeLayout rlAcceptEmail;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlOriginalEmail;

  @NonNull
  public final RelativeLayout rlPayornot;

  @NonNull
  public final RelativeLayout rlPaytime;

  @NonNull
  public final RelativeLayout rlReceivingEmail;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlTotalTime;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * The included title bar arrives as its own binding object rather than a plain view; it is the
   * one nested binding this layout holds.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvAcceptEmail;

  @NonNull
  public final TextView tvConDocumentCarding;

  @NonNull
  public final TextView tvConDocumentCommunicate;

  @NonNull
  public final TextView tvConDocumentRead;

  @NonNull
  public final TextView tvConDocumentWrite;

  @NonNull
  public final TextView tvDocumentEmail;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPayornot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvType;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observable slots to track, and the subclass passes one for the nested title binding.
   */
  protected ActivityConDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowLeft, LinearLayout llVisibility, RelativeLayout rlAcceptEmail,
      RelativeLayout rlBottom, RelativeLayout rlOriginalEmail, RelativeLayout rlPayornot,
      RelativeLayout rlPaytime, RelativeLayout rlReceivingEmail, RelativeLayout rlRemark,
      RelativeLayout rlTotalTime, ScrollView scrollView1, AppTitleBinding title,
      TextView tvAcceptEmail, TextView tvConDocumentCarding, TextView tvConDocumentCommunicate,
      TextView tvConDocumentRead, TextView tvConDocumentWrite, TextView tvDocumentEmail,
      TextView tvFinish, TextView tvPayornot, TextView tvPrice, TextView tvRemark,
      TextView tvService, TextView tvSubmit, TextView tvTotalPrice, TextView tvTotalTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft = ivArrowLeft;
    this.llVisibility = llVisibility;
    this.rlAcceptEmail = rlAcceptEmail;
    this.rlBottom = rlBottom;
    this.rlOriginalEmail = rlOriginalEmail;
    this.rlPayornot = rlPayornot;
    this.rlPaytime = rlPaytime;
    this.rlReceivingEmail = rlReceivingEmail;
    this.rlRemark = rlRemark;
    this.rlTotalTime = rlTotalTime;
    this.scrollView1 = scrollView1;
    this.title = title;
    this.tvAcceptEmail = tvAcceptEmail;
    this.tvConDocumentCarding = tvConDocumentCarding;
    this.tvConDocumentCommunicate = tvConDocumentCommunicate;
    this.tvConDocumentRead = tvConDocumentRead;
    this.tvConDocumentWrite = tvConDocumentWrite;
    this.tvDocumentEmail = tvDocumentEmail;
    this.tvFinish = tvFinish;
    this.tvPayornot = tvPayornot;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTime = tvTotalTime;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot true the new tree is added to root; a non-null root otherwise only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityConDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding, so this cast holds only because the
    // layout id is this binding's own layout.
    return (ActivityConDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_con_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and attachToRoot false, so the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_con_document, null, false, component);
  }

  /**
   * The view must have been inflated from activity_con_document, or the narrowing cast in the
   * overload below fails.
   */
  public static ActivityConDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind helper with this layout's id and narrows its general result
    // to this type.
    return (ActivityConDocumentBinding)bind(component, view, R.layout.activity_con_document);
  }
}
