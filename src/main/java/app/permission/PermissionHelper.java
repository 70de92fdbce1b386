/*
 * Checks a set of runtime permissions and, when any is not granted, shows a dialog that names the
 * affected permission groups and reports the user's choice through a PermissionCallback.
 * requestPermissions tests the whole set first, then walks it again to collect one label per
 * missing permission from the static label map, dropping repeats. It passes the joined text to
 * showRationale. The dialog's two buttons lead to onDenied or onGoToSettings, and nothing is shown
 * or reported when every permission is already granted. The deniedLabels list is static, so all
 * callers share it, and it is reset at the start of each request.
 */
package app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.content.ContextCompat;

public abstract class PermissionHelper {
    /**
     * Maps permission name strings to the quoted display labels used in the dialog message.
     * Several permissions share one label so that a group is named only once. The map is a raw
     * type, so lookups are cast to String.
     */
    private static final HashMap permissionLabels;

    static  {
        permissionLabels = new HashMap();
        permissionLabels.put("android.permission.READ_CALENDAR", "\"日历\"");
        permissionLabels.put("android.permission.WRITE_CALENDAR", "\"日历\"");
        permissionLabels.put("android.permission.CAMERA", "\"相机\"");
        permissionLabels.put("android.permission.READ_CONTACTS", "\"通讯录\"");
        permissionLabels.put("android.permission.WRITE_CONTACTS", "\"通讯录\"");
        permissionLabels.put("android.permission.GET_ACCOUNTS", "\"通讯录\"");
        permissionLabels.put("android.permission.ACCESS_FINE_LOCATION", "\"位置权限\"");
        permissionLabels.put("android.permission.ACCESS_COARSE_LOCATION", "\"位置权限\"");
        permissionLabels.put("android.permission.RECORD_AUDIO", "\"麦克风\"");
        permissionLabels.put("android.permission.READ_PHONE_STATE", "\"电话权限\"");
        permissionLabels.put("android.permission.CALL_PHONE", "\"电话权限\"");
        permissionLabels.put("android.permission.WRITE_CALL_LOG", "\"电话权限\"");
        permissionLabels.put("com.android.voicemail.permission.ADD_VOICEMAIL", "\"电话权限\"");
        permissionLabels.put("android.permission.USE_SIP", "\"电话权限\"");
        permissionLabels.put("android.permission.PROCESS_OUTGOING_CALLS", "\"电话权限\"");
        permissionLabels.put("android.permission.SEND_SMS", "\"短信\"");
        permissionLabels.put("android.permission.READ_SMS", "\"短信\"");
        permissionLabels.put("android.permission.RECEIVE_SMS", "\"短信\"");
        permissionLabels.put("android.permission.RECEIVE_MMS", "\"短信\"");
        permissionLabels.put("android.permission.RECEIVE_WAP_PUSH", "\"短信\"");
        permissionLabels.put("android.permission.READ_EXTERNAL_STORAGE", "\"存储权限\"");
        permissionLabels.put("android.permission.WRITE_EXTERNAL_STORAGE", "\"存储权限\"");
        // The two media permissions get labels only on API 33 or later; on older devices a request
        // for them falls back to showing the raw permission name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLabels.put("android.permission.READ_MEDIA_IMAGES", "\"照片\"");
            permissionLabels.put("android.permission.READ_MEDIA_VIDEO", "\"视频\"");
        }
    }

    // True if any of the given permissions is not granted.
    private static boolean hasMissingPermission(Context context, String... permissions) {
        // Returns true at the first permission that is not granted; with no permissions passed,
        // the loop does nothing and the result is false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private static void onCancelClicked(PermissionCallback callback, DialogInterface dialog, int which) {
        callback.onDenied();
    }

    private static void onSettingsClicked(PermissionCallback callback, DialogInterface dialog, int which) {
        callback.onGoToSettings();
    }

    public static void requestPermissions(Context context, PermissionCallback callback, String... permissions) {
        // Cleared first because the list is static and would otherwise still hold labels from an
        // earlier call, which would keep them out of this message.
        PermissionHelper.deniedLabels.clear();
        if(PermissionHelper.hasMissingPermission(context, permissions)) {
            // Joins the distinct labels of the missing permissions
            StringBuilder message = new StringBuilder();
            int i;
            for(i = 0; i < permissions.length; ++i) {
                // Each permission is checked on its own, so granted ones in the same set add no
                // label.
                if(PermissionHelper.hasMissingPermission(context, permissions[i])) {
                    // A permission without a label in the map is named by the permission itself.
                    String label = (String) PermissionHelper.permissionLabels.get(permissions[i]);
                    if(label == null) {
                        label = permissions[i];
                    }
                    // Repeats are skipped by label, not by permission: with READ_SMS and SEND_SMS
                    // both missing, only one 短信 label is added, while CAMERA and RECORD_AUDIO
                    // missing give two labels joined by 与.
                    if(!PermissionHelper.deniedLabels.contains(label)) {
                        // The joiner goes before every label except the first, so the message has
                        // no leading or trailing separator.
                        String separator = PermissionHelper.deniedLabels.size() == 0 ? "" : "与";
                        message.append(separator).append(label);
                        PermissionHelper.deniedLabels.add(label);
                    }
                }
            }

            PermissionHelper.showRationale(context, callback, message.toString());
        }
    }

    private static void showRationale(Context context, PermissionCallback callback, String labels) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside taps do not close it, and it is dismissed
        // through one of its buttons, each of which invokes the callback.
        builder.setCancelable(false);
        builder.setTitle("温馨提示");
        // The joined labels are placed at the front of a fixed sentence.
        builder.setMessage(labels + "是书苑阅读提供优质服务所需要的基础权限，请允许访问。");
        // The negative button reports onDenied and the positive button reports onGoToSettings.
        builder.setNegativeButton("取消", (dialog, which) -> onCancelClicked(callback, dialog, which));
        builder.setPositiveButton("马上设置", (dialog, which) -> onSettingsClicked(callback, dialog, which));
        builder.show();
    }
    /**
     * Labels already added to the message being built, used to skip repeats; requestPermissions
     * resets it.
     */
    private static final ArrayList<String> deniedLabels = new ArrayList();

    /**
     * Receives the user's answer from the dialog, with one method invoked for each button press.
     */
    public interface PermissionCallback {

        void onDenied();

        void onGoToSettings();
    }


}
