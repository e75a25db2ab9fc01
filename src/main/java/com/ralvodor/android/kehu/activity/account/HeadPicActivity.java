/*
 * Shows the avatar images from AppContext.headPic in a grid and, on a tap, sends the tapped
 * position as the new head picture through ApiClient's member update. When the server accepts it,
 * the same position is saved into the stored login info. The position travels from getView through
 * the view tag into num, which changePwd reads both for the request and in the reply handler.
 */
package com.ralvodor.android.kehu.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.User;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.Map;

public class HeadPicActivity extends BaseActivity {

	private int[] headPic;
	private GridView gridView;
	private MyAdapter adapter;
	/**
	 * Index of the tapped image in headPic, not a drawable id; it is sent and stored as a decimal
	 * string.
	 */
	private int num;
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
		return R.layout.activity_head_pic;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		headPic=AppContext.headPic;
		gridView=(GridView)findViewById(R.id.gridView);
		adapter=new MyAdapter(this);
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// getView set the tag to the row position, so num equals position here.
				num =(Integer) view.getTag();
				changePwd();
			}
		});
		
	}
	private void changePwd() {
		showWaitDialog();
		// Only the guid, the mobile and the tenth value after the listener (the chosen index) are
		// filled; the password slots are sent empty.
		ApiClient.updateMember(this,new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						
						hideWaitDialog();
						Map<String, Object> map=JSONUtil.getMap(response);
						AppContext.showToast(map.get("des")+"");
						// State "0" updates and saves the local user with the chosen index; the
						// activity finishes whether or not the update succeeded.
						if (map.get("state").toString().equals("0")) {
							//修改本地头像信息
							User user=AppContext.instance().getLoginInfo();
							user.setMemberHeadPic(num+"");
							AppContext.instance().saveLoginInfo(user);
							finish();
						} else {
							finish();
						}
					}
				},AppContext.instance().getLoginInfo().getMemberGuid(),"","",
			     AppContext.instance().getLoginInfo().getMemberMoblie(),"","","","","",num+"","");
	}
	private class MyAdapter extends BaseAdapter{
		private Context context;
		public MyAdapter(Context context){
				this.context=context;
		}
		@Override
		public int getCount() {
			return headPic.length;
		}

		@Override
		public Integer getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			// Recycled views keep their layout params and get only a new image and tag.
			if (convertView == null) {
				imageView = new ImageView(context);
				imageView.setLayoutParams(new AbsListView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				imageView.setAdjustViewBounds(false);
			} else {
				imageView = (ImageView) convertView;
			}
			imageView.setImageResource(headPic[position]);
			imageView.setTag(position);
			return imageView;
		}
		
	}
}
