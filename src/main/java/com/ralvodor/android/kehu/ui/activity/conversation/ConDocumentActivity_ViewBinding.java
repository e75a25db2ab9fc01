/*
 * Connects ConDocumentActivity's layout to its fields. The constructor fills 25 view fields by
 * resource id, and routes clicks on iv_back, rl_accept_email, tv_submit and rl_total_time to a
 * single onClick method. unbind clears those fields and detaches the four click listeners, and a
 * second unbind throws.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class ConDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ConDocumentActivity target;

  /**
   * The four clickable views, kept so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View ivBackView;
  private View rlAcceptEmailView;
  private View tvSubmitView;
  private View rlTotalTimeView;

  /**
   * Uses the window's decor view as the search root. The content view must already be set, or the
   * first required lookup throws.
   */
  @UiThread
  public ConDocumentActivity_ViewBinding(ConDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws IllegalStateException naming the field when an id is missing or the view has
   * the wrong type. Of the 25 views, 21 are only looked up, and four also get a debounced click
   * listener.
   */
  @UiThread
  public ConDocumentActivity_ViewBinding(final ConDocumentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debounce state is shared: after one click is handled, clicks on any debounced view are
    // ignored until a re-enable message posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick serves all four clickable views, so it must branch on the view passed in.
        target.onClick(v);
      }
    });
    // Display-only view, with no listener and no private field, since unbind has nothing to detach
    // from it.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rl_payornot = Utils.findRequiredViewAsType(source, R.id.rl_payornot, "field 'rl_payornot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_accept_email, "field 'rl_accept_email' and method 'onClick'");
    target.rl_accept_email = Utils.castView(view, R.id.rl_accept_email, "field 'rl_accept_email'", RelativeLayout.class);
    rlAcceptEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_accept_email = Utils.findRequiredViewAsType(source, R.id.tv_accept_email, "field 'tv_accept_email'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.tv_con_document_communicate = Utils.findRequiredViewAsType(source, R.id.tv_con_document_communicate, "field 'tv_con_document_communicate'", TextView.class);
    target.tv_con_document_read = Utils.findRequiredViewAsType(source, R.id.tv_con_document_read, "field 'tv_con_document_read'", TextView.class);
    target.tv_con_document_carding = Utils.findRequiredViewAsType(source, R.id.tv_con_document_carding, "field 'tv_con_document_carding'", TextView.class);
    target.tv_con_document_write = Utils.findRequiredViewAsType(source, R.id.tv_con_document_write, "field 'tv_con_document_write'", TextView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_payornot = Utils.findRequiredViewAsType(source, R.id.tv_payornot, "field 'tv_payornot'", TextView.class);
    target.rl_original_email = Utils.findRequiredViewAsType(source, R.id.rl_original_email, "field 'rl_original_email'", RelativeLayout.class);
    target.rl_receiving_email = Utils.findRequiredViewAsType(source, R.id.rl_receiving_email, "field 'rl_receiving_email'", RelativeLayout.class);
    target.rl_paytime = Utils.findRequiredViewAsType(source, R.id.rl_paytime, "field 'rl_paytime'", RelativeLayout.class);
    target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
    target.iv_arrow_left = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'iv_arrow_left'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Thanks to the shared debounce, two quick taps on submit call onClick once unless the posted
    // re-enable has run between them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_visibility = Utils.findRequiredViewAsType(source, R.id.ll_visibility, "field 'll_visibility'", LinearLayout.class);
    // A failure on this last lookup still leaves every earlier field and listener assigned.
    view = Utils.findRequiredView(source, R.id.rl_total_time, "field 'rl_total_time' and method 'onClick'");
    target.rl_total_time = Utils.castView(view, R.id.rl_total_time, "field 'rl_total_time'", RelativeLayout.class);
    rlTotalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires any overriding subclass to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConDocumentActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity stops referencing the views. Reading
    // them afterwards yields null.
    target.iv_back = null;
    target.tv_content = null;
    target.rl_payornot = null;
    target.rl_accept_email = null;
    target.tv_accept_email = null;
    target.tv_type = null;
    target.tv_total_time = null;
    target.tv_con_document_communicate = null;
    target.tv_con_document_read = null;
    target.tv_con_document_carding = null;
    target.tv_con_document_write = null;
    target.tv_finish = null;
    target.tv_price = null;
    target.tv_total_price = null;
    target.tv_payornot = null;
    target.rl_original_email = null;
    target.rl_receiving_email = null;
    target.rl_paytime = null;
    target.rl_remark = null;
    target.iv_arrow_left = null;
    target.tv_remark = null;
    target.tv_service = null;
    target.tv_submit = null;
    target.ll_visibility = null;
    target.rl_total_time = null;

    // Each listener captures the activity, so removing it ends the view's reference back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAcceptEmailView.setOnClickListener(null);
    rlAcceptEmailView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlTotalTimeView.setOnClickListener(null);
    rlTotalTimeView = null;
  }
}
