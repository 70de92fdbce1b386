/*
 * Shows one category's items as a paged list or a two-column grid, with pull-to-refresh and
 * load-more. onCreate reads the category and mode from the arguments, and onViewCreated builds the
 * views and then either loads page 1 or restores the view state. Loading picks one of two
 * endpoints by mode: mode 1 uses a GET with query parameters, and any other mode POSTs a JSON
 * search built from MCS0001. Load-more hands each page to monitorView.setSuccess. Refresh refills
 * the shared items list in place. Both paths share page and totalPages.
 */
package app.category

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selection.OnToggleListener
import app.base.ui.BaseFragment
import app.binding.SwipeRefreshBinding3
import listener.ClickListener
import com.lanvarix.tangram.library.listener.LoadMoreListener
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.lanvarix.swipe.library.OnRefreshListener
import app.ui.resource.GridSpacingAdapter
import app.util.DensityUtils
import app.util.ViewAnimatorUtils
import collect2.ListBorders
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.cli.CLI0000
import com.drarorel.client.bean.cli.CLI0100
import com.drarorel.client.bean.cli.CLI0200
import com.drarorel.client.bean.fcp.FCP0000
import com.drarorel.client.bean.mcs.MCS0001
import com.drarorel.client.bean.mcs.MCS0002
import okhttp3.Headers

class CategoryListFragment : BaseFragment(), LoadMoreListener, ClickListener, OnRefreshListener {

    private lateinit var binding: SwipeRefreshBinding3

    private lateinit var data: FCP0000
    /**
     * Read from the "COMMON" argument. Mode 1 sends requests to the GET endpoint. Mode 2 changes
     * the search filters and leaves categoryCode unset.
     */
    private var mode: Int = 0

    /**
     * Computed from the response total as (total - 1) / pageSize + 1. For example, 45 gives 3, 40
     * gives 2, 20 gives 1, and 0 gives 1 because Kotlin integer division truncates -1/20 to 0.
     */
    private var totalPages = 0

    // 加载状态相关
    private var page = 1
    /**
     * page is the next page to request. It starts at 1 and is incremented only after a page loads
     * successfully.
     */
    private val pageSize = 20

    /**
     * The same list object is the adapter's data and is also passed to the grid decoration.
     * Refresh clears it and refills it in place, so those holders see the new contents.
     */
    private val items = mutableListOf<Any>()

    // 选择状态
    private var listener: OnToggleListener? = null

    /**
     * 加载下一页
     */
    private fun fetchNextPage() {
        // Builds the POST search body for the current page. It must stay in step with
        // refreshFirstPage, which builds the same query for page 1.
        val mcs = MCS0001()
        val searchList = ArrayList<MCS0002>()
        // 资源类型
        if (mode == 2)
            // Mode 2 asks for resource type "1", and every other mode asks for "0".
            searchList += MCS0002("1", "ResourceType")
        else
            searchList += MCS0002("0", "ResourceType")

        // 媒体分类编码
        if (mode == 2)
            // In mode 2 the category is matched with a "like" condition, so categoryCode is left
            // unset further down.
            searchList += MCS0002(data.code.toString(), "like", "CnkiMobileCate")

        // 媒体类型
        if (data.type != 1)
            // The MediaType filter is added for every type except 1.
            searchList += MCS0002(data.type.toString(), "MediaType")

        mcs.searchList = searchList
        mcs.page = page
        mcs.limit = pageSize

        // 排序
        if (data.isHot) {
            // Hot categories are sorted by view count, and all others by recommend time, both
            // descending.
            mcs.orderList["viewcount"] = "desc"
        } else {
            mcs.orderList["recommendtime"] = "desc"
        }

        val categoryCode = data.code

        if (categoryCode != null) {
            // Outside mode 2, the category is passed as categoryCode, and only when the code is
            // non-null.
            if (mode != 2)
                mcs.categoryCode = categoryCode
        }

        val payload = JSON.toJSONString(mcs)

        Logger.log(payload)

        HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload,

            object : ActivityAwareCallback(this) {

                override fun parseResponse(status: Int, headers: Headers, response: String) {
                    Logger.log("onSuccess -> $response")
                    val mediaJson = JSON.parseObject(response)
                    val code = mediaJson.getIntValue("code")
                    // A nonzero code is treated like a network failure and goes to showLoadError.
                    if (code != 0) {
                        showLoadError()
                        return
                    }
                    var total = mediaJson.getIntValue("total")
                    // When rows is missing, the method returns without changing page, totalPages
                    // or the view.
                    val rows = mediaJson.getJSONArray("rows") ?: return

                    --total
                    totalPages = total / pageSize + 1
                    // isList chooses the element type, CLI0100 or CLI0200. This matches the linear
                    // or grid layout that initView picked from the same flag.
                    if (data.isList)
                        applyLoadedPage(JSON.parseArray(rows.toJSONString(), CLI0100::class.java))
                    else
                        applyLoadedPage(JSON.parseArray(rows.toJSONString(), CLI0200::class.java))

                }

                override fun onError(e: Exception) {
                    Logger.log("onFailure -> $e")
                    showLoadError()
                }
            }

        )
    }

    // 加载下一页
    private fun loadNextPage() {
        // Mode 1 pages through the GET endpoint, and every other mode pages through the POST
        // search.
        if (mode == 1)
            fetchNextPageByType()
        else
            fetchNextPage()
    }

    /**
     * 绑定界面
     */
    private fun initView() {

        // The adapter receives items as its data, so later changes to items are what it displays.
        val compatAdapter = GridSpacingAdapter()
        compatAdapter.data = items
        compatAdapter.setMode(mode)

        if (data.isList) {
            binding.monitorView.layoutManager = LinearLayoutManager(context)
            binding.monitorView.addItemDecoration(SpacingDecoration(context))
        } else {
            binding.monitorView.layoutManager =
                GridLayoutManager(context, 2)
            // The grid decoration also receives items, cast to List<CLI0000>.
            binding.monitorView.addItemDecoration(
                GridSpacingAdapter.GridItemDecoration(
                    context, items as List<CLI0000>
                )
            )
        }

        binding.monitorView.setCompatAdapter(compatAdapter)
        binding.monitorView.setLoadMoreListener(this)
        compatAdapter.setClickListener(this)

        // 下拉刷新
        binding.swipeLayout.setOnRefreshListener(this)
        // The swipe layout's own load-more is turned off because paging comes from monitorView's
        // LoadMoreListener, which is this fragment.
        binding.swipeLayout.setLoadMoreEnabled(false)

        // Tapping the content container runs onRetryClick, which shows flipper child 0 and
        // requests the current page again.
        binding.contentContainer.setClickHandler { onRetryClick(it) }
    }

    /**
     * 加载错误
     */
    private fun showLoadError() {
        // Callbacks can arrive after the fragment is removed. Touching binding then is avoided by
        // this guard.
        if (!isAdded) return
        // A failure on page 1 replaces the whole content with flipper child 2. A failure on later
        // pages only marks monitorView's load as failed, so the loaded rows stay visible.
        if (page == 1)
            ViewAnimatorUtils.showChild(binding.flipper, 2)
        else {
            binding.monitorView.setLoadFailed()
        }
    }

    /**
     * 按分类加载下一页
     */
    private fun fetchNextPageByType() {
        val params = mutableMapOf<String, String>()
        // typeId is sent only when the category has a code. type is "1" for hot categories and "0"
        // otherwise.
        data.code?.let { params["typeId"] = it }
        params["type"] = if (data.isHot) "1" else "0"
        params["mediatype"] = "2"
        params["page"] = "$page"
        params["limit"] = "$pageSize"
        Logger.log(params.toString())

        HttpRequests.getWithParams(ApiUrls.tinyJournalRecommendUrl(), params,
            object : ActivityAwareCallback(this) {
                override fun parseResponse(status: Int, headers: Headers, response: String) {
                    Logger.log("onSuccess -> $response")
                    val mediaJson = JSON.parseObject(response)
                    val code = mediaJson.getIntValue("code")
                    if (code != 0) {
                        showLoadError()
                        return
                    }
                    var total = mediaJson.getIntValue("total")
                    val rows = mediaJson.getJSONArray("rows") ?: return
                    --total
                    totalPages = total / pageSize + 1
                    if (data.isList)
                        applyLoadedPage(JSON.parseArray(rows.toJSONString(), CLI0100::class.java))
                    else
                        applyLoadedPage(JSON.parseArray(rows.toJSONString(), CLI0200::class.java))
                }

                override fun onError(e: Exception) {
                    Logger.log("onFailure -> $e")
                    showLoadError()
                }
            })
    }

    /**
     * 更新列表
     */
    private fun applyLoadedPage(list: List<Any>) {
        // The listener is told true when a page is empty and false otherwise. This happens before
        // the isAdded check, so it fires even after the fragment is removed.
        if (list.isEmpty())
            listener?.onToggled(true)

        if (list.isNotEmpty())
            listener?.onToggled(false)

        if (!isAdded) return
        // Only the first page switches the flipper: child 1 shows content and child 3 shows the
        // empty state. Later pages leave the flipper alone.
        if (page == 1) {
            if (list.isNotEmpty()) {
                binding.monitorView.scrollToPosition(0)
                ViewAnimatorUtils.showChild(binding.flipper, 1)
            } else {
                ViewAnimatorUtils.showChild(binding.flipper, 3)
            }
        }
        val newData = mutableListOf<Any>()
        // Rows go through ListBorders.addAllWithBorder into a fresh list, which is then passed to
        // setSuccess.
        ListBorders.addAllWithBorder(newData, list)
        binding.monitorView.setSuccess(newData)
        // When the page just loaded equals totalPages, loading stops. For example, with total 45,
        // totalPages is 3, so page 3 triggers setNoMoreData and page becomes 4.
        if (totalPages == page) binding.monitorView.setNoMoreData()
        page++
    }

    /**
     * 恢复列表状态
     */
    private fun restoreListState() {
        // All pages are loaded when 1 <= totalPages < page, for example totalPages 3 and page 4.
        // In that case the list or empty view is shown with no more loading. In every other case
        // child 1 is shown and paging resumes.
        if (1 <= totalPages && totalPages < page) {
            if (items.size > 0) {
                ViewAnimatorUtils.showChild(binding.flipper, 1)
                binding.monitorView.setNoMoreData()
            } else
                ViewAnimatorUtils.showChild(binding.flipper, 3)
        } else ViewAnimatorUtils.showChild(binding.flipper, 1)
    }

    /**
     * 刷新
     */
    private fun refreshFirstPage() {
        // Builds the same query as fetchNextPage but always for page 1. The result goes to
        // applyRefreshedPage instead of applyLoadedPage.
        val mcs = MCS0001()
        val searchList = ArrayList<MCS0002>()

        // 资源类型
        if (mode == 2)
            searchList += MCS0002("1", "ResourceType")
        else
            searchList += MCS0002("0", "ResourceType")

        // 媒体分类编码
        if (mode == 2)
            searchList += MCS0002(data.code.toString(), "like", "CnkiMobileCate")

        // 媒体类型
        if (data.type != 1)
            searchList += MCS0002(data.type.toString(), "MediaType")

        mcs.searchList = searchList
        mcs.page = 1 // 刷新时，必须为1
        mcs.limit = pageSize

        val categoryCode = data.code

        if (categoryCode != null) {
            if (mode != 2)
                mcs.categoryCode = categoryCode
        }
        // 排序
        if (data.isHot) {
            mcs.orderList["viewcount"] = "desc"
        } else {
            mcs.orderList["recommendtime"] = "desc"
        }

        val payload = JSON.toJSONString(mcs)

        Logger.log(payload)

        HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload,

            object : ActivityAwareCallback(this) {

                override fun parseResponse(status: Int, headers: Headers, response: String) {
                    Logger.log("onSuccess -> $response")
                    val mediaJson = JSON.parseObject(response)
                    val code = mediaJson.getIntValue("code")
                    if (code != 0) {
                        onRefreshError()
                        return
                    }
                    var total = mediaJson.getIntValue("total")
                    // Here a missing rows array counts as a refresh error, so the spinner still
                    // stops.
                    val rows = mediaJson.getJSONArray("rows") ?: run { onRefreshError(); return }
                    --total
                    totalPages = total / pageSize + 1
                    if (data.isList)
                        applyRefreshedPage(JSON.parseArray(rows.toJSONString(), CLI0100::class.java))
                    else
                        applyRefreshedPage(JSON.parseArray(rows.toJSONString(), CLI0200::class.java))
                }

                override fun onError(e: Exception) {
                    Logger.log("onFailure -> $e")
                    onRefreshError()
                }
            })
    }

    // 下拉刷新时发生错误
    private fun onRefreshError() {
        // A failed refresh only stops the spinner. The current list and page stay as they were.
        setRefreshDone()
    }

    /**
     * 刷新分类，分类列表
     */
    private fun refreshByType() {
        // Mirrors fetchNextPageByType except that page is fixed at "1".
        val params = mutableMapOf<String, String>()
        data.code?.let { params["typeId"] = it }
        params["type"] = if (data.isHot) "1" else "0"
        params["mediatype"] = "2"
        params["page"] = "1"
        params["limit"] = "$pageSize"
        Logger.log(params.toString())

        HttpRequests.getWithParams(ApiUrls.tinyJournalRecommendUrl(), params,
            object : ActivityAwareCallback(this) {
                override fun parseResponse(status: Int, headers: Headers, response: String) {
                    Logger.log("onSuccess -> $response")
                    val mediaJson = JSON.parseObject(response)
                    val code = mediaJson.getIntValue("code")
                    if (code != 0) {
                        onRefreshError()
                        return
                    }
                    var total = mediaJson.getIntValue("total")
                    val rows = mediaJson.getJSONArray("rows") ?: run { onRefreshError(); return }
                    --total
                    totalPages = total / pageSize + 1
                    if (data.isList)
                        applyRefreshedPage(JSON.parseArray(rows.toJSONString(), CLI0100::class.java))
                    else
                        applyRefreshedPage(JSON.parseArray(rows.toJSONString(), CLI0200::class.java))
                }

                override fun onError(e: Exception) {
                    Logger.log("onFailure -> $e")
                    onRefreshError()
                }
            })
    }

    // 更新列表
    private fun applyRefreshedPage(list: List<Any>) {
        // The spinner is stopped before the isAdded check, and setRefreshDone makes its own check.
        setRefreshDone()

        if (!isAdded) return

        val empty = list.isEmpty()
        ViewAnimatorUtils.showChild(binding.flipper, if (empty) 3 else 1)

        // 替换数据集合
        items.clear()
        // items is refilled directly rather than through setSuccess, so the adapter shows the new
        // rows from the shared list.
        ListBorders.addAllWithBorder(items, list)
        // A single page disables load-more. Otherwise the footer state is reset, so a previous
        // no-more or failed state doesn't block paging.
        if (totalPages == 1) binding.monitorView.setNoMoreData() else {
            binding.monitorView.resetState()
            binding.monitorView.setProcess(false)
        }

        // Page 1 has just been replaced, so the next load-more must request page 2.
        page = 2 // 页码修正
    }

    /**
     * This is guarded by isAdded because binding is used after an asynchronous response.
     */
    private fun setRefreshDone() {
        if (isAdded)
            binding.swipeLayout.setRefreshing(false)
    }

    /**
     * 加载分页错误时，点击重新加载
     */
    private fun onRetryClick(v: View) {
        // Shows flipper child 0 before reloading the page that failed.
        ViewAnimatorUtils.showChild(binding.flipper, 0)
        loadNextPage()
    }

    /**
     * Resets monitorView's state before reloading, so its failed state is cleared first.
     */
    override fun onRetry() {
        binding.monitorView.resetState()
        loadNextPage()
    }

    override fun onCancel() {}

    fun onDismiss() {}

    /**
     * monitorView calls this when more rows are needed, and it fetches page number page.
     */
    override fun onLoadMore() {
        loadNextPage()
    }

    fun onLoadComplete() { }

    /**
     * 刷新列表
     */
    override fun onRefresh() {
        // Uses the same mode dispatch as loadNextPage, but for the refresh variants.
        if (mode == 1) refreshByType() else refreshFirstPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set. newInstance sets both keys.
        data = requireArguments().getSerializable("DATA") as FCP0000
        mode = requireArguments().getInt("COMMON")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeRefreshBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the toggle callback isn't held past the fragment's attachment.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance and its fields can outlive its view. When the view is rebuilt with
        // page above 1, restoreListState restores the flipper from the existing data instead of
        // reloading page 1.
        initView()
        // 首次创建 Fragment，加载数据
        if (page == 1) loadNextPage() else {
            // 保留已加载数据
            restoreListState()
        }
    }

    /**
     * 设置回调
     */
    fun setListener(listener: OnToggleListener?) {
        // Stores the callback that applyLoadedPage notifies about empty or non-empty pages.
        this.listener = listener
    }

    /**
     * 分割线
     */
    class SpacingDecoration(context: Context?) : RecyclerView.ItemDecoration() {

        /**
         * 17dp converted to pixels. It is used both as the gap and as the height of the painted
         * strip.
         */
        private val spacing: Int = DensityUtils.dip2px(context, 17f)
        private val bounds = Rect()
        private val paint: Paint

        init {
            // The fill color for the gap strips drawn in onDraw.
            paint = Paint().apply { color = Color.parseColor("#F7F7F7") }
        }

        /**
         * Position 0 gets the gap above and below it. Positions 1 through itemCount - 3 get it
         * below only, and the last two get none. For example, with 10 items, 0 gets both, 1–7 get
         * the bottom gap, and 8 and 9 get nothing.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter ?: return
            // An empty adapter gets no offsets.
            if (adapter.itemCount <= 0) return
            if (position == 0) outRect.set(0, spacing, 0, spacing)
            if (position in 1 until adapter.itemCount - 2) outRect.set(0, 0, 0, spacing)
        }

        /**
         * Paints a strip one gap high directly below each visible child. It uses the same
         * itemCount - 2 limit as getItemOffsets, so the strips fill the bottom gaps reserved
         * there.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val childCount = parent.childCount

            val adapter = parent.adapter ?: return

            for (i in 0 until childCount) {
                val v = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(v)

                val left: Int = v.left
                val top: Int = v.bottom
                val right: Int = v.right
                val bottom: Int = top + spacing
                if (position < adapter.itemCount - 2) {
                    // Kotlin's indexed-assignment convention turns this into bounds.set(left, top,
                    // right, bottom).
                    bounds[left, top, right] = bottom
                    c.drawRect(bounds, paint)
                }
            }
        }

    }

    /**
     * newInstance stores fcp under "DATA" and mode under "COMMON", the keys onCreate reads back.
     */
    companion object Factory {

        // 创建 Fragment
        fun newInstance(fcp: FCP0000?, mode: Int): CategoryListFragment {
            val fragment = CategoryListFragment()
            val args = Bundle()
            args.putSerializable("DATA", fcp)
            args.putInt("COMMON", mode)
            fragment.arguments = args
            return fragment
        }

    }
}
