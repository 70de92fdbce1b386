/*
 * Shows one bookstore item's detail page as a single two-column list and handles its cart,
 * favourite, buy-now, share and category actions. init runs a fixed sequence: it registers the
 * local receiver, reads the id and the login state, builds the adapter and grid, and then calls
 * loadData. loadData fires the detail, address-plus-freight, similar and latest requests and binds
 * the page only after all four have reported to one shared collector. bindData appends the page
 * sections to dataList in a fixed order and then starts the guess-like section, which goes after
 * them and grows through load-more. Fetched results live in activity fields (book, address,
 * freight, tipText and the lists), which later requests, clicks and the receiver read and
 * overwrite.
 */
package com.drarorel.client.core.bookstore.main

import app.account2.AccountPrefs
import app.adapter8.ResultAdapter
import app.net.api.ApiUrls
import app.broadcast.AppBroadcasts
import app.net.callback.ResponseCallback
import app.cart.BscInfoHolder as AddressStore
import app.cart.CartSettings
import app.dialog7.BookMoreDialog
import app.dialog7.BookShareDialog
import app.net2.HttpRequests
import app.login2.LoadingController
import log.Logger
import app.net.callback.ActivityAwareCallback
import app.activity.ActivityNavigator
import share.ShareDialogBuilder
import statusbar.StatusBarHelper
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.think.util.ThinkUtils
import app.copy.ToastUtils
import app.util.DensityUtils
import app.util.ReceiverUtils
import com.lanvarix.utils.library.ViewAnimatorUtils
import app.binding.MonitorPanelBinding26
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0000
import com.drarorel.client.bean.bsc.BSC0101
import com.drarorel.client.bean.bsc.BSC1000
import com.drarorel.client.bean.bsc.BSC1300
import com.drarorel.client.bean.bsd.BSD0100
import com.drarorel.client.bean.bsd.BSD0300
import com.drarorel.client.bean.bsd.BSD0400
import com.drarorel.client.bean.bsd.BSD0500
import com.drarorel.client.bean.bsd.SBD0000
import com.drarorel.client.bean.bsd.SBD0300
import com.drarorel.client.bean.bsd.SBD0500
import com.drarorel.client.bean.bsd.SBD0800
import com.drarorel.client.bean.bsd.SBD1100
import com.drarorel.client.bean.sbd.SBD010001
import com.drarorel.client.bean.sbd.SBD1200
import com.drarorel.client.core.base.main.BaseActivity
import com.lanvarix.monitor.library.view.MonitorView
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import okhttp3.Headers

/**
 * Acts as the click listener for every view wired through binding.setClickListener, and onClick
 * dispatches on the view id.
 */
class BookDetailActivity : BaseActivity(), View.OnClickListener {

    // ─── 基础数据 ───────────────────────────────────────────────────
    private var bookId: String = ""
    /**
     * Read once in init. initData and loadSuggestions branch on it, so logging in while this page
     * is open does not switch the list mode.
     */
    private var loginType: Int = 0   // 0 = 未登录（推荐模式），1 = 已登录（猜你喜欢模式）
    private var tipText: String = ""   // 运费提示文案
    /**
     * While true, applyGuessLike appends the guess-like header instead of pushing books into the
     * list. showEmptyGuessLike clears it once books are stored.
     */
    private var firstLoad: Boolean = true  // 首次加载标志

    // ─── UI & Adapter ───────────────────────────────────────────────
    private lateinit var binding: MonitorPanelBinding26
    private lateinit var adapter: ResultAdapter
    /**
     * Handed to the adapter as its data. When bindData starts from an empty list, the delivery
     * item lands at index 2, which is the index refreshDeliveryItem overwrites.
     */
    private lateinit var dataList: MutableList<SBD0000>
    private lateinit var loadDialog: LoadingController
    /**
     * Kept so onDestroy can unregister the same instance. It stays null until init registers it.
     */
    private var stateReceiver: BookStateReceiver? = null

    // ─── 接口返回数据 ────────────────────────────────────────────────
    private var book: BSD0300? = null
    private var address: BSD0400? = null
    private var freight: BSD0500? = null
    /**
     * Copied from the detail's goodsType. appendInfoSection lists publishing fields for 1 and
     * product parameters for 2.
     */
    private var detailType: Int = 0
    /**
     * Set to the list size right after the guess-like header is added. The spacing decoration
     * subtracts it so that the first grid item always counts as a left-column item.
     */
    private var dataOffset: Int = 0
    /**
     * Each of these lists keeps its previous contents when its response carries an empty or
     * missing array, so an empty result leaves it as it was (initially empty).
     */
    private var latestBooks: MutableList<SBD010001> = mutableListOf()
    private var similarBooks: MutableList<BSD0100> = mutableListOf()
    private var guessLikeBooks: MutableList<SBD1200> = mutableListOf()

    /**
     * The order matters. loginType must be set before initData picks the retry and load-more
     * behaviour, and initData must create the adapter before loadData runs, because the address
     * callbacks call adapter.setKeyword.
     */
    override fun init() {
        setStatusBar()
        stateReceiverRegister()
        prepData()
        initView()
        updateLoginState()
        initData()
        loadData()
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558736)
        // Every clickable view bound in the layout reports to onClick below.
        binding.setClickListener(this)
    }

    private fun setStatusBar() = StatusBarHelper.setup(this)

    private fun stateReceiverRegister() {
        val receiver = BookStateReceiver()
        stateReceiver = receiver
        val filter = IntentFilter()
        // Both actions are handled by BookStateReceiver. The registration is undone in onDestroy.
        filter.addAction(BROADCAST_REFRESH_SHOPPING_CART_COUNT)
        filter.addAction(BROADCAST_COLLECT_STATE_CHANGE)
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }

    private fun prepData() {
        // toString is called on a nullable String, so a missing "ID" extra becomes the text "null"
        // rather than an empty id, and that text then goes into every URL built from bookId.
        bookId = intent.getStringExtra("ID").toString()
    }

    private fun initView() {
        loadDialog = LoadingController(supportFragmentManager)
    }

    // ─── 登录状态管理 ─────────────────────────────────────────────────
    private fun updateLoginState() {
        loginType = if (AccountPrefs.isLoggedIn()) 1 else 0
    }

    private fun initData() {
        dataList = ArrayList()
        adapter = ResultAdapter()
        adapter.setFragmentManager(supportFragmentManager)
        // The adapter receives this same list instance, so later add calls in bindData and
        // showEmptyGuessLike show up once the adapter is notified.
        adapter.setData(dataList)
        adapter.setActivity(this)
        binding.monitorView.setLayoutManager(GridLayoutManager(this, 2))
        binding.monitorView.setCompatAdapter(adapter)
        // Outer columns get 14dp on their screen edge and 6dp toward the middle. Two cards in the
        // same row therefore sit 12dp apart (6 + 6), and each row starts 14dp below the previous
        // one.
        val spaceInner = DensityUtils.dp2px(this, 6f)
        val spaceTop = DensityUtils.dp2px(this, 14f)
        val spaceOuter = DensityUtils.dp2px(this, 14f)
        // The decoration is added only when none exists, so the insets cannot stack if this runs
        // again on the same view.
        if (binding.monitorView.getItemDecorationCount() == 0) {
            binding.monitorView.addItemDecoration(object : MonitorView.b_2() {
                override fun f(position: Int, outRect: Rect) {
                    // 两列网格：按列决定左右间距
                    if (adapter.getItemViewType(position) == R.layout.item_gu_1) {
                        // Parity is counted from dataOffset, not from zero. With dataOffset 9,
                        // positions 9, 11 and 13 get the outer margin on the left, and 10 and 12
                        // get it on the right. Items of any other view type get no insets from
                        // here.
                        if ((position - dataOffset) % 2 == 0) {
                            outRect.left = spaceOuter
                            outRect.right = spaceInner
                        } else {
                            outRect.left = spaceInner
                            outRect.right = spaceOuter
                        }
                        outRect.top = spaceTop
                    }
                }
            })
        }
        // Logged-in users get load-more as well as retry. Both call loadGuessLikeLogged with no
        // collector callback, so results reach the list only through applyGuessLike or
        // refreshGuessLike.
        if (loginType == 1) {
            // 已登录用户：启用加载更多 + 重试重新拉取猜你喜欢数据
            binding.monitorView.U()
            binding.monitorView.setLoadMoreListener { loadGuessLikeLogged(null) }
            adapter.setClickListener {
                binding.monitorView.V()
                loadGuessLikeLogged(null)
            }
        } else {
            // 未登录用户：重试重新拉取推荐数据
            adapter.setClickListener {
                binding.monitorView.V()
                loadGuessLikeGuest(null)
            }
        }
    }

    private fun loadData() {
        // 详情、地址运费、同类推荐、正在买四项结果齐全后再绑定页面
        TaskRunner.run(object : TaskCallback {
            // Expects four keys. reset builds a fresh collector so that a rerun starts with none
            // collected.
            private var results: ResultCollector = ResultCollector(4)
            private var startTime: Long = 0

            override fun reset() {
                results = ResultCollector(4)
            }

            override fun onResult(key: Any?, value: Any?) {
                collect(key as String, value)
            }

            // The shipping tip is started as well, but it is not one of the four keys, so binding
            // never waits for it. updateTipText patches the tip in if it arrives after bindData.
            override fun start() {
                startTime = System.currentTimeMillis()
                loadDetail(this)
                loadAddress(this)
                loadSimilar(this)
                loadLatest(this)
                loadShippingTip()
            }

            // Each loader reports its key with either "Success" or null. Once all four keys are
            // in, the page is decided from the fields rather than from those values, so a failed
            // similar or latest request still binds, just with an empty list.
            fun collect(key: String, value: Any?) {
                results.put(key, value)
                if (results.containsKey(KEY_DETAIL) && results.containsKey(KEY_ADDRESS_FREIGHT)
                    && results.containsKey(KEY_RECOMMEND) && results.containsKey(KEY_LATEST)) {
                    onAllFinished()
                }
            }

            fun onAllFinished() {
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startTime))
                // Detail, address and freight are all required. If any of them is still null, the
                // failure view is shown instead of the list.
                if (book != null && address != null && freight != null) {
                    bindData()
                } else {
                    loadFailure()
                }
            }
        })
        // Runs alongside the task rather than inside it. The cart badge view is passed in so the
        // count can be written to it.
        CartSettings.api.refreshCartCount(binding.bookstoreDetailCartNum)
    }

    // ─── 加载回调 ───────────────────────────────────────────────────

    private fun loadFailure() {
        // Animator child 2 is the failure view. The empty_container click in onClick switches to
        // child 0 and calls loadData again.
        ViewAnimatorUtils.display(binding.contentAnimator, 2)
        binding.bottomPanel.setVisibility(View.GONE)
    }

    private fun bindData() {
        showLoading()
        // The suggestion request starts before the sections are added. Its handler appends the
        // guess-like header after whatever dataList holds at the moment the response is handled.
        loadSuggestions(null)

        if (book != null && address != null && freight != null) {
            adapter.setSelectedPosition(book!!.goodsType)
            // The favorite flag picks the status animator child: 1 when favorited and 0 otherwise,
            // matching what toggleFavorite sets.
            ViewAnimatorUtils.display(binding.statusAnimator, if (book!!.favorite) 1 else 0)
            adapter.setBsd(book!!)
            val sbd0100 = book!!.toSBD0100()
            // Latest books are attached to the header item only when the latest request returned a
            // non-empty array.
            if (latestBooks.isNotEmpty()) {
                sbd0100.latestList = latestBooks
            }
            // Sections are added in this order: the toSBD0100 and toSBD0200 items, the delivery
            // item at index 2, the optional toSBD0400 item, similar books, the toSBD0600 item, and
            // the info section.
            dataList.add(sbd0100)
            dataList.add(book!!.toSBD0200())
            val sbd0300 = SBD0300()
            sbd0300.address = address!!
            sbd0300.freight = freight!!.shippingFee
            sbd0300.status = book!!.status
            sbd0300.shippingTimeDesc = book!!.shippingTimeDesc
            sbd0300.availableQuantity = freight!!.availableQuantity
            sbd0300.warmTips = book!!.warmTips
            // Uses whatever tip text has arrived so far. If the tip request finishes later,
            // updateTipText replaces it on this item.
            sbd0300.tipText = tipText
            dataList.add(sbd0300)
            // The toSBD0400 item is skipped whenever the supplier name contains the literal
            // checked here.
            if (!book!!.supplierName.contains("书苑")) {
                dataList.add(book!!.toSBD0400())
            }
            val sbd0500 = SBD0500()
            sbd0500.data = similarBooks
            sbd0500.categories = book!!.categories
            dataList.add(sbd0500)
            val sbd0600 = book!!.toSBD0600()
            dataList.add(sbd0600)
            appendInfoSection()
            adapter.notifyDataSetChanged()
            // Called after the list has been notified, and only on the path where book and freight
            // are non-null, which updateButtons needs.
            updateButtons()
        }
    }

    private fun showLoading() {
        // Shows animator child 1, the state bindData leaves on screen, together with the bottom
        // action bar.
        ViewAnimatorUtils.display(binding.contentAnimator, 1)
        binding.bottomPanel.setVisibility(View.VISIBLE)
    }

    private fun appendInfoSection() {
        val sbd0800 = SBD0800()
        // Only detailType 1 gets the publishing title. Type 2 and every other value share the
        // parameter title.
        sbd0800.title = if (detailType == 1) "出版信息" else "参数信息"
        // Each entry is stored as "label,value". For example, a pageNum of 320 becomes "页数,320".
        val arrayList: MutableList<String> = ArrayList()
        if (detailType == 1) {
            if (!TextUtils.isEmpty(book!!.author)) {
                arrayList.add("著者," + book!!.author)
            }
            if (!TextUtils.isEmpty(book!!.publisher)) {
                arrayList.add("出版社," + book!!.publisher)
            }
            if (!TextUtils.isEmpty(book!!.isbn)) {
                arrayList.add("ISBN," + book!!.isbn)
            }
            if (!TextUtils.isEmpty(book!!.bindingType)) {
                arrayList.add("包装类型," + book!!.bindingType)
            }
            if (!TextUtils.isEmpty(book!!.format)) {
                arrayList.add("开本," + book!!.format)
            }
            if (!TextUtils.isEmpty(book!!.publicationDate)) {
                arrayList.add("出版时间," + book!!.publicationDate)
            }
            // Numeric fields are left out when they are 0, and string fields are left out when
            // TextUtils.isEmpty reports them null or empty.
            if (book!!.wordCount != 0) {
                arrayList.add("字数," + book!!.wordCount)
            }
            if (book!!.pageNum != 0) {
                arrayList.add("页数," + book!!.pageNum)
            }
        } else if (detailType == 2) {
            if (!TextUtils.isEmpty(book!!.sku)) {
                arrayList.add("商品编号," + book!!.sku)
            }
            if (!TextUtils.isEmpty(book!!.brandName)) {
                arrayList.add("品牌," + book!!.brandName)
            }
            if (!TextUtils.isEmpty(book!!.publicationDate)) {
                arrayList.add("生产日期," + book!!.publicationDate)
            }
            if (!TextUtils.isEmpty(book!!.goodsId)) {
                arrayList.add("货号," + book!!.goodsId)
            }
            if (!TextUtils.isEmpty(book!!.material)) {
                arrayList.add("材质," + book!!.material)
            }
            if (!TextUtils.isEmpty(book!!.style)) {
                arrayList.add("风格," + book!!.style)
            }
            if (!TextUtils.isEmpty(book!!.bindingType)) {
                arrayList.add("包装形式," + book!!.bindingType)
            }
            if (!TextUtils.isEmpty(book!!.funcDesc)) {
                arrayList.add("功能描述," + book!!.funcDesc)
            }
        }
        sbd0800.data = arrayList
        dataList.add(sbd0800)
    }

    /**
     * Builds the same delivery item that bindData builds, from the current fields. address,
     * freight and book must all be non-null when this is called.
     */
    private fun createDeliveryItem(): SBD0300 {
        val sbd0300 = SBD0300()
        sbd0300.address = address!!
        sbd0300.freight = freight!!.shippingFee
        sbd0300.status = book!!.status
        sbd0300.shippingTimeDesc = book!!.shippingTimeDesc
        sbd0300.availableQuantity = freight!!.availableQuantity
        sbd0300.warmTips = book!!.warmTips
        sbd0300.tipText = tipText
        return sbd0300
    }

    // 运费重新获取后刷新第三项（配送信息）
    private fun refreshDeliveryItem() {
        // Assumes the delivery item is at index 2, which holds when bindData started from an empty
        // list. It runs only after a freight reload made without the collector.
        dataList[2] = createDeliveryItem()
        adapter.notifyItemChanged(2)
        updateButtons()
    }

    private fun updateButtons() {
        // There are three states. Any status other than 10 shows secondLabel and disables both
        // buttons. Status 10 with stock of 0 or less shows firstLabel and hides thirdLabel.
        // Otherwise both buttons are enabled and thirdLabel is shown.
        if (book!!.status != 10) {
            binding.secondLabel.setVisibility(View.VISIBLE)
            binding.firstLabel.setVisibility(View.GONE)
            binding.addCart.setClickable(false)
            binding.thirdLabel.setClickable(false)
            binding.thirdLabel.setVisibility(View.GONE)
            binding.addCart.setTextColor(resources.getColor(R.color.theme_textGrayLable))
            binding.addCart.setBackgroundResource(R.drawable.bsd_bgBuyButtonDisable)
        } else if (freight!!.availableQuantity <= 0) {
            // This branch leaves addCart's clickability as it was, so it keeps whatever the
            // previous call or the layout set.
            binding.secondLabel.setVisibility(View.GONE)
            binding.firstLabel.setVisibility(View.VISIBLE)
            binding.thirdLabel.setClickable(false)
            binding.thirdLabel.setVisibility(View.GONE)
            binding.addCart.setTextColor(resources.getColor(R.color.theme_textMain))
            binding.addCart.setBackgroundResource(R.drawable.bsd_bgOrderButton)
        } else {
            binding.secondLabel.setVisibility(View.GONE)
            binding.firstLabel.setVisibility(View.GONE)
            binding.addCart.setClickable(true)
            binding.thirdLabel.setClickable(true)
            binding.thirdLabel.setVisibility(View.VISIBLE)
            binding.addCart.setTextColor(resources.getColor(R.color.theme_textMain))
            binding.addCart.setBackgroundResource(R.drawable.bsd_bgOrderButton)
            binding.thirdLabel.setBackgroundResource(R.drawable.bsd_bgLeftOrder)
        }
    }

    private fun showBookDialog() {
        // Reached from the share sheet's extra action. Nothing opens before the detail has loaded.
        if (book != null) {
            BookShareDialog(this, book!!).show()
        }
    }

    private fun addToCart() {
        // Guests are sent to login instead. The loading dialog is closed on both outcomes, and the
        // result is shown as a toast.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        if (book == null) {
            return
        }
        loadDialog.showWithMessage("")
        // The add-cart button view is passed in along with the book id.
        CartSettings.api.addToCart(book!!.id, binding.addCart,
            object : CartSettings.CartActionListener {
                override fun onError(msg: String) {
                    loadDialog.dismiss()
                    ToastUtils.show(this@BookDetailActivity, msg)
                }

                override fun onSuccess() {
                    loadDialog.dismiss()
                    ToastUtils.show(this@BookDetailActivity, "已添加到购物车")
                }
            })
    }

    private fun toggleFavorite() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        // Reads the favorite flag from the loaded book, so nothing happens before the detail
        // arrives.
        val sbd0300 = book ?: return
        if (!sbd0300.favorite) {
            // LinkedHashMap keeps bookId ahead of sku in the JSON body, for example
            // {"bookId":"12","sku":"A1"}.
            val hashMap = LinkedHashMap<String, Any?>()
            hashMap["bookId"] = bookId
            hashMap["sku"] = book!!.sku
            val requestBody = JSON.toJSONString(hashMap)
            loadDialog.showWithMessage("")
            HttpRequests.post(ApiUrls.getFavoriteUrl(), requestBody, object : ResponseCallback<Any>() {
                override fun onSuccess(code: Int, headers: Headers, response: String) {
                    Logger.debug("书店收藏：$response")
                    loadDialog.dismiss()
                    // Only a body code of 200 sends the broadcast and flips the local flag and
                    // icon. Any other code just closes the dialog, with no toast.
                    if (JSON.parseObject(response).getIntValue("code") == 200) {
                        AppBroadcasts.notifyBookCollectStateChanged()
                        ToastUtils.show(this@BookDetailActivity, "收藏成功")
                        book!!.favorite = true
                        ViewAnimatorUtils.display(binding.statusAnimator, 1)
                    }
                }

                override fun onFailure(e: Exception) {
                    Logger.debug("书店收藏：${e.message}")
                    loadDialog.dismiss()
                }
            })
        } else {
            loadDialog.showWithMessage("")
            // Removing a favorite is a DELETE keyed by bookId alone, with no body.
            HttpRequests.delete(ApiUrls.getCancelFavoriteUrl(bookId), object : ResponseCallback<Any>() {
                override fun onSuccess(code: Int, headers: Headers, response: String) {
                    Logger.debug("书店收藏：$response")
                    loadDialog.dismiss()
                    if (JSON.parseObject(response).getIntValue("code") == 200) {
                        AppBroadcasts.notifyBookCollectStateChanged()
                        ToastUtils.show(this@BookDetailActivity, "取消收藏成功")
                        book!!.favorite = false
                        ViewAnimatorUtils.display(binding.statusAnimator, 0)
                    }
                }

                override fun onFailure(e: Exception) {
                    Logger.debug("书店收藏：${e.message}")
                    loadDialog.dismiss()
                }
            })
        }
    }

    private fun buyNow() {
        if (book == null) {
            return
        }
        // Builds an order with one shop holding one item of quantity 1 for the pay-order page. The
        // item is marked selected with 1, while the shop's selected is set to 0.
        val list = ArrayList<BSC0000>()
        val shop: BSC0000 = BSC1000()
        val item = BSC0101()
        item.setIsSupportCancelOrderBeforeShipping(book!!.getIsSupportCancelOrderBeforeShipping())
        item.bookId = book!!.id.toInt()
        item.title = book!!.title
        // Only the first of the ';'-separated image URLs is used. For example, "a.jpg;b.jpg" gives
        // "a.jpg".
        item.img = book!!.img.split(";")[0]
        item.price = book!!.price.toDouble()
        item.quantity = 1
        item.selected = 1
        item.sku = book!!.sku
        item.status = book!!.status
        item.supplierPricing = book!!.supplierPricing.toDouble()
        item.setIsSupportReturn(book!!.getIsSupportReturn())
        shop.list.add(item)
        shop.code = book!!.supplierCode
        shop.name = book!!.supplierName
        shop.selected = 0
        list.add(shop)
        // address must already be loaded here, because its id is passed to the pay page.
        ActivityNavigator.startBookstorePayOrder(this, list, address!!.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and a non-null intent is handled. The returned
        // address replaces the current one, and freight is reloaded for its province.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val bsc1300 = data.getSerializableExtra("BEAN") as BSC1300
            address = bsc1300.toBSD0400()
            adapter.setKeyword(address!!.id)
            // With no collector callback, a successful freight response rebuilds the delivery item
            // and the buttons through refreshDeliveryItem.
            loadFreight(address!!.provinceCode, bookId, null)
        }
    }

    // ─── OnClickListener ─────────────────────────────────────────────
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_barrier_container -> ActivityNavigator.finish(this)
            R.id.first_toolbar_container -> ActivityNavigator.startBookStoreShoppingCart(this)
            R.id.more_container -> {
                // The more menu needs the loaded book. Its action leads to shareBook, which checks
                // login again.
                val sbd0300 = book ?: return
                BookMoreDialog.companion.show(
                    supportFragmentManager, sbd0300, bookId,
                    object : BookMoreDialog.BookMoreListener {
                        override fun onAction() = shareBook()
                    }
                )
            }
            R.id.first_container -> addToCart()
            R.id.second_container -> toggleFavorite()
            R.id.third_container -> buyNow()
            R.id.empty_container -> {
                ViewAnimatorUtils.display(binding.contentAnimator, 0)
                loadData()
            }
            R.id.category1Item, R.id.category2Item -> {
                val sbd0300 = book ?: return
                // With two categories, the second one's code is opened with an empty second code.
                // With three or four, the second and third codes are passed. Any other count does
                // nothing. For example, [a, b, c] opens with b and c.
                if (sbd0300.categories.size == 2) {
                    val category = book!!.categories[1]
                    ActivityNavigator.startBookstoreClassifyList(this, category.code, "")
                } else {
                    if (book!!.categories.size != 3) {
                        if (book!!.categories.size != 4) return
                    }
                    ActivityNavigator.startBookstoreClassifyList(
                        this,
                        book!!.categories[1].code,
                        book!!.categories[2].code
                    )
                }
            }
            R.id.subtitle_container -> ActivityNavigator.startBookStoreHome(this)
            else -> { }
        }
    }

    // ─── 分享书籍 ─────────────────────────────────────────────────────
    private fun shareBook() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        val sbd0300 = book ?: return
        // The share link is built from bookId, and the image is the first entry of the
        // ';'-separated list.
        val sb = StringBuilder()
        sb.append("https://book.example/mobile/book?id=").append(bookId)
        val imageUrl = book!!.img.split(";")[0]
        val title = book!!.title
        val plainIntro = ThinkUtils.formatIntro(book!!.contentIntroduction)
        // An empty introduction falls back to the fixed recommendation text. formatIntro is still
        // called before that choice is made.
        val description = if (TextUtils.isEmpty(book!!.contentIntroduction))
            "为您推荐一本图书，快来看看吧！" else plainIntro
        ShareDialogBuilder.newInstance()
            .setTitle(title)
            .setDescription(description)
            .setUrl(sb.toString())
            .setImageUrl(imageUrl)
            .setExtraEnabled(true)
            .setOnExtraClickListener { showBookDialog() }
            .show(supportFragmentManager)
    }

    override fun onDestroy() {
        val receiver = stateReceiver
        if (receiver != null) {
            // Unregisters the same receiver instance created in stateReceiverRegister, before the
            // base class tears down.
            ReceiverUtils.unregisterLocalReceiver(this, receiver)
        }
        super.onDestroy()
    }

    // ─── 初始化数据加载 ───────────────────────────────────────────
    private fun loadDetail(callback: TaskCallback?) {
        // Called with the loadData collector at start and with null from the receiver. In the null
        // case, a successful response only refreshes the favorite icon, and the list items built
        // earlier stay as they were.
        HttpRequests.get(ApiUrls.getBookDetailUrl(bookId), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug(cause?.message)
                callback?.onResult(KEY_DETAIL, null)
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug("详情：$response")
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val jsonObject = json.getJSONObject("data")
                    // Replaces both book and detailType, so later reads such as updateButtons or
                    // toggleFavorite see the new object.
                    book = JSON.parseObject(jsonObject.toJSONString(), BSD0300::class.java)
                    if (book != null) {
                        detailType = book!!.goodsType
                    }
                    callback?.onResult(KEY_DETAIL, "Success")
                    if (callback == null && book != null) {
                        ViewAnimatorUtils.display(
                            binding.statusAnimator,
                            if (book!!.favorite) 1 else 0
                        )
                    }
                } else {
                    callback?.onResult(KEY_DETAIL, null)
                }
            }
        })
    }

    private fun loadAddress(callback: TaskCallback) {
        // An address already held in the store, meaning one with a non-empty id, is used without a
        // network call. Otherwise the default address is fetched.
        if (!TextUtils.isEmpty(AddressStore.getInstance().getBsc1300().id)) {
            address = AddressStore.getInstance().getBsc1300().toBSD0400()
            adapter.setKeyword(address?.id)
            loadFreight(address?.provinceCode, bookId, callback)
            return
        }
        // This method reports the address-and-freight key directly only when the default-address
        // request fails. Otherwise loadFreight reports it, so the one key covers both requests.
        HttpRequests.get(ApiUrls.getDefaultAddressUrl(), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug(cause?.message)
                callback.onResult(KEY_ADDRESS_FREIGHT, null)
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug("地址$response")
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val jsonObject = json.getJSONObject("data")
                    address = JSON.parseObject(jsonObject.toJSONString(), BSD0400::class.java)
                    adapter.setKeyword(address?.id)
                    loadFreight(address?.provinceCode, bookId, callback)
                } else {
                    callback.onResult(KEY_ADDRESS_FREIGHT, null)
                }
            }
        })
    }

    private fun loadFreight(province: String?, bookId: String, callback: TaskCallback?) {
        // With a callback, it reports KEY_ADDRESS_FREIGHT. Without one, as after an address is
        // picked, a successful response rebuilds the delivery item and the buttons directly.
        HttpRequests.get(ApiUrls.getFreightUrl(province, bookId), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug(cause?.message)
                callback?.onResult(KEY_ADDRESS_FREIGHT, null)
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug("运费：$response")
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val jsonObject = json.getJSONObject("data")
                    freight = JSON.parseObject(jsonObject.toJSONString(), BSD0500::class.java)
                    if (freight != null) {
                        // The stock count is copied onto book only if the detail has already
                        // arrived. The detail and freight requests run in parallel, so when the
                        // detail is still pending the copy is skipped.
                        if (book != null) {
                            book!!.availableQuantity = freight!!.availableQuantity
                        }
                    }
                    callback?.onResult(KEY_ADDRESS_FREIGHT, "Success")
                    if (callback == null && freight != null) {
                        refreshDeliveryItem()
                    }
                } else {
                    callback?.onResult(KEY_ADDRESS_FREIGHT, null)
                }
            }
        })
    }

    private fun loadShippingTip() {
        // Not tied to the collector. A failure, a non-200 code, or a missing data object or
        // tipText all leave an empty tip, after which updateTipText pushes it into the delivery
        // item if one exists.
        HttpRequests.get(ApiUrls.getShippingTipUrl(), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug(cause?.message)
                tipText = ""
                updateTipText()
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug("运费文案：$response")
                val json = JSON.parseObject(response)
                val intValue = json.getIntValue("code")
                if (intValue == 200) {
                    val jsonObject = json.getJSONObject("data")
                    tipText = jsonObject?.getString("tipText") ?: ""
                } else {
                    tipText = ""
                }
                updateTipText()
            }
        })
    }

    private fun loadLatest(callback: TaskCallback) {
        // An empty or missing array still reports "Success" and leaves latestBooks unchanged, so
        // bindData builds the header without a latest list.
        HttpRequests.get(ApiUrls.getLatestUrl(), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug(cause?.message)
                callback.onResult(KEY_LATEST, null)
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug("正在买推荐：$response")
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val jsonArray = json.getJSONArray("data")
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        latestBooks = JSON.parseArray(jsonArray.toJSONString(), SBD010001::class.java)
                    }
                    callback.onResult(KEY_LATEST, "Success")
                } else {
                    callback.onResult(KEY_LATEST, null)
                }
            }
        })
    }

    private fun loadSimilar(callback: TaskCallback) {
        // Same contract as loadLatest. An empty result reports "Success" and bindData shows the
        // similar section with the previous, initially empty, list.
        HttpRequests.get(ApiUrls.getSimilarBooksUrl(bookId), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug(cause?.message)
                callback.onResult(KEY_RECOMMEND, null)
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug("同类推荐：$response")
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val jsonArray = json.getJSONArray("data")
                    if (jsonArray != null && jsonArray.size > 0) {
                        similarBooks = JSON.parseArray(jsonArray.toJSONString(), BSD0100::class.java)
                    }
                    callback.onResult(KEY_RECOMMEND, "Success")
                } else {
                    callback.onResult(KEY_RECOMMEND, null)
                }
            }
        })
    }

    // ─── 统一入口：已登录/游客双路实现 ──────────────────────────────
    private fun loadSuggestions(callback: TaskCallback?) {
        // Its only caller, bindData, passes null. KEY_GUESS_LIKE is also not among the four keys
        // loadData waits for.
        if (loginType == 1) {
            loadGuessLikeLogged(callback)
        } else {
            loadGuessLikeGuest(callback)
        }
    }

    private fun loadGuessLikeLogged(callback: TaskCallback?) {
        // A failure or a non-200 code calls refreshGuessLike. A non-empty array goes to
        // applyGuessLike, and the empty case is handled below.
        HttpRequests.get(ApiUrls.getGuessLikeUrl(), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug("猜您喜欢" + cause?.message)
                callback?.onResult(KEY_GUESS_LIKE, null)
                refreshGuessLike()
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug("猜您喜欢：$response")
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val jsonArray = json.getJSONArray("data")
                    // A code-200 response with an empty array ends paging and leaves the
                    // section as it is.
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        val data = JSON.parseArray(jsonArray.toJSONString(), SBD1200::class.java)
                        applyGuessLike(data)
                        callback?.onResult(KEY_GUESS_LIKE, "Success")
                    } else {
                        binding.monitorView.S()
                    }
                } else {
                    callback?.onResult(KEY_GUESS_LIKE, null)
                    refreshGuessLike()
                }
            }
        })
    }

    private fun loadGuessLikeGuest(callback: TaskCallback?) {
        // Passes 20 to the new-books URL. Unlike the logged-in path, a code-200 response with an
        // empty or missing array does nothing at all here.
        HttpRequests.get(ApiUrls.getNewBooksUrl(20), object : ActivityAwareCallback(this@BookDetailActivity) {
            override fun onFailure(cause: Exception?) {
                Logger.debug(cause?.message)
                callback?.onResult(KEY_GUESS_LIKE, null)
                refreshGuessLike()
            }

            override fun onSuccess(code: Int, headers: Headers?, response: String?) {
                Logger.debug(response)
                val json = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val jsonArray = json.getJSONArray("data")
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        val data = JSON.parseArray(jsonArray.toJSONString(), SBD1200::class.java)
                        applyGuessLike(data)
                        callback?.onResult(KEY_GUESS_LIKE, "Success")
                    }
                } else {
                    callback?.onResult(KEY_GUESS_LIKE, null)
                    refreshGuessLike()
                }
            }
        })
    }

    // ─── 统一处理猜你喜欢数据到达逻辑 ──────────────────────────────────
    private fun applyGuessLike(data: List<SBD1200>) {
        // Both callers pass only non-empty lists, so the stored list is always replaced. The first
        // arrival goes through showEmptyGuessLike, and later arrivals are pushed straight into the
        // list view.
        if (data.isNotEmpty()) {
            guessLikeBooks.clear()
            guessLikeBooks.addAll(data)
        }
        if (!firstLoad) {
            // 猜你喜欢区块已存在，直接推送到列表
            if (loginType == 1) {
                binding.monitorView.setSuccess(data)
            } else {
                binding.monitorView.setSuccess(data)
                binding.monitorView.S()
            }
        } else {
            // 首次到达时追加猜你喜欢区块
            showEmptyGuessLike()
        }
    }

    private fun refreshGuessLike() {
        // Used by both suggestion loaders on failure or a non-200 code. Nothing is called while
        // the list view has no adapter.
        if (binding.monitorView.getAdapter() != null) {
            binding.monitorView.T()
        }
    }

    private fun showEmptyGuessLike() {
        // Adds the header, titled by loginType. When books are already stored, it pushes them into
        // the list view and clears firstLoad.
        val sbd1100 = SBD1100()
        if (loginType == 1) {
            sbd1100.title = "猜您喜欢"
            dataList.add(sbd1100)
        } else {
            sbd1100.title = "新书推荐"
            dataList.add(sbd1100)
        }
        // 记录网格条目的起始位置，用于计算左右间距
        dataOffset = adapter.getData().size
        if (guessLikeBooks.isNotEmpty()) {
            if (loginType == 1) {
                binding.monitorView.setSuccess(guessLikeBooks)
            } else {
                binding.monitorView.setSuccess(guessLikeBooks)
                binding.monitorView.S()
            }
            firstLoad = false
        }
    }

    private fun updateTipText() {
        // Returns while bindData has not yet built the list. bindData then reads tipText itself
        // when it creates the delivery item, so the text is not lost.
        if (!::dataList.isInitialized || dataList.isEmpty()) return
        var index = -1
        var i = 0
        // Scans for the first delivery item rather than assuming index 2, so it also works if the
        // list layout shifts.
        while (i < dataList.size) {
            if (dataList[i] is SBD0300) {
                index = i
                break
            }
            i++
        }
        if (index < 0) return
        (dataList[index] as SBD0300).tipText = tipText
        adapter.notifyItemChanged(index)
    }

    // ─── 内部广播接收器 ───────────────────────────────────────────────
    inner class BookStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Throws if the intent is null. Broadcasts without an action are ignored.
            if (intent!!.action == null) return
            when (intent.action) {
                BROADCAST_REFRESH_SHOPPING_CART_COUNT -> {
                    // Counts above 99 show as "99+", and zero or negative counts hide the badge.
                    // For example, 120 shows "99+" and 7 shows "7".
                    val intExtra = intent.getIntExtra("COUNT", 0)
                    binding.bookstoreDetailCartNum.setVisibility(if (intExtra <= 0) View.GONE else View.VISIBLE)
                    binding.bookstoreDetailCartNum.setText(if (intExtra > 99) "99+" else intExtra.toString())
                }
                // Reloads the detail without the collector, which refreshes only the favorite
                // icon.
                BROADCAST_COLLECT_STATE_CHANGE -> loadDetail(null)
            }
        }
    }

    companion object {
        /**
         * Keys the loaders report under. The loadData collector waits for the first four listed
         * here, and KEY_GUESS_LIKE is not one of them.
         */
        private const val KEY_DETAIL = "Detail"
        private const val KEY_LATEST = "Latest"
        private const val KEY_RECOMMEND = "Recommend"
        private const val KEY_ADDRESS_FREIGHT = "AddressFreight"
        private const val KEY_GUESS_LIKE = "GuessLike"

        /**
         * Action strings this activity's receiver registers for. A sender must use exactly the
         * same text to reach it.
         */
        private const val BROADCAST_REFRESH_SHOPPING_CART_COUNT =
            "com.drarorel.client.bookstore.refresh.shopping.card.count.action"
        private const val BROADCAST_COLLECT_STATE_CHANGE =
            "com.drarorel.client.bookstore.book.collect.state.change.receive.action"
    }
}
