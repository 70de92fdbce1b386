/*
 * Shows one selected entry in a record list with a remove button. A tap on remove deletes the item
 * at the holder's current position from the adapter's items and calls onSelectionChanged.
 */
package app.osr

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.select.RecordAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.osr.OSR0400

class OsrItemHolder(itemView: View, adapter: RecordAdapter) : CachedViewHolder(itemView, adapter) {
    init {
        // The holder itself is passed so its position is read at click time, not when the holder
        // is built.
        itemView.findViewById<AppCompatImageView>(R.id.item_remove).setOnClickListener { v -> removeItem(this, adapter, v) }
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindItem(item as OSR0400, position, adapter as RecordAdapter?)
    }

    fun bindItem(bean: OSR0400, position: Int, adapter: RecordAdapter?) {
        val tvOsr = getView<AppCompatTextView>(R.id.selected)
        tvOsr.text = bean.filed
    }

    companion object {
        private fun removeItem(holder: OsrItemHolder, adapter: RecordAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            // A negative position means the holder is no longer bound, so the click is ignored.
            if (position >= 0) {
                val osr = adapter.getItem(position) as OSR0400
                if (adapter.items != null) {
                    // Removes the entry by equality from the adapter's list, then reports the
                    // change through onSelectionChanged.
                    adapter.items!!.remove(osr)
                    adapter.onSelectionChanged()
                    adapter.sortOrder
                }
            }
        }
    }
}
