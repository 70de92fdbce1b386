/*
 * Fills a question row with its text and a number starting at 1, and passes a tap on the row to
 * the adapter's searchListener together with that question.
 */
package ai.answer

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.TextFormats
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP0600

class AipQuestionHolder(itemView: View, adapter: AipListAdapter) : CachedViewHolder(itemView, adapter) {
    init {
        itemView.setOnClickListener { v -> notifyQuestionClicked(this, adapter, v) }
    }

    override fun bind(holder: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindQuestion(holder as AIP0600, position, adapter as AipListAdapter)
    }

    fun bindQuestion(bean: AIP0600, position: Int, adapter: AipListAdapter) {
        val tvCount = getView(R.id.tv_count) as AppCompatTextView
        val tvTitle = getView(R.id.tv_title) as AppCompatTextView
        tvTitle.text = bean.question
        // The position starts at 0, so the first row shows "1.".
        tvCount.text = TextFormats.formatLocale("%s.", position + 1)
    }

    companion object {

        private fun notifyQuestionClicked(holder: AipQuestionHolder, adapter: AipListAdapter, unused: View) {
            // A negative position means the holder is no longer bound, and the tap is then
            // ignored.
            val pos = holder.getBindingAdapterPosition()
            if (pos >= 0) {
                val item = adapter.getItem(pos) as AIP0600
                // When no searchListener is set, the safe call makes the tap do nothing.
                adapter.searchListener?.onSearch(item.question)
            }
        }
    }
}
