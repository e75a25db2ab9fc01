/*
 * Shows VIP product options as cards from which one can be selected. Each bean's isSelect flag
 * picks the card background. Its productGuid picks the description string, the highlight styling
 * and whether the first-month tag shows. Clicking an unselected card first calls the listener's
 * onSelect with the bean and position, then marks only that bean selected across mList and
 * redraws. The selection lives in the beans themselves, so the list's owner sees it too.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.VipBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.TextTool;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP信息Adapter
 */
public class GridViewVipAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The empty initial list is replaced by the constructor's argument, so the caller's list and
     * its beans are used directly.
     */
    private List<VipBean> mList = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * Must be set before any card can be clicked, because the click handler calls it without
     * checking for null.
     */
    private OnItemChildListener mOnItemChildClickListener; //回调自定义监听

    public GridViewVipAdapter(Context context, List<VipBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_open, parent, false);
            holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tvDesc);
            holder.tvOneMonthMark = (TextView) convertView.findViewById(R.id.tvOneMonthMark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VipBean bean = mList.get(position);
        if (bean != null) {
            /*标题*/
            holder.tvTitle.setText(!TextUtils.isEmpty(bean.getProductTitle()) ? bean.getProductTitle() : "");
            /*价格*/
            holder.tvPrice.setText(!TextUtils.isEmpty(bean.getProductMarketPrice()) ? bean.getProductMarketPrice() : "");
            /*普通状态或是选择状态*/
            if (bean.isSelect()) {
                holder.llContent.setBackgroundResource(R.drawable.button_vip_shape_10);
            } else {
                holder.llContent.setBackgroundResource(R.drawable.button_white_shape_stroke_10);
            }
            /*描述*/
            switch (bean.getProductGuid()) {
                // A product whose GUID matches none of the three cases leaves tvDesc and
                // tvOneMonthMark unchanged on this row.
                case "4faed6b3-5641-4ef4-99e0-aaab95571eb6":
                    /*一年*/
                    holder.tvDesc.setText(R.string.vip_open_one_year);
                    // TextTool.change restyles part of the description just set, in the vip_price
                    // color, so it has to run after setText.
                    TextTool.change(4, 8, 10, mContext.getResources().getColor(R.color.vip_price),
                            holder.tvDesc);

                    /*隐藏首月特惠标签*/
                    holder.tvOneMonthMark.setVisibility(View.GONE);
                    break;
                case "25174f70-7b8d-45dc-bd70-15e36732dac9":
                    /*3月*/
                    holder.tvDesc.setText(R.string.vip_open_three_month);
                    TextTool.change(5, 8, 10, mContext.getResources().getColor(R.color.vip_price),
                            holder.tvDesc);

                    /*隐藏首月特惠标签*/
                    holder.tvOneMonthMark.setVisibility(View.GONE);
                    break;
                // For the monthly plan, unlike the other two, the first-month tag is shown only
                // when the product title equals 首月特惠 exactly.
                case "b37dd79a-a6ae-40e6-a632-239af5fd3b35":
                    /*一月*/
                    holder.tvDesc.setText(R.string.vip_open_one_month);
                    TextTool.change(5, 8, 10, mContext.getResources().getColor(R.color.vip_price),
                            holder.tvDesc);

                    /*是否显示首月特惠标签*/
                    if (bean.getProductTitle().equals("首月特惠")) {
                        holder.tvOneMonthMark.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvOneMonthMark.setVisibility(View.GONE);
                    }
                    break;
            }

            // 选择监听
            holder.llContent.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Clicking the card that is already selected does nothing. Otherwise the
                    // listener is called before any flags change, so at that moment the beans
                    // still hold the old selection.
                    if (!bean.isSelect()) {
                        mOnItemChildClickListener.onSelect(bean, position);
                        // Clears every other bean so that exactly one stays selected; for example,
                        // with three items and position 2, items 0 and 1 become false and item 2
                        // becomes true.
                        for (int i = 0; i < mList.size(); i++) {
                            VipBean bean2 = mList.get(i);
                            if (i == position) {
                                bean2.setSelect(true);
                            } else {
                                bean2.setSelect(false);
                            }
                        }
                        // Redraws all cards so that every background matches the new flags.
                        notifyDataSetChanged();
                    }
                }
            });
        }
        return convertView;
    }

    public void setOnItemChildListener(OnItemChildListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    public interface OnItemChildListener {
        /*选择事件*/
        void onSelect(VipBean bean, int position);
    }

    private class ViewHolder {
        private LinearLayout llContent;
        private TextView tvTitle;
        private TextView tvPrice;
        private TextView tvDesc;
        private TextView tvOneMonthMark;
    }
}
