/*
 * Shows a paged, searchable list of works of one type so the user can pick them, and passes item
 * events on to the hosting context. The type, starting keyword and already-picked works come from
 * the arguments that newInstance builds. onViewCreated reads them, sets up the list and adapter,
 * subscribes to the activity-scoped keyword model and fetches page one. Each fetch goes through
 * loadData, whose callback parses the works, marks the ones already picked and hands them to
 * deliverResults, which advances page and switches the animator child. A generation counter,
 * raised on each keyword change, makes callbacks from older searches do nothing.
 */
package app.ugc

import com.drarorel.client.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter6.ChannelAdapter
import app.binding.ViewerPanelBinding
import app.callback2.UawListener
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ViewAnimatorUtils
import app.viewmodel4.MessageViewModel
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.drarorel.client.bean.uaw.UAW0000
import com.drarorel.client.bean.uaw.UAW0100
import com.drarorel.client.bean.uaw.UAW0200
import com.drarorel.client.bean.uaw.UAW0300
import okhttp3.Headers

/**
 * UGC添加作品容器界面
 */
class SearchFragment : Fragment(), View.OnClickListener, UawListener {

    private lateinit var binding: ViewerPanelBinding
    private lateinit var adapter: ChannelAdapter
    /**
     * Host listener set in onAttach; the forwarding methods at the end do nothing while it is
     * null.
     */
    private var listener: UawListener? = null

    private var type = 1 // 作品类型
    private var keyword = "" // 搜索关键字
    private var page = 1 // 页数
    private var pageSize = 20 // 每页数量
    /**
     * Recomputed from the server total on each successful response; it starts unbounded so the
     * first page is never cut off.
     */
    private var maxPage = Int.MAX_VALUE // 最大页数
    /**
     * Each loadData call captures this value, and its callback compares against it.
     */
    private var requestGeneration = 0 // 搜索关键字变更次数

    private var works = ArrayList<UAW0000>() // 作品列表
    private var selectedWorks = ArrayList<UAW0000>() // 已选列表

    private var viewModel = MessageViewModel() // 搜索关键字变更

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement UawListener, or attaching throws ClassCastException.
        listener = context as UawListener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addWorkView -> {
                // Only types 1, 2, 4 and 7 open a screen; any other type ignores the click. Types
                // 2 and 7 open the same document chooser and differ only in the second argument, 0
                // or 1.
                when (type) {
                    1 -> ActivityNavigator.startUgcOnlineWriting(requireContext())

                    2 -> ActivityNavigator.startUgcChooseDocument(
                        requireContext(),
                        0
                    )

                    4 -> ActivityNavigator.startUgcChooseVideo(requireContext())

                    7 -> ActivityNavigator.startUgcChooseDocument(
                        requireContext(),
                        1
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ugc_album_add_work,
            container,
            false
        )

        binding.clickListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Arguments must be read first, because the layout manager, titles and parsing all branch on
     * type.
     */
    private fun init() {
        readArguments()
        initData()
        observeKeyword()
        loadData()
    }

    private fun initData() {
        page = 1
        binding.monitorView.setLoadMoreListener { loadMore() }
        binding.monitorView.setLayoutManager(createLayoutManager())
        binding.monitorView.setItemAnimator(null)

        adapter = ChannelAdapter()
        adapter.setChannel(this)
        adapter.setClickListener { refresh() }
        adapter.setData(works)
        binding.monitorView.setCompatAdapter(adapter)

        // Types 4 and 7 share a title resource and differ only in subtitle; other types keep
        // whatever text the layout defines.
        when (type) {
            1 -> {
                binding.titleView.text = getString(2131887869)
                binding.subtitleView.text =
                    getString(2131887832)
            }

            2 -> {
                binding.titleView.text = getString(2131887870)
                binding.subtitleView.text =
                    getString(2131887831)
            }

            4 -> {
                binding.titleView.text = getString(2131887871)
                binding.subtitleView.text =
                    getString(2131887834)
            }

            7 -> {
                binding.titleView.text = getString(2131887871)
                binding.subtitleView.text =
                    getString(2131887835)
            }
        }

        binding.dataHolder.setClickHandler { v -> retryLoad(v) }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // Type 4 uses a two-column grid; every other type uses a vertical list.
        return if (type == 4) {
            GridLayoutManager(requireContext(), 2)
        } else {
            LinearLayoutManager(requireContext())
        }
    }

    private fun parseWorks(jsonArray: JSONArray): List<UAW0000> {
        val result = ArrayList<UAW0000>()
        // An empty array gives an empty list, which sends deliverResults down its empty branch.
        if (jsonArray.size == 0) return result
        for (i in 0 until jsonArray.size) {
            val jsonObject = jsonArray.getJSONObject(i)
            // Each element is serialized back to a string and parsed into the subclass for the
            // type. Types 2 and 7 both use UAW0200, and an element is skipped for any other type,
            // so the result can be empty even when the array is not.
            when (type) {
                1 -> result.add(
                    JSON.parseObject(
                        jsonObject.toJSONString(),
                        UAW0100::class.java
                    )
                )

                2 -> result.add(
                    JSON.parseObject(
                        jsonObject.toJSONString(),
                        UAW0200::class.java
                    )
                )

                4 -> result.add(
                    JSON.parseObject(
                        jsonObject.toJSONString(),
                        UAW0300::class.java
                    )
                )

                7 -> result.add(
                    JSON.parseObject(
                        jsonObject.toJSONString(),
                        UAW0200::class.java
                    )
                )
            }
        }
        return result
    }

    private fun loadMore() {
        loadData()
    }

    private fun refresh() {
        // Refresh does not reset page or raise the generation, so it reloads from the current page
        // value.
        binding.monitorView.V()
        loadData()
    }

    private fun retryLoad(view: View) {
        // Shows animator child 0 again before retrying the same page.
        ViewAnimatorUtils.showChild(binding.animator, 0)
        loadData()
    }

    private fun observeKeyword() {
        viewModel =
            ViewModelProvider(requireActivity())[MessageViewModel::class.java]
        viewModel.message.observe(
            viewLifecycleOwner
        ) { t -> onKeywordChanged(t as String) }
    }

    private fun onKeywordChanged(t: String) {
        ViewAnimatorUtils.showChild(binding.animator, 0)
        keyword = t
        page = 1
        // Raising the generation makes any request still in flight for the previous keyword drop
        // its result.
        requestGeneration += 1
        loadData()
    }

    private fun loadData() {
        val generation = requestGeneration
        HttpRequests.getWithUid(
            ApiUrls.albumContentListUrl(page, pageSize, type, keyword),
            object : ActivityAwareCallback(this) {
                override fun parseResponse(
                    statusCode: Int,
                    headers: Headers,
                    response: String
                ) {
                    // Stale responses are dropped before any parsing, so they never touch page,
                    // maxPage or the list.
                    if (generation != requestGeneration) return
                    Logger.debug(response)
                    val result = JSON.parseObject(response)
                    if (result.getIntValue("code") == 200) {
                        val total: Int = result
                            .getJSONObject("data")
                            .getInteger("total")
                        // With pageSize 20, a total of 45 gives 44 / 20 + 1 = 3 pages, a total of
                        // 40 gives 2, and a total of 0 gives 1, because -1 / 20 truncates to 0.
                        maxPage = (total - 1) / pageSize + 1

                        val jsonArray = result
                            .getJSONObject("data")
                            .getJSONArray("data")

                        val works: List<UAW0000> =
                            parseWorks(jsonArray)
                        // 标记已选中的作品
                        for (uaw in works) {
                            // Works count as picked when their contentId matches an entry in the
                            // list passed in through the arguments; the search is linear in that
                            // list.
                            val selected =
                                selectedWorks.firstOrNull { it.contentId == uaw.contentId }
                            if (selected != null) uaw.setCheck(true)
                        }
                        deliverResults(works)
                    } else {
                        // Any non-200 code shows animator child 2, whichever page was being
                        // loaded.
                        showEndState()
                    }
                }

                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                    // The stack trace is printed even for stale requests, but only current ones
                    // change the view.
                    if (generation != requestGeneration) return
                    showEndState()
                }
            })
    }

    private fun deliverResults(list: List<UAW0000>) {
        if (list.isNotEmpty()) {
            // Page one replaces the shared works list and switches the animator to child 1, the
            // list view.
            if (page == 1) {
                works.clear()
                binding.monitorView.V()
                binding.monitorView.setProcess(false)
                ViewAnimatorUtils.showChild(
                    binding.animator,
                    1
                )
            }

            // New items are inserted at the adapter's current size, so later pages append after
            // earlier ones.
            val position: Int = adapter.data.size
            binding.monitorView.W(list, position, list.size)

            // With maxPage 3, loading the third page raises page to 4, which exceeds maxPage and
            // ends paging.
            page += 1
            if (page > maxPage) {
                binding.monitorView.S()
            }
        } else {
            // An empty first page shows animator child 3; an empty later page only ends paging.
            if (page == 1) {
                ViewAnimatorUtils.showChild(
                    binding.animator,
                    3
                )
            }

            val position: Int = adapter.data.size
            binding.monitorView.W(list, position, list.size)
            binding.monitorView.S()
        }
    }

    private fun showEndState() {
        ViewAnimatorUtils.showChild(binding.animator, 2)
    }

    private fun readArguments() {
        type = requireArguments().getInt("TYPE")
        // The keyword argument must be present, or the non-null assertion throws; the
        // selected-works entry must be an ArrayList of UAW0000.
        keyword = requireArguments().getString("KEYWORD")!!
        selectedWorks =
            requireArguments().getSerializable(
                "SELECTED_WORK"
            ) as ArrayList<UAW0000>
    }

    companion object {
        /**
         * 显示类型工厂方法
         * @param type 类型
         * @return 搜索页面
         */
        fun newInstance(
            type: Int,
            keyword: String,
            workList: ArrayList<UAW0000>
        ): SearchFragment {
            // readArguments needs all three keys, so the fragment should be created through this
            // factory.
            val fragment = SearchFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putString("KEYWORD", keyword)
            args.putSerializable("SELECTED_WORK", workList)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter reports item events here as its channel, and they are passed on to the host
     * unchanged.
     */
    override fun onUawLoaded(bean: UAW0000) {
        listener?.onUawLoaded(bean)
    }

    override fun onUawChanged(bean: UAW0000) {
        listener?.onUawChanged(bean)
    }
}
