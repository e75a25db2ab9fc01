/*
 * Binds the views of CustomerServiceCenterActivity's layout into its fields and routes six
 * clickable views to the activity's onClickView. The constructor looks up each view once, stores
 * it on the activity, and attaches debounced click listeners. It also keeps its own reference to
 * every view that got a listener. unbind() must run after the constructor and only once. It nulls
 * the activity's fields first, then strips the listeners through the stored references, because
 * the activity no longer holds them at that point.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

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
import com.ralvodor.android.kehu.ui.view.ExpandableForScrollView;
import com.ralvodor.android.kehu.ui.view.MyScrollView;

public class CustomerServiceCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is how unbind() detects that it
   * already ran.
   */
  private CustomerServiceCenterActivity target;

  /**
   * Each view field of this kind holds a view that was given a listener, so unbind() can detach it
   * after the activity's own fields are nulled.
   */
  private View view2131296502;

  private View view2131296765;

  private View view2131296764;

  private View view2131296763;

  private View view2131296766;

  private View view2131296790;

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(CustomerServiceCenterActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's window; this only works after the activity has set its content view, otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(final CustomerServiceCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // LinearLayout; the quoted text only feeds that error message.
    target.ll_customer_service_center_main = Utils.findRequiredViewAsType(source, R.id.ll_customer_service_center_main, "field 'll_customer_service_center_main'", LinearLayout.class);
    // A view that is both a field and a click source is fetched untyped first, so the same
    // reference can be cast for the field and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296502 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still within its re-enable window, which stops a double tap from running
    // onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same onClickView, so the activity must tell them
        // apart by the passed view, for example by its id.
        target.onClickView(v);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_customer_serice_center_information_left = Utils.findRequiredViewAsType(source, R.id.iv_customer_serice_center_information_left, "field 'iv_customer_serice_center_information_left'", ImageView.class);
    target.iv_customer_serice_center_information_right = Utils.findRequiredViewAsType(source, R.id.iv_customer_serice_center_information_right, "field 'iv_customer_serice_center_information_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer_service_center_how_to_order, "field 'rl_customer_service_center_how_to_order' and method 'onClickView'");
    target.rl_customer_service_center_how_to_order = Utils.castView(view, R.id.rl_customer_service_center_how_to_order, "field 'rl_customer_service_center_how_to_order'", RelativeLayout.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service_center_feedback_suggestion, "field 'rl_customer_service_center_feedback_suggestion' and method 'onClickView'");
    target.rl_customer_service_center_feedback_suggestion = Utils.castView(view, R.id.rl_customer_service_center_feedback_suggestion, "field 'rl_customer_service_center_feedback_suggestion'", RelativeLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service_center_complain_lawyer, "field 'rl_customer_service_center_complain_lawyer' and method 'onClickView'");
    target.rl_customer_service_center_complain_lawyer = Utils.castView(view, R.id.rl_customer_service_center_complain_lawyer, "field 'rl_customer_service_center_complain_lawyer'", RelativeLayout.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service_center_other_problem, "field 'rl_customer_service_center_other_problem' and method 'onClickView'");
    target.rl_customer_service_center_other_problem = Utils.castView(view, R.id.rl_customer_service_center_other_problem, "field 'rl_customer_service_center_other_problem'", RelativeLayout.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The scroll view and the two expandable lists are bound as fields only and get no listener,
    // so unbind() only nulls them.
    target.msv_customer_service_center = Utils.findRequiredViewAsType(source, R.id.msv_customer_service_center, "field 'msv_customer_service_center'", MyScrollView.class);
    // Both common-problem lists use the same ExpandableForScrollView type but separate ids, and
    // each must exist or construction fails.
    target.ptrel_common_problem = Utils.findRequiredViewAsType(source, R.id.ptrel_common_problem, "field 'ptrel_common_problem'", ExpandableForScrollView.class);
    target.ptrel_common_problem_down = Utils.findRequiredViewAsType(source, R.id.ptrel_common_problem_down, "field 'ptrel_common_problem_down'", ExpandableForScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_need_more_help, "field 'rl_need_more_help' and method 'onClickView'");
    target.rl_need_more_help = Utils.castView(view, R.id.rl_need_more_help, "field 'rl_need_more_help'", RelativeLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tv_help_hotline = Utils.findRequiredViewAsType(source, R.id.tv_help_hotline, "field 'tv_help_hotline'", TextView.class);
    target.ll_self_service = Utils.findRequiredViewAsType(source, R.id.ll_self_service, "field 'll_self_service'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceCenterActivity target = this.target;
    // A second unbind() call fails fast here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means any later call hits the check above,
    // even if a step below throws.
    this.target = null;

    target.ll_customer_service_center_main = null;
    target.iv_back = null;
    target.tv_content = null;
    target.iv_customer_serice_center_information_left = null;
    target.iv_customer_serice_center_information_right = null;
    target.rl_customer_service_center_how_to_order = null;
    target.rl_customer_service_center_feedback_suggestion = null;
    target.rl_customer_service_center_complain_lawyer = null;
    target.rl_customer_service_center_other_problem = null;
    target.msv_customer_service_center = null;
    target.ptrel_common_problem = null;
    target.ptrel_common_problem_down = null;
    target.rl_need_more_help = null;
    target.tv_help_hotline = null;
    target.ll_self_service = null;

    // The anonymous listeners capture the activity through the final constructor parameter, so
    // removing them drops those references from the views; each stored view field is then nulled
    // too.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
