/*
 * Shows one row per claim record with its name, creation date and state text. A null or empty
 * field becomes "", and the state also picks the indicator image's colour.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.GetPinganUserClaimListBean;

import java.util.List;

public class ClaimSettlementRecordAdapter extends BaseQuickAdapter<GetPinganUserClaimListBean.ListBean, BaseViewHolder> {
    public ClaimSettlementRecordAdapter(int layoutResId, List<GetPinganUserClaimListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPinganUserClaimListBean.ListBean item) {
        // Normalizing to "" lets the equals check below run even when the state is null.
        String claimState= TextUtils.isEmpty(item.getClaimState())?"":item.getClaimState();
        // Only the exact state "未处理" gets the orange indicator; every other value, including "",
        // gets blue.
        helper.setText(R.id.tvName,TextUtils.isEmpty(item.getClaimName())?"":item.getClaimName())
                .setText(R.id.tvDate,TextUtils.isEmpty(item.getCreateDate())?"":item.getCreateDate())
                .setText(R.id.tvState,claimState)
                .setBackgroundResource(R.id.ivState,claimState.equals("未处理")?R.drawable.img_indent_orange:R.drawable.img_indent_blue);
    }
}
