/*
 * Draws one selectable label per row, showing its name and switching the check icon, text colour
 * and bordered background between a selected and an unselected look according to the bean's
 * selected flag.
 */
package com.ralvodor.android.kehu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.SelectLabelBean;
import com.ralvodor.android.kehu.utils.UiUtils;

import java.util.List;

public class SelectPersonalityLabelAdapter extends BaseQuickAdapter<SelectLabelBean, BaseViewHolder> {

    public SelectPersonalityLabelAdapter(int layoutResId, List<SelectLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLabelBean item) {
        // item must be non-null, because it is dereferenced at once with no null check.
        helper.setText(R.id.tv_content,item.getLabelName());
        ImageView img = (ImageView) helper.getView(R.id.img);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        LinearLayout llBg = (LinearLayout) helper.getView(R.id.llBg);
        // Both branches set all three views, so a recycled row never keeps the other state's icon,
        // colour or background.
        if(item.isSelected()){
            img.setBackgroundResource(R.drawable.icon_selector);
            tv_content.setTextColor(UiUtils.getColor(R.color.color00C8B4));
            llBg.setBackgroundResource(R.drawable.shape_00c8b4_175);
        }else {
            img.setBackgroundResource(R.drawable.icon_unselector);
            tv_content.setTextColor(UiUtils.getColor(R.color.coloraaaaaa));
            llBg.setBackgroundResource(R.drawable.shape_a9a9a9_175dp);
        }
    }
}
