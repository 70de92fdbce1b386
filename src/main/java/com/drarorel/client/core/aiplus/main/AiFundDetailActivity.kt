/*
 * Loads up to five sections of detail for the fund named by the launching intent, then shows each
 * loaded section as one RecyclerView row with a matching tab. loadData starts a TaskRunner task
 * whose callback fires five requests, each through AiHelper's cache check with a CacheCallback
 * subclass. The subclass posts JSON over HTTP, writes parsed beans straight into this activity's
 * fields, then reports SUCCESS or FAIL under its key. Once the ResultCollector is complete, the
 * error child or bindView is shown. Scroll and tab listeners keep the selected tab and the first
 * visible row in step.
 */
package com.drarorel.client.core.aiplus.main

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter9.ItemHolderFactory
import app.binding.AppBarBinding5
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.prompt.AiHelper
import app.prompt.AiHelper.AnswerRenderer.CacheCallback
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.AFD.AFD0100
import com.drarorel.client.bean.AFD.AFD0101
import com.drarorel.client.bean.AFD.AFD0200
import com.drarorel.client.bean.AFD.AFD0300
import com.drarorel.client.bean.AFD.AFD0301
import com.drarorel.client.bean.AFD.AFD0400
import com.drarorel.client.bean.AFD.AFD0401
import com.drarorel.client.bean.AFD.AFD0402
import com.drarorel.client.bean.AFD.AFD0500
import com.drarorel.client.bean.AFD.AFD0501
import com.drarorel.client.core.base.main.BaseActivity
import com.google.android.material.tabs.TabLayout
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import okhttp3.Headers
import log.Logger

class AiFundDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: AppBarBinding5
    /**
     * Section beans filled by the nested callbacks; each stays null unless its request stores it,
     * and bindView adds a row and tab only for non-null ones. BaseInfoCallback sets baseInfo and
     * fundInfo as alternatives, nulling the other one.
     */
    private var baseInfo: AFD0100? = null
    private var fundInfo: AFD0101? = null
    private var fieldInfo: AFD0200? = null
    private var paperInfo: AFD0300? = null
    private var authorInfo: AFD0400? = null
    private var organizationInfo: AFD0500? = null

    private lateinit var adapter: ItemHolderFactory

    /**
     * Guards against feedback between the two listeners: scrolling is set while onScrolled runs
     * and tabSelecting while a tab tap scrolls the list, so each listener can skip its reaction
     * when the other caused the event.
     */
    private var scrolling = false
    private var tabSelecting = false

    /**
     * Read from the CODE extra; sent in the base-info and field requests and as the FUC item value
     * in the three search queries.
     */
    private var fundCode = ""

    private var fundName = ""
    /**
     * Sent as platformId only in the base-info and field requests.
     */
    private var platformId = "10"

    /**
     * Expected to hold a JSON array of theme strings; each element becomes one SU item in the
     * search queries, and organizations also receive it through setKeyword.
     */
    private var keyword = ""
    private var fieldList = JSONArray()
    /**
     * paperList is never cleared here, so PaperCallback's cap of five also counts entries already
     * in it.
     */
    private var paperList: ArrayList<AFD0301> = arrayListOf()
    private var authorList: ArrayList<AFD0402> = arrayListOf()

    /**
     * Rows of the list in tab order: index i is the row that tab i scrolls to, because bindView
     * appends a row and a tab together.
     */
    private val tabItems: MutableList<Any> = mutableListOf()

    companion object {
        // Result keys, one per section; the collector in loadData is sized for these five.
        private const val LOAD_BASE_INFO = "LOAD_BASE_INFO"
        private const val LOAD_FIELD = "LOAD_FIELD"
        private const val LOAD_PAPER = "LOAD_PAPER"
        private const val LOAD_AUTHOR = "LOAD_AUTHOR"
        private const val LOAD_ORGANIZATION = "LOAD_ORGANIZATION"
        private const val SUCCESS = "SUCCESS"
        private const val FAIL = "FAIL"
    }

    /**
     * binding.clickListener routes taps to onClick, which handles the close and retry views.
     */
    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_fund_detail)
        binding.clickListener = this
    }

    override fun init() {
        // Order matters: the extras must be read before the requests use them, and the adapter and
        // listeners must exist before bindView fills them.
        prepData()
        initView()
        loadData()
    }

    private fun prepData() {
        // Missing extras become empty strings, so the request bodies never carry null for these
        // values.
        fundCode = intent.getStringExtra("CODE") ?: ""
        fundName = intent.getStringExtra("NAME") ?: ""
        keyword = intent.getStringExtra("KEY_WORD") ?: ""
    }

    private fun initView() {
        binding.monitorView.layoutManager = LinearLayoutManager(this)
        adapter = ItemHolderFactory()
        // bindView later appends rows to tabItems, the list passed here.
        adapter.setData(tabItems)
        binding.monitorView.setCompatAdapter(adapter)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selections made from onScrolled are skipped here; otherwise selecting the tab
                // for a scrolled row would jump the list back to that row's top.
                if (!scrolling) {
                    tabSelecting = true
                    scrollToTab(tab.position)
                    tabSelecting = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.monitorView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Selects the tab whose index equals the first visible row, e.g. once row 2 is
                // first, tab 2 is selected. While tabSelecting is set the scroll came from a tab
                // tap and the tab is left alone.
                scrolling = true

                if (!tabSelecting) {
                    // With no tabs yet, as before bindView or on the error state, there is nothing
                    // to sync.
                    if (binding.tabLayout.tabCount == 0) {
                        scrolling = false
                        return
                    }
                    try {
                        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                        // no row is shown; getTabAt returns null for that index, so nothing is
                        // selected.
                        val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (binding.tabLayout.selectedTabPosition != firstVisible) {
                            binding.tabLayout.getTabAt(firstVisible)?.select()
                        }
                    } finally {
                        // The finally block resets the flag even if the cast or the selection
                        // throws.
                        scrolling = false
                    }
                }
            }
        })
    }

    private fun loadData() {
        // Each call builds a fresh task callback, so a retry gets its own result collector.
        TaskRunner.start(object : TaskCallback {

            private var startTime: Long = 0L

            override fun onExecute() {
                startTime = System.currentTimeMillis()
                // All five requests start back to back; none waits for another, and their results
                // arrive in any order through onResult.
                requestBaseInfoOf(this)
                requestFieldData(this)
                requestPaperData(this)
                requestAuthorCodesOf(this)
                requestOrganizationData(this)
            }

            // onPrepare replaces this collector with one expecting five results (4 + 1), one per
            // LOAD_* key.
            private var results = ResultCollector(4)
            override fun onPrepare() {
                results = ResultCollector(4 + 1)
            }

            override fun onResult(key: Any?, value: Any?) {
                // Each request class reports one of the LOAD_* keys with SUCCESS or FAIL; the key
                // is cast to String, so only string keys are expected.
                putResult(key as String?, value)
            }

            private fun putResult(key: String?, value: Any?) {
                results.put(key, value)
                // checkResults runs whenever isComplete reports true after a put.
                if (results.isComplete()) {
                    checkResults()
                }
            }

            private fun checkResults() {
                // The error child is shown only when every section failed; if any one succeeded,
                // for example only the paper search, bindView runs and shows just that section's
                // tab.
                if (results.getResult(LOAD_BASE_INFO) == FAIL &&
                    results.getResult(LOAD_FIELD) == FAIL &&
                    results.getResult(LOAD_PAPER) == FAIL &&
                    results.getResult(LOAD_AUTHOR) == FAIL &&
                    results.getResult(LOAD_ORGANIZATION) == FAIL
                ) {
                    showErrorState()
                } else {
                    bindView()
                }
            }
        })
    }

    private fun requestBaseInfoOf(callback: TaskCallback) {
        val params = mutableMapOf<String, Any>()
        params["fundCode"] = fundCode
        params["fundName"] = fundName
        params["platformId"] = platformId
        val json = JSON.toJSONString(params)
        // AiHelper's cache check drives BaseInfoRequest: its onStart and onFailure decide when the
        // network call is made.
        AiHelper.helper.checkCacheExpiry(BaseInfoRequest(json, this, callback))
    }

    private fun requestFieldData(callback: TaskCallback) {
        val params = mutableMapOf<String, Any>()
        params["fundCode"] = fundCode
        params["platformId"] = platformId
        // Paging values are sent as strings here, unlike the numeric start and size in the paper
        // query.
        params["size"] = "6"
        params["start"] = "0"
        params["stype"] = "xk"
        val body = JSON.toJSONString(params)
        AiHelper.helper.checkCacheExpiry(FieldRequest(body, this, callback))
    }

    private fun requestPaperData(callback: TaskCallback) {
        // The paper query asks for five records sorted by CF descending, with start counted from
        // 1.
        val params = JSONObject()
        params["product"] = "CJFQ,CPFD,CDFD,IPFD,CMFD,CCJD,CCND,CAPJ"
        params["select"] = "TI,AU,LY,PT,DB,YE,QI,CF,DFR,FN,FILETYPE,AB,TAG,FTP"
        params["extend"] = 0
        params["sort"] = "CF"
        params["sequence"] = "DESC"
        params["start"] = 1
        params["size"] = 5
        // The q tree holds one OR group whose items are one TOPRANK SU item per theme, then one
        // FUC item with fundCode. For keyword ["a","b"] the group holds three items: SU a, SU b,
        // FUC fundCode.
        val query = JSONObject()
        query["title"] = ""
        query["logic"] = "AND"
        query["items"] = JSONArray()
        val childItems = JSONArray()
        val item0 = JSONObject()
        item0["title"] = "检索框"
        item0["logic"] = "OR"
        val itemArray = JSONArray()
        // An empty keyword adds no theme items; a keyword that is not a JSON array throws inside
        // parseArray, the exception is printed, and the query carries only the FUC item.
        if (!TextUtils.isEmpty(keyword)) {
            try {
                val themes = JSON.parseArray(keyword)
                if (themes != null && !themes.isEmpty()) {
                    for (i in 0 until themes.size) {
                        val theme = themes.getString(i)
                        val item = JSONObject()
                        item["key"] = ""
                        item["logic"] = "AND"
                        item["operator"] = "TOPRANK"
                        item["title"] = "主题"
                        item["uf"] = "SU"
                        item["uv"] = theme
                        itemArray.add(item)
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        val item1 = JSONObject()
        item1["key"] = ""
        item1["logic"] = "AND"
        item1["operator"] = "DEFAULT"
        item1["title"] = "基金代码"
        item1["uf"] = "FUC"
        item1["uv"] = fundCode
        itemArray.add(item1)
        item0["items"] = itemArray
        childItems.add(item0)
        query["childItems"] = childItems
        params["q"] = query
        AiHelper.helper.checkCacheExpiry(PaperRequest(params, this, callback))
    }

    private fun requestAuthorCodesOf(callback: TaskCallback) {

        // First step of the author section: a group query with id AUC whose q tree is built the
        // same way as in requestPaperData. AuthorCodeCallback then passes the returned codes to
        // requestAuthorByCode.
        val params = JSONObject()
        params["id"] = "AUC"
        params["size"] = 5
        params["start"] = 1
        val query = JSONObject()
        // Here the paging settings sit inside query as strings, while the outer params carry
        // numeric size and start.
        query["product"] = "CJFQ,CAPJ,CJTL,CDFD,CMFD,CPFD,IPFD,CPVD,CCND,WBFD,SCSF,SCHF,SCSD,SNAD,CCJD,CJFN,CCVD"
        query["select"] = "拼音刊名"
        query["extend"] = 1
        query["sequence"] = "DESC"
        query["start"] = "1"
        query["size"] = "5"
        val table = JSONObject()
        table["title"] = ""
        table["logic"] = "AND"
        table["items"] = JSONArray()
        val childItems = JSONArray()
        val item0 = JSONObject()
        item0["title"] = "检索框"
        item0["logic"] = "OR"
        val itemArray = JSONArray()
        if (!TextUtils.isEmpty(keyword)) {
            try {
                val themes = JSON.parseArray(keyword)
                if (themes != null && !themes.isEmpty()) {
                    for (i in 0 until themes.size) {
                        val theme = themes.getString(i)
                        val item = JSONObject()
                        item["key"] = ""
                        item["logic"] = "AND"
                        item["operator"] = "TOPRANK"
                        item["title"] = "主题"
                        item["uf"] = "SU"
                        item["uv"] = theme
                        itemArray.add(item)
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        val item1 = JSONObject()
        item1["key"] = ""
        item1["logic"] = "AND"
        item1["operator"] = "DEFAULT"
        item1["title"] = "基金代码"
        item1["uf"] = "FUC"
        item1["uv"] = fundCode
        itemArray.add(item1)
        item0["items"] = itemArray
        childItems.add(item0)
        table["childItems"] = childItems
        query["q"] = table
        params["query"] = query
        AiHelper.helper.checkCacheExpiry(AuthorCodeRequest(params, this, callback))
    }

    private fun requestAuthorByCode(code: String?, callback: TaskCallback) {
        // Second step of the author section, reached only from AuthorCodeCallback; code holds
        // several codes joined with " + ". Its result is reported under LOAD_AUTHOR through the
        // same task callback.
        val params = JSONObject()
        params["auCode"] = code
        AiHelper.helper.checkCacheExpiry(AuthorRequest(params, this, callback))
    }

    private fun requestOrganizationData(callback: TaskCallback) {
        // Same request shape as requestAuthorCodesOf but with id AFC; its reply fills
        // organizationInfo directly, with no second request.
        val params = JSONObject()
        params["id"] = "AFC"
        params["size"] = 5
        params["start"] = 1
        val query = JSONObject()
        query["product"] = "CJFQ,CAPJ,CJTL,CDFD,CMFD,CPFD,IPFD,CPVD,CCND,WBFD,SCSF,SCHF,SCSD,SNAD,CCJD,CJFN,CCVD"
        query["select"] = "拼音刊名"
        query["extend"] = 1
        query["sequence"] = "DESC"
        query["start"] = "1"
        query["size"] = "5"
        val table = JSONObject()
        table["title"] = ""
        table["logic"] = "AND"
        table["items"] = JSONArray()
        val childItems = JSONArray()
        val item0 = JSONObject()
        item0["title"] = "检索框"
        item0["logic"] = "OR"
        val itemArray = JSONArray()
        if (!TextUtils.isEmpty(keyword)) {
            try {
                val themes = JSON.parseArray(keyword)
                if (themes != null && !themes.isEmpty()) {
                    for (i in 0 until themes.size) {
                        val theme = themes.getString(i)
                        val item = JSONObject()
                        item["key"] = ""
                        item["logic"] = "AND"
                        item["operator"] = "TOPRANK"
                        item["title"] = "主题"
                        item["uf"] = "SU"
                        item["uv"] = theme
                        itemArray.add(item)
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        val item1 = JSONObject()
        item1["key"] = ""
        item1["logic"] = "AND"
        item1["operator"] = "DEFAULT"
        item1["title"] = "基金代码"
        item1["uf"] = "FUC"
        item1["uv"] = fundCode
        itemArray.add(item1)
        item0["items"] = itemArray
        childItems.add(item0)
        table["childItems"] = childItems
        query["q"] = table
        params["query"] = query
        AiHelper.helper.checkCacheExpiry(OrganizationRequest(params, this, callback))
    }

    private fun bindView() {
        // Runs after all results are in. Each non-null section adds one row to tabItems and one
        // tab, in the order base, field, paper, author, organization, which keeps tab index and
        // row index equal.
        val base = baseInfo
        val fund = fundInfo
        if (base != null) {
            binding.titleView.text = base.ti
            binding.textView.text = base.fue
            // Hidden only when the text is present but empty
            binding.textView.visibility = if (base.fue?.isEmpty() == true) View.GONE else View.VISIBLE
            tabItems.add(base)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("基本信息"))
        } else if (fund != null) {
            binding.titleView.text = fund.name
            binding.textView.visibility = View.GONE
        }
        if (fieldInfo != null) {
            tabItems.add(fieldInfo!!)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("高成果领域"))
        }
        if (paperInfo != null) {
            tabItems.add(paperInfo!!)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("基金文献"))
        }
        if (authorInfo != null) {
            tabItems.add(authorInfo!!)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("主要作者"))
        }
        if (organizationInfo != null) {
            tabItems.add(organizationInfo!!)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("主要机构"))
        }
        // Switches the animator to child 1 regardless of how many sections were added.
        ViewAnimatorUtils.showChild(binding.animator, 1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bar4_close -> {
                ActivityNavigator.finish(this)
            }
            R.id.tv_retry -> {
                // Retry returns the animator to child 0, empties the row list and starts all five
                // requests again.
                ViewAnimatorUtils.showChild(binding.animator, 0)
                tabItems.clear()
                loadData()
            }
        }
    }

    private fun scrollToTab(position: Int) {
        // scrollToPositionWithOffset with offset 0 puts the row's top at the list top; the posted
        // select runs after the tab layout has finished handling the current event.
        binding.monitorView.scrollToPosition(position)
        (binding.monitorView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(position)?.select()
        }
    }

    private fun showErrorState() {
        // Child 2 of the animator is shown only when checkResults finds every key failed.
        ViewAnimatorUtils.showChild(binding.animator, 2)
    }

    /**
     * Cache-check callback for base info. onStart reports FAIL at once, so the key is reported
     * even if no later result arrives; onFailure is where the HTTP post is made, with
     * BaseInfoCallback handling the reply.
     */
    class BaseInfoRequest(
        private val body: String,
        private val fundActivity: AiFundDetailActivity?,
        private val callback: TaskCallback?
    ) : CacheCallback {

        override fun onStart() {
            callback?.onResult(LOAD_BASE_INFO, FAIL)
        }

        override fun onFailure() {
            HttpRequests.postJson(
                ApiUrls.fundBaseInfoUrl(), body, BaseInfoCallback(fundActivity, callback), true
            )
        }

        class BaseInfoCallback(
            private val fundActivity: AiFundDetailActivity?,
            private val callback: TaskCallback?
        ) : ActivityAwareCallback(fundActivity) {

            /**
             * Only the first element of dataList is used. A record with a code key is parsed as
             * AFD0101 into fundInfo and still reported as FAIL; any other record becomes baseInfo
             * with SUCCESS. The other field is nulled so bindView sees only one of them.
             */
            override fun onResponse(code: Int, headers: Headers, response: String) {
                Logger.debug("基金详情1：${response}")
                try {
                    val dataList = JSON.parseObject(response).getJSONArray("dataList")
                    if (dataList == null || dataList.isEmpty()) {
                        callback?.onResult(LOAD_BASE_INFO, FAIL)
                        return
                    }
                    val data = dataList.getJSONObject(0)
                    if (data.containsKey("code")) {
                        fundActivity?.baseInfo = null
                        fundActivity?.fundInfo = JSON.parseObject(data.toJSONString(), AFD0101::class.java)
                        callback?.onResult(LOAD_BASE_INFO, FAIL)
                    } else {
                        fundActivity?.baseInfo = JSON.parseObject(data.toJSONString(), AFD0100::class.java)
                        fundActivity?.fundInfo = null
                        callback?.onResult(LOAD_BASE_INFO, SUCCESS)
                    }
                } catch (e: Exception) {
                    callback?.onResult(LOAD_BASE_INFO, FAIL)
                }
            }

            override fun onError(error: Exception) {
                callback?.onResult(LOAD_BASE_INFO, FAIL)
            }
        }
    }

    /**
     * Same cache-then-network pattern as BaseInfoRequest, reporting under LOAD_FIELD.
     */
    class FieldRequest(
        private val body: String,
        private val fundActivity: AiFundDetailActivity?,
        private val callback: TaskCallback?
    ) : CacheCallback {

        override fun onStart() {
            callback?.onResult(LOAD_FIELD, FAIL)
        }

        override fun onFailure() {
            HttpRequests.postJson(
                ApiUrls.fundLiteratureUrl(), body, FieldCallback(fundActivity, callback), true
            )
        }

        class FieldCallback(
            private val fundActivity: AiFundDetailActivity?,
            private val callback: TaskCallback?
        ) : ActivityAwareCallback(fundActivity) {

            /**
             * The code field must equal the string "200"; a missing code reads as null, and
             * Kotlin's null-safe equals then gives false, so it fails. A present but empty
             * dataList still counts as SUCCESS and yields a field row with no entries.
             */
            override fun onResponse(code: Int, headers: Headers, response: String) {
                Logger.debug("基金详情2：${response}")
                val result = JSON.parseObject(response)
                if (!result.getString("code").equals("200")) {
                    callback?.onResult(LOAD_FIELD, FAIL)
                    return
                }
                val dataList = result.getJSONArray("dataList")
                if (dataList == null) {
                    callback?.onResult(LOAD_FIELD, FAIL)
                    return
                }
                fundActivity?.fieldList = dataList
                fundActivity?.fieldInfo = AFD0200()
                fundActivity?.fieldInfo?.array = fundActivity?.fieldList
                callback?.onResult(LOAD_FIELD, SUCCESS)
            }

            override fun onError(error: Exception) {
                callback?.onResult(LOAD_FIELD, FAIL)
            }
        }
    }

    /**
     * Same pattern for the paper search; the prebuilt query object is serialised only when the
     * post is made.
     */
    class PaperRequest(
        private val json: JSONObject,
        private val fundActivity: AiFundDetailActivity?,
        private val callback: TaskCallback
    ) : CacheCallback {

        override fun onStart() {
            callback.onResult(LOAD_PAPER, FAIL)
        }

        override fun onFailure() {
            HttpRequests.postJson(
                ApiUrls.quickstartQueryUrl(), json.toJSONString(), PaperCallback(fundActivity, callback), true
            )
        }

        class PaperCallback(
            private val fundActivity: AiFundDetailActivity?,
            private val callback: TaskCallback
        ) : ActivityAwareCallback(fundActivity) {

            /**
             * Expects data.data as an array of records, each with a metadata list of name/value
             * pairs. Names TI, LY, AU, YE, QI, DB and FN map onto bean fields; pairs with a null
             * value are skipped and other names are ignored.
             */
            override fun onResponse(code: Int, headers: Headers, response: String) {
                Logger.debug("基金详情3：${response}")
                val result = JSON.parseObject(response)
                val data = result.getJSONObject("data")
                if (data == null) {
                    callback.onResult(LOAD_PAPER, FAIL)
                    return
                }
                val dataArray = data.getJSONArray("data")
                if (dataArray == null || dataArray.isEmpty()) {
                    callback.onResult(LOAD_PAPER, FAIL)
                    return
                }
                val size = dataArray.size
                for (i in 0 until size) {
                    val bean = AFD0301()
                    val jsonArray = dataArray.getJSONObject(i).getJSONArray("metadata")
                    val count = jsonArray.size
                    for (j in 0 until count) {
                        val dataObject = jsonArray.getJSONObject(j)
                        val name = dataObject.getString("name")
                        val value = dataObject.getString("value") ?: continue
                        if ("TI" == name) {
                            bean.title = value!!
                        }
                        if ("LY" == name) {
                            bean.publisher = value!!
                        }
                        if ("AU" == name) {
                            bean.author = value!!
                        }
                        if ("YE" == name) {
                            bean.year = value!!
                        }
                        if ("QI" == name) {
                            bean.month = value!!
                        }
                        if ("DB" == name) {
                            bean.db = value!!
                        }
                        if ("FN" == name) {
                            bean.fn = value!!
                        }
                    }
                    // Caps paperList at five: with eight records, the first five are added and the
                    // loop stops while handling the sixth. paperInfo is rebuilt on each add but
                    // always wraps paperList.
                    if ((fundActivity?.paperList?.size ?: 0) >= 5) {
                        break
                    }
                    fundActivity?.paperList?.add(bean)
                    fundActivity?.paperInfo = AFD0300()
                    fundActivity?.paperInfo?.list = fundActivity?.paperList
                }
                // SUCCESS is reported for any non-empty data array, even when the cap left no room
                // to add a record.
                callback.onResult(LOAD_PAPER, SUCCESS)
            }

            override fun onError(error: Exception) {
                callback.onResult(LOAD_PAPER, FAIL)
            }
        }
    }

    /**
     * Same pattern for the author-code lookup, reporting under LOAD_AUTHOR.
     */
    class AuthorCodeRequest(
        private val json: JSONObject,
        private val fundActivity: AiFundDetailActivity?,
        private val callback: TaskCallback
    ) : CacheCallback {

        override fun onStart() {
            callback.onResult(LOAD_AUTHOR, FAIL)
        }

        override fun onFailure() {
            HttpRequests.postJson(
                ApiUrls.aiQuickstartGroupUrl(), json.toJSONString(), AuthorCodeCallback(fundActivity, callback), true
            )
        }

        class AuthorCodeCallback(
            private val fundActivity: AiFundDetailActivity?,
            private val callback: TaskCallback
        ) : ActivityAwareCallback(fundActivity) {

            /**
             * A non-zero code or an empty inner data list returns without reporting, so
             * LOAD_AUTHOR has only the FAIL sent by onStart. Otherwise the codes of at most six
             * entries are joined, e.g. A1 and A2 give "A1 + A2", and passed on; this callback
             * never reports SUCCESS itself.
             */
            override fun onResponse(code: Int, headers: Headers, response: String) {
                Logger.debug("基金详情4：${response}")
                val result = JSON.parseObject(response)
                val resultCode = result.getIntValue("code")
                if (resultCode != 0) {
                    return
                }
                val data = result.getJSONArray("data")
                if (data == null || data.isEmpty()) {
                    callback.onResult(LOAD_AUTHOR, FAIL)
                    return
                }
                val dataList = data.getJSONObject(0).getJSONArray("data")
                if (dataList == null || dataList.isEmpty()) {
                    return
                }
                val itemList = JSON.parseArray(dataList.toJSONString(), AFD0401::class.java) as ArrayList<AFD0401>
                fundActivity?.requestAuthorByCode(itemList.take(6).joinToString(separator = " + ") { it.code }, callback)
            }

            override fun onError(error: Exception) {
                callback.onResult(LOAD_AUTHOR, FAIL)
            }
        }
    }

    /**
     * Its onStart reports FAIL under LOAD_AUTHOR again before the author lookup, and its callback
     * delivers the section's final result.
     */
    class AuthorRequest(
        private val json: JSONObject,
        private val fundActivity: AiFundDetailActivity?,
        private val callback: TaskCallback
    ) : CacheCallback {

        override fun onStart() {
            callback.onResult(LOAD_AUTHOR, FAIL)
        }

        override fun onFailure() {
            HttpRequests.postJson(
                ApiUrls.authorInfoDataSearchUrl(), json.toJSONString(), AuthorCallback(fundActivity, callback), true
            )
        }

        class AuthorCallback(
            private val fundActivity: AiFundDetailActivity?,
            private val callback: TaskCallback
        ) : ActivityAwareCallback(fundActivity) {

            /**
             * Requires code "200" and a non-empty dataList; the parsed authors replace authorList
             * and become the author row's list before SUCCESS is reported.
             */
            override fun onResponse(code: Int, headers: Headers, response: String) {
                Logger.debug("作者详情1：${response}")
                val json = JSON.parseObject(response)
                val resultCode = json.getString("code")
                if (!resultCode.equals("200")) {
                    callback.onResult(LOAD_AUTHOR, FAIL)
                    return
                }
                val data = json.getJSONArray("dataList")
                if (data == null || data.isEmpty()) {
                    callback.onResult(LOAD_AUTHOR, FAIL)
                    return
                }
                fundActivity?.authorList = JSON.parseArray(data.toJSONString(), AFD0402::class.java) as ArrayList<AFD0402>
                fundActivity?.authorInfo = AFD0400()
                fundActivity?.authorInfo?.list = fundActivity?.authorList
                callback.onResult(LOAD_AUTHOR, SUCCESS)
            }

            override fun onError(error: Exception) {
                callback.onResult(LOAD_AUTHOR, FAIL)
            }
        }
    }

    /**
     * Same pattern for the organization search, reporting under LOAD_ORGANIZATION; its body goes
     * to the same group URL as the author-code lookup.
     */
    class OrganizationRequest(
        private val json: JSONObject,
        private val fundActivity: AiFundDetailActivity?,
        private val callback: TaskCallback
    ) : CacheCallback {

        override fun onStart() {
            callback.onResult(LOAD_ORGANIZATION, FAIL)
        }

        override fun onFailure() {
            HttpRequests.postJson(
                ApiUrls.aiQuickstartGroupUrl(), json.toJSONString(), OrganizationCallback(fundActivity, callback), true
            )
        }

        class OrganizationCallback(
            private val fundActivity: AiFundDetailActivity?,
            private val callback: TaskCallback
        ) : ActivityAwareCallback(fundActivity) {

            /**
             * Same checks as AuthorCodeCallback, so a non-zero code or empty inner list leaves
             * only onStart's FAIL. Otherwise the first group's entries are kept as organizations,
             * each given the activity's keyword, and SUCCESS is reported.
             */
            override fun onResponse(code: Int, headers: Headers, response: String) {
                Logger.debug("基金详情4：${response}")
                val result = JSON.parseObject(response)
                val resultCode = result.getIntValue("code")
                if (resultCode != 0) {
                    return
                }
                val data = result.getJSONArray("data")
                if (data == null || data.isEmpty()) {
                    callback.onResult(LOAD_ORGANIZATION, FAIL)
                    return
                }
                val dataList = data.getJSONObject(0).getJSONArray("data")
                if (dataList == null || dataList.isEmpty()) {
                    return
                }
                val organizations = JSON.parseArray(dataList.toJSONString(), AFD0501::class.java) as ArrayList<AFD0501>
                organizations.forEach { it.setKeyword(fundActivity?.keyword) }
                fundActivity?.organizationInfo = AFD0500()
                fundActivity?.organizationInfo?.list = organizations
                callback.onResult(LOAD_ORGANIZATION, SUCCESS)
            }

            override fun onError(error: Exception) {
                callback.onResult(LOAD_ORGANIZATION, FAIL)
            }
        }
    }
}
