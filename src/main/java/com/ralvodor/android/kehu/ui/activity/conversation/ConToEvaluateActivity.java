/*
 * Shows a rating screen for an order: the user picks one to five stars, up to three impression
 * labels and optional text, then submits them with the order, member and lawyer guids as a JSON
 * body. initView reads the guids and lawyer name from the launching intent, defaults the rating to
 * five stars and starts two requests. The comment-info response fills the lawyer header and sorts
 * the server's impressions by IsPraise before setImpress draws six labels. Star clicks reset the
 * label selection and redraw the labels, and the guid list setImpress writes is what commitComment
 * maps selected label positions back to. The gift popup's confirm callback calls getSendMind,
 * which opens the cashier screen on success and closes this one.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityToEvaluateBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommentInfoBean;
import com.ralvodor.android.kehu.model.CommitCommentBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.SendMindBean;
import com.ralvodor.android.kehu.model.ShareLawyerCardBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.ui.view.MindPopupwindow;
import com.ralvodor.android.kehu.ui.view.dialog.AlertEvaluationSuccess;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 发表评论界面
// 到评价界面
public class ConToEvaluateActivity extends BindBaseActivity<ActivityToEvaluateBinding> {

    /**
     * Created once in initView. Its cancel callback finishes the activity and its confirm callback
     * passes the entered amount to getSendMind. onDestroy dismisses it if it is still showing.
     */
    private MindPopupwindow mindPopupwindow;
    /**
     * The six label views in display order. Position i here matches index i in guid and key i+1 in
     * select.
     */
    private List<TextView> textList = new ArrayList<>();// 规定textView标签
    /**
     * impresslist1 to impresslist4 hold impressions whose IsPraise is "1" to "4". All four are
     * emptied and refilled on each comment-info response.
     */
    private ArrayList<CommentInfoBean.ImpressBean> impresslist1 = new ArrayList<>();
    private ArrayList<CommentInfoBean.ImpressBean> impresslist2 = new ArrayList<>();
    /**
     * Supplies the last three labels when the rating is three stars or more.
     */
    private ArrayList<CommentInfoBean.ImpressBean> impresslist3 = new ArrayList<>();
    /**
     * Supplies all six labels when the rating is below three.
     */
    private ArrayList<CommentInfoBean.ImpressBean> impresslist4 = new ArrayList<>();// 负面
    /**
     * Impress guids of the labels drawn by the latest setImpress call, with index 0 for tvTag1. It
     * is cleared on every call and can hold fewer than six entries when a list ran short.
     */
    private List<String> guid = new ArrayList<>();// 展示标签所具有的guid
    /**
     * tagN mirrors whether key "N" is in select; the click handlers and clear keep the two in
     * step.
     */
    private boolean tag1 = false;// 判断标签是否选中
    private boolean tag2 = false;
    private boolean tag3 = false;
    private boolean tag4 = false;
    private boolean tag5 = false;
    private boolean tag6 = false;
    /**
     * Keys "1" to "6" are label positions and values are the label text at click time. The size
     * never goes above three, because every put is guarded by size() < 3.
     */
    private Map<String, String> select = new HashMap<>();// 选中标签
    /**
     * Set from the comment-info response. Its first character plus "律师" is shown in the header and
     * passed to the cashier as lawyerName.
     */
    private String MemberRealName;
    private String impressValue = "";// 印象标签
    /**
     * Raw value from the comment-info response, stored for setImpress instead of being displayed.
     */
    private String memberSex;// 性别
    private String orderGuid;// 订单号
    private String memberGuid;// 订单用户的Guid
    private String lawyerGuid;// 订单律师的Guid
    private String lawyerName;// 律师名
    /**
     * Rating as a string from "1" to "5". setImpress parses it, and commitComment sends it
     * unchanged.
     */
    private String stars;// 星级
    /**
     * Passed on to the success dialog after a comment is submitted.
     */
    private String parent;// 从哪个页面而来
    /**
     * Filled by getShareLawyerCard when the response has a non-empty URL; it stays "" otherwise.
     */
    private String shareUrls = "";// 分享的律师名片连接

    /**
     * Indices already handed out by pickUnusedIndex for the list currently being drawn from.
     */
    Vector<Integer> integerHashSet = new Vector<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_evaluate;
    }

    @Override
    protected void initView() {
        // Gives the title bar a white background, black text and a black back arrow.
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setText("服务评价");

        // 到 评价 界面对象需要lawyerGuid 和 orderGuid
        // 获取用户 guid
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        // memberGuid stays null when there is no user info or its guid is empty. getCommentInfo
        // and getSendMind then stop with a toast.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMemberGuid())) {
                memberGuid = userInfo.getMemberGuid();// 用户guid
            }
        }
        // These extras may be null. A null lawyerGuid stops both requests started below. An empty
        // lawyerName makes every star click show a toast instead of changing the rating.
        orderGuid = this.getIntent().getStringExtra("OrderGuid");// 订单号
        lawyerGuid = this.getIntent().getStringExtra("LawyerGuid");// 律师guid
        lawyerName = this.getIntent().getStringExtra("LawyerName");// 律师名字
        parent = this.getIntent().getStringExtra("parent");// 记录父类名称

        // Cleared before filling, so the list holds exactly the six label views in order.
        textList.clear();
        textList.add(mViewBinding.tvTag1);
        textList.add(mViewBinding.tvTag2);
        textList.add(mViewBinding.tvTag3);
        textList.add(mViewBinding.tvTag4);
        textList.add(mViewBinding.tvTag5);
        textList.add(mViewBinding.tvTag6);

        // Guarded so the popup and its two listeners are created only once.
        if (mindPopupwindow == null) {
            mindPopupwindow = new MindPopupwindow(this);
            mindPopupwindow.setcancelClick(new MindPopupwindow.cancelClickListener() {
                @Override
                public void onClick() {
                    finish(); // 点击取消关闭页面
                }
            });
            mindPopupwindow.setSureBtnClick(new MindPopupwindow.SureBtnClickListener() {
                @Override
                public void onClick(String money) {
                    //送心意接口
                    getSendMind(money);
                }
            });
        }

        // All five stars start filled to match the default rating of 5 set below, so the first
        // setImpress run takes the high-star branch.
        mViewBinding.ivStar1.setBackgroundResource(R.drawable.chat_star_solid);
        mViewBinding.ivStar2.setBackgroundResource(R.drawable.chat_star_solid);
        mViewBinding.ivStar3.setBackgroundResource(R.drawable.chat_star_solid);
        mViewBinding.ivStar4.setBackgroundResource(R.drawable.chat_star_solid);
        mViewBinding.ivStar5.setBackgroundResource(R.drawable.chat_star_solid);
        stars = "5";// 默认给5分

        // Both requests are asynchronous. The labels keep their layout text until the comment-info
        // response calls setImpress.
        getCommentInfo();
        getShareLawyerCard();
    }

    @Override
    protected void initListener() {
        // 关闭 back
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                hideSoftKeyboard(mActivity);
                finish();
            }
        });
        // 提交评论接口
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Hides the keyboard, then sends the current rating, text and selected labels.
                hideSoftKeyboard(mActivity);
                commitComment();
            }
        });

        // Each star handler fills the stars up to the tapped one, empties the rest, sets the
        // rating string and redraws the labels. clear runs first because the label texts and guids
        // are about to change, and a kept key would then point at a different label. For example,
        // tapping star 2 sets stars to "2", so setImpress takes all labels from impresslist4.
        mViewBinding.ivStar1.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                hideSoftKeyboard(mActivity);
                // The rating can change only when the intent supplied a lawyer name.
                if (!TextUtils.isEmpty(lawyerName)) {
                    clear();// 清除选中的
                    mViewBinding.ivStar1.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar2.setBackgroundResource(R.drawable.chat_star_hollow);
                    mViewBinding.ivStar3.setBackgroundResource(R.drawable.chat_star_hollow);
                    mViewBinding.ivStar4.setBackgroundResource(R.drawable.chat_star_hollow);
                    mViewBinding.ivStar5.setBackgroundResource(R.drawable.chat_star_hollow);
                    stars = "1";
                    setImpress();
                } else {
                    ToastHelper.showShort("该订单暂时无法评价");
                }

            }
        });
        mViewBinding.ivStar2.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                hideSoftKeyboard(mActivity);
                if (!TextUtils.isEmpty(lawyerName)) {
                    clear();
                    mViewBinding.ivStar1.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar2.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar3.setBackgroundResource(R.drawable.chat_star_hollow);
                    mViewBinding.ivStar4.setBackgroundResource(R.drawable.chat_star_hollow);
                    mViewBinding.ivStar5.setBackgroundResource(R.drawable.chat_star_hollow);
                    stars = "2";
                    setImpress();
                } else {
                    ToastHelper.showShort("该订单暂时无法评价");
                }

            }
        });
        mViewBinding.ivStar3.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                hideSoftKeyboard(mActivity);
                if (!TextUtils.isEmpty(lawyerName)) {
                    clear();
                    mViewBinding.ivStar1.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar2.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar3.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar4.setBackgroundResource(R.drawable.chat_star_hollow);
                    mViewBinding.ivStar5.setBackgroundResource(R.drawable.chat_star_hollow);
                    stars = "3";
                    setImpress();
                } else {
                    ToastHelper.showShort("该订单暂时无法评价");
                }

            }
        });
        mViewBinding.ivStar4.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                hideSoftKeyboard(mActivity);
                if (!TextUtils.isEmpty(lawyerName)) {
                    clear();
                    mViewBinding.ivStar1.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar2.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar3.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar4.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar5.setBackgroundResource(R.drawable.chat_star_hollow);
                    stars = "4";
                    setImpress();
                } else {
                    ToastHelper.showShort("该订单暂时无法评价");
                }

            }
        });
        mViewBinding.ivStar5.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                hideSoftKeyboard(mActivity);
                if (!TextUtils.isEmpty(lawyerName)) {
                    clear();
                    mViewBinding.ivStar1.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar2.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar3.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar4.setBackgroundResource(R.drawable.chat_star_solid);
                    mViewBinding.ivStar5.setBackgroundResource(R.drawable.chat_star_solid);
                    stars = "5";
                    setImpress();
                } else {
                    ToastHelper.showShort("该订单暂时无法评价");
                }
            }
        });
        // All six labels use the same toggle. Tapping a selected label removes its key and
        // restores the normal style. Tapping an unselected one adds it only while fewer than three
        // are chosen. Example: with "2", "4" and "5" selected, tapping label 1 shows the limit
        // toast and leaves select unchanged; deselecting label 4 first frees a slot.
        mViewBinding.tvTag1.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (tag1) {// 若已经选中再次点击则移除数据和改变选中状态
                    select.remove("1");
                    tag1 = false;
                    mViewBinding.tvTag1.setBackgroundResource(R.drawable.lawyer_text_shape);
                    mViewBinding.tvTag1.setTextColor(getResources().getColor(R.color.color666666));
                } else {// 第一次点击 选择了三个标签在点击则弹出提示
                    if (select.size() < 3) {
                        // The text is stored with the key, but commitComment sends only the guid
                        // at this position.
                        select.put("1", mViewBinding.tvTag1.getText() + "");
                        tag1 = true;
                        mViewBinding.tvTag1.setBackgroundResource(R.drawable.lawyer_bg_orange_text_shape2);
                        mViewBinding.tvTag1.setTextColor(getResources().getColor(R.color.white));
                    } else
                        ToastHelper.showShort("最多只能选取3个");
                }
            }
        });
        mViewBinding.tvTag2.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (tag2) {
                    select.remove("2");
                    tag2 = false;
                    mViewBinding.tvTag2.setBackgroundResource(R.drawable.lawyer_text_shape);
                    mViewBinding.tvTag2.setTextColor(getResources().getColor(R.color.color666666));
                } else {
                    if (select.size() < 3) {
                        select.put("2", mViewBinding.tvTag2.getText() + "");
                        tag2 = true;
                        mViewBinding.tvTag2.setBackgroundResource(R.drawable.lawyer_bg_orange_text_shape2);
                        mViewBinding.tvTag2.setTextColor(getResources().getColor(R.color.white));
                    } else
                        ToastHelper.showShort("最多只能选取3个");
                }
            }
        });
        mViewBinding.tvTag3.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (tag3) {
                    select.remove("3");
                    tag3 = false;
                    mViewBinding.tvTag3.setBackgroundResource(R.drawable.lawyer_text_shape);
                    mViewBinding.tvTag3.setTextColor(getResources().getColor(R.color.color666666));
                } else {
                    if (select.size() < 3) {
                        select.put("3", mViewBinding.tvTag3.getText() + "");
                        tag3 = true;
                        mViewBinding.tvTag3.setBackgroundResource(R.drawable.lawyer_bg_orange_text_shape2);
                        mViewBinding.tvTag3.setTextColor(getResources().getColor(R.color.white));
                    } else
                        ToastHelper.showShort("最多只能选取3个");
                }
            }
        });
        mViewBinding.tvTag4.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (tag4) {
                    select.remove("4");
                    tag4 = false;
                    mViewBinding.tvTag4.setBackgroundResource(R.drawable.lawyer_text_shape);
                    mViewBinding.tvTag4.setTextColor(getResources().getColor(R.color.color666666));
                } else {
                    if (select.size() < 3) {
                        select.put("4", mViewBinding.tvTag4.getText() + "");
                        tag4 = true;
                        mViewBinding.tvTag4.setBackgroundResource(R.drawable.lawyer_bg_orange_text_shape2);
                        mViewBinding.tvTag4.setTextColor(getResources().getColor(R.color.white));
                    } else
                        ToastHelper.showShort("最多只能选取3个");
                }
            }
        });
        mViewBinding.tvTag5.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (tag5) {
                    select.remove("5");
                    tag5 = false;
                    mViewBinding.tvTag5.setBackgroundResource(R.drawable.lawyer_text_shape);
                    mViewBinding.tvTag5.setTextColor(getResources().getColor(R.color.color666666));
                } else {
                    if (select.size() < 3) {
                        select.put("5", mViewBinding.tvTag5.getText() + "");
                        tag5 = true;
                        mViewBinding.tvTag5.setBackgroundResource(R.drawable.lawyer_bg_orange_text_shape2);
                        mViewBinding.tvTag5.setTextColor(getResources().getColor(R.color.white));
                    } else
                        ToastHelper.showShort("最多只能选取3个");
                }

            }
        });
        mViewBinding.tvTag6.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (tag6) {
                    select.remove("6");
                    tag6 = false;
                    mViewBinding.tvTag6.setBackgroundResource(R.drawable.lawyer_text_shape);
                    mViewBinding.tvTag6.setTextColor(getResources().getColor(R.color.color666666));
                } else {
                    if (select.size() < 3) {
                        select.put("6", mViewBinding.tvTag6.getText() + "");
                        tag6 = true;
                        mViewBinding.tvTag6.setBackgroundResource(R.drawable.lawyer_bg_orange_text_shape2);
                        mViewBinding.tvTag6.setTextColor(getResources().getColor(R.color.white));
                    } else
                        ToastHelper.showShort("最多只能选取3个");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog in case a request is still pending when the screen goes away.
        closeLoadingDialog();
        if (mindPopupwindow != null && mindPopupwindow.isShowing())
            mindPopupwindow.dismiss();

        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * 送心意接口
     *
     * @param money 金额
     */
    private void getSendMind(String money) {
        // The checks run in the order network, member, lawyer. The first failure shows its toast,
        // and no request is sent.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }

        showLoadingDialog();

        // The description is fixed. Money is the string from the popup, unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("Description", "送心意");
        params.put("MemberGuid", memberGuid);
        params.put("LawyerGuid", lawyerGuid);
        params.put("Money", money);

        // Serialized to JSON and sent as the request body, the same pattern every request in this
        // class uses.
        String body = GsonUtil.buildGson().toJson(params);
        RequestBody requestBody = RequestBody.create(body,
                MediaType.parse("application/json;charset=UTF-8"));

        // The request runs on the io scheduler and the callback on the main thread, so
        // onCustomNext can touch views and start activities.
        addDisposable(RetrofitManager.getInstance().getApiService().getSendMind(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<SendMindBean>() {

                    @Override
                    public void onCustomNext(CommonModel<SendMindBean> model) {
                        closeLoadingDialog();

                        if (model == null) return;

                        // State 0 counts as success. Any other state shows the server's message
                        // when it has one.
                        if (model.getState() == 0) {
                            SendMindBean data = model.getData();
                            if (data == null) return;

                            // Payment details come from the response, not from this screen.
                            // isQuick becomes "快速" when IsCustomized is "0" and "定向" otherwise.
                            // lawyerName is empty if the comment-info response has not set a real
                            // name yet.
                            startActivity(new Intent(mContext, CashierActivity.class)
                                    .putExtra("OrderGuid", data.getOrderGuid())
                                    .putExtra("OrderTitle", data.getOrderTitle())
                                    .putExtra("productGuid", data.getProductGuid())
                                    .putExtra("OrderNeedPay", data.getOrderNeedPay())
                                    .putExtra("isQuick", "0".equals(data.getIsCustomized()) ? "快速" : "定向")
                                    .putExtra("paytype", "06")
                                    .putExtra("ischat", 0)
                                    .putExtra("lawyerName", !TextUtils.isEmpty(MemberRealName) ? MemberRealName.substring(0, 1) + "律师" : ""));
                            // Closes this screen once the cashier has been started.
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(model.getDes()))
                                ToastHelper.showShort(model.getDes());
                        }
                    }
                }));
    }

    /**
     * 律师名片接口
     */
    private void getShareLawyerCard() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        // Only the lawyer guid is needed. The request is skipped with a toast when it is missing.
        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The lawyer's guid is sent under the MemberGuid key.
        params.put("MemberGuid", lawyerGuid);

        String body = GsonUtil.buildGson().toJson(params);
        RequestBody requestBody = RequestBody.create(body,
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getShareLawyerCard(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<ShareLawyerCardBean>() {

                    @Override
                    public void onCustomNext(CommonModel<ShareLawyerCardBean> model) {
                        // No loading dialog is used for this request, and a non-zero state leaves
                        // shareUrls unchanged.
                        if (model == null) return;

                        if (model.getState() == 0) {
                            ShareLawyerCardBean data = model.getData();

                            if (data != null && !TextUtils.isEmpty(data.getURL()))
                                shareUrls = data.getURL();

                        }
                    }
                }));
    }

    /**
     * 评论信息接口
     * 评论界面需要 律师的Guid、用户的Guid
     */
    private void getCommentInfo() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        // Both guids are required. When either is missing, the labels keep their layout text and
        // setImpress is never called from here.
        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        if (TextUtils.isEmpty(lawyerGuid)) {
            ToastHelper.showShort(getString(R.string.lawyer_information_error_title));
            return;
        }

        // Closed again at the start of onCustomNext.
        showLoadingDialog();

        Map<String, String> params = new HashMap<>();
        params.put("MemberGuid", memberGuid);
        params.put("LawyerGuid", lawyerGuid);

        String body = GsonUtil.buildGson().toJson(params);
        RequestBody requestBody = RequestBody.create(body,
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().getCommentInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<CommentInfoBean>() {

                    @Override
                    public void onCustomNext(CommonModel<CommentInfoBean> model) {
                        closeLoadingDialog();

                        if (model == null) return;

                        if (model.getState() == 0) {
                            CommentInfoBean data = model.getData();
                            if (data == null) return;

                            // Each header field is applied only when it is non-empty, so missing
                            // values keep what the layout shows.
                            CommentInfoBean.LawyerinfoBean lawyerinfo = data.getLawyerinfo();
                            if (lawyerinfo != null) {
                                // ===============加载律师名字以及技能等======================
                                BindingUtils.loadImage(mContext, mViewBinding.ivHeadpic, lawyerinfo.getMemberPersonalPic(),
                                        R.drawable.icon_default_lawyer_headpic);

                                if (!TextUtils.isEmpty(lawyerinfo.getMemberRealName())) {
                                    MemberRealName = lawyerinfo.getMemberRealName();
                                    // Only the first character of the real name is shown, followed
                                    // by "律师".
                                    mViewBinding.tvLawyerName.setText(MemberRealName.substring(0, 1) + "律师");
                                }

                                if (!TextUtils.isEmpty(lawyerinfo.getServiceCountMonth())) {
                                    mViewBinding.tvCount.setText(lawyerinfo.getServiceCountMonth());
                                }

                                // Kept for setImpress rather than shown on screen.
                                if (!TextUtils.isEmpty(lawyerinfo.getMemberSex())) {
                                    memberSex = lawyerinfo.getMemberSex();
                                }

                                //好评率
                                if (!TextUtils.isEmpty(lawyerinfo.getSatisfaction())) {
                                    mViewBinding.tvPraiseRate.setText("好评率" + lawyerinfo.getSatisfaction());
                                }

                                //送心意人数
                                if (!TextUtils.isEmpty(lawyerinfo.getMindCountMonth())) {
                                    mViewBinding.tvSendMindCount.setText(lawyerinfo.getMindCountMonth());
                                }
                            }

                            // ================印象标签================
                            impresslist1.clear();
                            // Emptied before refilling so a repeated response does not duplicate
                            // entries.
                            impresslist2.clear();
                            impresslist3.clear();
                            impresslist4.clear();
                            List<CommentInfoBean.ImpressBean> impress = data.getImpress();
                            // Null entries and entries with an empty IsPraise are skipped, and
                            // values other than "1" to "4" match no branch. For example, IsPraise
                            // values "1", "4", "4", "9" leave one item in impresslist1, two in
                            // impresslist4, and drop the last.
                            if (impress != null && impress.size() > 0) {
                                for (int n = 0; n < impress.size(); n++) {
                                    if (impress.get(n) != null && !TextUtils.isEmpty(impress.get(n).getIsPraise())) {
                                        if (impress.get(n).getIsPraise().equals("1")) {
                                            impresslist1.add(impress.get(n));
                                        } else if (impress.get(n).getIsPraise().equals("2")) {
                                            impresslist2.add(impress.get(n));
                                        } else if (impress.get(n).getIsPraise().equals("3")) {
                                            impresslist3.add(impress.get(n));
                                        } else if (impress.get(n).getIsPraise().equals("4")) {
                                            impresslist4.add(impress.get(n));
                                        }
                                    }
                                }
                            }
                            // Runs even when impress was null or empty. With the default rating,
                            // the first pick from an empty impresslist1 returns -1, get throws,
                            // and setImpress catches it, leaving the labels unchanged and guid
                            // empty.
                            setImpress();
                        }
                    }
                }));
    }

    /**
     * 提交评论接口
     */
    private void commitComment() {
        // Only the network is checked here; the guids are sent as they are.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        String commentDes = mViewBinding.etContent.getText().toString();
        // Empty text is replaced by a fixed placeholder, so commentDes is never empty.
        if (TextUtils.isEmpty(commentDes)) commentDes = "暂无文字评价";

        // Reset on every submit so a second tap does not build on the previous string.
        impressValue = "";
        // Example with keys "2" and "5" and six guids: the loop joins guid[1] and guid[4], each
        // followed by a comma, and the cut below drops the last comma. If guid is empty after a
        // failed draw, every key is skipped and impressIDs is sent as an empty string.
        if (select.size() > 0) {// 取选中的标签字符串
            for (String s : select.keySet()) {
                // Each value is put in front with a trailing comma, so texts A then B give "B,A,"
                // before the cut below. The order follows HashMap key iteration, not click order.
                // Key "1" to "6" is the label's position, and guid holds the labels' impress guids in that order.
                if (Integer.parseInt(s) > guid.size()) continue;// 该标签没有对应的guid
                impressValue = guid.get(Integer.parseInt(s) - 1) + "," + impressValue;// 以","为分割
            }
            //若存在选中标签则删除最后一个","分割
            if (impressValue.length() > 0)
                impressValue = impressValue.substring(0, impressValue.length() - 1);
        }

        showLoadingDialog();

        // These keys are lower camel case, unlike those in the other requests of this class.
        Map<String, String> params = new HashMap<>();
        params.put("stars", stars);
        params.put("commentDes", commentDes);
        params.put("orderGuid", orderGuid);
        params.put("memberGuid", memberGuid);
        params.put("lawyerGuid", lawyerGuid);
        params.put("impressIDs", impressValue);

        String body = GsonUtil.buildGson().toJson(params);
        RequestBody requestBody = RequestBody.create(body,
                MediaType.parse("application/json;charset=UTF-8"));

        addDisposable(RetrofitManager.getInstance().getApiService().commitComment(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<CommitCommentBean>() {

                    @Override
                    public void onCustomNext(CommonModel<CommitCommentBean> model) {
                        closeLoadingDialog();

                        if (model == null) return;

                        if (model.getState() == 0) {
                            CommitCommentBean data = model.getData();
                            if (data == null) return;

                            // On success the dialog receives the parent extra; this activity is
                            // not finished here.
                            new AlertEvaluationSuccess().show(parent, getSupportFragmentManager(), "alertEvaluationSuccess");
                        } else {
                            if (!TextUtils.isEmpty(model.getDes()))
                                ToastHelper.showShort(model.getDes());
                        }
                    }
                }));
    }

    /**
     * Removes all six keys, leaving select empty, and resets every label to the unselected style.
     * Each star click calls it before the labels are redrawn.
     */
    private void clear() {// 清除选中的标签
        select.remove("1");// 移除选中的标签
        tag1 = false;
        mViewBinding.tvTag1.setBackgroundResource(R.drawable.lawyer_text_shape);
        mViewBinding.tvTag1.setTextColor(getResources().getColor(R.color.color666666));
        select.remove("2");
        tag2 = false;
        mViewBinding.tvTag2.setBackgroundResource(R.drawable.lawyer_text_shape);
        mViewBinding.tvTag2.setTextColor(getResources().getColor(R.color.color666666));
        select.remove("3");
        tag3 = false;
        mViewBinding.tvTag3.setBackgroundResource(R.drawable.lawyer_text_shape);
        mViewBinding.tvTag3.setTextColor(getResources().getColor(R.color.color666666));
        select.remove("4");
        tag4 = false;
        mViewBinding.tvTag4.setBackgroundResource(R.drawable.lawyer_text_shape);
        mViewBinding.tvTag4.setTextColor(getResources().getColor(R.color.color666666));
        select.remove("5");
        tag5 = false;
        mViewBinding.tvTag5.setBackgroundResource(R.drawable.lawyer_text_shape);
        mViewBinding.tvTag5.setTextColor(getResources().getColor(R.color.color666666));
        select.remove("6");
        tag6 = false;
        mViewBinding.tvTag6.setBackgroundResource(R.drawable.lawyer_text_shape);
        mViewBinding.tvTag6.setTextColor(getResources().getColor(R.color.color666666));

    }

    /**
     * 印象标签的设置
     */
    private void setImpress() {
        // The set is cleared here and again before the second list in the high-star branch, so
        // the indices drawn from each list are distinct.
        integerHashSet.clear();
        // The whole draw sits in one try. An IndexOutOfBoundsException from a short list stops it
        // at that point, and guid keeps only the entries added so far.
        try {
            guid.clear();
            // Ratings 1 and 2 use impresslist4 for all six labels. Ratings 3 to 5 use three labels
            // from impresslist1 and three from impresslist3.
            if (Integer.valueOf(stars) < 3) {
                for (int l = 0; l < textList.size(); l++) {
                    // The index range comes from impresslist4. With fewer than six entries, get
                    // throws once they are used up and the remaining labels keep their old text.
                    int n = pickUnusedIndex(impresslist4.size());
                    // Text and guid are added together, so guid index l stays aligned with label
                    // l.
                    textList.get(l).setText(impresslist4.get(n).getImpressName());
                    guid.add(impresslist4.get(n).getImpressGuid());
                }
            } else {
                int one = 3; // 取三个
                int two = 3; // 取三个
                // noRepeat collects all six picks before any label is set. A shortfall in either
                // list therefore leaves all six labels with their previous text and guid empty.
                // Example: impresslist1 with four entries and impresslist3 with two; the third
                // pick from impresslist3 returns -1, get throws, and nothing is shown.
                List<CommentInfoBean.ImpressBean> noRepeat = new ArrayList<>();
                if (!TextUtils.isEmpty(memberSex)) {
                    if (memberSex.equalsIgnoreCase("147de92d-8c08-4610-8e4f-a59abcbe0e71")) {// 男
                        memberSex = "男";
                    } else if (memberSex.equalsIgnoreCase("0858FAD1-30D9-4ABE-9D72-867F907BB8AD")) {// 女
                        memberSex = "女";
                    }

                }

                for (int i = 0; i < one; i++) {
                    int m = pickUnusedIndex(impresslist1.size());
                    noRepeat.add(impresslist1.get(m));
                }

                // Cleared between the two lists so indices used in impresslist1 do not block the
                // same numbers in impresslist3. The picks within each list stay distinct.
                integerHashSet.clear();
                for (int j = 0; j < two; j++) {
                    int m = pickUnusedIndex(impresslist3.size());
                    noRepeat.add(impresslist3.get(m));
                }
                // Reached only when both loops finished, so noRepeat holds exactly six entries
                // here.
                for (int i = 0; i < textList.size(); i++) {
                    textList.get(i).setText(noRepeat.get(i).getImpressName());
                    guid.add(noRepeat.get(i).getImpressGuid());
                }// 展示guid数据
            }
        } catch (IndexOutOfBoundsException e) { // 数据总量不够的异常
            // Only logs the exception. In the low-star branch, labels set before the exception
            // keep their new text.
            e.printStackTrace();
        }
    }

    /**
     * Draws a random index in [0, size) that is not yet in integerHashSet and records it. The loop
     * stops once every index is used or after 99 tries, then returns -1. With size 0 it returns -1
     * without drawing, so nextInt never gets 0. Callers pass -1 straight to get, which throws the
     * exception setImpress catches. Example: size 3 with 0 and 2 already used; each try hits 1
     * with a one-in-three chance.
     */
    private int pickUnusedIndex(int size) {
        Random random = new Random();
        // 最多尝试99次取一个未用过的下标，取不到时返回-1
        for (int time = 0; time < 99 && integerHashSet.size() < size; time++) {
            int index = random.nextInt(size);
            if (!integerHashSet.contains(index)) {
                integerHashSet.add(index);
                return index;
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result to the share SDK, then finishes for any result, whatever the request
        // code.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

        finish();
    }
}
