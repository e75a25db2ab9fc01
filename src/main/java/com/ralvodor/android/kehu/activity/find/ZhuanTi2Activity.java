/*
 * Shows a grid of eight property-related topics and turns a tap into an order screen. The three
 * parallel arrays titles, content and images share one index, the grid position. The adapter reads
 * titles and images to draw each cell, and the click handler reads content for the tapped cell.
 * Position 0 starts a consultation order and every other position starts a writing order, both in
 * InputOrderActivity. A separate view with id ll opens DecideListActivity for the property
 * category.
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
public class ZhuanTi2Activity extends BaseActivity {

	private GridView gridView;
	private MyAdapter adapter;

	/**
	 * The row count comes from titles.length, so content and images must hold at least as many
	 * entries, in the same order, or drawing or tapping a cell throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] titles = {"财产问题咨询", "赠与协议", "抵押/保证协议", "买卖/租赁合同", "催款律师函",
			"起诉状", "财产保全申请", "借款协议" };
	private String[] content = { "我想咨询财产方面的问题", "我想写赠与协议", "我想写抵押/保证协议",
			"我想写买卖/租赁合同", "我想写催款律师函", "我想写一份财产方面的起诉状", "我想写财产保全申请",
			"我想写借款协议" };
	private int[] images = { R.drawable.zt2_11, R.drawable.zt2_13, R.drawable.zt2_21,
			R.drawable.zt2_22, R.drawable.zt2_23, R.drawable.zt2_31,
			R.drawable.zt2_32, R.drawable.zt2_33 };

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
		return R.layout.activity_zhuan_ti2;
	}

	/**
	 * The layout must contain a GridView with id gridView and a view with id ll, because both
	 * lookups are dereferenced directly and a missing view makes init throw.
	 */
	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		gridView = (GridView) findViewById(R.id.gridView);
		adapter = new MyAdapter(ZhuanTi2Activity.this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(ZhuanTi2Activity.this, InputOrderActivity.class);
				// Only the first cell is a consultation. For example, tapping position 3 sends the
				// writing order type, the title 代写 and the content 我想写买卖/租赁合同.
				if (position == 0) {
					intent.putExtra("ordertype", "daee457e-61cb-43ee-93e2-741f02c4180f");
					intent.putExtra("title", "咨询");
				} else {
					intent.putExtra("ordertype", "c5c665b7-a8fb-4294-afbd-cb02d041afac");
					intent.putExtra("title", "代写");
				}
				intent.putExtra("content", content[position]);
				intent.putExtra("txt", "欢迎使用律兜，在您提交问题之后，我们会立刻安排财产方面的专业律师为您服务。");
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
								"C5B9B3F1-83D3-AA1F-3380-32EFA3EA573E");
						intent.putExtra("title", "钱来钱往");
						intent.putExtra("content", "财产问题");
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
			// An inflated row keeps its ViewHolder in the view tag, so a recycled convertView
			// skips the findViewById lookups and only its image and text are rebound.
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
