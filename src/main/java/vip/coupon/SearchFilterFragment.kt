/*
 * Shows a search result list for one keyword and field filter, under a bar of group filters, a
 * resource-type list, a sort popup and a drop-down panel that holds one list at a time. On view
 * creation, init places a first result child fragment and starts four group requests in parallel.
 * Each SearchQueryTask posts its request from onFailure. Each SearchResponseCallback writes the
 * parsed group into the matching fragment list and reports to a shared ResultCollector, and the
 * last report reveals the filter bar. Panel opening records currentFilterId, which submit, reset
 * and updateSearchParams later branch on. Every change of request, product or sort ends in
 * replaceResultFragment, which reads those fields.
 */
package vip.coupon

import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.adapter9.FilterAdapter
import app.base.ui.BaseFragment
import app.binding.CourseListBinding
import app.dialog9.ItemPickerPopup
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.prompt.AiHelper
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.ViewAnimatorUtils
import app.util.ViewUtils2
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.ASR.ASR0001
import com.drarorel.client.bean.ASR.ASR0002
import com.drarorel.client.bean.HHT.HHT0001
import com.drarorel.client.widget.shadow.ShadowLayer
import common.StringPair
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import okhttp3.Headers
import log.Logger

/**
 * Handles clicks through the data-bound layout, closes the panel on shadow taps and receives
 * resource-type picks from mSearchSourceAdapter.
 */
class SearchFilterFragment : BaseFragment(), ShadowLayer.OnShadowTouchListener, View.OnClickListener,
    FilterAdapter.OnItemSelectedListener {
    private lateinit var mBinding: CourseListBinding
    private var keyword = ""
    /**
     * Replaced in onCreate. first is sent as the search item title and second as the field code
     * "uf"; "KY" and "AU" select the DEFAULT operator.
     */
    private var filter = StringPair("主题", "SU")
    /**
     * View id of the panel opened last: one of the four group layouts or mMoreFilter. It stays 0
     * until a panel opens, and then no branch of clearSelectedFilter, clearAllSelections or
     * updateSearchParams matches. hideFilterPanel leaves it unchanged.
     */
    private var currentFilterId = 0
    private lateinit var mSlideDown: Animation
    private lateinit var mSlideRise: Animation
    /**
     * Shared by all four group lists and shown in the two-column mRecyclerView. The mode passed to
     * setData tells the lists apart.
     */
    private lateinit var mSearchFilterAdapter: FilterAdapter
    /**
     * Shown in the four-column mListView. It is the only adapter given a selection listener.
     */
    private lateinit var mSearchSourceAdapter: FilterAdapter
    /**
     * SearchResponseCallback reassigns these four lists after each successful group load; a failed
     * or empty load keeps the previous contents. Their isSelected flags record the user's choices.
     */
    private var themeItems = ArrayList<ASR0001>()
    private var publicDateItems = ArrayList<ASR0001>()
    private var researchLevelItems = ArrayList<ASR0001>()
    private var authorItems = ArrayList<ASR0001>()
    /**
     * Replaced in initView by the adapter's own sourceList, so the adapter and this fragment read
     * the same items.
     */
    private var sourceItems = ArrayList<ASR0001>()
    private lateinit var mSelectTimeCube: ItemPickerPopup
    /**
     * The sort entry picked last. It is compared by reference, not by value.
     */
    private lateinit var mSelectTime: HHT0001

    /**
     * Passed to each new result fragment. updateSearchParams and onItemSelected build a fresh
     * instance each time rather than editing the old one.
     */
    private var request = ASR0002()
    private var product = "CJFQ,CPFD,CDFD,CMFD,CCJD,CJFN"
    /**
     * These defaults equal the first sort entry (field "FFD", order DESC), so the first result
     * list matches what the popup shows.
     */
    private var sortField = "FFD"
    private var sortOrder = "DESC"

    companion object FACTORY {
        /**
         * onCreate reads both arguments with !!, so the fragment must be created here.
         * putSerializable needs StringPair to be Serializable.
         */
        fun newInstance(keyword: String, filter: StringPair) = SearchFilterFragment().apply {
            arguments = Bundle().apply {
                putString("KEYWORD", keyword)
                putSerializable("FILTER", filter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if "KEYWORD" is missing, for example when the fragment was built without
        // newInstance.
        keyword =requireArguments().getString("KEYWORD")!!
        filter =
            (requireArguments().getSerializable("FILTER") as StringPair?)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CourseListBinding.inflate(inflater, container, false)
        // The layout sends its click bindings to onClick, so every id that onClick matches must be
        // bound in the layout.
        mBinding.clickListener = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The binding, adapters and popup must exist before loadFilterData, whose finish and task
     * callbacks touch mBinding. The first result fragment uses the default request and sort.
     */
    private fun init() {
        initAnimations()
        initView()
        initTimeCube()
        replaceResultFragment()
        loadFilterData()

    }

    private fun initAnimations() {
        mSlideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)
        mSlideRise = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_rise)
    }

    private fun initView() {
        mSearchFilterAdapter = FilterAdapter(requireContext())
        mSearchSourceAdapter = FilterAdapter(requireContext())
        // Selection flags set by the source adapter are then visible in sourceItems for
        // onItemSelected and clearAllSelections.
        sourceItems = mSearchSourceAdapter.sourceList
        // With no item animator, adapter changes such as notifyDataSetChanged redraw without
        // change animations.
        mBinding.mRecyclerView.itemAnimator = null
        mBinding.mListView.itemAnimator = null
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.mListView.layoutManager = GridLayoutManager(requireContext(), 4)
        // Only source picks call back here, so onItemSelected's position always indexes
        // sourceItems.
        mSearchSourceAdapter.setSelectionListener(this)
        mBinding.mShadowLayer.setOnTouchListener(this)
        // A footer click reloads all four groups.
        mBinding.mFooter.setClickHandler {
            onSearchClick(it)
        }
    }

    private fun initTimeCube(){
        mSelectTimeCube =ItemPickerPopup(context)
        val sorts = ArrayList<HHT0001>()
        // The first entry is the initial mSelectTime. Two entries share field "PT" and are told
        // apart only by title: "历史发表" gives ASC, and every other title gives DESC. For example,
        // "最近发表" results in PT DESC and "历史发表" results in PT ASC.
        val smartSort = HHT0001("相关度", "FFD",true)
        val darkVal =HHT0001("最近发表", "PT",false)
        val brightVal = HHT0001("历史发表", "PT",false)
        val passVal = HHT0001("被引频次", "CF",false)
        mSelectTime = smartSort
        sorts.add(smartSort)
        sorts.add(darkVal)
        sorts.add(brightVal)
        sorts.add(passVal)
        mSelectTimeCube.setData(sorts)
        mSelectTimeCube.setListener(object : ItemPickerPopup.PickerListener {

            override fun onItemSelected(bean: HHT0001) {
                // Re-picking the current entry does nothing, so the result fragment is not
                // rebuilt.
                if (mSelectTime !== bean) {
                    mSelectTime = bean
                    sortField = bean.value
                    sortOrder = if (bean.title.equals("历史发表")) "ASC" else "DESC"
                    replaceResultFragment()
                }
            }

            override fun onDismiss() {

            }

        })

    }

    override fun onClick(view: View) {
        // Each group layout id maps to three things: its bar label, its item list and its adapter
        // mode. mSearchLayout gives public date and mode 1, mFilterLayout gives research level and
        // 2, mHeaderLayout gives author and 3, and mFooterLayout gives theme and 0. The inner else
        // branches make each when expression exhaustive; the outer branch already limits the id.
        when (val id = view.id) {
            R.id.mSearchLayout, R.id.mFilterLayout, R.id.mHeaderLayout, R.id.mFooterLayout -> showFilterPanel(
                id,
                when (id) {
                    R.id.mSearchLayout -> mBinding.generalSearchBaseHolderFilterPublicDateText
                    R.id.mFilterLayout -> mBinding.generalSearchBaseHolderFilterResearchLevelText
                    R.id.mHeaderLayout -> mBinding.generalSearchBaseHolderFilterAuthorText
                    R.id.mFooterLayout -> mBinding.generalSearchBaseHolderFilterThemesText
                    else -> return
                },
                when (id) {
                    R.id.mSearchLayout -> publicDateItems
                    R.id.mFilterLayout -> researchLevelItems
                    R.id.mHeaderLayout -> authorItems
                    R.id.mFooterLayout -> themeItems
                    else -> return
                },
                when (id) {
                    R.id.mSearchLayout -> 1
                    R.id.mFilterLayout -> 2
                    R.id.mHeaderLayout -> 3
                    R.id.mFooterLayout -> 0
                    else -> return
                }
            )

            R.id.mMoreFilter -> showSourcePanel()
            R.id.mTimePickerBtn -> showTimePicker(view)
            R.id.mReset -> clearSelectedFilter()
            // The order matters. clearAllSelections keeps only the current group's flags.
            // initState closes the panel but leaves currentFilterId set. updateSearchParams then
            // reads that id and the remaining flags. The new fragment is built last, from the
            // updated request.
            R.id.mSubmit -> {
                clearAllSelections()
                initState()
                updateSearchParams()
                replaceResultFragment()
            }
        }
    }

    /**
     * Each call builds a new result fragment from the current keyword, filter, request, product
     * and sort, and replaces whatever child is in mFragmentContainer.
     */
    private fun replaceResultFragment(){
        val fragment = SearchResultFragment.FACTORY.newInstance(keyword,filter,request,product,sortField,sortOrder)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.mFragmentContainer,fragment)
            commit()
        }
    }

    /**
     * Clears only the group shown in the open panel. For mMoreFilter or 0, no flags change, but
     * the filter adapter still redraws.
     */
    private fun clearSelectedFilter() {
        when (currentFilterId) {
            R.id.mHeaderLayout -> { // 作者
                for (item in authorItems) {
                    item.isSelected = false
                }
            }

            R.id.mSearchLayout -> { // 发表时间
                for (item in publicDateItems) {
                    item.isSelected = false
                }
            }

            R.id.mFilterLayout -> { // 研究层次
                for (item in researchLevelItems) {
                    item.isSelected = false
                }
            }

            R.id.mFooterLayout -> { // 主题
                for (item in themeItems) {
                    item.isSelected = false
                }
            }
        }
        mSearchFilterAdapter.notifyDataSetChanged()
    }

    private fun onSearchClick(view: View) {
        // Switches mStateAnimator to child 0 before reloading. The task callbacks later switch it
        // to 2 on start or error, and finish switches it to 1.
        ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 0)
        loadFilterData()
    }

    private fun loadFilterData() {
        TaskRunner.run(object : TaskCallback {
            private var startTime: Long = 0
            // Created for 4 results, the same number as the requestFilterItems calls in onStart,
            // so adding a group type means changing both.
            private var collector = ResultCollector(4)

            override fun onPrepare() {
                // A new collector for each run, so results from an earlier load are not counted.
                collector = ResultCollector(4)
            }

            override fun onResult(key: Any?, value: Any?) {
                // Both outcomes report a null value: success after the parsed list is already
                // stored on the fragment, and error. The collector therefore counts finished
                // requests rather than holding data.
                collect(key as String, value)
            }

            override fun onStart() {
                // Set before the four requests start, so the logged time in finish covers all of
                // them.
                startTime = System.currentTimeMillis()
                requestFilterItems("ZYZT", this)  //获取主题分组
                requestFilterItems("YE", this)  //获取发表时间分组
                requestFilterItems("YJCC", this)  //获取研究层次分组
                requestFilterItems("AUC", this)
            }

            private fun finish() {
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startTime))
                ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 1)
                // Runs after the last group reports, so the visibility checks see every list as
                // stored.
                updateFilterVisibility()
            }

            private fun collect(key: String, value: Any?) {
                collector.put(key, value)
                if (collector.isComplete())
                    finish()
            }
        })
    }

    /**
     * Clears the flags of every group except the current one, plus the resource types. A submit
     * then filters by the current group's selection alone. When the current id is mMoreFilter or
     * 0, nothing is cleared.
     */
    private fun clearAllSelections() {
        when (currentFilterId) {
            R.id.mHeaderLayout -> { // 作者
                for (item in themeItems) {
                    item.isSelected = false
                }
                for (item in researchLevelItems) {
                    item.isSelected = false
                }
                for (item in publicDateItems) {
                    item.isSelected = false
                }
                for (item in sourceItems) {
                    item.isSelected = false
                }
            }

            R.id.mSearchLayout -> { // 发表时间
                for (item in themeItems) {
                    item.isSelected = false
                }
                for (item in researchLevelItems) {
                    item.isSelected = false
                }
                for (item in authorItems) {
                    item.isSelected = false
                }
                for (item in sourceItems) {
                    item.isSelected = false
                }
            }

            R.id.mFilterLayout -> { // 研究层次
                for (item in themeItems) {
                    item.isSelected = false
                }
                for (item in publicDateItems) {
                    item.isSelected = false
                }
                for (item in authorItems) {
                    item.isSelected = false
                }
                for (item in sourceItems) {
                    item.isSelected = false
                }
            }

            R.id.mFooterLayout -> { // 主题
                for (item in publicDateItems) {
                    item.isSelected = false
                }
                for (item in researchLevelItems) {
                    item.isSelected = false
                }
                for (item in authorItems) {
                    item.isSelected = false
                }
                for (item in sourceItems) {
                    item.isSelected = false
                }
            }
        }
    }

    private fun resetFilterTexts() {
        // Restores the resource-string titles on all five bar labels, the resource-type label
        // included.
        mBinding.generalSearchBaseHolderFilterThemesText.text = getString(R.string.zhu_ti)
        mBinding.generalSearchBaseHolderFilterPublicDateText.text = getString(R.string.fa_biao_shi_jian)
        mBinding.generalSearchBaseHolderFilterResearchLevelText.text = getString(R.string.yan_jiu_cheng_da)
        mBinding.generalSearchBaseHolderFilterAuthorText.text = getString(R.string.zuo_zhe)
        mBinding.generalSearchBaseHolderFilterSourceText.text = getString(R.string.zi_yuan_lei_xing)
    }

    /**
     * Every label gets the default color and the "about" drawable. An opened label gets "#755BF1"
     * with "item_search_filter", and an applied one gets "#755BF1" with "done".
     */
    private fun resetFilterTextColors() {
        mBinding.generalSearchBaseHolderFilterThemesText.setTextColor(ColorHelper.parseColor("#373737"))
        mBinding.generalSearchBaseHolderFilterPublicDateText.setTextColor(ColorHelper.parseColor("#373737"))
        mBinding.generalSearchBaseHolderFilterResearchLevelText.setTextColor(ColorHelper.parseColor("#373737"))
        mBinding.generalSearchBaseHolderFilterAuthorText.setTextColor(ColorHelper.parseColor("#373737"))
        mBinding.generalSearchBaseHolderFilterSourceText.setTextColor(ColorHelper.parseColor("#373737"))

        setFilterTextStyle(mBinding.generalSearchBaseHolderFilterThemesText, R.drawable.about)
        setFilterTextStyle(mBinding.generalSearchBaseHolderFilterPublicDateText, R.drawable.about)
        setFilterTextStyle(mBinding.generalSearchBaseHolderFilterResearchLevelText, R.drawable.about)
        setFilterTextStyle(mBinding.generalSearchBaseHolderFilterAuthorText, R.drawable.about)
        setFilterTextStyle(mBinding.generalSearchBaseHolderFilterSourceText, R.drawable.about)
    }

    private fun setFilterTextStyle(view: TextView, style: Int) {
        ViewUtils2.setTextDrawable(requireContext(), view, style)
    }

    /**
     * Resets all labels first, including any "done" style left by updateSearchParams. Tapping the
     * same label while the shadow layer is visible closes the panel instead.
     */
    private fun showFilterPanel(
        filterId: Int,
        view: TextView,
        items: ArrayList<ASR0001>,
        mode: Int
    ) {
        // 重置所有中间选项的颜色和图标
        resetFilterTextColors()

        // 如果选中的是自己且已显示，则关闭
        if (currentFilterId == filterId && mBinding.mShadowLayer.visibility != View.GONE) {
            hideFilterPanel()
            return
        }

        // 显示底部选项列表侧边栏的第一个recyclerview
        ViewAnimatorUtils.showChild(mBinding.mListAnimator, 0)

        // 将所选中间选项设置为已选中
        setFilterTextStyle(view, R.drawable.item_search_filter)
        view.setTextColor(ColorHelper.parseColor("#755BF1"))

        // 显示底部选项列表侧边栏
        mSearchFilterAdapter.setData(items, mode)
        // Records filterId only after the panel is shown. The toggle check above compares against
        // the id from the previous opening.
        showFilterRecycler(filterId)
    }

    private fun showTimePicker(view: View) {
        resetFilterTextColors()
        // 如果侧边栏当前打开，则先关闭
        if (mBinding.mShadowLayer.visibility != View.GONE) {
            hideFilterPanel()
        }
        // The popup's x offset is -5dp, converted to pixels with the icon's context.
        mSelectTimeCube.showAnchored(view, DensityUtils.dp2px(mBinding.mFilterIcon.context, -5f),0)
    }

    private fun showFilterRecycler(filterId: Int) {
        // A shadow layer visibility other than GONE is the "panel open" state that onTouched,
        // showTimePicker and both show methods check.
        mBinding.mShadowLayer.visibility = View.VISIBLE
        mBinding.mRecyclerView.adapter = mSearchFilterAdapter
        mBinding.mToolbar.visibility = View.VISIBLE
        mBinding.mToolbar.startAnimation(mSlideDown)
        currentFilterId = filterId
    }

    /**
     * Works like showFilterPanel, but uses the second list child, mListView and mode 4, and
     * records mMoreFilter as the current id.
     */
    private fun showSourcePanel() {
        resetFilterTextColors()

        // 如果选中的是自己且已显示，则关闭
        if (currentFilterId == R.id.mMoreFilter && mBinding.mShadowLayer.visibility != View.GONE) {
            hideFilterPanel()
            return
        }

        // 显示底部选项列表侧边栏的第二个recyclerview
        ViewAnimatorUtils.showChild(mBinding.mListAnimator, 1)

        // 将所选中间选项设置为已选中
        setFilterTextStyle(mBinding.generalSearchBaseHolderFilterSourceText, R.drawable.item_search_filter)
        mBinding.generalSearchBaseHolderFilterSourceText.setTextColor(ColorHelper.parseColor("#755BF1"))

        mSearchSourceAdapter.setData(sourceItems, 4)

        // 显示底部选项列表侧边栏
        mBinding.mShadowLayer.visibility = View.VISIBLE
        mBinding.mListView.adapter = mSearchSourceAdapter
        mBinding.mToolbar.visibility = View.VISIBLE
        mBinding.mToolbar.startAnimation(mSlideDown)
        currentFilterId = R.id.mMoreFilter
    }

    private fun initState() {
        resetFilterTextColors()
        hideFilterPanel()
    }

    private fun hideFilterPanel() {
        // The toolbar is set to GONE before its rise animation starts.
        mBinding.mShadowLayer.visibility = View.GONE
        mBinding.mToolbar.visibility = View.GONE
        mBinding.mToolbar.startAnimation(mSlideRise)
    }

    /**
     * A group whose load gave an empty list, or that never loaded, has its bar entry hidden. The
     * resource-type entry is never hidden here.
     */
    private fun updateFilterVisibility() {
        mBinding.mFooterLayout.visibility =
            if (themeItems.isEmpty()) View.GONE else View.VISIBLE
        mBinding.mSearchLayout.visibility =
            if (publicDateItems.isEmpty()) View.GONE else View.VISIBLE
        mBinding.mFilterLayout.visibility =
            if (researchLevelItems.isEmpty()) View.GONE else View.VISIBLE
        mBinding.mHeaderLayout.visibility =
            if (authorItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Starts from an empty request and the default product, then fills it from the current group's
     * selected items only. An empty selection leaves parentCode "" and all labels reset.
     * Otherwise, content joins the items with " + ": author and research level use code, while
     * public date and theme use name. For example, authors coded A1 and B2 give "A1 + B2". The
     * label shows only the first item's name. For mMoreFilter or 0, no branch runs and the labels
     * are left as they are.
     */
    private fun updateSearchParams() {
        request = ASR0002()
        product = "CJFQ,CPFD,CDFD,CMFD,CCJD,CJFN"
        when (currentFilterId) {
            R.id.mHeaderLayout -> { // 作者
                resetFilterTexts()
                val selectedItems = authorItems.filter { it.isSelected }
                if (selectedItems.isEmpty()) {
                    request.parentCode = ""
                    return
                }

                request.parentCode = "AUC"
                request.content = selectedItems.joinToString(" + ") { it.code }
                mBinding.generalSearchBaseHolderFilterAuthorText.text = selectedItems[0].name
                setFilterTextStyle(mBinding.generalSearchBaseHolderFilterAuthorText, R.drawable.done)
                mBinding.generalSearchBaseHolderFilterAuthorText.setTextColor(ColorHelper.parseColor("#755BF1"))
            }

            R.id.mSearchLayout -> { // 发表时间
                resetFilterTexts()
                val selectedItems = publicDateItems.filter { it.isSelected }
                if (selectedItems.isEmpty()) {
                    request.parentCode = ""
                    return
                }

                request.parentCode = "YE"
                request.content = selectedItems.joinToString(" + ") { it.name }
                mBinding.generalSearchBaseHolderFilterPublicDateText.text = selectedItems[0].name
                setFilterTextStyle(mBinding.generalSearchBaseHolderFilterPublicDateText, R.drawable.done)
                mBinding.generalSearchBaseHolderFilterPublicDateText.setTextColor(ColorHelper.parseColor("#755BF1"))
            }

            R.id.mFilterLayout -> { // 研究层次
                resetFilterTexts()
                val selectedItems = researchLevelItems.filter { it.isSelected }
                if (selectedItems.isEmpty()) {
                    request.parentCode = ""
                    return
                }

                request.parentCode = "YJCC"
                request.content = selectedItems.joinToString(" + ") { it.code }
                mBinding.generalSearchBaseHolderFilterResearchLevelText.text = selectedItems[0].name
                setFilterTextStyle(mBinding.generalSearchBaseHolderFilterResearchLevelText, R.drawable.done)
                mBinding.generalSearchBaseHolderFilterResearchLevelText.setTextColor(ColorHelper.parseColor("#755BF1"))
            }

            R.id.mFooterLayout -> // 主题分组
            {
                resetFilterTexts()
                val selectedItems = themeItems.filter { it.isSelected }
                if (selectedItems.isEmpty()) {
                    request.parentCode = ""
                    return
                }

                request.parentCode = "ZYZT"
                request.content = selectedItems.joinToString(" + ") { it.name }
                mBinding.generalSearchBaseHolderFilterThemesText.text = selectedItems[0].name
                setFilterTextStyle(mBinding.generalSearchBaseHolderFilterThemesText, R.drawable.done)
                mBinding.generalSearchBaseHolderFilterThemesText.setTextColor(ColorHelper.parseColor("#755BF1"))
            }
        }

        product = "CJFQ,CPFD,CDFD,CMFD,CCJD,CJFN"
    }

    /**
     * Called when the shadow layer is touched. It resets label styles even if the panel is already
     * closed.
     */
    override fun onTouched() {
        resetFilterTextColors()
        if (mBinding.mShadowLayer.visibility != View.GONE) {
            hideFilterPanel()
        }
    }

    /**
     * A resource-type pick replaces the whole request and product with the picked item's fields
     * and clears every group's flags. The source label is styled after initState, because
     * initState resets all label colors and would undo it.
     */
    override fun onItemSelected(position: Int) {
        request = ASR0002()
        val target = sourceItems[position]
        product = target.product
        request.groupTitle = target.groupTitle
        request.parentCode =  target.code
        request.content =target.content
        resetFilterTexts()
        mBinding.generalSearchBaseHolderFilterSourceText.text = target.name
        initState()
        setFilterTextStyle(mBinding.generalSearchBaseHolderFilterSourceText, R.drawable.done)
        mBinding.generalSearchBaseHolderFilterSourceText.setTextColor(ColorHelper.parseColor("#755BF1"))
        for (item in themeItems) {
            item.isSelected = false
        }
        for (item in researchLevelItems) {
            item.isSelected = false
        }
        for (item in publicDateItems) {
            item.isSelected = false
        }
        for (item in authorItems) {
            item.isSelected = false
        }
        replaceResultFragment()
    }

    /**
     * The task goes through AiHelper.checkCacheExpiry, which drives its onStart and onFailure. The
     * group request itself is sent only from onFailure.
     */
    private fun requestFilterItems(type: String, callback: TaskCallback) {
        AiHelper.checkCacheExpiry(
            SearchQueryTask(
                type,
                this,
                callback
            )
        )
    }

    /**
     * A nested class holding an explicit fragment reference. It reads the fragment's private
     * keyword, filter and mBinding.
     */
    class SearchQueryTask constructor(
        private val itemId: String,
        private val fragment: SearchFilterFragment,
        private val callback: TaskCallback
    ) : AiHelper.AnswerRenderer.CacheCallback {
        override fun onStart() {
            ViewAnimatorUtils.showChild(fragment.mBinding.mStateAnimator, 2)
        }

        override fun onFailure() {
            // The body sent is params {id, size 21, start 1, query}. query has fixed product,
            // select and sort, and also holds q. q has an empty items array and one childItems
            // entry containing a single search item. Group results therefore ignore the fragment's
            // current product, sort and request.
            val params = JSONObject().apply {
                put("id", itemId)
                put("size", 21)
                put("start", 1)
            }
            val query = JSONObject().apply {
                put("product", "CJFQ,CPFD,CDFD,CMFD,CCJD,CJFN")
                put("select", "TI,AU,LY,PT,DB,YE,QI,CF,DFR,FN,FILETYPE,AB")
                put("extend", 0)
                put("sort", "FFD")
                put("sequence", "DESC")
                put("start", "1")
                put("size", "10")
            }
            val q = JSONObject().apply {
                put("title", "")
                put("logic", "AND")
                put("items", JSONArray())
            }
            val items = JSONArray()
            JSONObject().apply {
                put("title", "检索框")
                put("logic", "AND")
                // The object is added to items before it is filled. The array keeps the reference,
                // so the fields put afterwards are still sent.
                items.add(this)
                val _items = JSONArray()
                JSONObject().apply {
                    put("key", "")
                    put("logic", "AND")
                    // The operator depends only on the filter code. With the default ("主题","SU")
                    // it is TOPRANK.
                    put(
                        "operator",
                        if (fragment.filter.second == "KY" || fragment.filter.second == "AU")
                            "DEFAULT"
                        else
                            "TOPRANK"
                    )
                    put("title", fragment.filter.first)
                    put("uf", fragment.filter.second)
                    put("uv", fragment.keyword)
                    _items.add(this)
                }
                put("items", _items)
            }
            q["childItems"] = items
            query["q"] = q
            params["query"] = query
            HttpRequests.getJsonWithOptionalToken(
                ApiUrls.searchGroupUrl(),
                params.toJSONString(),
                SearchResponseCallback(
                    fragment,
                    itemId,
                    callback
                ), true
            )
        }

        class SearchResponseCallback(
            private val searchFragment: SearchFilterFragment,
            private val itemId: String,
            private val callback: TaskCallback
        ) : ActivityAwareCallback(searchFragment) {

                /**
                 * Still reports to the callback, so the collector can complete and finish runs
                 * even when a group fails. The failed group keeps its previous list.
                 */
                override fun onError(e: Exception) {
                ViewAnimatorUtils.showChild(searchFragment.mBinding.mStateAnimator, 2)
                callback.onResult(itemId, null)
            }

            override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                // Expects {"data":[{"data":[...]}]} and uses only the first element's inner array.
                // A missing or empty array at either level leaves every list unchanged.
                val json = JSON.parseObject(body)
                val data = json.getJSONArray("data")
                if (data != null && data.size > 0) {
                    val groupArray = data.getJSONObject(0).getJSONArray("data")
                    if (groupArray != null && groupArray.size > 0) {
                        // itemId chooses which fragment list the parsed items replace. An id
                        // matching none of the four is parsed by nothing.
                        if (itemId == "ZYZT") {
                            val tmp = groupArray.toJSONString()
                            searchFragment.themeItems =
                                JSON.parseArray(tmp, ASR0001::class.java) as ArrayList<ASR0001>
                        }
                        if (itemId == "YE") {
                            val tmp = groupArray.toJSONString()
                            searchFragment.publicDateItems =
                                JSON.parseArray(tmp, ASR0001::class.java) as ArrayList<ASR0001>
                        }
                        if (itemId == "YJCC") {
                            val tmp = groupArray.toJSONString()
                            searchFragment.researchLevelItems =
                                JSON.parseArray(tmp, ASR0001::class.java) as ArrayList<ASR0001>
                        }
                        if (itemId == "AUC") {
                            val tmp = groupArray.toJSONString()
                            searchFragment.authorItems =
                                JSON.parseArray(tmp, ASR0001::class.java) as ArrayList<ASR0001>
                        }
                    }
                }
                // Reports on every parsed response, with or without data, so the request counts
                // toward the collector's four.
                callback.onResult(itemId, null)
            }
        }

    }

}
