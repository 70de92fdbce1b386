/*
 * Fetches subject codes and names for the query and passes them, with the query, to
 * AnswerRenderer.startListTask. The request is sent only from onFailure, using a payload built by
 * AiHelper.helper, which must be set. If the payload is empty, no request is made and
 * startListTask still runs with null items. A network error or an empty response instead ends in
 * onCancel, and the list task is not started.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer
import android.text.TextUtils
import android.view.View
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0206
import okhttp3.Headers

class CodeListRequest(private val query: String, private val view: View?, private val listener: AnswerRenderer.ItemsListener2?) : AnswerRenderer.CacheCallback {

    override fun onStart() {
        listener?.onCancel()
    }

    override fun onFailure() {
        val helper = AiHelper.helper!!
        val params = helper.buildSubjectSearchJson(query)
        if (!TextUtils.isEmpty(params)) {
            HttpRequests.getJsonWithOptionalToken(ApiUrls.aiQuickstartGroupUrl(), params, object :
                ActivityAwareCallback(view) {
                override fun onError(e: Exception?) {
                    listener?.onCancel()
                }

                override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                    val jsonObject = JSON.parseObject(response)
                    val dataArray = jsonObject.getJSONArray("data")
                    if (dataArray == null || dataArray.isEmpty()) {
                        listener?.onCancel()
                        return
                    }
                    // Only the first element of the outer data array is read, and its own data
                    // array holds the rankings.
                    val data = dataArray.getJSONObject(0)
                    val rankingArray = data.getJSONArray("data")
                    if (rankingArray == null || rankingArray.isEmpty()) {
                        listener?.onCancel()
                        return
                    }
                    val items = ArrayList<AIP0206>()
                    val count = rankingArray.size
                    for (i in 0 until count) {
                        val ranking = rankingArray.getJSONObject(i)
                        val code = ranking.getString("code")
                        val name = ranking.getString("name")
                        val journal = AIP0206()
                        if (!TextUtils.isEmpty(code)) {
                            // Keep only the part after the underscore
                            if (code.contains("_")) {
                                // indexOf finds the first underscore, so A_B_C becomes B_C, and A_
                                // becomes an empty string.
                                val start = code.indexOf("_", 0, false)
                                val end = code.length
                                journal.code = code.substring(start + 1, end)
                            } else {
                                journal.code = code
                            }
                        } else {
                            // A null or empty code is stored unchanged.
                            journal.code = code
                        }
                        journal.name = name
                        items.add(journal)
                    }
                    // The parsed items go to startListTask rather than straight to the listener,
                    // and the listener is passed along for it to use.
                    AnswerRenderer.startListTask(view, query, items, listener)
                }
            }, true)
        } else {
            AnswerRenderer.startListTask(view, query, null, listener)
        }
    }
}
