/*
 * Renders one search-result article card in a RecyclerView and lets the user like or unlike it
 * from the card. The constructor wires the click handling once. bindArticle fills every view from
 * a USA0500 item each time the adapter rebinds, and highlights the adapter's keyword in the title
 * and summary. Like and unlike post the content id and type, and update the item's liked flag and
 * count only when the response code is 200. Items with docType 2 show up to three thumbnails
 * through a nested grid adapter that each holder keeps.
 */
package app.holder6

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.ResultAdapter
import app.net.callback.ResponseCallback
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.font.FontUtil
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.ViewUtils2
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.RPR.RPR0101
import com.drarorel.client.bean.usa.USA0500
import com.drarorel.client.core.scholar.view.FlowLinesLayout
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

class ArticleCardHolder(itemView: View, adapter: ResultAdapter) :
    CachedViewHolder(itemView, adapter) {

    /**
     * Placeholders shown while Glide loads; coverOptions is shared by the main cover and by every
     * thumbnail in the nested grid.
     */
    private val avatarOptions = RequestOptions().placeholder(R.drawable.ic_trial_help) as RequestOptions
    private val coverOptions = RequestOptions().placeholder(R.drawable.img_cover_defalut) as RequestOptions
    /**
     * One thumbnail adapter per card, reused across rebinds; bindArticle swaps its items instead
     * of creating a new adapter.
     */
    private val thumbnailAdapter = ThumbnailAdapter()

    init {
        val thumbnailList = getView<RecyclerView>(R.id.thumbnail_list)
        // Three columns match ThumbnailAdapter's cap of three items, so the thumbnails fill one
        // row.
        thumbnailList.layoutManager = GridLayoutManager(itemView.context, 3)
        thumbnailList.adapter = thumbnailAdapter
        // The grid sits inside an outer scrolling list, so its own nested scrolling is turned off.
        thumbnailList.isNestedScrollingEnabled = false
        // 13dp converted to pixels becomes the right-hand gap after each thumbnail.
        val space = DensityUtils.dpToPx(itemView.context, 13f)
        thumbnailList.addItemDecoration(SpacingDecoration(space))
        // The nested grid would otherwise take taps on the thumbnails. Forwarding ACTION_UP as a
        // click on the card opens the article, and returning false leaves the event to the grid's
        // normal handling.
        thumbnailList.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                itemView.performClick()
            }
            false
        }
        // item点击
        itemView.setOnClickListener { v ->
            val position = bindingAdapterPosition
            // bindingAdapterPosition is negative (NO_POSITION) while the holder is detached or its
            // item is being removed, so clicks in that window are ignored.
            if (position >= 0) {
                val article = adapter.getItem(position) as USA0500
                ActivityNavigator.startArticleDetail(v.context, article.getId(), article.getContentType())
            }
        }
        // 点赞点击
        val tvLikes = itemView.findViewById<AppCompatTextView>(R.id.likes)
        tvLikes.setOnClickListener { v ->
            val position = bindingAdapterPosition
            if (position >= 0) {
                // Guests are sent to login instead of toggling; for logged-in users the item's
                // current liked flag chooses between unlike and like.
                if (AccountPrefs.isLoggedIn()) {
                    val article = adapter.getItem(position) as USA0500
                    if (article.getLiked()) {
                        unlike(adapter, article)
                    } else {
                        like(adapter, article)
                    }
                } else {
                    ActivityNavigator.startLogin(itemView.context)
                }
            }
        }
    }

    /**
     * Sends a like request for the item. On code 200 it increments likeCount and sets liked on the
     * item object itself, then redraws.
     */
    private fun like(adapter: ResultAdapter, usa: USA0500) {
        val param = JSONObject()
        param["contentId"] = usa.getId()
        param["contentType"] = usa.getContentType()
        val payload = param.toJSONString()
        val url = ApiUrls.contentLikeUrl(true)
        HttpRequests.postJsonWithPayload(url, payload, object : ResponseCallback<String>() {
            override fun onFailure(e: Exception?) {
                // Network failure only shows a toast; the item's liked state and count are left
                // unchanged.
                ToastUtils.showShort(itemView.context, "点赞失败")
            }

            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                Logger.log(response)
                // The body is parsed as a JSON object; its "code" decides success, and "msg" is
                // shown as a toast on any other code.
                val object1 = JSON.parseObject(response)
                val code = object1.getIntValue("code")
                val msg = object1.getString("msg")
                if (code == 200) {
                    // The item is changed locally instead of reloaded, for example a count of 4
                    // becomes 5 and the icon switches to the liked drawable.
                    usa.setLikeCount(usa.getLikeCount() + 1)
                    usa.setLiked(true)
                    val pos = bindingAdapterPosition
                    // The response can arrive after this holder was recycled for another row. The
                    // identity check redraws only while the card still shows usa; otherwise the
                    // updated object appears on its next bind.
                    if (pos >= 0 && adapter.getItem<BorderHolder>(pos) === usa) {
                        bindArticle(usa, pos, adapter)
                    }
                } else {
                    ToastUtils.showShort(itemView.context, msg)
                }
            }
        })
    }

    /**
     * Mirrors like, using the unlike URL and postJsonWithUid; on code 200 it clears liked and
     * decrements the count.
     */
    private fun unlike(adapter: ResultAdapter, usa: USA0500) {
        val param = JSONObject()
        param["contentId"] = usa.getId()
        param["contentType"] = usa.getContentType()
        val payload = param.toJSONString()
        val url = ApiUrls.contentLikeUrl(false)
        HttpRequests.postJsonWithUid(url, payload, object : ResponseCallback<String>() {
            override fun onFailure(e: Exception?) {
                ToastUtils.showShort(itemView.context, "取消点赞失败")
            }

            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                Logger.log(response)
                val object1 = JSON.parseObject(response)
                val code = object1.getIntValue("code")
                val msg = object1.getString("msg")
                if (code == 200) {
                    usa.setLiked(false)
                    // Keeps the count from going negative, for example a count of 0 stays 0 while
                    // liked is still cleared.
                    if (usa.getLikeCount() > 0) {
                        usa.setLikeCount(usa.getLikeCount() - 1)
                    }
                    val pos = bindingAdapterPosition
                    if (pos >= 0 && adapter.getItem<BorderHolder>(pos) === usa) {
                        bindArticle(usa, pos, adapter)
                    }
                } else {
                    ToastUtils.showShort(itemView.context, msg)
                }
            }
        })
    }

    /**
     * Entry point from the shared adapter; the casts assume this holder is only used for USA0500
     * items inside a ResultAdapter.
     */
    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindArticle(item as USA0500, position, adapter as ResultAdapter)
    }

    /**
     * Called by bind and again after a like toggle, so each view it touches is set on every call,
     * leaving nothing from a recycled item.
     */
    fun bindArticle(article: USA0500, position: Int, adapter: ResultAdapter) {
        val singleContainer = getView<LinearLayout>(R.id.single_container)
        val coverContainer = getView<ConstraintLayout>(R.id.cover_container)
        val summary = getView<AppCompatTextView>(R.id.summary)
        val tvLikes = getView<AppCompatTextView>(R.id.likes)
        val thumbnailList = getView<RecyclerView>(R.id.thumbnail_list)
        val ivCover = getView<ImageView>(R.id.cover)
        val ivAvatar = getView<CircleImageView>(R.id.avatar)
        val docIcon = getView<ImageView>(R.id.doc_icon)
        val flowTags = getView<FlowLinesLayout>(R.id.flow_tags)

        val face = FontUtil.getTypeface(CnkiApplication.getAppContext(), R.font.fira_sans_condensed_medium)
        summary.typeface = face
        // A count of 0 or less shows empty text; otherwise AppUtils.formatCount formats it.
        tvLikes.text = if (article.getLikeCount() > 0) AppUtils.formatCount(article.getLikeCount()) else ""
        summary.text = ColorHelper.highlightText(
            article.getShortSummary(),
            adapter.getKeyword(),
            "#E6454A"
        )

        // The left drawable follows the liked flag: the solid icon when liked, the other icon when
        // not.
        ViewUtils2.setLeftDrawable(
            tvLikes,
            ViewUtils2.getDrawable(
                tvLikes.context,
                if (article.getLiked()) R.drawable.ic_favorites_btn_likes_solid else R.drawable.ic_favorites_btn_likes_solid2
            )
        )

        // An empty or null cover hides the whole cover container, so an image from a previous item
        // is not left visible.
        if (TextUtils.isEmpty(article.getCoverImage())) {
            coverContainer.visibility = View.GONE
        } else {
            coverContainer.visibility = View.VISIBLE
            Glide.with(ivCover).load(ApiUrls.fileViewPathUrl(article.getCoverImage()))
                .apply(coverOptions)
                .into(ivCover)
        }

        Glide.with(ivAvatar).load(ApiUrls.fileViewPathUrl(article.getAvatarThumb()))
            .apply(avatarOptions)
            .into(ivAvatar)
        getView<AppCompatTextView>(R.id.author).text = article.getAuthor()
        getView<AppCompatTextView>(R.id.created_at).text = article.getPublishedAt()
        getView<AppCompatTextView>(R.id.views).text = AppUtils.formatCount(article.getReadCount())
        getView<AppCompatTextView>(R.id.title).text = ColorHelper.highlightText(
            article.getTitle(),
            adapter.getKeyword(),
            "#E6454A"
        )

        // docType 0 and 3 share the default icon, while 1 and 2 each have their own.
        when (article.getDocType()) {
            0 -> docIcon.setImageResource(R.drawable.ic_img_default_list)
            1 -> docIcon.setImageResource(R.drawable.ic_img_forward_list)
            2 -> docIcon.setImageResource(R.drawable.ic_img_triangle_list)
            3 -> docIcon.setImageResource(R.drawable.ic_img_default_list)
        }

        // Tags are rebuilt on every bind and limited to one line. Keywords split on ";", so "a;b"
        // gives two tags, and null keywords give none.
        flowTags.removeAllViews()
        flowTags.setMaxLines(1)
        article.getKeywords()?.let {
            it.split(";").forEach { tag ->
                addKeywordTag(flowTags, tag)
            }
        }

        // Only docType 2 shows the thumbnail grid instead of the single-cover row;
        // notifyDataSetChanged is needed because setItems only swaps the list.
        if (article.getDocType() == 2) {
            thumbnailList.visibility = View.VISIBLE
            singleContainer.visibility = View.GONE
            thumbnailAdapter.setItems(article.getThumbnails())
            thumbnailAdapter.notifyDataSetChanged()
        } else {
            thumbnailList.visibility = View.GONE
            singleContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates one tag view with no parent, sets its text and appends it to the flow layout.
     */
    private fun addKeywordTag(layout: FlowLinesLayout?, keyword: String) {
        val factory = LayoutInflater.from(layout?.context)
        val tag = factory.inflate(R.layout.item_flow_tag, null)
        tag.findViewById<TextView>(R.id.cnTag).text = keyword
        layout?.addView(tag)
    }

    /**
     * Gives each item a fixed right gap; the other offsets stay at the defaults from super.
     */
    class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = spacing
        }
    }

    inner class ThumbnailAdapter : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder>() {
        private var items: List<RPR0101.ThumbnailsItem>? = null

        override fun getItemCount(): Int {
            // Caps the count at three, for example five thumbnails show three and a null list
            // shows none.
            return if ((items?.size ?: 0) <= 3) items?.size ?: 0 else 3
        }

        @NonNull
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ThumbnailHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_img_thumb, parent, false)
            return ThumbnailHolder(view)
        }

        override fun onBindViewHolder(@NonNull holder: ThumbnailHolder, position: Int) {
            bindThumbnail(holder, position)
        }

        /**
         * Loads the item's resource id through the file-view URL into the cover, reusing the outer
         * cover placeholder.
         */
        fun bindThumbnail(holder: ThumbnailHolder, position: Int) {
            Glide.with(holder.getCover())
                .load(ApiUrls.fileViewPathUrl(items?.get(position)?.getResourceId()))
                .apply(coverOptions)
                .into(holder.getCover())
        }

        /**
         * Does not notify the adapter, so the caller must call notifyDataSetChanged afterward, as
         * bindArticle does.
         */
        fun setItems(items: List<RPR0101.ThumbnailsItem>?) {
            this.items = items
        }

        inner class ThumbnailHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val cover: ImageView = itemView.findViewById(R.id.thumb_cover)

            fun getCover(): ImageView {
                return cover
            }
        }
    }
}
