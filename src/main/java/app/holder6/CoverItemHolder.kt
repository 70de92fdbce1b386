/*
 * Binds one ResultAdapter row for a USA1000 item with its highlighted title, author and cover
 * image, and opens the anthology detail screen for that item's id on tap. The listener is
 * registered once in init and reads the item from the adapter at click time, so it follows
 * whatever the row shows after recycling.
 */
package app.holder6

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activity.ActivityNavigator
import app.adapter6.ResultAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.util.ColorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.usa.USA1000

class CoverItemHolder(itemView: View, adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
    private val coverOptions = RequestOptions().placeholder(R.drawable.icon_default_book)

    init {
        itemView.setOnClickListener { onItemClick(this, adapter, it) }
    }

    private fun onItemClick(holder: CoverItemHolder, adapter: ResultAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        // A position of -1 means the row has no adapter position, for example while it is being
        // removed, and the tap then does nothing.
        if (position >= 0) {
            val bean = adapter.getItem(position) as USA1000
            ActivityNavigator.startAnthologyDetail(view.context, bean.id.toString())
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindCover(item as USA1000, position, adapter as ResultAdapter)
    }

    fun bindCover(bean: USA1000, position: Int, adapter: ResultAdapter) {
        val ivCover = getView(R.id.ivAnthologyCover) as ImageView
        val tvTitle = getView(R.id.tvAnthologyTitle) as TextView
        val tvAuthor = getView(R.id.tvAnthologyAuthor) as TextView
        tvTitle.text = ColorHelper.highlightText(bean.title, adapter.keyword, "#E6454A")
        tvAuthor.text = bean.author
        // The placeholder is shown while Glide loads the cover into the reused view.
        Glide.with(ivCover).load(ApiUrls.fileViewPathUrl(bean.coverImage)).apply(coverOptions).into(ivCover)
    }
}
