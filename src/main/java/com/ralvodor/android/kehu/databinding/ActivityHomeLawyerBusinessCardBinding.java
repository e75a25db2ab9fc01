/*
 * Gives typed access to the activity_home_lawyer_business_card layout and the binding of its
 * included title. The views are text views, layouts, two RecyclerViews, a FlowLayout from the
 * com.nex3z.flowlayout library, a CircleImageView from the app's ui.view package and an EditText.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. A subclass fills the 24 final fields once through the
 * protected constructor, so code holding the binding reads the views directly instead of looking
 * them up by id.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ActivityHomeLawyerBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNow;

  /**
   * Typed to the third-party FlowLayout, so that library must be on the classpath for this class
   * to load.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CircleImageView lawyerAvatar;

  @NonNull
  public final TextView lawyerLocation;

  @NonNull
  public final TextView lawyerName;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llproductDescription;

  @NonNull
  public final TextView practisingCertificateNumber;

  @NonNull
  public final RelativeLayout rlAllEvaluation;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView sendMindNum;

  @NonNull
  public final TextView serviceNum;

  /**
   * Holds the included title's binding, not a view; its widgets are reached through it.
   */
  @NonNull
  public final AppTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContactLawyer;

  @NonNull
  public final TextView tvLawFirm;

  /**
   * Typed as EditText rather than TextView, so getText returns an Editable the user can change.
   */
  @NonNull
  public final EditText tvProductDescription;

  @NonNull
  public final TextView tvProductPosition;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceTips;

  @NonNull
  public final TextView tvSatisfaction;

  protected ActivityHomeLawyerBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyNow, FlowLayout flowLayout, CircleImageView lawyerAvatar,
      TextView lawyerLocation, TextView lawyerName, LinearLayout ll, LinearLayout llMoney,
      LinearLayout llproductDescription, TextView practisingCertificateNumber,
      RelativeLayout rlAllEvaluation, RelativeLayout rlBottom, RecyclerView rvComment,
      RecyclerView rvProduct, TextView sendMindNum, TextView serviceNum, AppTitleBinding title,
      TextView tv1, TextView tvContactLawyer, TextView tvLawFirm, EditText tvProductDescription,
      TextView tvProductPosition, TextView tvProductPrice, TextView tvProductPriceTips,
      TextView tvSatisfaction) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; every other argument is
    // stored unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.flowLayout = flowLayout;
    this.lawyerAvatar = lawyerAvatar;
    this.lawyerLocation = lawyerLocation;
    this.lawyerName = lawyerName;
    this.ll = ll;
    this.llMoney = llMoney;
    this.llproductDescription = llproductDescription;
    this.practisingCertificateNumber = practisingCertificateNumber;
    this.rlAllEvaluation = rlAllEvaluation;
    this.rlBottom = rlBottom;
    this.rvComment = rvComment;
    this.rvProduct = rvProduct;
    this.sendMindNum = sendMindNum;
    this.serviceNum = serviceNum;
    this.title = title;
    this.tv1 = tv1;
    this.tvContactLawyer = tvContactLawyer;
    this.tvLawFirm = tvLawFirm;
    this.tvProductDescription = tvProductDescription;
    this.tvProductPosition = tvProductPosition;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceTips = tvProductPriceTips;
    this.tvSatisfaction = tvSatisfaction;
  }

  @NonNull
  public static ActivityHomeLawyerBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLawyerBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached, so the caller adds it,
    // for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityHomeLawyerBusinessCardBinding>inflateInternal(inflater, R.layout.activity_home_lawyer_business_card, null, false, component);
  }

  @NonNull
  public static ActivityHomeLawyerBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLawyerBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the hierarchy is added to root; a null root
    // makes LayoutInflater ignore the flag.
    return ViewDataBinding.<ActivityHomeLawyerBusinessCardBinding>inflateInternal(inflater, R.layout.activity_home_lawyer_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLawyerBusinessCardBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLawyerBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_home_lawyer_business_card; the cast only holds
    // for that layout.
    return (ActivityHomeLawyerBusinessCardBinding)bind(component, view, R.layout.activity_home_lawyer_business_card);
  }
}
