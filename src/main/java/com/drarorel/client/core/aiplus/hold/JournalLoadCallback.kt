/*
 * Stores related journals and their page count on a possibly null answer and refreshes the list.
 * onCancel only marks the journal request finished, without touching stored journals or calling
 * onMore.
 */
package com.drarorel.client.core.aiplus.hold

import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import app.prompt.AiHelper

/**
 * 期刊列表
 */
internal class JournalLoadCallback(
    private val article: AIP0200?,
    private val adapter: AipListAdapter?,
    private val showMore: Boolean
) : AiHelper.AnswerRenderer.ItemsListener2 {

    /** 获取到关联期刊列表 */
    override fun onList(i: Int, datas: List<*>) {
        //关联期刊
        @Suppress("UNCHECKED_CAST")
        article?.intentJournals = datas as List<com.drarorel.client.bean.aip.AIP0206>
        article?.requestIntentJournalEnd = true
        // i is stored as the page count exactly as received, with no division by page size.
        article?.intentJournalTotalPage = i
        adapter?.notifyDataSetChanged()
        if (showMore) adapter?.getEventListener()?.onMore()
    }

    override fun onCancel() {
        article?.requestIntentJournalEnd = true
        adapter?.notifyDataSetChanged()
    }
}
