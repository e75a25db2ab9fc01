/*
 * Computes a result from an entered whole-number amount with one of four Calculator methods,
 * chosen by which of four type labels is tapped, and shows it in txt_result. Every type tap first
 * checks that the trimmed input is non-empty and then that StringUtils.isNumeric accepts it, and
 * only then parses it with Long.parseLong. The cancel icon clears the amount and resets the
 * result.
 */
package com.ralvodor.android.kehu.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.util.Calculator;
import com.ralvodor.android.kehu.util.StringUtils;

/**
 * 诉讼费计算
 */
public class SuSongFeiActivity extends BaseActivity {

	private EditText et_num;
	private ImageView iv_cancel;
	private TextView txt_result;

	private TextView txt_type1;
	private TextView txt_type2;
	private TextView txt_type3;
	private TextView txt_type4;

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
		return R.layout.activity_su_song_fei;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		et_num = (EditText) findViewById(R.id.et_num);
		txt_result = (TextView) findViewById(R.id.txt_result);
		txt_type1 = (TextView) findViewById(R.id.txt_type1);
		txt_type2 = (TextView) findViewById(R.id.txt_type2);
		txt_type3 = (TextView) findViewById(R.id.txt_type3);
		txt_type4 = (TextView) findViewById(R.id.txt_type4);
		iv_cancel = (ImageView) findViewById(R.id.iv_cencel);

		txt_type1.setOnClickListener(this);
		txt_type2.setOnClickListener(this);
		txt_type3.setOnClickListener(this);
		txt_type4.setOnClickListener(this);
		iv_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.txt_type1) {
			// The empty check comes before the numeric check, so a tap shows at most one prompt
			// and then returns.
			if (StringUtils.isEmpty(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入金额");
				return;
			}
			if (!StringUtils.isNumeric(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入一个数字");
				return;
			}
			// Calculator.shou receives the trimmed text parsed as a long, and its return value is
			// turned into text by concatenating it with an empty string.
			txt_result.setText(Calculator.shou(Long.parseLong(et_num.getText()
					.toString().trim()))
					+ "");
		} else if (v.getId() == R.id.txt_type2) {
			if (StringUtils.isEmpty(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入金额");
				return;
			}
			if (!StringUtils.isNumeric(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入一个数字");
				return;
			}
			// Same checks and parsing as the first type; only the Calculator method differs, here
			// bao.
			txt_result.setText(Calculator.bao(Long.parseLong(et_num.getText()
					.toString().trim()))
					+ "");
		} else if (v.getId() == R.id.txt_type3) {
			if (StringUtils.isEmpty(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入金额");
				return;
			}
			if (!StringUtils.isNumeric(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入一个数字");
				return;
			}
			// Uses Calculator.lihun with the same validated long.
			txt_result.setText(Calculator.lihun(Long.parseLong(et_num.getText()
					.toString().trim()))
					+ "");
		} else if (v.getId() == R.id.txt_type4) {
			if (StringUtils.isEmpty(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入金额");
				return;
			}
			if (!StringUtils.isNumeric(et_num.getText().toString().trim())) {
				AppContext.showToast("请输入一个数字");
				return;
			}
			// Uses Calculator.zhi with the same validated long.
			txt_result.setText(Calculator
					.zhi(Long.parseLong(et_num.getText().toString().trim()))
					+ "");
		} else if (v.getId() == R.id.iv_cencel) {
			// Reset empties the amount and sets the result text back to "0.00".
			et_num.setText("");// 金额
			txt_result.setText("0.00");
		}
		// This line is reached only when no check returned early, so a type tap with an empty or
		// non-numeric amount skips the base handler.
		super.onClick(v);
	}
}
