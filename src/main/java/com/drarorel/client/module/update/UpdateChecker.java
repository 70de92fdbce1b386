/*
 * Asks the update endpoint whether a newer build exists and, if one does, offers it as a dialog or
 * as a status-bar notification that starts the download service. The context, notice type and
 * check mode are static, so all instances share them and the latest constructor call or setter
 * wins. setCheckMode should run before checkUpdate, because the response handler reads the mode
 * only when the reply arrives. Downloads go to DownloadService through intent extras keyed by
 * UpdateConstants.
 */
package com.drarorel.client.module.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.NotificationCompat;

import com.drarorel.client.R;
import com.drarorel.client.subs.update.DownloadService;
import com.drarorel.client.module.update.uibox.UpdateBoxListener;
import com.drarorel.client.module.update.uibox.UpdateManager;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.dialog.CustomAlertDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker {

    /**
     * Values for checkUpdate's type argument; with any other value, a found update produces no
     * prompt.
     */
    public static final int NOTICE_NOTIFICATION = 2;
    public static final int NOTICE_DIALOG = 1;

    /**
     * Values for setCheckMode. Only CHECK_MODE_NOTICE shows a toast when no update exists; any
     * other mode stays quiet, including the unset default of 0.
     */
    public static final int CHECK_MODE_SILENCE = 3;
    public static final int CHECK_MODE_NOTICE = 4;

    /**
     * Static, so the context from the most recent constructor call is used by every instance and
     * outlives them.
     */
    private static Context mContext;
    private static int mTypeOfNotice;
    private static int mModeOfCheck;

    public UpdateChecker(Context context) {
        mContext = context;
    }

    public void setCheckMode(int mode) {
        mModeOfCheck = mode;
    }

    /**
     * Stores the notice type in shared static state and starts the asynchronous request; a second
     * call before the first reply arrives changes how that first reply is presented.
     */
    public void checkUpdate(int type) {
        mTypeOfNotice = type;
        checkForUpdates();
    }

    private void checkForUpdates() {
        CnkiRestClient.post(WebService.getUpdateUrl(mContext), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
                try {
                    Logger.e(json.toString());
                    // errorcode 1 means a newer version exists, with its URL and summary in rows.
                    // org.json throws JSONException for a missing key, and that exception is only
                    // printed, so a malformed reply shows nothing.
                    if (1 == json.getInt("errorcode")) {
                        Logger.e("检查更新结果：有新版本");

                        JSONObject row = json.getJSONObject("rows");
                        final String updateUrl = row.getString("VersionUrl");
                        final String updateTip = row.getString("VersionSummary");
                        if (mTypeOfNotice == NOTICE_NOTIFICATION) {
                            showNotification(updateTip, updateUrl);
                        } else if (mTypeOfNotice == NOTICE_DIALOG) {
                            showUpdateDialog(updateTip, updateUrl);
                        }
                    } else {
                        // When there is no update, only notice mode tells the user; any other mode
                        // goes on to the tablet check.
                        if (mModeOfCheck == CHECK_MODE_NOTICE) {
                            Logger.e("检查更新结果：无新版本");
                            ToastUtils.notice(mContext, "当前已是最新版本");
                        } else {
                            isTablet();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showUpdateDialog(final String tip, final String url) {
        // Declining moves on to the tablet check; accepting downloads the URL under the mobile APK
        // file name.
        UpdateBoxListener listener = new UpdateBoxListener() {
            @Override
            public void onUndoUpdate() {
                isTablet();
            }

            @Override
            public void onExecUpdate() {
                goToDownload(url, UpdateConstants.APK_NAME_MOBILE);
            }
        };
        UpdateManager.showBox(mContext, tip, url, listener);
    }

    private void goToDownload(String url, String name) {
        Intent intent = new Intent(mContext.getApplicationContext(), DownloadService.class);
        // The URL and file name travel as extras under the UpdateConstants keys.
        intent.putExtra(UpdateConstants.APK_DOWNLOAD_URL, url);
        intent.putExtra(UpdateConstants.APK_FILE_NAME, name);
        mContext.startService(intent);
    }

    /**
     * 状态栏的更新提示，点击后自动消失
     */
    public void showNotification(String tip, String url) {
        // 点击后触发的事件
        Intent intent = new Intent(mContext, DownloadService.class);
        // 设置Intent的Flags属性
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(UpdateConstants.APK_DOWNLOAD_URL, url);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification reuses the same
        // PendingIntent and replaces its URL extra instead of creating a second one.
        PendingIntent pIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        int icon = mContext.getApplicationInfo().icon;
        Notification noti = new NotificationCompat.Builder(mContext).setTicker(mContext.getString(R.string.newUpdateAvailable))
                .setContentTitle(mContext.getString(R.string.newUpdateAvailable)).setContentText(tip).setSmallIcon(icon).setContentIntent(pIntent).build();
        // Auto-cancel removes the notification once it is tapped.
        noti.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes a new update notification replace an earlier one from this method
        // instead of stacking.
        manager.notify(0, noti);
    }

    /**
     * 网络查询
     */
    public static boolean isNetworkAvailable(Context context) {
        // Stays false when the connectivity service or an active network is absent, so no null
        // reaches the caller.
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                isConnected = ni.isConnected();
            }
        }
        return isConnected;
    }

    protected String getVersionName() {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi.versionName;
    }

    private void isTablet() {
        if (NetWorkUtils.isConnected(mContext)) {
            if (isTabletDevice(mContext) && !isPadClientInstall(mContext)) {
            }
        }
    }

    private void showCpadClientDialog() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("您适合使用中国知网PAD版，请下载安装。");
        builder.setPositiveButton("马上安装", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToDownload(UpdateConstants.PAD_DLOAD_SERVER_URL, UpdateConstants.APK_NAME_TABLET);
            }
        });
        builder.setNegativeButton("以后再说", null);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        }).setCancelable(true);
        builder.show();
    }

    /**
     * 是否是平板设备
     */
    public static boolean isTabletDevice(Context mContext) {
        // Masks screenLayout down to its size class and treats large (3) and xlarge (4) as
        // tablets; a normal phone screen gives 2, so the result is false.
        return (mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

    /**
     * CPAD是否已经安装
     */
    public static boolean isPadClientInstall(Context context) {
        PackageInfo mPackageInfo = null;
        try {
            // The lookup throws NameNotFoundException when the package is absent, and that becomes
            // false instead of propagating.
            mPackageInfo = context.getPackageManager().getPackageInfo("com.drarorel.cpad", 0);
        } catch (PackageManager.NameNotFoundException e) {
            mPackageInfo = null;
            e.printStackTrace();
        }
        return mPackageInfo != null;
    }
}
