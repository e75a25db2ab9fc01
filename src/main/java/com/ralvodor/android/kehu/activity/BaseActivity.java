/*
 * Base for the older screens. onCreate first configures the support action bar from hasActionBar
 * and hasBackButton, then sets getLayoutId's layout when it is non-zero, then calls init.
 * Subclasses that return 0 build their own content in init. The up button finishes the screen, and
 * one reusable progress dialog is shown and hidden around requests and closed in onDestroy.
 */
package com.ralvodor.android.kehu.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvodor.android.kehu.R;

/**
 * 旧版界面的基类：onCreate 里设好 getLayoutId() 的布局和标题栏（hasActionBar / hasBackButton），
 * 再调 init(Bundle)；另有等待框和标题。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private ProgressDialog waitDialog;

    protected int getLayoutId() {
        return 0;
    }

    protected boolean hasActionBar() {
        return true;
    }

    protected boolean hasBackButton() {
        return false;
    }

    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar bar = getSupportActionBar();
        // There is no bar under a theme without one, and both settings are then skipped.
        if (bar != null) {
            if (hasActionBar()) bar.setDisplayHomeAsUpEnabled(hasBackButton());
            else bar.hide();
        }
        // 0 means no layout, so the subclass must call setContentView itself in init.
        if (getLayoutId() != 0) setContentView(getLayoutId());
        init(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
    }

    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    public void showWaitDialog() {
        showWaitDialog(R.string.loading);
    }

    public void showWaitDialog(int resId) {
        showWaitDialog(getString(resId));
    }

    public void showWaitDialog(String message) {
        // Skipped when finishing, so no dialog window opens for a screen that is going away.
        if (isFinishing()) return;
        // Created once and reused; a second call only changes the message.
        if (waitDialog == null) waitDialog = new ProgressDialog(this);
        waitDialog.setMessage(message);
        waitDialog.show();
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) waitDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Closed before the window is torn down so the dialog does not outlive the activity.
        hideWaitDialog();
        super.onDestroy();
    }
}
