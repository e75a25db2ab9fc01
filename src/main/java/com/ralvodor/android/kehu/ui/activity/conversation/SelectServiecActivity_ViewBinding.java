/*
 * Looks up six views of a SelectServiecActivity under a root view, stores them in the activity's
 * fields, and sends clicks on the back image and on the pay text to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after the
 * activity's content view is set. unbind reverses this: it clears the six fields and both click
 * listeners, and it may run only once per binding.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

/**
 * Binds the header, the service list and the price views, and routes back and pay clicks to onClick.
 */
public class SelectServiecActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private SelectServiecActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view later.
   */
  private View viewBack;

  /**
   * Kept so unbind can detach the click listener from the pay view later.
   */
  private View viewPay;

  @UiThread
  public SelectServiecActivity_ViewBinding(SelectServiecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiecActivity_ViewBinding(final SelectServiecActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, when the id is not in the layout,
    // so a bound field is never left null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
    target.tv_lawyername = Utils.findRequiredViewAsType(source, R.id.tv_lawyername, "field 'tv_lawyername'", TextView.class);
    target.tv_need = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tv_need'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets this.target be cleared at once while the fields are still
    // nulled through the local.
    SelectServiecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;
    target.rv_service = null;
    target.tv_lawyername = null;
    target.tv_need = null;
    target.tv_pay = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
