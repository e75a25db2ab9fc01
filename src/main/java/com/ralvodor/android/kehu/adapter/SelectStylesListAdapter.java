/*
 * Binds each string option as the row's tv_content text; the row layout comes from the
 * constructor's resource id.
 */
package com.ralvodor.android.kehu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;

import java.util.List;

/**
 * 性别、星座、年龄选择列表Adapter
 */
public class SelectStylesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectStylesListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
