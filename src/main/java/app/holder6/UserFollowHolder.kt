/*
 * Shows one user in a follow list, with a ViewAnimator whose displayed child reflects the follow
 * state, and sends follow or unfollow requests when that control is tapped. The state lives in the
 * USA1100 bean as a FollowState ordinal. A tap moves it to a pending ordinal and rebinds. The
 * request callback then sets a settled ordinal and rebinds only if the holder still shows that
 * bean. Click handlers are wired once in init through companion functions that find the item when
 * tapped.
 */
package app.holder6

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.ResultAdapter
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import com.bumptech.glide.request.RequestOptions
import app.location.AppUtils.Companion as AppUtils
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.usa.USA1100
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers
import java.net.HttpURLConnection

@SuppressLint("NonConstantResourceId")
class UserFollowHolder(itemView: View, adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Built once per holder and applied to every avatar load, so the placeholder shows while a
     * reused row loads the new user's image.
     */
    private val placeholderOptions = RequestOptions().placeholder(R.drawable.shape_placeholder_avatar)

    init {
        itemView.setOnClickListener { view -> openUserProfile(this, adapter, view) }
        // Taps on the follow control are handled apart from taps on the row, which open the
        // profile.
        itemView.findViewById<ViewAnimator>(R.id.va_user_follow_state_cafb).setOnClickListener { view ->
            onFollowClick(this, adapter, itemView, view)
        }
    }

    fun bindUser(bean: USA1100, position: Int, adapter: ResultAdapter) {
        val ivAvatar = getView(R.id.iv_avatar_cafb) as CircleImageView
        val tvDetails = getView(R.id.tv_shenfen_caf) as AppCompatTextView
        val tvName: TextView = getView(R.id.tv_name_cafb) as AppCompatTextView
        val tvWorks: TextView = getView(R.id.tv_works_cafb) as AppCompatTextView
        val tvViews: TextView = getView(R.id.tv_views_cafb) as AppCompatTextView
        val vaFollow = getView(R.id.va_user_follow_state_cafb) as ViewAnimator
        val tvMineTag: View = getView(R.id.tv_mine_caf) as AppCompatTextView
        tvDetails.text = bean.details
        tvName.text = bean.accountName
        tvWorks.text = bean.totalWorks.toString()
        tvViews.text = AppUtils.formatCountShort(bean.totalViews)
        // The state ordinal is used directly as the child index, so the ViewAnimator's children
        // must follow FollowState order: 0 and 1 for the settled states, 2 and 3 for the pending
        // ones.
        vaFollow.displayedChild = bean.isFollow()
        tvDetails.visibility = if (TextUtils.isEmpty(bean.details)) View.GONE else View.VISIBLE
        Glide.with(CnkiApplication.getAppContext())
            .load(ApiUrls.fileViewPathUrl(bean.avatarImage))
            .apply(placeholderOptions)
            .into(ivAvatar)
        // These are reset before the own-account check because holders are reused. Without the
        // reset, a row that once showed the user's own account would keep the follow control
        // hidden.
        vaFollow.visibility = View.VISIBLE
        tvMineTag.visibility = View.GONE
        if (AccountPrefs.isLoggedIn() && !TextUtils.isEmpty(AccountPrefs.getUgcAccountId())) {
            // Account ids are compared as strings, with the bean's id converted through toString.
            if (AccountPrefs.getUgcAccountId() == bean.id.toString()) {
                vaFollow.visibility = View.GONE
                tvMineTag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ordinals are stored in the bean through setFollow and read back through isFollow. Reordering
     * the constants would change both the stored values and which ViewAnimator child is shown.
     */
    enum class FollowState {
        未关注,
        已关注,
        关注中,
        取消关注中,
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindUser(item as USA1100, position, adapter as ResultAdapter)
    }

    /**
     * A callback can arrive after the holder has been reused for another row. The identity check
     * redraws only when the holder still shows the bean this request changed. The bean itself has
     * already been updated either way.
     */
    private fun rebindIfCurrent(usa: USA1100, adapter: ResultAdapter) {
        val position = bindingAdapterPosition
        if (position >= 0 && adapter.getItem<BorderHolder>(position) === usa) {
            bindUser(usa, position, adapter)
        }
    }

    /**
     * Success means the JSON body's code field equals 200, not the HTTP status. On success the
     * state becomes 已关注 and a focus-state broadcast with 1 is sent. Any other code, or an error,
     * sets 未关注 and shows a toast with either the server's msg or a fixed text.
     */
    private fun sendFollow(adapter: ResultAdapter, usa: USA1100, view: View) {
        val url = ApiUrls.followAccountUrl(true)
        val body = JSONObject()
        body["accountId"] = usa.id
        HttpRequests.postJsonWithPayload(url, body.toJSONString(),
            object : ActivityAwareCallback(view) {
                override fun onError(e: Exception) {
                    usa.setFollow(FollowState.未关注.ordinal)
                    rebindIfCurrent(usa, adapter)
                    ToastUtils.showShort(view.context, "关注失败")
                }
                override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                    val obj = JSON.parseObject(body)
                    val code = obj.getIntValue("code")
                    val msg = obj.getString("msg")
                    if (code == HttpURLConnection.HTTP_OK) {
                        usa.setFollow(FollowState.已关注.ordinal)
                        AppBroadcasts.sendFocusStateChanged(usa.id, 1)
                        rebindIfCurrent(usa, adapter)
                    } else {
                        usa.setFollow(FollowState.未关注.ordinal)
                        rebindIfCurrent(usa, adapter)
                        ToastUtils.showShort(view.context, msg)
                    }
                }
            }
        )
    }

    /**
     * The reverse of sendFollow: success sets 未关注 and broadcasts 0, while failure or error
     * restores 已关注.
     */
    private fun sendUnfollow(adapter: ResultAdapter, usa: USA1100, view: View) {
        val url = ApiUrls.followAccountUrl(false)
        val body = JSONObject()
        body["accountId"] = usa.id
        HttpRequests.postJsonWithUid(url, body.toJSONString(),
            object : ActivityAwareCallback(view) {
                override fun onError(e: Exception) {
                    usa.setFollow(FollowState.已关注.ordinal)
                    rebindIfCurrent(usa, adapter)
                    ToastUtils.showShort(view.context, "取消关注失败")
                }
                override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                    Logger.log(body)
                    val obj = JSON.parseObject(body)
                    val code = obj.getIntValue("code")
                    val msg = obj.getString("msg")
                    if (code == HttpURLConnection.HTTP_OK) {
                        usa.setFollow(FollowState.未关注.ordinal)
                        AppBroadcasts.sendFocusStateChanged(usa.id, 0)
                        rebindIfCurrent(usa, adapter)
                    } else {
                        usa.setFollow(FollowState.已关注.ordinal)
                        rebindIfCurrent(usa, adapter)
                        ToastUtils.showShort(view.context, msg)
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Ignores taps while the holder has no position, then opens the profile with the user's id
         * and account type.
         */
        private fun openUserProfile(holder: UserFollowHolder, adapter: ResultAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position < 0) {
                return
            }
            val usa = adapter.getItem(position) as USA1100
            ActivityNavigator.startPersonalHomepage(view.context, usa.id, usa.accountType)
        }

        /**
         * Only the two settled states respond. A tap while the state is 关注中 or 取消关注中 does nothing,
         * so no second request starts before the first callback sets a settled state. The pending
         * state is drawn before the request is sent. Logged-out users go to login instead.
         */
        private fun onFollowClick(holder: UserFollowHolder, adapter: ResultAdapter, itemView: View, view: View) {
            val position = holder.bindingAdapterPosition
            if (position < 0) {
                return
            }
            if (AccountPrefs.isLoggedIn()) {
                val usa = adapter.getItem(position) as USA1100
                val follow = usa.isFollow()
                if (follow == FollowState.未关注.ordinal) {
                    usa.setFollow(FollowState.关注中.ordinal)
                    holder.bindUser(usa, holder.bindingAdapterPosition, adapter)
                    holder.sendFollow(adapter, usa, itemView)
                } else if (follow == FollowState.已关注.ordinal) {
                    usa.setFollow(FollowState.取消关注中.ordinal)
                    holder.bindUser(usa, holder.bindingAdapterPosition, adapter)
                    holder.sendUnfollow(adapter, usa, itemView)
                }
            } else {
                ActivityNavigator.startLogin(view.context)
            }
        }
    }
}
