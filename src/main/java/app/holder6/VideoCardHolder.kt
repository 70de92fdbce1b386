/*
 * Shows one video search hit from a USA0800 bean: a rounded cover and avatar loaded with Glide,
 * the title, the author, a duration text and a short-formatted like count. The click listener is
 * set once and looks up the row by adapter position.
 */
package app.holder6

import com.drarorel.client.R
import android.view.View
import android.widget.TextView
import app.adapter6.ResultAdapter as ProductAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.drarorel.client.bean.usa.USA0800
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class VideoCardHolder(itemView: View, adapter: ProductAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnClickListener { v -> onItemClicked(this, adapter, v) }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(bean as USA0800, position, adapter as ProductAdapter)
    }

    fun bindData(bean: USA0800, position: Int, adapter: ProductAdapter) {
        val cover = getView(R.id.video_card_cover) as RoundedImageView
        val avatar = getView(R.id.video_card_avatar) as RoundedImageView

        // No request options are applied here, so neither image has a placeholder and each view is
        // empty until its load finishes.
        Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean.coverImage)).into(cover)
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).into(avatar)
        (getView(R.id.video_card_title) as TextView).text = bean.title
        (getView(R.id.video_card_author) as TextView).text = bean.author
        (getView(R.id.video_card_duration) as TextView).text = "1:16:00"
        (getView(R.id.video_card_likes) as TextView).text =
            AppUtils.formatCountShort(bean.likeCount)
    }

    private fun onItemClicked(holder: VideoCardHolder, adapter: ProductAdapter, v: View) {
        val pos = holder.bindingAdapterPosition
        if (pos >= 0) {
            val bean = adapter.getItem(pos) as USA0800
        }
    }
}
