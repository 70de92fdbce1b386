/*
 * Shows a list of writing activities fetched for the type, content type and content id in its
 * arguments. A ViewAnimator switches between child 0 before a retry, 1 for results, 2 on error and
 * 3 for an empty list. Refresh, load more, the retry button and the adapter's retry callback all
 * call loadData again. Joined activities live in a ListViewModel shared through the host activity:
 * onJoin and onQuit edit it, and markJoined flags loaded items from it.
 */
package app.ugc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MonitorSwipeBinding2
import app.broadcast.AppBroadcasts
import log.Logger
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.lanvarix.swipe.library.OnRefreshListener
import app.ui.browse.UcmItemAdapter
import app.ugc.ContentFragment as ActivitiesFragment
import app.ui.browse.UcmItemAdapter.UcmActionListener
import app.util.ViewAnimatorUtils
import app.viewmodel4.ListViewModel
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.UCM.UCM0000
import com.drarorel.client.bean.UCM.UCM0200
import okhttp3.Headers

class ActivityListFragment : Fragment(), View.OnClickListener, OnRefreshListener, UcmActionListener {
    private lateinit var mBinding: MonitorSwipeBinding2
    private var adapter: UcmItemAdapter? = null
    private val items: ArrayList<UCM0000> = ArrayList()
    /**
     * Replaced in readArguments by the instance scoped to the host activity, so each fragment
     * using that activity sees the same joined list.
     */
    private var viewModel: ListViewModel = ListViewModel()

    private var type = 0
    private var contentType = -1
    private var contentId = 0

    private var pagerAdapter: LoadingController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View =
            DataBindingUtil.inflate<MonitorSwipeBinding2>(inflater, R.layout.fragment_ugc_activitys_list, container, false)
                .also { mBinding = it }.root
        mBinding.setClickListener(this)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun readArguments() {
        // Missing TYPE and CONTENT_TYPE default to -1 and CONTENT_ID to 0; requireArguments throws
        // if no arguments were set, so create instances through newInstance.
        type = requireArguments().getInt("TYPE", -1)
        contentType = requireArguments().getInt("CONTENT_TYPE", -1)
        contentId = requireArguments().getInt("CONTENT_ID", 0)
        val activity: FragmentActivity = requireActivity()
        viewModel = ViewModelProvider(activity).get(ListViewModel::class.java)
    }

    private fun init() {
        // Arguments must be read first, because initView passes contentType and contentId to the
        // adapter and loadData builds its URL from all three.
        readArguments()
        initView()
        loadData()
    }

    private fun initView() {
        pagerAdapter = LoadingController(getChildFragmentManager())
        mBinding.swipeLayout.setOnRefreshListener(this)
        mBinding.swipeLayout.setLoadMoreEnabled(false)
        mBinding.monitorView.setLoadMoreListener { this.loadData() }
        mBinding.monitorView.setLayoutManager(LinearLayoutManager(getContext()))
        adapter = UcmItemAdapter().also {
            it.setFragmentManager(getChildFragmentManager())
            it.setSelectedIndex(contentType)
            it.setPageIndex(contentId)
            it.setListener(this)
            it.setClickListener { this.onRetry() }
            it.setData(items)
        }
        mBinding.monitorView.setCompatAdapter(adapter)
    }

    /**
     * The URL depends only on the three arguments, so each call, load more included, requests the
     * same list. Both callbacks stop the refresh spinner before updating the view.
     */
    private fun loadData() {
        val url = ApiUrls.writingActivityListUrl(type, contentType, contentId)
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                e?.printStackTrace()
                Logger.log(e?.message)
                stopRefreshing()
                showErrorView()
            }

            override fun parseResponse(statusCode: Int, headers: Headers?, content: String?) {
                stopRefreshing()
                Logger.log(url)
                Logger.log(content)
                val json = JSON.parseObject(content)
                val status = json.getIntValue("code")
                val datas = json.getJSONArray("data")
                // Only code 200 with a present data array counts as success; anything else shows
                // the error child.
                if (status == 200 && datas != null) {
                    val list: MutableList<UCM0200?> = JSON.parseArray(datas.toJSONString(), UCM0200::class.java)
                    showList(list)
                } else {
                    showErrorView()
                }
            }
        })
    }

    override fun onRetry() {
        mBinding.monitorView.startLoad()
        this.loadData()
    }

    private fun showList(list: MutableList<UCM0200?>?) {
        ViewAnimatorUtils.showChild(mBinding.animator, 1)
        // A null or empty list switches on to child 3, overriding the child 1 set just above.
        if (!list.isNullOrEmpty()) {
            // items is the list handed to the adapter in initView.
            items.clear()
            markJoined(list)
            mBinding.monitorView.setSuccess(list)
            mBinding.monitorView.finishLoad()
        } else {
            ViewAnimatorUtils.showChild(mBinding.animator, 3)
        }
    }

    // Flags every loaded activity that is already in the shared checked list as joined.
    private fun markJoined(list: MutableList<UCM0200?>?) {
        // Example: loaded ids 3 and 5 with id 5 in the shared list marks only 5; flags already
        // true are never reset. The list!! holds because showList calls this only with a non-empty
        // list.
        if (viewModel.getList() != null && !viewModel.getList().isEmpty()) {
            for (datum in list!!) {
                if (datum is UCM0200) {
                    for (bean in viewModel.getList()) {
                        if (datum.getId() == bean.getId()) {
                            datum.setJoined(true)
                        }
                    }
                }
            }
        }
    }

    private fun showErrorView() {
        ViewAnimatorUtils.showChild(mBinding.animator, 2)
    }

    override fun onRefresh() {
        this.loadData()
    }

    private fun stopRefreshing() {
        mBinding.swipeLayout.setRefreshing(false)
    }

    override fun onLoadMoreComplete() {
    }

    /**
     * Copies item's joined flag to every adapter entry with the same id and redraws each one; it
     * does nothing before initView sets the adapter or while its data is empty.
     */
    fun updateJoinedState(item: UCM0200) {
        if (adapter != null && adapter!!.getData() != null && !adapter!!.getData().isEmpty()) {
            if (adapter!!.getData() != null) {
                adapter!!.getData().withIndex().forEach { (index, ucm0200) ->
                    if (ucm0200 is UCM0200 && item.getId() == ucm0200.getId()) {
                        if (adapter!!.getData()[index] is UCM0200) {
                            val newBean = adapter!!.getData()[index] as UCM0200
                            newBean.setJoined(item.isJoined())
                            adapter!!.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun onJoin(bean: UCM0200) {
        // No duplicate check: joining the same bean twice adds two entries, and onQuit removes one
        // per call.
        viewModel.getList().add(bean)
    }

    override fun onQuit(bean: UCM0200) {
        if (viewModel.getList() != null && !viewModel.getList().isEmpty()) {
            for (value in viewModel.getList()) {
                if (value.getId() == bean.getId()) {
                    viewModel.getList().remove(value)
                    // Leaving right after the removal removes only the first match and stops
                    // iterating over the changed list.
                    break
                }
            }
        }
    }

    override fun onUpdate(bean: UCM0200) {
        // With any other parent, nothing is forwarded and no broadcast is sent.
        if (this.getParentFragment() is ActivitiesFragment) {
            (this.getParentFragment() as ActivitiesFragment).dispatchData(type, bean)
            AppBroadcasts.notifyActivityJoinChanged()
        }
    }

    override fun onCancel() {
        // Ignored
    }

    fun onDismissed() {
    }

    override fun onClick(view: View?) {
        if (view?.getId() == R.id.monitorMsgRetryButton) {
            // Child 0 shows until the result switches to child 1, 2 or 3.
            ViewAnimatorUtils.showChild(mBinding.animator, 0)
            this.loadData()
        }
    }

    companion object {
        /**
         * These argument keys must match the ones readArguments reads.
         */
        fun newInstance(type: Int, contentType: Int, contentId: Int): ActivityListFragment {
            return ActivityListFragment().also {
                val arguments = Bundle()
                arguments.putInt("TYPE", type)
                arguments.putInt("CONTENT_TYPE", contentType)
                arguments.putInt("CONTENT_ID", contentId)
                it.setArguments(arguments)
            }
        }
    }
}
