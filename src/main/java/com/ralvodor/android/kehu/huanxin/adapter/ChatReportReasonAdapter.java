/*
 * Shows a list of plain strings, one per row, by writing each string into the tv_reason text view
 * of the row layout.
 */
package com.ralvodor.android.kehu.huanxin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;

import java.util.List;

/**
 * 举报原因列表Adapter
 */
public class ChatReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The row layout passed here has to contain R.id.tv_reason.
     */
    public ChatReportReasonAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_reason, item);
    }
}
