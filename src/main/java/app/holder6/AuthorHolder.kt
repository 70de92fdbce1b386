/*
 * Renders one author row in a list, with avatar, name, details, two formatted counts and a follow
 * control, and sends follow or unfollow requests from that row. The follow control is a
 * ViewAnimator whose child index holds the state: the code shows child 0 when the author is not
 * followed, 1 when followed, and 2 or 3 while a follow or unfollow request is pending. Click
 * handlers set in init look up the item by adapter position at click time and call follow or
 * unfollow. Those update the item's isFollow, switch the animator and broadcast the new state, and
 * bindItem later redraws the control from isFollow.
 */
package app.holder6

import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.publish.PromptDialog
import app.location.AppUtils.Companion as CountFormatter
import app.ui.browse.ManagerHolderAdapter
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.CAI.CAI0100
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

class AuthorHolder(view: View?, adapter: ManagerHolderAdapter) :
    CachedViewHolder(view, adapter) {
    /**
     * Built once per holder and reused on every bind, so each avatar load shows the same
     * placeholder until the thumbnail arrives.
     */
    private val avatarOptions = RequestOptions().placeholder(R.drawable.personal_mine_center_head)
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as CAI0100, position, adapter as ManagerHolderAdapter)
    }

    private fun follow(author: CAI0100) {
        // Child 2 is shown before the request starts, and every response path below replaces it.
        ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 2)
        val url: String = ApiUrls.followAccountUrl(true)
        val params = JSONObject()
        params.put("accountId", author.id)
        val payload = params.toJSONString()
        HttpRequests.postJsonWithPayload(
            url,
            payload,
            object : ActivityAwareCallback(itemView) {
                override fun onError(e: Exception) {
                    // On a network failure isFollow is unchanged, so the control goes back to
                    // child 0, the not-followed state.
                    ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 0)
                    ToastUtils.showShort(itemView.context, "关注失败")
                }

                override fun parseResponse(item: Int, headers: Headers, json: String) {
                    Logger.debug(json)
                    val jsonObject = JSON.parseObject(json)
                    // getIntValue yields 0 when the field is absent, so a body without a code
                    // falls into the else branch and shows msg.
                    val code: Int = jsonObject.getIntValue("code")
                    val msg = jsonObject.getString("msg")
                    // A 500 whose message says the account is already followed counts as success
                    if (code == 200 || code == 500 && msg!!.contains("已关注")) {
                        // The item object is changed in place, so the next bind of this position
                        // draws it as followed without reloading the list.
                        author.setIsFollow(1)
                        ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 1)
                        // Sent after isFollow is updated, so the broadcast carries 1 here.
                        AppBroadcasts.sendFocusStateChanged(author.id, author.isFollow)
                    } else {
                        ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 0)
                        ToastUtils.showShort(itemView.context, msg)
                    }
                }
            })
    }

    private fun unfollow(author: CAI0100) {
        // Child 3 marks the pending unfollow: success moves to 0, and any failure goes back to 1.
        ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 3)
        val url = ApiUrls.followAccountUrl(false)
        val params = JSONObject()
        params.put("accountId", author.id)
        val payload = params.toJSONString()
        HttpRequests.postJsonWithUid(
            url,
            payload,
            object : ActivityAwareCallback(itemView) {
                override fun onError(e: Exception) {
                    ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 1)
                    ToastUtils.showShort(itemView.context, "取消关注失败")
                }

                override fun parseResponse(item: Int, headers: Headers, json: String) {
                    Logger.debug(json)
                    val jsonObject = JSON.parseObject(json)
                    val code: Int = jsonObject.getIntValue("code")
                    val msg = jsonObject.getString("msg")
                    // Unlike follow, only code 200 counts as success here.
                    if (code == 200) {
                        author.setIsFollow(0)
                        ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 0)
                        AppBroadcasts.sendFocusStateChanged(author.id, author.isFollow)
                    } else {
                        ToastUtils.showShort(itemView.context, msg)
                        ViewAnimatorUtils.showChild(getView(R.id.va_follow) as ViewAnimator, 1)
                    }
                }
            })
    }

    init {
        itemView.findViewById<AppCompatTextView>(R.id.rel_add_follow_list)
            .setOnClickListener {
                // bindingAdapterPosition is -1 while the holder has no current position, so the
                // guard drops those clicks instead of reading the wrong item.
                val position = bindingAdapterPosition
                if (position >= 0) {
                    val item = adapter.getItem(position) as CAI0100
                    // Acts only when not yet followed; a logged-out user is sent to the login
                    // screen and no request goes out.
                    if (item.isFollow == 0) {
                        if (AccountPrefs.isLoggedIn()) follow(item) else ActivityNavigator.startLogin(
                            itemView.context
                        )
                    }
                }
            }
        itemView.findViewById<AppCompatTextView>(R.id.tv_unfollow)
            .setOnClickListener {
                val position = bindingAdapterPosition
                if (position >= 0) {
                    val item = adapter.getItem(position) as CAI0100
                    // The confirmation dialog needs the adapter's FragmentManager, so without one
                    // the tap is ignored; the request is sent only from onConfirm.
                    if (item.isFollow == 1 && null != adapter.getFragmentManager()) {
                        if (AccountPrefs.isLoggedIn()) PromptDialog.launcher.show(
                            adapter.getFragmentManager()!!,
                            object : PromptDialog.ActionCallback {
                                override fun onConfirm() {
                                    unfollow(item)
                                }
                            }) else ActivityNavigator.startLogin(itemView.context)
                    }
                }
            }
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                val item = adapter.getItem(position) as CAI0100
                // A tap on the rest of the row opens the author's personal page with the id and
                // account type.
                ActivityNavigator.startPersonalHomepage(itemView.context, item.getId(), item.getAccountType())
            }
        }
    }

    fun bindItem(author: CAI0100?, position: Int, adapter: ManagerHolderAdapter?) {
        val civAvatar = getView(R.id.civ_avatar) as CircleImageView
        val tvTitle = getView(R.id.tv_account_name) as AppCompatTextView
        val tvSubtitle = getView(R.id.tv_subtitle) as AppCompatTextView
        val tvModuleCount = getView(R.id.tv_module_count) as AppCompatTextView
        val tvVisitCount = getView(R.id.tv_visit_count) as AppCompatTextView
        val va_action = getView(R.id.va_follow) as ViewAnimator
        Glide.with(civAvatar)
            .load(ApiUrls.fileViewPathUrl(author?.getAvatarThumb()))
            .apply(avatarOptions)
            .into(civAvatar)
        tvTitle.text = author?.getAccountName()
        tvSubtitle.text = author?.getDetails()
        // A null author clears both count texts instead of formatting a number.
        tvModuleCount.text =
            if (author != null) CountFormatter.formatCountShort(author.getTotalWorks()) else null
        tvVisitCount.text =
            if (author != null) CountFormatter.formatCountShort(author.getTotalViews()) else null
        ViewAnimatorUtils.showChild(
            va_action,
            (if (author != null && author.isFollow == 0) 1 else 0) xor 1
        )
    }
}
