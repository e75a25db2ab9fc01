/*
 * Binds each order in a paged list into one row: lawyer avatar and surname, a status label and
 * color chosen by matching the service-state ID, an optional due time, service type, price, order
 * number, order time, and a collapsible review section. The cancel, rate, view-review and
 * view-document buttons are shown or hidden from three inputs: the order title, the getIsPj review
 * flag and whether a document URL exists. Rows are recycled, so convert sets visibility on each
 * branch rather than relying on layout defaults. The impression tags are first hidden and then
 * re-shown only for the parts present. The comment panel and its arrow follow the item's
 * isEvaluateOpen flag, which this adapter reads but never changes.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.CommentDetailBean;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.ui.view.CircleImageView;
import com.ralvodor.android.kehu.widget.RatingBarPro;

import java.util.List;

/**
 * 我的订单 列表适配器
 */
public class MyOrderListAdapter extends BaseQuickAdapter<MyOrdersBean.MyOrdersDtBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Hands the row layout and the backing list to BaseQuickAdapter; paging support comes from
     * implementing LoadMoreModule.
     */
    public MyOrderListAdapter(int layoutResId, List<MyOrdersBean.MyOrdersDtBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrdersBean.MyOrdersDtBean item) {
        // For a null item nothing below runs and no view of the row is touched.
        if (item != null) {
            CircleImageView mCivHead = helper.getView(R.id.iv_headpic);
            TextView tv_due_time = helper.getView(R.id.tv_due_time);
            LinearLayout llGoViewEvaluateCancelOrder = helper.getView(R.id.ll_go_view_evaluate_cancel_order);
            RelativeLayout rlCancelMyOrder = helper.getView(R.id.rl_cancel_myorder);
            RelativeLayout rlGoEvaluate = helper.getView(R.id.rl_go_evaluate);
            RelativeLayout rlViewEvaluate = helper.getView(R.id.rl_view_evaluate);
            RelativeLayout rlLookDocument = helper.getView(R.id.rl_look_document);

            LinearLayout llComment = helper.getView(R.id.ll_comment);
            ImageView iv_view_evaluate_arrow = helper.getView(R.id.iv_view_evaluate_arrow);
            LinearLayout ll_bottom_area = helper.getView(R.id.ll_bottom_area);

            LinearLayout llItem = helper.getView(R.id.llItem);
            // The background drawable is reset on every bind, so every recycled row gets the same
            // shape whatever it showed before.
            llItem.setBackgroundResource(R.drawable.shape_ffffff_10);

            // Loads the lawyer head picture into the circular view, passing the default lawyer
            // drawable along with the URL.
            BindingUtils.loadImage(getContext(), mCivHead, item.getLawyerHeadPic(), R.drawable.icon_default_lawyer_headpic);
            // Fallback amount, used when getOrderNeedPay is empty, so the price row reads 订单价格：¥0.
            String money = "¥" + "0";

            // Default status color; states whose branch below sets no color (for example 已退款 or
            // 服务中) keep color00C8B4.
            int colorRes = R.color.color00C8B4;
            String name = "";   // 律师姓名
            if (!TextUtils.isEmpty(item.getLawyerName())) {
                // Only the first character of the name is kept and 律师 appended, so a name starting
                // with 李 shows as 李律师; an empty name leaves the label blank.
                name = item.getLawyerName().substring(0, 1) + "律师";
            }
            String type = ""; // 状态类型
            String time = "";  // 到期时间
            String leixing = ""; // 类型
            String moneyStr = "";   // 金额
            String order_number = ""; // 订单编号
            String order_time = "";// 下单时间

            // 状态类型
            if (!TextUtils.isEmpty(item.getServiceStates())) {
                // Each state ID is compared case-insensitively against a fixed list; an ID
                // matching none of them leaves the label empty with the default color.
                if ("968FB64B-F591-4BB7-A080-1064DAD9371F".equalsIgnoreCase(item.getServiceStates())) { // 已取消
                    type = "已取消";
                    // Only 已取消 (color808080) and 已关闭 (colorE60050) change the color; every other
                    // matched state ends up with color00C8B4.
                    colorRes = R.color.color808080;
                } else if ("47F82B2C-3122-4D12-A7ED-292B8CB51EAA".equalsIgnoreCase(item.getServiceStates())) { // 待发货
                    type = "待发货";
                    colorRes = R.color.color00C8B4;
                } else if ("C5A49D45-BD0E-4B32-A949-2C074FBC4AAA".equalsIgnoreCase(item.getServiceStates())) { // 已退款
                    type = "已退款";
                } else if ("AA4AB06B-EDB1-40D6-84A0-2FF651588799".equalsIgnoreCase(item.getServiceStates())) { // 服务中
                    type = "服务中";
                } else if ("F3603255-D5B3-4EC5-9868-32D0BD5DB9D2".equalsIgnoreCase(item.getServiceStates())) { // 待付款
                    type = "待付款";
                } else if ("84760251-46B8-4073-97FE-37C93BD58A01".equalsIgnoreCase(item.getServiceStates())) { // 已发货
                    type = "已发货";
                    colorRes = R.color.color00C8B4;
                } else if ("616BBD9D-450F-4C80-9720-5A2B04F48C0A".equalsIgnoreCase(item.getServiceStates())) { // 退款中
                    type = "退款中";
                } else if ("3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(item.getServiceStates())) { // 待接单
                    type = "待接单";
                    colorRes = R.color.color00C8B4;
                } else if ("267B421F-24D6-495E-BBE4-779FF924D272".equalsIgnoreCase(item.getServiceStates())) { // 已分配未付款
                    type = "已分配未付款";
                } else if ("D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".equalsIgnoreCase(item.getServiceStates())) { // 已关闭
                    type = "已关闭";
                    colorRes = R.color.colorE60050;
                } else if ("4B12F24F-E91A-451B-ADAC-CE4C212C4E33".equalsIgnoreCase(item.getServiceStates())) { // 已完成
                    type = "已完成";
                }
            }

            // 到期时间 判断是否为心意，状态是否为待接单
            if (!TextUtils.isEmpty(item.getOrderTitle()) && !TextUtils.isEmpty(item.getServiceStates())) {
                // Hides the due time for 心意 orders and for orders awaiting acceptance (待接单). The
                // block below runs only when this left the due time shown, and may still hide it.
                if ("心意".equals(item.getOrderTitle()) || "3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(item.getServiceStates())) {
                    tv_due_time.setVisibility(View.GONE);
                } else {
                    tv_due_time.setVisibility(View.VISIBLE);
                }
            } else {
                // A missing title or a missing state hides the due time outright, and the check
                // below then keeps it hidden.
                tv_due_time.setVisibility(View.GONE);
            }

            // 到期时间
            if (tv_due_time.getVisibility() == View.VISIBLE
                    && !"968FB64B-F591-4BB7-A080-1064DAD9371F".equalsIgnoreCase(item.getServiceStates())
                    && !"616BBD9D-450F-4C80-9720-5A2B04F48C0A".equalsIgnoreCase(item.getServiceStates())
                    && !"D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".equalsIgnoreCase(item.getServiceStates())) {

                // Reached only when the due time is shown and the state is not 已取消, 退款中 or 已关闭.
                // Those states end with the due time hidden. 文书代写 and 律师函 take their due time from
                // Layefinish; every other title uses FinishDate.
                if (!"文书代写".equals(item.getOrderTitle()) && !"律师函".equals(item.getOrderTitle())) {
                    // For these titles a non-empty FinishDate is shown exactly as received,
                    // without the T-to-space replacement applied to Layefinish.
                    if (!TextUtils.isEmpty(item.getFinishDate())) {
                        time = item.getFinishDate();
                        tv_due_time.setVisibility(View.VISIBLE);
                    } else {
                        time = "";
                        // An empty FinishDate hides the row even though the checks above had left
                        // it visible.
                        tv_due_time.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getLayefinish())) {
                        // The literal text "null" is treated like an absent value, so it is never
                        // shown as a due time.
                        if (!"null".equals(item.getLayefinish())) {
                            // Swapping the T separator for a space turns a value shaped
                            // yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm:ss.
                            time = item.getLayefinish().replace("T", " ");
                            tv_due_time.setVisibility(View.VISIBLE);
                        } else {
                            time = "";
                            tv_due_time.setVisibility(View.GONE);
                        }
                    } else {
                        time = "";
                        tv_due_time.setVisibility(View.GONE);
                    }
                }
            } else {
                // time stays empty here, so the 到期时间： text bound at the end sits in a view that is
                // hidden.
                tv_due_time.setVisibility(View.GONE);
            }


            // 类型
            if (!TextUtils.isEmpty(item.getOrderTitle())) {
                // 心意 is shown as it is; any other title is wrapped, so the title 文书代写 becomes
                // 【文书代写】 服务.
                leixing = "心意".equals(item.getOrderTitle()) ? item.getOrderTitle() : "【" + item.getOrderTitle() + "】 " + "服务";
            }

            // 金额
            if (!TextUtils.isEmpty(item.getOrderNeedPay())) {
                // The amount string is used as received with a ¥ prefix, so 99.00 becomes ¥99.00.
                moneyStr = "¥" + item.getOrderNeedPay();
            } else {
                moneyStr = money;
            }

            // 订单编号
            if (!TextUtils.isEmpty(item.getOrderNum())) {
                // Order number and order time stay empty when absent, so their rows read 订单编号： or
                // 下单时间： with nothing after the label.
                order_number = item.getOrderNum();
            }

            // 下单时间
            if (!TextUtils.isEmpty(item.getPayDate())) {
                order_time = item.getPayDate();
            }


            // The action area is set only when the order has a title: 心意 orders hide it, and every
            // other title chooses its buttons from getIsPj.
            if (!TextUtils.isEmpty(item.getOrderTitle())) {
                if ("心意".equals(item.getOrderTitle())) {

                    // 心意 orders offer no actions, so the bottom area and every button in it are
                    // hidden.
                    llGoViewEvaluateCancelOrder.setVisibility(View.GONE);
                    rlCancelMyOrder.setVisibility(View.GONE);
                    rlGoEvaluate.setVisibility(View.GONE);
                    rlViewEvaluate.setVisibility(View.GONE);

                    ll_bottom_area.setVisibility(View.GONE);
                } else {
                    // With no review yet, only a 待接单 order can be cancelled and only 服务中 or 已完成
                    // orders can be rated.
                    if (item.getIsPj() == 0) {    // 没有评价
                        if ("3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(item.getServiceStates())) { // 待接单
                            llGoViewEvaluateCancelOrder.setVisibility(View.VISIBLE);
                            rlCancelMyOrder.setVisibility(View.VISIBLE);
                            rlGoEvaluate.setVisibility(View.GONE);
                            rlViewEvaluate.setVisibility(View.GONE);

                            ll_bottom_area.setVisibility(View.VISIBLE);
                        } else if ("AA4AB06B-EDB1-40D6-84A0-2FF651588799".equalsIgnoreCase(item.getServiceStates()) || "4B12F24F-E91A-451B-ADAC-CE4C212C4E33".equalsIgnoreCase(item.getServiceStates())) { // 服务中、已完成
                            llGoViewEvaluateCancelOrder.setVisibility(View.VISIBLE);
                            rlCancelMyOrder.setVisibility(View.GONE);
                            rlGoEvaluate.setVisibility(View.VISIBLE);
                            rlViewEvaluate.setVisibility(View.GONE);

                            ll_bottom_area.setVisibility(View.VISIBLE);
                        } else {    // 其他状态
                            rlCancelMyOrder.setVisibility(View.GONE);
                            rlGoEvaluate.setVisibility(View.GONE);
                            rlViewEvaluate.setVisibility(View.GONE);

                            ll_bottom_area.setVisibility(View.VISIBLE);
                            // Cancel and rate are hidden in this branch, so the button container
                            // is shown only when there is a document URL to open.
                            llGoViewEvaluateCancelOrder.setVisibility(!TextUtils.isEmpty(item.getInstrumentUrl()) ? View.VISIBLE : View.GONE);
                            rlLookDocument.setVisibility(!TextUtils.isEmpty(item.getInstrumentUrl()) ? View.VISIBLE : View.GONE);

                        }

                        rlLookDocument.setVisibility(!TextUtils.isEmpty(item.getInstrumentUrl()) ? View.VISIBLE : View.GONE);
                    } else if (item.getIsPj() == 1) {    // 已经评价
                        llGoViewEvaluateCancelOrder.setVisibility(View.VISIBLE);
                        rlCancelMyOrder.setVisibility(View.GONE);
                        rlGoEvaluate.setVisibility(View.GONE);
                        rlViewEvaluate.setVisibility(View.VISIBLE);

                        ll_bottom_area.setVisibility(View.VISIBLE);
                    } else if (item.getIsPj() == 2) {    // 已经评价
                        llGoViewEvaluateCancelOrder.setVisibility(View.VISIBLE);
                        rlCancelMyOrder.setVisibility(View.GONE);
                        rlGoEvaluate.setVisibility(View.GONE);
                        rlViewEvaluate.setVisibility(View.VISIBLE);

                        ll_bottom_area.setVisibility(View.VISIBLE);
                    } else if (item.getIsPj() == 5) {
                        llGoViewEvaluateCancelOrder.setVisibility(View.VISIBLE);
                        rlCancelMyOrder.setVisibility(View.GONE);
                        rlGoEvaluate.setVisibility(View.GONE);
                        rlViewEvaluate.setVisibility(View.VISIBLE);

                        ll_bottom_area.setVisibility(View.VISIBLE);
                    } else if (item.getIsPj() == 3) {
                        rlCancelMyOrder.setVisibility(View.GONE);
                        rlGoEvaluate.setVisibility(View.GONE);
                        rlViewEvaluate.setVisibility(View.GONE);

                        ll_bottom_area.setVisibility(View.VISIBLE);
                        llGoViewEvaluateCancelOrder.setVisibility(!TextUtils.isEmpty(item.getInstrumentUrl()) ? View.VISIBLE : View.GONE);
                    }

                    // For every getIsPj value, including ones no branch handles, the document
                    // entry is shown exactly when InstrumentUrl is non-empty.
                    rlLookDocument.setVisibility(!TextUtils.isEmpty(item.getInstrumentUrl()) ? View.VISIBLE : View.GONE);

                }

            }


            CommentDetailBean commentDetailBean = item.getCommentDetailBean();
            String content = "";
            String commentDate = "";
            // The impression row and all three tags are hidden first, so a recycled row never
            // keeps tags from an earlier order; the code below shows again only the ones it fills.
            helper.setGone(R.id.llImpressions, true)
                    .setGone(R.id.tv1, true)
                    .setGone(R.id.tv2, true)
                    .setGone(R.id.tv3, true);
            if (commentDetailBean != null) {
                Log.e("commentDetailBean", commentDetailBean.toString());
                if (!TextUtils.isEmpty(commentDetailBean.getCommentDes())) {
                    content = commentDetailBean.getCommentDes();
                } else {
                    // A review without text still shows the placeholder 暂无文字评价, and so does an
                    // order with no review object.
                    content = "暂无文字评价";
                }
                if (!TextUtils.isEmpty(commentDetailBean.getCreateDate())) {
                    commentDate = commentDetailBean.getCreateDate();
                }
                if (commentDetailBean.getImpressions() != null && commentDetailBean.getImpressions().length() > 0) {
                    helper.setVisible(R.id.llImpressions, true);
                    // Impressions arrive as one space-separated string, so "专业 耐心" gives two parts
                    // that fill tv1 and tv2.
                    String[] imps = commentDetailBean.getImpressions().split(" ");
                    if (imps != null && imps.length > 0) {
                        if (imps.length == 1) {
                            helper.setVisible(R.id.tv1, true);
                            helper.setText(R.id.tv1, imps[0]);
                        } else if (imps.length == 2) {
                            helper.setVisible(R.id.tv1, true);
                            helper.setText(R.id.tv1, imps[0]);
                            helper.setVisible(R.id.tv2, true);
                            helper.setText(R.id.tv2, imps[1]);
                        } else if (imps.length == 3) {
                            helper.setVisible(R.id.tv1, true);
                            helper.setText(R.id.tv1, imps[0]);
                            helper.setVisible(R.id.tv2, true);
                            helper.setText(R.id.tv2, imps[1]);
                            helper.setVisible(R.id.tv3, true);
                            helper.setText(R.id.tv3, imps[2]);
                        }
                    }
                }
            } else {
                content = "暂无文字评价";
                commentDate = "";
            }

            // The item's expanded flag drives the panel and the arrow together: expanded shows the
            // comments with the down drawable, collapsed hides them with the up drawable.
            if (item.isEvaluateOpen()) {   // 展开
                llComment.setVisibility(View.VISIBLE);
                iv_view_evaluate_arrow.setBackgroundResource(R.drawable.down);
            } else {                //  收起
                llComment.setVisibility(View.GONE);
                iv_view_evaluate_arrow.setBackgroundResource(R.drawable.up);
            }

            RatingBarPro ratingBarPro = helper.getView(R.id.rb_score);

            // The star value goes straight to the rating bar. All texts are then bound in one
            // chain, which removes every "-" from the title and resolves colorRes to an actual
            // color.
            ratingBarPro.setStar(item.getStar());

            //我的订单
            helper.setText(R.id.tvOrderTitle, !TextUtils.isEmpty(item.getOrderTitle()) ? item.getOrderTitle().replace("-", "") : "")
                    .setText(R.id.tv_nickname, name)
                    .setText(R.id.tv_order_state, type)  // 状态
                    .setTextColor(R.id.tv_order_state, getContext().getResources().getColor(colorRes)) // 颜色
                    .setText(R.id.tv_due_time, "到期时间：" + time)
                    .setText(R.id.tv_service_type, leixing)
                    .setText(R.id.tv_price, "订单价格：" + moneyStr)
                    .setText(R.id.tv_order_number, "订单编号：" + order_number)
                    .setText(R.id.tv_order_time, "下单时间：" + order_time)
                    .setText(R.id.tv_comment_content, content)
                    .setText(R.id.tv_date, commentDate);
        }

    }
}
