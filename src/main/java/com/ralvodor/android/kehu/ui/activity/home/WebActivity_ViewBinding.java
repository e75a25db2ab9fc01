/*
 * Binds WebActivity's back and share icons, its title text and its web view from a root view. Taps
 * on both icons go through debounced listeners to the activity's single onClick. unbind clears the
 * four fields and both listeners and may be called only once.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Back icon, and below it the share icon, kept so unbind can detach their listeners.
   */
  private View view7f080112;

  private View view7f0800fe;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // The root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The title and web view are looked up without listeners, so only the two icons need
    // remembering.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_share = null;
    target.tv_title = null;
    target.webview = null;

    // Detaching the listeners lets the views stop referencing the activity.
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
  }
}
