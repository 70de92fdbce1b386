/*
 * Handles the result of the agreement request. Code 200 tells the listener true and saves the
 * agreement flag, and code 403 starts re-login. Any other code does nothing, and a parse error or
 * network failure is only logged.
 */
package app.prompt

import android.content.Context
import app.account2.AccountPrefs
import app.prompt.AiHelper.AnswerRenderer.BoolCallback
import app.login2.LoginHelper
import app.net.callback.ResponseCallback
import com.alibaba.fastjson2.JSON
import okhttp3.Headers

/**
 * AI agreement result callback.
 * On success notifies the listener and stores the flag; on 403 prompts re-login.
 */
internal class LoginCheckCallback(listener: BoolCallback?, context: Context) :
    ResponseCallback<String?>() {
    private val listener: BoolCallback?
    private val context: Context

    init {
        this.listener = listener
        this.context = context
    }

    override fun onFailure(e: Exception?) {
        if (e != null) e.printStackTrace()
    }

    override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
        try {
            val json = JSON.parseObject(s)
            val code = json.getIntValue("code")
            // The listener is never told false: for every code other than 200, including 403, it
            // gets no call.
            when (code) {
                200 -> {
                    if (listener != null) listener.onFlag(true)
                    AccountPrefs.setAgreeAiAgreement(true)
                }

                403 -> {
                    LoginHelper.relogin(context)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
