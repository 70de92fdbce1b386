/*
 * Feeds one page of related articles into an AIP0200 and refreshes the list. onBegin only marks
 * the request finished, while onData stores the total, the page and a page count.
 */
package com.drarorel.client.core.aiplus.hold

import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.bean.aip.AIP0203
import app.prompt.AiHelper

/**
 * 文献列表
 */
internal class ArticleLoadCallback(
    private val article: AIP0200,
    private val adapter: AipListAdapter?,
    private val showMore: Boolean
) : AiHelper.AnswerRenderer.ListCallback {
    override fun onBegin() {
        article.requestIntentArticleEnd = true
        adapter?.notifyDataSetChanged()
    }

    /** 返回了文献 */
    override fun onData(i: Int, datas: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        val data = datas as ArrayList<AIP0203>

        article.intentArticleTotal = i
        article.requestIntentArticleEnd = true
        article.currentPageIntentArticles = data
        // Assumes 10 items per page: i = 25 gives 24/10 + 1 = 3, and i = 0 gives 1 because integer
        // division truncates -1/10 to 0.
        article.intentArticleTotalPage = (i - 1) / 10 + 1
        adapter?.notifyDataSetChanged()
        if (showMore) adapter?.getEventListener()?.onMore()
    }
}
