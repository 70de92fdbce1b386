/*
 * Looks up counts per organization for a query and passes them to a DataListener as AIP0205 items.
 * The request is built and sent only from onFailure, and onStart just reports empty. The JSON
 * payload comes from AiHelper.helper, so that helper must already be set or the !! throws. Empty
 * params, a network error and a missing or empty dataList each end in onEmpty, so the listener
 * gets either onData or onEmpty.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer
import android.text.TextUtils
import android.view.View
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0205
import okhttp3.Headers

class AuthorCountRequest(private val query: String, private val listener: AnswerRenderer.DataListener?, private val view: View?) : AnswerRenderer.CacheCallback {
    override fun onStart() {
        listener?.onEmpty()
    }

    override fun onFailure() {
        val params = AiHelper.helper!!.buildOrgNameJson(query)
        // An empty payload means the query gave nothing to search on, so no request is sent.
        if (!TextUtils.isEmpty(params)) {
            HttpRequests.getJsonWithOptionalToken(ApiUrls.instInfoUrl(), params, object : ActivityAwareCallback(view) {
                override fun onError(e: Exception?) {
                    listener?.onEmpty()
                }

                override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                    val jsonObject = JSON.parseObject(response)
                    val jsonArray = jsonObject.getJSONArray("dataList")
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        listener?.onEmpty()
                        return
                    }
                    val items = ArrayList<AIP0205>()
                    val helper = AiHelper.helper!!
                    // Research fields are taken from the query once, and that same value is set on
                    // each item.
                    val fields = helper.extractResearchFields(query)
                    var i = 0
                    val count = jsonArray.size
                    while (i < count) {
                        val `object` = jsonArray.getJSONObject(i)
                        val org = AIP0205()
                        org.name = `object`.getString("AF")
                        org.code = `object`.getString("AFC")
                        // getIntValue yields 0 when LT is absent, so a missing count becomes 0
                        // rather than null.
                        org.count = `object`.getIntValue("LT")
                        org.researchFields = fields
                        items.add(org)

                        ++i
                    }
                    listener?.onData(items)
                }

            }, true)
        } else {
            listener?.onEmpty()
        }
    }
}
