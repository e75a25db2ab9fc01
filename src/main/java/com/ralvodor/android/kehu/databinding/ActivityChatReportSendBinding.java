/*
 * Typed access to the activity_chat_report_send layout, exposing an included title bar as its own
 * AppTitleBinding alongside plain EditText and TextView widgets. inflate builds the tree from
 * R.layout.activity_chat_report_send and bind wraps an existing one. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class ActivityChatReportSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetailedDescription;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The included app_title layout, held as a child binding rather than a view.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters follow the field names alphabetically, not the layout order, and the
   * implementation casts its mapped views in this order. Swapping the two EditText or two of the
   * TextView arguments would still compile but would bind the wrong views.
   */
  protected ActivityChatReportSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetailedDescription, EditText etPhoneNumber,
      AppTitleBinding layoutTitle, TextView tvLawyerName, TextView tvReason, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailedDescription = etDetailedDescription;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutTitle = layoutTitle;
    this.tvLawyerName = tvLawyerName;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: the parent is null and the tree is not attached.
    return ViewDataBinding.<ActivityChatReportSendBinding>inflateInternal(inflater, R.layout.activity_chat_report_send, null, false, component);
  }

  @NonNull
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatReportSendBinding>inflateInternal(inflater, R.layout.activity_chat_report_send, root, attachToRoot, component);
  }

  public static ActivityChatReportSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (ActivityChatReportSendBinding)bind(component, view, R.layout.activity_chat_report_send);
  }
}
