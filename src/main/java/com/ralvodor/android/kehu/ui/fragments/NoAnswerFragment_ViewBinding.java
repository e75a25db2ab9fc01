/*
 * Binds a NoAnswerFragment's swipe-refresh container and list from a root view, and clears both
 * fields on unbind. No click listeners are attached.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class NoAnswerFragment_ViewBinding implements Unbinder {
  private NoAnswerFragment target;

  /**
   * Throws IllegalStateException if either id is absent under source or has a different view type.
   */
  @UiThread
  public NoAnswerFragment_ViewBinding(NoAnswerFragment target, View source) {
    this.target = target;

    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.rv_no_answer = Utils.findRequiredViewAsType(source, R.id.rv_no_answer, "field 'rv_no_answer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh = null;
    target.rv_no_answer = null;
  }
}
