/*
 * Binds order comments: each row shows the commenting member's phone number with its middle digits
 * masked, plus the comment text.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.GetTypeChoiceLawyersBean;

import java.util.List;

/**
 * 订单评论适配器
 */
public class OrderCommentAdapter extends BaseQuickAdapter<GetTypeChoiceLawyersBean.OrderCommentsBean, BaseViewHolder> {
    public OrderCommentAdapter(int layoutResId, List<GetTypeChoiceLawyersBean.OrderCommentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTypeChoiceLawyersBean.OrderCommentsBean item) {
        String memberMoblie = "";
        if (!TextUtils.isEmpty(item.getMemberMoblie())) {
            // Only 11-character numbers are masked, keeping the first three and the last four
            // characters, so 12345678901 becomes 123****8901; a number of any other length shows
            // as blank.
            if (item.getMemberMoblie().length() == 11) {
                memberMoblie = item.getMemberMoblie().substring(0, 3) + "****" + item.getMemberMoblie().substring(7, item.getMemberMoblie().length());
            }
        }
        helper.setText(R.id.tv_membermoblie, memberMoblie)
                .setText(R.id.tv_commentdes, item.getCommentDes());
    }
}
