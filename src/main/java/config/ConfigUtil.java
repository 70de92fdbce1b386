package config;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;

import app.util.SharedPrefs;

/**
 * The site configuration that the service last sent (see SiteConfigLoader): kept whole, so that
 * a screen can read the section that it shows, such as a banner.
 */
public final class ConfigUtil {

    private ConfigUtil() {
    }

    public static void saveConfig(String body) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "SiteConfig", body);
    }

    /**
     * The section of the last site configuration under the given key, or null when there is no
     * configuration or no such section.
     */
    public static JSONObject getConfigObject(String key) {
        String body = SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "SiteConfig", "");
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject root = JSON.parseObject(body);
        return root == null ? null : root.getJSONObject(key);
    }
}
