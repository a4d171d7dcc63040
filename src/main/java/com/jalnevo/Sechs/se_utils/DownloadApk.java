/*
 * Queues an APK download with the system DownloadManager into the app's external Downloads folder
 * as Sechs.apk. satrt returns the id from enqueue, which names this download to the manager.
 */
package com.jalnevo.Sechs.se_utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 用系统的 DownloadManager 下载新版本的 apk
 */
public class DownloadApk {
    private final String url;
    private final Context context;

    public DownloadApk(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public long satrt() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The notification shows while downloading and stays after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "Sechs.apk");
        // The package-archive MIME type lets the finished file be recognized as an installable
        // APK.
        request.setMimeType("application/vnd.android.package-archive");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
