/*
 * Binds one legal-category group. convert shows the category name and fills a nested list with a
 * LawyerParamListAdapter holding that category's lawyers. A tap on a nested row is passed up
 * through OnClickAdapterListener as the tapped lawyer bean.
 */
package com.ralvodor.android.kehu.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.GetChoiceLawyersBean;

import java.util.List;

public class CarefullySelectedLawyerAdapter extends BaseQuickAdapter<GetChoiceLawyersBean, BaseViewHolder> {

    public CarefullySelectedLawyerAdapter(int layoutResId, @Nullable List<GetChoiceLawyersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetChoiceLawyersBean item) {

        // A null item leaves the row as it was last bound.
        if (item == null) return;
        helper.setText(R.id.tv_qtypename, item.getQTypeName());
        RecyclerView rv_selected_lawyer = helper.getView(R.id.rv_selected_lawyer);
        List<GetChoiceLawyersBean.LawyerParamListBean> lawyerParamList = item.getLawyerParamList();
        // A fresh nested adapter, given the category name, is made on each bind, so a recycled row
        // shows only its own lawyers.
        LawyerParamListAdapter adapter = new LawyerParamListAdapter(R.layout.item_lawyer_paramlist, lawyerParamList, item.getQTypeName());
        rv_selected_lawyer.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rv_selected_lawyer.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the list captured at bind time, and positions
                // beyond it are ignored.
                if (position >= lawyerParamList.size()) return;
                if (onClickAdapterListener != null)
                    onClickAdapterListener.onViewLawyerCard(lawyerParamList.get(position));
            }
        });
    }

    /**
     * Read when a nested row is tapped, so it may be set after binding.
     */
    private OnClickAdapterListener onClickAdapterListener;

    /**
     * 设置子Item Click事件的监听器
     */
    public void setOnClickAdapterListener(OnClickAdapterListener onClickAdapterListener) {
        this.onClickAdapterListener = onClickAdapterListener;
    }

    /**
     * 子item的接口
     */
    public interface OnClickAdapterListener {
        void onViewLawyerCard(GetChoiceLawyersBean.LawyerParamListBean bean);
    }
}
