/*
 * Previews a document given by a local path and a remote URL, then lets the user download the
 * remote copy or share the local one. initView reads the url, title and netUrl extras, adds a
 * reader view, and when the local file exists openFile picks a viewer from its extension: PDFs go
 * to the PDF view, text files to the text view, and every other type to the web view, which loads
 * netUrl through an online office document viewer. The download button saves netUrl into the
 * public downloads directory under the local file's name, and the share button sends the local
 * file with an icon chosen from its extension.
 */
package com.ralvodor.android.kehu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.databinding.ActivityFileReaderViewBinding;
import com.ralvodor.android.kehu.myinterface.FileDownloadResultListener;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.FileDownloadTaskHelper;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.ShareUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 腾讯文件预览
 */
public class FileReaderViewActivity extends BindBaseActivity<ActivityFileReaderViewBinding> {

    /**
     * Local file path; it drives type detection, PDF and text reading, the download file name and
     * the shared file.
     */
    private String url;
    private String title;
    private TbsReaderView mTbsReaderView;
    /**
     * Remote address of the same document; it is the web preview source and the download source.
     */
    private String mNetUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_reader_view;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.black));

        // Without extras the three fields stay null, and the title falls back to the default
        // heading.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url", "");
            title = extras.getString("title", "");
            mNetUrl = extras.getString(ParamsKey.netUrl, "");
            LogUtils.e("nipeng mNetUrl = " + mNetUrl);
        }

        mViewBinding.layoutTitle.tvContent.setText(TextUtils.isEmpty(title) ? "查看文件" : title);


        // The reader view fills rlReaderView and its callback does nothing; onDestroy stops it.
        mTbsReaderView = new TbsReaderView(mContext, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        mViewBinding.rlReaderView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Nothing is previewed unless the local path is non-empty and names an existing file, even
        // when netUrl is set.
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            if (file.exists()) {
                openFile();
            }
        }

    }

    /**
     * The switch compares extensions exactly, so "a.PDF" yields "PDF" and goes to the web view, as
     * does a path with no extension, which yields "".
     */
    private void openFile() {
        String fileType = getFileType(url);
        switch (fileType) {
            case "pdf":
                readPDFFile();
                break;
            case "txt":
                readTxtFile();
                break;
            default:
                setWebView(mNetUrl);
                break;
        }
    }

    /**
     * Reads the whole file as UTF-8 line by line and rejoins the lines with "\n", so the shown
     * text always ends with a newline and CRLF endings become LF; an IOException shows a toast
     * instead.
     */
    private void readTxtFile() {
        File file = new File(url);
        if (!file.exists()) {
        } else {
            try {
                FileInputStream fis = new FileInputStream(url);
                BufferedReader br = new BufferedReader(new InputStreamReader(fis,
                        "utf-8"));
                String str = "";
                String backString;
                while ((backString = br.readLine()) != null) {
                    str = str + backString + "\n";
                }
                mViewBinding.textView.setText(str);
                mViewBinding.textView.setVisibility(View.VISIBLE);
                LogUtils.e("fglll  readTxtFile = true");

                br.close();
                fis.close();

            } catch (IOException e) {
                ToastHelper.showShort("没有此文件!");
            }
        }
    }

    private void readPDFFile() {
        File file = new File(url);
        if (file.exists()) {
            // Vertical scrolling from page 0, pages fitted to the view width with no spacing,
            // double-tap zoom on and annotations not drawn.
            mViewBinding.pdfView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(0)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .load();
            mViewBinding.pdfView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the web settings, loads the viewer page for netUrl and shows the web view, keeping
     * the loading dialog up until the first page finishes.
     */
    private void setWebView(String netUrl) {
        WebSettings data = mViewBinding.webView.getSettings();
        data.setJavaScriptEnabled(true);
        data.setJavaScriptCanOpenWindowsAutomatically(true);
        data.setAllowFileAccess(true);
        data.setSupportZoom(false);//不能缩放
        data.setBuiltInZoomControls(false);
        data.setUseWideViewPort(false);//关键点
        data.setSupportMultipleWindows(false);
        data.setAppCacheEnabled(true);
        data.setDomStorageEnabled(true);
        data.setGeolocationEnabled(true);
        data.setAppCacheMaxSize(Long.MAX_VALUE);
        data.setPluginState(WebSettings.PluginState.ON_DEMAND);
        data.setCacheMode(WebSettings.LOAD_NO_CACHE);

        LogUtils.e("fglll loadUrl = " + netUrl);

        // Uri.encode escapes netUrl so its own '?', '&' and spaces stay inside the src parameter,
        // for example a space becomes "%20".
        String loadUrl = "https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(netUrl);

        LogUtils.e("fglll loadUrl = " + loadUrl);
        mViewBinding.webView.loadUrl(loadUrl);

        // The dialog is shown after loadUrl and closed by onPageFinished in the client set just
        // below.
        showLoadingDialog();

        mViewBinding.webView.setWebChromeClient(new WebChromeClient());
        mViewBinding.webView.setWebViewClient(new WebViewClient() {

            // Returning false lets this web view load the clicked link itself rather than handing
            // it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                return false;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLoadingDialog();
            }
        });

        mViewBinding.webView.setVisibility(View.VISIBLE);

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Returns the text after the last '.', or "" for an empty path or one with no dot, for example
     * "/sdcard/a.tar.gz" gives "gz".
     */
    private String getFileType(String url) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }

        int lastIndexOf = url.lastIndexOf('.');
        // lastIndexOf returns -1 when the path has no dot at all.
        if (lastIndexOf <= -1) {
            //没有后缀名的文件 直接返回空
            return "";
        }

        //获取后缀名
        String substring = url.substring(lastIndexOf + 1);
        LogUtils.e("fglll getFileType " + substring);

        return substring;
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.tvDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                //第一步获取下载目录
                String papath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

                // The file name comes from the local path. The extension of the netUrl path is added only when the name has none.
                String name = new File(url).getName();
                //设置下载目录
                String path = papath + "/" + name;
                // For a local name "report" and a netUrl path "/f/report.pdf" the target becomes
                // ".../report.pdf"; a name that already has an extension is used as it is.
                if (TextUtils.isEmpty(getFileType(name))) {
                    path = path + "." + getFileType(Uri.parse(mNetUrl).getPath());
                }

                showLoadingDialog();
                FileDownloadTaskHelper.getInstance().downloadSingleTask(mNetUrl, path, false, new FileDownloadResultListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void progress(long progress, long total) {

                    }

                    @Override
                    public void completed(long totalBytes) {
                        // The dialog and toast are touched through runOnUiThread, so they run on
                        // the main thread whichever thread reports completion.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadingDialog();
                                ToastHelper.showShort("下载成功");
                            }
                        });
                    }

                    @Override
                    public void error() {
                        // A failed download only closes the dialog and shows no message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadingDialog();
                            }
                        });
                    }
                });

            }
        });

        mViewBinding.tvShareWx.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                File wxFile = new File(url);

                String thumbImage = wxFile.getName();

                // The icon follows the local file name's extension, not netUrl's.
                int fileThumb = getThumbImage(thumbImage);

                ShareUtils.shareFileToWechat(FileReaderViewActivity.this.mContext, wxFile, fileThumb);
            }
        });
    }

    /**
     * Splits on a literal dot and takes the last part, so "plan.xlsx" gives the Excel icon, while
     * a name with no dot or an unlisted or upper-case extension keeps the text-file icon.
     */
    private int getThumbImage(String url) {

        String[] split = url.split("\\.");

        String fileType = split[split.length - 1];

        int thumbImage = R.drawable.file_icon_txt;

        switch (fileType) {
            case "doc":
            case "docx":
                thumbImage = R.drawable.file_icon_word;
                break;
            case "txt":
                thumbImage = R.drawable.file_icon_txt;
                break;
            case "pdf":
                thumbImage = R.drawable.file_icon_pdf;
                break;
            case "ppt":
            case "pptx":
                thumbImage = R.drawable.file_icon_ppt;
                break;
            case "xls":
            case "xlsx":
                thumbImage = R.drawable.file_icon_excel;
                break;
        }
        return thumbImage;
    }

    /**
     * Returns quietly when the source is missing, not a regular file or unreadable; it creates the
     * target's parent folders, deletes an existing target only when rewrite is true, copies in
     * 1024-byte chunks and shows a success toast, and any exception is ignored.
     */
    public void copyfile(File fromFile, File toFile, Boolean rewrite) {

        if (!fromFile.exists()) {
            return;
        }

        if (!fromFile.isFile()) {
            return;
        }
        if (!fromFile.canRead()) {
            return;
        }
        if (!toFile.getParentFile().exists()) {
            toFile.getParentFile().mkdirs();
        }
        if (toFile.exists() && rewrite) {
            toFile.delete();
        }

        try {
            FileInputStream fosfrom = new FileInputStream(fromFile);
            FileOutputStream fosto = new FileOutputStream(toFile);

            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c); //将内容写到新文件当中
            }
            fosfrom.close();
            fosto.close();
            ToastHelper.showShort("下载成功");

        } catch (Exception ex) {

        }
    }


    /**
     * Starts the preview with the three extras under the same keys initView reads back.
     */
    public static void launcher(Context mContext, String url, String title, String netUrl) {
        mContext.startActivity(new Intent(mContext, FileReaderViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra(ParamsKey.netUrl, netUrl));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}
