/*
 * Shows a four-page onboarding pager with a row of indicator dots. initView records an event
 * through MobclickAgentUtils, inflates four page layouts, loads a guide image into each, gives the
 * pages to ViewPagerAdapter, registers the activity as the page-change listener and then calls
 * initDots. The dot of the current page is kept disabled and all others enabled, and
 * onPageSelected moves that state through setCurrentDot, which tracks the selection in
 * currentIndex.
 */
package com.ralvodor.android.kehu.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ViewPagerAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityGuideBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BindBaseActivity<ActivityGuideBinding> implements ViewPager.OnPageChangeListener{

	/** ViewPager适配器 */
	private ViewPagerAdapter vpAdapter;

	/** 定义一个ArrayList来存放View */
	private List<View> views = new ArrayList<>();

	/** 底部小点的图片 */
	private ImageView[] dots;

	/** 记录当前选中位置 */
	private int currentIndex;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_guide;
	}

	@Override
	protected void initView() {
		MobclickAgentUtils.onEvent(mContext, "ak30408");

		// 初始化引导页视图列表
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View view1 = inflater.inflate(R.layout.what_new_one, null);
		View view2 = inflater.inflate(R.layout.what_new_two, null);
		View view3 = inflater.inflate(R.layout.what_new_three, null);
		View view4 = inflater.inflate(R.layout.what_new_four, null);

		ImageView iv_guide_one = view1.findViewById(R.id.iv_guide_one);
		ImageView iv_guide_two = view2.findViewById(R.id.iv_guide_two);
		ImageView iv_guide_three = view3.findViewById(R.id.iv_guide_three);
		ImageView iv_guide_four = view4.findViewById(R.id.iv_guide_four);

		BindingUtils.loadImage(mContext, iv_guide_one, "", R.drawable.guide1);
		BindingUtils.loadImage(mContext, iv_guide_two, "", R.drawable.guide2);
		BindingUtils.loadImage(mContext, iv_guide_three, "", R.drawable.guide3);
		BindingUtils.loadImage(mContext, iv_guide_four, "", R.drawable.guide4);

		views.add(view1);
		views.add(view2);
		views.add(view3);
		views.add(view4);

		// The adapter and listener are attached only when no adapter exists yet.
		if (vpAdapter == null) {
			vpAdapter = new ViewPagerAdapter(views, this);
			mViewBinding.vpGuide.setAdapter(vpAdapter);
			mViewBinding.vpGuide.setOnPageChangeListener(this);
		}
		
		// 初始化底部小点
		initDots();
	}

	/**
	 * @Description: 初始化小圆点
	 */
	private void initDots() {
		// One dot per page is taken from llDots by index, so that layout must hold at least four
		// ImageView children.
		dots = new ImageView[views.size()];

		// 循环取得小点图片
		for (int i = 0; i < views.size(); i++) {
			dots[i] = (ImageView) mViewBinding.llDots.getChildAt(i);
			dots[i].setEnabled(true);
		}

		currentIndex = 0;
		// The first page starts selected, so its dot is the one disabled.
		dots[currentIndex].setEnabled(false);
	}

	/**
	 * 设置当前的小点的位置
	 */
	private void setCurrentDot(int position) {
		// Out-of-range positions and the already selected page are ignored; moving from page 0 to
		// 2 disables dot 2, re-enables dot 0 and sets currentIndex to 2.
		if (position < 0 || position > views.size() - 1 || currentIndex == position) {
			return;
		}

		dots[position].setEnabled(false);
		dots[currentIndex].setEnabled(true);

		currentIndex = position;
	}

	// 当滑动状态改变时调用
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	// 当当前页面被滑动时调用
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	// 当新的页面被选中时调用
	@Override
	public void onPageSelected(int position) {
		// 设置底部小点选中状态
		setCurrentDot(position);
	}

	@Override
	protected void initListener() {

	}
}
