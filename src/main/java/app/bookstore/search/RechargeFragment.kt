/*
 * Shows a recharge screen where the user picks one of eight preset amounts or types a custom one,
 * chooses WeChat or Alipay, and pays. A tap on the pay button checks the amount, asks for the
 * invoice acknowledgement if the checkbox is unchecked, then submits an order through
 * OrderCreator. Its onOrderCreated callback stores the order and launches the matching payment
 * SDK. SDK success starts a status check through PaymentStatusChecker, and onPaymentConfirmed or
 * onCheckFailed ends the flow. selectedIndex is shared by the grid adapter, the text watcher and
 * the submit path, with -1 meaning the typed amount is used.
 */
package app.bookstore.search

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import app.binding.SearchBarBinding19
import app.broadcast.AppBroadcasts
import app.cart.PriceFormatter
import app.copy.ToastUtils
import app.dialog6.ConfirmDialog2
import app.login2.LoadingController
import app.pay.PaymentManager
import app.pay.PayCallback
import app.pay2.AlipayOrder
import app.pay2.AlipayPayer
import app.recharge2.OrderCreator
import app.recharge2.PaymentStatusChecker
import app.recharge2.RechargeType
import app.text.SimpleTextWatcher
import app.util.ColorHelper
import app.util.DensityUtils
import app.wechat.WechatPayFactory
import app.wechat.WechatPayParams
import app.wxpay.WxPayManager
import com.drarorel.client.R
import com.drarorel.client.core.bookstore.main.BookStoreRechargeCenterActivity
import com.drarorel.client.core.voucher.main.model.OrderInfo
import com.drarorel.client.core.voucher.main.model.OrderParams
import com.lanvarix.monitor.library.view.MonitorView
import com.lanvarix.utils.library.a_2
import contract.OrderCallback
import contract.PaymentCallback

/**
 * Acts as its own click listener and as the callback for both presenters, so order and check
 * results arrive in the overrides below.
 */
class RechargeFragment : BaseFragment(), View.OnClickListener, OrderCallback, PaymentCallback {

    private val adapter: AmountAdapter = AmountAdapter()
    /**
     * Eight presets, which the 4-column grid shows as two rows; selectedIndex holds an index into
     * this list.
     */
    private val amounts: ArrayList<Int> = arrayListOf(30, 50, 100, 200, 500, 1000, 2000, 3000)
    private val rechargePresenter = OrderCreator(this)
    private val payPresenter = PaymentStatusChecker(this)

    /**
     * Starts at 3, so 200 is highlighted on first display; -1 means no preset is chosen and the
     * typed input is used instead.
     */
    private var selectedIndex = 3
    /**
     * Compared as a plain string in dispatchRecharge and onOrderCreated; only "wechat" and
     * "alipay" lead to a payment.
     */
    private var payType = "wechat"

    private lateinit var mBinding: SearchBarBinding19
    private lateinit var mLoadingDialog: LoadingController
    /**
     * Set in onOrderCreated so the SDK success callbacks can read its TransactionCode for the
     * status check.
     */
    private var orderInfo: OrderInfo? = null

    private fun initView() {
        mLoadingDialog = LoadingController(parentFragmentManager)
        mBinding.recyclerView.adapter = adapter
        // The span count of 4 must match the column arithmetic in SpacingDecoration.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val decor = SpacingDecoration(DensityUtils.getPixel(context, 3f), DensityUtils.getPixel(context, 10f))
        mBinding.recyclerView.addItemDecoration(decor)
        val builder = SpannableString("我已知悉充值不可开票，消费后按实际消费金额开票。")
        // Colors the characters at indices 4 through 9 of the notice; the end index 10 is
        // exclusive.
        builder.setSpan(ForegroundColorSpan(ColorHelper.getColor(context, R.color.color_FF3000)), 4, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.titleText.text = builder
        mBinding.inputField.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            return@InputFilter filterAmountInput(source, start, end, dest, dstart, dend)
        })
        // Any edit to the custom amount clears the preset highlight, so the two sources never both
        // look active.
        mBinding.inputField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (selectedIndex != -1) {
                    selectedIndex = -1
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * The same amount string is sent as both the amount and the actual fee.
     */
    private fun buildOrderParams(amount: String, type: RechargeType?): OrderParams {
        val params = OrderParams()
        params.setRechargeType(type)
        params.setAmount(amount)
        params.setActuFee(amount)
        params.setRechargeFlag(0)
        params.setFromSource(1)
        return params
    }

    // Accepts only amounts with at most one dot, two decimal places and no leading zero before other digits.
    private fun filterAmountInput(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would read after the edit, so the checks apply to the whole result
        // and not only to the typed characters. Returning null keeps the edit, and an empty string
        // drops it.
        val result = StringBuilder(dest).replace(dstart, dend, source.toString()).toString()
        // A lone dot is rewritten as "0." by returning that as the inserted text.
        if (".".equals(result)) {
            return "0."
        }
        var count = 0
        for (index in 0 until result.length) {
            if (result[index] == '.') {
                count++
            }
        }
        // Example: with "1.5" in the field, typing "." gives "1.5.", which has two dots, so the
        // edit is refused.
        if (count > 1) {
            return ""
        }
        if (result.contains('.')) {
            val temp = result.substringAfter('.')
            // Example: "12.34" plus "5" gives the fraction "345", which has three digits, so the
            // edit is refused.
            if (temp.length > 2) {
                return ""
            }
        }
        // Empty text, a single zero and anything starting with "0." pass. This check runs before
        // the leading-zero check, so "0.5" is not refused.
        if (result.length == 0 || "0".equals(result) || result.startsWith("0.")) {
            return null
        }
        // Refuses "05" or "00"; a "0" followed by a dot has already passed above.
        if (result.startsWith("0") && result.length > 1 && Character.isDigit(result[1])) {
            return ""
        }
        return null
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.payWechat -> {
                payType = "wechat"
                mBinding.clearIcon.setImageResource(R.mipmap.search_wechat_pay2)
                mBinding.searchIcon.setImageResource(R.mipmap.search_wechat_pay)
            }
            R.id.payAlipay -> {
                payType = "alipay"
                mBinding.clearIcon.setImageResource(R.mipmap.search_wechat_pay)
                mBinding.searchIcon.setImageResource(R.mipmap.search_wechat_pay2)
            }
            // Refuses when neither a preset nor text is given, or when the text parses to zero or
            // less. Text that does not parse counts as 0.0, so for example "0.00" shows the toast.
            R.id.btn ->
                if ((mBinding.inputField.text.toString().trim().isEmpty() && selectedIndex == -1) ||
                    (mBinding.inputField.text.toString().trim().isNotEmpty() && (mBinding.inputField.text.toString().trim().toDoubleOrNull() ?: 0.0) <= 0.0)) {
                    ToastUtils.showShort(context, "充值金额必须大于0")
                } else {
                    // An unchecked acknowledgement goes through the dialog, whose confirm action
                    // ticks the box before submitting.
                    if (!mBinding.checkBox.isChecked) {
                        ConfirmDialog2.showConfirm(childFragmentManager, "您是否已知悉充值不可开票？", "取消", "知悉并继续") { confirmInvoiceAndPay() }
                    } else {
                        submitRecharge()
                    }
                }
            R.id.labelCheck -> mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked
            else -> {
            }
        }
    }

    private fun confirmInvoiceAndPay() {
        mBinding.checkBox.isChecked = true
        submitRecharge()
    }

    private fun submitRecharge() {
        // Typed text takes priority, and a preset is used only when the field is empty. With both
        // empty and no selection nothing is sent, though onClick already blocks that case.
        if (mBinding.inputField.text.toString().trim().isEmpty()) {
            if (selectedIndex != -1) {
                dispatchRecharge(amounts[selectedIndex].toString())
            }
        } else {
            val amount = mBinding.inputField.text.toString().trim()
            dispatchRecharge(PriceFormatter.format(amount))
        }
    }

    private fun dispatchRecharge(amount: String) {
        if (payType == "wechat") {
            if (context != null) {
                rechargeByWechat(amount)
            }
        } else if (payType == "alipay") {
            rechargeByAlipay(amount)
        }
    }

    /**
     * Unlike the WeChat path, no client check runs here before the order is submitted.
     */
    private fun rechargeByAlipay(amount: String) {
        mLoadingDialog.showWithMessage("")
        // The loading dialog is dismissed in onOrderCreated, onOrderFailed or onCheckFailed.
        rechargePresenter.submit(buildOrderParams(amount, RechargeType.支付宝快捷支付))
    }

    /**
     * The loading dialog is shown only when WeChat is available, so the not-installed path leaves
     * no dialog to dismiss.
     */
    private fun rechargeByWechat(amount: String) {
        val manager = WxPayManager.WxApiHolder.getInstance()
        if (manager.isWeChatPayAvailable(requireContext(), "YOUR_WECHAT_APP_ID")) {
            mLoadingDialog.showWithMessage("")
            rechargePresenter.submit(buildOrderParams(amount, RechargeType.微信))
        } else {
            a_2.r(context, "您当前设备上未安装微信客户端，无法使用微信充值")
        }
    }

    private fun clearInputFocusAndText() {
        mBinding.inputField.clearFocus()
        mBinding.inputField.text?.clear()
    }

    private fun startAlipayPay(info: OrderInfo) {
        val payer = AlipayPayer()
        val order = AlipayOrder(info.AlipayString)
        // Nothing happens if the order carries no Alipay order string.
        if (!TextUtils.isEmpty(order.orderInfo)) {
            if (activity != null) {
                PaymentManager.INSTANCE.pay(payer, requireActivity(), order, object : PayCallback {
                    override fun onError(errCode: String?, errText: String?) {
                        a_2.e(context, "支付失败：errCode = $errCode errText = $errText")
                    }

                    override fun onSuccess() {
                        // SDK success is not final: the server status check decides and answers in
                        // onPaymentConfirmed or onCheckFailed.
                        payPresenter.check(orderInfo!!.TransactionCode, "alipay")
                    }

                    override fun onCancel() {
                        a_2.r(context, "取消支付")
                    }
                })
            }
        }
    }

    private fun startWechatPay(info: OrderInfo) {
        val manager = WxPayManager.WxApiHolder.getInstance()
        val params = WechatPayParams()
        // Copies the four signing fields from the server order into the WeChat request.
        params.prepayId = info.Prepayid
        params.nonceStr = info.Noncestr
        params.timeStamp = info.Timestamp
        params.sign = info.Sign
        val order = WechatPayFactory.INSTANCE.create(params)
        if (activity != null) {
            PaymentManager.INSTANCE.pay(manager, requireActivity(), order, object : PayCallback {
                override fun onError(errCode: String?, errText: String?) {
                    a_2.e(context, "支付失败：errCode = $errCode errText = $errText")
                }

                override fun onSuccess() {
                    payPresenter.check(orderInfo!!.TransactionCode, "wechat")
                }

                override fun onCancel() {
                    a_2.r(context, "取消支付")
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SearchBarBinding19.inflate(inflater, container, false)
        // Routes the clicks of the bound views to onClick.
        mBinding.setClickListener(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onPaymentUnconfirmed(errCode: String?, errText: String?) {}

    /**
     * Both failure callbacks dismiss the loading dialog shown before submit and show the message.
     */
    override fun onOrderFailed(errText: String?) {
        mLoadingDialog.dismiss()
        a_2.e(context, errText)
    }

    /**
     * Dismisses the loading dialog and picks the SDK from payType as it stands when the reply
     * arrives.
     */
    override fun onOrderCreated(orderInfo: OrderInfo, params: OrderParams?) {
        mLoadingDialog.dismiss()
        this.orderInfo = orderInfo
        if (payType == "wechat") {
            startWechatPay(orderInfo)
        } else if (payType == "alipay") {
            startAlipayPay(orderInfo)
        }
    }

    override fun onCheckFailed(errText: String?) {
        mLoadingDialog.dismiss()
        a_2.e(context, errText)
    }

    /**
     * Notifies other screens by broadcast, and refreshes the balance only when hosted in the
     * recharge center activity.
     */
    override fun onPaymentConfirmed(errCode: String?, errText: String?) {
        mLoadingDialog.dismiss()
        ToastUtils.showShort(context, "充值成功")
        AppBroadcasts.notifyBookstoreRechargeSuccess()
        mBinding.inputField.clearFocus()
        if (activity is BookStoreRechargeCenterActivity) {
            (activity as BookStoreRechargeCenterActivity).refreshBalance()
        }
    }

    inner class AmountAdapter : RecyclerView.Adapter<AmountAdapter.AmountViewHolder>() {
        override fun getItemCount(): Int {
            return amounts.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.adapter_search_recharge2_list, parent, false)
            return AmountViewHolder(view)
        }

        override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
            holder.amountView.text = amounts[position].toString()
            // Both text colors and the card background follow selectedIndex; with -1, every card
            // is drawn unselected.
            holder.labelView.setTextColor(if (position == selectedIndex) Color.parseColor("#FF3000") else Color.parseColor("#4F4B40"))
            holder.amountView.setTextColor(if (position == selectedIndex) Color.parseColor("#FF3000") else Color.parseColor("#4F4B40"))
            holder.cardView.setBackgroundResource(if (position == selectedIndex) R.drawable.recharge_select_background else R.drawable.recharge_normal_background)
        }

        inner class AmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cardView: LinearLayoutCompat = itemView.findViewById(R.id.optionCard)
            val labelView: AppCompatTextView = itemView.findViewById(R.id.labelText)
            val amountView: AppCompatTextView = itemView.findViewById(R.id.amountText)

            init {
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    // Skips negative positions, which the holder reports when it is not bound to a
                    // current item.
                    if (position >= 0) {
                        // Clearing the text fires the watcher, which sets selectedIndex to -1. The
                        // new index must be assigned after that, or the click would be undone.
                        clearInputFocusAndText()
                        selectedIndex = position
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    class SpacingDecoration(private val spacing: Int, private val topSpacing: Int) : MonitorView.b_2() {
        override fun f(position: Int, outRect: Rect) {
            // Assumes 4 columns. Outer columns get a double gap toward the inside, and middle
            // columns get a single gap on each side. With spacing s, column 0 has right 2s,
            // columns 1 and 2 have left s and right s, and column 3 has left 2s.
            val column = position % 4
            when (column) {
                0 -> outRect.right = spacing * 2
                3 -> outRect.left = spacing * 2
                else -> {
                    outRect.right = spacing
                    outRect.left = spacing
                }
            }
            // Positions 0 to 3 form the first row and get no top gap; positions from 4 onward get
            // topSpacing.
            if (position > 3) {
                outRect.top = topSpacing
            }
        }
    }
}
