/*
 * Shows a discovery screen whose clicks all go through onClick, with this fragment registered as
 * the listener. Two tiles open SuSongFeiActivity and JisuanqiActivity, and four topic tiles open
 * DecideListActivity with a fixed type and labels. Three headline text views open
 * NewsDetailActivity for the first three entries of list. On view creation the fragment attaches
 * MyAdapter over listNews to the ListView. It then posts a news request whose response replaces
 * listNews and refreshes the adapter.
 */
package com.ralvodor.android.kehu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.find.DecideListActivity;
import com.ralvodor.android.kehu.activity.find.JisuanqiActivity;
import com.ralvodor.android.kehu.activity.find.NewsDetailActivity;
import com.ralvodor.android.kehu.activity.find.SuSongFeiActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.NewsType;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends BaseFragment {

	private ListView listView;

	/**
	 * Read only by the three headline clicks, which use entries 0, 1 and 2 and do nothing while it
	 * is null or too short. It is separate from listNews, which backs the ListView.
	 */
	private List<Map<String, String>> list;

	private MyAdapter adapter;

	private LinearLayout ll_ssf;

	private LinearLayout ll_lp;

	private TextView txtview;

	private TextView txtview2;

	private TextView txtview3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_find, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		txtview = (TextView) view.findViewById(R.id.txtview);
		txtview2 = (TextView) view.findViewById(R.id.txtview2);
		txtview3 = (TextView) view.findViewById(R.id.txtview3);

		// Passing this compiles only because the fragment implements View.OnClickListener through
		// its superclass chain.
		txtview.setOnClickListener(this);
		txtview2.setOnClickListener(this);
		txtview3.setOnClickListener(this);

		ll_ssf = (LinearLayout) view.findViewById(R.id.ll_ssf);
		ll_lp = (LinearLayout) view.findViewById(R.id.ll_lp);
		ll_ssf.setOnClickListener(this);
		ll_lp.setOnClickListener(this);

		view.findViewById(R.id.ll_lishi).setOnClickListener(this);
		view.findViewById(R.id.ll_jiaoyu).setOnClickListener(this);
		view.findViewById(R.id.ll_lizhi).setOnClickListener(this);
		view.findViewById(R.id.ll_shehui).setOnClickListener(this);

		listView = (ListView) view.findViewById(R.id.listview);
		// The adapter must be created and attached before getFastLevel runs, because the response
		// callback calls adapter.notifyDataSetChanged.
		adapter = new MyAdapter(getActivity());
		listView.setAdapter(adapter);
		// 选项卡切换到发现界面，调接口，生成数据
		super.onViewCreated(view, savedInstanceState);
		getFastLevel();
		getYunData();
	}

	boolean isAnim = true;

	/**
	 * Calls super.onClick first so BaseFragment still sees every click, then takes one branch by
	 * view id. Each headline branch checks the list size: with two entries, tapping txtview2 opens
	 * entry 1, but tapping txtview3 does nothing.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.ll_ssf) {
			startActivity(new Intent(getActivity(), SuSongFeiActivity.class));
		} else if (v.getId() == R.id.ll_lp) {
			startActivity(new Intent(getActivity(), JisuanqiActivity.class));
		} else if (v.getId() == R.id.ll_lishi) {
			Intent intent = new Intent(getActivity(), DecideListActivity.class);
			// Each topic tile sends a fixed type identifier plus a title and a content label,
			// under the extras type, title and content.
			intent.putExtra("type", "C5B9B3F1-83D3-AA1F-3380-32EFA3EA573E");
			intent.putExtra("title", "钱来钱往");
			intent.putExtra("content", "财产问题");
			startActivity(intent);
		} else if (v.getId() == R.id.ll_jiaoyu) {
			Intent intent = new Intent(getActivity(), DecideListActivity.class);
			intent.putExtra("type", "6E31B744-B2DE-8B36-32B6-D7C6018A1774");
			intent.putExtra("title", "开个公司");
			intent.putExtra("content", "企业问题");
			startActivity(intent);
		} else if (v.getId() == R.id.ll_lizhi) {
			Intent intent = new Intent(getActivity(), DecideListActivity.class);
			intent.putExtra("type", "E1E41F96-D0D1-665F-A498-E98344E8B503");
			intent.putExtra("title", "打个小工");
			intent.putExtra("content", "打工问题");
			startActivity(intent);
		} else if (v.getId() == R.id.ll_shehui) {
			Intent intent = new Intent(getActivity(), DecideListActivity.class);
			intent.putExtra("type", "7BE49A4C-AD56-F9FB-CCD0-90824FBE1149");
			intent.putExtra("title", "因为爱情");
			intent.putExtra("content", "婚姻问题");
			startActivity(intent);
		} else if (v.getId() == R.id.txtview && list != null && list.size() > 0) {
			Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
			// NewsTitle and NewsUrl go out as the title and newsurl extras; a missing key passes
			// null.
			intent.putExtra("title", list.get(0).get("NewsTitle"));
			intent.putExtra("newsurl", list.get(0).get("NewsUrl"));
			startActivity(intent);
		} else if (v.getId() == R.id.txtview2 && list != null && list.size() > 1) {
			Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
			intent.putExtra("title", list.get(1).get("NewsTitle"));
			intent.putExtra("newsurl", list.get(1).get("NewsUrl"));
			startActivity(intent);
		} else if (v.getId() == R.id.txtview3 && list != null && list.size() > 2) {
			Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
			intent.putExtra("title", list.get(2).get("NewsTitle"));
			intent.putExtra("newsurl", list.get(2).get("NewsUrl"));
			startActivity(intent);
		}
	}

	/**
	 * Loads the animation resource and casts it to TranslateAnimation, so animid must name a
	 * translate animation or the cast throws ClassCastException.
	 */
	private void doTranslateAnimation(final View view, int animid) {
		TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils
				.loadAnimation(getActivity(), animid);
		translateAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Restarting the same animation when it ends makes the movement loop until the
				// view's animation is cleared.
				view.startAnimation(animation);
			}
		});
		view.startAnimation(translateAnimation);
	}

	/**
	 * Backs MyAdapter; getFastLevel replaces its contents after a successful, non-empty response.
	 */
	private List<Map<String, String>> listNews = new ArrayList<Map<String, String>>();

	private class MyAdapter extends BaseAdapter {
		LayoutInflater layoutInflater;

		public MyAdapter(Context context) {
			layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return listNews.size();
		}

		@Override
		public Object getItem(int position) {
			return listNews.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses the ViewHolder stored in a recycled row's tag, so findViewById runs only when a
		 * row is first inflated.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.order_item, null);
				viewHolder.iv_head = (ImageView) convertView
						.findViewById(R.id.iv_head);
				viewHolder.txt_content = (TextView) convertView
						.findViewById(R.id.txt_content);
				viewHolder.txt_title = (TextView) convertView
						.findViewById(R.id.txt_title);
				viewHolder.txt_time = (TextView) convertView
						.findViewById(R.id.txt_time);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			@SuppressWarnings("unchecked")
			Map<String, String> ordermap = listNews.get(position);
			// Appending "" turns a missing value into the text null, so an entry without NewsDate
			// shows null in the time field.
			viewHolder.txt_time.setText(ordermap.get("NewsDate") + "");
			viewHolder.txt_content
					.setText(ordermap.get("NewImportantTitle") + "");
			viewHolder.txt_title.setText(ordermap.get("NewsTitle") + "");
			return convertView;
		}
	}

	private class ViewHolder {
		public ImageView iv_head;
		public TextView txt_title;
		public TextView txt_content;
		public TextView txt_time;
	}

	private void getFastLevel() {
		StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST,
				URLs.NEWSINFO, new Response.Listener<String>() {

					@Override
					public void onResponse(String result) {
						// Hides the wait dialog before parsing, so it closes whether or not the
						// response reports success.
						hideWaitDialog();
						Map<String, String> tempmap = JSONUtil
								.getStringMap(result);
						// A state of "0" means success: the data field is parsed again as JSON,
						// and its rows field is read as a list of string maps.
						if (tempmap.get("state").toString().equals("0")) {
							Map<String, String> tempmap2 = JSONUtil
									.getStringMap(tempmap.get("data"));
							List<Map<String, String>> temglist = JSONUtil
									.getStringList(tempmap2.get("rows"));
							// An empty or missing rows list leaves the previous items on screen
							// instead of clearing them.
							if (temglist != null && temglist.size() > 0) {
								listNews.clear();
								listNews.addAll(temglist);
								adapter.notifyDataSetChanged();
							}
						} else {
							// On any other state the des field is shown as a toast, or the text
							// null if des is absent.
							AppContext.showToast(tempmap.get("des") + "");
						}
					}
				}, ApiClient.getErrorListener(this)) {
			// Volley calls this when it builds the POST body, so the parameters are fixed at send
			// time: page 1, rows 2 and the NEWS_STATE_ZHUANTI channel.
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = new HashMap<String, String>();
				params.put("page", "1");
				params.put("rows", "2");
				params.put("NewsChannel", NewsType.NEWS_STATE_ZHUANTI);// 专题
				return params;
			}
		};
		// Queues the request on the RequestQueue from AppContext; the call returns at once, and
		// the listener runs when the response arrives.
		AppContext.getRequestQueue().add(jsonObjectRequest);
	}

	private void getYunData() {
	}

}
