/*
 * Bridges a cache check to a chart request. onStart only calls the listener's onOpen. onFailure
 * builds a subject query from the item and sends it as a JSON PUT, and ChartResponseCallback then
 * fills the item's chart axes from the response.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer.CacheCallback
import app.prompt.AiHelper.AnswerRenderer.ActionCallback
import app.prompt.AiHelper.AnswerRenderer
import android.text.TextUtils
import android.view.View
import app.net.api.ApiUrls
import app.net2.HttpRequests
import com.drarorel.client.bean.aip.AIP0200

/**
 * Task for fetching chart data from encoded intent
 *
 * @param aip The recommended article object
 * @param listener The callback interface for chart updates
 */
internal class ChartRequestTask(
    aip: AIP0200,
    listener: ActionCallback?,
    view: View?
) : CacheCallback {
    private val aip: AIP0200
    private val listener: ActionCallback?
    private val view: View?

    init {
        this.aip = aip
        this.listener = listener
        this.view = view
    }

    override fun onStart() {
        if (listener != null) listener.onOpen()
    }

    override fun onFailure() {
        val intent = AnswerRenderer.encodeSubjectQuery(aip)
        // An empty encoded query means there is nothing to request, so the listener gets onOpen,
        // just as in onStart.
        if (TextUtils.isEmpty(intent)) {
            if (listener != null) listener.onOpen()
        } else {
            val url = ApiUrls.aiQuickstartGroupUrl()
            val body = intent
            HttpRequests.putJson(url, body, ChartResponseCallback(view, aip, listener), true)
        }
    }
}
