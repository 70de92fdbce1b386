/*
 * Shows the signed-in user's header and a list of automatic renewal services fetched from the
 * server, and lets the user expand each entry, claim its reward or cancel the renewal. init
 * registers a login broadcast receiver and calls loadData, which sends the user id and switches
 * the view animator between loading, content, failure and logged-out children. On success it
 * replaces renewList and calls bindView. The inner RenewAdapter reads renewList directly, and its
 * row action button leads through showRewardDialog to receiveReward or cancelRenew. Each of those
 * is a JSON POST that shows one shared loading dialog until the response or error arrives.
 */
package com.drarorel.client.core.vip.main

import com.bumptech.glide.request.RequestOptions
import statusbar.StatusBarHelper
import app.util.StringUtils
import app.util.ViewAnimatorUtils
import app.util.ReceiverUtils
import app.util.ColorHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.activity.ActivityNavigator
import app.account2.AccountPrefs
import app.binding.ProfileHeaderBinding
import app.dialog11.ConfirmCancelDialog
import app.dialog11.ConfirmDialog
import app.dialog11.SimpleCancelDialog
import app.dialog11.SimpleDialog
import app.icon.ThumbnailPaths
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.arm.ARM0100
import com.drarorel.client.core.base.main.BaseActivity
import okhttp3.Headers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import log.Logger
import java.io.File
import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.Locale

class AutoRenewManageActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ProfileHeaderBinding
    private lateinit var inAnimation: Animation
    private lateinit var outAnimation: Animation
    /**
     * lateinit, so init must have registered it before onDestroy unregisters it.
     */
    private lateinit var receiver: LoginSuccessReceiver
    /**
     * Created lazily by showLoading and reused for every later request; stays null until the first
     * cancel or claim.
     */
    private var loadingDialog: LoadingController? = null
    private var adapter: RenewAdapter? = null
    /**
     * Single source for the adapter: loadData replaces the whole list, while removeRenewItem and
     * receiveReward change it in place. The adapter always reads this property, so a reassignment
     * is seen on its next bind.
     */
    private var renewList = mutableListOf<ARM0100>()

    /**
     * Avatar precedence: a local icon file for the real name if it exists on disk, else the fixed
     * resource when no avatar URL is stored, else the URL with that same resource as placeholder.
     */
    private fun bindUserInfo() {
        val path: String? = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginRealName())
        if (!StringUtils.isEmpty(path) && File(path).exists()) {
            // The local file is loaded with no memory or disk cache, so a file replaced at the
            // same path shows its new content on the next load.
            Glide.with(this).load(File(path)).skipMemoryCache(true).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.avatarView)
        } else if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
            binding.avatarView.setImageResource(2131233113)
        } else {
            Glide.with(this).load(AccountPrefs.getUserAvatar())
                .apply(RequestOptions().placeholder(2131233113))
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.avatarView)
        }

        binding.titleView.setText(AccountPrefs.getLoginRealName())
    }

    /**
     * Called after every successful load or removal; refreshes the header and subtitle, shows the
     * content child and either creates the adapter once or calls Q on the list view.
     */
    private fun bindView() {
        if (AccountPrefs.isLoggedIn()) {
            bindUserInfo()
        }

        // An empty list still shows the content child, only with the "no renewal service yet"
        // subtitle and no rows.
        binding.subtitleView.setText(if (renewList.isEmpty()) "暂未开通续费服务" else "您已开通以下自动续费服务")
        ViewAnimatorUtils.showChild(binding.animatorView, 1)
        if (adapter == null) {
            adapter = RenewAdapter()
            binding.monitorView.setAdapter(adapter)
            binding.monitorView.setLayoutManager(LinearLayoutManager(this))
        } else {
            binding.monitorView.Q()
        }
    }

    private fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    private fun loadAnimations() {
        inAnimation = AnimationUtils.loadAnimation(this, 2130772002)
        outAnimation = AnimationUtils.loadAnimation(this, 2130772003)
    }

    private fun initStatusBar() {
        StatusBarHelper.setup(this)
    }

    private fun initView() {
        bindUserInfo()
        // Tapping this view retries loadData, for example after the failure child is shown.
        binding.dividerView.setOnClickListener(View.OnClickListener { loadData() })
    }

    private fun showLoadEmpty() {
        // 加载失败
        ViewAnimatorUtils.showChild(binding.animatorView, 2)
    }

    /**
     * Listens for the login-success action so a user who logs in elsewhere gets the list reloaded
     * without reopening this screen.
     */
    private fun registerLoginReceiver() {
        val filter = IntentFilter()
        receiver = LoginSuccessReceiver()
        filter.addAction("com.drarorel.client.user.login.success")
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }


    inner class LoginSuccessReceiver : BroadcastReceiver() {
        /**
         * Any other action is ignored, and a null action skips the when entirely.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.getAction() != null) {
                when (intent.getAction()) {
                    "com.drarorel.client.user.login.success" -> {
                        loadData() // 登录成功后重新从服务器获取数据
                    }
                }
            }
        }
    }

    /**
     * Animator children used here and in bindView: 0 while loading, 1 for content, 2 on failure, 3
     * when logged out; a logged-out user gets no request.
     */
    private fun loadData() {
        val isLogin: Boolean = AccountPrefs.isLoggedIn()
        if (!isLogin) {
            // 未登录
            ViewAnimatorUtils.showChild(binding.animatorView, 3)
            return
        }
        // 加载中
        ViewAnimatorUtils.showChild(binding.animatorView, 0)

        val map = LinkedHashMap<String, Any>()
        map["IdenID"] = AccountPrefs.getLoginUid()
        Logger.debug("自动续费请求参数" + JSON.toJSONString(map))
        // Success is judged by the "errorcode" field, unlike the cancel and claim calls, which
        // read "code".
        HttpRequests.requestWithParams(ApiUrls.userAgreementUrl(), map,
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception) {
                    Logger.debug(e.message)
                    showLoadEmpty()
                }

                override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                    Logger.debug("自动续费" + response)
                    val jsonObject: JSONObject = JSON.parseObject(response)
                    val code: Int = jsonObject.getIntValue("errorcode")
                    val rows: JSONArray? = jsonObject.getJSONArray("rows")
                    if (code == 200) {
                        // A missing or empty rows array becomes an empty list, so bindView shows
                        // the empty subtitle rather than the failure child.
                        if (rows != null && !rows.isEmpty()) {
                            renewList = JSON.parseArray(rows.toJSONString(), ARM0100::class.java)
                        } else {
                            renewList = mutableListOf()
                        }
                        bindView()
                    } else {
                        showLoadEmpty()
                    }
                }
            })
    }

    /**
     * Reuses the existing controller if present, so repeated calls do not stack several loading
     * dialogs.
     */
    private fun showLoading(fragmentManager: FragmentManager) {
        if (loadingDialog == null) {
            loadingDialog = LoadingController(fragmentManager)
        }
        loadingDialog!!.showWithMessage("")
    }

    inner class RenewAdapter : RecyclerView.Adapter<RenewAdapter.RenewViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenewViewHolder {
            return RenewViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(2131560552, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RenewViewHolder, position: Int) {
            bindItem(holder, position)
        }

        override fun getItemCount(): Int {
            return renewList.size
        }

        /**
         * Expand state lives on the bean rather than the holder, so a recycled view shows each
         * entry's own state when rebound.
         */
        fun bindItem(holder: RenewViewHolder, position: Int) {
            val arm: ARM0100 = renewList[position]
            holder.titleText.setText(arm.getTitle())
            holder.renewNameText.setText(arm.getRenewName())
            holder.executeTimeText.setText(arm.getExecuteTime())
            holder.priceText.setText(formatPrice(arm.getPrice()) + "元")
            // WECHAT is tested before ALIPAY, case-insensitively; for example a signSpID of
            // "wechat_app" shows the WeChat label, and an id with neither word leaves the label
            // blank.
            if (arm.getSignSpID().uppercase(Locale.ROOT).contains("WECHAT")) {
                holder.payTypeText.setText("微信支付")
            } else if (arm.getSignSpID().uppercase(Locale.ROOT).contains("ALIPAY")) {
                holder.payTypeText.setText("支付宝支付")
            } else {
                holder.payTypeText.setText("")
            }
            holder.nextRenewText.setText("下次续费" + formatPrice(arm.getPrice()) + "元将得")
            holder.rewardPacketDaysText.setText(arm.getRewardPacketDays())
            holder.rewardPacketNameText.setText(arm.getRewardPacketName())
            holder.rewardDaysText.setText(arm.getRewardDays())

            updateExpandState(holder, position, arm)
            // The listener captures the position from bind time; beginDelayedTransition animates
            // the detail layout's visibility change.
            holder.container.setOnClickListener(View.OnClickListener {
                arm.setExpand(!arm.isExpand())
                TransitionManager.beginDelayedTransition(holder.detailLayout)
                updateExpandState(holder, position, arm)
            })

            // isReceive 0 means not yet claimed and hides the received block; any other value
            // shows it, which is what receiveReward sets with 1.
            if (arm.isReceive() == 0) {
                holder.receivedContainer.setVisibility(View.GONE)
            } else {
                holder.receivedContainer.setVisibility(View.VISIBLE)
            }
        }


        /**
         * Divider rules: the last row collapsed hides all three; last row expanded shows first and
         * bottom; other rows collapsed show only first; other rows expanded show first and last.
         */
        fun updateExpandState(holder: RenewViewHolder, position: Int, bean: ARM0100) {
            holder.expandIcon.setImageResource(if (bean.isExpand()) 2131232567 else 2131232566)
            holder.detailLayout.setVisibility(if (bean.isExpand()) View.VISIBLE else View.GONE)
            val isLast: Boolean = position == renewList.size - 1
            holder.firstDivider.setVisibility(if (isLast && !bean.isExpand()) View.GONE else View.VISIBLE)
            holder.lastDivider.setVisibility(if (!isLast && bean.isExpand()) View.VISIBLE else View.GONE)
            holder.bottomDivider.setVisibility(if (isLast && bean.isExpand()) View.VISIBLE else View.GONE)
        }

        inner class RenewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.container)
            val titleText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.titleTextView)
            val expandIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.expandIcon)
            val detailLayout: LinearLayoutCompat = itemView.findViewById<LinearLayoutCompat>(R.id.detailLayout)
            val renewNameText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.renewNameText)
            val executeTimeText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.exeTimeText)
            val priceText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.priceText)
            val payTypeText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.payTypeText)
            val firstDivider: View = itemView.findViewById<View>(R.id.dividerFirst)
            val lastDivider: View = itemView.findViewById<View>(R.id.dividerLast)
            val bottomDivider: View = itemView.findViewById<View>(R.id.dividerBottom)
            val actionButton: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.actionButton)
            val nextRenewText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.nextRenewText)
            val receivedContainer: LinearLayoutCompat =
                itemView.findViewById<LinearLayoutCompat>(R.id.receivedContainer)
            val rewardPacketNameText: AppCompatTextView =
                itemView.findViewById<AppCompatTextView>(R.id.rewardPacketNameText)
            val rewardDaysText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.rewardDaysText)
            val rewardPacketDaysText: AppCompatTextView =
                itemView.findViewById<AppCompatTextView>(R.id.rewardPacketDaysText)
            val tipText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.remindText)

            /**
             * Holder setup runs once per created view, not on each bind, since the listener and
             * tip text do not depend on the position.
             */
            init {
                actionButton.setOnClickListener(View.OnClickListener {
                    // bindingAdapterPosition is read at click time and is -1 when the holder is no
                    // longer bound, so a click during removal does nothing.
                    if (bindingAdapterPosition >= 0) {
                        showRewardDialog(renewList.get(bindingAdapterPosition))
                    }
                })

                // The text has 26 characters; index 10 is the character right after the full-width
                // comma, so the span colours the whole cancellation warning clause up to the end.
                val spannable = SpannableString("下次续费奖励将到账，若取消自动续费以上奖励将全部失效")
                spannable.setSpan(
                    ForegroundColorSpan(ColorHelper.getColor(itemView.getContext(), 2131100202)),
                    10,
                    26,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tipText.setText(spannable)
            }
        }
    }

    /**
     * Removes by equality from renewList after a confirmed cancellation, then bindView updates the
     * subtitle, which becomes the empty message if this was the last entry.
     */
    fun removeRenewItem(bean: ARM0100) {
        SimpleDialog.showDialog(getSupportFragmentManager())
        renewList.remove(bean)
        bindView()
    }

    /**
     * Request keys here are capitalised ("SignCode", "IdenID"), while receiveReward sends
     * lower-case keys to its endpoint.
     */
    fun cancelRenew(bean: ARM0100) {
        val json = JSONObject()
        json.put("SignCode", bean.getSignCode())
        json.put("IdenID", AccountPrefs.getLoginUid())
        val bodyJson: String = JSON.toJSONString(json)
        Logger.debug("取消自动续费$bodyJson")

        showLoading(getSupportFragmentManager())
        HttpRequests.postJsonWithPayload(
            ApiUrls.cancelRenewalUrl(), bodyJson,
            object : ActivityAwareCallback(this@AutoRenewManageActivity) {
                // The loading dialog is hidden on both error and response; only a code of 200
                // removes the entry, other codes leave the list as it was.
                override fun onError(e: Exception) {
                    hideLoading()
                }

                override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                    hideLoading()
                    Logger.debug("取消自动续费$response")
                    val jsonObject: JSONObject = JSON.parseObject(response)
                    val code: Int = jsonObject.getIntValue("code")
                    if (code == 200) {
                        removeRenewItem(bean)
                    }
                }
            })
    }

    /**
     * Both branches offer cancellation through onCancel; only an unclaimed entry (isReceive 0)
     * offers the claim path, which goes through a second ConfirmDialog before receiveReward runs.
     */
    fun showRewardDialog(bean: ARM0100) {
        if (bean.isReceive() != 0) {
            SimpleCancelDialog.showDialog(getSupportFragmentManager(), object : SimpleCancelDialog.CancelCallback {
                override fun onConfirm() {
                    // 确认按钮无操作
                }

                override fun onCancel() {
                    cancelRenew(bean)
                }
            })
        } else {
            ConfirmCancelDialog.showDialog(
                getSupportFragmentManager(), bean.getRewardPacketName(), bean.getRewardDays(),
                object : ConfirmCancelDialog.CancelCallback {
                    override fun onConfirm() {
                        ConfirmDialog.showDialog(
                            getSupportFragmentManager(), bean.getRewardPacketName(), bean.getRewardDays(),
                            { receiveReward(bean) })
                    }

                    override fun onCancel() {
                        cancelRenew(bean)
                    }
                })
        }
    }

    /**
     * Sends the sign code, user id, user name, service id and bound mobile number to claim the
     * reward for this entry.
     */
    fun receiveReward(bean: ARM0100) {
        val json = JSONObject()
        json.put("signCode", bean.getSignCode())
        json.put("idenID", AccountPrefs.getLoginUid())
        json.put("userName", AccountPrefs.getLoginUserName())
        json.put("serviceID", bean.getServiceID())
        json.put("userMobile", AccountPrefs.getBindMobile())
        val bodyJson: String = JSON.toJSONString(json)
        Logger.debug("自动续费领取奖励$bodyJson")

        showLoading(getSupportFragmentManager())
        HttpRequests.postJsonWithPayload(
            ApiUrls.reserveRenewalUrl(), bodyJson,
            object : ActivityAwareCallback(this@AutoRenewManageActivity) {
                override fun onError(e: Exception) {
                    hideLoading()
                }

                override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                    hideLoading()
                    Logger.debug("自动续费领取奖励$response")
                    val jsonObject: JSONObject = JSON.parseObject(response)
                    val code: Int = jsonObject.getIntValue("code")
                    // On code 200 the bean in renewList is marked received, so its next bind shows
                    // the received block and showRewardDialog takes the already-claimed branch.
                    if (code == 200) {
                        bean.setReceive(1)
                        binding.monitorView.Q()
                    }
                }
            })
    }

    /**
     * Order matters: the receiver is registered before the first load, and initView wires the
     * retry click before loadData may show the failure child. binding must already exist from
     * initContentView.
     */
    override fun init() {
        initStatusBar()
        registerLoginReceiver()

        loadAnimations()
        initView()
        loadData()
    }

    override fun initContentView() {
        // Click handler is this activity, so clicks wired in the layout arrive in onClick.
        binding = DataBindingUtil.setContentView<ProfileHeaderBinding>(this, 2131558797)
        binding.setClickHandler(this)
    }

    /**
     * Drops trailing zeros and avoids exponent notation: "12.50" gives "12.5", "100.00" gives
     * "100". A value BigDecimal cannot parse is returned unchanged.
     */
    fun formatPrice(raw: String): String {
        return try {
            val decimal: BigDecimal = BigDecimal(raw)
            decimal.stripTrailingZeros().toPlainString()
        } catch (ignored: NumberFormatException) {
            raw
        }
    }

    /**
     * Both handled ids close the activity; clicks on any other view are ignored.
     */
    override fun onClick(v: View) {
        val id: Int = v.getId()
        if (id == R.id.logo) {
            ActivityNavigator.finish(this)
        } else if (id == R.id.tv_more_setting) {
            ActivityNavigator.finish(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverUtils.unregisterLocalReceiver(this, receiver)
    }
}
