/*
 * Rebuilds an answer's article list by matching its derived entries against fetched records. It
 * then stores the result and its page count on the AIP0200 and refreshes the adapter.
 */
package com.drarorel.client.core.aiplus.hold

import app.adapter9.AipListAdapter
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.bean.aip.AIP0201
import app.prompt.AiHelper

/**
 * 合并文献列表
 */
internal class ArticleMergeCallback(
    private val articles: ArrayList<*>,
    private val article: AIP0200,
    private val adapter: AipListAdapter?
) : AiHelper.AnswerRenderer.ArrayListener {
    override fun onBatch(i2: Int, datas: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        val deriveds = articles as List<AIP0201>
        @Suppress("UNCHECKED_CAST")
        val fetched = datas as List<AIP0201>
        // With fetched records, "base" entries are kept only when matched, taking db, fn, ti and
        // product from the match. "web" entries are always kept with a fixed db label, other types
        // are dropped, and the order follows deriveds.
        if (fetched.isNotEmpty()) {
            val returned = ArrayList<AIP0201>()
            for (base in deriveds) {
                if (base.type == "base") {
                    for (origin in fetched) {
                        val uniq = origin.fn + "_" + origin.product
                        // A base matches when its id equals fn + "_" + product (fn "A1", product
                        // "X" gives "A1_X") or when stripUnderscoreSuffix of its id equals fn. The
                        // first matching record wins through break.
                        if (base.id == uniq || AiHelper.helper.stripUnderscoreSuffix(base.id) == origin.fn) {
                            base.db = origin.db
                            base.fn = origin.fn
                            base.ti = origin.ti
                            base.product = origin.product
                            returned.add(base)
                            break
                        }
                    }
                } else if (base.type == "web") {
                    base.db = "网页"
                    returned.add(base)
                }
            }

            article.articles = returned
            // Ten entries per page: 0 or 10 entries give 1 page, and 11 give 2.
            article.totalPage = ((returned.size - 1) / 10) + 1
            adapter?.notifyDataSetChanged()
        } else {
            val returned = ArrayList<AIP0201>()
            for (base in deriveds) {
                if (base.type == "web") {
                    base.db = "网页"
                    returned.add(base)
                }
            }
            article.articles = returned
            article.totalPage = ((returned.size - 1) / 10) + 1
            adapter?.notifyDataSetChanged()
        }
    }
}
