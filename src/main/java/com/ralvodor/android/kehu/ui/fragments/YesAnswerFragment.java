/*
 * Shows a paged list of the signed-in member's message orders that are in the "已回复" state, and
 * lets the member adopt a lawyer's reply, open a chat with that lawyer, or open the lawyer's card.
 * initView reads the member ids, builds the adopt-confirm dialog and calls initRecyclerView, which
 * creates the adapter and loads the first page. initListener then dereferences mAdapter, so the
 * adapter must already exist when it runs. pageNum is shared state: load-more increments it,
 * refresh resets it to 1, and onLoadFailed rolls it back. mReplyBean, set in onConsultation, is
 * the reply that the dialog callbacks and getServiceInfo act on.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.OuterListViewAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.FragmentAnswerYesBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.MyMessageOrderBean;
import com.ralvodor.android.kehu.model.ServiceInfoBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 已回复页
 */
public class YesAnswerFragment extends BindBaseFragment<FragmentAnswerYesBinding> implements
        SwipeRefreshLayout.OnRefreshListener, OuterListViewAdapter.OnYesAdapterListener {

    /**
     * Backing list handed to the adapter and passed to setLoadListData together with each page's
     * result.
     */
    private List<MyMessageOrderBean.ModellsBean> modellsBeanList = new ArrayList<>();
    private OuterListViewAdapter mAdapter;
    /**
     * Sent as the page size and also passed to setLoadListData with the requested page number.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Fixed filter value sent as "States" on every list request.
     */
    private String States = "已回复";
    /**
     * Stays null when the user info has no member guid, and then getMessageOrders never sends a
     * request.
     */
    private String memberGuid;
    private String memberThirdId;
    private AlertCommon alertConfirm; //是否采纳
    /**
     * Last reply chosen in onConsultation; it is kept after use and is read by both dialog buttons
     * and by getServiceInfo.
     */
    private MyMessageOrderBean.ModellsBean.ReplyBean mReplyBean;

    public static YesAnswerFragment newInstance() {
        return new YesAnswerFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_answer_yes;
    }

    @Override
    protected void initView() {
        // Ids are only overwritten with non-empty values, so without user info both stay null and
        // the list load stops at the empty-guid check.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMemberGuid())) {
                memberGuid = userInfo.getMemberGuid();
            }
            if (!TextUtils.isEmpty(userInfo.getMemberThirdId())) {
                memberThirdId = userInfo.getMemberThirdId();
            }
        }
        // The dialog is built once. Both buttons end in getServiceInfo, and only the positive
        // button adopts mReplyBean first; it is shown only from onConsultation after mReplyBean
        // has been set.
        if (alertConfirm == null) {
            alertConfirm = new AlertCommon()
                    .setContentStr(getString(R.string.whether_adopted))
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String content) {
                            getServiceInfo();
                        }

                        @Override
                        public void onPositive(String content) {
                            // The adopt request and the service-info request start together, so
                            // the chat or card page can open before the adoption result arrives.
                            onAdopt(mReplyBean.getReplyGuid(), mReplyBean.getOrderGuid());
                            getServiceInfo();
                        }
                    });
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The guard keeps an existing adapter, but the refresh below still runs on every call.
        if (mAdapter == null) {
            mAdapter = new OuterListViewAdapter(R.layout.expendlist_group_yes, modellsBeanList);
            mViewBinding.rvYesAnswer.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvYesAnswer.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvYesAnswer, mAdapter, getString(R.string.no_message_data_title), R.drawable.icon_my_orders_no_data);
        }
        onRefresh();
    }

    @Override
    protected void initListener() {
        // The page is advanced before the fetch; onLoadFailed undoes the increment if the fetch
        // cannot start or fails.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum += 1;
                getMessageOrders();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnYesAdapterListener(this);
    }


    @Override
    public void onRefresh() {
        // Restarting at page 1 is also how a successful adoption reloads the list with updated
        // adopted flags.
        pageNum = 1;
        getMessageOrders();
    }

    private void getMessageOrders() {
        // Each early exit goes through onLoadFailed so the refresh spinner stops and a failed
        // load-more is rolled back.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            onLoadFailed();
            return;
        }
        if (TextUtils.isEmpty(memberGuid)) {
            onLoadFailed();
            return;
        }
        // The blocking dialog is shown only for the first page; later pages use the adapter's
        // load-more state.
        if (pageNum == 1) {
            showLoadingDialog();
        }

        Map<String, String> params = new HashMap<>();
        params.put("MemberGuid", memberGuid);
        params.put("States", States);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        // The page is captured so the callback reports the page this request asked for, even if a
        // refresh resets pageNum to 1 while page 3 is still loading.
        final int requestPageNum = pageNum;
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getMyMessageOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<MyMessageOrderBean>() {
                    @Override
                    public void onCustomNext(CommonModel<MyMessageOrderBean> model) {
                        closeLoadingDialog();
                        if (mViewBinding.swipeRefresh != null) {
                            mViewBinding.swipeRefresh.setRefreshing(false);
                        }
                        // A null model is still passed on as an empty result for the requested
                        // page, not treated as a failure.
                        if (model == null) {
                            setLoadListData(modellsBeanList, null, mViewBinding.rvYesAnswer, mAdapter, requestPageNum, pageSize);
                            return;
                        }
                        // Only state 0 with non-null data counts as success; any other state, or
                        // null data, falls through to onLoadFailed.
                        if (model.getState() == 0) {
                            MyMessageOrderBean data = model.getData();
                            if (data != null) {
                                List<MyMessageOrderBean.ModellsBean> modells = data.getModells();
                                setLoadListData(modellsBeanList, modells, mViewBinding.rvYesAnswer, mAdapter, requestPageNum, pageSize);
                                return;
                            }
                        }
                        onLoadFailed();
                    }
                })
        );
    }

    private void onLoadFailed() {
        if (mViewBinding.swipeRefresh != null) {
            mViewBinding.swipeRefresh.setRefreshing(false);
        }
        // For example, if load-more for page 2 fails, pageNum returns to 1 and the next load-more
        // asks for page 2 again; a failed page 1 leaves pageNum unchanged.
        if (pageNum > 1) {
            pageNum -= 1;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onAdopt(String replyGuid, String orderGuid) {
        /**应用内统计**/
        MobclickAgentUtils.onEvent(mContext, "ak30455");
        //如果该条消息，已经有一个采纳。则不处理。
        for (int i = 0; i < modellsBeanList.size(); i++) {
            // The first pass looks at every order whose guid matches, ignoring case, and stops at
            // the first reply whose adopted flag is non-zero.
            if (orderGuid.equalsIgnoreCase(modellsBeanList.get(i).getOrder().getOrderGuid())) {
                List<MyMessageOrderBean.ModellsBean.ReplyBean> reply = modellsBeanList.get(i).getReply();
                for (int j = 0; j < reply.size(); j++) {
                    if (reply.get(j).getAdopted() != 0) {
                        ToastHelper.showShort("该留言已经采纳过");
                        return;
                    }
                }
            }
        }

        // A reply is only sent for adoption if its guid appears in the loaded list. The break ends
        // only the inner loop, so the outer loop keeps scanning the remaining orders.
        for (int i = 0; i < modellsBeanList.size(); i++) {
            List<MyMessageOrderBean.ModellsBean.ReplyBean> reply = modellsBeanList.get(i).getReply();
            for (int j = 0; j < reply.size(); j++) {
                if (replyGuid.equalsIgnoreCase(reply.get(j).getReplyGuid())) {
                    adoptReply(replyGuid);
                    break;
                }
            }
        }
    }

    @Override
    public void onConsultation(List<MyMessageOrderBean.ModellsBean.ReplyBean> replyBeanList, MyMessageOrderBean.ModellsBean.ReplyBean replyBean) {
        /**应用内统计**/
        MobclickAgentUtils.onEvent(mContext, "ak30456");
        // A null reply returns before anything else, so mReplyBean keeps its earlier value.
        if (replyBean != null) {
            mReplyBean = replyBean;
        } else {
            return;
        }
        // If the order already has an adopted reply, the confirm dialog is skipped and the service
        // info is fetched directly; the visibility check keeps the dialog from being shown twice.
        if (isAdopted(replyBeanList)) {
            getServiceInfo();
        } else {
            if (alertConfirm != null && !alertConfirm.isVisible()) {
                alertConfirm.show(getChildFragmentManager(), "alertConfirm");
            }
        }
    }

    @Override
    public void onLawyerCard(String lawyerGuid) {
        MobclickAgentUtils.onEvent(mContext, "ak30457");
        startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                .putExtra("LawyerGuid", lawyerGuid)
                .putExtra(IntentKey.parentPage, "YesAnswerFragment"));
    }

    /**
     * Adds up the adopted flags of all replies and treats any non-zero total as adopted. For
     * example, flags 0, 1, 0 give 1, so the result is true; an empty or null list gives false.
     */
    private boolean isAdopted(List<MyMessageOrderBean.ModellsBean.ReplyBean> replyBeanList) {
        if (replyBeanList == null) {
            return false;
        }
        int adopted = 0;
        for (MyMessageOrderBean.ModellsBean.ReplyBean replyBean : replyBeanList) {
            adopted += replyBean.getAdopted();
        }
        return adopted != 0;
    }

    /**
     * Sends only the reply guid. On state 0 it refreshes from page 1; a non-zero state or a null
     * model only closes the loading dialog.
     */
    private void adoptReply(String replyGuid) {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (TextUtils.isEmpty(replyGuid)) {
            return;
        }
        showLoadingDialog();

        Map<String, String> params = new HashMap<>();
        params.put("ReplyGuid", replyGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .adoptReply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        if (model.getState() == 0) {
                            onRefresh();
                        }
                    }
                })
        );
    }

    /**
     * Looks up the service between the chosen reply's lawyer and this member, then opens either
     * the chat or the lawyer's card. With state 0 but null data, only the loading dialog is
     * closed.
     */
    private void getServiceInfo() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (mReplyBean == null) {
            return;
        }
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The lawyer id comes from the reply, and the member id comes from the value read in
        // initView.
        params.put("LawyerThirdId", mReplyBean.getMemberThirdId_ls());
        params.put("MemberThirdId", memberThirdId);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getServiceInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ServiceInfoBean>() {
                    @Override
                    public void onCustomNext(CommonModel<ServiceInfoBean> model) {
                        closeLoadingDialog();
                        if (model == null) {
                            return;
                        }
                        if (model.getState() == 0) {
                            ServiceInfoBean infoBean = model.getData();
                            if (infoBean != null) {
                                // The chat opens when RestTime is empty or does not start with
                                // '-', for example "12" or ""; a value such as "-5" opens the
                                // lawyer card instead.
                                if (TextUtils.isEmpty(infoBean.getRestTime()) || !"-".equals(String.valueOf(infoBean.getRestTime().charAt(0)))) {
                                    //跳转聊天页
                                    if (mReplyBean != null) {
                                        // The chat needs the lawyer's third id; when it is empty,
                                        // a toast is shown and no page opens.
                                        if (!TextUtils.isEmpty(mReplyBean.getMemberThirdId_ls())) {
                                            if (mReplyBean != null) {
                                                /**应用内统计**/
                                                MobclickAgentUtils.onEvent(mContext, "ak30458");
                                                startActivity(new Intent(mContext, ChatActivity.class)
                                                        .putExtra(IntentKey.lawyerThirdId, mReplyBean.getMemberThirdId_ls()));
                                            }
                                        } else {
                                            ToastHelper.showShort("律师会话信息异常");
                                        }
                                    }

                                } else {
                                    //跳转至律师名片页
                                    if (mReplyBean != null) {
                                        /**应用内统计**/
                                        MobclickAgentUtils.onEvent(mContext, "ak30457");
                                        // The card is keyed by the reply's lawyer member guid, not
                                        // by the third id used for the chat.
                                        startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                                                .putExtra("LawyerGuid", mReplyBean.getMemberGuid_ls())
                                                .putExtra(IntentKey.parentPage, "YesAnswerFragment"));
                                    }

                                }
                            }
                        } else {
                            //跳转至律师名片页
                            if (mReplyBean != null) {
                                /**应用内统计**/
                                MobclickAgentUtils.onEvent(mContext, "ak30457");
                                // A non-zero state always falls back to the lawyer card, whatever
                                // RestTime would have been.
                                startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                                        .putExtra("LawyerGuid", mReplyBean.getMemberGuid_ls())
                                        .putExtra(IntentKey.parentPage, "YesAnswerFragment"));
                            }
                            // The server's description is shown after the card is started, and
                            // only when it is non-empty.
                            if (!TextUtils.isEmpty(model.getDes())) {
                                ToastHelper.showShort(model.getDes());
                            }
                        }
                    }
                })
        );
    }

}
