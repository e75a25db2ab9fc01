/*
 * Presents eight enterprise-related topics in a grid and opens an order screen for the tapped one.
 * The grid position is the shared index into titles, content and images. MyAdapter uses titles and
 * images to fill each cell, and the item listener uses content. The first cell sends a
 * consultation order type to InputOrderActivity and the other seven send a writing order type,
 * each with a fixed welcome text under the txt key. Tapping the view with id ll instead opens
 * DecideListActivity for the enterprise category.
 */
package com.ralvodor.android.kehu.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.activity.order.InputOrderActivity;

/**
 * 专题告诉
 */
public class ZhuanTi3Activity extends BaseActivity {

	private GridView gridView;
	private MyAdapter adapter;

	/**
	 * getCount returns titles.length, so content and images have to keep the same order as this
	 * array and at least its length.
	 */
	private String[] titles = {"企业咨询", "借贷合同", "合作协议", "起诉状",
			"抵押/保证合同", "合同定制", "律师函", "股权转让" };
	private String[] content = { "我想咨询企业方面的问题", "我想写借贷合同", "我想写合作协议",
			"我想写一份企业方面的起诉状", "我想写抵押/保证合同", "我想写一份企业方面的法律文书",
			"我想写律师函", "我想写股权转让" };
	private int[] images = { R.drawable.zt3_11, R.drawable.zt3_13, R.drawable.zt3_21,
			R.drawable.zt3_22, R.drawable.zt3_23, R.drawable.zt3_31,
			R.drawable.zt3_32, R.drawable.zt3_33 };

	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_zhuan_ti3;
	}

	/**
	 * Runs after super.init and expects activity_zhuan_ti3 to contain the views gridView and ll,
	 * since both lookups are dereferenced without a check.
	 */
	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		gridView = (GridView) findViewById(R.id.gridView);
		adapter = new MyAdapter(ZhuanTi3Activity.this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(ZhuanTi3Activity.this, InputOrderActivity.class);
				// Example: tapping position 5 (合同定制) falls to the else branch and sends the title
				// 代写 and the content 我想写一份企业方面的法律文书.
				if (position == 0) {
					intent.putExtra("ordertype", "daee457e-61cb-43ee-93e2-741f02c4180f");
					intent.putExtra("title", "咨询");
				} else {
					intent.putExtra("ordertype", "c5c665b7-a8fb-4294-afbd-cb02d041afac");
					intent.putExtra("title", "代写");
				}
				intent.putExtra("content", content[position]);
				intent.putExtra("txt", "欢迎使用律兜，在您提交问题之后，我们会立刻安排企业方面的专业律师为您服务。");
				startActivity(intent);
			}
		});
		findViewById(R.id.ll).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(v.getContext(),
								DecideListActivity.class);
						intent.putExtra("type",
								"6E31B744-B2DE-8B36-32B6-D7C6018A1774");
						intent.putExtra("title", "开个公司");
						intent.putExtra("content", "企业问题");
						startActivity(intent);
					}
				});
	}


	private class MyAdapter extends BaseAdapter {
		public MyAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		private LayoutInflater inflater;

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// A new row is inflated only when there is no view to recycle. Its ViewHolder is
			// stored as the tag so later calls reuse the looked-up views.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.zhuanti_item, null);
				viewHolder = new ViewHolder();
				viewHolder.txt = (TextView) convertView.findViewById(R.id.txt);
				viewHolder.ic = (ImageView) convertView.findViewById(R.id.iv);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.ic.setImageResource(images[position]);
			viewHolder.txt.setText(titles[position]);
			return convertView;
		}

	}

	private class ViewHolder {
		ImageView ic;
		TextView txt;
	}

}
