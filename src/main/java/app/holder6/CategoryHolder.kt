/*
 * Shows one category row with a title, a toggle icon and a two-column grid of child categories,
 * and reports selections to the SearchAdapter's actionListener. Expansion is not stored per row.
 * The static UgcCategoryActivity.currentCategoryName holds the code of the one expanded category,
 * and every toggle rewrites it and calls notifyDataSetChanged, so every row rebinds and at most
 * one stays open. Each holder owns its own CategoryChildAdapter, which bindItem refills from the
 * bound item. Taps on child rows go to the same listener as taps on leaf titles.
 */
package app.holder6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter6.SearchAdapter
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.catalog.UCA0300
import com.drarorel.client.bean.catalog.UCA0400
import com.drarorel.client.core.ugc.activity.UgcCategoryActivity

class CategoryHolder(itemView: View, adapter: SearchAdapter) :
    CachedViewHolder(itemView, adapter) {
    /**
     * Created once in init and reused across binds; only its children list changes.
     */
    private var childAdapter: CategoryChildAdapter

    init {
        childAdapter = CategoryChildAdapter(adapter)
        val rvChildren = itemView.findViewById<RecyclerView>(R.id.rv_child)
        rvChildren.layoutManager = GridLayoutManager(rvChildren.context, 2)
        rvChildren.adapter = childAdapter
        // Turned off so the inner grid does not scroll on its own inside the outer list.
        rvChildren.isNestedScrollingEnabled = false
        val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_category_name)
        tvTitle.setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                val uca = adapter.getItem(position) as UCA0300
                // Categories with children toggle expansion instead of being selected
                if (uca.children != null && !uca.children.isNullOrEmpty()) {
                    UgcCategoryActivity.currentCategoryName =
                        if (UgcCategoryActivity.currentCategoryName == uca.code) "" else uca.code
                    adapter.notifyDataSetChanged()
                    return@setOnClickListener
                }
                // A category without children is selected by a tap on its title; if no listener is
                // set, nothing happens.
                val listener = adapter.actionListener
                listener?.onCategorySelected(uca.code, uca.name, uca.codePath)
            }
        }
        val ivToggle = itemView.findViewById<AppCompatImageView>(R.id.iv_toggle)
        // The icon is visible only for categories with children, so this click always toggles.
        ivToggle.setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                val uca = adapter.getItem(position) as UCA0300
                UgcCategoryActivity.currentCategoryName =
                    if (UgcCategoryActivity.currentCategoryName == uca.code) "" else uca.code
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as UCA0300, position, adapter as SearchAdapter)
    }

    fun bindItem(bean: UCA0300, position: Int, adapter: SearchAdapter) {
        val tvTitle = getView(R.id.tv_category_name) as AppCompatTextView
        val rvChildren = getView(R.id.rv_child) as RecyclerView
        val ivToggle = getView(R.id.iv_toggle) as AppCompatImageView
        tvTitle.text = bean.name
        // Whether the row expands is decided by children, but the grid below is filled from
        // childrenData.
        if (bean.children == null || bean.children.isNullOrEmpty()) {
            ivToggle.visibility = View.GONE
            rvChildren.visibility = View.GONE
        } else {
            childAdapter.children = bean.childrenData
            childAdapter.notifyDataSetChanged()
            // For example, when currentCategoryName equals this bean's code, the grid shows with
            // the close icon; any other value hides the grid and shows the add icon.
            val expanded = UgcCategoryActivity.currentCategoryName == bean.code
            rvChildren.visibility = if (expanded) View.VISIBLE else View.GONE
            ivToggle.visibility = View.VISIBLE
            ivToggle.setImageResource(if (expanded) R.drawable.btn_treenode_close else R.drawable.btn_treenode_add)
        }
    }

    inner class CategoryChildAdapter(private val parentAdapter: SearchAdapter) :
        RecyclerView.Adapter<CategoryChildAdapter.ChildViewHolder>() {
        var children: List<UCA0400>? = null

        override fun getItemCount(): Int {
            // A null list means an empty grid rather than an error.
            return if (children != null) children!!.size else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.ugc_category_child_item, parent, false)
            return ChildViewHolder(itemView, parentAdapter)
        }

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            val uca = children!![position]
            // Level-2 entries show a fixed label instead of their own name.
            if (uca.level == 2) holder.titleView.text = "全部" else holder.titleView.text =
                uca.name
        }

        inner class ChildViewHolder(itemView: View, adapter: SearchAdapter) :
            RecyclerView.ViewHolder(itemView) {
            val titleView: AppCompatTextView

            init {
                titleView = itemView.findViewById(R.id.tv_child_name)
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position >= 0) {
                        // The list is read at click time, so the tap maps to whatever children the
                        // outer row holds now.
                        val item = children!![position]
                        val listener = adapter.actionListener
                        listener?.onCategorySelected(item.code, item.name, item.codePath)
                    }
                }
            }
        }
    }
}
