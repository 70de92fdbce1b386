/*
 * Shows the course tab, with cached home sections above a paged course list fetched from the
 * server and ordered by comment count. onViewCreated runs init, which reads arguments and wires
 * the views. It then either shows the cached home list at once or starts HomeModuleLoader and
 * waits for onSyncComplete. The animator shows child 0 while sections load, child 1 for content
 * and child 2 after a failed load. Paging state lives in page: resetPaging rewinds it, and
 * onLoadMore advances it only after a non-empty page.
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
import app.cache.CacheFiles2.Companion as CacheFiles2
import app.cache.HomeList.Companion as HomeList
import app.cache.PatentFastFragment.instance as HomeModuleLoader
import app.callback3.SyncListener
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.lanvarix.swipe.library.OnRefreshListener
import app.ui.selector.DetailHolderAdapter
import app.util.NetworkUtils
import app.util.ViewAnimatorUtils
import app.viewmodel3.MvhViewModel
import com.lanvarix.tangram.library.listener.LoadMoreListener
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.mcs.MCS0001
import com.drarorel.client.bean.mcs.MCS0002
import com.drarorel.client.bean.mvh.MVH0600
import com.drarorel.client.bean.mvh.MVH0701
import com.drarorel.client.core.audio.main.AudioPlaySource
import com.drarorel.client.core.audio.main.IJKMicroAudioPlayerService
import okhttp3.Headers

class CourseListFragment : BaseFragment(), LoadMoreListener, OnRefreshListener, View.OnClickListener, SyncListener {
    /**
     * Paging starts at 2, and resetPaging restores page to this value.
     */
    private val firstPage = 2

    /**
     * Set in onCreateView and used by all view setup after it, so it must not be touched before
     * the view exists.
     */
    lateinit var mBinding: ReaderPageBinding
    /**
     * Created in initView, which init runs before setupAdapter attaches it.
     */
    lateinit var mAdapter: DetailHolderAdapter
    var page: Int = 2
    /**
     * Filled from the IS_SHOW argument by readArguments, defaulting to true.
     */
    private var showHeader = true

    /**
     * With every cache present, the cached home list is shown at once on animator child 1.
     * Otherwise paging is reset, all sections are loaded, and child 0 stays up until
     * onSyncComplete.
     */
    private fun setupAdapter() {
        mBinding.contentLayout.setVisibility(if (showHeader) View.VISIBLE else View.GONE)
        // isAdded guards requireContext, which throws once the fragment is detached.
        if (isAdded && CacheFiles2.hasAllCaches(requireContext())) {
            mAdapter.data = HomeList.buildHomeList(requireContext())
            mBinding.monitorView.setCompatAdapter(mAdapter)
            ViewAnimatorUtils.showChild(mBinding.animator, 1)
        } else {
            resetPaging()
            mBinding.monitorView.setCompatAdapter(mAdapter)
            ViewAnimatorUtils.showChild(mBinding.animator, 0)
        }
    }

    private fun setupRefresh() {
        mBinding.swipeLayout.setLoadMoreEnabled(false)
        mBinding.swipeLayout.setOnRefreshListener(this)
        mBinding.swipeLayout.setSwipeStyle(0)
    }

    private fun scheduleAutoRefresh() {
        // Only a start with every cache present gets the refresh indicator, shown 1300 ms after
        // setup.
        if (CacheFiles2.hasAllCaches(requireContext())) {
            mBinding.monitorView.postDelayed({
                refreshDelayed()
            }, 1300)
        }
    }

    private fun refreshDelayed() {
        showRefreshing()
    }

    /**
     * The order matters here. showHeader must be read before setupAdapter applies it, and initView
     * must create mAdapter before setupAdapter attaches it.
     */
    private fun init() {
        readArguments()
        initView()
        setupRefresh()
        setupAdapter()
        scheduleAutoRefresh()
    }

    private fun initView() {
        mAdapter = DetailHolderAdapter()
        mAdapter.setActivity(requireActivity())
        mBinding.titleView.setText("课程")
        mBinding.monitorView.setLoadMoreListener(this)
        mBinding.monitorView.layoutManager = LinearLayoutManager(context)
        // An adapter click asks for the next page through the same onLoadMore path used by
        // scrolling.
        mAdapter.setClickListener { loadNextPageDelayed() }
        // The view model is scoped to the activity, so the colour is shared with the activity's
        // other observers. Observing with viewLifecycleOwner stops updates once this view is
        // destroyed.
        ViewModelProvider(requireActivity())
            .get(MvhViewModel::class.java)
            .data
            .observe(viewLifecycleOwner) { mvh -> applyColor(mvh as MVH0701) }
    }

    private fun loadNextPageDelayed() {
        mBinding.monitorView.setLoading()
        onLoadMore()
    }

    private fun applyColor(mvh: MVH0701) {
        // A colour of 0 falls back to gray.
        mBinding.firstDivider.setBackgroundColor(if (mvh.getColor() != 0) mvh.getColor() else Color.GRAY)
    }

    private fun readArguments() {
        showHeader = requireArguments().getBoolean("IS_SHOW", true)
    }

    private fun resetPaging() {
        // Rewinds paging before the sections reload, so the next onLoadMore starts over from the
        // first page.
        page = firstPage
        HomeModuleLoader.loadAllSections(requireContext(), this)
    }

    private fun scheduleRefreshStop() {
        if (isAdded) {
            // Hides the refresh indicator one second later, whether or not a reload began.
            mBinding.swipeLayout.postDelayed({ this.stopRefreshDelayed() }, 1000)
        }
    }

    private fun stopRefreshDelayed() {
        if (isAdded()) {
            mBinding.swipeLayout.setRefreshing(false)
        }
    }

    /**
     * Requests 30 rows of the current page, sorted by CommentCount descending, with a single empty
     * search entry.
     */
    override fun onLoadMore() {
        val mcs0001 = MCS0001()
        mcs0001.setLimit(30)
        mcs0001.setPage(page)
        val list: MutableList<MCS0002> = ArrayList<MCS0002>()
        list.add(MCS0002())
        mcs0001.getOrderList().put("CommentCount", "desc")
        mcs0001.setSearchList(list)
        val json: String = JSON.toJSONString(mcs0001)
        HttpRequests.postJsonWithPayload(
            ApiUrls.tinyCategoryListUrl(),
            json,
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception) {
                    mBinding.monitorView.setFailure()
                }

                override fun parseResponse(code: Int, headers: Headers, s: String) {
                    try {
                        val jsonObject = JSON.parseObject(s)
                        val list_json = jsonObject.getJSONArray("rows")
                        // Missing or empty rows end paging with setNoMore and leave page
                        // unchanged.
                        if (list_json != null && list_json.size > 0) {
                            val list = JSON.parseArray(list_json.toJSONString(), MVH0600::class.java)
                            val resultList: MutableList<MVH0600?> = ArrayList<MVH0600?>()
                            for (item in list) {
                                // Drops items whose id already appears in the home sections. For
                                // example, if page 2 returns 30 rows and 3 are already shown, 27
                                // are appended and page moves to 3.
                                if (!HomeList.getContentIds().contains(item.id)) {
                                    resultList.add(item)
                                }
                            }
                            mBinding.monitorView.setSuccess(resultList)
                            page++
                        } else {
                            mBinding.monitorView.setNoMore()
                        }
                    } catch (e: Exception) {
                        mBinding.monitorView.setFailure()
                    }
                }
            })
    }

    override fun onRefresh() {
        if (isAdded) {
            // When offline nothing reloads, but scheduleRefreshStop still stops the indicator.
            if (NetworkUtils.isConnected(context)) {
                resetPaging()
            }
            scheduleRefreshStop()
        }
    }

    /**
     * Acts only once HomeModuleLoader reports every section loaded, and earlier calls do nothing.
     * The cache check then chooses between showing the built home list on child 1 and switching to
     * child 2.
     */
    override fun onSyncComplete() {
        if (!isAdded) return
        if (CacheFiles2.hasAllCaches(requireContext())) {
            if (HomeModuleLoader.isAllLoaded()) {
                mAdapter.data = HomeList.buildHomeList(requireContext())
                mBinding.monitorView.setCompatAdapter(mAdapter)
                ViewAnimatorUtils.showChild(mBinding.animator, 1)
            }
        } else {
            if (HomeModuleLoader.isAllLoaded()) {
                com.lanvarix.utils.library.a_2.e(context, "加载失败")
                ViewAnimatorUtils.showChild(mBinding.animator, 2)
            }
        }
    }

    fun onLoadMoreRequested() {
    }

    fun onSyncStarted() {
    }

    override fun onCancel() {
    }

    override fun onClick(v: View) {
        // The refresh button returns to child 0 and shows the indicator.
        if (v.id == R.id.refreshButton) {
            ViewAnimatorUtils.showChild(mBinding.animator, 0)
            showRefreshing()
        } else if (v.id == R.id.backButton) {
            ActivityNavigator.finish(requireActivity())
        } else if (v.id == R.id.secondIcon) {
            AudioPlaySource.openSourceDetail(context)
        } else if (v.id == R.id.microSearch) {
            ActivityNavigator.startMicroSearch(context, 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_micro_home, container, false)
        mBinding.setClickHandler(this)
        return mBinding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // The audio icon appears only for a micro audio source while overlay permission is
        // missing. Its animation runs only while the player is playing. The background must be an
        // AnimationDrawable, or the cast throws.
        if (AudioPlaySource.isMicroAudio() && !Settings.canDrawOverlays(context)) {
            val animationDrawable: AnimationDrawable = mBinding.secondIcon.background as AnimationDrawable
            if (IJKMicroAudioPlayerService.isPlaying()) {
                animationDrawable.start()
            } else {
                animationDrawable.stop()
            }
            mBinding.secondIcon.setVisibility(View.VISIBLE)
        } else {
            mBinding.secondIcon.setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    fun showRefreshing() {
        // When offline the indicator is not shown at all.
        if (isAdded && NetworkUtils.isConnected(context)) {
            if (isAdded) {
                mBinding.swipeLayout.setRefreshing(true)
            }
        }
    }

    companion object {
        fun newInstance(show: Boolean): CourseListFragment {
            val fragment: CourseListFragment = CourseListFragment()
            val args = Bundle()
            // readArguments reads this flag back under IS_SHOW.
            args.putBoolean("IS_SHOW", show)
            fragment.setArguments(args)
            return fragment
        }
    }
}
