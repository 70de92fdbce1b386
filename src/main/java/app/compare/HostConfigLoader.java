/*
 * Keeps a table of service host strings in the ConfigHosts preference group. loadConfigHosts
 * fetches a JSON object from the config-hosts endpoint and writes each recognised key through
 * saveConfigHost. getConfigHost reads the same group, so callers get their default until a fetch
 * has stored a non-empty value for that key. The fetch reports neither success nor failure to its
 * caller, and values from an earlier fetch stay until a later one overwrites them.
 */
package app.compare;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.SharedPrefs;

import app.net.callback.ResponseCallback;

import okhttp3.Headers;

public abstract class HostConfigLoader {
    /**
     * A null or empty stored value falls back to defaultValue: with nothing stored for "help",
     * getConfigHost("help", d) returns d. A non-empty value is read a second time, and that second
     * read is what gets returned.
     */
    public static String getConfigHost(String key, String defaultValue) {
        return TextUtils.isEmpty(SharedPrefs.getString2(CnkiApplication.getAppContext(), "ConfigHosts", key, defaultValue)) ? defaultValue : SharedPrefs.getString2(CnkiApplication.getAppContext(), "ConfigHosts", key, defaultValue);
    }

    public static void loadConfigHosts() {
        // The request carries the user id via getWithUid, and the response is expected to be a
        // flat JSON object mapping key to host string.
        HttpRequests.getWithUid(ApiUrls.configHostsUrl(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String body) {
                try {
                    // A body that is not a JSON object throws, and a null parse result makes
                    // containsKey throw. Either way the catch below ends processing, and any keys
                    // saved before that point are kept.
                    JSONObject root = JSON.parseObject(body);
                    // Only the 23 keys checked below are saved, each under its own name. Keys
                    // missing from the response leave earlier stored values as they are, and extra
                    // keys are ignored.
                    if (root.containsKey("a")) {
                        HostConfigLoader.saveConfigHost("a", root.getString("a"));
                    }
                    if (root.containsKey("n1")) {
                        HostConfigLoader.saveConfigHost("n1", root.getString("n1"));
                    }
                    if (root.containsKey("qb")) {
                        HostConfigLoader.saveConfigHost("qb", root.getString("qb"));
                    }
                    if (root.containsKey("cx")) {
                        HostConfigLoader.saveConfigHost("cx", root.getString("cx"));
                    }
                    if (root.containsKey("c61")) {
                        HostConfigLoader.saveConfigHost("c61", root.getString("c61"));
                    }
                    if (root.containsKey("my")) {
                        HostConfigLoader.saveConfigHost("my", root.getString("my"));
                    }
                    if (root.containsKey("pb")) {
                        HostConfigLoader.saveConfigHost("pb", root.getString("pb"));
                    }
                    if (root.containsKey("xyz")) {
                        HostConfigLoader.saveConfigHost("xyz", root.getString("xyz"));
                    }
                    if (root.containsKey("wap")) {
                        HostConfigLoader.saveConfigHost("wap", root.getString("wap"));
                    }
                    if (root.containsKey("kdjk")) {
                        HostConfigLoader.saveConfigHost("kdjk", root.getString("kdjk"));
                    }
                    if (root.containsKey("help")) {
                        HostConfigLoader.saveConfigHost("help", root.getString("help"));
                    }
                    if (root.containsKey("card")) {
                        HostConfigLoader.saveConfigHost("card", root.getString("card"));
                    }
                    if (root.containsKey("mall")) {
                        HostConfigLoader.saveConfigHost("mall", root.getString("mall"));
                    }
                    if (root.containsKey("fsso")) {
                        HostConfigLoader.saveConfigHost("fsso", root.getString("fsso"));
                    }
                    if (root.containsKey("zwwh")) {
                        HostConfigLoader.saveConfigHost("zwwh", root.getString("zwwh"));
                    }
                    if (root.containsKey("acad3")) {
                        HostConfigLoader.saveConfigHost("acad3", root.getString("acad3"));
                    }
                    if (root.containsKey("recsys")) {
                        HostConfigLoader.saveConfigHost("recsys", root.getString("recsys"));
                    }
                    if (root.containsKey("aiplus")) {
                        HostConfigLoader.saveConfigHost("aiplus", root.getString("aiplus"));
                    }
                    if (root.containsKey("saishi")) {
                        HostConfigLoader.saveConfigHost("saishi", root.getString("saishi"));
                    }
                    if (root.containsKey("member")) {
                        HostConfigLoader.saveConfigHost("member", root.getString("member"));
                    }
                    if (root.containsKey("vipcard")) {
                        HostConfigLoader.saveConfigHost("vipcard", root.getString("vipcard"));
                    }
                    if (root.containsKey("qiangguo")) {
                        HostConfigLoader.saveConfigHost("qiangguo", root.getString("qiangguo"));
                    }
                    if (root.containsKey("refbookimg")) {
                        HostConfigLoader.saveConfigHost("refbookimg", root.getString("refbookimg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network errors are only printed; stored hosts keep their previous values and the
                // caller is not told.
                e.printStackTrace();
            }
        });
    }

    public static void saveConfigHost(String key, String value) {
        // Writes to the same ConfigHosts group that getConfigHost reads, so a non-empty value
        // saved here is what later lookups of that key return.
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "ConfigHosts", key, value);
    }
}
