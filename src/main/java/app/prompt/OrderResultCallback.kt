/*
 * Parses an order response into an OrderResult and reports it to the TaskCallback under the given
 * key. A network failure or a parse error reports null under the same key, so every branch puts a
 * value for that key.
 */
package app.prompt

import app.net.callback.ResponseCallback
import task.TaskCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.core.pay.trunk.bean.OrderResult
import okhttp3.Headers

/**
 * 订单预留信息回调：将返回的 OrderResult 透传给上层。
 */
internal class OrderResultCallback(listener: TaskCallback, key: String?) :
    ResponseCallback<String?>() {
    private val listener: TaskCallback
    private val key: String?

    init {
        this.listener = listener
        this.key = key
    }

    override fun onFailure(e: Exception?) {
        listener.onPut(key, null)
    }

    override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
        try {
            val result = JSON.parseObject(s, OrderResult::class.java)
            listener.onPut(key, result)
        } catch (e: Exception) {
            listener.onPut(key, null)
        }
    }
}
