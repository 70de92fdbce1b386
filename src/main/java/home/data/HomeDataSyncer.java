/*
 * Fetches three home-page data sets over HTTP: a banner list, a type index, and, only for
 * logged-in users, a subject list. Each JSON response is parsed into CDB0000 records that CacheDao
 * saves. start stores the listener, clears the flags and fires the requests. Each request ends by
 * calling onLoaded with its own key, 0, 1 or 2, on both success and failure; that records the
 * outcome in the shared static flags and notifies the listener. Parse results are observed on the
 * main thread before onLoaded runs. isAllLoaded compares how many keys are recorded with how many
 * requests the current login state expects.
 */
package home.data;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CDB.CDB0000;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.compare.AreaGate;

import okhttp3.Headers;

import log.Logger;

import app.storage.CacheDao;
import app.date.DateUtils2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;

import app.net.callback.ResponseCallback;

import io.reactivex.Observable;

import thread.ThreadSchedulers;

import app.loader.DataLoadListener;

// 网络请求与缓存写入
public abstract class HomeDataSyncer {

    /**
     * Set by start and called after every single result, so all three requests share it.
     */
    private static DataLoadListener callback;
    /**
     * Maps request key to whether that request succeeded; isAllLoaded counts keys only, so a
     * failed request still counts as finished.
     */
    private static SparseBooleanArray loadedFlags = new SparseBooleanArray();

    // 标记数据加载完成
    static void onLoaded(int dataKey, boolean success) {
        // Single entry point for every callback below, on both the parse path and the
        // network-failure path.
        markLoaded(dataKey, success);
    }

    // 请求横幅数据
    private static void requestBanner() {
        // LinkedHashMap keeps insertion order, so the JSON body lists date, type, page and rows in
        // that order, followed by whatever AreaGate adds.
        LinkedHashMap param = new LinkedHashMap();
        param.put("date", DateUtils2.today());
        param.put("type", "5");
        param.put("page", "1");
        param.put("rows", "10");
        AreaGate.helper.addOverseasParam(param);
        String body = JSON.toJSONString(param);
        HttpRequests.postJsonWithPayload(
                ApiUrls.manualPushImageListUrl(),
                body,
                new ResponseCallback() {

                    public void onSuccess(int from, Headers header, String data) {
                        // The map lambda's argument is the same string as data, so parseAndSave
                        // logs the response body itself; its Boolean result is delivered to
                        // notifyResult on the main thread.
                        Observable.just(data)
                                .map(param -> parseAndSave(data, param))
                                .observeOn(ThreadSchedulers.mainThread())
                                .subscribe(success -> notifyResult(success));
                    }

                    private static Boolean parseAndSave(String data, String param) {
                        try {
                            Logger.log(param);
                            if (!TextUtils.isEmpty(data)) {
                                long now = System.currentTimeMillis();
                                // Unlike the other two requests, the whole rows array is stored as
                                // the content of one record, with fixed module, UDID and name
                                // values.
                                JSONArray rows = JSON.parseObject(data).getJSONArray("rows");
                                CDB0000 cdb = new CDB0000();
                                cdb.setRank(0);
                                cdb.setModule("DHD");
                                cdb.setUDID("GGLB");
                                cdb.setCode("");
                                cdb.setName("广告轮播");
                                cdb.setUpdateTime(now);
                                cdb.setContent(JSON.toJSONString(rows));
                                cdb.setAccess(0);
                                // The active value is derived from the record after the other
                                // setters have run, so this call must stay last before saving.
                                cdb.setActive(ModuleTypeResolver.resolveModuleType(cdb));
                                CacheDao.getInstance().save(cdb);
                            }
                            // An empty response counts as success with nothing saved; any
                            // exception while parsing or saving returns false.
                            return true;
                        } catch (Exception e) {
                            return false;
                        }
                    }

                    private static void notifyResult(Boolean success) {
                        onLoaded(0, success);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A network failure still marks key 0, so the round can reach its expected
                        // count.
                        onLoaded(0, false);
                    }

                    @Override
                    public void onSuccess(int from, Headers header, Object data) {
                        onSuccess(from, header, (String) data);
                    }
                }
        );
    }

    // 请求类型数据
    private static void requestTypes() {
        // This payload lists no types and a blank username, while requestSubjects sends one type
        // and the user's real name to the same URL with the same "V5" argument.
        Map map = new LinkedHashMap();
        map.put("types", new ArrayList<>());
        map.put("username", "");
        String body = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.referIndexUrl(),
                body,
                new ResponseCallback() {

                    public void onSuccess(int from, Headers header, String data) {
                        Observable.just(data)
                                .map(param -> parseAndSave(data, param))
                                .observeOn(ThreadSchedulers.mainThread())
                                .subscribe(success -> notifyResult(success));
                    }

                    private static Boolean parseAndSave(String data, String param) {
                        try {
                            Logger.log(param);
                            if (!TextUtils.isEmpty(data)) {
                                long now = System.currentTimeMillis();
                                JSONObject json = JSON.parseObject(data);
                                JSONArray rows = json.getJSONArray("rows");
                                // A missing rows array yields zero iterations, so such a response
                                // still returns true.
                                int size = rows == null ? 0 : rows.size();
                                for (int i = 0; i < size; i++) {
                                    JSONObject item = rows.getJSONObject(i);
                                    // Each row goes through its JSON text into CDB0000, so only
                                    // fields whose names match the bean's properties are filled;
                                    // module, update time and access are then overwritten.
                                    CDB0000 cdb = JSON.parseObject(item.toJSONString(), CDB0000.class);
                                    cdb.setModule("DHD");
                                    cdb.setUpdateTime(now);
                                    // Records saved here get access 0, while those from
                                    // requestSubjects get access 1.
                                    cdb.setAccess(0);
                                    cdb.setActive(ModuleTypeResolver.resolveModuleType(cdb));
                                    CacheDao.getInstance().save(cdb);
                                }
                            }
                            return true;
                        } catch (Exception e) {
                            Logger.log(e.toString());
                            return false;
                        }
                    }

                    private static void notifyResult(Boolean success) {
                        onLoaded(1, success);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger.log(e.toString());
                        onLoaded(1, false);
                    }

                    @Override
                    public void onSuccess(int from, Headers header, Object data) {
                        onSuccess(from, header, (String) data);
                    }
                }
        );
    }

    // 请求主题数据
    private static void requestSubjects() {
        // When logged out, no request is sent and key 2 is never marked, which matches isAllLoaded
        // expecting two keys in that state.
        if (AccountPrefs.isLoggedIn()) {
            Map map = new LinkedHashMap();
            // Asks for the single type CNXH on behalf of the logged-in user's real name from
            // AccountPrefs.
            map.put("types", Collections.singletonList("CNXH"));
            map.put("username", AccountPrefs.getLoginRealName());
            String body = JSON.toJSONString(map);
            HttpRequests.postJsonWithPayloadAndUid(
                    "V5",
                    ApiUrls.referIndexUrl(),
                    body,
                    new ResponseCallback() {

                        public void onSuccess(int from, Headers header, String data) {
                            Observable.just(data)
                                    .map(param -> parseAndSave(data, param))
                                    .observeOn(ThreadSchedulers.mainThread())
                                    .subscribe(success -> notifyResult(success));
                        }

                        private static Boolean parseAndSave(String data, String param) {
                            try {
                                Logger.log(param);
                                if (!TextUtils.isEmpty(data)) {
                                    long now = System.currentTimeMillis();
                                    JSONObject json = JSON.parseObject(data);
                                    JSONArray rows = json.getJSONArray("rows");
                                    int size = rows == null ? 0 : rows.size();
                                    for (int i = 0; i < size; i++) {
                                        JSONObject item = rows.getJSONObject(i);
                                        CDB0000 cdb = JSON.parseObject(item.toJSONString(), CDB0000.class);
                                        cdb.setModule("DHD");
                                        cdb.setUpdateTime(now);
                                        // Access 1 distinguishes these saved records from the ones
                                        // requestTypes saves with access 0.
                                        cdb.setAccess(1);
                                        cdb.setActive(ModuleTypeResolver.resolveModuleType(cdb));
                                        CacheDao.getInstance().save(cdb);
                                    }
                                }
                                return true;
                            } catch (Exception e) {
                                Logger.log(e.toString());
                                return false;
                            }
                        }

                        private static void notifyResult(Boolean success) {
                            onLoaded(2, success);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            Logger.log(e.toString());
                            onLoaded(2, false);
                        }

                        @Override
                        public void onSuccess(int from, Headers header, Object data) {
                            onSuccess(from, header, (String) data);
                        }
                    }
            );
        }
    }

    // 清除已加载标记
    private static void clearLoaded() {
        // Runs at the start of each round so keys recorded in an earlier round cannot satisfy
        // isAllLoaded.
        loadedFlags.clear();
    }

    // 检查是否全部加载完成
    public static boolean isAllLoaded() {
        // Login state is read at call time, e.g. logged in with keys 0 and 1 recorded gives size
        // 2, not 3, so the result is false until key 2 arrives.
        if (AccountPrefs.isLoggedIn()) {
            return loadedFlags.size() == 3;
        } else {
            return loadedFlags.size() == 2;
        }
    }

    // 标记加载完成
    private static void markLoaded(int dataKey, boolean success) {
        // Putting an existing key overwrites its value, so a repeated key does not raise the
        // count.
        loadedFlags.put(dataKey, success);
        // Notified after each individual result, not once per round; the listener can call
        // isAllLoaded to tell when the round is complete.
        callback.onDataLoaded();
    }

    // 开始加载数据
    public static void start(DataLoadListener listener) {
        // A null listener makes start do nothing: no flags are cleared and no request is sent.
        if (listener != null) {
            HomeDataSyncer.callback = listener;
            HomeDataSyncer.clearLoaded();
            // Issues the requests in key order; because each callback marks its own fixed key, the
            // recorded flags do not depend on the order in which responses return.
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        HomeDataSyncer.requestBanner();
                        break;
                    case 1:
                        HomeDataSyncer.requestTypes();
                        break;
                    case 2:
                        HomeDataSyncer.requestSubjects();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
