/*
 * Renders one search-result item (title, keyword-highlighted body, author, date and place, counts,
 * a thumbnail grid) and turns taps on its controls into server requests. Click listeners are
 * attached once in init and look up the current bean through bindingAdapterPosition at tap time,
 * so a recycled holder acts on whatever item it now shows. Follow, like and favorite calls go
 * through HttpRequests; on a response code of 200 the callback changes the bean, writes like or
 * favorite state to InteractionHelper's cache, and calls rebindIfCurrent. bind reads that cache
 * back, so the bean and the cache, keyed by type 6 and the bean id, form the shared state.
 */
package app.holder6

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.ResultAdapter
import app.broadcast.AppBroadcasts
import app.net.callback.ResponseCallback
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.copy.ToastUtils
import app.font.FontUtil
import app.location.AppUtils.Companion as InteractionHelper
import log.Logger
import app.net.api.ApiUrls
import app.net2.HttpRequests
import share.ShareDialogBuilder
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.TextFormats
import app.util.ViewUtils2
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.RPR.RPR0601
import com.drarorel.client.bean.usa.USA0600
import com.drarorel.client.widget.expandable.ExpandableView4List
import okhttp3.Headers

/**
 * Every listener casts adapter.getItem(position) to USA0600 without checking, so the adapter
 * passed in must hold that type at each position this holder binds.
 */
class UsaArticleHolder(itemView: View, adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
    // Action types for the like/favorite requests
    var favoriteType = 0
        private set
    val likeType = 1
    /**
     * Shared by every thumbnail load in ThumbnailAdapter, so each image shows the default
     * placeholder until Glide finishes.
     */
    val imageOptions: RequestOptions = RequestOptions().placeholder(R.drawable.img_default_place_holder)
    /**
     * One adapter lives as long as this holder; bind swaps its list and calls notifyDataSetChanged
     * instead of creating a new adapter per item.
     */
    private var thumbnailAdapter = ThumbnailAdapter()

    init {
        val thumbnailRecycler = getView(R.id.thumbnail_recycler) as RecyclerView
        // Three columns, so rows wrap: for example, 5 thumbnails lay out as a row of 3 and a row
        // of 2.
        thumbnailRecycler.layoutManager = GridLayoutManager(itemView.context, 3)
        thumbnailRecycler.adapter = thumbnailAdapter
        // Converted once, so every item offset uses the same pixel value for the device density.
        val spacing = DensityUtils.dpToPx(itemView.context, 5f)
        thumbnailRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only bottom and right offsets are set, so the first column gets no left gap and
                // the last column still gets a right gap.
                outRect.bottom = spacing
                outRect.right = spacing
            }
        })
        // Taps on the thumbnail grid open the item as well
        thumbnailRecycler.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                itemView.performClick()
            }
            // Returning false leaves the touch unconsumed, so the grid keeps handling it; the
            // performClick on ACTION_UP is what routes a tap to the item click listener below.
            false
        }

        itemView.setOnClickListener {
            // bindingAdapterPosition is negative while the holder has no bound position, so this
            // handler and every one below it ignores taps in that state.
            val position = bindingAdapterPosition
            if (position >= 0) {
                val bean = adapter.getItem(position) as USA0600
                ActivityNavigator.startPlainDetails(itemView.context, bean.id)
            }
        }

        // Which child the animator shows is set at the end of bind. A logged-out user is sent to
        // login and no request is made; otherwise the bean's current follow flag picks unfollow or
        // follow.
        itemView.findViewById<ViewAnimator>(R.id.follow_indicator).setOnClickListener { view: View ->
            val position = bindingAdapterPosition
            if (position >= 0) {
                val bean = adapter.getItem(position) as USA0600
                if (AccountPrefs.isLoggedIn()) {
                    if (bean.isFollow()) {
                        unfollowAuthor(adapter, bean)
                    } else {
                        followAuthor(adapter, bean)
                    }
                } else {
                    ActivityNavigator.startLogin(view.context)
                }
            }
        }

        // Sharing needs no login. The dialog gets the bean's content, id and detail URL, and
        // recordShare runs only from the dialog's onShared callback.
        itemView.findViewById<AppCompatTextView>(R.id.share_count).setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                val shareModel = adapter.getItem(position) as USA0600
                var shareTitle = shareModel.title
                if (TextUtils.isEmpty(shareTitle)) {
                    // Fallback for an empty title: a fixed format with the author inserted at %s.
                    shareTitle = TextFormats.formatLocale("%s\u53d1\u8868\u4e86\u7b80\u8a00", shareModel.author)
                }
                ShareDialogBuilder.newInstance()
                    .setTitle(shareTitle)
                    .setContent(shareModel.content)
                    .setType(6)
                    .setId(shareModel.id)
                    .setShareUrl(ApiUrls.briefDetailUrl(shareModel.id))
                    .setImageUrl(ApiUrls.readerBriefPngUrl())
                    .setOnShared { recordShare(shareModel) }
                    .show(adapter.fragmentManager)
            }
        }

        // The favorite flag read here may already have been replaced from the cache by
        // bindFavoriteCount during the last bind, so cache and button stay in step.
        itemView.findViewById<AppCompatTextView>(R.id.favorite_count).setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                if (AccountPrefs.isLoggedIn()) {
                    val bean = adapter.getItem(position) as USA0600
                    if (bean.favorite) {
                        cancelLikeOrFavorite(favoriteType, adapter, bean)
                    } else {
                        likeOrFavorite(favoriteType, adapter, bean)
                    }
                } else {
                    ActivityNavigator.startLogin(itemView.context)
                }
            }
        }

        itemView.findViewById<AppCompatTextView>(R.id.like_count).setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                if (AccountPrefs.isLoggedIn()) {
                    val bean = adapter.getItem(position) as USA0600
                    if (bean.liked) {
                        cancelLikeOrFavorite(likeType, adapter, bean)
                    } else {
                        likeOrFavorite(likeType, adapter, bean)
                    }
                } else {
                    ActivityNavigator.startLogin(itemView.context)
                }
            }
        }
    }

    /**
     * A cached entry for type 6 and this id overrides the bean: total becomes the count and count
     * == 1 means favorited. likeOrFavorite caches 1 and cancelLikeOrFavorite caches 2, so an entry
     * (2, 7) shows "7" with the plain icon. A count of zero shows empty text rather than "0".
     */
    private fun bindFavoriteCount(bean: USA0600, tvFavorite: TextView) {
        val pageInfo = InteractionHelper.getPageInfo(6, bean.id)
        if (pageInfo != null) {
            bean.favoriteCount = pageInfo.total
            bean.favorite = pageInfo.count == 1
        }
        tvFavorite.text = if (bean.favoriteCount > 0) InteractionHelper.formatCountShort(bean.favoriteCount) else ""
        ViewUtils2.setDrawable(tvFavorite, ViewUtils2.getDrawable(tvFavorite.context, if (bean.favorite) R.drawable.ic_favorite_red_small else R.drawable.ic_favorite_small))
    }

    /**
     * Same scheme as bindFavoriteCount, but uses the block-info cache and the like icons; an entry
     * (1, 5) shows "5" with the red icon.
     */
    private fun bindLikeCount(bean: USA0600, tvLike: TextView) {
        val blockInfo = InteractionHelper.getBlockInfo(6, bean.id)
        if (blockInfo != null) {
            bean.likeCount = blockInfo.total
            bean.liked = blockInfo.count == 1
        }
        tvLike.text = if (bean.likeCount > 0) InteractionHelper.formatCountShort(bean.likeCount) else ""
        ViewUtils2.setDrawable(tvLike, ViewUtils2.getDrawable(tvLike.context, if (bean.liked) R.drawable.ic_like_red_small else R.drawable.ic_like_small))
    }

    /**
     * Sends the bean id as accountId. Only a parsed body code of 200 counts as success; any other
     * code, like a failed call, shows a toast. On success the bean is marked followed, redrawn if
     * still shown, and a broadcast carries the id with state 1.
     */
    private fun followAuthor(adapter: ResultAdapter, bean: USA0600) {
        val url = ApiUrls.followAccountUrl(true)
        val json = JSONObject()
        json.put("accountId", bean.id)
        HttpRequests.postJsonWithPayload(url, json.toJSONString(), object : ResponseCallback<String>() {
            override fun onFailure(e: Exception) {
                ToastUtils.showShort(itemView.context, "\u5173\u6ce8\u5931\u8d25")
            }

            override fun onSuccess(status: Int, headers: Headers, response: String) {
                Logger.logResponse(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                if (code == 200) {
                    bean.setFollow(true)
                    rebindIfCurrent(bean, adapter)
                    ToastUtils.showShort(itemView.context, "\u5173\u6ce8\u6210\u529f")
                    AppBroadcasts.sendFocusStateChanged(bean.id, 1)
                } else {
                    ToastUtils.showShort(itemView.context, "\u5173\u6ce8\u5931\u8d25")
                }
            }
        })
    }

    /**
     * The type selects the cancel URL; a value matching neither field returns before any request
     * is built. The body carries the content id and content type 6.
     */
    private fun cancelLikeOrFavorite(type: Int, adapter: ResultAdapter, bean: USA0600) {
        val url = when (type) {
            favoriteType -> ApiUrls.contentFavoriteUrl(false)
            likeType -> ApiUrls.contentLikeUrl(false)
            else -> return
        }
        val json = JSONObject()
        json.put("contentId", bean.id)
        json.put("contentType", 6)
        HttpRequests.postJsonWithUid(url, json.toJSONString(), object : ResponseCallback<String>() {
            override fun onFailure(e: Exception?) {
                // The favorite message is the default and is replaced only when the type is
                // likeType.
                var tips = "\u53d6\u6d88\u6536\u85cf\u5931\u8d25"
                if (type == likeType) tips = "\u53d6\u6d88\u70b9\u8d5e\u5931\u8d25"
                ToastUtils.showShort(itemView.context, tips)
            }

            override fun onSuccess(status: Int, headers: Headers?, response: String?) {
                Logger.logResponse(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                if (code == 200) {
                    when (type) {
                        likeType -> {
                            bean.liked = false
                            // The guard keeps the count from going below zero when the local count
                            // is already 0. Caching state 2 makes bindLikeCount treat the item as
                            // not liked on later binds.
                            if (bean.likeCount > 0) bean.likeCount -= 1
                            InteractionHelper.cacheBlockInfo(6, bean.id, 2, bean.likeCount)
                            rebindIfCurrent(bean, adapter)
                        }
                        favoriteType -> {
                            bean.favorite = false
                            // Same guard as the like branch; state 2 in the page cache makes
                            // bindFavoriteCount show the plain icon.
                            if (bean.favoriteCount > 0) bean.favoriteCount -= 1
                            InteractionHelper.cachePageInfo(6, bean.id, 2, bean.favoriteCount)
                            rebindIfCurrent(bean, adapter)
                        }
                    }
                } else {
                    // Any non-200 code shows the server's msg field as the toast.
                    ToastUtils.showShort(itemView.context, msg)
                }
            }
        })
    }

    /**
     * Mirror of cancelLikeOrFavorite with the add URLs and a different request helper. For
     * example, likeCount 4 becomes 5, the cache gets (1, 5), and the rebind shows "5" with the red
     * icon.
     */
    private fun likeOrFavorite(type: Int, adapter: ResultAdapter, bean: USA0600) {
        val url = when (type) {
            favoriteType -> ApiUrls.contentFavoriteUrl(true)
            likeType -> ApiUrls.contentLikeUrl(true)
            else -> return
        }
        val json = JSONObject()
        json.put("contentId", bean.id)
        json.put("contentType", 6)
        HttpRequests.postJsonWithPayload(url, json.toJSONString(), object : ResponseCallback<String>() {
            override fun onFailure(e: Exception?) {
                var tips = "\u6536\u85cf\u5931\u8d25"
                if (type == likeType) tips = "\u70b9\u8d5e\u5931\u8d25"
                ToastUtils.showShort(itemView.context, tips)
            }

            override fun onSuccess(status: Int, headers: Headers?, response: String?) {
                Logger.logResponse(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                if (code == 200) {
                    when (type) {
                        likeType -> {
                            // The count is raised locally by one instead of being read back from
                            // the response.
                            bean.likeCount += 1
                            bean.liked = true
                            InteractionHelper.cacheBlockInfo(6, bean.id, 1, bean.likeCount)
                            rebindIfCurrent(bean, adapter)
                        }
                        favoriteType -> {
                            bean.favoriteCount += 1
                            bean.favorite = true
                            InteractionHelper.cachePageInfo(6, bean.id, 1, bean.favoriteCount)
                            rebindIfCurrent(bean, adapter)
                        }
                    }
                } else {
                    ToastUtils.showShort(itemView.context, msg)
                }
            }
        })
    }

    /**
     * Mirror of followAuthor: the bean is marked not followed and the broadcast carries state 0.
     */
    private fun unfollowAuthor(adapter: ResultAdapter, bean: USA0600) {
        val url = ApiUrls.followAccountUrl(false)
        val json = JSONObject()
        json.put("accountId", bean.id)
        HttpRequests.postJsonWithUid(url, json.toJSONString(), object : ResponseCallback<String>() {
            override fun onFailure(e: Exception) {
                ToastUtils.showShort(itemView.context, "\u53d6\u6d88\u5173\u6ce8\u5931\u8d25")
            }

            override fun onSuccess(status: Int, headers: Headers, response: String) {
                Logger.logResponse(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                if (code == 200) {
                    bean.setFollow(false)
                    rebindIfCurrent(bean, adapter)
                    ToastUtils.showShort(itemView.context, "\u53d6\u6d88\u5173\u6ce8\u6210\u529f")
                    AppBroadcasts.sendFocusStateChanged(bean.id, 0)
                } else {
                    ToastUtils.showShort(itemView.context, "\u53d6\u6d88\u5173\u6ce8\u5931\u8d25")
                }
            }
        })
    }

    /**
     * Raises the bean's share count and stores it with putCount; the share label itself is not
     * redrawn here, so the new number appears the next time bind runs.
     */
    private fun recordShare(bean: USA0600) {
        bean.shareCount++
        InteractionHelper.putCount(6, bean.id, bean.shareCount)
        AppBroadcasts.notifyUgcShareSuccess()
    }

    /**
     * Network callbacks can arrive after the holder has been recycled for another item. The
     * identity check (===) redraws only if the bean at the current position is the same object the
     * request changed; otherwise the change stays in the bean and the cache until that item is
     * bound again.
     */
    private fun rebindIfCurrent(bean: USA0600, adapter: ResultAdapter) {
        val position = bindingAdapterPosition
        if (position >= 0 && adapter.getItem<BorderHolder>(position) === bean) {
            bind(bean, position, adapter)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // Bridges the base adapter's signature; both casts throw if the item or adapter is of
        // another type.
        bind(item as USA0600, position, adapter as ResultAdapter)
    }

    fun bind(bean: USA0600, position: Int, adapter: ResultAdapter) {
        val ivAvatar = getView(R.id.avatar) as ImageView
        val tvLike = getView(R.id.like_count) as TextView
        val tvFavorite = getView(R.id.favorite_count) as TextView
        val tvShare = getView(R.id.share_count) as TextView
        val contentTitleHelper = getView(R.id.content_title_helper) as AppCompatTextView
        val thumbnailRecycler = getView(R.id.thumbnail_recycler) as RecyclerView
        val contentTitle = getView(R.id.content_title) as AppCompatTextView
        contentTitle.typeface = FontUtil.getTypeface(CnkiApplication.getAppContext(), R.font.source_han_sans_sc_medium)
        contentTitle.text = bean.title

        // The helper gets the same text but is INVISIBLE, not GONE, when a title exists, so it
        // keeps its layout space without drawing; both views are GONE when the title is empty.
        contentTitleHelper.text = bean.title
        contentTitle.paint.isFakeBoldText = true
        contentTitle.visibility = if (TextUtils.isEmpty(bean.title)) View.GONE else View.VISIBLE
        contentTitleHelper.visibility = if (TextUtils.isEmpty(bean.title)) View.GONE else View.INVISIBLE

        Glide.with(ivAvatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).into(ivAvatar)

        val expandableContent = getView(R.id.content) as ExpandableView4List
        // Occurrences of the adapter's keyword in the body are colored with the given hex color.
        expandableContent.setText(ColorHelper.highlightText(bean.content, adapter.keyword, "#E6454A"))
        expandableContent.typeface = FontUtil.getTypeface(CnkiApplication.getAppContext(), R.font.source_han_sans_sc_medium)
        (getView(R.id.author_name) as TextView).text = bean.author
        val tvDate = getView(R.id.publish_date) as TextView
        val publishTime = bean.publishedAt
        // Date and the province from extractProvince are joined by two spaces.
        tvDate.text = "$publishTime  ${InteractionHelper.extractProvince(bean.location)}"
        (getView(R.id.read_count) as TextView).text = InteractionHelper.formatCountShort(bean.readCount)
        // A cached share count wins only when it is larger than the bean's: cache 8 and bean 5
        // show "8"; cache 3 and bean 5 show "5"; no cache and a bean count of 0 leave the label
        // empty.
        var shareText = ""
        if (InteractionHelper.getCount(6, bean.id) != null) {
            val shareCount = InteractionHelper.getCount(6, bean.id)
            if (shareCount != null && shareCount > bean.shareCount) {
                shareText = InteractionHelper.formatCountShort(shareCount)
            } else if (bean.shareCount > 0) {
                shareText = InteractionHelper.formatCountShort(bean.shareCount)
            }
        } else if (bean.shareCount > 0) {
            shareText = InteractionHelper.formatCountShort(bean.shareCount)
        }
        tvShare.text = shareText
        // These two calls may overwrite the bean's counts and flags from the cache before drawing
        // them.
        bindLikeCount(bean, tvLike)
        bindFavoriteCount(bean, tvFavorite)
        (getView(R.id.follow_indicator) as ViewAnimator).displayedChild = if (!bean.isFollow()) 1 else 0

        // A null or empty list hides the grid; otherwise the whole list is handed over and
        // redrawn.
        val images = bean.thumbnailList
        if (images != null && images.isNotEmpty()) {
            thumbnailAdapter.setThumbnails(images)
            thumbnailAdapter.notifyDataSetChanged()
            thumbnailRecycler.visibility = View.VISIBLE
        } else {
            thumbnailRecycler.visibility = View.GONE
        }
    }

    /**
     * An inner class, so it can reach the holder's imageOptions. The list stays null until the
     * first setThumbnails call, and getItemCount reports 0 until then.
     */
    inner class ThumbnailAdapter : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder>() {
        private var thumbnails: MutableList<RPR0601.ThumbnailItem>? = null

        override fun getItemCount(): Int = thumbnails?.size ?: 0

        override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
            Glide.with(holder.imageView)
                .load(ApiUrls.fileViewPathUrl(thumbnails?.get(position)?.imageId))
                .apply(imageOptions)
                .into(holder.imageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_thumbnail_item_sorter, parent, false)
            return ThumbnailHolder(itemView)
        }

        /**
         * Keeps the caller's list object; the caller must notify the adapter afterwards, as bind
         * does.
         */
        fun setThumbnails(thumbnails: MutableList<RPR0601.ThumbnailItem>) {
            this.thumbnails = thumbnails
        }

        inner class ThumbnailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The image view is looked up once per holder, not on every bind.
             */
            val imageView: ImageView = itemView.findViewById(R.id.image_thumbnail)
        }
    }
}
