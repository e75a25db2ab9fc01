/*
 * Looks up four views of a RalvodorServiceMessageActivity under a root view, stores them in the
 * activity's fields, and sends clicks on the back image and the right-hand header text to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the root, so it
 * has to run after the content view is set. unbind clears the fields and both click listeners and
 * may run only once.
 */
package com.ralvodor.android.kehu.ui.activity.home;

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
 * Binds the header views and the message list, and routes back and clear clicks to onClick.
 */
public class RalvodorServiceMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private RalvodorServiceMessageActivity target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  private View viewBack;

  /**
   * Kept so unbind can detach the right-hand text's click listener.
   */
  private View viewRight;

  @UiThread
  public RalvodorServiceMessageActivity_ViewBinding(RalvodorServiceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RalvodorServiceMessageActivity_ViewBinding(final RalvodorServiceMessageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing from the layout, so a
    // bound field is never left null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local lets this.target be cleared first while the fields are still reached through it.
    RalvodorServiceMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;
    target.tv_right = null;
    target.rv_message = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
