/*
 * Non-cancellable dialog fragment that shows a download's percent in a bar and a label. The
 * downloader calls setProgress with byte counts once the view exists, and must dismiss the dialog
 * itself.
 */
package com.ralvodor.android.kehu.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralvodor.android.kehu.R;

/**
 * 下载进度弹框，进度由下载方通过 setProgress 传入
 */
public class DownloadDialog extends DialogFragment {
    private TextView tvProgress;
    private ProgressBar pbDownload;

    public static DownloadDialog newInstance() {
        return new DownloadDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back and outside touches do not close it.
        setCancelable(false);
        View view = inflater.inflate(R.layout.pop_download, container, false);
        tvProgress = view.findViewById(R.id.tv_progress);
        pbDownload = view.findViewById(R.id.pb_download);
        return view;
    }

    public void setProgress(int soFarBytes, int totalBytes) {
        // Progress that arrives before the view exists, or with an unknown total, is not shown.
        if (pbDownload == null || totalBytes <= 0) return;
        // Multiplying as a long keeps large files from overflowing. For example, 30,000,000 × 100
        // exceeds the int range, while 1,500,000 of 6,000,000 gives 25.
        int percent = (int) (soFarBytes * 100L / totalBytes);
        // The percent assumes a bar max of 100, which is the ProgressBar default.
        pbDownload.setProgress(percent);
        tvProgress.setText("正在下载 " + percent + "%");
    }
}
