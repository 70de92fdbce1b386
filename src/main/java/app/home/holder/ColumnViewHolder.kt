/*
 * Binds a section header row (MAH0200) in the same way as the course channel header, but with its
 * own set of titles and its own highlight color. If the layout has a more link, its listener is
 * attached once in init. At tap time, the bound item's name decides whether the micro-classify
 * screen opens.
 */
package app.home.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.ui.selector.ActivityHolderAdapter
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.mah.MAH0200

internal class ColumnViewHolder(view: View?, adapter: ActivityHolderAdapter)
    : CachedViewHolder(view, adapter) {
    init {
        if (view != null) {
            val moreView = view.findViewById<View?>(R.id.more)
            if (moreView != null) {
                moreView.setOnClickListener { v: View -> openColumn(adapter, view, v) }
            }
        }
    }

    private fun openColumn(adapter: ActivityHolderAdapter, view: View, v: View) {
        val position = bindingAdapterPosition
        if (position >= 0) {
            val item = adapter.getItem(position) as MAH0200
            // All three titles open the same screen with an empty argument. Any other title does
            // nothing, which matches the GONE link that bindData sets for it.
            when (item.name) {
                "大家都在听", "为你推荐", "编辑推荐" -> ActivityNavigator.startMicroClassify(view.context, "")
                else -> {}
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as MAH0200, position, adapter as ActivityHolderAdapter)
    }

    fun bindData(bean: MAH0200, position: Int, adapter: ActivityHolderAdapter?) {
        val line = getView<View>(R.id.line)
        val title = getView<AppCompatTextView>(R.id.title)
        val more = getView<AppCompatTextView>(R.id.more)
        val root = getView<LinearLayoutCompat>(R.id.root)
        title.text = bean.name
        more.visibility = when (bean.name) {
            "大家都在听", "为你推荐", "编辑推荐" -> View.VISIBLE
            else -> View.GONE
        }
        // Only the recommended title gets the highlight background and loses its divider line.
        root.setBackgroundColor(ColorHelper.getColor(root.context, if ("为你推荐" == bean.name) R.color.color_FFF7E5 else R.color.color_F6F7F9))
        line.visibility = if ("为你推荐" != bean.name) View.VISIBLE else View.GONE
    }
}
