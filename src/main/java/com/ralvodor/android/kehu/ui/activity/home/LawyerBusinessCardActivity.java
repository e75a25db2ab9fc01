/*
 * Shows a lawyer's business card page: profile header, specialty tags, comments, a horizontal
 * product strip with price and buy or contact controls, and a share action. initView starts the
 * comment, share-URL and profile requests; the profile response stores lawyerThirdId and the
 * already-bought product GUIDs, then calls getServiceInfo, which compares the service end time
 * with the server's current time to choose between the buy controls and the contact button.
 * onResume reloads the products on every resume, filters them against a fixed GUID list, and
 * restores or pre-selects a choice. selectPosition, hasService, alreadyHaveProduct and
 * lawyerThirdId are shared by these callbacks and by the click handlers, all observed on the main
 * thread, so which buttons show depends on which response arrives last.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.LawyerCommentAdapter;
import com.ralvodor.android.kehu.adapter.LawyerProductAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityHomeLawyerBusinessCardBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.CommentListBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.LawyerProduct;
import com.ralvodor.android.kehu.model.LawyerServiceInfo;
import com.ralvodor.android.kehu.model.Model;
import com.ralvodor.android.kehu.model.ServiceInfoBean;
import com.ralvodor.android.kehu.model.ShareLawyerCardBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.SelectServiceActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.DateTimeUtils;
import com.ralvodor.android.kehu.utils.DensityUtil;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.TextTool;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;
import com.ralvodor.android.kehu.widget.AlertShareSelect;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 律师名片
 */
public class LawyerBusinessCardActivity extends BindBaseActivity<ActivityHomeLawyerBusinessCardBinding> {

    /**
     * Read from the "LawyerGuid" extra; sent in every request except getServiceInfo and passed on
     * to the chat, evaluation, service and order screens.
     */
    private String lawyerGuid;
    /**
     * Filled from the profile response; getServiceInfo sends it, and onResume only calls
     * getServiceInfo once it is non-empty.
     */
    private String lawyerThirdId;
    /**
     * Avatar value from the profile; it is loaded into the header and passed to ChatActivity as
     * lawyerHeadPic.
     */
    private String headPortraitCode;
    /**
     * Backing list handed to lawyerCommentAdapter; the comment callback appends to it and then
     * notifies the adapter.
     */
    private List<CommentListBean> lawyerCardList = new ArrayList<>();
    private LawyerCommentAdapter lawyerCommentAdapter;
    private LawyerProductAdapter lawyerProductAdapter;
    /**
     * Backing list of lawyerProductAdapter and the list selectPosition indexes into; it is cleared
     * and refilled on each product load.
     */
    private List<LawyerProduct.ListBean> lawyerProductList = new ArrayList<>();
    /**
     * Raw product list from the latest successful product response, padded to a multiple of
     * itemCount before filtering.
     */
    private List<LawyerProduct.ListBean> lawyerProducts;

    /**
     * 当前选择的产品位置
     */
    private int selectPosition = -1;
    /**
     * Link used by openShare; it stays null until the share-URL response succeeds.
     */
    private String shareUrls;
    /**
     * Origin tag from the intent; it defaults to "noParentPage" so the string switches below never
     * switch on null, which would throw.
     */
    private String parentPage;
    /**
     * True when the bought service has not ended; the quote-first confirm dialog uses it to open
     * chat instead of the buy-service dialog.
     */
    private boolean hasService;
    /**
     * Built on first use and reused; their callbacks read selectPosition when tapped, so they
     * follow the current choice.
     */
    private AlertCommon alertConfirm, alertBuyService;
    /**
     * Set on the first getServiceInfo response whatever its state; the contact button refuses to
     * open chat until then.
     */
    private boolean hasload;
    /**
     * Empty means not logged in; it is refreshed in onResume so a login made from this screen is
     * seen on return.
     */
    private String memberGuid;

    // 产品列表按4个一组补齐
    private int itemCount = 4;
    // 当前页号
    private int currentPageIndex = 0;

    /**
     * True only after a successful comment response with at least one entry; it gates opening the
     * full evaluation list.
     */
    private boolean hasCommentInfo;
    /**
     * Product GUIDs the user already owns, from the profile response; controlPriceInfo checks it
     * in original, lower and upper case.
     */
    private List<String> alreadyHaveProduct = new ArrayList<>();

    /**
     * Request code for the login screens started from the all-evaluations and contact buttons.
     */
    private final int BUSINESSCARD = 1002;

    /**
     * Styles the title bar, reads the extras, hides the bottom bar when opened from
     * PrivateLawyerOpenActivity, builds both adapters and fires the comment, share-URL and profile
     * requests in parallel.
     */
    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getColor(R.color.colorf2f4fa));
        mViewBinding.title.tvContent.setTextColor(UiUtils.getWrite());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.ivHelp.setVisibility(View.VISIBLE);
        mViewBinding.title.ivHelp.setBackgroundResource(R.drawable.sharing);
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        setWindowTitleColor(R.color.colorF2F4FA, true);
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }
        if ("PrivateLawyerOpenActivity".equals(parentPage)) {
            mViewBinding.rlBottom.setVisibility(View.GONE);
        }
        // Chained read of the login info; later checks treat an empty value as logged out.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
        lawyerGuid = getIntent().getStringExtra("LawyerGuid");
        // Adapters must exist before any response arrives, because the callbacks notify them.
        initRvComment();
        initRvProduct();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("memberGuid", memberGuid);
        stringObjectMap.put("lawyerGuid", lawyerGuid);
        // One JSON body with memberGuid and lawyerGuid is reused for both the comment and the
        // share-URL requests.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(stringObjectMap), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().commentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CommentListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CommentListBean>> model) {
                        // Only a zero state updates the list and hasCommentInfo, so a failed
                        // request leaves hasCommentInfo false and the empty view showing.
                        if (model.getState() == 0) {
                            lawyerCardList.addAll(model.getData());
                            lawyerCommentAdapter.notifyDataSetChanged();
                            hasCommentInfo = model.getData().size() != 0;
                        }

                    }
                }));
        addDisposable(RetrofitManager.getInstance().getApiService().getShareCardUrl(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ShareLawyerCardBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ShareLawyerCardBean> model) {
                        if (model.getState() == 0) {
                            // Saved for openShare.
                            shareUrls = model.getData().getURL();

                        }
                    }
                }));
        // Started last; its callback chains into getServiceInfo.
        serviceInfo();
    }

    //服务信息
    private void serviceInfo() {
        // Requests the profile; on success it fills the header, records lawyerThirdId and owned
        // products, then calls getServiceInfo, which needs lawyerThirdId. It also closes the
        // loading dialog opened in onResume.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("memberGuid", memberGuid);
        stringObjectMap.put("lawyerGuid", lawyerGuid);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(stringObjectMap), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().serviceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<LawyerServiceInfo>() {
                    @Override
                    public void onCustomNext(CommonModel<LawyerServiceInfo> model) {
                        closeLoadingDialog();
                        if (model.getState() == 0) {
                            Model bean = model.getData().getModel();
                            // With no model nothing is filled and lawyerThirdId stays unset, so
                            // getServiceInfo is not started from here or from onResume and hasload
                            // stays false.
                            if (bean == null) return;
                            lawyerThirdId = bean.getMemberThirdId();
                            String province = bean.getMemberProvince();
                            String city = bean.getMemberCity();
                            headPortraitCode = bean.getMemberPersonalPic();
                            String sendMindNum = String.valueOf(bean.getMindCountMonth());
                            String realName = bean.getMemberRealName();
                            String satisfaction = bean.getSatisfaction();
                            String serviceCount = String.valueOf(bean.getServiceCountMonth());
                            String companyName = bean.getLawWorkCompanyName();
                            String leadThePostNum = bean.getLawIndustryNumber();
                            // Split on single spaces; "A  B" gives ["A", "", "B"], and the empty
                            // piece is skipped when labels are built.
                            List<String> list = Arrays.asList(bean.getProfessionalField().split(" "));
                            fillAutoSpacingLayout(list);
                            // Province and city are joined with a form-feed character.
                            mViewBinding.lawyerLocation.setText(String.format("%s\f%s", province, city));
                            mViewBinding.tvSatisfaction.setText(satisfaction);
                            if (!TextUtils.isEmpty(realName)) {
                                // Only the first character of the real name is kept, followed by
                                // 律师; this label is also sent to later screens as the lawyer name.
                                mViewBinding.lawyerName.setText(String.format("%s律师", realName.substring(0, 1)));
                            }
                            BindingUtils.loadImage(mContext, mViewBinding.lawyerAvatar,
                                    headPortraitCode, R.drawable.icon_default_lawyer_headpic);
                            mViewBinding.serviceNum.setText(serviceCount);
                            mViewBinding.sendMindNum.setText(sendMindNum);

                            mViewBinding.tvLawFirm.setText(TextTool.ToDBC(String.format("所在律所：%s", companyName)));
                            mViewBinding.practisingCertificateNumber.setText(TextTool.ToDBC(String.format("执业证号：%s", leadThePostNum)));
                            // Cleared first so a repeated profile load replaces rather than
                            // accumulates owned products.
                            alreadyHaveProduct.clear();
                            alreadyHaveProduct.addAll(model.getData().getList());
                            // Must run after lawyerThirdId is assigned above, since the request
                            // body uses it.
                            getServiceInfo();
                        } else {
                            ToastHelper.showShort(model.getDes());
                        }
                    }
                }));
    }

    //再次获取服务信息
    private void getServiceInfo() {
        // Asks whether the logged-in user holds a service from this lawyer, keyed by both third
        // ids, and switches the bottom bar between buy and contact.
        String memberThirdId = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberThirdId();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("lawyerThirdId", lawyerThirdId);
        stringObjectMap.put("memberThirdId", memberThirdId);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(stringObjectMap), MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getServiceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ServiceInfoBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ServiceInfoBean> model) {
                        // Set before the state check, so even a failed response lets the contact
                        // button proceed.
                        hasload = true;
                        if (model.getState() == 0) {
                            ServiceInfoBean data = model.getData();

                            String endTime = data.getFinishDate();
                            String currentTime = data.getCurrentTime();
                            long start = 0, end = 0;
                            try {
                                // If getTimeStamp throws on the end time, neither value is parsed
                                // and both stay 0; 0 < 0 is false, so the code below treats the
                                // service as still running.
                                end = Long.parseLong(DateTimeUtils.getTimeStamp(endTime));
                                start = Long.parseLong(DateTimeUtils.getTimeStamp(currentTime));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // An end before the server's current time means the service has
                            // expired: show the buy controls, and with nothing chosen and more
                            // than two products pre-select the third one.
                            if (end < start) {
                                mViewBinding.buyNow.setVisibility(View.VISIBLE);
                                mViewBinding.llMoney.setVisibility(View.VISIBLE);
                                mViewBinding.tvContactLawyer.setVisibility(View.GONE);
                                hasService = false;
                                if (selectPosition == -1 && lawyerProductList.size() > 2) {
                                    initProductSelect(lawyerProductList);
                                }
                            } else {
                                hasService = true;
                                // While the service runs, the contact button replaces the buy
                                // controls only if no product is chosen, so a chosen product keeps
                                // its price visible.
                                if (selectPosition == -1) {
                                    mViewBinding.buyNow.setVisibility(View.GONE);
                                    mViewBinding.llMoney.setVisibility(View.GONE);
                                    mViewBinding.tvContactLawyer.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            // A non-zero state is handled like an expired service.
                            mViewBinding.buyNow.setVisibility(View.VISIBLE);
                            mViewBinding.llMoney.setVisibility(View.VISIBLE);
                            mViewBinding.tvContactLawyer.setVisibility(View.GONE);
                            hasService = false;
                            if (selectPosition == -1 && lawyerProductList.size() > 2) {
                                initProductSelect(lawyerProductList);
                            }
                        }
                    }
                }));
    }

    /**
     * Selects the entry at index 2 and shows its price and description; the loop matches by
     * reference against get(2), and callers first check that the list has more than two entries.
     * Unlike controlPriceInfo it does not look at alreadyHaveProduct.
     */
    private void initProductSelect(List<LawyerProduct.ListBean> lawyerProducts) {
        for (LawyerProduct.ListBean listBean : lawyerProducts) {
            if (listBean == lawyerProducts.get(2)) {
                listBean.setSelected(true);
                selectPosition = 2;
                String productCommonPrice = listBean.getProductCommonPrice();
                // Titles longer than four characters are cut; a six-character title shows its
                // first four followed by " : ".
                mViewBinding.tvProductPriceTips.setText(String.format("%s : ", listBean.getProductTitle().length() > 4 ? listBean.getProductTitle().substring(0, 4) : listBean.getProductTitle()));
                mViewBinding.tvProductPrice.setText(String.format(Locale.CHINA, "%s", productCommonPrice));
                mViewBinding.tvProductDescription.setVisibility(View.VISIBLE);
                mViewBinding.llproductDescription.setVisibility(View.VISIBLE);
                mViewBinding.tvProductDescription.setText(listBean.getProductDescripiton());
                // Only the newly selected cell is redrawn.
                lawyerProductAdapter.notifyItemChanged(selectPosition);
                mViewBinding.buyNow.setVisibility(View.VISIBLE);
                mViewBinding.llMoney.setVisibility(View.VISIBLE);
                mViewBinding.tvContactLawyer.setVisibility(View.GONE);
                hasService = false;
                break;
            }
        }
    }

    /**
     * 向流式布局添加专业领域标签
     *
     * @param datas
     */
    private void fillAutoSpacingLayout(List<String> datas) {

        // Adds one label per non-empty tag to the flow layout, in list order.
        for (String s : datas) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            TextView bigLabelText = buildLabel(s);
            mViewBinding.flowLayout.addView(bigLabelText);
        }

    }

    /**
     * Builds a centered 12sp tag label with a 40dp minimum width and 6dp by 2dp padding, converted
     * to pixels by DensityUtil.
     */
    @NonNull
    private TextView buildLabel(String s) {
        TextView textView = new TextView(mContext);
        textView.setText(s);
        textView.setMinWidth(DensityUtil.dip2px(mContext, 40));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(mContext.getResources().getColor(R.color.color00C8B4));
        textView.setPadding(DensityUtil.dip2px(mContext, 6), DensityUtil.dip2px(mContext, 2),
                DensityUtil.dip2px(mContext, 6), DensityUtil.dip2px(mContext, 2));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.btn_ffffff_15dp_00c8b4);
        return textView;
    }

    /**
     * Layout resource for this screen's view binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_lawyer_business_card;
    }


    /**
     * Wires the share, all-evaluations, buy, back and contact buttons, each through
     * OnSingleClickListener.
     */
    @Override
    protected void initListener() {
        mViewBinding.title.ivHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A login state of "0" counts as logged in here; otherwise sharing is refused with
                // a toast.
                if (SharedPreferencesUtils.getLoginState().equals("0")) {
                    MobclickAgentUtils.onEvent(mContext, "ak30556");
                    openShare();
                } else {
                    ToastHelper.showShort("当前尚未登录，请登录后再分享");
                }
            }
        });
        mViewBinding.rlAllEvaluation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                MobclickAgentUtils.onEvent(mContext, "ak30555");
                // Pages other than the listed ones record only the generic event above.
                switch (parentPage) {
                    case "LawyerAddresslistActivity":
                        MobclickAgentUtils.onEvent(mContext, "ak30519");
                        break;
                    case "RecommendLawyer_Selected":
                    case "RecommendLawyer_Hot":
                        MobclickAgentUtils.onEvent(mContext, "ak30499");
                        break;
                }
                // Logged-out users go to login for a result; logged-in users open the evaluation
                // list only when comments exist.
                if (TextUtils.isEmpty(memberGuid)) {
                    ToastHelper.showShort("请登录!");
                    startActivityForResult(new Intent(mContext, LoginActivity.class).putExtra("fromType", "BusinessCard"), BUSINESSCARD);
                } else {
                    if (hasCommentInfo) {
                        startActivity(new Intent(mContext, LawyerAllEvaluateActivity.class).putExtra("LawyerGuid", lawyerGuid));
                    } else {
                        ToastHelper.showShort("无评价");
                    }
                }


            }
        });
        mViewBinding.buyNow.setOnClickListener(new OnSingleClickListener() {

            @Override
            protected void onSingleClick(View v) {
                // Analytics are recorded before the login and selection checks, so rejected taps
                // are still counted.
                setBuyNowEvent();
                if (TextUtils.isEmpty(memberGuid)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                if (selectPosition == -1) {
                    ToastHelper.showShort("请选择你要购买的产品");
                    return;
                }
                // selectPosition indexes the filtered list, not the raw response.
                LawyerProduct.ListBean productBean = lawyerProductList.get(selectPosition);
                // These two products need a quote from the lawyer first, so they never create an
                // order here; a dialog offers to contact the lawyer instead.
                if ("16c37c2c-a98c-4a2d-acf9-17e48924b815".equalsIgnoreCase(productBean.getProductGuid()) || "02f96960-ba3e-4d23-8370-d51f76d00059".equalsIgnoreCase(productBean.getProductGuid())) {
                    if (null == alertConfirm) {
                        alertConfirm = new AlertCommon().setContentStr("该服务需要根据您的需求进行报价后才能购买，请先联系律师哦！").setPositiveStr("联系律师")
                                .setOnClick(new IOnClick() {
                                    @Override
                                    public void onNegative(String value) {
                                        switch (parentPage) {
                                            case "RecommendLawyer_Selected":
                                            case "RecommendLawyer_Hot":
                                                // Extra analytics per product only when the page
                                                // came from a lawyer recommendation list.
                                                switch (lawyerProductList.get(selectPosition).getProductGuid().toLowerCase()) {
                                                    case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                                                        MobclickAgentUtils.onEvent(mContext, "ak30492");
                                                        break;
                                                    case "02f96960-ba3e-4d23-8370-d51f76d00059":
                                                        MobclickAgentUtils.onEvent(mContext, "ak30484");
                                                        break;
                                                }
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onPositive(String value) {
                                        switch (parentPage) {
                                            case "RecommendLawyer_Selected":
                                            case "RecommendLawyer_Hot":
                                                switch (lawyerProductList.get(selectPosition).getProductGuid().toLowerCase()) {
                                                    case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                                                        MobclickAgentUtils.onEvent(mContext, "ak30493");
                                                        break;
                                                    case "02f96960-ba3e-4d23-8370-d51f76d00059":
                                                        MobclickAgentUtils.onEvent(mContext, "ak30485");
                                                        break;
                                                }
                                                break;
                                        }
                                        // hasService comes from the latest getServiceInfo
                                        // response; without a running service the user is asked to
                                        // buy one first.
                                        if (hasService) {
                                            startActivity(new Intent(mContext, ChatActivity.class)
                                                    .putExtra("lawyerGuid", lawyerGuid)
                                                    .putExtra(IntentKey.lawyerThirdId, lawyerThirdId)
                                                    .putExtra("lawyerHeadPic", headPortraitCode));
                                        } else {
                                            if (null == alertBuyService) {
                                                alertBuyService = new AlertCommon().setContentStr("您尚未购买该律师的服务，是否购买服务？")
                                                        .setNegativeStr("暂不咨询").setPositiveStr("立即购买")
                                                        .setOnClick(new IOnClick() {
                                                            @Override
                                                            public void onNegative(String value) {
                                                                switch (parentPage) {
                                                                    case "RecommendLawyer_Selected":
                                                                    case "RecommendLawyer_Hot":
                                                                        switch (lawyerProductList.get(selectPosition).getProductGuid().toLowerCase()) {
                                                                            case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                                                                                MobclickAgentUtils.onEvent(mContext, "ak30494");
                                                                                break;
                                                                            case "02f96960-ba3e-4d23-8370-d51f76d00059":
                                                                                MobclickAgentUtils.onEvent(mContext, "ak30486");
                                                                                break;
                                                                        }
                                                                        break;
                                                                }
                                                            }

                                                            @Override
                                                            public void onPositive(String value) {
                                                                switch (parentPage) {
                                                                    case "RecommendLawyer_Selected":
                                                                    case "RecommendLawyer_Hot":
                                                                        switch (lawyerProductList.get(selectPosition).getProductGuid().toLowerCase()) {
                                                                            case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                                                                                MobclickAgentUtils.onEvent(mContext, "ak30495");
                                                                                break;
                                                                            case "02f96960-ba3e-4d23-8370-d51f76d00059":
                                                                                MobclickAgentUtils.onEvent(mContext, "ak30487");
                                                                                break;
                                                                        }
                                                                        break;
                                                                }
                                                                // Recommendation pages map the product to a sub-page
                                                                // tag for SelectServiceActivity, so
                                                                // RecommendLawyer_Hot with the first quote product
                                                                // sends "RecommendLawyer_lsh"; any other page or
                                                                // product sends an empty string.
                                                                String parentPageCondition = parentPage;
                                                                switch (parentPageCondition) {
                                                                    case "RecommendLawyer_Selected":
                                                                    case "RecommendLawyer_Hot":
                                                                        switch (lawyerProductList.get(selectPosition).getProductGuid().toLowerCase()) {
                                                                            case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                                                                                parentPageCondition = "RecommendLawyer_lsh";
                                                                                break;
                                                                            case "02f96960-ba3e-4d23-8370-d51f76d00059":
                                                                                parentPageCondition = "RecommendLawyer_wsdx";
                                                                                break;
                                                                            default:
                                                                                parentPageCondition = "";
                                                                        }
                                                                        break;
                                                                    default:
                                                                        parentPageCondition = "";
                                                                        break;
                                                                }
                                                                startActivity(new Intent(mContext, SelectServiceActivity.class)
                                                                        .putExtra("LawyerGuid", lawyerGuid)
                                                                        .putExtra("LawyerName", mViewBinding.lawyerName.getText().toString())
                                                                        .putExtra(IntentKey.parentPage, parentPageCondition));
                                                            }
                                                        });
                                            }
                                            alertBuyService.show(getSupportFragmentManager(), "alertBuyService");
                                        }
                                    }
                                });
                    }

                    // The return keeps quote-first products away from order creation below.
                    alertConfirm.show(getSupportFragmentManager(), "alertConfirm");
                    return;
                }

                // Closed again in the order callback.
                showLoadingDialog();
                String orderTitle = "";
                // The Remark sent with the order depends on the origin page; any other page sends
                // an empty Remark.
                switch (parentPage) {
                    case "RecommendLawyer_Selected":
                        orderTitle = "精选律师服务购买";
                        break;
                    case "RecommendLawyer_Hot":
                        orderTitle = "热门律师服务购买";
                        break;
                    case "CarefullySelectedActivity":
                        orderTitle = "聊天窗推荐";
                        break;
                    case "Home_MyLawyer":
                        orderTitle = "首页我的律师";
                        break;
                    default:
                        break;
                }


                // This request uses capitalised keys, unlike the other request bodies.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("MemberGuid", memberGuid);
                stringObjectMap.put("LawyerGuid", lawyerGuid);
                stringObjectMap.put("ProductGuid", productBean.getProductGuid());
                stringObjectMap.put("OrderFrom", "android");
                stringObjectMap.put("Remark", orderTitle);
                RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(stringObjectMap), MediaType.parse("application/json;charset=UTF-8"));

                addDisposable(RetrofitManager.getInstance().getApiService().getDirectionalOrder(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CommonConsumer<DirectionalOrderBean>() {

                            @Override
                            public void onCustomNext(CommonModel<DirectionalOrderBean> model) {
                                closeLoadingDialog();
                                // On success the new order opens the cashier; an IsCustomized of
                                // "0" marks it 快速, and any other value, including null, marks it
                                // 定向.
                                if (model.getState() == 0) {
                                    DirectionalOrderBean data = model.getData();
                                    String isQuickType = "0".equals(data.getIsCustomized()) ? "快速" : "定向";
                                    Intent intent = new Intent(mContext, CashierActivity.class);
                                    intent.putExtra("OrderGuid", data.getOrderGuid());
                                    intent.putExtra("OrderTitle", data.getOrderTitle());
                                    intent.putExtra("OrderNeedPay", data.getOrderNeedPay());
                                    intent.putExtra("isQuick", isQuickType);
                                    intent.putExtra("paytype", "04");
                                    intent.putExtra("productGuid", data.getProductGuid());
                                    intent.putExtra("lawyerName", mViewBinding.lawyerName.getText().toString());
                                    intent.putExtra(IntentKey.lawyerThirdId, data.getLawyerThirdId());
                                    intent.putExtra(IntentKey.parentPage, parentPage);
                                    intent.putExtra(IntentKey.nowPage, LawyerBusinessCardActivity.class.getName());

                                    startActivity(intent);
                                } else {
                                    // Failures show the server description only when one is
                                    // present.
                                    if (!TextUtils.isEmpty(model.getDes())) {
                                        ToastHelper.showShort(model.getDes());
                                    }
                                }
                            }
                        }));
            }
        });
        //关闭当前页
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.tvContactLawyer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Analytics first, then hasload guards against opening chat before the service
                // check has answered.
                setContactLawyerEvent();
                if (hasload) {
                    if (TextUtils.isEmpty(memberGuid)) {
                        startActivityForResult(new Intent(mContext, LoginActivity.class).putExtra("fromType", "BusinessCard"), BUSINESSCARD);
                    } else {
                        startActivity(new Intent(mContext, ChatActivity.class).putExtra("lawyerGuid", lawyerGuid)
                                .putExtra(IntentKey.lawyerThirdId, lawyerThirdId)
                                .putExtra("lawyerHeadPic", headPortraitCode));
                    }
                } else {
                    ToastHelper.showShort("未获得律师信息");
                }

            }
        });

    }

    /**
     * Records the contact event only for the two recommendation pages.
     */
    private void setContactLawyerEvent() {
        switch (parentPage) {
            case "RecommendLawyer_Selected":
            case "RecommendLawyer_Hot":
                MobclickAgentUtils.onEvent(mContext, "ak30465");
                break;
        }
    }

    /**
     * Records the buy event per origin page; recommendation pages also record one event per known
     * product GUID.
     */
    private void setBuyNowEvent() {
        switch (parentPage) {
            case "YesAnswerFragment":
                MobclickAgentUtils.onEvent(mContext, "ak30459");
                break;
            case "LawyerAddresslistActivity":
                MobclickAgentUtils.onEvent(mContext, "ak30515");
                break;
            case "RecommendLawyer_Selected":
            case "RecommendLawyer_Hot":
                MobclickAgentUtils.onEvent(mContext, "ak30466");
                // 未选择产品时没有产品事件可记
                if (selectPosition < 0) {
                    break;
                }
                // Product GUIDs not listed here record nothing further.
                switch (lawyerProductList.get(selectPosition).getProductGuid().toLowerCase()) {
                    case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                        MobclickAgentUtils.onEvent(mContext, "ak30491");
                        break;
                    case "daee457e-61cb-43ee-93e2-741f02c4180f":
                        MobclickAgentUtils.onEvent(mContext, "ak30471");
                        break;
                    case "a544a19a-3e9b-497b-95e3-ab6519b0b76a":
                        MobclickAgentUtils.onEvent(mContext, "ak30475");
                        break;
                    case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                        MobclickAgentUtils.onEvent(mContext, "ak30479");
                        break;
                    case "02f96960-ba3e-4d23-8370-d51f76d00059":
                        MobclickAgentUtils.onEvent(mContext, "ak30483");
                        break;
                }
                break;
            case "LawyerInService_ContactLawyer_Pic":
                MobclickAgentUtils.onEvent(mContext, "ak30523");
        }
    }

    /**
     * Reloads the products each time the screen resumes and re-reads memberGuid, so a login
     * finished elsewhere changes the behaviour below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //展示产品
        showLoadingDialog();
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("lawyerGuid", lawyerGuid);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(stringObjectMap), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().productInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<LawyerProduct>() {
                    @Override
                    public void onCustomNext(CommonModel<LawyerProduct> model) {
                        closeLoadingDialog();
                        if (model.getState() == 0) {
                            LawyerProduct data = model.getData();
                            if (data != null) {
                                // A null data object leaves lawyerProducts holding the previous
                                // response's list.
                                lawyerProducts = data.getList();
                            }
                            if (lawyerProducts != null && lawyerProducts.size() != 0) {
                                // Pads to a multiple of four: 6 products give 6 % 4 = 2, so 4 - 2
                                // = 2 blank beans are added for 8; 8 gives 0 and adds none.
                                int i = lawyerProducts.size() % itemCount;
                                if (i != 0) {
                                    for (int j = 0; j < itemCount - i; j++) {
                                        lawyerProducts.add(new LawyerProduct.ListBean());
                                    }
                                }

                                // Rebuilt from scratch, keeping only entries whose GUID matches
                                // one of the listed values, compared case-insensitively.
                                lawyerProductList.clear();
                                for (int i1 = 0; i1 < lawyerProducts.size(); i1++) {
                                    // A null or empty GUID becomes "" and matches none of the
                                    // listed values.
                                    String productGuid = TextUtils.isEmpty(lawyerProducts.get(i1).getProductGuid()) ?
                                            "" : lawyerProducts.get(i1).getProductGuid();
                                    if ("14b8c7ba-62bf-4a17-8ea1-9f1a54c6083a".equalsIgnoreCase(productGuid)
                                            || "daee457e-61cb-43ee-93e2-741f02c4180f".equalsIgnoreCase(productGuid)
                                            || "16c37c2c-a98c-4a2d-acf9-17e48924b815".equalsIgnoreCase(productGuid)
                                            || "55d40674-0b48-4c19-b9d6-b1b3cf89172c".equalsIgnoreCase(productGuid)
                                            || "79014499-4540-48b4-8d2e-154ee7fca5c4".equalsIgnoreCase(productGuid)
                                            || "a020c782-a0a7-4b41-8381-b0cc21ef293b".equalsIgnoreCase(productGuid)
                                            || "2146e5a6-a215-4993-8b1f-646db1e6b48e".equalsIgnoreCase(productGuid)
                                            || "a544a19a-3e9b-497b-95e3-ab6519b0b76a".equalsIgnoreCase(productGuid)
                                            || "02f96960-ba3e-4d23-8370-d51f76d00059".equalsIgnoreCase(productGuid)
                                            || "9ca6cb14-b414-4229-bb66-b3ffd791872c".equalsIgnoreCase(productGuid)
                                            || "975b0625-cd75-49f3-8704-1408e9b45d19".equalsIgnoreCase(productGuid)
                                            || "9CA6CB14-B414-4229-BB66-B3FFD791872C".equalsIgnoreCase(productGuid)
                                            || "975B0625-CD75-49F3-8704-1408E9B45D19".equalsIgnoreCase(productGuid)) {
                                        lawyerProductList.add(lawyerProducts.get(i1));
                                    }
                                }
                                lawyerProductAdapter.notifyDataSetChanged();
                                // The beans are new objects from this response, so the earlier
                                // choice is marked selected again to keep its highlight after a
                                // resume.
                                if (selectPosition != -1) {
                                    lawyerProductList.get(selectPosition).setSelected(true);
                                    lawyerProductAdapter.notifyItemChanged(selectPosition);
                                }
                                // A logged-out visitor with nothing chosen gets the third product
                                // pre-selected and priced here, without asking about bought
                                // services. In every other case getServiceInfo decides between the
                                // buy and contact buttons once lawyerThirdId is known. Index 2
                                // needs at least three filtered products.
                                if (TextUtils.isEmpty(memberGuid) && selectPosition == -1) {
                                    if (lawyerProductList.size() > 2) {
                                        selectPosition = 2;
                                        lawyerProductList.get(selectPosition).setSelected(true);
                                        lawyerProductAdapter.notifyDataSetChanged();
                                        // Shows the pre-selected product's price and switches the
                                        // bottom bar to buy, or to contact if the product is
                                        // owned.
                                        controlPriceInfo(lawyerProductList.get(selectPosition));
                                    }
                                } else if (!TextUtils.isEmpty(lawyerThirdId)) {
                                    getServiceInfo();
                                }

                            }
                        }
                    }
                }));
    }

    /**
     * Builds one web share from the fetched card URL, a title with the displayed lawyer name, a
     * fixed description and a bundled thumbnail, then lets a dialog choose among four targets.
     */
    private void openShare() {

        UMWeb web = new UMWeb(shareUrls);
        web.setTitle("推荐-" + mViewBinding.lawyerName.getText().toString() + "的名片");// 标题
        web.setDescription("值得信赖的好律师");// 内容
        web.setThumb(new UMImage(mContext, R.drawable.logo_banner_share));  //缩略图
        AlertShareSelect alertShareSelect = new AlertShareSelect().setOnShareListener(new AlertShareSelect.OnShareListener() {
            @Override
            public void shareWX() {
                // Each target starts its own ShareAction with the same media and umShareListener.
                new ShareAction(LawyerBusinessCardActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(umShareListener).share();
            }

            @Override
            public void shareFriend() {
                new ShareAction(LawyerBusinessCardActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(umShareListener).share();
            }

            @Override
            public void shareQQ() {
                new ShareAction(LawyerBusinessCardActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                        .setCallback(umShareListener).share();
            }

            @Override
            public void shareZone() {
                new ShareAction(LawyerBusinessCardActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        alertShareSelect.show(getSupportFragmentManager(), "alertShareSelect");
    }

    /**
     * Guarded so repeated calls keep the first adapter; nested scrolling is off so the list does
     * not take nested scroll events itself, and an empty view shows while there are no comments.
     */
    private void initRvComment() {
        if (null == lawyerCommentAdapter) {
            lawyerCommentAdapter = new LawyerCommentAdapter(R.layout.item_evaluation, lawyerCardList);
            mViewBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.rvComment.setNestedScrollingEnabled(false);
            mViewBinding.rvComment.setAdapter(lawyerCommentAdapter);
            setRecyclerWrapEmptyView(mViewBinding.rvComment, lawyerCommentAdapter, "暂无文字评价", -1);
        }
    }

    /**
     * Horizontal product strip over lawyerProductList; the item click handler is the only tap path
     * that changes selectPosition.
     */
    private void initRvProduct() {
        if (null == lawyerProductAdapter) {
            lawyerProductAdapter = new LawyerProductAdapter(R.layout.item_lawyer_card_product, lawyerProductList);
            mViewBinding.rvProduct.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mViewBinding.rvProduct.setAdapter(lawyerProductAdapter);
            lawyerProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Checks run in order: offline meeting opens a notice, one GUID is ignored, an
                    // empty title is ignored, and only then does the selection change.
                    LawyerProduct.ListBean lsBean = lawyerProductList.get(position);
                    String productTitle = lsBean.getProductTitle();
                    if (productTitle.equals("线下面谈")) {
                        showOffLineMeetDialog();
                        return;
                    }
                    // Taps on this product do nothing; controlPriceInfo's case for it is reached
                    // only through the pre-selection in onResume.
                    if ("a020c782-a0a7-4b41-8381-b0cc21ef293b".equalsIgnoreCase(lsBean.getProductGuid())) {
                        return;
                    }
                    if (TextUtils.isEmpty(productTitle)) {
                        return;
                    }

                    // The old flag is cleared before the new one is set, so tapping the same
                    // product again leaves it selected.
                    if (selectPosition >= 0) {
                        lawyerProductList.get(selectPosition).setSelected(false);
                        lsBean.setSelected(true);
                    } else if (selectPosition == -1) {
                        lsBean.setSelected(true);
                    }

                    // controlPriceInfo does not read selectPosition, so it is safe to update the
                    // price before the index changes.
                    controlPriceInfo(lsBean);

                    selectPosition = position;
                    // A full refresh redraws both the old and the new cell.
                    lawyerProductAdapter.notifyDataSetChanged();
                    mViewBinding.llproductDescription.setVisibility(View.VISIBLE);
                    mViewBinding.tvProductDescription.setVisibility(View.VISIBLE);
                    mViewBinding.tvProductDescription.setText(lsBean.getProductDescripiton());
                }
            });
        }
    }

    /**
     * Single-button notice; both callbacks are empty, so closing it only dismisses it.
     */
    private void showOffLineMeetDialog() {
        AlertCommon alertOfflineMeet = new AlertCommon()
                .setContentStr("请先购买律师文字或电话咨询，由该律师为您登记需求，指派本地律师服务")
                .setType(AlertCommon.TYPE.SURE)
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative(String value) {

                    }

                    @Override
                    public void onPositive(String value) {

                    }
                });
        alertOfflineMeet.show(getSupportFragmentManager(), "alertOfflineMeet");
    }

    /**
     * Shows the chosen product's price and unit, or, when the user already owns it, hides the buy
     * controls and shows the contact button instead. Owned GUIDs match in any case: an owned
     * upper-case GUID still matches a lower-case bean through toUpperCase.
     */
    private void controlPriceInfo(LawyerProduct.ListBean listBean) {
        String productGuid = listBean.getProductGuid();
        if (alreadyHaveProduct.contains(productGuid)
                || alreadyHaveProduct.contains(productGuid.toLowerCase())
                || alreadyHaveProduct.contains(productGuid.toUpperCase())) {
            mViewBinding.buyNow.setVisibility(View.GONE);
            mViewBinding.llMoney.setVisibility(View.GONE);
            mViewBinding.tvContactLawyer.setVisibility(View.VISIBLE);
            return;
        }
        // Same four-character title cut as in initProductSelect.
        mViewBinding.tvProductPriceTips.setText(String.format("%s : ",
                listBean.getProductTitle().length() > 4 ?
                        listBean.getProductTitle().substring(0, 4) :
                        listBean.getProductTitle()));

        // This switch compares exact case, so a GUID that differs only in case falls to the
        // default "/次" unit.
        switch (productGuid) {
            case "16c37c2c-a98c-4a2d-acf9-17e48924b815":
                mViewBinding.tvProductPrice.setText(String.format("%s", listBean.getProductCommonPrice()));
                mViewBinding.tvProductPosition.setText("/份");
                break;
            case "55d40674-0b48-4c19-b9d6-b1b3cf89172c":
            case "79014499-4540-48b4-8d2e-154ee7fca5c4":
                mViewBinding.tvProductPrice.setText(String.format("%s", listBean.getProductCommonPrice()));
                mViewBinding.tvProductPosition.setText("/月");
                break;
            case "a020c782-a0a7-4b41-8381-b0cc21ef293b":
                mViewBinding.tvProductPrice.setText("联系律师");
                mViewBinding.tvProductPosition.setText("");
                break;
            case "02f96960-ba3e-4d23-8370-d51f76d00059":
                mViewBinding.tvProductPrice.setText(String.format("%s", listBean.getProductCommonPrice()));
                mViewBinding.tvProductPosition.setText("/起");
                break;
            default:
                mViewBinding.tvProductPrice.setText(String.format("%s", listBean.getProductCommonPrice()));
                mViewBinding.tvProductPosition.setText("/次");
                break;
        }

        // The buy controls are shown only on the not-owned path, after the price text is set.
        mViewBinding.buyNow.setVisibility(View.VISIBLE);
        mViewBinding.llMoney.setVisibility(View.VISIBLE);
        mViewBinding.tvContactLawyer.setVisibility(View.GONE);
        mViewBinding.tvProductDescription.setText(listBean.getProductDescripiton());
    }

    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 开始分享
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A successful share records an event tagged with the platform name and shows a toast.
            Map<String, String> map = new HashMap<>();
            map.put("SHARE_MEDIA", String.valueOf(platform));
            MobclickAgentUtils.onEvent(mContext, "ak30557", map);
            Log.d("plat", "platform" + platform);
            ToastHelper.showShort("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors show the throwable's message when one is passed; a null throwable is ignored
            // silently.
            if (t != null) {
                ToastHelper.showShort(t.getMessage());
                Log.d("throw", "throw:" + t.getMessage());
            }

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


}
