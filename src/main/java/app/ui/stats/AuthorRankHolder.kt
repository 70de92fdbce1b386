/*
 * Binds one ranked RPI0400 entry and routes taps on it to a dialog. bind casts the generic model
 * and adapter and hands off to bindRank, which uses the adapter's query to choose the text fields
 * and shows a medal icon or a plain number by rank. The click listener, set once in the
 * constructor, re-reads the item by adapter position at tap time.
 */
package app.ui.stats

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.chart.option.ReportDataBuilder.Companion as ReportDataBuilder
import app.common.CachedViewHolder
import app.dialog15.AuthorInfoDialog
import app.dialog15.ExportDialog
import app.dialog15.JournalDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.tabs.ArticleAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.rpi.RPI0400

class AuthorRankHolder(itemView: View, adapter: ArticleAdapter) : CachedViewHolder(itemView, adapter) {
    init {
        itemView.setOnClickListener { onItemClick(this, adapter, it) }
    }

    override fun bind(model: BorderHolder, i: Int, adapter: BaseRecyclerAdapter) {
        bindRank(model as RPI0400, i, adapter as ArticleAdapter)
    }

    /**
     * i is read as the 1-based rank: 1 to 3 get a medal drawable and higher ranks are written out,
     * so i = 5 hides the icon and shows "5".
     */
    fun bindRank(model: RPI0400, i: Int, adapter: ArticleAdapter) {
        val geneView = getView(R.id.geneView) as AppCompatTextView
        val nameView = getView(R.id.orgView) as AppCompatTextView
        val numView = getView(R.id.numView) as AppCompatTextView
        val rankIcon = getView(R.id.rankIcon) as AppCompatImageView
        val rankNumView = getView(R.id.rankNumView) as AppCompatTextView

        // Only "GNQK" switches both rows to journal fields; any other query shows author and
        // organization.
        val name = if (adapter.query == "GNQK") model.journalName else model.authorName
        geneView.text = Html.fromHtml(ReportDataBuilder.formatSubSupTitle(name))
        nameView.text = if (adapter.query == "GNQK") model.journalEnglishName else model.organizationName
        numView.text = model.score.toString()

        when (i) {
            1 -> rankIcon.setImageResource(R.drawable.ic_rank_one)
            2 -> rankIcon.setImageResource(R.drawable.ic_rank_two)
            3 -> rankIcon.setImageResource(R.drawable.ic_rank_three)
            else -> rankNumView.text = i.toString()
        }
        rankIcon.visibility = if (i > 3) View.INVISIBLE else View.VISIBLE
        rankNumView.visibility = if (i > 3) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        private fun onItemClick(holder: AuthorRankHolder, adapter: ArticleAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            // A negative position means the holder is not bound to an item; when enabled, queries
            // other than "ZBXZ" and "GNQK" open nothing.
            if (position > -1) {
                val rpi: RPI0400 = adapter.getItem(position) as RPI0400
                if (adapter.isEnabled) {
                    if (adapter.query == "ZBXZ") {
                        AuthorInfoDialog.showAuthor(adapter.fragmentManager, rpi)
                    } else if (adapter.query == "GNQK") {
                        JournalDialog.showDialog(adapter.fragmentManager, rpi)
                    }
                } else {
                    ExportDialog.showExport(adapter.fragmentManager, rpi.subjectCode)
                }
            }
        }
    }
}
