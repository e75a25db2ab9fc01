/*
 * Shows the county (area) level of a region picker. The province index, city index, county index
 * and region tree all come from static fields of AlertRegion. The chosen city's areas are copied
 * into areaBeanList, which backs a CountyAdapter, and the current county is marked and scrolled
 * to. initView and updateData run the same steps; updateData returns early while the fragment has
 * no context. Taps are passed out as positions through the listener set by setOnItemClickListener.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CountyAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.FragmentCountyBinding;
import com.ralvodor.android.kehu.model.RegionBean;
import com.ralvodor.android.kehu.myinterface.OnSecondSingleItemClickListener;
import com.ralvodor.android.kehu.ui.alert.AlertRegion;

import java.util.ArrayList;
import java.util.List;

public class CountyFragment extends BindBaseFragment<FragmentCountyBinding> {

    private CountyAdapter countyAdapter;
    /**
     * Backs the adapter, so it is cleared and refilled in place and never reassigned.
     */
    private List<RegionBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called; taps made before then are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public static CountyFragment newInstance() {
        return new CountyFragment();
    }

    public void updateData() {
        // Without a context, mViewBinding cannot be relied on, so nothing is refreshed yet.
        if (mContext == null) return;
        // Builds the adapter here if updateData runs before initView has done so.
        if (countyAdapter == null) {
            countyAdapter = new CountyAdapter(R.layout.item_region, areaBeanList);
            mViewBinding.rvCounty.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCounty.setAdapter(countyAdapter);
            countyAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions at or past the current list size are ignored.
                    if (position >= areaBeanList.size())
                        return;
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            });
        }
        // The list is emptied first so no areas from a previous city remain. If the province or
        // city index is -1, or the city has no areas, the list stays empty.
        if (areaBeanList.size() > 0) areaBeanList.clear();
        if (AlertRegion.provinceIndex != -1) {
            List<RegionBean.CityBean> cityBeanList = AlertRegion.regionBeanList.get(AlertRegion.provinceIndex).getChildren();
            if (cityBeanList != null && cityBeanList.size() > 0) {
                if (AlertRegion.cityIndex != -1) {
                    List<RegionBean.CityBean.AreaBean> areas = cityBeanList.get(AlertRegion.cityIndex).getChildren();
                    if (areas != null && areas.size() > 0)
                        areaBeanList.addAll(areas);
                }
            }
        }
        if (countyAdapter != null) {
            // With a county chosen and areas loaded, the adapter receives that area's id as the
            // selection; otherwise it receives countyIndex itself. For example, countyIndex 2
            // selects the third area's id and scrolls to position 2.
            if (AlertRegion.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(AlertRegion.countyIndex);
                countyAdapter.updateSelected(areaBean.getId());
            } else
                countyAdapter.updateSelected(AlertRegion.countyIndex);
            countyAdapter.notifyDataSetChanged();
            if (AlertRegion.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                mViewBinding.rvCounty.scrollToPosition(AlertRegion.countyIndex);
            }
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_county;
    }

    @Override
    protected void initView() {
        if (countyAdapter == null) {
            countyAdapter = new CountyAdapter(R.layout.item_region, areaBeanList);
            mViewBinding.rvCounty.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCounty.setAdapter(countyAdapter);
            countyAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position >= areaBeanList.size())
                        return;
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            });
        }
        if (areaBeanList.size() > 0) areaBeanList.clear();
        if (AlertRegion.provinceIndex != -1) {
            List<RegionBean.CityBean> cityBeanList = AlertRegion.regionBeanList.get(AlertRegion.provinceIndex).getChildren();
            if (cityBeanList != null && cityBeanList.size() > 0) {
                if (AlertRegion.cityIndex != -1) {
                    List<RegionBean.CityBean.AreaBean> areas = cityBeanList.get(AlertRegion.cityIndex).getChildren();
                    if (areas != null && areas.size() > 0)
                        areaBeanList.addAll(areas);
                }
            }
        }
        if (countyAdapter != null) {
            if (AlertRegion.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(AlertRegion.countyIndex);
                countyAdapter.updateSelected(areaBean.getId());
            } else
                countyAdapter.updateSelected(AlertRegion.countyIndex);
            countyAdapter.notifyDataSetChanged();
            if (AlertRegion.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                mViewBinding.rvCounty.scrollToPosition(AlertRegion.countyIndex);
            }
        }
    }

    /**
     * Returns this so the call can be chained onto newInstance().
     */
    public CountyFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Receives the tapped adapter position, which has already been checked to be below the list
     * size.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }

}
