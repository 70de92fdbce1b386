/*
 * Fetches fund details for a query and reports them to an ItemsListener as pages of AIP0207 items.
 * The query string is sent as the request payload unchanged, and only from onFailure, while
 * onStart just reports empty. When a list of known funds is passed in, the response fills those
 * items in place and they are what gets reported. Otherwise the parsed response itself is
 * reported.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer
import android.text.TextUtils
import android.view.View
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0207
import okhttp3.Headers

class FundCodeRequest(private val query: String, private val view: View?, private val items: ArrayList<AIP0207>?, private val fieldsText: String?, private val listener: AnswerRenderer.ItemsListener?) : AnswerRenderer.CacheCallback {
    override fun onStart() {
        listener?.onEmpty()
    }

    override fun onFailure() {
        HttpRequests.getJsonWithOptionalToken(ApiUrls.fundInfoUrl(), query, object : ActivityAwareCallback(view) {
            override fun onError(e: Exception?) {
                listener?.onEmpty()
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                val jsonObject = JSON.parseObject(response)
                val jsonArray =
                    jsonObject.getJSONArray("dataList")
                if (jsonArray != null && !jsonArray.isEmpty()) {
                    val funds = JSON.parseArray(jsonArray.toJSONString(), AIP0207::class.java)
                    // The items list passed to the constructor is changed in place, so the
                    // caller's list sees the new values.
                    if (items != null && !items.isEmpty()) {
                        val fields =
                            AiHelper.helper!!.extractResearchFields(fieldsText)
                        // Fill in the details of the known funds from the matching response entries
                        for (fund in items) {
                            fund.researchFields = fields
                            // Matching is by fuc and the first matching response entry wins. A
                            // fund with an empty fuc or no match keeps its old af, url and xkr,
                            // but still gets the research fields.
                            for (item in funds) {
                                if (!TextUtils.isEmpty(fund.fuc) && fund.fuc == item.fuc) {
                                    fund.af = item.af
                                    fund.url = item.url
                                    fund.xkr = item.xkr
                                    break
                                }
                            }
                        }
                        // Pages of four items
                        listener?.onAppend((items.size - 1) / 4 + 1, items)
                    } else {
                        val fields =
                            AiHelper.helper!!.extractResearchFields(fieldsText)
                        for (fund in funds) {
                            fund.researchFields = fields
                        }
                        // funds has at least one entry here, so 4 funds give 3 / 4 + 1 = 1 page
                        // and 5 give 2.
                        val pages = (funds.size - 1) / 4 + 1
                        listener?.onAppend(pages, funds)
                    }
                } else {
                    listener?.onEmpty()
                }
            }
        }, true)
    }
}
