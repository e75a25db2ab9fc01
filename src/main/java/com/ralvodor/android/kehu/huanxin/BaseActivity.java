/*
 * Gives subclasses a shared context, one reusable loading dialog and a CompositeDisposable tied to
 * the activity's lifetime. The context is set in onCreate, and the dialog is built on the first
 * showLoadDialog call and dismissed on every onPause. Disposables passed to addSubscription are
 * cleared in onDestroy.
 */
package com.ralvodor.android.kehu.huanxin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.ui.EaseBaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 基础 activity
 */
public class BaseActivity extends EaseBaseActivity {
    protected Context mContext;
    private AlertDialog loadDialog;
    /**
     * Holds the Disposables from addSubscription; clear in onDestroy disposes all of them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoadDialog();
    }

    //显示正在加载对话框
    protected void showLoadDialog() {
        // mContext is only set in onCreate, so a call before it does nothing.
        if (mContext == null) {
            return;
        }
        // The dialog is built once and reused; later calls only show it again.
        if (loadDialog == null) {
            View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
            loadDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(viewDialog).create();
            loadDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls while the dialog is visible change nothing.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    //关闭正在加载对话框
    protected void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    protected void addSubscription(Disposable d) {
        this.compositeDisposable.add(d);
    }
}
