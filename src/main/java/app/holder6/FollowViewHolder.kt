/*
 * Renders one followed or suggested account in a list and lets the user follow or unfollow it from
 * the row. The row's follow state lives in the RCA0100 bean as a FollowState ordinal, and that
 * same number picks the child shown by the status ViewAnimator. A tap on the status area first
 * moves the bean to a pending state and redraws it, then posts the request. A callback later sets
 * the final state from the response and redraws the row only if this holder still shows that same
 * bean. On success it also broadcasts the new state.
 */
package app.holder6

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.host.BaseRecyclerAdapter as ItemAdapter
import app.adapter6.SingleTypeAdapter
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.model.BorderHolder as ListItem
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.rca.RCA0100
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

class FollowViewHolder(itemView: View, adapter: SingleTypeAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Placeholder drawable shown while the avatar loads; the same options object is reused for
     * every load by this holder.
     */
    private val options = RequestOptions().placeholder(R.drawable.shape_placeholder) as RequestOptions

    init {
        itemView.setOnClickListener { v -> onItemClick(this, adapter, v) }
        // The status animator has its own listener, so taps on it toggle follow rather than
        // opening the homepage through the row listener.
        itemView.findViewById<ViewAnimator>(R.id.app_status_layout).setOnClickListener { v -> onFollowClick(this, adapter, itemView, v) }
    }

    private fun onItemClick(holder: FollowViewHolder, adapter: SingleTypeAdapter, view: View) {
        // bindingAdapterPosition is negative while the holder is unbound or its item is being
        // removed, so such clicks are dropped.
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            val bean = adapter.getItem(position) as RCA0100

            ActivityNavigator.startPersonalHomepage(view.context, bean.id, bean.accountType)
        }
    }

    private fun onFollowClick(holder: FollowViewHolder, adapter: SingleTypeAdapter, layout: View, view: View) {
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            // A logged-out user is sent to login, and the bean's state is left unchanged.
            val loggedIn = AccountPrefs.isLoggedIn()
            if (loggedIn) {
                val bean = adapter.getItem(position) as RCA0100
                // Only the two settled states start a request. For example, 0 (未关注) becomes 2
                // (关注中). A tap while the state is 2 or 3 matches neither branch, so it is ignored
                // until the pending request resolves.
                val displayedChild = bean.isFollow()
                if (displayedChild == FollowState.未关注.ordinal) {
                    bean.setFollow(FollowState.关注中.ordinal)
                    // The bean is changed and redrawn before the request, so the pending child
                    // appears at once instead of after the network round trip.
                    holder.bindAccount(bean, holder.bindingAdapterPosition, adapter)
                    holder.followAccount(layout, adapter, bean)
                } else if (displayedChild == FollowState.已关注.ordinal) {
                    bean.setFollow(FollowState.取消关注中.ordinal)
                    holder.bindAccount(bean, holder.bindingAdapterPosition, adapter)
                    holder.unfollowAccount(layout, adapter, bean)
                }
            } else {
                ActivityNavigator.startLogin(view.context)
            }
        }
    }

    private fun followAccount(layout: View, adapter: SingleTypeAdapter, account: RCA0100) {
        // Following passes true and unfollowing passes false for the URL. Both send the body
        // {"accountId": id}.
        val url = ApiUrls.followAccountUrl(true)
        val `object` = JSONObject()
        `object`["accountId"] = account.id
        // The callback carries the bean, holder and adapter, so the result can be applied after
        // the holder has been scrolled or rebound.
        HttpRequests.postJsonWithPayload(url, `object`.toJSONString(), FollowRequestCallback(layout, account, this, adapter))
    }

    private fun unfollowAccount(layout: View, adapter: SingleTypeAdapter, account: RCA0100) {
        val url = ApiUrls.followAccountUrl(false)
        val `object` = JSONObject()
        `object`["accountId"] = account.id
        HttpRequests.postJsonWithUid(url, `object`.toJSONString(), UnfollowRequestCallback(layout, account, this, adapter))
    }

    override fun bind(item: ListItem, position: Int, adapter: ItemAdapter) {
        bindAccount(item as RCA0100, position, adapter as SingleTypeAdapter)
    }

    /**
     * The position and adapter parameters are not read here. Every field is drawn from the bean
     * alone.
     */
    fun bindAccount(bean: RCA0100, position: Int, @Suppress("UNUSED_PARAMETER") adapter: SingleTypeAdapter) {
        val imageView = getView(R.id.app_center_avatar) as CircleImageView
        val detailsView = getView(R.id.app_center_details) as AppCompatTextView
        val accountNameView = getView(R.id.app_account_name) as TextView
        val tWorksView = getView(R.id.app_total_works) as TextView
        val tViewsView = getView(R.id.app_total_views) as TextView
        val statusLayout = getView(R.id.app_status_layout) as ViewAnimator

        detailsView.text = bean.details
        accountNameView.text = bean.accountName
        tWorksView.text = bean.totalWorks.toString()
        tViewsView.text = bean.totalViews.toString()

        // The stored state is used directly as the child index, so the layout's children must
        // follow enum order. For example, 3 (取消关注中) shows the fourth child.
        statusLayout.displayedChild = bean.isFollow()
        // Details are hidden when the text is null or empty, so the row takes no space for them.
        detailsView.visibility = if (TextUtils.isEmpty(bean.details)) View.GONE else View.VISIBLE
        // Glide is given the application context rather than the view's context.
        Glide.with(CnkiApplication.getAppContext())
            .load(ApiUrls.fileViewPathUrl(bean.avatarImage))
            .apply(options)
            .into(imageView)
    }

    /**
     * Identity (===) checks that the holder still shows this very bean. If the holder was recycled
     * to another row, only the bean changes, and that other row is not redrawn with this account's
     * data.
     */
    private fun rebindIfShowing(account: RCA0100, adapter: SingleTypeAdapter) {
        val position = bindingAdapterPosition
        if (position >= 0 && adapter.getItem<ListItem>(position) === account) {
            bindAccount(account, position, adapter)
        }
    }

    // Ordinals double as the child index of the follow-status ViewAnimator.
    enum class FollowState {
        /**
         * Ordinals 0 to 3 in this order are what setFollow stores and what the animator displays,
         * so reordering these changes both.
         */
        未关注, 已关注, 关注中, 取消关注中
    }

    /**
     * Settles a follow request. Any failure returns the bean to 未关注 (0), and success sets it to
     * 已关注 (1).
     */
    class FollowRequestCallback(view: View, private val account: RCA0100, private val holder: FollowViewHolder, private val adapter: SingleTypeAdapter) : ActivityAwareCallback(view) {
        override fun onError(e: Exception) {
            // On a transport failure the bean goes back to its state before the tap, is redrawn,
            // and a toast is shown.
            account.setFollow(FollowState.未关注.ordinal)
            holder.rebindIfShowing(account, adapter)
            ToastUtils.showShort(holder.itemView.context, "关注失败")
        }

        override fun parseResponse(code: Int, headers: Headers?, body: String?) {
            val json = JSON.parseObject(body)
            // Success is judged by the body's own "code" field, not by the HTTP code parameter. An
            // HTTP 200 whose body carries code 500 still reverts the bean and shows the server's
            // msg.
            val code2 = json.getIntValue("code")
            val msg: String? = json.getString("msg")
            if (code2 == 200) {
                account.setFollow(FollowState.已关注.ordinal)
                // The broadcast is sent after setFollow, so it carries 1.
                AppBroadcasts.sendFocusStateChanged(account.id, account.isFollow())
                holder.rebindIfShowing(account, adapter)
            } else {
                account.setFollow(FollowState.未关注.ordinal)
                holder.rebindIfShowing(account, adapter)
                ToastUtils.showShort(holder.itemView.context, msg)
            }
        }
    }

    /**
     * Mirrors FollowRequestCallback for unfollowing and also logs the raw body. Failure restores
     * 已关注 (1), and success sets 未关注 (0).
     */
    class UnfollowRequestCallback(view: View, private val account: RCA0100, private val holder: FollowViewHolder, private val adapter: SingleTypeAdapter) : ActivityAwareCallback(view) {
        override fun onError(e: Exception) {
            account.setFollow(FollowState.已关注.ordinal)
            holder.rebindIfShowing(account, adapter)
            ToastUtils.showShort(holder.itemView.context, "取消关注失败")
        }

        override fun parseResponse(code: Int, headers: Headers?, body: String?) {
            Logger.log(body)
            val json = JSON.parseObject(body)
            val code2 = json.getIntValue("code")
            val msg: String? = json.getString("msg")
            if (code2 == 200) {
                account.setFollow(FollowState.未关注.ordinal)
                // The broadcast is sent after setFollow, so it carries 0.
                AppBroadcasts.sendFocusStateChanged(account.id, account.isFollow())
                holder.rebindIfShowing(account, adapter)
            } else {
                account.setFollow(FollowState.已关注.ordinal)
                holder.rebindIfShowing(account, adapter)
                ToastUtils.showShort(holder.itemView.context, msg)
            }
        }
    }
}
