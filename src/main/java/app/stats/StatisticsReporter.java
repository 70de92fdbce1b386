/*
 * Sends usage statistics for opened items, and user feedback, to two logging endpoints. The three
 * access reports flatten an item into an ordered map with the user's IP, login uid and client id,
 * serialize it, and post it through postStatistics, which only logs the outcome. The feedback
 * reports first build a JSON object describing the item. postFeedback then embeds that JSON text
 * as a string field of an outer body and posts it, ignoring the response. No call returns a result
 * to its caller.
 */
package app.stats;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.HHT.HHT0100;
import com.drarorel.client.bean.HRD.HRD0100;
import com.drarorel.client.bean.HRD.HRD0200;

import app.account2.AccountPrefs;
import app.client.ClientIdProvider;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class StatisticsReporter {

    public static void reportHhtAccess(HHT0100 hht) {
        // LinkedHashMap keeps insertion order, so the serialized JSON lists the keys in the order
        // they are put here.
        Map params = new LinkedHashMap();
        params.put("resourceType", "paper");
        params.put("recID", hht.getRecID());
        params.put("resourceID", hht.getFileName());
        params.put("userIP", AccountPrefs.getUserIp());
        params.put("resourceName", hht.getFileTitle());
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        // An empty DB code falls back to CJFD, so an item with no code is still logged under a
        // product.
        params.put("productID", TextUtils.isEmpty(hht.getDBCode()) ? "CJFD" : hht.getDBCode());
        String POST = JSON.toJSONString(params);
        postStatistics(POST);
    }

    public static void reportHrdAccess(HRD0100 hrd) {
        Map params = new LinkedHashMap();
        params.put("resourceType", "paper");
        params.put("recID", hrd.getRecID());
        params.put("resourceID", hrd.getFileName());
        params.put("userIP", AccountPrefs.getUserIp());
        params.put("resourceName", hrd.getFileTitle());
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        params.put("productID", TextUtils.isEmpty(hrd.getDBCode()) ? "CJFD" : hrd.getDBCode());
        String POST = JSON.toJSONString(params);
        postStatistics(POST);
    }

    public static void reportWwjdAccess(HRD0200 hrd) {
        Map params = new LinkedHashMap();
        // Access reports for this type always use the fixed productID WWJD, while its feedback
        // JSON takes the record's own DB code.
        params.put("productID", "WWJD");
        params.put("resourceType", "paper");
        params.put("recID", hrd.getRecID());
        params.put("resourceID", hrd.getFileName());
        params.put("userIP", AccountPrefs.getUserIp());
        params.put("resourceName", hrd.getFileTitle());
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        String POST = JSON.toJSONString(params);
        postStatistics(POST);
    }

    /**
     * This method is public so callers can post a prebuilt body; the callback only writes the
     * outcome or the exception text to the log, and nothing is retried.
     */
    public static void postStatistics(String POST) {
        HttpRequests.postJsonWithPayload(ApiUrls.userHitLogUrl(), POST, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("统计失败" + e.toString());
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Logger.log("统计成功" + response);
            }
        });
    }

    public static void reportHhtFeedback(HHT0100 hht, String feedbackType, String abandonType, String classId) {
        // The feedback JSON is built first and passed as text, keyed to the item's recID.
        String feedbackContent = buildHhtFeedbackJson(hht, feedbackType, abandonType, classId);
        postFeedback(hht.getRecID(), feedbackContent);
    }

    public static void reportHrdFeedback(HRD0100 hrd, String feedbackType, String abandonType) {
        String feedbackContent = buildHrdFeedbackJson(hrd, feedbackType, abandonType);
        postFeedback(hrd.getRecID(), feedbackContent);
    }

    public static void reportWwjdFeedback(HRD0200 hrd, String feedbackType, String abandonType) {
        String feedbackContent = buildWwjdFeedbackJson(hrd, feedbackType, abandonType);
        postFeedback(hrd.getRecID(), feedbackContent);
    }

    /**
     * feedbackContent is already JSON text, so it goes into the body as a quoted, escaped string
     * value rather than as a nested object.
     */
    private static void postFeedback(String recId, String feedbackContent) {
        Map params = new LinkedHashMap();
        params.put("recID", recId);
        params.put("userIP", AccountPrefs.getUserIp());
        params.put("feedbackContent", feedbackContent);
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        String postBody = JSON.toJSONString(params);
        // Both callbacks are empty, so failures are neither logged nor reported back.
        HttpRequests.postJsonWithPayload(ApiUrls.feedbackLogUrl(), postBody, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
            }
        });
    }

    /**
     * fileID, productID and fileName are put unconditionally; every later field is added only when
     * non-empty, so missing author or unit data just leaves those keys out. For example, a null
     * abandonType with classId 7 yields classID but no abandonType.
     */
    private static String buildHhtFeedbackJson(HHT0100 hht, String feedbackType, String abandonType, String classId) {
        JSONObject obj = new JSONObject();
        obj.put("fileID", hht.getFileName());
        // productID here is the raw DB code, without the CJFD fallback used by the access report.
        obj.put("productID", hht.getDBCode());
        obj.put("fileName", hht.getFileTitle());
        if (!TextUtils.isEmpty(hht.getSourceCode()))
            obj.put("journal", hht.getSourceCode());
        if (!TextUtils.isEmpty(hht.getAuthorInfo().getID()))
            obj.put("authorID", hht.getAuthorInfo().getID());
        if (!TextUtils.isEmpty(hht.getAuthorInfo().getName()))
            obj.put("authorName", hht.getAuthorInfo().getName());
        if (!TextUtils.isEmpty(hht.getAuthorInfo().getUnitCode()))
            obj.put("unitID", hht.getAuthorInfo().getUnitCode());
        if (!TextUtils.isEmpty(hht.getAuthorInfo().getUnit()))
            obj.put("unitName", hht.getAuthorInfo().getUnit());
        if (!TextUtils.isEmpty(feedbackType))
            obj.put("feedbackType", feedbackType);
        if (!TextUtils.isEmpty(abandonType))
            obj.put("abandonType", abandonType);
        if (!TextUtils.isEmpty(classId))
            obj.put("classID", classId);
        return obj.toJSONString();
    }

    private static String buildHrdFeedbackJson(HRD0100 hrd, String feedbackType, String abandonType) {
        JSONObject obj = new JSONObject();
        obj.put("fileID", hrd.getFileName());
        obj.put("productID", hrd.getDBCode());
        obj.put("fileName", hrd.getFileTitle());
        if (!TextUtils.isEmpty(hrd.getSourceCode()))
            obj.put("journal", hrd.getSourceCode());
        // Unlike the HHT builder, this one always writes classID as an empty string, since the
        // report takes no class argument.
        obj.put("classID", "");
        if (!TextUtils.isEmpty(hrd.getAuthorInfo().getID()))
            obj.put("authorID", hrd.getAuthorInfo().getID());
        if (!TextUtils.isEmpty(hrd.getAuthorInfo().getName()))
            obj.put("authorName", hrd.getAuthorInfo().getName());
        if (!TextUtils.isEmpty(hrd.getAuthorInfo().getUnitCode()))
            obj.put("unitID", hrd.getAuthorInfo().getUnitCode());
        if (!TextUtils.isEmpty(hrd.getAuthorInfo().getUnit()))
            obj.put("unitName", hrd.getAuthorInfo().getUnit());
        if (!TextUtils.isEmpty(feedbackType))
            obj.put("feedbackType", feedbackType);
        if (!TextUtils.isEmpty(abandonType))
            obj.put("abandonType", abandonType);
        return obj.toJSONString();
    }

    private static String buildWwjdFeedbackJson(HRD0200 hrd, String feedbackType, String abandonType) {
        JSONObject obj = new JSONObject();
        obj.put("fileID", hrd.getFileName());
        obj.put("productID", hrd.getDBCode());
        obj.put("fileName", hrd.getFileTitle());
        // This builder writes no journal, unit code or unit name, only the author ID and name.
        obj.put("classID", "");
        if (!TextUtils.isEmpty(hrd.getAuthorInfo().getID()))
            obj.put("authorID", hrd.getAuthorInfo().getID());
        if (!TextUtils.isEmpty(hrd.getAuthorInfo().getName()))
            obj.put("authorName", hrd.getAuthorInfo().getName());
        if (!TextUtils.isEmpty(feedbackType))
            obj.put("feedbackType", feedbackType);
        if (!TextUtils.isEmpty(abandonType))
            obj.put("abandonType", abandonType);
        return obj.toJSONString();
    }

}
