/*
 * Builds and sends two kinds of requests from a shared companion object: a paged multi-encrypt
 * query handed to checkCacheExpiry with a view and optional batch listener, and a note post that
 * saves an AI answer with its question. The companion also exposes the cache collections it holds.
 */
package app.prompt

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.net.api.ApiUrls
import app.chart.option.ChartOptionBuilder
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.aip.AIP0200
import app.net2.HttpRequests

abstract class AiHelper {

    companion object AnswerRenderer {
        private val cacheLimit = 0
        private val itemList = ArrayList<Any>()

        interface ArrayListener {
            fun onBatch(index: Int, results: ArrayList<*>?)
        }

        fun getHashCache(): HashMap<*, *>? = resultCache
        fun getListCache(): ArrayList<*>? = itemList

        /**
         * The query always asks for the first page of 50 items, ordered, with the given list
         * attached as-is.
         */
        fun queryMultiEncrypt(safeView: View, multiEncrypt: MutableList<*>, listener: ArrayListener?) {
            val json = JSONObject()
            json["start"] = 1
            json["size"] = 50
            json["order"] = true
            json["multiEncrypt"] = multiEncrypt

            checkCacheExpiry(
                ResultPageRequest(
                    json,
                    safeView,
                    listener
                )
            )
        }

        /**
         * This is backed by cacheLimit, which is fixed at 0, so it always reads 0.
         */
        val count: Int
            get() = cacheLimit

        fun postNote(context: Context, bean: AIP0200) {
            val `val` = JSONObject()
            `val`["mark"] = "QA"
            `val`["noteType"] = "7"
            // The rendered answer is trimmed before a fixed disclaimer line is appended on its own
            // line.
            val note = buildAnswerText(bean.content).toString().trim() + "\n【内容由Zenora AI生成，仅供参考】"
            `val`["noteComment"] = note
            // The displayed question is used when present. An empty or null one falls back to the
            // raw question.
            val question = if (TextUtils.isEmpty(bean.showQuestion)) bean.question else bean.showQuestion
            `val`["noteSource"] = question
            HttpRequests.postJsonWithPayload(
                ApiUrls.NoteSaveAiUrl(),
                `val`.toJSONString(),
                AddNoteCallback(context)
            )
        }
    }
}
