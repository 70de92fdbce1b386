/*
 * Shows paged book search results for the keyword and type passed in the arguments, along with an
 * optional supplier header that is fetched by a separate request. Once the view exists, it reads
 * the arguments, builds the list, and then starts both the book search and the supplier lookup.
 * Each non-empty book page is appended through monitorView and advances pageNumber. A refresh,
 * sort change or filter change restarts at page 1 and bumps requestSeq, so replies to the earlier
 * query are dropped. The switcher shows child 0 while retrying, 1 for results, 2 for errors and 3
 * when nothing was found.
 */
package app.bookstore.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter8.CollectionAdapter
import app.binding.ReaderDetailBinding2
import app.cart.SimpleListener
import app.location.AppUtils.Companion as AppUtils
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.lanvarix.swipe.library.OnRefreshListener
import app.span.HighlightUtil
import app.span.SpanBuilder
import app.util.ColorHelper
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.BSH.BSH0001
import com.drarorel.client.bean.BSH.BSH0100
import com.drarorel.client.core.bookstore.main.BookStoreSearchActivity
import com.drarorel.client.utils.view.AppBarLayoutBehavior
import com.makeramen.roundedimageview.RoundedImageView
import listener.ClickListener
import okhttp3.Headers

/**
 * Acts as the swipe layout's refresh listener and as the binding's click handler, so
 * pull-to-refresh and the filter tabs both land in this class.
 */
class SearchResultFragment2 : Fragment(), OnRefreshListener, View.OnClickListener {
    companion object Factory {
        /**
         * initData reads the arguments back under the same "KEY_WORD" and "TYPE" keys. The type
         * falls back to 1 when it is absent.
         */
        fun newInstance(keyword: String, type: Int): SearchResultFragment2 {
            val fragment = SearchResultFragment2()
            val bundle = Bundle()
            bundle.putString("KEY_WORD", keyword)
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView. Most methods dereference it with !!, so they must only run once the
     * view exists.
     */
    private var binding: ReaderDetailBinding2? = null
    private var keyword: String? = null
    /**
     * false means the linear manager with adapter layout mode 1; true means the grid manager with
     * layout mode 2.
     */
    private var gridMode = false
    private var adapter: CollectionAdapter? = null
    private var linearManager: LinearLayoutManager? = null
    private var gridManager: GridLayoutManager? = null
    private var listener: SimpleListener? = null
    /**
     * Sent as the goodsType query parameter. A value of 1 also picks a different label for the
     * time sort tab.
     */
    private var goodsType = 1
    /**
     * The next page to request. It starts at 1, advances only after a non-empty page, and
     * onRefresh resets it to 1.
     */
    private var pageNumber = 1
    /**
     * A page shorter than this ends paging: with 7 results and a size of 10, showBooks calls
     * showNoMoreData.
     */
    private var pageSize = 10
    /**
     * 1 highlights actionText, 2 highlights statusText, and 3 and 4 highlight tagText with
     * ascending and descending icons.
     */
    private var sortType = 1
    /**
     * The three filter values are sent as they are and stay empty until applyFilter sets them.
     */
    private var minPrice: String = ""
    private var maxPrice: String = ""
    private var categoryCode: String = ""
    private var items = ArrayList<BSH0100>()
    /**
     * A generation counter that onRefresh bumps; each loadBooks call captures the value current
     * when it was sent.
     */
    private var requestSeq = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_store_book_search_result, container, false)
        binding?.setClickHandler(this)
        return binding!!.root
    }

    /**
     * The listener is kept only when the host implements SimpleListener; otherwise the close view
     * does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SimpleListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initData must run first because initView reads goodsType and loadBooks reads keyword. The
     * two requests are then sent back to back and handled independently.
     */
    private fun init() {
        initData()
        initView()

        loadBooks()
        loadDetail()
    }

    private fun initData() {
        keyword = arguments?.getString("KEY_WORD")
        goodsType = arguments?.getInt("TYPE", 1) ?: 1
    }

    private fun initView() {
        val binding = requireNotNull(binding)
        binding.statusText.text = if (goodsType == 1) "出版时间" else "时间"

        // Both managers are created once and kept, so toggleGridMode can swap between them without
        // rebuilding. The list starts linear.
        linearManager = LinearLayoutManager(context)
        gridManager = GridLayoutManager(context, 2)
        // Result items take half the grid width; any further rows span the full width.
        gridManager!!.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (position < adapter!!.data.size) gridManager!!.spanCount / 2 else gridManager!!.spanCount
        })
        binding.monitorView.layoutManager = linearManager

        adapter = CollectionAdapter()
        adapter!!.setLayoutMode(1)
        adapter!!.setFragmentManager(childFragmentManager)
        // A fresh list is handed to the adapter. showBooks clears it when the first page of a new
        // query arrives.
        items = ArrayList()
        adapter!!.setData(items)

        binding.monitorView.setCompatAdapter(adapter)
        binding.swipeLayout.setOnRefreshListener(this)
        // Load-more requests pageNumber, which showBooks has already advanced past the last page
        // received.
        binding.monitorView.setLoadMoreListener {
            loadBooks()
        }
        // The adapter's refresh callback re-requests the current page without resetting pageNumber
        // or requestSeq.
        adapter!!.setClickListener(object : ClickListener {
            override fun onRefresh() {
                binding.monitorView.resetLoadState()
                loadBooks()
            }
        })
    }

    /**
     * Always switches to the results child first. A non-empty page on page 1 replaces the old rows
     * before appending. An empty page shows the empty-state child only when it is page 1, and
     * marks the end of data on any page.
     */
    private fun showBooks(list: List<BSH0100>) {
        val binding = requireNotNull(binding)
        ViewAnimatorUtils.showChild(binding.switcher, 1)
        if (!list.isEmpty()) {
            if (pageNumber == 1) {
                items.clear()
                binding.monitorView.resetLoadState()
                binding.monitorView.setProcess(false)
            }
            // The current data size is used as the insert position, so new rows go after the
            // existing ones.
            val position = adapter!!.data.size
            binding.monitorView.appendData(list, position, list.size)
            pageNumber++
            if (list.size < pageSize) {
                binding.monitorView.showNoMoreData()
            }
        } else {
            if (pageNumber == 1) {
                // Worked example: for the keyword "abc" the span range is 8 to 11, which colors
                // exactly the quoted keyword.
                binding.labelView.text = "抱歉没有找到与“$keyword”相关的内容"
                val keyword = keyword
                if (keyword != null) {
                    // The keyword starts after the fixed 8-character prefix of the message.
                    HighlightUtil.applySpan(
                        binding.labelView,
                        SpanBuilder.Builder()
                            .setRange(8, keyword.length + 8)
                            .setForegroundColor(Color.parseColor("#F10015"))
                            .build()
                    )
                }
                ViewAnimatorUtils.showChild(binding.switcher, 3)
            }
            val position = adapter!!.data.size
            binding.monitorView.appendData(list, position, list.size)
            binding.monitorView.showNoMoreData()
        }
    }

    /**
     * Looks up a supplier matching the keyword. Network errors and non-200 codes both hide the
     * header through showDetail(null).
     */
    private fun loadDetail() {
        val httpCallback: ActivityAwareCallback = object : ActivityAwareCallback(this@SearchResultFragment2) {
            override fun onError(e: Exception) {
                showDetail(null)
            }

            override fun parseResponse(code: Int, headers: Headers, payload: String) {
                val json = JSON.parseObject(payload)
                if (json.getIntValue("code") == 200) {
                    val item = JSON.parseObject(json.getString("data"), BSH0001::class.java)
                    showDetail(item)
                } else {
                    showDetail(null)
                }
            }
        }
        HttpRequests.getWithUid(ApiUrls.supplierSearchUrl(keyword), httpCallback)
    }

    /**
     * A null item shows the divider and hides the supplier block; a real item does the reverse and
     * fills it in.
     */
    private fun showDetail(item: BSH0001?) {
        if (item == null) {
            binding!!.divider.visibility = View.VISIBLE
            binding!!.bottomContainer.visibility = View.GONE
            return
        }
        binding!!.divider.visibility = View.GONE
        binding!!.bottomContainer.visibility = View.VISIBLE
        binding!!.marqueeView.text = item.getName()
        Glide.with(binding!!.avatarView)
            .load(ApiUrls.bookstoreFileViewByIdUrl(item.logo))
            .into(binding!!.avatarView)
        // Both counts go through AppUtils.formatCountWithPlus before being joined into one line of
        // text.
        binding!!.titleView.text = "图书:" + AppUtils.formatCountWithPlus(item.totalBooks) + "      收藏:" + AppUtils.formatCountWithPlus(item.bookFavoriteCount)
        // Each call installs a new three-column manager and a new adapter built from the item's
        // book list.
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 3)
        val books = item.bookList
        binding!!.recyclerView.adapter = BookListAdapter(books)

        // The background style is passed only when the host is BookStoreSearchActivity. The flag
        // is true only when the color string is non-empty.
        if (activity is BookStoreSearchActivity) {
            (activity as BookStoreSearchActivity).setBackgroundStyle(item.backgroundColor, !item.backgroundColor.isNullOrEmpty())
        }
        // Tapping the header opens the shop home for this supplier's code.
        binding!!.topContainer.setOnClickListener {
            ActivityNavigator.startBookStoreShoppingHome(it.context, item.getCode())
        }
    }

    /**
     * Builds the query from the current fields on every call, so it always sends the page, sort
     * and filters in effect at that moment.
     */
    private fun loadBooks() {
        val params: MutableMap<String?, String?> = HashMap()
        params["keyword"] = keyword ?: ""
        params["sort"] = sortType.toString()
        params["pageNumber"] = pageNumber.toString()
        params["pageSize"] = pageSize.toString()
        params["minPrice"] = minPrice
        params["maxPrice"] = maxPrice
        params["categoryCode"] = categoryCode
        params["goodsType"] = goodsType.toString()
        // Responses for a query replaced by a refresh, sort or filter change are ignored.
        val seq = requestSeq
        val callback: ActivityAwareCallback = object : ActivityAwareCallback(this@SearchResultFragment2) {
            override fun onError(e: Exception) {
                // Worked example: a request sent with seq 0 arrives after a refresh has raised
                // requestSeq to 1; since 0 != 1, the callback returns without touching the UI.
                if (seq != requestSeq) return
                showLoadError()
            }

            override fun parseResponse(code: Int, headers: Headers, payload: String) {
                if (seq != requestSeq) return
                // The refresh spinner stops for any current parsed response, whatever its code.
                // Errors stop it through showLoadError.
                stopRefreshing()
                val json = JSON.parseObject(payload)
                if (json.getIntValue("code") == 200) {
                    // Book rows sit in a nested path, data.data. The array is serialized again and
                    // parsed into BSH0100 objects.
                    val data = json.getJSONObject("data")
                    val arr = data.getJSONArray("data")
                    val list = JSON.parseArray(arr.toJSONString(), BSH0100::class.java)
                    showBooks(list)
                } else {
                    showLoadError()
                }
            }
        }

        HttpRequests.getWithParams(ApiUrls.bookSearchUrl(), params, callback)
    }

    /**
     * Child 2 is the error state; its notify_view button retries through onClick.
     */
    private fun showLoadError() {
        stopRefreshing()
        ViewAnimatorUtils.showChild(binding!!.switcher, 2)
    }

    /**
     * First resets all three tabs to the default color and icon, then highlights only the selected
     * one. It then shows the spinner and restarts from page 1.
     */
    private fun setSortType(type: Int) {
        sortType = type
        binding!!.actionText.setTextColor(Color.parseColor("#303549"))
        binding!!.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bookstore_filter_default, 0)
        binding!!.tagText.setTextColor(Color.parseColor("#303549"))
        binding!!.tagText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bookstore_filter_item_default, 0)
        binding!!.statusText.setTextColor(Color.parseColor("#303549"))
        binding!!.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bookstore_filter_default, 0)
        if (sortType == 1) {
            binding!!.actionText.setTextColor(Color.parseColor("#F10015"))
            binding!!.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bookstore_filter_selected, 0)
        } else if (sortType == 2) {
            binding!!.statusText.setTextColor(Color.parseColor("#F10015"))
            binding!!.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bookstore_filter_selected, 0)
        } else {
            binding!!.tagText.setTextColor(Color.parseColor("#F10015"))
            if (sortType == 3) {
                binding!!.tagText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bookstore_filter_item_asc, 0)
            } else {
                binding!!.tagText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bookstore_filter_item_desc, 0)
            }
        }
        binding!!.swipeLayout.isRefreshing = true
        onRefresh()
    }

    private fun stopRefreshing() {
        binding!!.swipeLayout.isRefreshing = false
    }

    /**
     * Records the first visible position and its top offset from the current manager, swaps the
     * layout mode and manager, then restores both. For example, item 12 sitting at -40 px
     * reappears at item 12, -40 px.
     */
    fun toggleGridMode() {
        gridMode = !gridMode
        binding!!.swipeLayout.setBackgroundColor(if (gridMode) ColorHelper.parseColor("#F7F8FC") else Color.WHITE)
        var position = 0
        var offset = 0
        val manager = binding!!.monitorView.layoutManager
        if (manager is GridLayoutManager) {
            position = manager.findFirstVisibleItemPosition()
            val itemView = manager.getChildAt(0)
            offset = itemView?.top ?: 0
        } else if (manager is LinearLayoutManager) {
            position = manager.findFirstVisibleItemPosition()
            val itemView = manager.getChildAt(0)
            offset = itemView?.top ?: 0
        }
        adapter?.setLayoutMode(if (gridMode) 2 else 1)
        binding!!.monitorView.layoutManager = if (gridMode) gridManager else linearManager
        if (binding!!.monitorView.layoutManager is GridLayoutManager) {
            (binding!!.monitorView.layoutManager as GridLayoutManager?)!!.scrollToPositionWithOffset(position, offset)
        } else if (binding!!.monitorView.layoutManager is LinearLayoutManager) {
            (binding!!.monitorView.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(position, offset)
        }
    }

    fun onCancelled() {
    }

    /**
     * Starting a new generation here is what makes replies from the previous query stale.
     */
    override fun onRefresh() {
        pageNumber = 1
        requestSeq++
        loadBooks()
    }

    override fun onCancel() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_view -> {
                listener?.onFinished()
            }
            R.id.action_filter0 -> {
                setSortType(1)
            }
            R.id.action_filter1 -> {
                // Repeated taps alternate between 3 and 4; coming from sort 1 or 2 always starts
                // at 3.
                setSortType(if (sortType == 3) 4 else 3)
            }
            R.id.action_filter2 -> {
                setSortType(2)
            }
            // Retry after an error: shows the loading child and requests the same page again.
            R.id.notify_view -> {
                ViewAnimatorUtils.showChild(binding!!.switcher, 0)
                loadBooks()
            }
        }
    }

    fun onDismissed() {
    }

    /**
     * The stored filters persist for later pages and sort changes until this is called again.
     */
    fun applyFilter(minPrice: String, maxPrice: String, code: String) {
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        this.categoryCode = code
        binding!!.swipeLayout.setRefreshing(true)
        onRefresh()
    }

    /**
     * Resets the list position, the app bar behavior's offset, and the app bar's expanded state,
     * so the header and list both return to the top.
     */
    fun scrollToTop() {
        binding!!.monitorView.scrollToPosition(0)
        val offset = (binding!!.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayoutBehavior
        offset.setTopAndBottomOffset(0)
        binding!!.appBar.setExpanded(true, true)
    }

    /**
     * Shows the fixed book list from the supplier detail in the header's three-column grid.
     */
    class BookListAdapter(private val books: List<BSH0100>) : RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {
        override fun getItemCount(): Int = books.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bookstore_search_result_book, parent, false)
            return BookViewHolder(view)
        }

        override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
            Glide.with(holder.cover)
                .load(books[position].coverImage)
                .placeholder(R.drawable.ic_bookstore_default_cover)
                .error(R.drawable.ic_bookstore_default_cover)
                .into(holder.cover)
            holder.title.text = books[position].title
            // The click opens book detail using the id at the position captured when the row was
            // bound.
            holder.itemView.setOnClickListener { v: View -> ActivityNavigator.startBookDetail(holder.itemView.context, books[position].id) }
        }

        class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cover: RoundedImageView = itemView.findViewById(R.id.cover_view)
            val title: AppCompatTextView = itemView.findViewById(R.id.title_view)
        }
    }
}
