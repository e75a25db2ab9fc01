/*
 * Finds the profile screen's views under a root view and assigns them to a MyFragment. Ten of the
 * views also get debounced listeners that all forward to the fragment's onClickView. The
 * constructor throws on the first id that is missing or has the wrong type, so either every field
 * is set or construction fails partway. unbind nulls the fragment's fields, then removes the ten
 * listeners through click-view fields held in this class. It may be called once only.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the unbind guard checks.
   */
  private MyFragment target;

  /**
   * Kept separately from target.rlMyInfo because unbind clears the fragment's fields before it
   * detaches listeners and still needs this view. The other nine click-view fields work the same
   * way.
   */
  private View rlMyInfoClickView;

  private View btnMessageClickView;

  private View rlMyOrderClickView;

  private View rlMessageClickView;

  private View rlAppointmentClickView;

  private View rlMyCaseClickView;

  private View rlMoneyClickView;

  private View rlShareClickView;

  private View rlSystemSettingClickView;

  private View rlCustomerServiceClickView;

  /**
   * Runs on the main thread. source is the root searched for every id, and each failed lookup
   * throws with the quoted field and method names in the message.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mineAvatar = Utils.findRequiredViewAsType(source, R.id.mineAvatar, "field 'mineAvatar'", ImageView.class);
    // Found untyped first so the same instance can be cast for the field, remembered for unbind,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_my_info, "field 'rlMyInfo' and method 'onClickView'");
    target.rlMyInfo = Utils.castView(view, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    rlMyInfoClickView = view;
    // Debounced: a second click on any debounced view is dropped until the first click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls onClickView with the tapped view, so the
        // handler has to branch on that view, for example on its id.
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMessage, "field 'btnMessage' and method 'onClickView'");
    target.btnMessage = Utils.castView(view, R.id.btnMessage, "field 'btnMessage'", Button.class);
    btnMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "field 'rlMyOrder' and method 'onClickView'");
    target.rlMyOrder = Utils.castView(view, R.id.rl_my_order, "field 'rlMyOrder'", RelativeLayout.class);
    rlMyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClickView'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appointment, "field 'rlAppointment' and method 'onClickView'");
    target.rlAppointment = Utils.castView(view, R.id.rl_appointment, "field 'rlAppointment'", RelativeLayout.class);
    rlAppointmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_case, "field 'rlMyCase' and method 'onClickView'");
    target.rlMyCase = Utils.castView(view, R.id.rl_my_case, "field 'rlMyCase'", RelativeLayout.class);
    rlMyCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onClickView'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClickView'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system_setting, "field 'rlSystemSetting' and method 'onClickView'");
    target.rlSystemSetting = Utils.castView(view, R.id.rl_system_setting, "field 'rlSystemSetting'", RelativeLayout.class);
    rlSystemSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'rlCustomerService' and method 'onClickView'");
    target.rlCustomerService = Utils.castView(view, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
    rlCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // These four views are only read or updated by the fragment. They have no click handling, but
    // their ids are still required.
    target.customerServiceTime = Utils.findRequiredViewAsType(source, R.id.customer_service_time, "field 'customerServiceTime'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is cleared before the fields and
   * the guard sees null next time.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the fragment's hold on the old view tree.
    target.mineAvatar = null;
    target.rlMyInfo = null;
    target.btnMessage = null;
    target.rlMyOrder = null;
    target.rlMessage = null;
    target.rlAppointment = null;
    target.rlMyCase = null;
    target.rlMoney = null;
    target.rlShare = null;
    target.rlSystemSetting = null;
    target.rlCustomerService = null;
    target.customerServiceTime = null;
    target.tvNickname = null;
    target.tvTelephone = null;
    target.ivPoint = null;

    // Detaching the listeners ends the view-to-fragment reference that each anonymous listener
    // holds through the captured target.
    rlMyInfoClickView.setOnClickListener(null);
    rlMyInfoClickView = null;
    btnMessageClickView.setOnClickListener(null);
    btnMessageClickView = null;
    rlMyOrderClickView.setOnClickListener(null);
    rlMyOrderClickView = null;
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
    rlAppointmentClickView.setOnClickListener(null);
    rlAppointmentClickView = null;
    rlMyCaseClickView.setOnClickListener(null);
    rlMyCaseClickView = null;
    rlMoneyClickView.setOnClickListener(null);
    rlMoneyClickView = null;
    rlShareClickView.setOnClickListener(null);
    rlShareClickView = null;
    rlSystemSettingClickView.setOnClickListener(null);
    rlSystemSettingClickView = null;
    // A new click view added to the constructor needs a matching pair of lines here, or it keeps a
    // listener that still points at the fragment.
    rlCustomerServiceClickView.setOnClickListener(null);
    rlCustomerServiceClickView = null;
  }
}
