/*
 * Runs an order confirmation screen for books grouped by supplier. The groups arrive in the
 * launching intent. The screen resolves a delivery address, asks the server for a price quote for
 * that address, and then loads account balances and a postage hint before the user picks a payment
 * type and submits. Each network step starts the next: loadAddressList picks an address and calls
 * create, and a successful quote triggers bindView, loadBalance and loadShippingTip. The click
 * handler reads shared state in address, orderInfo, balance, cardBalance and payType, and the
 * submit button's text also decides whether submitting pays, recharges or buys a card.
 */
package com.drarorel.client.core.bookstore.main

import app.adapter8.SearchResultAdapter as BookstorePayOrderAdapter
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.arrays.CollectionUtils as ListHelper
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0000
import com.drarorel.client.bean.bsc.BSC0005
import com.drarorel.client.bean.bsc.BSC1000
import com.drarorel.client.bean.bsc.BSC1300
import com.drarorel.client.core.base.main.BaseActivity
import app.binding.ProfileBinding9
import app.ui.dialog2.ConfirmDialog
import app.dialog7.ImageDialog.Companion as ImageDialog
import app.dialog7.ConfirmDialog.companion as OrderCheckDialog
import app.dialog7.OrderSubmitDialog.Companion as PayOrderDialog
import app.dialog7.OrderPaymentDialog
import app.dialog7.InputDialog as RemarkDialog
import app.dialog7.IconMessageDialog as SuccessDialog
import app.net2.HttpRequests
import log.Logger
import okhttp3.Headers
import app.activity.ActivityNavigator
import statusbar.StatusBarHelper
import app.cart.BscInfoHolder
import app.cart.CartSettings.api as OrderCheckHelper
import com.lanvarix.utils.library.PhoneUtils as ServiceHelper
import app.ui.dialog2.GravityDialog as InfoDialog
import app.ui.dialog2.SingleButtonDialog as WarmTipDialog
import app.copy.ToastUtils
import app.util.ViewAnimatorUtils
import app.util.TextFormats

/**
 * Implements View.OnClickListener for every clickable area bound through binding.clickListener. It
 * also implements the adapter's OnCodeSelectListener so a remark can be edited for each group.
 */
class BookstorePayOrderActivity : BaseActivity(), View.OnClickListener,
    BookstorePayOrderAdapter.OnCodeSelectListener {

    private lateinit var binding: ProfileBinding9
    private lateinit var adapter: BookstorePayOrderAdapter

    /**
     * Card and cash balances stay 0.0 until loadBalance succeeds, so before then any positive
     * total counts as unaffordable in the recharge and card checks of onClick.
     */
    private var cardBalance = 0.0
    /**
     * Comes from SOURCE_PAGE in the intent; only the value 1 changes behaviour, making a cancelled
     * order check close this screen.
     */
    private var sourcePage = 0
    private var balance = 0.0
    /**
     * True until the first successful balance response is handled; while true, loadBalance picks a
     * default payment type, and afterwards it keeps the user's choice.
     */
    private var balanceLoading = true

    /**
     * Filled from bookGroupList in initView and handed to the adapter; applyRemark uses one
     * adapter position to index both this list and bookGroupList.
     */
    private var supplierList: MutableList<BSC0000> = ArrayList()
    /**
     * Price quote from the last successful create call; its totalPrice drives the balance checks
     * and the default payment choice.
     */
    private var orderInfo: BSC0005 = BSC0005()
    /**
     * Current delivery address; an empty id blocks submission, and an empty provinceCode means no
     * result is returned on exit.
     */
    private var address: BSC1300 = BSC1300()
    private lateinit var bookGroupList: ArrayList<BSC1000>
    /**
     * One of "wechat", "alipay", "balance", "cardBalance" or "b2b", set only by the select methods
     * and passed unchanged to the submit dialog.
     */
    private var payType = "balance" // 支付方式
    /**
     * Address id preferred when choosing from the fetched list; if no entry matches, the first
     * entry is used.
     */
    private var addressId: String = "" // 地址 ID

    private var bookStoreImage: String = ""

    /**
     * Assigning the activity as clickListener lets the layout route its clicks to onClick.
     */
    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_pay_order)
        binding.clickListener = this
    }

    /**
     * Bundle data must be read before initView, which copies bookGroupList into the adapter's
     * list.
     */
    override fun init() {
        initData()
        initView()
    }

    /**
     * The BUNDLE extra with DATA and ADDRESS_ID is required: a missing bundle or DATA fails the
     * non-null cast, and a missing ADDRESS_ID fails the !! check, and either one throws.
     */
    private fun initData() {
        val bundle = intent.getBundleExtra("BUNDLE")
        bookGroupList = bundle?.getSerializable("DATA") as ArrayList<BSC1000>
        addressId = bundle.getString("ADDRESS_ID")!!
        sourcePage = bundle.getInt("SOURCE_PAGE")
    }

    private fun initView() {
        StatusBarHelper.setup(this)
        adapter = BookstorePayOrderAdapter()
        ListHelper.addAll(supplierList, bookGroupList)
        adapter.setData(supplierList)
        adapter.setFragmentManager(supportFragmentManager)
        adapter.setCodeListener(this)
        // Two columns; the item animator is removed so notifyDataSetChanged and notifyItemChanged
        // redraw without animation.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setCompatAdapter(adapter)
        // The header's retry handler switches the page back to child 0 and restarts the chain from
        // the address load.
        binding.headerView.setClickHandler {
            ViewAnimatorUtils.showChild(binding.pageAnimator, 0)
            loadData()
        }
    }

    /**
     * Payment rows only change payType and the submit button; nothing is sent until areaSubmit,
     * which reads the button text set here.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.headerBack -> finishWithResult()
            R.id.areaAddress -> {
                val id = address.id
                ActivityNavigator.startBookstoreShippingAddress(this, if (id.length == 0) "" else id)
            }

            // Online and transfer payments do not depend on a balance, so the button returns to
            // its submit text and the tip is hidden.
            R.id.areaPayWechat -> {
                binding.submitButton.text = "提交订单"
                binding.submitTip.visibility = View.GONE
                selectWechatPayType()
            }

            R.id.areaPayAlipay -> {
                binding.submitButton.text = "提交订单"
                binding.submitTip.visibility = View.GONE
                selectAlipayPayType()
            }

            R.id.areaTransfer -> {
                binding.submitButton.text = "提交订单"
                binding.submitTip.visibility = View.GONE
                selectTransferPayType()
            }

            // Example: with totalPrice 80 and balance 50, the button becomes "立即充值", so the next
            // submit tap opens the recharge center instead of ordering; with balance 100 it stays
            // "提交订单".
            R.id.areaRecharge -> {
                // 余额不足时引导充值
                if (orderInfo.totalPrice > balance) {
                    binding.submitButton.text = "立即充值"
                    binding.submitTip.text = resources.getString(R.string.bookstore_order_tip_content1)
                    binding.submitTip.visibility = View.VISIBLE
                } else {
                    binding.submitButton.text = "提交订单"
                    binding.submitTip.visibility = View.GONE
                }
                selectBalancePayType()
            }

            // Follows the same rule as the recharge row but compares against cardBalance: a total
            // above it makes submit open the card purchase page.
            R.id.areaPurchase -> {
                // 购书卡余额不足时引导购卡
                if (orderInfo.totalPrice > cardBalance) {
                    binding.submitButton.text = "立即购卡"
                    binding.submitTip.text = resources.getString(R.string.bookstore_order_tip_content2)
                    binding.submitTip.visibility = View.VISIBLE
                } else {
                    binding.submitButton.text = "提交订单"
                    binding.submitTip.visibility = View.GONE
                }
                selectCardBalancePayType()
            }

            // Checks run in order: recharge redirect, card redirect, missing address, then books
            // needing confirmation; only the last step reaches submitOrder.
            R.id.areaSubmit -> {
                if (binding.submitButton.text == "立即充值") {
                    ActivityNavigator.startBookStoreRechargeCenter(this)
                    return
                }
                if (binding.submitButton.text == "立即购卡") {
                    ActivityNavigator.startBookStorePurchaseCard(this)
                    return
                }
                if (address.id.length == 0) {
                    ToastUtils.showShort(this, "请选择收货地址！")
                    return
                }
                // When hasCancelableBooks reports true, the user must confirm the listed titles
                // first; cancelling closes this screen only when sourcePage is 1.
                if (OrderCheckHelper.hasCancelableBooks(bookGroupList)) {
                    OrderCheckDialog.show(
                        supportFragmentManager,
                        OrderCheckHelper.buildCancelableBookTitles(bookGroupList),
                        sourcePage,
                        object : app.dialog7.ConfirmDialog.OnConfirmListener {
                            override fun onConfirm() {
                                submitOrder()
                            }

                            override fun onCancel() {
                                if (sourcePage == 1) {
                                    ActivityNavigator.finish(this@BookstorePayOrderActivity)
                                }
                            }
                        }
                    )
                } else {
                    submitOrder()
                }
            }

            // Static help text opens with start gravity and an empty callback, so dismissing it
            // changes no state.
            R.id.stubOffline -> {
                InfoDialog.launchWithGravity(
                    supportFragmentManager,
                    "汇款流程",
                    "1.通过企业网银在线汇款或到银行柜台线下办理汇款事宜，请在汇款单上注明：书海书店购书。\n2.汇款完成后，在“订单详情”或“我的-待付款”订单中，上传贵机构的已汇款证明。\n3.我们收到您的付款信息后，将与您联系办理图书发货相关事宜（节假日顺延）。",
                    Gravity.START
                ) {
                }
            }

            R.id.h_book_card_online_order_img1, R.id.h_book_card_online_order_img2 -> {
                InfoDialog.launchWithGravity(
                    supportFragmentManager,
                    "适用金额说明",
                    "1、适用金额，是指适用于购买当前产品的金额。\n2、通过书海书店客户端、PC端在线充值，以及通过书海总部正式购买的购书卡充值的金额，没有适用限制。\n3、通过各类专用卡、体验卡、试用卡、礼品卡、专业数据库检索卡、机构卡充值的金额，一般仅适用于购买下载相应产品的单篇文献，不适用于购买书海书店的产品。",
                    Gravity.START
                ) {
                }
            }

            // Dials the number held in the bookstore_order_tip_content3 string resource.
            R.id.h_book_card_online_order_img3 -> {
                ServiceHelper.dial(this, getString(R.string.bookstore_order_tip_content3))
            }

            R.id.itemImage -> {
                ImageDialog.show(supportFragmentManager, ApiUrls.getBookStoreImage(bookStoreImage))
            }
        }
    }

    private fun loadData() {
        loadAddressList()
    }

    /**
     * Fetches all saved addresses. On success the chosen one is cached in BscInfoHolder, and
     * onResume checks that cache to skip this request later.
     */
    private fun loadAddressList() {
        HttpRequests.get(ApiUrls.userAddressListUrl(), object : ActivityAwareCallback(this) {
            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                val obj = JSON.parseObject(response)
                if (obj.getIntValue("code") == 200) {
                    val list: List<BSC1300> = JSON.parseArray(
                        obj.getJSONObject("data").getJSONArray("data").toJSONString(),
                        BSC1300::class.java
                    )
                    // Example: ids [a, b] with addressId b select b; with addressId c, the first
                    // entry a is used.
                    if (list.isNotEmpty()) {
                        address =
                            list.firstOrNull { it.id == addressId } ?: list[0]
                        BscInfoHolder.getInstance().setBsc1300(address)
                        updateAddressViews()
                        create()
                    } else {
                        // With no saved address, the address area shows child 1. The dialog's
                        // confirm opens the editor for a new address and closes this screen, and
                        // no quote is requested.
                        ViewAnimatorUtils.showChild(binding.addressAnimator, 1)
                        val activity = this@BookstorePayOrderActivity
                        ConfirmDialog.launchDefault(
                            supportFragmentManager,
                            "新建收货地址",
                            "您还没有收货地址，请先添加一个新的收货地址"
                        ) {
                            ActivityNavigator.startBookstoreEditShippingAddress(activity, "", true)
                            ActivityNavigator.finish(activity)
                        }
                    }
                    // Content is shown in both the found and the empty branch.
                    showContent()
                } else {
                    loadFailure()
                }
            }

            // A network error and a non-200 code both switch the page to the failure child.
            override fun onError(e1: Exception?) {
                loadFailure()
            }
        })
    }

    /**
     * Region joins province, city and district with no separator, and the detail line joins street
     * and detail address the same way; the default tag shows only when getIsDefault returns 1.
     */
    private fun updateAddressViews() {
        binding.addressRegion.text = TextFormats.formatLocale(
            "%s%s%s",
            address.provinceName,
            address.cityName,
            address.districtName
        )
        binding.addressDetail.text = TextFormats.formatLocale("%s%s", address.streetName, address.detailAddress)
        binding.receiverName.text = address.receiverName
        binding.receiverPhone.text = address.receiverPhone
        binding.defaultTag.visibility = if (address.getIsDefault() == 1) View.VISIBLE else View.GONE
        ViewAnimatorUtils.showChild(binding.addressAnimator, 0)
    }

    /**
     * Child 2 of pageAnimator is the failure state; the header retry handler leaves it by
     * reloading.
     */
    private fun loadFailure() {
        ViewAnimatorUtils.showChild(binding.pageAnimator, 2)
    }

    /**
     * Sends the address id, the province code and every book of every group, flattened into one
     * orderBookList. Success stores the quote and starts the follow-up loads; failure shows the
     * failure page.
     */
    private fun create() {
        val param = JSONObject()
        param.put("userAddressId", address.id)
        param.put("provinceCode", address.provinceCode)
        val list = ArrayList<Any>()
        for (dto in bookGroupList) list.addAll(dto.list)
        param.put("orderBookList", list)
        HttpRequests.postJson(ApiUrls.priceUrl(), param.toJSONString(), object : ActivityAwareCallback(this) {
            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                val obj = JSON.parseObject(response)
                if (obj.getIntValue("code") == 200) {
                    val `object` = obj.getJSONObject("data")
                    orderInfo =
                        JSON.parseObject(`object`.toJSONString(), BSC0005::class.java)
                    bindView()
                    // Runs after orderInfo is replaced, because its default payment choice
                    // compares the balances with the new totalPrice.
                    loadBalance()
                    loadShippingTip()
                } else {
                    loadFailure()
                }
            }

            override fun onError(e1: Exception?) {
                loadFailure()
            }
        })
    }

    /**
     * Child 1 of pageAnimator holds the order content.
     */
    private fun showContent() {
        ViewAnimatorUtils.showChild(binding.pageAnimator, 1)
    }

    /**
     * Only updates the postage title; every failure path falls back to the plain title, so this
     * request never shows the failure page.
     */
    private fun loadShippingTip() {
        // 获取运费提示信息
        HttpRequests.get(ApiUrls.getShippingTipUrl(), object : ActivityAwareCallback(this) {
            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                val obj = JSON.parseObject(response)
                val code = obj.getIntValue("code")
                if (code == 200) {
                    val data = obj.getJSONObject("data")
                    //邮费提示
                    val cartShippingTip = data?.getString("cartShippingTip") ?: ""
                    // Example: a tip X gives the title 运费（X）, and a missing or empty tip leaves
                    // just 运费.
                    if (cartShippingTip.length > 0) {
                        binding.postageTitle.text = TextFormats.formatLocale("运费（%s）", cartShippingTip)
                    } else {
                        binding.postageTitle.text = "运费"
                    }
                } else {
                    binding.postageTitle.text = "运费"
                }
            }

            override fun onError(e: Exception?) {
                Logger.error(e?.message)
                binding.postageTitle.text = "运费"
            }

        })
    }

    /**
     * Non-positive amounts print as "0.00". For example, totalPrice 80.5 shows "80.50" and the pay
     * amount "￥80.50", while 0 shows "0.00" in both, without the ￥.
     */
    private fun bindView() {
        binding.originalPrice.text =
            if (orderInfo.originalPrice > 0) TextFormats.formatLocale("%.2f", orderInfo.originalPrice) else "0.00"
        binding.totalPostage.text =
            if (orderInfo.totalPostage > 0) TextFormats.formatLocale(
                "%.2f",
                orderInfo.totalPostage
            ) else "0.00"
        binding.totalPrice.text =
            if (orderInfo.totalPrice > 0) TextFormats.formatLocale("%.2f", orderInfo.totalPrice) else "0.00"
        binding.payAmount.text =
            if (orderInfo.totalPrice > 0) TextFormats.formatLocale(
                "￥%.2f",
                orderInfo.totalPrice
            ) else "0.00"
        binding.submitPrice.text =
            if (orderInfo.totalPrice > 0) TextFormats.formatLocale("%.2f", orderInfo.totalPrice) else "0.00"
        binding.discountAmount.text =
            if (orderInfo.discountAmount > 0) TextFormats.formatLocale(
                "%.2f",
                orderInfo.discountAmount
            ) else "0.00"
        // Copies each supplier's postage from the quote onto the group whose code equals
        // supplierCode; quote entries with no matching group are ignored.
        for (dto in orderInfo.supplierOrderPriceList) {
            val supplier =
                supplierList.firstOrNull { it.code == dto.supplierCode }
            supplier?.totalPostage = dto.totalPostage
        }
        // Every book in every group whose bookId matches a stock entry gets that stock, so a book
        // present in two groups is updated in both; the adapter then redraws all rows.
        for (dto in orderInfo.bookStockList) for (sup in supplierList) for (bds in sup.list) if (bds.bookId == dto.bookId) bds.stock = dto.stock
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads cashBalance and cardBalance, shows both rows, and picks or confirms the payment type.
     * A non-200 code hides both rows and falls back to WeChat, while a network error shows the
     * failure page.
     */
    private fun loadBalance() {
        HttpRequests.get(ApiUrls.userBalanceInfoUrl(), object : ActivityAwareCallback(this) {
            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                val obj = JSON.parseObject(
                    response
                )
                val code1 = obj.getIntValue("code")
                if (code1 == 200) {
                    val `object` = obj.getJSONObject("data")
                    balance = `object`.getDoubleValue("cashBalance")
                    cardBalance = `object`.getDoubleValue("cardBalance")
                    binding.balanceLayout.visibility = View.VISIBLE
                    binding.cardBalanceLayout.visibility = View.VISIBLE
                    binding.balanceText.text =
                        TextFormats.formatLocale("（￥%.2f）", balance)
                    binding.cardBalanceText.text =
                        TextFormats.formatLocale("（￥%.2f）", cardBalance)
                    // On the first load it picks cash, then card, then WeChat, using strict
                    // comparisons. With totalPrice 80, balance 50 and cardBalance 120, card
                    // balance is chosen; with balance exactly 80 and no card balance, WeChat is
                    // chosen. Later loads only restore the submit text when the chosen balance now
                    // covers the total, e.g. after a recharge from 50 to 100.
                    if (balanceLoading && balance > orderInfo.totalPrice) {
                        selectBalancePayType()
                    } else if (balanceLoading && cardBalance > orderInfo.totalPrice) {
                        selectCardBalancePayType()
                    } else if (balanceLoading) {
                        selectWechatPayType()
                    } else if (payType == "balance" && orderInfo.totalPrice <= balance ||
                        payType == "cardBalance" && orderInfo.totalPrice <= cardBalance
                    ) {
                        binding.submitButton.text = "提交订单"
                        binding.submitTip.visibility = View.GONE
                    }
                    // Cleared only after the choice above, so defaults apply on the first
                    // successful response alone.
                    balanceLoading = false
                    showContent()
                } else {
                    balanceLoading = false
                    binding.balanceLayout.visibility = View.GONE
                    binding.cardBalanceLayout.visibility = View.GONE
                    selectWechatPayType()
                    showContent()
                }
            }

            override fun onError(e1: Exception?) {
                loadFailure()
            }
        })
    }

    /**
     * Each select method sets payType and marks only its own check icon as selected, clearing the
     * other four; only the transfer variant shows transferTip.
     */
    private fun selectWechatPayType() {
        payType = "wechat"
        binding.transferTip.visibility = View.GONE
        binding.wechatCheck.setImageResource(R.drawable.ic_selector)
        binding.alipayCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.transferCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.balanceCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.cardBalanceCheck.setImageResource(R.drawable.ic_selector_normal)
    }

    private fun selectAlipayPayType() {
        payType = "alipay"
        binding.transferTip.visibility =View.GONE
        binding.wechatCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.alipayCheck.setImageResource(R.drawable.ic_selector)
        binding.transferCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.balanceCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.cardBalanceCheck.setImageResource(R.drawable.ic_selector_normal)
    }

    private fun selectBalancePayType() {
        payType = "balance"
        binding.transferTip.visibility = View.GONE
        binding.wechatCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.alipayCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.transferCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.balanceCheck.setImageResource(R.drawable.ic_selector)
        binding.cardBalanceCheck.setImageResource(R.drawable.ic_selector_normal)
    }

    private fun selectCardBalancePayType() {
        payType = "cardBalance"
        binding.transferTip.visibility = View.GONE
        binding.wechatCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.alipayCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.transferCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.balanceCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.cardBalanceCheck.setImageResource(R.drawable.ic_selector)
    }

    private fun selectTransferPayType() {
        payType = "b2b"
        binding.transferTip.visibility = View.VISIBLE
        binding.wechatCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.alipayCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.transferCheck.setImageResource(R.drawable.ic_selector)
        binding.balanceCheck.setImageResource(R.drawable.ic_selector_normal)
        binding.cardBalanceCheck.setImageResource(R.drawable.ic_selector_normal)
    }

    /**
     * A cached address with a non-empty id is reused and requoted without fetching the list;
     * otherwise the full address load runs. Either way, each resume requests a new quote and new
     * balances.
     */
    override fun onResume() {
        super.onResume()
        // 检测地址列表是否更新
        if (BscInfoHolder.getInstance().bsc1300.id.length > 0) {
            address = BscInfoHolder.getInstance().bsc1300
            updateAddressViews()
            create()
        } else {
            loadData()
        }
    }

    /**
     * Opens an editor preloaded with the group's current remark; the entered text is applied at
     * the same adapter position.
     */
    override fun onCodeSelect(position: Int, remark: String) {
        RemarkDialog.show(supportFragmentManager, remark) { s -> applyRemark(position, s) }
    }

    /**
     * Writes the remark onto the group and onto every book in the bookGroupList entry at that
     * position, so the flattened book list sent on submit carries it. The cast and the !! require
     * the entry to be a BSC1000 and the text to be non-null.
     */
    private fun applyRemark(position: Int, code: String?) {
        val dto = supplierList[position] as BSC1000
        dto.remark = code!!
        for (p in bookGroupList[position].list) p.remark = code
        adapter.notifyItemChanged(position)
    }

    /**
     * Handles only request code 100 with RESULT_OK; the BEAN extra replaces the address and
     * triggers a new quote.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            address = data?.getSerializableExtra("BEAN") as BSC1300
            updateAddressViews()
            create()
        }
    }

    /**
     * finishWithResult sets the result before super.onBackPressed runs.
     */
    override fun onBackPressed() {
        finishWithResult()
        super.onBackPressed()
    }

    /**
     * Returns the current address as BEAN with RESULT_OK only when provinceCode is non-empty;
     * otherwise no result data is set.
     */
    private fun finishWithResult() {
        if (address.provinceCode.length > 0) {
            val intent = Intent()
            intent.putExtra("BEAN", address)
            setResult(RESULT_OK, intent)
        }
        ActivityNavigator.finish(this)
    }

    /**
     * Flattens every group's books into one list, shadowing the field of the same name. It hands
     * that list, the address and payType to the payment dialog, which reports back through the
     * listener.
     */
    private fun submitOrder() {
        val fm = supportFragmentManager
        val supplierList = ArrayList<Any>()
        for (order in bookGroupList) {
            supplierList.addAll(order.list)
        }
        PayOrderDialog.show(
            fm,
            address.id,
            address.provinceCode,
            supplierList,
            payType,
            object : OrderPaymentDialog.PaymentActionListener {
                // Transfer ("b2b") orders show a success dialog whose button opens the order
                // details; other types go straight to the pay success page. Both paths close this
                // screen.
                override fun onPaid(orderSn: String) {
                    if ("b2b" == payType) {
                        val activity = this@BookstorePayOrderActivity
                        SuccessDialog.show(
                            supportFragmentManager,
                            "订单提交成功",
                            "订单提交成功，请您在“订单详情”或“我的-待付款”订单中，上传贵机构的已汇款证明。",
                            R.drawable.bookstore_ico_orderdone
                        ) {
                            ActivityNavigator.startBookstoreOrderDetails(activity, orderSn)
                            ActivityNavigator.finish(activity)
                        }
                    } else {
                        ActivityNavigator.startBookstorePaySuccess(this@BookstorePayOrderActivity, orderSn)
                        ActivityNavigator.finish(this@BookstorePayOrderActivity)
                    }
                }

                // A polling timeout only shows a toast and leaves this screen open with its state
                // unchanged.
                override fun onPollTimeout() {
                    ToastUtils.showShort(this@BookstorePayOrderActivity, "支付失败！")
                }

                override fun onFailed(msg: String) {
                    showWarning(msg)
                }

            }
        )
    }

    /**
     * The warning's only button closes this screen, so any failure reported by the payment dialog
     * ends the order flow here.
     */
    private fun showWarning(msg: String) {
        WarmTipDialog.launchDefault(
            supportFragmentManager,
            "温馨提示",
            msg
        ) {
            ActivityNavigator.finish(this)
        }
    }

}
