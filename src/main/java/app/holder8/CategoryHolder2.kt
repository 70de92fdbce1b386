/*
 * Renders a parent category row in a SearchResultAdapter list, with a three-column grid of its
 * children below it. The row's BSC1100 carries an expand flag. The arrow toggles that flag and
 * refreshes the whole parent list, and bindCategory then gives the nested CategoryChildAdapter
 * either all children or only the first nine. Tapping the row header opens a classify list for the
 * category's code, choosing a separate screen when parentName equals the literal 文创. Tapping a
 * child opens the classify list with the child's parentCode and code.
 */
package app.holder8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter8.SearchResultAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0000
import com.drarorel.client.bean.bsc.BSC1100

/**
 * 商品分类视图持有者。展示父分类标题、展开/收起图标及子分类网格。
 */
class CategoryHolder2(
    itemView: View,
    adapter: SearchResultAdapter
) : CachedViewHolder(itemView, adapter) {

    /**
     * Kept so the click handlers can read the current item and trigger the full-list refresh that
     * runs bindCategory again.
     */
    private val parentAdapter: SearchResultAdapter
    /**
     * There is one child adapter per holder, reused across rebinds; its list is replaced on every
     * bind.
     */
    private val childAdapter: CategoryChildAdapter

    init {
        parentAdapter = adapter
        childAdapter = CategoryChildAdapter()
        val rvChild: RecyclerView = getView(R.id.rv_child) as RecyclerView
        // The item animator is off, so the frequent notifyDataSetChanged calls swap the grid
        // contents without animating them.
        rvChild.setItemAnimator(null)
        rvChild.layoutManager = GridLayoutManager(itemView.context, 3)
        rvChild.adapter = childAdapter

        val imgMore: AppCompatImageView = getView(R.id.img_more) as AppCompatImageView
        imgMore.setOnClickListener { view -> onExpandClick(this, view) }
        val llCategory: LinearLayoutCompat = getView(R.id.ll_category) as LinearLayoutCompat
        llCategory.setOnClickListener { view -> onChildClick(this, itemView, view) }
    }

    private fun onExpandClick(holder: CategoryHolder2, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val item = holder.parentAdapter.getItem<BorderHolder>(position)
            val bsc = item as BSC1100
            // A category with no children never toggles. The flag is stored on the model, so it
            // survives recycling and rebinding.
            if (bsc.children.size > 0) {
                bsc.expand = !bsc.expand
                // The full refresh makes bindCategory run again, and it picks the short or the
                // full child list from the new flag.
                holder.parentAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun onChildClick(holder: CategoryHolder2, view: View, view1: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val item = holder.parentAdapter.getItem<BorderHolder>(position)
            val bsc = item as BSC1100
            if (bsc.parentName == "文创") {
                ActivityNavigator.startBookstoreCulturalClassifyList(view.context, bsc.code)
            } else {
                ActivityNavigator.startBookstoreClassifyList(view.context, bsc.code, "")
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindCategory(item as BSC1100, position, adapter as SearchResultAdapter)
    }

    fun bindCategory(bean: BSC1100, position: Int, adapter: SearchResultAdapter) {
        val tvFatherCategory: AppCompatTextView = getView(R.id.tv_father_category) as AppCompatTextView
        val imgMore: AppCompatImageView = getView(R.id.img_more) as AppCompatImageView

        tvFatherCategory.setText(bean.name)

        // The arrow appears only past nine children, matching the cap below. With nine or fewer,
        // all children already fit.
        if (bean.children.size > 9) {
            imgMore.setVisibility(View.VISIBLE)
        } else {
            imgMore.setVisibility(View.GONE)
        }
        imgMore.setImageResource(if (bean.expand) R.drawable.icon_selector_category_pull_up else R.drawable.icon_selector_category_pull_down)

        // 未展开时最多显示 9 个子分类
        childAdapter.setList(
            if (bean.expand) bean.children
            else if (bean.children.size > 9) ArrayList<BSC1100>(bean.children.subList(0, 9))
            else bean.children
        )
        // Example: with 12 children, the collapsed row gets a new list copied from the first 9 and
        // shows the arrow; after expanding, all 12 show. In the expanded case and the short case,
        // the model's own list is passed without copying.
        childAdapter.notifyDataSetChanged()
    }

    inner class CategoryChildAdapter : RecyclerView.Adapter<CategoryChildAdapter.CategoryChildHolder>() {
        /**
         * Must be assigned by setList before the grid is laid out or asked for its count.
         * bindCategory assigns it on every bind.
         */
        private lateinit var mList: ArrayList<BSC1100>

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryChildHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = inflater.inflate(R.layout.home_simple_adapter_item, parent, false)
            return CategoryChildHolder(v)
        }

        override fun onBindViewHolder(holder: CategoryChildHolder, position: Int) {
            bindChild(holder, position)
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        fun getItem(position: Int): BSC1100 {
            return mList[position]
        }

        /**
         * Stores the reference without copying. The caller must follow with a notify call, as
         * bindCategory does.
         */
        fun setList(list: ArrayList<BSC1100>) {
            this.mList = list
        }

        fun bindChild(holder: CategoryChildHolder, position: Int) {
            val bsc: BSC0000 = getItem(position)
            holder.nameView.setText(bsc.name)
        }

        inner class CategoryChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: AppCompatTextView

            init {
                nameView = itemView.findViewById(R.id.tv_name)
                itemView.setOnClickListener { view -> onItemClick(this, this@CategoryChildAdapter, itemView, view) }
            }

            private fun onItemClick(
                holder: CategoryChildHolder,
                adapter: CategoryChildAdapter,
                view: View,
                view1: View
            ) {
                val position = holder.bindingAdapterPosition
                if (position > -1) {
                    val bsc = adapter.getItem(position)
                    // A child tap passes both the parent's code and the child's own code, whereas
                    // the non-cultural header tap passes an empty second argument.
                    ActivityNavigator.startBookstoreClassifyList(view.context, bsc.parentCode, bsc.code)
                }
            }
        }
    }
}
