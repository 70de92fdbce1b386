package app.catalog.sheet

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.browse.SearchAdapter
import app.util.DensityUtils
import com.drarorel.client.R
import com.drarorel.client.core.think.bean.BookCatalogBean
import com.drarorel.client.core.think.bean.BookCatalogItemBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvarix.monitor.library.view.MonitorView

/**
 * Bottom-sheet dialog that shows a catalog of top-level entries and their children as one flat
 * list. The constructor runs initView before setupList because setupList hands the adapter to
 * mMonitor, which initView looks up. Selections are reported through CatalogListener, and both
 * callbacks receive an index into mCatalogList.
 */
class CatalogDialog(context: FragmentActivity, private val mCatalogList: List<BookCatalogBean>) : BottomSheetDialog(context, R.style.bottom_dialog),
    SearchAdapter.IndexListener {
    private var context: FragmentActivity
    private lateinit var mMonitor: MonitorView<BookCatalogItemBean, SearchAdapter>
    private lateinit var mAdapter: SearchAdapter
    private var listener: CatalogListener? = null
    /**
     * The flattened list of visible items; a position here is the index the adapter passes back to
     * onIndexSelected.
     */
    private val list: MutableList<BookCatalogItemBean> = ArrayList()
    /**
     * Code of the top-level entry chosen last. It reaches the adapter through setQuery only when
     * setupList runs.
     */
    private var selectCode = ""

    private fun getScreenHeight(): Int {
        return context.getResources().getDisplayMetrics().heightPixels
    }

    /**
     * Walks the top-level entries in order and adds any item whose display is exactly "yes",
     * followed by its children's visible items, so a parent always comes before its children.
     * Example: A(yes) with children A1(yes) and A2(no), then B(no) with child B1(yes), gives [A,
     * A1, B1].
     */
    private fun setupList() {
        mAdapter = SearchAdapter()
        mAdapter.setQuery(selectCode)
        for (temp: BookCatalogBean in mCatalogList) {
            if (temp.item?.display == "yes") {
                temp.item?.let { list.add(it) }
            }
            if (temp.children != null && temp.children!!.isNotEmpty()) {
                for (tem: BookCatalogBean in temp.children!!) {
                    // Every child is marked level 2, even a hidden one; onIndexSelected treats any
                    // level other than 1 as a child row.
                    tem.item?.level = 2
                    if (tem.item?.display == "yes") {
                        tem.item?.let { list.add(it) }
                    }
                }
            }
        }
        mAdapter.setData(list)
        mAdapter.setListener(this)
        mMonitor.setCompatAdapter(mAdapter)
        mMonitor.setLayoutManager(LinearLayoutManager(context))
        mMonitor.S()
    }

    private fun initView() {
        val view: View = getLayoutInflater().inflate(R.layout.sheet_layout_book_dialog, null)
        mMonitor = view.findViewById(R.id.sheet_book_monitor)
        setContentView(view)
    }

    /**
     * A child row is matched by code against the children of each top-level entry, and a top-level
     * row against the top-level entries. The first match wins and the method returns. If nothing
     * matches, no callback fires and selectCode keeps its value.
     */
    override fun onIndexSelected(index: Int) {
        if (list[index].level == null || list[index].level != 1) {
            var i: kotlin.Int = 0
            while (i < mCatalogList.size) {
                if (mCatalogList[i].children != null && mCatalogList[i].children!!.size > 0) {
                    for (temp: BookCatalogBean in mCatalogList[i].children!!) {
                        if (temp.item?.code == list[index].code) {
                            listener?.onChildSelected(i, temp.item?.code!!)
                            // The code stored here is the parent's code, even when a child was
                            // picked.
                            selectCode = mCatalogList[i].item?.code.toString()
                            return
                        }
                    }
                }
                i++
            }
        } else {
            var i: kotlin.Int = 0
            while (i < mCatalogList.size) {
                if (mCatalogList[i].item?.code == list[index].code) {
                    mCatalogList[i].item?.code?.let { code ->
                        listener?.onTopLevelSelected(i, code)
                    }
                    selectCode = mCatalogList[i].item?.code.toString()
                    return
                }
                i++
            }
        }
    }

    fun setListener(listener: CatalogListener) {
        this.listener = listener
    }

    /**
     * Sizes the sheet container to the screen height minus 200dp. Example: a 2000px screen with
     * 200dp as 600px gives a 1400px sheet. If the container is not found, nothing changes.
     */
    protected override fun onStart() {
        super.onStart()
        val bottomSheet: FrameLayout? = getDelegate().findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.getLayoutParams() as CoordinatorLayout.LayoutParams
            // 获取可用的屏幕高度
            val availableHeight: kotlin.Int = getScreenHeight() - DensityUtils.dp2px(
                getContext(), 200.0f
            )
            layoutParams.height = availableHeight
            bottomSheet.setLayoutParams(layoutParams)
            val behaviour: BottomSheetBehavior<*> =
                BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            // The peek height is the full screen height, which is taller than the sheet. Together
            // with STATE_EXPANDED, this opens the sheet fully.
            behaviour.setPeekHeight(getScreenHeight())
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    interface CatalogListener {
        fun onTopLevelSelected(index: Int, code: String)
        fun onChildSelected(index: Int, code: String)
    }

    init {
        this.context = context
        initView()
        setupList()
    }
}
