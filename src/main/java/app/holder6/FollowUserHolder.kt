/*
 * Shows a user row with avatar, name, details, works and views counts, plus a follow control that
 * switches between ViewAnimator children, and sends follow and unfollow requests. Clicks are wired
 * in init to companion handlers that read the row's bean at click time. Follow is sent directly
 * when logged in, while unfollow first shows a PromptDialog whose confirm runs the request, and a
 * logged-out user is sent to login instead. While a request runs, the control shows a busy child.
 * The callbacks then either write the new state to the bean, redraw its row located by identity
 * and broadcast the change, or restore the control and show a toast.
 */
package app.holder6

import android.view.View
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
import com.drarorel.client.R
import com.drarorel.client.bean.phi.PHI1100
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

class FollowUserHolder(view: View, adapter: FragmentAdapter) : CachedViewHolder(view, adapter) {
    private val placeholderOptions: RequestOptions
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBean(item as PHI1100, position, adapter as FragmentAdapter)
    }

    fun bindBean(bean: PHI1100, position: Int, adapter: FragmentAdapter) {
        val ivAvatar = getView(R.id.iv_avatar) as CircleImageView
        val tvName = getView(R.id.tv_name) as AppCompatTextView
        val tvDetail = getView(R.id.tv_detail) as AppCompatTextView
        val tvValueWorks = getView(R.id.tv_value_works) as AppCompatTextView
        val tvValueViews = getView(R.id.tv_value_views) as AppCompatTextView
        val vaFollow = getView(R.id.va_follow) as ViewAnimator

        // Prefers avatarImage and falls back to avatarThumb when the former is empty.
        var avatar: String = bean.avatarImage
        if (avatar.isEmpty()) {
            avatar = bean.avatarThumb
        }
        val imageUrl = ApiUrls.fileViewPathUrl(avatar)
        Glide.with(ivAvatar).load(imageUrl).apply(placeholderOptions).into(ivAvatar)
        tvName.text = bean.accountName
        tvDetail.text = bean.details
        tvValueWorks.text = bean.totalWorks.toString()
        tvValueViews.text = AppUtils.formatCount(bean.totalViews)
        // Child 0 is shown when isFollow() is 0, and child 1 for any other value. Children 2 and 3
        // are shown only by follow and unfollow while their requests run.
        ViewAnimatorUtils.showChild(vaFollow, if (bean.isFollow() == 0) 0 else 1)
    }

    private fun follow(adapter: FragmentAdapter, bean: PHI1100, callbackView: View) {
        val vaFollow = getView(R.id.va_follow) as ViewAnimator
        // The busy child goes up before the request is sent, and one of the callbacks later
        // replaces it.
        ViewAnimatorUtils.showChild(vaFollow, 2)
        val url = ApiUrls.followAccountUrl(true)
        val jo = JSONObject()
        jo["accountId"] = bean.accountId
        val json = jo.toJSONString()
        // The holder is passed along so the callback can restore this holder's control, but only
        // if the holder still shows the same bean.
        HttpRequests.postJsonWithPayload(url, json, FollowCallback(callbackView, bean, adapter, this))
    }

    class FollowCallback(view: View, private val bean: PHI1100, private val adapter: FragmentAdapter, private val holder: FollowUserHolder) : ActivityAwareCallback(view) {
        override fun onError(e: Exception) {
            showChildIfCurrent(holder, adapter, bean, 0)
            ToastUtils.showShort(holder.itemView.context, "关注失败")
        }

        override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
            Logger.log(response)
            val root = JSON.parseObject(response)
            val code = root.getIntValue("code")
            val msg = root.getString("msg")
            var follow = code == 200
            // A 500 response whose msg contains "已关注" is treated as success just like 200, so the
            // bean is marked followed either way.
            if (!follow && code == 500 && msg?.contains("已关注") == true) {
                follow = true
            }
            if (follow) {
                // 成功
                bean.setFollow(1)
                // The bean's row is found by identity rather than from the holder, because the
                // holder may have been rebound by the time the response arrives. If the bean has
                // left the list, the position is -1: the row is not redrawn, but the bean and the
                // broadcast are still updated.
                val position = positionOf(adapter, bean)
                if (position >= 0) {
                    adapter.notifyItemChanged(position)
                }

                // 广播
                AppBroadcasts.sendFocusStateChanged(bean.accountId, bean.isFollow())
                return
            }
            // Any other response puts back child 0, the not-followed state.
            showChildIfCurrent(holder, adapter, bean, 0)
            ToastUtils.showShort(holder.itemView.context, "关注失败")
        }

    }

    private fun unfollow(adapter: FragmentAdapter, bean: PHI1100, callbackView: View) {
        val vaFollow = getView(R.id.va_follow) as ViewAnimator
        // Child 3 is the busy state for unfollowing and stays up until UnfollowCallback replaces
        // it.
        ViewAnimatorUtils.showChild(vaFollow, 3)
        val url = ApiUrls.followAccountUrl(false)
        val jo = JSONObject()
        jo["accountId"] = bean.accountId
        val json = jo.toJSONString()
        HttpRequests.postJsonWithUid(url, json, UnfollowCallback(callbackView, bean, adapter, this))
    }

    class UnfollowCallback(view: View, private val bean: PHI1100, private val adapter: FragmentAdapter, private val holder: FollowUserHolder) : ActivityAwareCallback(view) {
        override fun onError(e: Exception) {
            showChildIfCurrent(holder, adapter, bean, 1)
            ToastUtils.showShort(holder.itemView.context, "取消关注失败")
        }

        /**
         * Only code 200 counts as success here. On failure, child 1 is restored and the server's
         * msg is shown as the toast.
         */
        override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
            Logger.log(response)
            val root = JSON.parseObject(response)
            val code = root.getIntValue("code")
            val msg = root.getString("msg")
            if (code == 200) {
                // 成功
                bean.setFollow(0)
                val position = positionOf(adapter, bean)
                if (position >= 0) {
                    adapter.notifyItemChanged(position)
                }

                // 广播
                AppBroadcasts.sendFocusStateChanged(bean.accountId, bean.isFollow())
                return
            }
            showChildIfCurrent(holder, adapter, bean, 1)
            ToastUtils.showShort(holder.itemView.context, msg)
        }

    }

    /**
     * Confirming the prompt calls onFollowLoginSuccess, which sends the unfollow request for this
     * bean, using the holder's itemView as the callback view.
     */
    class FollowLoginCallback(private val holder: FollowUserHolder, private val adapter: FragmentAdapter, private val bean: PHI1100) : PromptDialog.ActionCallback {
        override fun onConfirm() {
            onFollowLoginSuccess(holder, adapter, bean, holder.itemView)
        }

    }

    companion object {
        /**
         * Scans the adapter's items and compares them by reference, so an equal but distinct bean
         * does not match. Returns -1 when the bean is absent.
         */
        private fun positionOf(adapter: FragmentAdapter, bean: PHI1100): Int {
            for (i in 0 until adapter.dataCount) {
                if (adapter.getItem<BorderHolder>(i) === bean) {
                    return i
                }
            }
            return -1
        }

        /**
         * Restores the follow child on the holder if it still shows the bean; else the bean's own
         * row, if any, is redrawn from its unchanged state.
         */
        private fun showChildIfCurrent(holder: FollowUserHolder, adapter: FragmentAdapter, bean: PHI1100, child: Int) {
            // If the holder still shows this bean, its control is set directly. Otherwise the
            // bean's own row, if present, is rebound from the bean's unchanged state. For example,
            // if the bean is at index 4 and the holder is now bound to 7, item 4 is notified and
            // holder 7 is left alone.
            val beanPosition = positionOf(adapter, bean)
            if (beanPosition == holder.bindingAdapterPosition) {
                ViewAnimatorUtils.showChild(holder.getView(R.id.va_follow) as ViewAnimator, child)
            } else if (beanPosition >= 0) {
                adapter.notifyItemChanged(beanPosition)
            }
        }

        /**
         * Acts only when the bean is not followed and the holder has a position. Otherwise it does
         * nothing, or opens login when the user is logged out.
         */
        private fun onFollowClick(holder: FollowUserHolder, adapter: FragmentAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position < 0) {
                return
            }
            val bean = adapter.getItem(position) as PHI1100
            if (bean!!.isFollow() != 0) {
                return
            }
            if (AccountPrefs.isLoggedIn()) {
                holder.follow(adapter, bean, holder.itemView)
                return
            }
            ActivityNavigator.startLogin(holder.itemView.context)
        }

        /**
         * Acts only on a followed bean. Without a fragmentManager it returns before the login
         * check, so nothing happens even for a logged-out user.
         */
        private fun onUnfollowClick(holder: FollowUserHolder, adapter: FragmentAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position < 0) {
                return
            }
            val bean = adapter.getItem(position) as PHI1100
            if (bean!!.isFollow() != 1) {
                return
            }
            val fragmentManager = adapter.fragmentManager ?: return
            if (AccountPrefs.isLoggedIn()) {
                val callback = FollowLoginCallback(holder, adapter, bean)
                PromptDialog.launcher.show(fragmentManager, callback)
                return
            }
            ActivityNavigator.startLogin(holder.itemView.context)
        }

        /**
         * Opens the personal homepage using the bean's childAccountId and accountType, and only
         * does so while the holder has an adapter position.
         */
        private fun onItemClick(holder: FollowUserHolder, adapter: FragmentAdapter, view: View) {
            if (holder.bindingAdapterPosition > -1) {
                val bean = adapter.getItem(holder.bindingAdapterPosition) as PHI1100
                ActivityNavigator.startPersonalHomepage(view.context, bean!!.childAccountId, bean.accountType)
            }
        }

        /**
         * Both the bean and the view are asserted non-null before unfollow is called.
         */
        fun onFollowLoginSuccess(holder: FollowUserHolder, adapter: FragmentAdapter, bean: PHI1100?, view: View?) {
            holder.unfollow(adapter, bean!!, view!!)
        }
    }

    /**
     * Runs once per holder: it builds the avatar placeholder options reused on every bind and
     * attaches the follow, unfollow and row click listeners.
     */
    init {
        placeholderOptions = RequestOptions().placeholder(R.drawable.default_person_avatar)
        val tvFollow: AppCompatTextView = itemView.findViewById(R.id.tv_follow)
        tvFollow.setOnClickListener { view: View -> onFollowClick(this@FollowUserHolder, adapter, view) }
        val tvUnfollow: AppCompatTextView = itemView.findViewById(R.id.tv_unfollow)
        tvUnfollow.setOnClickListener { view: View -> onUnfollowClick(this@FollowUserHolder, adapter, view) }
        itemView.setOnClickListener { view: View -> onItemClick(this@FollowUserHolder, adapter, view) }
    }
}
