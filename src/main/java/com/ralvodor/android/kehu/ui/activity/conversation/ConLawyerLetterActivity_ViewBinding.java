/*
 * Connects ConLawyerLetterActivity's layout to its fields. The constructor looks up eleven views
 * by id, and gives iv_back, rl_lawyer_letter_email and tv_submit a debounced click listener that
 * calls onClick. unbind nulls the fields and removes those three listeners, and throws if run
 * twice.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class ConLawyerLetterActivity_ViewBinding implements Unbinder {
  private ConLawyerLetterActivity target;

  /**
   * Kept so unbind can detach the click listeners once the activity's fields are null.
   */
  private View ivBackView;
  private View rlLawyerLetterEmailView;
  private View tvSubmitView;

  /**
   * Searches the whole window, so call it only after the content view is set.
   */
  @UiThread
  public ConLawyerLetterActivity_ViewBinding(ConLawyerLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConLawyerLetterActivity_ViewBinding(final ConLawyerLetterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException here, leaving any fields
    // already assigned in place.
    target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Once a click runs, further clicks on any debounced view are dropped until a re-enable posted
    // to the main thread runs. A fast double tap on submit therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One onClick serves all three views, so it must tell them apart by the view argument.
        target.onClick(v);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lawyer_letter_email, "field 'rl_lawyer_letter_email' and method 'onClick'");
    target.rl_lawyer_letter_email = Utils.castView(view, R.id.rl_lawyer_letter_email, "field 'rl_lawyer_letter_email'", RelativeLayout.class);
    rlLawyerLetterEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper means overriding subclasses must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConLawyerLetterActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_remark = null;
    target.iv_back = null;
    target.tv_content = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_price = null;
    target.rl_lawyer_letter_email = null;
    target.tv_email = null;
    target.tv_remark = null;
    target.tv_total_price = null;
    target.tv_submit = null;

    // Removing each listener ends the view's reference to the activity captured inside it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLawyerLetterEmailView.setOnClickListener(null);
    rlLawyerLetterEmailView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
