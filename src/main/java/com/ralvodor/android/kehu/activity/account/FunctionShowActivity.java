/*
 * Lists three feature names and opens FunctionDetailActivity for the tapped one, passing its index
 * as the whichfunc string and its name as funcTitle. The order of data must match the cases in
 * onItemClick, since both are keyed by position.
 */
package com.ralvodor.android.kehu.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;

public class FunctionShowActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private ListView listview;
	private MyAdapter myAdapter;
	private String[] data={"快速咨询","专题咨询","我的律师"};
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_function_show);
		init();
	}
	private void init() {
		listview=(ListView)findViewById(R.id.function_show);
		myAdapter=new MyAdapter(this);
		listview.setAdapter(myAdapter);
		listview.setOnItemClickListener(this);
		
	}
	@Override
	protected boolean hasActionBar() {
		return true;
	}
	@Override
	protected boolean hasBackButton() {
		return true;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 0 to 2 become whichfunc "0" to "2", the only values the detail screen handles;
		// any other position starts nothing.
		switch (position) {
		case 0:
			intent=new Intent(this,FunctionDetailActivity.class);
			intent.putExtra("whichfunc", "0");
			intent.putExtra("funcTitle", "快速咨询");
			startActivity(intent);
			break;

		case 1:
			intent=new Intent(this,FunctionDetailActivity.class);
			intent.putExtra("whichfunc", "1");
			intent.putExtra("funcTitle", "专题咨询");
			startActivity(intent);
			break;
		case 2:
			intent=new Intent(this,FunctionDetailActivity.class);
			intent.putExtra("whichfunc", "2");
			intent.putExtra("funcTitle", "我的律师");
			startActivity(intent);
			break;
		default:
			break;
		}
		
	}
	private class MyAdapter extends BaseAdapter{
		private LayoutInflater inflater;
		public MyAdapter(Context context){
			inflater=LayoutInflater.from(context);
		}
		@Override
		public int getCount() {
			return data.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns null, so items cannot be read back through the adapter; clicks work from the
			// position alone.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused; the row text is
			// the data entry at this position.
			View view=inflater.inflate(R.layout.account_setting_item, null);
			TextView textView=(TextView)view.findViewById(R.id.txt_title);
			textView.setText(data[position]);
			return view;
		}
		
	}
}
