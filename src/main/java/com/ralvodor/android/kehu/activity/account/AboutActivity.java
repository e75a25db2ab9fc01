/*
 * About screen with a back button. With no layout id given, init builds one centered TextView with
 * the app icon above the app name and the version name.
 */
package com.ralvodor.android.kehu.activity.account;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;

/**
 * 关于我们：应用名和版本号。
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setActionBarTitle("关于我们");
        String version = "";
        try {
            // If the package lookup fails, version stays empty and only the name shows.
            version = "v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon, 0, 0);
        tv.setText(getString(R.string.app_name) + "\n" + version);
        setContentView(tv);
    }
}
