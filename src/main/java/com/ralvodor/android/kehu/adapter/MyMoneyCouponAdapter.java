/*
 * Binds coupon rows and keeps single selection among them. convert fills in the name and the
 * price, showing "免费" for a price of exactly "0". It picks one of three looks by coupon name: two
 * new-user names get the VIP background with no cut line or bottom part, and all other coupons
 * show type, expiry date and an optional member title. Tapping an unselected row calls the
 * registered OnItemChildListener, then marks only that row selected in list and redraws all rows.
 * list holds the same reference given to the constructor, so the flags written there are the ones
 * convert reads back.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.CouponListBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券/优惠券
 */
public class MyMoneyCouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    private String TAG = "MyMoneyCouponAdapter";
    /**
     * The click handler walks this list by index and compares the index with getItemPosition, so
     * its order must match the adapter's positions.
     */
    private List<CouponListBean> list = new ArrayList<>();

    public MyMoneyCouponAdapter(int layoutResId, List<CouponListBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean item) {
        if (item != null) {
            TextView tv_rmb = helper.getView(R.id.tv_rmb);//优惠券单位：元

            //优惠券
            TextView tvCouponType = helper.getView(R.id.tvCouponType);
            View viewLine = helper.getView(R.id.viewLine);//截断线
            LinearLayout llBottom = helper.getView(R.id.llBottom);//底部
            TextView tvCouponTip = helper.getView(R.id.tvCouponTip);//优惠券标题提示文字
            TextView tvCouponDate = helper.getView(R.id.tv_coupon_date);//优惠券日期
            ImageView ivSelectCoupon = helper.getView(R.id.ivSelectCoupon);//优惠券是否选中


            // The check image shows isSelect through the view's selected state.
            ivSelectCoupon.setSelected(item.isSelect());

            //标题
            helper.setText(R.id.tv_coupon_name, item.getCouponsName())
                    //金额  0的时候，显示 免费
                    .setText(R.id.tv_coupon_price, "0".equals(item.getPrice()) ? "免费" : item.getPrice());

            LinearLayout llItem = helper.getView(R.id.llItem);
            // These are substring checks, so a name such as "新用户1个月会员券" takes this branch. If a
            // name contains both phrases, this first branch wins.
            if(item.getCouponsName().contains("新用户1个月会员")){
                llItem.setBackgroundResource(R.drawable.button_vip_shape_stroke_10);
                viewLine.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                // In both new-user branches, tvCouponDate shows the coupon type instead of a date,
                // and tvCouponType is left unset.
                tvCouponDate.setText(!TextUtils.isEmpty(item.getCouponType()) ? item.getCouponType() : "");
                tvCouponTip.setVisibility(View.GONE);
            }else if(item.getCouponsName().contains("新用户图文咨询")){
                llItem.setBackgroundResource(R.drawable.button_vip_shape_stroke_10);
                viewLine.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvCouponDate.setText(!TextUtils.isEmpty(item.getCouponType()) ? item.getCouponType() : "");
                tvCouponTip.setVisibility(!TextUtils.isEmpty(item.getMemberTitle()) ? View.VISIBLE : View.GONE);
                tvCouponTip.setText(!TextUtils.isEmpty(item.getMemberTitle()) ? item.getMemberTitle() : "");
            }else{
                llItem.setBackgroundResource(R.drawable.button_white_shape_stroke_10);
                viewLine.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvCouponType.setText(!TextUtils.isEmpty(item.getCouponType()) ? item.getCouponType() : "");
                // The end date goes through DateTimeUtils.mSeconds2Day and gets "到期" appended. An
                // empty end date leaves the text blank.
                tvCouponDate.setText(!TextUtils.isEmpty(item.getEndDate()) ? DateTimeUtils.mSeconds2Day(item.getEndDate())+"到期" : "");
                tvCouponTip.setVisibility(!TextUtils.isEmpty(item.getMemberTitle()) ? View.VISIBLE : View.GONE);
                tvCouponTip.setText(!TextUtils.isEmpty(item.getMemberTitle()) ? item.getMemberTitle() : "");
            }
            // Hides the currency label exactly when the price shows "免费".
            tv_rmb.setVisibility("0".equals(item.getPrice()) ? View.GONE : View.VISIBLE);
            llItem.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Tapping the coupon that is already selected does nothing and does not call
                    // the listener, so a coupon cannot be deselected this way.
                    if(item.isSelect()){
                        return;
                    }
                    // The listener runs before the flags change, so inside it item.isSelect() is
                    // still false.
                    mOnItemChildClickListener.onSelect(item,getItemPosition(item));
                    Log.d(TAG, "position:" + getItemPosition(item));
                    // After this loop only the tapped index is selected. For example, tapping
                    // position 2 of 4 leaves the flags false, false, true, false.
                    for (int i = 0; i < list.size(); i++) {
                        CouponListBean couponListBean = list.get(i);
                        if (i == getItemPosition(item)) {
                            couponListBean.setSelect(true);
                        } else {
                            couponListBean.setSelect(false);
                        }
                    }
                    // A full refresh rebinds every row, so the previously selected row loses its
                    // check.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Set through setOnItemChildListener. It is called on every tap of an unselected row, so it
     * must be set before the list can be tapped.
     */
    OnItemChildListener mOnItemChildClickListener;

    public void setOnItemChildListener(OnItemChildListener onItemChildListener) {
        mOnItemChildClickListener = onItemChildListener;
    }

    public interface OnItemChildListener {
        void onSelect(CouponListBean couponListBean, int position);
    }
}
