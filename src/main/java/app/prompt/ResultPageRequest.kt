/*
 * Sends a prepared JSON query to the multi search endpoint and reports the returned articles to an
 * ArrayListener as pages of AIP0201 items. The request URL carries a value from
 * RequestSigner.encryptPayload over the app's sign key and app id, plus the app id itself. The
 * request goes out only from onFailure, and onStart does nothing. Errors, empty results and parse
 * failures call no listener method, so the listener hears only about successful batches.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer
import android.view.View
import app.compare.RequestSigner
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import constants.AppConstants
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.aip.AIP0201
import okhttp3.Headers

class ResultPageRequest(private val params: JSONObject?, private val view: View?, private val listener: AnswerRenderer.ArrayListener?) : AnswerRenderer.CacheCallback {

    override fun onStart() {
    }

    override fun onFailure() {
        // params must be non-null, since the !! throws before any request is made.
        HttpRequests.getJsonWithOptionalToken(ApiUrls.quickstartMultiUrl(
            RequestSigner.encryptPayload(AppConstants.signKey, AppConstants.appId), AppConstants.appId), params!!.toJSONString(), object : ActivityAwareCallback(view) {
            override fun onError(e: Exception?) {
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                // Any exception while parsing, such as from an entry without a metadata array, is
                // printed and swallowed, and no listener method is called.
                try {
                    val data = JSON.parseObject(response).getJSONObject("data")
                    if (data != null) {
                        val articles = data.getJSONArray("data")
                        if (articles != null && !articles.isEmpty()) {
                            val results = ArrayList<AIP0201>()
                            for (i in 0 until articles.size) {
                                val obj = articles.getJSONObject(i)
                                val metas = obj.getJSONArray("metadata")
                                val article = AIP0201()
                                for (j in 0 until metas.size) {
                                    val meta = metas.getJSONObject(j)
                                    val name = meta.getString("name")
                                    val value = meta.getString("value")
                                    // Only TI, FN, DB and product are copied. The checks are
                                    // separate ifs, so a repeated name overwrites the earlier
                                    // value.
                                    if ("TI" == name) {
                                        article.setTI(value)
                                    }
                                    if ("FN" == name) {
                                        article.setFN(value)
                                    }
                                    if ("DB" == name) {
                                        article.setDB(value)
                                    }
                                    if ("product" == name) {
                                        article.product = value
                                    }
                                }
                                results.add(article)
                            }
                            // Pages of ten items
                            val count = articles.size
                            // With 25 articles this is (25 - 1) / 10 + 1 = 3 pages. The array is
                            // non-empty here, so there is always at least one page.
                            listener?.onBatch((count - 1) / 10 + 1, results)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, true)
    }
}
