/*
 * Static helpers that read the version code and name of an installed package through
 * PackageManager, and check running tasks and processes through ActivityManager. The app-version
 * methods pass the caller's own package name to the general lookups.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public abstract class AppInfoUtils {
    public static int getAppVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static int getVersionCode(Context context, String packageName) {
        // A null or blank name, after trimming, gives -1 without asking PackageManager.
        if (StringUtils.isEmpty(packageName)) return -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            } else {
                return -1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    public static String getVersionName(Context context, String packageName) {
        // Null stands for a blank name, a missing package or no info.
        if (StringUtils.isEmpty(packageName)) return null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return packageInfo.versionName;
            } else {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isActivityInTasks(Context context, Class activity, int maxRunningTask) {
        if (context == null) return false;
        if (activity == null) return false;
        // A zero or negative limit falls back to checking the 50 most recent tasks.
        if (maxRunningTask <= 0) maxRunningTask = 50;

        // Resolving an explicit intent yields the component for the class; when no activity
        // matches, the result is false.
        ComponentName component = new Intent(context, activity).resolveActivity(context.getPackageManager());
        if (component == null) return false;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo task : manager.getRunningTasks(maxRunningTask)) {
            // Only the root activity of each task is compared, so the class found above another
            // root in a task gives false.
            if (task.baseActivity.equals(component)) return true;
        }
        return false;
    }

    public static boolean isProcessRunning(Context context, String processName) {
        if (context == null) return false;
        if (processName == null || processName.length() <= 0) return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppList = am.getRunningAppProcesses();
        for (int i = 0; i < runningAppList.size(); i++) {
            // Process names must match exactly, including case.
            if (runningAppList.get(i).processName.equals(processName)) {
                return true;
            }
        }

        return false;
    }

}
