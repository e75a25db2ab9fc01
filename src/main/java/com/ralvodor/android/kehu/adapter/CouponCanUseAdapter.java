/*
 * Binds coupon rows from CouponListBean. A price of "0" shows "免费" and hides the currency view. A
 * non-empty end date becomes a formatted date with "到期" appended. The use state drives the action
 * button's text and background. The isUsee value passed to the constructor can dim every row.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.CouponListBean;
import com.ralvodor.android.kehu.utils.DateTimeUtils;

import java.util.List;

/**
 * 我的优惠券适配器
 */
public class CouponCanUseAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {
    /**
     * isUsee is fixed for the adapter's lifetime, so the dimming decision is the same for every
     * row it binds.
     */
    public CouponCanUseAdapter(int layoutResId, List<CouponListBean> data, String isUsee) {
        super(layoutResId, data);
        this.isUsee = isUsee;
    }

    /**
     * Only the value "canNotUse" changes rendering, by dimming rows to half opacity.
     */
    private String isUsee;//是否已用

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean item) {
        // A null item leaves the row unbound.
        if (item != null) {
            LinearLayout llItem = helper.getView(R.id.llItem);
            if (TextUtils.equals(isUsee, "canNotUse")) {
                llItem.setAlpha(0.5f);
            }
            TextView tvRmb = helper.getView(R.id.tv_rmb);
            // Only the exact string "0" is shown as "免费"; other prices, such as "0.00", are shown
            // as-is.
            helper.setText(R.id.tv_coupon_name, item.getCouponsName())
                    .setText(R.id.tv_coupon_price, "0".equals(item.getPrice()) ? "免费" : item.getPrice())
                    .setText(R.id.tvCouponType, item.getCouponType());
            TextView tvCouponDate = helper.getView(R.id.tv_coupon_date);
            // The expiry text is shown only when an end date is present.
            if (!TextUtils.isEmpty(item.getEndDate())) {
                tvCouponDate.setText(DateTimeUtils.mSeconds2Day(item.getEndDate()) + "到期");
            } else {
                tvCouponDate.setText("");
            }
            TextView tvIsUsed = helper.getView(R.id.tvIsUsed);
            // "未使用" becomes "去使用" on the red button. Any other non-empty state is shown as-is on
            // the grey button. An empty state leaves the button untouched.
            if (!TextUtils.isEmpty(item.getUseState())) {
                if ("未使用".equals(item.getUseState())) {
                    tvIsUsed.setText("去使用");
                    tvIsUsed.setBackgroundResource(R.drawable.button_red_shape_10);
                } else {
                    tvIsUsed.setText(item.getUseState());
                    tvIsUsed.setBackgroundResource(R.drawable.button_gray_shape_coupon_10);
                }
            }
            // The tip is shown with the member title when one exists, and hidden with ""
            // otherwise.
            TextView tvCouponTip = helper.getView(R.id.tvCouponTip);
            tvCouponTip.setVisibility(!TextUtils.isEmpty(item.getMemberTitle()) ? View.VISIBLE : View.GONE);
            tvCouponTip.setText(!TextUtils.isEmpty(item.getMemberTitle()) ? item.getMemberTitle() : "");
            // This uses the same "0" test as the price text, so the currency view is hidden
            // exactly when "免费" is shown.
            tvRmb.setVisibility("0".equals(item.getPrice()) ? View.GONE: View.VISIBLE);
        }
    }
}
