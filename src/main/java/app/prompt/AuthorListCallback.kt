/*
 * Parses a ranking response into AIP0205 items for a DataListener. Unlike the request classes it
 * is itself the network callback, so the caller sends the request and passes this in. Only the
 * first element of the outer data array is read, and its inner data array holds the entries.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer
import android.view.View
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0205
import okhttp3.Headers

class AuthorListCallback(view: View?, private val query: String, private val listener: AnswerRenderer.DataListener?) : ActivityAwareCallback(view) {
    override fun onError(e: Exception?) {
        listener?.onEmpty()
    }

    override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
        val dataArray = JSON.parseObject(response).getJSONArray("data")
        if (dataArray == null || dataArray.isEmpty()) {
            listener?.onEmpty()
            return
        }
        val data = dataArray.getJSONObject(0)
        val rankingArray =
            data.getJSONArray("data")
        if (rankingArray == null || rankingArray.isEmpty()) {
            listener?.onEmpty()
            return
        }
        val authors = ArrayList<AIP0205?>()
        val helper = AiHelper.helper!!
        // The query's research fields are attached to every author, so the listener gets them with
        // each item.
        val fields = helper.extractResearchFields(query)
        for (i in 0 until rankingArray.size) {
            val ranking = rankingArray.getJSONObject(i)
            // Each entry is re-serialized and bound to AIP0205 by key, so an entry's keys must
            // match AIP0205's property names to fill them.
            val author =
                JSON.parseObject(ranking.toJSONString(), AIP0205::class.java)
            author.researchFields = fields
            authors.add(author)
        }
        listener?.onData(authors)
    }
}
