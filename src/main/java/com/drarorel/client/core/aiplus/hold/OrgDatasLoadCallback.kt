/*
 * Fills an answer's organization data. onEmpty and onData both mark the request finished and
 * refresh the adapter, but only onData replaces intentOrgDatas and may call onMore when showMore
 * is set.
 */
package com.drarorel.client.core.aiplus.hold

import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import app.prompt.AiHelper

/**
 * 机构数据
 */
internal class OrgDatasLoadCallback(
    private val article: AIP0200,
    private val adapter: AipListAdapter?,
    private val showMore: Boolean
) : AiHelper.AnswerRenderer.DataListener {
    override fun onEmpty() {
        article.requestIntentOrgDatasEnd = true
        adapter?.notifyDataSetChanged()
    }

    /** 获得机构数据 */
    override fun onData(datas: List<*>) {
        article.requestIntentOrgDatasEnd = true
        @Suppress("UNCHECKED_CAST")
        article.intentOrgDatas = datas as List<com.drarorel.client.bean.aip.AIP0205>
        adapter?.notifyDataSetChanged()
        if (showMore) adapter?.getEventListener()?.onMore()
    }
}
