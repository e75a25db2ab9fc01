/* Stand-in for the old IM SDK's (com.easemob, 2.x) file download: from the IM relay of stubs/server, with progress. */
package com.easemob.cloud;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads a file with a plain HttpURLConnection on the calling thread, passing the given
 * headers. It reports percent progress only when the content length is known, then success with
 * the local path, or any exception's text as the error.
 */
public class HttpFileManager {
    private final String storageUrl;

    public HttpFileManager(Context context, String storageUrl) {
        this.storageUrl = storageUrl;
    }

    /** Blocking; a relative remote path is taken under the storage address. */
    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, CloudOperationCallback callback) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(remoteUrl.contains("://") ? remoteUrl : storageUrl + remoteUrl).openConnection();
            for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            long total = c.getContentLengthLong(), done = 0;
            File f = new File(localPath);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(f)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) callback.onProgress((int) (done * 100 / total));
                }
            } finally {
                c.disconnect();
            }
            callback.onSuccess(localPath);
        } catch (Exception e) {
            callback.onError(String.valueOf(e));
        }
    }
}
