/*
 * Wires QuickDocumentActivity to its layout. The constructor looks up each required view under a
 * root and stores it in the activity's fields. It attaches click handlers that forward to the
 * activity's onClick or, for the grid, to onItemClickView. The five View fields keep the views
 * that received listeners so unbind can later detach them. unbind clears the activity's view
 * fields and listeners and may run only once; a second call throws.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.ContainsEmojiEditText;

public class QuickDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private QuickDocumentActivity target;

  /**
   * Back-button view, kept only so unbind can remove its click listener; the View fields below
   * serve the same purpose for their own views.
   */
  private View view7f080112;

  private View view7f0800ed;

  private View view7f0801bd;

  private View view7f0800ef;

  private View view7f0802b1;

  @UiThread
  public QuickDocumentActivity_ViewBinding(QuickDocumentActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickDocumentActivity_ViewBinding(final QuickDocumentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the described field if the id is absent or
    // the view has the wrong type, so a layout change fails at bind time rather than as a later
    // null.
    target.home_document = Utils.findRequiredViewAsType(source, R.id.home_document, "field 'home_document'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f080112 = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onClick. The back,
    // service, pay date and submit views all share that one handler, which must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'll_service' and method 'onClick'");
    target.ll_service = Utils.castView(view, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_date, "field 'll_pay_date' and method 'onClick'");
    target.ll_pay_date = Utils.castView(view, R.id.ll_pay_date, "field 'll_pay_date'", LinearLayout.class);
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_document_upload, "field 'gv_document_upload' and method 'onItemClickView'");
    target.gv_document_upload = Utils.castView(view, R.id.gv_document_upload, "field 'gv_document_upload'", GridView.class);
    view7f0800ef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClickView(p2);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ContainsEmojiEditText.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_pay_date = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tv_pay_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0802b1 = view;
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
    QuickDocumentActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_document = null;
    target.iv_back = null;
    target.tv_content = null;
    target.ll_service = null;
    target.ll_pay_date = null;
    target.gv_document_upload = null;
    target.et_content = null;
    target.tv_service = null;
    target.tv_pay_date = null;
    target.tv_submit = null;

    // Detaching the listeners drops the anonymous handlers' references to the activity, so the
    // views no longer keep it reachable.
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    ((AdapterView<?>) view7f0800ef).setOnItemClickListener(null);
    view7f0800ef = null;
    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
  }
}
