/*
 * Sends two JSON POST requests to the server. One reports a play of a numbered item and only logs
 * the reply. The other loads audio info for a book code and voice code and hands the result to one
 * registered AudioApiCallback. The callback field is read when each response arrives, so a
 * listener swapped or cleared while a request is in flight gets that result instead. Every
 * callback use is null-checked, so requests still go out when no listener is set.
 */
package com.drarorel.client.core.audio.main;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import com.drarorel.client.bean.ADU.ADU0200;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

import app.net.callback.ResponseCallback;

import app.account2.AccountPrefs;

public class AudioApiClient {

    /**
     * Sole receiver of fetchAudioInfo outcomes; may be null, in which case results are dropped.
     */
    private AudioApiCallback listener;

    public void reportPlay(int sid) {

        // Zero or negative ids send no request and log nothing.
        if (sid <= 0) {
            return;
        }

        // For sid 12 the body becomes {"sid":12}; LinkedHashMap keeps keys in insertion order in
        // the JSON.
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("sid", sid);
        String json = JSON.toJSONString(paramsMap);


        HttpRequests.postJsonWithPayload(ApiUrls.playNumUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.log(response);
                } catch (Exception e) {
                    Logger.log(e.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.log(e.getMessage());
            }
        });
    }

    public void fetchAudioInfo(String bookcode, String voicecode) {
        if (listener != null) {
            listener.onLoadStart();
        }

        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("bookcode", bookcode);
        paramsMap.put("voicecode", voicecode);
        // The username comes from stored account prefs at call time, not from the caller.
        paramsMap.put("username", AccountPrefs.getLoginRealName());
        String json = JSON.toJSONString(paramsMap);


        HttpRequests.postJsonWithPayload(ApiUrls.voiceInfoUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);

                    // Only code 1 counts as success; a missing code reads as 0 and fails. A null
                    // or unparsable reply, or a missing "rows" object, throws into the catch below
                    // and also reports failure.
                    if (1 == object.getIntValue("code")) {
                        // The "rows" object is serialized again and bound to ADU0200.
                        ADU0200 audio = JSON.parseObject(object.getJSONObject("rows").toJSONString(), ADU0200.class);
                        if (listener != null) {
                            listener.onInfoLoaded(audio);
                        }

                    } else {
                        if (listener != null) {
                            listener.onLoadFailed();
                        }
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (listener != null) {
                    listener.onLoadFailed();
                }
            }
        });
    }

    public void setListener(AudioApiCallback listener) {
        this.listener = listener;
    }

    /**
     * onLoadStart fires synchronously before the request is sent, then onInfoLoaded or
     * onLoadFailed follows. If onInfoLoaded itself throws, the catch block also calls
     * onLoadFailed.
     */
    public interface AudioApiCallback {

        void onLoadStart();

        void onLoadFailed();

        void onInfoLoaded(ADU0200 info);

    }

}
