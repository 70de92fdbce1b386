/*
 * Runs a screen for buying fixed-value purchase cards and for recharging a card into the account
 * balance. A non-swipeable ViewPager2 shows the card catalog, and the page it settles on sets
 * selectedIndex, which drives the drawer's price and count. The add and minus buttons, and the
 * cart rows, all edit the shared selectedCounts map, and refreshCartTotals turns that map into the
 * cart totals and the cart list. The recharge tab checks the form fields and a captcha locally
 * before posting the card credentials, and local broadcasts reload the balance or close the
 * screen. binding must be assigned in initContentView before init or any other method touches a
 * view.
 */
package com.drarorel.client.core.bookstore.main

import app.account2.AccountPrefs
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.api.ApiUrls
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.bookstore.bean.PurchaseCardBean
import com.drarorel.client.widget.banner.ScaleInTransformer
import app.binding.MainPageBinding
import app.login2.LoadingController
import app.net2.HttpRequests
import okhttp3.Headers
import app.activity.ActivityNavigator
import app.copy.ToastUtils
import app.util.DensityUtils
import app.util.KeyboardUtils
import app.util.ReceiverUtils
import app.util.ScreenUtils

class BookStorePurchaseCardActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: MainPageBinding
    /**
     * Created and registered in registerReceivers, and unregistered in onDestroy.
     */
    private var purchaseReceiver: PurchaseReceiver? = null
    /**
     * Holds the dialog shown during recharge so that both the error and response callbacks can
     * dismiss it.
     */
    private var loadingDialog: LoadingController? = null

    /**
     * Fixed catalog rebuilt by setupCardList. selectedIndex and every adapter position index into
     * this list.
     */
    private val purchaseCards = ArrayList<PurchaseCardBean>()
    private var cardAdapter: CardAdapter? = null
    private var cartAdapter: CartAdapter? = null
    /**
     * Quantity per card in the cart. A card is removed rather than kept at zero. LinkedHashMap
     * keeps first-add order, so the cart list shows cards in the order they were first added.
     */
    private val selectedCounts = LinkedHashMap<PurchaseCardBean, Int>()
    /**
     * Index of the card whose price and count the drawer shows. It is set only when the pager
     * becomes idle.
     */
    private var selectedIndex: Int = 0

    private fun bindView() {
        setupCardList()
        // Reads purchaseCards[selectedIndex], so setupCardList must fill the list first.
        updateSummary()
    }

    private fun setupCardList() {
        purchaseCards.clear()
        purchaseCards.add(PurchaseCardBean("100元购书卡", 100, "https://cards.bookshop.example/images/card/b100.jpg", false))
        purchaseCards.add(PurchaseCardBean("200元购书卡", 200, "https://cards.bookshop.example/images/card/b200.jpg", false))
        purchaseCards.add(PurchaseCardBean("300元购书卡", 300, "https://cards.bookshop.example/images/card/b300.jpg", false))
        purchaseCards.add(PurchaseCardBean("500元购书卡", 500, "https://cards.bookshop.example/images/card/b500.jpg", false))
        purchaseCards.add(PurchaseCardBean("1000元购书卡", 1000, "https://cards.bookshop.example/images/card/b1000.jpg", false))
        purchaseCards.add(PurchaseCardBean("3000元购书卡", 3000, "https://cards.bookshop.example/images/card/b3000.jpg", false))
        purchaseCards.add(PurchaseCardBean("5000元购书卡", 5000, "https://cards.bookshop.example/images/card/b5000.jpg", true))

        val pagePadding = DensityUtils.dipToPx(this, 60f)
        val pageMargin = DensityUtils.dipToPx(this, 10f)
        // Swiping is off. Pages change only when a card cover is tapped, because CardAdapter then
        // sets currentItem.
        binding.drawerView.cardPager.isUserInputEnabled = false
        // The 60dp padding leaves neighbouring cards partly visible beside the current one, with
        // 10dp between pages.
        binding.drawerView.cardPager.setPageMargin(pagePadding, pageMargin)
        binding.drawerView.cardPager.setPageTransformer(ScaleInTransformer())
        cardAdapter = CardAdapter()
        binding.drawerView.cardPager.adapter = cardAdapter
    }

    private fun updateSummary() {
        binding.drawerView.totalCountText.text = purchaseCards.size.toString()
        // Only the current position and a slash are written here. totalCountText shows the total
        // count next to it.
        binding.drawerView.pageText.text = "${selectedIndex + 1}/"
        binding.drawerView.priceText.text = purchaseCards[selectedIndex].price.toString()
        // A card missing from selectedCounts shows 0, since zero counts are removed from the map.
        val selectedText = if (selectedCounts.containsKey(purchaseCards[selectedIndex])) {
            selectedCounts[purchaseCards[selectedIndex]].toString()
        } else {
            "0"
        }
        binding.drawerView.selectedCountText.text = selectedText
    }

    private fun showBalance(money: Double) {
        // Two decimals, so a balance of 12.5 shows as 12.50.
        binding.subtitleText.text = String.format("%.2f", money)
        binding.headerLayout.visibility = View.VISIBLE
        binding.menuIcon.setImageResource(R.drawable.point_balance_icon)
    }

    private fun updateCount(count: Int) {
        val card = purchaseCards[selectedIndex]
        // Removing at zero keeps the map free of empty entries, which checkout and toggleCart rely
        // on when they sum it.
        if (count == 0) {
            selectedCounts.remove(card)
        } else {
            selectedCounts[card] = count
        }

        refreshCartTotals()
    }

    private fun refreshCartTotals() {
        var totalCount = 0
        var totalPrice = 0
        // For example, two 100 cards and one 500 card give a count of 3 and a price of 2*100 +
        // 1*500 = 700.
        for ((key, value) in selectedCounts) {
            totalCount += value
            totalPrice += key.price * value
        }
        binding.cartCountText.text = totalCount.toString()
        binding.tabThree.text = totalPrice.toString()
        // Pushes a fresh snapshot of the map, so the cart adapter never holds the live map.
        cartAdapter?.setList(selectedCounts.toList())
    }

    // Colors the header once the content has scrolled past the banner area
    private fun onScroll(scrollY: Int) {
        // The division is done on integers first. A 1080px-wide screen gives 1080/375 = 2, then
        // 2*235 = 470, minus the pixel value of 113dp.
        val offset = ScreenUtils.getScreenWidth(this) / 375 * 235 - DensityUtils.dipToPx(this, 113f)
        if (scrollY > offset) {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#FD6D52"))
            binding.statusBar.setBackgroundColor(Color.parseColor("#FD6D52"))
        } else {
            binding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.statusBar.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun switchTab(index: Int) {
        // The second tab needs a logged-in user. Otherwise the login screen opens and the tab is
        // not switched.
        if (index == 1 && !AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }

        // Tab 0 is the card catalog and tab 1 is the recharge form.
        binding.animator.displayedChild = index
        binding.backIcon.setImageResource(
            if (index == 0) R.drawable.book_detail_icon else R.drawable.hement_page_icon
        )

        // The two tabs highlight in opposite ways: tabTwo is enlarged and red on index 0, and
        // tabOne on index 1.
        binding.tabTwo.textSize = if (index == 0) 18f else 16f
        binding.tabTwo.setTextColor(
            if (index == 0) Color.parseColor("#FE0824") else Color.BLACK
        )

        binding.tabOne.textSize = if (index == 1) 18f else 16f
        binding.tabOne.setTextColor(
            if (index == 1) Color.parseColor("#FE0824") else Color.BLACK
        )
        binding.bodyLayout.visibility = if (index == 0) View.VISIBLE else View.GONE
    }

    private fun initView() {
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        cartAdapter = CartAdapter()
        binding.recyclerList.adapter = cartAdapter
        // The callback is registered before bindView sets the adapter, so the first page selection
        // also reaches it.
        binding.drawerView.cardPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Waits until the pager settles, so a move through several pages updates the
                // summary only once.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    var index = 0
                    for (card in purchaseCards) {
                        if (card.isSelect) {
                            // selectedIndex comes from the isSelect flag that onPageSelected set,
                            // not from the position directly.
                            selectedIndex = index
                        }
                        index++
                    }
                    updateSummary()
                    // Redraws every card so that only the selected one shows its overlay.
                    cardAdapter?.notifyDataSetChanged()
                }
            }

            override fun onPageSelected(position: Int) {
                for (card in purchaseCards) {
                    card.isSelect = false
                }
                // Exactly one card is flagged at a time, and it is read back once scrolling goes
                // idle.
                purchaseCards[position].isSelect = true
            }
        })

        binding.scrollContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            onScroll(scrollY)
        }
    }

    /**
     * Validates in order: login, card number, password, captcha text, then captcha match. The
     * first failure shows a toast and stops before any request.
     */
    private fun recharge() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        val cardNumber = binding.innerPanel.cardNumber.text.toString()
        val password = binding.innerPanel.password.text.toString()
        val code = binding.innerPanel.verifyCode.text.toString()
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showShort(this, "请输入卡号")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "请输入验证码")
            return
        }
        // The captcha is checked by the view itself, so a wrong code never reaches the server.
        if (!binding.innerPanel.captchaView.verify(code)) {
            ToastUtils.showShort(this, "验证码错误")
            return
        }

        // The dialog is stored in loadingDialog so both callbacks below can dismiss it.
        KeyboardUtils.hideKeyboard(this)
        loadingDialog = LoadingController(supportFragmentManager).apply { showWithMessage("") }
        val payload = JSONObject().apply {
            put("cardNumber", cardNumber)
            put("cardPassword", password)
        }
        HttpRequests.postJsonWithPayload(
            ApiUrls.cnkiCardRechargeUrl(),
            payload.toJSONString(),
            object : ActivityAwareCallback(this) {
                override fun onError(cause: Exception?) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(this@BookStorePurchaseCardActivity, "网络异常")
                }

                override fun parseResponse(responseCode: Int, headers: Headers?, body: String?) {
                    loadingDialog?.dismiss()
                    // A body that is not a JSON object is not handled here. Only a code of 200
                    // counts as success.
                    val json = JSON.parseObject(body)
                    val code = json.getIntValue("code")
                    val msg = json.getString("msg")
                    if (code == 200) {
                        // Receivers for the active-card action, including PurchaseReceiver here,
                        // reload the balance.
                        AppBroadcasts.notifyActivePurchaseCardSuccess()
                        ToastUtils.showShort(this@BookStorePurchaseCardActivity, "充值成功")
                    } else {
                        // Falls back to a default failure toast when the server sends no message.
                        val message = if (TextUtils.isEmpty(msg)) "充值失败" else msg
                        ToastUtils.showShort(this@BookStorePurchaseCardActivity, message)
                    }
                }
            }
        )
    }

    // Flies a cart icon from the tapped view to the cart button, then bumps the count
    private fun addToCart(view: View?) {
        // Any failure, such as a null view or a count text that is not a number, is caught and
        // resets the drawer count text to 0.
        try {
            val startLocation = IntArray(2)
            view?.getLocationInWindow(startLocation)
            val endLocation = IntArray(2)
            binding.moreIcon.getLocationInWindow(endLocation)

            val targetX = endLocation[0] + binding.moreIcon.width / 2f
            val targetY = endLocation[1] + binding.moreIcon.height / 2f

            val animView = ImageView(this)
            animView.setImageResource(R.drawable.cart_icon_pink)
            animView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // The flying icon is half the width and height of the tapped view.
            val params = FrameLayout.LayoutParams(view!!.width / 2, view.height / 2)
            val decor = window.decorView as ViewGroup
            decor.addView(animView, params)

            val startX = startLocation[0] + view.width / 2f
            val startY = startLocation[1] + view.height / 2f
            // The control point sits midway in x and a third of the screen height above the start.
            // A start of (100,1500), a target of (900,200) and an 1800px screen give a control
            // point of (500,900), so the icon arcs upward.
            val controlY = startY - resources.displayMetrics.heightPixels / 3f

            val path = Path()
            path.moveTo(startX, startY)
            path.quadTo((startX + targetX) / 2, controlY, targetX, targetY)

            val pathMeasure = PathMeasure(path, false)
            val pathLength = pathMeasure.length
            val position = FloatArray(2)

            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 600
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener { animation ->
                updateFlyPosition(pathMeasure, pathLength, position, animView, animation)
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removes the temporary icon from the decor view so that icons from repeated
                    // taps do not pile up.
                    decor.removeView(animView)
                }
            })
            animator.start()

            // The count is taken from the displayed text, which updateSummary keeps equal to the
            // map entry of the selected card.
            val currentCount = binding.drawerView.selectedCountText.text.toString().toInt() + 1
            binding.drawerView.selectedCountText.text = currentCount.toString()
            updateCount(currentCount)
        } catch (_: Exception) {
            binding.drawerView.selectedCountText.text = "0"
        }
    }

    private fun updateFlyPosition(
        pathMeasure: PathMeasure,
        pathLength: Float,
        position: FloatArray,
        animView: ImageView,
        animation: ValueAnimator
    ) {
        // The animated fraction has the accelerating interpolation applied, so the icon speeds up.
        // A fraction of 0.5 on an 800px path gives a point 400px along it.
        val distance = animation.animatedFraction * pathLength
        pathMeasure.getPosTan(distance, position, null)
        // Subtracting half the size centres the icon on the path point rather than placing its
        // corner there.
        animView.x = position[0] - animView.width / 2
        animView.y = position[1] - animView.height / 2
        // Fades the icon out as it approaches the cart.
        animView.alpha = 1 - animation.animatedFraction
    }

    private fun loadData() {
        if (!AccountPrefs.isLoggedIn()) {
            return
        }
        val url = ApiUrls.userBalanceUrl() + "?payChannel=cardBalance"
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(this) {
            // Failures are ignored, so the balance header stays hidden.
            override fun onError(details: Exception?) {}

            override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                val json = JSON.parseObject(body)
                if (json.getIntValue("code") == 200) {
                    // The balance is read from data.money, and the header is shown only on a code
                    // of 200.
                    val balance = json.getJSONObject("data").getDoubleValue("money")
                    showBalance(balance)
                }
            }
        })
    }

    private fun minusCount() {
        try {
            val count = binding.drawerView.selectedCountText.text.toString().toInt()
            // At zero nothing changes, so the count never goes negative.
            if (count > 0) {
                val newCount = count - 1
                binding.drawerView.selectedCountText.text = newCount.toString()
                updateCount(newCount)
            }
        } catch (_: Exception) {
            binding.drawerView.selectedCountText.text = "0"
        }
    }

    private fun checkout() {
        var totalCount = 0
        for (count in selectedCounts.values) {
            totalCount += count
        }
        // Opens nothing when the cart is empty.
        if (totalCount == 0) {
            return
        }
        // Passes a copy of the cart as an ArrayList of card and count pairs.
        ActivityNavigator.startBookStoreInputPurchaseCardInfo(this, ArrayList(selectedCounts.toList()))
    }

    private fun refreshCaptcha() {
        binding.innerPanel.captchaView.refresh()
    }

    private fun toggleCart() {
        val visibility = binding.contentLayout.visibility
        var totalCount = 0
        for (count in selectedCounts.values) {
            totalCount += count
        }
        // An empty cart cannot be opened, but an open cart can always be closed.
        if (visibility == View.GONE && totalCount == 0) {
            return
        }
        binding.contentLayout.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun registerReceivers() {
        purchaseReceiver = PurchaseReceiver()
        // The login and active-card actions reload the balance, and the purchase-success action
        // closes the screen.
        val filter = IntentFilter().apply {
            addAction("com.drarorel.client.user.login.success")
            addAction("com.drarorel.client.bookstore.book.purchase.card.success.receive.action")
            addAction("com.drarorel.client.bookstore.active.purchase.card.success.receive.action")
        }
        ReceiverUtils.registerLocalReceiver(this, purchaseReceiver, filter)
    }

    override fun init() {
        // Runs before loadData, so broadcasts sent after this point can trigger a reload.
        registerReceivers()
        // Creates cartAdapter before bindView, so later refreshCartTotals calls have a list to
        // fill.
        initView()
        bindView()
        loadData()
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_store_purchase_card)
        binding.setClickListener(this)
    }

    override fun onClick(view: View?) {
        // Three different ids open or close the cart. The add button passes itself so the fly
        // animation can start from it.
        when (view?.id) {
            R.id.book_store_activity_purchase_reduce -> minusCount()
            R.id.book_store_activity_purchase_add -> addToCart(view)
            R.id.book_store_activity_purchase_click -> toggleCart()
            R.id.book_store_card_balance_layout -> toggleCart()
            R.id.book_store_activity_purchase_icon -> toggleCart()
            R.id.tab_layout -> checkout()
            R.id.book_store_card_balance_pre -> switchTab(0)
            R.id.purchase_card_list -> switchTab(1)
            R.id.book_store_activity_purchase_drawer_btn -> recharge()
            R.id.book_store_activity_purchase_captcha -> refreshCaptcha()
            R.id.book_store_activity_purchase_pager_back -> onBackPressed()
        }
    }

    inner class PurchaseReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Crashes on a null intent. An intent with no action is ignored.
            val action = intent!!.action ?: return
            when (action) {
                "com.drarorel.client.user.login.success",
                "com.drarorel.client.bookstore.active.purchase.card.success.receive.action" -> loadData()
                "com.drarorel.client.bookstore.book.purchase.card.success.receive.action" -> finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverUtils.unregisterLocalReceiver(this, purchaseReceiver)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    inner class CardAdapter : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

        inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val cover = view.findViewById<ImageView>(R.id.book_store_activity_purchase_card_cover)
            val overlay = view.findViewById<ConstraintLayout>(R.id.book_store_activity_purchase_card_item_un_selected)
        }

        override fun getItemCount(): Int = purchaseCards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.book_store_activity_purchase_card_item, parent, false
            )
            return CardViewHolder(view)
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            // Each bind loads the card cover image with Glide.
            Glide.with(holder.cover).load(purchaseCards[position].cover).into(holder.cover)
            // The overlay is shown only on the card flagged as selected.
            holder.overlay.visibility = if (purchaseCards[position].isSelect) View.VISIBLE else View.GONE
            holder.cover.setOnClickListener {
                // The only way to change pages, because user input on the pager is disabled.
                binding.drawerView.cardPager.currentItem = position
            }
        }
    }

    inner class CartAdapter : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {

        inner class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val cover: ImageView = view.findViewById(R.id.book_store_activity_purchase_cart_cover)
            val nameText: TextView = view.findViewById(R.id.book_store_activity_purchase_cart_name)
            val priceText: TextView = view.findViewById(R.id.book_store_activity_purchase_cart_price)
            val minusButton: ImageView = view.findViewById(R.id.purchase_cart_item_minus)
            val countText: TextView = view.findViewById(R.id.purchase_cart_item_count)
            val plusButton: ImageView = view.findViewById(R.id.purchase_cart_item_plus)
        }

        /**
         * A snapshot of selectedCounts as (card, count) pairs, replaced as a whole by setList.
         */
        private var list: List<Pair<PurchaseCardBean, Int>> = ArrayList()

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.book_store_activity_purchase_cart_item, parent, false
            )
            return CartViewHolder(view)
        }

        override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
            Glide.with(holder.cover).load(list[position].first.cover).into(holder.cover)
            holder.nameText.text = list[position].first.name
            holder.priceText.text = list[position].first.price.toString() + "元"
            holder.countText.text = list[position].second.toString()
            holder.minusButton.setOnClickListener {
                // Reads the live map, not the count in the snapshot, so quick repeated taps build
                // on the latest value.
                val count = (selectedCounts[list[position].first] ?: 0) - 1
                if (count <= 0) {
                    selectedCounts.remove(list[position].first)
                } else {
                    selectedCounts[list[position].first] = count
                    // Rebinds straight away so the row shows the new count before
                    // refreshCartTotals replaces the list.
                    onBindViewHolder(holder, position)
                }
                // Rebuilds the cart list, then updateSummary re-syncs the drawer count in case
                // this row is the selected card.
                refreshCartTotals()
                updateSummary()
            }
            holder.plusButton.setOnClickListener {
                // The plus button has no upper limit. It adds one to whatever count the map holds.
                val count = (selectedCounts[list[position].first] ?: 0) + 1
                selectedCounts[list[position].first] = count
                onBindViewHolder(holder, position)
                refreshCartTotals()
                updateSummary()
            }
        }

        fun setList(list: List<Pair<PurchaseCardBean, Int>>) {
            this.list = list
            // Redraws the whole list, since rows may have been removed as well as changed.
            notifyDataSetChanged()
        }
    }
}
