/*
 * Replaces an answer's article list with a fetched page, stores i as the total page count and
 * refreshes the adapter. An empty batch leaves the existing articles and page count untouched.
 */
package com.drarorel.client.core.aiplus.hold

import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import app.prompt.AiHelper

/**
 * 分页文献
 */
internal class ArticlePageCallback(
    private val article: AIP0200,
    private val adapter: AipListAdapter?
) : AiHelper.AnswerRenderer.ArrayListener {
    override fun onBatch(i: Int, datas: ArrayList<*>) {
        if (datas.size > 0) {
            @Suppress("UNCHECKED_CAST")
            article.articles = datas as ArrayList<com.drarorel.client.bean.aip.AIP0201>
            article.totalPage = i
            adapter?.notifyDataSetChanged()
        }
    }
}
