/*
 * Shows the province list of a region picker and reports taps by position. initView and updateData
 * run the same steps. They build the adapter and click handler once, refill provinceList from
 * AlertRegion.regionBeanList, mark the entry at AlertRegion.provinceIndex as selected by its id,
 * and scroll to it. updateData can be called again to reflect changed shared state, and it does
 * nothing while mContext is null.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ProvinceAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.FragmentProvinceBinding;
import com.ralvodor.android.kehu.model.RegionBean;
import com.ralvodor.android.kehu.myinterface.OnSecondSingleItemClickListener;
import com.ralvodor.android.kehu.ui.alert.AlertRegion;

import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment extends BindBaseFragment<FragmentProvinceBinding> {
    private ProvinceAdapter provinceAdapter;
    private List<RegionBean> provinceList = new ArrayList<>();
    /**
     * Receives the tapped position; while it is null, taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public static ProvinceFragment newInstance() {
        ProvinceFragment regionFragment = new ProvinceFragment();
        return regionFragment;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_province;
    }

    public void updateData() {
        if (mContext == null) {
            return;
        }
        // Built only once, so repeated calls reuse the same adapter and click listener.
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_region, provinceList);
            mViewBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvProvince.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a position that the current list does not hold, so it is never
                    // forwarded.
                    if (position >= provinceList.size()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // Clears and copies so provinceList mirrors AlertRegion.regionBeanList in order;
        // provinceIndex then indexes this list.
        if (provinceList.size() > 0) {
            provinceList.clear();
        }
        provinceList.addAll(AlertRegion.regionBeanList);
        if (provinceAdapter != null) {
            // provinceIndex -1 means no selection and is passed to updateSelected as is. Otherwise
            // it must be below the list size, and the selected entry is identified by its id, not
            // its position.
            if (AlertRegion.provinceIndex != -1) {
                RegionBean regionBean = provinceList.get(AlertRegion.provinceIndex);
                provinceAdapter.updateSelected(regionBean.getId());
            } else {
                provinceAdapter.updateSelected(AlertRegion.provinceIndex);
            }
            provinceAdapter.notifyDataSetChanged();
            // Scrolls only when there is a selection, bringing the chosen province into view.
            if (AlertRegion.provinceIndex != -1) {
                mViewBinding.rvProvince.scrollToPosition(AlertRegion.provinceIndex);
            }
        }
    }

    @Override
    protected void initView() {
        // Runs the same steps as updateData, without the mContext check.
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_region, provinceList);
            mViewBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvProvince.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position >= provinceList.size()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        if (provinceList.size() > 0) {
            provinceList.clear();
        }
        provinceList.addAll(AlertRegion.regionBeanList);
        if (provinceAdapter != null) {
            if (AlertRegion.provinceIndex != -1) {
                RegionBean regionBean = provinceList.get(AlertRegion.provinceIndex);
                provinceAdapter.updateSelected(regionBean.getId());
            } else {
                provinceAdapter.updateSelected(AlertRegion.provinceIndex);
            }
            provinceAdapter.notifyDataSetChanged();
            if (AlertRegion.provinceIndex != -1) {
                mViewBinding.rvProvince.scrollToPosition(AlertRegion.provinceIndex);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns this, so the fragment can be created and wired in one chained expression.
     */
    public ProvinceFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Callback that receives a tapped row's index in provinceList.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
