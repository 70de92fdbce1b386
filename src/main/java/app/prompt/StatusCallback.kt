/*
 * Caches the AI VIP flag from a status response: code "200" sets it to true, and any other code
 * sets it to false.
 */
package app.prompt

import app.account2.AccountPrefs
import app.net.callback.ResponseCallback
import com.alibaba.fastjson2.JSON
import okhttp3.Headers

/**
 * 仅用于处理状态查询结果，将成功/失败信息缓存到本地。
 */
internal class StatusCallback : ResponseCallback<String?>() {
    /**
     * A network failure leaves the cached flag unchanged, and so does a parse error, which is only
     * logged.
     */
    override fun onFailure(e: Exception) {
    }

    override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
        try {
            val json = JSON.parseObject(response)
            val code = json.getString("code")
            if ("200" == code) {
                AccountPrefs.setAiVip(true)
            } else {
                AccountPrefs.setAiVip(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
