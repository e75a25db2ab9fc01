/*
 * Gives typed, non-null handles to the views of the activity_claim_settlement_record_details
 * layout. These are a title include, five TextViews, two LinearLayout sections each paired with a
 * RecyclerView, and a RelativeLayout for the handling-opinions area. It builds them by inflating
 * that layout or by wrapping an already inflated root. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload reaches
 * ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;

public abstract class ActivityClaimSettlementRecordDetailsBinding extends ViewDataBinding {
  /**
   * Container LinearLayout for the agency-agreement section; its list is rvAgencyAgreement.
   */
  @NonNull
  public final LinearLayout llAgencyAgreement;

  /**
   * Container LinearLayout for the judicial-award section; its list is rvJudicialAward.
   */
  @NonNull
  public final LinearLayout llJudicialAward;

  /**
   * RelativeLayout that wraps tvHandlingOpinions.
   */
  @NonNull
  public final RelativeLayout rlHandlingOpinions;

  @NonNull
  public final RecyclerView rvAgencyAgreement;

  @NonNull
  public final RecyclerView rvJudicialAward;

  /**
   * The included title layout's binding object; its views are reached through it.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tvHandlingOpinions;

  @NonNull
  public final TextView tvIDCard;

  /**
   * The id is spelled tvMoblie in the layout, and the field keeps that spelling.
   */
  @NonNull
  public final TextView tvMoblie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Stores the eleven handles in the order received; the subclass finds them in the tree and
   * passes a local field count of 1 for the title include.
   */
  protected ActivityClaimSettlementRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAgencyAgreement, LinearLayout llJudicialAward,
      RelativeLayout rlHandlingOpinions, RecyclerView rvAgencyAgreement,
      RecyclerView rvJudicialAward, AppTitleBinding title, TextView tvHandlingOpinions,
      TextView tvIDCard, TextView tvMoblie, TextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgencyAgreement = llAgencyAgreement;
    this.llJudicialAward = llJudicialAward;
    this.rlHandlingOpinions = rlHandlingOpinions;
    this.rvAgencyAgreement = rvAgencyAgreement;
    this.rvJudicialAward = rvJudicialAward;
    this.title = title;
    this.tvHandlingOpinions = tvHandlingOpinions;
    this.tvIDCard = tvIDCard;
    this.tvMoblie = tvMoblie;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityClaimSettlementRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimSettlementRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still provides layout parameters without adopting
    // the view.
    return ViewDataBinding.<ActivityClaimSettlementRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_claim_settlement_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimSettlementRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimSettlementRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityClaimSettlementRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_claim_settlement_record_details, null, false, component);
  }

  public static ActivityClaimSettlementRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimSettlementRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_claim_settlement_record_details inflation; the cast depends
    // on bind returning that layout's binding.
    return (ActivityClaimSettlementRecordDetailsBinding)bind(component, view, R.layout.activity_claim_settlement_record_details);
  }
}
