/*
 * Binds TextComplainActivity's views into its fields. Four click sources are routed to onClick:
 * back, confirm, select-order row and select-type row. Taps on the upload grid send only the item
 * position to onItemClickView. Every wired view is kept in its own field, so unbind() can detach
 * its listener after the activity's fields are nulled. unbind() may run only once.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class TextComplainActivity_ViewBinding implements Unbinder {
  private TextComplainActivity target;

  private View view2131296502;

  private View view2131296982;

  private View view2131296754;

  private View view2131296454;

  private View view2131296755;

  @UiThread
  public TextComplainActivity_ViewBinding(TextComplainActivity target) {
    // The decor view is searched as the root, so each id must be present once the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextComplainActivity_ViewBinding(final TextComplainActivity target, View source) {
    this.target = target;

    View view;
    // Here the shared handler is onClick rather than onClickView, and the four clickable views all
    // reach it, so the activity must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131296982 = view;
    // Debounced like the other click listeners, so a double tap on confirm yields one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order and type selector rows are separate click sources, each paired with a TextView
    // bound separately below.
    view = Utils.findRequiredView(source, R.id.rl_complain_select_order, "field 'rl_complain_select_order' and method 'onClick'");
    target.rl_complain_select_order = Utils.castView(view, R.id.rl_complain_select_order, "field 'rl_complain_select_order'", RelativeLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_complain_select_order = Utils.findRequiredViewAsType(source, R.id.tv_complain_select_order, "field 'tv_complain_select_order'", TextView.class);
    target.et_complain_content = Utils.findRequiredViewAsType(source, R.id.et_complain_content, "field 'et_complain_content'", EditText.class);
    // The upload grid needs an item listener, so its untyped view is saved and cast to
    // AdapterView.
    view = Utils.findRequiredView(source, R.id.gv_complain_upload, "field 'gv_complain_upload' and method 'onItemClickView'");
    target.gv_complain_upload = Utils.castView(view, R.id.gv_complain_upload, "field 'gv_complain_upload'", GridView.class);
    view2131296454 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity, and no debouncing applies to item taps.
        target.onItemClickView(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complain_select_type, "field 'rl_complain_select_type' and method 'onClick'");
    target.rl_complain_select_type = Utils.castView(view, R.id.rl_complain_select_type, "field 'rl_complain_select_type'", RelativeLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_complain_select_type = Utils.findRequiredViewAsType(source, R.id.tv_complain_select_type, "field 'tv_complain_select_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextComplainActivity target = this.target;
    // Calling unbind() a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;
    target.tv_confirm = null;
    target.rl_complain_select_order = null;
    target.tv_complain_select_order = null;
    target.et_complain_content = null;
    target.gv_complain_upload = null;
    target.rl_complain_select_type = null;
    target.tv_complain_select_type = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296754.setOnClickListener(null);
    // The grid is cast back to AdapterView so its item listener, not a click listener, is cleared
    // before the field is nulled.
    view2131296754 = null;
    ((AdapterView<?>) view2131296454).setOnItemClickListener(null);
    view2131296454 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
