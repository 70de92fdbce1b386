/*
 * Passes the listener the inverse of "showOAuthAlert". When the key is missing, the body fails to
 * parse or the request fails, the listener gets no call at all.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer.BoolCallback
import app.net.callback.ResponseCallback
import com.alibaba.fastjson2.JSON
import okhttp3.Headers

/**
 * OAuth alert check callback.
 * Reads "showOAuthAlert" and tells the listener whether no alert is needed.
 */
internal class OAuthCallback(listener: BoolCallback?) : ResponseCallback<String?>() {
    private val listener: BoolCallback?

    init {
        this.listener = listener
    }

    override fun onFailure(e: Exception?) {
        if (e != null) e.printStackTrace()
    }

    override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
        try {
            val json = JSON.parseObject(s)
            if (json.containsKey("showOAuthAlert")) {
                // getBooleanValue gives false for a null value, so a key that is present but null
                // leads to onFlag(true).
                listener?.onFlag(!json.getBooleanValue("showOAuthAlert"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
