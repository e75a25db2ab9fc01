/*
 * Shows system notices as rows of a title and a shortened creation date, using empty text when
 * either is missing.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.SystemNoticeBean;

import java.util.List;

/**
 * 通知消息列表Adapter
 */
public class RalvodorNotificationMessageAdapter extends BaseQuickAdapter<SystemNoticeBean, BaseViewHolder> {


    public RalvodorNotificationMessageAdapter(int layoutResId, @Nullable List<SystemNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNoticeBean item) {

        // substring(0, 10) keeps the first ten characters, so yyyy-MM-dd HH:mm:ss becomes
        // yyyy-MM-dd; a non-empty value shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_message_content, !TextUtils.isEmpty(item.getNoticeTitle()) ? item.getNoticeTitle() : "")
                .setText(R.id.tv_message_time, !TextUtils.isEmpty(item.getCreatedate()) ? item.getCreatedate().substring(0, 10) : "" /*日期只要年月日*/);
    }
}
