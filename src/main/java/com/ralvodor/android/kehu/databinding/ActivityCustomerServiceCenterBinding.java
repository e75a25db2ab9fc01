/*
 * Exposes the views of the activity_customer_service_center layout as final fields for screen
 * code. An instance comes from inflate, which builds a new tree, or from bind, which wraps an
 * existing tree from that layout. Both paths go through ViewDataBinding helpers keyed by this
 * layout id, and the concrete subclass fills the fields through the protected constructor. The
 * overloads without a component use DataBindingUtil's default component.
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
import com.ralvodor.android.kehu.ui.view.ExpandableForScrollView;
import com.ralvodor.android.kehu.ui.view.MyScrollView;

/**
 * Abstract because view lookup is done by a subclass; the fields are final and set once, so the
 * references never change after construction.
 */
public abstract class ActivityCustomerServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomerSericeCenterInformationLeft;

  @NonNull
  public final ImageView ivCustomerSericeCenterInformationRight;

  /**
   * The included title bar is held as a nested binding rather than a view.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  /**
   * Holds the layout's root view; the subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final LinearLayout llCustomerServiceCenterMain;

  @NonNull
  public final LinearLayout llSelfService;

  /**
   * This field and the two below use the app's own view classes, and the subclass casts the mapped
   * views to exactly these types, so the layout must declare the same classes.
   */
  @NonNull
  public final MyScrollView msvCustomerServiceCenter;

  @NonNull
  public final ExpandableForScrollView ptrelCommonProblem;

  @NonNull
  public final ExpandableForScrollView ptrelCommonProblemDown;

  @NonNull
  public final RelativeLayout rlCustomerServiceCenterComplainLawyer;

  @NonNull
  public final RelativeLayout rlCustomerServiceCenterFeedbackSuggestion;

  @NonNull
  public final RelativeLayout rlCustomerServiceCenterHowToOrder;

  @NonNull
  public final RelativeLayout rlCustomerServiceCenterOtherProblem;

  @NonNull
  public final RelativeLayout rlNeedMoreHelp;

  @NonNull
  public final TextView tvHelpHotline;

  /**
   * Stores views already resolved by the subclass; _localFieldCount is the number of observable
   * slots, and the subclass passes one for layoutTitle.
   */
  protected ActivityCustomerServiceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomerSericeCenterInformationLeft,
      ImageView ivCustomerSericeCenterInformationRight, AppTitleBinding layoutTitle,
      LinearLayout llCustomerServiceCenterMain, LinearLayout llSelfService,
      MyScrollView msvCustomerServiceCenter, ExpandableForScrollView ptrelCommonProblem,
      ExpandableForScrollView ptrelCommonProblemDown,
      RelativeLayout rlCustomerServiceCenterComplainLawyer,
      RelativeLayout rlCustomerServiceCenterFeedbackSuggestion,
      RelativeLayout rlCustomerServiceCenterHowToOrder,
      RelativeLayout rlCustomerServiceCenterOtherProblem, RelativeLayout rlNeedMoreHelp,
      TextView tvHelpHotline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerSericeCenterInformationLeft = ivCustomerSericeCenterInformationLeft;
    this.ivCustomerSericeCenterInformationRight = ivCustomerSericeCenterInformationRight;
    this.layoutTitle = layoutTitle;
    this.llCustomerServiceCenterMain = llCustomerServiceCenterMain;
    this.llSelfService = llSelfService;
    this.msvCustomerServiceCenter = msvCustomerServiceCenter;
    this.ptrelCommonProblem = ptrelCommonProblem;
    this.ptrelCommonProblemDown = ptrelCommonProblemDown;
    this.rlCustomerServiceCenterComplainLawyer = rlCustomerServiceCenterComplainLawyer;
    this.rlCustomerServiceCenterFeedbackSuggestion = rlCustomerServiceCenterFeedbackSuggestion;
    this.rlCustomerServiceCenterHowToOrder = rlCustomerServiceCenterHowToOrder;
    this.rlCustomerServiceCenterOtherProblem = rlCustomerServiceCenterOtherProblem;
    this.rlNeedMoreHelp = rlNeedMoreHelp;
    this.tvHelpHotline = tvHelpHotline;
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal is given this binding's own layout id.
    return (ActivityCustomerServiceCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCustomerServiceCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service_center, null, false, component);
  }

  /**
   * The view must come from activity_customer_service_center for the cast in the overload below to
   * hold.
   */
  public static ActivityCustomerServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static bind helper with this layout's id and narrows the result.
    return (ActivityCustomerServiceCenterBinding)bind(component, view, R.layout.activity_customer_service_center);
  }
}
