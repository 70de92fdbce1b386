/*
 * Shows a paged, filterable list of journals or newspapers for one subject passed in the launching
 * intent, with ad entries placed at the top of the first unfiltered journal page. Four tab rows
 * set the publication type, sort order, journal filter and newspaper grade, and any selection
 * resets to page 1 and calls loadData. loadData builds a JSON search body, posts it and hands the
 * parsed rows to bindView. bindView appends them to rssItems, the list given to the adapter, and
 * advances pageIndex, which the load-more callback reuses for the next page. A sequence number
 * lets only the newest request touch the list, while ad entries arrive separately through loadAds.
 */
package com.drarorel.client.core.rsscenter.main

import ads.AdHelper
import app.activity.ActivityNavigator
import app.adapter11.HolderFactory
import app.binding.TabPanelBinding
import decoration.SpaceItemDecoration
import com.lanvarix.tangram.library.listener.LoadMoreListener
import listener.ClickListener
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.util.ReceiverUtils
import app.util.StringUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.RSS.RSS0100
import com.drarorel.client.bean.RSS.RSS0200
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.model.SubjectBean
import com.google.android.material.tabs.TabLayout
import okhttp3.Headers
import java.util.Objects

class RssListActivity : BaseActivity(), View.OnClickListener, LoadMoreListener {
    private lateinit var subjectBean: SubjectBean
    private lateinit var adapter: HolderFactory
    private lateinit var binding: TabPanelBinding
    private lateinit var receiver: SubjectChangeReceiver

    /**
     * Rows requested per page; bindView treats a reply shorter than this as the last page.
     */
    private val pageSize = 10
    /**
     * 1-based page to request next. Only bindView advances it and only reloadFirstPage resets it,
     * so a failed or empty request leaves it on the same page.
     */
    private var pageIndex = 1
    /**
     * Each loadData call bumps this counter, and callbacks holding an older value return early. If
     * tabs are switched twice quickly (requests 1 and 2), a late reply to request 1 is ignored.
     */
    private var requestSeq = 0

    /**
     * Backing list handed to the adapter in initView; it mixes RSS0100 rows with RSS0200 ad
     * entries, hence the Any element type.
     */
    private val rssItems = ArrayList<Any>()
    /**
     * The four selections hold the exact tab labels, and loadData compares them with these same
     * literals, so changing a tab text changes what is requested.
     */
    private var publicationType = "期刊"
    private var sortType = "影响因子优先"
    private var filterType = "全部"
    private var gradeFilter = "全部"

    /**
     * Called by the list view when more rows are wanted; it reuses pageIndex, which the last
     * successful bind already advanced.
     */
    override fun onLoadMore() {
        loadData()
    }

    /**
     * prepData must run before initView, loadAds and loadData, since all of them read subjectBean.
     * The first load starts here because each tab listener is added after its tabs, so it does not
     * fire for the initial selection.
     */
    override fun init() {
        registerSubjectReceiver()
        prepData()
        initView()
        loadAds()

        loadData()
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rss_list)
        binding.clickListener = this
    }

    /**
     * Only the header back button is handled; other clicks routed through the binding do nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.head_back) ActivityNavigator.finish(this)
    }

    /**
     * Merges one page of rows into rssItems; on page 1 the old contents are dropped first, so a
     * selection change replaces the list rather than appending to it.
     */
    private fun bindView(items: MutableList<RSS0100>) {
        if (pageIndex == 1) {
            rssItems.clear()
            binding.listView.V()
            binding.listView.setProcess(false)
        }
        rssItems.addAll(items)
        // On the first journal page with no filter, the ad entries are put in front
        if (pageIndex == 1 && "期刊" == publicationType && "全部" == filterType) {
            // adItems may still be empty if loadAds has not delivered yet, and then this page gets
            // no ads and reports no exposures; later pages never add them.
            rssItems.addAll(0, adItems)
            for (ad in adItems) {
                AdHelper.reportAdExposure(ad.workerId)
            }
        }

        adapter.notifyDataSetChanged()
        binding.listView.setProcess(false)

        // Advance only after a successful bind, so the next onLoadMore asks for the following
        // page; e.g. 7 rows against a page size of 10 is taken as the end.
        pageIndex++
        if (items.size < pageSize) binding.listView.S()
    }

    /**
     * Used by every tab selection; the old rows stay visible until the reply arrives and bindView
     * clears them.
     */
    private fun reloadFirstPage() {
        pageIndex = 1
        loadData()
    }

    /**
     * Reloads without resetting pageIndex, so it retries whatever page is next rather than
     * starting over.
     */
    private fun onRefreshRequested() {
        binding.listView.V()
        loadData()
    }

    private fun initView() {
        binding.titleText.text = subjectBean.name
        binding.typeTabs.addTab(binding.typeTabs.newTab().setText("期刊").setCustomView(R.layout.item_rss_tabs_layout))
        binding.typeTabs.addTab(
            binding.typeTabs.newTab().setText("报纸").setCustomView(R.layout.item_rss_tabs_layout)
        )
        // Selecting a tab stores its label and reloads from page 1; reselecting the current tab
        // does nothing.
        binding.typeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //设置加载数据
                publicationType = tab?.text.toString()
                // loadData also uses this value to choose which option row is visible.
                reloadFirstPage()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.sortTabs.addTab(binding.sortTabs.newTab().setText("影响因子优先").setCustomView(R.layout.item_rss_tabs_layout))
        binding.sortTabs.addTab(binding.sortTabs.newTab().setText("被引次数优先").setCustomView(R.layout.item_rss_tabs_layout))
        binding.sortTabs.addTab(binding.sortTabs.newTab().setText("下载次数优先").setCustomView(R.layout.item_rss_tabs_layout))
        binding.sortTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //设置加载数据
                sortType = tab?.text.toString()
                reloadFirstPage()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Each label other than "全部" maps to one filter code in loadData; only one applies at a
        // time because one tab is selected.
        binding.filterTabs.addTab(binding.filterTabs.newTab().setText("全部").setCustomView(R.layout.item_rss_tabs_layout))
        binding.filterTabs.addTab(binding.filterTabs.newTab().setText("获奖").setCustomView(R.layout.item_rss_tabs_layout))
        binding.filterTabs.addTab(binding.filterTabs.newTab().setText("网络首发").setCustomView(R.layout.item_rss_tabs_layout))
        binding.filterTabs.addTab(binding.filterTabs.newTab().setText("核心").setCustomView(R.layout.item_rss_tabs_layout))
        binding.filterTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //设置加载数据
                filterType = tab?.text.toString()
                reloadFirstPage()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Grade tabs apply only to newspapers; the journal branch of loadData ignores this value,
        // as the newspaper branch ignores filterType.
        binding.levelTabs.addTab(binding.levelTabs.newTab().setText("全部").setCustomView(R.layout.item_rss_tabs_layout))
        binding.levelTabs.addTab(binding.levelTabs.newTab().setText("中央级").setCustomView(R.layout.item_rss_tabs_layout))
        binding.levelTabs.addTab(binding.levelTabs.newTab().setText("地方级").setCustomView(R.layout.item_rss_tabs_layout))

        binding.levelTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //设置加载数据
                gradeFilter = tab?.text.toString()
                reloadFirstPage()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        adapter = HolderFactory()
        adapter.setData(rssItems)
        adapter.setClickListener(object : ClickListener {
            override fun onRefresh() {
                onRefreshRequested()
            }
        })
        // With this activity as the load-more listener, reaching the end of the list calls
        // onLoadMore and thus loadData.
        binding.listView.setLoadMoreListener(this)
        binding.listView.setLayoutManager(LinearLayoutManager(this))
        binding.listView.addItemDecoration(SpaceItemDecoration(this, R.drawable.shape_blank_10, false))
        binding.listView.setCompatAdapter(adapter)
    }

    /**
     * Filled once by loadAds; bindView inserts these entries at the head of every first journal
     * page with no filter.
     */
    private val adItems = ArrayList<RSS0200>()
    /**
     * Starts three ad spot fetches and parses the replies together only after all three have
     * answered, with data or with null.
     */
    private fun loadAds() {
        TaskRunner.execute(object : TaskCallback {
            lateinit var data: ResultCollector

            override fun prepare() {
                // Sized 3 to match the three fetches in start(); put() checks isComplete after
                // each result to decide when to deliver.
                data = ResultCollector(3)
            }

            override fun onResult(key: Any, value: Any?) {
                put(key as String, value)
            }

            override fun start() {
                fetchRssItems("0701008.1", this)
                fetchRssItems("0701008.2", this)
                fetchRssItems("0701008.3", this)
            }

            // Parses each non-empty spot reply as an RSS0200 array and appends it to adItems. One
            // try covers all three, so a parse error in the second reply keeps the first reply's
            // entries but skips the third.
            fun deliver() {
                val s1 = data.get("0701008.1") as String?
                val s2 = data.get("0701008.2") as String?
                val s3 = data.get("0701008.3") as String?

                try {
                    if (!StringUtils.isEmpty(s1)) {
                        adItems.addAll(JSON.parseArray(s1, RSS0200::class.java))
                    }
                    if (!StringUtils.isEmpty(s2)) {
                        adItems.addAll(JSON.parseArray(s2, RSS0200::class.java))
                    }
                    if (!StringUtils.isEmpty(s3)) {
                        adItems.addAll(JSON.parseArray(s3, RSS0200::class.java))
                    }
                    Logger.log("CNKIFU:拿到的广告数据${adItems}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            fun put(key: String, value: Any?) {
                data.put(key, value)
                if (data.isComplete) {
                    deliver()
                }
            }
        })
    }

    /**
     * Adapts the ad spot callback to the task callback, tagging each result with its spot key. An
     * error reports null under the same key, so the collector still gets an answer for that key.
     */
    private fun fetchRssItems(key: String, callback: TaskCallback) {
        AdHelper.fetchSubjectSpot(key, subjectBean.code, object : AdHelper.SpotCallback {
            override fun onResult(response: String?) {
                callback.onResult(key, response)
            }

            override fun onError() {
                callback.onResult(key, null)
            }
        })
    }

    /**
     * Listens for subject-change broadcasts; onDestroy undoes this registration.
     */
    private fun registerSubjectReceiver() {
        receiver = SubjectChangeReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.journal.sub.change")
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }

    private fun prepData() {
        // The launching intent must carry a SubjectBean under this key; the non-null cast throws
        // if the extra is missing or of another type.
        subjectBean = intent.getSerializableExtra("SubjectBean") as SubjectBean
    }

    override fun onDestroy() {
        ReceiverUtils.unregisterLocalReceiver(this, receiver)
        super.onDestroy()
    }

    /**
     * Builds the search body from the current selections and posts it. For example, journal,
     * "被引次数优先", "核心" and page 1 give random "false", sort "refcount", filter ["core"], rows "10",
     * page "1" and type "p".
     */
    private fun loadData() {
        val isJournal = "期刊" == publicationType
        // Exactly one of the two option rows is visible, matching the publication type.
        binding.journalOptions.visibility = if (isJournal) View.VISIBLE else View.GONE
        binding.newspaperOptions.visibility = if (isJournal) View.GONE else View.VISIBLE

        val json = JSONObject()
        json["random"] = "false"
        if (isJournal) {
            json["sort"] = if ("影响因子优先" == sortType) "compef" else if ("被引次数优先" == sortType) {
                "refcount"
            } else {
                "downloadcount"
            }

            val ja = JSONArray()
            if ("全部" != filterType) {
                // Any label other than "获奖" or "网络首发" falls through to "core".
                if ("获奖" == filterType) ja.add("award")
                else if ("网络首发" == filterType) ja.add("netfirst")
                else ja.add("core")
            }
            json["filter"] = ja
        } else {
            val ja = JSONArray()
            if ("全部" != gradeFilter) {
                // Any grade other than "地方级" is sent as grade_lv1.
                if ("地方级" == gradeFilter) ja.add("grade_lv2") else ja.add("grade_lv1")
            }
            // With "全部" selected, an empty filter array is still sent.
            json["filter"] = ja
        }

        // Numbers are sent as strings, like the other fields.
        json["rows"] = pageSize.toString()
        json["subject"] = subjectBean.code
        json["page"] = pageIndex.toString()
        json["type"] = if (isJournal) "p" else "n"

        val payload = JSON.toJSONString(json)
        // Taken just before posting so that this request becomes the newest; the callbacks capture
        // seq and compare it later.
        val seq = ++requestSeq

        HttpRequests.postJsonWithPayload(
            ApiUrls.magazineSearchAltUrl(),
            payload,
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception) {
                    // Stale failures are dropped so they cannot alter the list state of a newer
                    // request.
                    if (seq != requestSeq) return
                    binding.listView.T()
                }

                override fun parseResponse(code: Int, headers: Headers, responseStr: String) {
                    if (seq != requestSeq) return
                    try {
                        Logger.log(responseStr)
                        val response = JSON.parseObject(responseStr)
                        // The count line is set before errorcode is checked, so it also changes on
                        // replies that are then handled as errors; getIntValue yields 0 when total
                        // is absent.
                        val total = response.getIntValue("total")

                        binding.countText.text =
                            if ("期刊" == publicationType) "共${total}种期刊" else "共${total}种报纸"
                        val errorCode = response.getInteger("errorcode")
                        // Only errorcode 1 counts as success; any other value, or a missing code,
                        // ends at T().
                        if (errorCode != null && 1 == errorCode) {
                            val responseArray = response.getJSONArray("rows")
                            if (responseArray != null && responseArray.size > 0) {
                                val items = JSON.parseArray(responseArray.toString(), RSS0100::class.java)
                                bindView(items)
                                return
                            }

                            // A successful but empty page 1 means no matches, so the previous
                            // selection's rows are removed; on later pages the existing rows stay.
                            if (pageIndex == 1) {
                                rssItems.clear()
                                adapter.notifyDataSetChanged()
                            }
                            binding.listView.S()
                            return
                        }

                        binding.listView.T()
                    } catch (e: Exception) {
                        binding.listView.T()
                    }
                }
            }
        )
    }

    inner class SubjectChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // requireNonNull throws if the broadcast carries no action.
            val action = Objects.requireNonNull(intent.action)
            if ("com.drarorel.client.journal.sub.change" == action) {
                // Only redraws the current rows; no new request is made.
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object
}
