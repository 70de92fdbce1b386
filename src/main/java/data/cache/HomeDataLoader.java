/*
 * Fetches two home-page data sets over HTTP, saves them to the local cache through CacheDao, and
 * tracks which requests have answered. load stores the listener, clears the flags and starts both
 * requests. Each callback records its outcome under slot 0 or 1, and every record calls the
 * listener. isAllLoaded then reports whether both slots hold an answer, whether that answer is a
 * success or a failure. Parsing and saving run inside an Observable chain whose result is
 * delivered on the scheduler from ThreadSchedulers.mainThread().
 */
package data.cache;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import app.date.DateUtils2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.CacheDao;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CDB.CDB0000;
import com.drarorel.client.bean.JMI.JMI0400;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import io.reactivex.Observable;

import thread.ThreadSchedulers;

import log.Logger;

public abstract class HomeDataLoader {
    /**
     * Keyed by request slot: 0 for the daily rank and 1 for recommendations. A key exists once its
     * request has answered, and its value tells whether parsing and saving succeeded.
     */
    private static SparseBooleanArray loadedFlags = new SparseBooleanArray();
    /**
     * Set by load and called on every putLoaded, so load must have run with a non-null listener
     * before any callback records a result.
     */
    private static ChangeListener listener;

    /**
     * Requests the first page of ten type 1 rows for today's date and saves the returned rows
     * array as one cache entry. Its outcome goes to slot 0.
     */
    private static void fetchDailyRank() {
        LinkedHashMap params = new LinkedHashMap();
        params.put("date", DateUtils2.today());
        params.put("type", "1");
        params.put("page", "1");
        params.put("rows", "10");
        HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), JSON.toJSONString(params), new ResponseCallback<String>() {
            // Returns TRUE only when the body is non-empty, errorcode is 1 and the save completes.
            // Any exception, including one from a missing errorcode, yields FALSE. The value
            // argument is the same body, which is logged as received.
            private Boolean parseResponse(String body, String value) {
                boolean ok;
                try {
                    Logger.debug(value);
                    if (TextUtils.isEmpty(body)) {
                        return Boolean.FALSE;
                    }
                    // Taken before parsing, so the saved row is stamped with the time parsing
                    // began.
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject response = JSON.parseObject(body);
                    if (1 == response.getInteger("errorcode").intValue()) {
                        ok = true;
                    } else {
                        ok = false;
                    }
                    if (ok) {
                        JSONArray rows = response.getJSONArray("rows");
                        CDB0000 cache = new CDB0000();
                        cache.setRank(0);
                        cache.setModule("");
                        cache.setUDID("");
                        cache.setCode("");
                        cache.setName("");
                        cache.setUpdateTime(currentTimeMillis);
                        // The rows array is stored as re-serialized JSON text, which CacheReader
                        // later parses back into typed lists.
                        cache.setContent(JSON.toJSONString(rows));
                        cache.setAccess(0);
                        cache.setActive(0);
                        CacheDao.getInstance().save(cache);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception unused) {
                    return Boolean.FALSE;
                }
            }

            private void notifyResult(Boolean loaded) {
                HomeDataLoader.setLoaded(0, loaded);
            }

            @Override
            public void onFailure(Exception exc) {
                HomeDataLoader.setLoaded(0, false);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                // Without subscribeOn, the map runs parseResponse on the subscribing thread, here
                // the callback's thread. Only the notification moves to the main-thread scheduler,
                // so the listener sees the flag after the save has finished.
                Observable.just(body).map(value -> parseResponse(body, value)).observeOn(ThreadSchedulers.mainThread())
                        .subscribe(result -> notifyResult(result));
            }
        });
    }

    /**
     * Requests twelve rows covering recommend types 0, 1 and 2 together, then saves each type as
     * its own cache entry with UDID "0", "1" or "2". Its outcome goes to slot 1.
     */
    private static void fetchRecommendations() {
        LinkedHashMap params = new LinkedHashMap();
        params.put("type", "0;1;2");
        params.put("page", String.valueOf(1));
        params.put("rows", String.valueOf(12));
        params.put("app", "");
        HttpRequests.postJsonWithPayloadAndUid("", ApiUrls.cjfdIndexUrl(), JSON.toJSONString(params), new ResponseCallback<String>() {
            private Boolean parseResponse(String body, String value) {
                boolean ok;
                char c;
                try {
                    Logger.debug(value);
                    if (TextUtils.isEmpty(body)) {
                        return Boolean.FALSE;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject response = JSON.parseObject(body);
                    if (1 == response.getInteger("errorcode").intValue()) {
                        ok = true;
                    } else {
                        ok = false;
                    }
                    if (ok) {
                        JSONArray rows = response.getJSONArray("rows");
                        ArrayList group0 = new ArrayList();
                        ArrayList group1 = new ArrayList();
                        ArrayList group2 = new ArrayList();
                        // Splits the rows into three groups by their RecommendType.
                        for (int i = 0; i < rows.size(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            String code = row.getString("Code");
                            String name = row.getString("Name");
                            String year = row.getString("Year");
                            String period = row.getString("Period");
                            String recommendType = row.getString("RecommendType");
                            JMI0400 recommendItem = new JMI0400();
                            recommendItem.setRecommendType(recommendType);
                            recommendItem.setCode(code);
                            recommendItem.setName(name);
                            recommendItem.setType("");
                            recommendItem.setYear(year);
                            recommendItem.setMonth(period);
                            // 65535 marks "no match". A type other than "0", "1" or "2" keeps this
                            // value and its row is dropped. A row with no RecommendType throws on
                            // hashCode, and the whole response is then reported as FALSE.
                            c = 65535;
                            switch (recommendType.hashCode()) {
                                case 48:
                                    if (recommendType.equals("0")) {
                                        c = 0;
                                        break;
                                    }
                                    break;
                                case 49:
                                    if (recommendType.equals("1")) {
                                        c = 1;
                                        break;
                                    }
                                    break;
                                case 50:
                                    if (recommendType.equals("2")) {
                                        c = 2;
                                        break;
                                    }
                                    break;
                            }
                            // For example, types "0", "2" and "7" put one item in group0 and one
                            // in group2, leave group1 empty and drop the "7" row.
                            if (c != 0) {
                                if (c != 1) {
                                    if (c == 2) {
                                        group2.add(recommendItem);
                                    }
                                } else {
                                    group1.add(recommendItem);
                                }
                            } else {
                                group0.add(recommendItem);
                            }
                        }
                        // All three entries are saved even when a group is empty, in which case
                        // its content is an empty JSON array. All three share one timestamp.
                        CDB0000 cache0 = new CDB0000();
                        cache0.setModule("");
                        cache0.setName("");
                        cache0.setCode("");
                        cache0.setUpdateTime(currentTimeMillis);
                        cache0.setUDID("0");
                        cache0.setContent(JSON.toJSONString(group0));
                        cache0.setAccess(0);
                        cache0.setActive(0);
                        CacheDao.getInstance().save(cache0);
                        CDB0000 cache1 = new CDB0000();
                        cache1.setModule("");
                        cache1.setName("");
                        cache1.setCode("");
                        cache1.setUpdateTime(currentTimeMillis);
                        cache1.setUDID("1");
                        cache1.setContent(JSON.toJSONString(group1));
                        cache1.setAccess(0);
                        cache1.setActive(0);
                        CacheDao.getInstance().save(cache1);
                        CDB0000 cache2 = new CDB0000();
                        cache2.setModule("");
                        cache2.setName("");
                        cache2.setCode("");
                        cache2.setUpdateTime(currentTimeMillis);
                        cache2.setUDID("2");
                        cache2.setContent(JSON.toJSONString(group2));
                        cache2.setAccess(0);
                        cache2.setActive(0);
                        CacheDao.getInstance().save(cache2);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    return Boolean.FALSE;
                }
            }

            private void notifyResult(Boolean loaded) {
                HomeDataLoader.setLoaded(1, loaded);
            }

            @Override
            public void onFailure(Exception exc) {
                // A transport failure still records slot 1, so isAllLoaded can become true while a
                // slot holds false.
                HomeDataLoader.setLoaded(1, false);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                Observable.just(body).map(value -> parseResponse(body, value)).observeOn(ThreadSchedulers.mainThread())
                        .subscribe(result -> notifyResult(result));
            }
        });
    }

    /**
     * Entry point used by both callbacks. Every call overwrites that slot and notifies the
     * listener.
     */
    static void setLoaded(int index, boolean loaded) {
        putLoaded(index, loaded);
    }

    private static void clearLoaded() {
        loadedFlags.clear();
    }

    public static boolean isAllLoaded() {
        // Counts answered slots, not successes: two false flags also give true.
        return loadedFlags.size() == 2;
    }

    private static void putLoaded(int index, boolean loaded) {
        loadedFlags.put(index, loaded);
        listener.onDataChanged();
    }

    /**
     * A null listener does nothing and keeps the previous listener and flags. Clearing before the
     * requests means a repeat load reports not-all-loaded until both new answers arrive, though an
     * answer still pending from an earlier load would be recorded too.
     */
    public static void load(ChangeListener changeListener) {
        if (changeListener != null) {
            listener = changeListener;
            clearLoaded();
            // Starts the two requests one after the other without waiting, so their answers can
            // arrive in either order.
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    fetchDailyRank();
                } else if (i == 1) {
                    fetchRecommendations();
                }
            }
        }
    }

    /**
     * Implemented by the caller of load, and called once for each answered request.
     */
    public interface ChangeListener {
        void onDataChanged();
    }
}
