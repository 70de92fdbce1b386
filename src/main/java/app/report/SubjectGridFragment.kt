/*
 * Shows a two-column grid of subjects from a SubjectViewModel shared with the host activity, and
 * lets the user check subjects or open one. onViewCreated runs init, which gets the view model,
 * sets up the RecyclerView with its adapter and spacing, and then observes subjectList2 and
 * selectedSubjects. A change in either one rebinds the whole list. The adapter takes each item's
 * color and cover from the view model's currentClassifyCode. It writes check state back to both
 * the item and the view model, and passes item taps to the host's CodeSelectionListener if the
 * host implements it.
 */
package app.report

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.subject.SubjectViewModel
import app.util.DensityUtils
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.CCE.CCE0201
import com.drarorel.client.model.SubMenu2Bean

class SubjectGridFragment : BaseFragment() {
    /**
     * Stays null when the host context does not implement CodeSelectionListener, and then taps
     * that open a subject do nothing.
     */
    private var listener: CodeSelectionListener? = null
    private lateinit var recyclerView: RecyclerView
    private var adapter: SubjectAdapter? = null
    /**
     * Scoped to the activity in initData, so fragments of the same activity share this instance
     * and its selection state.
     */
    private lateinit var viewModel: SubjectViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_subject, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CodeSelectionListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /*开始初始化方法*/
    private fun init() {
        // The order matters: observeData calls updateList at once, which needs both viewModel and
        // adapter, and reading the lateinit viewModel before initData would throw.
        initData()
        initView()
        observeData()
    }

    /*初始化数据*/
    private fun initData() {
        viewModel = ViewModelProvider(requireActivity())[SubjectViewModel::class.java]
    }

    /*初始化界面*/
    private fun initView() {
        recyclerView = findViewById(R.id.subject_list) as RecyclerView
        // Two columns; GridSpacingDecoration assumes this count when it picks the side of an item
        // from position parity.
        recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        (SubjectAdapter().also {
            adapter = it
        }).also {
            recyclerView.setAdapter(it)
        }

        recyclerView.addItemDecoration(GridSpacingDecoration())
    }

    /*数据观察*/
    private fun observeData() {
        // Both observers are bound to the view's lifecycle. Either
        // change redraws the whole list from subjectList2.
        viewModel.subjectList2.observe(viewLifecycleOwner) {
            updateList()
        }
        viewModel.selectedSubjects.observe(viewLifecycleOwner) {
            updateList()
        }
        // StickyLiveData withholds the value set before the view started, so it is shown here.
        updateList()
    }

    /*数据绑定*/
    private fun updateList() {
        // Passes the view model's list itself, with no copy, so check flags set in toggleSelection
        // stay on the same objects on the next rebind.
        adapter?.setSubjects(viewModel.subjectList2.value!! as List<CCE0201?>)
    }

    /*适配器*/
    inner class SubjectAdapter : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {

        private var subjects: List<CCE0201?> = listOf()

        override fun getItemCount(): Int {
            return subjects.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.subject_item, parent, false)
            return SubjectViewHolder(view)
        }

        override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
            holder.bindItem(position)
        }

        inner class SubjectViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            val subscribeButton: RelativeLayout = itemView.findViewById(R.id.subject_item_subscribe)
            val coverImage: ImageView = itemView.findViewById(R.id.subject_item_cover)
            val container: RelativeLayout = itemView.findViewById(R.id.subject_item_container)

            val nameText: TextView = itemView.findViewById(R.id.subject_item_name)
            val englishNameText: TextView = itemView.findViewById(R.id.subject_item_english_name)
            val updatePlanText: TextView = itemView.findViewById(R.id.subject_item_update_plan)

            val checkAnimator: ViewAnimator = itemView.findViewById(R.id.item_subject_check_view)
            val statusText: TextView = itemView.findViewById(R.id.item_subject_check_text)

            fun bindItem(position: Int) {
                // Display child 1 of checkAnimator means checked and child 0 means unchecked;
                // toggleSelection keeps this same mapping.
                nameText.text = subjects[position]!!.name
                englishNameText.text = subjects[position]!!.englishName
                updatePlanText.text = subjects[position]!!.updatePlan
                // Every item gets the same color, because it depends only on the current classify
                // code and not on the item; Color.parseColor throws if the string is not a color
                // it recognizes.
                val bg = Color.parseColor(SubMenu2Bean.getAlbumColor(viewModel.currentClassifyCode))
                container.setBackgroundColor(bg)
                // Renewal text for subscribed subjects, subscribe text otherwise.
                statusText.setText(if (subjects[position]!!.isSubscribed) "续订" else "订阅")
                checkAnimator.displayedChild = (if (subjects[position]!!.isChecked) 1 else 0)

                Glide.with(coverImage).load(
                    SubMenu2Bean.getBackgroundResource(viewModel.currentClassifyCode)
                ).placeholder(SubMenu2Bean.getBackgroundResource(viewModel.currentClassifyCode))
                    .into(coverImage)

                // Listeners are set again on each bind and capture this position; setSubjects
                // rebinds all rows, so the captured positions match the current list.
                checkAnimator.setOnClickListener {
                    toggleSelection(this, position)
                }
                subscribeButton.setOnClickListener {
                    openSubject(subjects[position]!!.subjectCode)
                }
                container.setOnClickListener {
                    openSubject(subjects[position]!!.subjectCode)
                }
            }

            private fun toggleSelection(holder: SubjectViewHolder, position: Int) {
                // The limit is checked only when going from unchecked to checked; unchecking
                // always goes ahead. When the view model reports the selection full, a message
                // naming pageSize is shown and nothing changes.
                if (holder.checkAnimator.displayedChild == 0) {
                    if (viewModel.isSelectionFull()) {
                        com.lanvarix.utils.library.a_2.h(
                            context, "单次最多订阅" + viewModel.pageSize + "个学科"
                        )
                        return
                    }
                }
                holder.checkAnimator.displayedChild =
                    (if (holder.checkAnimator.displayedChild == 0) 1 else 0)
                val subject = subjects[position]
                // The new flag comes from the flipped display child, so the item, the view model
                // and the view stay in agreement.
                subject!!.isChecked = (holder.checkAnimator.displayedChild == 1)
                viewModel.setSubjectChecked(subject.isChecked, subject)
            }

            private fun openSubject(subjectCode: String) {
                listener?.onCodeSelected(subjectCode)
            }
        }
        fun setSubjects(newList: List<CCE0201?>) {
            subjects = newList
            // Rebinds every row, because no diff is computed between the old and new lists.
            notifyDataSetChanged()
        }
    }

    inner class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            // The outRect assignment sets left, top, right, bottom. An even (left-column) item
            // gets 9dp left, 10dp top, 2.5dp right and 0 bottom; an odd item mirrors this. The
            // columns are then 2.5 + 2.5 = 5dp apart, with 9dp at each outer edge.
            if (position % 2 == 0) {
                outRect[DensityUtils.dp2px(context, 9f), DensityUtils.dp2px(
                    context, 10f
                ), DensityUtils.dp2px(context, 2.5f)] = 0
            } else {
                outRect[DensityUtils.dp2px(context, 2.5f), DensityUtils.dp2px(
                    context, 10f
                ), DensityUtils.dp2px(context, 9f)] = 0
            }
        }
    }

    companion object Factory {
        /**
         * Builds the fragment with no arguments; all its data comes from the shared view model.
         */
        fun create(): SubjectGridFragment {
            return SubjectGridFragment()
        }
    }
}
