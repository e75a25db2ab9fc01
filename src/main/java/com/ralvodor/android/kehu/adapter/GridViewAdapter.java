/*
 * Shows one page of a MindHeartBean list in a grid. The constructor copies only that page's slice
 * into the adapter's own list, with a page size of AlertMindHeart.item_grid_num, and getView fills
 * each cell with the bean's image resource and price text.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.MindHeartBean;
import com.ralvodor.android.kehu.widget.AlertMindHeart;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的心意Adapter
 */
public class GridViewAdapter extends BaseAdapter {

    /**
     * The adapter's own list, so later changes to the source list do not reach this page.
     */
    private List<MindHeartBean> dataList = new ArrayList<>();

    public GridViewAdapter(List<MindHeartBean> list, int page) {
        // The page covers indexes from page*n up to but not including page*n+n; for example, with
        // n = 8 and page 1 it copies indexes 8 to 15.
        int minPos = page * AlertMindHeart.item_grid_num;
        int maxPos = AlertMindHeart.item_grid_num + page * AlertMindHeart.item_grid_num;
        // 当前页的gride数据
        for (int i = minPos; i < list.size() && i < maxPos; i++) {
            // The loop also stops at the end of the source list, so the last page can hold fewer
            // than n cells, and a page past the end yields an empty grid.
            dataList.add(list.get(i));
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mindheart, parent, false);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.ivIcon);
            holder.tv_text = (TextView) convertView.findViewById(R.id.tvPice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MindHeartBean bean = dataList.get(position);
        if (bean != null) {
            // getImg() is used as a drawable resource id, not as an address.
            holder.iv_img.setImageResource(bean.getImg());
            holder.tv_text.setText(bean.getPice());
        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_img;
        private TextView tv_text;
    }
}
