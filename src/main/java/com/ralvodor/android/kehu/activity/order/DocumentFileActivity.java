/*
 * Downloads a remote file to the local path given in the intent, using the chat SDK's
 * HttpFileManager against its storage URL. A progress bar follows the download, and on success the
 * file is opened with FileUtils and the screen closes. On failure, any partly written file is
 * removed, the error message is shown in a toast, and the screen closes.
 */
package com.ralvodor.android.kehu.activity.order;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.easemob.chat.EMChatConfig;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;
import com.easemob.util.FileUtils;
import com.ralvodor.android.kehu.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DocumentFileActivity extends AppCompatActivity {
	private ProgressBar progressBar;
	private File file;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_file);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		final String remoteurl = getIntent().getStringExtra("remoteurl");
		final String localurl = getIntent().getStringExtra("localurl");
		final String secret = getIntent().getStringExtra("secret");

		file = new File(localurl);
		final Map<String, String> maps = new HashMap<String, String>();
		// The share-secret header is added only when a secret was passed; otherwise the download
		// is sent with an empty header map.
		if (!TextUtils.isEmpty(secret)) {
			maps.put("share-secret", secret);
		}

		// The download runs off the main thread, so each callback posts its view work and finish
		// back through runOnUiThread.
		new Thread(new Runnable() {
			public void run() {
				HttpFileManager http = new HttpFileManager(DocumentFileActivity.this, EMChatConfig.getInstance().getStorageUrl());
				http.downloadFile(remoteurl, localurl, maps, new CloudOperationCallback() {
					@Override
					public void onSuccess(String data) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								FileUtils.openFile(file, DocumentFileActivity.this);
								finish();
							}
						});
					}

					@Override
					public void onProgress(final int progress) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								progressBar.setProgress(progress);
							}
						});
					}

					@Override
					public void onError(final String msg) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// 下载失败时删除未完成的文件
								if (file != null && file.exists() && file.isFile()) {
									file.delete();
								}
								Toast.makeText(DocumentFileActivity.this, "下载文件失败: " + msg, Toast.LENGTH_SHORT).show();
								finish();
							}
						});
					}
				});
			}
		}).start();


	}

	
}
