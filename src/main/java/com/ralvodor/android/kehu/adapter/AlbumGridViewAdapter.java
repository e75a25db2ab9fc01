/*
 * Grid adapter over the phone's images. Each cell loads the thumbnail, or the full image when
 * there is none, and reflects membership in selectedDataList with the toggle and a check mark. The
 * adapter never changes the selection itself: a tap goes to the listener, which must update
 * selectedDataList and the views.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.utils.ImageItem;

import java.util.ArrayList;

/**
 * 显示手机里的所有图片的列表的适配器，选中的图片带勾
 */
public class AlbumGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ImageItem> dataList;
    private ArrayList<ImageItem> selectedDataList;
    private OnItemClickListener mOnItemClickListener;

    public AlbumGridViewAdapter(Context c, ArrayList<ImageItem> dataList, ArrayList<ImageItem> selectedDataList) {
        mContext = c;
        this.dataList = dataList;
        this.selectedDataList = selectedDataList;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells are rebound fully below, so state left from an earlier position is
        // overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_album_grid, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.image_view);
        final ToggleButton toggleButton = convertView.findViewById(R.id.toggle_button);
        final Button choosedbt = convertView.findViewById(R.id.choosedbt);
        ImageItem item = dataList.get(position);
        Glide.with(mContext).load(item.thumbnailPath != null ? item.thumbnailPath : item.imagePath).into(imageView);
        // contains uses ImageItem's equals, so selection follows equality rather than position.
        boolean selected = selectedDataList.contains(item);
        toggleButton.setChecked(selected);
        choosedbt.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Set on every bind because a recycled toggle would otherwise report its old position.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // ToggleButton flips its state before the click listener runs, so isChecked is
                    // the new state. The check-mark button is passed so the listener can show or
                    // hide it.
                    mOnItemClickListener.onItemClick(toggleButton, position, toggleButton.isChecked(), choosedbt);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(ToggleButton view, int position, boolean isChecked, Button chooseBt);
    }
}
