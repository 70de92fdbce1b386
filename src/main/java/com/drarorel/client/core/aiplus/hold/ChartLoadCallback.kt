/*
 * Both onOpen and onClose mark the answer's knowledge chart request finished and refresh the
 * adapter. Only onClose also calls the event listener's onMore, and only when showMore is set.
 */
package com.drarorel.client.core.aiplus.hold

import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import app.prompt.AiHelper

/**
 * 知识图谱
 */
class ChartLoadCallback(
    private val article: AIP0200,
    private val adapter: AipListAdapter?,
    private val showMore: Boolean
) :
    AiHelper.AnswerRenderer.ActionCallback {

    override fun onOpen() {
        article.requestIntentChartEnd = true
        adapter?.notifyDataSetChanged()
    }

    override fun onClose() {
        article.requestIntentChartEnd = true
        adapter?.notifyDataSetChanged()
        if (showMore) adapter?.getEventListener()?.onMore()
    }
}
