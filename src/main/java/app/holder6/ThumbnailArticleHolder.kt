/*
 * Binds one SearchFilterAdapter row for a UCA0101 item showing author, read count, a highlighted
 * title, an avatar and up to five thumbnail slots, and opens the article detail screen on tap. The
 * tap listener is set once in init and fetches the item from the adapter at click time. bind casts
 * the generic arguments and delegates to bindArticle, which fills the five slots in order from the
 * item's thumbnail list.
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.browse.SearchFilterAdapter
import app.util.ColorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.catalog.UCA0101
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class ThumbnailArticleHolder(itemView: View, adapter: SearchFilterAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Placeholders are built once per holder; coverOptions serves all five thumbnail slots.
     */
    private val coverOptions = RequestOptions().placeholder(R.drawable.p005_fa_xian_tu_wen_pc)
    private val avatarOptions = RequestOptions().placeholder(R.drawable.icon_default_head)

    init {
        itemView.setOnClickListener { onItemClick(this, adapter, it) }
    }

    private fun onItemClick(holder: ThumbnailArticleHolder, adapter: SearchFilterAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        // -1 means the row currently has no adapter position, so the tap is ignored.
        if (position >= 0) {
            val uca = adapter.getItem(position) as UCA0101
            ActivityNavigator.startArticleDetail(view.context, uca.id, 2)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindArticle(item as UCA0101, position, adapter as SearchFilterAdapter)
    }

    fun bindArticle(bean: UCA0101, position: Int, adapter: SearchFilterAdapter) {
        val ivAuthor = getView(R.id.tvAuthor) as AppCompatTextView
        val ivTitle = getView(R.id.tvTitle) as AppCompatTextView
        val ivHead = getView(R.id.ivHead) as CircleImageView
        val ivThumbnail1 = getView(R.id.ivThumbnail1) as RoundedImageView
        val ivThumbnail2 = getView(R.id.ivThumbnail2) as AppCompatImageView
        val ivThumbnail3 = getView(R.id.ivThumbnail3) as AppCompatImageView
        val ivThumbnail4 = getView(R.id.ivThumbnail4) as AppCompatImageView
        val ivThumbnail5 = getView(R.id.ivThumbnail5) as AppCompatImageView
        val tvReadCount = getView(R.id.tvReadCount) as AppCompatTextView

        ivAuthor.text = bean.author
        tvReadCount.text = AppUtils.formatCount(bean.readCount)
        ivTitle.text = ColorHelper.highlightText(bean.title, adapter.keyword, "#E6454A")
        // Every slot's visibility is set on each bind, because the holder is recycled and a slot
        // left untouched would keep the previous item's picture.
        val thumbnails = bean.thumbnails
        // Slot n is shown and loaded only when the list has at least n entries. With three
        // thumbnails, slots 1 to 3 load entries 0 to 2 and slots 4 and 5 turn INVISIBLE, which,
        // unlike GONE, keeps the space they take in the layout.
        if (thumbnails != null && thumbnails.isNotEmpty()) {
            ivThumbnail1.visibility = View.VISIBLE
            Glide.with(ivThumbnail1).load(ApiUrls.fileViewPathUrl(thumbnails[0].resourceId)).apply(coverOptions).into(ivThumbnail1)
            if (thumbnails.size > 1) {
                ivThumbnail2.visibility = View.VISIBLE
                Glide.with(ivThumbnail2).load(ApiUrls.fileViewPathUrl(thumbnails[1].resourceId)).apply(coverOptions).into(ivThumbnail2)
            } else {
                ivThumbnail2.visibility = View.INVISIBLE
            }
            if (thumbnails.size > 2) {
                ivThumbnail3.visibility = View.VISIBLE
                Glide.with(ivThumbnail3).load(ApiUrls.fileViewPathUrl(thumbnails[2].resourceId)).apply(coverOptions).into(ivThumbnail3)
            } else {
                ivThumbnail3.visibility = View.INVISIBLE
            }
            if (thumbnails.size > 3) {
                ivThumbnail4.visibility = View.VISIBLE
                Glide.with(ivThumbnail4).load(ApiUrls.fileViewPathUrl(thumbnails[3].resourceId)).apply(coverOptions).into(ivThumbnail4)
            } else {
                ivThumbnail4.visibility = View.INVISIBLE
            }
            // The avatar load appears in both branches here and again in the empty-list branch
            // below, so it runs for every item.
            if (thumbnails.size > 4) {
                ivThumbnail5.visibility = View.VISIBLE
                Glide.with(ivThumbnail5).load(ApiUrls.fileViewPathUrl(thumbnails[4].resourceId)).apply(coverOptions).into(ivThumbnail5)
                Glide.with(ivHead).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(ivHead)
            } else {
                ivThumbnail5.visibility = View.INVISIBLE
                Glide.with(ivHead).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(ivHead)
            }
        } else {
            // A null or empty list hides all five slots and only the avatar is loaded.
            ivThumbnail1.visibility = View.INVISIBLE
            ivThumbnail2.visibility = View.INVISIBLE
            ivThumbnail3.visibility = View.INVISIBLE
            ivThumbnail4.visibility = View.INVISIBLE
            ivThumbnail5.visibility = View.INVISIBLE
            Glide.with(ivHead).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(ivHead)
        }
    }
}
