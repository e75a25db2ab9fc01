/*
 * Holds typed references to the views of the activity_my_open_vip layout and gives factories that
 * inflate it or bind to an existing view from it. The fields cover an avatar header, VIP status
 * texts, a scrolling content area with a MyGridView, a bottom bar and the included title binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_open_vip, and both bind overloads end in ViewDataBinding.bind. The fields
 * are final and set once in the constructor by the subclass created for that layout.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.widget.MyGridView;

public abstract class ActivityMyOpenVipBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the app's own view package, typed by its class so callers get its API
   * without a cast.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Nested binding for the included app title layout; unlike the other screens it is exposed as
   * layoutTitle, not title.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llCotent;

  /**
   * Typed as MyGridView, not RecyclerView, so it takes an adapter as a grid view does.
   */
  @NonNull
  public final MyGridView recycleView;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlOpenVipBottom;

  @NonNull
  public final RelativeLayout rlVipOpen;

  /**
   * The NestedScrollView that scrolls the page content.
   */
  @NonNull
  public final NestedScrollView scrllView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenRecord;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvVipOpenNow;

  @NonNull
  public final TextView tvVipOpenTitle;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Sixteen views follow the base arguments, and each is stored in the field of the same name.
   */
  protected ActivityMyOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivVipIcon, AppTitleBinding layoutTitle,
      LinearLayout llCotent, MyGridView recycleView, RelativeLayout rlAvatar,
      RelativeLayout rlOpenVipBottom, RelativeLayout rlVipOpen, NestedScrollView scrllView,
      TextView tvDate, TextView tvName, TextView tvOpenRecord, TextView tvOpenVip,
      TextView tvVipOpenNow, TextView tvVipOpenTitle, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVipIcon = ivVipIcon;
    this.layoutTitle = layoutTitle;
    this.llCotent = llCotent;
    this.recycleView = recycleView;
    this.rlAvatar = rlAvatar;
    this.rlOpenVipBottom = rlOpenVipBottom;
    this.rlVipOpen = rlVipOpen;
    this.scrllView = scrllView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOpenRecord = tvOpenRecord;
    this.tvOpenVip = tvOpenVip;
    this.tvVipOpenNow = tvVipOpenNow;
    this.tvVipOpenTitle = tvVipOpenTitle;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static ActivityMyOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMyOpenVipBinding>inflateInternal(inflater, R.layout.activity_my_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add binding.getRoot() to the hierarchy itself.
    return ViewDataBinding.<ActivityMyOpenVipBinding>inflateInternal(inflater, R.layout.activity_my_open_vip, null, false, component);
  }

  public static ActivityMyOpenVipBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOpenVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_my_open_vip, so view should be that layout's root
    // for the cast to this type to hold.
    return (ActivityMyOpenVipBinding)bind(component, view, R.layout.activity_my_open_vip);
  }
}
