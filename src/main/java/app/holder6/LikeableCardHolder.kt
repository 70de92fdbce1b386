/*
 * Shows a content card with a cover, the creator's avatar, counts and a like toggle, and handles
 * taps on the card and on the like counter. The like state lives on the PHI0500 bean held by the
 * FragmentAdapter. A tap changes liked and likeCount on that bean, sends the change through
 * LikeApi, and rebinds the row, so bindData redraws the icon and count from the bean. Users who
 * are not logged in are sent to the login screen instead.
 */
package app.holder6

import com.drarorel.client.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.FragmentAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.like.LikeApi
import app.util.ViewUtils2
import com.bumptech.glide.Glide
import com.drarorel.client.bean.phi.PHI0000
import com.drarorel.client.bean.phi.PHI0500

class LikeableCardHolder(view: View?, adapter: FragmentAdapter) : CachedViewHolder(view, adapter) {

    init {
        // Both listeners are set once per holder. They look up the bean by bindingAdapterPosition
        // at tap time, so a recycled holder acts on the row it currently shows.
        itemView.setOnClickListener { v -> onCoverClicked(this, adapter, v) }
        val likeView = getView(R.id.liked_count2) as TextView
        likeView.setOnClickListener { v -> onLikeClicked(this, adapter, v) }
    }

    /**
     * Opens the article detail using the tapped row's id. Taps are ignored while the position is
     * -1.
     */
    private fun onCoverClicked(holder: LikeableCardHolder, adapter: FragmentAdapter, itemView: View) {
        if (holder.bindingAdapterPosition > -1) {
            val bean = adapter.getItem(holder.bindingAdapterPosition) as PHI0000
            ActivityNavigator.startArticleDetail(itemView.context, bean.id)
        }
    }

    private fun onLikeClicked(holder: LikeableCardHolder, adapter: FragmentAdapter, v: View?) {
        if (holder.bindingAdapterPosition > -1) {
            // This check returns early to the login screen. toggleLike repeats the same check
            // itself.
            if (!AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startLogin(holder.itemView.context)
                return
            }
            val bean = adapter.getItem(holder.bindingAdapterPosition) as PHI0500
            holder.toggleLike(adapter, bean)
        }
    }

    /**
     * The bean is changed locally in the same call as LikeApi.setLike, and nothing from that call
     * is used here. Unliking lowers the count but never below zero; liking adds one. Example:
     * liked with count 1 becomes unliked with 0, and unliked with 0 becomes liked with 1.
     */
    private fun toggleLike(adapter: FragmentAdapter, bean: PHI0500) {
        if (AccountPrefs.isLoggedIn()) {
            if (bean.liked) {
                bean.setLiked(false)
                LikeApi.setLike(false, bean.id, bean.contentType)
                if (bean.likeCount > 0) {
                    bean.setLikeCount(bean.likeCount - 1)
                }
            } else {
                bean.setLiked(true)
                bean.setLikeCount(bean.likeCount + 1)
                LikeApi.setLike(true, bean.id, bean.contentType)
            }
            // Rebinding this row redraws the like icon and count from the changed bean.
            adapter.notifyItemChanged(bindingAdapterPosition)
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(bean as PHI0500, position, adapter as FragmentAdapter?)
    }

    fun bindData(bean: PHI0500, pos: Int, adapter: FragmentAdapter?) {
        val cover = getView(R.id.tag_video_image) as ImageView
        val avatar = getView(R.id.tag_video_creator_head) as ImageView
        val likeView = getView(R.id.liked_count2) as TextView

        // Each load is scoped to its ImageView, and into() on the same view replaces any earlier
        // pending load for it when the holder is rebound.
        Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean.coverImage)).into(cover)
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).into(avatar)
        (getView(R.id.tv_video_name) as TextView).text = bean.title
        val worksCount = getView(R.id.tag_video_count) as TextView
        worksCount.text = AppUtils.formatCountShort(bean.worksCount)
        (getView(R.id.tv_creator_name) as TextView).text = bean.author
        (getView(R.id.tag_video_read) as TextView).text = AppUtils.formatCountShort(bean.readCount)
        // A count of zero or less leaves the text empty so only the icon shows. Positive counts go
        // through formatCountShort.
        likeView.text = if (bean.likeCount > 0) AppUtils.formatCountShort(bean.likeCount) else ""
        // The start drawable switches between the two icons according to liked.
        ViewUtils2.setStartDrawable(likeView, ViewUtils2.getDrawable(itemView.context,
            if (bean.liked) R.drawable.topic_collection2 else R.drawable.topic_collection1))
    }
}
