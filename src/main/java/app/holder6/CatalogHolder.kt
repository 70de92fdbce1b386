/*
 * Renders a three-level category picker inside one row of CategoryRecyclerAdapter. The row shows a
 * second-level node, a nested vertical list shows its children, and each child can open a
 * two-column grid of leaves. A click at any level flips the bean's selected flag, limited once the
 * outer adapter reports five selected codes, then passes the bean to the adapter's listener.
 * CatalogAdapter reads the holder's shared list, so bindBean must hand it beans before that nested
 * list lays out. Highlighting comes either from codePath membership in selectedCodes() or from the
 * bean's own flag.
 */
package app.holder6

import com.drarorel.client.R
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter6.CategoryRecyclerAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import com.drarorel.client.bean.woc.WOC0000
import com.drarorel.client.bean.woc.WOC0300
import com.lanvarix.monitor.library.view.MonitorView
import androidx.core.content.ContextCompat

class CatalogHolder(itemView: View, adapter: CategoryRecyclerAdapter) :
    CachedViewHolder(itemView, adapter) {

    /**
     * One child adapter per holder, kept across rebinds; bindBean swaps its contents rather than
     * creating a new adapter.
     */
    private val childAdapter: CatalogAdapter = CatalogAdapter()
    val adapter: CategoryRecyclerAdapter = adapter
    /**
     * Shared by CatalogAdapter and onRowClick; reading it before setBeans runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: List<*>

    init {
        val childList: RecyclerView = getView(R.id.childList)
        childList.layoutManager = LinearLayoutManager(itemView.context)
        // Nested scrolling is off, so the inner list does not scroll on its own inside the outer
        // list.
        childList.isNestedScrollingEnabled = false

        val layout: LinearLayout = getView(R.id.childLayout)
        layout.setOnClickListener { view -> onItemClick(this@CatalogHolder, view) }
    }

    private fun onItemClick(catalog: CatalogHolder, view: View) {
        val adapterPosition: Int = catalog.bindingAdapterPosition
        // bindingAdapterPosition is -1 (NO_POSITION) while the holder is detached or its position
        // is pending, so such clicks are dropped.
        if (adapterPosition > -1) {
            val bean = catalog.adapter.getItem(adapterPosition) as WOC0300
            if (bean.isSelected()) {
                bean.setSelected(false)
            } else {
                // with five codes already selected, only nodes that have children can still open
                if (catalog.adapter.selectedCodes().size == 5) {
                    // For example, with five codes selected, clicking an unselected node that has
                    // no children leaves it unselected, while a node with children still expands.
                    bean.setSelected(bean.children.isNotEmpty())
                } else {
                    bean.setSelected(true)
                }
            }

            // The listener is called even when the selection was refused, so it sees every click.
            catalog.adapter.selectListener()?.onSecondLevelClick(bean)
            // Only rows with children redraw here; rows without children are not notified by this
            // method.
            if (bean.children.isNotEmpty()) {
                catalog.adapter.notifyItemChanged(adapterPosition)
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // Casts throw ClassCastException if this holder is bound to anything other than a WOC0300
        // in a CategoryRecyclerAdapter.
        bindBean(item as WOC0300, position, adapter as CategoryRecyclerAdapter)
    }

    fun bindBean(bean: WOC0300, position: Int, adapter: CategoryRecyclerAdapter) {
        val childList: RecyclerView = getView(R.id.childList)
        val title: AppCompatTextView = getView(R.id.childTitle)
        val arrow: AppCompatImageView = getView(R.id.childArrow)

        title.text = bean.name
        // The child list shows only when the node is both selected and has children.
        childList.visibility = if (bean.isSelected() && bean.children.isNotEmpty()) View.VISIBLE else View.GONE
        arrow.visibility = if (bean.children.isNotEmpty()) View.VISIBLE else View.GONE
        arrow.setImageResource(if (bean.isSelected() && bean.children.isNotEmpty()) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open)

        // The child adapter is attached only when there are children, since a node without
        // children keeps its child list hidden.
        if (bean.children.isNotEmpty()) {
            childAdapter.setBeans(bean.children)
            childList.adapter = childAdapter
        }

        // A node without children is highlighted by codePath membership in selectedCodes(), not by
        // its own selected flag.
        if (adapter.selectedCodes().contains(bean.codePath) && bean.children.isEmpty()) {
            title.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_6699DE))
        } else {
            title.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_303233))
        }

        // A resource id of 0 removes any background left from an earlier bind.
        title.setBackgroundResource(
            if (bean.children.isEmpty() && adapter.selectedCodes().contains(bean.codePath)) R.drawable.bg_stroke_6699de_radius_5_solid_white
            else
                0
        )
    }

    /**
     * Middle level: shows third-level beans from the outer holder's list, each able to open its
     * own leaf grid.
     */
    inner class CatalogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = list.size

        fun setBeans(mBeans: List<*>) {
            list = mBeans
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogItemHolder {
            val v: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_catalog, parent, false)
            return CatalogItemHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as CatalogItemHolder, position)
        }

        fun bindItem(holder: CatalogItemHolder, position: Int) {
            val bean: WOC0000 = list[position] as WOC0000
            // The tag stores the bound position on the row view.
            holder.itemView.tag = position
            holder.title.text = bean.name
            // Unlike the outer row, visibility depends only on the selected flag, but an item
            // without children gets a null adapter and shows nothing.
            holder.childList.visibility = if (bean.isSelected()) View.VISIBLE else View.GONE
            holder.arrow.visibility = if (bean.children.isNotEmpty()) View.VISIBLE else View.GONE
            holder.arrow.setImageResource(if (bean.isSelected() && bean.children.isNotEmpty()) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open)

            if (bean.children.isNotEmpty()) {
                // A new LeafAdapter is built on every bind, so leaf state lives in the beans and
                // selectedCodes(), not in the adapter.
                val innerChildAdapter = LeafAdapter()
                innerChildAdapter.setBeans(bean.children)
                holder.childList.adapter = innerChildAdapter
            } else {
                // Clearing the adapter stops a recycled holder from showing leaves left from an
                // earlier bean.
                holder.childList.adapter = null
            }

            // The title turns blue when a leaf's code is already selected or when the bean's own
            // flag is set; otherwise it is grey.
            if (bean.children.isEmpty() && adapter.selectedCodes().contains(bean.codePath)) {
                holder.title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_6699DE
                    )
                )
            } else if (bean.isSelected()) {
                holder.title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_6699DE
                    )
                )
            } else {
                holder.title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_303233
                    )
                )
            }

            // The bordered background goes only to entries without children whose own flag is set,
            // unlike the outer row, which checks selectedCodes().
            holder.title.setBackgroundResource(
                if (bean.children.isEmpty() && bean.isSelected()) R.drawable.bg_stroke_6699de_radius_5_solid_white
                else
                    0
            )
        }
    }

    /**
     * Holder for a middle-level row; each one owns a grid RecyclerView for leaves.
     */
    inner class CatalogItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: AppCompatTextView
        val childList: RecyclerView
        val arrow: AppCompatImageView
        private val layout: LinearLayout

        init {
            layout = itemView.findViewById(R.id.subLayout)
            title = itemView.findViewById(R.id.subTitle)
            childList = itemView.findViewById(R.id.subList)
            arrow = itemView.findViewById(R.id.subArrow)
            // Leaves are laid out two per row.
            childList.layoutManager = GridLayoutManager(itemView.context, 2)
            childList.addItemDecoration(GridSpaceDecoration())
            childList.isNestedScrollingEnabled = false

            layout.setOnClickListener { view -> onRowClick(this@CatalogItemHolder, this@CatalogHolder, view) }
        }

        private fun onRowClick(
            holder: CatalogItemHolder,
            catalog: CatalogHolder,
            view: View
        ) {
            // The click applies the same rules as onItemClick, but to beans from catalog.list.
            val adapterPosition: Int = holder.bindingAdapterPosition
            if (adapterPosition > -1) {
                val bean: WOC0000 =
                    catalog.list[holder.bindingAdapterPosition] as WOC0000
                if (bean.isSelected()) {
                    bean.setSelected(false)
                } else {
                    if (catalog.adapter.selectedCodes().size == 5) {
                        bean.setSelected(bean.children.isNotEmpty())
                    } else {
                        bean.setSelected(true)
                    }
                }

                catalog.adapter.selectListener()?.onSecondLevelClick(bean)
                if (bean.children.isNotEmpty()) {
                    // Redraws through the nested childAdapter, because this row lives in the inner
                    // list rather than in the outer adapter.
                    catalog.childAdapter.notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    /**
     * Bottom level: a grid of leaf labels whose highlight comes only from selectedCodes().
     */
    inner class LeafAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Starts empty, so getItemCount returns 0 until setBeans is called.
         */
        private var items: List<*> = ArrayList<Any>()

        override fun getItemCount() = items.size

        fun setBeans(mBeans: List<*>) {
            this.items = mBeans
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeafHolder {
            val v: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_leaf, parent, false)
            return LeafHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindLeaf(holder as LeafHolder, position)
        }

        fun bindLeaf(holder: LeafHolder, position: Int) {
            val bean: WOC0000 = items[position] as WOC0000
            holder.itemView.tag = position
            holder.label.text = bean.name
            // The background and colour both follow codePath membership in selectedCodes(), not
            // the bean's selected flag.
            holder.label.setBackgroundResource(
                if (adapter.selectedCodes()
                        .contains(bean.codePath)
                ) R.drawable.bg_section_selected else R.drawable.bg_section_normal
            )
            holder.label.setTextColor(
                if (adapter.selectedCodes()
                        .contains(bean.codePath)
                ) ContextCompat.getColor(
                    itemView.context,
                    R.color.color_6699DE
                ) else ContextCompat.getColor(itemView.context, R.color.color_303233)
            )
        }

        inner class LeafHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val label: AppCompatTextView

            init {
                label = itemView.findViewById(R.id.mLabel)
                label.setOnClickListener { view -> onLabelClick(this@LeafHolder, this@LeafAdapter, this@CatalogHolder, view) }
            }

            private fun onLabelClick(
                holder: LeafHolder,
                adapter: LeafAdapter,
                catalog: CatalogHolder,
                view: View
            ) {
                if (holder.bindingAdapterPosition > -1) {
                    val bean =
                        adapter.items[holder.bindingAdapterPosition] as WOC0000
                    if (bean.isSelected()) {
                        bean.setSelected(false)
                    } else {
                        // At five selected codes a leaf can never be selected; unlike the upper
                        // levels, there is no exception for beans with children.
                        if (catalog.adapter.selectedCodes().size == 5) {
                            bean.setSelected(false)
                        } else {
                            bean.setSelected(true)
                        }
                    }

                    // No local notify follows, so the label redraws only if the listener triggers
                    // a rebind.
                    catalog.adapter.leafClickListener()?.onThirdLevelClick(bean)
                }
            }
        }
    }
}

/**
 * Gives each grid cell fixed offsets: 15 on the left and right and 25 below. Two neighbouring
 * cells are therefore 15 + 15 = 30 apart horizontally, and rows are 25 apart.
 */
private class GridSpaceDecoration : MonitorView.ItemOffsetDecoration() {
    /**
     * 获得每个Item间的偏移量的实现方法.
     *
     * @param position    item相对父View的索引
     * @param outRect     当前view在容器view中的左上右下的四个位置
     */
    override fun setItemOffsets(position: Int, outRect: Rect) {
        outRect.left = 15
        outRect.right = 15
        outRect.top = 0
        outRect.bottom = 25
    }
}
