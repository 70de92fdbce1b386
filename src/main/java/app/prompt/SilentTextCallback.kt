/*
 * Discards both the response and any failure, for requests whose outcome the caller ignores.
 */
package app.prompt

import app.net.callback.ResponseCallback
import okhttp3.Headers

/**
 * 静默文本回调：忽略结果，不触发 UI。
 */
internal class SilentTextCallback : ResponseCallback<String?>() {
    override fun onFailure(e: Exception?) {
    }

    override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
    }
}
