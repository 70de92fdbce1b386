/*
 * Shows a paged ebook as a swipeable ViewPager2 of page images, with a seek bar, previous and next
 * buttons, zoom buttons, an optional chapter drawer, favorite and like toggles, sharing and a
 * purchase flow. init runs a fixed order: it registers the payment receiver, reads the book and
 * start page from the intent, builds the zoom view model, views and pager, and then starts
 * fetching pages. loadData asks the server for pages in batches and calls itself until the adapter
 * holds enough pages, and then goToPage shows currentPage. currentPage is shared by the buttons,
 * seek bar, pager callbacks and drawer, and setCurrentPage keeps the labels and seek bar in step
 * with it. For books not yet bought, pages past the trial count show the purchase panel and lock
 * swiping.
 */
package com.drarorel.client.core.ugc.activity

import app.account2.AccountPrefs
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.api.ApiUrls
import app.binding.MainBinding
import app.ui.browse.PhotoPageAdapter
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.UAD.AnthologyBean
import com.drarorel.client.bean.UAD.EbookContentBean
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress
import app.net2.HttpRequests
import log.Logger
import app.activity.ActivityNavigator
import okhttp3.Headers
import app.pay.dialog2.FreePageDialog
import app.pay.dialog2.PaymentDialog2
import share.ShareDialogBuilder
import statusbar.StatusBarHelper
import app.think.util.ThinkUtils
import app.copy.ToastUtils
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils
import app.viewmodel4.FloatViewModel
import java.text.DecimalFormat

/**
 * The layout's click bindings are routed here through binding.setClickListener(this) in
 * initContentView, so onClick handles every button in one place.
 */
class ReadOnlineActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in initDrawer when hasMenu is true, and every use of it sits behind a hasMenu
     * check.
     */
    private lateinit var drawerView: View

    private lateinit var binding: MainBinding
    private var pageAdapter: PhotoPageAdapter? = null
    private var menuAdapter: PageMenuAdapter? = null
    private lateinit var videoModel: FloatViewModel

    /**
     * One-based page number, so the pager item shown for it is currentPage - 1.
     */
    private var currentPage: Int = 1
    /**
     * Number of pages asked for in each loadData request.
     */
    private var pageSize: Int = 15
    /**
     * True while the selected pager item is the last one loaded; together with isDragging it
     * detects a drag past the end of the loaded pages.
     */
    private var isLastPage: Boolean = false
    private var isDragging: Boolean = false
    private var anthology: AnthologyBean? = null
    private var showAnim: Animation? = null
    private var hideAnim: Animation? = null
    private var fadeInAnim: Animation? = null
    private var fadeOutAnim: Animation? = null
    private var animDuration: Long = 300
    /**
     * Starts false because bindViews hides the overlay controls; only showControls and
     * hideControls change it.
     */
    private var controlsVisible: Boolean = false
    private var hasMenu = false
    private lateinit var payReceiver: PayReceiver

    /**
     * Registered for the payment success action in registerPayReceiver, so a purchase finished
     * elsewhere also marks this book as bought.
     */
    inner class PayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let {
                when (it) {
                    "com.drarorel.client.ugc.pay.success" -> onPurchaseSuccess()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        when (view?.id) {
            // Any of these views closes the screen.
            R.id.rl_float_menu, R.id.menu_content,
            R.id.iv_menu, R.id.tv_menu, R.id.close -> ActivityNavigator.finish(this)

            R.id.collect_btn -> {
                if (AccountPrefs.isLoggedIn()) {
                    // The current favorite state picks between adding and removing; 1 is the
                    // COLLECT code.
                    if (!anthology?.favorite!!) {
                        submitFavoriteOrLike(1)
                    } else {
                        cancelFavoriteOrLike(1)
                    }
                } else
                    ActivityNavigator.startLogin(this)
            }

            R.id.like_btn -> {
                if (AccountPrefs.isLoggedIn()) {
                    // Same pattern for likes, with 0 as the LIKE code.
                    if (!anthology?.liked!!) {
                        submitFavoriteOrLike(0)
                    } else {
                        cancelFavoriteOrLike(0)
                    }
                } else {
                    ActivityNavigator.startLogin(this)
                }
            }

            R.id.iv_previous -> {
                // The page count is not needed here, since the lower bound is always 1.
                if (currentPage > 1) {
                    currentPage -= 1
                    goToPage(currentPage)
                } else
                    ToastUtils.showTop(this, "当前已经是第一页")
            }

            R.id.iv_next -> {
                // With no book loaded the tap is ignored; otherwise the step forward is bounded by
                // pageCount.
                val book = anthology ?: return
                if (currentPage >= book.pageCount) {
                    ToastUtils.showTop(this, "当前已经是最后一页")
                } else {
                    currentPage += 1
                    goToPage(currentPage)
                }
            }

            R.id.font_plus, R.id.font_plus_ic -> {
                // Raises zoom by 0.1 and caps it at 3.0, for example 2.95 becomes 3.0 rather than
                // 3.05.
                videoModel.getFloatValue().value?.let { scale ->
                    videoModel.setFloatValue(if (scale + 0.1f <= 3.0f) (scale + 0.1f) else 3.0f)
                }
            }

            R.id.font_sub -> {
                // Lowers zoom by 0.1 and floors it at 0.8, for example 0.85 becomes 0.8 rather
                // than 0.75.
                videoModel.getFloatValue().value?.let { scale ->
                    videoModel.setFloatValue(if (scale - 0.1f >= 0.8f) (scale - 0.1f) else 0.8f)
                }
            }

            R.id.refresh -> loadData()

            R.id.purchase, R.id.purchase_text, R.id.purchase_button -> purchase()

            R.id.share_btn -> {
                val url = anthology?.id?.let { ApiUrls.ebookDetailUrl(it) }
                // Falls back to the app's share tip when the details yield nothing.
                var detail = ThinkUtils.stripHtmlDiv(anthology?.details)
                if (detail == null)
                    detail = getString(R.string.app_share_tip)
                // Nothing is shared without a book; the share dialog gets content type 3 and the
                // book id.
                anthology?.let { obj ->
                    val id = obj.id
                    ShareDialogBuilder.create()
                        .setTitle(anthology?.title + "-知网文库")
                        .setDescription(detail)
                        .setLink(url)
                        .setType(3)
                        .setContentId(id)
                        .show(supportFragmentManager)
                }
            }

            R.id.drawer_avatar_cardView -> {
                // Without a menu the drawer is locked in initDrawer and this tap does nothing.
                if (hasMenu) {
                    if (!binding.drawerLayout.isDrawerOpen(drawerView))
                        openDrawer()
                    else
                        closeDrawer()
                }
            }
        }
    }

    private fun openDrawer() {
        // The overlay controls are hidden and the window goes back to fullscreen before the drawer
        // opens.
        if (controlsVisible) {
            hideControls()
        }
        binding.drawerLayout.openDrawer(drawerView)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(drawerView)
    }

    /**
     * readIntentExtras must come first because almost every later step reads anthology; initData
     * must create videoModel before initPager hands it to the adapter; and initPager must run
     * before loadData, which reads pageAdapter!!.size.
     */
    override fun init() {
        registerPayReceiver()
        readIntentExtras()
        setupLoading()
        initAnimations()
        initData()
        initView()
        loadData()
    }

    private fun initView() {
        setSwipeBackEnable(false)
        binding.actionText.text = anthology?.title
        bindViews()
        initSeekBar()
        updatePriceView()
        initDrawer()
        initPager()
    }

    private fun bindViews() {
        // The overlay starts hidden, which matches controlsVisible being false.
        binding.contentLayout.visibility = View.GONE
        binding.tabBar.visibility = View.GONE
        binding.hintText.text = anthology?.title
        binding.centerRenew.title.text = anthology?.title
        binding.leftPanel.title.text = anthology?.title
        binding.centerRenew.action.setOnClickListener { ActivityNavigator.finish(this) }
        binding.leftPanel.action.setOnClickListener { ActivityNavigator.finish(this) }
        Glide.with(this)
            .load(ApiUrls.fileViewPathUrl(anthology?.coverImage))
            .into(binding.avatarImage)
        // The purchase hint shows only for a book that is neither free nor bought;
        // onPurchaseSuccess applies the same rule again.
        binding.nameText.visibility = if (anthology?.isFreeOrPurchased() == true) View.GONE else View.VISIBLE
        updateFavoriteLikeIcons()
    }

    private fun updatePriceView() {
        Glide.with(this)
            .load(ApiUrls.fileViewPathUrl(anthology?.coverImage))
            .into(binding.hintIcon)
        // Caption reads as the price followed by a buy label.
        binding.captionText.text = "￥ ${anthology?.price} 购买"
    }

    private fun updateFavoriteLikeIcons() {
        binding.iconView.setImageDrawable(
            getDrawable(
                if (anthology?.favorite == true) R.drawable.collect_full else R.drawable.collect
            )
        )
        binding.menuButton.setImageDrawable(
            getDrawable(
                if (anthology?.liked == true) R.drawable.like_full else R.drawable.like
            )
        )
    }

    private fun initDrawer() {
        // The drawer header and chapter list are filled only when the book carries a menu.
        if (hasMenu) {
            drawerView = findViewById(R.id.drawer_menu)
            Glide.with(this)
                .load(ApiUrls.fileViewPathUrl(anthology?.coverImage))
                .into(binding.floatAdvert.cover)
            binding.floatAdvert.title.text = anthology?.title
            binding.floatAdvert.author.text = "${anthology?.author} 著"
            binding.floatAdvert.price.text = "￥ ${anthology?.price}"
            binding.floatAdvert.freeBadge.visibility =
                if (anthology?.isFreeOrPurchased() == true) View.GONE else View.VISIBLE
            binding.floatAdvert.pageList.layoutManager = LinearLayoutManager(this)
            menuAdapter = PageMenuAdapter()
            binding.floatAdvert.pageList.adapter = menuAdapter
        } else {
            // 1: keep the drawer locked closed
            binding.drawerLayout.setDrawerLockMode(1)
            binding.footerText.visibility = View.GONE
        }
    }

    /**
     * Builds the page adapter and wires taps to toggle the overlay, swipes to update currentPage,
     * and edge drags to the bounds checks in goToPage.
     */
    private fun initPager() {
        pageAdapter = PhotoPageAdapter(this)
        pageAdapter!!.setViewModel(videoModel)
        pageAdapter?.setListener(object : PhotoPageAdapter.PhotoClickListener {
            override fun onPhotoClick(position: Int) {
                toggleControls()
            }

        })
        binding.pager.adapter = pageAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Tracks whether the user's finger is currently dragging the pager.
                isDragging = state == ViewPager2.SCROLL_STATE_DRAGGING
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // A drag at the edge of the last loaded item asks for the next page; for example,
                // with a trial of 5 on a book not yet bought, dragging on page 5 calls
                // goToPage(6), which shows the purchase panel, and past pageCount it only shows a
                // toast.
                if (isLastPage && isDragging && positionOffsetPixels == 0) {
                    goToPage(currentPage + 1)
                }
                // On page 1 a drag at the edge calls goToPage(0), which shows the first-page
                // toast.
                if (currentPage == 1 && isDragging && positionOffsetPixels == 0) {
                    goToPage(0)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes update currentPage from the item index plus one and reset zoom to 100%
                // for the new page.
                isLastPage = position == pageAdapter!!.size - 1
                setCurrentPage(position + 1)
                videoModel.setFloatValue(1.0f)
            }
        })
        // Pages at or left of center keep their place; a page to the right is moved back by width
        // times position so it stays under the current page, and is lowered in Z by 5 per unit,
        // for example position 0.5 gives translationX -0.5 times width and translationZ -2.5.
        binding.pager.setPageTransformer { page, position ->
            if (position <= 0.0f) {
                page.translationX = 0.0f
                page.translationZ = 0.0f
            } else {
                page.translationX = (-page.width * position)
                page.translationZ = (-(position * 5.0f))
            }
        }
    }

    private fun initSeekBar() {
        // The seek bar covers the whole book, not only the loaded pages.
        binding.progressBar.max = anthology!!.pageCount
        binding.progressBar.progress = currentPage
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While dragging, only the label changes; the jump happens on release.
                binding.footerTitle.text = "第${progress}页"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // goToPage applies the bounds and the trial gate, so a release at 0 only shows the
                // first-page toast.
                seekBar?.progress?.let { goToPage(it) }
            }
        })
    }

    private fun setupLoading() {
        // Also called again from showControls after the system bars come back.
        StatusBarHelper.setup(this)
    }

    private fun initAnimations() {
        showAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in)
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out)
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        // All four overlay animations share the same 300 ms duration.
        showAnim?.duration = animDuration
        hideAnim?.duration = animDuration
        fadeInAnim?.duration = animDuration
        fadeOutAnim?.duration = animDuration
    }

    private fun initData() {
        // The view model holds the zoom scale shared with PhotoPageAdapter, and the observer
        // mirrors it into the percent label.
        videoModel = ViewModelProvider(this).get(FloatViewModel::class.java)
        videoModel.setFloatValue(1.0f)
        videoModel.getFloatValue().observe(
            this,
            Observer { newValue ->
                binding.menuTitle.text = formatZoom(newValue)
            }
        )
    }

    private fun formatZoom(rate: Float): String {
        // The percent pattern multiplies by 100 and drops decimals, so 1.0 shows as 100% and 0.8
        // as 80%.
        val format = DecimalFormat("#%")
        return format.format(rate)
    }

    /**
     * Shows switcher child 0 while loading; start continues after the pages already held, so with
     * a batch of 15 the requests start at 1, 16, 31 and so on, and the refresh button resumes from
     * the current size.
     */
    private fun loadData() {
        ViewAnimatorUtils.showChild(binding.switcher, 0)
        val params = LinkedHashMap<String, String>()
        params["ebookId"] = anthology?.id.toString()
        params["start"] = (pageAdapter!!.size + 1).toString()
        params["limit"] = pageSize.toString()
        Logger.log(JSON.toJSONString(params))
        HttpRequests.getWithParams(ApiUrls.ebookContentsUrl(), params, object : ActivityAwareCallback(this) {
            override fun onError(exception: Exception?) {
                Logger.log(exception?.message)
                showError()
            }

            override fun parseResponse(status: Int, headers: Headers?, body: String?) {
                Logger.log("文籍$body")
                val json = JSON.parseObject(body)
                val code = json.getIntValue("code")
                val array = json.getJSONArray("data")
                // Success needs both code 200 and a data array; anything else switches to the
                // error child.
                if (code == 200 && array != null) {
                    val contents = JSON.parseArray(array.toJSONString(), EbookContentBean::class.java)
                    if (!contents.isNullOrEmpty()) {
                        appendPages(contents)
                    }
                    // The loop's target is pageCount for free or bought books and trialPageCount
                    // otherwise; for example, 40 bought pages take requests at 1, 16 and 31 before
                    // showContent, while a 5-page trial stops after the first batch even though it
                    // added 15 pages.
                    if (anthology!!.isFreeOrPurchased()) {
                        if (pageAdapter!!.size < anthology!!.pageCount) {
                            loadData()
                        } else
                            showContent()
                    } else {
                        if (pageAdapter!!.size < anthology!!.trialPageCount) {
                            loadData()
                        } else
                            showContent()
                    }
                } else {
                    showError()
                }
            }
        })
    }

    private fun appendPages(list: List<EbookContentBean>) {
        pageAdapter?.addData(list)
    }

    private fun showContent() {
        // Child 1 is the content, and goToPage moves the pager to the page given by the intent or
        // chosen since.
        ViewAnimatorUtils.showChild(binding.switcher, 1)
        goToPage(currentPage)
    }

    private fun showError() {
        ViewAnimatorUtils.showChild(binding.switcher, 2)
    }

    /**
     * Sends the removal request; the local flag and icon flip only on a code 200 reply, and
     * failures are only logged.
     */
    private fun cancelFavoriteOrLike(catalog: Int) {
        val url: String = when (catalog) {
            LIKE -> ApiUrls.contentLikeUrl(false)
            COLLECT -> ApiUrls.contentFavoriteUrl(false)
            else -> ""
        }
        val json = JSONObject()
        // Content type "3" is sent with the book id, matching the type used for sharing.
        json["contentType"] = "3"
        json["contentId"] = anthology?.id.toString()
        val params = json.toJSONString()
        Logger.log("$url$params")
        HttpRequests.postJsonWithUid(url, params, object : ActivityAwareCallback(this) {
            override fun onError(exception: Exception?) {
                Logger.log(exception?.message)
            }

            override fun parseResponse(status: Int, headers: Headers?, body: String?) {
                Logger.log(body)
                val json = JSON.parseObject(body)
                val code = json.getIntValue("code")
                if (code == 200) {
                    when (catalog) {
                        COLLECT -> toggleFavorite()
                        LIKE -> toggleLike()
                    }
                }
            }
        })
    }

    /**
     * Same request shape as cancelFavoriteOrLike, but with the add URL, and it is posted through
     * postJsonWithPayload instead of postJsonWithUid.
     */
    private fun submitFavoriteOrLike(catalog: Int) {
        val url: String = when (catalog) {
            LIKE -> ApiUrls.contentLikeUrl(true)
            COLLECT -> ApiUrls.contentFavoriteUrl(true)
            else -> ""
        }
        val json = JSONObject()
        json["contentType"] = "3"
        json["contentId"] = anthology?.id.toString()
        val params = json.toJSONString()
        Logger.log("$url$params")
        HttpRequests.postJsonWithPayload(url, params, object : ActivityAwareCallback(this) {
            override fun onError(exception: Exception?) {
                Logger.log(exception?.message)
            }

            override fun parseResponse(status: Int, headers: Headers?, body: String?) {
                Logger.log(body)
                val json = JSON.parseObject(body)
                val code = json.getIntValue("code")
                if (code == 200) {
                    when (catalog) {
                        COLLECT -> toggleFavorite()
                        LIKE -> toggleLike()
                    }
                }
            }
        })
    }

    private fun toggleControls() {
        if (!controlsVisible) {
            showControls()
        } else {
            hideControls()
        }
    }

    /**
     * Flips the local flag, rewrites the result returned to the caller and redraws both icons.
     */
    private fun toggleFavorite() {
        anthology?.let { it.favorite = !it.favorite }
        setChangedResult(anthology!!.favorite, anthology!!.liked)
        updateFavoriteLikeIcons()
    }

    private fun toggleLike() {
        anthology?.let { it.liked = !it.liked }
        setChangedResult(anthology!!.favorite, anthology!!.liked)
        updateFavoriteLikeIcons()
    }

    /**
     * Shows the overlay and system bars, then reapplies the status bar setup from setupLoading.
     */
    private fun showControls() {
        controlsVisible = true
        binding.shareButton.visibility = View.VISIBLE
        binding.closeButton.visibility = View.VISIBLE
        binding.contentLayout.startAnimation(showAnim)
        binding.contentLayout.visibility = View.VISIBLE
        binding.tabBar.startAnimation(fadeInAnim)
        binding.tabBar.visibility = View.VISIBLE
        showSystemUi()
        setupLoading()
    }

    /**
     * Hides the overlay and returns to fullscreen; the share and close buttons become INVISIBLE
     * and so keep their space.
     */
    private fun hideControls() {
        controlsVisible = false
        binding.shareButton.visibility = View.INVISIBLE
        binding.closeButton.visibility = View.INVISIBLE
        binding.contentLayout.startAnimation(hideAnim)
        binding.contentLayout.visibility = View.GONE
        binding.tabBar.startAnimation(fadeOutAnim)
        binding.tabBar.visibility = View.GONE
        enterFullscreen()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system bars are hidden again each time the window regains focus, for example after a
        // dialog closes, even if the overlay is showing.
        if (hasFocus) {
            hideSystemUi()
        }
    }

    /**
     * Rejects pages outside 1..pageCount with a toast; otherwise it records the page first, so
     * labels update even when the trial gate then stops the pager. For example, with a trial of 5,
     * goToPage(8) sets the counter to 8, shows the purchase panel, disables swiping and leaves the
     * pager where it was.
     */
    private fun goToPage(page: Int) {
        Logger.log("打开文籍第${page}页")
        if (page < 1) {
            ToastUtils.showTop(this, "当前已经是第一页")
            return
        }
        if (page > anthology!!.pageCount) {
            ToastUtils.showTop(this, "当前已经是最后一页")
            return
        }
        setCurrentPage(page)
        if (anthology != null
            && !anthology!!.isFreeOrPurchased()) {
            if (page > anthology!!.trialPageCount) {
                binding.bottomPanel.visibility = View.VISIBLE
                binding.pager.isUserInputEnabled = false
                return
            }
        }
        // An allowed page hides the purchase panel, turns swiping back on and moves to item page -
        // 1.
        binding.bottomPanel.visibility = View.GONE
        binding.pager.isUserInputEnabled = true
        binding.pager.setCurrentItem(page - 1)
    }

    private fun setCurrentPage(page: Int) {
        currentPage = page
        binding.footerTitle.text = "第${currentPage}页"
        // The counter reads as current over total, for example 3/40.
        binding.titleView.text = "${currentPage}/${anthology?.pageCount}"
        binding.progressBar.progress = currentPage
    }

    /**
     * Called before setContentView in initContentView and again from hideControls; on Android P
     * and later it also lets content draw into the short-edge display cutout.
     */
    private fun enterFullscreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val layoutParams = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = layoutParams
        hideSystemUi()
    }

    private fun hideSystemUi() {
        // Without an immersive flag, Android shows the navigation bar again on the next touch,
        // which is why focus changes and hideControls apply these flags again.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    private fun showSystemUi() {
        // Clears only the fullscreen window flag so the status bar comes back, while the
        // navigation bar stays hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun purchase() {
        // Logged-out users go to login; free or bought books open no dialog.
        if (AccountPrefs.isLoggedIn()) {
            val book = anthology ?: return
            if (!book.isFreeOrPurchased()) {
                val progress = ReadingProgress()
                // The payment dialog receives the price, title and book id through the
                // ReadingProgress fields, with totalCount set to 3.
                progress.progress = book.price
                progress.statusText = book.title ?: ""
                progress.currentIndex = book.id
                progress.totalCount = 3
                PaymentDialog2.factory.create(progress, object : PaymentDialog2.ResultListener {
                    override fun onSuccess5() {
                        onPurchaseSuccess()
                        // After a successful payment the book is marked bought and a centered
                        // FreePageDialog is shown without animation.
                        FreePageDialog.FACTORY.create()
                            .setGravity(Gravity.CENTER)
                            .setAnimation(0)
                            .show(supportFragmentManager)
                    }

                    override fun onFailure() {
                        ToastUtils.showShort(this@ReadOnlineActivity, "支付失败")
                    }
                }).setCancelAble(false).show(supportFragmentManager)
            }
        } else {
            ActivityNavigator.startLogin(this)
        }
    }

    private fun registerPayReceiver() {
        payReceiver = PayReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.ugc.pay.success")
        // Registered as a local receiver, so only broadcasts sent inside the app reach it.
        ReceiverUtils.registerLocalReceiver(this, payReceiver, filter)
    }

    private fun onPurchaseSuccess() {
        // Sets both purchase flags and hides the two purchase badges; it does not change the
        // bottom panel or swiping.
        anthology?.setFreeOrPurchased(true)
        anthology?.purchased = true
        binding.nameText.visibility = if (anthology?.isFreeOrPurchased() == true) View.GONE else View.VISIBLE
        binding.floatAdvert.freeBadge.visibility =
            if (anthology?.isFreeOrPurchased() == true) View.GONE else View.VISIBLE
    }

    /**
     * One row per menu entry, with tapping handled in PageMenuViewHolder.
     */
    inner class PageMenuAdapter() : RecyclerView.Adapter<PageMenuViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageMenuViewHolder {
            val view = LayoutInflater.from(this@ReadOnlineActivity).inflate(R.layout.item_read_menu, parent, false)
            return PageMenuViewHolder(view)
        }

        override fun onBindViewHolder(holder: PageMenuViewHolder, position: Int) {
            if (hasMenu) {
                holder.titleView.text = anthology?.menu?.get(position)?.title
                // An isFree value of 0 shows the icon and the primary text color; any other value
                // gives grey text.
                holder.iconView.visibility = if (anthology?.menu?.get(position)?.isFree == 0) View.VISIBLE else View.GONE
                val isFree = anthology?.menu?.get(position)?.isFree == 0
                val textColor = if (isFree) R.color.colorTextPrimary else R.color.colorTextGrey
                holder.titleView.setTextColor(getColor(textColor))
                // Highlights the chapter that contains currentPage: an entry whose pageNumber is
                // at or before currentPage while the next entry's is after it, or the last entry
                // when its page has been reached. For example, with entries at pages 1, 10 and 25
                // and currentPage 12, the entry at 10 is highlighted; rows are only re-evaluated
                // when they are bound again.
                val count = anthology!!.menu!!.size
                if (position == count - 1) {
                    val page = anthology!!.menu!![position].pageNumber!!
                    if (page <= currentPage) {
                        holder.titleView.setTextColor(getColor(R.color.colorThemePrimary))
                    }
                } else {
                    val page = anthology!!.menu!![position].pageNumber!!
                    if (page <= currentPage) {
                        val next = anthology!!.menu!![position + 1].pageNumber!!
                        if (next > currentPage) {
                            holder.titleView.setTextColor(getColor(R.color.colorThemePrimary))
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return anthology?.menu?.size ?: 0
        }
    }

    inner class PageMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val iconView: AppCompatImageView = itemView.findViewById(R.id.iv_icon)

        init {
            // Looks up the entry at the row's current adapter position, jumps to its page and
            // closes the drawer; entries without a page number do nothing.
            titleView.setOnClickListener {
                if (hasMenu) {
                    val page = anthology?.menu?.get(bindingAdapterPosition)?.pageNumber
                    Logger.log("跳转至第${page}页")
                    page?.let {
                        goToPage(it)
                        closeDrawer()
                    }
                }
            }
        }
    }

    private fun readIntentExtras() {
        // The "DATA" extra is cast to a non-null AnthologyBean, and "PAGE" defaults to page 1.
        anthology = intent.getSerializableExtra("DATA") as AnthologyBean
        currentPage = getIntent().getIntExtra("PAGE", 1)
        // The drawer and chapter list are used only for a non-empty menu.
        hasMenu = anthology?.menu != null && !anthology?.menu!!.isEmpty()
    }

    /**
     * Each favorite or like toggle overwrites the result: "isChanged" is always true, and the keys
     * "1" and "0" carry the favorite and like states, matching the COLLECT and LIKE codes.
     */
    fun setChangedResult(favorite: Boolean, liked: Boolean) {
        val intent = Intent()
        intent.putExtra("isChanged", true)
        intent.putExtra("1", favorite)
        intent.putExtra("0", liked)
        setResult(RESULT_OK, intent)
    }

    override fun initContentView() {
        // Fullscreen is set before the content view is attached, so the first layout already uses
        // it.
        enterFullscreen()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_read_online)
        binding.setClickListener(this)
    }

    /**
     * Codes passed to submitFavoriteOrLike and cancelFavoriteOrLike to choose between like and
     * favorite.
     */
    companion object {
        private const val LIKE: Int = 0
        private const val COLLECT: Int = 1
    }
}
