/*
 * Records fund results for a possibly null answer. onEmpty only marks the fund request finished,
 * while onAppend stores the items and the page count i before refreshing.
 */
package com.drarorel.client.core.aiplus.hold

import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import app.prompt.AiHelper

/**
 * 基金成果
 */
internal class FundLoadCallback(
    private val article: AIP0200?,
    private val adapter: AipListAdapter?,
    private val showMore: Boolean
) : AiHelper.AnswerRenderer.ItemsListener {

    override fun onEmpty() {
        article?.requestIntentFundEnd = true
        adapter?.notifyDataSetChanged()
    }

    override fun onAppend(i: Int, datas: List<*>) {
        @Suppress("UNCHECKED_CAST")
        article?.intentFunds = datas as List<com.drarorel.client.bean.aip.AIP0207>
        article?.requestIntentFundEnd = true
        article?.intentFundTotalPage = i
        adapter?.notifyDataSetChanged()
        // onMore fires only when showMore is true and both the adapter and its event listener are
        // non-null.
        if (showMore) adapter?.getEventListener()?.onMore()
    }
}
