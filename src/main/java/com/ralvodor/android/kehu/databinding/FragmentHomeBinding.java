/*
 * Gives typed access to thirty views of the fragment_home layout, including a Banner from the
 * com.youth.banner library, three RecyclerViews and many clickable containers. The static inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing tree. All of them pass R.layout.fragment_home, so every path yields the same view set.
 * The fields are final and are set once by the protected constructor, which a subclass calls with
 * the views it found in the layout. Code that uses this binding reads the public fields directly
 * instead of looking views up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Typed as the library Banner, so its own API is available without casting.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivMessageFlag;

  @NonNull
  public final ImageView ivSignShare;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAppointmentLawyer;

  @NonNull
  public final LinearLayout llDocumentService;

  @NonNull
  public final LinearLayout llRecentLawyer;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTelService;

  @NonNull
  public final LinearLayout llVedioService;

  @NonNull
  public final RelativeLayout rlCarefullySelectedLawyer;

  @NonNull
  public final RelativeLayout rlGraduate;

  @NonNull
  public final RelativeLayout rlHotLawyer;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMoreLawyer;

  @NonNull
  public final RelativeLayout rlPicService;

  @NonNull
  public final RelativeLayout rlPrivateLawyer;

  @NonNull
  public final RelativeLayout rlSignShare;

  @NonNull
  public final RecyclerView rvCarefullySelectedLawyer;

  @NonNull
  public final RecyclerView rvHotLawyer;

  @NonNull
  public final RecyclerView rvLawyerInService;

  @NonNull
  public final TextView tvCarefullySelectedLawyer;

  @NonNull
  public final TextView tvHotLawyer;

  @NonNull
  public final TextView tvPrivateDesc;

  @NonNull
  public final TextView tvPrivateTitle;

  @NonNull
  public final TextView tvSignShare;

  /**
   * Declared as a plain View, like vHotLawyer, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View vCarefullySelectedLawyer;

  @NonNull
  public final View vHotLawyer;

  /**
   * Thirty views must be passed in exactly this order. Several neighbours share a type, such as
   * the eight RelativeLayouts from rlCarefullySelectedLawyer to rlSignShare and the five
   * TextViews, so a misordered call still compiles but binds fields to the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView btnRight,
      ImageView ivCustomer,
      ImageView ivMessageFlag,
      ImageView ivSignShare,
      LinearLayout llAll,
      LinearLayout llAppointmentLawyer,
      LinearLayout llDocumentService,
      LinearLayout llRecentLawyer,
      LinearLayout llRecommend,
      LinearLayout llTelService,
      LinearLayout llVedioService,
      RelativeLayout rlCarefullySelectedLawyer,
      RelativeLayout rlGraduate,
      RelativeLayout rlHotLawyer,
      RelativeLayout rlMessage,
      RelativeLayout rlMoreLawyer,
      RelativeLayout rlPicService,
      RelativeLayout rlPrivateLawyer,
      RelativeLayout rlSignShare,
      RecyclerView rvCarefullySelectedLawyer,
      RecyclerView rvHotLawyer,
      RecyclerView rvLawyerInService,
      TextView tvCarefullySelectedLawyer,
      TextView tvHotLawyer,
      TextView tvPrivateDesc,
      TextView tvPrivateTitle,
      TextView tvSignShare,
      View vCarefullySelectedLawyer,
      View vHotLawyer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnRight = btnRight;
    this.ivCustomer = ivCustomer;
    this.ivMessageFlag = ivMessageFlag;
    this.ivSignShare = ivSignShare;
    this.llAll = llAll;
    this.llAppointmentLawyer = llAppointmentLawyer;
    this.llDocumentService = llDocumentService;
    this.llRecentLawyer = llRecentLawyer;
    this.llRecommend = llRecommend;
    this.llTelService = llTelService;
    this.llVedioService = llVedioService;
    this.rlCarefullySelectedLawyer = rlCarefullySelectedLawyer;
    this.rlGraduate = rlGraduate;
    this.rlHotLawyer = rlHotLawyer;
    this.rlMessage = rlMessage;
    this.rlMoreLawyer = rlMoreLawyer;
    this.rlPicService = rlPicService;
    this.rlPrivateLawyer = rlPrivateLawyer;
    this.rlSignShare = rlSignShare;
    this.rvCarefullySelectedLawyer = rvCarefullySelectedLawyer;
    this.rvHotLawyer = rvHotLawyer;
    this.rvLawyerInService = rvLawyerInService;
    this.tvCarefullySelectedLawyer = tvCarefullySelectedLawyer;
    this.tvHotLawyer = tvHotLawyer;
    this.tvPrivateDesc = tvPrivateDesc;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvSignShare = tvSignShare;
    this.vCarefullySelectedLawyer = vCarefullySelectedLawyer;
    this.vHotLawyer = vHotLawyer;
  }

  /**
   * Adds the default component and forwards to the four-argument form; attachToRoot controls
   * whether root receives the tree.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this class reaches this call with the fragment_home layout id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by way of the two-argument overload.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree; its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a fragment_home tree that is already inflated, using the default component.
   */
  @Nullable
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup to return a fragment_home binding; the result is nullable, so
    // callers should check it before reading any field.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
