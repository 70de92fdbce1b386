/*
 * Shows one content card with a cover, a blurred background, the author avatar and counts, and
 * handles two kinds of tap. A tap on the card counts how many type-4 items come before it and
 * opens the video player list with that index. A tap on the like count toggles the like flag and
 * count on the bound item, calls LikeApi and asks the adapter to rebind the row, so bindContent
 * redraws the icon and number. Both listeners are set once in init and read the position when
 * tapped.
 */
package app.holder6

import com.bumptech.glide.request.RequestOptions
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.FragmentAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.like.LikeApi
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import jp.wasabeef.glide.transformations.BlurTransformation
import app.util.ViewUtils2
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.phi.PHI0000
import com.drarorel.client.bean.phi.PHI0400

class ContentHolder(
    itemView: View,
    adapter: FragmentAdapter
) : CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            onCommentClick(adapter)
        }

        getView<TextView>(R.id.content_likes)
            .setOnClickListener {
                onLikeClick(adapter)
            }
    }

    private fun onCommentClick(adapter: FragmentAdapter) {
        val position = bindingAdapterPosition
        // Skipped when the holder has no adapter position (-1).
        if (position > -1) {
            val bean = adapter.getItem(bindingAdapterPosition) as PHI0000
            // number of items with content type 4 placed before this one
            var categoryIndex = 0
            // Example: content types [4, 1, 4, 4] with this item at position 3 give categoryIndex
            // 2; the item itself and any later items are not counted.
            adapter.data
                .forEachIndexed { index, item ->
                    item as PHI0000
                    if (item.contentType == 4) {
                        if (index < position) {
                            categoryIndex++
                        }
                    }
                }
            // Passes the item id, a fixed label, the adapter's own position as text and the
            // computed index.
            ActivityNavigator.startUgcVideoPlayerList(
                itemView.context,
                bean.id.toString(),
                "主页动态",
                adapter.getPosition().toString(),
                categoryIndex
            )
        }
    }

    private fun onLikeClick(adapter: FragmentAdapter) {
        if (bindingAdapterPosition > -1) {
            // Logged-out users are sent to login and nothing is changed.
            if (AccountPrefs.isLoggedIn()) {
                val item = adapter.getItem(bindingAdapterPosition) as PHI0400
                toggleLike(adapter, item)
            } else {
                ActivityNavigator.startLogin(itemView.context)
            }
        }
    }

    private fun ContentHolder.toggleLike(adapter: FragmentAdapter, bean: PHI0400) {
        if (AccountPrefs.isLoggedIn()) {
            if (bean.liked) {
                bean.liked = false
                LikeApi.setLike(false, bean.id, bean.contentType)
                // This guard keeps the count from going below zero, so an item shown with 0 likes
                // but flagged as liked stays at 0.
                if (bean.likeCount > 0) {
                    bean.likeCount--
                }
            } else {
                bean.liked = true
                bean.likeCount++
                LikeApi.setLike(true, bean.id, bean.contentType)
            }
            // Rebinding this row makes bindContent show the new icon and count from the updated
            // fields.
            adapter.notifyItemChanged(bindingAdapterPosition)
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindContent(item as PHI0400, position, adapter as FragmentAdapter)
    }

    fun bindContent(bean: PHI0400, position: Int, adapter: FragmentAdapter) {

        val coverView = getView<ImageView>(R.id.content_cover)
        val bgView = getView<ImageView>(R.id.background_cover)
        val avatarView = getView<ImageView>(R.id.user_head)
        val likeCountView = getView<TextView>(R.id.content_likes)

        Glide.with(coverView).load(ApiUrls.fileViewPathUrl(bean.coverImage)).into(coverView)
        // Loads the same cover image, blurred with radius 25 at sampling 3; the background color
        // shows while it loads and if the load fails.
        Glide.with(bgView)
            .load(ApiUrls.fileViewPathUrl(bean.coverImage))
            .apply(
                RequestOptions.bitmapTransform(BlurTransformation(25, 3))
                    .placeholder(R.color.bg_default_2_1)
                    .error(R.color.bg_default_2_1)
            )
            .into(bgView)
        Glide.with(avatarView).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).into(avatarView)

        getView<TextView>(R.id.content_title).text = bean.title
        getView<TextView>(R.id.content_author).text = bean.author
        // A zero like count shows an empty label instead of 0.
        likeCountView.text = if (bean.likeCount > 0) AppUtils.formatCount(bean.likeCount) else ""
        getView<TextView>(R.id.content_reads).text = AppUtils.formatCount(bean.readCount)
        getView<TextView>(R.id.content_date).text = bean.publishedAt
        getView<TextView>(R.id.video_duration).text = bean.durationFormat

        // The icon follows the liked flag, so it changes after a toggle calls notifyItemChanged.
        ViewUtils2.setDrawable(
            likeCountView,
            ViewUtils2.getDrawable(
                itemView.context,
                if (bean.liked) R.drawable.icon_like_item_liked else R.drawable.icon_like_item
            )
        )
    }
}
