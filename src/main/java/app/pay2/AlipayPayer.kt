/*
 * Runs an Alipay payment on a worker thread and reports the outcome to a PayCallback through a
 * Handler. payWithParams stores the callback and starts a thread that calls PayTask.payV2. That
 * thread posts the result map to the handler, which parses the status and chooses success, cancel
 * or error.
 */
package app.pay2

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import app.pay.PayCallback
import app.pay.PayHandler
import app.pay.PayParams

/**
 * 支付宝支付代理
 */
class AlipayPayer : PayHandler {

    /**
     * Only the latest callback is kept, so a second payment started before the first returns makes
     * both results go to the newer listener.
     */
    private var listener: PayCallback? = null

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val result = msg.obj as Map<String, String>
                val parser = PayResultParser(result)
                parser.parse()

                val status = parser.resultStatus()
                // Status 9000 calls onSuccess and 6001 calls onCancel; any other status goes to
                // onError with a message from PayResultStatus.
                if (TextUtils.equals(status, "9000"))
                    listener?.onSuccess()
                else if (TextUtils.equals(status, "6001"))
                    listener?.onCancel()
                else
                    listener?.onError(status, PayResultStatus.messageOf(status))
            }
        }
    }

    /**
     * 启动支付流程
     */
    override fun startPayment(activity: Activity, params: PayParams, listener: PayCallback) {
        // Throws ClassCastException if params is not an AlipayOrder.
        payWithParams(activity, params as AlipayOrder, listener)
    }

    /**
     * 启动支付流程
     */
    fun payWithParams(activity: Activity, params: AlipayOrder, listener: PayCallback) {
        this.listener = listener
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(params.orderInfo, true)
            Log.i("msp", result.toString())

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // The result reaches the listener only through the handler, never directly from the
            // worker thread.
            handler.sendMessage(msg)
        }

        // 在子线程中调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
    }
}
