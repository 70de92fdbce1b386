/*
 * Binds one feed row for a PHI0600 item: avatar, title, expandable body, author and place line,
 * counters for shares, comments, reads, likes and favorites, and a three-column thumbnail grid.
 * Like, favorite and share counts are checked against values cached through AppUtils, so a change
 * made in this row still shows after the row is bound again. Click handlers are attached once in
 * init and look up the current item through bindingAdapterPosition when tapped. The like and
 * favorite toggles change the bean, write the cache, call LikeApi and then ask the adapter to
 * rebind. That rebind reads the cache back through bindLike or bindFavorite.
 */
package app.holder6

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.FragmentAdapter
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.font.FontUtil
import app.host.BaseRecyclerAdapter
import app.location.AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import share.ShareDialogBuilder
import app.like.LikeApi
import app.util.DensityUtils
import app.util.TextFormats
import app.util.ViewUtils2
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.phi.PHI0000
import com.drarorel.client.bean.phi.PHI0600
import com.drarorel.client.widget.expandable.ExpandableView4List

@SuppressLint("NonConstantResourceId")
class PhiItemHolder(view: View, adapter: FragmentAdapter) : CachedViewHolder(view, adapter) {
    /**
     * One grid adapter per holder, reused across binds; bindPhi gives it the new item's list on
     * each call.
     */
    private var thumbnailAdapter: ThumbnailAdapter = ThumbnailAdapter()

    fun bindPhi(bean: PHI0600, position: Int, adapter: FragmentAdapter) {
        val util = AppUtils.Companion
        val ivAvatar = getView(R.id.iv_avatar_bdf2) as ImageView
        val tvCollectLabel = getView(R.id.tv_collect_item_bdf2) as TextView
        val tvTitle = getView(R.id.tv_caf_title_bdf2) as TextView
        val tvLikes = getView(R.id.tv_like_item_bdf2) as TextView
        val tvShareCompatLabel = getView(R.id.tv_share_item_compat_bdf2) as TextView
        val tvShareLabel = getView(R.id.tv_share_item_compat_bdf2) as TextView
        val tvShareCount = getView(R.id.tv_share_item_compat_bdf2) as TextView
        tvTitle.setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), R.font.khxfti_rouruti))
        Glide.with(ivAvatar)
            .load(ApiUrls.fileViewPathUrl(bean.avatarThumb))
            .into(ivAvatar)
        // An empty or null title hides the view, so no blank gap is left above the body.
        tvTitle.visibility = if (TextUtils.isEmpty(bean.title)) View.GONE else View.VISIBLE
        tvTitle.text = bean.title
        tvTitle.paint.isFakeBoldText = true
        val tvJianyan = getView(R.id.tv_jianyan_bdf2) as ExpandableView4List
        tvJianyan.setText(util.replaceNewlines(bean.content))
        tvJianyan.setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), R.font.khxfti_rouruti))
        (getView(R.id.tv_author_bdf2) as TextView).text = bean.author
        (getView(R.id.tv_date_bdf2) as TextView).text = bean.publishedAt + "   " + util.extractProvince(bean.location)
        // Zero counts show as empty text rather than a 0, as do the comment counter below and the
        // like and favorite counters.
        tvShareCount.text = if (bean.shareCount > 0) util.formatCountShort(bean.shareCount) else ""
        (getView(R.id.tv_comment_item_bdf2) as TextView).text = if (bean.commentCount > 0)
            util.formatCountShort(bean.commentCount) else ""
        // The share counter shows the larger of the cached count and the server count. For
        // example, cached 12 with bean 10 shows 12, cached 8 with bean 10 shows 10, and no cache
        // with bean 0 leaves the text empty. The cache is written by the share callback in init,
        // so a share made here shows before the server count rises.
        tvShareLabel.text = if (util.getCount(6, bean.id) != null) {
            val cachedCount = util.getCount(6, bean.id)
            if (cachedCount != null && cachedCount > bean.shareCount)
                util.formatCountShort(cachedCount)
            else
                if (bean.shareCount > 0)
                    util.formatCountShort(bean.shareCount)
                else
                    ""
        } else
            if (bean.shareCount > 0)
                util.formatCountShort(bean.shareCount)
            else
                ""
        (getView(R.id.tv_read_item_bdf2) as TextView).text = util.formatCountShort(bean.readCount)
        // Both calls may overwrite the bean's counts and flags with cached values before drawing
        // them.
        bindLike(bean, tvLikes)
        bindFavorite(bean, tvCollectLabel)
        ViewUtils2.setDrawableRes(tvShareCompatLabel.context, tvShareCompatLabel,
            if (bean.shared) R.drawable.icon_share_act_click_iodf2 else R.drawable.icon_share_default_44)
        // setThumbnails sends no change notification, so setting the adapter again right after it
        // is what makes the grid read the new list.
        thumbnailAdapter.setThumbnails(bean.thumbnailList)
        (getView(R.id.rv_ugc_thumbnails_bdf2) as RecyclerView).setAdapter(thumbnailAdapter)
    }

    /**
     * When a cache entry exists for this id, its total replaces the bean's favorite count, and a
     * cached count of 1 marks the item favorited while any other value clears the flag. The bean
     * itself is changed, so toggleFavorite later sees the cached state. Without an entry, the
     * bean's own values are shown.
     */
    private fun bindFavorite(phi: PHI0600, view: TextView) {
        val util = AppUtils.Companion
        val pageInfo = util.getPageInfo(6, phi.id)
        if (pageInfo != null) {
            phi.setFavoriteCount(pageInfo.total)
            phi.favorite = pageInfo.count == 1
        }
        view.text = if (phi.getFavoriteCount() > 0) util.formatCountShort(phi.getFavoriteCount()) else ""
        ViewUtils2.setDrawableRes(itemView.context, view,
            if (phi.favorite) R.drawable.icon_fav_clicked_44 else R.drawable.icon_fav_default_44)
    }

    /**
     * Works the same way as bindFavorite, but against the block cache and the like fields. For
     * example, a cached total of 7 with count 1 shows 7 next to the active like icon.
     */
    private fun bindLike(phi: PHI0600, view: TextView) {
        val util = AppUtils.Companion
        val blockInfo = util.getBlockInfo(6, phi.id)
        if (blockInfo != null) {
            phi.setLikeCount(blockInfo.total)
            phi.liked = blockInfo.count == 1
        }
        view.text = if (phi.getLikeCount() > 0) util.formatCountShort(phi.getLikeCount()) else ""
        ViewUtils2.setDrawableRes(itemView.context, view,
            if (phi.liked) R.drawable.icon_like_act_click_iodf2 else R.drawable.icon_like_default_44)
    }

    /**
     * Flips the favorite state at once: the bean and the cache change without waiting for the
     * request's reply. The cache must be written before notifyItemChanged, because the rebind runs
     * bindFavorite, which would otherwise copy the stale cached values back onto the bean.
     */
    private fun toggleFavorite(adapter: FragmentAdapter, phi: PHI0600) {
        if (AccountPrefs.isLoggedIn()) {
            val util = AppUtils.Companion
            if (phi.favorite) {
                phi.favorite = false
                LikeApi.setFavorite(false, phi.id, phi.contentType)
                // This guard keeps the count from going below zero; unfavoriting at 0 leaves 0.
                if (phi.getFavoriteCount() > 0)
                    phi.setFavoriteCount(phi.getFavoriteCount() - 1)
                // 2 is stored here for the unfavorited state and 1 below for favorited, matching
                // bindFavorite's check for a count of 1.
                util.cachePageInfo(6, phi.id, 2, phi.getFavoriteCount())
            } else {
                phi.favorite = true
                phi.setFavoriteCount(phi.getFavoriteCount() + 1)
                util.cachePageInfo(6, phi.id, 1, phi.getFavoriteCount())
                LikeApi.setFavorite(true, phi.id, phi.contentType)
            }
            adapter.notifyItemChanged(bindingAdapterPosition)
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * Works like toggleFavorite but for likes. For example, a liked item with 5 likes becomes
     * unliked with 4, is cached with 2 and 4, and the rebind shows 4.
     */
    private fun toggleLike(adapter: FragmentAdapter, phi: PHI0600) {
        if (AccountPrefs.isLoggedIn()) {
            val util = AppUtils.Companion
            if (phi.liked) {
                phi.liked = false
                LikeApi.setLike(false, phi.id, phi.contentType)
                if (phi.getLikeCount() > 0)
                    phi.setLikeCount(phi.getLikeCount() - 1)
                util.cacheBlockInfo(6, phi.id, 2, phi.getLikeCount())
            } else {
                phi.liked = true
                phi.setLikeCount(phi.getLikeCount() + 1)
                util.cacheBlockInfo(6, phi.id, 1, phi.getLikeCount())
                LikeApi.setLike(true, phi.id, phi.contentType)
            }
            adapter.notifyItemChanged(bindingAdapterPosition)
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * This inner adapter only loads images and has no click handling of its own; taps reach the
     * row through the touch listener set in init.
     */
    inner class ThumbnailAdapter : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {
        private var thumbnails: List<PHI0600.ThumbnailItem>? = null

        inner class ThumbnailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.img_thumb_cgsa2)
        }

        fun setThumbnails(thumbnails: List<PHI0600.ThumbnailItem>?) {
            this.thumbnails = thumbnails
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): ThumbnailViewHolder {
            return ThumbnailViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_gs_carousel_cgsa2, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ThumbnailViewHolder, position: kotlin.Int) {
            bindThumbnail(holder, position)
        }

        fun bindThumbnail(holder: ThumbnailViewHolder, position: kotlin.Int) {
            Glide.with(holder.imageView)
                .load(ApiUrls.fileViewPathUrl(thumbnails?.get(position)?.imageId))
                .into(holder.imageView)
        }

        override fun getItemCount(): kotlin.Int {
            // A null list gives an empty grid.
            return if (thumbnails != null) thumbnails!!.size else 0
        }
    }

    /**
     * This is the entry point from the base adapter. The casts assume this holder only ever gets
     * PHI0600 items and a FragmentAdapter, and throw a ClassCastException otherwise.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindPhi(item as PHI0600, position, adapter as FragmentAdapter)
    }

    /**
     * This setup runs once per holder, not once per bind. The handlers therefore read the item at
     * the current bindingAdapterPosition instead of capturing a bean.
     */
    init {
        val collections = getView(R.id.tv_collect_item_bdf2) as TextView
        val likes = getView(R.id.tv_like_item_bdf2) as TextView
        val sharesCompat = getView(R.id.tv_share_item_compat_bdf2) as TextView
        val comments = getView(R.id.tv_comment_item_bdf2) as TextView
        val thumbnails = getView(R.id.rv_ugc_thumbnails_bdf2) as RecyclerView
        // The grid has three columns, and the decoration below pads each cell 5dp on the right and
        // bottom.
        thumbnails.setLayoutManager(GridLayoutManager(itemView.context, 3))
        val space = DensityUtils.dp2px(itemView.context, 5f)
        thumbnails.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(out, view, parent, state)
                out.right = space
                out.bottom = space
            }
        })
        // Let taps on the thumbnail grid open the item like a tap on the row
        thumbnails.setOnTouchListener { v: View?, ev: MotionEvent ->
            if (ev.action == MotionEvent.ACTION_UP)
                itemView.performClick()
            // Returning false leaves the event to the RecyclerView, so its own touch handling,
            // such as scrolling, still runs.
            false
        }
        // bindingAdapterPosition is -1 while the holder has no bound item, for example during
        // removal; every handler below skips that case.
        itemView.setOnClickListener { view ->
            if (bindingAdapterPosition > -1)
                ActivityNavigator.startPlainDetails(view.context, (adapter.getItem(bindingAdapterPosition) as PHI0000).id)
        }
        comments.setOnClickListener { view ->
            if (bindingAdapterPosition > -1)
                ActivityNavigator.startPlainDetails(view.context, (adapter.getItem(bindingAdapterPosition) as PHI0000).id, true)
        }
        sharesCompat.setOnClickListener { view ->
            if (bindingAdapterPosition > -1) {
                val phi = adapter.getItem(bindingAdapterPosition) as PHI0600
                // The first thumbnail becomes the share image only when its id is non-empty;
                // otherwise the fixed brief image URL is used.
                val thumbUrl = if (!phi.thumbnailList.isNullOrEmpty() && phi.thumbnailList!![0].imageId.length > 0)
                    ApiUrls.fileViewPathUrl(phi.thumbnailList!![0].imageId)
                else
                    ApiUrls.readerBriefPngUrl()
                val shareUrl = ApiUrls.briefDetailUrl(phi.contentId)
                var shareDesc = phi.content
                // An empty body is replaced by a default string resource.
                if (shareDesc!!.length == 0)
                    shareDesc = itemView.resources.getString(R.string.default_phi_shared_text)
                // Without a title, the share title is built from the author name through a format
                // string; otherwise a fixed suffix is appended to the title.
                val shareTitle =
                    if (TextUtils.isEmpty(phi.title))
                        TextFormats.formatLocale("%s发表了简言-知网文库", phi.author)
                    else
                        phi.title + "-知网文库"
                ShareDialogBuilder.newBuilder()
                    .setTitle(shareTitle)
                    .setContent(shareDesc)
                    .setUrl(shareUrl)
                    .setImageUrl(thumbUrl)
                    .setOnShared(object : Runnable {
                        // Runs after a successful share. It stores the increased count in the
                        // count cache, which bindPhi compares with the server value, and sends a
                        // broadcast about the share.
                        override fun run() {
                            phi.shareCount = phi.shareCount + 1
                            val util = AppUtils.Companion
                            util.putCount(6, phi.id, phi.shareCount)
                            AppBroadcasts.notifyUgcShareSuccess()
                        }
                    })
                    .setType(6)
                    .setContentId(phi.contentId)
                    .show(adapter.fragmentManager)
            }
        }
        collections.setOnClickListener { view ->
            if (bindingAdapterPosition > -1) {
                // Logged-out users are sent to login; toggleFavorite checks login again on its
                // own.
                if (AccountPrefs.isLoggedIn()) {
                    toggleFavorite(adapter, adapter.getItem(bindingAdapterPosition) as PHI0600)
                } else {
                    ActivityNavigator.startLogin(itemView.context)
                }
            }
        }
        likes.setOnClickListener { view ->
            if (bindingAdapterPosition > -1) {
                if (AccountPrefs.isLoggedIn()) {
                    toggleLike(adapter, adapter.getItem(bindingAdapterPosition) as PHI0600)
                } else {
                    ActivityNavigator.startLogin(itemView.context)
                }
            }
        }
    }
}
