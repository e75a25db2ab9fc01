/*
 * Binds ShowAllPhoto's views from a root view. The grid, progress bar and title are simply looked
 * up and assigned. The finish, preview, back and cancel buttons also get debounced click listeners
 * that all forward to onClickView, which dispatches on the view id. The four View fields remember
 * those buttons so unbind can detach their listeners, and unbind clears everything and throws if
 * called a second time.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class ShowAllPhoto_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private ShowAllPhoto target;

  /**
   * Holds the finish button for unbind; the next three fields hold the preview, back and cancel
   * buttons the same way.
   */
  private View view7f0801f1;

  private View view7f0801f0;

  private View view7f0801ec;

  private View view7f0801ef;

  @UiThread
  public ShowAllPhoto_ViewBinding(ShowAllPhoto target) {
    // Defaults the root to the window's decor view, so all ids must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAllPhoto_ViewBinding(final ShowAllPhoto target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at bind time, with the quoted field description in
    // the message.
    target.showallphoto_myGrid = Utils.findRequiredViewAsType(source, R.id.showallphoto_myGrid, "field 'showallphoto_myGrid'", GridView.class);
    target.showallphoto_progressbar = Utils.findRequiredViewAsType(source, R.id.showallphoto_progressbar, "field 'showallphoto_progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.showallphoto_ok_button, "field 'showallphoto_ok_button' and method 'onClickView'");
    target.showallphoto_ok_button = Utils.castView(view, R.id.showallphoto_ok_button, "field 'showallphoto_ok_button'", Button.class);
    view7f0801f1 = view;
    // Debouncing drops rapid repeat taps before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showallphoto_preview, "field 'showallphoto_preview' and method 'onClickView'");
    target.showallphoto_preview = Utils.castView(view, R.id.showallphoto_preview, "field 'showallphoto_preview'", Button.class);
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showallphoto_back, "field 'showallphoto_back' and method 'onClickView'");
    target.showallphoto_back = Utils.castView(view, R.id.showallphoto_back, "field 'showallphoto_back'", Button.class);
    view7f0801ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showallphoto_cancel, "field 'showallphoto_cancel' and method 'onClickView'");
    target.showallphoto_cancel = Utils.castView(view, R.id.showallphoto_cancel, "field 'showallphoto_cancel'", Button.class);
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title gets no listener, so no View field is kept for it.
    target.showallphoto_headtitle = Utils.findRequiredViewAsType(source, R.id.showallphoto_headtitle, "field 'showallphoto_headtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllPhoto target = this.target;
    // Clearing target before the fields makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showallphoto_myGrid = null;
    target.showallphoto_progressbar = null;
    target.showallphoto_ok_button = null;
    target.showallphoto_preview = null;
    target.showallphoto_back = null;
    target.showallphoto_cancel = null;
    target.showallphoto_headtitle = null;

    // Removing the listeners releases their captured reference to the activity.
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
  }
}
