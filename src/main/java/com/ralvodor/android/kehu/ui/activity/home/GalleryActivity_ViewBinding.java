/*
 * Binds GalleryActivity's two buttons and its pager from the view tree and sends clicks on both
 * buttons to onClickView through debouncing listeners, which drop clicks that come too soon after
 * the last one. The two clicked views are saved so that unbind can detach their listeners. unbind
 * also nulls the activity's three bound fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.zoom.ViewPagerFixed;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View view2131296450;

  private View view2131296859;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Searches under the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.gallery_back, "field 'gallery_back' and method 'onClickView'");
    target.gallery_back = Utils.castView(view, R.id.gallery_back, "field 'gallery_back'", Button.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "field 'send_button' and method 'onClickView'");
    target.send_button = Utils.castView(view, R.id.send_button, "field 'send_button'", Button.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.vpf_gallery = Utils.findRequiredViewAsType(source, R.id.vpf_gallery, "field 'vpf_gallery'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gallery_back = null;
    target.send_button = null;
    target.vpf_gallery = null;

    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
  }
}
