/*
 * Drives a consultation order screen: the user picks one of ten question types in a two-column
 * grid, writes a description of at least 10 characters, then moves on to lawyer selection for text
 * or phone orders, or straight to placing a video order. onResume fetches prices and, for a
 * logged-in member, runs checkMemberIsPinganUser, whose result can force the shown price to "0";
 * the footer toggle switches between text and phone price. A video order leads either to a cashier
 * screen or to a success dialog whose cancel path calls cancelOrder. A bus subscription opens the
 * chat when an incoming message reports that a lawyer took the order, and finishQuickActivity
 * closes the whole flow.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hyphenate.chat.EMMessage;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.QuickTypeAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityQuickConsultationStepBinding;
import com.ralvodor.android.kehu.databinding.FooterQuickConsultationStepBinding;
import com.ralvodor.android.kehu.huanxin.model.RxPostObjectValueBean;
import com.ralvodor.android.kehu.huanxin.utils.ActivityManagerUtil;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.ChatInfoByThirdIdBean;
import com.ralvodor.android.kehu.model.CheckMemberIsPinganUserBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.QuickOrder;
import com.ralvodor.android.kehu.model.QuickOrderPrice;
import com.ralvodor.android.kehu.model.QuickTypeBean;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.countdown.DialogLauncher;
import com.ralvodor.android.kehu.ui.view.countdown.OrderSuccessDialog;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.RxUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.widget.GridItemDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuickConsultationStepActivity extends BindBaseActivity<ActivityQuickConsultationStepBinding> {

    private QuickTypeAdapter quickTypeAdapter;
    /**
     * Created in initQuickList, so every method that touches the footer views relies on initView
     * having already called it.
     */
    private FooterQuickConsultationStepBinding mFooterViewBinding;
    /**
     * 0: text consultation, 1: phone consultation, 2: video consultation
     */
    private int orderType = 0;
    /**
     * True once the description reaches 10 characters; set by the text watcher and read by
     * checkBtnState.
     */
    private boolean mCheckEtLeng;
    /**
     * Set from the response in getCheckIsPingan; while true every price shown here, and the
     * OrderNeedPay handed to the cashier, become "0".
     */
    private boolean isPinganUser = false;
    /**
     * Backing list of the grid, handed to the adapter once and then refilled in place, so
     * notifyDataSetChanged is enough for the adapter to see changes.
     */
    private List<QuickTypeBean> mList = new ArrayList<>();
    /**
     * quick_img, quick_title, quick_subTitle and quick_code are parallel arrays read with the same
     * index in initQuickList, so all four must keep the same length and order; quick_img's length
     * drives the loop.
     */
    private int[] quick_img = {
            R.drawable.icon_marriage,
            R.drawable.icon_land,
            R.drawable.iocn_traffic,
            R.drawable.icon_contract,
            R.drawable.icon_labour,
            R.drawable.icon_enterprise,
            R.drawable.icon_plead,
            R.drawable.icon_knowledge,
            R.drawable.icon_debt,
            R.drawable.icon_rests,
    };
    private String[] quick_title = {"婚姻家庭", "土地房产", "交通事故",
            "合同欠款", "劳动维权", "企业创业", "刑事法律", "知识产权", "债券债务", "其他法律"};
    private String[] quick_subTitle = {"离婚/家暴/财产/继承/抚养", "租赁/买卖/承包/拆迁安置", "责任认定/理赔/肇事/醉驾",
            "合同签订/违约赔偿/合同审查", "拖欠工资/劳动仲裁/工伤认定", "股权纠纷/融资借款/上市咨询",
            "犯罪/处罚/强制措施/取保候审", "商标/著作/专利/知识产权保护", "网贷/高利贷/抵押担保/追债", "医疗纠纷/网络维权/涉外事物"};
    /**
     * Each code becomes the QuestionType sent with an order once its grid item is selected; the
     * last two entries hold the same value.
     */
    private String[] quick_code = {"0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA", "48DCBE38-42A5-4A99-ADFA-2FF108E9679C", "C28158A6-9868-4AE3-840F-6C80ECC8996B",
            "982576B0-EDD9-460E-AAC2-07259D7560ED", "AF55723B-029C-49C0-8690-EB7FA0AEECF7", "64CADB04-014F-4A87-AC22-0B5DCD7EA911",
            "A3E12597-0D09-4F8D-AB32-EBC34AC89B9B", "58EC9AB8-EF79-4033-B15D-F7C1BB85404B", "C05FE8AA-00BB-402A-97AF-0ED18F7D069A", "C05FE8AA-00BB-402A-97AF-0ED18F7D069A"};

    /**
     * Prices for text, phone and video as strings from quickOrderPrice, with an empty server value
     * stored as "0"; they stay null until the first successful price response.
     */
    private String wzPrice;
    private String dhPrice;
    private String videoPrice;

    private OrderSuccessDialog orderSuccessDialog;
    private DialogLauncher launcher;
    /**
     * Null until a grid item is tapped and never cleared afterwards; checkBtnState and canBack
     * treat null as nothing selected.
     */
    private String questionTypeCode;
    private String memberGuid;
    /**
     * Becomes true after a successful price response; getConsultationPrice ignores toggles before
     * then, so it never shows a price that was not loaded.
     */
    private boolean hasLoad;
    private AlertCommon alertBack;
    private AlertCommon alertCancelOrder;
    /**
     * Set only when a video order comes back with OrderNeedPay "0"; cancelOrder refuses to run
     * while it is empty.
     */
    private String orderGuid;
    /**
     * Both are read from the launching intent in initView and replaced there with non-null
     * defaults, because a switch on a null String throws NullPointerException.
     */
    private String parentPage;
    private String currentType;

    /**
     * Sets up the grid of question types with its header and footer views.
     */
    private void initQuickList() {
        mViewBinding.mrlRoot.setFitsSystemWindows(true);
        // The layout manager, decoration, adapter, header and footer are added only on the first
        // call, so a later call just refills the items instead of stacking extra headers or
        // decorations.
        if (null == quickTypeAdapter) {
            mViewBinding.rvQuickType.setLayoutManager(new GridLayoutManager(mContext, 2));
            quickTypeAdapter = new QuickTypeAdapter(R.layout.item_quicktype, mList);
            // The same pixel size from the dimension resource is passed for both spacing arguments
            // of the decoration.
            int i = (int) getResources().getDimension(R.dimen.dimen_size_30px);
            mViewBinding.rvQuickType.addItemDecoration(new GridItemDividerDecoration(i, i));
            mViewBinding.rvQuickType.setAdapter(quickTypeAdapter);
            View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.header_quick_consultation_step, null);
            quickTypeAdapter.addHeaderView(inflate1);
            View inflate2 = LayoutInflater.from(mContext).inflate(R.layout.footer_quick_consultation_step, null);
            // The footer holds the description field, price toggle, cost line and tips; binding it
            // here is what makes mFooterViewBinding non-null for the rest of the class.
            mFooterViewBinding = DataBindingUtil.bind(inflate2);
            quickTypeAdapter.addFooterView(inflate2);
            // Lets header and footer show even when mList has no items, so the description field
            // stays reachable.
            quickTypeAdapter.setFooterWithEmptyEnable(true);
            quickTypeAdapter.setHeaderWithEmptyEnable(true);
            quickTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Ignores positions outside mList, so a tap reported past the last question type
                // changes nothing.
                if (position >= mList.size()) {
                    return;
                }
                // Single selection: only the tapped item is marked and its code stored, every
                // other item is cleared; for example tapping position 2 selects the third type and
                // sets questionTypeCode to the third entry of quick_code.
                for (int i1 = 0; i1 < mList.size(); i1++) {
                    QuickTypeBean quickTypeBean = mList.get(i1);
                    if (i1 == position) {
                        quickTypeBean.setSelector(true);
                        questionTypeCode = quickTypeBean.getTypeCode();
                    } else {
                        quickTypeBean.setSelector(false);
                    }
                }
                // Re-evaluates the next-step button now that a type is selected, then redraws all
                // cells so the old selection disappears.
                checkBtnState();
                quickTypeAdapter.notifyDataSetChanged();
            });
        }
        // Clears before refilling so each call yields exactly ten fresh, unselected items instead
        // of appending duplicates.
        if (mList.size() > 0) {
            mList.clear();
        }
        for (int i = 0; i < quick_img.length; i++) {
            mList.add(new QuickTypeBean(quick_img[i], quick_title[i], quick_subTitle[i], quick_code[i], false));
        }
        quickTypeAdapter.notifyDataSetChanged();
    }

    private void showOrderSuccessDialog() {
        // Shows the dialog only when it exists and is not already visible, so the same fragment is
        // not shown twice.
        if (orderSuccessDialog != null && !orderSuccessDialog.isVisible()) {
            orderSuccessDialog.show(getSupportFragmentManager(), "orderSuccessDialog");
        }
    }

    /**
     * Leaving without confirmation is allowed only when nothing would be lost: an empty
     * description and no selected type. Because questionTypeCode is never reset, once a type is
     * picked the confirmation always appears.
     */
    private boolean canBack() {
        boolean isEtEmpty = TextUtils.isEmpty(mFooterViewBinding.etDescription.getText().toString());
        boolean isSelectorCodeEmpty = TextUtils.isEmpty(questionTypeCode);
        return isEtEmpty&& isSelectorCodeEmpty;
    }

    @Override
    public void onBackPressed() {
        if(canBack()){
            super.onBackPressed();
        }else{
            // The alert is shown only if not already visible; the event sent depends on the
            // opening screen, and any other parentPage value sends none.
            if (alertBack != null && !alertBack.isVisible()) {
                switch (parentPage) {
                    case "HomeFragment_quick":
                        MobclickAgentUtils.onEvent(mContext, "ak30423");
                        break;
                    case "HomeFragment_Tel_service":
                        MobclickAgentUtils.onEvent(mContext, "ak30435");
                        break;
                }
                alertBack.show(getSupportFragmentManager(), "alertBack");
            }
        }
    }

    /**
     * Listens for received chat messages; when a lawyer takes the order,
     * opens the chat with that lawyer.
     */
    private void addCommitListener() {
        // Only bus posts whose target is chatReceivedMessage and whose payload carries a non-empty
        // message list are examined; everything else is ignored.
        addRxBusSubscribe(RxPostBean.class, (RxPostBean messageBean) -> {
            LogUtils.i("zxhhh226--> " + messageBean.getTarget());
            if (!TextUtils.isEmpty(messageBean.getTarget()) && messageBean.getTarget().equals("chatReceivedMessage")) {
                if (messageBean.getObjectValue() instanceof RxPostObjectValueBean) {
                    RxPostObjectValueBean objectValueBean = (RxPostObjectValueBean) messageBean.getObjectValue();
                    List<EMMessage> messageList = objectValueBean.getMessageList();
                    if (messageList != null && messageList.size() > 0) {
                        for (EMMessage emMessage : messageList) {
                            String showType = emMessage.getStringAttribute("ShowType", "");
                            LogUtils.i("zxhhh227--> " + showType);
                            if (TextUtils.isEmpty(showType)) {
                                continue;
                            }
                            // The first message with ShowType QiangDan or GetOrder wins: the
                            // global isGrabSingle flag is raised, the sender id is used to look up
                            // the chat, and the loop stops so later messages in the batch are not
                            // processed.
                            if (showType.equals("QiangDan") || showType.equals("GetOrder")) {
                                AppContext.isGrabSingle = true;
                                if (!TextUtils.isEmpty(emMessage.getFrom())) {
                                    getChatInfo(emMessage.getFrom());
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the chat session from the lawyer's and the member's third-party IDs.
     */
    private void getChatInfo(String lawyerThirdId) {
        String memberThirdId = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberThirdId();
        // The network check runs first, so an offline user sees the network toast even when an id
        // is also missing.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(memberThirdId)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }
        if (TextUtils.isEmpty(lawyerThirdId)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("LawyerThirdId", lawyerThirdId);
        map.put("MemberThirdId", memberThirdId);
        // The map is serialized to a JSON string and sent as the body with a JSON media type;
        // every request in this class builds its body this way.
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // dialogs, toasts and navigation are handled.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getChatInfoThirdId(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ChatInfoByThirdIdBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ChatInfoByThirdIdBean> model) {
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        // State 0 means success; only then, and only with data, is the chat
                        // opened, otherwise the server's description is toasted when present.
                        if (model.getState() == 0) {
                            ChatInfoByThirdIdBean chatInfoByThirdIdBean = model.getData();
                            if (null != chatInfoByThirdIdBean) {
                                saveChatInfoByThirdIdData(chatInfoByThirdIdBean);
                            }
                        } else if (!TextUtils.isEmpty(model.getDes())) {
                            ToastHelper.showShort(model.getDes());
                        }
                    }
                })
        );
    }

    private void saveChatInfoByThirdIdData(ChatInfoByThirdIdBean infoBean) {
        if (null != infoBean) {
            // The chat is keyed by getMemberThirdId_ls from the response, passed under the
            // lawyerThirdId key; without it a toast is shown and the flow stays open.
            if (!TextUtils.isEmpty(infoBean.getMemberThirdId_ls())) {
                Intent intent = new Intent(mContext, ChatActivity.class)
                        .putExtra(IntentKey.lawyerThirdId, infoBean.getMemberThirdId_ls());
                startActivity(intent);
                // Finishing after startActivity leaves the chat on top while the consultation
                // screens beneath it are closed.
                finishQuickActivity();
            } else {
                ToastHelper.showShort("律师会话信息异常");
            }
        }
    }

    /**
     * Closes all activities of the quick consultation flow.
     */
    private void finishQuickActivity() {
        // Each call closes whatever instance of that class ActivityManagerUtil holds, and the
        // final finish() then closes this instance directly.
        ActivityManagerUtil.getInstance().finishActivity(QuickConsultationStepActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(QuickDocumentActivity.class);
        ActivityManagerUtil.getInstance().finishActivity(QuickSelectLawyerActivity.class);
        finish();
    }

    /**
     * Places a video order for the selected type and description; the next-step handler calls it
     * only when memberGuid is non-empty.
     */
    private void skipToPayVideo(String Description) {
        Map<String, String> map = new HashMap<>();
        map.put("QuestionType", questionTypeCode);
        map.put("Description", Description);
        map.put("MemberGuid", memberGuid);
        map.put("OrderFrom", "android");
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .quickVideoOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<QuickOrder>() {
                    @Override
                    public void onCustomNext(CommonModel<QuickOrder> model) {
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        if (model.getState() == 0) {
                            QuickOrder quickOrder = model.getData();
                            // When OrderNeedPay is "0", the order id is kept for cancelOrder and
                            // the success dialog is shown and handed to the launcher; any other
                            // value opens the cashier instead.
                            if ("0".equals(quickOrder.getOrderNeedPay())) {
                                if (!orderSuccessDialog.isVisible()) {
                                    orderGuid = quickOrder.getOrderGuid();
                                    showOrderSuccessDialog();
                                    launcher.doWork(orderSuccessDialog);
                                }
                            } else {
                                // IsCustomized "0" selects the first label, any other value the
                                // second.
                                String isQuick = "0".equals(quickOrder.getIsCustomized()) ? "快速" : "定向";
                                String umengValue = "HomeFragment_quick_Video";
                                // Maps the opening screen to the page tag passed to the cashier;
                                // for example LawyerInService becomes LawyerInService_Video, and
                                // any unlisted parentPage keeps the default
                                // HomeFragment_quick_Video.
                                switch (parentPage) {
                                    case "HomeFragment_quick":
                                        umengValue = "HomeFragment_quick_Video";
                                        break;
                                    case "HomeFragment_Video_service":
                                        umengValue = "HomeFragment_Video_service";
                                        break;
                                    case "LawyerInService":
                                        umengValue = "LawyerInService_Video";
                                        break;
                                }
                                startActivity(new Intent(mContext, CashierActivity.class)
                                        .putExtra("OrderGuid", quickOrder.getOrderGuid())
                                        .putExtra("OrderTitle", quickOrder.getOrderTitle())
                                        .putExtra("OrderNeedPay",isPinganUser ? "0" : quickOrder.getOrderNeedPay())
                                        .putExtra("productGuid", quickOrder.getProductGuid())
                                        .putExtra("isQuick", isQuick)
                                        .putExtra("paytype", "04")
                                        .putExtra(IntentKey.parentPage, umengValue)
                                );
                            }
                        } else {
                            if (!TextUtils.isEmpty(model.getDes())) {
                                ToastHelper.showShort(model.getDes());
                            }
                        }
                    }
                })
        );
    }

    /**
     * Toggles between text and phone consultation and shows the matching price.
     */
    private void getConsultationPrice() {
        // Before the first price response hasLoad is false and taps do nothing. Otherwise a
        // selected toggle is cleared to text with wzPrice and orderType 0, and an unselected one
        // is set to phone with dhPrice and orderType 1; e.g. with dhPrice "50" and isPinganUser
        // false, the first tap shows 50.
        if (hasLoad) {
            if (mFooterViewBinding.ivSelect.isSelected()) {
                mFooterViewBinding.ivSelect.setSelected(false);
                currentType = "text";
                mViewBinding.tvPrice.setText(isPinganUser ? "0" : wzPrice);
                orderType = 0;
            } else {
                switch (parentPage) {
                    case "HomeFragment_quick":
                        MobclickAgentUtils.onEvent(mContext, "ak30425");
                        break;
                    case "LawyerInService":
                        MobclickAgentUtils.onEvent(mContext, "ak30505");
                        break;
                }
                currentType = "tel";
                mFooterViewBinding.ivSelect.setSelected(true);
                mViewBinding.tvPrice.setText(isPinganUser ? "0" : dhPrice);
                orderType = 1;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_consultation_step;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The member id is refreshed on every resume, so returning from the login screen picks up
        // the new member; without user info the previous value stays.
        AppLoginBean loginInfo = AppContext.instance().getAppLoginInfo();
        AppLoginBean.UserInfoBean userInfo = loginInfo.getUserInfo();
        if (null != userInfo) {
            if (!TextUtils.isEmpty(userInfo.getMemberGuid())) {
                memberGuid = userInfo.getMemberGuid();
            }
        }
        // The loading dialog is closed in the price callback. getQuickOrderPrice closes it itself
        // when it returns early offline.
        showLoadingDialog();
        getQuickOrderPrice();
    }

    /**
     * Fetches the three prices; on success it fills the footer cost line and either shows the
     * price at once when no member is known or defers to getCheckIsPingan, which decides between
     * the price and "0".
     */
    private void getQuickOrderPrice() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            closeLoadingDialog();
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        addDisposable(RetrofitManager.getInstance().getApiService()
                .quickOrderPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<QuickOrderPrice>() {
                    @Override
                    public void onCustomNext(CommonModel<QuickOrderPrice> model) {
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        if (model.getState() == 0) {
                            QuickOrderPrice quickOrderPrice = model.getData();
                            if (null != quickOrderPrice) {
                                // Empty server values fall back to "0" so the price views never
                                // show blank text; if the data object is null the earlier values
                                // are kept.
                                wzPrice = TextUtils.isEmpty(quickOrderPrice.getWz()) ? "0" : quickOrderPrice.getWz();
                                dhPrice = TextUtils.isEmpty(quickOrderPrice.getDh()) ? "0" : quickOrderPrice.getDh();
                                videoPrice = TextUtils.isEmpty(quickOrderPrice.getSp()) ? "0" : quickOrderPrice.getSp();
                            }
                            // Example: dhPrice "50" produces "50元 60分钟"; the %s argument is
                            // inserted unchanged.
                            mFooterViewBinding.tvCost.setText(String.format(Locale.CHINA, "%s元 60分钟", dhPrice));
                            hasLoad = true;
                            if (TextUtils.isEmpty(memberGuid)) {
                                hasLoad = true;
                                // Without a member the price follows the launch type: tel also
                                // selects the footer toggle, and an empty currentType leaves the
                                // price view as it was.
                                switch (currentType) {
                                    case "text":
                                        mViewBinding.tvPrice.setText(wzPrice);
                                        break;
                                    case "tel":
                                        mFooterViewBinding.ivSelect.setSelected(true);
                                        mViewBinding.tvPrice.setText(dhPrice);
                                        break;
                                    case "video":
                                        mViewBinding.tvPrice.setText(videoPrice);
                                        break;
                                }
                            } else {
                                getCheckIsPingan();
                            }
                        }
                    }
                }));
    }

    private void getCheckIsPingan() {
        Map<String, String> map = new HashMap<>();
        map.put("memberGuid", memberGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .checkMemberIsPinganUser(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<CheckMemberIsPinganUserBean>() {
                    @Override
                    public void onCustomNext(CommonModel<CheckMemberIsPinganUserBean> model) {
                        CheckMemberIsPinganUserBean data = model.getData();
                        // A state of 0 sets isPinganUser and any other state clears it; the price
                        // view is then redrawn from the current prices.
                        isPinganUser = model.getState() == 0;
                        // For text launches orderType decides, because the user may have switched
                        // to phone before this resume: orderType 1 keeps the toggle selected and
                        // shows dhPrice. Tel and video always select the toggle, and an empty
                        // currentType changes nothing.
                        switch (currentType) {
                            case "text":
                                if (orderType == 0) {
                                    mFooterViewBinding.ivSelect.setSelected(false);
                                    mViewBinding.tvPrice.setText(isPinganUser ? "0" : wzPrice);
                                } else {
                                    mFooterViewBinding.ivSelect.setSelected(true);
                                    mViewBinding.tvPrice.setText(isPinganUser ? "0" : dhPrice);
                                }
                                break;
                            case "tel":
                                mFooterViewBinding.ivSelect.setSelected(true);
                                mViewBinding.tvPrice.setText(isPinganUser ? "0" : dhPrice);
                                break;
                            case "video":
                                mFooterViewBinding.ivSelect.setSelected(true);
                                mViewBinding.tvPrice.setText(isPinganUser ? "0" : videoPrice);
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }
                }));

    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.color333333));
        // Must run before the text watcher and intent handling below, because it creates
        // mFooterViewBinding.
        initQuickList();
        mFooterViewBinding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length is re-counted on each edit; e.g. 9 characters show "9/100" and keep
                // the button disabled, while a tenth character enables it if a type is selected.
                // The 100 is only text in the counter; this class enforces no limit.
                mCheckEtLeng = charSequence.length() >= 10;
                checkBtnState();
                mFooterViewBinding.tvEtProgress.setText(String.valueOf(charSequence.length()) + "/100");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // currentType comes from the "type" extra; a missing or unknown value matches no case and
        // keeps the text defaults with orderType 0.
        currentType = getIntent().getStringExtra("type");
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "Other_Consultation";
        }
        if (TextUtils.isEmpty(currentType)) {
            currentType = "";
        }
        switch (currentType) {
            case "text":
                mViewBinding.title.tvContent.setText(R.string.picService);
                orderType = 0;
                break;
            // Phone and video hide the toggle row, so getConsultationPrice cannot be reached to
            // change the mode, and show the tips row instead.
            case "tel":
                mViewBinding.title.tvContent.setText(R.string.phone_request);
                mFooterViewBinding.llFloatComponents.setVisibility(View.GONE);
                mFooterViewBinding.llTips.setVisibility(View.VISIBLE);
                orderType = 1;
                break;
            case "video":
                mViewBinding.title.tvContent.setText("视频咨询");
                mFooterViewBinding.llFloatComponents.setVisibility(View.GONE);
                mFooterViewBinding.llTips.setVisibility(View.VISIBLE);
                orderType = 2;
                mViewBinding.tvNextStep.setText("立即购买");
                break;
        }
        // Built once; confirming finishes only this screen, while the negative button does nothing
        // here.
        if (alertBack == null) {
            alertBack = new AlertCommon()
                    .setContentStr("您当前输入的问题尚未保存\n是否确定离开页面？")
                    .setAlertCancelable(false)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(String action) {
                            finish();
                        }

                        @Override
                        public void onNegative(String action) {

                        }
                    });
        }
        addCommitListener();
        if (launcher == null) {
            launcher = new DialogLauncher();
        }
        // A new success dialog is built on each initView; its cancel action and a back press with
        // isFinish false both lead to the cancel-order confirmation, while a back press with
        // isFinish true dismisses it and closes the whole flow.
        orderSuccessDialog = new OrderSuccessDialog.Builder().setQuick(true).setDuration(1).setFree(true).setQuick(true).setQuickDocument(false).create();
        orderSuccessDialog.setOnCancelClick(new OrderSuccessDialog.OnCancelClick() {
            @Override
            public void onCancel() {
                if (alertCancelOrder != null && !alertCancelOrder.isVisible()) {
                    alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                }
            }
        });
        orderSuccessDialog.setOnBackClick(new OrderSuccessDialog.OnBackClick() {
            @Override
            public void onBack(boolean isFinish) {
                if (!isFinish) {
                    if (alertCancelOrder != null && !alertCancelOrder.isVisible()) {
                        alertCancelOrder.show(getSupportFragmentManager(), "alertCancelOrder");
                    }
                }
                else{
                    orderSuccessDialog.dismissAllowingStateLoss();
                    finishQuickActivity();
                }
            }
        });
        // Created after the listeners above that use it; they read it only on later clicks, by
        // which time it exists.
        if (alertCancelOrder == null) {
            alertCancelOrder = new AlertCommon()
                    .setContentStr("确定要取消订单吗？")
                    .setAlertCancelable(false)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(String action) {
                            cancelOrder();
                        }

                        @Override
                        public void onNegative(String action) {

                        }
                    });
        }
    }

    /**
     * Cancels the video order stored by skipToPayVideo; without a network or a stored orderGuid it
     * only shows a toast.
     */
    private void cancelOrder() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(orderGuid)) {
            ToastHelper.showShort("取消失败");
            return;
        }
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("OrderGuid", orderGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map),
                MediaType.parse("application/json;charset=UTF-8"));
        // Scheduling is delegated to RxUtil.rxSchedulerHelper instead of the explicit io and
        // main-thread pair used by the other requests.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .cancelOrder(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        closeLoadingDialog();
                        // Only on state 0 is the dialog dismissed and the flow closed; on failure
                        // the dialog stays and the server's description is toasted when present.
                        if (model.getState() == 0) {
                            ToastHelper.showShort("订单已取消");
                            orderSuccessDialog.dismissAllowingStateLoss();
                            finishQuickActivity();
                        } else {
                            if (!TextUtils.isEmpty(model.getDes())) {
                                ToastHelper.showShort(model.getDes());
                            }
                        }
                    }
                })
        );
    }

    @Override
    protected void initListener() {
        // Repeats the onBackPressed logic, but calls finish() directly when nothing was entered.
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (canBack()) {
                    finish();
                } else {
                    if (alertBack != null && !alertBack.isVisible()) {
                        switch (parentPage) {
                            case "HomeFragment_quick":
                                MobclickAgentUtils.onEvent(mContext, "ak30423");
                                break;
                            case "HomeFragment_Tel_service":
                                MobclickAgentUtils.onEvent(mContext, "ak30435");
                                break;
                        }
                        alertBack.show(getSupportFragmentManager(), "alertBack");
                    }
                }
            }
        });
        // Reachable only while the toggle row is visible, that is for text or empty launch types.
        mFooterViewBinding.llFloatComponents.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getConsultationPrice();
            }
        });
        mViewBinding.tvNextStep.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The event fires only for phone orders and before the login check, so it is sent
                // even when the user is then redirected to log in.
                if (1 == orderType) {
                    switch (parentPage) {
                        case "HomeFragment_quick":
                            MobclickAgentUtils.onEvent(mContext, "ak30426");
                            break;
                        case "HomeFragment_Tel_service":
                            MobclickAgentUtils.onEvent(mContext, "ak30431");
                            break;
                    }
                }
                // An empty memberGuid means no logged-in member: the login screen opens with
                // fromType Quick, and onResume reloads the id on return.
                if (TextUtils.isEmpty(memberGuid)) {
                    ToastHelper.showShort(getString(R.string.please_login));
                    startActivity(new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "Quick")
                            .putExtra(IntentKey.parentPage, parentPage));
                } else {
                    String mDescription = mFooterViewBinding.etDescription.getText().toString();
                    // The price passed on is read back from the price view, so it is whatever was
                    // last displayed, including "0" for isPinganUser.
                    String systemPrice = mViewBinding.tvPrice.getText().toString();
                    if ("video".equals(currentType)) {
                        skipToPayVideo(mDescription);
                    } else {
                        startActivity(new Intent(mContext, QuickSelectLawyerActivity.class)
                                .putExtra("questionTypeCode", questionTypeCode)
                                .putExtra("systemPrice", systemPrice)
                                .putExtra("orderType", orderType)
                                .putExtra("description", mDescription)
                                .putExtra(IntentKey.parentPage, parentPage)
                        );
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog left open by an unfinished request and dismisses a visible
        // back alert so it does not outlive the screen.
        closeLoadingDialog();
        if (alertBack != null && alertBack.isVisible()) {
            alertBack.dismiss();
        }
    }

    /**
     * Enables the next-step button only when a question type is selected
     * and the description has at least 10 characters.
     */
    private void checkBtnState() {
        String et = mFooterViewBinding.etDescription.getText().toString();
        String selectItem = questionTypeCode;
        // The two conditions are exact opposites, so every call sets the button one way; an empty
        // text, no selected type or fewer than 10 characters disables it.
        if (et.isEmpty() || selectItem == null || !mCheckEtLeng) {
            mViewBinding.tvNextStep.setEnabled(false);
        }
        if (!et.isEmpty() && selectItem != null && mCheckEtLeng) {
            mViewBinding.tvNextStep.setEnabled(true);
        }
    }
}
