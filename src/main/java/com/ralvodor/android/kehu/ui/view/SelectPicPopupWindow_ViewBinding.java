/*
 * ButterKnife binding for SelectPicPopupWindow. The constructor looks up each annotated view in
 * the inflated layout, stores it in the target's fields and attaches click listeners that forward
 * to target.onClick; unbind undoes this once. The three clickable views are kept here so their
 * listeners can be detached later.
 */
package com.ralvodor.android.kehu.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;

public class SelectPicPopupWindow_ViewBinding implements Unbinder {
  private SelectPicPopupWindow target;

  private View takePhotoView, pickPhotoView, cancelView;

  @UiThread
  public SelectPicPopupWindow_ViewBinding(final SelectPicPopupWindow target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if an id is missing from the layout, so a layout without
    // any one of these ids fails during construction.
    target.tv_select_title = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tv_select_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tv_take_photo' and method 'onClick'");
    target.tv_take_photo = Utils.castView(view, R.id.tv_take_photo, "field 'tv_take_photo'", TextView.class);
    takePhotoView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a very quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_photo, "field 'tv_pick_photo' and method 'onClick'");
    target.tv_pick_photo = Utils.castView(view, R.id.tv_pick_photo, "field 'tv_pick_photo'", TextView.class);
    pickPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pop_layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'pop_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPicPopupWindow target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_title = null;
    target.tv_take_photo = null;
    target.tv_pick_photo = null;
    target.tv_cancel = null;
    target.pop_layout = null;

    // Removes the anonymous listeners, each of which holds a reference to target.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    pickPhotoView.setOnClickListener(null);
    pickPhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
