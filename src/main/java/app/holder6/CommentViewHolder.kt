/*
 * Binds one top-level comment row (CMI0100) in a RecyclerView and carries out its actions: liking,
 * opening replies, pinning, unpinning, deleting and reporting. The init block attaches click
 * listeners to companion handlers. Each handler reads the holder's current binding position, looks
 * up the item and calls one of the holder's private action methods. Those methods send HTTP
 * requests, and their callback classes change the adapter's data only when the response JSON has
 * code 200. The CMI0200 items directly after a comment are treated as one block with it when it is
 * deleted or pinned, and bindData is rerun whenever a comment's local state changes.
 */
package app.holder6

import com.drarorel.client.R
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.BaseSelectAdapter
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.image.AvatarOptions
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.publish.ActionSheetDialog
import app.publish.ConfirmDialog3
import app.publish.ConfirmDialog3.Companion as ConfirmDialog3Companion
import app.util.DensityUtils
import app.util.ViewUtils2
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.drarorel.client.bean.comment.CMI0000
import com.drarorel.client.bean.comment.CMI0100
import com.drarorel.client.bean.comment.CMI0200
import com.lanvarix.mark.library.MarkTextView
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

/**
 * 评论
 */
class CommentViewHolder(itemView: View, adapter: BaseSelectAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Resolved lazily on first use, which happens in init when the listeners are attached; the !!
     * means the layout must contain this id.
     */
    private val savePicture by lazy {
        getView<AppCompatImageView>(R.id.paper_comment_image)!!
    }

    private val avatar by lazy {
        getView<CircleImageView>(R.id.paper_comment_avatar)!!
    }

    private val userName by lazy {
        getView<AppCompatTextView>(R.id.paper_comment_name)!!
    }

    /**
     * Collects the comment and its reply rows so that one successful request removes the whole
     * block from the list.
     */
    private fun deleteComment(cmi: CMI0100, position: Int, adapter: BaseSelectAdapter) {
        val deleted = ArrayList<CMI0000>()
        deleted.add(cmi)
        // Replies are taken as the run of CMI0200 items right after the comment, stopping at the
        // first other item. Example: comment at 3, CMI0200 at 4 and 5, a CMI0100 at 6 gives three
        // items.
        if (cmi.replyCount > 0) {
            val itemCount = adapter.data.size
            for (i in position + 1 until itemCount) {
                val item = adapter.data[i]
                if (item is CMI0200) deleted.add(item)
                else break
            }
        }
        // The position and collected list are fixed now; the callback applies them as they were
        // when the request was sent.
        HttpRequests.getWithToken(ApiUrls.commentByIdUrl(cmi.id), DeleteCommentCallback(adapter, deleted, position, cmi, itemView))
    }

    /**
     * Unpins the comment; the local flag is cleared and the row rebound only after the server
     * reports success.
     */
    private fun cancelTop(cmi: CMI0100, position: Int, adapter: BaseSelectAdapter) {
        val url = ApiUrls.commentUnTopUrl(cmi.id)
        Logger.log(url)
        HttpRequests.putWithUid("", url, CancelTopCallback(cmi, this, position, adapter, itemView))
    }

    /**
     * Users who are not logged in are sent to login instead of being allowed to like.
     */
    private fun toggleLike(position: Int, adapter: BaseSelectAdapter, cmi: CMI0100) {
        if (AccountPrefs.isLoggedIn()) {
            val url: String = if (cmi.isLike) {
                ApiUrls.commentUnLikeUrl(cmi.id)
            } else {
                ApiUrls.commentLikeUrl(cmi.id)
            }
            // The like state is flipped and shown before the request returns. Example: isLike
            // false with likeCount 5 picks the like URL, then becomes true with 6, and the row is
            // rebound at once.
            cmi.isLike = !cmi.isLike
            cmi.likeCount = if (cmi.isLike) cmi.likeCount + 1 else cmi.likeCount - 1
            bindData(cmi, position, adapter)
            Logger.log("$url")
            // LikeCallback only triggers a list refresh broadcast on success and does not touch
            // this comment's fields.
            HttpRequests.putWithUid("", url, LikeCallback(itemView))
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * previousTop is passed along so the callback can clear its pinned flag after this comment
     * takes its place.
     */
    private fun setTop(cmi: CMI0100, position: Int, adapter: BaseSelectAdapter, previousTop: CMI0100) {
        val url = ApiUrls.commentTopUrl(cmi.id)
        Logger.log(url)
        HttpRequests.putWithUid("", url, SetTopCallback(cmi, position, adapter, previousTop, itemView))
    }

    /**
     * Hands the comment's parent layout and position to the adapter's holderCallback, which
     * handles the reply flow; login is required first.
     */
    private fun expandReplies(adapter: BaseSelectAdapter, position: Int) {
        if (AccountPrefs.isLoggedIn()) {
            val cp = getView<ConstraintLayout>(R.id.paper_comment_parent_ll)
            adapter.holderCallback.onReply(cp, position)
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * Builds two lists in step: labels in items and action codes in types. The codes 0 to 4 match
     * the branches of the when in the listener below, so any change to one list needs the same
     * change to the other.
     */
    private fun showActionMenu(longPress: Boolean, position: Int, adapter: BaseSelectAdapter, cmi: CMI0100) {
        if (AccountPrefs.isLoggedIn()) {
            val items = ArrayList<String>()
            val types = ArrayList<Int>()
            // This branch applies when the current account id equals adapter.selectedValue; it
            // offers pin or unpin, delete, and report unless the comment is the user's own.
            if (AccountPrefs.getUgcAccountId() == adapter.selectedValue) {
                if (longPress) {
                    items.add("")
                }
                // Unpin (code 4) is offered only for a pinned comment at position 0; every other
                // case offers pin (code 1).
                if (position == 0 && cmi.isTop() != 0) {
                    items.add("")
                } else {
                    items.add("")
                }
                items.add("")
                if (AccountPrefs.getUgcAccountId() != cmi.userAccountId) {
                    items.add("")
                }
                // Code 0 (replies) is added only for long presses, mirroring the label added
                // above.
                if (longPress) {
                    types.add(0)
                }
                if (position == 0 && cmi.isTop() != 0) {
                    types.add(4)
                } else {
                    types.add(1)
                }
                types.add(2)
                if (AccountPrefs.getUgcAccountId() != cmi.userAccountId) {
                    types.add(3)
                }
            } else {
                if (longPress) {
                    items.add("")
                }
                // Outside the branch above, a user's own comment gets delete (code 2) and anyone
                // else's gets report (code 3).
                items.add(if (AccountPrefs.getUgcAccountId() == cmi.userAccountId) "" else "")

                if (longPress) {
                    types.add(0)
                }
                types.add(if (AccountPrefs.getUgcAccountId() == cmi.userAccountId) 2 else 3)
            }
            // Callbacks go through the companion forwarders, passing this holder together with the
            // position and comment captured when the menu opened.
            ActionSheetDialog(itemView.context, items, types, object : ActionSheetDialog.ItemClickListener {
                override fun onItemSelected(operation: String, index: Int) {
                    when (index) {
                        0 -> expandRepliesAt(this@CommentViewHolder, adapter, position)
                        1 -> confirmTopChangeAt(this@CommentViewHolder, cmi, position, adapter)
                        2 -> deleteCommentAt(this@CommentViewHolder, cmi, position, adapter)
                        3 -> ActivityNavigator.openReportContent(itemView.context, cmi.id.toInt())
                        4 -> cancelTopAt(this@CommentViewHolder, cmi, position, adapter)
                    }
                }
            }).show()
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    /**
     * Only acts when the first list item is a CMI0100, which is treated as the slot for the pinned
     * comment. If it is not, nothing happens.
     */
    private fun confirmTopChange(cmi: CMI0100, position: Int, adapter: BaseSelectAdapter) {
        val first = adapter.data[0]
        if (first is CMI0100) {
            val topCmi = first
            // A confirm dialog is shown only when a comment is already pinned and the adapter has
            // a fragmentManager; cancelling does nothing.
            if (topCmi.isTop() != 0) {
                val fm = adapter.fragmentManager
                if (fm != null) {
                    ConfirmDialog3Companion.show(fm, object : ConfirmDialog3.ActionListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            setTopAt(this@CommentViewHolder, cmi, position, adapter, first as CMI0100)
                        }
                    })
                    return
                }
            }
            // Reached when no comment is pinned or no fragmentManager exists, so the pin request
            // is sent without asking.
            setTop(cmi, position, adapter, topCmi)
        }
    }

    /**
     * Fills every view of the row from the bean; it runs on each bind and again after a like or
     * unpin changes the bean.
     */
    fun bindData(bean: CMI0100, position: Int, adapter: BaseSelectAdapter) {
        val avatar = getView<CircleImageView>(R.id.paper_comment_avatar)
        val ivPraise = getView<AppCompatImageView>(R.id.paper_comment_parent_full_praise)
        val tvPraise = getView<TextView>(R.id.paper_comment_praise_text)
        val userName = getView<MarkTextView>(R.id.paper_comment_name)
        val tvCh = getView<AppCompatTextView>(R.id.paper_comment_true_text)

        val comment = getView<AppCompatTextView>(R.id.paper_comment_parent_commentText)
        val cmiTime = getView<TextView>(R.id.paper_comment_text_minutes)

        val saveImage = getView<AppCompatImageView>(R.id.paper_comment_image)
        val cp = getView<ConstraintLayout>(R.id.paper_comment_image_layout)
        val tvOne = getView<AppCompatTextView>(R.id.paper_comment_text1)
        // tvOne marks a pinned comment and tvCh marks the author; their visibility feeds the name
        // width computed after layout.
        tvOne!!.visibility = if (bean.isTop() != 0) View.VISIBLE else View.GONE
        tvCh!!.visibility = if (bean.isAuthor)
            View.VISIBLE
        else
            View.GONE
        // The widths are only known after layout, so the name width is limited on the next frame
        comment!!.post { updateNameMaxWidth(tvOne, this, tvCh, userName!!, comment) }
        // The text and image areas are hidden when their values are empty, so a comment may show
        // only an image, only text, or both.
        comment.visibility = if (!TextUtils.isEmpty(bean.content)) View.VISIBLE else View.GONE
        cp!!.visibility = if (!TextUtils.isEmpty(bean.image)) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(bean.image)) {
            // The comment image is loaded at its original size instead of being scaled to the
            // view.
            Glide
                    .with(saveImage!!)
                    .load(ApiUrls.fileViewPathUrl(bean.image!!))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(saveImage)
        }
        // The same drawable serves as placeholder and error image, so a failed avatar load looks
        // like a loading one.
        Glide
                .with(avatar!!)
                .load(ApiUrls.fileViewPathUrl(bean.avatarThumb))
                .apply(
                        AvatarOptions()
                )
                .placeholder(R.drawable.detail_avatar_online)
                .error(R.drawable.detail_avatar_online)
                .into(avatar)
        // The praise icon and count reflect isLike and likeCount, which is how the update made in
        // toggleLike becomes visible.
        ivPraise!!.setImageDrawable(ViewUtils2.getDrawable(itemView.context, if (bean.isLike) R.drawable.detail_favour else R.drawable.detail_unfavour))
        tvPraise!!.text = bean.likeCount.toString()
        userName!!.text = bean.userShowName
        comment.text = bean.content
        // cmiDate stays empty unless the location checks pass, in which case it becomes the
        // location's first two or three characters.
        var cmiDate = ""
        if (!TextUtils.isEmpty(bean.location) && !bean.location.contains("")) {
            cmiDate = if (bean.location.contains("") || bean.location.contains("")) {
                bean.location.substring(0, 3)
            } else {
                bean.location.substring(0, 2)
            }
        }
        // Shows the first ten characters of createdAt, two spaces, then the shortened location;
        // createdAt must have at least ten characters.
        cmiTime!!.text = bean.createdAt.subSequence(0, 10).toString() + "  " + cmiDate
    }

    /**
     * The adapter must be a BaseSelectAdapter and the item a CMI0100, otherwise these casts throw.
     */
    override fun bind(itemData: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(itemData as CMI0100, position, adapter as BaseSelectAdapter)
    }

    /**
     * list is the comment plus its collected replies, and position is the comment's index when the
     * delete was requested.
     */
    private class DeleteCommentCallback internal constructor(private val adapter: BaseSelectAdapter, private val list: ArrayList<CMI0000>, private val position: Int, private val cmi: CMI0100, view: View) : ActivityAwareCallback(view) {
        override fun parseResponse(statusCode: Int, headers: Headers, body: String?) {
            Logger.log(body)
            val json = JSON.parseObject(body)
            if (json.getIntValue("code") == 200) {
                adapter.data.removeAll(list)
                // A range notification works because the removed items were contiguous and started
                // at position.
                adapter.notifyItemRangeRemoved(position, list.size)
                // Passes the deleted comment's id to the adapter's holderCallback.
                adapter.holderCallback.onCommentDeleted(cmi.id)
            }
        }

        override fun onError(e: Exception?) {
            Logger.log(e?.message)
        }

    }

    /**
     * Keeps the holder so the unpinned comment can be rebound in place once the request succeeds.
     */
    private class CancelTopCallback internal constructor(private val cmi: CMI0100, private val holder: CommentViewHolder, private val position: Int, private val adapter: BaseSelectAdapter, view: View) : ActivityAwareCallback(view) {
        override fun parseResponse(statusCode: Int, headers: Headers, body: String?) {
            Logger.log(body)
            val json = JSON.parseObject(body)
            if (json.getIntValue("code") == 200) {
                // The broadcast is sent before the local flag is cleared and the row rebound.
                AppBroadcasts.notifyCommentListRefresh()
                cmi.setTop(0)
                holder.bindData(cmi, position, adapter)
            }
        }

        override fun onError(e: Exception?) {
            Logger.log(e?.message)
        }

    }

    /**
     * Used only for like toggles; the local state was already changed before the request.
     */
    private class LikeCallback internal constructor(view: View) : ActivityAwareCallback(view) {
        override fun parseResponse(statusCode: Int, headers: Headers, body: String?) {
            Logger.log(body)
            val json = JSON.parseObject(body)
            if (json.getIntValue("code") == 200) {
                AppBroadcasts.notifyCommentListRefresh()
            }
        }

        override fun onError(e: Exception?) {
            Logger.log(e?.message)
        }

    }

    /**
     * On success this callback moves the comment block to the top of the list and clears the
     * pinned flag of the previous top comment.
     */
    private class SetTopCallback internal constructor(private val cmi: CMI0100, private val position: Int, private val adapter: BaseSelectAdapter, private val previousTop: CMI0100, view: View) : ActivityAwareCallback(view) {
        override fun parseResponse(statusCode: Int, headers: Headers, body: String?) {
            Logger.log(body)
            val json = JSON.parseObject(body)
            if (json.getIntValue("code") == 200) {
                AppBroadcasts.notifyCommentListRefresh()
                cmi.setTop(1)
                // Move the comment together with its replies to the top of the list
                val moved = ArrayList<CMI0000>()
                moved.add(cmi)
                // Replies are found from the position captured at request time, using the same
                // rule as deleteComment.
                if (cmi.replyCount > 0) {
                    val itemCount = adapter.data.size
                    for (i in position + 1 until itemCount) {
                        val item = adapter.data[i]
                        if (item is CMI0200) moved.add(item)
                        else break
                    }
                }
                // Removing the block and reinserting it at index 0 keeps the comment directly
                // followed by its replies.
                adapter.data.removeAll(moved)
                adapter.data.addAll(0, moved)
                previousTop.setTop(0)
                // A full refresh is used because many positions shift and two rows change their
                // pinned state.
                adapter.notifyDataSetChanged()
            }
        }

        override fun onError(e: Exception?) {
            Logger.log(e?.message)
        }

    }

    companion object {
        /**
         * Caps the name width so the name plus any visible badges fit within the comment text's
         * measured width.
         */
        private fun computeMaxWidth(tvOne: AppCompatTextView?, holder: CommentViewHolder?, tvTwo: AppCompatTextView, userName: MarkTextView, comment: AppCompatTextView) {
            // Each visible badge uses its width plus a 4dp gap. Example: comment width 600, tvOne
            // 80 with a 12px gap, tvTwo gone, gives a name maxWidth of 508. holder is dereferenced
            // only when a badge is visible.
            val aw = if (tvOne!!.visibility == View.VISIBLE) tvOne.measuredWidth + DensityUtils.dp2px(holder!!.itemView.context, 4f) else 0
            val bw = if (tvTwo.visibility == View.VISIBLE) tvTwo.measuredWidth + DensityUtils.dp2px(holder!!.itemView.context, 4f) else 0
            userName.maxWidth = comment.measuredWidth - aw - bw
        }

        /**
         * Called from a post on the comment view in bindData, after measured widths are available.
         */
        fun updateNameMaxWidth(tvOne: AppCompatTextView?, holder: CommentViewHolder?, tvTwo: AppCompatTextView, userName: MarkTextView, comment: AppCompatTextView) {
            computeMaxWidth(tvOne, holder, tvTwo, userName, comment)
        }

        private fun onLikeClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, view: View) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the item has no
            // position, for example during removal; each handler ignores clicks then.
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val cmi = adapter.getItem(position) as CMI0100
                holder.toggleLike(position, adapter, cmi)
            }
        }

        private fun onRepliesClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                holder.expandReplies(adapter, position)
            }
        }

        private fun onCountClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                holder.expandReplies(adapter, position)
            }
        }

        /**
         * Returns true so the long press is consumed and the comment text's own click does not
         * also fire.
         */
        private fun onNameLongClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, view: View): Boolean {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val cmi = adapter.getItem(position) as CMI0100
                holder.showActionMenu(true, position, adapter, cmi)
            }
            return true
        }

        private fun onItemLongClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, view: View): Boolean {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val cmi = adapter.getItem(position) as CMI0100
                holder.showActionMenu(true, position, adapter, cmi)
            }
            return true
        }

        /**
         * The more button opens the same menu as a long press but without the replies entry.
         */
        private fun onMoreClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val cmi = adapter.getItem(position) as CMI0100
                holder.showActionMenu(false, position, adapter, cmi)
            }
        }

        private fun onImageClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, itemView: View, view: View) {
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val cmi = adapter.getItem(position) as CMI0100
                ActivityNavigator.startImagePreview(itemView.context, cmi.image)
            }
        }

        /**
         * Opens the profile only when userAccountId is non-empty and parses to a positive number.
         */
        private fun onAvatarClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, itemView: View, view: View) {
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val cmi = adapter.getItem(position) as CMI0100
                if (!TextUtils.isEmpty(cmi.userAccountId) && Integer.parseInt(cmi.userAccountId) > 0) ActivityNavigator.startPersonalHomepage(itemView.context, Integer.parseInt(cmi.userAccountId))
            }
        }

        private fun onNameClicked(holder: CommentViewHolder, adapter: BaseSelectAdapter, itemView: View, view: View) {
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val cmi = adapter.getItem(position) as CMI0100
                if (!TextUtils.isEmpty(cmi.userAccountId) && Integer.parseInt(cmi.userAccountId) > 0) ActivityNavigator.startPersonalHomepage(itemView.context, Integer.parseInt(cmi.userAccountId))
            }
        }

        /**
         * These forwarders let the dialog listeners reach the holder's private methods through an
         * explicit holder reference.
         */
        private fun deleteCommentAt(holder: CommentViewHolder, cmi: CMI0100, position: Int, adapter: BaseSelectAdapter) {
            holder.deleteComment(cmi, position, adapter)
        }

        private fun cancelTopAt(holder: CommentViewHolder, cmi: CMI0100, position: Int, adapter: BaseSelectAdapter) {
            holder.cancelTop(cmi, position, adapter)
        }

        private fun setTopAt(holder: CommentViewHolder, cmi: CMI0100, position: Int, adapter: BaseSelectAdapter, topCmi: CMI0100) {
            holder.setTop(cmi, position, adapter, topCmi)
        }

        private fun expandRepliesAt(holder: CommentViewHolder, adapter: BaseSelectAdapter, position: Int) {
            holder.expandReplies(adapter, position)
        }

        private fun confirmTopChangeAt(holder: CommentViewHolder, cmi: CMI0100, position: Int, adapter: BaseSelectAdapter) {
            holder.confirmTopChange(cmi, position, adapter)
        }
    }

    /**
     * Attaches every click listener once when the holder is created; the handlers look up the item
     * at click time, so they stay correct after the holder is reused.
     */
    init {
        val ivMore = getView<AppCompatImageView>(R.id.paper_comment_more)!!
        itemView.findViewById<View>(R.id.paper_comment_parent_full_praise).setOnClickListener { view -> onLikeClicked(this@CommentViewHolder, adapter, view) }
        itemView.findViewById<View>(R.id.paper_comment_parent_commentText).setOnClickListener { view -> onRepliesClicked(this@CommentViewHolder, adapter, view) }
        itemView.findViewById<View>(R.id.paper_comment_replly_all).setOnClickListener { view -> onCountClicked(this@CommentViewHolder, adapter, view) }
        // The comment text gets both a click (replies) and a long click (menu including replies).
        itemView.findViewById<View>(R.id.paper_comment_parent_commentText).setOnLongClickListener { view -> onNameLongClicked(this@CommentViewHolder, adapter, view) }
        itemView.setOnLongClickListener { view -> onItemLongClicked(this, adapter, view) }
        ivMore.setOnClickListener { view -> onMoreClicked(this@CommentViewHolder, adapter, view) }
        savePicture.setOnClickListener { view -> onImageClicked(this@CommentViewHolder, adapter, itemView, view) }
        avatar.setOnClickListener { view -> onAvatarClicked(this@CommentViewHolder, adapter, itemView, view) }
        userName.setOnClickListener { view -> onNameClicked(this@CommentViewHolder, adapter, itemView, view) }


    }
}
