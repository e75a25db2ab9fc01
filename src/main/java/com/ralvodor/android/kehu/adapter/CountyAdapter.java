/*
 * Lists the areas of a city and highlights the one whose id equals the stored selection by
 * changing its text colour and showing a check mark.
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
 *  县级
 */

public class CountyAdapter extends BaseQuickAdapter<RegionBean.CityBean.AreaBean, BaseViewHolder> {
    /**
     * Compared by value against each item's id during binding.
     */
    private int selectedId;

    public CountyAdapter(int layoutResId, List<RegionBean.CityBean.AreaBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the id. Rows pick up the new highlight when they are next bound, so the caller
     * has to refresh the list after calling this.
     */
    public void updateSelected(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.CityBean.AreaBean item) {
        // Both the colour and the check mark are reset on every bind, so a reused row drops a
        // highlight meant for a different area.
        ImageView ivRegionHook = helper.getView(R.id.iv_region_hook);
        TextView tvRegion = helper.getView(R.id.tv_region);
        tvRegion.setText(item.getLabel());
        tvRegion.setTextColor(getContext().getResources().getColor(item.getId() == selectedId ? R.color.colorB63247 : R.color.color333333)); // 值比较
        ivRegionHook.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }
}
