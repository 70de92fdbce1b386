/*
 * Shows a paged, swipe-refreshable list of user content for one source and type, both read from
 * the fragment arguments. Each load fetches a page URL chosen by source, turns the response into
 * typed rows in parseItems and passes them to showList, which adds them to the adapter and
 * advances page. For the recommend source on page 1, loadData first starts the pinned-items and
 * new-release requests, and fetches the list only after both have reported, so topList and
 * pendingItems have been requested before showList interleaves them. A local broadcast receiver
 * redraws the adapter when share, like or collection state changes.
 */
package app.ugc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.MonitorSwipeAnimBinding
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.ui.browse.CategoryAdapter
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils
import com.lanvarix.swipe.library.OnRefreshListener
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.RPR.RPR0000
import com.drarorel.client.bean.RPR.RPR0100
import com.drarorel.client.bean.RPR.RPR0101
import com.drarorel.client.bean.RPR.RPR0200
import com.drarorel.client.bean.RPR.RPR0201
import com.drarorel.client.bean.RPR.RPR0300
import com.drarorel.client.bean.RPR.RPR0301
import com.drarorel.client.bean.RPR.RPR0400
import com.drarorel.client.bean.RPR.RPR0500
import com.drarorel.client.bean.RPR.RPR0600
import com.drarorel.client.bean.RPR.RPR0601
import com.drarorel.client.bean.RPR.RPR0700
import com.drarorel.client.bean.RPR.RPR0800
import okhttp3.Headers

/**
 * Acts as its own click listener for the empty view and as the refresh listener for the swipe
 * layout; build it with newInstance so the FROM and TYPE arguments exist, because readArguments
 * calls requireArguments.
 */
class ContentListFragment2 : Fragment(), View.OnClickListener, OnRefreshListener {
    private lateinit var binding: MonitorSwipeAnimBinding

    /*
    * 数据来源 0 关注 1 推荐 3 排序
    *
    * */
    private var source = 0

    /**
     * Created in initData; showList reads insert positions from the size of its data list.
     */
    private var adapter: CategoryAdapter? = null
    /**
     * Content category from the TYPE argument; -1 selects the mixed branch in parseItems and
     * enables the promotion and new-release steps, and the value also picks the layout manager.
     */
    private var type = -1
    /**
     * Next page to request, starting at 1; reset by initData and onRefresh, and incremented only
     * after a non-empty page is shown.
     */
    private var page = 1
    /**
     * Rows asked for per request; a shorter page, while the adapter holds fewer than 10 rows,
     * makes showList load the next page at once.
     */
    private var pageSize = 18

    /**
     * Given to the adapter as its data in initData and cleared when page 1 is shown again.
     */
    private val bannerItems = ArrayList<Any>()
    /**
     * Pinned rows from loadTopping, interleaved ahead of the first page when not empty.
     */
    private val topList = ArrayList<Any>()
    /**
     * Gap in rows between two inserted new-release items.
     */
    private val insertInterval = 8

    //插入下一条位置位
    private var insertCounter = insertInterval
    /**
     * Called only when the first page of the follow source (0) comes back empty.
     */
    private var listener: OnEmptyListener? = null

    //列表请求URL提供
    private val requestUrl: String
        get() = when (source) {
            // Follow and recommend URLs carry type, page and pageSize; the sorted list (3) carries
            // only page and pageSize, and any other source gives an empty URL.
            0 -> ApiUrls.contentByFollowUrl(type, page, pageSize)
            1 -> ApiUrls.recommendContentUrl(type, page, pageSize)
            3 -> requestByFilterUrl
            else -> ""
        }

    /**
     * Appends query parameters to the base list URL, for example page 2 gives
     * ...?sortField=4&pageNumber=2&pageSize=18.
     */
    private val requestByFilterUrl: String
        get() = ApiUrls.coursewareListUrl() + "?sortField=4" + "&pageNumber=" + page + "&pageSize=" + pageSize

    /**
     * Kept so registerReceiver registers only once and onDestroy can unregister the same instance.
     */
    private var receiver: ShareReceiver? = null

    //新书推荐展示数据
    private var pendingItems: MutableList<Any> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wenku_recommend_pager, container, false)
        binding.setClickListener(this)
        return binding.root
    }

    /**
     * Unregisters the local receiver registered in registerReceiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        ReceiverUtils.unregisterLocalReceiver(requireContext(), receiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: arguments must be read before the receiver, adapter and layout manager use
     * source and type, and the adapter must exist before loadData delivers rows.
     */
    private fun init() {
        readArguments()
        registerReceiver()
        initData()
        initView()
    }

    /**
     * Load more comes from the list view's listener, not from the swipe layout, whose load-more is
     * turned off; the adapter's retry click calls V() on the list view and then reloads.
     */
    private fun initData() {
        page = 1
        binding.swipeLayout.setOnRefreshListener(this)
        binding.swipeLayout.setLoadMoreEnabled(false)
        binding.monitorView.setLoadMoreListener { loadData() }
        binding.monitorView.setLayoutManager(layoutManager)
        adapter = CategoryAdapter().apply {
            setFragmentManager(childFragmentManager)
            setPage(source)

            //加载失败重新加载
            setClickListener {
                binding.monitorView.V()
                loadData()
            }
            setData(bannerItems)
        }
        binding.monitorView.setCompatAdapter(adapter!!)
    }

    private fun initView() {
        loadData()
    }

    private fun readArguments() {
        type = requireArguments().getInt("TYPE", -1)
        source = requireArguments().getInt("FROM", 0)
    }

    /**
     * Set by the host to hear about an empty follow feed.
     */
    fun setListener(listener: OnEmptyListener) {
        this@ContentListFragment2.listener = listener
    }

    /**
     * For the recommend source on page 1, loadContentList runs only after loadTopping and
     * loadRecommendBooks have each reported under their own key; every other case fetches the list
     * directly.
     */
    private fun loadData() {
       if (page == 1 && source == 1){
           TaskRunner.run(object : TaskCallback{
               // Sized 2 to match the two loaders started in onExecute; onStart replaces it, so a
               // rerun begins with a fresh collector.
               var collector = ResultCollector(2)
               override fun onStart() {
                    collector = ResultCollector(2)
               }

               // Keys are the strings passed by the two loaders, so the cast to String holds for
               // them.
               override fun onResult(key: Any?, value: Any?) {
                   collect(key as String, value)
               }

               fun collect(key: String, value: Any?){
                        collector.put(key, value)

                   if(collector.isComplete){
                       finish()
                   }
               }

               fun finish(){
                   loadContentList()
               }

               override fun onExecute() {
                   loadTopping(this)
                   loadRecommendBooks(this)
               }

           })
       }else{
           loadContentList()
       }
    }

    /**
     * On code 200 with a non-empty data array, replaces pendingItems with the parsed new-release
     * list; the callback always receives null, so it only signals that this request has finished.
     */
    private fun loadRecommendBooks(callback: TaskCallback) {
        //获取新书推荐
        HttpRequests.getWithUid(ApiUrls.newReleaseMobileUrl(500), object : ActivityAwareCallback(this@ContentListFragment2) {
            override fun onError(error: Exception?) {
                error?.printStackTrace()
                callback.onResult("loadRecommendBooks", null)
            }

            override fun parseResponse(id: Int, headers: Headers, response: String?) {
                JSON.parseObject(response).run {
                    if (getIntValue("code") != 200) return@run
                    getJSONArray("data").run {
                        if (this==null || this.isEmpty()) {
                           return@run
                        }
                        JSON.parseArray(toJSONString(),RPR0700::class.java).let {
                             pendingItems = it.toMutableList()
                        }
                    }
                    callback.onResult("loadRecommendBooks", null)
                }
            }
        })
    }

    /**
     * Fetches the current page from requestUrl; on failure, page 1 shows the empty state and later
     * pages call T() on the list view.
     */
    private fun loadContentList() {
        HttpRequests.getWithUid(requestUrl, object : ActivityAwareCallback(this) {


            override fun onError(error: Exception?) {
                error?.printStackTrace()
                if (page == 1) showEmpty() else binding.monitorView.T()
            }

            // Any code other than 200 shows the empty state, even on later pages.
            override fun parseResponse(id: Int, headers: Headers, response: String?) {
                stopRefreshing()
                Logger.log(response)
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    showList(parseItems(json))
                } else {
                    showEmpty()
                }
            }
        })
    }

    /**
     * Switcher child 2 is the state used for failed or non-200 loads.
     */
    private fun showEmpty() {
        stopRefreshing()
        ViewAnimatorUtils.showChild(binding.switcher, 2)
    }


    /**
     * Refills topList from the pinned-content URL and reports it on code 200; errors and other
     * codes report null, so loadData still gets a result for this key.
     */
    private fun loadTopping(taskCallback: TaskCallback) {
        //头布局置顶
        HttpRequests.getWithUid(ApiUrls.contentTopUrl(type),
            object : ActivityAwareCallback(this) {

                override fun onError(error: Exception?) {
                    error?.printStackTrace()
                    taskCallback.onResult("loadTopping",null)
                }

                override fun parseResponse(id: Int, headers: Headers, response: String?) {
                    Logger.log(response)
                    val json = JSON.parseObject(response)
                    if (json.getIntValue("code") == 200) {
                        topList.clear()
                        topList.addAll(parseItems(json))
                        taskCallback.onResult("loadTopping",topList)
                    }else{
                        taskCallback.onResult("loadTopping",null)
                    }
                }
            })
    }


    private fun stopRefreshing() {
        binding.swipeLayout.isRefreshing = false
    }


    //插入banner广告
    private fun addPromotion(entity: RPR0800?) {
        // The promotion goes in at index 2, so it is dropped unless the list already holds at
        // least 3 rows, and also when its own data is empty; with 18 rows it becomes the third row
        // and the whole list is redrawn.
        val items = adapter?.data
        if (items == null || items.size <= 2) return
        if (entity!!.data.isEmpty()) return

        //有数据添加banner广告
        items.add(2, entity)
        adapter?.notifyDataSetChanged()
    }


    /**
     * Chosen by type: 5 gives two grid columns, 3 gives three, 6 and 0 a single-column list, and
     * anything else a two-column vertical staggered grid; each read builds a new manager.
     */
    private val layoutManager: RecyclerView.LayoutManager
        get() = when (type) {
            5 -> GridLayoutManager(requireContext(), 2)
            3 -> GridLayoutManager(requireContext(), 3)
            6,0 -> LinearLayoutManager(requireContext())
            else -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Follow (0) and sorted (3) responses nest the rows in data.data, while others put the array
     * directly in data; a missing or empty array gives an empty list. Each row maps to a row class
     * by contentType, with a separate mapping when type is -1, and rows whose contentType is not
     * listed are dropped.
     */
    private fun parseItems(json: JSONObject): java.util.ArrayList<Any> {
        val items = java.util.ArrayList<Any>()
        val data: JSONArray? = when (source) {
            0, 3 -> {
                json.getJSONObject("data").getJSONArray("data")
            } else -> {
                json.getJSONArray("data")
            }
        }
        if (data == null || data.size == 0) return items
        for (i in 0 until data.size) {
            val child = data.getJSONObject(i)
            if (type == -1) {
                val contentType = child.getIntValue("contentType")
                when (contentType) {
                    // A type-1 row with neither coverImage nor extractImage is parsed as RPR0200
                    // instead of RPR0100.
                    1 -> if (TextUtils.isEmpty(child.getString("coverImage")) && TextUtils.isEmpty(
                            child.getString(
                                "extractImage"
                            )
                        )
                    ) {
                        items.add(JSON.parseObject(child.toJSONString(), RPR0200::class.java))
                    } else {
                        items.add(JSON.parseObject(child.toJSONString(), RPR0100::class.java))
                    }
                    // Type-2 rows with fileType 2 use RPR0201; all other type-2 rows use RPR0200.
                    2 -> if (child.containsKey("fileType") && child.getIntValue(
                            "fileType"
                        ) == 2
                    ) {
                        items.add(JSON.parseObject(child.toJSONString(), RPR0201::class.java))
                    } else {
                        items.add(JSON.parseObject(child.toJSONString(), RPR0200::class.java))
                    }
                    3 ->
                        items.add(JSON.parseObject(child.toJSONString(), RPR0300::class.java))
                    4 -> {
                        items.add(JSON.parseObject(child.toJSONString(), RPR0400::class.java))
                    }
                    5 ->
                        items.add(JSON.parseObject(child.toJSONString(), RPR0500::class.java))
                    6 -> items.add(JSON.parseObject(child.toJSONString(), RPR0600::class.java))
                    7 -> items.add(JSON.parseObject(child.toJSONString(), RPR0200::class.java))
                }
            }
            //其他分类列表
            else {
                // Here contentType 1, 2 and 7 share one class, and there are no image or fileType
                // checks.
                val contentType = child.getIntValue("contentType")
                when (contentType) {
                    1 -> items.add(JSON.parseObject(child.toJSONString(), RPR0101::class.java))
                    2 -> items.add(JSON.parseObject(child.toJSONString(), RPR0101::class.java))
                    3 -> items.add(JSON.parseObject(child.toJSONString(), RPR0301::class.java))
                    4 -> {
                        items.add(JSON.parseObject(child.toJSONString(), RPR0400::class.java))
                    }
                    5 ->
                        items.add(JSON.parseObject(child.toJSONString(), RPR0500::class.java))
                    6 -> items.add(JSON.parseObject(child.toJSONString(), RPR0601::class.java))
                    7 -> items.add(JSON.parseObject(child.toJSONString(), RPR0101::class.java))
                }
            }
        }
        return items
    }

    /**
     * Switches to child 1 first. An empty page ends paging: on page 1 it shows child 3 and, for
     * the follow source, tells the listener, and page is not advanced.
     */
    private fun showList(list: List<Any>) {
        ViewAnimatorUtils.showChild(binding.switcher, 1)
        if (list.isEmpty()) {
            if (page == 1) {
                if (source == 0) {
                    listener?.onEmpty()
                }
                ViewAnimatorUtils.showChild(binding.switcher, 3)
            }
            binding.monitorView.W(list, adapter!!.data!!.size, list.size)
            binding.monitorView.S()
            return
        }
        // Page 1 resets the banner list and the insertion counter, puts the interleaved pinned
        // rows first and, for the mixed recommend feed, asks for a promotion, which arrives later
        // and goes in at index 2.
        if (page == 1) {
            bannerItems.clear()
            binding.monitorView.V()
            binding.monitorView.setProcess(false)
            insertCounter = insertInterval

            //添加关注页面顶置列表
            if (topList.isNotEmpty()) {
                val toppingAndRecommend = interleave(topList) as List<Any>
                binding.monitorView.W(toppingAndRecommend, adapter!!.data!!.size, toppingAndRecommend.size)
            }
            //关注第三项增加banner广告推荐新书
            if (type == -1 && source == 1) {
                loadPromotion()
            }
        }
        // New rows are placed starting at the adapter's current size.
        val positionStart = adapter!!.data!!.size

        //插入新书推荐
        if (pendingItems.isNotEmpty() && source == 1 && type == -1) {
            // 插入一条数据
            val result: MutableList<Any> = interleave(list) as MutableList<Any>
            binding.monitorView.W(result, positionStart, result.size)
        } else {
            binding.monitorView.W(list, positionStart, list.size)
        }

        // Page advances only here; the follow-up load fills the screen after a short page, for
        // example 6 of 18 rows with fewer than 10 in the adapter loads the next page at once.
        page++
        if (list.size < pageSize && adapter!!.data!!.size < 10) {
            loadData()
        }
    }

    /**
     * Copies list, putting the next pendingItems entry before the row at index insertCounter and
     * then moving insertCounter 8 rows on; once it passes the list end it is shifted back by the
     * list size, so the next list keeps the spacing. With 18 rows and a counter of 8, items go
     * before rows 8 and 16, the counter becomes 24 and then 6, and the result has 20 entries.
     */
    private fun interleave(list: List<Any>): MutableList<Any?> {
        var flag = true
        val result: MutableList<Any?> = ArrayList()
        for (i in list.indices) {
            // Every row must be an RPR0000, or the cast throws ClassCastException.
            val `object` = list[i] as RPR0000
            if (insertCounter == i && pendingItems.isNotEmpty() && flag) {
                result.add(pendingItems[0])
                result.add(`object`)
                pendingItems.removeAt(0)
                insertCounter += insertInterval
                if (insertCounter > list.size - 1) {
                    flag = false
                    insertCounter -= list.size
                }
            } else {
                result.add(`object`)
            }
        }
        return result
    }

    /**
     * Fetches the activity config list and, on code 200, passes it to addPromotion; errors are
     * ignored.
     */
    private fun loadPromotion() {
        HttpRequests.getWithUid(
            ApiUrls.activityConfigListUrl(1),
            object : ActivityAwareCallback(this) {
                override fun onError(error: Exception?) {}
                override fun parseResponse(id: Int, headers: Headers, response: String?) {
                    if (JSON.parseObject(response).getIntValue("code")
                        == 200
                    ) addPromotion(JSON.parseObject(response, RPR0800::class.java))
                }
            })
    }

    override fun onLoadMore() {}
    /**
     * Restarts from page 1; for the follow source, also asks the ChannelTabFragment two levels up
     * to check the follow version.
     */
    override fun onRefresh() {
        page = 1
        loadData()
        if (source == 0) (parentFragment?.parentFragment as? ChannelTabFragment)?.checkFollowVersion()
    }

    override fun onCancel() {}
    fun onRefreshCancelled() {}
    /**
     * Listens for share, like and collection changes through local broadcasts; repeated calls
     * register only once.
     */
    fun registerReceiver() {
        if (receiver != null) return
        receiver = ShareReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.ugc.share.success")
        filter.addAction("com.drarorel.client.ugc.like.state.change")
        filter.addAction("com.drarorel.client.ugc.collection.state.change")
        ReceiverUtils.registerLocalReceiver(requireContext(), receiver, filter)
    }

    /**
     * Does nothing while a refresh or load-more is running; otherwise jumps to the first row and
     * sets the swipe layout to refreshing.
     */
    fun scrollToTop() {
        if (!binding.swipeLayout.isRefreshingOrLoadingMore) {
            binding.monitorView.scrollToPosition(0)
            binding.swipeLayout.isRefreshing = true
        }
    }

    /**
     * Only the empty view is handled: it switches to child 0 and reloads with the current page
     * value.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.ugc_vg_empty -> {
                    ViewAnimatorUtils.showChild(binding.switcher, 0)
                    loadData()
                }
            }
        }
    }

    interface OnEmptyListener {
        fun onEmpty()
    }

    /**
     * Any of the three actions redraws the whole adapter, so visible rows show the changed state.
     */
    inner class ShareReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.drarorel.client.ugc.share.success",
                "com.drarorel.client.ugc.like.state.change",
                "com.drarorel.client.ugc.collection.state.change" -> adapter?.notifyDataSetChanged()
            }
        }

    }

    companion object {
        /**
         * Stores from as FROM (the source) and type as TYPE, which readArguments reads back.
         */
        fun newInstance(from: Int, type: Int) = ContentListFragment2().apply {
            arguments = Bundle().apply {
                putInt("FROM", from)
                putInt("TYPE", type)
            }
        }
    }
}
