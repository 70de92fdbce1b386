/*
 * Shows one user-content type as a paged, searchable and sortable list fetched from the server,
 * with a manage mode for selecting and deleting items. onCreateView builds the binding, and
 * onViewCreated then reads the TYPE argument, registers a local broadcast receiver, wires the
 * views and popups, and loads the first page. loadList builds its URL from shared state:
 * contentType, pageIndex, pageSize, sortMode, sortType, sortAscending and keyword. Each response
 * is parsed into UCM0100 beans, which onDataLoaded appends while advancing pageIndex. Search, sort
 * changes, refresh, deletes and matching broadcasts all reset pageIndex to 1 before loading again,
 * and selectedItems is shared by the adapter listener, select-all and delete.
 */
package app.ugc

import com.lanvarix.swipe.library.OnRefreshListener
import app.activity.ActivityNavigator
import app.binding.ArticleListBinding
import app.copy.ToastUtils
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.publish.ConfirmDialog2
import app.publish.SelectionPopup
import app.publish.StateFilterDialog
import app.publish.TimePriceSortPopup
import app.ui.browse.UcmSelectionAdapter
import app.util.KeyboardUtils
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils
import log.Logger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.UCM.UCM0000
import com.drarorel.client.bean.UCM.UCM0100
import okhttp3.Headers

class UgcListFragment : Fragment(), View.OnClickListener, OnRefreshListener {
    /**
     * Position from 0 to 5, picked from the popup or the state dialog. It is sent to the server
     * and to the adapter, and mode 1 keeps manage state across loads in onDataLoaded.
     */
    private var sortMode = 0
    /**
     * Written only through updateSortLabel. applySortMode always resets it to false.
     */
    private var sortAscending = false
    private var typePopup: SelectionPopup? = null
    private var filterPopup: TimePriceSortPopup? = null
    private var adapter: UcmSelectionAdapter? = null
    private var stateReceiver: StateChangeReceiver? = null
    /**
     * Manage-mode flag. toggleManageMode flips it, exitManageMode clears it, and its value is
     * mirrored into adapter.setSelected.
     */
    private var selectAll = false
    private var keyword: String = ""
    /**
     * Beans currently checked. Its size is compared with the adapter's item count to drive the
     * select-all checkbox, and its ids are sent by deleteSelected.
     */
    private val selectedItems = ArrayList<UCM0000>()
    /**
     * Content type from 1 to 7. It picks the server type name, the create screen and the broadcast
     * action this fragment reacts to.
     */
    private var contentType = 1
    /**
     * One-based number of the next page to request. It is bumped after each page is handled and
     * reset to 1 by every full reload.
     */
    private var pageIndex = 1
    private var pageSize = 10
    /**
     * Server sort key. applySortMode maps modes 0 to 5 onto keys 2, 3, 4, 7, 6, 5.
     */
    private var sortType = 2
    /**
     * Server "total". Once the adapter holds at least this many items, no more pages are
     * requested.
     */
    private var totalCount = 0
    private lateinit var binding: ArticleListBinding
    /**
     * Handed to the adapter in initView and cleared when page 1 arrives.
     */
    private val items = ArrayList<UCM0000>()
    private lateinit var loadDialog: LoadingController

    companion object {
        /**
         * The type is stored under "TYPE". readArguments reads it back and falls back to 1 when it
         * is missing.
         */
        fun newInstance(type: Int): UgcListFragment = UgcListFragment().apply {
            arguments = Bundle().apply { putInt("TYPE", type) }
        }
    }

    /**
     * onViewCreated runs after onCreateView, so binding is already set when init touches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * readArguments must run before loadList because the URL depends on contentType. initView must
     * also run first, because the response callbacks use binding and the adapter.
     */
    private fun init() {
        readArguments()
        registerStateReceiver()
        initView()
        loadList()
    }

    private fun readArguments() {
        contentType = requireArguments().getInt("TYPE", 1)
    }

    /**
     * The null check keeps a second call from registering another receiver. The seven actions are
     * mapped back to content types in StateChangeReceiver.
     */
    fun registerStateReceiver() {
        if (stateReceiver != null) return
        stateReceiver = StateChangeReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.ugc.article.state.change")
        filter.addAction("com.drarorel.client.ugc.file.state.change")
        filter.addAction("com.drarorel.client.ugc.paper.state.change")
        filter.addAction("com.drarorel.client.ugc.plain.state.change")
        filter.addAction("com.drarorel.client.ugc.video.state.change")
        filter.addAction("com.drarorel.client.ugc.ebook.state.change")
        filter.addAction("com.drarorel.client.ugc.album.state.change")
        val ctx = requireContext()
        ReceiverUtils.registerLocalReceiver(ctx, stateReceiver, filter)
    }

    /**
     * Lets a host change the mode without triggering a reload.
     */
    fun switchSortMode(mode: Int) {
        sortMode = mode
        // The view may not be created yet; the mode is then applied in initView.
        if (::binding.isInitialized) applySortMode(mode, false)
    }

    /**
     * The fragment is the binding's click listener, so every clickable id ends up in onClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<ArticleListBinding>(inflater, R.layout.fragment_wenku_content_manager_pager, container, false)
        binding = b
        binding.setClickListener(this)
        return binding.root
    }

    private fun initView() {
        loadDialog = LoadingController(childFragmentManager)
        binding.swipeLayout.setOnRefreshListener(this)
        // The swipe layout only refreshes. Paging is driven by monitorView's load-more listener,
        // which calls loadList with the current pageIndex.
        binding.swipeLayout.setLoadMoreEnabled(false)
        binding.monitorView.setLoadMoreListener { loadList() }
        binding.monitorView.setLayoutManager(LinearLayoutManager(context))
        adapter = UcmSelectionAdapter().apply {
            setFragmentManager(childFragmentManager)
            // This reload keeps the current pageIndex, unlike reloadFirstPage.
            setClickListener { binding.monitorView.reset();
                loadList(); }
            setListener(object : UcmSelectionAdapter.UcmSelectListener {
                override fun onItemChanged(i: Int, isSelect: Boolean, ucmItem: UCM0000) {
                    // Keeps selectedItems in step with the checkboxes the adapter reports, then
                    // refreshes the counter and the select-all state.
                    if (isSelect) selectedItems.add(ucmItem) else selectedItems.remove(ucmItem)
                    updateSelectionState()
                }
            })
            setData(items)
        }
        binding.monitorView.setCompatAdapter(adapter)
        // The bottom action bar stays hidden until manage mode turns it on.
        binding.headerLayout.visibility = View.GONE
        updateSortLabel(sortType, sortAscending)
        initSearch()
        initPopups()
        binding.tagText.text = "" + getTypeTitle()
        // Applies any mode set earlier through switchSortMode without loading, because init calls
        // loadList right after this.
        applySortMode(sortMode, false)
    }

    private fun initSearch() {
        binding.searchInput.setOnEditorActionListener(SearchEditorListener())
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the search field holds text.
                if (TextUtils.isEmpty(s.toString())) binding.closeImage.visibility =
                    View.GONE else binding.closeImage.visibility = View.VISIBLE
            }
        })
    }

    private fun initPopups() {
        typePopup = context?.let {
            SelectionPopup(it, object : SelectionPopup.SelectionListener {
                override fun onOptionSelected(position: Int) {
                    // Positions outside 0 to 5 fall back to mode 0, and the choice reloads from
                    // page 1.
                    val mode = if (position in 0..5) position else 0
                    applySortMode(mode, true)
                }
            }, contentType)
        }
        // Seeded with the current sort state. The last flag is true for every type except 6. Each
        // change stores the new key and direction and reloads from page 1.
        filterPopup = activity?.let {
            TimePriceSortPopup(
                it, object : TimePriceSortPopup.Listener {
                    override fun onSortChanged(position: Int, sortType: Int, ascending: Boolean) {
                        updateSortLabel(sortType, ascending)
                        reloadFirstPage()
                    }
                }, sortMode, sortType, sortAscending, contentType != 6
            )
        }
    }

    /**
     * Restarts from page 1 but leaves the animator on its current child, unlike reloadFirstPage.
     */
    override fun onRefresh() {
        pageIndex = 1
        loadList()
    }

    override fun onLoadMore() {
    }

    private fun loadList() {
        val ugcType = typeToName(contentType)
        val url = ApiUrls.getUGCContentManageData(
            ugcType,
            pageIndex,
            pageSize,
            sortMode,
            sortType,
            sortAscending,
            keyword
        )
        Logger.log(url)
        // The callback is bound to this fragment. A failure stops the refresh spinner and switches
        // the animator to child 2.
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this@UgcListFragment) {
            override fun onError(e: Exception?) {
                e?.printStackTrace()
                Logger.log(e?.message)
                stopRefresh()
                showError()
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                stopRefresh()
                Logger.log(response)
                val root = JSON.parseObject(response)
                val code = root.getIntValue("code")
                val data = root.getJSONObject("data")
                // The body is accepted only with code 200 and a "data" object. Total is stored
                // before parsing so onDataLoaded can compare against it.
                if (code != 200 || data == null) {
                    showError(); return
                }
                totalCount = data.getIntValue("total")
                val parsed = parseItems(data)
                onDataLoaded(parsed)
            }
        })
    }

    private fun stopRefresh() {
        binding.swipeLayout.isRefreshing = false
    }

    private fun showError() {
        ViewAnimatorUtils.showChild(binding.animator, 2)
    }

    /**
     * Each element of data.data is re-serialized and parsed as UCM0100, then tagged with
     * contentType. An empty array yields an empty list.
     */
    private fun parseItems(data: JSONObject): List<UCM0000> {
        val list = ArrayList<UCM0000>()
        val arr = data.getJSONArray("data")
        if (arr.size == 0) return list
        for (i in 0 until arr.size) {
            val item = arr.getJSONObject(i)
            val bean =
                JSON.parseObject(item.toJSONString(), UCM0100::class.java)
            bean.setType(contentType)
            list.add(bean)
        }
        return list
    }

    override fun onClick(v: View?) {
        when (v?.let { it.id }) {
            R.id.reloadView -> {
                ViewAnimatorUtils.showChild(binding.animator, 0)
                loadList()
            }
            R.id.bottom_holder, R.id.iconImage -> {
                // The popup gets the latest sort state, is offset by cardLayout's screen Y, and is
                // anchored to moreText.
                filterPopup?.applySort(sortMode, sortType, sortAscending)?.setOffset(getPopupY())?.showAsDropDown(binding.moreText)
            }
            R.id.closeImage -> {
                // Clears the stored keyword without reloading. The next load then runs unfiltered.
                keyword = ""
                binding.searchInput.setText("")
            }
            R.id.ugc_search_input -> search(binding.searchInput.text.toString())
            R.id.addImage -> openCreate()
            R.id.agreeCheckBox, R.id.agreeContainer -> onSelectAllClick()
            R.id.manageLabel -> toggleManageMode()
            R.id.deleteButton -> confirmDelete()
            R.id.moreText -> {
                activity?.let { ctx ->
                    val cur = binding.moreText.text.toString()
                    // The dialog receives the current moreText label. An order from 0 to 5 applies
                    // that mode and reloads, and any other value is ignored.
                    val dialog = StateFilterDialog(ctx, cur, object :
                        StateFilterDialog.OnStateSelectedListener {
                        override fun onStateSelected(state: String, order: Int) {
                            if (order in 0..5) applySortMode(order, true)
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    /**
     * Types 2 and 7 share the document chooser and differ only by its second argument. Unknown
     * types open nothing.
     */
    private fun openCreate() {
        when (contentType) {
            1 -> ActivityNavigator.startUgcOnlineWriting(context)
            2 -> ActivityNavigator.startUgcChooseDocument(context, 0)
            3 -> ActivityNavigator.startUgcChooseLiterature(context)
            4 -> ActivityNavigator.startUgcChooseVideo(context)
            5 -> ActivityNavigator.startUgcCreateAlbumEdit(context)
            6 -> ActivityNavigator.startUgcPublicPlain(context)
            7 -> ActivityNavigator.startUgcChooseDocument(context, 1)
        }
    }

    private fun getTypeTitle(): String {
        return when (contentType) {
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            6 -> ""
            7 -> ""
            else -> ""
        }
    }

    /**
     * Unknown types map to an empty name, and deleteSelected stops early on that.
     */
    private fun typeToName(type: Int): String {
        return when (type) {
            1 -> "article"
            2 -> "document"
            3 -> "ebook"
            4 -> "video"
            5 -> "album"
            6 -> "message"
            7 -> "thesis"
            else -> ""
        }
    }

    /**
     * Hides the keyboard, then stores the keyword so every later page request carries it.
     */
    private fun search(keyword: String) {
        KeyboardUtils.hideKeyboard(activity)
        this.keyword = keyword
        reloadFirstPage()
    }

    /**
     * Does nothing when no item is selected. Deletion runs only after the user confirms.
     */
    private fun confirmDelete() {
        if (selectedItems.size > 0) {
            val dlg = ConfirmDialog2.launcher
            dlg.show(
                childFragmentManager,
                "",
                "" + selectedItems.size + "",
                object : ConfirmDialog2.ConfirmListener {
                    override fun onConfirm() {
                        deleteSelected()
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * Joins the selected ids with commas and no trailing comma, so ids 4, 9 and 12 become
     * "4,9,12". The cast holds for beans built by parseItems.
     */
    private fun deleteSelected() {
        val name = typeToName(contentType)
        if (TextUtils.isEmpty(name)) return
        val sb = StringBuilder()
        var i = 0
        for (bean in selectedItems) {
            val uc = bean as UCM0100
            if (i != selectedItems.size - 1) sb.append(uc.getId()).append(",") else sb.append(uc.getId())
            i++
        }
        val url = ApiUrls.egretAuthorPathUrl(name, sb.toString())
        Logger.log(url)
        loadDialog.showWithMessage("")
        HttpRequests.getWithToken(url, object : ActivityAwareCallback(this@UgcListFragment) {
            override fun onError(e: Exception) {
                loadDialog.dismiss()
                Logger.log(e.message)
                ToastUtils.showShort(this@UgcListFragment.context, "")
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                loadDialog.dismiss()
                Logger.log(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                // On success the list child is shown and page 1 is requested again. selectedItems
                // is cleared right away, while the reload finishes asynchronously.
                if (code == 200) {
                    ViewAnimatorUtils.showChild(binding.animator, 1)
                    onRefresh()
                    selectedItems.clear()
                    ToastUtils.showTop(this@UgcListFragment.context, "")
                } else {
                    ToastUtils.showTop(this@UgcListFragment.context, "")
                }
            }
        })
    }

    private fun onSelectAllClick() {
        // Reads the checkbox after the click has already toggled it, so its new state decides
        // select or clear.
        val shouldSelect = binding.agreeCheckBox.isChecked
        selectAllItems(shouldSelect)
        updateSelectionState()
    }

    /**
     * clearSelection runs on both entry and exit, so manage mode always starts and ends with
     * nothing checked.
     */
    private fun toggleManageMode() {
        selectAll = !selectAll
        val manage = selectAll
        adapter?.setSelected(manage)
        adapter?.notifyDataSetChanged()
        clearSelection()
        if (manage) {
            binding.titleText.text = ""
            setBottomBarVisible(View.VISIBLE)
        } else {
            binding.titleText.text = ""
            setBottomBarVisible(View.GONE)
        }
    }

    /**
     * Rebuilds selectedItems from items and sets each bean's checked flag. The contains test keeps
     * a bean from being added twice.
     */
    private fun selectAllItems(selectAll: Boolean) {
        if (selectAll) {
            selectedItems.clear()
            for (bean in items) {
                if (!selectedItems.contains(bean)) selectedItems.add(bean)
                (bean as UCM0100).setChecked(true)
            }
        } else {
            selectedItems.clear()
            for (bean in items) (bean as UCM0100).setChecked(false)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Unchecks every bean the adapter holds, not just those in items, then refreshes the counter
     * and checkbox.
     */
    private fun clearSelection() {
        selectedItems.clear()
        if (adapter != null && adapter!!.getData().size > 0) {
            for (item in adapter!!.getData()) {
                val bean = item as UCM0100
                bean.setChecked(false)
            }
        }
        adapter?.notifyDataSetChanged()
        updateSelectionState()
    }

    private fun updateSelectionState() {
        // Checked whenever the selected count equals the adapter's item count.
        binding.agreeCheckBox.isChecked =
            adapter != null && adapter!!.getData() != null && selectedItems.size == adapter!!.getData().size
        binding.countText.text = "" + selectedItems.size
        binding.countText.visibility =
            if (selectedItems.size == 0) View.INVISIBLE else View.VISIBLE
        binding.subtitleText.setBackgroundResource(
            if (selectedItems.size > 0) R.drawable.shape_red_radius_4 else R.drawable.shape_d9d9d9_radius_4
        )
    }

    /**
     * Applies a parsed page to the list and advances paging. Unless sortMode is 1, every load
     * leaves manage mode. A non-empty page 1 replaces the old list and selection, and later pages
     * append at the adapter's current size. For example, with total 23 and pageSize 10, the
     * adapter holds 10, 20 and then 23 items, and the third page marks no more data. An empty page
     * with total 0 on page 1 shows the empty-state child 3.
     */
    private fun onDataLoaded(newItems: List<UCM0000>) {
        adapter?.setPageIndex(sortMode)
        ViewAnimatorUtils.showChild(binding.animator, 1)
        binding.footerText.text = "" + totalCount + ""
        binding.footerText.visibility = View.VISIBLE
        if (sortMode != 1) exitManageMode()
        if (newItems.isNotEmpty()) {
            if (pageIndex == 1) {
                items.clear(); clearSelection(); binding.monitorView.reset(); binding.monitorView.setProcess(
                    false
                )
            }
            // The start index is the adapter's size before the new items are added, so they go at
            // the end.
            val start = adapter!!.getData().size
            binding.monitorView.addItems(newItems, start, newItems.size)
            pageIndex++
            if (adapter!!.getData().size >= totalCount) binding.monitorView.setNoMoreData()
            if (sortMode == 1) {
                binding.titleText.visibility = View.VISIBLE
                updateSelectionState()
            }
            return
        }
        if (totalCount > 0) {
            // The page came back empty although items exist, so try the next page.
            if (pageIndex == 1) {
                items.clear(); binding.monitorView.reset(); binding.monitorView.setProcess(false)
            }
            pageIndex++
            loadList()
        } else {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.animator, 3)
                binding.footerText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }
            binding.monitorView.setNoMoreData()
        }
    }

    /**
     * Stores the key and direction used by later requests. Only key 2 has label text, and the
     * arrow icon follows the direction.
     */
    private fun updateSortLabel(type: Int, ascending: Boolean) {
        sortType = type
        sortAscending = ascending
        val label = when (type) {
            2 -> "\u6309\u6700\u540e\u64cd\u4f5c\u65f6\u95f4"
            else -> ""
        }
        binding.sourceText.text = label
        val icon = context?.let {
            it.getDrawable(
                if (ascending) R.drawable.ic_down else R.drawable.ic_up
            )
        }
        binding.iconImage.setImageDrawable(icon)
    }

    override fun onCancel() {
    }

    /**
     * Screen Y of cardLayout, taken from getLocationOnScreen's second slot.
     */
    private fun getPopupY(): Int {
        val loc = IntArray(2)
        binding.cardLayout.getLocationOnScreen(loc)
        return loc[1]
    }

    inner class StateChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // For example, the video action maps to type 4. Only a fragment showing that type
            // reloads, starting from page 1 and without switching the animator child.
            val target = when (action) {
                "com.drarorel.client.ugc.article.state.change" -> 1
                "com.drarorel.client.ugc.file.state.change" -> 2
                "com.drarorel.client.ugc.paper.state.change" -> 7
                "com.drarorel.client.ugc.plain.state.change" -> 6
                "com.drarorel.client.ugc.video.state.change" -> 4
                "com.drarorel.client.ugc.ebook.state.change" -> 3
                "com.drarorel.client.ugc.album.state.change" -> 5
                else -> null
            }
            if (target != null && contentType == target) {
                pageIndex = 1
                loadList()
            }
        }
    }

    /**
     * Mode 1 hides itemLayout and shows titleText, while every other mode shows the list layout.
     * The direction is always reset to descending. Modes 2 to 5 label moreText from string
     * resources.
     */
    private fun applySortMode(position: Int, reload: Boolean) {
        sortMode = position
        when (position) {
            1 -> { binding.itemLayout.visibility =
                View.GONE; binding.titleText.visibility = View.VISIBLE; sortType = 3 }
            0 -> { sortType = 2; showListMode() }
            2 -> { sortType = 4; showListMode() }
            3 -> { sortType = 7; showListMode() }
            4 -> { sortType = 6; showListMode() }
            5 -> { sortType = 5; showListMode() }
            else -> showListMode()
        }
        sortAscending = false
        binding.moreText.text = when (position) {
            2 -> getString(R.string.excellent)
            3 -> getString(R.string.essay)
            4 -> getString(R.string.original)
            5 -> getString(R.string.teaching_abstract)
            else -> ""
        }
        updateSortLabel(sortType, false)
        if (reload) reloadFirstPage()
    }

    /**
     * In manage mode the list's bottom is pinned to the top of the bar so the bar does not cover
     * it. Otherwise its top is pinned to the parent. The constraints are cloned from, and applied
     * to, footerLayout.
     */
    private fun setBottomBarVisible(visible: Int) {
        binding.headerLayout.visibility = visible
        val set = ConstraintSet()
        set.clone(binding.footerLayout)
        if (visible == View.VISIBLE) {
            set.connect(
                binding.swipeLayout.id,
                ConstraintSet.BOTTOM,
                binding.headerLayout.id,
                ConstraintSet.TOP
            )
        } else {
            set.connect(
                binding.swipeLayout.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
        }
        set.applyTo(binding.footerLayout)
    }

    /**
     * The list is re-laid out only when the bar is actually showing.
     */
    private fun exitManageMode() {
        selectAll = false
        adapter?.setSelected(false)
        clearSelection()
        binding.titleText.text = ""
        if (binding.headerLayout.visibility == View.VISIBLE) setBottomBarVisible(View.GONE)
    }

    private fun showListMode() {
        binding.itemLayout.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
    }

    /**
     * Shows animator child 0, the same child the reload button shows, and then requests page 1.
     */
    private fun reloadFirstPage() {
        pageIndex = 1
        ViewAnimatorUtils.showChild(binding.animator, 0)
        loadList()
    }

    fun onDismiss() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes registerStateReceiver so the receiver stops calling into this fragment after it
        // is destroyed.
        ReceiverUtils.unregisterLocalReceiver(requireContext(), stateReceiver)
    }

    inner class SearchEditorListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            val text = binding.searchInput.getText().toString()
            // Strip leading and trailing characters up to and including the space.
            var start = 0
            var end = text.length - 1
            var chopping = true
            // Both ends are trimmed of characters at or below code 32, so "  cat \n" becomes
            // "cat". An all-blank input yields an empty keyword.
            while (start <= end) {
                val index = if (chopping) start else end
                val match = text[index] <= 32.toChar()
                if (chopping) {
                    if (match) start++ else chopping = false
                } else {
                    if (match) end-- else break
                }
            }
            val s = text.subSequence(start, end + 1).toString()
            // Only the search action is consumed. Other actions return false, so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(s)
                return true
            }
            return false
        }
    }
}
