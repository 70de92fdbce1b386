/*
 * Binds one search-result row (ASR0100). The title, authors and abstract get the adapter pattern
 * highlighted, and the row also shows source, publish date, download and citation counts and a
 * checked icon. A tap hands the bean and its position to adapter.listener.onItemClick. The checked
 * state comes from bean.checked and is only displayed here.
 */
package ai.answer

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter9.SearchTypeAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.compare.ArticleFormatter
import app.util.ColorHelper
import app.util.StringUtils
import com.drarorel.client.R
import com.drarorel.client.bean.ASR.ASR0100

class AsrResultHolder(itemView: View, adapter: SearchTypeAdapter) :
    CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnClickListener { v: View -> openItem(this@AsrResultHolder, adapter, v) }
    }

    private fun openItem(holder: AsrResultHolder, adapter: SearchTypeAdapter, v: View?) {
        val position = holder.bindingAdapterPosition
        // A position of -1 means the holder is no longer bound, so the tap is dropped.
        if (position > -1) {
            val bean = adapter.getItem(position) as ASR0100
            adapter.listener.onItemClick(bean, position)
        }
    }

    override fun bind(data: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindAsr(data as ASR0100, position, adapter as SearchTypeAdapter)
    }

    fun bindAsr(bean: ASR0100, position: Int, adapter: SearchTypeAdapter) {
        val articleTitle: TextView = getView(R.id.article_title) as AppCompatTextView
        val articleAuthor = getView(R.id.article_authors) as TextView
        val articleAbstract = getView(R.id.article_abstract) as TextView
        val articleSource = getView(R.id.article_source) as TextView
        val articlePublish = getView(R.id.article_publish) as TextView
        val articleCounts = getView(R.id.article_counts) as TextView
        val articleLine = getView(R.id.layout_author_line) as View
        val articleChecked = getView(R.id.article_checked) as AppCompatImageView
        // The formatted author list is used both for highlighting and to decide whether the author
        // line is visible.
        val authors = ArticleFormatter.formatAuthorList(bean.author).toString()
        articleTitle.setText(
            ColorHelper.highlightTextCount(
                bean.name,
                adapter.pattern, "#E6454A", 2
            )
        )
        articleAuthor.setText(
            ColorHelper.highlightText(
                authors,
                adapter.pattern,
                "#E6454A"
            )
        )
        articleLine.setVisibility(if (StringUtils.isEmpty(authors)) View.GONE else View.VISIBLE)
        val abstractText: CharSequence = bean.abstracts
        // 去除首尾空白字符
        var start = 0
        var end = abstractText.length - 1
        var startFound = false
        while ((start <= end)) {
            val startChar = abstractText[if (!startFound) start else end]
            val isEmpty: Boolean = startChar <= ' '
            if (!startFound) {
                if (!isEmpty) {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (!isEmpty) {
                    break
                } else {
                    end--
                }
            }
        }
        // For an empty abstract, end is -1 and the loop never runs; for an all-blank abstract,
        // start ends at end + 1. Either way the slice is empty rather than out of range.
        val textMin: CharSequence = abstractText.subSequence(start, end + 1)
        val textMax: CharSequence = textMin.toString()
        articleAbstract.setText(
            ColorHelper.highlightTextCount(
                textMax.toString(),
                adapter.pattern, "#E6454A", 2
            )
        )
        articleSource.setText(bean.source)
        articlePublish.setText(bean.publishDate)
        val refCount = bean.refCount
        val downloadCount = bean.downloadCount
        val text = ArticleFormatter.formatDownloadAndCite(downloadCount, refCount)
        articleCounts.setText(text)
        // The counts line is hidden only when refCount and downloadCount are both empty strings.
        articleCounts.setVisibility(
            if ((refCount.isEmpty() && downloadCount.isEmpty()))
                View.GONE
            else
                View.VISIBLE
        )
        // The icon reflects bean.checked as it is at bind time, so a change to it appears only
        // after this row is rebound.
        articleChecked.setImageResource(if (bean.checked) R.drawable.baseline_checked_24 else R.drawable.ic_journal_selected)
    }
}
