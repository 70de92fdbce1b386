/*
 * Handles the author chart request for a possibly null answer. onList stores the authors and their
 * page count, while onComplete either reroutes to the article list or just marks the author
 * request finished.
 */
package com.drarorel.client.core.aiplus.hold

import android.view.View
import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import app.prompt.AiHelper

/**
 * 作者图谱
 */
internal class AuthorLoadCallback(
    private val article: AIP0200?,
    private val adapter: AipListAdapter?,
    private val showMore: Boolean,
    private val holder: AIP0200ViewHolder,
    private val view: View?
) : AiHelper.AnswerRenderer.ChartCallback {
    override fun onList(i: Int, datas: List<*>) {
        @Suppress("UNCHECKED_CAST")
        article?.intentAuthors = datas as List<com.drarorel.client.bean.aip.AIP0204>
        article?.requestIntentAuthorEnd = true
        article?.intentAuthorTotalPage = i
        adapter?.notifyDataSetChanged()
        if (showMore) adapter?.getEventListener()?.onMore()
    }

    /** 完成 */
    override fun onComplete(flag: Boolean) {
        // The replace needs the exact JSON text "sceneType":202 with no spaces, so other spacing
        // is left unchanged. Both flags are set before loadIntentArticlePage runs, and nothing
        // loads when adapter is null.
        if (flag) {
            //作者图谱改为请求文献列表
            article?.content = article?.content?.let {
                it.replace(
                    "\"sceneType\":202",
                    "\"sceneType\":201"
                )
            }
            article?.requestIntentAuthorEnd = true
            article?.requestedIntentArticle = true
            if (adapter != null) holder.loadIntentArticlePage(view, adapter, article, showMore)
        } else {
            article?.requestIntentAuthorEnd = true
            adapter?.notifyDataSetChanged()
        }
    }
}
