/*
 * Lists subject categories from the activity-scoped SubjectViewModel in a vertical RecyclerView,
 * with the selected one highlighted and a count badge on each row. After the view is created, init
 * fetches the view model, builds the adapter with position 0 selected, and then observes the
 * categories, the selected index and the counts. Each observer pushes new data or a redraw into
 * the inner adapter, which rebinds all rows. A row tap sends its position to the view model
 * through selectClassify and does not redraw the list itself.
 */
package app.report

import com.drarorel.client.R
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.subject.SubjectViewModel
import com.drarorel.client.bean.CCE.CCE0200

class SubjectFragment : BaseFragment() {

    /**
     * This is only the adapter's starting selection and is never updated. The observed selected
     * index replaces it once updateSelection runs.
     */
    private var selectedIndex = 0
    private var adapter: SubjectAdapter? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var viewModel: SubjectViewModel

    private fun observeViewModel() {
        // The observers are bound to the fragment view's lifecycle, so they are removed when the
        // view is destroyed. The view is not started yet and StickyLiveData withholds a value set
        // before an observer subscribed, so the current values are shown here.
        viewModel.classifies.observe(viewLifecycleOwner) { value -> updateList(value) }
        viewModel.selectedIndex.observe(viewLifecycleOwner) { value -> updateSelection(value) }
        viewModel.subjectCounts.observe(viewLifecycleOwner) { value -> refreshAdapter(value) }
        updateList(null)
        updateSelection(null)
    }

    /**
     * The argument is ignored, which is why observeViewModel can pass null. The view model's
     * current list must be non-null or !! throws.
     */
    private fun updateList(value: Any?) {
        adapter?.setItems(viewModel.classifies.value!! as List<CCE0200>)
    }

    private fun updateSelection(value: Any?) {
        adapter?.setSelectedPosition(viewModel.selectedIndex.value!! as Int)
    }

    /**
     * Counts are read for each row through getCountAt at bind time, so a count change only needs
     * every row rebound.
     */
    private fun refreshAdapter(value: Any?) {
        adapter?.notifyDataSetChanged()
    }

    private fun init() {
        initData()
        initView()
        observeViewModel()
    }

    private fun initData() {
        viewModel = ViewModelProvider(requireActivity()).get(SubjectViewModel::class.java)
    }

    private fun initView() {
        val recyclerView = findViewById(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter = SubjectAdapter()
        adapter!!.setSelectedPosition(selectedIndex)
        recyclerView.adapter = adapter
        this.recyclerView = recyclerView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subject, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object SubjectFragmentFactory {
        fun newInstance(): SubjectFragment {
            return SubjectFragment()
        }
    }

    inner class SubjectAdapter : RecyclerView.Adapter<SubjectAdapter.ItemViewHolder>() {

        /**
         * This is the highlighted row index and starts at 0. Binding only compares it for
         * equality, so a value past the end of items highlights no row.
         */
        private var selectedPosition = 0
        private var items: List<CCE0200> = ArrayList()

        // Shortens a subject category name for display; unknown names are returned unchanged
        private fun mapSubjectName(str: String?): String? {
            if (str != null) {
                when (str) {
                    "哲学与人文科学" -> {
                        return "人文"
                    }
                    "经济与管理科学" -> {
                        return "经济"
                    }
                    "信息科技" -> {
                        return "信息"
                    }
                    "农业科技" -> {
                        return "农业"
                    }
                    "基础科学" -> {
                        // This entry maps to identical text, so its result matches what an unknown
                        // name returns.
                        return "基础科学"
                    }
                    "工程科技Ⅰ辑" -> {
                        return "工程Ⅰ"
                    }
                    "工程科技Ⅱ辑" -> {
                        return "工程Ⅱ"
                    }
                    "医药卫生科技" -> {
                        return "医药"
                    }
                    "社会科学Ⅰ辑" -> {
                        return "社科Ⅰ"
                    }
                    "社会科学Ⅱ辑" -> {
                        return "社科Ⅱ"
                    }
                }
            }
            return str
        }

        /**
         * Tapping the row that is already selected does nothing. Otherwise the position is stored
         * and sent to the view model. No rebind happens here, so the highlight moves only when
         * some later call such as setSelectedPosition or setItems rebinds the rows.
         */
        private fun onItemClick(itemAdapter: SubjectAdapter, position: Int, fragment: SubjectFragment, view: View) {
            if (itemAdapter.selectedPosition != position) {
                itemAdapter.selectedPosition = position
                fragment.viewModel.selectClassify(itemAdapter.selectedPosition)
            } else return
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun bindItem(holder: ItemViewHolder, i: Int) {

            // Selection sets three things together: the checked background, a bold typeface and
            // the #4B0C77 text color. Other rows get the plain background and white regular text.
            if (selectedPosition == i) {
                holder.layout.setBackgroundResource(R.drawable.item_subject_checked)
            } else {
                holder.layout.setBackgroundResource(R.drawable.item_subject)
            }

            // The badge is visible only for a positive count. For example, 3 shows "3", while 0
            // hides the badge even though its text is still set to "0".
            holder.badgeView.visibility = if (viewModel.getCountAt(i) > 0) View.VISIBLE else View.GONE
            holder.titleView.setTextColor(Color.parseColor(if (selectedPosition == i) "#4B0C77" else "#FFFFFF"))
            holder.titleView.typeface = if (selectedPosition == i) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            holder.titleView.text = mapSubjectName(items[i].name)
            holder.badgeView.text = viewModel.getCountAt(i).toString()
            // The listener captures the position i from bind time. Items are only replaced through
            // setItems, which calls notifyDataSetChanged, so every row is rebound with a current
            // index.
            holder.itemView.setOnClickListener { view -> onItemClick(this, i, this@SubjectFragment, view) }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subject, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            bindItem(holder, position)
        }

        /**
         * Any position is accepted without a range check. The whole list is redrawn, not just the
         * old and new rows.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        /**
         * The list is stored by reference rather than copied. getItemCount and bindItem read it
         * directly.
         */
        fun setItems(list: List<CCE0200>) {
            items = list
            notifyDataSetChanged()
        }

        /**
         * Each inflated row looks up its three views once, so bindItem can reuse them on every
         * rebind.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val layout: ConstraintLayout = itemView.findViewById(R.id.agr_layout_item)
            val titleView: TextView = itemView.findViewById(R.id.agr_text_title)
            val badgeView: TextView = itemView.findViewById(R.id.agr_text_badge)
        }

    }
}
