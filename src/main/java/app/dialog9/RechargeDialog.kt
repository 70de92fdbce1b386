/*
 * Shows a payment choice dialog for one document. On open it starts two requests side by side: one
 * for the single-purchase quote and one for the card list. Only when both report success does it
 * switch from the loading page to the content page and fill in the prices. The user then picks the
 * single purchase or one of up to three cards, and WeChat or Alipay, which sets payType,
 * selectedCard and selectedCardId. Submitting passes those values to PayDialog and then dismisses
 * this dialog, and AreaGate's access level 2 switches symbols and the request currency to dollars.
 */
package app.dialog9

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.compare.AreaGate
import app.copy.ToastUtils
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.util.ColorHelper
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.wxpay.WxPayManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.ASR.ASR0004
import com.drarorel.client.bean.ASR.ASR0005
import com.lanvarix.cube.library.b_2
import okhttp3.Headers
import java.math.BigDecimal
import java.util.Locale

class RechargeDialog : b_2<RechargeDialog>(), View.OnClickListener {

    /**
     * Quote for the single purchase. It stays a blank default object until requestSingleOrder
     * succeeds, which is why bindOrderDetails runs only after both requests have reported success.
     */
    private var orderInfo: ASR0004 = ASR0004()
    /**
     * Cards from requestCards, replaced as a whole on success. Entries 0, 1 and 2 feed the card5,
     * card10 and card20 slots in that order, and any later entries are never shown.
     */
    private var cardList: ArrayList<ASR0005> = ArrayList()
    /**
     * Card last tapped. bindSelectedCard reads it, and it is passed to PayDialog only when
     * selectedCardId is non-empty.
     */
    private var selectedCard: ASR0005 = ASR0005()

    /**
     * Holds either "wechat" or "alipay", toggled by the two method rows. Submit checks WeChat
     * availability only when this is "wechat".
     */
    private var payType: String = "wechat"
    /**
     * Sent as docid in the order query and passed on to PayDialog on both submit paths.
     */
    private var docId = ""
    /**
     * Empty means single purchase. bindSelectedCard fills it with the chosen card's id and the
     * single-purchase row clears it, so submitPayment picks its PayDialog path from this value
     * alone.
     */
    private var selectedCardId = ""
    private var fragmentManager: FragmentManager? = null
    /**
     * Must be set through setListener before the pay button is tapped, because submitPayment reads
     * this lateinit field and would throw otherwise.
     */
    private lateinit var mListener: PayDialog.PayListener
    private var title: String = ""

    /**
     * Page-level switcher. Child 0 is shown while loading (retry returns to it), child 1 holds the
     * content and child 2 the error page with retry.
     */
    private lateinit var mSwitcher: ViewAnimator
    /**
     * Child 1 shows the chosen card's details. Child 0 is used for the single purchase and after
     * going back.
     */
    private lateinit var mTopSwitcher: ViewAnimator
    /**
     * Child 0 is the list of purchase options. Child 1 is the payment page holding the pay button.
     */
    private lateinit var mBottomSwitcher: ViewAnimator
    private lateinit var mTopTitle: AppCompatTextView
    private lateinit var mBack: AppCompatImageView
    private lateinit var mBtnPay: AppCompatTextView
    private lateinit var mCardTitle: AppCompatTextView
    private lateinit var mCardPrice: AppCompatTextView
    private lateinit var mCardPriceSymbol: AppCompatTextView
    private lateinit var mCardDesc: AppCompatTextView
    private lateinit var mCardHolder: ConstraintLayout
    private lateinit var mWechatPay: AppCompatImageView
    private lateinit var mAliPay: AppCompatImageView
    private lateinit var mSinglePaymentHolder: CardView
    private lateinit var m5CardPaymentHolder: CardView
    private lateinit var m10CardPaymentHolder: CardView
    private lateinit var m20CardPaymentHolder: CardView

    private lateinit var m5CardDiscountTag: AppCompatTextView
    private lateinit var m10CardDiscountTag: AppCompatTextView
    private lateinit var m20CardDiscountTag: AppCompatTextView
    private lateinit var mCardProfessional: AppCompatTextView

    companion object {
        /**
         * Usual entry point. It chains the builders so title, docId and listener are set before
         * show, and makes the dialog cancelable.
         */
        fun show(fragmentManager: FragmentManager, title: String, docId: String, listener: PayDialog.PayListener) {
            RechargeDialog()
                    .withTitleAndDocId(title, docId)
                    .withFragmentManager(fragmentManager)
                    .setListener(listener)
                    .setCancelAble(true)
                    .show(fragmentManager)
        }
    }

    fun setListener(actionListener: PayDialog.PayListener): RechargeDialog {
        this.mListener = actionListener
        return this
    }

    /**
     * Both values must be set before the view is created: title becomes the page heading, and
     * docId keys the order query made right after.
     */
    fun withTitleAndDocId(title: String, docId: String): RechargeDialog {
        this.title = title
        this.docId = docId
        return this
    }

    fun withFragmentManager(fragmentManager: FragmentManager): RechargeDialog {
        this.fragmentManager = fragmentManager
        return this
    }

    override fun initContentView(): Int {
        return R.layout.dialog_recharge_update_layout
    }

    /**
     * initView must run before startLoading. The request callbacks end in showContent or
     * showErrorState, and these use the lateinit views bound in initView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        startLoading()
    }

    /**
     * Binds every lateinit view and routes all taps to onClick. Each lookup uses !!, so a layout
     * missing any of these ids throws here rather than later.
     */
    private fun initView() {
        val titleText: AppCompatTextView = findViewById(R.id.page_title)!!

        mSwitcher = findViewById(R.id.page_switcher)!!
        mTopSwitcher = findViewById(R.id.content_top_switcher)!!
        mBottomSwitcher = findViewById(R.id.content_bottom_switcher)!!
        mTopTitle = findViewById(R.id.content_top_title)!!
        mBack = findViewById(R.id.content_back_icon)!!
        mBtnPay = findViewById(R.id.content_pay_submit)!!
        mCardTitle = findViewById(R.id.card_name_text)!!
        mCardDesc = findViewById(R.id.card_desc_text)!!
        mCardPrice = findViewById(R.id.card_price_number)!!
        mCardPriceSymbol = findViewById(R.id.card_price_symbol)!!
        mCardHolder = findViewById(R.id.card_holder)!!

        mWechatPay = findViewById(R.id.wechat_holder)!!
        mAliPay = findViewById(R.id.ali_pay_holder)!!

        mSinglePaymentHolder = findViewById(R.id.single_holder)!!
        m5CardPaymentHolder = findViewById(R.id.card5_holder)!!
        m10CardPaymentHolder = findViewById(R.id.card10_holder)!!
        m20CardPaymentHolder = findViewById(R.id.card20_holder)!!

        m5CardDiscountTag = findViewById(R.id.card5_discount_tag)!!
        m10CardDiscountTag = findViewById(R.id.card10_discount_tag)!!
        m20CardDiscountTag = findViewById(R.id.card20_discount_tag)!!

        mCardProfessional = findViewById(R.id.card_professional_Text)!!

        titleText.text = title

        findViewById<AppCompatImageView>(R.id.page_close_button)!!.setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.page_card_wechat)!!.setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.page_card_alipay)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.page_content_retry)!!.setOnClickListener(this)

        m5CardPaymentHolder.setOnClickListener(this)
        m10CardPaymentHolder.setOnClickListener(this)
        m20CardPaymentHolder.setOnClickListener(this)
        mSinglePaymentHolder.setOnClickListener(this)
        mBtnPay.setOnClickListener(this)
        mBack.setOnClickListener(this)
    }

    /**
     * 切换到错误界面
     *
     */
    private fun showErrorState() {
        // Reached when either request fails. The retry row brings the switcher back to child 0 and
        // reloads.
        ViewAnimatorUtils.showChild(mSwitcher, 2)
    }

    /**
     * Fills the content page from orderInfo and cardList. It is called only from showContent,
     * after both requests have stored their results.
     */
    private fun bindOrderDetails() {
        val totalAmount: AppCompatTextView = findViewById(R.id.content_total_amount)!!
        val originalTotalAmount: AppCompatTextView = findViewById(R.id.content_order_original_amount)!!
        val totalSymbol: AppCompatTextView = findViewById(R.id.content_total_symbol)!!
        val originalTotalSymbol: AppCompatTextView = findViewById(R.id.content_original_symbol)!!
        val amountText: AppCompatTextView = findViewById(R.id.order_amount_text)!!
        val amountSymbol: AppCompatTextView = findViewById(R.id.order_amount_symbol)!!
        val originalAmountText: AppCompatTextView = findViewById(R.id.content_total_original)!!
        val discountType: AppCompatTextView = findViewById(R.id.order_discount_type)!!

        val card5Name: AppCompatTextView = findViewById(R.id.card5_name_text)!!
        val card5Desc: AppCompatTextView = findViewById(R.id.card5_desc_text)!!
        val card5Price: AppCompatTextView = findViewById(R.id.card5_number)!!
        val card5Symbol: AppCompatTextView = findViewById(R.id.card5_symbol)!!

        val card10Name: AppCompatTextView = findViewById(R.id.card10_name_text)!!
        val card10Desc: AppCompatTextView = findViewById(R.id.card10_desc_text)!!
        val card10Price: AppCompatTextView = findViewById(R.id.card10_number)!!
        val card10Symbol: AppCompatTextView = findViewById(R.id.card10_symbol)!!

        val card20Name: AppCompatTextView = findViewById(R.id.card20_name_text)!!
        val card20Desc: AppCompatTextView = findViewById(R.id.card20_desc_text)!!
        val card20Price: AppCompatTextView = findViewById(R.id.card20_number)!!
        val card20Symbol: AppCompatTextView = findViewById(R.id.card20_symbol)!!

        val precisionAccessZoneHelper = AreaGate.helper

        amountText.text = formatAmount(orderInfo.getAmount())
        totalAmount.text = formatAmount(orderInfo.getAmount())
        // Access level 2 gives "$" and any other level gives "￥". The same test chooses every
        // symbol and price format below.
        amountSymbol.text = if (precisionAccessZoneHelper.getAccessLevel() == 2) "$" else "￥"
        totalSymbol.text = if (precisionAccessZoneHelper.getAccessLevel() == 2) "$" else "￥"

        // The quote counts as undiscounted when amount equals og_amount exactly and the discount
        // truncates to 1 (for example 1.0, or also 1.5). In that case no struck-through original
        // price is shown and a fixed label replaces the discount text.
        if (orderInfo.getAmount() == orderInfo.getOg_amount() && orderInfo.getDiscount()
                        .toInt() == 1
        ) {
            originalTotalAmount.visibility = View.GONE
            originalTotalSymbol.visibility = View.GONE
            discountType.visibility = View.VISIBLE
            discountType.text = "文献综述（专业版）1篇"
            originalAmountText.visibility = View.GONE
            totalAmount.setTextColor(ColorHelper.getColor(context, R.color.item_blue_normal))
            totalSymbol.setTextColor(ColorHelper.getColor(context, R.color.item_25px))
        } else {
            originalTotalAmount.visibility = View.VISIBLE
            originalTotalSymbol.visibility = View.VISIBLE
            originalTotalAmount.text = formatAmount(orderInfo.getOg_amount())
            // ORs strike-through into the existing paint flags instead of replacing them, so flags
            // already set on the view are kept.
            originalTotalAmount.paint.flags = originalTotalAmount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            originalTotalSymbol.text =
                    if (precisionAccessZoneHelper.getAccessLevel() == 2) "$" else "￥"
            discountType.visibility = View.VISIBLE
            // For example, amount 24, og_amount 30 and discount 0.8 land here: 30 is shown struck
            // through, 24 is shown in the item_24 color, and discountLabel yields the label with
            // 8.
            discountType.text = discountLabel(orderInfo.getDiscount())
            originalAmountText.visibility = View.VISIBLE
            originalAmountText.text = TextFormats.formatLocale(
                (if (precisionAccessZoneHelper.getAccessLevel() == 2) "$%s" else "￥%s"), formatAmount(orderInfo.getOg_amount())
            )
            originalAmountText.paint.flags = originalAmountText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            totalAmount.setTextColor(ColorHelper.getColor(context, R.color.item_24))
            totalSymbol.setTextColor(ColorHelper.getColor(context, R.color.item_24))
        }

        // Each slot is filled only if the list reaches its index. A list of two fills card5 and
        // card10 and leaves card20 exactly as the layout defines it, and an empty list touches
        // none.
        if (this.cardList.isNotEmpty()) {
            card5Name.text = this.cardList[0].getName()
            card5Desc.text = TextFormats.formatLocale(
                (if (precisionAccessZoneHelper.getAccessLevel() == 2) "$%s/次" else "%s元/次"), this.cardList[0].getAverage()
            )
            card5Price.text = this.cardList[0].getPrice()
            card5Symbol.text = if (precisionAccessZoneHelper.getAccessLevel() == 2) "$" else "￥"
            m5CardPaymentHolder.visibility = View.VISIBLE
            m5CardDiscountTag.visibility = View.VISIBLE
        }

        if (this.cardList.size > 1) {
            card10Name.text = this.cardList[1].getName()
            card10Desc.text = TextFormats.formatLocale(
                (if (precisionAccessZoneHelper.getAccessLevel() == 2) "$%s/次" else "%s元/次"),
                this.cardList[1].getAverage()
            )
            card10Price.text = this.cardList[1].getPrice()
            card10Symbol.text = if (precisionAccessZoneHelper.getAccessLevel() == 2) "$" else "￥"
            m10CardPaymentHolder.visibility = View.VISIBLE
            m10CardDiscountTag.visibility = View.VISIBLE
        }

        if (this.cardList.size > 2) {
            card20Name.text = this.cardList[2].getName()
            card20Desc.text = TextFormats.formatLocale(
                (if (precisionAccessZoneHelper.getAccessLevel() == 2) "$%s/次" else "%s元/次"),
                this.cardList[2].getAverage()
            )
            card20Price.text = this.cardList[2].getPrice()
            card20Symbol.text = if (precisionAccessZoneHelper.getAccessLevel() == 2) "$" else "￥"
            m20CardPaymentHolder.visibility = View.VISIBLE
            m20CardDiscountTag.visibility = View.VISIBLE
        }
    }

    /**
     * Whole amounts drop their decimals and the rest keep Double.toString. So 30.0 gives "30",
     * while 29.9 has a nonzero scale after stripping and gives "29.9".
     */
    private fun formatAmount(amount: Double): String {
        // The BigDecimal(Double) constructor takes the exact binary value and throws
        // NumberFormatException for NaN or infinity. The catch below turns that case into plain
        // toString text.
        val bigDecimal = BigDecimal(amount)
        return try {
            // After stripTrailingZeros, a scale of zero or less means the value has no fractional
            // part.
            if (bigDecimal.stripTrailingZeros().scale() <= 0) {
                String.format(Locale.getDefault(), "%.0f", amount)
            } else {
                amount.toString()
            }
        } catch (e: Exception) {
            amount.toString()
        }
    }

    /**
     * Only the exact values 0.5, 0.7 and 0.8 get a membership label. The rate shown is the
     * discount times ten, truncated to Int, so 0.5 shows 5. Any other value falls back to the same
     * fixed label used in the undiscounted branch.
     */
    private fun discountLabel(discount: Double): String {
        return when {
            discount == 0.5 -> TextFormats.formatLocale("年度会员享%d折", (orderInfo.getDiscount() * 10).toInt())!!
            discount == 0.7 -> TextFormats.formatLocale("季度会员享%d折", (orderInfo.getDiscount() * 10).toInt())!!
            discount == 0.8 -> TextFormats.formatLocale("月度会员享%d折", (orderInfo.getDiscount() * 10).toInt())!!
            else -> "文献综述（专业版）1篇"
        }
    }

    /**
     * Dispatches taps by view id. The method rows, option holders and back icon change the state
     * that submitPayment later reads.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.page_close_button -> {
                dismissAllowingStateLoss()
            }

            R.id.page_card_wechat -> {
                // Swaps the two indicator images so that only the tapped method shows as selected.
                payType = "wechat"
                mWechatPay.setImageResource(R.drawable.greencicle)
                mAliPay.setImageResource(R.drawable.death)
            }

            R.id.page_card_alipay -> {
                payType = "alipay"
                mWechatPay.setImageResource(R.drawable.death)
                mAliPay.setImageResource(R.drawable.greencicle)
            }

            // Goes back to the loading page and runs startLoading again. That builds a new
            // callback with its own two-slot collector, so results from the failed run are not
            // mixed in.
            R.id.page_content_retry -> {
                ViewAnimatorUtils.showChild(mSwitcher, 0)
                startLoading()
            }

            // Single purchase. It opens the payment page without card details, and clearing
            // selectedCardId makes submitPayment take the plain PayDialog.show path.
            R.id.single_holder -> {
                mBack.setVisibility(View.VISIBLE)
                mTopTitle.text = getString(R.string.select_pay_type)
                ViewAnimatorUtils.showChild(mTopSwitcher, 0)
                ViewAnimatorUtils.showChild(mBottomSwitcher, 1)


                mBtnPay.text = TextFormats.formatLocale("立即支付￥%s", orderInfo.getAmount())

                selectedCardId = ""
            }

            R.id.card5_holder -> {
                // The order matters here. bindSelectedCard reads selectedCard and sets
                // selectedCardId, and then styleCard5 recolors the shared card views for this
                // tier. Indexing throws if the list is shorter than the slot tapped.
                this.selectedCard = cardList[0]
                showPaymentPage()
                bindSelectedCard()
                styleCard5()
            }

            R.id.card10_holder -> {
                this.selectedCard = cardList[1]
                showPaymentPage()
                bindSelectedCard()
                styleCard10()
            }

            R.id.card20_holder -> {
                this.selectedCard = cardList[2]
                showPaymentPage()
                bindSelectedCard()
                styleCard20()
            }

            // Returns to the option list. selectedCard and selectedCardId are left unchanged until
            // the next option tap overwrites or clears them.
            R.id.content_back_icon -> {
                mBack.setVisibility(View.GONE)
                mTopTitle.text = getString(R.string.select_pay_type)
                ViewAnimatorUtils.showChild(mTopSwitcher, 0)
                ViewAnimatorUtils.showChild(mBottomSwitcher, 0)
            }

            // On the WeChat path, WxPayManager is asked first whether WeChat pay is available, and
            // a toast is shown instead of submitting when it is not. Alipay submits directly.
            R.id.content_pay_submit -> {
                if (payType == "wechat") {
                    val ifWXAppInstalled = WxPayManager.Companion.getInstance()
                            .isWeChatPayAvailable(requireContext(), "YOUR_WECHAT_APP_ID")
                    if (ifWXAppInstalled) {
                        submitPayment()
                    } else {
                        ToastUtils.showShort(requireContext(), "您当前设备上未安装微信客户端，无法使用微信充值")
                    }
                } else {
                    submitPayment()
                }
            }
        }
    }

    /**
     * Fills the card detail views and the pay button text from selectedCard, then stores its id as
     * a string. A non-empty id is what sends submitPayment to the card path.
     */
    private fun bindSelectedCard() {
        val precisionAccessZoneHelper = AreaGate.helper
        mBtnPay.setText(
            TextFormats.formatLocale(
                (if (precisionAccessZoneHelper.getAccessLevel() == 2) "立即支付$%s" else "立即支付￥%s"),
                selectedCard.getPrice()
            )
        )
        mCardTitle.setText(selectedCard.getName())
        mCardDesc.setText(
                TextFormats.formatLocale(
                    (if (precisionAccessZoneHelper.getAccessLevel() == 2) "$%s/次" else "%s元/次"),
                    selectedCard.getAverage()
                )
        )
        mCardPrice.setText(selectedCard.getPrice())
        mCardPriceSymbol.setText(if (precisionAccessZoneHelper.getAccessLevel() == 2) "$" else "￥")
        selectedCardId = selectedCard.getId().toString()
    }

    /**
     * Shows the back icon and the payment title, then switches the top to card details (child 1)
     * and the bottom to the payment page (child 1).
     */
    private fun showPaymentPage() {
        mBack.setVisibility(View.VISIBLE)
        mTopTitle.text = getString(R.string.pay_for_page)
        ViewAnimatorUtils.showChild(mTopSwitcher, 1)
        ViewAnimatorUtils.showChild(mBottomSwitcher, 1)
    }

    /**
     * Each style method sets the same seven properties, so switching between cards fully
     * overwrites the previous card's colors and backgrounds.
     */
    private fun styleCard5() {
        mCardProfessional.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_20))
        mCardHolder.setBackgroundResource(R.drawable.background_16)
        mCardTitle.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_20))
        mCardPrice.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_20))
        mCardPriceSymbol.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_20))
        mCardDesc.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_3))
        mCardDesc.setBackgroundResource(R.drawable.background_23)
    }

    private fun styleCard10() {
        mCardProfessional.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_23))
        mCardHolder.setBackgroundResource(R.drawable.background_18)
        mCardTitle.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_23))
        mCardPrice.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_23))
        mCardPriceSymbol.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_23))
        mCardDesc.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_3))
        mCardDesc.setBackgroundResource(R.drawable.background_24)
    }

    private fun styleCard20() {
        mCardProfessional.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_3))
        mCardHolder.setBackgroundResource(R.drawable.background_17)
        mCardTitle.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_3))
        mCardPrice.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_3))
        mCardPriceSymbol.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_3))
        mCardDesc.setTextColor(ColorHelper.getColor(requireContext(), R.color.item_15px_b))
        mCardDesc.setBackgroundResource(R.drawable.background_25)
    }

    /**
     * 提交支付
     */
    private fun submitPayment() {
        // The card path also passes title, the selected card and its id. Both paths open PayDialog
        // on parentFragmentManager and then dismiss this dialog.
        if (selectedCardId.isNotEmpty()) {
            PayDialog.launcher.showWithCard(parentFragmentManager, title, docId, payType, selectedCardId, selectedCard, mListener)
        } else {
            PayDialog.launcher.show(parentFragmentManager, payType, docId, mListener)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Joins the two requests through TaskRunner. The collector gathers results keyed "SINGLE" and
     * "CARDS", and complete runs once both have arrived.
     */
    private fun startLoading() {
        TaskRunner.execute(object : TaskCallback {
            // Sized 2 to match the two requests fired in start. reset swaps in a fresh, empty
            // collector.
            private var collector: ResultCollector = ResultCollector(2)
            private var startTime: Long = 0

            override fun start() {
                startTime = System.currentTimeMillis()
                // Both requests start back to back without waiting on each other, and each reports
                // exactly once through onResult.
                requestSingleOrder(this)
                requestCards(this)
            }

            override fun onResult(id: Any, result: Any?) {
                // Every id sent by the two request handlers is a String, which is what makes this
                // cast hold.
                collect(id as String, result)
            }

            override fun reset() {
                collector = ResultCollector(2)
            }

            /**
             * 收集结果数据
             *
             */
            fun collect(id: String, value: Any?) {
                collector.put(id, value)
                // Fires on the second result, whichever request finishes first.
                if (collector.isComplete()) {
                    complete()
                }
            }

            /**
             * 处理数据
             *
             */
            fun complete() {
                Logger.log("耗时 = " + (System.currentTimeMillis() - startTime))
                // A FAILURE from either side, whether from a network error or a response code
                // other than 1, leads to the error page.
                if (collector.getResult("CARDS") == "SUCCESS" && collector.getResult("SINGLE") == "SUCCESS") {
                    showContent()
                } else {
                    showErrorState()
                }
            }
        })
    }

    /**
     * 展示内容
     *
     */
    private fun showContent() {
        // Switches to the content page and then binds it. bindOrderDetails reads orderInfo and
        // cardList, which the two response handlers have already replaced.
        ViewAnimatorUtils.showChild(mSwitcher, 1)
        bindOrderDetails()
    }

    /**
     * 请求会员数据
     *
     */
    private fun requestCards(callback: TaskCallback) {
        // Sends an empty body string. A response code of 1 means success, and the data array then
        // replaces cardList.
        HttpRequests.getJson(ApiUrls.cardListUrl(), "", object : ActivityAwareCallback(this) {
                    override fun onError(e: Exception) {
                        Logger.log(e.toString())
                        callback.onResult("CARDS", "FAILURE")
                    }

                    override fun parseResponse(code: Int, headers: Headers, responseText: String) {
                        val obj = JSON.parseObject(responseText)
                        if (obj.getIntValue("code") == 1) {
                            val data: JSONArray = obj.getJSONArray("data")
                            // Maps the data array onto ASR0005 by passing it through a JSON
                            // string.
                            cardList = data.toJSONString().let{ JSON.parseArray(it, ASR0005::class.java) } as ArrayList<ASR0005>
                            callback.onResult("CARDS", "SUCCESS")
                        } else {
                            callback.onResult("CARDS", "FAILURE")
                        }
                    }
                })
    }

    /**
     * 查询单篇支付信息
     *
     */
    private fun requestSingleOrder(callback: TaskCallback) {
            // Builds the query body. Currency USD is added only at access level 2, payType is
            // always "wechat" whatever the user later picks, and onlyQuery is sent as true.
            val json = JSONObject()
            val precisionAccessZoneHelper = AreaGate.helper
            if (precisionAccessZoneHelper.getAccessLevel() == 2) {
                json.put("currency", "USD")
            }
            json.put("payType", "wechat")
            json.put("returnUrl", getString(R.string.shareBasic))
            json.put("docid", docId)
            json.put("onlyQuery", true)

            HttpRequests.getJson(ApiUrls.paymentUrl(), json.toJSONString(), object : ActivityAwareCallback(this) {
                        override fun onError(e: Exception) {
                            Logger.log(e.toString())
                            callback.onResult("SINGLE", "FAILURE")
                        }

                        override fun parseResponse(code: Int, headers: Headers, responseText: String) {
                            val obj = JSON.parseObject(responseText)
                            if (obj.getIntValue("code") == 1) {
                                // The whole response object, not a data field, is mapped onto
                                // ASR0004, so its fields must sit at the top level of the
                                // response.
                                orderInfo = JSON.parseObject(obj.toJSONString(), ASR0004::class.java)
                                callback.onResult("SINGLE", "SUCCESS")
                            } else {
                                callback.onResult("SINGLE", "FAILURE")
                            }
                        }
                    })
    }
}
