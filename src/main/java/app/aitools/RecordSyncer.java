/*
 * Runs a one-shot sync of today's record list. start stores the listener, clears earlier outcomes
 * and posts a paged request. The reply is parsed and written through SearchRecordCache on an IO
 * thread, and the result is reported back on the main thread. Each outcome is stored in
 * pendingStates under a state type before the shared listener is told the sync finished.
 */
package app.aitools;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.home.HMI0101;

import java.util.LinkedHashMap;
import java.util.Map;

import app.callback3.SyncListener;
import app.compare.AreaGate;
import app.date.DateUtils2;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import okhttp3.Headers;

public abstract class RecordSyncer {

    /**
     * Shared by every request. A later start replaces it, so a reply still in flight from an
     * earlier start reports to the newest listener.
     */
    private static SyncListener listener;
    /**
     * Outcome per state type, where true means the records were saved. The response path here only
     * writes type 0.
     */
    private static final SparseBooleanArray pendingStates = new SparseBooleanArray();

    static void notifyState(int stateType, boolean success) {
        setState(stateType, success);
    }

    private static void fetchRecords(Context context, String userKey) {
        // Asks for the first page of 10 rows of type 12 for today's date. AreaGate adds its own
        // parameter to the map before it is serialized.
        LinkedHashMap payload = new LinkedHashMap();
        payload.put("date", DateUtils2.today());
        payload.put("page", "1");
        payload.put("rows", "10");
        payload.put("type", "12");
        AreaGate.helper.addOverseasParam(payload);
        String jsonPayload = com.alibaba.fastjson2.JSON.toJSONString(payload);
        HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), jsonPayload, new ResponseCallback() {
            // Succeeds only when errorcode is 1, and the rows array is stored as HMI0101
            // serializes it. Malformed JSON or a missing rows array throws inside the try and
            // yields FALSE, so no exception reaches the Rx chain.
            private static Boolean parseAndSave(Context ctx, String key, String body) {
                try {
                    Logger.debug(body);
                    JSONObject object = com.alibaba.fastjson2.JSON.parseObject(body);
                    if (1 == object.getIntValue("errorcode")) {
                        SearchRecordCache.saveRecord(ctx, key, com.alibaba.fastjson2.JSON.toJSONString(com.alibaba.fastjson2.JSON.parseArray(object.getJSONArray("rows").toString(), HMI0101.class)));
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }

            private static void notifyResult(Boolean success) {
                RecordSyncer.notifyState(0, success);
            }

            @Override
            public void onFailure(Exception error) {
                Logger.error(error.toString());
                // A network failure still reports state 0, so the listener hears back on failure
                // as well as success.
                RecordSyncer.notifyState(0, false);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object body) {
                // The raw body is expected to be a String; the overload below does the work.
                onSuccess(statusCode, headers, (String) body);
            }

            // Parses and stores the response off the main thread, then reports back on it.
            public void onSuccess(int statusCode, Headers headers, String body) {
                io.reactivex.Observable.just(body)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(response -> parseAndSave(context, userKey, response))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(success -> notifyResult(success));
            }
        });
    }

    private static void clearStates() {
        pendingStates.clear();
    }

    /**
     * Stores the outcome before notifying, so the listener can already read pendingStates. The
     * listener must have been set by start first.
     */
    private static void setState(int stateType, boolean success) {
        pendingStates.put(stateType, success);
        listener.onSyncComplete();
    }

    public static void start(Context context, String userKey, SyncListener callback) {
        // Any null argument makes the call a no-op, with no listener change and no request.
        if (context != null && userKey != null && callback != null) {
            listener = callback;
            // Drops outcomes from a previous run before the new request can write one.
            clearStates();
            fetchRecords(context, userKey);
        }
    }

}
