/*
 * Binds SelectComplainOrderActivity's back button, title text, order list and pull-to-refresh
 * container into its fields. Only the back button gets a listener, a debounced one that calls
 * onClickView, so unbind() has a single listener to remove after nulling the four fields.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class SelectComplainOrderActivity_ViewBinding implements Unbinder {
  private SelectComplainOrderActivity target;

  private View view2131296502;

  @UiThread
  public SelectComplainOrderActivity_ViewBinding(SelectComplainOrderActivity target) {
    // The root is the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectComplainOrderActivity_ViewBinding(final SelectComplainOrderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These three views are required but get no listener here; the list and refresh container are
    // left for the activity to configure.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_all_order = Utils.findRequiredViewAsType(source, R.id.rv_all_order, "field 'rv_all_order'", RecyclerView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectComplainOrderActivity target = this.target;
    // A repeat unbind() call throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;
    target.rv_all_order = null;
    target.swipe_refresh = null;

    // Removing the listener releases the activity reference that the anonymous listener captured.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
