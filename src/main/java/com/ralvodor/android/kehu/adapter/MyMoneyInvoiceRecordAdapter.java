/*
 * Binds invoice-record rows. Each row maps the record's state GUID to a status label and coloured
 * background, then shows the invoice amount, creation date and courier details. The courier text
 * is "未发货" unless an express code exists, in which case it is the company and code joined by a
 * space.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.InvoiceRecordBean;

import java.util.List;

public class MyMoneyInvoiceRecordAdapter extends BaseQuickAdapter<InvoiceRecordBean, BaseViewHolder> {
    public MyMoneyInvoiceRecordAdapter(int layoutResId, List<InvoiceRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordBean item) {

        RelativeLayout rlStateBg = helper.getView(R.id.rlStateBg);
        // The background is cleared first because rows are recycled and the switch below sets one
        // only when a state matches.
        rlStateBg.setBackgroundResource(0);
        String state = "";
        // Status GUIDs are compared exactly and case-sensitively. An empty or unknown state shows
        // no status text and no background.
        if (!TextUtils.isEmpty(item.getState())) {
            switch (item.getState()) {
                case "233372D3-B472-46DC-9502-9EAFC2C8ADD9":
                    state = "待开票";
                    rlStateBg.setBackgroundResource(R.drawable.shape_ffb465_10dp);
                    break;
                case "995CB1B8-A890-4EC4-9DAF-CC3A759F8690":
                    state = "待邮寄";
                    rlStateBg.setBackgroundResource(R.drawable.shape_ffb465_10dp);
                    break;
                case "B43547CB-2ED2-4894-A6D2-006647A360D5":
                    rlStateBg.setBackgroundResource(R.drawable.shape_00c8b4_10dp);
                    state = "已寄出";
                    break;
                default:
                    break;
            }
        }
        // Only the express code is checked. Company "X" with code "123" gives "X 123", and a null
        // company would print as "null 123".
        String courier = "未发货";
        if (!TextUtils.isEmpty(item.getExpressCode())) {
            courier = item.getExpressCompany() + " " + item.getExpressCode();
        }

        // The amount goes through String.valueOf, so it appears in Java's default text form for
        // its type.
        helper.setText(R.id.tv_state, state)//状态
                .setText(R.id.tv_price, String.valueOf(item.getInvoiceMoney()))//钱
                .setText(R.id.tv_date, item.getCreateDate())//日期时间
                .setText(R.id.tv_courier, courier);//快递公司
    }

}
