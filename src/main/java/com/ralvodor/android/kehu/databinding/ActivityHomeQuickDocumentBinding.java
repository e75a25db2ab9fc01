/*
 * Holds typed references to the views of the quick document layout and offers static factories
 * that inflate that layout or bind an existing view of it. A subclass passes the view objects into
 * the protected constructor, which stores each one in a final field, so callers read views such as
 * etContent or rvDocumentUpload directly. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads, which name the
 * layout resource.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityHomeQuickDocumentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * This is the root of the layout; the implementation fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout homeDocument;

  @NonNull
  public final ImageView ivDateDetails;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llPayDate;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView rvDocumentUpload;

  /**
   * This is a nested binding for the included title layout, not a view. The implementation tracks
   * its changes as local field 0.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEtProgress;

  @NonNull
  public final TextView tvImgTips;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the superclass as the number of observed local fields. The view
   * parameters are in alphabetical field order, and a subclass must pass its views in that order.
   */
  protected ActivityHomeQuickDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RelativeLayout homeDocument, ImageView ivDateDetails, ImageView ivDetails,
      ImageView ivHead, LinearLayout llPayDate, LinearLayout llService, RecyclerView rvDocumentUpload,
      AppTitleBinding title, TextView tvDescribe, TextView tvEtProgress, TextView tvImgTips,
      TextView tvPayDate, TextView tvService, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.homeDocument = homeDocument;
    this.ivDateDetails = ivDateDetails;
    this.ivDetails = ivDetails;
    this.ivHead = ivHead;
    this.llPayDate = llPayDate;
    this.llService = llService;
    this.rvDocumentUpload = rvDocumentUpload;
    this.title = title;
    this.tvDescribe = tvDescribe;
    this.tvEtProgress = tvEtProgress;
    this.tvImgTips = tvImgTips;
    this.tvPayDate = tvPayDate;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHomeQuickDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated view is added to root only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeQuickDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeQuickDocumentBinding>inflateInternal(inflater, R.layout.activity_home_quick_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeQuickDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeQuickDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityHomeQuickDocumentBinding>inflateInternal(inflater, R.layout.activity_home_quick_document, null, false, component);
  }

  public static ActivityHomeQuickDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeQuickDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast to this type assumes the view came from
    // activity_home_quick_document.
    return (ActivityHomeQuickDocumentBinding)bind(component, view, R.layout.activity_home_quick_document);
  }
}
