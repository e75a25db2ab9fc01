/*
 * Shows a document in FileReaderViewActivity, downloading it first when needed. The local file
 * path is built from the app's external Download folder and the given name; FileDownloadTaskHelper
 * fetches the url to that path and reports through a FileDownloadResultListener, whose callbacks
 * post back to the main thread before opening the reader or showing a failure toast.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ralvodor.android.kehu.myinterface.FileDownloadResultListener;
import com.ralvodor.android.kehu.ui.activity.FileReaderViewActivity;

import java.io.File;

public class DownLoadUtil {

    /**
     * Opens a document in the file reader; a document not downloaded yet is downloaded into the
     * app's Download folder first and opened when done, if the calling screen still exists.
     */
    public static void downloadOrOpenFile(final Context context, final String url, final String fileName, final LifecycleOwner owner) {
        // The file name alone decides the path, so two documents with the same name share one
        // local file.
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // Any file already at the path is opened as it is, without downloading again.
        if (file.exists()) {
            FileReaderViewActivity.launcher(context, file.getAbsolutePath(), fileName, url);
            return;
        }
        // false means the path names the file itself, not a folder to put it in.
        FileDownloadTaskHelper.getInstance().downloadSingleTask(url, file.getAbsolutePath(), false, new FileDownloadResultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void completed(long total) {
                // The reader is started on the main thread through a Handler on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips opening when the owning screen was destroyed during the download;
                        // the file stays, so the next call opens it directly.
                        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            FileReaderViewActivity.launcher(context, file.getAbsolutePath(), fileName, url);
                        }
                    }
                });
            }

            @Override
            public void error() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The toast is posted to the main thread as well.
                        ToastHelper.showShort("下载失败");
                    }
                });
            }

            @Override
            public void progress(long current, long total) {
            }
        });
    }
}
