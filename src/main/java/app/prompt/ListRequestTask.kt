package app.prompt

import app.prompt.AiHelper.AnswerRenderer.CacheCallback
import app.prompt.AiHelper.AnswerRenderer
import app.prompt.AiHelper.AnswerRenderer.ChartCallback
import android.view.View
import app.net.api.ApiUrls
import app.net2.HttpRequests

/**
 * Task for fetching expert/author list from encoded intent
 *
 * @param intent The encoded intent query string
 * @param view The view for context
 * @param listener The callback interface for expert/page count updates
 */
internal class ListRequestTask(
    intent: String,
    view: View?,
    listener: ChartCallback?
) : CacheCallback {
    private val intent: String
    private val view: View?
    private val listener: ChartCallback?

    init {
        this.intent = intent
        this.view = view
        this.listener = listener
    }

    /**
     * onStart reports an empty result and sends no request.
     */
    override fun onStart() {
        if (listener != null) listener.onComplete(false)
    }

    /**
     * This is the path that actually sends the request: the encoded intent is PUT as JSON, and the
     * result is handled by ListResponseCallback.
     */
    override fun onFailure() {
        val url = ApiUrls.authorInfoByIdUrl()
        val body = AnswerRenderer.encodeExpertQuery(intent)
        HttpRequests.putJson(url, body, ListResponseCallback(view, listener), true)
    }
}
