/*
 * Binds one comment row (a CMI0200) for a list run by a BaseSelectAdapter and wires up its taps.
 * The listeners are set once in init and look up the row through bindingAdapterPosition when
 * tapped, so they follow the row if it moves. bindItem redraws every view from the bean;
 * toggleLike, requestDelete and the adapter's own bind all call it or change the data it reads.
 * Share, menu and like actions send the user to login when AccountPrefs reports no session.
 * Deleting removes the row from adapter.data and then tells holderCallback.
 */
package app.holder6

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.BaseSelectAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.publish.ActionSheetDialog
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.TextFormats
import app.util.ViewUtils2
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.comment.CMI0200
import com.lanvarix.mark.library.MarkTextView
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

class CmiItemHolder(itemView: View, adapter: BaseSelectAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        itemView.findViewById<AppCompatTextView>(R.id.expandTextView)
            .setOnClickListener { item: View ->
                val pos: Int = bindingAdapterPosition
                // bindingAdapterPosition is negative (RecyclerView.NO_POSITION) while the row is
                // detached or being removed. Taps made in that window are ignored, and a stale
                // index is never used for getItem.
                if (pos >= 0) {
                    val bean = adapter.getItem(pos) as CMI0200
                    // Hands the row's position, together with the comment's parentId and id, to
                    // the adapter's selection handling.
                    adapter.notifySelected(pos, bean.parentId, bean.id)
                }
            }
        itemView.findViewById<AppCompatImageView>(R.id.likeImageView)
            .setOnClickListener { item: View ->
                val pos: Int = bindingAdapterPosition
                if (pos >= 0) {
                    val bean = adapter.getItem(pos) as CMI0200
                    toggleLike(pos, adapter, bean)
                }
            }
        // A tap on the body text and a tap on the reply label both go to showShare, which needs a
        // login.
        itemView.findViewById<AppCompatTextView>(R.id.content)
            .setOnClickListener { item: View ->
                val pos: Int = bindingAdapterPosition
                if (pos >= 0) {
                    showShare(adapter, pos)
                }
            }
        itemView.findViewById<AppCompatTextView>(R.id.replyTextView)
            .setOnClickListener { item: View ->
                val pos: Int = bindingAdapterPosition
                if (pos >= 0) {
                    showShare(adapter, pos)
                }
            }
        // The long press on the content view opens the menu with the share entry included (isMore
        // = true).
        itemView.findViewById<AppCompatTextView>(R.id.content)
            .setOnLongClickListener { item: View ->
                val pos: Int = bindingAdapterPosition
                if (pos >= 0) {
                    val bean = adapter.getItem(pos) as CMI0200
                    showActionMenu(true, pos, adapter, bean)
                }
                // Returning true consumes the long press, so the plain click listener on the same
                // view does not also fire when the finger lifts.
                true
            }
        // A long press anywhere else on the row opens the same menu as a long press on the
        // content.
        itemView.setOnLongClickListener { item: View ->
            val pos: Int = bindingAdapterPosition
            if (pos >= 0) {
                val bean = adapter.getItem(pos) as CMI0200
                showActionMenu(true, pos, adapter, bean)
            }
            true
        }
        (getView(R.id.commentImageView) as AppCompatImageView)
            .setOnClickListener { item: View ->
                val pos: Int = bindingAdapterPosition
                // The comment icon opens the menu without the share entry (isMore = false).
                if (pos > -1) {
                    val bean = adapter.getItem(pos) as CMI0200
                    showActionMenu(false, pos, adapter, bean)
                }
            }
        (getView(R.id.imageView) as AppCompatImageView)
            .setOnClickListener { item: View? ->
                val pos: Int = bindingAdapterPosition
                if (pos > -1) {
                    val bean = adapter.getItem(pos) as CMI0200
                    ActivityNavigator.startImagePreview(itemView.getContext(), bean.image)
                }
            }
        (getView(R.id.avatarImageView) as CircleImageView)
            .setOnClickListener { item: View? ->
                val pos: Int = bindingAdapterPosition
                if (pos > -1) {
                    val bean = adapter.getItem(pos) as CMI0200
                    // The account id is stored as text. The homepage opens only for a non-empty id
                    // that parses to a positive int, so the id is expected to hold a decimal
                    // number.
                    if ((!android.text.TextUtils.isEmpty(bean.userAccountId) && (bean.userAccountId.toInt() > 0)))
                        ActivityNavigator.startPersonalHomepage(itemView.getContext(), bean.userAccountId.toInt())
                }
            }
        (getView(R.id.userNameTextView) as AppCompatTextView)
            .setOnClickListener { item: View? ->
                val pos: Int = bindingAdapterPosition
                if (pos > -1) {
                    val bean = adapter.getItem(pos) as CMI0200
                    if ((!android.text.TextUtils.isEmpty(bean.userAccountId) && (bean.userAccountId.toInt() > 0)))
                        ActivityNavigator.startPersonalHomepage(itemView.getContext(), bean.userAccountId.toInt())
                }
            }
    }

    /**
     * Flips the like state locally and redraws the row, then tells the server. Without a login it
     * only starts the login screen.
     */
    private fun toggleLike(position: Int, adapter: BaseSelectAdapter, bean: CMI0200) {
        if (AccountPrefs.isLoggedIn()) {
            // The URL is picked from the state before the flip: a liked comment gets the unlike
            // URL, any other gets the like URL.
            val url: String =
                if (bean.isLike) ApiUrls.commentUnLikeUrl(bean.id) else ApiUrls.commentLikeUrl(
                    bean.id
                )
            // Example: not liked with likeCount 5 becomes liked with 6. Liked with 6 becomes not
            // liked with 5. The rebind shows this at once, before the request completes.
            bean.isLike = !bean.isLike
            bean.likeCount = if (bean.isLike) bean.likeCount + 1 else bean.likeCount - 1
            bindItem(bean, position, adapter)
            // Neither the error path nor the response path changes the bean back, so the local
            // state stays as set above.
            HttpRequests.putWithUid("", url, object : ActivityAwareCallback(itemView) {
                override fun onError(e: Exception?) {
                    Logger.log(e?.message)
                }

                override fun parseResponse(statusCode: Int, headers: Headers, json: String) {
                    Logger.log(json)
                    com.alibaba.fastjson2.JSON.parseObject(json).getIntValue("code")
                }
            })
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * Builds an action sheet for this comment and runs the entry the user picks. isMore adds a
     * leading share entry. Without a login it only starts the login screen.
     */
    private fun showActionMenu(
        isMore: Boolean,
        position: Int,
        adapter: BaseSelectAdapter,
        bean: CMI0200
    ) {
        if (AccountPrefs.isLoggedIn()) {
            // actions and types are parallel lists: the label at index i belongs to the type at
            // index i. The types are dispatched below as 0 share, 2 delete and 3 report.
            val actions: MutableList<String?> = ArrayList<String?>()
            val types: MutableList<Int?> = ArrayList<Int?>()
            // When the current UGC account equals the adapter's selectedValue, delete is always
            // offered, and report is added only for someone else's comment. Example: isMore true
            // on another user's comment gives types [0, 2, 3].
            if ((AccountPrefs.getUgcAccountId() == adapter.selectedValue)) {
                if (isMore) actions.add("")
                actions.add("")
                if ((AccountPrefs.getUgcAccountId() != bean.userAccountId)) {
                    actions.add("")
                }
                if (isMore) types.add(0)
                types.add(2)
                if ((AccountPrefs.getUgcAccountId() != bean.userAccountId)) {
                    types.add(3)
                }
            } else {
                // Otherwise exactly one of delete or report follows the optional share entry.
                // Example: isMore false on the viewer's own comment gives [2]; on someone else's
                // it gives [3].
                if (isMore) actions.add("")
                actions.add(
                    if ((AccountPrefs.getUgcAccountId() == bean.userAccountId)) "" else ""
                )
                if (isMore) types.add(0)
                types.add(
                    if ((AccountPrefs.getUgcAccountId() == bean.userAccountId)) 2 else 3
                )
            }
            ActionSheetDialog(itemView.getContext(), actions, types,
                object : ActionSheetDialog.ItemClickListener {
                    override fun onItemSelected(operation: String, type: Int) {
                        // Any type other than 0, 2 or 3 does nothing.
                        if (type == 0) showShare(
                            adapter,
                            position
                        ) else if (type == 2) requestDelete(
                            bean,
                            position,
                            adapter
                        ) else if (type == 3) ActivityNavigator.openReportContent(
                            itemView.getContext(),
                            bean.id.toInt()
                        )
                    }
                }).show()
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * Forwards the row's root layout and position to the adapter's holderCallback, which handles
     * the share. Without a login it starts the login screen instead.
     */
    private fun showShare(adapter: BaseSelectAdapter, position: Int) {
        if (AccountPrefs.isLoggedIn()) {
            adapter.holderCallback.onItemClick(
                getView(R.id.root) as ConstraintLayout,
                position
            )
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * Sends the request with the user's token to the comment's URL. The row is dropped only when
     * the JSON body's code is 200. The position is the one captured when the menu opened.
     */
    private fun requestDelete(bean: CMI0200, position: Int, adapter: BaseSelectAdapter) {
        val url: String = ApiUrls.commentByIdUrl(bean.id)
        HttpRequests.getWithToken(url, object : ActivityAwareCallback(itemView) {
            override fun onError(e: Exception?) {
                Logger.log(e?.message)
            }

            override fun parseResponse(statusCode: Int, headers: Headers, json: String) {
                Logger.log(json)
                val result = com.alibaba.fastjson2.JSON.parseObject(json)
                val code: Int = result.getIntValue("code")
                if ((code == 200)) {
                    // The list entry is removed before notifyItemRemoved so the adapter's count
                    // matches its data during the animation. onChildRemoved then receives the
                    // parentId so the host can update the parent comment.
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.holderCallback.onChildRemoved(bean.parentId)
                }
            }
        })
    }

    /**
     * Caps the user name width to the content width minus the author badge and a 4dp gap. Example:
     * content 600px, badge 80px and 4dp = 8px at density 2 give a maxWidth of 512. When the badge
     * is hidden, the whole content width is used.
     */
    private fun adjustTitleWidth(
        holder: CmiItemHolder,
        userNameTextView: MarkTextView,
        contentTextView: AppCompatTextView,
        tvAuthor: AppCompatTextView
    ) {
        val isVisible: Boolean = tvAuthor.visibility == View.VISIBLE
        val margin: Int = if (isVisible) (tvAuthor.measuredWidth + DensityUtils.dip2px(
            holder.itemView.context,
            4f
        )) else 0
        userNameTextView.maxWidth = contentTextView.measuredWidth - margin
    }


    fun bindItem(bean: CMI0200, position: Int, adapter: BaseSelectAdapter) {
        val ivAvatar = getView(R.id.avatarImageView) as CircleImageView
        val ivLike = getView(R.id.likeImageView) as AppCompatImageView
        val tvLikeCount = getView(R.id.likeTextView) as AppCompatTextView
        val tvUsername = getView(R.id.userNameTextView) as MarkTextView
        val tvContent = getView(R.id.content) as AppCompatTextView
        val tvTime = getView(R.id.createTimeTextView) as AppCompatTextView
        val ivImage = getView(R.id.imageView) as AppCompatImageView
        val clImage = getView(R.id.imageContainer) as ConstraintLayout
        val tvShowMore = getView(R.id.expandTextView) as AppCompatTextView
        val tvAuthor = getView(R.id.authorTextView) as AppCompatTextView
        tvAuthor.setVisibility(if (bean.isAuthor) View.VISIBLE else View.GONE)
        // Posted so it runs after layout. At bind time measuredWidth can still be 0, or left over
        // from the previous row this holder showed.
        tvContent.post {
            adjustTitleWidth(
                this,
                tvUsername,
                tvContent,
                tvAuthor
            )
        }
        // The expand label and the content view are shown or hidden per bean on every bind,
        // because holders are reused between rows.
        tvShowMore.setVisibility(if (bean.isShowLoadMore) View.VISIBLE else View.GONE)
        tvContent.setVisibility(if (!android.text.TextUtils.isEmpty(bean.content)) View.VISIBLE else View.GONE)
        // The avatar path is turned into a full URL by fileViewPathUrl. The same default avatar
        // serves as the placeholder and as the error image.
        Glide.with(ivAvatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb))
            .apply(com.bumptech.glide.request.RequestOptions())
            .placeholder(R.drawable.default_icon_avatar_1)
            .error(R.drawable.default_icon_avatar_1).into(ivAvatar)
        // The like icon and the count always come from the bean, so the optimistic update in
        // toggleLike shows up through this rebind.
        ivLike.setImageDrawable(ViewUtils2.getDrawable(
            itemView.context,
            if (bean.isLike) R.drawable.feed_icon_like_active else R.drawable.feed_icon_like_default
        ))
        tvLikeCount.text = bean.likeCount.toString()
        // The image container is hidden when there is no image, and the load is then skipped
        // altogether.
        clImage.setVisibility(if (!android.text.TextUtils.isEmpty(bean.image)) View.VISIBLE else View.GONE)
        if (!android.text.TextUtils.isEmpty(bean.image)) {
            // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is decoded at its source size
            // rather than the view's size.
            Glide.with(ivImage).load(ApiUrls.fileViewPathUrl(bean.image))
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .into(ivImage)
        }
        tvUsername.text = bean.userShowName
        // Reply rows format the target name and the body into one string. The span offsets below
        // assume that string holds at least 4 + name-length characters, or setSpan throws.
        if (!android.text.TextUtils.isEmpty(bean.replyToShowName)) {
            val spanText = android.text.SpannableString(
                TextFormats.formatLocale(
                    "",
                    bean.replyToShowName,
                    bean.content
                )
            )

            // Bold and colour the reply target's name, shrink the prefix and enlarge the body
            spanText.setSpan(
                android.text.style.StyleSpan(Typeface.BOLD),
                3,
                4 + bean.replyToShowName.length,
                android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Example with the name "Ann" (length 3): bold and colour cover offsets 3 to 7.
            spanText.setSpan(
                android.text.style.ForegroundColorSpan(
                    app.util.ColorHelper.getColor(
                        itemView.context,
                        R.color.text_color_00a8e8
                    )
                ),
                3,
                4 + bean.replyToShowName.length,
                android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // With "Ann", 12dip text covers offsets 0 to 7, and the first two characters get their
            // own colour.
            spanText.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                4 + bean.replyToShowName.length,
                android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanText.setSpan(
                ForegroundColorSpan(
                    ColorHelper.getColor(
                        itemView.context,
                        R.color.text_color_31343B
                    )
                ),
                0,
                2,
                android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The 15dip span starts at name-length + 5 (8 for "Ann") and stops one character
            // before the end, so the last character keeps its default size.
            spanText.setSpan(
                AbsoluteSizeSpan(15, true),
                bean.replyToShowName.length + 5,
                spanText.length - 1,
                android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )



            tvContent.text = spanText
        } else {
            // Without a reply target the plain content is shown, with no spans.
            tvContent.text = bean.content
        }
        // An empty location adds nothing. Otherwise the first three or the first two characters
        // are kept, depending on the contains checks, so the location must be at least that long.
        val locationExtra: String = if (!android.text.TextUtils.isEmpty(
                bean.location
            )
        ) (if ((bean.location.contains(
                ""
            ) || bean.location.contains(""))
        ) bean.location.substring(
            0,
            3
        ) else bean.location.substring(0, 2)) else ""
        // Shows the first 10 characters of createdAt, two spaces, then the shortened location.
        // createdAt must therefore hold at least 10 characters.
        tvTime.text = bean.createdAt.subSequence(
            0,
            10
        ).toString() + "  " + locationExtra
    }

    /**
     * Entry point from the shared adapter. The item and the adapter are expected to be a CMI0200
     * and a BaseSelectAdapter; the casts throw otherwise.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as CMI0200, position, adapter as BaseSelectAdapter)
    }
}
