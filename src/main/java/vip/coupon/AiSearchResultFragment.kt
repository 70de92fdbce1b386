/*
 * Shows one page of search results for a keyword and lets the user build a selection of records
 * capped at 100 weighted units, then hands that selection on. onViewCreated starts the flow:
 * requestSearch posts the query, parseResponse turns each record's metadata into an ASR0100,
 * loadEvaluations attaches journal evaluation levels, and showResults fills the adapter and
 * switches the view. The selection lives in selectedList and is written to the activity-scoped
 * DashboardViewModel.results, whose observer re-syncs the checkmarks and the weighted count.
 * Paging callbacks from the adapter change page and run requestSearch again.
 */
package vip.coupon

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.ACT.ACT0100
import com.drarorel.client.bean.ASR.ASR0000
import com.drarorel.client.bean.ASR.ASR0100
import com.drarorel.client.bean.ASR.ASR0200
import com.drarorel.client.bean.ASR.ASR0400
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity
import app.account2.AccountPrefs
import app.adapter9.SearchTypeAdapter
import app.base.ui.BaseFragment
import app.binding.MonitorTextBinding
import app.compare.RequestSigner
import constants.AppConstants
import app.dialog9.NoticeDialog.Companion as NoticeDialog
import log.Logger
import app.login2.LoginHelper
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.prompt.AiHelper
import app.prompt.AsrParser
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.util.ViewUtils2
import app.viewmodel5.DashboardViewModel
import okhttp3.Headers

/**
 * Acts as the adapter's listener for page changes and item clicks, and as the click listener for
 * the bound layout's header checkbox and accept button.
 */
class AiSearchResultFragment : BaseFragment(), SearchTypeAdapter.ItemListener, View.OnClickListener {
    private lateinit var mBinding: MonitorTextBinding
    private lateinit var mViewModel: DashboardViewModel
    private lateinit var mAdapter: SearchTypeAdapter

    /**
     * Number of result pages, derived from total in parseResponse and handed to the adapter as its
     * selected index.
     */
    private var pageCount: Int = 0
    private var allChecked: Boolean = false
    /**
     * Weighted size of selectedList, where master's and doctoral theses count 2 and other records
     * count 1; recomputed only by updateSelectedCount.
     */
    private var selectedCount = 0
    private var total = 0
    /**
     * Backing list for the adapter: the records of the current page followed by one ASR0200 pager
     * entry, which is why the checks elsewhere use dropLast(1).
     */
    private var items = mutableListOf<ASR0000>()
    private var results: List<ASR0000> = mutableListOf()
    private var keyword: String = ""
    /**
     * Selected records across all pages, matched to page records by code rather than by identity.
     */
    private var selectedList: ArrayList<ASR0000> = ArrayList()
    private var page = 1
    private var pageSize = 10

    companion object {
        /**
         * The only way the keyword reaches the fragment; onCreate throws if the KEYWORD argument
         * is missing.
         */
        fun newInstance(keyword: String): AiSearchResultFragment {
            val fragment = AiSearchResultFragment()
            val args = Bundle()
            args.putString("KEYWORD", keyword)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyword = requireArguments().getString("KEYWORD")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MonitorTextBinding.inflate(inflater, container, false)
        mBinding.setClickListener(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        requestSearch()
    }

    private fun initView() {
        // The ViewModel is scoped to the activity, so a selection made earlier, or by another
        // fragment of the same activity, is picked up here and shared back.
        mViewModel = ViewModelProvider(requireActivity()).get(
            DashboardViewModel::class.java
        )
        if (mViewModel.results.value != null) {
            selectedList = mViewModel.results.value!!
        }
        // Runs before the adapter exists so the subtitle shows the count of any selection restored
        // from the ViewModel.
        updateSelectedCount()
        mAdapter = SearchTypeAdapter(items, keyword)
        mAdapter.setListener(this)
        mAdapter.setData(items)

        mBinding.monitorView.setLayoutManager(LinearLayoutManager(context))
        mBinding.monitorView.setCompatAdapter(mAdapter)
        mBinding.monitorView.setItemAnimator(null)
        mBinding.header.setClickHandler { this.onRetryClick(it) }
        // Every write to results in this class comes back through this observer, which refreshes
        // checkmarks, the select-all box and selectedCount.
        mViewModel.results.observe(
            viewLifecycleOwner
        ) { selected -> this.onSelectedChanged(selected) }
        // -1 stands until showResults replaces it with the real total.
        mViewModel.summary.value = -1
    }

    private fun onRetryClick(view: View) {
        // Child 0 of the switcher is shown whenever a search is started again, before the new
        // response arrives.
        ViewAnimatorUtils.showChild(mBinding.switcher, 0)
        this.requestSearch()
    }

    private fun onSelectedChanged(selected: ArrayList<ASR0000>?) {
        selectedList = selected!!
        for (asr0100 in items) {
            // Each record is checked when any selected record has the same code, so selections
            // made on other pages never mark records here.
            asr0100.setChecked(selectedList.any { it.code == asr0100.code })
            mAdapter.notifyDataSetChanged()
        }
        // the last item is the pager, so it is left out of the check
        allChecked = items.dropLast(1).all { it.checked }
        updateCheckTotalBox(mBinding.searchGeneralResultCheckTotalBox, (if (allChecked) R.drawable.ic_cb_checked else R.drawable.ic_cb_enable))
        updateSelectedCount()
    }

    private fun requestSearch() {
        val params = LinkedHashMap<String, Any?>()
        // The query text is built from the keyword plus the current page and page size, so
        // changing page only needs page updated before this call.
        params["q"] = AiHelper.buildQueryJson(keyword, page, pageSize)
        params["service"] = "WXZS"

        // The request URL is derived from fixed AppConstants values passed through RequestSigner.
        val url = ApiUrls.aiWxzsQueryUrl(RequestSigner.encryptPayload(AppConstants.QUERY_DATA, AppConstants.QUERY_KEY), AppConstants.QUERY_KEY)
        HttpRequests.postParamsWithLid(url, params, object : ActivityAwareCallback(
            requireView()
        ) {
            @Override
            override fun onError(e: Exception) {
                // Child 2 is the error state; it is also used when the response has no data
                // object.
                ViewAnimatorUtils.showChild(mBinding.switcher, 2)
                Logger.debug("AI增强检索列表$e")
            }

            @Override
            override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                val result = JSON.parseObject(body)
                val data = result.getJSONObject("data")
                val beans = ArrayList<ASR0000>()
                if (data != null) {
                    total = data.getIntValue("total")
                    // Rounds up: total 25 with pageSize 10 gives 24 / 10 + 1 = 3 pages, and total
                    // 20 gives 2; total 0 gives 1 because integer division truncates toward zero.
                    pageCount = (total - 1) / pageSize + 1
                    val records = data.getJSONArray("data")
                    if (records != null && !records.isEmpty()) {
                        for (i in 0..records.size-1) {
                            // Each result record becomes an ASR0100 filled from its name/value
                            // metadata pairs; names not listed below are ignored.
                            val t: ASR0000 = ASR0100()
                            val item = records.getJSONObject(i)
                            val metadata = item.getJSONArray("metadata")
                            for (j in 0..metadata.size-1) {
                                val meta = metadata.getJSONObject(j)
                                val key = meta.getString("name")
                                val value = meta.getString("value")
                                if ("TI" == key && value != null) {
                                    t.setName(value)
                                }
                                if ("FN" == key && value != null) {
                                    t.setCode(value)
                                }
                                if ("AU" == key && value != null) {
                                    t.setAuthor(value)
                                }
                                if ("AB" == key && value != null) {
                                    t.setAbstracts(value)
                                }
                                if ("PT" == key && value != null) {
                                    // Keeps only the text before the first space, so "A B" becomes
                                    // "A"; a value without a space is kept whole.
                                    val date = if (value!!.contains(" ")) value.substring(
                                        0,
                                        value.indexOf(" ")
                                    ) else value
                                    t.setPublishDate(date)
                                }
                                if ("LY" == key && value != null) {
                                    t.setSource(value)
                                }
                                if ("DB" == key && value != null) {
                                    t.setType(value)
                                }
                                // Download and reference counts are not part of this response, so
                                // they are set to empty strings.
                                t.setDownloadCount("")
                                t.setRefCount("")
                            }
                            t.setKeyword(keyword)
                            // The whole record is also parsed by AsrParser; loadEvaluations and
                            // showResults read its db and level from this result.
                            t.setAsr0300(AsrParser.COMPANION.parse(item))
                            beans.add(t)
                        }
                    }
                    // An empty page shows switcher child 3 and skips the evaluation request.
                    results = beans
                    if (beans.isNotEmpty()) {
                        loadEvaluations(beans)
                    } else {
                        ViewAnimatorUtils.showChild(mBinding.switcher, 3)
                    }
                } else {
                    ViewAnimatorUtils.showChild(mBinding.switcher, 2)
                    val message = result.getString("message")
                    if (!TextUtils.isEmpty(message)) {
                        // A message containing "登录" (login) triggers a silent login with the saved
                        // account; only onSuccess acts, retrying the search if the fragment is
                        // still attached.
                        if (message!!.contains("登录")) {
                            LoginHelper.loginWithSavedAccount(context, object : LoginHelper.LoginCallback<ACT0100> {
                                override fun onOverseasConfirm(
                                    areaCode: String,
                                    phone: String,
                                    pwdEnabled: Int,
                                    countryName: String,
                                    userID: Int
                                ) {
                                }

                                override fun onCodeError(
                                    errorType: String,
                                    retryTime: Double,
                                    day: Int
                                ) {
                                }

                                override fun onSuccess(userInfo: ACT0100) {
                                    AccountPrefs.saveLoginUser(userInfo)
                                    if (this@AiSearchResultFragment.isAdded) {
                                        ViewAnimatorUtils.showChild(mBinding.switcher, 0)
                                        requestSearch()
                                    }
                                }

                                override fun onError(error: String) {
                                }
                            })
                        }
                    }
                }
            }
        })
    }

    fun loadEvaluations(data: List<ASR0000>) {
        // Collects the source names of records whose parsed db contains "刊" (journal) and asks for
        // their evaluations in one request; a source may be null.
        if (data.isEmpty()) return
        val sources = ArrayList<String?>()
        for (asr0100 in data) {
            if (asr0100.getAsr0300() != null && asr0100.getAsr0300().db != null && asr0100.getAsr0300().db.contains(
                    "刊"
                )
            ) {
                sources.add(asr0100.getSource())
            }
        }
        val params = JSON.toJSONString(sources)
        var evaluations: List<ASR0400> = emptyList()
        // Whatever the outcome, the first 10 records are shown, with or without levels.
        HttpRequests.getJson(ApiUrls.journalEvaluationUrl(), params, object : ActivityAwareCallback(
            this
        ) {
            @Override
            override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                Logger.debug("getEvaluations：$body")
                val result = JSON.parseObject(body)
                val code = result.getIntValue("code")
                // Only code 200 with a non-empty data array updates levels; a journal record gets
                // the evaluations of every entry whose name equals its source, the last match
                // winning.
                if (code == 200) {
                    val records = result.getJSONArray("data")
                    if (records != null && !records.isEmpty()) {
                        evaluations = JSON.parseArray(records.toJSONString(), ASR0400::class.java)
                        for (asr0100 in data) {
                            if (asr0100.getAsr0300() != null && asr0100.getAsr0300().db != null && asr0100.getAsr0300().db.contains(
                                    "刊"
                                )
                            ) {
                                for (asr0400 in evaluations) {
                                    if (asr0400.name == asr0100.getSource()) {
                                        asr0100.getAsr0300()?.level = asr0400.evaluations
                                    }
                                }
                            }
                        }
                    }
                }
                showResults(data.take(10))
            }

            @Override
            override fun onError(e: Exception) {
                showResults(data.take(10))
            }
        })
    }

    /**
     * 每页返回的文献列表
     */
    private fun showResults(list: List<ASR0000>) {
        // Network callbacks can return after the fragment is detached, so nothing is touched
        // unless it is still added.
        if (this.isAdded) {
            for (asr0100 in list) {
                // Restores checkmarks from the saved selection by code, so records chosen earlier
                // show as checked when their page is shown again.
                if (!selectedList.isEmpty())
                    for (asr01 in selectedList) {
                        if (asr01.code == asr0100.code) asr0100.setChecked(true)
                    }
            }
            // Publishes the total hit count to the shared ViewModel, replacing the -1 set in
            // initView.
            mViewModel.summary.value = total
            ViewAnimatorUtils.showChild(mBinding.switcher, 1)
            items.clear()
            mAdapter.addData(list)
            val page = ASR0200()
            page.setCurrentPage(this.page)
            // The pager entry is appended after the records so it stays the last element of items,
            // which the dropLast(1) checks rely on.
            items.add(page)
            mAdapter.setSelectedIndex(pageCount)
            mAdapter.notifyDataSetChanged()
            // Computed from the shown records only, so the pager entry does not affect the
            // select-all box.
            allChecked = list.all { it.checked }
            updateCheckTotalBox(mBinding.searchGeneralResultCheckTotalBox, (if (allChecked) R.drawable.ic_cb_checked else R.drawable.ic_cb_enable))
        }
    }

    /**
     * Does nothing when detached, because requireContext would throw.
     */
    private fun updateCheckTotalBox(view: TextView, i: Int) {
        if (isAdded) {
            ViewUtils2.setDrawableLeft(requireContext(), view, i)
        }
    }


    /**
     * A new page replaces the list; the selection is kept because it lives in selectedList and the
     * ViewModel.
     */
    override fun onPageChanged(page: Int) {
        this.page = page
        requestSearch()
    }

    /**
     * Clicking toggles the record; writing to the ViewModel lets the observer recompute
     * selectedCount for the next click.
     */
    override fun onItemClick(bean: ASR0100, position: Int) {
        val checked = bean.checked
        if (!checked) {
            // A thesis weighs 2, so at 99 it would make 101; any record at exactly 100 is refused
            // as well. The notice says at most 100 records may be chosen and one master's or
            // doctoral thesis counts as two journal papers.
            val max100 =
                selectedCount == 99 && (bean.getType() == "硕士" || bean.getType() == "博士")
            if (max100 || selectedCount == 100) {
                NoticeDialog.showWithNotice(
                    childFragmentManager,
                    "文献最多可选100篇\n（1篇博硕士论文相当于2篇期刊论文）"
                )
                return
            }
            bean.setChecked(true)
            mAdapter.notifyItemChanged(position)
            selectedList.add(bean)
            mViewModel.results.value = selectedList
            // Select-all turns on only when every record on the page, pager excluded, is checked.
            allChecked = items.dropLast(1).all { it.checked }
            updateCheckTotalBox(mBinding.searchGeneralResultCheckTotalBox, (if (allChecked) R.drawable.ic_cb_checked else R.drawable.ic_cb_enable))
        } else {
            bean.setChecked(false)
            mAdapter.notifyItemChanged(position)
            // Removes by code, so the entry goes even if selectedList holds a different object for
            // the same record.
            selectedList.removeAll { it.code == bean.code }
            mViewModel.results.value = selectedList
            allChecked = false
            updateCheckTotalBox(mBinding.searchGeneralResultCheckTotalBox, (if (allChecked) R.drawable.ic_cb_checked else R.drawable.ic_cb_enable))
        }
    }

    /**
     * Handled the same way as onPageChanged: store the page and search again.
     */
    override fun onItemRemove(page: Int) {
        this.page = page
        requestSearch()
    }

    /**
     * Example: three journal records and two theses give 3 + 2 × 2 = 7, shown as "（7/100篇）".
     */
    private fun updateSelectedCount() {
        selectedCount = 0
        for (asr0100 in selectedList) {
            val add =
                if (asr0100.getType() == "硕士" || asr0100.getType() == "博士") 2 else 1
            selectedCount += add
        }
        mBinding.subtitleView.setText(
            TextFormats.formatLocale(
                "已选好文章（%d/100篇）",
                selectedCount
            )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The header checkbox toggles the whole current page while leaving selections from
            // other pages untouched.
            R.id.check_total_title -> {
                if (allChecked) {
                    //取消全选
                    for (asr0100 in items) {
                        asr0100.setChecked(false)
                    }
                    // Keeps only selected entries whose code is not on this page, so records
                    // chosen on other pages survive a deselect-all.
                    val iterator = selectedList.iterator()
                    val list = ArrayList<ASR0000>()
                    while (iterator.hasNext()) {
                        var b = false
                        val next = iterator.next()
                        for (asr0100 in items.dropLast(1)) {
                            if (next.code == asr0100.code) {
                                b = true
                                break
                            }
                        }
                        if (!b) {
                            list.add(next)
                        }
                    }
                    selectedList = list
                    allChecked = false
                } else {
                    //检查最大容量
                    var currentSize = 0
                    // Weighs every record on the page that is not yet selected, the same way
                    // updateSelectedCount does. Records of type 硕士 or 博士 count 2 and all others
                    // count 1.
                    for (asr0100 in items.dropLast(1)) {
                        if (selectedList.any { it.code == asr0100.code }) continue
                        val add =
                            if (asr0100.getType() == "硕士" || asr0100.getType() == "博士") 2 else 1
                        currentSize += add
                    }
                    // Example: at 95 with three unselected journal records and one thesis, 95 + 5
                    // = 100 is allowed; one more thesis makes 102 and the whole page is refused,
                    // with a notice to add records one at a time.
                    if (selectedCount + currentSize > 100) {
                        NoticeDialog.showWithNotice(
                            parentFragmentManager,
                            "当前操作导致文献量到达上限\n请单独添加"
                        )
                        return
                    }

                    //操作-执行全选
                    for (asr0100 in items) {
                        asr0100.setChecked(true)
                    }
                    // Existing selections come first, so when codes repeat the object already in
                    // the selection is kept and the page's copy is dropped.
                    val iterator = (selectedList + items.dropLast(1)).iterator()
                    val list = ArrayList<ASR0000>()
                    val seen = HashSet<String?>()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (seen.add(next.code)) { // add 返回 true 表示第一次出现
                            list.add(next)
                        }
                    }
                    selectedList = list
                    allChecked = true
                }

                //刷新头信息
                updateCheckTotalBox(mBinding.searchGeneralResultCheckTotalBox, (if (allChecked) R.drawable.ic_cb_checked else R.drawable.ic_cb_enable))
                //刷新列表
                mAdapter.notifyDataSetChanged()
                //全局刷新
                mViewModel.results.value = selectedList
            }

            // Passes the shared selection to the fragment tagged AiSumupHomeFragment when it is a
            // ReferenceSelectFragment, then closes the search.
            R.id.accept_btn -> {
                //接受
                if (isAdded) {
                    val fragment =
                        activity?.supportFragmentManager?.findFragmentByTag("AiSumupHomeFragment")
                    if (fragment != null && fragment is ReferenceSelectFragment) {
                        if (mViewModel.results.value != null) {
                            fragment.setReferenceList(mViewModel.results.value!!)
                        }
                    }
                    (activity as AiProfessionalSumupActivity).hideSearchFragment()
                }
            }
        }
    }
}
