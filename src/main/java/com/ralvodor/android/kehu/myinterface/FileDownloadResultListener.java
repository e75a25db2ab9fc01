package com.ralvodor.android.kehu.myinterface;

public interface FileDownloadResultListener {

    /**
     * 开始下载
     */
    void onStart();

    /**
     * 结束下载
     */
    void completed(long total);

    /**
     * 下载失败
     */
    void error();

    /**
     * 下载进度监听
     *
     * @param current 当前进度
     * @param total   文件大小(byte)
     */
    void progress(long current, long total);
}
