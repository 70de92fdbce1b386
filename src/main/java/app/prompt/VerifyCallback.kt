/*
 * Reports the VIP check to a TaskCallback under its key and caches the flag: code "200" puts 1 and
 * sets the flag to true, while any other code puts 0 and sets it to false.
 */
package app.prompt

import app.account2.AccountPrefs
import app.net.callback.ResponseCallback
import task.TaskCallback
import com.alibaba.fastjson2.JSON
import okhttp3.Headers

/**
 * VIP 验证回调：根据 code 更新缓存状态并回调。
 */
internal class VerifyCallback(listener: TaskCallback, key: String?) : ResponseCallback<String?>() {
    private val listener: TaskCallback
    private val key: String?

    init {
        this.listener = listener
        this.key = key
    }

    /**
     * A network failure or a parse error puts 1 but leaves the cached flag untouched, so only an
     * explicit non-200 code yields 0.
     */
    override fun onFailure(e: Exception) {
        listener.onPut(key, 1)
    }

    override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
        try {
            val json = JSON.parseObject(response)
            val code = json.getString("code")
            if ("200" == code) {
                listener.onPut(key, 1)
                AccountPrefs.setAiVip(true)
            } else {
                listener.onPut(key, 0)
                AccountPrefs.setAiVip(false)
            }
        } catch (e: Exception) {
            listener.onPut(key, 1)
        }
    }
}
