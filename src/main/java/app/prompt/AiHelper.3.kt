/*
 * Starts the data loads behind AI prompt screens and keeps a bounded cache of chart web views.
 * Most load methods either pass a task object to checkCacheExpiry, which takes it as a
 * CacheCallback, or send a request through HttpRequests with a listener object. Each load method
 * except loadDetail passes the caller's View and callback on together. Chart views are kept
 * oldest-first in getListCache() and by key in getHashCache(), and cacheChartView changes both
 * together so each listed key keeps its map entry.
 */
package app.prompt

import android.content.Context
import android.media.ExifInterface
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.client.ClientIdProvider
import app.compare.RequestSigner
import constants.AppConstants
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.util.DateUtils2
import app.util.StringUtils
import app.util.TextFormats
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.widget.EChartsWebView
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.sse.EventSources

// Members declared elsewhere in AiHelper and used below:
// private fun runTask(view: View, title: String?, list: ArrayList<*>?, query: String, callback: ItemsListener?)
// private fun sendResearchQuery(view: View, title: String?, callback: ItemsListener?)
// private fun buildFundQuery(title: String?): String
// fun buildSearchRequest(query: String?, page: Int, size: Int): String
// fun buildQueryJson(query: String?, page: Int, size: Int): String
// fun getHashCache(): HashMap<String, Any>
// fun getListCache(): ArrayList<String>
// fun getCount(): Int
// fun checkCacheExpiry(callback: CacheCallback)
abstract class AiHelper {

    companion object AnswerRenderer {

        interface ChartCallback {
            fun onList(list: Int, list2: MutableList<String>?)
            fun onComplete(cur_show: Boolean)
        }

        interface ItemsListener {
            fun onBegin()
            fun onData(totalCount: Int, items: List<*>?)
        }

        interface ItemsListener2 {
            fun onData(totalCount: Int, items: List<*>?)
            fun onEmpty()
        }

        interface DataListener {
            fun onEmpty()
            fun onData(items: List<*>?)
        }


        /**
         * No request is made here: an AipResultTask holding aip, callback and safeView goes to
         * checkCacheExpiry, and aip may be null since it is passed on unchecked.
         */
        fun loadAipResult(
            safeView: View,
            aip: AIP0200?,
            callback: ActionCallback?
        ) {
            checkCacheExpiry(AipResultTask(aip, callback, safeView))
        }



        // Taken from the cache accessors on first use
        private val cacheLimit: Int by lazy { getCount() }
        private val cacheHash: HashMap<String, Any> by lazy { getHashCache() }

        /**
         * Stores a chart view under recordKey, with getCount() as the number of entries allowed,
         * and destroys any view it drops so no WebView is kept after it leaves the cache.
         */
        fun cacheChartView(recordKey: String, eChartsWebView: EChartsWebView) {
            // An existing key is taken out first so it is never listed twice; its old view is
            // destroyed only when it is a different instance, so storing the same view again does
            // not destroy the view being kept.
            if (getListCache().remove(recordKey)) {
                val old = getHashCache().remove(recordKey) as EChartsWebView?
                if (old !== eChartsWebView) old?.destroy()
            }
            // The oldest entry sits at index 0. With getCount() 3 and list [a,b,c], adding d
            // destroys a's view and leaves [b,c,d]; re-adding b instead removes it, skips eviction
            // at size 2, and gives [c,d,b].
            if (getListCache().size >= getCount()) {
                val view: WebView? = getHashCache()[getListCache()[0]] as EChartsWebView?
                view?.destroy()
                getHashCache().remove(getListCache()[0])
                getListCache().removeAt(0)
            }
            // A key that is already cached is moved to the end.
            getListCache().add(recordKey)
            getHashCache()[recordKey] = eChartsWebView
        }




        /**
         * Posts to the URL that aiStopChatUrl builds from sid, with a CacheCallback2 as the
         * listener; nothing is returned to the caller.
         */
        fun loadDetail(sid: String) {
            HttpRequests.postWithLid(
                ApiUrls.aiStopChatUrl(sid),
                CacheCallback2())
        }

        fun loadSearchResult(
            safeView: View,
            query: String?,
            page: Int,
            pageSize: Int,
            callback: ListCallback?,
            aiSearch: Boolean,
        ) {
            // aiSearch only picks which builder makes the q payload; both get the same query, page
            // and pageSize.
            val queryJson = if (aiSearch) {
                buildSearchRequest(query, page, pageSize)
            } else {
                buildQueryJson(query, page, pageSize)
            }
            // The encrypted parameter and the plain SEARCH_KEY both go into the URL built by
            // aisearchQueryUrl.
            val encryptedParam = RequestSigner.encryptPayload(
                AppConstants.SEARCH_PARAM, AppConstants.SEARCH_KEY
            )
            // LinkedHashMap keeps the form fields in insertion order, q before service.
            val params: MutableMap<String, String> = LinkedHashMap()
            params.put("q", queryJson)
            params.put("service", "AI检索")
            HttpRequests.postParamsWithLid(
                ApiUrls.aisearchQueryUrl(encryptedParam, AppConstants.SEARCH_KEY),
                params, SearchResultCallback(safeView, callback)
            )
        }

        fun loadTrendData(
            safeView: View,
            query: String?,
            callback: ChartCallback?
        ) {
            checkCacheExpiry(
                ChartRequestTask(
                    query,
                    safeView,
                    callback
                )
            )
        }


        fun loadByTitle(
            safeView: View,
            query: String?,
            callback: ItemsListener?
        ) {
            // TextUtils.isEmpty treats null as empty, so a null or empty fund query falls back to
            // sendResearchQuery; otherwise runTask gets the title with no preset list.
            val queryJson = buildFundQuery(query)
            if (!android.text.TextUtils.isEmpty(queryJson)) {
                runTask(
                    safeView,
                    query,
                    null,
                    queryJson,
                    callback
                )
            } else {
                sendResearchQuery(safeView, query, callback)
            }
        }


        fun loadResearchFields(safeView: View, query: String?, dataListener: DataListener?) {
            // The query is built here for the test and built again for the GET body; a non-empty
            // one goes to the quickstart group URL with AipSearchListener, otherwise an
            // AuthorCountRequest goes through checkCacheExpiry.
            if (!TextUtils.isEmpty(buildResearchFieldsQuery(query))) {
                HttpRequests.getJson(
                    ApiUrls.aiQuickstartGroupUrl(),
                    buildResearchFieldsQuery(query),
                    AipSearchListener(
                        safeView,
                        query,
                        dataListener
                    )
                )
            } else {
                checkCacheExpiry(
                    AuthorCountRequest(
                        query,
                        dataListener,
                        safeView
                    )
                )
            }
        }


        fun loadSubjectList(
            safeView: View,
            query: String?,
            callback: ItemsListener2?
        ) {
            // As in loadTrendData, the whole request is a task handed to checkCacheExpiry, with
            // query passed on even when null.
            checkCacheExpiry(
                CodeListRequest(query, safeView, callback)
            )
        }









    }
}
