/*
 * Shows one package's logistics timeline, an optional list of the package's books and recommended
 * items, all in a two-column grid backed by one shared item list. init runs initData, initView and
 * loadData in that order: initData reads the intent extras, relabels the trace entries, appends an
 * order-placed entry and fills logisticsList; initView hands that list to the adapter and sets the
 * header label from the order status; loadTraceData then appends recommendations to the same list.
 * Scrolling to load more and adapter clicks both call loadMonitorData, which passes further
 * results to monitorView.
 */
package com.drarorel.client.core.bookstore.main

import app.adapter8.SearchResultAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.net.api.ApiUrls
import app.binding.MonitorPanelBinding23
import app.net.callback.ActivityAwareCallback
import app.cart.CartSettings
import collect2.ListBorders
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0002
import com.drarorel.client.bean.bsc.BSC0200
import com.drarorel.client.bean.bsc.BSC0300
import com.drarorel.client.bean.bsc.BSC0901
import com.drarorel.client.bean.bsc.BSC1400
import com.drarorel.client.bean.bsc.BSC1500
import com.drarorel.client.core.base.main.BaseActivity
import app.activity.ActivityNavigator
import app.net2.HttpRequests
import okhttp3.Headers
import statusbar.StatusBarHelper

/**
 * 书店-物流信息
 */
class BookstoreLogisticsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the SHOW_BOOK_LIST extra; when true, a book-list item with a package title is
     * added ahead of the trace item.
     */
    private var showBookList = false
    private var logisticsBean = BSC0901()
    /**
     * Zero-based package index from the POS extra, shown one-based in the title, e.g. 0 gives 包裹1.
     */
    private var position = 0
    /**
     * Mixed item types for the adapter; initData adds items before setData and loadTraceData adds
     * more afterwards, followed by notifyDataSetChanged.
     */
    private val logisticsList = ArrayList<Any>()

    private lateinit var mBinding: MonitorPanelBinding23
    private lateinit var mAdapter: SearchResultAdapter

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_logistics)
        mBinding.clickListener = this
    }

    /**
     * initData must run first, because initView reads both logisticsList and logisticsBean.status.
     */
    override fun init() {
        initData()
        initView()
        loadData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.actionBtnBack -> ActivityNavigator.finish(this)
        }
    }

    private fun initData() {
        //物流信息
        logisticsBean = intent.getSerializableExtra("BEAN") as BSC0901
        showBookList = intent.getBooleanExtra("SHOW_BOOK_LIST", false)
        position = intent.getIntExtra("POS", 0)
        //修正TraceList
        val fixedTraceList = processTraceStatus(logisticsBean.traceList)
        // The no-logistics-info placeholder is added only when there is a tracking number but no
        // trace entries; with neither, the list holds just the order-placed entry added below.
        if (fixedTraceList.size == 0 && logisticsBean.logisticsNo.isNotEmpty()) {
            val trace = BSC0002().apply {
                this.acceptStation = getString(R.string.no_logistics_info)
            }
            fixedTraceList.add(0, trace)
        }

        // The order-placed entry goes last and is added after processTraceStatus has run, so its
        // action "-1" and its label are never rewritten. Its time is the payment time.
        val trace = BSC0002().apply {
            this.acceptTime = logisticsBean.paymentTime
            this.acceptStatus = "已下单"
            this.action = "-1"
            this.acceptStation = "您提交了订单，请等待系统确认"
        }
        fixedTraceList += trace
        logisticsBean.traceList = fixedTraceList

        if (showBookList) {
            val bookBean = BSC1500().apply {
                this.list = logisticsBean.orderLogisticsBookList
                this.title = "包裹%d".format(position + 1)
            }
            ListBorders.addWithBorder(logisticsList, bookBean)
        }

        // Holds the shipper, the tracking number and the final trace list, so the placeholder and
        // the order-placed entry are both shown.
        val logisticsHolderBean = BSC1400().apply {
            this.shipperName = logisticsBean.shipperName
            this.traceList = logisticsBean.traceList
            this.logisticsNo = logisticsBean.logisticsNo
        }

        ListBorders.addWithBorder(logisticsList, logisticsHolderBean)
    }

    private fun initView() {
        StatusBarHelper.setup(this)

        mAdapter = SearchResultAdapter()
        mAdapter.setData(logisticsList)

        // Two spans per row.
        mBinding.monitorView.layoutManager = GridLayoutManager(this, 2)
        mBinding.monitorView.itemAnimator = null
        mBinding.monitorView.setCompatAdapter(mAdapter)
        mBinding.monitorView.setLoadMoreListener {
            loadMonitorData()
        }

        // Same as load more, but first calls monitorView.V().
        mAdapter.setClickListener {
            mBinding.monitorView.V()
            loadMonitorData()
        }

        // Status is compared as a string; any value not listed leaves actionText unchanged.
        when (logisticsBean.status.toString()) {
            "-1", "0" -> mBinding.actionText.text = "已下单"
            "1" -> mBinding.actionText.text = "已揽收"
            "2" -> mBinding.actionText.text = "运输中"
            "3" -> mBinding.actionText.text = "已签收"
            "4" -> mBinding.actionText.text = "问题件"
        }


    }

    /**
     * 已揽收 运输中 派件中 已签收
     */
    private fun processTraceStatus(list: ArrayList<BSC0002>): ArrayList<BSC0002> {
        // Only the first entry with action "2" and the first with "202" get a label; repeats get
        // an empty label. For actions 3, 2, 2 the labels are 已签收, 运输中 and empty. An index of -1,
        // meaning not found, matches no entry.
        var arrivalIndex = list.indexOfFirst { "2" == it.action }
        var pickupIndex = list.indexOfFirst { "202" == it.action }
        for (i in 0 until list.size) {
            val bean = list[i]
            when (bean.action) {
                "1" -> bean.acceptStatus = "已揽收"
                "2" -> if (i == arrivalIndex) {
                    bean.acceptStatus = "运输中"
                } else {
                    bean.acceptStatus = ""
                }
                "3" -> bean.acceptStatus = "已签收"
                "202" -> if (i == pickupIndex) {
                    bean.acceptStatus = "派件中"
                } else {
                    bean.acceptStatus = ""
                }
                "301", "302", "304", "311" -> bean.acceptStatus = "已签收"
                else -> bean.acceptStatus = ""
            }
        }
        return list
    }

    private fun loadData() {
        loadTraceData()
    }

    /**
     * On code 200 with a non-empty data array, appends a BSC0200 item and then the
     * recommendations. Errors and other codes add nothing.
     */
    private fun loadTraceData() {
        val url = ApiUrls.likeListUrl()
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {}

            override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                val root = JSON.parseObject(body)
                if (root.getIntValue("code") == 200) {
                    val array = root.getJSONArray("data").toJSONString()
                    val recommend = JSON.parseArray(array, BSC0300::class.java)
                    if (recommend.isNotEmpty()) {
                        ListBorders.addWithBorder(logisticsList, BSC0200())
                        ListBorders.addAllWithBorder(logisticsList, recommend)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun loadMonitorData() {
        CartSettings.api.loadUserInfo(mBinding.monitorView, object : CartSettings.InfoListener {

            override fun onInfoLoaded(jsonObject: JSONObject) {
                val array = jsonObject.getJSONArray("data").toJSONString()
                val recommend = JSON.parseArray(array, BSC0300::class.java)
                // Passes the new items with the adapter's current size and the page count; an
                // empty page also triggers S().
                mBinding.monitorView.W(recommend, mAdapter.data.size, recommend.size)
                if (recommend.isEmpty()) {
                    mBinding.monitorView.S()
                }
            }
        })
    }

}
