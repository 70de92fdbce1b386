/*
 * Shows the detail page for one organisation, identified by the orgCode and keyword intent extras.
 * loadData hands an anonymous TaskCallback to TaskRunner, whose execute starts four independent
 * requests: base info, main authors, literature and key subjects. Each request reports its result
 * under its own string key into a four-slot ResultCollector, and bindView runs once that collector
 * is complete. bindView then shows either the empty page or the header, tabs and list. Tabs and
 * list sections are built in the same order under the same emptiness checks, so tab i matches list
 * item i, and two boolean flags stop tab selection and list scrolling from driving each other in a
 * loop.
 */
package com.drarorel.client.core.aiplus.main

import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter9.ItemHolderFactory2
import app.binding.MainTabBinding
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.prompt.AiHelper
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.literature.AOD0100
import com.drarorel.client.bean.literature.AOD0200
import com.drarorel.client.bean.literature.AOD0201
import com.drarorel.client.bean.literature.AOD0300
import com.drarorel.client.bean.literature.AOD0301
import com.drarorel.client.bean.literature.AOD020101
import com.drarorel.client.core.base.main.BaseActivity
import com.google.android.material.tabs.TabLayout
import okhttp3.Headers

/**
 * Implements View.OnClickListener so the layout's click handler can route the back button to
 * onClick.
 */
class AiOrgDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initContentView; every other method reads it, so it must be set before init
     * runs.
     */
    private lateinit var binding: MainTabBinding
    /**
     * Created only by updateAdapter, the first time the RecyclerView has no adapter.
     */
    private lateinit var adapter: ItemHolderFactory2
    /**
     * True only while onTabSelected is scrolling the list, so onScrolled does not pick a different
     * tab during that scroll.
     */
    private var scrollingToTab = false
    /**
     * True while onScrolled selects a tab, so onTabSelected does not scroll the list back to that
     * tab.
     */
    private var syncingTabFromScroll = false

    /**
     * Read from the intent in initData. It is sent as the AFC term in the author and literature
     * searches, and as the orgCode field in the base-info and key-subject requests.
     */
    private var orgCode: String = ""
    /**
     * Expected to hold a JSON array of strings, and each element becomes one SU term in the author
     * and literature searches. When it is empty, no SU terms are sent.
     */
    private var keyword: String = ""

    // 数据（防null）
    private var baseInfo = JSONArray()
    /**
     * Set from the key-subject response; when it is empty, that tab and its list section are left
     * out.
     */
    private var keySubjects = JSONArray()
    /**
     * Replaced as a whole by queryAuthors when the author details come back non-empty.
     */
    private var authors = arrayListOf<AOD0201>()
    /**
     * Filled by queryLiterature, which stops adding once the list holds five entries.
     */
    private var literatures = arrayListOf<AOD0301>()

    /**
     * Sections passed to the adapter; buildListItems rebuilds them in the same order as the tabs.
     */
    private val listItems: MutableList<Any> = mutableListOf()

    companion object {

    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.tab_container_layout2)
        // Routes clicks declared in the layout to onClick.
        binding.setClickHandler(this)
    }

    override fun init() {
        // initData must come first, because every query reads orgCode and keyword.
        initData()
        loadData()
    }

    private fun initData() {
        // Both extras are required: if either one is missing, !! throws NullPointerException
        // before any request starts.
        orgCode = intent.getStringExtra("orgCode")!!
        keyword = intent.getStringExtra("keyword")!!
    }

    private fun loadData() {
        TaskRunner.run(object : TaskCallback {
            // One slot for each result key: BASE_INFO, ORG_AUTHOR, ORG_LITERATURE and KEY_SUBJECT.
            // Each shown branch of the queries reports its key once, and putAndCheck also stores
            // null values, so a failed request still fills its slot.
            private var cache = ResultCollector(4) // 4个接口的结果
            private var startTime: Long = 0

            // Starts over with an empty four-slot collector and drops any results gathered so far.
            override fun reset() { cache = ResultCollector(4) }

            override fun onResult(key: Any, value: Any?) {
                // Every caller in this class passes one of the four String keys, so this cast
                // holds.
                putAndCheck(key as String, value)
            }

            override fun execute() {
                startTime = System.currentTimeMillis()
                // Nothing orders the four responses. Each one writes only its own fields, and the
                // bind waits until all four have reported.
                queryBaseInfo(this)
                queryOrgAuthors(this)
                queryLiterature(this)
                queryKeySubjects(this)
            }

            private fun putAndCheck(key: String, value: Any?) {
                cache.put(key, value)
                // bindView runs only after the last of the four results has been put.
                if (cache.isComplete) {
                    onAllLoaded()
                }
            }

            private fun onAllLoaded() {
                bindView()
            }
        })
    }

    // 3. 视图初始化
    private fun bindView() {
        // 判空提前
        if (isDataEmpty()) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2) // 空页
            return
        }

        // 更新基础信息显隐
        updateBaseInfoVisibility()

        // 设置Tab
        setupTabs()

        // 构建listItems
        buildListItems()

        // 更新适配器（第一次才初始化）
        updateAdapter()

        // 监听
        setupTabListener()
        setupScrollListener()

        ViewAnimatorUtils.showChild(binding.viewAnimator, 1) // 正常页
    }

    /**
     * Adds one tab for each non-empty section, in the order key subjects, authors, literature,
     * which matches buildListItems, so a tab's position equals its list index. Example: with no
     * key subjects but with authors and literature, there are two tabs: 0 for authors and 1 for
     * literature.
     */
    private fun setupTabs() {
        // Clears tabs left from an earlier bind so they are not duplicated.
        binding.tabLayout.removeAllTabs()

        if (!keySubjects.isEmpty()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("重点学科"))
        }
        if (!authors.isEmpty()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("机构主要作者"))
        }
        if (!literatures.isEmpty()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("机构文献"))
        }
    }

    /**
     * baseInfo counts here even though it has no tab, so base info alone is enough to show the
     * normal page with only the header.
     */
    private fun isDataEmpty(): Boolean {
        return baseInfo.isEmpty()
                && keySubjects.isEmpty()
                && authors.isEmpty()
                && literatures.isEmpty()
    }
    /**
     * Wraps each non-empty data set in its section bean. Base info is not a list section, because
     * contentLayout shows it instead.
     */
    private fun buildListItems() {
        // Cleared first so that a repeated bind does not stack sections.
        listItems.clear()

        if (!keySubjects.isEmpty()) {
            listItems.add(AOD0100().apply { array = keySubjects })
        }
        if (!authors.isEmpty()) {
            listItems.add(AOD0200().apply { list = authors })
        }
        if (!literatures.isEmpty()) {
            listItems.add(AOD0300().apply { list = literatures })
        }
    }

    /**
     * 获取机构主要作者
     */
    private fun queryOrgAuthors(callback: TaskCallback) {
        // --- 组装 q 对象的自定义子项 (childItems) ---
        val searchLogicGroup = JSONObject().apply {
            put("title", "\u68c0\u7d22\u6846") // "检索框"
            put("logic", "AND")
            // The items are AND-combined: one SU topic term for each keyword, then the AFC
            // organisation term. Example: keyword ["x","y"] gives three items in this order: SU x,
            // SU y, AFC orgCode.
            val items = JSONArray()

            // 1. 动态添加主题 (SU) - 只有当 keyword 有值时才添加
            if (!TextUtils.isEmpty(keyword)) {
                // If keyword is not a JSON array, parsing throws here. The error is printed, and
                // the request carries only the organisation term.
                try {
                    val keywords = JSON.parseArray(keyword)
                    // A null or empty parse result adds no SU terms.
                    if (keywords != null && !keywords.isEmpty()) {
                        for (i in 0 until keywords.size) {
                            val k = keywords.getString(i)
                            val term = JSONObject().apply {
                                put("key", "")
                                put("logic", "AND")
                                put("operator", "TOPRANK")
                                put("title", "\u4e3b\u9898") // "主题"
                                put("uf", "SU")
                                put("uv", k)
                            }
                            items.add(term)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 2. 添加机构代码 (固定项)
            val orgTerm = JSONObject().apply {
                put("key", "")
                put("logic", "AND")
                put("operator", "DEFAULT")
                put("title", "\u673a\u6784\u4ee3\u7801") //机构代码
                put("uf", "AFC")
                put("uv",orgCode)
            }
            // This term is always appended, so the group has at least one item even when there are
            // no keywords.
            items.add(orgTerm)

            put("items", items)
        }

        // --- 组装 q 对象 ---
        val qObject = JSONObject().apply {
            put("title", "")
            put("logic", "AND")

            // The top-level items array stays empty, and every condition is carried in childItems.
            put("items", JSONArray())

            // 检索框/自定义项列表
            val childItems = JSONArray()
            childItems.add(searchLogicGroup)
            put("childItems", childItems)
        }

        // --- 组装最终 Body ---
        val requestBody = JSONObject().apply {
            put("id", "AUC")
            put("size",10)
            put("start", 1)
            put("query", JSONObject().apply {
                put("product", "CJFQ,CAPJ,CJTL,CDFD,CMFD,CPFD,IPFD,CPVD,CCND,WBFD,SCSF,SCHF,SCSD,SNAD,CCJD,CJFN,CCVD")
                put("select", "拼音刊名")
                put("extend", 1)
                put("sequence", "DESC")
                put("start", "1")
                put("size", "10")
                put("q", qObject)
            })
        }
        // When checkCacheExpiry calls onStart, ORG_AUTHOR is reported as null and no request is
        // made. Only onFailure runs the two-step author lookup.
        AiHelper.helper.checkCacheExpiry(object : AiHelper.AnswerRenderer.CacheCallback {
            override fun onStart() {
                callback.onResult("ORG_AUTHOR",null)
            }

            override fun onFailure() {
                // Step one searches for author codes using requestBody. Step two, queryAuthors,
                // fetches the details for those codes.
                val targetUrl = ApiUrls.aiQuickstartGroupUrl()
                HttpRequests.getJsonWithOptionalToken(
                    targetUrl,
                    requestBody.toJSONString(),
                    object : ActivityAwareCallback(this@AiOrgDetailsActivity) {
                        override fun onError(e: Exception) {
                            callback.onResult("ORG_AUTHOR",null)
                        }

                        override fun parseResponse(
                            statusCode: Int,
                            headers: Headers,
                            body: String
                        ) {
                            val json = JSON.parseObject(body)
                            // This endpoint signals success with the numeric code 0, while the
                            // base-info, author-detail and key-subject requests compare code with
                            // the string "200".
                            if (json.getIntValue("code") == 0) {
                                val dataArray = json.getJSONArray("data")
                                if (dataArray != null && !dataArray.isEmpty()) {
                                    // The author codes sit in the nested data array of the first
                                    // element.
                                    val aoddArray =
                                        dataArray.getJSONObject(0).getJSONArray("data")
                                    if (aoddArray != null && !aoddArray.isEmpty()) {
                                        val list=JSON.parseArray(aoddArray.toJSONString(),AOD020101::class.java) as ArrayList<AOD020101>
                                        // Only the first six codes are kept, joined with " + ".
                                        // For example, eight codes c1 to c8 become "c1 + c2 + c3 +
                                        // c4 + c5 + c6", and fewer than six are all used.
                                        val str=list.take(6).joinToString(" + "){it.code}
                                        // ORG_AUTHOR is not reported on this branch. queryAuthors
                                        // reports it instead, so the key is still filled once.
                                        queryAuthors(str,callback)
                                    }else{
                                        callback.onResult("ORG_AUTHOR",null)
                                    }

                                }else{
                                    callback.onResult("ORG_AUTHOR",null)
                                }
                            }else{
                                callback.onResult("ORG_AUTHOR",null)
                            }
                        }
                    },
                    true
                )
            }
        })
    }


    /**
     * Second step of the author lookup. It reports ORG_AUTHOR as null for onStart, a request
     * error, a code other than "200" or an empty dataList, and otherwise reports the parsed list.
     */
    private fun queryAuthors(auCode: String?,callback: TaskCallback){
        AiHelper.helper.checkCacheExpiry(object :AiHelper.AnswerRenderer.CacheCallback{
            override fun onStart() {
                callback.onResult("ORG_AUTHOR",null)
            }

            override fun onFailure() {
                val json= JSONObject().apply {
                    // auCode carries the " + "-joined string built by queryOrgAuthors.
                    put("auCode",auCode) // 作者代码
                }
                HttpRequests.getJsonWithOptionalToken(
                    ApiUrls.authorInfoDataSearchUrl(),
                    json.toJSONString(),
                    object : ActivityAwareCallback(this@AiOrgDetailsActivity) {
                        override fun onError(e: Exception) {
                            callback.onResult("ORG_AUTHOR",null)
                        }

                        override fun parseResponse(
                            statusCode: Int,
                            headers: Headers,
                            body: String
                        ) {
                            val json=JSON.parseObject(body)
                            val code=json.getString("code")
                            if (code.equals("200")){
                                val dataList=json.getJSONArray("dataList")
                                if (dataList!=null &&!dataList.isEmpty()){
                                    // This replaces the authors field, and bindView reads the
                                    // field rather than the value given to the collector.
                                    authors=JSON.parseArray(dataList.toJSONString(),AOD0201::class.java) as ArrayList<AOD0201>
                                    callback.onResult("ORG_AUTHOR",authors)
                                }else{
                                    callback.onResult("ORG_AUTHOR",null)
                                }
                            }else{
                                callback.onResult("ORG_AUTHOR",null)
                            }
                        }
                    },
                    true
                )
            }
    })
}

    /**
     * 获取机构简介信息
     */
    private fun queryBaseInfo(callback: TaskCallback) {
        // As in the other queries, onStart reports BASE_INFO as null without a request, and only
        // onFailure fetches.
        AiHelper.helper.checkCacheExpiry(object :AiHelper.AnswerRenderer.CacheCallback{
            override fun onStart() {
                callback.onResult("BASE_INFO",null)
            }

            override fun onFailure() {
                val json= JSONObject().apply {
                    put("orgCode",orgCode) // 机构代码
                }
                HttpRequests.getJsonWithOptionalToken(
                    ApiUrls.instInfoUrl(),
                    json.toJSONString(),
                    object : ActivityAwareCallback(this@AiOrgDetailsActivity) {
                        override fun onError(e: Exception) {
                            callback.onResult("BASE_INFO",null)
                        }

                        override fun parseResponse(
                            statusCode: Int,
                            headers: Headers,
                            body: String
                        ) {
                            val json=JSON.parseObject(body)
                            val code=json.getString("code")
                            if (code.equals("200")){
                                //获取dataList数组
                                baseInfo=json.getJSONArray("dataList") ?: JSONArray()
                                // An empty dataList reports null and leaves baseInfo empty, which
                                // later hides contentLayout.
                                if (!baseInfo.isEmpty()){
                                    // The header is filled as soon as this response arrives, even
                                    // before the other results: AF from the first record goes to
                                    // the subtitle and AR to the title.
                                    binding.subtitleText.text=baseInfo.getJSONObject(0).getString("AF")
                                    binding.titleText.text=baseInfo.getJSONObject(0).getString("AR")
                                    callback.onResult("BASE_INFO",baseInfo)
                                }else{
                                    callback.onResult("BASE_INFO",null)
                                }
                            }else{
                                callback.onResult("BASE_INFO",null)
                            }
                        }
                    },
                    true
                )
            }
        })
    }

    /**
     * 获取机构的重点学科
     */
    private fun queryKeySubjects(callback: TaskCallback) {
        // Asks for up to five key-subject records starting at 0, filtered by orgCode.
        val json= JSONObject().apply {
            put("platformId","10") // 接口平台
            put("resourceId","21")   // 资源的id
            put("stype","xk") // 类型
            put("size",5) // 查询数量
            put("start",0) // 开始标签
            put("orgCode",orgCode)
        }
        AiHelper.helper.checkCacheExpiry(object : AiHelper.AnswerRenderer.CacheCallback {
            override fun onStart() {
                callback.onResult("KEY_SUBJECT",null)
            }

            override fun onFailure() {
                HttpRequests.getJsonWithOptionalToken(ApiUrls.instSearchUrl(),json.toJSONString(),
                    object : ActivityAwareCallback(this@AiOrgDetailsActivity) {
                        override fun onError(e: Exception) {
                            callback.onResult("KEY_SUBJECT",null)
                        }

                        override fun parseResponse(
                            statusCode: Int,
                            headers: Headers,
                            body: String
                        ) {
                            val json=JSON.parseObject(body)
                            if (json.getString("code").equals("200")){
                                // Unlike base info, an empty dataList is still reported as a
                                // non-null empty array, and bindView then leaves out the
                                // key-subject tab.
                                keySubjects=json.getJSONArray("dataList") ?: JSONArray()
                                callback.onResult("KEY_SUBJECT",keySubjects)
                            }else{
                                callback.onResult("KEY_SUBJECT",null)
                            }
                        }
                    },
                    true
                )
            }
        })

    }

    /**
     * 获取机构的文献
     */
    private fun queryLiterature(callback: TaskCallback) {
        // Literature search for up to five records, sorted by CF in descending order, returning
        // the fields listed in select.
        val queryBody = JSONObject()
        queryBody.put("product", "CJFQ,CPFD,CDFD,IPFD,CMFD,CCJD,CCND,CAPJ")
        // 指定要返回的具体字段
        queryBody.put("select", "TI,AU,LY,PT,DB,YE,QI,CF,DFR,FN,FILETYPE,AB,TAG,FTP")
        queryBody.put("extend", 0)
        queryBody.put("sort", "CF")
        queryBody.put("sequence", "DESC")
        queryBody.put("start", 1)
        queryBody.put("size", 5)

        // 组装 q 对象
        val qObject = JSONObject()
        qObject.put("title", "") // 对应 q.title = ""
        qObject.put("logic", "AND")
        qObject.put("items", JSONArray()) // 对应 q.items = []

        // childItems 包含一个名为 "检索框" 的对象，其 items 对应检索词列表
        val childItems = JSONArray()
        val searchLogicGroup = JSONObject().apply {
            put("title", "\u68c0\u7d22\u6846") // Unicode 的 "检索框"
            // This group is OR-combined, while the author search group uses AND. The keyword terms
            // and the organisation term are built the same way in both.
            put("logic", "OR")
            val items = JSONArray()

            // 拼接关键词项：{"key":"","logic":"AND","operator":"TOPRANK","title":"主题","uf":"SU","uv":"关键词"}
            if (!TextUtils.isEmpty(keyword)) {
                try {
                    val keywords = JSON.parseArray(keyword)
                    if (keywords != null && !keywords.isEmpty()) {
                        for (i in 0 until keywords.size) {
                            val k = keywords.getString(i)
                            val searchTerm = JSONObject().apply {
                                put("key", "")
                                put("logic", "AND")
                                put("operator", "TOPRANK")
                                put("title", "\u4e3b\u9898") // Unicode 的 "主题"
                                put("uf", "SU")
                                put("uv", k)
                            }
                            items.add(searchTerm)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The organisation term is appended after the keyword terms in every case.
            val orgTerm = JSONObject().apply {
                put("key", "")
                put("logic", "AND")
                put("operator", "DEFAULT")
                put("title", "\u673a\u6784\u4ee3\u7801")
                put("uf", "AFC")
                put("uv",orgCode)
            }
            items.add(orgTerm)

            put("items", items)
        }

        childItems.add(searchLogicGroup)
        qObject.put("childItems", childItems)

        queryBody.put("q", qObject)

        // Serialized once before the cache check, so the callback only sends this string.
        val bodyString = queryBody.toJSONString()
        AiHelper.helper.checkCacheExpiry(object :AiHelper.AnswerRenderer.CacheCallback{
            override fun onStart() {
                callback.onResult("ORG_LITERATURE",null)
            }

            override fun onFailure() {
                HttpRequests.getJsonWithOptionalToken(
                    ApiUrls.aiQuickstartQueryUrl(),
                    bodyString,
                    object : ActivityAwareCallback(this@AiOrgDetailsActivity) {
                        override fun onError(e: Exception) =
                            callback.onResult("ORG_LITERATURE", null)

                        override fun parseResponse(code: Int, headers: Headers, body: String) {
                            // There is no code check here. Success depends only on a non-empty
                            // data.data array, and a missing data object yields null through ?.
                            // and reports null.
                            val data = JSON.parseObject(body).getJSONObject("data")
                            val dataArray = data?.getJSONArray("data")
                            if(dataArray==null|| dataArray.isEmpty()){
                                callback.onResult("ORG_LITERATURE",null)
                            }else{
                                // Each record's metadata is a list of name/value pairs. Every
                                // known name is copied into the matching AOD0301 field, and
                                // unknown names are ignored.
                                for (i in 0 until dataArray.size){
                                    val b=AOD0301()
                                    // A record without a metadata array is skipped and never
                                    // added.
                                    val metaData=dataArray.getJSONObject(i).getJSONArray("metadata") ?: continue
                                    for (j in 0 until metaData.size){
                                        val k=metaData.getJSONObject(j)
                                        val keyName=k.getString("name")
                                        val keyVal=k.getString("value") ?: continue
                                        if (keyName=="LY"){
                                            // A field whose value is missing is skipped above, so
                                            // the !! never throws.
                                            b.publisher=keyVal!!
                                        }
                                        if (keyName=="AB"){
                                            b.desc=keyVal!!
                                        }
                                        if (keyName=="AU"){
                                            b.author=keyVal!!
                                        }
                                        if (keyName=="TI"){
                                            b.title=keyVal!!
                                        }
                                        if (keyName=="YE"){
                                            b.year=keyVal!!
                                        }
                                        if (keyName=="QI"){
                                            b.month=keyVal!!
                                        }
                                        if (keyName=="DFR"){
                                            b.downloadNum=keyVal!!
                                        }
                                        if (keyName=="DB"){
                                            b.db=keyVal!!
                                        }
                                        if (keyName=="FN"){
                                            b.code=keyVal!!
                                        }
                                        if (keyName=="CF"){
                                            b.cf=keyVal!!
                                        }
                                        if (keyName=="PT"){
                                            b.publishTime=keyVal!!
                                        }
                                    }
                                    // The size check runs before add, so at most five records are
                                    // kept. With literatures starting empty and seven records with
                                    // metadata, the first five are added and the loop then stops.
                                    if (literatures.size==5){
                                        break
                                    }
                                    literatures.add(b)
                                }
                                // Reports the literatures list itself, and that is the same list
                                // buildListItems reads.
                                callback.onResult("ORG_LITERATURE",literatures)
                            }
                        }
                    },
                    true
                )
            }
        })
    }

    /**
     * The tab position is used directly as the list index, which relies on setupTabs and
     * buildListItems using the same order.
     */
    private fun scrollListToPosition(position: Int) {
        binding.monitorView.scrollToPosition(position)
        val layoutManager = binding.monitorView.layoutManager as LinearLayoutManager
        // Places the item's top flush with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(position, 0)

    }

    // 4. 重复调用时只刷新 adapter
    private fun updateAdapter() {
        // Only the first bind creates the adapter and layout manager; later binds just replace the
        // data.
        if (binding.monitorView.adapter == null) {
            adapter = ItemHolderFactory2()
            binding.monitorView.layoutManager = LinearLayoutManager(this)
            binding.monitorView.setCompatAdapter(adapter)
        }
        adapter.setData(listItems)
    }

    private fun setupScrollListener() {
        binding.monitorView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignores scroll events caused by a tab click, so the clicked tab stays selected.
                if (scrollingToTab) return
                val tabCount = binding.tabLayout.tabCount
                // With no tabs there is nothing to sync, and this also keeps coerceIn from
                // receiving the empty range 0..-1, which would throw.
                if (tabCount == 0) return
                syncingTabFromScroll = true
                try {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstCompletelyVisibleItem =
                        layoutManager.findFirstVisibleItemPosition()
                    // The first visible list position chooses the tab, clamped to the range of
                    // tabs. With three tabs, position 5 selects tab 2, and -1 (no visible item)
                    // selects tab 0.
                    val targetPosition =
                        firstCompletelyVisibleItem.coerceIn(0, tabCount - 1)
                    binding.tabLayout.getTabAt(targetPosition)?.select()
                } finally {
                    // Reset in finally so that an early return or exception does not leave tab
                    // clicks blocked.
                    syncingTabFromScroll = false
                }

            }
        })
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This selection came from onScrolled and the list is already at that section, so
                // it is not scrolled again.
                if (syncingTabFromScroll) {
                    return
                }
                scrollingToTab = true
                val targetPosition = tab.position
                scrollListToPosition(targetPosition)
                scrollingToTab = false
            }

            // Tapping the tab that is already selected does nothing, so it does not scroll back to
            // its section.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    // 更新基础信息可见性
    private fun updateBaseInfoVisibility() {
        // The header area is shown only when base info has at least one record.
        val visibility = if (!baseInfo.isEmpty()) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = visibility
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clicks on any other view are ignored.
            R.id.back_button -> ActivityNavigator.finish(this)
            else -> {}
        }
    }

}
