/*
 * Downloads an app package from AppContext.saveAddress into a download folder on external storage,
 * shows progress in a popup over a dimmed window, then opens the system installer on the saved
 * file. A worker thread does the network and file work and only posts message codes. A Handler
 * reacts to those codes by updating the popup, restoring the window alpha, and then either
 * installing or showing a failure toast. The thread and the Handler share the progress and
 * mSavePath fields. startDownloadAPK is the entry point and needs a live Activity.
 */
package com.ralvodor.android.kehu.utils.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.ui.view.DownloadPopupWindow;
import com.ralvodor.android.kehu.utils.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 自动更新
 */
public class UpdateManager {
    /**
     * Set by the download thread only when external storage is mounted; installApk later reads it
     * on the Handler's thread.
     */
    private String mSavePath;
    private Activity context;
    private DownloadPopupWindow mDownloadDialog;


    /**
     * Message codes the download thread posts to mHandler.
     */
    private final int DOWNLOAD = 100011;
    private final int DOWNLOAD_FINISH = 100012;
    private final int DOWNLOAD_FAILED = 100013;
    private ImageView iv_version_update;

    public UpdateManager(Activity context, ImageView iv_version_update) {
        this.context = context;
        this.iv_version_update = iv_version_update;
        // In a new instance the field is still null here, so the popup is always created.
        if (mDownloadDialog == null) {
            mDownloadDialog = new DownloadPopupWindow(context);
        }
    }

    /**
     * 开始下载APK
     */
    public void startDownloadAPK() {
        showDownloadDialog();
    }

    /**
     * 显示正在下载对话框
     */
    private void showDownloadDialog() {
        // The popup is shown and the window dimmed only if not already showing, but each call
        // still starts a new download thread.
        if (mDownloadDialog != null && !mDownloadDialog.isShowing()) {
            mDownloadDialog.showPopupWindow(iv_version_update, true);
            backgroundAlpha(0.5f);
        }
        downloadAPK();

    }

    /**
     * Window alpha ranges from 0 (transparent) to 1 (opaque); 0.5 is used while the popup shows
     * and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * 下载apk
     */

    private void downloadAPK() {
        new DownloadApkThread().start();
    }

    /**
     * Read by the download loop after each chunk is written; when true the loop exits without
     * posting DOWNLOAD_FINISH.
     */
    private boolean cancelUpdate = false;
    /**
     * Written by the download thread and read when the Handler handles DOWNLOAD, so the popup
     * shows the latest value, not necessarily the one at posting time.
     */
    private int progress;
    /**
     * A Handler made with the no-argument constructor binds to the creating thread's Looper, so
     * the UI calls in handleMessage need this object to be built on the main thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                        mDownloadDialog.updateContentView(progress);
                    }
                    break;
                // The popup is closed and the dimming undone only if the popup is showing, but
                // installApk runs either way.
                case DOWNLOAD_FINISH:
                    if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                        backgroundAlpha(1f);
                        mDownloadDialog.showPopupWindow(iv_version_update, false);

                    }
                    installApk();
                    break;
                case DOWNLOAD_FAILED:
                    if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                        backgroundAlpha(1f);
                        mDownloadDialog.showPopupWindow(iv_version_update, false);
                    }
                    ToastHelper.showShort("下载失败");
                    break;
                default:
                    break;
            }

        }
    };


    private class DownloadApkThread extends Thread {

        @Override
        public void run() {
            super.run();
            try {
                // If storage is not mounted, nothing is downloaded and no message is posted, so
                // the popup stays open.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    mSavePath = sdpath + "download";
                    URL url = new URL(AppContext.saveAddress);

                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The file is saved under a fixed name, so each download overwrites the last
                    // one, and installApk must use the same name.
                    File apkFile = new File(mSavePath, "lvshi_lvdou");
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // Progress is computed for each 1024-byte chunk; with a length of
                        // 2,048,000 and 1,024,000 bytes read, 1024000/2048000*100 gives 50.
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度

                        mHandler.sendEmptyMessage(DOWNLOAD);

                        // read returns -1 at end of stream, which posts DOWNLOAD_FINISH and leaves
                        // the loop before anything is written.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                // Both a malformed address and any I/O error post DOWNLOAD_FAILED, which closes
                // the popup and shows a toast.
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
            }
        }
    }


    /**
     * 安装APK文件
     */
    private void installApk() {
        // The shared update flag is cleared before the file check, so it is reset even when no
        // file exists.
        AppContext.isUpdate = false;
        File apkFile = new File(mSavePath, "lvshi_lvdou");
        if (!apkFile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

}
