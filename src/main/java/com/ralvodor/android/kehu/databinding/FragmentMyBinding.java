/*
 * Declares the binding for R.layout.fragment_my and gives callers final public fields for the
 * profile screen's avatar, text views, image views and clickable rows. A concrete subclass locates
 * every view and passes it to the protected constructor, which stores each one exactly once. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already exists. Overloads with no component argument forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Fields are public and final and are assigned only in the constructor, so callers read views
   * directly and cannot swap them.
   */
  @NonNull
  public final ImageView ivInsuranceLogo;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llCaseOrder;

  @NonNull
  public final LinearLayout llClaimSettlementRecord;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llInsuranceOrder;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llPolicyInterest;

  @NonNull
  public final LinearLayout llPreferentialCode;

  @NonNull
  public final LinearLayout llServiceOrder;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final RelativeLayout rlAppointment;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMyInfo;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSystemSetting;

  @NonNull
  public final RelativeLayout rlVipOpen;

  @NonNull
  public final RelativeLayout rlXy;

  @NonNull
  public final TextView tvApppintmentCount;

  @NonNull
  public final TextView tvInsuranceDate;

  @NonNull
  public final TextView tvInsuranceExpiration;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Parameters run in alphabetical order of field name, so mineAvatar, an ImageView, sits between
   * the LinearLayouts and the RelativeLayouts. Neighbouring parameters often share a type, so
   * passing two views in swapped order still compiles and silently puts the wrong view behind a
   * field.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInsuranceLogo,
      ImageView ivMessage,
      ImageView ivPoint,
      LinearLayout llCaseOrder,
      LinearLayout llClaimSettlementRecord,
      LinearLayout llCoupon,
      LinearLayout llInsuranceOrder,
      LinearLayout llInvoice,
      LinearLayout llPolicyInterest,
      LinearLayout llPreferentialCode,
      LinearLayout llServiceOrder,
      ImageView mineAvatar,
      RelativeLayout rlAppointment,
      RelativeLayout rlCustomerService,
      RelativeLayout rlMessage,
      RelativeLayout rlMyInfo,
      RelativeLayout rlPrivacyAgreement,
      RelativeLayout rlShare,
      RelativeLayout rlSystemSetting,
      RelativeLayout rlVipOpen,
      RelativeLayout rlXy,
      TextView tvApppintmentCount,
      TextView tvInsuranceDate,
      TextView tvInsuranceExpiration,
      TextView tvMsgCount,
      TextView tvNickname,
      TextView tvTelephone,
      TextView tvVipDate,
      TextView tvVipTitle) {
    // Calls the superclass constructor before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInsuranceLogo = ivInsuranceLogo;
    this.ivMessage = ivMessage;
    this.ivPoint = ivPoint;
    this.llCaseOrder = llCaseOrder;
    this.llClaimSettlementRecord = llClaimSettlementRecord;
    this.llCoupon = llCoupon;
    this.llInsuranceOrder = llInsuranceOrder;
    this.llInvoice = llInvoice;
    this.llPolicyInterest = llPolicyInterest;
    this.llPreferentialCode = llPreferentialCode;
    this.llServiceOrder = llServiceOrder;
    this.mineAvatar = mineAvatar;
    this.rlAppointment = rlAppointment;
    this.rlCustomerService = rlCustomerService;
    this.rlMessage = rlMessage;
    this.rlMyInfo = rlMyInfo;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlShare = rlShare;
    this.rlSystemSetting = rlSystemSetting;
    this.rlVipOpen = rlVipOpen;
    this.rlXy = rlXy;
    this.tvApppintmentCount = tvApppintmentCount;
    this.tvInsuranceDate = tvInsuranceDate;
    this.tvInsuranceExpiration = tvInsuranceExpiration;
    this.tvMsgCount = tvMsgCount;
    this.tvNickname = tvNickname;
    this.tvTelephone = tvTelephone;
    this.tvVipDate = tvVipDate;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen in a single step, and the returned object already holds every
    // view field.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree has no parent and no parent layout params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @Nullable
  public static FragmentMyBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_my view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result may be null, as the annotation states, so it should be checked before its fields
    // are read.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
