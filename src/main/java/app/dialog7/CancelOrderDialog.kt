/*
 * Shows a dialog where the user picks a cancellation reason from a list, can type a custom reason,
 * and posts the choice for one order. The companion show() sets the order number, type and
 * listener before the dialog is shown, and onViewCreated then wires the views and the adapter.
 * Tapping a row in ReasonAdapter clears every row's selected flag, sets it on the tapped row and
 * copies that row's text into reason. submit() builds a JSON body from orderSn and the reason,
 * posts it to one of two URLs chosen by type, and on a 200 code passes the switch state to the
 * listener.
 */
package app.dialog7

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.ColorHelper
import app.util.TextFormats
import app.copy.ToastUtils
import app.broadcast.AppBroadcasts
import app.cart.CartSettings
import app.login2.LoadingController
import app.text.SimpleTextWatcher
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0004
import com.lanvarix.cube.library.b_2
import com.lanvarix.utils.library.a_2
import okhttp3.Headers
import java.util.regex.Pattern

class CancelOrderDialog : b_2<CancelOrderDialog>(), View.OnClickListener {
    /**
     * Free-text reason input; selectItem shows it only while the last list row is selected.
     */
    private lateinit var reasonView: androidx.appcompat.widget.AppCompatEditText
    private lateinit var reasonNum: androidx.appcompat.widget.AppCompatTextView
    private lateinit var switchButton: com.drarorel.client.view.SwitchButton
    private lateinit var submit: Button
    /**
     * Text of the last tapped row; it stays empty until a row is tapped, and submit() refuses to
     * post while it is empty.
     */
    private var reason: String = ""

    private var orderSn: String = ""
    /**
     * A value of 0 posts to the cancel-order URL; any other value posts to the refund URL.
     */
    private var type: Int = 0

    /**
     * Set through show(); if it is null, a successful response skips the callback and still
     * broadcasts and closes.
     */
    private var listener: CancelListener? = null
    private lateinit var reasonAdapter: ReasonAdapter

    private lateinit var loadingDialog: LoadingController

    interface CancelListener {
        /**
         * Receives the switch's checked state as it is when a 200 response arrives.
         */
        fun onResult(needToBack: Boolean)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun initContentView(): Int {
        return R.layout.dialog_cancel_order
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        // The loading indicator is shown through the parent fragment manager, not this dialog's
        // child manager.
        this.loadingDialog = LoadingController(this.parentFragmentManager)
        findViewById<View>(R.id.close).setOnClickListener(this)
        submit = findViewById(R.id.cancel_order)
        reasonNum = findViewById(R.id.reason_num)
        switchButton = findViewById(R.id.switch_button)
        submit.setOnClickListener(this)
        reasonView = findViewById(R.id.reason_custom)
        reasonAdapter = ReasonAdapter()
        val recyclerView: RecyclerView = findViewById(R.id.reason_list)
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        reasonAdapter.setReasons(CartSettings.api.getCancelReasons())
        recyclerView.adapter = reasonAdapter
        // Each read of the filter property builds a new InputFilter, so this one-element array
        // holds a fresh instance that replaces the view's existing filters.
        val filters: Array<InputFilter> = Array(1) { filter }
        reasonView.filters = filters
        reasonView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Caps the text at 200 characters. For example, a paste that brings the length to
                // 230 deletes the last 30 in place and shows a message. The deletion fires this
                // callback again, but the length is then 200, so it does not loop.
                if (s.length > 200) {
                    s.delete(200, s.length)
                    a_2.r(this@CancelOrderDialog.context, "")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Reads the view's current text rather than s, then updates the counter and marks
                // submit selected whenever the box is non-empty.
                val length: Int = reasonView.text!!.length
                reasonNum.text = TextFormats.formatLocale("", length)
                submit.isSelected = length > 0
            }
        })
    }

    /**
     * These private setters return this so that show() can chain them before the dialog is
     * displayed.
     */
    private fun setListener(listener: CancelListener): CancelOrderDialog {
        this.listener = listener
        return this
    }

    private fun setOrderSn(orderSn: String): CancelOrderDialog {
        this.orderSn = orderSn
        return this
    }

    private fun setType(type: Int): CancelOrderDialog {
        this.type = type
        return this
    }

    override fun onClick(view: View) {
        val id: Int = view.id
        if (id == R.id.cancel_order) {
            submit()
        } else if (id == R.id.close) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Posting needs a tapped row. The typed text is used as cancelReason only when reason is
     * empty; otherwise the row's text is sent.
     */
    private fun submit() {
        if (this.reason.length == 0) {
            ToastUtils.showShort(requireContext(), "")
            return
        }
        if ((this.reason == "") && reasonView.text.toString().length == 0) {
            ToastUtils.showShort(requireContext(), "")
            return
        }
        // Hides the keyboard before the loading indicator covers the dialog.
        hideKeyboard()
        loadingDialog.showWithMessage("")
        val jSONObject: JSONObject = JSONObject()
        jSONObject["orderSn"] = orderSn
        jSONObject["cancelReason"] =
            if (reason == "") reasonView.text.toString() else reason
        // The callback is built with this dialog. Each branch hides the loading indicator first
        // and then closes the dialog, so a response or an error ends the flow.
        HttpRequests.postJsonWithPayload(if (this.type == 0) ApiUrls.cancelOrderUrl() else ApiUrls.refundUrl(), jSONObject.toJSONString(), object : ActivityAwareCallback(this) {
            override fun parseResponse(i: Int, headers: Headers?, str: String?) {
                loadingDialog.dismiss()
                // A code other than 200 shows the server's msg field instead of calling the
                // listener.
                val parseObject: JSONObject = JSONObject.parseObject(str)
                if (parseObject.getIntValue("code") == 200) {
                    ToastUtils.showShort(requireContext(), "取消订单成功")
                    if (listener != null) {
                        listener!!.onResult(switchButton.isChecked)
                    }
                    // The broadcast goes out after the listener has run and before the dialog
                    // closes.
                    AppBroadcasts.notifyBookstoreOrderStateChanged()
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils.showShort(requireContext(), parseObject.getString("msg"))
                    dismissAllowingStateLoss()
                }
            }

            override fun onError(exc: Exception?) {
                loadingDialog.dismiss()
                ToastUtils.showShort(requireContext(), "")
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Hides the soft keyboard from whichever view holds focus in the dialog window. It does
     * nothing if the dialog is null or no view has focus, and any exception is only printed.
     */
    private fun hideKeyboard() {
        try {
            val inputMethodManager: InputMethodManager = requireContext().getSystemService("input_method") as InputMethodManager
            val dialog: Dialog? = dialog
            if (inputMethodManager.isActive && dialog != null) {
                val currentFocus: View? = dialog.currentFocus
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When pattern finds a match in the inserted source, the filter shows a toast and returns a
     * replacement string for that source. Returning null accepts the input as typed.
     */
    private val filter: InputFilter
        private get() = object : InputFilter {
            private val pattern: Pattern = Pattern.compile("", 66)

            override fun filter(source: CharSequence, i: Int, i2: Int, dest: Spanned, i3: Int, i4: Int): String? {
                if (pattern.matcher(source).find()) {
                    ToastUtils.showShort(context, "")
                    return ""
                }
                return null
            }
        }

    /**
     * Binds the reason list. setReasons must run before the RecyclerView asks for a count because
     * reasons is lateinit. The list is held by reference, so the selected flags live on the same
     * BSC0004 objects passed in.
     */
    inner class ReasonAdapter internal constructor() : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {
        private lateinit var reasons: ArrayList<BSC0004>

        fun setReasons(arrayList: ArrayList<BSC0004>) {
            this.reasons = arrayList
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ReasonViewHolder {
            return ReasonViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_cancel_order_reason, viewGroup, false))
        }

        /**
         * A selected row gets the selected icon and a drawable background. Any other row gets the
         * unselected icon and a flat color, which undoes a recycled holder's earlier selected
         * look.
         */
        override fun onBindViewHolder(reasonViewHolder: ReasonViewHolder, i: Int) {
            val item: BSC0004 = getItem(i)
            reasonViewHolder.reasonText.text = item.reason
            if (item.selected) {
                reasonViewHolder.icon.setImageResource(R.mipmap.ic_location_value_selected)
                reasonViewHolder.reasonText.setBackgroundResource(R.drawable.purple_shape_4dp_enable)
                return
            }
            reasonViewHolder.icon.setImageResource(R.mipmap.ic_location_value_unselected)
            reasonViewHolder.reasonText.setBackgroundColor(ColorHelper.getColor(this@CancelOrderDialog.requireContext(), R.color.color_F1F7FF))
        }

        override fun getItemCount(): Int {
            return this.reasons.size
        }

        fun getItem(i: Int): BSC0004 {
            return this.reasons.get(i)
        }

        inner class ReasonViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
            internal var reasonText: androidx.appcompat.widget.AppCompatTextView
            internal var icon: androidx.appcompat.widget.AppCompatImageView

            init {
                reasonText = view.findViewById(R.id.reason)
                icon = view.findViewById(R.id.icon)
                view.setOnClickListener { view -> selectItem(this, this@ReasonAdapter, view) }
            }

            /**
             * Taps whose holder has a negative adapter position are ignored. Otherwise the method
             * clears every item's flag, marks the tapped item and redraws the whole list, because
             * the previously selected row's position is not tracked.
             */
            private fun selectItem(reasonViewHolder: ReasonViewHolder, reasonAdapter: ReasonAdapter, view: View) {
                val bindingAdapterPosition: Int = reasonViewHolder.getBindingAdapterPosition()
                if (bindingAdapterPosition > -1) {
                    var i: Int = 0
                    while (i < reasonAdapter.reasons.size) {
                        reasonAdapter.reasons.get(i).selected = false
                        i++
                    }
                    val item: BSC0004 = reasonAdapter.getItem(bindingAdapterPosition)
                    item.selected = true
                    reasonAdapter.notifyDataSetChanged()
                    // The last reason opens the free-text input.
                    if (bindingAdapterPosition == reasonAdapter.reasons.size - 1) {
                        // With five reasons, tapping position 4 shows the text box and counter and
                        // unmarks submit until text is typed. Tapping positions 0 to 3 hides both
                        // and marks submit at once.
                        this@CancelOrderDialog.reasonView.visibility = View.VISIBLE
                        this@CancelOrderDialog.reasonNum.visibility = View.VISIBLE
                        this@CancelOrderDialog.submit.isSelected = false
                    } else {
                        this@CancelOrderDialog.reasonView.visibility = View.GONE
                        this@CancelOrderDialog.reasonNum.visibility = View.GONE
                        this@CancelOrderDialog.submit.isSelected = true
                    }
                    // Stored for every tapped row, including the last; submit() reads it when it
                    // checks the input and builds the JSON body.
                    this@CancelOrderDialog.reason = item.reason
                }
            }
        }
    }

    companion object {

        /**
         * Builds and shows the dialog in one chain, so the order number, type and listener are
         * already set when the view is created.
         */
        fun show(manager: FragmentManager, orderSn: String, type: Int, listener: CancelListener) {
            CancelOrderDialog().setOrderSn(orderSn).setType(type).setListener(listener).setGravity(80)
                    .setAnimation(0).show(manager)
        }
    }
}
