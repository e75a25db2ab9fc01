/*
 * Maps layout ids to binding objects for 102 data-bound layouts, and maps a root view's tag string
 * back to its layout id. getDataBinder turns the incoming R.layout value into a local number from
 * 1 to 102 through INTERNAL_LAYOUT_ID_LOOKUP. It then passes that number to one of three helper
 * switches, where the view's tag must equal an exact expected string before the binding class is
 * constructed. getLayoutId works in the opposite direction through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.ralvodor.android.kehu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.databinding.ActivityActivitiesMessageBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityAppointmentBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityAppointmentLawyerDescriptionBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityBindPhoneBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityCameraAlbumBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityCarefullySelectedBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityCaseCheckBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityCaseorderlistBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityChatBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityChatReportReasonBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityChatReportSendBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityClaimSettlementRecordBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityClaimSettlementRecordDetailsBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityClaimsPayBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityConDocumentBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityCustomerServiceCenterBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityFeedbackSuggestionBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityFileReaderViewBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityFillEmailBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityGraduateBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityGuideBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityHomeCashierBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityHomeLawyerAddresslistBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityHomeLawyerAllEvaluateBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityHomeLawyerBusinessCardBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityHomeQuickDocumentBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityHomeQuickMeetBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityRalvodorNotificationMessageBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityRalvodorServiceMessageBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityInvoiceDetailsBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityLawyerLetterBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityLoginBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMainBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMessageCenterBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyAboutBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyClearAccountBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyClearAccountNextBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyClearAccountSureBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyCouponBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyMessageBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyCouponBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyCouponOverdueBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyInvoiceInfoBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyInvoiceRecordBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyMoneyInvoiceSubmitBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyOpenVipBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyOrderBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyOrderDetailBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyOrderListBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMySelectStylesBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMySettingBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityMyTextModifyBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityPersonalDataBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityPrivateLawyerBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityPrivateLawyerOpenBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityQuickConsultationStepBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityQuickSelectLawyerBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityRedemptionDiscountCodeBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityRegisterBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityRtcVideoCallBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivitySelectOrderBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivitySelectPersonalityLabelBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivitySelectServiceBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityServiceContentDetailBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivitySignShareBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivitySplashBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityTextComplainBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityToEvaluateBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityVipRecordlistBindingImpl;
import com.ralvodor.android.kehu.databinding.ActivityWebBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertCommonViewBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertDownloadApkBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertEvaluateSuccessBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertGraduatePayBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertMindheartBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertPrivacyAgreementBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertRegionBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertSelectPictureBindingImpl;
import com.ralvodor.android.kehu.databinding.AlertShareSelectBindingImpl;
import com.ralvodor.android.kehu.databinding.AppTitleBindingImpl;
import com.ralvodor.android.kehu.databinding.DialogBottomPickerBindingImpl;
import com.ralvodor.android.kehu.databinding.DialogMyBaseBindingImpl;
import com.ralvodor.android.kehu.databinding.DialogNewMyPromptBindingImpl;
import com.ralvodor.android.kehu.databinding.DialogOrderSuccessBindingImpl;
import com.ralvodor.android.kehu.databinding.DialogServiceExpirationBindingImpl;
import com.ralvodor.android.kehu.databinding.DialogUploadVersionBindingImpl;
import com.ralvodor.android.kehu.databinding.FooterQuickConsultationStepBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentAnswerNoBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentAnswerYesBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentCityBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentConversationBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentCountyBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentHomeBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentListBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentMyBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentProvinceBindingImpl;
import com.ralvodor.android.kehu.databinding.FragmentServiceOrderBindingImpl;
import com.ralvodor.android.kehu.databinding.HeaderQuickConsultationStepBindingImpl;
import com.ralvodor.android.kehu.databinding.ItemPrivateLawyerBindingImpl;
import com.ralvodor.android.kehu.databinding.LawyerCardMiddleBindingImpl;
import com.ralvodor.android.kehu.databinding.LawyerCardTopBindingImpl;
import com.ralvodor.android.kehu.databinding.PluginCameraGalleryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method reads only the static tables. Adding a layout means
 * touching five places in step: an import, a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (number-1)/50, and a tag entry in
 * InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. Without the
 * case, the helper returns null. Without the tag entry, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean "not one of these layouts". This first number falls in group (1-1)/50 = 0,
   * the first helper.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIESMESSAGE = 1;

  /**
   * Numbers are consecutive with no gaps, so the group arithmetic in getDataBinder puts exactly 50
   * numbers in each of the first two helpers.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTLAWYERDESCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYCAMERAALBUM = 5;

  private static final int LAYOUT_ACTIVITYCAREFULLYSELECTED = 6;

  private static final int LAYOUT_ACTIVITYCASECHECK = 7;

  private static final int LAYOUT_ACTIVITYCASEORDERLIST = 8;

  private static final int LAYOUT_ACTIVITYCHAT = 9;

  private static final int LAYOUT_ACTIVITYCHATREPORTREASON = 10;

  private static final int LAYOUT_ACTIVITYCHATREPORTSEND = 11;

  private static final int LAYOUT_ACTIVITYCLAIMSETTLEMENTRECORD = 12;

  private static final int LAYOUT_ACTIVITYCLAIMSETTLEMENTRECORDDETAILS = 13;

  /**
   * Number 14, group (14-1)/50 = 0. Only its own tag string, "layout/activity_claims_pay_0", is
   * accepted for it.
   */
  private static final int LAYOUT_ACTIVITYCLAIMSPAY = 14;

  private static final int LAYOUT_ACTIVITYCONDOCUMENT = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICECENTER = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACKSUGGESTION = 17;

  private static final int LAYOUT_ACTIVITYFILEREADERVIEW = 18;

  private static final int LAYOUT_ACTIVITYFILLEMAIL = 19;

  private static final int LAYOUT_ACTIVITYGRADUATE = 20;

  private static final int LAYOUT_ACTIVITYGUIDE = 21;

  private static final int LAYOUT_ACTIVITYHOMECASHIER = 22;

  private static final int LAYOUT_ACTIVITYHOMELAWYERADDRESSLIST = 23;

  private static final int LAYOUT_ACTIVITYHOMELAWYERALLEVALUATE = 24;

  private static final int LAYOUT_ACTIVITYHOMELAWYERBUSINESSCARD = 25;

  private static final int LAYOUT_ACTIVITYHOMEQUICKDOCUMENT = 26;

  private static final int LAYOUT_ACTIVITYHOMEQUICKMEET = 27;

  /**
   * This constant is paired with activity_ralvodor_notification_message only through the put and
   * the case label that use it, not through any shared spelling.
   */
  private static final int LAYOUT_ACTIVITYILVDONOTIFICATIONMESSAGE = 28;

  /**
   * Paired with activity_ralvodor_service_message in the same way as the constant above: by its
   * put and its case label.
   */
  private static final int LAYOUT_ACTIVITYILVDOSERVICEMESSAGE = 29;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYLAWYERLETTER = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  /**
   * Number 33, group (33-1)/50 = 0, handled by the first helper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 33;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 34;

  private static final int LAYOUT_ACTIVITYMYABOUT = 35;

  private static final int LAYOUT_ACTIVITYMYCLEARACCOUNT = 36;

  private static final int LAYOUT_ACTIVITYMYCLEARACCOUNTNEXT = 37;

  private static final int LAYOUT_ACTIVITYMYCLEARACCOUNTSURE = 38;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 39;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 40;

  private static final int LAYOUT_ACTIVITYMYMONEYCOUPON = 41;

  private static final int LAYOUT_ACTIVITYMYMONEYCOUPONOVERDUE = 42;

  private static final int LAYOUT_ACTIVITYMYMONEYINVOICEINFO = 43;

  private static final int LAYOUT_ACTIVITYMYMONEYINVOICERECORD = 44;

  private static final int LAYOUT_ACTIVITYMYMONEYINVOICESUBMIT = 45;

  private static final int LAYOUT_ACTIVITYMYOPENVIP = 46;

  private static final int LAYOUT_ACTIVITYMYORDER = 47;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 48;

  private static final int LAYOUT_ACTIVITYMYORDERLIST = 49;

  /**
   * Last number of group 0: (50-1)/50 = 0 by integer division, so its case is the final one in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMYSELECTSTYLES = 50;

  /**
   * First number of group 1: (51-1)/50 = 1, so its case sits in internalGetViewDataBinding1, not
   * in the first helper.
   */
  private static final int LAYOUT_ACTIVITYMYSETTING = 51;

  private static final int LAYOUT_ACTIVITYMYTEXTMODIFY = 52;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 53;

  private static final int LAYOUT_ACTIVITYPRIVATELAWYER = 54;

  private static final int LAYOUT_ACTIVITYPRIVATELAWYEROPEN = 55;

  private static final int LAYOUT_ACTIVITYQUICKCONSULTATIONSTEP = 56;

  private static final int LAYOUT_ACTIVITYQUICKSELECTLAWYER = 57;

  private static final int LAYOUT_ACTIVITYREDEMPTIONDISCOUNTCODE = 58;

  private static final int LAYOUT_ACTIVITYREGISTER = 59;

  private static final int LAYOUT_ACTIVITYRTCVIDEOCALL = 60;

  private static final int LAYOUT_ACTIVITYSELECTORDER = 61;

  private static final int LAYOUT_ACTIVITYSELECTPERSONALITYLABEL = 62;

  private static final int LAYOUT_ACTIVITYSELECTSERVICE = 63;

  private static final int LAYOUT_ACTIVITYSERVICECONTENTDETAIL = 64;

  private static final int LAYOUT_ACTIVITYSIGNSHARE = 65;

  private static final int LAYOUT_ACTIVITYSPLASH = 66;

  private static final int LAYOUT_ACTIVITYTEXTCOMPLAIN = 67;

  private static final int LAYOUT_ACTIVITYTOEVALUATE = 68;

  private static final int LAYOUT_ACTIVITYVIPRECORDLIST = 69;

  /**
   * Number 70, group (70-1)/50 = 1. It is the last activity layout before the alert layouts.
   */
  private static final int LAYOUT_ACTIVITYWEB = 70;

  /**
   * Number 71, group (71-1)/50 = 1. The alert, dialog, fragment and other non-activity layouts
   * continue the same numbering without restarting.
   */
  private static final int LAYOUT_ALERTCOMMONVIEW = 71;

  private static final int LAYOUT_ALERTDOWNLOADAPK = 72;

  private static final int LAYOUT_ALERTEVALUATESUCCESS = 73;

  private static final int LAYOUT_ALERTGRADUATEPAY = 74;

  private static final int LAYOUT_ALERTMINDHEART = 75;

  private static final int LAYOUT_ALERTPRIVACYAGREEMENT = 76;

  private static final int LAYOUT_ALERTREGION = 77;

  private static final int LAYOUT_ALERTSELECTPICTURE = 78;

  private static final int LAYOUT_ALERTSHARESELECT = 79;

  /**
   * Number 80, group (80-1)/50 = 1.
   */
  private static final int LAYOUT_APPTITLE = 80;

  private static final int LAYOUT_DIALOGBOTTOMPICKER = 81;

  private static final int LAYOUT_DIALOGMYBASE = 82;

  private static final int LAYOUT_DIALOGNEWMYPROMPT = 83;

  private static final int LAYOUT_DIALOGORDERSUCCESS = 84;

  private static final int LAYOUT_DIALOGSERVICEEXPIRATION = 85;

  private static final int LAYOUT_DIALOGUPLOADVERSION = 86;

  private static final int LAYOUT_FOOTERQUICKCONSULTATIONSTEP = 87;

  /**
   * Number 88, group (88-1)/50 = 1. The fragment layouts share the same tag rule as the
   * activities.
   */
  private static final int LAYOUT_FRAGMENTANSWERNO = 88;

  private static final int LAYOUT_FRAGMENTANSWERYES = 89;

  private static final int LAYOUT_FRAGMENTCITY = 90;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 91;

  private static final int LAYOUT_FRAGMENTCOUNTY = 92;

  private static final int LAYOUT_FRAGMENTHOME = 93;

  private static final int LAYOUT_FRAGMENTLIST = 94;

  private static final int LAYOUT_FRAGMENTMY = 95;

  private static final int LAYOUT_FRAGMENTPROVINCE = 96;

  private static final int LAYOUT_FRAGMENTSERVICEORDER = 97;

  private static final int LAYOUT_HEADERQUICKCONSULTATIONSTEP = 98;

  private static final int LAYOUT_ITEMPRIVATELAWYER = 99;

  /**
   * Last number of group 1: (100-1)/50 = 1, so it is the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAWYERCARDMIDDLE = 100;

  /**
   * (101-1)/50 = 2, so this constant and the next are the only two cases in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAWYERCARDTOP = 101;

  /**
   * Highest local number, equal to the capacity given to both lookup tables. A new layout would
   * take 103 and still belong to group 2, up to number 150.
   */
  private static final int LAYOUT_PLUGINCAMERAGALLERY = 102;

  /**
   * Keys are R.layout values and values are the local numbers 1–102. The capacity of 102 equals
   * the number of puts below, so the backing arrays do not have to grow while the static block
   * runs. Reading a missing key gives 0, which getDataBinder treats as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. SparseIntArray keeps its keys sorted and binary-searches them, so the order
    // of these puts does not affect lookups. A put on an existing key overwrites it, so each
    // layout must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_message, LAYOUT_ACTIVITYACTIVITIESMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_lawyer_description, LAYOUT_ACTIVITYAPPOINTMENTLAWYERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_album, LAYOUT_ACTIVITYCAMERAALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carefully_selected, LAYOUT_ACTIVITYCAREFULLYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_check, LAYOUT_ACTIVITYCASECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caseorderlist, LAYOUT_ACTIVITYCASEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_report_reason, LAYOUT_ACTIVITYCHATREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_report_send, LAYOUT_ACTIVITYCHATREPORTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_settlement_record, LAYOUT_ACTIVITYCLAIMSETTLEMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_settlement_record_details, LAYOUT_ACTIVITYCLAIMSETTLEMENTRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claims_pay, LAYOUT_ACTIVITYCLAIMSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_con_document, LAYOUT_ACTIVITYCONDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_center, LAYOUT_ACTIVITYCUSTOMERSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_suggestion, LAYOUT_ACTIVITYFEEDBACKSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_reader_view, LAYOUT_ACTIVITYFILEREADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_email, LAYOUT_ACTIVITYFILLEMAIL);
    // activity_graduate gets number 20. Both this put and the case in the first helper refer to it
    // through LAYOUT_ACTIVITYGRADUATE, so changing the constant moves both together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graduate, LAYOUT_ACTIVITYGRADUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_cashier, LAYOUT_ACTIVITYHOMECASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_lawyer_addresslist, LAYOUT_ACTIVITYHOMELAWYERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_lawyer_all_evaluate, LAYOUT_ACTIVITYHOMELAWYERALLEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_lawyer_business_card, LAYOUT_ACTIVITYHOMELAWYERBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_quick_document, LAYOUT_ACTIVITYHOMEQUICKDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_quick_meet, LAYOUT_ACTIVITYHOMEQUICKMEET);
    // The layout name and the constant are spelled differently here. A search by layout name will
    // not find LAYOUT_ACTIVITYILVDONOTIFICATIONMESSAGE, so follow the constant by value (28) to
    // its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ralvodor_notification_message, LAYOUT_ACTIVITYILVDONOTIFICATIONMESSAGE);
    // Same split spelling as the line above, with number 29.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ralvodor_service_message, LAYOUT_ACTIVITYILVDOSERVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_details, LAYOUT_ACTIVITYINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lawyer_letter, LAYOUT_ACTIVITYLAWYERLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_about, LAYOUT_ACTIVITYMYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_clear_account, LAYOUT_ACTIVITYMYCLEARACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_clear_account_next, LAYOUT_ACTIVITYMYCLEARACCOUNTNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_clear_account_sure, LAYOUT_ACTIVITYMYCLEARACCOUNTSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_money_coupon, LAYOUT_ACTIVITYMYMONEYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_money_coupon_overdue, LAYOUT_ACTIVITYMYMONEYCOUPONOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_money_invoice_info, LAYOUT_ACTIVITYMYMONEYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_money_invoice_record, LAYOUT_ACTIVITYMYMONEYINVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_money_invoice_submit, LAYOUT_ACTIVITYMYMONEYINVOICESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_open_vip, LAYOUT_ACTIVITYMYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_list, LAYOUT_ACTIVITYMYORDERLIST);
    // activity_my_select_styles gets 50, the last number routed to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_select_styles, LAYOUT_ACTIVITYMYSELECTSTYLES);
    // activity_my_setting gets 51, the first layout routed to the second helper: (51-1)/50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setting, LAYOUT_ACTIVITYMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_text_modify, LAYOUT_ACTIVITYMYTEXTMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_lawyer, LAYOUT_ACTIVITYPRIVATELAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_lawyer_open, LAYOUT_ACTIVITYPRIVATELAWYEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_consultation_step, LAYOUT_ACTIVITYQUICKCONSULTATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_select_lawyer, LAYOUT_ACTIVITYQUICKSELECTLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redemption_discount_code, LAYOUT_ACTIVITYREDEMPTIONDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rtc_video_call, LAYOUT_ACTIVITYRTCVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_order, LAYOUT_ACTIVITYSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_personality_label, LAYOUT_ACTIVITYSELECTPERSONALITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_service, LAYOUT_ACTIVITYSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_content_detail, LAYOUT_ACTIVITYSERVICECONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_share, LAYOUT_ACTIVITYSIGNSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_complain, LAYOUT_ACTIVITYTEXTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_evaluate, LAYOUT_ACTIVITYTOEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_recordlist, LAYOUT_ACTIVITYVIPRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // alert_common_view gets 71. Its case is in the second helper, between activity_web (70) and
    // alert_download_apk (72).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_common_view, LAYOUT_ALERTCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_download_apk, LAYOUT_ALERTDOWNLOADAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_evaluate_success, LAYOUT_ALERTEVALUATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_graduate_pay, LAYOUT_ALERTGRADUATEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_mindheart, LAYOUT_ALERTMINDHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_privacy_agreement, LAYOUT_ALERTPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_region, LAYOUT_ALERTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_select_picture, LAYOUT_ALERTSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_share_select, LAYOUT_ALERTSHARESELECT);
    // app_title gets 80, group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_title, LAYOUT_APPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_picker, LAYOUT_DIALOGBOTTOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_base, LAYOUT_DIALOGMYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_my_prompt, LAYOUT_DIALOGNEWMYPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_success, LAYOUT_DIALOGORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_expiration, LAYOUT_DIALOGSERVICEEXPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_version, LAYOUT_DIALOGUPLOADVERSION);
    // footer_quick_consultation_step gets 87, group 1, and is looked up the same way as the
    // activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_quick_consultation_step, LAYOUT_FOOTERQUICKCONSULTATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_no, LAYOUT_FRAGMENTANSWERNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_yes, LAYOUT_FRAGMENTANSWERYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county, LAYOUT_FRAGMENTCOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_province, LAYOUT_FRAGMENTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_order, LAYOUT_FRAGMENTSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_quick_consultation_step, LAYOUT_HEADERQUICKCONSULTATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_lawyer, LAYOUT_ITEMPRIVATELAWYER);
    // lawyer_card_middle gets 100, the last number of group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lawyer_card_middle, LAYOUT_LAWYERCARDMIDDLE);
    // lawyer_card_top gets 101, so it is handled by the third helper and not the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lawyer_card_top, LAYOUT_LAWYERCARDTOP);
    // Final put. The table now holds 102 entries, one for each constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plugin_camera_gallery, LAYOUT_PLUGINCAMERAGALLERY);
  }

  /**
   * Builds the binding for local numbers 1–50. Each case accepts the view only when its tag equals
   * a literal of the form "layout/<layout name>_0". Because equals is called on the literal, a tag
   * that is not a String, or a different string, fails the test without a NullPointerException and
   * leads to an IllegalArgumentException naming the layout and the received tag. The component and
   * view go straight to the binding constructor.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only numbers 1–50 have cases here. getDataBinder routes no other numbers to this helper, and
    // any other value falls through to the null return at the end.
    switch(localizedLayoutId) {
      // Number 1. A view tagged "layout/activity_activities_message_0" gets an
      // ActivityActivitiesMessageBindingImpl. A view tagged "layout/activity_appointment_0" that
      // reaches this case throws, because the tag must name this exact layout, not just any layout
      // the mapper knows.
      case  LAYOUT_ACTIVITYACTIVITIESMESSAGE: {
        // The comparison is exact and case-sensitive. A tag that differs only in its trailing
        // part, such as one ending in _1 instead of _0, is rejected.
        if ("layout/activity_activities_message_0".equals(tag)) {
          // The binding is created fresh on each call. Nothing in this mapper caches or reuses it.
          return new ActivityActivitiesMessageBindingImpl(component, view);
        }
        // Throwing instead of returning null prevents a view whose tag belongs to a different
        // layout from being bound with this class. The message includes the received tag, so the
        // mismatch can be read from the log.
        throw new IllegalArgumentException("The tag for activity_activities_message is invalid. Received: " + tag);
      }
      // Number 2. Same check-then-construct pattern, with the tag "layout/activity_appointment_0".
      case  LAYOUT_ACTIVITYAPPOINTMENT: {
        if ("layout/activity_appointment_0".equals(tag)) {
          return new ActivityAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTMENTLAWYERDESCRIPTION: {
        if ("layout/activity_appointment_lawyer_description_0".equals(tag)) {
          return new ActivityAppointmentLawyerDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_lawyer_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAALBUM: {
        if ("layout/activity_camera_album_0".equals(tag)) {
          return new ActivityCameraAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREFULLYSELECTED: {
        if ("layout/activity_carefully_selected_0".equals(tag)) {
          return new ActivityCarefullySelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carefully_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECHECK: {
        if ("layout/activity_case_check_0".equals(tag)) {
          return new ActivityCaseCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASEORDERLIST: {
        if ("layout/activity_caseorderlist_0".equals(tag)) {
          return new ActivityCaseorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caseorderlist is invalid. Received: " + tag);
      }
      // Number 9, group 0. The tag "layout/activity_chat_0" must match exactly before
      // ActivityChatBindingImpl is built.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATREPORTREASON: {
        if ("layout/activity_chat_report_reason_0".equals(tag)) {
          return new ActivityChatReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_report_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATREPORTSEND: {
        if ("layout/activity_chat_report_send_0".equals(tag)) {
          return new ActivityChatReportSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_report_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMSETTLEMENTRECORD: {
        if ("layout/activity_claim_settlement_record_0".equals(tag)) {
          return new ActivityClaimSettlementRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_settlement_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMSETTLEMENTRECORDDETAILS: {
        if ("layout/activity_claim_settlement_record_details_0".equals(tag)) {
          return new ActivityClaimSettlementRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_settlement_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMSPAY: {
        if ("layout/activity_claims_pay_0".equals(tag)) {
          return new ActivityClaimsPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONDOCUMENT: {
        if ("layout/activity_con_document_0".equals(tag)) {
          return new ActivityConDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_con_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICECENTER: {
        if ("layout/activity_customer_service_center_0".equals(tag)) {
          return new ActivityCustomerServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKSUGGESTION: {
        if ("layout/activity_feedback_suggestion_0".equals(tag)) {
          return new ActivityFeedbackSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEREADERVIEW: {
        if ("layout/activity_file_reader_view_0".equals(tag)) {
          return new ActivityFileReaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_reader_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLEMAIL: {
        if ("layout/activity_fill_email_0".equals(tag)) {
          return new ActivityFillEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_email is invalid. Received: " + tag);
      }
      // Number 20. This is the case reached when INTERNAL_LAYOUT_ID_LOOKUP maps the
      // activity_graduate layout id to LAYOUT_ACTIVITYGRADUATE.
      case  LAYOUT_ACTIVITYGRADUATE: {
        if ("layout/activity_graduate_0".equals(tag)) {
          return new ActivityGraduateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graduate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECASHIER: {
        if ("layout/activity_home_cashier_0".equals(tag)) {
          return new ActivityHomeCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMELAWYERADDRESSLIST: {
        if ("layout/activity_home_lawyer_addresslist_0".equals(tag)) {
          return new ActivityHomeLawyerAddresslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_lawyer_addresslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMELAWYERALLEVALUATE: {
        if ("layout/activity_home_lawyer_all_evaluate_0".equals(tag)) {
          return new ActivityHomeLawyerAllEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_lawyer_all_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMELAWYERBUSINESSCARD: {
        if ("layout/activity_home_lawyer_business_card_0".equals(tag)) {
          return new ActivityHomeLawyerBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_lawyer_business_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEQUICKDOCUMENT: {
        if ("layout/activity_home_quick_document_0".equals(tag)) {
          return new ActivityHomeQuickDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_quick_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEQUICKMEET: {
        if ("layout/activity_home_quick_meet_0".equals(tag)) {
          return new ActivityHomeQuickMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_quick_meet is invalid. Received: " + tag);
      }
      // The case label uses the constant for 28, while the tag and the binding class use the
      // ralvodor spelling. All three must be changed together, or this case will reject every view
      // of that layout.
      case  LAYOUT_ACTIVITYILVDONOTIFICATIONMESSAGE: {
        if ("layout/activity_ralvodor_notification_message_0".equals(tag)) {
          return new ActivityRalvodorNotificationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ralvodor_notification_message is invalid. Received: " + tag);
      }
      // Number 29, with the same split spelling as the case above. The tag check still uses the
      // full ralvodor layout name.
      case  LAYOUT_ACTIVITYILVDOSERVICEMESSAGE: {
        if ("layout/activity_ralvodor_service_message_0".equals(tag)) {
          return new ActivityRalvodorServiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ralvodor_service_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEDETAILS: {
        if ("layout/activity_invoice_details_0".equals(tag)) {
          return new ActivityInvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAWYERLETTER: {
        if ("layout/activity_lawyer_letter_0".equals(tag)) {
          return new ActivityLawyerLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lawyer_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Number 33. A view tagged "layout/activity_main_0" returns an ActivityMainBindingImpl. The
      // trace is getDataBinder → lookup 33 → (33-1)/50 = 0 → this case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYABOUT: {
        if ("layout/activity_my_about_0".equals(tag)) {
          return new ActivityMyAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCLEARACCOUNT: {
        if ("layout/activity_my_clear_account_0".equals(tag)) {
          return new ActivityMyClearAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_clear_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCLEARACCOUNTNEXT: {
        if ("layout/activity_my_clear_account_next_0".equals(tag)) {
          return new ActivityMyClearAccountNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_clear_account_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCLEARACCOUNTSURE: {
        if ("layout/activity_my_clear_account_sure_0".equals(tag)) {
          return new ActivityMyClearAccountSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_clear_account_sure is invalid. Received: " + tag);
      }
      // Number 39, group 0. Its tag differs from the next few cases' tags only in the layout name;
      // the "layout/" prefix and "_0" suffix are shared.
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMONEYCOUPON: {
        if ("layout/activity_my_money_coupon_0".equals(tag)) {
          return new ActivityMyMoneyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_money_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMONEYCOUPONOVERDUE: {
        if ("layout/activity_my_money_coupon_overdue_0".equals(tag)) {
          return new ActivityMyMoneyCouponOverdueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_money_coupon_overdue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMONEYINVOICEINFO: {
        if ("layout/activity_my_money_invoice_info_0".equals(tag)) {
          return new ActivityMyMoneyInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_money_invoice_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMONEYINVOICERECORD: {
        if ("layout/activity_my_money_invoice_record_0".equals(tag)) {
          return new ActivityMyMoneyInvoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_money_invoice_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMONEYINVOICESUBMIT: {
        if ("layout/activity_my_money_invoice_submit_0".equals(tag)) {
          return new ActivityMyMoneyInvoiceSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_money_invoice_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYOPENVIP: {
        if ("layout/activity_my_open_vip_0".equals(tag)) {
          return new ActivityMyOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERDETAIL: {
        if ("layout/activity_my_order_detail_0".equals(tag)) {
          return new ActivityMyOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERLIST: {
        if ("layout/activity_my_order_list_0".equals(tag)) {
          return new ActivityMyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_list is invalid. Received: " + tag);
      }
      // Number 50, the last case of this helper, since (50-1)/50 = 0. A layout numbered 51 or
      // higher must go into a later helper.
      case  LAYOUT_ACTIVITYMYSELECTSTYLES: {
        if ("layout/activity_my_select_styles_0".equals(tag)) {
          return new ActivityMySelectStylesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_select_styles is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. Since getDataBinder routes only 1–50 here,
    // this line is met only if the tables and the switches disagree.
    return null;
  }

  /**
   * Same contract as the first helper, for numbers 51–100. It covers the remaining activity
   * layouts, then the alert, title, dialog, footer, fragment, header and item layouts, up to
   * lawyer_card_middle.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only numbers 51–100 have cases. Any other number returns null after the switch.
    switch(localizedLayoutId) {
      // Number 51: (51-1)/50 = 1 routes it here. The tag must be exactly
      // "layout/activity_my_setting_0".
      case  LAYOUT_ACTIVITYMYSETTING: {
        // As in the first helper, equals is called on the literal, so a non-String tag simply
        // fails the comparison.
        if ("layout/activity_my_setting_0".equals(tag)) {
          return new ActivityMySettingBindingImpl(component, view);
        }
        // A wrong but non-null tag ends here. A null tag never reaches this point, because
        // getDataBinder rejects it first with a RuntimeException.
        throw new IllegalArgumentException("The tag for activity_my_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEXTMODIFY: {
        if ("layout/activity_my_text_modify_0".equals(tag)) {
          return new ActivityMyTextModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_text_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATELAWYER: {
        if ("layout/activity_private_lawyer_0".equals(tag)) {
          return new ActivityPrivateLawyerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_lawyer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATELAWYEROPEN: {
        if ("layout/activity_private_lawyer_open_0".equals(tag)) {
          return new ActivityPrivateLawyerOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_lawyer_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKCONSULTATIONSTEP: {
        if ("layout/activity_quick_consultation_step_0".equals(tag)) {
          return new ActivityQuickConsultationStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_consultation_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKSELECTLAWYER: {
        if ("layout/activity_quick_select_lawyer_0".equals(tag)) {
          return new ActivityQuickSelectLawyerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_select_lawyer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEMPTIONDISCOUNTCODE: {
        if ("layout/activity_redemption_discount_code_0".equals(tag)) {
          return new ActivityRedemptionDiscountCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_discount_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Number 60. Only views tagged "layout/activity_rtc_video_call_0" receive
      // ActivityRtcVideoCallBindingImpl.
      case  LAYOUT_ACTIVITYRTCVIDEOCALL: {
        if ("layout/activity_rtc_video_call_0".equals(tag)) {
          return new ActivityRtcVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rtc_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTORDER: {
        if ("layout/activity_select_order_0".equals(tag)) {
          return new ActivitySelectOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPERSONALITYLABEL: {
        if ("layout/activity_select_personality_label_0".equals(tag)) {
          return new ActivitySelectPersonalityLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_personality_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSERVICE: {
        if ("layout/activity_select_service_0".equals(tag)) {
          return new ActivitySelectServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICECONTENTDETAIL: {
        if ("layout/activity_service_content_detail_0".equals(tag)) {
          return new ActivityServiceContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_content_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSHARE: {
        if ("layout/activity_sign_share_0".equals(tag)) {
          return new ActivitySignShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTCOMPLAIN: {
        if ("layout/activity_text_complain_0".equals(tag)) {
          return new ActivityTextComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOEVALUATE: {
        if ("layout/activity_to_evaluate_0".equals(tag)) {
          return new ActivityToEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRECORDLIST: {
        if ("layout/activity_vip_recordlist_0".equals(tag)) {
          return new ActivityVipRecordlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_recordlist is invalid. Received: " + tag);
      }
      // Number 70, the last activity layout in this helper.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Number 71, the first alert layout. Alert, dialog and fragment layouts use the same
      // "layout/" prefix in their tags as activity layouts, so one kind of check serves all of
      // them.
      case  LAYOUT_ALERTCOMMONVIEW: {
        if ("layout/alert_common_view_0".equals(tag)) {
          return new AlertCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_common_view is invalid. Received: " + tag);
      }
      // Number 72. The tag "layout/alert_download_apk_0" is also a key in InnerLayoutIdLookup, so
      // getLayoutId maps it back to the layout id this case serves.
      case  LAYOUT_ALERTDOWNLOADAPK: {
        if ("layout/alert_download_apk_0".equals(tag)) {
          return new AlertDownloadApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_download_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEVALUATESUCCESS: {
        if ("layout/alert_evaluate_success_0".equals(tag)) {
          return new AlertEvaluateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_evaluate_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTGRADUATEPAY: {
        if ("layout/alert_graduate_pay_0".equals(tag)) {
          return new AlertGraduatePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_graduate_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTMINDHEART: {
        if ("layout/alert_mindheart_0".equals(tag)) {
          return new AlertMindheartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_mindheart is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTPRIVACYAGREEMENT: {
        if ("layout/alert_privacy_agreement_0".equals(tag)) {
          return new AlertPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTREGION: {
        if ("layout/alert_region_0".equals(tag)) {
          return new AlertRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSELECTPICTURE: {
        if ("layout/alert_select_picture_0".equals(tag)) {
          return new AlertSelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_select_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSHARESELECT: {
        if ("layout/alert_share_select_0".equals(tag)) {
          return new AlertShareSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_share_select is invalid. Received: " + tag);
      }
      // Number 80. The tag "layout/app_title_0" selects AppTitleBindingImpl.
      case  LAYOUT_APPTITLE: {
        if ("layout/app_title_0".equals(tag)) {
          return new AppTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_title is invalid. Received: " + tag);
      }
      // Number 81, the first dialog layout. The pattern is unchanged.
      case  LAYOUT_DIALOGBOTTOMPICKER: {
        if ("layout/dialog_bottom_picker_0".equals(tag)) {
          return new DialogBottomPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYBASE: {
        if ("layout/dialog_my_base_0".equals(tag)) {
          return new DialogMyBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWMYPROMPT: {
        if ("layout/dialog_new_my_prompt_0".equals(tag)) {
          return new DialogNewMyPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_my_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERSUCCESS: {
        if ("layout/dialog_order_success_0".equals(tag)) {
          return new DialogOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICEEXPIRATION: {
        if ("layout/dialog_service_expiration_0".equals(tag)) {
          return new DialogServiceExpirationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_expiration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADVERSION: {
        if ("layout/dialog_upload_version_0".equals(tag)) {
          return new DialogUploadVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_version is invalid. Received: " + tag);
      }
      // Number 87. A footer layout, routed and checked exactly like the activity layouts.
      case  LAYOUT_FOOTERQUICKCONSULTATIONSTEP: {
        if ("layout/footer_quick_consultation_step_0".equals(tag)) {
          return new FooterQuickConsultationStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_quick_consultation_step is invalid. Received: " + tag);
      }
      // Number 88, the first fragment layout. Like every other case, it requires a tag ending in
      // "_0".
      case  LAYOUT_FRAGMENTANSWERNO: {
        if ("layout/fragment_answer_no_0".equals(tag)) {
          return new FragmentAnswerNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_no is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERYES: {
        if ("layout/fragment_answer_yes_0".equals(tag)) {
          return new FragmentAnswerYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_yes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITY: {
        if ("layout/fragment_city_0".equals(tag)) {
          return new FragmentCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTY: {
        if ("layout/fragment_county_0".equals(tag)) {
          return new FragmentCountyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_county is invalid. Received: " + tag);
      }
      // Number 93. A view tagged "layout/fragment_home_0" gets FragmentHomeBindingImpl; a view
      // tagged "layout/fragment_my_0" reaching this case throws.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVINCE: {
        if ("layout/fragment_province_0".equals(tag)) {
          return new FragmentProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_province is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEORDER: {
        if ("layout/fragment_service_order_0".equals(tag)) {
          return new FragmentServiceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_order is invalid. Received: " + tag);
      }
      // Number 98. The header counterpart of footer case 87, with its own distinct tag string.
      case  LAYOUT_HEADERQUICKCONSULTATIONSTEP: {
        if ("layout/header_quick_consultation_step_0".equals(tag)) {
          return new HeaderQuickConsultationStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_quick_consultation_step is invalid. Received: " + tag);
      }
      // Number 99. The tag "layout/item_private_lawyer_0" is required.
      case  LAYOUT_ITEMPRIVATELAWYER: {
        if ("layout/item_private_lawyer_0".equals(tag)) {
          return new ItemPrivateLawyerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_private_lawyer is invalid. Received: " + tag);
      }
      // Number 100: (100-1)/50 = 1, the last number this helper handles. lawyer_card_top, at 101,
      // falls into the third helper.
      case  LAYOUT_LAWYERCARDMIDDLE: {
        if ("layout/lawyer_card_middle_0".equals(tag)) {
          return new LawyerCardMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lawyer_card_middle is invalid. Received: " + tag);
      }
    }
    // Null for any number without a case in this helper, which getDataBinder does not produce for
    // a consistent table.
    return null;
  }

  /**
   * Handles only 101 and 102, because (101-1)/50 and (102-1)/50 both equal 2. New layouts numbered
   * up to 150 would also be added here.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Two cases only. Every other number falls through to null.
    switch(localizedLayoutId) {
      // Number 101. The tag "layout/lawyer_card_top_0" selects LawyerCardTopBindingImpl.
      case  LAYOUT_LAWYERCARDTOP: {
        if ("layout/lawyer_card_top_0".equals(tag)) {
          return new LawyerCardTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lawyer_card_top is invalid. Received: " + tag);
      }
      // Number 102, the highest local number. The tag "layout/plugin_camera_gallery_0" selects
      // PluginCameraGalleryBindingImpl.
      case  LAYOUT_PLUGINCAMERAGALLERY: {
        if ("layout/plugin_camera_gallery_0".equals(tag)) {
          return new PluginCameraGalleryBindingImpl(component, view);
        }
        // Same failure as in the other helpers: an IllegalArgumentException carrying the
        // unexpected tag.
        throw new IllegalArgumentException("The tag for plugin_camera_gallery is invalid. Received: " + tag);
      }
    }
    // Null for any number other than 101 or 102.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it requires a non-null tag, throwing
   * RuntimeException otherwise, and then delegates to the helper for that number's group. A
   * present but wrong tag surfaces as the helper's IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Converts the R.layout value to the local number. An unknown layoutId yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The strictly positive test treats 0 as unknown. No stored value is negative, because every
    // constant lies between 1 and 102.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers do not call getTag again.
      final Object tag = view.getTag();
      // This check gives a missing tag its own failure, a RuntimeException, distinct from a wrong
      // tag's IllegalArgumentException. Without it, the helpers' equals on the literal would treat
      // null as just another mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 across the helper methods
      switch((localizedLayoutId-1)/50) {
        // Numbers 1–50. For example, 33 (activity_main) gives (33-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51–100. For example, 71 (alert_common_view) gives (71-1)/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101–102. For example, 102 (plugin_camera_gallery) gives (102-1)/50 = 2. There is
        // no case 3, because the highest number, 102, never yields more than 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids end here. So would a group without a case, which the current numbering
    // cannot produce.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. A null or empty array returns null
   * immediately. For a layout in the table, it checks only that views[0] has a tag and throws
   * RuntimeException if not. Otherwise it returns null for every input, because no layout here has
   * a case for a views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown layoutId gives 0, which skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view overload, so a missing tag looks the same in logs
        // whichever overload was called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout id, using the same
   * "layout/<name>_0" strings the helpers compare against. Returns 0 for null and for any string
   * not in the table, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means the map is never queried with null, and InnerLayoutIdLookup is not
    // initialized for a null argument.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's initialization. The
    // 102-entry map is therefore built on the first non-null call, not when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; unboxing a missing value would throw
    // NullPointerException. For example, "layout/activity_main_0" gives the activity_main layout
    // id, while "layout/activity_main_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local id to its name. The only entry is 0 → "_all". SparseArray.get returns null for
   * any other id, so callers must handle a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding two new mapper instances. The initial capacity of 2
   * matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the mapper from the androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper from the com.chad.library package. The list order is the
    // order of these two add calls.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Its static block runs the first time sKeys is read, which
   * happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id with a name; any other key reads back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map. Because it is a separate class, the map is built only
   * when getLayoutId first reads sKeys, not when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 102 is a sizing hint. With the default load factor of 0.75, HashMap rounds it up to
     * 128 buckets with a threshold of 96, so the table doubles once while the 102 entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Keys must be character-for-character identical to the literals in the helper switches.
      // Values are the R.layout values themselves, not the local numbers 1–102 used by
      // INTERNAL_LAYOUT_ID_LOOKUP. A duplicate key would silently overwrite the earlier entry.
      sKeys.put("layout/activity_activities_message_0", com.ralvodor.android.kehu.R.layout.activity_activities_message);
      sKeys.put("layout/activity_appointment_0", com.ralvodor.android.kehu.R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_lawyer_description_0", com.ralvodor.android.kehu.R.layout.activity_appointment_lawyer_description);
      sKeys.put("layout/activity_bind_phone_0", com.ralvodor.android.kehu.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_camera_album_0", com.ralvodor.android.kehu.R.layout.activity_camera_album);
      sKeys.put("layout/activity_carefully_selected_0", com.ralvodor.android.kehu.R.layout.activity_carefully_selected);
      sKeys.put("layout/activity_case_check_0", com.ralvodor.android.kehu.R.layout.activity_case_check);
      sKeys.put("layout/activity_caseorderlist_0", com.ralvodor.android.kehu.R.layout.activity_caseorderlist);
      sKeys.put("layout/activity_chat_0", com.ralvodor.android.kehu.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_report_reason_0", com.ralvodor.android.kehu.R.layout.activity_chat_report_reason);
      sKeys.put("layout/activity_chat_report_send_0", com.ralvodor.android.kehu.R.layout.activity_chat_report_send);
      sKeys.put("layout/activity_claim_settlement_record_0", com.ralvodor.android.kehu.R.layout.activity_claim_settlement_record);
      sKeys.put("layout/activity_claim_settlement_record_details_0", com.ralvodor.android.kehu.R.layout.activity_claim_settlement_record_details);
      sKeys.put("layout/activity_claims_pay_0", com.ralvodor.android.kehu.R.layout.activity_claims_pay);
      sKeys.put("layout/activity_con_document_0", com.ralvodor.android.kehu.R.layout.activity_con_document);
      sKeys.put("layout/activity_customer_service_center_0", com.ralvodor.android.kehu.R.layout.activity_customer_service_center);
      sKeys.put("layout/activity_feedback_suggestion_0", com.ralvodor.android.kehu.R.layout.activity_feedback_suggestion);
      sKeys.put("layout/activity_file_reader_view_0", com.ralvodor.android.kehu.R.layout.activity_file_reader_view);
      sKeys.put("layout/activity_fill_email_0", com.ralvodor.android.kehu.R.layout.activity_fill_email);
      sKeys.put("layout/activity_graduate_0", com.ralvodor.android.kehu.R.layout.activity_graduate);
      sKeys.put("layout/activity_guide_0", com.ralvodor.android.kehu.R.layout.activity_guide);
      sKeys.put("layout/activity_home_cashier_0", com.ralvodor.android.kehu.R.layout.activity_home_cashier);
      sKeys.put("layout/activity_home_lawyer_addresslist_0", com.ralvodor.android.kehu.R.layout.activity_home_lawyer_addresslist);
      sKeys.put("layout/activity_home_lawyer_all_evaluate_0", com.ralvodor.android.kehu.R.layout.activity_home_lawyer_all_evaluate);
      sKeys.put("layout/activity_home_lawyer_business_card_0", com.ralvodor.android.kehu.R.layout.activity_home_lawyer_business_card);
      sKeys.put("layout/activity_home_quick_document_0", com.ralvodor.android.kehu.R.layout.activity_home_quick_document);
      sKeys.put("layout/activity_home_quick_meet_0", com.ralvodor.android.kehu.R.layout.activity_home_quick_meet);
      // The ralvodor-spelled tag maps to the ralvodor-spelled layout. Here, unlike in the outer
      // table, no differently spelled constant is involved.
      sKeys.put("layout/activity_ralvodor_notification_message_0", com.ralvodor.android.kehu.R.layout.activity_ralvodor_notification_message);
      sKeys.put("layout/activity_ralvodor_service_message_0", com.ralvodor.android.kehu.R.layout.activity_ralvodor_service_message);
      sKeys.put("layout/activity_invoice_details_0", com.ralvodor.android.kehu.R.layout.activity_invoice_details);
      sKeys.put("layout/activity_lawyer_letter_0", com.ralvodor.android.kehu.R.layout.activity_lawyer_letter);
      sKeys.put("layout/activity_login_0", com.ralvodor.android.kehu.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ralvodor.android.kehu.R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", com.ralvodor.android.kehu.R.layout.activity_message_center);
      sKeys.put("layout/activity_my_about_0", com.ralvodor.android.kehu.R.layout.activity_my_about);
      sKeys.put("layout/activity_my_clear_account_0", com.ralvodor.android.kehu.R.layout.activity_my_clear_account);
      sKeys.put("layout/activity_my_clear_account_next_0", com.ralvodor.android.kehu.R.layout.activity_my_clear_account_next);
      sKeys.put("layout/activity_my_clear_account_sure_0", com.ralvodor.android.kehu.R.layout.activity_my_clear_account_sure);
      sKeys.put("layout/activity_my_coupon_0", com.ralvodor.android.kehu.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_message_0", com.ralvodor.android.kehu.R.layout.activity_my_message);
      sKeys.put("layout/activity_my_money_coupon_0", com.ralvodor.android.kehu.R.layout.activity_my_money_coupon);
      sKeys.put("layout/activity_my_money_coupon_overdue_0", com.ralvodor.android.kehu.R.layout.activity_my_money_coupon_overdue);
      sKeys.put("layout/activity_my_money_invoice_info_0", com.ralvodor.android.kehu.R.layout.activity_my_money_invoice_info);
      sKeys.put("layout/activity_my_money_invoice_record_0", com.ralvodor.android.kehu.R.layout.activity_my_money_invoice_record);
      sKeys.put("layout/activity_my_money_invoice_submit_0", com.ralvodor.android.kehu.R.layout.activity_my_money_invoice_submit);
      sKeys.put("layout/activity_my_open_vip_0", com.ralvodor.android.kehu.R.layout.activity_my_open_vip);
      sKeys.put("layout/activity_my_order_0", com.ralvodor.android.kehu.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_detail_0", com.ralvodor.android.kehu.R.layout.activity_my_order_detail);
      sKeys.put("layout/activity_my_order_list_0", com.ralvodor.android.kehu.R.layout.activity_my_order_list);
      // The tag for local number 50. Group boundaries do not matter in this map, which is keyed by
      // string.
      sKeys.put("layout/activity_my_select_styles_0", com.ralvodor.android.kehu.R.layout.activity_my_select_styles);
      // The tag for local number 51. It is looked up exactly like every other key, whichever
      // helper builds its binding.
      sKeys.put("layout/activity_my_setting_0", com.ralvodor.android.kehu.R.layout.activity_my_setting);
      sKeys.put("layout/activity_my_text_modify_0", com.ralvodor.android.kehu.R.layout.activity_my_text_modify);
      sKeys.put("layout/activity_personal_data_0", com.ralvodor.android.kehu.R.layout.activity_personal_data);
      sKeys.put("layout/activity_private_lawyer_0", com.ralvodor.android.kehu.R.layout.activity_private_lawyer);
      sKeys.put("layout/activity_private_lawyer_open_0", com.ralvodor.android.kehu.R.layout.activity_private_lawyer_open);
      sKeys.put("layout/activity_quick_consultation_step_0", com.ralvodor.android.kehu.R.layout.activity_quick_consultation_step);
      sKeys.put("layout/activity_quick_select_lawyer_0", com.ralvodor.android.kehu.R.layout.activity_quick_select_lawyer);
      sKeys.put("layout/activity_redemption_discount_code_0", com.ralvodor.android.kehu.R.layout.activity_redemption_discount_code);
      sKeys.put("layout/activity_register_0", com.ralvodor.android.kehu.R.layout.activity_register);
      sKeys.put("layout/activity_rtc_video_call_0", com.ralvodor.android.kehu.R.layout.activity_rtc_video_call);
      sKeys.put("layout/activity_select_order_0", com.ralvodor.android.kehu.R.layout.activity_select_order);
      sKeys.put("layout/activity_select_personality_label_0", com.ralvodor.android.kehu.R.layout.activity_select_personality_label);
      sKeys.put("layout/activity_select_service_0", com.ralvodor.android.kehu.R.layout.activity_select_service);
      sKeys.put("layout/activity_service_content_detail_0", com.ralvodor.android.kehu.R.layout.activity_service_content_detail);
      sKeys.put("layout/activity_sign_share_0", com.ralvodor.android.kehu.R.layout.activity_sign_share);
      sKeys.put("layout/activity_splash_0", com.ralvodor.android.kehu.R.layout.activity_splash);
      sKeys.put("layout/activity_text_complain_0", com.ralvodor.android.kehu.R.layout.activity_text_complain);
      sKeys.put("layout/activity_to_evaluate_0", com.ralvodor.android.kehu.R.layout.activity_to_evaluate);
      sKeys.put("layout/activity_vip_recordlist_0", com.ralvodor.android.kehu.R.layout.activity_vip_recordlist);
      sKeys.put("layout/activity_web_0", com.ralvodor.android.kehu.R.layout.activity_web);
      // First alert tag. The string must match the one checked in the second helper's
      // alert_common_view case.
      sKeys.put("layout/alert_common_view_0", com.ralvodor.android.kehu.R.layout.alert_common_view);
      sKeys.put("layout/alert_download_apk_0", com.ralvodor.android.kehu.R.layout.alert_download_apk);
      sKeys.put("layout/alert_evaluate_success_0", com.ralvodor.android.kehu.R.layout.alert_evaluate_success);
      sKeys.put("layout/alert_graduate_pay_0", com.ralvodor.android.kehu.R.layout.alert_graduate_pay);
      sKeys.put("layout/alert_mindheart_0", com.ralvodor.android.kehu.R.layout.alert_mindheart);
      sKeys.put("layout/alert_privacy_agreement_0", com.ralvodor.android.kehu.R.layout.alert_privacy_agreement);
      sKeys.put("layout/alert_region_0", com.ralvodor.android.kehu.R.layout.alert_region);
      sKeys.put("layout/alert_select_picture_0", com.ralvodor.android.kehu.R.layout.alert_select_picture);
      sKeys.put("layout/alert_share_select_0", com.ralvodor.android.kehu.R.layout.alert_share_select);
      sKeys.put("layout/app_title_0", com.ralvodor.android.kehu.R.layout.app_title);
      sKeys.put("layout/dialog_bottom_picker_0", com.ralvodor.android.kehu.R.layout.dialog_bottom_picker);
      sKeys.put("layout/dialog_my_base_0", com.ralvodor.android.kehu.R.layout.dialog_my_base);
      sKeys.put("layout/dialog_new_my_prompt_0", com.ralvodor.android.kehu.R.layout.dialog_new_my_prompt);
      sKeys.put("layout/dialog_order_success_0", com.ralvodor.android.kehu.R.layout.dialog_order_success);
      sKeys.put("layout/dialog_service_expiration_0", com.ralvodor.android.kehu.R.layout.dialog_service_expiration);
      sKeys.put("layout/dialog_upload_version_0", com.ralvodor.android.kehu.R.layout.dialog_upload_version);
      sKeys.put("layout/footer_quick_consultation_step_0", com.ralvodor.android.kehu.R.layout.footer_quick_consultation_step);
      sKeys.put("layout/fragment_answer_no_0", com.ralvodor.android.kehu.R.layout.fragment_answer_no);
      sKeys.put("layout/fragment_answer_yes_0", com.ralvodor.android.kehu.R.layout.fragment_answer_yes);
      sKeys.put("layout/fragment_city_0", com.ralvodor.android.kehu.R.layout.fragment_city);
      sKeys.put("layout/fragment_conversation_0", com.ralvodor.android.kehu.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_county_0", com.ralvodor.android.kehu.R.layout.fragment_county);
      // getLayoutId("layout/fragment_home_0") returns the fragment_home layout id from this entry.
      sKeys.put("layout/fragment_home_0", com.ralvodor.android.kehu.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", com.ralvodor.android.kehu.R.layout.fragment_list);
      sKeys.put("layout/fragment_my_0", com.ralvodor.android.kehu.R.layout.fragment_my);
      sKeys.put("layout/fragment_province_0", com.ralvodor.android.kehu.R.layout.fragment_province);
      sKeys.put("layout/fragment_service_order_0", com.ralvodor.android.kehu.R.layout.fragment_service_order);
      sKeys.put("layout/header_quick_consultation_step_0", com.ralvodor.android.kehu.R.layout.header_quick_consultation_step);
      sKeys.put("layout/item_private_lawyer_0", com.ralvodor.android.kehu.R.layout.item_private_lawyer);
      // The tag for local number 100, the last one handled by the second helper.
      sKeys.put("layout/lawyer_card_middle_0", com.ralvodor.android.kehu.R.layout.lawyer_card_middle);
      sKeys.put("layout/lawyer_card_top_0", com.ralvodor.android.kehu.R.layout.lawyer_card_top);
      // Final entry, bringing the map to 102 keys, one for each tag string the three helpers
      // accept.
      sKeys.put("layout/plugin_camera_gallery_0", com.ralvodor.android.kehu.R.layout.plugin_camera_gallery);
    }
  }
}
