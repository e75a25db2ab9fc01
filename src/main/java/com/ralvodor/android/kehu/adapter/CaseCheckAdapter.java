/*
 * Binds one key-value row of a case summary that has an optional detail expanding under it. An
 * arrow tap opens or closes the detail for that view only.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.CaseOrder.CaseBeanInAdapter;

import java.util.List;

public class CaseCheckAdapter extends BaseQuickAdapter<CaseBeanInAdapter, BaseViewHolder> {


    public CaseCheckAdapter(int layoutResId, @Nullable List<CaseBeanInAdapter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBeanInAdapter item) {

        final TextView tvDetail = helper.getView(R.id.tvDetail);
        final ImageView ivArrow = helper.getView(R.id.ivArrow);


        helper.setText(R.id.tvKey, item.getKey());

        // A null or an empty detail both show an empty string, so a recycled row is cleared.
        if (!TextUtils.isEmpty(item.getDetailContent())) {
            helper.setText(R.id.tvDetail, (item.getDetailContent()));
        } else {
            helper.setText(R.id.tvDetail, "");
        }
        if (!TextUtils.isEmpty(item.getValue())) {
            // Values longer than 12 characters are cut, so a 15-character value shows its first 12
            // characters followed by "...".
            helper.setText(R.id.tvValue, (item.getValue().length() > 12 ? item.getValue().substring(0, 12) + "..." : item.getValue()));
        } else {
            helper.setText(R.id.tvValue, "");
        }

        // Only items marked as expanded show the arrow and the detail. The open state restarts
        // from isExpand on each bind, because taps never write back to the item.
        if (item.isExpand()) {
            ivArrow.setVisibility(View.VISIBLE);
            ivArrow.setBackgroundResource(R.drawable.center_arrow_down);
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            tvDetail.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        }

        helper.getView(R.id.ivArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling changes only the detail's visibility and the arrow image: right means
                // closed and down means open.
                if (tvDetail.getVisibility() == View.VISIBLE) {
                    tvDetail.setVisibility(View.GONE);
                    ivArrow.setBackgroundResource(R.drawable.center_arrow_right);
                } else {
                    tvDetail.setVisibility(View.VISIBLE);
                    ivArrow.setBackgroundResource(R.drawable.center_arrow_down);
                }
            }

        });


    }
}
