/*
 * Shows the signed-in member's orders as a paged list with pull-to-refresh and load-more on
 * scroll, or a login prompt when nobody is signed in. onResume chooses the mode and, when signed
 * in, requests page 1; a swipe refresh or reaching the footer requests again through loadLvData.
 * The response handler replaces or appends rows in lvData, which MyAdapter renders. The ListView's
 * tag carries load state between the response handler and the scroll listener: 1 lets a load
 * start, 2 loading, 3 all loaded, 4 empty.
 */
package com.ralvodor.android.kehu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.Login;
import com.ralvodor.android.kehu.activity.my.OrderDetailActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderFragment extends BaseFragment {
	private LinearLayout ll2;
	private LinearLayout ll1;
	private SwipeRefreshLayout refreshLayout;
	private ListView listView;
	private MyAdapter adapter;
	private TextView lv_foot_more;
	private View lv_footer;
	/**
	 * Rows shown by MyAdapter, shared with the response handler that fills it; each map is one
	 * order parsed from the server.
	 */
	private List<Map<String, String>> lvData = new ArrayList<Map<String, String>>();
	/**
	 * Count of rows loaded so far, used to work out the next page number.
	 */
	private int lvSumData;
	/**
	 * Extra scroll listener that onScroll forwards to when it is set.
	 */
	private AbsListView.OnScrollListener mOnScrollListener;

	@Override
	public void onClick(View v) {
		// ll1 is the login prompt that onResume shows when nobody is signed in.
		if (v.getId() == R.id.ll1) {
			Intent intent = new Intent(getActivity(), Login.class);
			startActivity(intent);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_order, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ll2 = (LinearLayout) view.findViewById(R.id.ll2);
		refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
		listView = (ListView) view.findViewById(R.id.listview1);
		ll1 = (LinearLayout) view.findViewById(R.id.ll1);
		ll1.setOnClickListener(this);
		// The footer shows load status text; it is added as not selectable, so tapping it does not
		// reach the item click listener.
		lv_footer = getActivity().getLayoutInflater().inflate(R.layout.listview_footer, null);
		lv_foot_more = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
		// listview
		listView.addFooterView(lv_footer, null, false);
		adapter = new MyAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItem returns null, so the row's map is read from the title view's tag, set in
				// getView.
				TextView txt = (TextView) view.findViewById(R.id.txt_title);
				@SuppressWarnings("unchecked")
				Map<String, String> map = (Map<String, String>) txt.getTag();
				Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
				intent.putExtra("orderGuid", map.get("OrderGuid"));
				intent.putExtra("show", 0);
				startActivity(intent);
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// With no rows there is nothing to page past, so the footer check is skipped.
				if (!lvData.isEmpty()) {
					boolean scrollEnd = false;
					// getPositionForView can throw while the footer is detached; that case counts
					// as not at the end.
					try {
						if (view.getPositionForView(lv_footer) == view.getLastVisiblePosition())
							scrollEnd = true;
					} catch (Exception e) {
					}
					int lvDataState = StringUtils.toInt(listView.getTag());
					// Only state 1 starts a load; setting 2 first stops repeated scroll events
					// from sending duplicate requests before the response arrives.
					if (scrollEnd && lvDataState == 1) {
						listView.setTag(2);
						lv_foot_more.setText("加载中");
						// Pages hold 10 rows, so for example 20 loaded rows gives 20 / 10 + 1 =
						// page 3.
						int pageIndex = lvSumData / 10 + 1;
						loadLvData(pageIndex, 3);
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Swipe refresh is enabled only when the first item is showing and its top is at 0
				// (or no child view is found), so a downward drag in mid-list scrolls instead of
				// refreshing.
				View firstView = view.getChildAt(firstVisibleItem);
				if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0)) {
					refreshLayout.setEnabled(true);
				} else {
					refreshLayout.setEnabled(false);
				}
				if (mOnScrollListener != null) {
					mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
			}
		});
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Action 2 replaces all rows with page 1 and then jumps to the top.
				loadLvData(1, 2);
			}
		});
	}

	private void update() {
		UpdateOrderTask updateOrderTask = new UpdateOrderTask(getActivity(), 1);
		updateOrderTask.execute();
	}

	/**
	 * Calls loadLvData for its page with action 2 from a background thread, then waits one second
	 * before finishing; the response still arrives through the Volley listener.
	 */
	public class UpdateOrderTask extends AsyncTask<Void, Void, Void> {
		private Context context;
		private int pageIndex;

		UpdateOrderTask(Context context, int pageIndex) {
			this.context = context;
			this.pageIndex = pageIndex;
		}

		@Override
		protected Void doInBackground(Void... params) {
			loadLvData(pageIndex, 2);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume while signed in reloads page 1, so rows loaded beyond it are dropped.
		if (!AppContext.instance().login) {
			ll1.setVisibility(View.VISIBLE);
			refreshLayout.setVisibility(View.GONE);
		} else {
			refreshLayout.setVisibility(View.VISIBLE);
			ll1.setVisibility(View.GONE);
			loadLvData(1, 2);
		}
	}

	/**
	 * Action 3 appends a page; 1, 2 and 4 replace the list, and 2 also scrolls to the top. The
	 * server state "0" means success, and any other value shows the server's "des" message as a
	 * toast.
	 */
	private void loadLvData(final int pageIndex, final int action) {
		StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, URLs.MYORDERS, new Response.Listener<String>() {
			@Override
			public void onResponse(String string) {
				Map<String, String> map = JSONUtil.getStringMap(string);
				Log.d("order", string);
				refreshLayout.setRefreshing(false);
				if (map.get("state").toString().equals("0")) {
					// The rows arrive as a JSON string nested in "data", so they are parsed a
					// second time.
					String data = (String) JSONUtil.getStringMap(map.get("data")).get("rows");
					List<Map<String, String>> list = JSONUtil.getStringList(data);
					if (list != null && list.size() > 0) {
						switch (action) {
						case 1:
						case 2:
						case 4:
							lvData.clear();// 先清除原有数据
							lvSumData = list.size();
							lvData.addAll(list);
							break;
						case 3:
							lvSumData += list.size();
							lvData.addAll(list);
							break;
						}
						// A page of exactly 10 means more may follow (state 1); a shorter page
						// means the end (state 3).
						if (list.size() < 10) {
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							lv_foot_more.setText("已加载完所有数据");
						} else if (list.size() == 10) {
							listView.setTag(1);
							adapter.notifyDataSetChanged();
							lv_foot_more.setText("点击加载更多");
						}
					} else {
						// An empty page while appending keeps the rows already shown; any other
						// action clears them.
						if (action != 3) {
							lvData.clear();
							lvSumData = 0;
							adapter.notifyDataSetChanged();
						}
						listView.setTag(1);
						lv_foot_more.setText(R.string.load_error);
					}
				} else {
					AppContext.showToast(map.get("des") + "");
				}
				// Runs after every outcome, so an empty list always ends in state 4 with the empty
				// text, overriding the state set above.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					lv_foot_more.setText(R.string.load_empty);
				}
				if (action == 2) {
					listView.setSelection(0);
				}
			}
		}, ApiClient.getErrorListener(this)) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<String, String>();
				// Needs login info, which onResume only loads for when the member is signed in.
				map.put("Memberid", AppContext.instance().getLoginInfo().getMemberThirdId());
				map.put("Layerid", "");
				// Pipe-separated order states to return; it holds the same ten ids that getView
				// maps to labels.
				map.put("States", "F3603255-D5B3-4EC5-9868-32D0BD5DB9D2|968FB64B-F591-4BB7-A080-1064DAD9371F|" + "3C1822E0-F841-41BC-9B44-5A5828470C7D|267B421F-24D6-495E-BBE4-779FF924D272|" + "4B12F24F-E91A-451B-ADAC-CE4C212C4E33|D8F60A4E-CCBE-48C7-BE78-A046EF4F4779|"
						+ "84760251-46B8-4073-97FE-37C93BD58A01|72D1C4C0-257A-45C9-A53F-5739EB0525E1|" + "AA4AB06B-EDB1-40D6-84A0-2FF651588799|E40E0055-D020-4DD9-937E-687E9D6C7C59");
				map.put("page", pageIndex + "");
				// Must stay at 10 to match the page size assumed by the page number and
				// end-of-data checks.
				map.put("rows", "10");
				return map;
			}
		};
		AppContext.getRequestQueue().add(jsonObjectRequest);
	}

	/**
	 * Caches a row's text views so recycled rows skip findViewById.
	 */
	private class ViewHolder {
		public TextView txt_title;
		public TextView txt_time;
		public TextView txt_states;
	}

	private class MyAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public MyAdapter(Context context) {
			inflater = LayoutInflater.from(context);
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
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.orderlist_item, null);
				viewHolder = new ViewHolder();
				viewHolder.txt_title = (TextView) convertView.findViewById(R.id.txt_title);
				viewHolder.txt_time = (TextView) convertView.findViewById(R.id.txt_time);
				viewHolder.txt_states = (TextView) convertView.findViewById(R.id.txt_states);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Rows come only from lvData, so this stays in step with getCount.
			Map<String, String> map = lvData.get(position);
			// The server value must be lowercase to match. A row with an unknown state shows no
			// label.
			if ("F3603255-D5B3-4EC5-9868-32D0BD5DB9D2".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("处理中");
			} else if ("968FB64B-F591-4BB7-A080-1064DAD9371F".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已取消");
			} else if ("3C1822E0-F841-41BC-9B44-5A5828470C7D".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已付款未分配");
			} else if ("267B421F-24D6-495E-BBE4-779FF924D272".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("未付款已分配");
			} else if ("4B12F24F-E91A-451B-ADAC-CE4C212C4E33".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已完成");
			} else if ("D8F60A4E-CCBE-48C7-BE78-A046EF4F4779".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已关闭");
			} else if ("84760251-46B8-4073-97FE-37C93BD58A01".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已发货");
			} else if ("72D1C4C0-257A-45C9-A53F-5739EB0525E1".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已确认");
			} else if ("AA4AB06B-EDB1-40D6-84A0-2FF651588799".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已付款已分配");
			} else if ("E40E0055-D020-4DD9-937E-687E9D6C7C59".toLowerCase().equals(map.get("States"))) {
				viewHolder.txt_states.setText("已评价");
			} else {
				viewHolder.txt_states.setText("");
			}
			// Rows whose state matches none of the ids get an empty label, so the text from a
			// recycled row is cleared.
			viewHolder.txt_time.setText(map.get("CreateDate"));
			viewHolder.txt_title.setText(map.get("OrderTitle"));
			// Stores the whole row map for the item click listener, which reads "OrderGuid" from
			// it.
			viewHolder.txt_title.setTag(map);
			return convertView;
		}
	}
}
