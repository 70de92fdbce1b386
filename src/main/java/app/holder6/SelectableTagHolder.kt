/*
 * Shows a first-level category tag that acts as a single choice. Tapping a tag deselects every
 * item whose codePath differs, selects the tapped one, tells the adapter's listener and redraws
 * the list. bindTag styles selected tags bold and red on white, and all others in normal weight on
 * a clear background.
 */
package app.holder6

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.adapter6.CategoryRecyclerAdapter
import app.common.CachedViewHolder
import androidx.core.content.ContextCompat
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.woc.WOC0000
import com.drarorel.client.bean.woc.WOC0200

class SelectableTagHolder(itemView: View, adapter: CategoryRecyclerAdapter) :
    CachedViewHolder(itemView, adapter) {

    /**
     * Kept for the click handler, which runs after init and has no adapter argument.
     */
    private val adapter: CategoryRecyclerAdapter

    init {
        this.adapter = adapter
        (getView<AppCompatTextView>(R.id.primary_title)).setOnClickListener({ view: View? ->
            this.onTagClick(
                view
            )
        })
    }

    // Selects the clicked tag only, then notifies the listener.
    private fun onTagClick(view: View?) {
        val position = this.bindingAdapterPosition
        if (position > -1) {
            val bean: WOC0000 = adapter.getItem(position) as WOC0200
            // Items are compared by codePath, so any other item sharing the tapped codePath keeps
            // its current selection state.
            for (ite in adapter.data as MutableList<WOC0000>) {
                if (ite.codePath != bean.codePath) ite.setSelected(false)
            }
            bean.setSelected(true)
            // The listener runs before notifyDataSetChanged, so it sees the new selection before
            // the rows redraw.
            adapter.listener?.onFirstLevelClick(bean)
            adapter.notifyDataSetChanged()
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindTag(item as WOC0200, position, adapter as CategoryRecyclerAdapter)
    }

    fun bindTag(bean: WOC0200, position: Int, adapter: CategoryRecyclerAdapter) {
        val titleView = getView<AppCompatTextView>(R.id.primary_title)
        titleView.setText(bean.name)
        titleView.setTypeface(
            if (bean.isSelected()) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
        )
        titleView.setTextColor(
            if (bean.isSelected()) ContextCompat.getColor(
                itemView.context,
                R.color.theme_red
            ) else ContextCompat.getColor(itemView.context, R.color.text_title_secondary)
        )
        // A background color of 0 is fully transparent.
        titleView.setBackgroundColor(if (bean.isSelected()) ColorHelper.parseColor("#FFFFFF") else 0)
    }
}
