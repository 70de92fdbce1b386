/*
 * Reads a list of (card, quantity) pairs from the Intent extra "DATA", summarises it into order
 * text and totals, and shows a two-item list: a card summary and a delivery/invoice form. Tapping
 * third_text checks the form, builds an order JSON from the summary and form fields, and sends it
 * with a loading dialog. A non-empty orderNum in the reply counts as success; other replies show a
 * toast. init must call prepData, then initData, then bindView, because each reads state the
 * previous one sets. A local receiver, registered in init and unregistered in onDestroy, finishes
 * the screen when the purchase-success action arrives.
 */
package com.drarorel.client.core.bookstore.main

import app.adapter8.FragmentHolderAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.api.ApiUrls
import app.binding.MonitorRelativeBinding
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.bii.BII0100
import com.drarorel.client.bean.bii.BII0200
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.bookstore.bean.PurchaseCardBean
import device.DeviceIdProvider
import app.login2.LoadingController
import app.net2.HttpRequests
import okhttp3.Headers
import app.util.ReceiverUtils
import app.activity.ActivityNavigator
import app.copy.ToastUtils

class BookStoreInputPurchaseCardInfoActivity : BaseActivity(), View.OnClickListener {
    private var adapter: FragmentHolderAdapter? = null
    private lateinit var mBinding: MonitorRelativeBinding
    /**
     * totalNum and totalAmount only grow inside initData, so they match purchaseList only if
     * initData runs once.
     */
    private var totalNum = 0
    private var totalAmount = 0
    private var loadingDialog: LoadingController? = null
    private var receiver: PurchaseSuccessReceiver? = null
    private var purchaseList = ArrayList<Pair<PurchaseCardBean, Int>>()
    private var orderInfo = ""
    private var messageStr = ""
    /**
     * Recomputes the sum with the same formula as totalAmount. For example, price 50 × 2 plus
     * price 30 × 1 shows 130 in thirdText, which is also the submit button.
     */
    private fun updateTotalPrice() {
        var total = 0
        for (pair in purchaseList) {
            total += pair.first.price * pair.second
        }
        mBinding.thirdText.text = total.toString()
    }

    /**
     * Sends a taxpayer id only when hasInvoice is "2", replacing an empty id with "0". Any other
     * invoice choice sends an empty string.
     */
    private fun taxpayerId(bii: BII0200): String {
        return if (TextUtils.equals(bii.hasInvoice, "2")) {
            if (TextUtils.isEmpty(bii.nsrsbh)) "0" else bii.nsrsbh
        } else {
            ""
        }
    }

    private fun invoiceOrganization(bii: BII0200): String {
        return if (TextUtils.equals(bii.hasInvoice, "2")) {
            bii.organization
        } else ""
    }

    private fun submitOrder() {
        // The second list item holds the delivery and invoice form.
        val item = adapter?.getItem<app.model.BorderHolder>(1)
        // If the adapter is null or item 1 is not the form, the tap does nothing.
        if (item !is BII0200) {
            return
        }
        val bii = item
        // When the form fails its own verification, its verificationMessage is passed on and no
        // request is sent.
        if (!bii.isVerificationPassed) {
            com.lanvarix.utils.library.a_2.h(this, bii.verificationMessage)
            return
        }
        // A new controller is created on each submit. Both callback paths dismiss it.
        loadingDialog = LoadingController(supportFragmentManager)
        loadingDialog!!.showWithMessage("")
        val json = JSONObject()
        json["orderInfo"] = orderInfo
        json["messageStr"] = messageStr
        json["totalOrderNum"] = totalNum.toString()
        // The amount is put as an Int, while the count above is put as a String.
        json["totalOrderAmount"] = totalAmount
        json["receiver"] = bii.receiverName
        // The two address parts are joined with no separator.
        json["address"] = bii.address + bii.detailAddress
        json["receivingTime"] = "仅工作日"
        json["receivingTimeRemark"] = ""
        json["remark"] = bii.remark
        // Phone and email are sent blank when hasInvoice is "0".
        json["phoneNumber"] = if (TextUtils.equals(
                bii.hasInvoice,
                "0"
            )
        ) "" else bii.phoneNumber
        json["telephoneNumber"] = ""
        json["hasInvoice"] = bii.hasInvoice
        json["organization"] = invoiceOrganization(bii)
        json["nsrsbh"] = taxpayerId(bii)
        json["khyh"] = ""
        json["yhzh"] = ""
        json["zcdz"] = ""
        json["zcdh"] = ""
        json["invoiceContent"] = bii.invoiceContent
        json["payTypeTxt"] = bii.payTypeTxt
        json["imgcode"] = ""
        json["email"] = if (TextUtils.equals(
                bii.hasInvoice,
                "0"
            )
        ) {
            ""
        } else {
            bii.email
        }
        json["fpphone"] = bii.fpphone
        // The outer form parameters carry the image code and a fresh nonce per request. The whole
        // order travels as one JSON string under orderJson.
        val map = HashMap<String, String>()
        map["sendMsg"] = "0"
        map["imgcode"] = bii.imgCode
        map["nonce"] = DeviceIdProvider.createNonce()
        map["orderJson"] = json.toJSONString()
        HttpRequests.putParamsWithUid(
            ApiUrls.orderCardUrl(), map,
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception?) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(this@BookStoreInputPurchaseCardInfoActivity, "网络异常")
                }

                // Success is decided only by a non-empty orderNum. On failure the list is rebound
                // and errorMessage is shown, or a generic failure text if it is empty.
                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    loadingDialog?.dismiss()
                    val json = JSON.parseObject(response)
                    val orderNum = json.getString("orderNum")
                    val errorMessage = json.getString("errorMessage")
                    if (TextUtils.isEmpty(orderNum)) {
                        adapter?.notifyDataSetChanged()
                        ToastUtils.showShort(
                            this@BookStoreInputPurchaseCardInfoActivity,
                            if (TextUtils.isEmpty(errorMessage)) "提交失败" else errorMessage
                        )
                    } else {
                        AppBroadcasts.notifyBookPurchaseCardSuccess()
                        ActivityNavigator.startBookStorePurchaseCardSuccess(
                            this@BookStoreInputPurchaseCardInfoActivity
                        )
                    }
                }
            })
    }

    private fun registerReceiver() {
        receiver = PurchaseSuccessReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.bookstore.book.purchase.card.success.receive.action")
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }

    private fun bindView() {
        // BII0100 receives the same purchaseList instance, cast to a star-projected Pair list, not
        // a copy.
        val list = ArrayList<Any>()
        @Suppress("UNCHECKED_CAST")
        list.add(BII0100(purchaseList as ArrayList<Pair<*, *>>))
        list.add(BII0200())
        mBinding.monitorView.layoutManager = LinearLayoutManager(this)
        adapter = FragmentHolderAdapter()
        adapter?.setFragmentManager(supportFragmentManager)
        adapter?.setData(list)
        mBinding.monitorView.setCompatAdapter(adapter)
        updateTotalPrice()
    }

    private fun initData() {
        for (pair in purchaseList) {
            // The pair ("A", 2) adds "A-2;" to orderInfo and "2张A、" to messageStr. The trailing
            // separators are kept.
            orderInfo = orderInfo + pair.first.name + "-" + pair.second + ";"
            messageStr = messageStr + pair.second + "张" + pair.first.name + "、"
            totalNum += pair.second
            totalAmount += pair.second * pair.first.price
        }
    }

    private fun prepData() {
        purchaseList =
            intent.getSerializableExtra("DATA") as ArrayList<Pair<PurchaseCardBean, Int>>
    }

    override fun init() {
        registerReceiver()
        prepData()
        initData()
        bindView()
    }

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_bookstore_input_purchase_card_info
        ) as MonitorRelativeBinding
        // One listener handles both back_btn and third_text through onClick.
        mBinding.setClickListener(this)
    }

    override fun isBarDarkMode() = false

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_btn -> onBackPressed()
            R.id.third_text -> submitOrder()
        }
    }

    /**
     * Finishes this screen when the purchase-success action arrives, so it does not stay open
     * after the success screen is started.
     */
    inner class PurchaseSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (null == intent!!.action) return
            when (intent.action) {
                "com.drarorel.client.bookstore.book.purchase.card.success.receive.action" -> finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverUtils.unregisterLocalReceiver(this, receiver)
    }
}
