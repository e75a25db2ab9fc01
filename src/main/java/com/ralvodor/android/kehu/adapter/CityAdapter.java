/*
 * Region list adapter for cities. Each row shows the label, and the city whose id equals
 * selectedId is drawn in the highlight colour with its hook shown.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.RegionBean;

import java.util.List;

/**
 * 市
 */
public class CityAdapter extends BaseQuickAdapter<RegionBean.CityBean, BaseViewHolder> {

    /** -1 means no selection. */
    private int selectedId = -1;

    public CityAdapter(int layoutResId, List<RegionBean.CityBean> data) {
        super(layoutResId, data);
    }

    /** Only stores the id; the caller refreshes the list. */
    public void updateSelected(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.CityBean item) {
        ImageView image = helper.getView(R.id.iv_region_hook);
        TextView textView = helper.getView(R.id.tv_region);
        textView.setText(item.getLabel());
        // With the default -1, no row is highlighted unless a city has id -1.
        textView.setTextColor(getContext().getResources().getColor(item.getId() == selectedId ? R.color.colorB63247 : R.color.color333333));
        // INVISIBLE rather than GONE keeps the hook's space, so labels stay aligned.
        image.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }
}
