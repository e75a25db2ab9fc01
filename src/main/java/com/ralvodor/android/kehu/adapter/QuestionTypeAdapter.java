/*
 * Shows question types as rows with a check mark that appears when the item's selected flag is
 * set. The flag lives on the items, so a change shows only after a rebind.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.QuestionTypeBean;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter<QuestionTypeBean, BaseViewHolder> {


    public QuestionTypeAdapter(int layoutResId, @Nullable List<QuestionTypeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuestionTypeBean item) {
        ImageView image = helper.getView(R.id.iv_checked);
        // INVISIBLE keeps the check mark's space so the row layout stays the same when unchecked.
        image.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);

        helper.setText(R.id.tv_question_type, item.getType());
    }

}
