/*
 * Binds quick types to tiles showing a title, a subtitle and an icon. The item's selector flag
 * switches each tile between the selected and unselected backgrounds.
 */
package com.ralvodor.android.kehu.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.QuickTypeBean;

import java.util.List;

public class QuickTypeAdapter extends BaseQuickAdapter<QuickTypeBean, BaseViewHolder> {
    public QuickTypeAdapter(int layoutResId, @Nullable List<QuickTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickTypeBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvSubTitle, item.getSubTitle())
                .setImageResource(R.id.ivIcon, item.getImg())
        ;
        // Both branches set a background, so a recycled tile never keeps the previous item's
        // selected look.
        LinearLayout llBg = helper.getView(R.id.llBg);
        if (item.isSelector()) {
            llBg.setBackgroundResource(R.drawable.quick_bg_selector);
        } else {
            llBg.setBackgroundResource(R.drawable.quick_bg_unselector);
        }
    }
}
