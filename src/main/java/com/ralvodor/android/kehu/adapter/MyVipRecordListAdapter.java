/*
 * Binds one membership payment record per row: pay date, pay type followed by 支付, product title,
 * order ID and state formatted through string resources, the list price struck through and the
 * amount actually paid. The struck-through list price is hidden whenever it matches the paid
 * amount, so both amounts appear only when they differ. A child-selection callback can be
 * registered, but convert does not invoke it.
 */
package com.ralvodor.android.kehu.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.MyCommentOrderBean;
import com.ralvodor.android.kehu.model.VipRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class MyVipRecordListAdapter extends BaseQuickAdapter<VipRecordBean.LstDTO, BaseViewHolder> implements LoadMoreModule {

    private String TAG = "MyVipRecordListAdapter";

    private List<VipRecordBean.LstDTO> list = new ArrayList<>();

    OnItemChildListener mOnItemChildClickListener;

    public MyVipRecordListAdapter(int layoutResId, List<VipRecordBean.LstDTO> data) {
        super(layoutResId, data);

        // Keeps its own reference to the list passed to the constructor.
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipRecordBean.LstDTO info) {
        if (info != null) {
            TextView tvDate = helper.getView(R.id.tvDate);
            TextView tvTitle = helper.getView(R.id.tvBankName);
            TextView tvProductTitle = helper.getView(R.id.tvProductTitle);
            TextView tvOrderNum = helper.getView(R.id.tvOrderNum);
            TextView tvOrderState = helper.getView(R.id.tvOrderState);
            TextView tvCouponMoney = helper.getView(R.id.tvCouponMoney);
            TextView tvPayMoney = helper.getView(R.id.tvPayMoney);


            String date = !TextUtils.isEmpty(info.getPayDate()) ? info.getPayDate() : "";
            tvDate.setText(date);

            String bankName = !TextUtils.isEmpty(info.getPayType()) ? info.getPayType() + "支付" : "";
            tvTitle.setText(bankName);

            String productTitle = !TextUtils.isEmpty(info.getOrderTitle()) ? info.getOrderTitle() : "";
            tvProductTitle.setText(productTitle);

            // The ID is inserted into the vip_record_id format string; an empty ID leaves the line
            // blank instead of showing the template without a value.
            String orderCustomerId = !TextUtils.isEmpty(info.getOrderCustomerId()) ? String.format(getContext().getString(R.string.vip_record_id), info.getOrderCustomerId()) : "";
            tvOrderNum.setText(orderCustomerId);

            String stateName = !TextUtils.isEmpty(info.getStateName()) ? String.format(getContext().getString(R.string.vip_record_state), info.getStateName()) : "";
            tvOrderState.setText(stateName);

            // The strike-through flag is OR-ed into the existing paint flags, so other flags are
            // kept; it is applied on every bind, so this view always draws struck through.
            tvCouponMoney.getPaint().setFlags(tvCouponMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String total = !TextUtils.isEmpty(info.getOrderNeedPay()) ? "￥" + info.getOrderNeedPay() : "";
            tvCouponMoney.setText(total);

            String realPay = !TextUtils.isEmpty(info.getOrderRealPay()) ? "￥" + info.getOrderRealPay() : "";
            tvPayMoney.setText(realPay);

            // TextUtils.equals compares the raw strings, so 100 and 100.00 count as different and
            // both prices are shown, while two null amounts count as equal and hide the
            // struck-through one.
            if (TextUtils.equals(info.getOrderNeedPay(), info.getOrderRealPay())) {
                tvCouponMoney.setVisibility(View.GONE);
            } else {
                tvCouponMoney.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The callback is handed a MyCommentOrderBean and a position, not this adapter's record type.
     */
    public void setOnItemChildListener(OnItemChildListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildListener {
        void onSelect(MyCommentOrderBean bean, int position);
    }
}
