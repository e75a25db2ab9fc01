/*
 * Binds one order per list row, with load-more support. convert maps the order's service-state
 * identifier to a Chinese state label and a colour, and decides whether the due-time row is shown
 * and which date fills it. It also formats the service title, then writes every text and the state
 * colour to the row in one chained call. The due-time row's visibility is set on every bind
 * because rows are recycled and would otherwise keep the previous order's setting.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.MyOrdersBean;
import com.ralvodor.android.kehu.ui.view.CircleImageView;

import java.util.List;

public class SelectComplainOrderAdapter extends BaseQuickAdapter<MyOrdersBean.MyOrdersDtBean, BaseViewHolder> implements LoadMoreModule {

    public SelectComplainOrderAdapter(int layoutResId, List<MyOrdersBean.MyOrdersDtBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrdersBean.MyOrdersDtBean bean) {

        if (bean != null) {

            CircleImageView iV_header = helper.getView(R.id.iv_headpic);
            String headpic = "";
            RelativeLayout rl_due_time = helper.getView(R.id.rl_due_time);


            // A picture value of five characters or fewer counts as absent. An empty string is
            // then handed to loadImage together with the default lawyer picture.
            if (!TextUtils.isEmpty(bean.getLawyerHeadPic()) && bean.getLawyerHeadPic().length() > 5)
                headpic = bean.getLawyerHeadPic();

            BindingUtils.loadImage(getContext(), iV_header, headpic, R.drawable.icon_default_lawyer_headpic);

            String xiadanren = bean.getMemberName_ls();
            String orderState = "";
            // Every recognised state keeps color00C8B4 except the one labelled 已完成, which switches
            // to colorE60050. An empty or unrecognised state gives an empty label in color00C8B4.
            int stateColor = R.color.color00C8B4;

            // States are fixed identifiers compared case-insensitively against the whole value.
            // The first match sets the label, and when nothing matches, orderState stays empty.
            if (!TextUtils.isEmpty(bean.getServiceStates())) {
                if ("3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(bean.getServiceStates())) {
                    //待接单
                    orderState = "待接单";

                } else if ("AA4AB06B-EDB1-40D6-84A0-2FF651588799".equalsIgnoreCase(bean.getServiceStates())) {
                    //服务中
                    orderState = "服务中";

                } else if ("267B421F-24D6-495E-BBE4-779FF924D272".equalsIgnoreCase(bean.getServiceStates())) {
                    //已分配未付款
                    orderState = "已分配未付款";

                } else if ("F3603255-D5B3-4EC5-9868-32D0BD5DB9D2".equalsIgnoreCase(bean.getServiceStates())) {
                    //待付款
                    orderState = "待付款";

                } else if ("84760251-46B8-4073-97FE-37C93BD58A01".equalsIgnoreCase(bean.getServiceStates())) {
                    //已发货
                    orderState = "已发货";

                } else if ("47F82B2C-3122-4D12-A7ED-292B8CB51EAA".equalsIgnoreCase(bean.getServiceStates())) {
                    //待发货
                    orderState = "待发货";

                } else if ("C5A49D45-BD0E-4B32-A949-2C074FBC4AAA".equalsIgnoreCase(bean.getServiceStates())) {
                    //已退款
                    orderState = "已退款";

                } else if ("D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".equalsIgnoreCase(bean.getServiceStates())) {
                    //已关闭
                    orderState = "已关闭";

                } else if ("616BBD9D-450F-4C80-9720-5A2B04F48C0A".equalsIgnoreCase(bean.getServiceStates())) {
                    //退款中
                    orderState = "退款中";

                } else if ("968FB64B-F591-4BB7-A080-1064DAD9371F".equalsIgnoreCase(bean.getServiceStates())) {
                    //已取消
                    orderState = "已取消";

                } else if ("4B12F24F-E91A-451B-ADAC-CE4C212C4E33".equalsIgnoreCase(bean.getServiceStates())) {
                    //已完成
                    orderState = "已完成";
                    stateColor = R.color.colorE60050;
                }
            }


            // First decision on the due-time row: it is hidden when the title or the state is
            // missing, when the title is 心意, or when the state is the 待接单 identifier. Otherwise it
            // is shown for now.
            if (TextUtils.isEmpty(bean.getOrderTitle())
                    || TextUtils.isEmpty(bean.getServiceStates())) {
                rl_due_time.setVisibility(View.GONE);
            } else if ("心意".equals(bean.getOrderTitle())
                    || "3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(bean.getServiceStates())) {
                //待接单不显示日期
                rl_due_time.setVisibility(View.GONE);
            } else {
                rl_due_time.setVisibility(View.VISIBLE);
            }

            String orderTime = "";
            String orderTimeTitle = "";
            // This block only runs when the rule above left the due-time row shown, and it may
            // still hide it. 律师函 and 文书代写 show Layefinish as 交付时间. Every other title shows
            // FinishDate as 到期时间. A missing date hides the row.
            if (rl_due_time.getVisibility() == View.VISIBLE) {

                if ("律师函".equals(bean.getOrderTitle()) || "文书代写".equals(bean.getOrderTitle())) {
                    if (!TextUtils.isEmpty(bean.getLayefinish())) {
                        // Layefinish may carry a T between its date and time parts, and that T is
                        // replaced by a space for display. FinishDate in the other branch is shown
                        // unchanged.
                        orderTime = bean.getLayefinish().replace("T", " ");
                        rl_due_time.setVisibility(View.VISIBLE);
                        orderTimeTitle = "交付时间：";
                    } else {
                        rl_due_time.setVisibility(View.GONE);
                    }
                } else {
                    if(!TextUtils.isEmpty(bean.getFinishDate())){
                        orderTime = bean.getFinishDate();
                        rl_due_time.setVisibility(View.VISIBLE);
                        orderTimeTitle = "到期时间：";
                    }else {
                        rl_due_time.setVisibility(View.GONE);
                    }
                }

            } else {
                rl_due_time.setVisibility(View.GONE);
            }







            String orderService = "";
            if (!TextUtils.isEmpty(bean.getOrderTitle())) {
                // 心意 is shown as it is. Any other title is wrapped, so 律师函 shows as [律师函] 服务. A
                // missing title leaves the line empty.
                orderService = "心意".equals(bean.getOrderTitle()) ? bean.getOrderTitle() : "[" + bean.getOrderTitle() + "] 服务";
            }

            // Every field is written on each bind, including the empty strings chosen above, so no
            // text from a recycled row survives. stateColor holds a resource id, which is resolved
            // to an actual colour here.
            helper.setText(R.id.tv_nickname, xiadanren).setText(R.id.tv_order_state, orderState)
                    .setTextColor(R.id.tv_order_state, getContext().getResources().getColor(stateColor))
                    .setText(R.id.tv_due_time_title, orderTimeTitle)
                    .setText(R.id.tv_due_time, orderTime)
                    .setText(R.id.tv_service_type, orderService)
                    .setText(R.id.tv_order_number, bean.getOrderNum())
                    .setText(R.id.tv_order_time, bean.getPayDate());


        }

    }
}
