/*
 * Shows a customer service screen. On setup it loads FAQ groups and a hotline number from the API,
 * then splits the FAQ groups so the last one goes into a lower expandable list and the rest into
 * an upper one, and it plays a fade animation with a sound. Both lists stay fully expanded, and
 * tapping a question toggles its answer through the adapter listeners, which push the data back
 * into the adapter and resize both lists to their content height. Taps on the menu rows open
 * feedback, a complaint mode popup, the dialer or the login screen, gated by memberGuid captured
 * in onResume. mHandler carries both the scroll request for the how-to-order shortcut and the
 * complaint mode codes.
 */
package com.ralvodor.android.kehu.ui.activity.home.customer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CustomerServiceCenterExpandableAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityCustomerServiceCenterBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.FaqBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.view.ExpandableForScrollView;
import com.ralvodor.android.kehu.ui.view.dialog.SelectComplainModePopupWindow;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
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
 * 客户服务中心
 */

public class CustomerServiceCenterActivity extends BindBaseActivity<ActivityCustomerServiceCenterBinding> {

    /**
     * Player for the intro sound; a new one is created on each playSound call and released when
     * playback completes or in onDestroy.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Message code for mHandler that triggers the scroll to the how-to-order position; it only has
     * to differ from the 32 and 33 complaint codes handled alongside it.
     */
    private final int SCROLL_TO = 10086;

    private CustomerServiceCenterExpandableAdapter mAdapter;

    private CustomerServiceCenterExpandableAdapter mDownAdapter;

    private SelectComplainModePopupWindow mSelectComplainModePopupWindow;

    /**
     * Every FAQ group returned by getFAQ, appended here before refreshData splits it into the two
     * lists below.
     */
    private List<FaqBean> baseFaqBeanList = new ArrayList<>();

    /**
     * Groups shown by the upper list: all fetched groups except the last one.
     */
    private List<FaqBean> faqBeanUpList = new ArrayList<>();

    /**
     * Holds only the last fetched group, which is shown by the lower list.
     */
    private List<FaqBean> faqBeanDownList = new ArrayList<>();

    /**
     * Member id of the logged-in user; empty means not logged in, which sends the feedback and
     * complaint rows to the login screen instead.
     */
    private String memberGuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service_center;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so returning from the login screen picks up the new member
        // id; a null user or empty id leaves the previous value in place.
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvContent.setText(R.string.customer_service_center);

        BindingUtils.loadImage(mContext, mViewBinding.ivCustomerSericeCenterInformationLeft, "", R.drawable.icon_customer_serice_center_information_left);

        BindingUtils.loadImage(mContext, mViewBinding.ivCustomerSericeCenterInformationRight, "", R.drawable.icon_customer_serice_center_information_right);

        // Each adapter is created once, bound to its own list instance; later data reaches it
        // through refreshData rather than through a new adapter.
        if (mAdapter == null) {
            mAdapter = new CustomerServiceCenterExpandableAdapter(mContext, faqBeanUpList);

            mAdapter.setOnCustomerServiceCenterListener(mOnCustomerServiceCenterListener);

            // The expand arrow is hidden because groups are always kept open.
            mViewBinding.ptrelCommonProblem.setGroupIndicator(null);

            mViewBinding.ptrelCommonProblem.setAdapter(mAdapter);

        }

        if (mDownAdapter == null) {
            mDownAdapter = new CustomerServiceCenterExpandableAdapter(mContext, faqBeanDownList);

            mDownAdapter.setOnCustomerServiceCenterListener(mOnCustomerServiceCenterDownListener);

            mViewBinding.ptrelCommonProblemDown.setGroupIndicator(null);

            mViewBinding.ptrelCommonProblemDown.setAdapter(mDownAdapter);

        }

        // Returning true consumes the group tap, so the list never runs its default collapse and
        // every group stays expanded.
        mViewBinding.ptrelCommonProblem.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                return true;
            }
        });

        mViewBinding.ptrelCommonProblemDown.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                return true;
            }
        });

        // Created once and given mHandler, whose codes 32 and 33 start a phone or text complaint.
        if (mSelectComplainModePopupWindow == null) {
            mSelectComplainModePopupWindow = new SelectComplainModePopupWindow(mActivity, mHandler);
        }

        // The FAQ and hotline requests run side by side; each callback updates the UI on the main
        // thread on its own.
        getFAQ();

        getCustomerHotline();

        startAlphaAnimation();
    }

    /**
     * 获取常用问题
     */
    private void getFAQ() {
        // Without a connection no request is made, only a toast is shown, and the lists stay
        // empty.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));

            return;
        }

        addDisposable(RetrofitManager.getInstance().getApiService().getFaq()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<FaqBean>>() {

                    @Override
                    public void onCustomNext(CommonModel<List<FaqBean>> model) {
                        if (model == null) return;
                        // State 0 marks success; a non-zero state still calls refreshData, which
                        // then works with whatever baseFaqBeanList already holds.
                        if (model.getState() == 0) {
                            List<FaqBean> list = model.getData();
                            if (list != null && list.size() > 0) {
                                baseFaqBeanList.addAll(list);
                            }
                        }
                        refreshData();
                    }
                }));
    }

    /**
     * 获取客服热线
     */
    private void getCustomerHotline() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));

            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The request body is the JSON object {"Sort":"kh"}, sent with a JSON content type.
        params.put("Sort", "kh");

        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getCustomerHotline(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {

                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        if (model == null) return;

                        // The hotline text view keeps its layout value unless a successful,
                        // non-empty number comes back.
                        if (model.getState() == 0) {
                            String numCall = model.getData();
                            if (!TextUtils.isEmpty(numCall)) {
                                mViewBinding.tvHelpHotline.setText(numCall);
                            }
                        }
                    }
                }));
    }

    /**
     * 拨打客服热线
     */
    private void callHotLine() {
        // The number shown on screen is the source for dialing, so nothing is dialed until
        // getCustomerHotline has filled it in.
        String hotline = mViewBinding.tvHelpHotline.getText().toString();
        if (!TextUtils.isEmpty(hotline)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // resolveActivity skips devices with no dialer, where startActivity would throw.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotline));

            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                startActivity(intent);
            }
        } else {
            // An empty number triggers a new fetch instead of a dial, so the user has to tap again
            // once the number arrives.
            getCustomerHotline();
        }
    }

    /**
     * 播放音效
     */
    private void playSound() {
        // A new player is created for each call, and the completion listener releases it so its
        // resources are freed once the sound ends.
        mMediaPlayer = MediaPlayer.create(CustomerServiceCenterActivity.this, R.raw.abc);
        mMediaPlayer.start();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * 透明度动画
     */
    private void startAlphaAnimation() {
        // The right image is made visible before the animation starts, and the sound is started
        // from onAnimationStart so it begins together with the fade.
        mViewBinding.ivCustomerSericeCenterInformationRight.setVisibility(View.VISIBLE);
        Animation alphaAnim = AnimationUtils.loadAnimation(mContext, R.anim.alpha_right);
        mViewBinding.ivCustomerSericeCenterInformationRight.startAnimation(alphaAnim);
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                playSound();
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 跳转到如何下单位置
     */
    private void howToOrder() {
        // Works only on the upper list's data; the lower list is just measured again so both
        // heights stay correct.
        if (faqBeanUpList.size() > 0) {
            //先刷新到回到初始状态
            for (FaqBean upBean : faqBeanUpList) {
                List<FaqBean.FaqlsBean> faqlsBeanList = upBean.getFaqls();
                if (faqlsBeanList != null && faqlsBeanList.size() > 0) {
                    for (FaqBean.FaqlsBean bean : faqlsBeanList) {
                        bean.setExpandable(false);
                    }
                }
            }

            //再展开最后一组的第一条
            for (int i = 0; i < faqBeanUpList.size(); i++) {
                if (i == (faqBeanUpList.size() - 1)) {
                    FaqBean upBean = faqBeanUpList.get(i);
                    List<FaqBean.FaqlsBean> faqlsBeanList = upBean.getFaqls();
                    if (faqlsBeanList != null && faqlsBeanList.size() > 0) {
                        for (int j = 0; j < faqlsBeanList.size(); j++) {
                            if (j == 0) {
                                faqlsBeanList.get(j).setExpandable(true);
                            } else {
                                faqlsBeanList.get(j).setExpandable(false);
                            }
                        }
                    }
                }
            }

            // Each group is expanded again so the list stays fully open after the data change.
            for (int i = 0; i < faqBeanUpList.size(); i++) {
                mViewBinding.ptrelCommonProblem.expandGroup(i);
            }

            if (mAdapter != null) {
                mAdapter.refreshData(faqBeanUpList);
            }

            // Both lists sit inside a scroll view, so their heights are set from their content
            // each time rows open or close.
            setListViewHeight(mViewBinding.ptrelCommonProblem);

            setListViewHeight(mViewBinding.ptrelCommonProblemDown);

            // The scroll is queued on the handler instead of run here, so it happens after this
            // click handling has returned.
            mHandler.sendEmptyMessage(SCROLL_TO);
        }
    }

    /**
     * Tap handler for the lower list: flips the tapped question's open flag, then expands,
     * refreshes and resizes in the same steps as the upper handler.
     */
    private CustomerServiceCenterExpandableAdapter.OnCustomerServiceCenterListener mOnCustomerServiceCenterDownListener = new CustomerServiceCenterExpandableAdapter.OnCustomerServiceCenterListener() {
        @Override
        public void onExpandableChildClick(int groupPosition, int childPosition) {
            // Positions are checked against the list sizes, so a tap whose group or child is no
            // longer present changes no flag.
            if (faqBeanDownList.size() > groupPosition) {
                FaqBean faqBean = faqBeanDownList.get(groupPosition);
                if (faqBean != null) {
                    List<FaqBean.FaqlsBean> lsBeans = faqBean.getFaqls();
                    if (lsBeans != null && lsBeans.size() > childPosition) {
                        boolean isExpandable = lsBeans.get(childPosition).isExpandable();

                        faqBeanDownList.get(groupPosition).getFaqls().get(childPosition).setExpandable(!isExpandable);
                    }
                }

                for (int i = 0; i < faqBeanDownList.size(); i++) {
                    mViewBinding.ptrelCommonProblemDown.expandGroup(i);
                }

                if (mDownAdapter != null) {
                    mDownAdapter.refreshData(faqBeanDownList);
                }

                setListViewHeight(mViewBinding.ptrelCommonProblem);

                setListViewHeight(mViewBinding.ptrelCommonProblemDown);
            }
        }
    };

    /**
     * Tap handler for the upper list; same steps as the lower one, applied to faqBeanUpList.
     */
    private CustomerServiceCenterExpandableAdapter.OnCustomerServiceCenterListener mOnCustomerServiceCenterListener = new CustomerServiceCenterExpandableAdapter.OnCustomerServiceCenterListener() {
        @Override
        public void onExpandableChildClick(int groupPosition, int childPosition) {
            if (faqBeanUpList.size() > groupPosition) {
                FaqBean faqBean = faqBeanUpList.get(groupPosition);
                if (faqBean != null) {
                    List<FaqBean.FaqlsBean> lsBeans = faqBean.getFaqls();
                    if (lsBeans != null && lsBeans.size() > childPosition) {
                        boolean isExpandable = lsBeans.get(childPosition).isExpandable();

                        faqBeanUpList.get(groupPosition).getFaqls().get(childPosition).setExpandable(!isExpandable);
                    }
                }

                for (int i = 0; i < faqBeanUpList.size(); i++) {
                    mViewBinding.ptrelCommonProblem.expandGroup(i);
                }

                if (mAdapter != null) {
                    mAdapter.refreshData(faqBeanUpList);
                }

                setListViewHeight(mViewBinding.ptrelCommonProblem);

                setListViewHeight(mViewBinding.ptrelCommonProblemDown);
            }
        }
    };

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive while the activity is finishing are dropped.
            if (isFinishing()) return false;

            if (msg.what == SCROLL_TO) {
                // Counts all questions in the upper list, then scrolls to the height share of five
                // of them; 20 questions in a list measured at 2000 px gives 2000 × 5 / 20 = 500.
                double i = 0.0;
                for (int j = 0; j < faqBeanUpList.size(); j++) {
                    List<FaqBean.FaqlsBean> faqlsBeanList = faqBeanUpList.get(j).getFaqls();
                    if (faqlsBeanList != null && faqlsBeanList.size() > 0) {
                        double value = faqlsBeanList.size();
                        i += value;
                    }
                }

                int scroll = (int) (mViewBinding.ptrelCommonProblem.getMeasuredHeight() * (5.0 / i));

                LogUtils.i("zxhhh224--> " + scroll + " , " + mViewBinding.ptrelCommonProblem.getMeasuredHeight());
                mViewBinding.msvCustomerServiceCenter.scrollTo(0, scroll);
            } else if (msg.what == 32) {
                // 电话投诉
                callHotLine();
            } else if (msg.what == 33) {
                // 文字投诉
                startActivity(new Intent(mContext, TextComplainActivity.class));
            }

            return false;
        }
    });

    private void refreshData() {
        // With a single group nothing is copied, so both lists stay empty; with four groups,
        // groups 0 to 2 go up and group 3 goes down.
        if (baseFaqBeanList.size() > 1) {
            for (int i = 0; i < baseFaqBeanList.size(); i++) {
                if (i == (baseFaqBeanList.size() - 1)) {
                    faqBeanDownList.add(baseFaqBeanList.get(i));
                } else {
                    faqBeanUpList.add(baseFaqBeanList.get(i));
                }
            }
        }

        // Groups are expanded before the adapters refresh so the new rows show up open.
        for (int i = 0; i < faqBeanUpList.size(); i++) {
            mViewBinding.ptrelCommonProblem.expandGroup(i);
        }

        for (int i = 0; i < faqBeanDownList.size(); i++) {
            mViewBinding.ptrelCommonProblemDown.expandGroup(i);
        }

        if (mAdapter != null) {
            mAdapter.refreshData(faqBeanUpList);
        }

        if (mDownAdapter != null) {
            mDownAdapter.refreshData(faqBeanDownList);
        }
    }

    /**
     * Sizes the list to its full content height so it can sit inside a scroll view without
     * scrolling on its own.
     */
    private void setListViewHeight(ExpandableForScrollView list) {
        ListAdapter listAdapter = list.getAdapter();
        int totalHeight = 0;
        // Each row from the list's ListAdapter is built and measured unconstrained (measure(0, 0)
        // is an UNSPECIFIED spec), and the row heights are summed.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, list);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = list.getLayoutParams();
        // Dividers fall between rows, so there are count minus one of them; three 100 px rows with
        // 2 px dividers give 300 + 4 = 304.
        params.height = totalHeight + list.getDividerHeight() * (listAdapter.getCount() - 1);
        list.setLayoutParams(params);

        list.requestLayout();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlCustomerServiceCenterHowToOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30449");
                // The shortcut runs only once the FAQ data has been split into both lists.
                if (faqBeanUpList.size() > 0 && faqBeanDownList.size() > 0) {
                    howToOrder();
                }
            }
        });

        mViewBinding.rlCustomerServiceCenterFeedbackSuggestion.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30450");
                // Feedback needs a logged-in member; otherwise the login screen opens with extras
                // naming this page as the caller.
                if (!TextUtils.isEmpty(memberGuid)) {
                    startActivity(new Intent(mContext, FeedbackSuggestionActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class).putExtra("fromType", "Customer").putExtra(IntentKey.parentPage, "CustomerServiceCenterActivity"));
                }
            }
        });

        mViewBinding.rlCustomerServiceCenterComplainLawyer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30451");
                if (!TextUtils.isEmpty(memberGuid)) {
                    // The popup opens only when it is not already showing, so repeated taps do not
                    // open it again.
                    if (mSelectComplainModePopupWindow != null && !mSelectComplainModePopupWindow.isShowing()) {
                        mSelectComplainModePopupWindow.showPopupWindow(mViewBinding.llCustomerServiceCenterMain, true);
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class).putExtra("fromType", "Customer").putExtra(IntentKey.parentPage, "CustomerServiceCenterActivity"));
                }
            }
        });

        mViewBinding.rlCustomerServiceCenterOtherProblem.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30452");
                // Dials the hotline, or fetches it first if none is shown yet.
                callHotLine();
            }
        });

        mViewBinding.rlNeedMoreHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MobclickAgentUtils.onEvent(mContext, "ak30453");
                // Same hotline action as the other-problem row.
                callHotLine();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A showing popup is closed through showPopupWindow with false before the activity goes
        // away.
        if (mSelectComplainModePopupWindow != null) {
            if (mSelectComplainModePopupWindow.isShowing()) {
                mSelectComplainModePopupWindow.showPopupWindow(mViewBinding.llCustomerServiceCenterMain, false);
            }
        }

        // Releases the player if one was created, including one whose sound is still playing.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the popup showing, back only dismisses it and the key is not passed on, so the
        // activity stays open; in every other case back behaves as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mSelectComplainModePopupWindow != null) {
                if (mSelectComplainModePopupWindow.isShowing()) {
                    mSelectComplainModePopupWindow.dismiss();
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
