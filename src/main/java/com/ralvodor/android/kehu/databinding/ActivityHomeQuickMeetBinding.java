/*
 * Holds typed references to the views of the quick meeting layout and offers static factories that
 * inflate it or bind an existing view of it. The protected constructor stores each supplied view
 * in a final field, so screens read views such as etContent, tvMeetDate or rlSubmit directly.
 * Factories without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads, which name the activity_home_quick_meet layout resource.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.ContainsEmojiEditText;

public abstract class ActivityHomeQuickMeetBinding extends ViewDataBinding {
  /**
   * This is a ContainsEmojiEditText rather than a plain EditText, so a subclass must supply that
   * type.
   */
  @NonNull
  public final ContainsEmojiEditText etContent;

  /**
   * This is the layout's root; the implementation fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout homeMeet;

  @NonNull
  public final ImageView ivDateDetails;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlaceDetails;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llMeetDate;

  @NonNull
  public final LinearLayout llMeetPlace;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlAppointmentLawyerDescription;

  @NonNull
  public final RelativeLayout rlLawyerFee;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the nested binding of the included title layout, which the implementation watches as
   * local field 0.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEtProgress;

  @NonNull
  public final TextView tvLawyerFee;

  @NonNull
  public final TextView tvMeetDate;

  @NonNull
  public final TextView tvMeetPlace;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass its views in that order.
   * The count goes to the superclass as the number of observed local fields.
   */
  protected ActivityHomeQuickMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainsEmojiEditText etContent, RelativeLayout homeMeet, ImageView ivDateDetails,
      ImageView ivDetails, ImageView ivHead, ImageView ivPlaceDetails, ImageView ivRight,
      LinearLayout llMeetDate, LinearLayout llMeetPlace, LinearLayout llService,
      RelativeLayout rlAppointmentLawyerDescription, RelativeLayout rlLawyerFee,
      RelativeLayout rlSubmit, ScrollView scrollView, AppTitleBinding title, TextView tvDescribe,
      TextView tvEtProgress, TextView tvLawyerFee, TextView tvMeetDate, TextView tvMeetPlace,
      TextView tvService, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.homeMeet = homeMeet;
    this.ivDateDetails = ivDateDetails;
    this.ivDetails = ivDetails;
    this.ivHead = ivHead;
    this.ivPlaceDetails = ivPlaceDetails;
    this.ivRight = ivRight;
    this.llMeetDate = llMeetDate;
    this.llMeetPlace = llMeetPlace;
    this.llService = llService;
    this.rlAppointmentLawyerDescription = rlAppointmentLawyerDescription;
    this.rlLawyerFee = rlLawyerFee;
    this.rlSubmit = rlSubmit;
    this.scrollView = scrollView;
    this.title = title;
    this.tvDescribe = tvDescribe;
    this.tvEtProgress = tvEtProgress;
    this.tvLawyerFee = tvLawyerFee;
    this.tvMeetDate = tvMeetDate;
    this.tvMeetPlace = tvMeetPlace;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHomeQuickMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The new view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeQuickMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeQuickMeetBinding>inflateInternal(inflater, R.layout.activity_home_quick_meet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by way of the two-argument overload.
   */
  @NonNull
  public static ActivityHomeQuickMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeQuickMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityHomeQuickMeetBinding>inflateInternal(inflater, R.layout.activity_home_quick_meet, null, false, component);
  }

  public static ActivityHomeQuickMeetBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeQuickMeetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_home_quick_meet.
    return (ActivityHomeQuickMeetBinding)bind(component, view, R.layout.activity_home_quick_meet);
  }
}
