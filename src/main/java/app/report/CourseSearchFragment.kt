/*
 * Displays course search results from the activity-scoped SubjectViewModel in a two-column grid,
 * and moves a ViewAnimator between indexes 0, 1 and 2 through ViewAnimatorUtils.showChild
 * depending on the view model's mode. onViewCreated runs init, which fetches the view model,
 * builds the grid adapter and then observes mode and selectedSubjects. In the positive mode,
 * results are marked against the selected subjects and passed to the MonitorView, and the marking
 * is redone whenever the selection changes. Tapping the failure layout reruns the search with the
 * stored query.
 */
package app.report

import com.drarorel.client.R
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ViewAnimator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ui.BaseFragment
import app.copy.ToastUtils
import app.literature.ui.GridSectionAdapter
import app.subject.SubjectViewModel
import app.util.ViewAnimatorUtils
import com.drarorel.client.bean.CCE.CCE0100
import com.drarorel.client.bean.CCE.CCE0201
import com.lanvarix.monitor.library.view.MonitorView

class CourseSearchFragment : BaseFragment() {
    private lateinit var viewModel: SubjectViewModel
    private lateinit var monitor: MonitorView<CCE0100, GridSectionAdapter>
    private lateinit var switcher: ViewAnimator
    private lateinit var loadFailureLayout: LinearLayout
    private val selectedItems: MutableList<CCE0100> by lazy {
        createList()
    }
    private lateinit var adapter: GridSectionAdapter

    private fun showResults() {
        // Both view-model values must be non-null or !! throws. An empty result does not stop
        // here: the toast is shown, and child 1 is still shown with an empty list.
        val list = viewModel.searchResults.value!! as List<CCE0201>
        if (list.size == 0)
            ToastUtils.showShort(context, "没有数据")
        selectedItems.clear()
        val list1 = viewModel.selectedSubjects.value!! as List<CCE0201>
        // Every flag is reset first because the loop below only sets flags to true, so checks from
        // an earlier selection would otherwise stay.
        for (item in list) {
            item.isChecked = false
        }
        // Mark every result whose subject code is already selected
        for (selected in list1) {
            for (result in list) {
                // Example: selected codes {A} and results {A, B} leave A checked and B unchecked.
                // TextUtils.equals also treats two null codes as equal.
                if (TextUtils.equals(selected.subjectCode, result.subjectCode)) {
                    result.isChecked = true
                }
            }
        }
        // The copy is a new ArrayList that holds the same result objects, so their isChecked flags
        // are shared with the view model's list.
        monitor.setSuccess(ArrayList(list))
        ViewAnimatorUtils.showChild(switcher, 1)
    }

    private fun observeViewModel() {
        viewModel.mode.observe(viewLifecycleOwner) { value -> onStateChanged(value) }
        viewModel.selectedSubjects.observe(viewLifecycleOwner) { value -> onDataChanged(value) }
        loadFailureLayout.setOnClickListener { view -> onRetryClick(view) }
    }

    /**
     * The argument is ignored and the mode is read again. A mode that matches none of the four
     * flags changes nothing.
     */
    private fun onStateChanged(value: Any?) {
        val flag = viewModel.mode.value!!
        if (flag == viewModel.flagUnset) {
            initView()
        } else if (flag == viewModel.pageLimit) {
            showEmpty()
        } else if (flag == viewModel.flagPositive) {
            showResults()
        } else if (flag == viewModel.flagNegative) {
            showError()
        }
    }

    private fun onDataChanged(value: Any?) {
        // A selection change redraws only while results are shown. In other modes it takes effect
        // the next time the mode becomes flagPositive.
        if (viewModel.mode.value!! == viewModel.flagPositive) showResults()
    }

    private fun onRetryClick(view: View) {
        viewModel.searchSubjects(viewModel.query.value!! as String)
    }

    private fun showError() {
        ViewAnimatorUtils.showChild(switcher, 2)
    }

    private fun init() {
        // initData must run first because initView passes viewModel to the adapter.
        // observeViewModel needs the loadFailureLayout that initView finds.
        initData()
        initView()
        observeViewModel()
    }

    private fun initData() {
        viewModel = ViewModelProvider(requireActivity()).get(SubjectViewModel::class.java)
    }

    private fun initView() {
        switcher = findViewById(R.id.view_animator) as ViewAnimator
        monitor = findViewById(R.id.recycler_view) as MonitorView<CCE0100, GridSectionAdapter>
        loadFailureLayout = findViewById(R.id.load_failure_layout) as LinearLayout
        monitor.layoutManager = GridLayoutManager(context, 2)
        adapter = GridSectionAdapter()
        adapter.setFragmentManager(childFragmentManager)
        adapter.setViewModel(viewModel)
        // The same lazily created list is reused on every initView call, so it is cleared and
        // reseeded with one default-constructed CCE0100 before the new adapter gets it.
        selectedItems.clear()
        selectedItems.add(CCE0100())
        adapter.setData(selectedItems)
        monitor.setCompatAdapter(adapter)
        ViewAnimatorUtils.showChild(switcher, 1)
    }

    private fun showEmpty() {
        ViewAnimatorUtils.showChild(switcher, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_search, container, false)
    }

    private fun createList(): ArrayList<CCE0100> {
        return ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object CourseFragmentFactory {
        fun newInstance(): CourseSearchFragment {
            return CourseSearchFragment()
        }
    }
}
