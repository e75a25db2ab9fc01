/*
 * Dialog that downloads a package from the given URL as soon as its view is set up, then closes
 * itself and hands the file to CommonUtils.installApp. setUrl must be called before the dialog is
 * shown, because initView reads url once to create the task. The file goes under the app's
 * external files directory. On error a toast is shown and the dialog closes. Back and outside
 * touches are disabled, so only these two callbacks close it.
 */
package com.ralvodor.android.kehu.ui.alert;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.BaseDialogFragment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.AlertDownloadApkBinding;
import com.ralvodor.android.kehu.utils.CommonUtils;

import java.io.File;

/**
 * 下载新版本安装包，下载完成后交给系统安装程序
 */
public class AlertDownloadApk extends BaseDialogFragment<AlertDownloadApkBinding> {
    private String url;

    /**
     * Returns this so the URL can be set in the same expression that creates and shows the dialog.
     */
    public AlertDownloadApk setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_download_apk;
    }

    @Override
    protected void initView() {
        // Prepares the download library with the context before a task is created through getImpl.
        FileDownloader.setup(context);
        // Each download gets its own file, so an earlier package is not overwritten.
        final File file = new File(context.getExternalFilesDir(null), System.currentTimeMillis() + ".apk");
        // Only completed and error act; the pending, progress, paused and warn callbacks are left
        // empty, so no progress is shown.
        FileDownloader.getImpl().create(url).setPath(file.getAbsolutePath()).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // With no _mActivity, nothing is done, because both the install and the toast need
                // an activity.
                if (_mActivity == null) return;
                // dismissAllowingStateLoss lets the dialog close even when the callback arrives
                // after the activity's state was saved.
                dismissAllowingStateLoss();
                CommonUtils.installApp(_mActivity, file, 2);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (_mActivity == null) return;
                // The dialog is dismissed after the toast; nothing retries, so a new attempt needs
                // a new dialog.
                Toast.makeText(_mActivity, "下载失败", Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void dismissEvent() {
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, when getDialog returns the dialog that is shown.
        Dialog dialog = getDialog();
        // The download cannot be abandoned half way from this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
