/*
 * Binds one membership plan per row: title, market price, a highlighted or plain card background,
 * and a description chosen by the plan's product id. Tapping an unselected card first reports it
 * through OnItemChildListener. It then sets that plan's select flag, clears every other plan's
 * flag in the stored list, and rebinds all rows so the backgrounds follow the flags.
 * setOnItemChildListener has to be called before any tap, since the click handler invokes the
 * listener without a null check.
 */
package com.ralvodor.android.kehu.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.VipBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.TextTool;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> implements LoadMoreModule {
    private String TAG = "MyNewOrderListAdapter";
    /**
     * Holds the list given to the constructor. The click handler walks this list to rewrite the
     * select flags.
     */
    private List<VipBean> list = new ArrayList<>();

    public VipAdapter(int layoutResId, List<VipBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean item) {
        if (item != null) {
            LinearLayout llContent = helper.getView(R.id.llContent);
            TextView tvTitle = helper.getView(R.id.tvTitle);
            TextView tvPrice = helper.getView(R.id.tvPrice);
            TextView tvDesc = helper.getView(R.id.tvDesc);
            TextView tvOneMonthMark = helper.getView(R.id.tvOneMonthMark);
            if (item == null) return;
            tvTitle.setText(!TextUtils.isEmpty(item.getProductTitle()) ? item.getProductTitle() : "");
            tvPrice.setText(!TextUtils.isEmpty(item.getProductMarketPrice()) ? item.getProductMarketPrice() : "");
            // The background follows isSelect on every bind, which is what lets the full refresh
            // after a tap move the highlight from one card to another.
            if (item.isSelect()) {
                llContent.setBackgroundResource(R.drawable.button_vip_shape_10);
            } else {
                llContent.setBackgroundResource(R.drawable.button_white_shape_stroke_10);
            }

            // The product id picks a string resource and a span styled through TextTool.change
            // with the vip_price colour. An id not listed here leaves tvDesc and tvOneMonthMark as
            // they were last bound.
            switch (item.getProductGuid()) {
                case "b37dd79a-a6ae-40e6-a632-239af5fd3b35":
                    tvDesc.setText(R.string.vip_open_one_month);
                    TextTool.change(5, 8, 10, getContext()
                            .getResources().getColor(R.color.vip_price), tvDesc);
                    // The first-month mark shows only for this product, and only when its title is
                    // exactly 首月特惠.
                    if("首月特惠".equals(item.getProductTitle())){
                        tvOneMonthMark.setVisibility(View.VISIBLE);
                    }else {
                        tvOneMonthMark.setVisibility(View.GONE);
                    }

                    break;
                case "4faed6b3-5641-4ef4-99e0-aaab95571eb6":
                    tvDesc.setText(R.string.vip_open_one_year);
                    TextTool.change(4, 8, 10, getContext()
                            .getResources().getColor(R.color.vip_price), tvDesc);
                    tvOneMonthMark.setVisibility(View.GONE);
                    break;
                case "25174f70-7b8d-45dc-bd70-15e36732dac9":
                    tvDesc.setText(R.string.vip_open_three_month);
                    TextTool.change(5, 8, 10, getContext()
                            .getResources().getColor(R.color.vip_price), tvDesc);
                    tvOneMonthMark.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            llContent.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Tapping the card that is already selected does nothing.
                    if (!item.isSelect()) {
                        // The listener runs before any flag changes, so inside onSelect this item
                        // still reports isSelect as false and the old plan still reports true.
                        mOnItemChildClickListener.onSelect(item, getItemPosition(item));
                        Log.d(TAG, "position:" + getItemPosition(item));
                        for (int i = 0; i < list.size(); i++) {
                            VipBean entity = list.get(i);
                            // getItemPosition gives the tapped item's index in the adapter's data.
                            // The entry at that index in list is selected and every other entry is
                            // cleared.
                            if (i == getItemPosition(item)) {
                                entity.setSelect(true);
                            } else {
                                entity.setSelect(false);
                            }
                        }
                        // A full refresh rebinds every row, so the previously selected card also
                        // redraws with the plain background.
                        notifyDataSetChanged();
                    }
                }
            });

        }

    }


    public void setOnItemChildListener(OnItemChildListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    OnItemChildListener mOnItemChildClickListener;

    /**
     * Called with the newly chosen plan and its position when an unselected card is tapped.
     */
    public interface OnItemChildListener {
        void onSelect(VipBean item, int position);
    }
}
