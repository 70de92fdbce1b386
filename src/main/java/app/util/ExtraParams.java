package app.util;

import android.os.Build;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;

/**
 * The device details sent along with a push token: maker, model, Android version and app version,
 * as a JSON text.
 */
public final class ExtraParams {

    private ExtraParams() {
    }

    public static String build() {
        JSONObject extra = new JSONObject();
        extra.put("Brand", Build.BRAND);
        extra.put("Model", Build.MODEL);
        extra.put("OsVersion", Build.VERSION.RELEASE);
        extra.put("AppVersion", AppInfoUtils.getAppVersionName(CnkiApplication.getAppContext()));
        return extra.toJSONString();
    }
}
