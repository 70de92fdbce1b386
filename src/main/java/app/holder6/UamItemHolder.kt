/*
 * Binds a UAM0300 row with a two-digit index, a title, a content-count text and a Glide-loaded
 * cover, and opens the article detail for the bean's id on click.
 */
package app.holder6

import android.view.View
import android.widget.TextView
import app.activity.ActivityNavigator
import app.adapter6.SpacingAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.UAM.UAM0300
import com.makeramen.roundedimageview.RoundedImageView

class UamItemHolder(view: View, adapter: SpacingAdapter) : CachedViewHolder(view, adapter) {

    init {
        itemView.setOnClickListener { openUam(adapter, it) }
    }

    /**
     * Reads the bean at the current adapter position when clicked and ignores negative positions.
     */
    private fun openUam(adapter: SpacingAdapter, view: View) {
        val position = bindingAdapterPosition
        if (position >= 0) {
            val bean = adapter.getItem(position) as UAM0300
            ActivityNavigator.startArticleDetail(view.context, bean.id)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as UAM0300, position, adapter as SpacingAdapter)
    }

    fun bindItem(uam: UAM0300?, position: Int, adapter: SpacingAdapter?) {
        val countText = getView(R.id.item_index_txt) as TextView
        val coverView = getView(R.id.item_cover_img) as RoundedImageView
        val titleText = getView(R.id.item_title_txt) as TextView
        val contentCount = getView(R.id.item_content_count) as TextView

        // The index is the bind position plus one, padded to two digits: position 0 shows 01 and
        // position 11 shows 12.
        countText.text = String.format("%02d", position + 1)
        titleText.text = uam?.title
        contentCount.text = "共" + uam?.contentCount + "个内容"

        Glide.with(coverView)
                .load(ApiUrls.fileViewPathUrl(uam?.coverThumb))
                .into(coverView)
    }

}
