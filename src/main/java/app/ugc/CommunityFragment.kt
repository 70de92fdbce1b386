/*
 * Shows the logged-in user's followed accounts, or a grid of recommended accounts when they follow
 * none, inside a ViewAnimator whose pages are switched by child index. onViewCreated registers a
 * local receiver and calls initView, which either shows the logged-out page or starts
 * loadFollowedAccounts. That request renders the followed page (a horizontal account row plus a
 * child ContentListFragment2) or falls through to loadRecommendAccounts. The same load path is
 * re-entered from the retry button, refresh, and login, logout or follow-state broadcasts.
 * FollowAdapter posts a follow or unfollow request for each grid cell and broadcasts each
 * successful change.
 */
package app.ugc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.AccountAdapter
import app.binding.TripleViewBinding
import app.broadcast.AppBroadcasts
import app.copy.ToastUtils
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.BCU.BCU0100
import com.drarorel.client.bean.CAI.CAI0100
import com.drarorel.client.bean.WFW.WFW0000
import com.google.android.material.appbar.AppBarLayout
import okhttp3.Headers

/**
 * Implements OnClickListener itself so the data-bound layout can use this one handler for its
 * buttons.
 */
class CommunityFragment : Fragment(), View.OnClickListener {
    /**
     * Created at most once by attachContentFragment; later renders of the followed page reuse it
     * and skip the fragment transaction.
     */
    private var contentFragment: ContentListFragment2? = null
    /**
     * Assigned only in showGridList, so it stays uninitialized until recommended accounts have
     * loaded once.
     */
    private lateinit var followAdapter: FollowAdapter
    /**
     * Created in registerLoginReceiver during onViewCreated and unregistered in onDestroyView, so
     * each view lifetime registers one new instance.
     */
    private lateinit var loginStatusReceiver: LoginStatusReceiver // 登录状态变化广播
    /**
     * Set through create or setListener; while it is null, tapping the more-accounts image does
     * nothing.
     */
    private var listener: OnSelectListener? = null

    private lateinit var binding: TripleViewBinding

    companion object Factory {
        /**
         * Attaches the selection listener before the fragment is added, so image_more_account taps
         * can reach the host.
         */
        fun create(listener: OnSelectListener) =
            CommunityFragment().apply {
                setListener(listener)
            }
    }

    /**
     * A null view or an id not listed here falls through with no effect.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when {
            // Shows child 0 again, the same state initView starts from, so the error page is
            // replaced while the new request runs.
            id == R.id.btn_retry -> { // 重试按钮
                ViewAnimatorUtils.showChild(binding.animator, 0)
                loadFollowedAccounts()
            }
            id == R.id.text_more_account -> { // 更多我关注的
                openNavigatorPage()
            }
            id == R.id.image_more_account -> { // 更多账号
                openBottomTab()
            }
            id == R.id.btn_login -> { // 登录按钮
                ActivityNavigator.startLogin(context)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wenku_follow,
            container, false
        )
        // Makes this fragment the click target for views the layout wires to clickListener, which
        // is how onClick receives the retry, login and more taps.
        binding.setClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in init, so broadcasts stop reaching a receiver whose
        // binding belongs to a destroyed view.
        ReceiverUtils.unregisterLocalReceiver(requireContext(), loginStatusReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    /** setup */
    private fun init() {
        // Registered before initView, so a login or follow broadcast that arrives during the first
        // load still triggers a reload.
        registerLoginReceiver()
        initView()
    }

    /** 初始化视图，根据登录状态加载 */
    private fun initView() {
        // Child 0 is shown while a request is pending; when nobody is logged in, child 4 replaces
        // it at once and no request is made.
        ViewAnimatorUtils.showChild(binding.animator, 0)
        if (AccountPrefs.isLoggedIn()) { // 检查登录状态
            loadFollowedAccounts()
        } else {
            ViewAnimatorUtils.showChild(binding.animator, 4)
        }
    }

    /** 加载异常页面 */
    private fun showLoadError() {
        ViewAnimatorUtils.showChild(binding.animator, 2)
    }

    /** 查询我关注的账户 */
    private fun loadFollowedAccounts() {
        val params = LinkedHashMap<String, String>()
        // This is the only query parameter, and it is sent with the fixed value shown.
        params["order"] = "2"

        HttpRequests.getWithParams(ApiUrls.followListAccountUrl(),
            params,
            object : ActivityAwareCallback(this@CommunityFragment) {
                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                    showLoadError()
                }

                override fun parseResponse(status: Int, headers: Headers?, body: String?) {
                    Logger.log(body)
                    // A missing code reads as 0 through getIntValue, so it goes to the error page
                    // like any other code that is not 200.
                    val result = JSON.parseObject(body)
                    if (result.getIntValue("code") == 200) {
                        // The total, not the size of the returned list, picks the branch. For
                        // example, total 0 switches to recommendations whatever the array holds,
                        // while total 12 renders the array as it is.
                        val totalCount = result.getJSONObject("data")
                            .getInteger("total")
                        // The nested data array is serialised and parsed again to get typed
                        // CAI0100 items.
                        val array = JSON.parseArray(
                            result.getJSONObject("data")
                                .getJSONArray("data").toJSONString(),
                            CAI0100::class.java
                        )
                        if (totalCount > 0) { // 显示我关注的
                            renderFollowedAccounts(array)
                        } else { // 没有关注的账户，加载推荐账户
                            loadRecommendAccounts()
                        }
                    } else {
                        showLoadError()
                    }
                }
            })
    }

    /** 显示我关注的 */
    private fun renderFollowedAccounts(array: MutableList<CAI0100>) {
        // Child 1 is the followed page; refresh tests for this index to choose between scrolling
        // to the top and reloading.
        ViewAnimatorUtils.showChild(binding.animator, 1)
        attachContentFragment()
        showHorizontalList(array)
    }

    private fun attachContentFragment() {
        // This guard keeps repeated loads, such as those after follow-state broadcasts, from
        // creating a second child fragment and transaction.
        if (contentFragment != null) return
        contentFragment = ContentListFragment2.newInstance(0, -1)
        contentFragment?.setListener(object : ContentListFragment2.OnEmptyListener {
            // When the child list reports it is empty, the page switches to recommendations even
            // though the follow total was positive.
            override fun onEmpty() {
                loadRecommendAccounts()
            }
        })
        // Placed in frame_content, the container refresh later searches by id.
        childFragmentManager.beginTransaction()
            .replace(R.id.frame_content, contentFragment!!).commit()
    }

    /** 加载推荐账户 */
    private fun loadRecommendAccounts() {
        // Unlike the followed query, this one reads data as a top-level array, and success
        // switches the page only after the grid adapter is set.
        HttpRequests.getWithUid(ApiUrls.recommendListUrl(9.toString()),
            object : ActivityAwareCallback(this@CommunityFragment) {
                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                    showLoadError()
                }

                override fun parseResponse(status: Int, headers: Headers?, body: String?) {
                    Logger.log(body)
                    val result = JSON.parseObject(body)
                    if (result.getIntValue("code") == 200) {
                        val array = JSON.parseArray(
                            result.getJSONArray("data").toJSONString(),
                            WFW0000::class.java
                        )
                        showGridList(array)
                    } else {
                        showLoadError()
                    }
                }
            })
    }

    /** 横向列表 */
    private fun showHorizontalList(array: MutableList<CAI0100>) {
        // A new layout manager and adapter are set on every render, so each reload rebuilds the
        // row from the fresh list.
        binding.firstView.recyclerList.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.HORIZONTAL, false)
        binding.firstView.recyclerList.adapter = AccountAdapter(array)
    }

    /** 宫格列表 */
    private fun showGridList(array: MutableList<WFW0000>) {
        // Three columns; each load replaces the adapter, which keeps the passed list, and follow
        // and unfollow change its items in place.
        binding.thirdView.recyclerList.layoutManager = GridLayoutManager(requireContext(), 3)
        followAdapter = FollowAdapter(array)
        binding.thirdView.recyclerList.adapter = followAdapter
        ViewAnimatorUtils.showChild(binding.animator, 3)
    }

    /** 更多账户 */
    private fun openBottomTab() {
        // Hands a fixed index to the host through the listener.
        listener?.onSelected(3)
    }

    /** 更多我关注的 */
    private fun openNavigatorPage() {
        // Sends a navigator-switch broadcast carrying three fixed indices instead of navigating
        // directly.
        val bcu = BCU0100()
        bcu.topNavigator = 0
        bcu.subNavigator = 0
        bcu.botNavigator = 3
        AppBroadcasts.sendNavigatorSwitch(bcu)
    }

    /** 注册登录状态变化的广播 */
    private fun registerLoginReceiver() {
        // These three actions must match the strings tested in LoginStatusReceiver.onReceive; an
        // action added on only one side is never delivered or is ignored.
        val filter = IntentFilter()
        loginStatusReceiver = LoginStatusReceiver()
        filter.addAction("com.drarorel.client.user.login.success")
        filter.addAction("com.drarorel.client.user.quit.success")
        filter.addAction("com.drarorel.client.user.ugc.focus.state.change.action")
        ReceiverUtils.registerLocalReceiver(requireContext(), loginStatusReceiver, filter)
    }

    /** 登录状态变化广播 */
    inner class LoginStatusReceiver : BroadcastReceiver() {
        /**
         * Login and logout both rerun initView, which checks AccountPrefs again and shows either
         * the loading path or the logged-out page; a follow-state change reloads directly without
         * that check.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action != null) {
                when (intent.action) {
                    "com.drarorel.client.user.login.success", "com.drarorel.client.user.quit.success" -> { // 重新加载
                        initView()
                    }
                    "com.drarorel.client.user.ugc.focus.state.change.action" -> { // 账户关注状态变化
                        loadFollowedAccounts()
                    }
                }
            }
        }
    }

    /** 设置接口 */
    fun setListener(listener: OnSelectListener) {
        this.listener = listener
    }

    /**
     * On the followed page (child 1), it resets the app bar offset to 0 and scrolls the child list
     * up; on any other page, it shows child 0 and reloads.
     */
    fun refresh() {
        // 已显示关注内容时回到顶部，否则重新加载
        if (binding.animator.displayedChild == 1) {
            val firstAppbar = binding.firstView.appBar

            resetAppBarOffset(firstAppbar)
            // Found by container id rather than through the contentFragment field; the nullable
            // cast gives null when frame_content holds no fragment.
            val contentFragment2 = childFragmentManager
                .findFragmentById(R.id.frame_content) as ContentListFragment2?
            contentFragment2?.scrollToTop()
        } else {
            ViewAnimatorUtils.showChild(binding.animator, 0)
            loadFollowedAccounts()
        }
    }

    /**
     * Acts only when the app bar sits in a CoordinatorLayout with an AppBarLayout.Behavior; an
     * offset of 0 puts the bar back at its fully expanded position.
     */
    private fun resetAppBarOffset(appBarLayout: AppBarLayout) {
        if (appBarLayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val lp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = lp.behavior as? AppBarLayout.Behavior
            // With no behavior, behavior?.topAndBottomOffset is null, so this test passes and the
            // ?. assignment below does nothing.
            if (behavior?.topAndBottomOffset != 0) {
                behavior?.topAndBottomOffset = 0
            }
        }
    }

    /** 推荐账户宫格适配器 */
    class FollowAdapter constructor(private val array: MutableList<WFW0000>) : RecyclerView.Adapter<FollowAdapter.FollowViewHolder>() {

        override fun getItemCount() = array.size

        /**
         * notifyItemChanged runs this again after a follow change: isFollow is read again to pick
         * the flipper child, and both click listeners are created again for this position.
         */
        override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
            Glide.with(holder.authorImageView)
                .load(ApiUrls.fileViewPathUrl(array[position].avatarImage))
                .into(holder.authorImageView)
            holder.authorNameTextView.text = array[position].accountName
            holder.textInfo.text = array[position].details
            // Child 1 is shown for accounts not yet followed and child 0 for followed ones; a tap
            // chooses its request by isFollow, not by the visible child.
            holder.flipperAttet.displayedChild = if (!array[position].isFollow) 1 else 0
            holder.flipperAttet.setOnClickListener {
                if (array[position].isFollow) {
                    unfollow(it.context, array[position], position, holder.flipperAttet)
                } else {
                    follow(it.context, array[position], position, holder.flipperAttet)
                }
            }
            // The whole cell opens the homepage of the account id at this position.
            holder.itemView.setOnClickListener {
                openAccountDetail(it, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
            return FollowViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_grid_account, parent, false))
        }

        inner class FollowViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each lookup is forced non-null, so item_grid_account must contain all four ids or
             * creating the holder throws.
             */
            val authorImageView: ImageView = itemView.findViewById(R.id.image_account_icon)!!
            val authorNameTextView: TextView = itemView.findViewById(R.id.text_name)!!
            val textInfo: TextView = itemView.findViewById(R.id.text_info)!!
            val flipperAttet: ViewAnimator = itemView.findViewById(R.id.flipper_atten)!!
        }

        /** 关注按钮逻辑 */
        private fun follow(context: Context, announcer: WFW0000, position: Int, flipper: View) {
            HttpRequests.postJsonWithPayload(ApiUrls.followAccountUrl(true),
                JSONObject().apply {
                    this["accountId"] = announcer.id
                }.toJSONString(),
                object : ActivityAwareCallback(flipper) {
                    override fun onError(e: Exception) {
                        ToastUtils.showShort(context, "关注失败")
                    }

                    override fun parseResponse(status: Int, headers: Headers, body: String) {
                        Logger.log(body)
                        val json = JSON.parseObject(body)
                        if (json.getIntValue("code") == 200) { // 关注成功
                            announcer.isFollow = true
                            notifyItemChanged(position)
                            ToastUtils.showShort(context, "关注成功")
                            AppBroadcasts.sendFocusStateChanged(announcer.id, 1)
                        } else {
                            ToastUtils.showShort(context, "关注失败")
                        }
                    }
                })
        }

        /** 取消关注逻辑 */
        private fun unfollow(context: Context, announcer: WFW0000, position: Int, flipper: View) {
            HttpRequests.postJsonWithUid(ApiUrls.followAccountUrl(false),
                JSONObject().apply {
                    this["accountId"] = announcer.id
                }.toJSONString(),
                object : ActivityAwareCallback(flipper) {
                    override fun onError(e: Exception) {
                        ToastUtils.showShort(context, "取消关注失败")
                    }

                    override fun parseResponse(status: Int, headers: Headers, body: String) {
                        Logger.log(body)
                        val json = JSON.parseObject(body)
                        if (json.getIntValue("code") == 200) { // 取消关注成功
                            announcer.isFollow = false
                            notifyItemChanged(position)
                            ToastUtils.showShort(context, "取消关注成功")
                            AppBroadcasts.sendFocusStateChanged(announcer.id, 0)
                        } else {
                            ToastUtils.showShort(context, "取消关注失败")
                        }
                    }
                })
        }

        /** 打开账户详情 */
        private fun openAccountDetail(view: View, position: Int) {
            ActivityNavigator.startPersonalHomepage(view.context, array[position].id)
        }
    }
}
