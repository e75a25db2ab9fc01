/*
 * Fills RalvodorActivitiesActivity's back arrow and title fields from its view tree, throwing if
 * either id is missing from the layout. Clicks on the back arrow reach onClick through a
 * debouncing listener. The back view is kept so that unbind can clear its listener. unbind also
 * nulls both fields and throws IllegalStateException when it is called a second time.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class RalvodorActivitiesActivity_ViewBinding implements Unbinder {
  private RalvodorActivitiesActivity target;

  private View view2131296502;

  @UiThread
  public RalvodorActivitiesActivity_ViewBinding(RalvodorActivitiesActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RalvodorActivitiesActivity_ViewBinding(final RalvodorActivitiesActivity target,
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RalvodorActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
