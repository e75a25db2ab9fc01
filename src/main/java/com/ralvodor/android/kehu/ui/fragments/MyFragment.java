package com.ralvodor.android.kehu.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.api.UrlConstants;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.databinding.FragmentMyBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CheckMemberIsPinganUserBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.MemberCashBean;
import com.ralvodor.android.kehu.model.OrdersCountBean;
import com.ralvodor.android.kehu.model.VipIsMemberBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.CaseOrderListActivity;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.home.AppointmentRecordActivity;
import com.ralvodor.android.kehu.ui.activity.home.MessageCenterActivity;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.ui.activity.home.graduate.GraduateActivity;
import com.ralvodor.android.kehu.ui.activity.my.ClaimSettlementRecordActivity;
import com.ralvodor.android.kehu.ui.activity.my.MessageActivity;
import com.ralvodor.android.kehu.ui.activity.my.MoneyInvoiceInfoActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyCouponActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOpenVipActivity;
import com.ralvodor.android.kehu.ui.activity.my.MyOrderListActivity;
import com.ralvodor.android.kehu.ui.activity.my.MySettingActivity;
import com.ralvodor.android.kehu.ui.activity.my.PersonalDataActivity;
import com.ralvodor.android.kehu.ui.activity.my.RedemptionDiscountCodeActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.VersionUtils;
import com.ralvodor.android.kehu.widget.AlertShareSelect;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyFragment extends BindBaseFragment<FragmentMyBinding> {
    /**
     * An empty or null value means guest. Every guarded click then goes to LoginActivity instead
     * of the member page. It is assigned only in onResume when the stored user info is non-null.
     */
    private String memberGuid;

    /**
     * The receiver's filter admits only this action, so the sender must broadcast exactly this
     * string.
     */
    private final String RALVODOR_SERVICE_CMD_TOAST_BROADCAST = "jpush.ralvodor_service.cmd.toast";
    private RalvodorServiceMessageBroadcastReceiver mRalvodorServiceMessage;
    private DbDaoUtils dbDaoUtils;
    private String hotLine;
    private String shareUrls = "http://mob.app.example/index.html";
    /**
     * Set from the state of the last checkMemberIsPinganUser response. Until that arrives it stays
     * 0, so the policy button opens the detail page.
     */
    private int mInsuranceState = 0; //保单状态，-2 为已过期

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        ((MainActivity) getActivity()).setWindowTitleColor(R.color.color00C8B4, false);
        // Registration happens here and is undone in onDestroy. The null check inside keeps a
        // repeated initView from registering a second receiver.
        registerBroadcastReceiver();
    }

    @Override
    protected void initListener() {
        //点击消息中心
        mViewBinding.ivMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30547");
                // Guests are sent to login with extras naming this page as the origin. The same
                // check and extras repeat for every member-only entry below.
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                } else {
                    startActivity(new Intent(mContext, MessageCenterActivity.class));
                }
            }
        });

        //进入服务订单
        mViewBinding.llServiceOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                } else {
                    startActivity(new Intent(mContext, MyOrderListActivity.class)
                            .putExtra(IntentKey.parentPage, "MyFragment"));
                }

            }
        });
        //进入案件报备
        mViewBinding.llCaseOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                }else {
                    startActivity(new Intent(mContext, CaseOrderListActivity.class)
                            .putExtra(IntentKey.parentPage, "MyFragment"));
                }
            }
        });


        //进入极光推送个人消息
        mViewBinding.rlMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30550");
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                } else {
                    startActivity(new Intent(mContext, MessageActivity.class));
                }
            }
        });

        //进入预约记录
        mViewBinding.rlAppointment.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                } else {
                    startActivity(new Intent(mContext, AppointmentRecordActivity.class));
                }


            }
        });

        //分享
        mViewBinding.rlShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30558");
                openShare();
            }
        });
        //进入系统设置
        mViewBinding.rlSystemSetting.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                } else {
                    startActivity(new Intent(mContext, MySettingActivity.class));
                }

            }
        });
        //个人资料完善
        mViewBinding.rlMyInfo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                } else {
                    startActivity(new Intent(mContext, PersonalDataActivity.class));
                }

            }
        });
        //客服电话
        mViewBinding.rlCustomerService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // hotLine is still null until getCustomerHotline succeeds, e.g. when offline at
                // resume. It is passed on as is.
                CommonUtils.callSomeone(mContext, hotLine);
            }
        });

        //用户协议
        mViewBinding.rlXy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getUrl();
            }
        });
        //隐私协议
        mViewBinding.rlPrivacyAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("url", "http://mob.app.example/appstatic/ysxy.html"));
            }
        });



        //兑换优惠码
        mViewBinding.llPreferentialCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                }else {
                    RedemptionDiscountCodeActivity.launcher(mContext);
                }
            }

        });

        //优惠券
        mViewBinding.llCoupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                }else {
                    startActivity(new Intent(mContext, MyCouponActivity.class).putExtra(IntentKey.parentPage, "MyFragment"));
                }

            }
        });
        //申请发票
        mViewBinding.llInvoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                }else {
                    startActivity(new Intent(mContext, MoneyInvoiceInfoActivity.class));
                }

            }
        });
        //开通vip
        mViewBinding.rlVipOpen.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(memberGuid)) {
                    Intent homeIntent = new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "My")
                            .putExtra(IntentKey.parentPage, "MyFragment");
                    startActivity(homeIntent);
                }else {
                    MyOpenVipActivity.launcher(mContext);
                }

            }
        });

        //保单权益
        mViewBinding.llPolicyInterest.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // -2 is the expired state recorded from checkMemberIsPinganUser. Every other
                // state, including the initial 0 and error-free non-members, opens the page.
                if (mInsuranceState == -2) {
                    ToastHelper.showShort("您的保单已过期!");
                } else {
                    startActivity(new Intent(mContext, GraduateActivity.class));
                }
            }
        });
        //理赔记录
        mViewBinding.llClaimSettlementRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens without the login check used by the other member entries.
                ClaimSettlementRecordActivity.launcher(mContext);
            }
        });

    }


    /**
     * Returns silently for guests. With state 0, the returned address opens in WebActivity titled
     * 兑换优惠码, and empty data does nothing. Other states toast des when it is present.
     */
    private void redeemUrl() {
        if (TextUtils.isEmpty(memberGuid)) {
            return;
        }
        showLoadingDialog();
        Map<String, String> contentMap = new HashMap<String, String>();
        contentMap.put("MemberGuid", memberGuid);
        // This is the static create that FormBody inherits from RequestBody. It sends the Gson
        // JSON text as the body with the JSON media type, so nothing is form-encoded. Every
        // request in this class builds its body this way.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(contentMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().redeemUrl(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> response) {
                        closeLoadingDialog();
                        if (response == null) {
                            return;
                        }
                        if (response.getState() == 0) {
                            if (TextUtils.isEmpty(response.getData())) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", response.getData()).putExtra("fromType", "other").putExtra("title", "兑换优惠码"));

                        } else {
                            if (!TextUtils.isEmpty(response.getDes())) {
                                ToastHelper.showShort(response.getDes());
                            }

                        }

                    }
                }));
    }

    /**
     * The agreement address is cached in the static UrlConstants.userAgreementPath. After one
     * successful fetch, later clicks open WebActivity directly until the process ends. Only a
     * non-empty state-0 result is cached, so failures are fetched again on the next click.
     */
    private void getUrl() {
        if (!TextUtils.isEmpty(UrlConstants.userAgreementPath)) {
            startActivity(new Intent(mContext, WebActivity.class).putExtra("url", UrlConstants.userAgreementPath));
            return;
        }
        showLoadingDialog();
        Map<String, String> contentMap = new HashMap<>();
        // This uses the same Sort value as getCustomerHotline.
        contentMap.put("Sort", "kh");
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(contentMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getAgreement(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> response) {
                        // The dialog is closed only in this callback. A null response or a
                        // non-zero state closes it without opening anything.
                        closeLoadingDialog();
                        if (response == null) {
                            return;
                        }
                        if (response.getState() == 0) {
                            if (TextUtils.isEmpty(response.getData())) {
                                return;
                            }
                            UrlConstants.userAgreementPath = response.getData();
                            startActivity(new Intent(mContext, WebActivity.class).putExtra("url", UrlConstants.userAgreementPath));

                        }

                    }
                }));
    }

    //分享
    private void openShare() {
        // One UMWeb carries the link, title, description and thumbnail, and all four share targets
        // reuse it.
        UMWeb web = new UMWeb(shareUrls);//底层吧标题，和描述，网址，或者图片都封装在了一个对象里
        web.setTitle("律兜法律服务");//标题
        web.setDescription("律兜法律咨询-专业方便的即时咨询平台!");//描述
        web.setThumb(new UMImage(mContext, R.drawable.logo_banner_share));

        new AlertShareSelect()
                .setOnShareListener(new AlertShareSelect.OnShareListener() {
                    @Override
                    public void shareWX() {
                        // The WEIXIN and WEIXIN_CIRCLE targets share one client check, and QQ and
                        // QZONE share the other. A missing client gives the same toast for all
                        // four.
                        if (VersionUtils.isWeixinAvilible(getContext())) {
                            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(umShareListener).share();
                        } else {
                            ToastHelper.showLong("未安装应用");
                        }

                    }

                    @Override
                    public void shareFriend() {
                        if (VersionUtils.isWeixinAvilible(getContext())) {
                            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(umShareListener).share();
                        } else {
                            ToastHelper.showLong("未安装应用");
                        }
                    }

                    @Override
                    public void shareQQ() {
                        if (VersionUtils.isQQClientAvailable(getContext())) {
                            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web)
                                    .setCallback(umShareListener).share();
                        } else {
                            ToastHelper.showLong("未安装应用");
                        }

                    }

                    @Override
                    public void shareZone() {
                        if (VersionUtils.isQQClientAvailable(getContext())) {
                            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(web)
                                    .setCallback(umShareListener).share();
                        } else {
                            ToastHelper.showLong("未安装应用");
                        }

                    }
                }).show(getChildFragmentManager(), "alertShareSelect");
    }

    /**
     * A successful share records an event and shows a toast. An error toasts its message only when
     * a throwable is given. Start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MobclickAgentUtils.onEvent(mContext, "ak30559");
            Log.d("plat", "platform" + platform);
            ToastHelper.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                ToastHelper.showShort(t.getMessage());
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 注册 自定义消息(无通知)广播接收器
     */
    private void registerBroadcastReceiver() {
        // 注册接收消息广播
        if (mRalvodorServiceMessage == null) {
            // Created only when no receiver is held, so at most one is registered at a time.
            mRalvodorServiceMessage = new RalvodorServiceMessageBroadcastReceiver();
            IntentFilter msgIntentFilter = new IntentFilter(RALVODOR_SERVICE_CMD_TOAST_BROADCAST);
            // Priority only affects the order among receivers of an ordered broadcast.
            msgIntentFilter.setPriority(3);
            // Registered on mContext, so onDestroy must unregister through the same context.
            CommonUtils.registerAppReceiver(mContext, mRalvodorServiceMessage, msgIntentFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtils.onEvent(mContext, "ak30544");
        getCustomerHotline();
        // Logged in means the stored state equals "0". getLoginState must not return null, and
        // when logged in getAppLoginInfo must not return null either.
        boolean isLogin = SharedPreferencesUtils.getLoginState().equals("0");
        if (isLogin) {
            AppLoginBean infoBean = AppContext.instance().getAppLoginInfo();
            AppLoginBean.UserInfoBean userInfo = infoBean.getUserInfo();
            if (userInfo == null) {
                getDefaultInfo();
            } else {
                String imgUrl = userInfo.getMemberPersonalPic();
                memberGuid = userInfo.getMemberGuid();
                // The unread dot is refreshed before the memberGuid check below. The method itself
                // returns early when memberGuid is empty.
                getJPushRalvodorServiceUnread();
                if (!TextUtils.isEmpty(memberGuid)) {
                    // Avatar values of five characters or fewer count as absent. For example, a
                    // 4-character value is replaced by "", so the placeholder is drawn.
                    if (TextUtils.isEmpty(imgUrl) || imgUrl.length() <= 5) {
                        imgUrl = "";
                    }
                    BindingUtils.loadivatar(mContext, mViewBinding.mineAvatar, imgUrl, R.drawable.user144_icon);

                    // An empty mobile or name leaves the current text, so the guest text can stay
                    // on screen beside a loaded avatar.
                    if (!TextUtils.isEmpty(userInfo.getMemberMoblie())) {
                        mViewBinding.tvTelephone.setText(userInfo.getMemberMoblie());
                    }
                    if (!TextUtils.isEmpty(userInfo.getMemberName())) {
                        mViewBinding.tvNickname.setText(userInfo.getMemberName());
                    }
                    // These four requests are started together and can finish in any order.
                    // getMemberCash reloads the avatar set just above, and on a non-zero state it
                    // resets the header to the guest texts.
                    getUserIsMember(userInfo.getMemberGuid());
                    getMemberCash();
                    getOrdersCount();
                    checkMemberIsPinganUser(userInfo.getMemberGuid());
                } else {
                    getDefaultInfo();
                }
            }
        } else {
            getDefaultInfo();
        }
    }

    /**
     * 是否是保险用户
     */
    private void checkMemberIsPinganUser(String memberGuid) {
        Map<String, String> contentMap = new HashMap<>();
        contentMap.put("memberGuid", memberGuid);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(contentMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().checkMemberIsPinganUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<CheckMemberIsPinganUserBean>() {
                    @Override
                    public void onCustomNext(CommonModel<CheckMemberIsPinganUserBean> response) {
                        // The bean is read before the state check. For states 0 and -2 it is
                        // dereferenced below, so the server must send data in those states. This
                        // handler also has no null check on response itself.
                        CheckMemberIsPinganUserBean bean = response.getData();
                        // Every state is kept, not just 0 and -2. The policy button only refuses
                        // -2, so any other value, including the initial 0, lets GraduateActivity
                        // open.
                        mInsuranceState = response.getState();
                        if (response.getState() == 0 || response.getState() == -2) {
                            mViewBinding.llInsuranceOrder.setVisibility(View.VISIBLE);

                            // The logo shows only for an active policy (0). The expiration label
                            // below shows only for -2, so the two are never both visible.
                            mViewBinding.ivInsuranceLogo.setVisibility(response.getState() == 0 ? View.VISIBLE : View.GONE);

                            String effectiveDateTitle = "";
                            String invalidDateTitle = "";
                            if (!TextUtils.isEmpty(bean.getEffectiveDate())) {
                                // Only the text before the first space is kept, e.g. "yyyy-MM-dd
                                // HH:mm:ss" becomes "yyyy-MM-dd". A missing date leaves its side
                                // empty, and with both missing the label reads " - ".
                                effectiveDateTitle = bean.getEffectiveDate().split(" ")[0];
                            }
                            if (!TextUtils.isEmpty(bean.getInvalidDate())) {
                                invalidDateTitle = bean.getInvalidDate().split(" ")[0];
                            }

                            mViewBinding.tvInsuranceDate.setText(effectiveDateTitle + " - " + invalidDateTitle);
                            mViewBinding.tvInsuranceExpiration.setVisibility(response.getState() == -2 ? View.VISIBLE : View.GONE);

                        } else {
                            mViewBinding.llInsuranceOrder.setVisibility(View.GONE);
                            mViewBinding.ivInsuranceLogo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the insurance block, the same as a state other
                        // than 0 or -2. mInsuranceState keeps its earlier value.
                        super.onError(e);
                        Log.e("onError", String.valueOf(e.getMessage()));
                        ToastHelper.showLong("checkMemberIsPinganUser失败");
                        mViewBinding.llInsuranceOrder.setVisibility(View.GONE);
                        mViewBinding.ivInsuranceLogo.setVisibility(View.GONE);
                    }
                }));
    }

    //是否是会员
    private void getUserIsMember(String userId) {
        Map<String, String> contentMap = new HashMap<>();
        contentMap.put("userID", userId);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(contentMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().isMember(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<VipIsMemberBean>() {
                    @Override
                    public void onCustomNext(CommonModel<VipIsMemberBean> response) {
                        VipIsMemberBean bean = response.getData();
                        // Only state 0 with non-null data changes the VIP views. Other states and
                        // errors keep whatever the views showed before.
                        if (response.getState() == 0) {
                            if (bean != null) {

                                if (!TextUtils.isEmpty(bean.getAssociatorTimeEnd())) {
                                    boolean isVip = false;
                                    // The end date is parsed as local midnight at the start of
                                    // that day, and the VIP view needs that instant to be at or
                                    // after now. So an end date equal to today already counts as
                                    // not VIP. If parsing fails, longTime stays 0, which is always
                                    // in the past, so the plain view is shown.
                                    // SimpleDateFormat.parse reads from the start of the text, so
                                    // a value like "yyyy-MM-dd HH:mm:ss" is cut at the date.
                                    SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                                    long longTime = 0;
                                    try {
                                        longTime = myFmt.parse(bean.getAssociatorTimeEnd()).getTime();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    long time = System.currentTimeMillis();
                                    if (longTime >= time){
                                        isVip = true;
                                    }

                                    if (isVip) {
                                        setVipView(bean.getAssociatorTimeEnd());
                                    } else {
                                        setNotVipView();
                                    }

                                } else {
                                    setNotVipView();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError", String.valueOf(e.getMessage()));
                        ToastHelper.showLong("失败");
                    }
                }));
    }

    private void setNotVipView() {
        mViewBinding.tvVipDate.setVisibility(View.GONE);
        mViewBinding.tvVipTitle.setText(getString(R.string.vip_not_open_title));
    }

    private void setVipView(String date) {
        mViewBinding.tvVipDate.setVisibility(View.VISIBLE);
        // The end date string is shown as received, followed by 到期.
        mViewBinding.tvVipDate.setText(date + "到期");
        mViewBinding.tvVipTitle.setText(getString(R.string.vip_open_title));
    }

    /**
     * Resets the views to the guest look and clears memberGuid, so the member rows ask for a login.
     * It leaves hotLine, mInsuranceState and the counters untouched.
     */
    private void getDefaultInfo() {
        memberGuid = null;
        mViewBinding.tvNickname.setText("登录/注册");
        mViewBinding.tvTelephone.setText("快速登录，信息同步");
        setNotVipView();

        BindingUtils.loadImage(mContext, mViewBinding.mineAvatar, "", R.drawable.user144_icon);
        mViewBinding.llInsuranceOrder.setVisibility(View.GONE);
        mViewBinding.ivInsuranceLogo.setVisibility(View.GONE);

    }

    /**
     * 获取会员中心
     */
    private void getMemberCash() {
        // Offline, this returns silently, and the avatar from the stored user info stays on
        // screen.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }
        Map<String, String> contentMap = new HashMap<String, String>();
        contentMap.put("MemberGuid", memberGuid);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(contentMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getMemberCash(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<MemberCashBean>() {
                    @Override
                    public void onCustomNext(CommonModel<MemberCashBean> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getState() == 0) {
                            // At state 0 the data must be non-null, because it is dereferenced
                            // without a check.
                            BindingUtils.loadImage(mContext, mViewBinding.mineAvatar, response.getData().getMemberPersonalPic(), R.drawable.user144_icon);

                        } else {
                            // A non-zero state puts the guest look on screen, memberGuid cleared.
                            getDefaultInfo();
                        }
                    }
                }));
    }


    /**
     * 获取未消息数
     */
    private void getOrdersCount() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }
        // Without a member there is nothing to count, and the count views keep their text.
        if (TextUtils.isEmpty(memberGuid)) {
            return;
        }

        Map<String, String> contentMap = new HashMap<>();
        contentMap.put("MemberGuid", memberGuid);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(contentMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getOrdersCount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<OrdersCountBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<OrdersCountBean>> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getState() == 0) {
                            List<OrdersCountBean> data = response.getData();
                            // An empty or null list sets both counts to "0". A non-empty list
                            // updates only the types it contains, so a missing type keeps its old
                            // number. Other types are ignored, and for a repeated type the last
                            // entry wins. getType must be non-null for every non-null entry.
                            if (data != null && data.size() > 0) {
                                for (OrdersCountBean orders : data) {
                                    if (orders == null) {
                                        continue;
                                    }
                                    if (orders.getType().equals("MessageOrder")) {
                                        mViewBinding.tvMsgCount.setText(String.valueOf(orders.getCount()));
                                    } else if (orders.getType().equals("appointment")) {
                                        mViewBinding.tvApppintmentCount.setText(String.valueOf(orders.getCount()));
                                    }
                                }
                            }else {
                                mViewBinding.tvMsgCount.setText("0");
                                mViewBinding.tvApppintmentCount.setText("0");
                            }


                        } else {
                            // Any non-zero state is shown as a toast of des without an empty
                            // check, unlike redeemUrl.
                            ToastHelper.showShort(response.getDes());
                        }
                    }
                }));

    }

    /**
     * 获取项目客服电话
     */
    private void getCustomerHotline() {
        // Offline, hotLine keeps its previous value, which is null on a first resume.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }

        Map<String, String> contentMap = new HashMap<>();
        contentMap.put("Sort", "kh");
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(contentMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getCustomerHotline(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getState() == 0) {
                            // Empty data keeps the previous number rather than clearing it.
                            if (!TextUtils.isEmpty(response.getData())) {
                                hotLine = response.getData();
                            }
                        }
                    }
                }));
    }

    //获取极光消息数
    private void getJPushRalvodorServiceUnread() {
        if (TextUtils.isEmpty(memberGuid)) return;
        // Created lazily on the first refresh and reused afterwards.
        if (dbDaoUtils == null) dbDaoUtils = new DbDaoUtils(mContext);
        int count = dbDaoUtils.searchUnreadJPush(memberGuid);
        // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift when the
        // count reaches zero.
        mViewBinding.ivPoint.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /*********
     * 自定义接受消息筛选(无通知)
     **********/
    private class RalvodorServiceMessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, because no handler was given at registration, so the unread
            // dot can be updated directly.
            if (intent.getAction().equals(RALVODOR_SERVICE_CMD_TOAST_BROADCAST)) {
                getJPushRalvodorServiceUnread();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除广播注册
        if (mRalvodorServiceMessage != null) {
            // Unregistering pairs with the registration in initView. Nulling the field lets
            // registerBroadcastReceiver register again if the view is set up anew.
            mContext.unregisterReceiver(mRalvodorServiceMessage);
            mRalvodorServiceMessage = null;
        }
    }

}
