/*
 * Shows a list of image sources, one per row. Each string is handed to Glide, which loads it into
 * the row's image view using the adapter's context.
 */
package com.ralvodor.android.kehu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;

import java.util.List;

public class ClaimSettlementRecordDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ClaimSettlementRecordDetailsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide replaces whatever image a reused holder showed with the load for this item's
        // string.
        ImageView imageView=helper.getView(R.id.imageView);
        Glide.with(getContext()).load(item).into(imageView);
    }
}
