/*
 * Renders one collapsible group of a search filter. The holder binds a UCA0601's title and arrow
 * and passes its children to a two-column ChildAdapter grid. Tapping the header flips the bean's
 * expand flag and rebinds the whole SearchFilterAdapter, which shows or hides the grid. Tapping a
 * child takes that holder's previous choice out of the parent adapter's items. Unless the new
 * child is already there, items is then emptied so it holds only the new child, and clearListener
 * is told. Finally everything is rebound so that child backgrounds follow items.
 */
package app.holder6

import com.drarorel.client.R
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.ui.browse.SearchFilterAdapter
import app.util.DensityUtils
import com.drarorel.client.bean.catalog.UCA0401
import com.drarorel.client.bean.catalog.UCA0601
import com.lanvarix.monitor.library.view.MonitorView

class ExpandableHolder(itemView: View, adapter: SearchFilterAdapter) :
    CachedViewHolder(itemView, adapter) {

    private val childAdapter: ChildAdapter = ChildAdapter()

    /**
     * 10dp converted to pixels. It serves as the grid's outer side margin, the combined middle gap
     * and the space below each row.
     */
    val spacing: Int = DensityUtils.dpToPx(itemView.context, 10f)

    /**
     * The last child chosen through this holder. It is removed from the parent's items before the
     * next choice is added.
     */
    var selected: UCA0401? = null

    init {
        val childList: RecyclerView = getView(R.id.groupList)
        childList.layoutManager = GridLayoutManager(itemView.context, 2)
        childList.addItemDecoration(object : MonitorView.ItemOffsetDecoration() {
            override fun setItemOffsets(position: Int, outRect: Rect) {
                // Splits the spacing so the outer edges get the full margin and the middle gap
                // adds up to one spacing. With spacing 20, column 0 gets left 20 and right 10, and
                // column 1 gets left 10 and right 20.
                val column = position % 2
                val spacingX = spacing
                outRect.left = spacingX - column * spacingX / 2
                outRect.right = (column + 1) * spacingX / 2
                outRect.top = 0
                outRect.bottom = spacing
            }
        })
        childList.adapter = childAdapter

        val header: LinearLayoutCompat = itemView.findViewById(R.id.childHeader)
        header.setOnClickListener { view -> onHeaderClick(this@ExpandableHolder, adapter, view) }
    }

    private fun onHeaderClick(
        holder: ExpandableHolder,
        adapter: SearchFilterAdapter,
        view: View
    ) {
        val adapterPosition: Int = holder.bindingAdapterPosition
        if (adapterPosition >= 0) {
            val bean: UCA0601 = adapter.getItem(adapterPosition) as UCA0601
            bean.expand = !bean.expand
            // The whole adapter is refreshed, so bindBean runs again for every group and re-reads
            // expand.
            adapter.notifyDataSetChanged()
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBean(item as UCA0601, position, adapter as SearchFilterAdapter)
    }

    fun bindBean(bean: UCA0601, position: Int, adapter: SearchFilterAdapter) {
        val title: AppCompatTextView = getView(R.id.groupTitle)
        val childList: RecyclerView = getView(R.id.groupList)
        val arrow: AppCompatImageView = getView(R.id.groupArrow)
        title.text = bean.name
        childList.visibility = if (bean.expand) View.VISIBLE else View.GONE
        arrow.setImageResource(if (bean.expand) R.drawable.ic_group_expanded else R.drawable.ic_group_collapsed)
        childAdapter.setBean(bean)
        childAdapter.setParentAdapter(adapter)
        // Runs on every bind because a recycled holder may have been showing a different group's
        // children.
        childAdapter.notifyDataSetChanged()
    }

    inner class ChildAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var category: UCA0601? = null

        private var children: ArrayList<*>? = null

        private var parent: SearchFilterAdapter? = null

        /**
         * Zero rows until setBean supplies a bean.
         */
        override fun getItemCount(): Int = children?.size ?: 0

        fun setBean(bean: UCA0601) {
            category = bean
            children = bean?.children
        }

        fun setParentAdapter(adapter: SearchFilterAdapter) {
            parent = adapter
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildHolder {
            val v: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_child, parent, false)
            return ChildHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as ChildHolder, position)
        }

        fun bindItem(holder: ChildHolder, position: Int) {
            val bean = children!![position] as UCA0401
            holder.title.text = bean.name
            // Shows as selected when the parent's items contains this exact child. With no parent
            // set, the child gets the normal background.
            holder.title.setBackgroundResource(if (parent != null && parent!!.items!!.contains(bean)) R.drawable.bg_filter_selected else R.drawable.bg_filter_normal)
        }

        inner class ChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: AppCompatTextView = itemView.findViewById(R.id.mTitle)

            init {
                itemView.setOnClickListener { view ->
                    onItemClick(
                        this@ChildHolder,
                        this@ChildAdapter,
                        this@ExpandableHolder,
                        view
                    )
                }
            }

            private fun onItemClick(
                holder: ChildHolder,
                adapter: ChildAdapter,
                expandable: ExpandableHolder,
                view: View
            ) {
                val adapterPosition: Int = holder.bindingAdapterPosition
                if (adapterPosition >= 0) {
                    val bean = adapter.children!![adapterPosition] as UCA0401
                    val parent: SearchFilterAdapter? = adapter.parent
                    parent?.run {
                        if (items != null) {
                            // Removes this holder's previous choice if it is still present and
                            // notifies clearListener.
                            if (items!!.contains(expandable.selected)) {
                                items!!.remove(expandable.selected)
                                clearListener?.onClear()
                            }
                        }
                    }

                    expandable.selected = bean
                    parent?.run {
                        // If the new child is not already present, items is emptied and then holds
                        // only that child. For example, items [a] and a click on b gives [b], and
                        // onClear is called.
                        if (!items!!.contains(expandable.selected) && expandable.selected != null) {
                            items!!.clear()
                            items!!.add(expandable.selected)
                            clearListener?.onClear()
                        }

                        // Runs even when items did not change, so every group redraws its child
                        // backgrounds.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
