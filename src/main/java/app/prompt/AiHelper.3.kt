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

        interface ListCallback {
            fun onBegin()
            fun onData(totalCount: Int, itemsList: java.util.ArrayList<String>)
        }

        interface ChartCallback {
            fun onList(list: Int, list2: MutableList<String>?)
            fun onComplete(cur_show: Boolean)
        }

        interface ActionCallback {
            fun onOpen()
            fun onClose()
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

        fun postEventStream(
            url: String,
            params: String,
            listener: SseListener
        ) {
            val requestBody: RequestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                params
            )
            // A new client is built for each stream. The read timeout is 0 so that a long gap
            // between events does not end the stream.
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(45000, TimeUnit.MILLISECONDS) // 连接超时
                .readTimeout(0, TimeUnit.MILLISECONDS) // 不限制读取超时（长连接）
                .writeTimeout(45000, TimeUnit.MILLISECONDS)
                .build()
            val factory = EventSources.createFactory(client)
            val request: Request = Request.Builder()
                .url(url)
                .addHeader("Lid", AccountPrefs.getLoginUid())
                .addHeader("Ecp_clientid", ClientIdProvider.getClientId())
                .post(requestBody)
                .build()
            // Events for this request are delivered to listener.
            val eventSource = factory.newEventSource(request, listener)
            // 主动开始连接
            eventSource.request()
        }

        fun loadAipResult(
            safeView: View,
            aip: AIP0200?,
            callback: ActionCallback?
        ) {
            // The task goes through checkCacheExpiry rather than running directly.
            checkCacheExpiry(AipResultTask(aip, callback, safeView))
        }

        /**
         * This splits the text around h1–h3 tags and keeps the tags as their own entries. For
         * example, "a<h2>b</h2>" gives ["a", "<h2>", "b", "</h2>"]. Empty text between adjacent
         * tags is not added, and empty input gives an empty list.
         */
        fun splitHeadingTags(input: String): java.util.ArrayList<String> {
            // 匹配<h1>|<h2>|<h3>标签（包含结束标签）
            val resultList = ArrayList<String>()
            val matches = Regex("</?h[1-3]>").findAll(input)
            var lastEnd = 0
            for (match in matches) {
                val start: Int = match.range.first
                // range.last is inclusive, so adding 1 gives the exclusive end used by substring.
                val end: Int = match.range.last + 1
                // 添加标签前的非h标签文本（如果有）
                if (start > lastEnd) {
                    resultList.add(input.substring(lastEnd, start))
                }
                // 添加h标签
                resultList.add(match.value)
                lastEnd = end
            }
            // 添加剩余的非h标签文本
            if (lastEnd < input.length) {
                resultList.add(input.substring(lastEnd))
            }
            return resultList
        }

        fun isVersionNumber(text: String): Boolean {
            // "1.2.3" matches. "", "1." and ".1" do not.
            val pattern = Regex("^\\d+(\\.\\d+)*$")
            return pattern.matches(text)
        }

        // Assigned in the companion's initializer
        private val cacheLimit: Int
        private val cacheHash: HashMap<String, Any>

        fun cacheChartView(recordKey: String, eChartsWebView: EChartsWebView) {
            // This is first-in, first-out eviction. Once the key list reaches getCount(), the
            // oldest entry's WebView is destroyed and its key removed from both the map and the
            // list. The two must keep the same keys.
            if (getListCache().size >= getCount()) {
                val view: WebView? = getHashCache()[getListCache()[0]] as EChartsWebView?
                view?.destroy()
                getHashCache().remove(getListCache()[0])
                getListCache().removeAt(0)
            }
            // A key that is already cached is added again at the end rather than moved.
            getListCache().add(recordKey)
            getHashCache()[recordKey] = eChartsWebView
        }

        fun isChineseNumeral(text: String): Boolean {
            // This matches only runs of 一 to 十, such as "二十三". "零", "百" and "" do not match.
            val pattern = Regex("^[一二三四五六七八九十]+$")
            return pattern.matches(text)
        }

        fun openLink(context: Context?, url: String?) {
            // A null context does nothing. A null or empty url opens the default page instead of a
            // question.
            context?.let {
                if (android.text.TextUtils.isEmpty(url)) {
                    app.activity.ActivityNavigator.startAiPlus(it)
                } else {
                    app.activity.ActivityNavigator.startAiPlus(it, url)
                }
            }
        }

        fun getFileBaseName(file: File?): String? {
            var fileName: String? = null
            try {
                val absolutePath = file?.absolutePath
                if (absolutePath != null) {
                    // For "/a/b/report.pdf" this gives "report". With no dot, or a dot only in a
                    // directory name, end is before start, substring throws, and "" is returned. A
                    // null file returns null.
                    val start = absolutePath.lastIndexOf("/") + 1
                    val end = absolutePath.lastIndexOf(".")
                    // trim
                    fileName = absolutePath.substring(start, end).trim { it <= ' ' }
                }
            } catch (e: Exception) {
                fileName = ""
            }
            return fileName
        }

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
            // aiSearch picks which body builder is used, and both receive the same paging values.
            val queryJson = if (aiSearch) {
                buildSearchRequest(query, page, pageSize)
            } else {
                buildQueryJson(query, page, pageSize)
            }
            // The encrypted value comes only from constants, so it is the same for every query.
            val encryptedParam = RequestSigner.encryptPayload(
                AppConstants.SEARCH_PARAM, AppConstants.SEARCH_KEY
            )
            // LinkedHashMap keeps "q" ahead of "service" in the posted parameters.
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

        @Throws(IOException::class)
        fun writeUserComment(
            inputFile: File,
            outputFile: File,
            value: String
        ) {
            // The copy overwrites outputFile, so only the copy's EXIF is changed and inputFile
            // stays untouched.
            inputFile.copyTo(outputFile, true)
            val exif = ExifInterface(outputFile.absolutePath)
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, value)
            // Nothing is written to the file until saveAttributes, which can throw IOException.
            exif.saveAttributes()
        }

        fun loadByTitle(
            safeView: View,
            query: String?,
            callback: ItemsListener?
        ) {
            val queryJson = buildFundQuery(query)
            // An empty fund query means the title could not be turned into one, so the research
            // query is sent instead.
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

        fun checkV8Available(context: Context?, callback: BoolCallback?) {
            // When the user is logged out, nothing is sent and the callback is never called.
            if (AccountPrefs.isLoggedIn()) {
                HttpRequests.putWithUid(
                    "V8",
                    ApiUrls.acceptAgreementUrl(AccountPrefs.getLoginUid()),
                    LoginCheckCallback(
                        callback,
                        context
                    )
                )
            }
        }

        fun loadResearchFields(safeView: View, query: String?, dataListener: DataListener?) {
            // An empty result means there are no research fields, so the author-count request is
            // used instead. The query is built twice, once for the check and once for the call.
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

        fun buildResearchFieldsQuery(query: String?): String {
            var json = ""
            try {
                val paramsAndResearchFields = JSON.parseObject(query).getJSONObject("intentMessage")
                    .getJSONObject("condition")
                val researchFields = paramsAndResearchFields.getJSONArray("researchFields")
                val startYear = paramsAndResearchFields.getString("startYear")
                val endYear = paramsAndResearchFields.getString("endYear")

                val json2 =
                    JSON.parseObject("{\"id\":\"AFC\",\"query\":{\"product\":\"CJFQ,CAPJ,CJTL,CDFD,CMFD,CPFD,IPFD,CPVD,CCND,WBFD,SCSF,SCHF,SCSD,SNAD,CCJD,CJFN,CCVD\",\"select\":\"拼音刊名\",\"extend\":1,\"sequence\":\"DESC\",\"start\":1,\"size\":10,\"q\":{\"title\":\"\",\"logic\":\"AND\",\"items\":[],\"childItems\":[{\"title\":\"检索框\",\"logic\":\"OR\",\"items\":[]}]}},\"size\":10,\"start\":1}")
                val jsonQGroup = json2
                    .getJSONObject("query")
                    .getJSONObject("q")
                    .getJSONArray("childItems")
                    .getJSONObject(0)
                    .getJSONArray("items")
                // 只有添加了研究领域才返回查询条件
                var jn = true
                // Each research field becomes its own SU item. The result is returned only when at
                // least one field was added, and the year items alone never make it non-empty.
                if (researchFields != null && !researchFields.isEmpty()) {
                    //添加研究领域到json
                    val n1 = researchFields.size
                    for (i1 in 0 until n1) {
                        val itemObj1 = JSONObject()
                        itemObj1.put("key", "")
                        itemObj1.put("uf", "SU")
                        itemObj1.put("logic", "AND")
                        itemObj1.put("title", "主题")
                        itemObj1.put("operator", "TOPRANK")
                        itemObj1.put("uv", researchFields[i1])
                        jsonQGroup.add(itemObj1)
                    }
                    jn = false
                }
                //添加起始年份结束年份
                val itemObj21 = JSONObject()
                itemObj21.put("key", "")
                itemObj21.put("uf", "YE")
                itemObj21.put("logic", "AND")
                itemObj21.put("title", "日期")
                itemObj21.put("operator", "GE")
                // A missing startYear defaults to the current year minus 8 as an Int, so the range
                // runs from Y-8 to Y. A given startYear is passed on as its original string.
                itemObj21.put(
                    "uv",
                    if (TextUtils.isEmpty(startYear)) DateUtils2.currentYear() - 8 else startYear
                )
                jsonQGroup.add(itemObj21)
                val itemObj22 = JSONObject()
                itemObj22.put("key", "")
                itemObj22.put("uf", "YE")
                itemObj22.put("logic", "AND")
                itemObj22.put("title", "日期")
                itemObj22.put("operator", "LE")
                itemObj22.put(
                    "uv",
                    if (TextUtils.isEmpty(endYear)) DateUtils2.currentYear() else endYear
                )
                jsonQGroup.add(itemObj22)

                if (!jn) {
                    // 将整个封装后的JSONObject转为字符串
                    json = json2.toJSONString()
                }
            } catch (e: Exception) {
            }
            return json
        }

        fun loadSubjectList(
            safeView: View,
            query: String?,
            callback: ItemsListener2?
        ) {
            checkCacheExpiry(
                CodeListRequest(query, safeView, callback)
            )
        }

        fun buildAigcMetadata(sessionId: String?): String {
            val root = JSONObject()
            val aigc = JSONObject()
            aigc.put("Label", "1")
            aigc.put("ContentProducer", "Acme-Assistant")
            // The same sessionId fills ProduceID, ReservedCode1 and PropagateID.
            aigc.put("ProduceID", sessionId)
            aigc.put("ReservedCode1", sessionId)
            aigc.put("ContentPropagator", "Acme-Assistant")
            aigc.put("PropagateID", sessionId)
            aigc.put("ReservedCode2", "")
            aigc.put("DigitalSourceType", "trainedAlgorithmicMedia")
            root.put("AIGC", aigc)
            return root.toJSONString()
        }


        fun buildSubjectSearchJson(json: String?): String {
            var result = ""
            try {
                // 1. 解析原始JSON
                val condition = JSON.parseObject(json).getJSONObject("intentMessage")
                    .getJSONObject("condition")
                // 2. 获取核心JSONArray（值为主题词列表）
                val jsonArrayCore = condition.getJSONArray("fields")
                val isPku = condition.getBooleanValue("isPkuCore")

                // 3. 生成目标JSONObject
                val sourceJsonStr = "{\"id\":\"QK\",\"query\":{\"product\":\"CJFQ\",\"select\":\"拼音刊名\",\"extend\":1,\"sequence\":\"DESC\",\"start\":1,\"size\":10,\"q\":{\"title\":\"\",\"logic\":\"AND\",\"items\":[],\"childItems\":[{\"title\":\"检索框\",\"logic\":\"OR\",\"items\":[]}]}},\"size\":20,\"start\":1}"
                val targetObject =
                    JSON.parseObject(sourceJsonStr)

                // 4. 提取起始路径对象（childItems数组中的title为检索框的对象）
                val commonIysJsonArray = targetObject
                    .getJSONObject("query")
                    .getJSONObject("q")
                    .getJSONArray("childItems")
                    .getJSONObject(0)
                    .getJSONArray("items")

                // 只有添加了主题词才返回查询条件
                var jn = true
                // All fields are joined into one SU value, so ["A","B"] gives "A + B".
                if (jsonArrayCore != null && !jsonArrayCore.isEmpty()) {
                    //添加主题词到json
                    val itemObj = JSONObject()
                    itemObj.put("key", "")
                    itemObj.put("uf", "SU")
                    itemObj.put("logic", "AND")
                    itemObj.put("title", "主题")
                    itemObj.put("operator", "TOPRANK")
                    var str = ""
                    val n = jsonArrayCore.size
                    for (i in 0..n - 1) {
                        if (i == 0) {
                            str = jsonArrayCore.getString(i)
                        } else {
                            val str2 = jsonArrayCore.getString(i)
                            str = str + " + " + str2
                        }
                    }
                    itemObj.put("uv", str)
                    commonIysJsonArray.add(itemObj)
                    jn = false
                }
                // The core-journal filter is added only alongside subjects. With isPkuCore alone,
                // jn stays true and "" is returned.
                if (isPku) {
                    //添加是否包含核心期刊
                    val itemObj = JSONObject()
                    itemObj.put("key", "")
                    itemObj.put("uv", "Y")
                    itemObj.put("uf", "HX")
                    itemObj.put("logic", "AND")
                    itemObj.put("title", "核心期刊")
                    itemObj.put("operator", "TOPRANK")
                    commonIysJsonArray.add(itemObj)
                }
                if (!jn) {
                    // 将整个封装后的JSONObject转为字符串
                    result = targetObject.toJSONString()
                }
            } catch (e: Exception) {
            }
            return result
        }

        fun buildTrendTitle(session: AIP0200?): String {
            var title = ""
            try {
                //整理处理查询条件
                val parseObject = JSON.parseObject(session?.content)
                val subjectsJsonArray = parseObject
                    .getJSONObject("intentMessage")
                    .getJSONObject("condition")
                    .getJSONArray("subjects")
                // Subjects are joined with "、" into the title. A missing list, an empty list or
                // null content falls back to the fixed title.
                if (subjectsJsonArray != null && !subjectsJsonArray.isEmpty()) {
                    var str1 = ""
                    val n = subjectsJsonArray.size
                    for (i in 0..n - 1) {
                        if (i == 0) {
                            str1 = subjectsJsonArray.getString(i)
                        } else {
                            val str2 = subjectsJsonArray.getString(i)
                            str1 = str1 + "、" + str2
                        }
                    }
                    title = TextFormats.formatLocale("以下是关于“%s”方面的发文趋势", str1)
                } else {
                    title = TextFormats.formatLocale(
                        "%s",
                        "Acme Assistant为您找到相关期刊趋势图:"
                    )
                }
            } catch (e: Exception) {
                title = TextFormats.formatLocale("%s", "Acme Assistant为您找到相关期刊趋势图:")
            }
            return title
        }

        fun extractResearchFields(query: String?): String? {
            try {
                val parseObject = JSON.parseObject(query)
                val jsonArrayResearchFields = parseObject
                    .getJSONObject("intentMessage")
                    .getJSONObject("condition")
                    .getJSONArray("researchFields")
                // Returns null, not an empty array string, when the field is missing, empty or
                // unparseable.
                if (jsonArrayResearchFields != null && !jsonArrayResearchFields.isEmpty()) {
                    return jsonArrayResearchFields.toJSONString()
                } else {
                    return null
                }
            } catch (e: java.lang.Exception) {
                return null
            }
        }

        fun buildOrgNameJson(query: String?): String {
            try {
                val namesJsonArray = JSON.parseObject(query)
                    .getJSONObject("intentMessage")
                    .getJSONObject("condition")
                    .getJSONArray("names")
                // Names are joined with " + " into {"orgName": "..."}. A missing or empty list, or
                // a parse failure, returns "".
                if (namesJsonArray != null && !namesJsonArray.isEmpty()) {
                    val n = namesJsonArray.size
                    var str = ""
                    for (i in 0 until n) {
                        if (i == 0) {
                            str = namesJsonArray.getString(i)
                        } else {
                            str = str + " + " + namesJsonArray.getString(i)
                        }
                    }
                    val orgObject = JSONObject()
                    orgObject.put("orgName", str)
                    return orgObject.toJSONString()
                }
            } catch (e: Exception) {
            }
            return ""
        }

        fun buildSubjectQuery(keyword: String?, page: Int, pageSize: Int): String {
            // The template holds a sample keyword. Both the child item's Title and its first
            // Item's Value are overwritten below, so no trace of it remains. Everything else in
            // the template is fixed.
            val sourceJsonObject =
                JSON.parseObject("{\"Resource\":\"CROSSDB\",\"Rlang\":\"Both\",\"Classid\":\"XT2TAU6R\",\"QNode\":{\"QGroup\":[{\"Key\":\"subject\",\"Title\":\"\",\"Logic\":0,\"Items\":[],\"ChildItems\":[{\"Key\":\"\",\"Title\":\"主题：人工智能（模糊）\",\"Logic\":0,\"Items\":[{\"Key\":\"\",\"Title\":\"主题\",\"Logic\":0,\"Field\":\"SU\",\"Operator\":\"FUZZY\",\"Value\":\"人工智能\",\"Value2\":\"\",\"Vector\":\"MIX\"}],\"ChildItems\":[]}]},{\"Key\":\"exhibit\",\"Title\":\"\",\"Logic\":2,\"Items\":[{\"Key\":\"\",\"Title\":\"资讯\",\"Logic\":0,\"Field\":\"WXNRFL\",\"Operator\":\"DEFAULT\",\"Value\":4,\"Value2\":\"\"},{\"Key\":\"\",\"Title\":\"报纸非学术文献\",\"Logic\":1,\"Field\":\"WXLXBS\",\"Operator\":\"DEFAULT\",\"Value\":\"N\",\"Value2\":\"\"}]}]},\"ExScope\":\"1\",\"SearchType\":9,\"SearchFrom\":2,\"KuaKuCode\":\"BJCBUMS8,0L7V3BA6,AMXKB52K,71DBJ3UP,MDWWD5RU,PFXX76VT,FHV6YI3A\",\"sort\":\"FFD\",\"sortType\":\"DESC\",\"pageNum\":1,\"pageSize\":10,\"View\":\"changeDBOnlyFT\"}")
            val firstGroup = sourceJsonObject.getJSONObject("QNode")
                .getJSONArray("QGroup")
                .getJSONObject(0)
                .getJSONArray("ChildItems")
                .getJSONObject(0)
            firstGroup.put("Title", TextFormats.formatLocale("主题：%s（模糊）", keyword))
            val items = firstGroup.getJSONArray("Items")
            val firstItem = items.getJSONObject(0)
            firstItem.put("Value", keyword)
            // The template's pageNum and pageSize are replaced by the caller's values.
            sourceJsonObject.put("pageNum", page)
            sourceJsonObject.put("pageSize", pageSize)
            return JSON.toJSONString(sourceJsonObject)
        }

        fun stripUnderscoreSuffix(str: String?): String {
            val return_value: String
            if (StringUtils.isEmpty(str)) {
                return_value = ""
            } else if (str!!.contains("_")) {
                // Everything from the first underscore onward is removed. "abc_def_g" gives "abc",
                // "_x" gives "", and null or empty gives "".
                return_value = str.subSequence(0, str.indexOf("_")).toString()
            } else {
                return_value = str
            }
            return return_value
        }

        fun loadSummary(
            sid: String,
            page: Int,
            pageSize: Int,
        ) {
            HttpRequests.getWithUid(
                ApiUrls.appraiseSessionUrl(
                    sid, page, pageSize
                ), SilentTextCallback()
            )
        }

        fun toChineseNumber(num: Int): String {
            // Zero is handled here because the digit loop never writes a lone "零".
            if (num == 0) {
                return "零"
            }

            val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
            val units = arrayOf("", "十", "百", "千")
            val groupUnits = arrayOf("", "万", "亿", "兆")

            val numStr = num.toString()
            val length = numStr.length
            val sb = StringBuilder()
            var needZero = false

            for (i in 0 until length) {
                // Each digit is placed by its distance from the right: pos % 4 picks 十/百/千 and pos
                // / 4 picks the 万/亿 group. For 12345, the 1 is at pos 4, giving "一" plus "万".
                val digitChar = numStr[i]
                val digit = digitChar.code - '0'.code
                val pos = length - 1 - i
                val unitIndex = pos % 4
                val groupIndex = pos / 4

                // 处理零
                if (digit == 0) {
                    needZero = true
                } else {
                    // 添加零（如果需要）
                    if (needZero) {
                        sb.append("零")
                        needZero = false
                    }
                    // 添加数字和单位
                    sb.append(digits[digit]).append(units[unitIndex])
                }

                // 处理万、亿等单位（仅在每组的末尾添加）
                if (unitIndex == 0 && sb.isNotEmpty()) {
                    sb.append(groupUnits[groupIndex])
                }
            }

            var result = sb.toString()

            // 将"一十"简化为"十"
            result = result.replace("一十", "十")

            return result
        }
    }
}
