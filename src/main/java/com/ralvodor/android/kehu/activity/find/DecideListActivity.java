/*
 * Lists the decisions for one type and opens DecideActivity for the tapped row. init reads the
 * type and title extras, sets the action bar title, wires the list and requests the data. The
 * response fills lvData, which MyAdapter shows. A tap sends the row's DecideGuid, and passes the
 * content extra this screen received on to DecideActivity.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 智能决策
 */
public class DecideListActivity extends BaseActivity {

	private ListView listView;
	private MyAdapter adapter;
	/**
	 * Type extra; it is the only value passed to ApiClient.getDecideList besides the listener.
	 */
	private String type;
	private String title;
	private List<Map<String, String>> lvData = new ArrayList<Map<String, String>>();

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
		return R.layout.activity_decide_list;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);

		type = getIntent().getStringExtra("type");
		title = getIntent().getStringExtra("title");
		setActionBarTitle(title);

		listView = (ListView) findViewById(R.id.listView);

		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The row is read from lvData at the tapped position, the same list the adapter
				// draws from.
				Map<String, String> map = adapter.getItem(position);
				Intent intent = new Intent(DecideListActivity.this,
						DecideActivity.class);
				intent.putExtra("decideGuid", map.get("DecideGuid"));
				intent.putExtra("content",
						getIntent().getStringExtra("content"));
				startActivity(intent);

			}
		});
		getDecideList();
	}

	private void getDecideList() {
		showWaitDialog();
		ApiClient.getDecideList(this, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				hideWaitDialog();
				Map<String, String> map = JSONUtil.getStringMap(response);

				// A state of "0" means success. Any other state shows the server's des text and
				// keeps the current list.
				if (map.get("state").toString().equals("0")) {

					Map<String, String> map_data = JSONUtil.getStringMap(map
							.get("data"));
					List<Map<String, String>> list = JSONUtil
							.getStringList(map_data.get("rows"));
					// An empty result keeps the previous rows rather than clearing them.
					if (list != null && list.size() > 0) {

						lvData.clear();
						lvData.addAll(list);
						adapter.notifyDataSetChanged();
					}
				} else {
					AppContext.showToast(map.get("des") + "");
				}

			}
		}, type);
	}

	private class MyAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public MyAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		// 获取列表中的总条数
		@Override
		public int getCount() {
			return lvData.size();
		}

		// 获取列表中的某一行
		@Override
		public Map<String, String> getItem(int position) {
			return lvData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		// 获取每一个控件
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A newly inflated row keeps its ViewHolder in the view tag, so recycled rows skip the
			// findViewById lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.account_setting_item,
						null);
				holder = new ViewHolder();
				holder.txt_name = (TextView) convertView
						.findViewById(R.id.txt_title);
				holder.rl = (RelativeLayout) convertView
						.findViewById(R.id.rl_switch_notification);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.txt_name.setText(getItem(position).get("DecideTitle"));
			// Backgrounds cycle through four drawables by position; for example, position 5 gets
			// zhenduan_item_bg1 because 5 % 4 = 1. Positions are never negative, so one branch
			// always applies and a recycled row never keeps the background it had before.
			if (position % 4 == 0) {
				holder.rl.setBackgroundResource(R.drawable.zhenduan_item_bg);
			} else if (position % 4 == 1) {
				holder.rl.setBackgroundResource(R.drawable.zhenduan_item_bg1);
			} else if (position % 4 == 2) {
				holder.rl.setBackgroundResource(R.drawable.zhenduan_item_bg2);
			} else if (position % 4 == 3) {
				holder.rl.setBackgroundResource(R.drawable.zhenduan_item_bg3);
			}
			return convertView;
		}

	}

	private class ViewHolder {

		public TextView txt_name;
		public RelativeLayout rl;
	}

}
