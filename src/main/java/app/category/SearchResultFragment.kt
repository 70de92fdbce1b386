/*
 * Runs a keyword search over the category-list endpoint and renders the paged results. requestPage
 * sends a resType filter plus a Title "like" filter for currentPage and passes MSH0300 rows to
 * renderResults. A response with no rows falls back to loadDefaultResults, which fetches rows of
 * the same resType without the keyword and renders them as MSH0600 items. renderResults picks a
 * layout from the runtime type of the first element and appends header, hint and item cards
 * through monitorPanel. Pull-to-refresh resets currentPage to 1, and the panel's load-more
 * listener requests the next page.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SwipeMonitorBinding7
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net.callback.ResponseCallback
import app.net2.HttpRequests
import com.lanvarix.swipe.library.OnRefreshListener
import app.ui.selector.ConfigurableAdapter
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.MSH.MSH0200
import com.drarorel.client.bean.MSH.MSH0300
import com.drarorel.client.bean.MSH.MSH0400
import com.drarorel.client.bean.MSH.MSH0500
import com.drarorel.client.bean.MSH.MSH0600
import com.drarorel.client.bean.mcs.MCS0001
import com.drarorel.client.bean.mcs.MCS0002
import okhttp3.Headers

class SearchResultFragment : Fragment(), OnRefreshListener {
    private lateinit var mBinding: SwipeMonitorBinding7
    private var adapter: ConfigurableAdapter? = null
    /**
     * total and pageCount come from the last response whose code was 0; pageCount is total divided
     * by pageSize, rounded up.
     */
    private var total = 0
    private var pageCount = 0
    private var keyword = ""
    private var resType = ""
    /**
     * Given to the adapter as its data in initView, and cleared before a first page or a fallback
     * list is rendered.
     */
    private var results: MutableList<*> = ArrayList<Any>()
    /**
     * One-based, and advanced only after a page of MSH0300 rows has been rendered.
     */
    private var currentPage = 1
    private var pageSize = 10

    private fun renderResults(list: List<*>) {
        val cards: MutableList<Any?> = ArrayList()
        if (list.isNotEmpty()) {
            when (list[0]) {
                is MSH0300 -> {
                    // A first page starts with an MSH0200 header that carries total, and it resets
                    // the panel's load and progress state so that paging can run again after a
                    // refresh.
                    if (currentPage == 1) {
                        cards += MSH0200(total)
                        results.clear()
                        mBinding.monitorPanel.resetLoadState()
                        mBinding.monitorPanel.setProcess(false)
                    }
                    cards.addAll(list)
                    // New cards go after the existing ones: if the adapter holds 11 items and 10
                    // cards arrive, the start is 11 and the count is 10.
                    val startPosition = adapter!!.data.size
                    mBinding.monitorPanel.appendItems(cards, startPosition, cards.size)
                    // With total 25 and pageSize 10, pageCount is 3; after page 3 renders,
                    // currentPage becomes 4, which is greater than 3, so setNoMore stops paging.
                    currentPage++
                    if (currentPage > pageCount) mBinding.monitorPanel.setNoMore()
                }
                is MSH0600 -> {
                    // fallback list: header, empty hint, then up to ten media items of type 2 or 3
                    results.clear()
                    cards += MSH0200(0)
                    cards += MSH0400()
                    for (x in list) {
                        if ((x as MSH0600).mediatype == 2 || x.mediatype == 3) {
                            // The MSH0500 label goes in once, just before the first matching item,
                            // when cards holds only the header and the hint. Items are then added
                            // while the size is below 13, which gives at most ten. If no item has
                            // mediatype 2 or 3, no label appears.
                            if (cards.size == 2) cards += MSH0500(resType)
                            if (cards.size < 13) cards += x
                        }
                    }
                    val startPosition = adapter!!.data.size
                    mBinding.monitorPanel.appendItems(cards, startPosition, cards.size)
                    mBinding.monitorPanel.setNoMore()
                }
                else -> {
                }
            }
        } else {
            // An empty list, from a failed or empty fallback, renders only a zero-count header and
            // the empty hint, and it ends paging.
            cards += MSH0200(0)
            results.clear()
            cards += MSH0400()
            val startPosition = adapter!!.data.size
            mBinding.monitorPanel.appendItems(cards, startPosition, cards.size)
            mBinding.monitorPanel.setNoMore()
        }
    }

    private fun init() {
        initData()
        initView()
        requestPage()
    }

    private fun initData() {
        val args = arguments
        // Both arguments must be present, since the non-null assertions throw when either is
        // missing.
        keyword = args!!.getString(KEY_WORD)!!
        resType = args.getString(RES_TYPE)!!
    }

    private fun initView() {
        mBinding.swipeLayout.setOnRefreshListener(this)
        mBinding.swipeLayout.setLoadMoreEnabled(false)
        mBinding.monitorPanel.setLayoutManager(LinearLayoutManager(context))
        // Load-more requests whatever currentPage holds, which renderResults has already advanced.
        mBinding.monitorPanel.setLoadMoreListener { requestPage() }
        adapter = ConfigurableAdapter()
        adapter!!.setLabel(keyword)
        adapter!!.setData(results)
        mBinding.monitorPanel.setCompatAdapter(adapter)
        adapter!!.setClickListener {
            mBinding.monitorPanel.resetLoadState()
            requestPage()
        }
    }

    /**
     * Sends two filters, an exact match on resType and the keyword matched with "like" against
     * Title, ordered by CommentCount descending, with pageSize rows per page.
     */
    private fun requestPage() {
        val endPoint = ApiUrls.tinyCategoryListUrl()
        val body = MCS0001().apply {
            searchList = arrayListOf(
                MCS0002().apply {
                    keyword = resType
                },
                MCS0002().apply {
                    this.keyword = this@SearchResultFragment.keyword
                    predicate = "like"
                    searchFields = "Title"
                }
            )
            orderList["CommentCount"] = "desc"
            setPage(currentPage)
            limit = pageSize
        }
        HttpRequests.postJsonWithPayload(endPoint, JSON.toJSONString(body), object : ActivityAwareCallback(this) {
            override fun onError(exception: Exception?) {
                exception?.printStackTrace()
                stopLoading()
            }

            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                hideRefreshing()
                Logger.debug(response)
                val responseData = JSON.parseObject(response)
                val code = responseData.getInteger("code")
                // Only code 0 counts as success; any other code, or no code at all, just hides the
                // spinner and renders nothing.
                if (code != null && code == 0) {
                    total = responseData.getInteger("total")
                    // Integer division rounds up here: total 25 gives 24/10+1 = 3, total 10 gives
                    // 1, and total 0 gives -1/10+1 = 1, because Kotlin division truncates toward
                    // zero.
                    pageCount = (responseData.getInteger("total") - 1) / pageSize + 1
                    val array = responseData.getJSONArray("rows")
                    if (array == null || array.size == 0) loadDefaultResults() else {
                        val data = JSON.parseArray(array.toJSONString(), MSH0300::class.java)
                        renderResults(data)
                    }
                } else stopLoading()
            }
        })
    }

    /**
     * The fallback query filters only by resType and sets no page, limit or order. A network
     * failure, empty rows or unparseable JSON all end in the empty-state rendering.
     */
    private fun loadDefaultResults() {
        val endPoint = ApiUrls.tinyCategoryListUrl()
        val body = MCS0001().apply {
            searchList = arrayListOf(
                MCS0002().apply {
                    keyword = resType
                }
            )
        }
        HttpRequests.postJsonWithPayload(endPoint, JSON.toJSONString(body), object : ResponseCallback<String>() {
            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                renderResults(ArrayList<Any>())
            }

            override fun onSuccess(statusCode: Int, headers: Headers?, response: String) {
                try {
                    val array = JSON.parseObject(response).getJSONArray("rows")
                    if (array != null && array.size > 0) {
                        val data = JSON.parseArray(array.toJSONString(), MSH0600::class.java)
                        renderResults(data)
                    } else renderResults(ArrayList<Any>())
                } catch (e: Exception) {
                    e.printStackTrace()
                    renderResults(ArrayList<Any>())
                }
            }
        })
    }

    private fun hideRefreshing() {
        mBinding.swipeLayout.setRefreshing(false)
    }

    /**
     * Ends loading only by hiding the refresh spinner; the panel's own load state is left as it
     * is.
     */
    private fun stopLoading() = hideRefreshing()

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_micro_search_content, viewGroup, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onRefresh() {
        // Returning to page 1 makes the next MSH0300 response clear results and add a fresh
        // header.
        currentPage = 1
        requestPage()
    }

    override fun onLoadMore() {}

    fun onDataEmpty() {}

    override fun onCancel() {}

    companion object {
        private const val KEY_WORD = "KEY_WORD"
        private const val RES_TYPE = "RES_TYPE"

        /**
         * Both values are stored as string arguments that initData requires to be present.
         */
        fun newInstance(keyword: String, resType: String): Fragment {
            val fragment: Fragment = SearchResultFragment()
            val args = Bundle()
            args.putString(KEY_WORD, keyword)
            args.putString(RES_TYPE, resType)
            fragment.arguments = args
            return fragment
        }
    }
}
