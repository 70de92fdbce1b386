/*
 * Gets a batch of parsed articles from AiHelper's answer renderer. It keeps the matching base
 * articles, filled in from the batch, and all web articles. This list replaces the current
 * answer's articles and the adapter is refreshed. An empty batch passes the unchanged list to
 * applyArticleList.
 */
package com.drarorel.client.core.aiplus.subs

import app.prompt.AiHelper
import com.drarorel.client.bean.aip.AIP0201

class ArticleListener(private val articles: ArrayList<AIP0201>, private val holder: AiPlusAllFragment) : AiHelper.AnswerRenderer.ArrayListener {

    override fun onBatch(size: Int, array: ArrayList<*>) {
        if (array.size > 0) {
            val fake = ArrayList<AIP0201>()
            for (c in articles) {
                if (c.type == "base") {
                    for (x in 0 until array.size) {
                        val path = array[x] as AIP0201
                        // A base id matches if it equals fn_product, or if stripUnderscoreSuffix
                        // of it equals fn. Only the first matching item is used.
                        if (c.id == path.fn + "_" + path.product || AiHelper.AnswerRenderer.stripUnderscoreSuffix(c.id) == path.fn) {
                            c.db = path.db
                            c.fn = path.fn
                            c.ti = path.ti
                            c.product = path.product
                            fake.add(c)
                            break
                        }
                    }
                } else if (c.type == "web") {
                    c.db = "网页"
                    fake.add(c)
                }
            }
            AiPlusAllFragment.getCurrentAnswer(holder)?.apply {
                this.articles = fake
                // Ten per page: 25 articles give 24/10+1 = 3 pages.
                totalPage = (fake.size-1) / 10 + 1
            }
            AiPlusAllFragment.getAdapter(holder)?.notifyDataSetChanged()
        } else {
            // fallback
            AiPlusAllFragment.applyArticleList(holder, articles)
        }
    }
}
