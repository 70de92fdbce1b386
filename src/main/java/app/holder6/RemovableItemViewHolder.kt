/*
 * Binds a single name in a category list and removes the item when its delete view is clicked. The
 * click handler finds the bean by bindingAdapterPosition, tells the adapter's callback, then
 * removes the bean from adapter.data and refreshes the whole list.
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.adapter6.CategoryRecyclerAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import com.drarorel.client.bean.woc.WOC0100

class RemovableItemViewHolder(itemView: View, adapter: CategoryRecyclerAdapter) : CachedViewHolder(itemView, adapter) {

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindWoc(item as WOC0100, position, adapter as CategoryRecyclerAdapter)
    }

    fun bindWoc(bean: WOC0100, position: Int, adapter: CategoryRecyclerAdapter) {
        val itemName = itemView.findViewById<AppCompatTextView>(2131374275)
        itemName.text = bean.name
    }

    companion object {
        /**
         * Clicks without a position (-1) are ignored. The callback receives the bean before
         * removal, while it is still in adapter.data. remove(bean) drops the first element equal
         * to bean, and notifyDataSetChanged rebinds every row, so the positions of later rows
         * update as well.
         */
        private fun onDeleteClick(viewHolder: RemovableItemViewHolder, adapter: CategoryRecyclerAdapter, view: View) {
            val position = viewHolder.bindingAdapterPosition
            if (position >= 0) {
                val bean = adapter.getItem(position) as WOC0100
                if (adapter.callback != null) {
                    adapter.callback?.onSelectedRemoved(bean)
                }
                adapter.data.remove(bean)
                adapter.notifyDataSetChanged()
            }
        }
    }

    init {
        itemView.findViewById<View>(2131374274).setOnClickListener { onDeleteClick(this@RemovableItemViewHolder, adapter, it) }
    }
}
