/*
 * Turns ad entries stored as JSON under one advert key into JMI0101 list items and adds them,
 * shuffled, to the front or end of a caller's list, depending on a saved preference. It then
 * reports an exposure for the first added item. Click and exposure reports post a one-field JSON
 * body whose responses are ignored. The spot queries send a GET request and pass the caller one of
 * three outcomes: the data array as JSON text, an empty string when there is no usable data, or
 * onError when the request fails.
 */
package ads;

import app.util.StringUtils;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JMI.JMI0101;

import collect2.ListShuffler;

import app.account2.AppPrefs;
import app.storage.AdvertStore;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * Has only static methods and a nested callback type, so callers never create an instance.
 */
public abstract class AdHelper {

    /**
     * Leaves the list untouched when it is null or empty, or when the stored content is empty or
     * parses to an empty array. Otherwise every stored entry becomes one item.
     */
    public static void insertAds(List spots) {
        if (spots == null || spots.size() == 0) {
            return;
        }
        if (!StringUtils.isEmpty(AdvertStore.getInstance().getAdvertContent("0801009"))) {
            JSONArray adList = JSON.parseArray(AdvertStore.getInstance().getAdvertContent("0801009"));
            if (adList == null || adList.size() <= 0) {
                return;
            }
            List<JMI0101> ads = new ArrayList<>();
            for (int i = 0; i < adList.size(); i++) {
                JSONObject action = adList.getJSONObject(i);
                String title = action.getString("name");
                String tipIcon = action.getString("tipIcon");
                String targetUrl = action.getString("clickUrl");
                String advertCoverUrl = action.getString("fileName");
                // A missing workerId reads as 0, and that value is sent as-is in later reports.
                long workerId = action.getLongValue("workerId");
                JMI0101 item = new JMI0101();
                item.setCanClose(true);
                item.setTipIcon(tipIcon);
                item.setWorkerId(workerId);
                item.setTargetUrl(targetUrl);
                item.setAdvertCoverUrl(advertCoverUrl);
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                item.setTitle(title);
                item.setType(Integer.parseInt((TextUtils.isEmpty(targetUrl) || !targetUrl.startsWith("cnki://")) ? "1" : "13"));
                ads.add(item);
            }
            // This is the index of the first added ad. When ads go in front it is 0. Otherwise,
            // with 5 existing spots and 3 ads, the ads take indexes 5 to 7 and the index is 5.
            int firstAd = 0;
            if (AppPrefs.getAdvertIsShowFront()) {
                spots.addAll(0, ListShuffler.shuffle(ads));
            } else {
                firstAd = spots.size();
                spots.addAll (ListShuffler.shuffle(ads));
            }
            // Exposure is reported only for the first inserted ad, which is a JMI0101.
            reportAdExposure(((JMI0101) spots.get(firstAd)).getWorkerId());
        }
    }

    /**
     * Posts a body such as {"adWorkerId":42} to the click URL. Both callbacks are empty, so
     * failures are silently dropped.
     */
    public static void reportAdClick(long workerId) {
        HashMap<String, Object> map = new LinkedHashMap();
        map.put("adWorkerId", workerId);
        String param = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.addClickUrl(), param, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    /**
     * Same body as the click report, sent to the show URL. insertAds calls it once per insertion.
     */
    public static void reportAdExposure(long workerId) {
        HashMap<String, Object> map = new LinkedHashMap();
        map.put("adWorkerId", workerId);
        String param = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.addShowUrl(), param, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    /**
     * Passes an empty subject, and the size is chosen by the caller.
     */
    public static void fetchSpots(int size, String code, SpotCallback callback) {
        querySpots(size, code, "", callback);
    }

    public static void querySpots(int size, String code, String subject, SpotCallback callback) {
        HashMap param = new LinkedHashMap();
        param.put("subject", subject);
        param.put("spotcode", code);
        // The size is sent as text, so 3 becomes "3".
        param.put("size", String.valueOf(size));
        HttpRequests.getWithParams(ApiUrls.adsUrl(), param, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // A response code of 1 with a non-empty data array gives that array's JSON. Code 1
                // with missing or empty data, any other code, or a parse error all give "". A null
                // callback turns every case into a no-op.
                try {
                    JSONObject result = JSON.parseObject(response);
                    if (result.getIntValue("code") == 1) {
                        JSONArray results = result.getJSONArray("data");
                        if (results != null && results.size() > 0) {
                            if (callback != null) {
                                callback.onResult(results.toJSONString());
                                return;
                            }
                            return;
                        } else if (callback != null) {
                            callback.onResult("");
                            return;
                        } else {
                            return;
                        }
                    }
                    if (callback != null) {
                        callback.onResult("");
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult("");
                    }
                }
            }

            @Override
            public void onFailure(Exception exception) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Asks for one spot with no subject.
     */
    public static void fetchSingleSpot(String code, SpotCallback callback) {
        querySpots(1, code, "", callback);
    }

    /**
     * Asks for one spot filtered by subject.
     */
    public static void fetchSubjectSpot(String code, String subject, SpotCallback callback) {
        querySpots(1, code, subject, callback);
    }

    /**
     * onResult with "" means the request succeeded but there was nothing to show. onError is used
     * only when the request itself failed.
     */
    public interface SpotCallback {
        void onResult(String data);

        void onError();
    }
}
