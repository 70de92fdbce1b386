package app.account2;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;

import app.util.SharedPrefs;

/**
 * The push tokens of the phone makers' push services, one entry per brand name ("XiaoMi",
 * "HuaWei", "VIVO", "OPPO"): the JSON of a PUS0100, the token and the time it was uploaded.
 */
public abstract class TokenStore {

    private static final String FILE = "PushToken";

    private static Context context() {
        return CnkiApplication.getAppContext();
    }

    /**
     * The stored entry of the brand, or "" when there is none.
     */
    public static String get(String brand) {
        String value = SharedPrefs.getString2(context(), FILE, brand, "");
        return value == null ? "" : value;
    }

    public static void put(String brand, String value) {
        SharedPrefs.putString2(context(), FILE, brand, value);
    }

    /**
     * The token of the brand's entry, or "" when there is none.
     */
    public static String getToken(String brand) {
        String value = get(brand);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            JSONObject entry = JSON.parseObject(value);
            String token = entry == null ? null : entry.getString("token");
            return token == null ? "" : token;
        } catch (Exception e) {
            return "";
        }
    }
}
