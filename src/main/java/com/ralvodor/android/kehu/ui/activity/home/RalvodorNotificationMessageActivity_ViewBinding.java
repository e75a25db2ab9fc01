/*
 * Connects RalvodorNotificationMessageActivity's back arrow, title and message list to their
 * views, throwing if any id is missing from the layout. Back-arrow clicks reach onClick through a
 * debouncing listener, which ignores clicks that arrive too soon after the previous one. unbind
 * nulls the three fields and detaches the listener from the saved back view. It throws
 * IllegalStateException when called again.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class RalvodorNotificationMessageActivity_ViewBinding implements Unbinder {
  private RalvodorNotificationMessageActivity target;

  private View view2131296502;

  @UiThread
  public RalvodorNotificationMessageActivity_ViewBinding(RalvodorNotificationMessageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RalvodorNotificationMessageActivity_ViewBinding(final RalvodorNotificationMessageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_notification_message = Utils.findRequiredViewAsType(source, R.id.rv_notification_message, "field 'rv_notification_message'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RalvodorNotificationMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;
    target.rv_notification_message = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
