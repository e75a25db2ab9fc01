/*
 * Shows service messages with their read state. An unread message gets the icon_unread background
 * on rlReadState and darker color333333 text, and a read one gets the oval shape and color666666
 * text. Message text and send date show as empty strings when missing.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.database.entry.RalvodorService;

import java.util.List;

/**
 * 服务消息列表Adapter
 */
public class RalvodorServiceMessageAdapter extends BaseQuickAdapter<RalvodorService, BaseViewHolder> {


    public RalvodorServiceMessageAdapter(int layoutResId, @Nullable List<RalvodorService> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RalvodorService item) {
        TextView tvMessageContent = (TextView) helper.getView(R.id.tv_message_content);
        RelativeLayout rlReadState = helper.getView(R.id.rlReadState);
        // 区分已读/未读标识
        rlReadState.setBackgroundResource(item.isUnread() ? R.drawable.icon_unread : R.drawable.shape_c20f0f_oval);
        tvMessageContent.setTextColor(getContext().getResources().getColor(item.getUnread() ?
                R.color.color333333 : R.color.color666666));

        // The send date is shown exactly as stored, unlike the notice list, which cuts its date to
        // ten characters.
        helper.setText(R.id.tv_message_content, !TextUtils.isEmpty(item.getMessage()) ? item.getMessage() : "")
                .setText(R.id.tv_message_time, !TextUtils.isEmpty(item.getSenddate()) ? item.getSenddate() : "");
    }
}
