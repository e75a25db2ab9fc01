/*
 * Shows each string in the list as the text of tv_fill_email, in rows inflated from the layout id
 * passed to the constructor.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;

import java.util.List;

/**
 * 填充邮箱，顶部列表Adapter
 */
public class FillEmailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FillEmailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty entries are bound as an empty string.
        helper.setText(R.id.tv_fill_email, TextUtils.isEmpty(item) ? "" : item);
    }
}
