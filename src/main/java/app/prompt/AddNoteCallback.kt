/*
 * Shows a short toast after an add-to-note request: a network failure, or any response whose
 * integer "code" is not 200, gives the failure text, and code 200 gives the success text.
 */
package app.prompt

import android.content.Context
import app.copy.ToastUtils
import app.net.callback.ResponseCallback
import com.alibaba.fastjson2.JSON
import okhttp3.Headers

/**
 * 加入笔记结果回调：展示成功或失败提示。
 */
internal class AddNoteCallback(context: Context) : ResponseCallback<String?>() {
    private val context: Context

    init {
        this.context = context
    }

    override fun onFailure(e: Exception?) {
        ToastUtils.showShort(context, "添加失败")
    }

    override fun onSuccess(statusCode: Int, headers: Headers?, s: String?) {
        val json = JSON.parseObject(s)
        // getIntValue yields 0 when "code" is absent, so a body without it is treated as a
        // failure.
        val code = json.getIntValue("code")
        if (200 == code) {
            ToastUtils.showShort(context, "已添加至笔记")
        } else {
            ToastUtils.showShort(context, "添加失败")
        }
    }
}
