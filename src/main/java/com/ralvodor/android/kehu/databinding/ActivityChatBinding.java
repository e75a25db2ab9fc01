/*
 * Exposes the views of the activity_chat layout as typed, final fields, so chat screen code can
 * reach each widget without looking it up by id. The inflate overloads build a new view tree from
 * R.layout.activity_chat, and the bind overloads wrap a tree that already exists. In both cases
 * the result is a concrete subclass that finds the views and passes them to the protected
 * constructor. Overloads that take no component argument supply DataBindingUtil's default
 * component and forward to the deprecated overload that takes one.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.widget.EaseVoiceRecorderView;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.ui.view.PasteEditText;
import com.ralvodor.android.kehu.widget.RecordAudioButton;

/**
 * The class is abstract because the concrete subclass decides which mapped view goes into each
 * field; callers only deal with this type.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final CircleImageView ivHeadpic;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAddSend;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llChatBottom;

  /**
   * This is the root of the layout: the implementation fills it from slot 0 of the mapped view
   * array, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWaitLawyerReceipt;

  @NonNull
  public final ListView lvChat;

  @NonNull
  public final PasteEditText petContent;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlGiveMind;

  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final TextView tvBuyService;

  @NonNull
  public final TextView tvChatServiceTime;

  @NonNull
  public final TextView tvContinueConsult;

  @NonNull
  public final TextView tvLawyername;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWaitLawyerReceipt;

  @NonNull
  public final View vLine;

  @NonNull
  public final RecordAudioButton voiceButton;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  @NonNull
  public final ViewPager vpFaceContainer;

  /**
   * Each view is stored exactly as given. The parameters follow the field names alphabetically,
   * not their position in the layout, and the subclass passes its casts in this same order. Many
   * parameters share a type such as LinearLayout, so swapping two of them would still compile but
   * would bind the wrong views. _localFieldCount tells the base class how many observable fields
   * to track; the chat implementation passes 0.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, ImageView ivFace, CircleImageView ivHeadpic,
      ImageView ivVoice, LinearLayout llAddSend, LinearLayout llButtons, LinearLayout llChatBottom,
      LinearLayout llContainer, LinearLayout llEvaluate, LinearLayout llFaceContainer,
      LinearLayout llFile, LinearLayout llHeart, LinearLayout llLock, LinearLayout llOther,
      LinearLayout llPhone, LinearLayout llPhoto, LinearLayout llPic, LinearLayout llReport,
      LinearLayout llVideo, LinearLayout llWaitLawyerReceipt, ListView lvChat,
      PasteEditText petContent, RelativeLayout rlBack, RelativeLayout rlGiveMind,
      RelativeLayout rlUnlock, TextView tvBuyService, TextView tvChatServiceTime,
      TextView tvContinueConsult, TextView tvLawyername, TextView tvSend,
      TextView tvWaitLawyerReceipt, View vLine, RecordAudioButton voiceButton,
      EaseVoiceRecorderView voiceRecorder, ViewPager vpFaceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.ivHeadpic = ivHeadpic;
    this.ivVoice = ivVoice;
    this.llAddSend = llAddSend;
    this.llButtons = llButtons;
    this.llChatBottom = llChatBottom;
    this.llContainer = llContainer;
    this.llEvaluate = llEvaluate;
    this.llFaceContainer = llFaceContainer;
    this.llFile = llFile;
    this.llHeart = llHeart;
    this.llLock = llLock;
    this.llOther = llOther;
    this.llPhone = llPhone;
    this.llPhoto = llPhoto;
    this.llPic = llPic;
    this.llReport = llReport;
    this.llVideo = llVideo;
    this.llWaitLawyerReceipt = llWaitLawyerReceipt;
    this.lvChat = lvChat;
    this.petContent = petContent;
    this.rlBack = rlBack;
    this.rlGiveMind = rlGiveMind;
    this.rlUnlock = rlUnlock;
    this.tvBuyService = tvBuyService;
    this.tvChatServiceTime = tvChatServiceTime;
    this.tvContinueConsult = tvContinueConsult;
    this.tvLawyername = tvLawyername;
    this.tvSend = tvSend;
    this.tvWaitLawyerReceipt = tvWaitLawyerReceipt;
    this.vLine = vLine;
    this.voiceButton = voiceButton;
    this.voiceRecorder = voiceRecorder;
    this.vpFaceContainer = vpFaceContainer;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then takes the detached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent and no layout params
    // from a parent, so the caller must attach it, for example through setContentView(getRoot()).
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here root may be null, while the public overload above requires one.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_chat instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id; the cast is valid only when the
    // view came from R.layout.activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
