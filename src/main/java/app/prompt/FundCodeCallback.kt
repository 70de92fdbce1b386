/*
 * Turns a ranking response into AIP0207 items and a combined fund code filter, then hands both,
 * with the query, to AnswerRenderer.runTask. It is the network callback itself, so the caller
 * sends the request. As in the other parsers, only the first element of the outer data array is
 * used. An error or an empty array ends in onEmpty.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer
import android.view.View
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.aip.AIP0207
import okhttp3.Headers

class FundCodeCallback(private val view: View?, private val query: String, private val listener: AnswerRenderer.ItemsListener?) :
    ActivityAwareCallback(view) {
    override fun onError(e: Exception?) {
        listener?.onEmpty()
    }

    override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
        val jsonObject = JSON.parseObject(response)
        val dataArray = jsonObject.getJSONArray("data")
        if (dataArray == null || dataArray.isEmpty()) {
            listener?.onEmpty()
            return
        }
        val data = dataArray.getJSONObject(0)
        val rankingArray = data.getJSONArray("data")
        if (rankingArray == null || rankingArray.isEmpty()) {
            listener?.onEmpty()
            return
        }
        val items = ArrayList<AIP0207>()
        val count = rankingArray.size
        var fundCodes = ""
        for (i in 0 until count) {
            val ranking = rankingArray.getJSONObject(i)
            val code = ranking.getString("code")
            val name = ranking.getString("name")
            // This count shadows the loop bound and keeps the response value as a string.
            val count = ranking.getString("count")
            // Codes are joined with " + "
            fundCodes = if (i == 0) {
                // The first code starts the string with no separator, so codes A, B and C give A +
                // B + C.
                code
            } else {
                "$fundCodes + $code"
            }
            items.add(AIP0207().apply {
                ti = name
                fuc = code
                this.fuc = code
                this.count = count
            })
        }
        // The joined codes are sent as a JSON object with a single fundCode key.
        val params = JSONObject().apply {
            put("fundCode", fundCodes)
        }
        AnswerRenderer.runTask(view, query, items, params.toJSONString(), listener)
    }
}
