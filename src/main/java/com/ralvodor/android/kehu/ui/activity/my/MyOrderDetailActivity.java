/*
 * Shows the details of one order passed in through the launching intent, then adds the
 * writing-order breakdown fetched from the network. initView reads the serialized bean, fills the
 * views from the fields it carries, and then asks for the writing-order data keyed by the order's
 * guid. On success that reply fills in the hours, the finish date and the second price, and can
 * replace the order title set earlier. Both steps read the same bean field, so getParentData must
 * run before either of them.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.text.TextUtils;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyOrderDetailBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.model.WritingOrderBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyOrderDetailActivity extends BindBaseActivity<ActivityMyOrderDetailBinding> {

    /**
     * Order received from the list screen; when the extra is missing it stays null, and both
     * setContentView and getWritingOrder then do nothing.
     */
    private MyOrdersBean.MyOrdersDtBean myOrdersDtBean;

    private void getParentData() {
        // Reads the serialized extra under the key "MyOrdersBean" and casts it to the order bean
        // type.
        myOrdersDtBean = (MyOrdersBean.MyOrdersDtBean) getIntent().getSerializableExtra("MyOrdersBean");
    }

    private void setContentView() {
        if (myOrdersDtBean != null) {
            String headPic = "";
            // A picture value is used only when it is longer than 5 characters; anything shorter
            // is replaced by an empty string and passed to loadImage together with the default
            // lawyer drawable.
            if (!TextUtils.isEmpty(myOrdersDtBean.getLawyerHeadPic()) && myOrdersDtBean.getLawyerHeadPic().length() > 5)
                headPic = myOrdersDtBean.getLawyerHeadPic();
            BindingUtils.loadImage(mContext, mViewBinding.ivHeadpic, headPic, R.drawable.icon_default_lawyer_headpic);


            if (!TextUtils.isEmpty(myOrdersDtBean.getLawyerName())) {
                // Only the first character of the name is shown, followed by the lawyer suffix, so
                // a three-character name displays one character plus the suffix.
                mViewBinding.tvName.setText(myOrdersDtBean.getLawyerName().substring(0, 1) + "律师");//律师名字
            }
            if (!TextUtils.isEmpty(myOrdersDtBean.getServiceStates())) {
                // The state is an id string compared case-insensitively against known ids, each
                // mapped to a label; an id not in this chain leaves tvState unchanged.
                if ("968FB64B-F591-4BB7-A080-1064DAD9371F".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("已取消");//状态
                else if ("47F82B2C-3122-4D12-A7ED-292B8CB51EAA".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("待发货");//状态
                else if ("C5A49D45-BD0E-4B32-A949-2C074FBC4AAA".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("已退款");//状态
                else if ("AA4AB06B-EDB1-40D6-84A0-2FF651588799".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("服务中");//状态
                else if ("F3603255-D5B3-4EC5-9868-32D0BD5DB9D2".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("待付款");//状态
                else if ("84760251-46B8-4073-97FE-37C93BD58A01".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("已发货");//状态
                else if ("616BBD9D-450F-4C80-9720-5A2B04F48C0A".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("退款中");//状态
                else if ("3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("待接单");//状态
                else if ("267B421F-24D6-495E-BBE4-779FF924D272".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("已分配未付款");//状态
                else if ("D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("已关闭");//状态
                else if ("4B12F24F-E91A-451B-ADAC-CE4C212C4E33".equalsIgnoreCase(myOrdersDtBean.getServiceStates()))
                    mViewBinding.tvState.setText("已完成");//状态
            } else {
                // An empty or missing state clears the label.
                mViewBinding.tvState.setText("");//状态
            }

            if (!TextUtils.isEmpty(myOrdersDtBean.getOrderTitle())) {
                mViewBinding.tvOrderTitle.setText("[" + myOrdersDtBean.getOrderTitle() + "] 服务");//订单标题
            }
            if (!TextUtils.isEmpty(myOrdersDtBean.getOrderNeedPay())) {
                // String.valueOf turns the '¥' char into a String so the amount is appended as
                // text; a missing amount shows "¥0".
                mViewBinding.tvPrice.setText(String.valueOf('¥') + myOrdersDtBean.getOrderNeedPay());//价格
            } else {
                mViewBinding.tvPrice.setText(String.valueOf('¥') + "0");//价格
            }
            if (!TextUtils.isEmpty(myOrdersDtBean.getPayDate())) {
                mViewBinding.tvOrderTime.setText(myOrdersDtBean.getPayDate());//下单时间
            }
            if (!TextUtils.isEmpty(myOrdersDtBean.getOrderNum())) {
                mViewBinding.tvOrderNumber.setText(myOrdersDtBean.getOrderNum());//订单号
            }
        }
    }

    /**
     * 获取 律师（文书）订单数据名字
     */
    private void getWritingOrder() {
        // Without a network connection a toast is shown and no request is made, so the loading
        // dialog is never opened.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }
        if (myOrdersDtBean == null) return;
        if (TextUtils.isEmpty(myOrdersDtBean.getOrderGuid())) return;
        // The dialog is shown only after every early return has passed, so none of those paths
        // leaves a dialog open; onCustomNext closes it.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("OrderGuid", (myOrdersDtBean.getOrderGuid()));

        // The map is serialized to a JSON object such as {"OrderGuid":"<guid>"} and sent with a
        // JSON media type.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on the io scheduler and delivers its result on the main thread, where
        // the views can be updated; the subscription is registered through the base class's
        // addDisposable.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getWritingOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<WritingOrderBean>() {

                    @Override
                    public void onCustomNext(CommonModel<WritingOrderBean> t) {
                        // The dialog is closed before the null check, so it is dismissed even when
                        // no model arrives.
                        closeLoadingDialog();
                        if (t == null) return;
                        // Only state 0 updates the views; any other state leaves the layout as it
                        // was.
                        if (t.getState() == 0) {
                            WritingOrderBean lawyerInfoBean = t.getData();
                            if (!TextUtils.isEmpty(lawyerInfoBean.getTotalT())) {
                                // The total is shown exactly as received, while the four parts
                                // below are parsed and reformatted.
                                mViewBinding.tvTime.setText("合计：" + lawyerInfoBean.getTotalT() + "小时");
                            } else {
                                mViewBinding.tvTime.setText("合计：0.0小时");
                            }
                            if (!TextUtils.isEmpty(lawyerInfoBean.getT1())) {
                                // Spaces are removed before parsing, so "1 .5" becomes 1.5 and
                                // shows "1.5小时"; "2" shows "2.0小时", the same format as the "0.0小时"
                                // fallback.
                                mViewBinding.tvTime1.setText(Float.parseFloat(lawyerInfoBean.getT1().replaceAll(" ", "")) + "小时");
                            } else {
                                mViewBinding.tvTime1.setText("0.0小时");
                            }
                            if (!TextUtils.isEmpty(lawyerInfoBean.getT2())) {
                                mViewBinding.tvTime2.setText(Float.parseFloat(lawyerInfoBean.getT2().replaceAll(" ", "")) + "小时");
                            } else {
                                mViewBinding.tvTime2.setText("0.0小时");
                            }
                            if (!TextUtils.isEmpty(lawyerInfoBean.getT3())) {
                                mViewBinding.tvTime3.setText(Float.parseFloat(lawyerInfoBean.getT3().replaceAll(" ", "")) + "小时");
                            } else {
                                mViewBinding.tvTime3.setText("0.0小时");
                            }

                            if (!TextUtils.isEmpty(lawyerInfoBean.getT4())) {
                                mViewBinding.tvTime4.setText(Float.parseFloat(lawyerInfoBean.getT4().replaceAll(" ", "")) + "小时");
                            } else {
                                mViewBinding.tvTime4.setText("0.0小时");
                            }

                            if (!TextUtils.isEmpty(lawyerInfoBean.getWritingType())) {
                                // The writing type replaces the title that setContentView built
                                // from the order title.
                                mViewBinding.tvOrderTitle.setText("[" + lawyerInfoBean.getWritingType() + "] 服务");//文书名字
                            }

                            if (!TextUtils.isEmpty(lawyerInfoBean.getLawyerFinish())) {
                                // A finish value containing "2000" hides the delivery row; any
                                // other non-empty value shows it. In both cases the date text
                                // keeps at most the first 10 characters, so a 19-character value
                                // is cut to 10.
                                if (lawyerInfoBean.getLawyerFinish().contains("2000")) {
                                    mViewBinding.llDeliveryDocument.setVisibility(View.GONE);
                                } else {
                                    mViewBinding.llDeliveryDocument.setVisibility(View.VISIBLE);
                                }
                                mViewBinding.tvFinishDate.setText(lawyerInfoBean.getLawyerFinish().length() > 10 ? lawyerInfoBean.getLawyerFinish().substring(0, 10) : lawyerInfoBean.getLawyerFinish());
                            } else {
                                mViewBinding.llDeliveryDocument.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(lawyerInfoBean.getPrice())) {
                                String price = lawyerInfoBean.getPrice();
                                // Only the integer part is shown: "128.50" becomes "¥128", while
                                // "99" has no dot and stays "¥99".
                                int dotIndex = price.indexOf(".");
                                // 去掉小数部分
                                mViewBinding.tvPrice2.setText("¥" + (dotIndex >= 0 ? price.substring(0, dotIndex) : price));
                            } else {
                                // Adding the char '¥' to the String "0" gives the String "¥0".
                                mViewBinding.tvPrice2.setText('¥' + "0");
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initView() {
        // The bean must be read first, because setContentView and getWritingOrder both depend on
        // it.
        getParentData();
        mViewBinding.layoutTitle.tvContent.setText("订单详情");
        setContentView();
        getWritingOrder();
    }

    @Override
    protected void initListener() {
        // The back control closes this screen; OnSingleClickListener handles the click.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }
}
