/*
 * Loads cities from the server, tags each one with an upper-case initial, regroups them A to Z and
 * shows them beside a letter sidebar. Tapping a row returns its province and city to the caller as
 * the activity result. getCity drives the steps in order: fill lvData, setlist adds the "head"
 * key, groupList rebuilds lvData by letter, then the adapter is notified.
 */
package com.ralvodor.android.kehu.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.easemob.util.HanziToPinyin;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.ui.Sidebar;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityActivity extends BaseActivity {
	private CityAdapter cityAdapter;
	private ListView listView;
	/**
	 * Backing list shared with CityAdapter; it is cleared and refilled in place so the adapter
	 * keeps seeing the same list object.
	 */
	private List<Map<String,String>> lvData=new ArrayList<>();
	private Sidebar sidebar;	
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
		return R.layout.activity_city;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);	
		listView=(ListView)findViewById(R.id.listview);
		sidebar = (Sidebar) findViewById(R.id.sidebar);
		sidebar.setListView(listView);
		cityAdapter=new CityAdapter(this, lvData,sidebar);
		listView.setAdapter(cityAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The result carries "province" and "city" from the row's ProvinceName and
				// CityName keys, with RESULT_OK.
				Map<String, String> map = cityAdapter.getItem(position);
				Intent intent = new Intent();
				intent.putExtra("province", map.get("ProvinceName"));
				intent.putExtra("city", map.get("CityName"));
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		
		getCity();
	}
	
	private void getCity(){
		showWaitDialog();
		ApiClient.getCity(this, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				Log.d("response--->>", response);
				hideWaitDialog();
				Map<String, String> map = JSONUtil.getStringMap(response);
				if (map.get("state").toString().equals("0")) {
					String strData = map.get("data");
					// The rows arrive nested as a JSON string under data, then rows; a null or
					// empty row list leaves the shown list as it was.
					String dataStr = JSONUtil.getStringMap(strData).get("rows");
					List<Map<String, String>> list = JSONUtil
							.getStringList(dataStr);
					if (list != null && list.size() > 0) {
						lvData.clear();
						lvData.addAll(list);
						setlist();
						// setlist writes head into maps that lvData shares with list, since addAll
						// copies references, so groupList can read head from list.
						groupList(list);
						cityAdapter.notifyDataSetChanged();
					}
				} else {
					AppContext.showToast(""+map.get("des"));
				}
			}
		});
	}
	private void setlist(){
		if(lvData != null && lvData.size() > 0){
			for(int i = 0; i<lvData.size();i++){
				Map<String, String> map = lvData.get(i);
				map.put("head", getHearder(map.get("CityName")));
			}
		}
	}
	/**
	 * Expects a non-empty name. A leading digit gives "#"; otherwise it takes the first pinyin
	 * letter of the first character, upper-cased, e.g. "北京" gives "B". Anything outside a to z
	 * also gives "#".
	 */
	protected String getHearder(String headerName) {
		String head;
		if (Character.isDigit(headerName.charAt(0)))
		{
		head = "#";
		}
		else
		{
		head = HanziToPinyin.getInstance().get(headerName.substring(0, 1))
		.get(0).target.substring(0, 1).toUpperCase();
		char header = head.toLowerCase().charAt(0);
		if (header < 'a' || header > 'z')
		{
		head = "#";
		}
		}
		return head;
	}
	private void groupList(List<Map<String, String>> l) {
		String[] arr = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
				"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
				"W", "X", "Y", "Z" };
		if (l == null || l.size() == 0)
			return;
		// Only entries whose head is one of the 26 letters are put back, grouped in letter order,
		// and they are removed from l as they move. E.g. heads B, A, B become A, B, B.
		lvData.clear();

		for (int q = 0; q < arr.length; q++) {
			for (int i = 0; i < l.size();) {
				Map<String, String> it = l.get(i);
				if (it.get("head").equals(arr[q])) {
					l.remove(i);
					List<Map<String, String>> list = new ArrayList<>();
					list.add(it);
					for (int j = 0; j < l.size();) {
						Map<String, String> smrz_Items = l.get(j);
						if (it.get("head").equals(smrz_Items.get("head"))) {
							list.add(smrz_Items);
							l.remove(j);
						} else {
							++j;
						}
					}
					lvData.addAll(list);
				} else {
					++i;
				}
			}
		}
	}
}
