/*
 * Builds the home screen: initView sets up three lists, a banner, a broadcast receiver and an
 * RxBus subscription, and every onResume re-reads the logged-in member ids and starts a batch of
 * independent network requests. Each request sends a JSON body, runs on the IO scheduler, is
 * delivered on the main thread and is registered with addDisposable. Response callbacks change the
 * fragment-owned lists in place and then notify the adapter built on that same list. memberGuid is
 * the shared login state: when it is empty, login-only views are hidden and login-only entries
 * open LoginActivity. Callbacks use lawyerInServiceAdapter and dbDaoUtils without null checks, so
 * initView must have run first.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.EMCallBack;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CarefullySelectedLawyerAdapter;
import com.ralvodor.android.kehu.adapter.LawyerInServiceAdapter;
import com.ralvodor.android.kehu.adapter.RecommendAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.database.entry.RecommendLawyersBean;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.databinding.FragmentHomeBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.BannerBean;
import com.ralvodor.android.kehu.model.CheckMemberIsPinganUserBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DoSharingCardBean;
import com.ralvodor.android.kehu.model.GetChoiceLawyersBean;
import com.ralvodor.android.kehu.model.LawyerBean;
import com.ralvodor.android.kehu.model.QuickOrderPrice;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.model.ServiceInfoBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerAddressListActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.ui.activity.home.MessageCenterActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickAppointmentActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickConsultationStepActivity;
import com.ralvodor.android.kehu.ui.activity.home.QuickDocumentActivity;
import com.ralvodor.android.kehu.ui.activity.home.SignShareActivity;
import com.ralvodor.android.kehu.ui.activity.home.WebActivity;
import com.ralvodor.android.kehu.ui.activity.home.customer.CustomerServiceCenterActivity;
import com.ralvodor.android.kehu.ui.activity.home.graduate.GraduateActivity;
import com.ralvodor.android.kehu.ui.activity.home.privatelawyer.PrivateLawyerOpenActivity;
import com.ralvodor.android.kehu.ui.activity.my.MessageActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.TextTool;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements OnBannerListener so that banner taps arrive in OnBannerClick. The position given
 * there indexes slideBeanList, which is filled in the same order as the banner images.
 */
public class HomeFragment extends BindBaseFragment<FragmentHomeBinding> implements OnBannerListener {

    /**
     * Holds the banner beans index-aligned with the image, URL and title lists built in getBanner,
     * so a banner position maps straight to its bean.
     */
    private final List<BannerBean> slideBeanList = new ArrayList<>();
    /**
     * Backing list that lawyerInServiceAdapter holds by reference. loadRecentlyService clears and
     * refills this same instance rather than replacing it, so the adapter always sees the current
     * data.
     */
    private final List<SessionInfo> inServiceLawyers = new ArrayList<>();
    /**
     * Non-null only while registered. onDestroy uses that to unregister exactly once.
     */
    private RalvodorServiceMessageBroadcastReceiver mRalvodorServiceMessage;

    private RecommendAdapter hotRecommendAdapter;
    private CarefullySelectedLawyerAdapter carefullySelectedLawyerAdapter;

    /**
     * The member's third-party id. It is sent with the lawyer's id when checking whether a chat
     * can be opened.
     */
    private String memberThird;
    /**
     * Empty or null means nobody is logged in. It is read at click time by the login-gated
     * entries, so it must be current before those clicks.
     */
    private String memberGuid;
    /**
     * Created in initView. controlMessageFlag uses it to count unread push messages for the
     * current member.
     */
    private DbDaoUtils dbDaoUtils;
    private LawyerInServiceAdapter lawyerInServiceAdapter;
    /**
     * Action string the receiver is registered for and checks again in onReceive.
     */
    private final String RALVODOR_SERVICE_CMD_TOAST_BROADCAST = "jpush.ralvodor_service.cmd.toast";
    /**
     * Passed to RecommendAdapter at construction. Responses must clear and addAll on this
     * instance, because reassigning the field would leave the adapter showing the old list.
     */
    private List<RecommendLawyersBean> hotLawyerList = new ArrayList<>();
    /**
     * Same ownership rule as hotLawyerList: CarefullySelectedLawyerAdapter keeps this exact
     * instance.
     */
    private List<GetChoiceLawyersBean> carefullySelectedLawyerList = new ArrayList<>();

    /**
     * Plain factory with no arguments. All state is loaded later in initView and onResume.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Builds the hot-lawyer adapter only once, because of the null guard, with a vertical linear
     * layout. Tapping a row opens that lawyer's business card, tagged with the source page.
     */
    private void initHotLawyer() {
        if (null == hotRecommendAdapter) {
            hotRecommendAdapter = new RecommendAdapter(R.layout.item_recommend_lawyer, hotLawyerList);
            mViewBinding.rvHotLawyer.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvHotLawyer.setAdapter(hotRecommendAdapter);
            hotRecommendAdapter.addChildClickViewIds(R.id.contact_lawyer, R.id.iv_avatar);
            hotRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    MobclickAgentUtils.onEvent(mContext, "ak30464");
                    // Drops a position outside the current list. For example, position 5 on a
                    // 5-item list returns before get() could throw.
                    if (position >= hotLawyerList.size()) {
                        return;
                    }
                    RecommendLawyersBean recommendLawyersBean = hotLawyerList.get(position);
                    // A row opens nothing when its bean is null or its member guid is empty,
                    // because the card screen is keyed by that guid.
                    if (recommendLawyersBean == null) {
                        return;
                    } else if (TextUtils.isEmpty(recommendLawyersBean.getMemberGuid())) {
                        return;
                    } else {
                        startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", recommendLawyersBean.getMemberGuid())
                                .putExtra(IntentKey.parentPage, "RecommendLawyer_Hot"));
                    }

                }
            });
        }
    }


    /**
     * Builds the selected-lawyer adapter once. Unlike the hot list, clicks come through the
     * adapter's own callback, which passes the nested lawyer bean rather than a position.
     */
    private void initCarefullySelectedLawyer() {
        if (null == carefullySelectedLawyerAdapter) {
            carefullySelectedLawyerAdapter = new CarefullySelectedLawyerAdapter(R.layout.item_carefully_selected_lawyer, carefullySelectedLawyerList);
            mViewBinding.rvCarefullySelectedLawyer.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCarefullySelectedLawyer.setAdapter(carefullySelectedLawyerAdapter);
            carefullySelectedLawyerAdapter.setOnClickAdapterListener(new CarefullySelectedLawyerAdapter.OnClickAdapterListener() {
                @Override
                public void onViewLawyerCard(GetChoiceLawyersBean.LawyerParamListBean lawyer) {
                    MobclickAgentUtils.onEvent(mContext, "ak30602");
                    // Opens the card with the nested bean's lawyer guid and tags the source as the
                    // selected list, so the two lists can be told apart downstream.
                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", lawyer.getLawyerGuid())
                            .putExtra(IntentKey.parentPage, "RecommendLawyer_Selected"));
                }
            });
        }

    }

    /**
     * 获得banner数据
     */
    private void getBanner() {
        // With no network the request is skipped silently, and the banner keeps whatever it showed
        // before.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        // The sort value is the only field in the request.
        paramMap.put("Sort", "kh");
        // Despite the FormBody receiver, this creates a raw string body of JSON with a JSON media
        // type, not a form-encoded body. The other requests in this class are built the same way.
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(paramMap),
                MediaType.parse("application/json;charset=UTF-8"));
        // The subscription is handed to addDisposable, so it can be disposed together with the
        // fragment's other subscriptions.
        addDisposable(RetrofitManager.getInstance().getApiService().getBanner(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<BannerBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<BannerBean>> data) {
                        List<BannerBean> bannerData = data.getData();
                        // A null or empty list leaves slideBeanList and the banner unchanged. Only
                        // a non-empty response replaces them.
                        if (bannerData != null && bannerData.size() != 0) {
                            // Clearing before addAll keeps slideBeanList the same size and order
                            // as the images passed to the banner, which OnBannerClick depends on.
                            slideBeanList.clear();
                            slideBeanList.addAll(data.getData());
                            List<String> images = new ArrayList<>();
                            List<String> urls = new ArrayList<>();
                            List<String> bannerTitle = new ArrayList<>();
                            // Builds three parallel lists in which index i describes the same
                            // bean.
                            for (BannerBean bean : bannerData) {
                                images.add(bean.getNewsPicPath());
                                urls.add(bean.getNewsUrl());
                                bannerTitle.add(bean.getNewsTitle());
                            }
                            // Reconfigures and restarts the banner on every successful response.
                            // setDelayTime(4000) gives four seconds per slide while auto-play is
                            // on.
                            mViewBinding.banner.setBannerStyle(1)
                                    .setImageLoader(new GlideImageLoader())
                                    .setImages(images)
                                    .setBannerAnimation(Transformer.Default)
                                    .isAutoPlay(true)
                                    .setBannerTitles(bannerTitle)
                                    .setDelayTime(4000)
                                    .setIndicatorGravity(6)
                                    .start();

                            // 记录首页banner图被访问次数
                            MobclickAgentUtils.onEvent(mContext, "ak30411");
                        }
                    }
                })
        );
    }

    /**
     * 获取热门推荐律师
     */
    private void getHotRecommendLawyers() {
        // No login check here, so memberGuid is sent as it is, even when it is empty or null.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberGuid", memberGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(paramMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getHotLawyers(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<RecommendLawyersBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<RecommendLawyersBean>> data) {
                        // Clears first, so that every exit path below leaves a consistent list. If
                        // the previous list had four lawyers and the response has state 1, the
                        // list becomes empty, the adapter is notified and the section shows no
                        // rows.
                        if (hotLawyerList.size() > 0) {
                            hotLawyerList.clear();
                        }
                        if (data == null) {
                            if (hotRecommendAdapter != null) {
                                hotRecommendAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        // A state of 0 is treated as success. Any other value empties the list.
                        if (data.getState() != 0) {
                            if (hotRecommendAdapter != null) {
                                hotRecommendAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        List<RecommendLawyersBean> darkAreaBeanES = data.getData();
                        // A successful response with null or empty data also leaves the list
                        // empty.
                        if (darkAreaBeanES != null && darkAreaBeanES.size() > 0) {
                            hotLawyerList.addAll(darkAreaBeanES);
                        }
                        // The adapter is checked for null because it is created in initView,
                        // separately from this request.
                        if (hotRecommendAdapter != null) {
                            hotRecommendAdapter.notifyDataSetChanged();
                        }
                    }
                })
        );
    }


    /**
     * 精心挑选律师
     */
    private void getChoiceLawyers() {
        // Sends no body. The response is handled with the same clear, check and refill pattern as
        // the hot list.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }
        addDisposable(RetrofitManager.getInstance().getApiService().getChoiceLawyers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<GetChoiceLawyersBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<GetChoiceLawyersBean>> data) {
                        // Clears before checking the response, so a failed or empty reply also
                        // empties the selected-lawyer list.
                        if (carefullySelectedLawyerList.size() > 0) {
                            carefullySelectedLawyerList.clear();
                        }
                        if (data == null) {
                            if (carefullySelectedLawyerAdapter != null) {
                                carefullySelectedLawyerAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        if (data.getState() != 0) {
                            if (carefullySelectedLawyerAdapter != null) {
                                carefullySelectedLawyerAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        List<GetChoiceLawyersBean> darkAreaBeanES = data.getData();
                        if (darkAreaBeanES != null && darkAreaBeanES.size() > 0) {
                            carefullySelectedLawyerList.addAll(darkAreaBeanES);
                        }
                        if (carefullySelectedLawyerAdapter != null) {
                            carefullySelectedLawyerAdapter.notifyDataSetChanged();
                        }
                    }
                })
        );

    }

    /**
     * 签到分享卡片状态
     */
    private void getDoSharingCard() {
        // Needs both a network connection and a logged-in member. Otherwise the sign-in views keep
        // their current state.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            return;
        }
        Log.e("HomePage/DoSharingCard", "memberGuid = " + memberGuid);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberGuid", memberGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(paramMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getDoSharingCard(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DoSharingCardBean>() {
                    @Override
                    public void onCustomNext(CommonModel<DoSharingCardBean> data) {
                        if (data == null) {
                            return;
                        }
                        // Two different states apply: the outer one is the response's success
                        // code, and the inner bean state is the sign-in status.
                        if (data.getState() == 0) {
                            DoSharingCardBean doSharingCardBean = data.getData();
                            if (doSharingCardBean == null) {
                                return;
                            }
                            int state = doSharingCardBean.getState();
                            // Inner state 0 shows the icon and hides the text. State 1 does the
                            // reverse. Any other value leaves both views as they were.
                            switch (state) {
                                case 0://未签到
                                    mViewBinding.ivSignShare.setVisibility(View.VISIBLE);
                                    mViewBinding.tvSignShare.setVisibility(View.GONE);
                                    break;
                                case 1://已签到
                                    mViewBinding.ivSignShare.setVisibility(View.GONE);
                                    mViewBinding.tvSignShare.setVisibility(View.VISIBLE);
                                    // Shows characters 8 and 9 of the creation date, which for
                                    // text laid out as yyyy-MM-dd is the two-digit day. The length
                                    // check above 10 ensures substring(8, 10) cannot go out of
                                    // range.
                                    if (!TextUtils.isEmpty(doSharingCardBean.getCreateDate()) && doSharingCardBean.getCreateDate().length() > 10) {
                                        mViewBinding.tvSignShare.setText(doSharingCardBean.getCreateDate().substring(8, 10));
                                    }
                                    break;
                            }
                        }
                    }
                })
        );
    }

    /**
     * 获取快号价格配置
     */
    private void getQuickOrderPrice() {
        // Unlike the other requests, this one shows a toast when offline. It is started once from
        // initView, not on each resume.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getResources().getString(R.string.network_not_available_title));
            return;
        }
        addDisposable(RetrofitManager.getInstance().getApiService().quickOrderPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<QuickOrderPrice>() {
                    @Override
                    public void onCustomNext(CommonModel<QuickOrderPrice> data) {
                        data.getData().getDh();
                    }
                }));
    }

    /**
     * Sets up the in-service lawyer grid once, starting with three columns. loadRecentlyService
     * later replaces the layout manager to fit the number of lawyers.
     */
    private void initRvServiceLawyer() {
        if (null == lawyerInServiceAdapter) {
            mViewBinding.rvLawyerInService.setLayoutManager(new GridLayoutManager(mContext, 3));
            lawyerInServiceAdapter = new LawyerInServiceAdapter(R.layout.item_lawyer_in_service, inServiceLawyers);
            // The empty-state layout is inflated with no parent. The adapter shows it whenever
            // inServiceLawyers is empty, and its button starts a text consultation.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.home_no_service_lawyer, null);
            ((TextView) emptyView.findViewById(R.id.tv_consult_lawyer)).setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    MobclickAgentUtils.onEvent(mContext, "ak30501");
                    startActivity(new Intent(mContext, QuickConsultationStepActivity.class).putExtra("type", "text").putExtra(IntentKey.parentPage, "LawyerInService"));
                }
            });
            lawyerInServiceAdapter.setEmptyView(emptyView);
            mViewBinding.rvLawyerInService.setAdapter(lawyerInServiceAdapter);
            lawyerInServiceAdapter.addChildClickViewIds(R.id.iv_avatar, R.id.contact_lawyer);
            lawyerInServiceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The position indexes inServiceLawyers directly, because the adapter was
                    // built on that list.
                    SessionInfo lawyer = inServiceLawyers.get(position);
                    if (view.getId() == R.id.iv_avatar) {
                        startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", lawyer.getLawyerGuid())
                                .putExtra(IntentKey.parentPage, "Home_MyLawyer"));
                    } else if (view.getId() == R.id.contact_lawyer) {
                        // The contact button does not open chat directly. It first asks the server
                        // about the service state in imEnabel.
                        imEnabel(lawyer);
                    }
                }
            });
        }
    }

    /**
     * Shows a loading dialog and posts the lawyer's and the member's third-party ids. On state 0
     * with a non-null bean, a rest time starting with '-' opens the business card and anything
     * else opens chat. For example, "-3" opens the card and "12" opens chat. A non-zero state or a
     * null bean also opens the card.
     */
    private void imEnabel(SessionInfo lawyer) {
        showLoadingDialog();

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("LawyerThirdId", lawyer.getLawyerThirdId());
        paramMap.put("MemberThirdId", memberThird);

        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(paramMap),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getServiceInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ServiceInfoBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ServiceInfoBean> data) {
                        // Closes the dialog before any check, so every onCustomNext path dismisses
                        // it, including the early return on null data.
                        closeLoadingDialog();
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            ServiceInfoBean serviceInfoBeans = data.getData();
                            if (null != serviceInfoBeans) {
                                // Only the first character is examined. A leading minus sign is
                                // treated as the consultation time having run out, as the comment
                                // below states.
                                if (!TextUtils.isEmpty(serviceInfoBeans.getRestTime()) && "-".equals(String.valueOf(serviceInfoBeans.getRestTime().charAt(0)))) {
                                    // 咨询时间已到
                                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", lawyer.getLawyerGuid())
                                            .putExtra(IntentKey.parentPage, "LawyerInService_ContactLawyer"));
                                } else {
                                    MobclickAgentUtils.onEvent(mContext, "ak30510");
                                    startActivity(new Intent(mContext, ChatActivity.class).putExtra(IntentKey.lawyerThirdId, lawyer.getLawyerThirdId())
                                            .putExtra(IntentKey.parentPage, "LawyerInService_ContactLawyer"));
                                }
                            } else {
                                startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", lawyer.getLawyerGuid())
                                        .putExtra(IntentKey.parentPage, "LawyerInService_ContactLawyer"));
                            }
                        } else {

                            startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", lawyer.getLawyerGuid())
                                    .putExtra(IntentKey.parentPage, "LawyerInService_ContactLawyer"));
                        }
                    }
                })
        );
    }

    /**
     * Switches between the two recommendation tabs. true highlights the hot tab and shows its
     * underline and list, and false does the same for the selected tab. The visibilities are set
     * in opposite pairs, so exactly one list is visible at a time.
     */
    private void setRecommendLawyer(boolean flag) {
        mViewBinding.tvHotLawyer.setTextColor(getResources().getColor(flag ? R.color.color00C8B4 : R.color.color333333));
        mViewBinding.vHotLawyer.setVisibility(flag ? View.VISIBLE : View.GONE);
        mViewBinding.rvHotLawyer.setVisibility(flag ? View.VISIBLE : View.GONE);

        mViewBinding.tvCarefullySelectedLawyer.setTextColor(!flag ? getResources().getColor(R.color.color00C8B4) : getResources().getColor(R.color.color333333));
        mViewBinding.vCarefullySelectedLawyer.setVisibility(!flag ? View.VISIBLE : View.GONE);
        mViewBinding.rvCarefullySelectedLawyer.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The member guid is read again on every resume, so a login or logout done elsewhere shows
        // up when the user returns. This assumes the login info and user info are never null.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
        if (!TextUtils.isEmpty(memberGuid)) {
            mViewBinding.llRecentLawyer.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llRecentLawyer.setVisibility(View.GONE);
            // The graduate entry is hidden when logged out. getCheckIsPingan skips its request
            // without a guid, so nothing turns it back on.
            mViewBinding.rlGraduate.setVisibility(View.GONE);
        }
        // Resets the shared static flag, so it is consumed once per set.
        if (AppContext.isScrollToRecommend) {
            AppContext.isScrollToRecommend = false;
        }
        // These requests are independent, and their responses can arrive in any order. Each one
        // updates only its own views.
        getBanner();
        getHotRecommendLawyers();
        getChoiceLawyers();
        getDoSharingCard();
        getMemberState();
        loadRecentLawyers();
        getCheckIsPingan();

        // Refreshed on each resume. It is used only when the user taps to contact a lawyer.
        memberThird = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberThirdId(); // 用户的第三方id
        // Order matters here: onLoginShow shows the message entry for any logged-in user, then
        // controlMessageFlag decides the final state. For example, a logged-in user whose
        // preference is not "1" ends with the entry hidden.
        onLoginShow();
        controlMessageFlag();

    }

    /**
     * Runs only when logged in. A response state of 0 shows the graduate verification entry, and
     * any other state hides it.
     */
    private void getCheckIsPingan() {
        if (!TextUtils.isEmpty(memberGuid)) {
            Map<String, Object> param = new HashMap<>();
            param.put("memberGuid", memberGuid);
            RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(param),
                    MediaType.parse("application/json;charset=UTF-8"));
            addDisposable(RetrofitManager.getInstance().getApiService().checkMemberIsPinganUser(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CommonConsumer<CheckMemberIsPinganUserBean>() {
                        @Override
                        public void onCustomNext(CommonModel<CheckMemberIsPinganUserBean> data) {
                            CheckMemberIsPinganUserBean model = data.getData();
                            if (data.getState() == 0) {
                                mViewBinding.rlGraduate.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.rlGraduate.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Keeps the base error handling and also logs the message.
                            // String.valueOf avoids a null message being concatenated.
                            super.onError(e);
                            Log.e("onError", String.valueOf(e.getMessage()));
                        }
                    }));
        }
    }

    /**
     * Sent on every resume without a network or login check. If the returned status text equals
     * the deregistered marker, as the inline comment says, the user is logged out.
     */
    private void getMemberState() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("MemberGuid", memberGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(paramMap),
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getMemberState(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> data) {
                        if (data == null) {
                            return;
                        }
                        if (data.getState() == 0) {
                            String statusStr = data.getData();
                            if (!TextUtils.isEmpty(statusStr)) {
                                if (statusStr.equals("注销")) {
                                    //账号被注销
                                    loginOut();
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * Writes "-1" to the isLogin preference before starting the logout, then reacts to the
     * EMCallBack result. Both branches post their UI work through runOnUiThread, so it runs on the
     * main thread whatever thread the callback uses.
     */
    private void loginOut() {
        SharedPreferencesUtils.putString("isLogin", "isLogin", "-1");
        AppContext.instance().logout(new EMCallBack() {

            @Override
            public void onSuccess() {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After a successful logout the login screen opens with fromType "Main".
                        startActivity(new Intent(mContext, LoginActivity.class).putExtra("fromType", "Main"));
                    }
                });

            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, final String message) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure a toast is shown only when there is a non-empty message to
                        // display.
                        if (!TextUtils.isEmpty(message)) {
                            ToastHelper.showShort(message);
                        }
                    }
                });
            }
        });

    }

    /**
     * 对应每个入口的Flag控制显示
     */
    private void controlMessageFlag() {
        // With no member, both the message entry and the unread flag are hidden. Otherwise the
        // flag follows the unread push count, and the entry is shown only when the preference
        // equals "1". It defaults to "" and is cleared when the entry is tapped, so after a tap it
        // stays hidden until the preference is set to "1" again.
        if (TextUtils.isEmpty(memberGuid)) {
            mViewBinding.rlMessage.setVisibility(View.GONE);
            mViewBinding.ivMessageFlag.setVisibility(View.GONE);
            return;
        }

        // Counts unread push records stored locally for this member. Zero hides the red flag.
        int jpushCount = dbDaoUtils.searchUnreadJPush(memberGuid);
        if (jpushCount == 0) {
            mViewBinding.ivMessageFlag.setVisibility(View.GONE);
        } else {
            mViewBinding.ivMessageFlag.setVisibility(View.VISIBLE);
        }
        String isShow = SharedPreferencesUtils.getString("ShowMessage", "show", "");
        if (isShow.equals("1")) {
            mViewBinding.rlMessage.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rlMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Copies each LawyerBean into a SessionInfo and sets the span count to the number of lawyers,
     * so they fill a single row. For example, 2 lawyers give a 2-column grid. A null or empty
     * input clears the list and uses one column so the empty view spans the full width.
     */
    private void loadRecentlyService(List<LawyerBean> sessionLawyer) {
        // lawyerInServiceAdapter is dereferenced in both branches, so this must only run after
        // initRvServiceLawyer.
        if (null == sessionLawyer || sessionLawyer.size() == 0) {
            inServiceLawyers.clear();
            mViewBinding.rvLawyerInService.setLayoutManager(new GridLayoutManager(mContext, 1));
            lawyerInServiceAdapter.notifyDataSetChanged();
        } else {
            inServiceLawyers.clear();
            for (LawyerBean lawyerBean : sessionLawyer) {
                SessionInfo sessionInfo = new SessionInfo();
                sessionInfo.setLawyerName(lawyerBean.getLawyerName());
                sessionInfo.setLawyerRealName(lawyerBean.getMemberRealName_ls());
                sessionInfo.setLawyerPersonalPic(lawyerBean.getLawyerPic());
                sessionInfo.setLawyerGuid(lawyerBean.getLawyerGuid());
                sessionInfo.setLawyerThirdId(lawyerBean.getLawyerThirdId());
                inServiceLawyers.add(sessionInfo);
            }
            if (inServiceLawyers.size() > 0) {
                // A new GridLayoutManager is installed on every refresh, because the span count of
                // the existing one is fixed here.
                mViewBinding.rvLawyerInService.setLayoutManager(new GridLayoutManager(mContext, inServiceLawyers.size()));
            }

            lawyerInServiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The position indexes slideBeanList. isExternal 0 opens the URL in the in-app WebActivity, 1
     * hands it to the system browser through ACTION_VIEW, and any other value shows an error
     * toast. An empty URL does nothing in either of the first two cases.
     */
    @Override
    public void OnBannerClick(int position) {
        BannerBean bean = slideBeanList.get(position);
        if (bean.getIsExternal() == 0) {
            if (!TextUtils.isEmpty(bean.getNewsUrl())) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("url", bean.getNewsUrl()).putExtra("title", bean.getNewsTitle()).putExtra("fromType", "homeAD"));
            }
        } else if (1 == bean.getIsExternal()) {
            if (!TextUtils.isEmpty(bean.getNewsUrl())) {
                // 系统浏览器打开
                Uri uri = Uri.parse(bean.getNewsUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Started from the context rather than the fragment, so the browser opens as a
                // separate activity outside the fragment's result handling.
                mContext.startActivity(intent);
            }
        } else {
            ToastHelper.showShort("轮播图信息出错-3");
        }
    }

    /**
     * 加载最近服务律师
     */
    private void loadRecentLawyers() {

        // Requested only when logged in. When logged out, the old list is not cleared, but
        // onResume has already hidden the section.
        if (!TextUtils.isEmpty(memberGuid)) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("MemberGuid", memberGuid);
            RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(paramMap),
                    MediaType.parse("application/json;charset=UTF-8"));
            addDisposable(RetrofitManager.getInstance().getApiService().getRecentLawyers(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CommonConsumer<List<LawyerBean>>() {
                        @Override
                        public void onCustomNext(CommonModel<List<LawyerBean>> model) {
                            // The data is passed on even if it is null, which loadRecentlyService
                            // treats the same as an empty list.
                            loadRecentlyService(model.getData());
                        }
                    }));
        }

    }

    /**
     * The message entry is shown exactly when a member is logged in. controlMessageFlag runs after
     * this in onResume and may hide it again.
     */
    private void onLoginShow() {
        mViewBinding.rlMessage.setVisibility(TextUtils.isEmpty(memberGuid) ? View.GONE : View.VISIBLE);

    }

    /**
     * Unregisters the receiver added in registerBroadcastReceiver and sets the field to null, so
     * the unregister call runs at most once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mRalvodorServiceMessage) {
            mContext.unregisterReceiver(mRalvodorServiceMessage);
            mRalvodorServiceMessage = null;
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Adapters and the receiver are set up before dbDaoUtils and the member ids are loaded.
     * Everything here must be done before any onResume callback uses these fields.
     */
    @Override
    protected void initView() {
        this.initRvServiceLawyer();
        this.registerBroadcastReceiver();
        this.initHotLawyer();
        // Casts the host to MainActivity, so this fragment must be hosted by MainActivity.
        setBarStatus();
        this.initCarefullySelectedLawyer();
        // Turns off nested scrolling on both lists, so they move with the page's outer scroll
        // instead of scrolling on their own.
        mViewBinding.rvHotLawyer.setNestedScrollingEnabled(false);
        mViewBinding.rvCarefullySelectedLawyer.setNestedScrollingEnabled(false);

        dbDaoUtils = new DbDaoUtils(mContext);
        AppLoginBean appLoginBean = AppContext.instance().getAppLoginInfo();
        AppLoginBean.UserInfoBean userInfoBean = appLoginBean.getUserInfo();

        // Seeds both member ids from the stored login. With no login, the recent-lawyer section is
        // hidden from the start.
        if (!TextUtils.isEmpty(userInfoBean.getMemberGuid())) {
            memberGuid = userInfoBean.getMemberGuid();
            memberThird = userInfoBean.getMemberThirdId();
        } else {
            mViewBinding.llRecentLawyer.setVisibility(View.GONE);
        }
        TextTool.change(0, 3, 12, getResources().getColor(R.color.home_title), mViewBinding.tvPrivateTitle);
        TextTool.change(0, 3, 12, getResources().getColor(R.color.home_title), mViewBinding.tvPrivateDesc);

        mViewBinding.banner.setOnBannerListener(this);
        // The price configuration is fetched once, when the view is created.
        getQuickOrderPrice();
        // Subscribes to RxPostBean events on the app's RxBus and keeps the subscription with
        // addDisposable. Only posts whose target is "HomeFragment" and whose key is "Recommend"
        // are acted on.
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxPostBean.class, new Consumer<RxPostBean>() {
            @Override
            public void accept(RxPostBean postBean) {
                if ("HomeFragment".equals(postBean.getTarget()) && "Recommend".equals(postBean.getKey())) {
                    mViewBinding.llAll.getMeasuredHeight();
                    mViewBinding.llRecommend.getMeasuredHeight();
                }
            }
        }));
    }

    private void setBarStatus() {
        ((MainActivity) getActivity()).setWindowTitleColor(R.color.color00C8B4, false);
    }

    /**
     * Every entry uses OnSingleClickListener. The login-gated entries read memberGuid at tap time
     * and send the user to LoginActivity when it is empty.
     */
    @Override
    protected void initListener() {
        // 毕业核验入口
        mViewBinding.rlGraduate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, GraduateActivity.class));
            }
        });
        mViewBinding.ivCustomer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30445");
                startActivity(new Intent(mContext, CustomerServiceCenterActivity.class));
            }
        });

        mViewBinding.btnRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30413");
                // A logged-out user is sent to login with this page as the parent page. A
                // logged-in user goes to the message center.
                if (TextUtils.isEmpty(memberGuid)) {
                    startActivity(new Intent(mContext, LoginActivity.class).putExtra(IntentKey.parentPage, "HomeFragment"));
                } else {
                    startActivity(new Intent(mContext, MessageCenterActivity.class));
                }
            }
        });
        // 私人律师开通
        mViewBinding.rlPrivateLawyer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, PrivateLawyerOpenActivity.class));
            }
        });
        mViewBinding.rlPicService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30417");
                // Text, phone and video consultation all open QuickConsultationStepActivity. They
                // differ only in the "type" extra (text, tel or video) and in the parent-page tag.
                startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                        .putExtra("type", "text")
                        .putExtra(IntentKey.parentPage, "HomeFragment_quick"));
            }
        });
        //电话咨询
        mViewBinding.llTelService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30429");
                startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                        .putExtra("type", "tel")
                        .putExtra(IntentKey.parentPage, "HomeFragment_Tel_service"));
            }
        });

        //视频咨询
        mViewBinding.llVedioService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, QuickConsultationStepActivity.class)
                        .putExtra("type", "video")
                        .putExtra(IntentKey.parentPage, "HomeFragment_Video_service"));
            }
        });
        //文书代写
        mViewBinding.llDocumentService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30438");
                startActivity(new Intent(mContext, QuickDocumentActivity.class));
            }
        });

        //约见律师
        mViewBinding.llAppointmentLawyer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, QuickAppointmentActivity.class));
            }
        });

        mViewBinding.rlMoreLawyer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Browsing more lawyers requires login. Without a guid the user goes to
                // LoginActivity instead.
                if (TextUtils.isEmpty(memberGuid)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, LawyerAddressListActivity.class));
                }
            }
        });

        mViewBinding.rlMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30454");
                if (TextUtils.isEmpty(memberGuid)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Clears the ShowMessage preference before opening messages, so
                    // controlMessageFlag hides this entry on the next resume.
                    SharedPreferencesUtils.cleanInfo("ShowMessage");
                    startActivity(new Intent(mContext, MessageActivity.class));
                }
            }
        });
        mViewBinding.rlSignShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Signing in to share requires login. Without a guid the user goes to
                // LoginActivity instead.
                if (TextUtils.isEmpty(memberGuid)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, SignShareActivity.class));
                }
            }
        });
        mViewBinding.rlHotLawyer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Switches to the hot-lawyer tab.
                setRecommendLawyer(true);
            }
        });
        mViewBinding.rlCarefullySelectedLawyer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Switches to the selected-lawyer tab.
                setRecommendLawyer(false);
            }
        });
    }

    /**
     * Registers the receiver once, through CommonUtils, for the single action constant with
     * priority 3. The stored field lets onDestroy undo the registration.
     */
    private void registerBroadcastReceiver() {
        if (null == mRalvodorServiceMessage) {
            mRalvodorServiceMessage = new RalvodorServiceMessageBroadcastReceiver();
            IntentFilter filter = new IntentFilter(RALVODOR_SERVICE_CMD_TOAST_BROADCAST);
            filter.setPriority(3);
            CommonUtils.registerAppReceiver(mContext, mRalvodorServiceMessage, filter);
        }

    }

    private void nextGuide() {
    }

    public void remove(View view) {

    }

    /**
     * Bridges the banner's ImageLoader to BindingUtils.loadRoundImage. path is one entry from the
     * image list built in getBanner.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BindingUtils.loadRoundImage(context, imageView, path);
        }
    }

    /**
     * On the matching action it re-evaluates the message entry and unread flag, so a new push
     * updates the home screen without waiting for a resume.
     */
    private class RalvodorServiceMessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (RALVODOR_SERVICE_CMD_TOAST_BROADCAST.equals(action)) {
                //判断是否需要根据JPUSH来控制消息中心消息图标的显示状态
                controlMessageFlag();
            }
        }
    }
}
