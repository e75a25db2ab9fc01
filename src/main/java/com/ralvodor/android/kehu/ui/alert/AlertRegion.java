/*
 * Shows a bottom-sheet picker for a province, city and county address, parsed from a JSON asset
 * into a list that is kept, with the chosen positions, in public static fields. initView builds a
 * ViewPager2 adapter that starts with one page, or with all three when an earlier pick is passed
 * in, and uses its page count as the depth of the pick. Each list's click handler stores its
 * position, resets the lower levels, adds or removes pages, retitles the tabs and moves to the
 * next page. A city with no counties, or the withoutCountry flag, ends the pick at city level;
 * otherwise a county click ends it. Both paths report a RegionSelectedBean to the listener and
 * dismiss, and onDestroyView clears the static positions.
 */
package com.ralvodor.android.kehu.ui.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.util.DensityUtil;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ViewPagerFragmentStateAdapter;
import com.ralvodor.android.kehu.databinding.AlertRegionBinding;
import com.ralvodor.android.kehu.model.RegionBean;
import com.ralvodor.android.kehu.model.RegionSelectedBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.fragments.CityFragment;
import com.ralvodor.android.kehu.ui.fragments.CountyFragment;
import com.ralvodor.android.kehu.ui.fragments.ProvinceFragment;
import com.ralvodor.android.kehu.ui.view.TabLayoutMediator;
import com.ralvodor.android.kehu.utils.GsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 地址选择
 */
public class AlertRegion extends BaseDialogFragment<AlertRegionBinding> {
    /**
     * Receives the finished pick; when it is null a pick still closes the dialog, just without a
     * report.
     */
    private OnRegionListener onRegionListener;
    private ProvinceFragment provinceFragment;
    private CityFragment cityFragment;
    private CountyFragment countyFragment;
    /**
     * Earlier pick from the caller; when non-null, initView opens all three pages and writes
     * positions and labels back into this same object by matching its ids.
     */
    private RegionSelectedBean regionSelectedBean;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Static, so it outlives the dialog instance; initView parses the asset again and replaces it
     * each time.
     */
    public static List<RegionBean> regionBeanList;//省市区数据
    /**
     * -1 means nothing is chosen at this level, and choosing a higher level sets the lower ones
     * back to -1.
     */
    public static int provinceIndex = -1;//省下标
    public static int cityIndex = -1;//市下标
    public static int countyIndex = -1;//区下标
    /**
     * When true, a city click finishes the pick even if that city has counties.
     */
    private boolean withoutCountry;//无区

    /**
     * For the framework, which makes the dialog again after a rotation or a process restore.
     */
    public AlertRegion() {
    }

    /**
     * Passing null here gives the same start as the no-argument constructor: only the province
     * page.
     */
    public AlertRegion(RegionSelectedBean regionSelectedBean) {
        this.regionSelectedBean = regionSelectedBean;
    }

    public AlertRegion(RegionSelectedBean regionSelectedBean, boolean withoutCountry) {
        this.regionSelectedBean = regionSelectedBean;
        this.withoutCountry = withoutCountry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved pick and the listener come from the screen that made the dialog and are not
        // saved, so a dialog made again by the framework closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void initView() {
        //解析json格式地址数据
        regionBeanList = GsonUtil.buildGson().fromJson(getRegionJson(), new TypeToken<List<RegionBean>>() {
        }.getType());
        // Pages are kept in the order province, city, county, so a page count of 1, 2 or 3 tells
        // how far the pick has gone.
        ViewPagerFragmentStateAdapter mAdapter = new ViewPagerFragmentStateAdapter(this);
        // attach() is repeated below after every change to the page set, ahead of each getTabAt
        // call that retitles a tab.
        tabLayoutMediator = new TabLayoutMediator(mViewDataBinding.tlDelivery, mViewDataBinding.vpDelivery);
        //省列表
        provinceFragment = new ProvinceFragment()
                .newInstance()
                .setOnItemClickListener(new ProvinceFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        // A new province makes any earlier city and county invalid, so both go
                        // back to -1.
                        provinceIndex = index;
                        cityIndex = -1;
                        countyIndex = -1;
                        RegionBean provinceBean = regionBeanList.get(provinceIndex);
                        if (provinceBean == null) return;
                        // From one page the city page is added; from three the county page is
                        // dropped so a city must be chosen again. Example: going back to the
                        // province tab from the county page takes the count from 3 to 2.
                        if (mAdapter.getItemCount() == 1) {
                            mAdapter.addFragment(cityFragment);
                        } else if (mAdapter.getItemCount() == 2) {
                            //nothing
                        } else if (mAdapter.getItemCount() == 3) {
                            //替换底部fragment
                            mAdapter.removeFragment(countyFragment);
                        }
                        // Setting the adapter again makes the pager pick up the changed page list.
                        mViewDataBinding.vpDelivery.setAdapter(mAdapter);
                        tabLayoutMediator.attach();
                        mViewDataBinding.tlDelivery.getTabAt(0).setText(provinceBean.getLabel());
                        // Moves straight on to the city list for the chosen province.
                        mViewDataBinding.vpDelivery.setCurrentItem(1);
                        // The tab after the province shows the prompt until a city is chosen.
                        if (mAdapter.getItemCount() == 2) {
                            mViewDataBinding.tlDelivery.getTabAt(1).setText("请选择");
                        }
                        if (mAdapter.getItemCount() == 3) {
                            mViewDataBinding.tlDelivery.getTabAt(2).setText("请选择");
                        }
                    }
                });
        //市列表
        cityFragment = CityFragment.newInstance().setOnItemClickListener(new CityFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Changing the city makes any earlier county invalid.
                cityIndex = index;
                countyIndex = -1;
                // provinceIndex was set by the province click or by the restore step in initView.
                RegionBean provinceBean = regionBeanList.get(provinceIndex);
                if (provinceBean == null) return;
                List<RegionBean.CityBean> cityList = provinceBean.getChildren();
                if (cityList == null || cityList.size() <= 0) return;
                RegionBean.CityBean cityBean = cityList.get(cityIndex);
                if (cityBean == null) return;
                // The county page is added only once; when three pages already exist the adapter
                // is left as it is.
                if (mAdapter.getItemCount() == 2) {
                    mAdapter.addFragment(countyFragment);
                    mViewDataBinding.vpDelivery.setAdapter(mAdapter);
                }
                tabLayoutMediator.attach();
                mViewDataBinding.tlDelivery.getTabAt(0).setText(provinceBean.getLabel());
                mViewDataBinding.tlDelivery.getTabAt(1).setText(cityBean.getLabel());
                // Moves to the county page even when the pick then ends here at city level.
                mViewDataBinding.vpDelivery.setCurrentItem(2);
                if (mAdapter.getItemCount() == 3) {
                    mViewDataBinding.tlDelivery.getTabAt(2).setText("请选择");
                }
                //市无区级
                if (cityBean.getChildren() == null || cityBean.getChildren().size() == 0 || withoutCountry) {
                    RegionSelectedBean regionSelectedBean = new RegionSelectedBean();
                    regionSelectedBean.setProvinceId(provinceBean.getId());
                    regionSelectedBean.setProvinceLabel(provinceBean.getLabel());
                    regionSelectedBean.setProvinceIndex(provinceIndex);
                    regionSelectedBean.setCityId(cityBean.getId());
                    regionSelectedBean.setCityLabel(cityBean.getLabel());
                    regionSelectedBean.setCityIndex(cityIndex);
                    // -1 and an empty label mark "no county", matching the countyId != -1 check
                    // and the TextUtils.isEmpty check in the restore step.
                    regionSelectedBean.setCountyId(-1);
                    regionSelectedBean.setCountyLabel("");
                    regionSelectedBean.setCountyIndex(-1);
                    if (onRegionListener != null) {
                        onRegionListener.onRegionClick(regionSelectedBean);
                    }
                    dismiss();
                }
            }
        });
        //区列表
        countyFragment = CountyFragment.newInstance().setOnItemClickListener(new CountyFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                countyIndex = index;
                // The bean is built only when a listener exists, but the dialog is dismissed
                // either way.
                if (onRegionListener != null) {
                    RegionBean provinceBean = regionBeanList.get(provinceIndex);
                    if (provinceBean != null) {
                        RegionSelectedBean regionSelectedBean = new RegionSelectedBean();
                        regionSelectedBean.setProvinceId(provinceBean.getId());
                        regionSelectedBean.setProvinceLabel(provinceBean.getLabel());
                        regionSelectedBean.setProvinceIndex(provinceIndex);
                        List<RegionBean.CityBean> cityList = provinceBean.getChildren();
                        if (cityList != null && cityList.size() > 0) {
                            // cityIndex comes from the preceding city click or from the restore
                            // step.
                            RegionBean.CityBean cityBean = cityList.get(cityIndex);
                            if (cityBean != null) {
                                regionSelectedBean.setCityId(cityBean.getId());
                                regionSelectedBean.setCityLabel(cityBean.getLabel());
                                regionSelectedBean.setCityIndex(cityIndex);
                                List<RegionBean.CityBean.AreaBean> areaList = cityBean.getChildren();
                                if (areaList != null && areaList.size() > 0) {
                                    RegionBean.CityBean.AreaBean areaBean = areaList.get(countyIndex);
                                    if (areaBean != null) {
                                        regionSelectedBean.setCountyId(areaBean.getId());
                                        regionSelectedBean.setCountyLabel(areaBean.getLabel());
                                        regionSelectedBean.setCountyIndex(countyIndex);
                                    }
                                }
                            }
                        }
                        // When the city or county list is null or empty, those setters are skipped
                        // and the bean is sent with only the levels that were found.
                        onRegionListener.onRegionClick(regionSelectedBean);
                    }
                }
                dismiss();
            }
        });
        //添加fragment
        if (regionSelectedBean != null) {
            mAdapter.addFragment(provinceFragment);
            mAdapter.addFragment(cityFragment);
            mAdapter.addFragment(countyFragment);
        } else {
            mAdapter.addFragment(provinceFragment);
        }
        mViewDataBinding.vpDelivery.setAdapter(mAdapter);
        tabLayoutMediator.attach();
        // Prompt for the first tab; when a pick is restored it is overwritten with the province
        // label below.
        mViewDataBinding.tlDelivery.getTabAt(0).setText("请选择");
        //切换页面时刷新数据
        mViewDataBinding.vpDelivery.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each time a page is selected, the fragment for that page is asked to update, so
                // its list follows the positions current at that moment.
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        provinceFragment.updateData();
                        break;
                    case 1:
                        cityFragment.updateData();
                        break;
                    case 2:
                        countyFragment.updateData();
                        break;
                }
            }
        });
        //如果有已选地址
        if (regionSelectedBean != null) {
            //根据id找下标
            int provinceId = regionSelectedBean.getProvinceId();
            // The saved ids are turned into list positions. Example: a province id found at
            // position 4 whose city id is child 0 gives province index 4 and city index 0; a level
            // that does not match leaves the bean's earlier index unchanged.
            int cityId = regionSelectedBean.getCityId();
            // A county id of -1 skips the county search altogether.
            int countyId = regionSelectedBean.getCountyId();
            for (int i = 0; i < regionBeanList.size(); i++) {
                if (regionBeanList.get(i).getId() == provinceId) {
                    regionSelectedBean.setProvinceIndex(i);
                    for (int j = 0; j < regionBeanList.get(i).getChildren().size(); j++) {
                        if (regionBeanList.get(i).getChildren().get(j).getId() == cityId) {
                            regionSelectedBean.setCityIndex(j);
                            if (countyId != -1 && regionBeanList.get(i).getChildren().get(j).getChildren() != null) {
                                for (int k = 0; k < regionBeanList.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if (regionBeanList.get(i).getChildren().get(j).getChildren().get(k).getId() == countyId) {
                                        regionSelectedBean.setCountyIndex(k);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //重置下标
            provinceIndex = regionSelectedBean.getProvinceIndex();
            // The static positions now follow the restored pick, so the click handlers and page
            // refreshes start from it.
            cityIndex = regionSelectedBean.getCityIndex();
            countyIndex = regionSelectedBean.getCountyIndex();
            RegionBean provinceBean = regionBeanList.get(provinceIndex);
            // Page to show at the end: 2 (the county list) by default, or 1 when the restored city
            // has no counties.
            int index = 2;
            if (provinceBean != null) {
                mViewDataBinding.tlDelivery.getTabAt(0).setText(provinceBean.getLabel());
                regionSelectedBean.setProvinceLabel(provinceBean.getLabel());
                List<RegionBean.CityBean> cityList = provinceBean.getChildren();
                if (cityList != null && cityList.size() > 0) {
                    RegionBean.CityBean cityBean = cityList.get(cityIndex);
                    if (cityBean != null) {
                        mViewDataBinding.tlDelivery.getTabAt(1).setText(cityBean.getLabel());
                        regionSelectedBean.setCityLabel(cityBean.getLabel());
                        List<RegionBean.CityBean.AreaBean> areaList = cityBean.getChildren();
                        if (areaList != null && areaList.size() > 0) {
                            // A saved pick without a county, for a city that has counties, returns
                            // here, so the summary text and the page jump below are skipped.
                            if (countyIndex == -1) {
                                return;
                            }
                            RegionBean.CityBean.AreaBean areaBean = areaList.get(countyIndex);
                            if (areaBean != null) {
                                mViewDataBinding.tlDelivery.getTabAt(2).setText(areaBean.getLabel());
                                regionSelectedBean.setCountyLabel(areaBean.getLabel());
                            }
                        } else {
                            // The city has no counties, so the third tab is blanked and the city
                            // page is shown instead.
                            mViewDataBinding.tlDelivery.getTabAt(2).setText("");
                            index = 1;
                        }
                    }
                }
            }
            // Summary of the restored pick, e.g. labels A, B and C give "A-B-C", or "A-B" when the
            // county label is empty.
            StringBuilder builder = new StringBuilder();
            builder.append(regionSelectedBean.getProvinceLabel());
            builder.append("-");
            builder.append(regionSelectedBean.getCityLabel());
            if (!TextUtils.isEmpty(regionSelectedBean.getCountyLabel())) {
                builder.append("-");
                builder.append(regionSelectedBean.getCountyLabel());
            }
            mViewDataBinding.tvDeliveryContent.setText(builder);
            mViewDataBinding.vpDelivery.setCurrentItem(index);
        }
    }

    @Override
    protected void initListener() {
        // The close button dismisses without calling the listener.
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Reads the region.json asset line by line and joins the lines without newlines; on an
     * IOException it returns whatever was read before the error, which may be empty.
     */
    private String getRegionJson() {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader and the asset stream on both the normal and the
        // error path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(_mActivity.getAssets().open("region.json")))) {
            String str;
            while ((str = reader.readLine()) != null) {
                builder.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Tells the base class to treat this as a bottom dialog.
     */
    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_region;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: back press and an outside tap both close the dialog, and the
        // window sits at the bottom, full width and 509 dp tall, converted to pixels.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil.dip2px(context, 509);
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared positions so the next dialog opens with nothing selected; the parsed
        // list stays in the static field.
        provinceIndex = -1;
        cityIndex = -1;
        countyIndex = -1;
    }

    /**
     * Returns this so it can be chained. Set it before showing, because a dialog rebuilt by the
     * framework has no listener and closes itself in onCreate.
     */
    public AlertRegion setOnRegionListener(OnRegionListener onRegionListener) {
        this.onRegionListener = onRegionListener;
        return this;
    }

    public interface OnRegionListener {
        void onRegionClick(RegionSelectedBean regionSelectedBean);
    }
}
