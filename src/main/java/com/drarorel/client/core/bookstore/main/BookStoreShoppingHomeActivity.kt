/*
 * Shows a supplier's bookstore shop page. It reads the supplier code and book id from the
 * launching intent, requests the shop info, then fills in the header counts, builds one or two
 * product tabs and requests a horizontal strip of recommended books whose dots follow the scroll
 * offset. Shop info must arrive before the book list is requested, because bindView picks the list
 * type from the book and creative totals. Local broadcasts for collect and follow changes
 * re-request the shop info, and a cart-count broadcast updates the badge. A follow dialog changes
 * the fan and popularity counts locally, and a drawer's price filter goes to the creative-goods
 * fragment.
 */
package com.drarorel.client.core.bookstore.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.BSH.BSH0100
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.utils.view.AppBarLayoutBehavior
import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.account2.AccountPrefs
import app.net.api.ApiUrls
import app.binding.MainScreenBinding
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import app.cart.CartSettings.api as CartApi
import app.cart.SimpleListener
import app.dialog7.FollowStatusDialog
import app.location.AppUtils.Companion as CountFormatter
import app.net2.HttpRequests
import collect.callback.ConfirmCallback
import app.activity.ActivityNavigator
import app.bookstore.search.GoodsListFragment
import app.bookstore.search.SearchResultFragment5
import share.ShareDialog
import app.copy.ToastUtils
import app.util.DensityUtils
import app.util.ReceiverUtils
import app.util.ScreenUtils
import app.util.ViewAnimatorUtils
import kotlin.math.abs
import kotlin.math.ceil
import okhttp3.Headers

/**
 * 图书专柜
 */
class BookStoreShoppingHomeActivity : BaseActivity(), View.OnClickListener, SimpleListener {
    /**
     * Assigned in initContentView. Every loader, receiver and click handler reads views through
     * it, so it must be set before any of them run.
     */
    private lateinit var binding: MainScreenBinding
    /**
     * Loaded in bindView, then changed by one in each direction when a follow or unfollow is
     * confirmed in toggleFollow.
     */
    private var fansCount = 0//粉丝数
    private var popularity = 0 //人气
    private var followed = false //是否关注
    private var receiver: CartStateReceiver? = null //购物车状态接收器
    /**
     * Rebuilt in bindView after each successful shop-info response. resetAppBar checks the pager
     * adapter first, so it never reads this list before bindView has run.
     */
    private lateinit var fragments: MutableList<Fragment> //Tab 页集合
    private lateinit var titles: MutableList<String> //标题集合
    /**
     * Only written in resetAppBar, where it picks which fragment scrolls to the top.
     */
    private var isBookTab = false // 当前是否是「图书」TAB页
    /**
     * Created once and reused on later binds, so broadcast-triggered reloads keep the same
     * fragment instances.
     */
    private var bookFragment: GoodsListFragment? = null //图书商品列表 Fragment
    private var creativeFragment: SearchResultFragment5? = null //文创商品列表 Fragment5
    private var shopInfo: JSONObject? = null //店铺信息（json）
    private var books: MutableList<BSH0100>? = null //商品信息列表
    private var supplierCode = "" //卖家编码
    private var bookId = "" //商品ID
    private var shopName: String? = "" //店铺名称
    private var logo: String? = "" // 店铺logo
    /**
     * True means a share may start. It is cleared when the logo load begins and set again 500 ms
     * after the load finishes or fails, so repeated taps in that window are ignored.
     */
    private var posterPending = true //分享弹窗防抖标识


    /**
     * Returns early until bindView has supplied a logo. Glide loads the logo as a Bitmap, tied to
     * the more button's lifecycle, and that bitmap becomes the share image.
     */
    private fun showPosterDialog() {
        if (TextUtils.isEmpty(logo) || !posterPending) {
            return
        }
        // 检查登录状态 如果没有 跳转到登录页面
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        posterPending = false
        val url = ApiUrls.getBookStoreImage(logo)
        Glide.with(binding.moreButton).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                //防抖
                val handler = Handler(Looper.getMainLooper())
                // Re-enables sharing after the delay instead of right away. This keeps a quick
                // second tap from opening a second dialog.
                handler.postDelayed({ posterPending = true }, 500)
                //分享
                if (!isFinishing && !isDestroyed) {
                    val title = shopName
                    var desc = "为您推荐一个图书专柜，快来看看吧！"
                    var shareUrl = ApiUrls.organUrl(supplierCode, bookId)
                    ShareDialog.showShareWithImage(supportFragmentManager, title, desc, shareUrl, resource)
                }
            }

            // The bitmap goes straight to the dialog and no field keeps it, so there is nothing to
            // release here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // A failed logo load still offers sharing, with a fixed image URL in place of the
            // bitmap.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                //防抖
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ posterPending = true }, 500)
                //分享
                if (!isFinishing && !isDestroyed) {
                    var title = shopName
                    var desc = "为您推荐一个图书专柜，快来看看吧！"
                    var shareUrl = ApiUrls.organUrl(supplierCode, bookId)
                    var logo = "http://static.example/subject/179.png"
                    ShareDialog.showShare(supportFragmentManager, title, desc, shareUrl, logo)
                }
            }
        })
    }


    /**
     * 注册购物车状态接收器
     */
    private fun registerReceiver() {
        // Stored in a field so that onDestroy can unregister this same instance. A second call
        // would replace it.
        receiver = CartStateReceiver()
        val filter = IntentFilter()
        // 藏品状态变化
        filter.addAction("com.drarorel.client.bookstore.book.collect.state.change.receive.action")
        // 刷新购物车数量
        filter.addAction("com.drarorel.client.bookstore.refresh.shopping.card.count.action")
        // 关注状态变化
        filter.addAction("com.drarorel.client.bookstore.shopping.follow.state.change.receive.action")
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }

    /**
     * 购物车状态接收器
     */
    inner class CartStateReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without an action is ignored. A null intent throws at the !! instead.
            val action = intent!!.action ?: return
            when (action) {
                // 刷新藏品状态
                "com.drarorel.client.bookstore.book.collect.state.change.receive.action" -> loadShopInfo(false)
                // 刷新购物车数量
                "com.drarorel.client.bookstore.refresh.shopping.card.count.action" -> {
                    // 获取新的品类数量
                    val count = intent.getIntExtra("COUNT", 0)
                    // 更新购物车微标
                    if (count > 0) binding.cartNum.visibility =
                        View.VISIBLE else binding.cartNum.visibility = View.GONE
                    // 更新购物车数量
                    binding.cartNum.text = count.toString()
                }
                // 刷新店铺信息
                "com.drarorel.client.bookstore.shopping.follow.state.change.receive.action" -> loadShopInfo(false)
            }
        }
    }

    /**
     * 价格筛选 -> 筛选按钮
     */
    private fun filterByPrice() {
        // The two prices are compared as Ints only when both fields have text. With min "50" and
        // max "20" a toast appears and the drawer stays open. With min "20" and max empty the
        // filter goes through.
        val minPrice = binding.minPriceInput.text.toString()
        val maxPrice = binding.maxPriceInput.text.toString()
        // 如果筛选按钮上的输入框存在异常数字情况 直接提示 不做后续处理
        if (!TextUtils.isEmpty(minPrice) &&
            !TextUtils.isEmpty(maxPrice) &&
            minPrice.toInt() > maxPrice.toInt()
        ) {
            ToastUtils.showCenter(this, "最低价不能高于最高价")
            return
        }
        // 关闭抽屉
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        // 更新搜索条件 然后重新请求
        creativeFragment?.applyFilter(minPrice, maxPrice, "")
    }

    /**
     * 更新指示器
     */
    private fun updateIndicator(position: Int) {
        // Every dot is reset to grey, then only the one at position is marked. A position outside
        // the range leaves all dots grey.
        val count = binding.indicatorContainer.childCount
        for (i in 0 until count) {
            val item = binding.indicatorContainer.getChildAt(i)
            val icon = item.findViewById<View>(R.id.nav_indicator_item_id)
            // 先恢复默认
            icon.setBackgroundResource(R.drawable.base_points_grey)
            // 再更新选中状态
            if (position == i) {
                icon.setBackgroundResource(R.drawable.default_point_selected)
            }
        }
    }

    /**
     * Needs shopInfo to be set, so it is only called after a response whose body code is 200.
     * getIntValue gives 0 for absent counts.
     */
    private fun bindView() {
        // 获取店铺信息
        val info = shopInfo!!
        logo = info.getString("logo")
        followed = info.getBoolean("isFollow")
        shopName = info.getString("name")
        fansCount = info.getIntValue("fansCount")
        // These two totals decide which tabs exist, whether the tab strip shows, and which list
        // type loadBooks asks for.
        val totalBooks = info.getIntValue("totalBooks")
        val totalCreative = info.getIntValue("totalCreative")
        val mobileCover = info.getString("mobileCover")
        popularity = info.getIntValue("popularity")
        val bookFavoriteCount = info.getIntValue("bookFavoriteCount")

        // 更新关注状态
        updateFollowView()

        // 背景
        Glide.with(binding.shopCover).load(ApiUrls.getBookStoreImage(mobileCover))
            .into(binding.shopCover)
        // 店铺logo
        Glide.with(binding.shopLogo).load(ApiUrls.getBookStoreImage(logo)).into(binding.shopLogo)
        // 店铺名称
        binding.shopNameView.text = shopName
        // 关注数量
        binding.fansCountView.text = CountFormatter.formatCountWithPlus(fansCount)
        // 商品数量
        binding.goodsCountView.text = CountFormatter.formatCountWithPlus(totalBooks + totalCreative)
        // 人气
        binding.popularityView.text = CountFormatter.formatCountWithPlus(popularity)
        // 藏品数量
        binding.collectCountView.text = CountFormatter.formatCountWithPlus(bookFavoriteCount)
        // Tab 页数据
        fragments = ArrayList()
        titles = ArrayList()
        // add Fragment
        if (bookFragment == null) bookFragment = GoodsListFragment.factory.newInstance(supplierCode, "", 1)
        if (creativeFragment == null) creativeFragment = SearchResultFragment5.FACTORY.create(supplierCode, "")

        // Fragments and titles are added under the same conditions and in the same order, so
        // ShopPagerAdapter's indices line up. If both totals are 0 the pager has no pages.
        if (totalBooks > 0) fragments.add(bookFragment!!)
        if (totalCreative > 0) fragments.add(creativeFragment!!)

        // add Title
        if (totalBooks > 0) titles.add("图书")
        if (totalCreative > 0) titles.add("文创")
        // 设置 Tab 隐藏/显示
        val canShowTab = totalBooks != 0 && totalCreative != 0
        binding.tabContainer.visibility = if (canShowTab) View.VISIBLE else View.GONE
        // 设置适配器
        val adapter = ShopPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // 关联 ViewPager
        binding.cursorView.setViewPager(binding.viewPager)
        // 设置默认选中 Tab -1 表示两者都显示
        val currentSelect =
            if (totalBooks > 0 && totalCreative > 0) -1 else if (totalBooks > 0) 1 else 2
        // Runs on every bind, including the reloads triggered by broadcasts, so the book strip is
        // requested again each time.
        loadBooks(currentSelect)
        // 切换显示
        ViewAnimatorUtils.showChild(binding.contentAnimator, 1)
    }

    /**
     * The listener shows the follow icon only when the app bar is fully collapsed. With height
     * 600, an offset of -600 shows it and -599 hides it. A height of 0, before layout, keeps it
     * hidden.
     */
    private fun initView() {
        // 当 AppBarLayout 完全收起时 显示关注图标
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout, verticalOffset: Int ->
            val height = binding.appBar.height
            if (height == 0 || height != abs(verticalOffset)) {
                binding.followIcon.visibility = View.GONE
            } else {
                binding.followIcon.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // 先加载店铺信息 完成之后拿到店铺数量、文创数量 再去加载图书列表
        loadShopInfo(true)
    }

    /**
     * 加载失败
     */
    private fun loadFailure() {
        // Shows the error child, whose refresh button returns to child 0 and calls loadData again.
        ViewAnimatorUtils.showChild(binding.contentAnimator, 2)
    }

    /**
     * 准备数据
     */
    private fun prepData() {
        // 卖家编码
        supplierCode = intent.getStringExtra("SUPPLIER_CODE") ?: ""
        // 商品ID
        bookId = intent.getStringExtra("BOOK_ID") ?: ""
    }

    /**
     * 添加指示器
     *
     * @param count 指示器数量
     */
    private fun addIndicators(count: Int) {
        // 移除旧的指示器
        binding.indicatorContainer.removeAllViews()
        // 再添加新的指示器
        for (i in 0 until count) {
            // The item is inflated with no parent, so the root's layout params are dropped and the
            // container's defaults apply.
            val item = LayoutInflater.from(this).inflate(R.layout.nav_indicator_item, null)
            val icon = item.findViewById<View>(R.id.nav_indicator_item_id)
            //第一个为选中状态，其他为默认状态
            if (i == 0) icon.setBackgroundResource(R.drawable.default_point_selected)
            else icon.setBackgroundResource(R.drawable.base_points_grey)
            //添加到UI上
            binding.indicatorContainer.addView(item)
        }
    }

    /**
     * 更新图书列表
     */
    private fun updateBookList() {
        // A null or empty list hides the whole panel. Otherwise the layout manager, adapter,
        // scroll listener and dots are set on each call.
        if (!books.isNullOrEmpty()) {
            binding.bookRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.bookRecyclerView.adapter = BookListAdapter(books!!)
            binding.bookRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val offset = binding.bookRecyclerView.computeHorizontalScrollOffset()
                    // 根据指示器数量 以及 滑动距离 动态设置选中的指示器
                    val indicatorsCount = binding.indicatorContainer.childCount
                    val itemWidth = DensityUtils.dp2px(this@BookStoreShoppingHomeActivity, 120.0f)
                    // 所有卡片的宽度
                    val allCardWidth = books!!.size * itemWidth
                    // 容器的宽度
                    val containerWidth = binding.bookRecyclerView.width
                    // Example: 10 books at 360 px each make 3600 px, and a 1080 px container
                    // leaves 2520 px to scroll. With 4 dots each block is 630 px, so an offset of
                    // 1300 selects dot 2 and 2520 is capped at dot 3. The guard skips the division
                    // when there are no dots or no scroll width.
                    if (indicatorsCount != 0 && allCardWidth - containerWidth != 0) {
                        // 滚动的距离所占多少
                        val move = allCardWidth - containerWidth
                        val block = move / indicatorsCount
                        // 更新当前选中的指示器
                        val selected = minOf(offset / block, indicatorsCount - 1)
                        updateIndicator(selected)
                    }
                }
            })
            // 每行可以显示的列数
            val col = (ScreenUtils.getScreenWidth(this) / DensityUtils.dp2px(this, 120.0f)).toFloat()
            // 需要添加的指示器个数
            val needAddIndicators = ceil((books!!.size / col).toDouble()).toInt()
            addIndicators(needAddIndicators)
            // 展示图书面板
            binding.bookPanel.visibility = View.VISIBLE
        } else {
            // 无数据不显示图书
            binding.bookPanel.visibility = View.GONE
        }
    }

    /**
     * 清除输入
     */
    private fun clearSearch() {
        //restore price
        binding.minPriceInput.setText("")
        // Clearing both fields and applying an empty filter reloads the creative list without
        // limits. The drawer stays open.
        binding.maxPriceInput.setText("")
        //update fragment
        creativeFragment?.applyFilter("", "", "")
    }

    /**
     * 初始化购物车提示
     */
    private fun initCartBadge() {
        // Sets the first badge value. Later changes arrive through the cart-count broadcast.
        CartApi.refreshCartCount(binding.cartNum)
    }

    /**
     * prepData must run first because every request URL uses supplierCode. The receiver is
     * registered before loading starts.
     */
    override fun init() {
        // 准备所需数据
        prepData()
        // 注册广播接收器
        registerReceiver()
        // 初始化控件
        initView()
        // 加载数据
        loadData()
        // 初始化购物车提示
        initCartBadge()
    }

    override fun initContentView() {
        // The data-binding click variable sends every bound click to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_store_shopping_home)
        binding.setClickListener(this)
    }


    /**
     * Views with no matching id are ignored. Retry switches to the loading child before reloading.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_container_id -> onBackPressed()
            R.id.more_btn_id -> showPosterDialog()
            R.id.search_btn_id -> ActivityNavigator.startBookStoreSearch(this, 2, "", supplierCode)
            R.id.follow_hint_id, R.id.follow_btn_id ->  toggleFollow()
            R.id.network_err_refresh_id -> {
                ViewAnimatorUtils.showChild(binding.contentAnimator, 0)
                loadData()
            }
            R.id.clear_box_text_view_id -> clearSearch()
            R.id.to_search_id -> filterByPrice()
            R.id.back_top_container_id -> resetAppBar()
            R.id.shopping_cart_id  -> ActivityNavigator.startBookStoreShoppingCart(this)
        }
    }

    /**
     * Callback from SimpleListener, which opens the price-filter drawer on the right.
     */
    override fun onFinished() {
        // 打开抽屉
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * Unregisters the receiver stored by registerReceiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销购物车状态接收器
        ReceiverUtils.unregisterLocalReceiver(this, receiver)
    }

    /**
     * 加载店铺信息
     *
     * @param loading 是否显示出错提示
     */
    private fun loadShopInfo(loading: Boolean) {
        // Success depends on the body's "code" field, not the HTTP status. Only a body code of 200
        // stores the data and rebinds. When loading is false, errors leave the current page as it
        // is.
        HttpRequests.getWithUid(
            ApiUrls.supplierByIdUrl(supplierCode),
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception?) {
                    if (loading) loadFailure()
                }

                // The local code shadows the HTTP status parameter, and from here on it is the
                // body's value that is checked.
                public override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                    val data = JSON.parseObject(response)
                    val code = data.getIntValue("code")
                    if (code == 200) {
                        shopInfo = data.getJSONObject("data")
                        bindView()
                    } else if (loading) loadFailure()
                }
            })
    }

    /**
     * 请求图书列表
     *
     * @param currentSelect 控制显示类型
     */
    private fun loadBooks(currentSelect: Int) {
        // Errors and non-200 bodies are ignored, so the book panel keeps whatever it showed
        // before.
        HttpRequests.getWithUid(
            ApiUrls.supplierRecommendListUrl(
                supplierCode,
                bookId,
                6,
                currentSelect
            ), object : ActivityAwareCallback(this) {

                override fun onError(e: Exception?) {
                }

                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    val json = JSON.parseObject(response)
                    val code = json.getIntValue("code")
                    if (code == 200) {
                        //获取数据
                        val data = json.getString("data")
                        // 解析
                        books = JSON.parseArray(data, BSH0100::class.java)
                        // 更新ui
                        updateBookList()
                    }
                }
            })
    }

    /**
     * The dialog gets the target state, !followed. Local state changes only in onConfirm, and
     * cancelling changes nothing.
     */
    private fun toggleFollow() {
        // 检查登录状态 如果没有 跳转到登录页面
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        // 建立[弹窗]所需数据对象
        val dialog = FollowStatusDialog.newInstance()
        dialog.setAnchor(binding.followButton)
        dialog.setFollowing(!followed)
        dialog.setSupplierCode(supplierCode)
        dialog.setCallback(object : ConfirmCallback {
            override fun onConfirm() {
                // 调整关注与否状态
                followed = !followed
                // 如果是取消关注 需要减少 粉丝
                if (followed) {
                    fansCount = fansCount + 1
                    popularity = popularity + 1
                } else {
                    fansCount = fansCount - 1
                    popularity = popularity - 1
                }
                // 更新关注状态
                updateFollowView()
                // 更新粉丝数
                binding.fansCountView.text = CountFormatter.formatCountWithPlus(fansCount)
                // 更新人气
                binding.popularityView.text = CountFormatter.formatCountWithPlus(popularity)
                // 发送全局广播
                AppBroadcasts.notifyShoppingFollowStateChanged()
            }

            override fun onCancel() {
            }
        })
        dialog.show(supportFragmentManager)
    }

    /**
     * 重置状态
     */
    private fun resetAppBar() {
        // 列表滚动到顶部
        isBookTab = binding.viewPager.adapter != null &&
            fragments.getOrNull(binding.viewPager.currentItem) === bookFragment
        if (isBookTab) bookFragment?.scrollToTop()
        else creativeFragment?.scrollToTop()
        // 重置 appBar 偏移量 并展开
        val layoutParams = binding.appBar.layoutParams
        // The layout must give the app bar an AppBarLayoutBehavior, otherwise this cast throws.
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayoutBehavior
        // The offset is zeroed first, then setExpanded animates the bar open.
        behavior.setTopAndBottomOffset(0)
        binding.appBar.setExpanded(true, true)
    }

    /**
     * 更新关注状态
     */
    private fun updateFollowView() {
        // TextView
        binding.followButton.text = if (followed) "已关注" else "关注"
        // The button text, its background and the collapsed-bar icon all follow followed, so every
        // change to it calls this method.
        binding.followButton.setBackgroundResource(if (followed) R.drawable.btn_gray_bg_shape else R.drawable.sub_follow_btn_bg_shape)
        // ImageView
        binding.followIcon.setImageResource(if (followed) R.drawable.icon_collect_selected else R.drawable.icon_collect_un)
    }

    /**
     * Tab 页适配器
     */
    inner class ShopPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    /**
     * 图书列表适配器
     */
    inner class BookListAdapter(private val list: List<BSH0100>) : RecyclerView.Adapter<BookViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): BookViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.shopping_hot_item, parent, false)
            return BookViewHolder(view)
        }

        /**
         * The click handler uses the index i from bind time. An item with status 2 shows a toast
         * and does not open the detail screen.
         */
        override fun onBindViewHolder(holder: BookViewHolder, i: Int) {
            //设置图像
            Glide.with(holder.image)
                .load(list[i].coverImage)
                .placeholder(R.drawable.image_default_type)
                .error(R.drawable.image_default_type)
                .into(holder.image)
            //设置文字
            holder.titleView.text = list[i].title
            //设置点击事件
            holder.itemView.setOnClickListener { view: View ->
                val context = view.context
                // 商品状态
                val hasIn = list[i].status
                if (hasIn == 2) {
                    // 已下架
                    ToastUtils.showCenter(context, "该商品已下架")
                    return@setOnClickListener
                }
                // 打开图书详情
                ActivityNavigator.startBookDetail(context, list[i].id)
            }
        }

        /**
         * Uses the list passed in at construction, so a reload needs a new adapter.
         */
        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * 图书 item holder
     */
    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val image: RoundedImageView = itemView.findViewById(R.id.book_cover_id)
        val titleView: AppCompatTextView = itemView.findViewById(R.id.title_id)
    }

}
