/*
 * Lists regions with one highlighted entry, chosen by comparing each region's id with a stored
 * selected id that colours the label and shows the hook icon.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.RegionBean;

import java.util.List;

/**
 * 省 市
 *
 */
public class ProvinceAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {

    /**
     * Id of the highlighted region, compared with each item's id during binding.
     */
    private int selectedId = -1;

    public ProvinceAdapter(int layoutResId, @Nullable List<RegionBean> data) {
        super(layoutResId, data);
    }
    /**
     * Only stores the id; rows already on screen keep their old look until they are bound again,
     * e.g. after a notify call.
     */
    public void updateSelected(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {

        ImageView image = helper.getView(R.id.iv_region_hook);
        TextView textView = helper.getView(R.id.tv_region);
        textView.setText(item.getLabel());
        textView.setTextColor(getContext().getResources().getColor(item.getId() == selectedId ? R.color.colorB63247 : R.color.color333333));
        // INVISIBLE rather than GONE keeps the hook's space, so labels stay aligned whether or not
        // a row is selected.
        image.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }

}
