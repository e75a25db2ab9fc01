/*
 * Activity whose onCreate only calls the superclass and whose overrides turn on the action bar and
 * back button.
 */
package com.ralvodor.android.kehu.activity.my;

import android.os.Bundle;

import com.ralvodor.android.kehu.activity.BaseActivity;

public class LawyerDetail extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

}
