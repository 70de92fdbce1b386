/*
 * Shows a removable filter entry by name. Tapping anywhere on the row takes the entry out of the
 * adapter's data, redraws the whole list, and then passes the removed entry to the adapter's
 * listener if one is set.
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.ui.browse.SearchFilterAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.catalog.UCA0401

class RemovableItemHolder(itemView: View, adapter: SearchFilterAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnClickListener { view -> onRemoveClick(this, adapter, view) }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindUca(item as UCA0401, position, adapter as SearchFilterAdapter)
    }

    fun bindUca(bean: UCA0401, position: Int, adapter: SearchFilterAdapter) {
        val view = getView<AppCompatTextView>(R.id.secondary_title)
        view.text = bean.name
    }

    companion object {
        // Removes the clicked entry from the list and reports it to the listener.
        private fun onRemoveClick(holder: RemovableItemHolder, adapter: SearchFilterAdapter, view: View) {
            // A negative position means the holder is unbound, so the tap does nothing.
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val bean = adapter.getItem(position) as UCA0401
                // The entry is removed before the listener call, so the listener sees the list
                // without it.
                adapter.data.remove(bean)
                adapter.notifyDataSetChanged()
                if (adapter.listener != null) {
                    adapter.listener!!.onResultSelected(bean)
                }
            }
        }
    }
}
