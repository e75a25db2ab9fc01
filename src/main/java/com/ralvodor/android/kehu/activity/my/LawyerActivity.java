/*
 * Shows one lawyer's name, head picture and order list, with a button to open a chat. The lawyer
 * id from the layerId intent extra drives the detail request, the order request and the chat
 * screen. onCreate wires the views and starts the detail request under a wait dialog. A successful
 * detail response stores lsMap, fills the header and then requests orders, and onResume also
 * requests orders on every return. Order rows live in lvData, which the response handler replaces
 * and MyAdapter reads; a row tap opens OrderDetailActivity with the row map kept on its title
 * view.
 */
package com.ralvodor.android.kehu.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LawyerActivity extends BaseActivity {

	private ListView listView;
	private MyAdapter myAdapter;
	private Button btn_share, btn_chat;
	/**
	 * Backing list for MyAdapter. Only a successful order response with at least one row replaces
	 * it.
	 */
	private List<Map<String, String>> lvData = new ArrayList<>();
	private String layerId;
	/**
	 * Lawyer detail from the last successful getLayerDetail response. It stays null until that
	 * response arrives and is passed whole to OrderDetailActivity on a row tap.
	 */
	private Map<String, String> lsMap;
	private TextView txt_name;
	private ImageView iv_head;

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
		return R.layout.activity_lawyer;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = (ListView) findViewById(R.id.listview);
		myAdapter = new MyAdapter(this);
		listView.setAdapter(myAdapter);
		iv_head=(ImageView) findViewById(R.id.iv_head);
		iv_head.setOnClickListener(this);
		txt_name=(TextView) findViewById(R.id.txt_name);
		btn_share = (Button) findViewById(R.id.btn_share);
		btn_share.setOnClickListener(this);
		btn_chat = (Button) findViewById(R.id.btn_chat);
		btn_chat.setOnClickListener(this);
		layerId = getIntent().getStringExtra("layerId");
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// The row's data map comes from the tag that getView sets on txt_title, not from
				// the adapter's getItem. The pj and ts values go through StringUtils.toInt before
				// they are passed as extras.
				TextView txt = (TextView) v.findViewById(R.id.txt_title);
		        Map<String, String> item = (Map<String, String>) txt.getTag();
				Intent intent = new Intent(LawyerActivity.this, OrderDetailActivity.class);
				intent.putExtra("orderGuid", item.get("OrderGuid"));
				intent.putExtra("layerMap", (Serializable)lsMap);
				intent.putExtra("pj", (StringUtils.toInt(item.get("pj"))));
				intent.putExtra("ts", (StringUtils.toInt(item.get("ts"))));
				startActivity(intent);
			}
		});
		getLawyerDetail();
	}

	/**
	 * Shared click handler for the views registered with this in onCreate. The chat button passes
	 * this lawyer's id as lawyerThirdId together with the marker oldLawyer=old.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_chat) {
			Intent intent = new Intent(this, ChatActivity.class);
			intent.putExtra("lawyerThirdId", layerId);
			intent.putExtra("oldLawyer", "old");
			startActivity(intent);
		} else if (v.getId() == R.id.btn_share) {

		} else if (v.getId() == R.id.iv_head) {
		} 
	}

	/**
	 * Refreshes the order list each time the activity resumes. On the first start, orders are
	 * therefore fetched here and again after the detail response.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		getServerOrder();
	}

	/**
	 * @函数功能描述：获取要显示的数据
	 */
	private void getServerOrder() {
		// The wait dialog is hidden first on every response. State 0 means data holds an object
		// whose rows field is the order list; any other state shows des as a toast. The last
		// argument joins three state ids with a pipe; they are the uppercase forms of the ids the
		// adapter shows as 已完成, 已评价 and 已确认.
		ApiClient.getOrders(LawyerActivity.this, new Response.Listener<String>() {

			@SuppressWarnings("unchecked")
			@Override
			public void onResponse(String response) {
				hideWaitDialog();
				Map<String, String> map = JSONUtil.getStringMap(response);
				if (map.get("state").toString().equals("0")) {
					Map<String, String> orderMap = JSONUtil.getStringMap(map
							.get("data"));
					List<Map<String, String>> mLst = JSONUtil.getStringList(orderMap
							.get("rows"));
					// A null or empty rows list leaves lvData and the shown rows unchanged rather
					// than clearing them.
					if (mLst != null && mLst.size() > 0) {
						lvData.clear();
						lvData.addAll(mLst);
						myAdapter.notifyDataSetChanged();
					}
				} else {
					hideWaitDialog();
					AppContext.showToast(map.get("des") + "");
				}
			}
		}, layerId, "4B12F24F-E91A-451B-ADAC-CE4C212C4E33|E40E0055-D020-4DD9-937E-687E9D6C7C59|"
		+ "72D1C4C0-257A-45C9-A53F-5739EB0525E1");
	}
	
	/**
	 * @函数功能描述：获取律师详情
	 */
	private void getLawyerDetail() {
		// The failure branch below hides this dialog. On success it stays up until the chained
		// getServerOrder response hides it.
		showWaitDialog("正在加载");
		ApiClient.getLayerDetail(LawyerActivity.this,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						Map<String, String> map = JSONUtil.getStringMap(response);
						if (map.get("state").toString().equals("0")) {
							lsMap = JSONUtil.getStringMap(map
									.get("data"));
							// MemberHeadPic is either empty, which gives the default icon, or a
							// decimal index into AppContext.lvheadPic; for example "2" shows
							// lvheadPic[2]. A non-numeric or out-of-range value makes parseInt or
							// the array access throw.
							if (StringUtils.isEmpty(lsMap.get("MemberHeadPic"))) {
								iv_head.setImageResource(R.drawable.icon);
							} else {
								iv_head
										.setImageResource(AppContext.lvheadPic[Integer
												.parseInt(lsMap.get("MemberHeadPic"))]);
							}
							txt_name.setText(lsMap.get("MemberName"));
							// Chains the order request after the header is filled, and this call's
							// response is what hides the wait dialog shown in getLawyerDetail.
							getServerOrder();
						} else {
							hideWaitDialog();
							AppContext.showToast(map.get("des") + "");
						}

					}
				}, layerId);
	}
	
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public MyAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return lvData.size();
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
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.orderlist_item, null);
				viewHolder = new ViewHolder();
				viewHolder.txt_title = (TextView) convertView
						.findViewById(R.id.txt_title);
				viewHolder.txt_time = (TextView) convertView
						.findViewById(R.id.txt_time);
				viewHolder.txt_states = (TextView) convertView
						.findViewById(R.id.txt_states);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Each row maps its States value to a label below. The whole map is then placed on
			// txt_title's tag for the item click handler.
			@SuppressWarnings("unchecked")
			Map<String, String> item = lvData.get(position);
			// Server states are matched against the lowercased ids, so only lowercase values
			// match. Two different ids both read 已分配. A state not listed clears the text.
			if ("F3603255-D5B3-4EC5-9868-32D0BD5DB9D2".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("处理中");
			else if ("968FB64B-F591-4BB7-A080-1064DAD9371F".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已取消");
			else if ("3C1822E0-F841-41BC-9B44-5A5828470C7D".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已分配");
			else if ("267B421F-24D6-495E-BBE4-779FF924D272".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已分配");
			else if ("4B12F24F-E91A-451B-ADAC-CE4C212C4E33".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已完成");
			else if ("D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已关闭");
			else if ("84760251-46B8-4073-97FE-37C93BD58A01".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已发货");
			else if ("72D1C4C0-257A-45C9-A53F-5739EB0525E1".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已确认");
			else if ("AA4AB06B-EDB1-40D6-84A0-2FF651588799".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已付款");
			else if ("E40E0055-D020-4DD9-937E-687E9D6C7C59".toLowerCase().equals(item.get("States")))
				viewHolder.txt_states.setText("已评价");
			else
				viewHolder.txt_states.setText("");
			viewHolder.txt_time.setText(item.get("CreateDate"));
			viewHolder.txt_title.setText(item.get("OrderTitle"));
			viewHolder.txt_title.setTag(item);
			return convertView;
		}

	}
	
	private class ViewHolder {
		public TextView txt_time, txt_title, txt_states;
	}

}
