/*
 * Runs the incentive center screen: it loads the user's total and sign-in streak from the server
 * and shows them, together with a seven-cell sign-in grid and two tabbed pages. init builds the
 * state in a fixed order: the receiver, the intent position, the seven reward labels, the views,
 * then the two network requests. tabTitles is shared by the grid labels and the reward dialog, and
 * signItems is shared by updateSignDays and the grid adapter, so both lists must be filled before
 * any response arrives. Broadcasts for finished tasks or exchanged goods only reload the total.
 */
package com.drarorel.client.core.incentive.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.ict.ICT0100
import com.drarorel.client.core.base.main.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import adapters.IctListAdapter
import app.net.api.ApiUrls
import app.binding.TabPagerBinding11
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import app.dialog14.MorePopupMenu
import app.dialog14.StarNumberDialog
import incentive.IncentiveTasks
import app.net2.HttpRequests
import okhttp3.Headers
import ict.ui.IctHomeFragment
import ict.ui.InterestFragment
import app.activity.ActivityNavigator
import app.storage.IncentiveTaskDao
import app.util.DensityUtils
import app.util.ReceiverUtils

class IncentiveCenterActivity : BaseActivity(), View.OnClickListener {
    /**
     * 页面跳转位置
     */
    private var position = 0
    private lateinit var  mBinding: TabPagerBinding11
    private val adapter = IctListAdapter()
    private val tabTitles = ArrayList<String>()
    private lateinit var mIncentiveMoreCube: MorePopupMenu
    /**
     * Holds seven entries, one per day of the weekly cycle, built once in initSignGrid; the
     * adapter shows this same list, so flags changed here appear after notifyDataSetChanged.
     */
    private val signItems = ArrayList<ICT0100>()
    /**
     * Stays null until registerTaskReceiver runs at the start of init; onDestroy passes this same
     * instance to be unregistered.
     */
    private var receiver: TaskReceiver? = null

    /**
     * Ticks grid cells for the position inside the current seven-day cycle; a count of zero or
     * less leaves both the grid and the count text unchanged.
     */
    private fun updateSignDays(signDays: Int) {
        if (signDays > 0) {
            val curDay = signDays % 7
            mBinding.tabOne.text = signDays.toString()
            for (i in signItems.indices) {
                val item = signItems[i]
                // For example, 9 days gives curDay 2, so only cells 0 and 1 are ticked; 14 days
                // gives curDay 0, which is read as a full week, so all seven cells are ticked.
                if (curDay == 0 || curDay > i) {
                    item.setSign(true)
                } else {
                    item.setSign(false)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads tabTitles indexes 0 to 6, so initData must have filled the list first or this throws.
     */
    private fun initSignGrid() {
        for (i in 0..6) {
            signItems.add(ICT0100(tabTitles[i], false))
        }
        adapter.setData(signItems)
        mBinding.monitorView.setAdapter(adapter)
        // Seven columns put the whole week on a single row.
        mBinding.monitorView.setLayoutManager(GridLayoutManager(this, 7))
    }

    /**
     * 签到状态请求
     */
    private fun checkSignStatus() {
        // A sign-up is only announced with a dialog when nothing was signed today; otherwise the
        // same request just refreshes the grid.
        if (!IncentiveTasks.rewarder.hasRecentRecord()) {
            fetchSignStatus(true)
        } else {
            fetchSignStatus(false)
        }
    }

    /**
     * isSign decides whether a successful reply also shows the reward dialog and reloads the
     * total; the grid is refreshed in both cases.
     */
    private fun fetchSignStatus(isSign: Boolean) {
        HttpRequests.putWithUid("V8", ApiUrls.pointsSignupUrl(), object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {}
            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                val json = JSON.parseObject(response)
                // Only a reply with code 1 is used; any other code, and any error, leave the
                // screen as it is.
                if (json.getIntValue("code") == 1) {
                    val days: Int = json.getIntValue("times")
                    if (isSign) {
                        showRewardDialog(days)
                        loadData()
                    }
                    updateSignDays(days)
                }
            }
        })
    }

    /**
     * 星值变化广播
     */
    private fun registerTaskReceiver() {
        receiver = TaskReceiver()
        // These two actions are the same ones TaskReceiver checks for, so any other broadcast is
        // ignored.
        val filter = IntentFilter().apply {
            addAction("com.drarorel.client.user.incentive.task.success.action")
            addAction("com.drarorel.client.user.incentive.exchange.goods.success.action")
        }
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }

    /**
     * 显示签到成功的对话框
     */
    private fun showRewardDialog(order: Int) {
        // Maps the streak to a label index with the cycle's last day at index 6: order 9 gives 9 %
        // 7 = 2 and index 1 ("5"); order 7 gives 0 and index 6 ("40").
        val text = tabTitles[if (order % 7 == 0) 6 else order % 7 - 1]
        StarNumberDialog.launcher.show(supportFragmentManager, text)
        IncentiveTaskDao.getInstance().addTask(0)
        AppBroadcasts.notifySignSuccess()
    }

    /**
     * Seven labels in day order; index i labels day i + 1 in both the grid and the reward dialog,
     * so the count must stay seven.
     */
    private fun initData() {
        tabTitles.add("5")
        tabTitles.add("5")
        tabTitles.add("20")
        tabTitles.add("10")
        tabTitles.add("10")
        tabTitles.add("20")
        tabTitles.add("40")
    }

    private fun initView() {
        initSignGrid()
        mIncentiveMoreCube = MorePopupMenu(this)
        // The fragments are created once up front, and createFragment hands back these same
        // instances by position.
        val pagers = ArrayList<Fragment>()
        pagers.add(InterestFragment.factory.create())
        pagers.add(IctHomeFragment.factory.create())
        mBinding.pager.setAdapter(object : FragmentStateAdapter(this){
            override fun createFragment(position: Int): Fragment {
                return pagers[position]
            }
            override fun getItemCount(): Int {
                return pagers.size
            }

        })
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 uses the first indicator background and every other page uses the second.
                mBinding.indicator.setBackgroundResource(
                        if (position == 0)
                            R.drawable.dc_common_nav_tab1
                        else
                            R.drawable.dc_common_nav_tab2
                )
            }
        })
        //viewpager适配器完毕就得请求位置值
        mBinding.pager.setCurrentItem(position)
        TabLayoutMediator(mBinding.tabLayout, mBinding.pager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> tab.setText("知星任务")
                1 -> tab.setText("知星换好礼")
            }
        }).attach()
    }

    /**
     * Shows the total as plain text: a reply that parses to a number of zero or more is shown as
     * it is, while an empty reply, a negative value or a request error shows "--".
     */
    private fun loadData() {
        HttpRequests.putWithUid("V8", ApiUrls.pointsTotalUrl(), object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                mBinding.titleText.text = "--"
            }

            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                if (!TextUtils.isEmpty(response)) {
                    val out = response!!.toInt()
                    if (out >= 0) {
                        mBinding.titleText.setText(response)
                        return
                    }
                }
                mBinding.titleText.setText("--")
            }
        })
    }

    private fun prepData() {
        position = intent.getIntExtra("POSITION", 0)
    }

    /**
     * registerTaskReceiver comes first so broadcasts are caught from the start, and prepData and
     * initData must come before initView, which reads their results.
     */
    override fun init() {
        registerTaskReceiver()
        prepData()
        initData()
        initView()
        checkSignStatus()
        loadData()
    }

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_incentive_center)
        mBinding.setClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.incentive_center_back -> ActivityNavigator.finish(this)
            R.id.incentive_center_more -> mIncentiveMoreCube.showAt(view, DensityUtils.dpToPx(view.context, -49f), DensityUtils.dpToPx(view.context, 5f))
            R.id.incentive_center_title -> {
                //积分兑换
                ActivityNavigator.startIntegralExchange(this)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver registered in init so it no longer calls loadData after the views
        // are gone.
        ReceiverUtils.unregisterLocalReceiver(this, receiver)
    }

    internal inner class TaskReceiver : BroadcastReceiver() {
        /**
         * 接收广播
         */
        override fun onReceive(context: Context?, intent: Intent) {
            // Either action means the total may have changed, so only the total is reloaded and
            // the sign grid is left alone.
            if (intent.action != null && (intent.action == "com.drarorel.client.user.incentive.task.success.action" || intent.action == "com.drarorel.client.user.incentive.exchange.goods.success.action")) {
                loadData()
            }
        }

    }

}
