/*
 * Sends English text to a translation endpoint for Chinese output and reports the result through a
 * TranslateCallback. The caller's tag is handed back in onTranslated so a response can be matched
 * to its request. Every outcome checks for a null callback before calling it. Failures reach
 * onError with the fixed "翻译失败" message, or with the server's errMsg when one is present.
 */
package app.link;

import android.text.TextUtils;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import app.net.callback.ResponseCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class Translator {
    public static void translate(Object tag, String text, final TranslateCallback callback) {
        // Empty or null text fails immediately without any network request.
        if (TextUtils.isEmpty(text)) {
            if (callback != null) {
                callback.onError("翻译失败");
                return;
            }
            return;
        }
        // English-to-Chinese request payload
        Map<String, Object> params = new LinkedHashMap<>();
        // LinkedHashMap keeps these keys in insertion order in the serialized JSON.
        params.put("to", "zh");
        params.put("from", "en");
        params.put("nolid", false);
        params.put("src_text", text);
        // The logged-in user's real name is sent along as the "usr" field.
        params.put("usr", AccountPrefs.getLoginRealName());
        String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.transIndexUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                if (callback != null) {
                    callback.onError("翻译失败");
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // A non-empty tgt_text counts as success regardless of errMsg. Otherwise the
                // server's errMsg is reported, falling back to the fixed message when it is empty.
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    String errMsg = jsonObject.getString("errMsg");
                    String text = jsonObject.getString("tgt_text");
                    if (!TextUtils.isEmpty(text)) {
                        if (callback != null) {
                            callback.onTranslated(tag, text);
                            return;
                        }
                        return;
                    }
                    if (callback != null) {
                        TranslateCallback translateCallback = callback;
                        if (TextUtils.isEmpty(errMsg)) {
                            errMsg = "翻译失败";
                        }
                        translateCallback.onError(errMsg);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError("翻译失败");
                    }
                }
            }
        });
    }

    public interface TranslateCallback {
        void onError(String error);

        void onTranslated(Object tag, String text);
    }
}
