/*
 * Binds a list row for an author account (avatar, name, details, content and read counts) and
 * drives a follow/unfollow control held in a ViewAnimator. Click listeners set in init call
 * companion functions. These re-read the bean from the adapter at the holder's current position,
 * check login, and call follow or unfollow. Those post to the follow endpoint and show an
 * in-flight child of the animator. On success they update the bean's follow flag, ask the adapter
 * to rebind the row and broadcast the new state; on failure they restore the previous child and
 * show a toast.
 */
package app.holder6

import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.FragmentAdapter
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.publish.PromptDialog
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.bean.phi.PHI0700
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

class AuthorViewHolder(view: View, adapter: FragmentAdapter) : CachedViewHolder(view, adapter) {
    /**
     * One shared option set for every avatar load, so the same placeholder is shown while each
     * avatar is loading.
     */
    private val avatarOptions = RequestOptions().placeholder(2131233262)

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // Both casts are unchecked: the adapter must hand this holder only PHI0700 items and must
        // itself be a FragmentAdapter, or a ClassCastException is thrown.
        bindAuthor(item as PHI0700, position, adapter as FragmentAdapter)
    }

    fun bindAuthor(bean: PHI0700, position: Int, adapter: FragmentAdapter) {
        val iamHead = itemView.findViewById<CircleImageView>(2131371611)
        val name = itemView.findViewById<TextView>(2131371613)
        val title = itemView.findViewById<TextView>(2131371612)
        val contentCount = itemView.findViewById<TextView>(2131371615)
        val readCount = itemView.findViewById<TextView>(2131371614)
        val indexFocus = itemView.findViewById<ViewAnimator>(2131366916)
        // avatarImage is asserted non-null; when its length is zero, avatarThumb is loaded
        // instead, and either path is turned into a full URL by fileViewPathUrl.
        Glide.with(iamHead).load(ApiUrls.fileViewPathUrl(if (bean.avatarImage!!.length > 0) bean.avatarImage else bean.avatarThumb)).apply(avatarOptions).into(iamHead)
        name.text = bean.accountName
        title.text = bean.details
        contentCount.text = bean.contentCount.toString()
        readCount.text = AppUtils.formatCount(bean.readCount.toLong())
        // Animator child 0 is the not-followed state and child 1 the followed state; any non-zero
        // flag shows child 1. Children 2 and 3 appear only while a follow or unfollow request is
        // pending.
        ViewAnimatorUtils.showChild(indexFocus, if (bean.isFollow() == 0) 0 else 1)
    }

    private fun follow(adapter: FragmentAdapter, bean: PHI0700, view: View) {
        // Switches to child 2 before the request so the control shows progress; it stays there
        // until the response or the error handler moves it.
        ViewAnimatorUtils.showChild(itemView.findViewById(2131366916), 2)
        val url = ApiUrls.followAccountUrl(true)
        val json = JSONObject()
        json["accountId"] = bean.accountId
        HttpRequests.postJsonWithPayload(url, json.toJSONString(), object : ActivityAwareCallback(view) {

            override fun onError(e: Exception) {
                ViewAnimatorUtils.showChild(itemView.findViewById(2131366916), 0)
                ToastUtils.showShort(itemView.context, "关注失败")
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                Logger.log(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                // A 500 whose msg contains the given text also counts as success, so an account
                // the server already has as followed ends in the followed state instead of an
                // error. For example, code 500 with that text in msg sets follow to 1.
                if (code == 200 || (code == 500 && msg.contains("已关注"))) {
                    bean.setFollow(1) // 已关注
                    // The row is rebound through the adapter rather than by setting the animator
                    // here; bindAuthor then shows child 1 from the updated bean. The position is
                    // read when the response arrives.
                    adapter.notifyItemChanged(this@AuthorViewHolder.bindingAdapterPosition)
                    // Sent after setFollow so listeners receive the new value.
                    AppBroadcasts.sendFocusStateChanged(bean.accountId, bean.isFollow())
                } else {
                    ViewAnimatorUtils.showChild(itemView.findViewById(2131366916), 0)
                    ToastUtils.showShort(itemView.context, "关注失败")
                }
            }

        })
    }

    private fun unfollow(adapter: FragmentAdapter, bean: PHI0700, view: View) {
        // Child 3 marks a pending unfollow; both failure paths return to child 1, the followed
        // state.
        ViewAnimatorUtils.showChild(itemView.findViewById(2131366916), 3)
        val url = ApiUrls.followAccountUrl(false)
        val json = JSONObject()
        json["accountId"] = bean.accountId
        HttpRequests.postJsonWithUid(url, json.toJSONString(), object : ActivityAwareCallback(view) {

            override fun onError(e: Exception) {
                ViewAnimatorUtils.showChild(itemView.findViewById(2131366916), 1)
                ToastUtils.showShort(itemView.context, "取消关注失败")
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                Logger.log(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                // Only code 200 counts here; any other code leaves the account followed and shows
                // the server's msg.
                if (code == 200) {
                    bean.setFollow(0) // 未关注
                    adapter.notifyItemChanged(this@AuthorViewHolder.bindingAdapterPosition)
                    AppBroadcasts.sendFocusStateChanged(bean.accountId, bean.isFollow())
                } else {
                    ViewAnimatorUtils.showChild(itemView.findViewById(2131366916), 1)
                    ToastUtils.showShort(itemView.context, msg)
                }
            }

        })
    }

    companion object {
        /**
         * Acts only on a bound row (position >= 0) whose bean is not followed. A logged-out user
         * is sent to login and no request is made.
         */
        private fun onFollowClick(viewHolder: AuthorViewHolder, adapter: FragmentAdapter, view: View) {
            val position = viewHolder.bindingAdapterPosition
            if (position >= 0) {
                val bean = adapter.getItem(position) as PHI0700
                if (bean.isFollow() == 0) {
                    if (AccountPrefs.isLoggedIn()) {
                        viewHolder.follow(adapter, bean, viewHolder.itemView)
                    } else {
                        ActivityNavigator.startLogin(viewHolder.itemView.context)
                    }
                }
            }
        }

        private fun onUnfollowClick(viewHolder: AuthorViewHolder, adapter: FragmentAdapter, view: View) {
            val position = viewHolder.bindingAdapterPosition
            if (position >= 0) {
                val bean = adapter.getItem(position) as PHI0700
                // A fragment manager is needed to host the confirmation dialog; without one the
                // click does nothing.
                if (bean.isFollow() != 0 && adapter.getFragmentManager() != null) { // 已关注
                    if (AccountPrefs.isLoggedIn()) {
                        PromptDialog.launcher.show(adapter.getFragmentManager()!!, object : PromptDialog.ActionCallback {
                            override fun onConfirm() {
                                // The unfollow request is sent only after the user confirms the
                                // prompt.
                                viewHolder.unfollow(adapter, bean, viewHolder.itemView)
                            }
                        })
                    } else {
                        ActivityNavigator.startLogin(viewHolder.itemView.context)
                    }
                }
            }
        }

        private fun onAccountClick(viewHolder: AuthorViewHolder, adapter: FragmentAdapter, view: View) {
            // Opens the personal homepage for the bean at the holder's current position, passing
            // its account id and type.
            if (viewHolder.bindingAdapterPosition > -1) {
                val bean = adapter.getItem(viewHolder.bindingAdapterPosition) as PHI0700
                ActivityNavigator.startPersonalHomepage(view.context, bean.accountId, bean.accountType)
            }
        }
    }

    init {
        // Listeners are set once per holder and look up the bound item at click time, so they stay
        // correct as the holder is rebound to other rows.
        itemView.findViewById<AppCompatTextView>(2131366912).setOnClickListener { view ->
            onFollowClick(this@AuthorViewHolder, adapter, view)
        }
        itemView.findViewById<AppCompatTextView>(2131373818).setOnClickListener { view ->
            onUnfollowClick(this@AuthorViewHolder, adapter, view)
        }
        itemView.setOnClickListener { view ->
            onAccountClick(this@AuthorViewHolder, adapter, view)
        }
    }
}
