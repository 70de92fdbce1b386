/*
 * Shows a bottom-sheet list of papers, lets the user pick one, and opens the paper confirmation
 * screen for it. Construction inflates the layout and then wires an InputCheckPagerAdapter over
 * the supplied list into the monitor view. Later pages are requested over HTTP with the stored
 * title and author and handed to monitor.setSuccess. The choice lives in the activity-scoped
 * StateViewModel's settings value: initList resets it and onConfirm reads it as an index into
 * paperList. onStart forces the sheet to near full screen height and expands it.
 */
package app.agreement

import com.drarorel.client.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ActivityNavigator
import app.net.callback.ResponseCallback
import app.copy.ToastUtils
import app.http2.AuthHttpClient
import listener.ClickListener
import com.lanvarix.tangram.library.listener.LoadMoreListener
import log.Logger
import app.net.api.ApiUrls
import app.state.StateViewModel
import app.util.DensityUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.drarorel.client.bean.cpa.CPA0100
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvarix.monitor.library.view.MonitorView
import inputcheck.InputCheckPagerAdapter
import okhttp3.Headers

class CheckDocDialog(
    context: FragmentActivity, mTitle: String, mAuthor: String, mMaxCount: Int,
    mPaperList: MutableList<CPA0100>, mLoadMoreEnabled: Boolean
) : BottomSheetDialog(context, R.style.dialog_with_action),
    View.OnClickListener,
    LoadMoreListener, ClickListener {

    private val activity: FragmentActivity = context
    private val title: String = mTitle
    private val author: String = mAuthor
    private val maxCount: Int = mMaxCount
    private val paperList: MutableList<CPA0100> = mPaperList
    private val loadMoreEnabled: Boolean = mLoadMoreEnabled
    private lateinit var monitor: MonitorView<CPA0100, InputCheckPagerAdapter>
    private lateinit var adapter: InputCheckPagerAdapter
    private lateinit var viewModel: StateViewModel
    /**
     * Next page number sent to the server. It starts at 2, so this code never requests page 1, and
     * it grows by one only after a non-empty page arrives.
     */
    private var pageNum = 2

    private fun getScreenHeight(): Int {
        return activity.resources.displayMetrics.heightPixels
    }

    /**
     * initView must run first because it assigns the lateinit monitor that initList uses.
     */
    init {
        initView()
        initList()
    }

    private fun initView() {
        val root = layoutInflater.inflate(R.layout.layout_check_doc, null)
        monitor = root.findViewById(R.id.check_monitor)
        root.findViewById<ImageView>(R.id.check_doc_close).setOnClickListener(this)
        root.findViewById<TextView>(R.id.check_doc_complete).setOnClickListener(this)
        setContentView(root)
    }

    private fun initList() {
        // The ViewModel is scoped to the activity, so any code asking the same activity for
        // StateViewModel shares this settings value. The reset below therefore also clears a
        // choice left over from an earlier dialog.
        viewModel = ViewModelProvider(activity)[StateViewModel::class.java]
        // -1 表示尚未选择文献
        viewModel.settings.setValue(-1)
        adapter = InputCheckPagerAdapter()
        adapter.setActivity(activity)
        adapter.setData(paperList)
        monitor.setCompatAdapter(adapter)
        monitor.setLayoutManager(LinearLayoutManager(activity))
        // The load-more listener and click listener are attached only when enabled. Otherwise
        // monitor.S() is called at once and no load listener is registered.
        if (loadMoreEnabled) {
            monitor.setLoadMoreListener(this)
            adapter.setClickListener(this)
        } else {
            monitor.S()
        }
    }

    private fun onConfirm() {
        // This guard runs before the cast. With nothing chosen, the user gets a top toast asking
        // them to pick a paper, and the dialog stays open.
        if (viewModel.settings.getValue() == -1) {
            ToastUtils.showTop(activity, "请选择需要检测的文献")
            return
        }
        // The value is used directly as a list position, so whatever sets it must keep it a valid
        // index into paperList.
        val index = viewModel.settings.getValue() as Int
        val cpa = paperList[index]
        // Line feeds and carriage returns are stripped from the author in place, on the list's own
        // element, before it goes to the next screen.
        cpa.author = cpa.author.replace("\n", "").replace("\r", "")
        dismiss()
        ActivityNavigator.startConfirmPaper(activity, cpa)
    }

    /**
     * A request is sent only while the list holds fewer than maxCount items, and each one asks for
     * five records at pageNum. Example: maxCount 12 and 10 items; the next page returns 3 records,
     * which go to setSuccess; 3 < 5 calls monitor.S(), and pageNum advances. A code other than
     * 200, or an empty ContentList, leaves pageNum and monitor untouched.
     */
    override fun onLoadMore() {
        if (paperList.size < maxCount) {
            val map = hashMapOf<String, String>()
            map["title"] = title
            map["author"] = author
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = "5"
            AuthHttpClient
                .fetchWithMap(activity, ApiUrls.getCheckDocBase(), map,
                    object : ResponseCallback<String>() {

                        // On a network failure only monitor.T() is called, and pageNum is kept, so
                        // the next attempt asks for the same page.
                        override fun onFailure(e: java.lang.Exception) {
                            monitor.T()
                        }

                        override fun onSuccess(
                            statusCode: Int,
                            headers: Headers,
                            response: String
                        ) {
                            Logger.log(response)
                            val root = JSON.parseObject(response)
                            val code = root.getInteger("code")
                            if (code != null && code == 200) {
                                val array: JSONArray = root.getJSONObject("data")
                                    .getJSONArray("ContentList")
                                if (array.size > 0) {
                                    monitor.setSuccess(
                                        JSON.parseArray(
                                            array.toJSONString(),
                                            CPA0100::class.java
                                        )
                                    )
                                    // A page shorter than the requested size of five is taken as
                                    // the last one.
                                    if (array.size < 5) monitor.S()
                                    pageNum++
                                }
                            }
                        }
                    })
        } else monitor.S()
    }

    override fun onRefresh() {
        // Refresh reuses onLoadMore, so it fetches the page at the current pageNum rather than
        // starting over from the first page.
        monitor.V()
        onLoadMore()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.check_doc_close -> dismiss()
            R.id.check_doc_complete -> onConfirm()
        }
    }

    override fun onStart() {
        super.onStart()
        // If the Material sheet container is not found, the default sheet sizing stays in place.
        val sheetView = delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (sheetView != null) {
            val layoutParams =
                sheetView.layoutParams as CoordinatorLayout.LayoutParams
            // Example: on a 2400 px tall screen at 3 px per dp, the sheet is 2400 - 300 = 2100 px
            // tall, leaving a 100 dp gap at the top.
            layoutParams.height =
                getScreenHeight() - DensityUtils.dpToPx(context, 100f)
            sheetView.layoutParams = layoutParams
            val behavior =
                BottomSheetBehavior.from<FrameLayout>(sheetView)
            // A peek height equal to the whole screen, together with the expanded state, makes the
            // sheet open fully instead of stopping at a partial height.
            behavior.setPeekHeight(getScreenHeight())
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
