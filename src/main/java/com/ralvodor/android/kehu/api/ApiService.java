/*
 * Declares the back end's HTTP calls as a Retrofit interface. Each method's path comes from its
 * annotation and is resolved against the Retrofit base URL, so renaming a Java method leaves its
 * path unchanged. Every method except getToken returns a cold Flowable. It sends its request only
 * when subscribed, sends it again on each new subscription, and emits the decoded CommonModel
 * wrapper. Flowable return types work only when an RxJava 2 call adapter is registered on the
 * Retrofit instance. Callers build the request bodies themselves, and three paths have two
 * overloads that reach the same endpoint in different encodings.
 */
package com.ralvodor.android.kehu.api;

import com.ralvodor.android.kehu.database.entry.LawyerAddressBookBean;
import com.ralvodor.android.kehu.database.entry.RecommendLawyersBean;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.AppointmentListBean;
import com.ralvodor.android.kehu.model.BannerBean;
import com.ralvodor.android.kehu.model.CaseCancelBean;
import com.ralvodor.android.kehu.model.CaseInfo;
import com.ralvodor.android.kehu.model.CaseOrderBean;
import com.ralvodor.android.kehu.model.ChatInfoByThirdIdBean;
import com.ralvodor.android.kehu.model.CheckMemberIsPinganUserBean;
import com.ralvodor.android.kehu.model.CommentDetailBean;
import com.ralvodor.android.kehu.model.CommentInfoBean;
import com.ralvodor.android.kehu.model.CommentListBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.CommitCommentBean;
import com.ralvodor.android.kehu.model.CommonPayBean;
import com.ralvodor.android.kehu.model.CouponListBean;
import com.ralvodor.android.kehu.model.DayDailypastedBean;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.DirectionalOrderLsBean;
import com.ralvodor.android.kehu.model.DirectionalOrderWritingBean;
import com.ralvodor.android.kehu.model.DoSharingCardBean;
import com.ralvodor.android.kehu.model.FaqBean;
import com.ralvodor.android.kehu.model.GetChoiceLawyersBean;
import com.ralvodor.android.kehu.model.GetPinganUserClaimDetailBean;
import com.ralvodor.android.kehu.model.GetPinganUserClaimListBean;
import com.ralvodor.android.kehu.model.GetTypeChoiceLawyersBean;
import com.ralvodor.android.kehu.model.InvoiceDetailBean;
import com.ralvodor.android.kehu.model.InvoiceRecordBean;
import com.ralvodor.android.kehu.model.LawyerBean;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;
import com.ralvodor.android.kehu.model.LawyerProduct;
import com.ralvodor.android.kehu.model.LawyerServiceInfo;
import com.ralvodor.android.kehu.model.MemberCashBean;
import com.ralvodor.android.kehu.model.MyCommentOrderBean;
import com.ralvodor.android.kehu.model.MyMessageOrderBean;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.model.OrdersCountBean;
import com.ralvodor.android.kehu.model.PrivateLawyerBean;
import com.ralvodor.android.kehu.model.ProductDetailBean;
import com.ralvodor.android.kehu.model.QuickOrder;
import com.ralvodor.android.kehu.model.QuickOrderPrice;
import com.ralvodor.android.kehu.model.QuickWritingOrderBean;
import com.ralvodor.android.kehu.model.SelectInvoiceBean;
import com.ralvodor.android.kehu.model.SendMindBean;
import com.ralvodor.android.kehu.model.ServiceInfoBean;
import com.ralvodor.android.kehu.model.ServiceOverBean;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.model.ShareLawyerCardBean;
import com.ralvodor.android.kehu.model.SignInUrlBean;
import com.ralvodor.android.kehu.model.SystemNoticeBean;
import com.ralvodor.android.kehu.model.TokenBean;
import com.ralvodor.android.kehu.model.UnAnswereDateBean;
import com.ralvodor.android.kehu.model.UpdateUserInfoBean;
import com.ralvodor.android.kehu.model.VersionBean;
import com.ralvodor.android.kehu.model.VipBean;
import com.ralvodor.android.kehu.model.VipIsMemberBean;
import com.ralvodor.android.kehu.model.VipOpenSuccessBean;
import com.ralvodor.android.kehu.model.VipRecordBean;
import com.ralvodor.android.kehu.model.WritingOrderBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 后台接口：路径 api/方法名；带参数的用 POST（JSON 体、表单或 multipart），无参数的用 GET。
 * 应答都是 {"state", "data", "des"}，只有 getToken 直接给出令牌。
 */
public interface ApiService {

    @POST("api/addInvoice")
    Flowable<CommonModel<String>> addInvoice(@Body RequestBody body);

    @POST("api/adoptReply")
    Flowable<CommonModel<String>> adoptReply(@Body RequestBody body);

    /**
     * appLogin, appThirdLogin and appThirdRegister all decode data into AppLoginBean, so a change
     * to that bean affects all three responses.
     */
    @POST("api/appLogin")
    Flowable<CommonModel<AppLoginBean>> appLogin(@Body RequestBody body);

    @POST("api/appThirdLogin")
    Flowable<CommonModel<AppLoginBean>> appThirdLogin(@Body RequestBody body);

    @POST("api/appThirdRegister")
    Flowable<CommonModel<AppLoginBean>> appThirdRegister(@Body RequestBody body);

    @POST("api/canCancelOrder")
    Flowable<CommonModel<String>> canCancelOrder(@Body RequestBody body);

    @POST("api/cancelOrder")
    Flowable<CommonModel<String>> cancelOrder(@Body RequestBody body);

    /**
     * Unlike cancelOrder just above, which carries a String in data, this decodes a
     * CaseCancelBean.
     */
    @POST("api/cancelOrderCase")
    Flowable<CommonModel<CaseCancelBean>> cancelOrderCase(@Body RequestBody body);

    /**
     * data is read as an Integer here and in disablePersonalUserMember, unlike the String results
     * around them, so the response's data must be numeric for decoding to succeed.
     */
    @POST("api/canDisablePersonalUserMember")
    Flowable<CommonModel<Integer>> canDisablePersonalUserMember(@Body RequestBody body);

    @POST("api/canVideo")
    Flowable<CommonModel<String>> canVideo(@Body RequestBody body);

    @POST("api/checkMemberIsPinganUser")
    Flowable<CommonModel<CheckMemberIsPinganUserBean>> checkMemberIsPinganUser(@Body RequestBody body);

    /**
     * Responses whose data is a JSON array are typed as a List. Retrofit passes the full generic
     * return type to the converter, so it builds a list of CommentListBean.
     */
    @POST("api/commentList")
    Flowable<CommonModel<List<CommentListBean>>> commentList(@Body RequestBody body);

    @POST("api/commitComment")
    Flowable<CommonModel<CommitCommentBean>> commitComment(@Body RequestBody body);

    @Multipart
    @POST("api/commitComplain")
    Flowable<CommonModel<String>> commitComplain(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Same part layout as commitComplain, but data decodes into QuickWritingOrderBean rather than
     * a String.
     */
    @Multipart
    @POST("api/commitQuickWritingOrder")
    Flowable<CommonModel<QuickWritingOrderBean>> commitQuickWritingOrder(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * The path keeps the capital letter written in the annotation, as do three other paths here,
     * such as GetCanCommentOrder and GetCashCouponsList.
     */
    @POST("api/CreateAPPLog")
    Flowable<CommonModel<String>> CreateAPPLog(@Body RequestBody body);

    @POST("api/CreatePinganClaimRecord")
    Flowable<CommonModel<String>> CreatePinganClaimRecord(@Body RequestBody body);

    @POST("api/disablePersonalUserMember")
    Flowable<CommonModel<Integer>> disablePersonalUserMember(@Body RequestBody body);

    @POST("api/exchangeMemberAssociatorCode")
    Flowable<CommonModel<String>> exchangeMemberAssociatorCode(@Body RequestBody body);

    /**
     * Same part layout as commitComplain. An empty files list adds no file parts, leaving only the
     * map entries.
     */
    @Multipart
    @POST("api/feedback")
    Flowable<CommonModel<String>> feedback(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    @POST("api/fetchCaseInfo")
    Flowable<CommonModel<CaseInfo>> fetchCaseInfo(@Body RequestBody body);

    /**
     * data is a single CaseOrderBean object, not a List, so any list of cases lives inside that
     * bean.
     */
    @POST("api/fetchCaseList")
    Flowable<CommonModel<CaseOrderBean>> fetchCaseList(@Body RequestBody body);

    @POST("api/getAgoraIOToken")
    Flowable<CommonModel<String>> getAgoraIOToken(@Body RequestBody body);

    @POST("api/getAgreement")
    Flowable<CommonModel<String>> getAgreement(@Body RequestBody body);

    @POST("api/getAppointmentList")
    Flowable<CommonModel<List<AppointmentListBean>>> getAppointmentList(@Body RequestBody body);

    @POST("api/getBanner")
    Flowable<CommonModel<List<BannerBean>>> getBanner(@Body RequestBody body);

    @POST("api/GetCanCommentOrder")
    Flowable<CommonModel<List<MyCommentOrderBean>>> GetCanCommentOrder(@Body RequestBody body);

    @POST("api/GetCashCouponsList")
    Flowable<CommonModel<List<CouponListBean>>> GetCashCouponsList(@Body RequestBody body);

    @POST("api/getChatInfoThirdId")
    Flowable<CommonModel<ChatInfoByThirdIdBean>> getChatInfoThirdId(@Body RequestBody body);

    @GET("api/getChoiceLawyers")
    Flowable<CommonModel<List<GetChoiceLawyersBean>>> getChoiceLawyers();

    @POST("api/getCommentDetail")
    Flowable<CommonModel<List<CommentDetailBean>>> getCommentDetail(@Body RequestBody body);

    @POST("api/getCommentInfo")
    Flowable<CommonModel<CommentInfoBean>> getCommentInfo(@Body RequestBody body);

    @POST("api/getCommonPay")
    Flowable<CommonModel<CommonPayBean>> getCommonPay(@Body RequestBody body);

    @POST("api/getCustomerHotline")
    Flowable<CommonModel<String>> getCustomerHotline(@Body RequestBody body);

    @GET("api/getDayDailypasted")
    Flowable<CommonModel<DayDailypastedBean>> getDayDailypasted();

    /**
     * First of two overloads on this path: this one sends a caller-built body, the next sends
     * three form fields. Both decode DirectionalOrderBean.
     */
    @POST("api/getDirectionalOrder")
    Flowable<CommonModel<DirectionalOrderBean>> getDirectionalOrder(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/getDirectionalOrder")
    Flowable<CommonModel<DirectionalOrderBean>> getDirectionalOrder(@Field("MemberGuid") String memberGuid, @Field("LawyerGuid") String lawyerGuid, @Field("ProductGuid") String productGuid);

    @POST("api/getDirectionalOrderLs")
    Flowable<CommonModel<DirectionalOrderLsBean>> getDirectionalOrderLs(@Body RequestBody body);

    @POST("api/getDirectionalOrderWriting")
    Flowable<CommonModel<DirectionalOrderWritingBean>> getDirectionalOrderWriting(@Body RequestBody body);

    @POST("api/getDoSharingCard")
    Flowable<CommonModel<DoSharingCardBean>> getDoSharingCard(@Body RequestBody body);

    @GET("api/getFaq")
    Flowable<CommonModel<List<FaqBean>>> getFaq();

    /**
     * Decodes straight into the RecommendLawyersBean entity that DaoMaster registers, so changing
     * that entity's fields also changes how this response is read.
     */
    @POST("api/getHotLawyers")
    Flowable<CommonModel<List<RecommendLawyersBean>>> getHotLawyers(@Body RequestBody body);

    @POST("api/getInvoiceDetail")
    Flowable<CommonModel<InvoiceDetailBean>> getInvoiceDetail(@Body RequestBody body);

    @POST("api/getInvoiceRecord")
    Flowable<CommonModel<List<InvoiceRecordBean>>> getInvoiceRecord(@Body RequestBody body);

    /**
     * data comes back as the same LawyerAddressBookBean type that
     * DbDaoUtils.insertOrReplaceLawyerAddress stores, so a list from here can be written to the
     * table without conversion.
     */
    @POST("api/getLawyerAddressBook")
    Flowable<CommonModel<List<LawyerAddressBookBean>>> getLawyerAddressBook(@Body RequestBody body);

    @POST("api/getMemberAssociatorList")
    Flowable<CommonModel<List<VipBean>>> getMemberAssociatorList(@Body RequestBody body);

    @POST("api/getMemberAssociatorOrderList")
    Flowable<CommonModel<VipRecordBean>> getMemberAssociatorOrderList(@Body RequestBody body);

    @POST("api/getMemberCash")
    Flowable<CommonModel<MemberCashBean>> getMemberCash(@Body RequestBody body);

    @POST("api/getMemberState")
    Flowable<CommonModel<String>> getMemberState(@Body RequestBody body);

    @POST("api/getMyMessageOrder")
    Flowable<CommonModel<MyMessageOrderBean>> getMyMessageOrder(@Body RequestBody body);

    @POST("api/getMyOrders")
    Flowable<CommonModel<MyOrdersBean>> getMyOrders(@Body RequestBody body);

    /**
     * Both this and getMyOrders decode MyOrdersBean; only the caller-built request body differs.
     */
    @POST("api/getMyOrdersByState")
    Flowable<CommonModel<MyOrdersBean>> getMyOrdersByState(@Body RequestBody body);

    @POST("api/getOrdersCount")
    Flowable<CommonModel<List<OrdersCountBean>>> getOrdersCount(@Body RequestBody body);

    @POST("api/getPersonalOrder")
    Flowable<CommonModel<String>> getPersonalOrder(@Body RequestBody body);

    @POST("api/getPinganUserClaimDetail")
    Flowable<CommonModel<GetPinganUserClaimDetailBean>> getPinganUserClaimDetail(@Body RequestBody body);

    @POST("api/getPinganUserClaimList")
    Flowable<CommonModel<GetPinganUserClaimListBean>> getPinganUserClaimList(@Body RequestBody body);

    @POST("api/getPrivateLawyer")
    Flowable<CommonModel<List<PrivateLawyerBean>>> getPrivateLawyer(@Body RequestBody body);

    @POST("api/getProductDetail")
    Flowable<CommonModel<ProductDetailBean>> getProductDetail(@Body RequestBody body);

    @POST("api/getRecentLawyers")
    Flowable<CommonModel<List<LawyerBean>>> getRecentLawyers(@Body RequestBody body);

    @POST("api/getSaveNumber")
    Flowable<CommonModel<String>> getSaveNumber(@Body RequestBody body);

    @POST("api/getSelectInvoice")
    Flowable<CommonModel<SelectInvoiceBean>> getSelectInvoice(@Body RequestBody body);

    @POST("api/getSendMind")
    Flowable<CommonModel<SendMindBean>> getSendMind(@Body RequestBody body);

    @POST("api/getServiceInfo")
    Flowable<CommonModel<ServiceInfoBean>> getServiceInfo(@Body RequestBody body);

    @POST("api/getServiceOver")
    Flowable<CommonModel<ServiceOverBean>> getServiceOver(@Body RequestBody body);

    /**
     * Returns SessionInfo entities, the type DbDaoUtils caches by lawyer third id through
     * insertOrReplaceSessionInfo.
     */
    @POST("api/getSessionList")
    Flowable<CommonModel<List<SessionInfo>>> getSessionList(@Body RequestBody body);

    @POST("api/getShareCardUrl")
    Flowable<CommonModel<ShareLawyerCardBean>> getShareCardUrl(@Body RequestBody body);

    /**
     * Shares ShareLawyerCardBean with getShareCardUrl, so one handler type reads both paths.
     */
    @POST("api/getShareLawyerCard")
    Flowable<CommonModel<ShareLawyerCardBean>> getShareLawyerCard(@Body RequestBody body);

    @GET("api/getSignInUrl")
    Flowable<CommonModel<SignInUrlBean>> getSignInUrl();

    @GET("api/getSystemNotice")
    Flowable<CommonModel<List<SystemNoticeBean>>> getSystemNotice();

    /**
     * The only call not wrapped in CommonModel and not a Flowable. The Call runs synchronously
     * with execute() or asynchronously with enqueue(). A Call object can run only once, so a retry
     * needs clone().
     */
    @POST("api/getToken")
    Call<TokenBean> getToken(@Body RequestBody body);

    @POST("api/getTypeChoiceLawyers")
    Flowable<CommonModel<List<GetTypeChoiceLawyersBean>>> getTypeChoiceLawyers(@Body RequestBody body);

    @POST("api/getUnAnswereDate")
    Flowable<CommonModel<UnAnswereDateBean>> getUnAnswereDate(@Body RequestBody body);

    @POST("api/getVersionUpdate")
    Flowable<CommonModel<VersionBean>> getVersionUpdate(@Body RequestBody body);

    /**
     * Form overload of getVersionUpdate that sends Sort and Platform, with the same path and
     * result type as the body variant above.
     */
    @FormUrlEncoded
    @POST("api/getVersionUpdate")
    Flowable<CommonModel<VersionBean>> getVersionUpdate(@Field("Sort") String sort, @Field("Platform") String platform);

    @POST("api/getWritingOrder")
    Flowable<CommonModel<WritingOrderBean>> getWritingOrder(@Body RequestBody body);

    @POST("api/getYhList")
    Flowable<CommonModel<List<CouponListBean>>> getYhList(@Body RequestBody body);

    @GET("api/getYhRegulations")
    Flowable<CommonModel<String>> getYhRegulations();

    @POST("api/haveAccessToVideo")
    Flowable<CommonModel<String>> haveAccessToVideo(@Body RequestBody body);

    @POST("api/isMember")
    Flowable<CommonModel<VipIsMemberBean>> isMember(@Body RequestBody body);

    @POST("api/noUpdateDocument")
    Flowable<CommonModel<String>> noUpdateDocument(@Body RequestBody body);

    @POST("api/privateProductInfo")
    Flowable<CommonModel<List<LawyerPrivateProduct>>> privateProductInfo(@Body RequestBody body);

    @POST("api/productInfo")
    Flowable<CommonModel<LawyerProduct>> productInfo(@Body RequestBody body);

    /**
     * Unlike the other form overloads, this field name starts in lower case. Form names are sent
     * exactly as written, so the case must match what the endpoint reads.
     */
    @FormUrlEncoded
    @POST("api/productInfo")
    Flowable<CommonModel<LawyerProduct>> productInfo(@Field("lawyerGuid") String lawyerGuid);

    @POST("api/quickAssociatorOrder")
    Flowable<CommonModel<VipOpenSuccessBean>> quickAssociatorOrder(@Body RequestBody body);

    @GET("api/quickOrderPrice")
    Flowable<CommonModel<QuickOrderPrice>> quickOrderPrice();

    /**
     * quickTelOrder, quickTextOrder and quickVideoOrder share the QuickOrder result type, so one
     * response handler can serve all three.
     */
    @POST("api/quickTelOrder")
    Flowable<CommonModel<QuickOrder>> quickTelOrder(@Body RequestBody body);

    @POST("api/quickTextOrder")
    Flowable<CommonModel<QuickOrder>> quickTextOrder(@Body RequestBody body);

    @POST("api/quickVideoOrder")
    Flowable<CommonModel<QuickOrder>> quickVideoOrder(@Body RequestBody body);

    @POST("api/redeemUrl")
    Flowable<CommonModel<String>> redeemUrl(@Body RequestBody body);

    @POST("api/sendDirectionalOrder")
    Flowable<CommonModel<DirectionalOrderBean>> sendDirectionalOrder(@Body RequestBody body);

    @POST("api/sendYZM")
    Flowable<CommonModel<String>> sendYZM(@Body RequestBody body);

    @POST("api/serviceInfo")
    Flowable<CommonModel<LawyerServiceInfo>> serviceInfo(@Body RequestBody body);

    @POST("api/setSharingCard")
    Flowable<CommonModel<String>> setSharingCard(@Body RequestBody body);

    @POST("api/submitAppointmentLawyer")
    Flowable<CommonModel<String>> submitAppointmentLawyer(@Body RequestBody body);

    @POST("api/updateDocument")
    Flowable<CommonModel<String>> updateDocument(@Body RequestBody body);

    @POST("api/updateUserInfo")
    Flowable<CommonModel<UpdateUserInfoBean>> updateUserInfo(@Body RequestBody body);

    @POST("api/uploadFile")
    Flowable<CommonModel<List<String>>> uploadFile(@Body MultipartBody body);

    /**
     * Same part layout as commitComplain, with a String result.
     */
    @Multipart
    @POST("api/uploadImage")
    Flowable<CommonModel<String>> uploadImage(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    @POST("api/validateYZM")
    Flowable<CommonModel<String>> validateYZM(@Body RequestBody body);
}
