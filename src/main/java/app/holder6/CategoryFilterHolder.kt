/*
 * Binds one category row in a search list and handles taps on it. bindData shows separator lines
 * only on the first and last rows, falls back to a fixed label when the name is empty, and bolds
 * the row whose code equals the adapter's keyword. A tap reports the item to the adapter's
 * listener, stores its code as the new keyword and redraws every row, so the bold style moves to
 * the tapped row.
 */
package app.holder6

import com.drarorel.client.R
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.adapter6.SearchAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import com.drarorel.client.bean.catalog.UCA0100

class CategoryFilterHolder(itemView: View, adapter: SearchAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnClickListener { v -> onItemClicked(this, adapter, v) }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(bean as UCA0100, position, adapter as SearchAdapter)
    }

    fun bindData(bean: UCA0100, position: Int, adapter: SearchAdapter) {
        val topLine = getView<View>(R.id.fpa_nav_line)
        val bottomLine = getView<View>(R.id.fpa_tab_line)
        val name = getView(R.id.fpa_tab_title) as AppCompatTextView

        topLine.visibility = if (position == 0) View.VISIBLE else View.GONE
        name.text = if (TextUtils.isEmpty(bean.name)) "全部" else bean.name
        // With 5 items only position 4 shows the bottom line; with a single item, position 0 shows
        // both lines.
        bottomLine.visibility = if (position == adapter.data.size - 1) View.VISIBLE else View.GONE

        if (!TextUtils.isEmpty(adapter.keyword)) {
            // Rows are matched by code, not by name, against the code stored on the last tap.
            if (bean.code == adapter.keyword) {
                name.typeface = Typeface.DEFAULT_BOLD
                name.setTextColor(ColorHelper.getColor(name.context, R.color.color_333333))
            } else {
                name.typeface = Typeface.DEFAULT
                name.setTextColor(ColorHelper.getColor(name.context, R.color.color_35373e))
            }
        } else {
            // With no keyword set, every row gets the regular style and colour.
            name.typeface = Typeface.DEFAULT
            name.setTextColor(ColorHelper.getColor(name.context, R.color.color_35373e))
        }
    }

    private fun onItemClicked(holder: CategoryFilterHolder, adapter: SearchAdapter, v: View) {
        // A negative position means the holder is not bound to an item at the moment, so the tap
        // is ignored.
        val pos = holder.bindingAdapterPosition
        if (pos >= 0) {
            val bean = adapter.getItem(pos) as UCA0100
            val listener = adapter.itemListener
            if (listener != null) {
                listener.onSelected(bean)
            }
            adapter.keyword = bean.code
            // The whole list is refreshed because the row that was bold before must also be
            // restyled.
            adapter.notifyDataSetChanged()
        }
    }

    interface OnCategorySelectListener {
        fun onSelected(bean: UCA0100?)
    }
}
