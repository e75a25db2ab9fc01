/*
 * Full-width popup showing download progress as a bar and as text. showPopupWindow either opens it
 * at 0 in the middle of the anchor's window or closes it, and updateContentView sets bar and text
 * together, so 45 gives "正在下载 45%".
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;

/**
 * 下载安装包时显示进度的弹窗
 */
public class DownloadPopupWindow extends PopupWindow {
    private TextView tvProgress;
    private ProgressBar pbDownload;

    public DownloadPopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_download, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        tvProgress = getContentView().findViewById(R.id.tv_progress);
        pbDownload = getContentView().findViewById(R.id.pb_download);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * show true shows the popup in the middle of the anchor's window, false closes it.
     */
    public void showPopupWindow(View parent, boolean show) {
        if (show) {
            // Reset on each opening so progress left from an earlier download is not shown.
            updateContentView(0);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

    public void updateContentView(int progress) {
        pbDownload.setProgress(progress);
        tvProgress.setText("正在下载 " + progress + "%");
    }
}
