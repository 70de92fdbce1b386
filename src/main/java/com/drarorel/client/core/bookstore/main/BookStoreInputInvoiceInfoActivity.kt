/*
 * Lets the user request an invoice for one bookstore split order, either by entering a new invoice
 * header verified by SMS or by using a saved header. On start it reads the amount and split order
 * number from the intent, defaults the type to enterprise and fetches the default header; if one
 * comes back it is shown read-only. Confirming validates the form and opens PaymentDialog. On
 * confirm, a new header is POSTed first to obtain its id, then the default flag may be toggled,
 * and finally the invoice is created. The shared fields `editable` and `invoiceInfo` decide which
 * of these paths runs.
 */
package com.drarorel.client.core.bookstore.main

import app.net.api.ApiUrls
import app.util.TextFormats
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import app.activity.ActivityNavigator
import app.binding.ToolbarPanelBinding
import app.cart.CartSettings
import app.login2.LoadingController
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.copy.ToastUtils
import app.util.StringReplacer
import app.util.StringUtils
import app.util.ViewAnimatorUtils
import app.dialog7.PaymentDialog
import app.broadcast.AppBroadcasts
import log.Logger
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.BSI.BSI0100
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity
import okhttp3.Headers
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 书城开具发票页
 */
class BookStoreInputInvoiceInfoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in initContentView and read by every handler, timer and callback below, so the content
     * view must exist before any of them run.
     */
    private lateinit var binding: ToolbarPanelBinding
    private var amount: Double = 0.0                                    // 订单金额
    private var loadingDialog: LoadingController? = null                // 加载框
    /**
     * The header currently acted on; fillInvoiceFields replaces it. Here invoiceType 2 means
     * enterprise and any other value is treated as personal. Its id is used when a saved header is
     * confirmed.
     */
    private var invoiceInfo: BSI0100 = BSI0100()                        // 当前操作发票抬头

    /**
     * Taken from the "ID" extra, or empty if it is absent; sent with the create request and used
     * to open the order details.
     */
    private var splitOrderSn: String = ""                               // 拆分子单号
    /**
     * Both request codes lead to the same handling in onActivityResult, which does not look at
     * requestCode.
     */
    private val requestCodeSelect: Int = 100                            // 请求码
    private val requestCodeEdit: Int = 200                              // 请求码

    /**
     * True while the form holds a new header being typed in. It chooses between saving a new
     * header and reusing invoiceInfo.id, and it changes how setDefaultHeader decides whether to
     * call the server.
     */
    private var editable: Boolean = true                                // 是否可编辑状态

    // 验证码倒计时
    private var smsCountDown: CountDownTimer =
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division: at 59000 ms left this gives 59, so the label reads "59s后重发".
                binding.invoiceForm.getCodeText.text = TextFormats.format("%ds后重发", millisUntilFinished / 1000)
            }

            // Re-enables the send button once the full minute has passed without a cancel.
            override fun onFinish() {
                binding.invoiceForm.getCodeText.isEnabled = true
                binding.invoiceForm.getCodeText.text = "发送验证码"
            }
        }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks no longer write to this screen's views after it is
        // destroyed.
        smsCountDown.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick or edit, or one with no data, leaves the form unchanged.
        if (resultCode != RESULT_OK || intent == null) return
        val invoiceInfo: BSI0100 = intent.getSerializableExtra("BEAN") as BSI0100
        // A returned header with an empty company name is ignored; otherwise it is shown
        // read-only.
        if (!StringUtils.isEmpty(invoiceInfo.companyName)) {
            displayInvoice(invoiceInfo)
        }
    }

    override fun init() {
        // prepData must run before initView, which reads amount. loadDefaultHeader comes last and
        // answers asynchronously, so its header may later replace the blank enterprise form.
        prepData()
        initData()
        initView()
        loadDefaultHeader()
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_input_invoice_info)
        binding.clickListener = this
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when (v?.id) {
            // 后退
            R.id.other_back -> ActivityNavigator.finish(this)
            // 发送验证码
            R.id.tv_get_code -> sendVerificationCode()
            // 个人
            R.id.btn_personal -> newInvoice(1)
            // 企业
            R.id.btn_enterprise -> newInvoice(2)
            // 选择已保存的发票抬头
            R.id.btn_select_invoice -> ActivityNavigator.startBookStoreInvoiceTitleList(this, requestCodeSelect)
            // 编辑发票抬头
            R.id.btn_modify -> ActivityNavigator.startBookStoreEditInvoiceTitle(this, invoiceInfo, 1, this.requestCodeEdit)
            // 确定
            R.id.btn_ok -> confirmInvoice()
            // 商城
            R.id.btn_return -> {
                val intent = Intent(this, BookStoreHomeActivity::class.java)
                // CLEAR_TOP drops the screens above the home activity if it is already in the
                // task, so this screen is removed as well.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            // 查看详情
            R.id.btn_detail -> ActivityNavigator.startBookstoreOrderDetails(this, this.splitOrderSn)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // New headers start as enterprise, which matches the tax-number field being validated when
        // its layout is visible.
        invoiceInfo.invoiceType = 2
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        loadingDialog = LoadingController(supportFragmentManager)
        // 设置金额文字
        if (amount != 0.0) {
            binding.invoiceForm.amountText.text = "￥" + TextFormats.format("%.2f", amount)
        }
        setFieldsEditable(true)
    }

    /**
     * 显示发票已开具
     */
    private fun showInvoiceOpened() {
        // Child 1 of both switchers is the "invoice opened" content and footer. Hiding the modify
        // entry stops further edits, and the broadcast tells other screens an invoice was opened.
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 1)
        ViewAnimatorUtils.showChild(binding.footerSwitcher, 1)
        binding.modifyEntry.visibility = View.GONE
        AppBroadcasts.notifyBookstoreInvoiceOpened()
    }

    /**
     * 设置发票信息可编辑状态（可编辑则新输入发票抬头，否则显示已保存的发票抬头）
     */
    private fun setFieldsEditable(editable: Boolean) {
        // Stored so that confirmInvoice and setDefaultHeader can see which mode the form is in.
        this.editable = editable
        binding.modifyEntry.visibility =
            if (editable) View.GONE else View.VISIBLE        // => 当前可编辑则隐藏，否则显示
        binding.invoiceForm.companyNameEdit.also {
            it.isEnabled = editable
            it.isFocusable = editable
            it.isFocusableInTouchMode = editable
        }
        binding.invoiceForm.taxNumberEdit.also {
            it.isEnabled = editable
            it.isFocusable = editable
            it.isFocusableInTouchMode = editable
        }
        // Hiding this layout also removes the phone and code checks in validateInput, since those
        // checks depend on its visibility.
        binding.invoiceForm.verifyLayout.visibility =
            if (editable) View.VISIBLE else View.GONE // => 验证码状态（当前可编辑则显示，否则隐藏）
        binding.invoiceForm.remarkEdit.also {
            it.isEnabled = editable
            it.isFocusable = editable
            it.isFocusableInTouchMode = editable
        }
    }

    /**
     * 展示发票抬头信息
     * @param invoiceInfo 发票抬头信息
     */
    private fun displayInvoice(invoiceInfo: BSI0100) {
        // Fills the fields first, then locks them, so a saved header is shown read-only with the
        // modify entry visible.
        fillInvoiceFields(invoiceInfo)
        setFieldsEditable(false)
    }

    /**
     * 填充发票信息
     * @param invoiceInfo 发票抬头信息
     */
    private fun fillInvoiceFields(invoiceInfo: BSI0100) {
        // Replaces the shared header, so a later edit, default toggle or confirm uses this object.
        this.invoiceInfo = invoiceInfo
        binding.invoiceForm.companyNameEdit.setText(invoiceInfo.companyName)
        binding.invoiceForm.taxNumberEdit.setText(invoiceInfo.taxNumber)
        binding.invoiceForm.remarkEdit.setText(invoiceInfo.remark)
        // Any nonzero isDefault ticks the default box; setDefaultHeader later compares the box
        // against this same value.
        binding.invoiceForm.defaultCheck.isChecked = invoiceInfo.getIsDefault() != 0
        // Type 2 selects the enterprise icon and shows the tax number field. Any other type
        // selects personal and hides it, which also makes validateInput skip the tax number
        // checks.
        if (invoiceInfo.invoiceType == 2) {
            binding.invoiceForm.enterpriseImage.setImageResource(R.drawable.ic_goodsdetail_bookrack_select)
            binding.invoiceForm.personalImage.setImageResource(R.drawable.ic_goodsdetail_bookrack_unselect)
            binding.invoiceForm.taxNumberLayout.visibility = View.VISIBLE
        } else {
            binding.invoiceForm.enterpriseImage.setImageResource(R.drawable.ic_goodsdetail_bookrack_unselect)
            binding.invoiceForm.personalImage.setImageResource(R.drawable.ic_goodsdetail_bookrack_select)
            binding.invoiceForm.taxNumberLayout.visibility = View.GONE
        }
    }

    /**
     * 显示新抬头（展示输入框）
     * @param invoiceType 发票类型
     */
    private fun newInvoice(invoiceType: Int) {
        // A fresh bean that carries only the type replaces the current header, so any saved id is
        // dropped and the fields are refilled from it before being unlocked.
        val temp = BSI0100().also { it.invoiceType = invoiceType }
        fillInvoiceFields(temp)
        setFieldsEditable(true)
    }

    /**
     * 准备数据
     */
    private fun prepData() {
        // Missing extras fall back to 0.0 and an empty string.
        amount = intent.getDoubleExtra("AMOUNT", 0.0)
        splitOrderSn = intent.getStringExtra("ID").orEmpty()
    }

    /** 设置默认发票抬头 **/
    private fun setDefaultHeader(invoiceHeaderId: String) {
        // A new header with the box unticked needs no default change, so it goes straight to
        // creating the invoice.
        if (editable && !binding.invoiceForm.defaultCheck.isChecked) {
            openInvoice(invoiceHeaderId)
            return
        }
        // For a saved header, a call is made only if the box differs from the stored flag. For
        // example, isDefault=1 with the box unticked sends the cancel-default request, and a
        // ticked box sends set-default.
        if (!editable && binding.invoiceForm.defaultCheck.isChecked == (invoiceInfo.getIsDefault() != 0)) {
            openInvoice(invoiceHeaderId)
            return
        }
        // The loading dialog stays up through the whole chain and is dismissed in openInvoice's
        // callbacks.
        loadingDialog?.showWithMessage("")
        HttpRequests.putParamsWithUid(
            if (binding.invoiceForm.defaultCheck.isChecked) ApiUrls.setDefaultHeaderUrl(invoiceHeaderId) else ApiUrls.cancelDefaultInvoiceUrl(
                invoiceHeaderId
            ),
            HashMap<String, String>(),
            object : ActivityAwareCallback(this) {
                override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                    Logger.info("设置发票默认抬头：$body")
                    openInvoice(invoiceHeaderId)
                }

                // A failed default toggle does not block the invoice; creation goes ahead anyway.
                override fun onError(error: Exception) {
                    openInvoice(invoiceHeaderId)
                }
            }
        )
    }

    /** 保存发票信息 */
    private fun saveInvoiceInfo() {
        loadingDialog?.showWithMessage("")
        // The header type comes from invoiceInfo and every other value is the trimmed form text,
        // including the phone number and SMS code for server-side verification.
        val params = JSONObject()
        params["invoiceType"] = invoiceInfo.invoiceType
        params["companyName"] =
            binding.invoiceForm.companyNameEdit.text.toString().trim()
        params["taxNumber"] =
            binding.invoiceForm.taxNumberEdit.text.toString().trim()
        params["remark"] =
            binding.invoiceForm.remarkEdit.text.toString().trim()
        params["mobile"] =
            binding.invoiceForm.mobileEdit.text.toString().trim()
        params["code"] =
            binding.invoiceForm.codeEdit.text.toString().trim()
        HttpRequests.postJsonWithPayload(
            ApiUrls.personalInvoiceHeaderUrl(),
            params.toJSONString(),
            object : ActivityAwareCallback(this) {
                override fun onError(error: Exception) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(this@BookStoreInputInvoiceInfoActivity, "提交失败")
                }

                override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                    Logger.info("新增发票抬头：$body")
                    val json = JSON.parseObject(body)
                    val code = json.getIntValue("code")
                    // Only code 200 together with a non-empty id in "data" continues to
                    // setDefaultHeader, with the loading dialog still shown.
                    if (code == 200) {
                        val invoiceHeaderId = json.getString("data")
                        val msg = json.getString("msg")
                        // With code 200 but no id, the server's msg is shown and the chain stops.
                        if (invoiceHeaderId == null || StringUtils.isEmpty(invoiceHeaderId)) {
                            loadingDialog?.dismiss()
                            ToastUtils.showShort(
                                this@BookStoreInputInvoiceInfoActivity,
                                msg
                            )
                            return
                        }
                        setDefaultHeader(invoiceHeaderId)
                    } else {
                        loadingDialog?.dismiss()
                        ToastUtils.showShort(this@BookStoreInputInvoiceInfoActivity, "提交失败")
                    }
                }
            })
    }

    /** 开具发票 **/
    private fun openInvoice(invoiceHeaderId: String) {
        // Sends the header id together with the split order number from the intent.
        val params = JSONObject()
        params["userInvoiceHeaderId"] = invoiceHeaderId
        params["splitOrderSn"] = splitOrderSn
        Logger.info("开具发票：${JSON.toJSONString(params)}")
        HttpRequests.postJsonWithPayload(
            ApiUrls.invoiceCreateUrl(),
            params.toJSONString(),
            object : ActivityAwareCallback(this) {
                override fun onError(error: Exception) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(this@BookStoreInputInvoiceInfoActivity, "提交失败")
                }

                override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                    Logger.info("开具发票：$body")
                    // Every response dismisses the loading dialog, whether or not the invoice was
                    // opened.
                    loadingDialog?.dismiss()
                    val json = JSON.parseObject(body)
                    val code = json.getIntValue("code")
                    val msg = json.getString("msg")
                    // Only code 200 switches to the opened state; any other code shows the
                    // server's msg and leaves the form as it was.
                    if (code == 200) {
                        showInvoiceOpened()
                    } else {
                        ToastUtils.showShort(this@BookStoreInputInvoiceInfoActivity, msg)
                    }
                }
            })
    }

    /**
     * 加载默认发票信息
     */
    private fun loadDefaultHeader() {
        HttpRequests.getWithUid(ApiUrls.defaultInvoiceHeaderUrl(),
            object : ActivityAwareCallback(this) {
                override fun onError(error: Exception) {
                    // On a network error the state switcher still moves to child 1, so the form
                    // appears as a blank editable enterprise header.
                    ViewAnimatorUtils.showChild(binding.stateSwitcher, 1)
                }

                override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                    Logger.info("默认发票抬头：$body")
                    val json = JSON.parseObject(body)
                    val code = json.getIntValue("code")
                    // A header is shown only for code 200 with a non-null "data" object; otherwise
                    // the form stays editable.
                    if (code == 200) {
                        val data = json.getJSONObject("data")
                        val defaultHeader = if (data == null) null else JSON.parseObject(
                            data.toJSONString(),
                            BSI0100::class.java
                        )
                        if (defaultHeader != null) {
                            displayInvoice(defaultHeader)
                        }
                    }
                    // Runs for every parsed response, so the loading state always ends here.
                    ViewAnimatorUtils.showChild(binding.stateSwitcher, 1)
                }
            })
    }

    /** 发送验证码 **/
    private fun sendVerificationCode() {
        val mobile = binding.invoiceForm.mobileEdit.text.toString().trim()
        // Both phone checks run before the timer starts, so invalid input never locks the button.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort(this, "请输入手机号")
            return
        }
        if (!StringReplacer.isValidPhone(mobile)) {
            ToastUtils.showShort(this, "请输入正确的手机号")
            return
        }
        // The countdown and the disabled button are set before the request is sent; the failure
        // paths in requestSmsCode undo both.
        smsCountDown.start()
        binding.invoiceForm.codeEdit.requestFocus()
        binding.invoiceForm.getCodeText.isEnabled = false
        requestSmsCode(mobile)
    }

    /** 请求验证码 **/
    private fun requestSmsCode(mobile: String) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["mobile"] = mobile
        HttpRequests.getWithParams(
            ApiUrls.sendSmsUrl(),
            params,
            object : ActivityAwareCallback(this) {
                override fun onError(error: Exception) {
                    ToastUtils.showShort(this@BookStoreInputInvoiceInfoActivity, "验证码获取失败")
                    smsCountDown.cancel()
                    binding.invoiceForm.getCodeText.isEnabled = true
                    binding.invoiceForm.getCodeText.text = "发送验证码"
                }

                override fun parseResponse(statusCode: Int, headers: Headers, body: String) {
                    Logger.info("发票短信：$body")
                    val json = JSON.parseObject(body)
                    val code = json["code"]
                    val msg = json.getString("msg")
                    // Any code other than 200 shows the server's msg, stops the countdown and
                    // restores the button so the user can retry right away.
                    if (code != 200) {
                        ToastUtils.showShort(this@BookStoreInputInvoiceInfoActivity, msg)
                        smsCountDown.cancel()
                        binding.invoiceForm.getCodeText.isEnabled = true
                        binding.invoiceForm.getCodeText.text = "发送验证码"
                    }
                }
            })
    }

    /**
     * 确定发票
     */
    private fun confirmInvoice() {
        // 校验输入
        if (!validateInput()) {
            return
        }
        // Only these label strings are passed to the dialog; type 2 shows the enterprise label.
        val invoiceType = if (invoiceInfo.invoiceType == 2) "企业/单位" else "个人"
        val invoiceTitle = binding.invoiceForm.companyNameEdit.text.toString().trim()
        PaymentDialog.COMPANION.show86(
            supportFragmentManager,
            invoiceType,
            invoiceTitle,
            "商品明细",
            amount,
            object : PaymentDialog.PaymentListener {
                override fun onConfirm() {
                    // A new header must be saved first to get an id. A saved header goes straight
                    // to the default check using its existing id.
                    if (editable) {
                        saveInvoiceInfo()
                    } else {
                        setDefaultHeader(invoiceInfo.id)
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * 验证输入
     */
    private fun validateInput(): Boolean {
        // 发票抬头验证
        if (StringUtils.isEmpty(binding.invoiceForm.companyNameEdit.text.toString().trim())) {
            ToastUtils.showShort(this, "请填写发票抬头")
            return false
        }
        // 企业发票，税号必填
        if (binding.invoiceForm.taxNumberLayout.visibility == View.VISIBLE) {
            val taxNumber =
                binding.invoiceForm.taxNumberEdit.text.toString().trim()
            if (StringUtils.isEmpty(taxNumber)) {
                ToastUtils.showShort(this, "请填写纳税人识别号")
                return false
            }
            // The tax number must be non-empty and pass CartSettings.api.isValidIdNumber; the
            // first failing check shows its message and returns false.
            if (!CartSettings.api.isValidIdNumber(taxNumber)) {
                ToastUtils.showShort(this, "纳税人识别号格式错误，请检查")
                return false
            }
        }
        // 保存发票时所需要的（手机号 & 验证码）
        if (binding.invoiceForm.verifyLayout.visibility == View.VISIBLE) {
            val mobile = binding.invoiceForm.mobileEdit.text.toString().trim()
            if (StringUtils.isEmpty(mobile)) {
                ToastUtils.showShort(this, "请输入手机号")
                return false
            }
            if (!StringReplacer.isValidPhone(mobile)) {
                ToastUtils.showShort(this, "请输入正确的手机号")
                return false
            }
            val code = binding.invoiceForm.codeEdit.text.toString().trim()
            // Only presence of the code is checked here; the server judges whether it is correct
            // when the header is saved.
            if (StringUtils.isEmpty(code)) {
                ToastUtils.showShort(this, "请输入验证码")
                return false
            }
        }
        return true
    }
}
