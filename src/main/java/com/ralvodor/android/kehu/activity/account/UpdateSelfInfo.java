/*
 * Lets the logged-in member edit sex, province, city and address. init fills the fields and views
 * from the cached login info. Tapping the city row opens CityActivity for a result read in
 * onActivityResult, tapping the sex row opens a two-item picker, and the submit button calls
 * changePwd, which sends the current values through ApiClient.updateMember. Only a response state
 * of "0" writes the new values back into the cached login info and closes the screen, so the cache
 * changes only after the server accepts the update.
 */
package com.ralvodor.android.kehu.activity.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.bean.User;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.Map;

/**
 * 修改用户信息
 */
public class UpdateSelfInfo extends BaseActivity {

	private AppContext ac;
	private TextView txt_city;
	private EditText et_address;
	private Button btn_submit;
	private TextView txt_sex;
	/**
	 * Request code that pairs the CityActivity launch in onClick with its result in
	 * onActivityResult.
	 */
	private static final int REQUET_CITY = 1;
	/**
	 * Picker labels; their indices 0 and 1 line up with the two fixed sex identifiers that sexShow
	 * assigns.
	 */
	private CharSequence[] sexItem = { "男", "女" };
	private String sex, province, city;
	private User user;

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
		return R.layout.activity_update_self_info;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);

		ac = AppContext.instance();
		// 初始化控件
		txt_city = (TextView) findViewById(R.id.txt_city);
		et_address = (EditText) findViewById(R.id.et_address);
		txt_sex = (TextView) findViewById(R.id.txt_sex);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		txt_city.setOnClickListener(this);
		txt_sex.setOnClickListener(this);
		btn_submit.setOnClickListener(this);

		// Sex, province and city start from the saved login info, so submitting without picking
		// them resends the current values.
		user = ac.getLoginInfo();
		sex = user.getMemberSex();
		province = user.getMemberProvince();
		city = user.getMemberCity();
		txt_city.setText(province + " " + city);
		et_address.setText(user.getMemberAddress());
		// Any stored sex value other than the first identifier, including null, shows the second
		// label.
		if ("147DE92D-8C08-4610-8E4F-A59ABCBE0E71".equals(user.getMemberSex())) {
			txt_sex.setText("男");
		} else {
			txt_sex.setText("女");
		}

	}

	/**
	 * 性别
	 */
	private void sexShow() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.type_select_btn_nor); // 添加该修改按钮图标
		builder.setTitle("性别"); // 设置标题

		builder.setItems(sexItem, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// Index 0 and index 1 each set one of the two identifiers, and the label is taken
				// from sexItem at the same index, so the array order and the cases must stay
				// matched.
				switch (which) {
				case 0:
					sex = "147DE92D-8C08-4610-8E4F-A59ABCBE0E71";
					break;
				case 1:
					sex = "0858FAD1-30D9-4ABE-9D72-867F907BB8AD";
					break;
				}
				txt_sex.setText(sexItem[which]);
			}
		});
		builder.create().show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.txt_city) {
			startActivityForResult(new Intent(this, CityActivity.class),
					REQUET_CITY);
		} else if (v.getId() == R.id.txt_sex) {
			sexShow();
		} else if (v.getId() == R.id.btn_submit) {
			changePwd();
		}
		// Every branch above falls through to the base handler, so it runs for all three views as
		// well as any others.
		super.onClick(v);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or any result other than RESULT_OK, keeps the previous province and
		// city.
		if (requestCode == REQUET_CITY && resultCode == RESULT_OK) {
			province = data.getStringExtra("province");
			city = data.getStringExtra("city");
			txt_city.setText(province + " " + city);
		}
	}

	private void changePwd() {
		showWaitDialog();
		// Values after the listener are positional: member GUID, two empty strings, mobile,
		// province, sex, city, an empty string, the address read from the field when the request
		// is built, then two empty strings.
		ApiClient.updateMember(this, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				hideWaitDialog();
				Map<String, Object> map = JSONUtil.getMap(response);
				AppContext.showToast(map.get("des") + "");
				// State "0" marks success; only then is the cached login info updated with the new
				// sex, province, city and address and saved, and the screen closes.
				if (map.get("state").toString().equals("0")) {
					User user = AppContext.instance().getLoginInfo();
					user.setMemberSex(sex);
					user.setMemberProvince(province);
					user.setMemberCity(city);
					// The address stored in the cache is read from the field again when the
					// response arrives.
					user.setMemberAddress(et_address.getText().toString());
					AppContext.instance().saveLoginInfo(user);
					finish();
				} else {
					AppContext.showToast(map.get("des") + "");
				}
			}
		}, AppContext.instance().getLoginInfo().getMemberGuid(), "", "",
				AppContext.instance().getLoginInfo().getMemberMoblie(),
				province, sex, city, "", et_address.getText().toString(), "", "");
	}
}
