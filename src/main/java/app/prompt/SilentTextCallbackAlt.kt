/*
 * Behaves the same as SilentTextCallback: success and failure are both ignored, with no logging
 * and no UI.
 */
package app.prompt

import app.net.callback.ResponseCallback
import okhttp3.Headers

/**
 * 简单文本回调（副本）：忽略成功与失败的静默回调。
 */
internal class SilentTextCallbackAlt : ResponseCallback<String?>() {
    override fun onFailure(e: Exception?) {
    }

    override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
    }
}
