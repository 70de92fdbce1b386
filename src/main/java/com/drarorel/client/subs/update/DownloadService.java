/*
 * Downloads an APK from a URL passed in the intent into the app's download directory, shows
 * percent progress in a notification, then opens the package installer on the saved file. onCreate
 * puts the service in the foreground on Android O and later before any intent is handled.
 * onHandleIntent streams the file and calls updateProgress each time the whole percentage changes.
 * If anything in the download or install setup throws, the source URL is opened in a viewing
 * activity instead.
 */
package com.drarorel.client.subs.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.update.DownloadDirUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import log.Logger;

/**
 * IntentService handles one intent at a time on a worker thread, so these two fields are rebuilt
 * for each intent and then read by updateProgress during that same call.
 */
public class DownloadService extends IntentService {
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        // Notification channels exist only from Android O, so older releases get no channel id.
        // The progress notification uses id 0, which keeps it apart from the foreground
        // notification (id 1) posted in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("A001",
                    "软件更新", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId("A001");
        }
        final String appLabel = getString(getApplicationInfo().labelRes);
        int appIcon = getApplicationInfo().icon;
        notificationBuilder.setContentTitle(appLabel).setSmallIcon(appIcon);

        InputStream is = null;
        FileOutputStream fos = null;
        // The "Sources" extra holds the download URL and "ApkName" holds the file name used inside
        // the download directory.
        final String url = intent.getStringExtra("Sources");
        String apkName = intent.getStringExtra("ApkName");
        try {
            URL uRl = new URL(url);
            HttpURLConnection uRL;
            if (url.startsWith("https")) uRL = (HttpsURLConnection) uRl.openConnection();
            else uRL = (HttpURLConnection) uRl.openConnection();
            uRL.setRequestMethod("GET");
            uRL.setDoOutput(false);
            uRL.setConnectTimeout(60 * 1000);
            uRL.setReadTimeout(60 * 1000);
            uRL.setRequestProperty("Connection", "Keep-Alive");
            uRL.setRequestProperty("Charset", "UTF-8");
            // Identity encoding keeps the body uncompressed, so the bytes counted below can be
            // compared with the reported content length.
            uRL.setRequestProperty("Accept-Encoding", "identity");
            uRL.connect();
            // getContentLength returns -1 when the server sends no length.
            long bytetotal = uRL.getContentLength();
            Logger.debug("bytetotal = " + bytetotal);
            long bytesum = 0;
            int byteread = 0;
            is = uRL.getInputStream();
            File apkDir = DownloadDirUtils.getDownloadDir(this);
            File apkFile = new File(apkDir, apkName);
            fos = new FileOutputStream(apkFile);
            byte[] buffer = new byte[1024 * 10];
            int pro = 0;
            while ((byteread = is.read(buffer)) != -1) {
                bytesum += byteread; // number in byte
                fos.write(buffer, 0, byteread);
                // Example: with bytetotal 2,000,000 and bytesum 30,720, the result is
                // 30,720*100/2,000,000 = 1, so progress becomes 1. When the length is unknown,
                // temp stays equal to pro and no progress is posted. The long arithmetic keeps
                // bytesum*100 from overflowing on large files.
                int temp = bytetotal > 0 ? (int) (bytesum * 100 / bytetotal) : pro;
                // Posting only when the percentage changes caps the number of notification updates
                // at about 100 per download.
                if (temp != pro) {
                    pro = temp;
                    updateProgress(pro);
                }
            }

            notificationBuilder.setContentText(getString(2131886752))
                    .setProgress(0, 0, false);
            notificationManager.cancel(0);
            Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
            // Sets the file to mode 644 so other processes can read it. start() launches the
            // process without waiting for it to finish.
            String command[] = {"chmod", "644", apkFile.toString()};
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.start();
            // From Android N, file URIs in intents are rejected, so a FileProvider content URI
            // with a temporary read grant is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(this, "com.drarorel.file.provider", apkFile);
                installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installApkIntent.setDataAndType(uri,
                        "application/vnd.android.package-archive");
            } else {
                installApkIntent.setDataAndType(Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive");
            }
            // NEW_TASK is required when an activity is started from a service context.
            installApkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(installApkIntent);
        } catch (Exception e) {
            // On any failure, the source URL itself is handed to whatever activity views it.
            Log.e("DownloadService", "download apk file error", e);
            notificationManager.cancel(0);
            Uri uri = Uri.parse(url);
            Intent installApkIntent = new Intent(Intent.ACTION_VIEW, uri);
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(installApkIntent);
        } finally {
            // Each stream is closed in its own try, so a failing close does not skip the other.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reposts notification 0 with a determinate bar out of 100 and the percentage formatted into a
     * string resource. From Android S a PendingIntent must declare its mutability, which is why
     * FLAG_IMMUTABLE is used there.
     */
    private void updateProgress(int progress) {
        notificationBuilder.setContentText(getString(2131886749, progress))
                .setProgress(100, progress, false);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(DownloadService.this,
                    0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(DownloadService.this,
                    0, new Intent(), PendingIntent.FLAG_ONE_SHOT);
        }
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any onHandleIntent call and foregrounds the service with a blank
        // notification on a high-importance channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("CNKI",
                    "下载服务", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CNKI");
            Notification notification = builder.build();
            startForeground(1, notification);
        }
    }
}
