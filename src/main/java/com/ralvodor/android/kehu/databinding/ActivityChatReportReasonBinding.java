/*
 * Typed access to the activity_chat_report_reason layout: a title bar included from app_title,
 * exposed as its own AppTitleBinding, and a RecyclerView. The inflate overloads build the tree
 * from R.layout.activity_chat_report_reason and bind wraps an existing one. Each falls back to
 * DataBindingUtil's default component when none is given.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityChatReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvReportReason;

  protected ActivityChatReportReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBinding layoutTitle, RecyclerView rvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvReportReason = rvReportReason;
  }

  @NonNull
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach.
    return ViewDataBinding.<ActivityChatReportReasonBinding>inflateInternal(inflater, R.layout.activity_chat_report_reason, null, false, component);
  }

  @NonNull
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatReportReasonBinding>inflateInternal(inflater, R.layout.activity_chat_report_reason, root, attachToRoot, component);
  }

  public static ActivityChatReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ActivityChatReportReasonBinding)bind(component, view, R.layout.activity_chat_report_reason);
  }
}
