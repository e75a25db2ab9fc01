/*
 * Binds each message-order item to a row showing its time, title, question and reply count, and
 * nests a vertical list of that item's replies inside the row. Each row gets a fresh
 * InnerListViewAdapter whose listener is this adapter. Adopt, consultation and lawyer-card events
 * raised inside a reply therefore pass through this class to the single OnYesAdapterListener set
 * on it. Events are dropped when no outer listener has been set.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.MyMessageOrderBean;
import com.ralvodor.android.kehu.utils.DateTimeUtils;

import java.text.ParseException;
import java.util.List;

public class OuterListViewAdapter extends BaseQuickAdapter<MyMessageOrderBean.ModellsBean, BaseViewHolder> implements InnerListViewAdapter.MessageOrderListener, LoadMoreModule {

    /**
     * Outer receiver for events forwarded from the nested reply lists; null until
     * setOnYesAdapterListener is called.
     */
    private OnYesAdapterListener onYesAdapterListener;

    public OuterListViewAdapter(int layoutResId, @Nullable List<MyMessageOrderBean.ModellsBean> data) {
        super(layoutResId, data);
    }

    /**
     * The header fields are set only when the item has an order; the nested reply list is built
     * either way.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyMessageOrderBean.ModellsBean item) {
        MyMessageOrderBean.ModellsBean.OrderBean orderBean = item.getOrder();
        List<MyMessageOrderBean.ModellsBean.ReplyBean> replyList = item.getReply();
        if (orderBean != null) {
            String time = "";
            // An empty create date leaves the time label blank. Otherwise everything from index 11
            // on is kept as a suffix. The label becomes "今天 " plus that suffix when the today
            // check returns true, or "昨天 " plus it when the yesterday check does; any other date
            // is shown in full.
            if (!TextUtils.isEmpty(orderBean.getCreateDate())){
                time = orderBean.getCreateDate();
                String fotmatTime = time.substring(11, time.length());
                try {
                    if (DateTimeUtils.IsToday(time)) {
                        time = "今天 "+ fotmatTime;
                    } else if (DateTimeUtils.IsYesterday(time)) {
                        time = "昨天 "+fotmatTime;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = orderBean.getCreateDate();
                }
            }
            helper.setText(R.id.tv_time,time)
                    .setText(R.id.tv_message_type, orderBean.getMessageTitle())
                    .setText(R.id.tv_question,orderBean.getMessageContent())
                    .setText(R.id.tvMsgCount,"共"+replyList.size()+"条回复");
        }

        // A new inner adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the previous item's replies.
        RecyclerView recyclerView = helper.getView(R.id.rv_reply);
        InnerListViewAdapter adapter = new InnerListViewAdapter(R.layout.expendlist_item, replyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter.setMessageOrderListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setOnYesAdapterListener(OnYesAdapterListener onYesAdapterListener) {
        this.onYesAdapterListener = onYesAdapterListener;
    }

    /**
     * Relays a reply's adoption from a nested list to the outer listener, if one is set; the other
     * two callbacks below relay the same way.
     */
    @Override
    public void onAdopt(String orderGuid, String orderNum) {
        if (onYesAdapterListener != null) {
            onYesAdapterListener.onAdopt(orderGuid,   orderNum);
        }
    }

    @Override
    public void onConsultation(List<MyMessageOrderBean.ModellsBean.ReplyBean> replyList, MyMessageOrderBean.ModellsBean.ReplyBean reply) {
        if (onYesAdapterListener != null) {
            onYesAdapterListener.onConsultation(replyList, reply);
        }
    }


    public interface OnYesAdapterListener {
        void onAdopt(String orderGuid, String orderNum);
        void onConsultation(List<MyMessageOrderBean.ModellsBean.ReplyBean> replyList, MyMessageOrderBean.ModellsBean.ReplyBean reply);
        void onLawyerCard(String  guid);
    }
    @Override
    public void onLawyerCard(String  guid) {
        if (onYesAdapterListener != null) {
            onYesAdapterListener.onLawyerCard(guid);
        }
    }
}
