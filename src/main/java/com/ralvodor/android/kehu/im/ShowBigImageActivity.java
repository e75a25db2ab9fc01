/*
 * Shows a swipeable full-screen gallery of chat images handed over in the launching intent.
 * initData reads the BigImage list, the list of message positions and the clicked position, then
 * maps that position to a page index. initView needs that index, so the order of the two calls in
 * onCreate matters. The title shows the current page number over the count of positions, and it is
 * updated on every page change.
 */
package com.ralvodor.android.kehu.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.BigImage;
import com.ralvodor.android.kehu.ui.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShowBigImageActivity extends Activity implements View.OnClickListener {

	private ImageView iv_back;
	private TextView tv_title;
	private PhotoViewPager pvp_photo;

	/**
	 * The pages of the gallery, one per BigImage, in the same order as positions.
	 */
	private List<BigImage> mBigImage = new ArrayList<BigImage>();
	private ArrayList<Integer> positions;
	private Context context;
	private int position;
	private int index;
	private int default_res = R.drawable.default_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_big_image_new);
		context = this;
		initData();
		initView();
	}

	private void initData() {
		Intent intent = getIntent();
		List<BigImage> bigImages = (List<BigImage>) intent.getSerializableExtra("imagedata");
		positions = intent.getIntegerArrayListExtra("positions");
		position = intent.getIntExtra("position", 0);
		mBigImage.addAll(bigImages);
		// indexOf maps the clicked message index to its page. For positions 1 and 3 and a clicked
		// position of 3, index is 1. It is -1 when the position is absent.
		index = positions.indexOf(position);
	}

	private void initView() {
		iv_back = (ImageView) findViewById(R.id.ivBack);
		tv_title = (TextView) findViewById(R.id.tvTitle);
		pvp_photo = (PhotoViewPager) findViewById(R.id.pvp_photo);
		iv_back.setOnClickListener(this);
		pvp_photo.setAdapter(new PicAdapter());
		pvp_photo.setCurrentItem(index);
		pvp_photo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int selectedPage) {
				// Pages are zero-based, so the second of two pages reads as (2/2).
				tv_title.setText(getResources().getString(R.string.show_big_image_title) + "(" + (selectedPage + 1) + "/"
						+ positions.size() + ")");
			}

			@Override
			public void onPageScrolled(int scrolledPage, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

		});

		int currItem = pvp_photo.getCurrentItem() + 1;
		tv_title.setText(getResources().getString(R.string.show_big_image_title) + "(" + currItem + "/"
				+ positions.size() + ")");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Creates one EasePhotoView per page. instantiateItem returns the view itself, which is why
	 * isViewFromObject compares by identity and destroyItem removes the object directly.
	 */
	class PicAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mBigImage == null ? 0 : mBigImage.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			EasePhotoView photoView = new EasePhotoView(context);
			// 加载缓存或者网络上的图片
			BigImage bigImage = mBigImage.get(position);
			// A local url is tried before a remote one, both loaded through Glide. An entry with
			// neither url shows default_res.
			if (!TextUtils.isEmpty(bigImage.getLocalurl())) {
				Glide.with(context).load(bigImage.getLocalurl()).into(photoView);
			} else if (!TextUtils.isEmpty(bigImage.getRemoteurl())) {
				Glide.with(context).load(bigImage.getRemoteurl()).into(photoView);
			} else {
				photoView.setImageResource(default_res);
			}
			container.addView(photoView);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

}
