/*
 * Binds a UAM0400 content row in a SpacingAdapter list and routes clicks by content type. The
 * title gets a list icon for type 4 and a document icon otherwise. The row whose contentId equals
 * the adapter's horizontalSpacing is highlighted in blue with a player icon. A click on a type-4
 * row counts the type-4 entries before it in the adapter's data and opens the video player list at
 * that index.
 */
package app.holder6

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.activity.ActivityNavigator
import app.adapter6.SpacingAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ViewUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.UAM.UAM0400

class UamContentHolder(view: View, private val adapter: SpacingAdapter) : CachedViewHolder(view, adapter) {

    init {
        itemView.setOnClickListener { openContent(it) }
    }

    /**
     * Types 1, 2 and 7 open an article detail, type 3 an anthology, type 4 the player list and
     * type 6 a plain detail. Other types and negative positions do nothing.
     */
    private fun openContent(view: View) {
        val position = bindingAdapterPosition
        if (position >= 0) {
            val bean = adapter.getItem(position) as UAM0400
            when (bean.contentType) {
                1, 2, 7 -> ActivityNavigator.startArticleDetail(view.context, bean.contentId, bean.contentType)
                3 -> ActivityNavigator.startAnthologyDetail(view.context, bean.contentId.toString())
                4 -> {
                    val context = view.context
                    openContentList(context, bean, position)
                }
                6 -> ActivityNavigator.startPlainDetails(view.context, bean.contentId)
                else -> return
            }
        }
    }

    private fun openContentList(context: Context, bean: UAM0400, position: Int) {
        // Number of album entries listed before the clicked one
        var index = 0
        // Only UAM0400 entries of type 4 are counted, so items of other classes in adapter.data
        // are skipped. For example, data [another item, type 4, type 1, type 4] clicked at
        // position 3 gives index 1.
        for ((inner, content) in adapter.data.withIndex()) {
            if (content is UAM0400 && content.contentType == 4 && inner < position) {
                index++
            }
        }
        ActivityNavigator.startUgcVideoPlayerList(context, bean.contentId.toString(), "专辑列表", adapter.verticalSpacing.toString(), index)
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as UAM0400, position, adapter as SpacingAdapter)
    }

    fun bindItem(uam: UAM0400?, position: Int, adapter: SpacingAdapter?) {
        val titleText = getView(R.id.item_content_title) as TextView
        titleText.text = uam?.contentTitle
        if (uam != null && uam.contentType == 4) {
            ViewUtils2.setTextDrawable(itemView.context, titleText, R.drawable.icon_list_icon)
        } else {
            ViewUtils2.setTextDrawable(itemView.context, titleText, R.drawable.icon_document_icon)
        }

        // The highlight replaces the icon set just above. Rows that are not highlighted reset the
        // color to white, so a recycled row does not keep the blue.
        if (uam?.contentId == adapter?.horizontalSpacing) {
            titleText.setTextColor(Color.parseColor("#4D8FFF"))
            ViewUtils2.setTextDrawable(itemView.context, titleText, R.drawable.icon_videoplayer_prompt)
        } else {
            titleText.setTextColor(Color.WHITE)
        }
    }

}
