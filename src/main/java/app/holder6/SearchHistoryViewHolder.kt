/*
 * Shows a search-history row: saved keywords are laid out as wrapping chips in a nested
 * RecyclerView. Binding hands the row's USA0100 datas list to the inner HistoryAdapter. Tapping a
 * chip passes its keyword to the outer ResultAdapter's keywordListener. The clear icon asks for
 * confirmation, deletes the stored "ugc" history for the logged-in user, and removes this row from
 * the outer list.
 */
package app.holder6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.host.BaseRecyclerAdapter as ItemAdapter
import app.account2.AccountPrefs
import app.adapter6.ResultAdapter
import app.common.CachedViewHolder
import app.dialog5.ConfirmDialog
import app.model.BorderHolder as ListItem
import app.search.db.SubSearchDao
import com.drarorel.client.R
import com.drarorel.client.bean.usa.USA0100
import com.drarorel.client.utils.view.FlowLayoutManager

class SearchHistoryViewHolder(itemView: View, adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * One inner adapter per row holder, created once and reused across binds.
     */
    private val historyAdapter = HistoryAdapter(adapter)

    inner class HistoryAdapter(private var adapter: ResultAdapter) : RecyclerView.Adapter<HistoryAdapter.HistoryItemViewHolder>() {

        // Stays null until updateItems is called, and getItemCount reports 0 until then.
        private var items: List<String?>? = null

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        fun bindItemText(holder: HistoryItemViewHolder, position: Int) {
            // Called only from onBindViewHolder, which RecyclerView invokes only for positions
            // below getItemCount, so items is non-null here.
            holder.textView.text = items!![position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_search_text, parent, false)
            return HistoryItemViewHolder(view)
        }

        // Replaces only the reference; the caller must notify the adapter afterwards.
        fun updateItems(items: List<String?>?) {
            this.items = items
        }

        override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
            this.bindItemText(holder, position)
        }

        inner class HistoryItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val textView: AppCompatTextView = v.findViewById(R.id.search_text)

            init {
                textView.setOnClickListener { v1 -> onItemClick(this, this@HistoryAdapter, v1) }
            }

            private fun onItemClick(holder: HistoryItemViewHolder, adapter: HistoryAdapter, view: View) {
                val position = holder.bindingAdapterPosition
                if (position >= 0) {
                    // The keyword is looked up at tap time by current position. When the outer
                    // adapter has no listener set, the tap does nothing.
                    val listener = adapter.adapter.keywordListener
                    listener?.onKeywordSelected(adapter.items!![position])
                }
            }
        }
    }

    override fun bind(item: ListItem, position: Int, adapter: ItemAdapter) {
        bindHistory(item as USA0100, position, adapter as ResultAdapter)
    }

    fun bindHistory(bean: USA0100, position: Int, adapter: ResultAdapter) {
        // Only a non-empty list replaces the chips, followed by a full redraw of the inner list.
        if (bean.datas != null && bean.datas!!.isNotEmpty()) {
            historyAdapter.updateItems(bean.datas)
            historyAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        private fun onClearClick(adapter: ResultAdapter, holder: SearchHistoryViewHolder, view: View) {
            // Without a fragment manager no dialog is shown and nothing is deleted.
            adapter.fragmentManager?.let { fm ->
                ConfirmDialog.launcher.showFull(fm, "确认删除全部历史记录？", "", "取消", "确认", false, null, object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        // Only the logged-in user's "ugc" records are deleted. The row is then
                        // removed from the outer list.
                        SubSearchDao.getInstance(view.context).deleteByType(AccountPrefs.getLoginRealName(), "ugc")
                        // The position is read when the user confirms, not when the icon was
                        // tapped, because the row may move while the dialog is open.
                        val position = holder.bindingAdapterPosition
                        if (position >= 0) {
                            val bean = adapter.getItem(position) as USA0100
                            // The row's bean is removed by object from the outer data list, and
                            // then the whole outer list is refreshed.
                            adapter.data.remove(bean)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Cancelling leaves both the stored history and the list untouched.
                    override fun onCancel() {}
                })
            }
        }
    }

    init {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.search_recycler_view)
        // Chips wrap onto new lines, and the inner list does not take part in nested scrolling
        // with the outer list.
        recyclerView.layoutManager = FlowLayoutManager()
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = historyAdapter

        itemView.findViewById<AppCompatImageView>(R.id.search_clear_list)
            .setOnClickListener { v -> onClearClick(adapter, this, v) }
    }
}
