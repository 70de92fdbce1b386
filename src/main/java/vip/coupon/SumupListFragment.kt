/*
 * Shows a paged list of APS0100 entries from the summary upload history endpoint, filtered by an
 * optional keyword and shown editable or not, both taken from the arguments that newInstance sets.
 * onViewCreated builds the adapter and list view, then requests page 1. A non-empty response is
 * handed to the list view and advances page, while an empty or failed response picks an animator
 * child depending on whether page is still 1. Load-more, retry and the try-again button all call
 * fetchPage with whatever page currently holds, and item clicks require the host activity to be an
 * AiProfessionalSumupActivity.
 */
package vip.coupon

import app.adapter9.SearchResultAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.api.ApiUrls
import app.base.ui.BaseFragment
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.aps.APS0100
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity
import app.binding.MonitorAnimatorBinding6
import app.net2.HttpRequests
import com.lanvarix.tangram.library.listener.LoadMoreListener
import okhttp3.Headers
import app.util.ViewAnimatorUtils

/**
 * Paged list of sumup entries, optionally filtered by keyword
 */
class SumupListFragment : BaseFragment(), View.OnClickListener, LoadMoreListener {
    // View binding
    private lateinit var binding: MonitorAnimatorBinding6

    /**
     * init view with arguments
     */
    private fun initView() {
        // Must run before the adapter is built, because setKeyword and updateEditable read keyword
        // and editMode.
        readArguments()
        adapter = SearchResultAdapter().apply {
            setKeyword(keyword)
        }.apply {
            updateEditable(editMode)
            setFragmentManager(parentFragmentManager)
            setClickListener(object : SearchResultAdapter.OnClickListener {
                override fun onItemClicked(bean: APS0100) {
                    // Throws ClassCastException if the fragment is hosted by any other activity.
                    val parent = requireActivity() as AiProfessionalSumupActivity
                    parent.openBean(bean)
                }
            })
            setSelectionListener(object : SearchResultAdapter.OnSelectionListener {
                override fun onItemSelected(position: Int) {
                    // Selecting position 0 switches the animator to child 3, the same child an
                    // empty first page shows.
                    if (position == 0) {
                        ViewAnimatorUtils.showChild(binding.animator, 3)
                    }
                }
            })
            // refresh does not reset page, so the retry requests the page number that last failed
            // or is next.
            setRetryListener {
                refresh()
            }
            // results is the empty list declared on the field, so the adapter starts with no
            // items.
            setData(results)
        }
        binding.monitorView.run {
            layoutManager = LinearLayoutManager(requireContext())
            setLoadMoreListener(this@SumupListFragment)
            setCompatAdapter(this@SumupListFragment.adapter)
        }
    }

    /**
     * get arguments passed in
     */
    private fun readArguments() {
        // Without arguments, keyword and editMode keep their field defaults.
        if (arguments == null) return
        keyword = requireArguments().getString(
            "KEYWORD", ""
        )
        editMode = requireArguments().getBoolean(
            "EDIT_MODE", false
        )
    }

    override fun onLoadMore() {
        fetchPage()
    }

    /**
     * prepend new item
     */
    fun prependItem(bean: APS0100) {
        if (!isAdded) return
        // Only applies when there is no keyword filter; with a keyword the bean is dropped.
        if (TextUtils.isEmpty(keyword)) {
            adapter.data.add(0, bean)
            adapter.notifyDataSetChanged()
            // When the prepended bean is the only item, the list view is marked as having no more
            // pages.
            if (adapter.data.size == 1) {
                binding.monitorView.setNoMore()
            }
            ViewAnimatorUtils.showChild(binding.animator, 1)
        }
    }

    /**
     * set edit mode on the adapter
     */
    fun setEditMode(editMode: Boolean) {
        // Returns quietly when called before initView has created the adapter or while the
        // fragment is not added.
        if (!isAdded || !::adapter.isInitialized) return
        adapter.setEditable(editMode)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Shows animator child 0 and requests the current page again.
            R.id.try_again -> {
                ViewAnimatorUtils.showChild(binding.animator, 0)
                fetchPage()
            }
        }
    }

    /**
     * next page to request
     */
    private var page = 1

    /**
     * how many data once
     */
    private var pageSize = 20

    /**
     * initial adapter data
     */
    private var results: MutableList<APS0100> = mutableListOf()

    /**
     * keyword
     */
    private var keyword = ""

    /**
     * adapter
     */
    private lateinit var adapter: SearchResultAdapter

    /**
     * Set from EDIT_MODE and passed to the adapter at creation; setEditMode later changes the
     * adapter without updating this field.
     */
    private var editMode = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MonitorAnimatorBinding6.inflate(inflater, container, false)
        // Routes binding clicks to onClick, which handles only try_again.
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Init all data, task, properties, and method
     */
    private fun init() {
        initView()
        // page is 1 so the first response clears the adapter data and picks page-1 views.
        page = 1
        fetchPage()
    }

    /**
     * refresh history
     */
    private fun refresh() {
        binding.monitorView.resetState()
        fetchPage()
    }

    /**
     * request the current page
     */
    private fun fetchPage() {
        // LinkedHashMap keeps insertion order; for page 2 the request carries q=keyword, size=20,
        // page=2.
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        paramsMap["q"] = keyword
        paramsMap["size"] = pageSize.toString()
        paramsMap["page"] = page.toString()
        HttpRequests.postParamsWithLid(ApiUrls.summaryUploadHistoryUrl(), paramsMap,
            object : ActivityAwareCallback(this@SumupListFragment) {
                override fun parseResponse(code: Int, headers: Headers, body: String) {
                    val jsonObject = JSON.parseObject(body)
                    val array = jsonObject.getJSONArray("data")
                    // A missing or empty data array is treated as no data, and renderResults is
                    // not called.
                    if (array == null || array.isEmpty()) {
                        showNoData()
                        return
                    }
                    // The array is serialised back to JSON text and parsed as a list of APS0100.
                    renderResults(JSON.parseArray(array.toJSONString(), APS0100::class.java))
                }

                override fun onError(e: Exception) {
                    showLoadFailed()
                }
            })
    }

    /**
     * show load failed status
     */
    private fun showLoadFailed() {
        // On page 1 the data is cleared and animator child 2 shown; on later pages loaded items
        // stay and only the list view is marked failed.
        if (page == 1) {
            adapter.data?.clear()
            ViewAnimatorUtils.showChild(binding.animator, 2)
        } else {
            binding.monitorView.setLoadFailed()
        }
    }

    /**
     * show no data status
     */
    private fun showNoData() {
        // Page 1 shows animator child 3; later pages mark the list as finished.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 3)
        } else {
            binding.monitorView.setNoMore()
        }
    }

    /**
     * render search result
     */
    private fun renderResults(list: MutableList<APS0100>?) {
        // Clearing on page 1 makes a first load or reset replace the items instead of appending to
        // them.
        if (page == 1) {
            adapter.data?.clear()
        }
        if (!list.isNullOrEmpty()) {
            if (page == 1) {
                binding.monitorView.resetState()
                binding.monitorView.setProcess(false)
                binding.monitorView.setSuccess(list)
                binding.monitorView.scrollToPosition(0)
                ViewAnimatorUtils.showChild(binding.animator, 1)
            } else {
                binding.monitorView.setSuccess(list)
            }
            // page advances only after a non-empty page; with pageSize 20, a 13-item page 1 sets
            // page to 2 and also calls setNoMore because 13 is below 20.
            page++
            if (list.size < pageSize) {
                binding.monitorView.setNoMore()
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.showChild(binding.animator, 3)
            } else {
                binding.monitorView.setNoMore()
            }
        }
    }

    companion object {
        /**
         * get new instance
         */
        fun newInstance(
            keyword: String, editMode: Boolean
        ): SumupListFragment {
            // Values travel in the arguments bundle, which readArguments reads by the KEYWORD and
            // EDIT_MODE keys.
            val fragment = SumupListFragment()
            val args = Bundle()
            args.putString("KEYWORD", keyword)
            args.putBoolean("EDIT_MODE", editMode)
            fragment.arguments = args
            return fragment
        }
    }
}
