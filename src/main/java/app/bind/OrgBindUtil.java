/*
 * Works out whether an organisation-binding prompt should be shown and what text describes the
 * current binding, and reports both through BindCallback. checkSessionThenFetch first loads the
 * site configuration, and only when that succeeds and AppPrefs enables org binding does it post a
 * JSON request for the bind state. buildBindText turns the first parent entry of the response into
 * a label, adding an expiry note or a days-left note from the bind start and end times. Each path
 * ends in a single onResult call when a callback is given.
 */
package app.bind;

import app.util.StringUtils;
import app.util.DateUtils2;
import app.util.TextFormats;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ORG.ORG0300;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.compare.SiteConfigLoader;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.net.callback.ResponseCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

/**
 * 机构/单位绑定状态查询
 */
public abstract class OrgBindUtil {
    /**
     * Receives the outcome: needSplash is false when the site config failed or org binding is off,
     * and true once the bind request was sent, whatever its result; bindStatus is "" whenever no
     * binding could be described.
     */
    public interface BindCallback {
        void onResult(boolean needSplash, String bindStatus);
    }

    /**
     * 获取单位绑定状态
     */
    public static void checkSessionThenFetch(BindCallback callback) {
        // The bind request is made only from the config success path, so a failed config load
        // skips the network call entirely.
        SiteConfigLoader.loadSiteConfig(new SiteConfigLoader.SiteConfigCallback() {
            @Override
            public void onSuccess() {
                if(AppPrefs.isShowOrgBind()){
                    fetchBindStatus(callback);
                }else {
                    if (callback != null) {
                        callback.onResult(false, "");
                    }
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onResult(false, "");
                }
            }
        });
    }

    /**
     * 获取单位绑定状态
     */
    static void fetchBindStatus(BindCallback callback) {
        // Goes straight to the request without the site config or AppPrefs check, so callers in
        // this package can force a fetch.
        requestBindStatus(callback);
    }

    static String describeBind(ORG0300 org) {
        return buildBindText(org);
    }

    private static String buildBindText(ORG0300 org) {
        // With a missing start or end time no validity note can be worked out, so only the unit
        // name is shown, or "" when that is empty too.
        if (StringUtils.anyEmpty(org.getBindStartTime(), org.getBindEndTime())) {
            return TextUtils.isEmpty(org.getUnitName()) ? "" : org.getUnitName();
        }

        try {
            StringBuilder builder = new StringBuilder();
            // A null unit name throws here and lands in the catch, which then returns "".
            builder.append(org.getUnitName().trim());

            // A timestamp that does not match this pattern also ends in the catch, which gives the
            // plain unit name.
            long endTime = DateUtils2.parseToMillis(org.getBindEndTime(), "yyyy-MM-dd'T'HH:mm:ss");
            // Expiry is checked first, so an ended binding never gets a days-left note.
            if (System.currentTimeMillis() > endTime) {
                builder.append("(已过期，请重新关联)");
            } else {
                long startTime = DateUtils2.parseToMillis(org.getBindStartTime(), "yyyy-MM-dd'T'HH:mm:ss");
                int past = search2.DateUtils2.daysBetween(startTime, System.currentTimeMillis());
                // Only the first 14 days after the bind start get a countdown: if daysBetween
                // gives 10, the text reads (关联有效期剩余4天); at 14 it shows 0 days, and from 15 on
                // nothing is appended.
                if (past <= 14) {
                    builder.append(TextFormats.formatLocale("(关联有效期剩余%s天)", 14 - past));
                }
            }
            return builder.toString();
        } catch (Exception ignored) {
            return TextUtils.isEmpty(org.getUnitName()) ? "" : org.getUnitName();
        }
    }

    private static void requestBindStatus(BindCallback callback) {
        // LinkedHashMap keeps insertion order, so the JSON body lists action, product and idenid
        // in that order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "view");
        params.put("product", "YOUR_PRODUCT_ID");
        params.put("idenid", AccountPrefs.getLoginUid());

        String payload = JSON.toJSONString(params);

        HttpRequests.postJsonWithPayload(ApiUrls.bindStateUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                try {
                    JSONObject response = JSON.parseObject(responseBody);
                    // rows is read before code is checked; if rows is absent while code is 1, the
                    // next line throws and the catch reports (true, "").
                    JSONObject rows = response.getJSONObject("rows");
                    if (response.getIntValue("code") == 1) {
                        JSONArray parents = rows.getJSONArray("parents");
                        // State is matched to OPEN ignoring case, and only the first parent is
                        // described.
                        if ("OPEN".equalsIgnoreCase(rows.getString("state")) && parents != null && parents.size() > 0) {
                            List<ORG0300> list = JSON.parseArray(parents.toJSONString(), ORG0300.class);
                            ORG0300 item = list.get(0);
                            list.addAll(JSON.parseArray(parents.toJSONString(), ORG0300.class));
                            if (callback != null) {
                                callback.onResult(true, describeBind(item));
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(true, "");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(true, "");
                        }
                    }
                } catch (Exception exp) {
                    // Malformed JSON or a failed ORG0300 mapping still counts as a sent request,
                    // so needSplash stays true.
                    if (callback != null) {
                        callback.onResult(true, "");
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {
                // A network failure is reported like an empty binding, with needSplash true.
                if (callback != null) {
                    callback.onResult(true, "");
                }
            }
        });
    }
}
