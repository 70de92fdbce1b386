/*
 * Shows a report's column list, fetched over HTTP, and can host a result tab fragment in a child
 * frame. Setup runs in a fixed order: read arguments, observe the activity-scoped
 * SelectionViewModel, then request the list. A successful response fills a fresh ArticleAdapter
 * and can select an item by writing its infoId to indexState. The indexState observer then
 * switches contentAnimator between the list and the result frame. emptyAnimator shows child 0
 * while a request runs, 1 once results are bound, 2 on error and 3 when the data array is missing
 * or empty.
 */
package app.report

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment
import app.binding.MonitorLayoutBinding4
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.subject.SelectionViewModel
import app.tabs.ArticleAdapter
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.rpi.RPI0600
import okhttp3.Headers

class ReportListFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; it is lateinit, so any use before that throws.
     */
    private lateinit var binding: MonitorLayoutBinding4
    private var reportId: Long = 0
    private var position = 0
    /**
     * Set from checkedState, which must post a Boolean or the cast throws; it reaches the adapter
     * only when results are bound, so later changes do not update an adapter that is already
     * shown.
     */
    private var hasMore = false
    private var searchKeyword: String = ""
    private var subSubjectCode: String = ""
    /**
     * Stays true until a response arrives; a response with 3 items keeps it true, one with 1 item
     * sets it false. It decides whether a negative index returns to the list, and it is passed to
     * ReportTabFragment.
     */
    private var hasMultipleItems: Boolean = true
    /**
     * -1 means there is no default item; the value comes from the "defaultZtzlInFoId" argument.
     */
    private var defaultInfoId = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MonitorLayoutBinding4.inflate(inflater, container, false)
        binding.clickListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /*开始初始化方法*/
    private fun init() {
        // The order matters: loadData builds its URL from reportId and uses the lateinit
        // viewModel, so both readArguments and initView must run first.
        readArguments()
        initView()
        loadData()
    }

    /*初始化界面*/
    private lateinit var viewModel: SelectionViewModel
    private fun initView() {
        // The retry action puts emptyAnimator back on child 0 and requests the list again.
        binding.customView.setClickListener {
            ViewAnimatorUtils.showChild(binding.emptyAnimator, 0)
            loadData()
        }
        viewModel = ViewModelProvider(requireActivity())[SelectionViewModel::class.java]
        viewModel.checkedState.observe(viewLifecycleOwner, FunctionObserver<Any?> { checked ->
            hasMore = checked as Boolean
        })
        viewModel.countState.observe(viewLifecycleOwner, FunctionObserver<Any?> { count ->
            searchKeyword = count as String
        })

        // When subSubjectCode is not empty, index changes are ignored. Otherwise id 5 opens the
        // result fragment and shows contentAnimator child 1. An id of -1 shows child 0 only when
        // there are several items, so a single-item report stays on its result.
        viewModel.indexState.observe(viewLifecycleOwner, FunctionObserver<Any?> { id ->
            if (!TextUtils.isEmpty(subSubjectCode)) return@FunctionObserver
            if (id as Int >= 0) {
                showResultFragment()
                binding.contentAnimator.displayedChild = 1
            } else {
                if (hasMultipleItems) {
                    binding.contentAnimator.displayedChild = 0
                }
            }
        })
    }

    /*加载数据*/
    private fun loadData() {
        // Each call builds a new adapter and list, so a reload replaces the earlier results
        // instead of adding to them.
        val articleAdapter = ArticleAdapter()
        articleAdapter.filter = viewModel
        val info = ArrayList<RPI0600>()
        HttpRequests.getWithUid(ApiUrls.columnListUrl(reportId), object : ActivityAwareCallback(this) {
            override fun onError(exception: Exception) {
                ViewAnimatorUtils.showChild(binding.emptyAnimator, 2)
            }

            override fun parseResponse(statusCode: Int, headers: Headers, string: String) {
                // The body must be a JSON object; a null or empty "data" array shows emptyAnimator
                // child 3 and binds nothing.
                val data = JSON
                    .parseObject(string).getJSONArray("data")
                if (null != data && data.size > 0) {
                    hasMultipleItems = data.size > 1
                    // The array is serialized back to a string and parsed again as a list of
                    // RPI0600.
                    JSON.parseArray(
                        data.toJSONString(),
                        RPI0600::class.java,
                    ).apply {
                        info.addAll(this)
                        bindResults(articleAdapter, info)
                    }
                } else {
                    ViewAnimatorUtils.showChild(binding.emptyAnimator, 3)
                }
            }
        })
    }

    /*数据绑定*/
    private fun bindResults(ada: ArticleAdapter, list: List<RPI0600>) {
        ada.setData(list)
        ada.articleId = reportId
        ada.isEnabled = hasMore
        ada.fragmentManager = childFragmentManager
        // The layout manager and adapter are set again on every bind, so a reload replaces both.
        binding.monitorView.setLayoutManager(LinearLayoutManager(context))
        binding.monitorView.setCompatAdapter(ada)
        binding.monitorView.S()
        ViewAnimatorUtils.showChild(binding.emptyAnimator, 1)
        val itemCount = list.size
        // A single item is always selected automatically, and defaultInfoId is then ignored. With
        // several items, an item is selected only if its infoId equals defaultInfoId. For example,
        // infoIds [4, 7] with defaultInfoId 7 set indexState to 7 and open the result fragment.
        // With no match, no item is selected and the list is shown.
        when {
            itemCount == 1 -> {
                val info = list[0]
                viewModel.indexState.value = info.infoId
                showResultFragment()
            }

            defaultInfoId >= 0 -> {
                // The loop does not stop at the first match, so every item with a matching infoId
                // sets the index and replaces the result fragment again.
                for (i in 0 until itemCount) {
                    val info = list[i]
                    if (defaultInfoId == info.infoId) {
                        viewModel.indexState.value = info.infoId
                        showResultFragment()
                    }
                }
            }
        }
    }

    /*获取参数*/
    private fun readArguments() {
        // A missing reportId reads as 0. create never stores "position", so it stays 0. create
        // always stores subSubjectCode, so the !! only fails for arguments built elsewhere.
        reportId = requireArguments().getLong("reportId")
        position = requireArguments().getInt("position", 0)
        subSubjectCode = requireArguments().getString("subSubjectCode")!!
        defaultInfoId = requireArguments().getInt("defaultZtzlInFoId", -1)
    }

    /*展示结果页面*/
    private fun showResultFragment() {
        // Because replace is used on sub_frame, repeated calls swap out the previous result
        // fragment instead of stacking a new one.
        val res = ReportTabFragment.factory.newInstance(
            subSubjectCode, reportId, hasMultipleItems
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.sub_frame, res).commit()
    }

    /*限定事件监听*/
    override fun onClick(v: View) {
        // Only result_left_button_text is handled; it works like the retry action on customView.
        when (v.id) {
            R.id.result_left_button_text -> {
                ViewAnimatorUtils.showChild(binding.emptyAnimator, 0)
                loadData()
            }
        }
    }

    companion object Factory {
        /**
         * index is stored as the default infoId, and a negative value means no default. The
         * "position" argument is not set here.
         */
        fun create(subSubjectCode: String, id: Long, index: Int): ReportListFragment {
            val args = Bundle()
            args.putLong("reportId", id)
            args.putString("subSubjectCode", subSubjectCode)
            args.putInt("defaultZtzlInFoId", index)
            val fragment = ReportListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
