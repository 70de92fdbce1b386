/*
 * Stores a fetched access token with its lifetime and a timestamp in AccountPrefs, then signals
 * the CacheCallback. Going by the calls rather than the names, a stored token is signalled with
 * onFailure. A network failure, a non-positive expires_in, an empty token or a parse error all
 * signal onStart.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer.CacheCallback
import android.text.TextUtils
import app.account2.AccountPrefs
import app.net.callback.ResponseCallback
import app.util.DateUtils2
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import okhttp3.Headers

/**
 * 请求 Token 的回调：缓存有效 Token 信息，并回调上层监听。
 */
internal class TokenCallback(listener: CacheCallback?) : ResponseCallback<String?>() {
    private val listener: CacheCallback?

    init {
        this.listener = listener
    }

    override fun onFailure(e: Exception?) {
        if (listener != null) listener.onStart()
    }

    override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
        try {
            val json = JSON.parseObject(s)
            val expiresIn = json.getIntValue("expires_in")
            val accessToken = json.getString("access_token")
            // Both checks must pass: an expires_in that is 0 or missing, or an empty token, stores
            // nothing.
            if (expiresIn > 0 && !TextUtils.isEmpty(accessToken)) {
                val cachedData = JSONObject()
                // The stored text looks like
                // {"time":"…","data":{"expiresIn":7200,"accessToken":"…"}}; "time" records when
                // the token was saved, not when it expires.
                cachedData.put(
                    "time",
                    DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS")
                )
                val data: MutableMap<String?, Any?> = JSONObject()
                data.put("expiresIn", expiresIn)
                data.put("accessToken", accessToken)
                cachedData.put("data", data)
                AccountPrefs.setAiPlusTokenData(cachedData.toJSONString())
                if (listener != null) listener.onFailure()
            } else {
                if (listener != null) listener.onStart()
            }
        } catch (exception: Exception) {
            if (listener != null) listener.onStart()
        }
    }
}
