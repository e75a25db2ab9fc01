/*
 * Shows the cities of the province chosen in AlertRegion's shared static state as a list.
 * updateData and initView run the same steps. Each creates the adapter and its click forwarding on
 * first use, then refills cityBeanList from the children of AlertRegion.regionBeanList at
 * provinceIndex. It then marks the city at cityIndex as selected by its id and scrolls to it. A
 * tapped row's position goes to the listener given through setOnItemClickListener. updateData does
 * nothing while mContext is null.
 */
package com.ralvodor.android.kehu.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CityAdapter;
import com.ralvodor.android.kehu.base.BindBaseFragment;
import com.ralvodor.android.kehu.databinding.FragmentCityBinding;
import com.ralvodor.android.kehu.model.RegionBean;
import com.ralvodor.android.kehu.myinterface.OnSecondSingleItemClickListener;
import com.ralvodor.android.kehu.ui.alert.AlertRegion;

import java.util.ArrayList;
import java.util.List;

public class CityFragment extends BindBaseFragment<FragmentCityBinding> {
    private CityAdapter cityAdapter;
    /**
     * The adapter is built over this same list instance, so the list is cleared and refilled in
     * place rather than replaced, and notifyDataSetChanged then redraws it.
     */
    private List<RegionBean.CityBean> cityBeanList = new ArrayList<>();

    public static CityFragment newInstance() {
        return new CityFragment();
    }

    public void updateData() {
        // Without a context nothing is built or filled here; initView later runs the same steps.
        if (mContext == null) return;
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(R.layout.item_region, cityBeanList);
            mViewBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCity.setAdapter(cityAdapter);

            cityAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Drops taps whose position no longer exists after the list was refilled with
                    // fewer cities.
                    if (position >= cityBeanList.size()) return;
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            });
        }
        if (cityBeanList.size() > 0) cityBeanList.clear();
        // A provinceIndex of -1 leaves the list empty, as does a province with a null or empty
        // children list.
        if (AlertRegion.provinceIndex != -1) {
            List<RegionBean.CityBean> temp = AlertRegion.regionBeanList.get(AlertRegion.provinceIndex).getChildren();
            if (temp != null && temp.size() > 0) {
                cityBeanList.addAll(temp);
            }
        }
        if (cityAdapter != null) {
            if (AlertRegion.cityIndex != -1) {
                // cityIndex is a position in the list just filled, so the province's cities must
                // be loaded before this lookup. The adapter is told the city's id, not its
                // position.
                RegionBean.CityBean currentCity = cityBeanList.get(AlertRegion.cityIndex);
                cityAdapter.updateSelected(currentCity.getId());
            } else {
                // With no city chosen, the -1 itself is passed where a city id is otherwise given.
                cityAdapter.updateSelected(AlertRegion.cityIndex);
            }
            cityAdapter.notifyDataSetChanged();
            // Scrolling only happens when a city is chosen, so the chosen row is brought into view
            // after the redraw.
            if (AlertRegion.cityIndex != -1)
                mViewBinding.rvCity.scrollToPosition(AlertRegion.cityIndex);
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    protected void initView() {
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(R.layout.item_region, cityBeanList);
            mViewBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvCity.setAdapter(cityAdapter);

            cityAdapter.setOnItemClickListener(new OnSecondSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position >= cityBeanList.size()) return;
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            });
        }
        if (cityBeanList.size() > 0) cityBeanList.clear();
        if (AlertRegion.provinceIndex != -1) {
            List<RegionBean.CityBean> temp = AlertRegion.regionBeanList.get(AlertRegion.provinceIndex).getChildren();
            if (temp != null && temp.size() > 0) {
                cityBeanList.addAll(temp);
            }
        }
        if (cityAdapter != null) {
            if (AlertRegion.cityIndex != -1) {
                RegionBean.CityBean currentCity = cityBeanList.get(AlertRegion.cityIndex);
                cityAdapter.updateSelected(currentCity.getId());
            } else {
                cityAdapter.updateSelected(AlertRegion.cityIndex);
            }
            cityAdapter.notifyDataSetChanged();
            if (AlertRegion.cityIndex != -1)
                mViewBinding.rvCity.scrollToPosition(AlertRegion.cityIndex);
        }
    }

    @Override
    protected void initListener() {
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Returns this, so it can be chained onto newInstance().
     */
    public CityFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
