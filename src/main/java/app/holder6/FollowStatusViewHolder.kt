/*
 * Binds a row showing an account (a title with an optional label, avatar, name and details) and a
 * follow toggle whose ViewAnimator child index is the bean's isFollow value. A click on the toggle
 * moves the bean to an in-progress FollowState, rebinds, and posts follow or unfollow. The
 * response sets the final state on the bean and rebinds only if this holder still shows that same
 * bean. FollowState ordinals serve both as the stored isFollow values and as the animator child
 * indices, so their order must match the layout's children.
 */
package app.holder6

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.TypedItemAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ResponseCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.ada.ADA0102
import com.lanvarix.mark.library.MarkTextView
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.Headers

class FollowStatusViewHolder(itemView: View, adapter: TypedItemAdapter) : CachedViewHolder(itemView, adapter) {

    private val avatarOptions = RequestOptions().placeholder(2131235216)

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindAccount(item as ADA0102, position, adapter as TypedItemAdapter)
    }

    fun bindAccount(bean: ADA0102, position: Int, adapter: TypedItemAdapter) {
        val title = itemView.findViewById<MarkTextView>(2131362301)
        val avatar = itemView.findViewById<CircleImageView>(2131362299)
        val description = itemView.findViewById<AppCompatTextView>(2131362295)
        val accountName = itemView.findViewById<TextView>(2131362294)
        val followStateAnimator = itemView.findViewById<ViewAnimator>(2131362297)
        // The second argument is a non-empty label only when isCourseware is 1.
        title.g(bean.title, if (bean.isCourseware == 1) "精品" else "", 2131560527)
        title.paint.isFakeBoldText = true
        description.text = bean.details
        accountName.text = bean.accountName
        // isFollow must be a FollowState ordinal from 0 to 3 because it selects the animator child
        // directly. For example, 2 (关注中) shows the in-progress child.
        followStateAnimator.displayedChild = bean.isFollow
        // TextUtils.isEmpty treats null and an empty string alike, so missing details collapse the
        // view and free its space.
        description.visibility = if (TextUtils.isEmpty(bean.details)) View.GONE else View.VISIBLE
        Glide.with(CnkiApplication.getAppContext()).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(avatar)
    }

    /**
     * Guards late responses, since the holder may have been recycled. The row is rebound only if
     * its current item is this exact bean instance; otherwise only the bean's field changes, and
     * the next bind shows it.
     */
    private fun rebindIfCurrent(bean: ADA0102, adapter: TypedItemAdapter) {
        val position = bindingAdapterPosition
        if (position >= 0 && adapter.getItem<BorderHolder>(position) === bean) {
            bindAccount(bean, position, adapter)
        }
    }

    private fun follow(adapter: TypedItemAdapter, bean: ADA0102) {
        val url = ApiUrls.followAccountUrl(true)
        val json = JSONObject()
        json["accountId"] = bean.accountId
        HttpRequests.postJsonWithPayload(url, json.toJSONString(), object : ResponseCallback<String>() {

            override fun onFailure(e: Exception) {
                // A failed follow restores 未关注 (0) so the toggle can be clicked again.
                bean.isFollow = FollowState.未关注.ordinal
                this@FollowStatusViewHolder.rebindIfCurrent(bean, adapter)
                ToastUtils.showShort(itemView.context, "关注失败")
            }

            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                if (code == 200) {
                    bean.isFollow = FollowState.已关注.ordinal
                    rebindIfCurrent(bean, adapter)
                } else {
                    bean.isFollow = FollowState.未关注.ordinal
                    rebindIfCurrent(bean, adapter)
                    // A reply other than 200 reverts the state and shows the server's msg.
                    ToastUtils.showShort(itemView.context, msg)
                }
            }

        })
    }

    private fun unfollow(adapter: TypedItemAdapter, bean: ADA0102) {
        val url = ApiUrls.followAccountUrl(false)
        val json = JSONObject()
        json["accountId"] = bean.accountId
        HttpRequests.postJsonWithUid(url, json.toJSONString(), object : ResponseCallback<String>() {

            override fun onFailure(e: Exception) {
                // A failed unfollow restores 已关注 (1), the followed state.
                bean.isFollow = FollowState.已关注.ordinal
                this@FollowStatusViewHolder.rebindIfCurrent(bean, adapter)
                ToastUtils.showShort(itemView.context, "取消关注失败")
            }

            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                Logger.log(response)
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                if (code == 200) {
                    bean.isFollow = FollowState.未关注.ordinal
                    rebindIfCurrent(bean, adapter)
                } else {
                    bean.isFollow = FollowState.已关注.ordinal
                    rebindIfCurrent(bean, adapter)
                    ToastUtils.showShort(itemView.context, msg)
                }
            }

        })
    }

    /**
     * Declaration order fixes the ordinals 0 to 3 used as isFollow values and as animator
     * children; reordering the constants changes both.
     */
    enum class FollowState {
        未关注, 已关注, 关注中, 取消关注中;
    }

    companion object {
        private fun onAccountClick(viewHolder: FollowStatusViewHolder, adapter: TypedItemAdapter, view: View) {
            val position = viewHolder.bindingAdapterPosition
            if (position < 0) return
            val bean = adapter.getItem(position) as ADA0102
            ActivityNavigator.startPersonalHomepage(view.context, bean.accountId, bean.accountType)
        }

        private fun onFollowToggle(viewHolder: FollowStatusViewHolder, adapter: TypedItemAdapter, view: View) {
            val position: Int = viewHolder.getBindingAdapterPosition()
            if (position >= 0) {
                if (AccountPrefs.isLoggedIn()) {
                    val bean = adapter.getItem(position) as ADA0102
                    val isFollow: Int = bean.isFollow
                    // Only the two settled states start a request. While the bean is 关注中 or 取消关注中
                    // (2 or 3), clicks fall through both branches, so no second request is sent.
                    if (isFollow == FollowState.未关注.ordinal) {
                        bean.isFollow = FollowState.关注中.ordinal
                        // Rebinding before the request shows the in-progress child at once.
                        viewHolder.bindAccount(bean, viewHolder.getBindingAdapterPosition(), adapter)
                        viewHolder.follow(adapter, bean)
                    } else if (isFollow == FollowState.已关注.ordinal) {
                        bean.isFollow = FollowState.取消关注中.ordinal
                        viewHolder.bindAccount(bean, viewHolder.getBindingAdapterPosition(), adapter)
                        viewHolder.unfollow(adapter, bean)
                    }
                } else {
                    // A logged-out user is sent to login and the bean is left unchanged.
                    ActivityNavigator.startLogin(view.context)
                }
            }
        }
    }

    init {
        // Tapping the container opens the account's homepage, while tapping the animator toggles
        // the follow state.
        itemView.findViewById<ConstraintLayout>(2131362300).setOnClickListener { view -> onAccountClick(this@FollowStatusViewHolder, adapter, view) }
        itemView.findViewById<ViewAnimator>(2131362297).setOnClickListener { view -> onFollowToggle(this@FollowStatusViewHolder, adapter, view) }
    }
}
