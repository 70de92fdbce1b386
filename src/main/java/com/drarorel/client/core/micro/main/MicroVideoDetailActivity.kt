/*
 * Drives a paid micro-video detail screen: it reads the MICRO_ID intent extra into a shared
 * StateViewModel, requests the catalog and the item info in parallel, and binds the player, price
 * panels and tabbed pages once both requests succeed. The view-model slots hold all shared state:
 * id, bean, works list, play index, current work and price. Click handlers change those slots, and
 * the currentWork observer refreshes the catalog page and starts playback. updatePriceInfo picks
 * which child each switcher shows from the bean's sale state and may start a countdown that runs
 * it again on finish. Login and VIP broadcasts reload only the item info.
 */
package com.drarorel.client.core.micro.main

import app.account2.AccountPrefs
import anim.AnimationHelper
import app.net.api.ApiUrls
import app.binding.MainPageBinding3
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import app.category.HomeFragment
import app.category.MicroBeanFragment
import collect.callback.ConfirmCallback
import app.collect.convert.CollectionModelFactory
import collect.dialog.CollectDialogs
import app.download2.DownloadHelper
import app.net2.HttpRequests
import log.Logger
import app.activity.ActivityNavigator
import app.pay.PayDialogLauncher
import com.drarorel.client.subs.route.UriRouter
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import statusbar.StatusBarHelper
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils
import app.viewmodel3.StateViewModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drarorel.client.bean.mvd.MicroBean
import com.drarorel.client.bean.mvd.WorkBean
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.pay.trunk.bean.OrderResult
import com.drarorel.client.core.pay.trunk.bean.Params2
import com.drarorel.client.subs.route.UriRouterProxy
import com.google.android.material.tabs.TabLayoutMediator
import okhttp3.Headers
import java.text.DecimalFormat
import androidx.lifecycle.MutableLiveData

// This screen's names for the slots of the shared StateViewModel, the same slots that
// VideoPlayerLayout, WorkListAdapter, MicroBeanFragment and MicroDetailBinding read.
@Suppress("UNCHECKED_CAST")
private val StateViewModel.microId get() = state as MutableLiveData<String?>
@Suppress("UNCHECKED_CAST")
private val StateViewModel.microBean get() = pageNumber as MutableLiveData<MicroBean?>
@Suppress("UNCHECKED_CAST")
private val StateViewModel.works get() = progress as MutableLiveData<List<WorkBean>?>
@Suppress("UNCHECKED_CAST")
private val StateViewModel.playIndex get() = selectedIndex as MutableLiveData<Int?>
@Suppress("UNCHECKED_CAST")
private val StateViewModel.currentWork get() = position as MutableLiveData<WorkBean?>
@Suppress("UNCHECKED_CAST")
private val StateViewModel.price get() = extra as MutableLiveData<String?>

/**
 * Single click listener for the layout binding and the player's controller icons; handlers are
 * told apart by view id in onClick.
 */
class MicroVideoDetailActivity : BaseActivity(), View.OnClickListener {

    companion object

    private lateinit var mBinding: MainPageBinding3
    // Activity-scoped view model; every screen state read by the layout, the player and the pages
    // goes through the slot aliases declared above the class.
    private lateinit var mVideoModel: StateViewModel
    private lateinit var mFragments: java.util.ArrayList<Fragment>
    private lateinit var mNetworkChangeReceiver: NetworkChangeReceiver
    private lateinit var mMicroVideoReceiver: MicroVideoReceiver
    // Sale countdown; only one runs at a time because startCountdown cancels the previous one
    // before creating a new one.
    private var countDownTimer: CountDownTimer? = null
    // Stays null until setupViewPager runs, so refreshRecommend calls made before the data is
    // bound do nothing.
    private var catalogFragment: HomeFragment? = null
    // 0 means the catalog is in server order and 1 means reversed; it mirrors which child of
    // orderSwitcher is showing.
    private var sortOrder: Int =
        0
    // Player height fitted to the video's aspect ratio; it stays 0 until the player reports a
    // size, and exitFullscreen falls back to a fixed height in that case.
    private var videoHeight: Int = 0

    override fun initContentView() {
        // mBinding is lateinit, so this must run before any init step touches the binding.
        mBinding = DataBindingUtil.setContentView(this, 2131558658)
    }

    // Order matters: initViewModel stores microId, and loadData reads it when it issues both
    // requests, so the view model must be set up before loading starts.
    override fun init() {
        registerReceivers()
        initStatusBar()
        initView()
        initViewModel()
        initListener()
        loadData()
    }

    // While landscape, Back only leaves fullscreen; a second press then finishes the screen.
    override fun onBackPressed() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            exitFullscreen()
        } else {
            ActivityNavigator.finish(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            2131368003 -> {
                ActivityNavigator.finish(this)
            }
            2131364277 -> {
                ActivityNavigator.startHome(this)
            }
            2131368009 -> {
                showCollectDialog()
            }
            2131369837, 2131373959, 2131364279, 2131364276 -> {
                purchase()
            }
            2131369833 -> {
                loadData()
            }
            2131371750 -> {
                enterFullscreen()
            }
            2131371762, 2131367338 -> {
                exitFullscreen()
            }
            // Starts playback from the first work only when nothing is selected yet; setting
            // currentWork fires the observer registered in initViewModel, which calls startPlay.
            2131369843 -> {
                // Already playing something: leave it as it is
                if (mVideoModel.playIndex.value != -1) {
                    if (mVideoModel.currentWork.value != null) return
                }
                val workList = mVideoModel.works.value
                // loadCatalog stores only non-empty lists, so index 0 exists once the catalog has
                // loaded; before that, workList is null and firstWork becomes null.
                val firstWork = workList?.get(0)
                mVideoModel.currentWork.value = firstWork
                mVideoModel.playIndex.value = 0
                catalogFragment?.refreshRecommend()
            }
            2131369829 -> {
                onAddBookshelf()
            }
            // Acts only when the list is in the other order, so tapping the already active sort
            // button changes nothing; reversed() creates a new list, and assigning it notifies
            // observers.
            2131369800 -> if (sortOrder == 0) {
                val list = mVideoModel.works.value
                mVideoModel.works.value = list?.reversed()
                ViewAnimatorUtils.showChild(mBinding.orderSwitcher, 1)
                sortOrder = 1
                if (mVideoModel.playIndex.value != -1) {
                    val workListValue = mVideoModel.works.value
                    // Keep pointing at the same work after the list was reversed
                    mVideoModel.playIndex.value = if (workListValue != null) {
                        // Mirrors the index, for example with 10 works, index 2 becomes 10 - (2 +
                        // 1) = 7, which is the same work in the reversed list.
                        workListValue.size - (mVideoModel.playIndex.value!! + 1)
                    } else {
                        null
                    }
                }
                catalogFragment?.refreshRecommend()
            }
            // Same mirroring as the branch above, in the other direction, restoring server order
            // and showing the first orderSwitcher child again.
            2131369801 -> if (sortOrder == 1) {
                val list = mVideoModel.works.value
                mVideoModel.works.value = list?.reversed()
                ViewAnimatorUtils.showChild(mBinding.orderSwitcher, 0)
                sortOrder = 0
                if (mVideoModel.playIndex.value != -1) {
                    val workListValue = mVideoModel.works.value
                    // Keep pointing at the same work after the list was reversed
                    mVideoModel.playIndex.value = if (workListValue != null) {
                        workListValue.size - (mVideoModel.playIndex.value!! + 1)
                    } else {
                        null
                    }
                }
                catalogFragment?.refreshRecommend()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.onHostDestroy()
        // Cancelling stops onFinish from calling updatePriceInfo on a destroyed screen.
        countDownTimer?.cancel()
        // Balances the ReceiverUtils.registerReceiver call made in registerReceivers.
        ReceiverUtils.unregisterReceiver(this, mNetworkChangeReceiver)
    }

    override fun onPause() {
        // The player is paused before the activity's own pause handling runs.
        mBinding.videoPlayer.onHostPause()
        super.onPause()
    }

    override fun onResume() {
        // The player resumes before super.onResume, the reverse of the onPause order.
        mBinding.videoPlayer.onHostResume()
        super.onResume()
    }

    override fun onStop() {
        mBinding.videoPlayer.cancelHideTimer()
        super.onStop()
    }

    // Called from the currentWork observer each time the selected work changes.
    private fun startPlay() {
        mBinding.videoPlayer.playNext()
    }

    // Hides every panel around the player, stretches it to the full height and forces landscape;
    // swipe-back is disabled so the gesture cannot close the screen while watching.
    private fun enterFullscreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setSwipeBackEnable(false)
        mBinding.banner.setVisibility(View.GONE)
        mBinding.coordinatorLayout.setVisibility(View.GONE)
        mBinding.stateSwitcher.setVisibility(View.GONE)
        mBinding.videoPlayer.onPanelStateChanged(0)

        val layoutParams = mBinding.videoPlayer.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.videoPlayer.layoutParams = layoutParams

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    // Reverses enterFullscreen; the player gets back the aspect-fitted videoHeight, or 202.5dp if
    // no video size has been reported yet.
    private fun exitFullscreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setSwipeBackEnable(true)
        mBinding.banner.setVisibility(View.VISIBLE)
        mBinding.coordinatorLayout.setVisibility(View.VISIBLE)
        mBinding.stateSwitcher.setVisibility(View.VISIBLE)
        mBinding.videoPlayer.onPanelStateChanged(1)

        val layoutParams = mBinding.videoPlayer.layoutParams
        layoutParams.height = if (videoHeight == 0) {
            DensityUtils.dp2px(this, 202.5f)
        } else {
            videoHeight // 使用已计算的高度
        }
        mBinding.videoPlayer.layoutParams = layoutParams

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun initStatusBar() {
        StatusBarHelper.setup(this)
    }

    // Adds a shelf record only when the query for this user and microId finds no row, so repeated
    // taps do not create duplicates; the button and the app-wide file-record broadcast update only
    // when something was actually added.
    private fun onAddBookshelf() {
        if (AccountPrefs.isLoggedIn()) {
            val userId = AccountPrefs.getLoginUserName()
            val cursor = DownloadHelper.queryByTitle(
                userId, mVideoModel.microId.value
            )
            // The cursor is closed right after the existence check; only whether a first row
            // exists is needed.
            val found = cursor.moveToFirst()
            cursor.close()
            if (!found) {
                DownloadHelper.addMediaRecord(
                    mVideoModel.microId.value,
                    mVideoModel.microBean.value?.title,
                    mVideoModel.microBean.value?.coverpic,
                    3
                )
                updateShelfButton()
                AppBroadcasts.notifyFileRecordChanged()
            }
        } else {
            ActivityNavigator.startLogin(this)
        }
    }

    private fun updateShelfButton() {
        // use{} closes the cursor even if moveToFirst throws; the icon and label reflect whether a
        // shelf row exists for the current login name and microId.
        if (DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), mVideoModel.microId.value).use { it.moveToFirst() }) {
            mBinding.shelfIcon.setImageResource(2131233199)
            mBinding.shelfText.setText("已加入书架")
        } else {
            mBinding.shelfIcon.setImageResource(2131233198)
            mBinding.shelfText.setText("加入书架")
        }
    }

    private fun initListener() {
        // Registers this activity for the layout's own clickable elements, then adds the
        // controller icons, which sit outside the layout binding.
        mBinding.setOnItemElementClick(this)
        mBinding.videoPlayer.controllerBinding.layoutVideoTop.backIcon
            .setOnClickListener(this)
        mBinding.videoPlayer.controllerBinding.layoutVideoBar.addIcon
            .setOnClickListener(this)
        mBinding.videoPlayer.controllerBinding.layoutVideoBar.shareIcon
            .setOnClickListener(this)
        mBinding.videoPlayer.controllerBinding.layoutVideoBar.moreIcon
            .setOnClickListener(this)
        mBinding.videoPlayer.setOnAdjustDisplayListener { width, height ->
            val metrics =
                DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)

            // Scale the player to the screen width, keeping the video's aspect ratio
            videoHeight = (height.toDouble() / width * metrics.widthPixels).toInt()

            // For example, a 1920x1080 video on a 1080-pixel-wide screen gives 1080 / 1920 * 1080
            // = 607.5, truncated to 607 pixels.
            val layoutParams =
                mBinding.videoPlayer.layoutParams
            layoutParams.height = videoHeight
            mBinding.videoPlayer.layoutParams = layoutParams
        }
    }

    // The connectivity receiver is registered through the system path, and the login/VIP receiver
    // through the local path, so the latter only hears broadcasts sent inside the app.
    private fun registerReceivers() {
        mNetworkChangeReceiver = NetworkChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        ReceiverUtils.registerReceiver(
            this,
            mNetworkChangeReceiver, intentFilter
        )

        mMicroVideoReceiver = MicroVideoReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.user.login.success")
        filter.addAction("com.drarorel.client.open.vip.success")
        ReceiverUtils.registerLocalReceiver(this, mMicroVideoReceiver, filter)
    }

    // Used after a broadcast-triggered reload: it reveals the panels that showLoadingState hid and
    // re-runs the price, ad, recommend and shelf updates without rebuilding the view pager.
    private fun showContent() {
        ViewAnimatorUtils.showChild(
            mBinding.actionSwitcher,
            1
        )
        mBinding.videoPlayer.controllerBinding.layoutVideoLoading.setVisibility(View.GONE)
        mBinding.sortSwitcher.setVisibility(View.VISIBLE)
        mBinding.stateSwitcher.setVisibility(View.VISIBLE)
        mBinding.pageSwitcher.setVisibility(View.VISIBLE)
        mBinding.videoPlayer.controllerBinding.layoutVideoContent.setVisibility(View.VISIBLE)
        mBinding.videoPlayer.controllerBinding.layoutVideoOverlay.setVisibility(View.VISIBLE)
        updatePriceInfo()
        updateAdBanner()
        catalogFragment?.refreshRecommend()
        updateShelfButton()
    }

    private fun initView() {
        setSwipeBackEnable(false)
    }

    private fun initViewModel() {
        // A ViewModel obtained from ViewModelProvider(this) is kept if the activity is recreated
        // after a configuration change.
        mVideoModel = ViewModelProvider(this).get(StateViewModel::class.java)
        val microId = mVideoModel.microId
        val id: String? = intent.getStringExtra("MICRO_ID")
        // Without the extra, the method returns before the currentWork observer is registered, so
        // selecting a work would not start playback.
        if (id == null) return
        microId.value = id
        mVideoModel.currentWork
            .observe(this) {
                catalogFragment?.refreshRecommend()
                startPlay()
            }
    }

    // The pageSwitcher animation runs while the collect dialog is open and is cleared one second
    // after either outcome; a logged-out user is sent to login instead.
    fun showCollectDialog() {
        if (AccountPrefs.isLoggedIn()) {
            AnimationHelper.start(mBinding.pageSwitcher)
            CollectDialogs.showCollectAction(
                supportFragmentManager,
                CollectionModelFactory.buildMicroCollection(mVideoModel.microBean.value, true),
                object : ConfirmCallback {
                    override fun onSuccess() {
                        mBinding.pageSwitcher.postDelayed({
                            mBinding.pageSwitcher.clearAnimation()
                        }, 1000L)
                    }

                    override fun onFailure() {
                        mBinding.pageSwitcher.postDelayed({
                            mBinding.pageSwitcher.clearAnimation()
                        }, 1000L)
                    }
                })
        } else {
            ActivityNavigator.startLogin(this)
        }
    }

    // The first matching case wins: not published with status 10, then free or purchased, then
    // VIP-free, then VIP price, then on sale, then full price. Each case sets whether the player
    // treats the item as free and picks the sortSwitcher and stateSwitcher children. The price
    // slot is set only in the three paid cases.
    private fun updatePriceInfo() {
        val bean = mVideoModel.microBean.value
        if (bean == null || bean.publishstatus != 10) {
            mBinding.pageSwitcher.setVisibility(View.GONE)
            ViewAnimatorUtils.showChild(
                mBinding.actionSwitcher,
                3
            )
            return
        } else {
            // The non-null check above makes the `!!` uses in these branches hold.
            if (mVideoModel.microBean.value!!.isFreeOrPurchased()) {
                mBinding.videoPlayer.setIsFree(true)
                ViewAnimatorUtils.showChild(
                    mBinding.sortSwitcher,
                    0
                )
                ViewAnimatorUtils.showChild(mBinding.stateSwitcher, 3)
            } else if (mVideoModel.microBean.value!!.isVipFree()) {
                mBinding.videoPlayer.setIsFree(true)
                ViewAnimatorUtils.showChild(
                    mBinding.sortSwitcher,
                    2
                )
                ViewAnimatorUtils.showChild(mBinding.stateSwitcher, 3)
            } else if (mVideoModel.microBean.value!!.isVipBuy()) {
                mBinding.videoPlayer.setIsFree(false)
                mVideoModel.price.value = mVideoModel.microBean.value!!.vipprice
                mBinding.sortSwitcher.setVisibility(View.GONE)
                if (mVideoModel.microBean.value != null &&
                    mVideoModel.microBean.value!!.vipprice
                        .toFloat() > 0
                ) {
                    // The discount is shown on a ten-point scale, for example vipprice 6 and
                    // realprice 20 give 6 / 20 * 10 = 3.0, which "#.#" formats as "3".
                    val discount = mVideoModel.microBean.value!!.vipprice.toFloat() /
                            mVideoModel.microBean.value!!.realprice.toFloat() * 10
                    mBinding.bannerSubtitle.setText(
                        "已尊享会员" + DecimalFormat("#.#").format(discount) + "折优惠"
                    )
                    mBinding.bannerSubtitle.setVisibility(View.VISIBLE)
                    mBinding.secondaryText.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                } else {
                    // With no positive VIP price, the subtitle is hidden but its text is still
                    // set.
                    mBinding.bannerSubtitle.setVisibility(View.INVISIBLE)
                    val discount = mVideoModel.microBean.value!!.vipprice.toFloat() /
                            mVideoModel.microBean.value!!.realprice.toFloat() * 10
                    mBinding.bannerSubtitle.setText(
                        "已尊享会员" + DecimalFormat("#.#").format(discount) + "折优惠"
                    )
                }
                ViewAnimatorUtils.showChild(mBinding.stateSwitcher, 1)
            } else if (mVideoModel.microBean.value!!.isOnSale()) {
                mBinding.videoPlayer.setIsFree(false)
                mVideoModel.price.value = mVideoModel.microBean.value?.saleprice
                ViewAnimatorUtils.showChild(
                    mBinding.sortSwitcher,
                    4
                )
                ViewAnimatorUtils.showChild(mBinding.stateSwitcher, 2)
                // Only the on-sale case needs a live countdown to the sale end time.
                startCountdown()
            } else {
                mBinding.videoPlayer.setIsFree(false)
                mVideoModel.price.value = mVideoModel.microBean.value?.realprice
                mBinding.titleView2.getPaint()
                    .setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                ViewAnimatorUtils.showChild(mBinding.sortSwitcher, 5)
                ViewAnimatorUtils.showChild(mBinding.stateSwitcher, 0)
            }
        }
    }

    // The remaining time is saleendtime minus the current time in milliseconds. Each one-second
    // tick splits it into hours, minutes and seconds; for example, 3,725,000 ms gives 3725 s,
    // which is 62 min 5 s, shown as 1 h 2 min 5 s. On finish, the countdown is hidden and
    // updatePriceInfo runs again to choose the new state.
    private fun startCountdown() {
        mBinding.summaryPanel.originalPrice.getPaint()
            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        mBinding.summaryPanel.countdownLayout.setVisibility(View.VISIBLE)
        val time =
            mVideoModel.microBean.value?.saleendtime!!
                .toLong() - DateUtils2.nowMillis()
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                val hours = minutes / 60
                val minutes2 = minutes % 60
                mBinding.summaryPanel.hoursView.setText(
                    hours.toString()
                )
                mBinding.summaryPanel.minutesView.setText(
                    minutes2.toString()
                )
                mBinding.summaryPanel.secondsView.setText(
                    seconds.toString()
                )
            }

            override fun onFinish() {
                mBinding.summaryPanel.countdownLayout.setVisibility(
                    View.GONE
                )
                updatePriceInfo()
            }
        }.start()
    }

    // The ad strip shows only when adtip has at least one content entry, and only the first entry
    // is used. Memory and disk caching are both turned off, so each image is fetched again on
    // every call.
    private fun updateAdBanner() {
        if (mVideoModel.microBean.value?.adtip != null && mVideoModel.microBean.value!!.adtip.content.size > 0) {
            mBinding.commentLayout.setVisibility(View.VISIBLE)
            Glide.with(mBinding.commentLayout).asDrawable()
                .load(
                    mVideoModel.microBean.value?.adtip?.bg
                ).skipMemoryCache(true)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(object : CustomTarget<Drawable>() {
                    // The background image is applied as a drawable to the layout, which is not an
                    // ImageView, so a CustomTarget is used instead of into(view).
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mBinding.commentLayout.setBackground(
                            resource
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            val content = mVideoModel.microBean.value?.adtip?.content?.get(0)?.msg
            mBinding.adTextView.setText(content)
            Glide.with(this).load(mVideoModel.microBean.value?.adtip?.content?.get(0)?.img)
                .skipMemoryCache(true)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mBinding.rightIcon)
            Glide.with(this).load(mVideoModel.microBean.value?.adtip?.content?.get(0)?.btn)
                .skipMemoryCache(true)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mBinding.leftIcon)
            // Routes the entry's event URI only when its scheme matches the literal checked below;
            // any other scheme makes the tap do nothing.
            mBinding.leftIcon.setOnClickListener { _: View? ->
                val uri = Uri.parse(
                    mVideoModel.microBean.value!!.adtip.content[0].event
                )
                if ("cnki" == uri.scheme) {
                    UriRouter.open(
                        this,
                        uri,
                        UriRouterProxy.getInstance(),
                        null
                    )
                }
            }
        } else {
            mBinding.commentLayout.setVisibility(View.GONE)
        }
    }

    // Issues both requests and binds the screen only after both have reported. collector is
    // created in onPrepare and dereferenced with `!!` in onResult, so onPrepare must run before
    // any result arrives. The failure paths in loadCatalog and loadMicroInfo call showError
    // directly and do not report to the collector.
    private fun loadData() {
        TaskRunner.run(object : TaskCallback {
            private var collector: ResultCollector? = null

            override fun onPrepare() {
                // Sized 2 to match the two requests started in onExecute.
                collector = ResultCollector(2)
            }

            override fun onExecute() {
                loadCatalog(
                    mVideoModel.microId.value, this
                )
                loadMicroInfo(
                    mVideoModel.microId.value, this
                )
            }

            // Called once both requests have reported back
            fun checkResult() {
                // Each request reports "SUCCESS" under its own method name as the key; any other
                // result goes to the error view.
                if (collector?.getResult("loadCatalog") == "SUCCESS" &&
                    collector?.getResult("loadMicroInfo") == "SUCCESS"
                ) {
                    onDataLoaded()
                } else {
                    showError()
                }
            }

            override fun onResult(key: Any?, value: Any?) {
                collector!!.put(key, value)
                if (collector!!.isComplete()) {
                    checkResult()
                }
            }
        })
    }

    // Shows the error child of actionSwitcher; the retry click in onClick calls loadData again.
    fun showError() {
        ViewAnimatorUtils.showChild(mBinding.actionSwitcher, 2)
    }

    // Success needs code 0 and a non-empty rows array; the list is stored in the works slot before
    // the result is reported, so it is already set when onDataLoaded builds the tabs.
    private fun loadCatalog(id: String?, c: TaskCallback) {
        showLoadingState()
        HttpRequests.get(ApiUrls.getMicroCatalog(id), object : ActivityAwareCallback(this@MicroVideoDetailActivity) {
            override fun onFailure(e: Exception?) {
                Logger.debug(e?.message)
                showError()
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug(response)
                val handler = JSON.parseObject(response)
                val resultCode =
                    handler.getInteger("code")
                if (resultCode != null && resultCode == 0) {
                    val list: List<WorkBean> = JSON.parseArray(
                        handler.getJSONArray("rows").toJSONString(), WorkBean::class.java
                    )
                    if (list.size > 0) {
                        mVideoModel.works.value = list
                        c.onResult("loadCatalog", "SUCCESS")
                    } else {
                        showError()
                    }
                } else {
                    showError()
                }
            }
        })
    }

    // Hides everything that showContent and onDataLoaded reveal; both requests call it, so it runs
    // twice per load.
    private fun showLoadingState() {
        ViewAnimatorUtils.showChild(
            mBinding.actionSwitcher,
            1
        )
        mBinding.sortSwitcher.setVisibility(View.GONE)
        mBinding.stateSwitcher.setVisibility(View.GONE)
        mBinding.pageSwitcher.setVisibility(View.GONE)
        mBinding.videoPlayer.controllerBinding.layoutVideoContent.setVisibility(View.GONE)
        mBinding.videoPlayer.controllerBinding.layoutVideoOverlay.setVisibility(View.GONE)
        mBinding.videoPlayer.controllerBinding.layoutVideoLoading.setVisibility(View.VISIBLE)
    }

    // With a TaskCallback, the result goes to loadData's collector; with null, as from
    // MicroVideoReceiver, the screen refreshes at once through showContent.
    private fun loadMicroInfo(id: String?, c: TaskCallback?) {
        showLoadingState()
        HttpRequests.get(ApiUrls.getMicroInfo(id), object : ActivityAwareCallback(this@MicroVideoDetailActivity) {
            override fun onFailure(e: Exception?) {
                Logger.debug(e?.message)
                showError()
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug(response)
                val handler = JSON.parseObject(response)
                val resultCode =
                    handler.getInteger("code")
                if (resultCode != null && resultCode == 0) {
                    val entry =
                        handler.getJSONObject("rows")
                    // Replacing the bean notifies observers of the slot, and the price logic then
                    // reads the new value.
                    mVideoModel.microBean.value =
                        JSON.parseObject(entry.toJSONString(), MicroBean::class.java)
                    if (c == null) {
                        showContent()
                    } else {
                        c.onResult("loadMicroInfo", "SUCCESS")
                    }
                } else {
                    showError()
                }
            }
        })
    }

    // Requires login; the pay dialog's callback ignores the order result and its flag and always
    // runs onPaySuccess.
    private fun purchase() {
        if (AccountPrefs.isLoggedIn()) {
            PayDialogLauncher.showByType(
                supportFragmentManager,
                Params2.ofMicro(mVideoModel.microBean.value)
            ) { _: OrderResult?, _: Boolean ->
                onPaySuccess()
            }
        } else {
            ActivityNavigator.startLogin(this)
        }
    }

    private fun onPaySuccess() {
        // The purchase is recorded on the local bean instead of refetching; updatePriceInfo then
        // re-evaluates its cases with isbuy set.
        mVideoModel.microBean.value!!.isbuy = true
        updatePriceInfo()
        catalogFragment?.refreshRecommend()
    }

    // Runs only from onDataLoaded, so every successful load, including a retry, rebuilds the
    // pager.
    private fun bindView() {
        updatePriceInfo()
        updateAdBanner()
        setupViewPager()
        updateShelfButton()
    }

    // The adapter hands out these same fragment instances by position. The page limit of 2 keeps
    // both pages alive, and the pager opens on the catalog tab (index 1) without animation. With
    // 12 works, the second title reads "目录(12集)".
    private fun setupViewPager() {
        mFragments = java.util.ArrayList()
        mFragments.add(MicroBeanFragment.newInstance())
        catalogFragment = HomeFragment.newInstance()
        if (catalogFragment != null) {
            mFragments.add(catalogFragment!!)
        }
        mBinding.viewPager.setAdapter(ViewPagerAdapter(this))
        mBinding.viewPager.setOffscreenPageLimit(2)
        val list = mVideoModel.works.value
        val titles = arrayOf("详情", "目录(" + list?.size.toString() + "集)")
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
        mBinding.viewPager.setCurrentItem(1, false)
        mBinding.orderSwitcher.setVisibility(View.VISIBLE)
    }

    // Attaching the lifecycle owner and the view model lets layout expressions observe the
    // LiveData slots; bindView then fills in the price, ad, pager and shelf state.
    private fun onDataLoaded() {
        ViewAnimatorUtils.showChild(mBinding.actionSwitcher, 1)
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mVideoModel)
        mBinding.videoPlayer.loadCover()
        mBinding.videoPlayer.controllerBinding.layoutVideoLoading.setVisibility(View.GONE)
        mBinding.videoPlayer.controllerBinding.layoutVideoOverlay.setVisibility(View.VISIBLE)
        mBinding.sortSwitcher.setVisibility(View.VISIBLE)
        mBinding.stateSwitcher.setVisibility(View.VISIBLE)
        mBinding.pageSwitcher.setVisibility(View.VISIBLE)
        bindView()
    }

    // After login or VIP activation, only the item info is reloaded, so the price state reflects
    // the new account.
    inner class MicroVideoReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && (intent.action == "com.drarorel.client.user.login.success" ||
                        intent.action == "com.drarorel.client.open.vip.success")
            ) {
                loadMicroInfo(mVideoModel.microId.value, null)
            }
        }
    }

    // createFragment returns the prebuilt instances in mFragments rather than new ones, and the
    // item count follows that list.
    inner class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemCount(): Int {
            return mFragments.size
        }
    }

    // On each connectivity broadcast, it passes one message to the library call for an available
    // mobile network and another when no usable network exists; other available network types
    // produce nothing.
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    com.lanvarix.utils.library.a_2.h(context, "您正在使用移动流量播放")
                }
            } else {
                com.lanvarix.utils.library.a_2.h(context, "网络不可用")
            }
        }
    }

}
