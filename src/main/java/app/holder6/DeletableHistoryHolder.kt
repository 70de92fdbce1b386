/*
 * Shows one removable history row for a CAF0100 item in a BannerAdapter list and handles its close
 * button. A tap on ivClose first hands the item to the adapter's banner listener, then removes it
 * from adapter.data and redraws the whole list.
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter6.BannerAdapter
import app.callback2.CafListener
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import com.drarorel.client.R
import com.drarorel.client.bean.caf.CAF0100

class DeletableHistoryHolder(itemView: View, adapter: BannerAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        val ivClose = getView(R.id.ivClose) as AppCompatImageView
        ivClose.setOnClickListener { view -> onDeleteClick(this, adapter, view) }
    }

    private fun onDeleteClick(holder: DeletableHistoryHolder, adapter: BannerAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val bean = adapter.getItem(position) as CAF0100
            val listener: CafListener? = adapter.banner
            // The listener is reached with !!, so the adapter's banner must be set before any
            // close tap.
            listener!!.onCafSummary(bean)
            adapter.data.remove(bean)
            adapter.notifyDataSetChanged()
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindHistory(item as CAF0100, position, adapter as BannerAdapter)
    }

    /**
     * The label shows namePath when adapter.selectedIndex is 1 and name for any other index.
     */
    fun bindHistory(bean: CAF0100, position: Int, adapter: BannerAdapter) {
        (getView(R.id.tvClassify) as AppCompatTextView).text =
            if (adapter.selectedIndex == 1) bean.namePath else bean.name
    }
}
