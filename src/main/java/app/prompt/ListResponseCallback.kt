package app.prompt

import android.view.View
import app.prompt.AiHelper.AnswerRenderer.ChartCallback
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0204
import okhttp3.Headers

/**
 * Callback for the expert list response
 * Parses "dataList" and reports the page count and items
 *
 * @param view The view for context
 * @param listener The callback interface for expert/page count updates
 */
internal class ListResponseCallback(
    view: View?,
    listener: ChartCallback?
) : ActivityAwareCallback(view) {
    private val listener: ChartCallback?

    init {
        this.listener = listener
    }

    override fun onError(e: Exception?) {
        if (listener != null) listener.onComplete(false)
    }

    override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
        val json = JSON.parseObject(response)
        val array = json.getJSONArray("dataList")
        // A missing or empty dataList reports onComplete(false), the same as an error.
        if (array != null && !array.isEmpty()) {
            val aips =
                JSON.parseArray(array.toJSONString(), AIP0204::class.java)
            // Assumes 10 items per page: 1 to 10 items give 1 page, 11 give 2, and 25 give 3. The
            // full list is still passed, not one page of it.
            val pages = ((array.size - 1) / 10) + 1
            if (listener != null) listener.onList(pages, aips)
        } else {
            if (listener != null) listener.onComplete(false)
        }
    }
}
