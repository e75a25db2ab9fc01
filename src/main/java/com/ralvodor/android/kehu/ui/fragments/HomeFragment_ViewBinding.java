/*
 * Finds the home screen's views under a root view, stores each one in a field of the given
 * HomeFragment, and wires eight of them to the fragment's onViewClicked through debounced click
 * listeners. All lookups happen in the constructor. A missing id or a wrong view type throws at
 * the first failure, so later fields stay unset. unbind undoes this: it drops the fragment
 * reference, nulls every bound field, then detaches the listeners through click-view fields held
 * here. A second unbind call throws.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Held apart from target.ivCustomer so unbind can still reach this view to remove its listener
   * after the fragment's fields have been nulled. The other click-view fields exist for the same
   * reason.
   */
  private View ivCustomerClickView;

  private View btnRightClickView;

  private View llTelServiceClickView;

  private View llDocumentServiceClickView;

  private View llAppointmentLawyerClickView;

  private View rlQuickConsultClickView;

  private View rlMoreLawyerClickView;

  private View rlMessageClickView;

  /**
   * Must run on the main thread. Each lookup searches the hierarchy under source by id and throws
   * IllegalStateException naming the quoted field if the id is absent.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its untyped lookup, its cast into the fragment field and
    // its listener registration, so all three use the same instance.
    View view;
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", CoordinatorLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.view_toolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'view_toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.nsvScroller = Utils.findRequiredViewAsType(source, R.id.nsv_scroller, "field 'nsvScroller'", NestedScrollView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout mismatch fails here
    // instead of surfacing as a ClassCastException later.
    target.ivCustomer = Utils.castView(view, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    ivCustomerClickView = view;
    // DebouncingOnClickListener ignores a click on any debounced view until the previous debounced
    // click has been re-enabled on the main thread, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call this same method with the tapped view, so the fragment can only
        // tell them apart by the view passed in, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    btnRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without listeners, so taps on these images are not routed through this class.
    target.quickConsulting = Utils.findRequiredViewAsType(source, R.id.quick_consulting, "field 'quickConsulting'", ImageView.class);
    target.messageOrder = Utils.findRequiredViewAsType(source, R.id.messageOrder, "field 'messageOrder'", ImageView.class);
    target.rvLawyerInService = Utils.findRequiredViewAsType(source, R.id.rvLawyerInService, "field 'rvLawyerInService'", RecyclerView.class);
    target.rvRecommendLawyer = Utils.findRequiredViewAsType(source, R.id.rvRecommendLawyer, "field 'rvRecommendLawyer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel_service, "field 'llTelService' and method 'onViewClicked'");
    target.llTelService = Utils.castView(view, R.id.ll_tel_service, "field 'llTelService'", LinearLayout.class);
    llTelServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_service, "field 'llDocumentService' and method 'onViewClicked'");
    target.llDocumentService = Utils.castView(view, R.id.ll_document_service, "field 'llDocumentService'", LinearLayout.class);
    llDocumentServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appointment_lawyer, "field 'llAppointmentLawyer' and method 'onViewClicked'");
    target.llAppointmentLawyer = Utils.castView(view, R.id.ll_appointment_lawyer, "field 'llAppointmentLawyer'", LinearLayout.class);
    llAppointmentLawyerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quick_consult, "field 'rlQuickConsult' and method 'onViewClicked'");
    target.rlQuickConsult = Utils.castView(view, R.id.rl_quick_consult, "field 'rlQuickConsult'", RelativeLayout.class);
    rlQuickConsultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_lawyer, "field 'rlMoreLawyer' and method 'onViewClicked'");
    target.rlMoreLawyer = Utils.castView(view, R.id.rl_more_lawyer, "field 'rlMoreLawyer'", RelativeLayout.class);
    rlMoreLawyerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Kept as plain View with no type check, so any view class under these ids is accepted.
    target.messageLine = Utils.findRequiredView(source, R.id.message_line, "field 'messageLine'");
    target.viewRecentLawyer = Utils.findRequiredView(source, R.id.view_recent_lawyer, "field 'viewRecentLawyer'");
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // None of the remaining views get click handlers, but the constructor still fails if any of
    // these ids is missing from the layout.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.llcAll = Utils.findRequiredViewAsType(source, R.id.llc_all, "field 'llcAll'", LinearLayoutCompat.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRecentLawyer = Utils.findRequiredViewAsType(source, R.id.ll_recent_lawyer, "field 'llRecentLawyer'", LinearLayout.class);
    target.llRecommendTitle = Utils.findRequiredViewAsType(source, R.id.ll_recommend_title, "field 'llRecommendTitle'", LinearLayout.class);
    target.ivMessageFlag = Utils.findRequiredViewAsType(source, R.id.ivMessageFlag, "field 'ivMessageFlag'", ImageView.class);
    target.tvTelPrice = Utils.findRequiredViewAsType(source, R.id.tv_tel_price, "field 'tvTelPrice'", TextView.class);
  }

  /**
   * target is set to null before anything else is cleared, so a second call hits the guard and
   * throws IllegalStateException instead of touching fields that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old view tree so those views can be released after
    // the fragment's view is gone.
    target.clContainer = null;
    target.banner = null;
    target.view_toolbar = null;
    target.appBar = null;
    target.nsvScroller = null;
    target.ivCustomer = null;
    target.btnRight = null;
    target.quickConsulting = null;
    target.messageOrder = null;
    target.rvLawyerInService = null;
    target.rvRecommendLawyer = null;
    target.llTelService = null;
    target.llDocumentService = null;
    target.llAppointmentLawyer = null;
    target.rlQuickConsult = null;
    target.rlMoreLawyer = null;
    target.messageLine = null;
    target.viewRecentLawyer = null;
    target.rlMessage = null;
    target.llRecommend = null;
    target.llcAll = null;
    target.title = null;
    target.llRecentLawyer = null;
    target.llRecommendTitle = null;
    target.ivMessageFlag = null;
    target.tvTelPrice = null;

    // Listeners are removed through this class's own fields because the fragment's fields are
    // already null. Removing them also breaks each listener's captured reference back to the
    // fragment.
    ivCustomerClickView.setOnClickListener(null);
    ivCustomerClickView = null;
    btnRightClickView.setOnClickListener(null);
    btnRightClickView = null;
    llTelServiceClickView.setOnClickListener(null);
    llTelServiceClickView = null;
    llDocumentServiceClickView.setOnClickListener(null);
    llDocumentServiceClickView = null;
    llAppointmentLawyerClickView.setOnClickListener(null);
    llAppointmentLawyerClickView = null;
    rlQuickConsultClickView.setOnClickListener(null);
    rlQuickConsultClickView = null;
    rlMoreLawyerClickView.setOnClickListener(null);
    rlMoreLawyerClickView = null;
    // Last of eight listener removals. A click view added to the constructor needs a matching
    // removal and nulling here, or it keeps its listener.
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
  }
}
