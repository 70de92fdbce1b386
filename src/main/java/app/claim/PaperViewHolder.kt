/*
 * Renders one ASE0100 paper row with a selection tick, citation and download counts, a composed
 * source line and highlighted author names, and passes taps to the adapter's listener. The tap
 * handler looks up the item by the current binding position when the tap arrives and hands it to
 * adapter.getListener(); if that listener is null, nothing happens. Each bind reads the adapter's
 * author name, so a change to that name shows only after the row is bound again.
 */
package app.claim

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.StringUtils
import app.util.TextFormats
import com.drarorel.client.R
import com.drarorel.client.bean.ase.ASE0100
import lists.AseListAdapter

internal class PaperViewHolder(itemView: View, adapter: AseListAdapter)
    : CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnClickListener { v: View -> openPaperDetail(adapter, v) }
    }

    private fun openPaperDetail(adapter: AseListAdapter, v: View) {
        val layoutPosition = bindingAdapterPosition
        // Besides a -1 position, an emptied data list is checked, so getItem is not called on a
        // list that was cleared before the tap arrived.
        if (layoutPosition >= 0 && !adapter.getData().isEmpty()) {
            val item = adapter.getItem(layoutPosition) as ASE0100
            adapter.getListener()?.onSelect(item)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as ASE0100, position, adapter as AseListAdapter)
    }

    fun bindData(bean: ASE0100, position: Int, adapter: AseListAdapter?) {
        val checkbox = getView<AppCompatImageView>(R.id.selector)
        val name = getView<AppCompatTextView>(R.id.name)
        val source = getView<AppCompatTextView>(R.id.source)
        val statistics = getView<AppCompatTextView>(R.id.statistics)
        val type = getView<AppCompatTextView>(R.id.type)
        val author = getView<AppCompatTextView>(R.id.author)
        val pName = getView<AppCompatTextView>(R.id.p_name)

        name.text = bean.paperTitle
        source.text = bean.institution
        statistics.text = TextFormats.formatLocale("被引：%s", bean.citedCount)
        pName.text = TextFormats.formatLocale("下载：%s", bean.downloadCount)

        // The source line takes the fullest form the data allows. Without a source it falls back
        // to dbTypeName. With a source, year 2020 and issue 3 it gives "source 2020年3期". With a
        // year but no issue it drops the issue part. Otherwise it shows the bare source.
        type.text = if (TextUtils.isEmpty(bean.source)) {
            bean.dbTypeName
        } else if (!StringUtils.anyEmpty(bean.year, bean.issue)) {
            TextFormats.formatLocale("%s %s年%s期", bean.source, bean.year, bean.issue)
        } else if (!StringUtils.isEmpty(bean.year)) {
            TextFormats.formatLocale("%s %s年", bean.source, bean.year)
        } else {
            bean.source
        }

        source.visibility = if (TextUtils.isEmpty(bean.institution)) View.GONE else View.VISIBLE

        // Semicolons between author names become spaces, and then the adapter's author name is
        // highlighted in a fixed color.
        val content = bean.paperAuthor.replace(";", " ")
        author.text = ColorHelper.highlightText(content, adapter!!.getAuthorName(), "#F94646")
        // The tick image follows isSelect, so a selection change made elsewhere shows only after
        // the row is bound again.
        checkbox.setImageResource(if (bean.isSelect) R.drawable.tick_s else R.drawable.tick_n)
    }
}
