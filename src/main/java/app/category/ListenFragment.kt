/*
 * Shows a listening feed. When the view is created, the fragment reads IS_SHOW, sets up the swipe
 * layout and the list adapter, and then takes one of two paths. If the on-disk cache is complete,
 * it fills the list from that cache at once. Otherwise it starts HomeFeedLoader, whose later
 * onSyncComplete callback builds the feed and switches the animator child. Paging posts a JSON
 * query to the category list endpoint and drops cards whose ids the cached feed already holds.
 * Pull-to-refresh restarts the loader and resets the page, while an activity-scoped MahViewModel
 * supplies the divider color.
 */
package app.category

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ActivityNavigator
import app.base.ui.BaseFragment
import app.binding.ReaderPageBinding
import app.cache.CacheFiles
import app.cache.HomeFeed
import app.cache.HomeFeedLoader
import app.callback3.SyncListener
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.lanvarix.swipe.library.OnRefreshListener
import app.ui.selector.ActivityHolderAdapter
import app.util.NetworkUtils
import app.util.ViewAnimatorUtils
import app.viewmodel3.MahViewModel
import com.lanvarix.tangram.library.listener.LoadMoreListener
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.mah.MAH0600
import com.drarorel.client.bean.mah.MAH0701
import com.drarorel.client.bean.mcs.MCS0001
import com.drarorel.client.bean.mcs.MCS0002
import com.drarorel.client.core.audio.main.AudioPlaySource
import com.drarorel.client.core.audio.main.IJKMicroAudioPlayerService
import okhttp3.Headers

class ListenFragment : BaseFragment(), LoadMoreListener, OnRefreshListener, SyncListener, View.OnClickListener {
    /**
     * Paging starts at 2, not 1, and checkNetwork resets page to this value whenever the feed is
     * reloaded.
     */
    private val defaultPage = 2

    lateinit var mBinding: ReaderPageBinding
    lateinit var mAdapter: ActivityHolderAdapter
    private var isShow = true
    /**
     * Advanced only after a non-empty response in loadData, so a failed or empty request asks for
     * the same page again.
     */
    var page = defaultPage

    private fun readArguments() {
        isShow = requireArguments().getBoolean("IS_SHOW", true)
    }

    private fun setupAdapter() {
        mBinding.contentLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        // Animator child 1 is the content and child 0 is loading. Without a complete cache, the
        // loader runs and onSyncComplete switches the child later.
        if (isAdded && CacheFiles.io.hasAllFiles(requireContext())) {
            mAdapter.data = HomeFeed.instance.buildFeed(requireContext())
            mBinding.monitorView.setCompatAdapter(mAdapter)
            ViewAnimatorUtils.showChild(mBinding.animator, 1)
        } else {
            checkNetwork()
            mBinding.monitorView.setCompatAdapter(mAdapter)
            ViewAnimatorUtils.showChild(mBinding.animator, 0)
        }
    }

    private fun setupRefresh() {
        mBinding.swipeLayout.setLoadMoreEnabled(false)
        mBinding.swipeLayout.setOnRefreshListener(this)
        mBinding.swipeLayout.setSwipeStyle(0)
    }

    /**
     * A refresh is scheduled only when the cache is complete; after 1300 ms it shows the spinner
     * if the fragment is still attached and online.
     */
    private fun postDelayedRefresh() {
        if (isAdded && CacheFiles.io.hasAllFiles(requireContext())) {
            mBinding.monitorView.postDelayed({ if (isAdded) startRefreshing() }, 1300L)
        }
    }

    /**
     * Order matters: initView creates mAdapter before setupAdapter assigns its data, and
     * readArguments sets isShow before setupAdapter reads it.
     */
    private fun init() {
        readArguments()
        initView()
        setupRefresh()
        setupAdapter()
        postDelayedRefresh()
    }

    private fun initView() {
        mAdapter = ActivityHolderAdapter()
        mAdapter.setActivity(requireActivity())
        mBinding.titleView.text = "听书"
        mBinding.monitorView.setLoadMoreListener(this)
        mBinding.monitorView.layoutManager = LinearLayoutManager(context)
        // Adapter clicks reset the list's load state and request the current page again.
        mAdapter.setClickListener {
            mBinding.monitorView.resetLoadState()
            loadData()
        }
        // The view's lifecycle is the owner, so this observer is removed when this view is
        // destroyed.
        ViewModelProvider(requireActivity()).get(MahViewModel::class.java).data.observe(viewLifecycleOwner) { mah -> applyBackgroundColor(this@ListenFragment, mah as MAH0701) }
    }

    private fun applyBackgroundColor(o: ListenFragment, mah: MAH0701) {
        // A color of 0 counts as unset, so for example mah.color 0 gives Color.GRAY.
        o.mBinding.firstDivider.setBackgroundColor(if (mah.color != 0) mah.color else Color.GRAY)
    }

    private fun checkNetwork() {
        // Resetting here means the first loadData after a reload asks for page 2 again.
        page = defaultPage
        HomeFeedLoader.loader.startLoading(requireContext(), this)
    }

    fun startRefreshing() {
        // When offline this does nothing, so no spinner appears.
        if (isAdded && NetworkUtils.isConnected(context))
            if (isAdded)
                mBinding.swipeLayout.setRefreshing(true)
    }

    /**
     * The spinner is cleared a fixed 1000 ms after onRefresh, whether or not the loader has
     * finished.
     */
    private fun scheduleStopRefresh() {
        if (isAdded) {
            mBinding.swipeLayout.postDelayed({ stopRefreshing(this@ListenFragment) }, 1000L)
        }
    }

    private fun stopRefreshing(o: ListenFragment) {
        // The delayed runnable may run after detachment, so isAdded is checked again before the
        // binding is touched.
        if (o.isAdded) {
            o.mBinding.swipeLayout.setRefreshing(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_micro_home, viewGroup, false)
        mBinding.setClickHandler(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun loadData() {
        // The query asks for 30 rows of the current page, sorted by CommentCount descending, with
        // one search entry whose keyword is "0".
        val cargo = MCS0001().apply {
            limit = 30
            setPage(this@ListenFragment.page)
            orderList["CommentCount"] = "desc"
            searchList = arrayListOf(
                MCS0002().apply {
                    keyword = "0"
                }
            )
        }
        HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), JSON.toJSONString(cargo), object : ActivityAwareCallback(this) {
            override fun onError(exception: Exception?) {
                mBinding.monitorView.setFailure()
            }

            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    // A missing or empty "rows" array ends paging through setNoMore; any
                    // exception, including from a null response, reports failure instead.
                    val array = JSON.parseObject(response).getJSONArray("rows")
                    if (array != null && array.size > 0) {
                        val data = JSON.parseArray(array.toJSONString(), MAH0600::class.java)
                        // skip entries that the cached feed already shows
                        val cards = ArrayList<MAH0600>()
                        // For example, if 30 rows arrive and 5 ids are in seenIds, 25 cards go to
                        // setSuccess. If all 30 are seen, an empty list is passed and page still
                        // advances.
                        for (card in data) if (!HomeFeed.instance.seenIds.contains(card.id)) cards += card
                        mBinding.monitorView.setSuccess(cards)
                        page++
                    } else mBinding.monitorView.setNoMore()
                } catch (e: Exception) {
                    mBinding.monitorView.setFailure()
                }
            }
        })
    }

    override fun onRefresh() {
        // When offline only the stop timer runs, so the spinner clears after a second without a
        // reload.
        if (NetworkUtils.isConnected(context)) checkNetwork()
        scheduleStopRefresh()
    }

    override fun onLoadMore() = loadData()

    fun onDataEmpty() {}

    /**
     * Called back by HomeFeedLoader. While the loader has not reported isComplete, nothing on
     * screen changes.
     */
    override fun onSyncComplete() {
        if (!isAdded) return
        if (CacheFiles.io.hasAllFiles(requireContext())) {
            if (HomeFeedLoader.loader.isComplete) {
                mAdapter.data = HomeFeed.instance.buildFeed(requireContext())
                mBinding.monitorView.setCompatAdapter(mAdapter)
                ViewAnimatorUtils.showChild(mBinding.animator, 1)
            }
        } else if (HomeFeedLoader.loader.isComplete) {
            com.lanvarix.utils.library.a_2.e(context, "加载失败")
            ViewAnimatorUtils.showChild(mBinding.animator, 2)
        }
    }

    override fun onCancel() {}

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> ActivityNavigator.finish(requireActivity())
            R.id.microSearch -> ActivityNavigator.startMicroSearch(context, 0)
            R.id.secondIcon -> AudioPlaySource.openSourceDetail(context)
            R.id.refreshButton -> {
                // Returns to loading child 0 and shows the spinner.
                ViewAnimatorUtils.showChild(mBinding.animator, 0)
                startRefreshing()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The animated icon shows only for micro audio without overlay permission, and its
        // animation runs only while the player service is playing.
        if (AudioPlaySource.isMicroAudio() && !Settings.canDrawOverlays(context)) {
            val frame = mBinding.secondIcon.background as AnimationDrawable
            if (IJKMicroAudioPlayerService.isPlaying()) frame.start() else frame.stop()
            mBinding.secondIcon.visibility = View.VISIBLE
        } else mBinding.secondIcon.visibility = View.GONE
    }

    companion object {
        /**
         * Stores IS_SHOW for readArguments; a fragment created without it defaults to showing
         * content.
         */
        fun newInstance(isShow: Boolean): ListenFragment {
            val fragment = ListenFragment()
            val args = Bundle()
            args.putBoolean("IS_SHOW", isShow)
            fragment.arguments = args
            return fragment
        }
    }
}
