/*
 * Parses a search response into AIP0201 articles and stores them on the answer in holder. It then
 * clears holder and refreshes the fragment's adapter. Each result carries metadata as name/value
 * pairs; TI, FN, DB and product fill the fields of the same names, and null values are skipped. A
 * missing data object or an empty array leaves the answer unchanged and still waiting. onError
 * clears the wait flag and the holder.
 */
package com.drarorel.client.core.aiplus.subs

import android.view.View
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.bean.aip.AIP0201
import kotlin.jvm.internal.Ref
import okhttp3.Headers

class SearchResponseCallback(
    private val holder: Ref.ObjectRef<AIP0200?>,
    private val mHolder: AiPlusAllFragment,
    view: View
) : ActivityAwareCallback(view) {
    override fun parseResponse(code: Int, headers: Headers, string: String?) {
        val json = JSON.parseObject(string)
        val data= json.getJSONObject("data")
        val list = ArrayList<AIP0201>()
        if (data != null) {
            val ja = data.getJSONArray("data")
            if (ja?.isEmpty() == false) {
                for (index in 0 until  ja.size) {
                    val article = AIP0201()
                    val la = ja.getJSONObject(index).getJSONArray("metadata")
                    for (position in 0 until la.size) {
                        val metadata = la.getJSONObject(position)
                        val name = metadata.getString("name")
                        val value = metadata.getString("value")
                        if ("TI" == name && value != null)
                            article.ti = value
                        if ("FN" == name && value != null)
                            article.fn = value
                        if ("DB" == name && value != null)
                            article.db = value
                        if ("product" == name && value != null)
                            article.product = value
                    }
                    list.add(article)
                }
                holder.element?.articles = list
                holder.element?.waitAiSearchResult = false
                // Ten articles per page: 23 results give 22/10+1 = 3 pages.
                holder.element?.totalPage = (ja.size - 1) / 10 + 1
                // After this, a later call through this callback can no longer change that answer.
                holder.element = null
                AiPlusAllFragment.getAdapter(mHolder)?.notifyDataSetChanged()
            }
        }
    }

    override fun onError(e: Exception?) {
        holder.element?.waitAiSearchResult = false
        // Clearing the wait flag and refreshing lets the list stop waiting even though no articles
        // arrived.
        holder.element = null
        AiPlusAllFragment.getAdapter(mHolder)?.notifyDataSetChanged()
    }
}
