/*
 * Binds order rows for picking one order. Each row shows the order title without hyphens, a status
 * label taken from the service-state GUID, and the pay time. Tapping a row calls the registered
 * OnItemChildListener, flips the tapped item's selected flag, clears every other item's flag in
 * list, and redraws all rows, so at most one order is selected at a time. It implements
 * LoadMoreModule for paging.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.MyCommentOrderBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyNewOrderListAdapter extends BaseQuickAdapter<MyCommentOrderBean, BaseViewHolder> implements LoadMoreModule {
    private String TAG = "MyNewOrderListAdapter";
    /**
     * This holds the same reference given to the constructor. The click handler walks it by index
     * against getItemPosition, so its order must match the adapter's positions.
     */
    private List<MyCommentOrderBean> list = new ArrayList<>();

    public MyNewOrderListAdapter(int layoutResId, List<MyCommentOrderBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentOrderBean item) {
        if (item != null) {
            LinearLayout llContent = helper.getView(R.id.llContent);
            ImageView ivSelectLawyer = helper.getView(R.id.ivSelectLawyer);
            // The selected state of ivSelectLawyer mirrors the item's isSelect flag.
            if (item.isSelect()) {
                ivSelectLawyer.setSelected(true);
            } else {
                ivSelectLawyer.setSelected(false);
            }

            String time = TextUtils.isEmpty(item.getPayDate()) ? "" : item.getPayDate();
            String state = "";
            // GUIDs are compared with equalsIgnoreCase, so lower-case forms also match. An empty
            // or unknown state leaves the label empty.
            if (!TextUtils.isEmpty(item.getServiceStates())) {
                if ("968FB64B-F591-4BB7-A080-1064DAD9371F".equalsIgnoreCase(item.getServiceStates())) {
                    state = "已取消";
                } else if ("47F82B2C-3122-4D12-A7ED-292B8CB51EAA".equalsIgnoreCase(item.getServiceStates())) {
                    state = "待发货";
                } else if ("C5A49D45-BD0E-4B32-A949-2C074FBC4AAA".equalsIgnoreCase(item.getServiceStates())) {
                    state = "已退款";
                } else if ("AA4AB06B-EDB1-40D6-84A0-2FF651588799".equalsIgnoreCase(item.getServiceStates())) {
                    state = "服务中";
                } else if ("F3603255-D5B3-4EC5-9868-32D0BD5DB9D2".equalsIgnoreCase(item.getServiceStates())) {
                    state = "待付款";
                } else if ("84760251-46B8-4073-97FE-37C93BD58A01".equalsIgnoreCase(item.getServiceStates())) {
                    state = "已发货";
                } else if ("616BBD9D-450F-4C80-9720-5A2B04F48C0A".equalsIgnoreCase(item.getServiceStates())) {
                    state = "退款中";
                } else if ("3C1822E0-F841-41BC-9B44-5A5828470C7D".equalsIgnoreCase(item.getServiceStates())) {
                    state = "待接单";
                } else if ("267B421F-24D6-495E-BBE4-779FF924D272".equalsIgnoreCase(item.getServiceStates())) {
                    state = "已分配未付款";
                } else if ("D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".equalsIgnoreCase(item.getServiceStates())) {
                    state = "已关闭";
                } else if ("4B12F24F-E91A-451B-ADAC-CE4C212C4E33".equalsIgnoreCase(item.getServiceStates())) {
                    state = "已完成";
                }
            }

            String finalState = state;
            llContent.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // The listener runs before the flags change, so it sees the tapped item's old
                    // selection state. It must be set before any row can be tapped.
                    mOnItemChildClickListener.onSelect(item,getItemPosition(item));
                    Log.d(TAG, "position:" + getItemPosition(item));
                    for (int i = 0; i < list.size(); i++) {
                        MyCommentOrderBean lawyerBean = list.get(i);
                        // Unlike coupon selection, tapping the selected row clears it. For
                        // example, flags true, false become false, false after tapping position 0.
                        if (i == getItemPosition(item)) {
                            if (lawyerBean.isSelect()) {
                                lawyerBean.setSelect(false);
                            } else {
                                lawyerBean.setSelect(true);
                            }
                        } else {
                            lawyerBean.setSelect(false);
                        }
                    }
                    // A full refresh rebinds every row, so a previously checked row shows its
                    // cleared state.
                    notifyDataSetChanged();
                }
            });


            // Every hyphen in the title is removed, so "A-B" shows as "AB". The status label is
            // inserted into the R.string.order_state format, and the pay time is prefixed with
            // "下单时间：".
            helper.setText(R.id.tvOrderTitle, item.getOrderTitle().replace("-",""))
                    .setText(R.id.tv_order_state, String.format(getContext().getString(R.string.order_state), finalState))
                    .setText(R.id.tv_order_time, "下单时间：" + time);

        }
    }

    /**
     * Set through setOnItemChildListener and called on every row tap.
     */
    OnItemChildListener mOnItemChildClickListener;

    public void setOnItemChildListener(OnItemChildListener onItemChildListener) {
        mOnItemChildClickListener = onItemChildListener;
    }

    public interface OnItemChildListener {
        void onSelect(MyCommentOrderBean order, int position);
    }
}
