/*
 * Hosts a pager of user-generated-content tabs: three pages normally, or one page when the area
 * gate reports a nonzero access level, which the code treats as overseas mode. On view creation it
 * registers a local broadcast receiver, then builds the adapter and tab styling, then observes the
 * activity-scoped view model's mode flag. Broadcasts and tab selections move the pager to fixed
 * indices, and a mode-change broadcast rebuilds the adapter and the observer. The follow badge on
 * the first tab appears when the server's follow version exceeds the one saved in account
 * preferences, and it is hidden once the first page is reached or in overseas mode.
 */
package app.ugc

import com.drarorel.client.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.binding.CursorPagerBinding9
import app.fragment4.MonitorGridFragment
import app.compare.AreaGate
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ReceiverUtils
import app.viewmodel.ChannelTabViewModel
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.BCU.BCU0100
import com.drarorel.client.core.ugc.cube.UgcCreationCube
import com.lanvarix.cursor.library.CursorView
import okhttp3.Headers

/**
 * Passes itself to the first page's fragment on creation and is bound as the layout's click
 * listener, so taps and selections come back here as pager moves or navigation.
 */
class ChannelTabFragment : Fragment(), OnSelectListener, View.OnClickListener {
    /**
     * Assigned in registerLocationReceiver; onDestroyView reads it, so that method relies on
     * onViewCreated having run, or the lateinit access throws.
     */
    private lateinit var mLocationWenHuiReceiver: NavigationReceiver
    private lateinit var mBinding: CursorPagerBinding9
    private var tabViewModel: ChannelTabViewModel? = null
    /**
     * Stays null only if no context was attached when initView ran; updateTabStyles forces its
     * count with !!.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Does nothing for guests. Otherwise it requests the follow-works endpoint with the user id;
     * only a JSON body whose code field is 200 reaches updateFollowBadge, and errors are only
     * printed.
     */
    fun checkFollowVersion() {
        if (!AccountPrefs.isLoggedIn()) {
            return
        }
        HttpRequests.getWithUid(ApiUrls.followAccountsWorksUrl(), object : ActivityAwareCallback(this) {
            public override fun onError(error: Exception?) {
                if (error != null) {
                    error.printStackTrace()
                }
            }

            public override fun parseResponse(statusCode: Int, headers: Headers?, rawResponse: String?) {
                val result = JSON.parseObject(rawResponse)
                val code: Int = result.getIntValue("code")
                if (code == 200) {
                    //更新小红点
                    val `val`: Long = result.getJSONObject("data").getLongValue("followWorksVersion")
                    updateFollowBadge(`val`)
                }
            }
        })
    }

    /**
     * Example: saved version 5 and server value 7 shows the badge and saves 7; a server value of 5
     * leaves the badge as it was.
     */
    private fun updateFollowBadge(`val`: Long) {
        if (`val` > AccountPrefs.getUgcFollowVersion()) {
            val badge = mBinding.cursorView.c(0).findViewById<TextView>(R.id.view_badge)!!
            badge.setVisibility(View.VISIBLE)
        }
        // Saved on every call, so a lower server value also replaces the stored one and becomes
        // the base for the next comparison.
        AccountPrefs.setUgcFollowVersion(`val`)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View {
        // Every later step reads mBinding, so it must be set here before onViewCreated runs.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wenku_home, container, false)
        mBinding.setClickListener(this)
        return mBinding.getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration made in init, so the receiver cannot act on a destroyed
        // view.
        ReceiverUtils.unregisterLocalReceiver(requireContext(), mLocationWenHuiReceiver)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initView runs before initData so the adapter already exists by the time the mode observer
     * can call onModeChanged.
     */
    private fun init() {
        //云Tab 广播 , ugc 定位广播
        registerLocationReceiver()
        initView()
        initData()
    }

    private fun initData() {
        //海外模式切换回调
        tabViewModel = ViewModelProvider(requireActivity()).get(ChannelTabViewModel::class.java)
        val liveData: LiveData<Boolean>? = tabViewModel?.getModeLiveData()
        if (liveData != null) {
            // initData runs again on each mode-change broadcast; clearing first keeps one
            // observer, so onModeChanged fires once per change.
            liveData.removeObservers(viewLifecycleOwner)
            liveData.observe(viewLifecycleOwner) { isOversea: Boolean -> onModeChanged(isOversea) }
        }
    }

    private fun initView() {
        // A new adapter is built on each call, so its titles and pages follow the access level
        // read at that moment.
        pagerAdapter = context?.let { TabPagerAdapter(childFragmentManager, it) }
        mBinding.pager.setAdapter(pagerAdapter)
        val cursorView: CursorView = mBinding.cursorView
        cursorView.setViewPager(mBinding.pager)
        // With three pages and the middle one open, a limit of 2 keeps every page alive.
        mBinding.pager.setOffscreenPageLimit(2)
        mBinding.pager.setCurrentItem(1) //默认打开第二栏

        //海外用户处理
        if (AreaGate.helper.getAccessLevel() != 0) {
            updateTabStyles(0)
            mBinding.closeView.setVisibility(View.GONE)
            mBinding.nextView.setVisibility(View.INVISIBLE)
            mBinding.helpView.setVisibility(View.GONE)
            //关注的角标提示去掉
            val badge = mBinding.cursorView.c(0).findViewById<TextView>(R.id.view_badge)!!
            badge.setVisibility(View.GONE)
            return
        } else {
            updateTabStyles(1)
        }
        mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            public override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            public override fun onPageSelected(position: Int) {
                updateTabStyles(position)
            }

            public override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Only a true value refreshes anything; false is ignored.
     */
    private fun onModeChanged(isOversea: Boolean) {
        if (isOversea) {
            //刷新当前显示的子页面
            val currentIndex: Int = mBinding.pager.getCurrentItem()
            val fragmentManager: FragmentManager = getChildFragmentManager()
            // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<item id>.
            // For pager id 42 at domestic index 1 the tag is android:switcher:42:1; in overseas
            // mode index 0 maps to item id -1, giving android:switcher:42:-1.
            val fragment: Fragment? = fragmentManager.findFragmentByTag(
                    "android:switcher:" + mBinding.pager.getId() + ":" + (pagerAdapter?.getItemId(currentIndex) ?: currentIndex))
            if (fragment != null) {
                refreshTabFragment(currentIndex, fragment)
            }
        }
    }

    /**
     * The casts rely on getItem's mapping: in overseas mode every page is a MonitorGridFragment,
     * otherwise indices 0, 1 and 2 map to three fixed types. Any other index does nothing.
     */
    private fun refreshTabFragment(currentIndex: Int, fragment: Fragment?) {
        //海外用户（基于区域）处理
        if (AreaGate.helper.getAccessLevel() != 0) {
            (fragment as MonitorGridFragment).showRefresh()
            return
        }
        when (currentIndex) {
            0 -> {
                (fragment as CommunityFragment).refresh()
                return
            }
            1 -> {
                (fragment as SearchContainerFragment).refreshCurrentFragment()
                return
            }
            2 -> {
                (fragment as AccountListFragment).scrollToTopAndRefresh()
                return
            }
        }
    }

    /**
     * Resets every title to 15 normal, then enlarges the selected one to 21 bold. A position past
     * the end, such as 1 when only one tab exists, leaves every title at 15.
     */
    private fun updateTabStyles(position: Int) {
        //所有标签恢复默认样式
        for (index in 0 until pagerAdapter?.getCount()!!) {
            val title = mBinding.cursorView.c(index).findViewById<TextView>(R.id.tv_title)!!
            title.setTextSize(15f)
            title.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
        }

        //当前标签放大加粗
        if (position < pagerAdapter?.getCount()!!) {
            val title = mBinding.cursorView.c(position).findViewById<TextView>(R.id.tv_title)!!
            title.setTextSize(21f)
            title.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
        }

        //滑到第0页 或者 海外就移除关注小红点
        if (position == 0 || AreaGate.helper.getAccessLevel() != 0) {
            val badge = mBinding.cursorView.c(0).findViewById<TextView>(R.id.view_badge)!!
            badge.setVisibility(View.GONE)
        }
    }

    /**
     * Called back by the selection listener contract to jump the pager to the chosen index.
     */
    public override fun onSelected(position: Int) {
        mBinding.pager.setCurrentItem(position)
    }

    /**
     * On the third page the search opens with an empty string and 1; on other pages it uses the
     * call without arguments.
     */
    private fun onFabClick() {
        if (mBinding.pager.getCurrentItem() == 2) {
            ActivityNavigator.startUgcSearch(requireContext(), "", 1)
        } else {
            ActivityNavigator.startUgcSearch(requireContext())
        }
    }

    public override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so the click is ignored.
        val id: Int? = v?.getId()
        if (id == R.id.button_fab) {
            onFabClick()
        } else if (id == R.id.wen_ku_view) {
            ActivityNavigator.startWenKuChannel(requireContext())
        } else if (id == R.id.help_view) {
            val cube: UgcCreationCube.Companion = UgcCreationCube.Companion
            cube.show(requireActivity(), mBinding.helpView)
        }
    }

    /**
     * Creates a fresh receiver on each call and registers it for five actions through a local
     * broadcast helper.
     */
    private fun registerLocationReceiver() {
        val intentFilter: IntentFilter = IntentFilter()
        mLocationWenHuiReceiver = NavigationReceiver()
        intentFilter.addAction("com.drarorel.client.nav.taber.switcher")
        intentFilter.addAction("com.drarorel.client.ugc.location.wen.hui")
        intentFilter.addAction("com.drarorel.client.ugc.location.account.list")
        intentFilter.addAction("com.drarorel.client.ugc.location.recommend.list")
        intentFilter.addAction("com.drarorel.client.oversea.mode.change.action")
        ReceiverUtils.registerLocalReceiver(requireContext(), mLocationWenHuiReceiver, intentFilter)
    }

    /**
     * As an inner class it reads the enclosing fragment's binding, so it must be unregistered
     * before that view is gone.
     */
    inner class NavigationReceiver : BroadcastReceiver() {
        public override fun onReceive(context: Context?, intent: Intent) {
            if (intent.getAction() != null) {
                when (intent.getAction()) {
                    "com.drarorel.client.nav.taber.switcher" -> {
                        val navigator: BCU0100? = intent.getParcelableExtra("Navigator")
                        if (navigator != null) {
                            val tab0: Int = navigator.getTopNavigator()
                            val tab1: Int = navigator.getSubNavigator()
                            // Only the pair top 1 and sub 2 moves to index 2; every other pair is
                            // ignored.
                            if (tab0 == 1 && tab1 == 2) {
                                mBinding.pager.setCurrentItem(2)
                            }
                        }
                    }
                    "com.drarorel.client.ugc.location.wen.hui" -> {
                        //切换到第二栏
                        mBinding.pager.setCurrentItem(1)
                    }
                    "com.drarorel.client.ugc.location.account.list" -> {
                        mBinding.pager.setCurrentItem(2)
                    }
                    "com.drarorel.client.oversea.mode.change.action" -> {
                        //重新刷下Tab页
                        initView()
                        // Rebuilds the adapter with the current access level, restyles the tabs,
                        // then reattaches the mode observer.
                        initData()
                    }
                    "com.drarorel.client.ugc.location.recommend.list" -> {
                        // Moves to the same middle page as the previous action.
                        mBinding.pager.setCurrentItem(1)
                    }
                }
            }
        }
    }

    /**
     * Titles are fixed when the adapter is constructed, so a later access-level change takes
     * effect only through a new adapter. Its behavior flag lets only the shown page reach the
     * resumed state.
     */
    inner class TabPagerAdapter : FragmentPagerAdapter {
        private var context: Context
        private val titles: List<String>

        constructor(fm: FragmentManager, context: Context) : super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            this.context = context
            // A nonzero level yields one title, so getCount returns 1; otherwise it returns 3.
            titles = if (AreaGate.helper.getAccessLevel() != 0) {
                listOf(context.getString(R.string.ugc_ke_wen))
            } else {
                listOf(context.getString(R.string.ugc_wen_ku_follow), context.getString(R.string.ugc_ke_wen),
                        context.getString(R.string.ugc_main_channel_followed))
            }
        }

        public override fun getCount(): Int {
            return titles.size
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment with the page's tag exists yet.
         * Indices past 2 in domestic mode yield a blank Fragment.
         */
        public override fun getItem(position: Int): Fragment {
            val fragment: Fragment
            //海外用户处理
            if (AreaGate.helper.getAccessLevel() != 0) {
                fragment = MonitorGridFragment.newInstance()
            } else {
                fragment = when (position) {
                    0 -> CommunityFragment.create(this@ChannelTabFragment)
                    1 -> SearchContainerFragment.factory.newInstance(1)
                    2 -> AccountListFragment.factory.create()
                    else -> Fragment()
                }
            }
            return fragment
        }

        public override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        public override fun getItemId(position: Int): Long {
            // Overseas pages use their own ids so their tags never match the domestic pages.
            return if (AreaGate.helper.getAccessLevel() != 0) -1L - position else position.toLong()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChannelTabFragment {
            // Takes no arguments, so the instance depends only on account and area state read
            // later.
            return ChannelTabFragment()
        }
    }
}
