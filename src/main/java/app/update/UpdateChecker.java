/*
 * Asks the server whether a newer app version exists and, depending on the requested mode, either
 * posts a notification or shows an upgrade dialog whose confirm starts the download service. The
 * context, update type and no-update mode live in static fields, so every instance shares them and
 * the newest constructor call decides the context. checkUpdate stores the type and sends the
 * request; the response callback reads the type and mode when it arrives, so setNoUpdateMode must
 * be called before the response comes back to take effect.
 */
package app.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.subs.update.DownloadService;

import dialog.DialogHelper;
import dialog.DialogListener;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import log.Logger;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;

public class UpdateChecker {

    private static Context context;
    private static int updateType;
    private static int noUpdateMode;

    public UpdateChecker(Context context) {
        UpdateChecker.context = context;
    }

    public void checkUpdate(int type) {
        // Stored before the request starts because the asynchronous callback reads it later; 2
        // selects the notification, 1 the dialog.
        updateType = type;
        requestVersionInfo();
    }

    public void setNoUpdateMode(int mode) {
        UpdateChecker.noUpdateMode = mode;
    }

    private void requestVersionInfo() {
        HttpRequests.putWithUid("V5", ApiUrls.versionValidationUrl(context), new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject root = JSON.parseObject(response);
                    int code = root.getIntValue("errorcode");
                    // errorcode 1 means a newer version is available; the details sit in the rows
                    // object.
                    if (1 == code) {
                        Logger.debug("检查更新结果：有新版本");

                        JSONObject row = root.getJSONObject("rows");
                        String versionUrl = row.getString("VersionUrl");
                        String versionSummary = row.getString("VersionSummary");
                        String versionCode = row.getString("VersionCode");
                        int forceUpdate = row.getIntValue("ForceUpdate");

                        // Any type other than 1 or 2 parses the reply but shows nothing.
                        if (updateType == 2) {
                            showUpdateNotification(versionSummary, versionUrl);
                        } else if (updateType == 1) {
                            showUpgradeDialog(1 == forceUpdate, versionSummary, versionUrl, versionCode);
                        }
                    } else if (noUpdateMode == 4) {
                        Logger.debug("检查更新结果：无新版本");
                        com.lanvarix.utils.library.a_2.l(context, "当前已是最新版本");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void startDownloadService(String sources, String apkName) {
        Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
        intent.putExtra("Sources", sources);
        intent.putExtra("ApkName", apkName);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * force comes from ForceUpdate being equal to 1; cancelling does nothing.
     */
    private void showUpgradeDialog(boolean force, String summary, String url, String version) {
        DialogHelper.show(context, force, summary, version, new DialogListener() {

            @Override
            public void onConfirm() {
                startDownloadService(url, "CnkiMobile.apk");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void showUpdateNotification(String summary, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Sources", url);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification updates the extras of
        // the same pending intent instead of adding another.
        PendingIntent pIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        int icon = context.getApplicationInfo().icon;
        Notification notification = new NotificationCompat.Builder(context)
                .setTicker(context.getString(R.string.app_name))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(summary)
                .setSmallIcon(icon)
                .setContentIntent(pIntent)
                .build();
        // Assigning rather than OR-ing replaces the builder's flags, leaving auto-cancel so a tap
        // dismisses the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 0 makes each new update notification replace the previous one.
        mNotificationManager.notify(0, notification);
    }
}
