/*
 * Binds one ranked RPI0500 entry and routes taps to a dialog chosen by the adapter's query.
 * bindRank picks the name field and the count field from the query, then shows a medal icon or a
 * plain rank number. The click listener set in the constructor fetches the item by adapter
 * position at tap time, opening a per-query info dialog when the adapter is enabled and the export
 * dialog otherwise.
 */
package app.ui.stats

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.common.CachedViewHolder
import app.dialog15.ConferenceInfoDialog
import app.dialog15.ExportDialog
import app.dialog15.FundDialog
import app.dialog15.JournalInfoDialog
import app.dialog15.PaperStatsDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.tabs.ArticleAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.rpi.RPI0500

class JournalRankHolder(itemView: View, adapter: ArticleAdapter) : CachedViewHolder(itemView, adapter) {
    init {
        itemView.setOnClickListener { onItemClick(this, adapter, it) }
    }

    override fun bind(model: BorderHolder, i: Int, adapter: BaseRecyclerAdapter) {
        bindRank(model as RPI0500, i, adapter as ArticleAdapter)
    }

    fun bindRank(model: RPI0500, i: Int, adapter: ArticleAdapter) {
        val gene = getView(R.id.itemNameView) as AppCompatTextView
        val num = getView(R.id.itemNumView) as AppCompatTextView
        val rankIcon = getView(R.id.itemRankIcon) as AppCompatImageView
        val rankNum = getView(R.id.itemRankNumView) as AppCompatTextView

        // Starts empty so a query outside the four listed cases shows a blank name.
        var name = ""
        when (adapter.query) {
            "ZBHY" -> name = model.referenceName
            "ZBJG" -> name = model.organizationName
            "ZBJJ" -> name = model.fundName
            "GJQK" -> name = model.journalName
        }
        gene.text = name
        // Under "ZBJJ" paperCount is shown as is; every other query shows the numeric score as
        // text.
        num.text = if (adapter.query == "ZBJJ") model.paperCount else model.score.toString()
        when (i) {
            1 -> rankIcon.setImageResource(R.drawable.ic_rank_one)
            2 -> rankIcon.setImageResource(R.drawable.ic_rank_two)
            3 -> rankIcon.setImageResource(R.drawable.ic_rank_three)
            else -> rankNum.text = i.toString()
        }
        // Ranks 1 to 3 show the icon and hide the number; from 4 on it is the reverse, e.g. i = 4
        // shows "4".
        rankIcon.visibility = if (i > 3) View.INVISIBLE else View.VISIBLE
        rankNum.visibility = if (i > 3) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        private fun onItemClick(holder: JournalRankHolder, adapter: ArticleAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val rpi: RPI0500 = adapter.getItem(position) as RPI0500
                if (adapter.isEnabled) {
                    // A query with no matching branch opens nothing.
                    when (adapter.query) {
                        "GJQK" -> JournalInfoDialog.showJournal(adapter.fragmentManager, rpi)
                        "ZBHY" -> ConferenceInfoDialog.showConference(adapter.fragmentManager, rpi)
                        "ZBJG" -> PaperStatsDialog.showStats(adapter.fragmentManager, rpi)
                        "ZBJJ" -> FundDialog.showDialog(adapter.fragmentManager, rpi)
                    }
                } else {
                    ExportDialog.showExport(adapter.fragmentManager, rpi.subjectCode)
                }
            }
        }
    }
}
