/*
 * Binds FeedbackSuggestionActivity's views into its fields and wires its click sources. The back
 * button, confirm button and question-type row are routed to onClickView, and taps on upload-grid
 * items go to onItemClickView. The constructor stores each wired view in its own field. unbind(),
 * callable once, nulls the activity's fields and then detaches the listeners through those stored
 * views.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class FeedbackSuggestionActivity_ViewBinding implements Unbinder {
  private FeedbackSuggestionActivity target;

  private View view2131296502;

  private View view2131296982;

  private View view2131296456;

  private View view2131296638;

  @UiThread
  public FeedbackSuggestionActivity_ViewBinding(FeedbackSuggestionActivity target) {
    // The decor view root means lookups fail unless the activity's layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackSuggestionActivity_ViewBinding(final FeedbackSuggestionActivity target,
      View source) {
    this.target = target;

    View view;
    // If iv_back is missing, findRequiredView throws, and the error message names both the field
    // and the onClickView method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClickView'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131296982 = view;
    // The same debounced listener type as the back button, so a rapid second tap on confirm is
    // ignored while the first click's window is open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.et_feedback_suggestion = Utils.findRequiredViewAsType(source, R.id.et_feedback_suggestion, "field 'et_feedback_suggestion'", EditText.class);
    // The grid takes an item listener rather than a click listener, so the untyped view is kept
    // and cast to AdapterView below.
    view = Utils.findRequiredView(source, R.id.gv_feedback_suggestion_upload, "field 'gv_feedback_suggestion_upload' and method 'onItemClickView'");
    target.gv_feedback_suggestion_upload = Utils.castView(view, R.id.gv_feedback_suggestion_upload, "field 'gv_feedback_suggestion_upload'", GridView.class);
    view2131296456 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the tapped position is forwarded; parent, item view and row id are dropped. This
        // listener is not debounced, so repeated taps each reach onItemClickView.
        target.onItemClickView(position);
      }
    });
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_question_type, "field 'll_question_type' and method 'onClickView'");
    target.ll_question_type = Utils.castView(view, R.id.ll_question_type, "field 'll_question_type'", LinearLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackSuggestionActivity target = this.target;
    // unbind() is one-shot: after the first call target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;
    target.tv_confirm = null;
    target.et_feedback_suggestion = null;
    target.gv_feedback_suggestion_upload = null;
    target.ll_main = null;
    target.ll_question_type = null;
    target.tv_question_type = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    // The grid's item listener is removed through the same AdapterView cast used to set it, since
    // a plain click listener was never attached to it.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    ((AdapterView<?>) view2131296456).setOnItemClickListener(null);
    view2131296456 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
