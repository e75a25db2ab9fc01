/*
 * Wraps FileDownloader so callers start a single download and hear back through the app's own
 * FileDownloadResultListener. The shared instance sets FileDownloader up with the application
 * context once, when it is first requested; each download creates a task, maps the library
 * callbacks onto the listener and starts it. Only start, progress, completion and error reach the
 * listener; pending, paused and warn are dropped.
 */
package com.ralvodor.android.kehu.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.myinterface.FileDownloadResultListener;

/**
 * Downloads files with FileDownloader and reports to a FileDownloadResultListener.
 */
public class FileDownloadTaskHelper {

    private static FileDownloadTaskHelper instance;

    private FileDownloadTaskHelper() {
        // FileDownloader must be set up before getImpl is used, so this runs before any task can
        // be created.
        FileDownloader.setup(AppContext.context());
    }

    /**
     * Synchronized so two threads asking at once cannot create and set up two helpers.
     */
    public static synchronized FileDownloadTaskHelper getInstance() {
        if (instance == null) {
            instance = new FileDownloadTaskHelper();
        }
        return instance;
    }

    /**
     * Downloads url to path (a folder when pathAsDirectory, else the file itself).
     */
    public void downloadSingleTask(String url, String path, boolean pathAsDirectory, final FileDownloadResultListener listener) {
        // A new task per call; the listener is tied to this task only.
        FileDownloader.getImpl().create(url).setPath(path, pathAsDirectory).setListener(new FileDownloadListener() {
            // Pending, paused and warn below are left empty, so the listener hears nothing for
            // them.
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void started(BaseDownloadTask task) {
                listener.onStart();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The long getters are used instead of the int parameters, so sizes over 2 GB are
                // reported correctly.
                listener.progress(task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The total size in bytes is passed on as the downloaded length.
                listener.completed(task.getLargeFileTotalBytes());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The cause is not passed on; the listener only learns that the download failed.
                listener.error();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }
}
