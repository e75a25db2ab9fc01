/*
 * Expression grid adapter: each item is a drawable name looked up at bind time and shown in an
 * ImageView built in code, so the cells do not inflate a layout.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;


import java.util.List;

/**
 * 表情网格适配器，每项是表情图片的资源名（如 ee_1、delete_expression）
 */
public class ExpressionAdapter extends ArrayAdapter<String> {

    public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            // 40dp converted to pixels, so density 2.0 gives 80 px; the width fills the grid
            // column.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (40 * getContext().getResources().getDisplayMetrics().density)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // getIdentifier returns 0 when no drawable has that name.
        imageView.setImageResource(getContext().getResources().getIdentifier(getItem(position), "drawable", getContext().getPackageName()));
        return imageView;
    }
}
