/*
 * Binds unanswered-message rows: from each item's order it shows the creation time, message title
 * and message content. A timestamp that DateTimeUtils reports as today or yesterday is rewritten
 * as 今天 or 昨天 plus its clock part. Any other timestamp is shown in full, and so is one whose date
 * check throws a ParseException.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.MyMessageOrderBean;
import com.ralvodor.android.kehu.utils.DateTimeUtils;

import java.text.ParseException;
import java.util.List;

/**
 * 未回复消息适配器
 */
public class NoAnswerListViewAdapter extends BaseQuickAdapter<MyMessageOrderBean.ModellsBean, BaseViewHolder> implements LoadMoreModule {

    public NoAnswerListViewAdapter(int layoutResId, List<MyMessageOrderBean.ModellsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageOrderBean.ModellsBean item) {
        MyMessageOrderBean.ModellsBean.OrderBean orderBean = item.getOrder();
        // Items without an order are skipped, and none of the row's views are touched.
        if (orderBean != null) {
            String time = "";
            if (!TextUtils.isEmpty(orderBean.getCreateDate())) {
                time = orderBean.getCreateDate();
                // 取第11位之后的时间部分
                String timeStr = time.substring(11, time.length());
                // For a value shaped yyyy-MM-dd HH:mm:ss, dropping the first 11 characters leaves
                // HH:mm:ss, which is shown after 今天 or 昨天.
                try {
                    if (DateTimeUtils.IsToday(time)) {  // 今天
                        time = "今天 " + timeStr;
                    } else if (DateTimeUtils.IsYesterday(time)) {   // 昨天
                        time = "昨天 " + timeStr;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    // On a parse failure the full original string is put back, replacing any
                    // partial rewrite.
                    time = orderBean.getCreateDate();
                }
            }


            helper.setText(R.id.tv_time, time)
                    .setText(R.id.tv_message_type, orderBean.getMessageTitle())
                    .setText(R.id.tv_question, orderBean.getMessageContent());

        }
    }
}
