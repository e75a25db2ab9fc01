/*
 * Gives typed, non-null handles to the activity_claim_settlement_record layout: an empty-state
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a title include. Instances come from
 * inflating that layout or from wrapping an existing root. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads funnel into
 * ViewDataBinding.bind. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.R;

public abstract class ActivityClaimSettlementRecordBinding extends ViewDataBinding {
  /**
   * Handle to the LinearLayout with id llEmpty; nothing in this class changes its visibility.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the title include's binding object, not a View.
   */
  @NonNull
  public final AppTitleBinding title;

  /**
   * Assigns the four handles as given; the subclass looks them up and passes a local field count
   * of 1.
   */
  protected ActivityClaimSettlementRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView recycleView,
      SwipeRefreshLayout swipeRefresh, AppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @NonNull
  public static ActivityClaimSettlementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimSettlementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivityClaimSettlementRecordBinding>inflateInternal(inflater, R.layout.activity_claim_settlement_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimSettlementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimSettlementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root has no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityClaimSettlementRecordBinding>inflateInternal(inflater, R.layout.activity_claim_settlement_record, null, false, component);
  }

  public static ActivityClaimSettlementRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimSettlementRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_claim_settlement_record; the cast assumes bind
    // produced that layout's binding.
    return (ActivityClaimSettlementRecordBinding)bind(component, view, R.layout.activity_claim_settlement_record);
  }
}
