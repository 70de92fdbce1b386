/*
 * Renders one collapsible CAF0200 group: a header with its name and an arrow, and beneath it a
 * three-column grid of CAF0300 children drawn by the inner ChildAdapter. Expansion state lives on
 * the group bean in mIsExpand, so a header tap flips it and asks the outer adapter to rebind this
 * row, where bindGroup shows or hides the grid and swaps the arrow. Each holder owns one
 * ChildAdapter whose list is replaced on every bind, and child taps forward the chosen child to
 * the outer adapter's banner listener.
 */
package app.holder6

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter6.BannerAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.DensityUtils
import com.drarorel.client.R
import com.drarorel.client.bean.caf.CAF0200
import com.drarorel.client.bean.caf.CAF0300
import com.lanvarix.monitor.library.view.MonitorView

class ExpandableGroupHolder(itemView: View, private var adapter: BannerAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Holds the children of whichever group was bound last; it is lateinit, so ChildAdapter must
     * not be asked for its count before bindGroup has called setChildren.
     */
    private lateinit var items: List<CAF0300>
    private var childAdapter: ChildAdapter = ChildAdapter()
    /**
     * Both gaps are converted from dp to pixels once per holder, since the decoration writes them
     * straight into a pixel Rect.
     */
    private val columnGap = DensityUtils.dpToPx(itemView.context, 7.5f)
    private val rowGap = DensityUtils.dpToPx(itemView.context, 15.0f)

    inner class ChildAdapter : RecyclerView.Adapter<ChildHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_section_classify_grid, parent, false)
            return ChildHolder(view)
        }

        override fun onBindViewHolder(holder: ChildHolder, position: Int) {
            val caf = items[position]
            holder.itemView.tag = position
            val ivClassify = holder.tvClassify
            ivClassify.text = caf.name
            // A child whose code is in adapter.banners gets the highlight text color and the
            // filled round background; any other child gets the main text color and the plain
            // background. Both are set on every bind so a recycled cell never keeps the previous
            // child's look.
            val color = if ((adapter.banners.contains(caf.code))) R.color.colorFontClassify else R.color.colorMainTextColor
            val bg = if ((adapter.banners.contains(caf.code))) R.drawable.sun_exist_shape_ffeeee_solid_round else R.drawable.bg_main_section_no_exist
            ivClassify.setTextColor(ColorHelper.getColor(ivClassify.context, color))
            ivClassify.setBackgroundResource(bg)
        }

        fun setChildren(mBeans: List<CAF0300>) {
            items = mBeans
        }
    }

    init {
        val recyclerGroup = getView(R.id.recyclerGroup) as RecyclerView
        recyclerGroup.isNestedScrollingEnabled = false
        recyclerGroup.layoutManager = GridLayoutManager(itemView.context, 3)
        recyclerGroup.addItemDecoration(object : MonitorView.b_2() {
            // Spreads the horizontal gap evenly over the three columns
            override fun f(i: Int, outRect: Rect) {
                // With columnGap 20px, integer math gives column 0 left 20 right 6, column 1 left
                // 14 right 13, column 2 left 7 right 20; every cell also gets rowGap below it and
                // nothing above.
                val column = i % 3
                outRect.left = columnGap - column * columnGap / 3
                outRect.right = (column + 1) * columnGap / 3
                outRect.top = 0
                outRect.bottom = rowGap
            }
        })
        val llHead = getView(R.id.llHead) as ConstraintLayout
        llHead.setOnClickListener { onHeaderClick(this, adapter, it) }
    }

    private fun onHeaderClick(holder: ExpandableGroupHolder, adapter: BannerAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val bean = adapter.getItem(position) as CAF0200
            bean.mIsExpand = !bean.mIsExpand
            adapter.notifyItemChanged(position)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindGroup(item as CAF0200, position, adapter as BannerAdapter)
    }

    fun bindGroup(item: CAF0200, position: Int, adapter: BannerAdapter) {
        val recyclerGroup = getView(R.id.recyclerGroup) as RecyclerView
        val ivGroup = getView(R.id.ivGroup) as TextView
        val ivArrow = getView(R.id.ivArrow) as ImageView
        // setChildren must run before the adapter is assigned, and reassigning the adapter makes
        // the grid rebuild from the new list rather than from the previously bound group's.
        childAdapter.setChildren(item.children)
        recyclerGroup.adapter = childAdapter
        recyclerGroup.visibility = if (item.mIsExpand) View.VISIBLE else View.GONE
        ivGroup.text = item.name
        ivArrow.setImageResource(if (item.mIsExpand) R.drawable.icon_hot_word_up else R.drawable.icon_hot_word)
    }

    inner class ChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvClassify: AppCompatTextView = itemView.findViewById(R.id.tvChildClassify)

        init {
            itemView.setOnClickListener { view -> onChildClick(this, this@ExpandableGroupHolder, view) }
        }

        private fun onChildClick(holder: ChildHolder, self: ExpandableGroupHolder, view: View) {
            if (holder.bindingAdapterPosition > -1) {
                // items is read at tap time, so the child is looked up in the list of the group
                // currently bound to the outer holder.
                val caf = items[holder.bindingAdapterPosition]
                self.adapter.banner?.onCafDetail(caf)
            }
        }
    }
}
