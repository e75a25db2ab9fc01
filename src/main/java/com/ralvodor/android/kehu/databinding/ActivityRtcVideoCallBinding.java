/*
 * Holds typed references to the id'd views of the activity_rtc_video_call layout and provides
 * static factories that inflate the layout or attach to an already inflated one. The field names
 * fall into three groups: outgoing/incoming call, video call in progress and voice call in
 * progress. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_rtc_video_call. Every bind overload ends in ViewDataBinding.bind with the same
 * id. The forms without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once in the constructor, so an instance always refers to the views of
 * one inflated tree.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

/**
 * Abstract: a concrete subclass resolves each view from the inflated tree and hands it to the
 * protected constructor, so callers obtain instances through inflate or bind rather than by
 * construction.
 */
public abstract class ActivityRtcVideoCallBinding extends ViewDataBinding {
  /**
   * Like every field below, assigned exactly once in the constructor from the argument of the same
   * name.
   */
  @NonNull
  public final CircleImageView civOutgoingIncomingCallAvatar;

  @NonNull
  public final CircleImageView civVoiceCallInprogressAvatar;

  @NonNull
  public final ImageView ivVideoCallInprogressSpeaker;

  @NonNull
  public final ImageView ivVoiceCallInprogressSpeaker;

  @NonNull
  public final LinearLayout llIncomingCallInfo;

  @NonNull
  public final LinearLayout llOutgoingIncomingCallAnwser;

  @NonNull
  public final LinearLayout llOutgoingIncomingCallHangup;

  @NonNull
  public final LinearLayout llVideoCallInprogressChanage;

  @NonNull
  public final LinearLayout llVideoCallInprogressHangup;

  @NonNull
  public final LinearLayout llVideoCallInprogressSpeaker;

  @NonNull
  public final LinearLayout llVoiceCallInprogressHangup;

  @NonNull
  public final LinearLayout llVoiceCallInprogressInfo;

  @NonNull
  public final LinearLayout llVoiceCallInprogressSpeaker;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlOutgoingIncomingCall;

  @NonNull
  public final RelativeLayout rlOutgoingIncomingTitle;

  @NonNull
  public final RelativeLayout rlVideoCallInprogress;

  @NonNull
  public final RelativeLayout rlVideoCallInprogressBack;

  @NonNull
  public final RelativeLayout rlVideoCallInprogressTitle;

  @NonNull
  public final RelativeLayout rlVoiceCallInprogress;

  @NonNull
  public final RelativeLayout rlVoiceCallInprogressBack;

  @NonNull
  public final RelativeLayout rlVoiceCallInprogressTitle;

  @NonNull
  public final TextView tvIncomingCallState;

  @NonNull
  public final TextView tvOutgoingIncomingCallCompany;

  @NonNull
  public final TextView tvOutgoingIncomingCallMemberName;

  @NonNull
  public final TextView tvOutgoingIncomingCallMemberType;

  @NonNull
  public final TextView tvVideoCallInprogressMemberName;

  @NonNull
  public final TextView tvVideoCallInprogressSpeaker;

  @NonNull
  public final TextView tvVideoCallInprogressTime;

  @NonNull
  public final TextView tvVoiceCallInprogressCompany;

  @NonNull
  public final TextView tvVoiceCallInprogressMemberName;

  @NonNull
  public final TextView tvVoiceCallInprogressMemberType;

  @NonNull
  public final TextView tvVoiceCallInprogressSpeaker;

  @NonNull
  public final TextView tvVoiceCallInprogressTime;

  /**
   * The parameter order is the contract with the subclass, because each argument is stored into
   * the field of the same name. Many parameters share a type (two CircleImageViews, two
   * ImageViews, nine LinearLayouts, two FrameLayouts, nine RelativeLayouts, twelve TextViews), so
   * swapping two of them still compiles but wires a field to the wrong view. _localFieldCount is
   * the number of observable local fields the base class tracks.
   */
  protected ActivityRtcVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civOutgoingIncomingCallAvatar,
      CircleImageView civVoiceCallInprogressAvatar, ImageView ivVideoCallInprogressSpeaker,
      ImageView ivVoiceCallInprogressSpeaker, LinearLayout llIncomingCallInfo,
      LinearLayout llOutgoingIncomingCallAnwser, LinearLayout llOutgoingIncomingCallHangup,
      LinearLayout llVideoCallInprogressChanage, LinearLayout llVideoCallInprogressHangup,
      LinearLayout llVideoCallInprogressSpeaker, LinearLayout llVoiceCallInprogressHangup,
      LinearLayout llVoiceCallInprogressInfo, LinearLayout llVoiceCallInprogressSpeaker,
      FrameLayout localVideoViewContainer, FrameLayout remoteVideoViewContainer, RelativeLayout rlBack,
      RelativeLayout rlOutgoingIncomingCall, RelativeLayout rlOutgoingIncomingTitle,
      RelativeLayout rlVideoCallInprogress, RelativeLayout rlVideoCallInprogressBack,
      RelativeLayout rlVideoCallInprogressTitle, RelativeLayout rlVoiceCallInprogress,
      RelativeLayout rlVoiceCallInprogressBack, RelativeLayout rlVoiceCallInprogressTitle,
      TextView tvIncomingCallState, TextView tvOutgoingIncomingCallCompany,
      TextView tvOutgoingIncomingCallMemberName, TextView tvOutgoingIncomingCallMemberType,
      TextView tvVideoCallInprogressMemberName, TextView tvVideoCallInprogressSpeaker,
      TextView tvVideoCallInprogressTime, TextView tvVoiceCallInprogressCompany,
      TextView tvVoiceCallInprogressMemberName, TextView tvVoiceCallInprogressMemberType,
      TextView tvVoiceCallInprogressSpeaker, TextView tvVoiceCallInprogressTime) {
    // The base class records the component, the root view and the observed-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.civOutgoingIncomingCallAvatar = civOutgoingIncomingCallAvatar;
    this.civVoiceCallInprogressAvatar = civVoiceCallInprogressAvatar;
    this.ivVideoCallInprogressSpeaker = ivVideoCallInprogressSpeaker;
    this.ivVoiceCallInprogressSpeaker = ivVoiceCallInprogressSpeaker;
    this.llIncomingCallInfo = llIncomingCallInfo;
    this.llOutgoingIncomingCallAnwser = llOutgoingIncomingCallAnwser;
    this.llOutgoingIncomingCallHangup = llOutgoingIncomingCallHangup;
    this.llVideoCallInprogressChanage = llVideoCallInprogressChanage;
    this.llVideoCallInprogressHangup = llVideoCallInprogressHangup;
    this.llVideoCallInprogressSpeaker = llVideoCallInprogressSpeaker;
    this.llVoiceCallInprogressHangup = llVoiceCallInprogressHangup;
    this.llVoiceCallInprogressInfo = llVoiceCallInprogressInfo;
    this.llVoiceCallInprogressSpeaker = llVoiceCallInprogressSpeaker;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlBack = rlBack;
    this.rlOutgoingIncomingCall = rlOutgoingIncomingCall;
    this.rlOutgoingIncomingTitle = rlOutgoingIncomingTitle;
    this.rlVideoCallInprogress = rlVideoCallInprogress;
    this.rlVideoCallInprogressBack = rlVideoCallInprogressBack;
    this.rlVideoCallInprogressTitle = rlVideoCallInprogressTitle;
    this.rlVoiceCallInprogress = rlVoiceCallInprogress;
    this.rlVoiceCallInprogressBack = rlVoiceCallInprogressBack;
    this.rlVoiceCallInprogressTitle = rlVoiceCallInprogressTitle;
    this.tvIncomingCallState = tvIncomingCallState;
    this.tvOutgoingIncomingCallCompany = tvOutgoingIncomingCallCompany;
    this.tvOutgoingIncomingCallMemberName = tvOutgoingIncomingCallMemberName;
    this.tvOutgoingIncomingCallMemberType = tvOutgoingIncomingCallMemberType;
    this.tvVideoCallInprogressMemberName = tvVideoCallInprogressMemberName;
    this.tvVideoCallInprogressSpeaker = tvVideoCallInprogressSpeaker;
    this.tvVideoCallInprogressTime = tvVideoCallInprogressTime;
    this.tvVoiceCallInprogressCompany = tvVoiceCallInprogressCompany;
    this.tvVoiceCallInprogressMemberName = tvVoiceCallInprogressMemberName;
    this.tvVoiceCallInprogressMemberType = tvVoiceCallInprogressMemberType;
    this.tvVoiceCallInprogressSpeaker = tvVoiceCallInprogressSpeaker;
    this.tvVoiceCallInprogressTime = tvVoiceCallInprogressTime;
  }

  /**
   * Uses the default DataBindingComponent; following LayoutInflater rules, with attachToRoot false
   * the root only supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityRtcVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component object and passes it straight through.
   */
  @NonNull
  @Deprecated
  public static ActivityRtcVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the binding that inflateInternal produces for this layout
    // id.
    return ViewDataBinding.<ActivityRtcVideoCallBinding>inflateInternal(inflater, R.layout.activity_rtc_video_call, root, attachToRoot, component);
  }

  /**
   * Parentless form: equivalent to a null root with attachToRoot false, so the inflated root gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static ActivityRtcVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtcVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the inflated hierarchy stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityRtcVideoCallBinding>inflateInternal(inflater, R.layout.activity_rtc_video_call, null, false, component);
  }

  @Nullable
  public static ActivityRtcVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityRtcVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (ActivityRtcVideoCallBinding)bind(component, view, R.layout.activity_rtc_video_call);
  }
}
