/*
 * Exposes the views of the activity_feedback_suggestion layout, including a text input, an upload
 * list and the included title binding, as final fields. Instances come from inflate or bind, which
 * pass R.layout.activity_feedback_suggestion to ViewDataBinding helpers; a subclass then fills the
 * fields through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityFeedbackSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackSuggestion;

  /**
   * The included title bar is held as a nested binding, not as a view.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llQuestionType;

  @NonNull
  public final RecyclerView rvFeedbackSuggestionUpload;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Each argument is a view already resolved by a subclass; the fields are final and never change
   * afterward.
   */
  protected ActivityFeedbackSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFeedbackSuggestion, AppTitleBinding layoutTitle,
      LinearLayout llMain, LinearLayout llQuestionType, RecyclerView rvFeedbackSuggestionUpload,
      TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackSuggestion = etFeedbackSuggestion;
    this.layoutTitle = layoutTitle;
    this.llMain = llMain;
    this.llQuestionType = llQuestionType;
    this.rvFeedbackSuggestionUpload = rvFeedbackSuggestionUpload;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static ActivityFeedbackSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal receiving this binding's own layout id.
    return (ActivityFeedbackSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFeedbackSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_suggestion, null, false, component);
  }

  public static ActivityFeedbackSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_feedback_suggestion for this cast to hold.
    return (ActivityFeedbackSuggestionBinding)bind(component, view, R.layout.activity_feedback_suggestion);
  }
}
