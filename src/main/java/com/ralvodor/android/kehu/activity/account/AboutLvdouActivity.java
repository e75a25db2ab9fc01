/*
 * Shows an about screen: a version label read from the package manager, plus a four-row menu. One
 * row starts an update check through the Umeng update agent, and the other rows open the about,
 * function and feedback screens. init installs the update listener before any row can be tapped.
 * So the result of the check started by row 0 always comes back to that listener, which chooses
 * between the update dialog and a toast.
 */
package com.ralvodor.android.kehu.activity.account;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.activity.Yijian;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AboutLvdouActivity extends BaseActivity{
	private ListView listView;
	private MyAdapter adapter;
	private TextView txtview;
	/**
	 * Row titles. Their order fixes the positions tested in the click listener, so reordering them
	 * here needs the same change there.
	 */
	private String[] data={"版本更新","关于我们","功能介绍","意见反馈"};
	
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
		return R.layout.activity_about_lvdou;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		listView=(ListView)findViewById(R.id.listview);
		txtview=(TextView)findViewById(R.id.app_version);
		txtview.setText(getVersion());
		adapter=new MyAdapter(this);
		listView.setAdapter(adapter);
		
		// Automatic popup is off, so the listener below alone decides what the user sees for each
		// status.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int status, UpdateResponse updateInfo) {
					// The no-update, no-wifi and time-out toasts show only while this screen is
					// the task's top activity, judged by the top class name containing
					// "AboutLvdou"; the update dialog for status 0 is shown regardless.
					boolean isTop = false;
					
					ActivityManager am = (ActivityManager) AboutLvdouActivity.this.getSystemService(Context.ACTIVITY_SERVICE);
					ComponentName cn = am.getRunningTasks(1).get(0).topActivity; 
					if (cn.getClassName().contains("AboutLvdou")) {
						isTop = true;
					}
					
					switch (status) {
					case 0: // has update
						UmengUpdateAgent.showUpdateDialog(getApplicationContext(), updateInfo);
						break;
					case 1: // has no update
						if(isTop){
						AppContext.showToast("当前已是最新版本");
						}
						break;
					case 2: // none wifi
						if(isTop){
						AppContext.showToast("没有wifi连接， 只在wifi下更新");
						}
						break;
					case 3: // time out
						if(isTop){
						AppContext.showToast("网络连接失败，请重试");
						}
						break;
					}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow data: 0 starts an update check whose result arrives in the
				// listener set above, and 1 to 3 open the about, function and feedback screens.
				if(position==0){
					UmengUpdateAgent.update(AboutLvdouActivity.this);
				}else if(position==1){
					Intent intent=new Intent(AboutLvdouActivity.this,AboutActivity.class);
					startActivity(intent);
				}else if(position==2){
					Intent intent=new Intent(AboutLvdouActivity.this,FunctionShowActivity.class);
					startActivity(intent);
				}else if(position==3){
					Intent intent=new Intent(AboutLvdouActivity.this,Yijian.class);
					startActivity(intent);
				}
			}
		});
	}
	/**
	 * Returns "v " plus the package's versionName, e.g. "v 2.1"; if the package lookup throws, the
	 * default label "版本号" is returned instead.
	 */
	private String getVersion() {
		String st = "版本号";
		PackageManager pm = getPackageManager();
		try {
			PackageInfo packinfo = pm.getPackageInfo(getPackageName(), 0);
			st = "v " + packinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return st;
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
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a fresh row and ignores convertView; the title is the data entry
			// at the same position.
			View view=inflater.inflate(R.layout.account_setting_item, null);
			TextView textView=(TextView)view.findViewById(R.id.txt_title);
			textView.setText(data[position]);
			return view;
		}
		
	}
}
