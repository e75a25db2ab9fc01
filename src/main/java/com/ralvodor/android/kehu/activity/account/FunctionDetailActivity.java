/*
 * Shows a looping image pager for one feature chosen by the whichfunc extra, with one dot per
 * image marking the current page. onCreate calls init to choose imgArray, then sizes the dots and
 * the view array from it, so init must run first. The adapter reports an effectively endless count
 * and maps each position onto the fixed set of image views by taking it modulo their count.
 */
package com.ralvodor.android.kehu.activity.account;

import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;

public class FunctionDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
	private ViewPager viewPager;
	private ImageView imageView;

	private ImageView[] functions;
	private int imgArray[];
	private ViewGroup group;
	private ImageView[] tips;
	private String s;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kuaisu_viewpager);
		init();
		addDot();
		functions = new ImageView[imgArray.length];
		for (int i = 0; i < functions.length; i++) {
			ImageView imageView = new ImageView(this);
			functions[i] = imageView;
			functions[i].setBackgroundResource(imgArray[i]);
		}
		viewPager.setAdapter(new MyAdapter());
		viewPager.setOnPageChangeListener(this);
        // Starts far from position zero so the user can swipe both ways; with four images it
        // starts at 400, and 400 % 4 = 0 matches the first dot, which addDot already selected.
        viewPager.setCurrentItem((functions.length)*100);
	}
	/**
	 * 动态添加小圆点
	 */
	private void addDot() {
		tips = new ImageView[imgArray.length];
		for (int i = 0; i < tips.length; i++) {
			imageView = new ImageView(this);

			imageView.setLayoutParams(new ViewGroup.LayoutParams(8, 8));
			tips[i] = imageView;
			if (i == 0) {
				tips[i].setBackgroundResource(R.drawable.dot_select);
			} else {
				tips[i].setBackgroundResource(R.drawable.dot_unselect);
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(
							 LinearLayout.LayoutParams.WRAP_CONTENT,
							 LinearLayout.LayoutParams.WRAP_CONTENT));
			// The params given to addView replace the 8 by 8 params set above, giving wrap-content
			// dots with 5 pixels of margin on each side.
			layoutParams.leftMargin = 5;
			layoutParams.rightMargin = 5;
			group.addView(imageView, layoutParams);
			
		}
	}
	private void init() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		group = (ViewGroup) findViewById(R.id.viewGroup);
		// whichfunc must be "0", "1" or "2"; any other value leaves imgArray null, and onCreate
		// then dereferences it.
		s=getIntent().getStringExtra("whichfunc");
		if("0".equals(s)){
			imgArray = new int[] { R.drawable.a1, R.drawable.a2,R.drawable.kh1,R.drawable.kh2 };
		}else if("1".equals(s)){
			imgArray = new int[] {  R.drawable.a1, R.drawable.a2,R.drawable.kh1,R.drawable.kh2 };
		}else if("2".equals(s)){
			imgArray = new int[] {  R.drawable.a1, R.drawable.a2,R.drawable.kh1,R.drawable.kh2 };
		}
		
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}
	@Override
	public void onPageSelected(int arg0) {
		// Turns the page position into a dot index, e.g. page 401 with four images selects dot 1.
		setImageBackground(arg0 % functions.length);
		
	}
	/**
	 * 设置选中的tip的背景
	 * @param selectItems
	 */
	private void setImageBackground(int selectItems) {
	for (int i = 0; i < tips.length; i++) {
		if (i == selectItems) {
			tips[i].setBackgroundResource(R.drawable.dot_select);
		} else {
			tips[i].setBackgroundResource(R.drawable.dot_unselect);
		}
	}
}
	public class MyAdapter extends PagerAdapter {
		
		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(functions[position
					% functions.length]);
		}
		
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(functions[position
					% functions.length], 0);
			return functions[position % functions.length];
		}
	}
}
