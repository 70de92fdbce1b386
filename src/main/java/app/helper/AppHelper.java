package app.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson2.JSONObject;

import config.ConfigUtil;

/**
 * The site configuration's sections and the start of another installed app.
 */
public final class AppHelper {

    private AppHelper() {
    }

    /** The section of the last site configuration under the key, or null (see ConfigUtil). */
    public static JSONObject getConfig(String key) {
        return ConfigUtil.getConfigObject(key);
    }

    /**
     * Opens the installed app of that package at its launcher screen, with the data and extras
     * when given; does nothing when the package has no launcher screen.
     */
    public static void launch(Activity activity, Uri data, String packageName, Bundle extras) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        if (data != null) {
            intent.setData(data);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
