/*
 * Binds invoice-selection rows showing each order's title, amount paid and creation date, with a
 * check image chosen by the item's selected flag. It implements LoadMoreModule so the list can
 * load more orders page by page. Selection is only read here; toggling it and refreshing the list
 * happen elsewhere.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.SelectInvoiceBean;
import com.ralvodor.android.kehu.utils.StringUtils;

import java.util.List;

/**
 * 选择发票
 */
public class MyMoneyInvoiceInfoAdapter extends BaseQuickAdapter<SelectInvoiceBean.LsBean, BaseViewHolder> implements LoadMoreModule {

    public MyMoneyInvoiceInfoAdapter(int layoutResId, List<SelectInvoiceBean.LsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectInvoiceBean.LsBean item) {
        if (item != null) {
            String name = TextUtils.isEmpty(item.getOrderTitle()) ? "" : item.getOrderTitle();
            // An empty amount or the literal "null" shows as "0.00". Any other value is parsed
            // with Float.valueOf, which throws NumberFormatException on non-numeric text, and is
            // then formatted by StringUtils.getDecimalFormat.
            String price = TextUtils.isEmpty(item.getOrderRealPay()) || "null".equals(item.getOrderRealPay()) ? "0.00" : StringUtils.getDecimalFormat(Float.valueOf(item.getOrderRealPay()));
            String time = TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate();
            // The amount is shown with a "¥ " prefix. The check background switches between the
            // chosen and not-chosen drawables.
            helper.setText(R.id.tv_name, name)
                    .setText(R.id.tv_price, "¥ " + price)
                    .setText(R.id.tv_date, time)
                    .setBackgroundResource(R.id.iv_check, item.isSelected() ? R.drawable.has_chosen : R.drawable.not_to_chooses);
        }
    }


}
