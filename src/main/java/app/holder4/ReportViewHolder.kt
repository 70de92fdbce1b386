/*
 * Renders one IRI0200 record as a RecyclerView row of a SearchResultAdapter and wires the row's
 * delete, copy, AIGC and open actions. The constructor attaches every listener once, and each
 * listener reads bindingAdapterPosition when the event fires, because a recycled holder serves
 * many positions. bind casts the model and delegates to bindModel, which resets shared views,
 * styles the row from resultStatus, and lets the adapter's viewMode pick the ViewAnimator child
 * last. The AIGC button calls checkAigc, which asks the server whether the record already has an
 * AIGC result. If it does not, a confirm dialog leads to startAigcCheck, which starts one and
 * opens the result screen; both requests show a loading dialog that is dismissed on error and on
 * response.
 */
package app.holder4

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import app.activity.ActivityNavigator
import adapter.SearchResultAdapter
import app.publish.ConfirmDialog4 as ConfirmDialog
import collect.callback.ConfirmCallback
import app.common.CachedViewHolder
import app.compare.AreaGate
import app.copy.ToastUtils
import app.agreement.ConfirmDialog as AigcConfirmDialog
import app.agreement.DeleteExpiredDialog
import app.host.BaseRecyclerAdapter
import app.http2.AuthHttpClient
import app.http2.DocFormatter
import log.Logger
import app.login2.LoadingController
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.util.ColorHelper
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.iri.IRI0200
import okhttp3.Headers

/**
 * Row holder whose listeners are bound to the holder, not to one item, so every handler looks up
 * the item at event time instead of capturing a model.
 */
class ReportViewHolder : CachedViewHolder {

    /**
     * Runs once per created holder; later binds only change what is shown, never the listeners.
     */
    constructor(itemView: View, adapter: SearchResultAdapter) : super(itemView, adapter) {
        // 删除按钮
        getView<AppCompatImageView>(R.id.search_result_delete).setOnClickListener {
            val pos = bindingAdapterPosition
            // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is detached
            // or being removed, so taps in that window are ignored rather than reading a bad
            // index.
            if (pos >= 0) {
                val iri = adapter.getItem(pos) as IRI0200
                // Deletion needs two confirmations: this dialog, then DeleteExpiredDialog targeted
                // at the record id as a string with 0; the row leaves the list only when the
                // second dialog's callback confirms.
                ConfirmDialog.launcher.show(adapter.fragmentManager, "", "删除后不可恢复，您确定要删除本条记录吗?", object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        DeleteExpiredDialog.newInstance()
                            .setTarget(itemView, iri.id.toString(), 0)
                            .setCallback(object : ConfirmCallback {
                                override fun onConfirm() {
                                    // pos was captured before the dialogs opened and the list can
                                    // shrink meanwhile, so the index is rechecked; e.g. pos 2 with
                                    // only 2 items left skips the removal instead of throwing.
                                    if (adapter.data.size > pos) {
                                        adapter.data.removeAt(pos)
                                        adapter.notifyItemRemoved(pos)
                                        // Rows from pos onward are rebound so they match their
                                        // shifted indexes; the count passed is the whole remaining
                                        // size, e.g. removing index 1 of 4 passes (1, 3).
                                        adapter.notifyItemRangeChanged(pos, adapter.data.size)
                                    }
                                }

                                // Cancelling the second dialog leaves the list untouched.
                                override fun onCancel() {
                                }
                            })
                            .show(adapter.fragmentManager)
                    }

                    // Cancelling the first dialog ends the flow without opening the second.
                    override fun onCancel() {
                    }
                })
            }
        }//删除按钮

        // 复制订单号
        getView<AppCompatTextView>(R.id.order_id).setOnLongClickListener {
            val pos = bindingAdapterPosition
            if (pos >= 0) {
                val iri = adapter.getItem(pos) as IRI0200

                //将订单编号复制到剪贴板
                val clipboard: ClipboardManager =
                    itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the record id, the same value bindModel shows as the order
                // number for statuses 4 and -41; "Label" is only the clip's description.
                val clip: ClipData = ClipData.newPlainText("Label", iri.id.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort(itemView.context, "订单编号复制成功")
            }

            // Consuming the long press keeps a plain click from also being delivered for the same
            // gesture.
            true // 返回true表示已处理完长按事件
        }

        // AIGC检测
        getView<AppCompatTextView>(R.id.btn_aigc).setOnClickListener {
            val pos = bindingAdapterPosition
            if (pos >= 0) {
                val iri = adapter.getItem(pos) as IRI0200
                // The adapter is passed along so the response can reach its listener and fragment
                // manager after this click handler has returned.
                checkAigc(itemView.context, iri.id, adapter)
            }
        }

        itemView.setOnClickListener {
            val pos = bindingAdapterPosition
            if (pos >= 0) {
                val iri = adapter.getItem(pos) as IRI0200
                // Only -41 (toast) and 0, 1, 3, 4, 5, 6 (open the result screen) react to a row
                // tap; any other status, such as -1 or -31, does nothing.
                when (iri.resultStatus) {
                    -41 -> {
                        ToastUtils.showShort(itemView.context, "报告已过期")
                    }

                    0, 1, 3, 4, 5, 6 ->
                        ActivityNavigator.startCheckPaperResult(itemView.context, iri)
                }
            }
        }
    }

    /**
     * Both casts throw ClassCastException if the model is not an IRI0200 or a non-null adapter is
     * not a SearchResultAdapter; a null adapter passes through as null.
     */
    override fun bind(model: BorderHolder, position: Int, adapter: BaseRecyclerAdapter?) {
        @Suppress("UNCHECKED_CAST") val iri = model as IRI0200
        bindModel(iri, position, adapter as SearchResultAdapter?)
    }

    /**
     * Does nothing for a null context; a non-null context must be a FragmentActivity, since it is
     * cast both for the fragment manager and for the Activity-bound callback.
     */
    fun checkAigc(context: Context?, identify: Long, adapter: SearchResultAdapter) {
        if (context != null) {
            val loadingController = LoadingController((context as FragmentActivity).supportFragmentManager)
            // If showing the loading dialog throws, the error is only printed and the request is
            // still sent; the dismiss calls in both callback paths run either way.
            try {
                loadingController.showWithMessage("加载中...")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The request body carries a single entry, the record id as a decimal string.
            val map = LinkedHashMap<String, String>()
            map["id"] = identify.toString()
            Logger.log("检测doc是否已经进行AIGC检测请求参数：$identify")
            AuthHttpClient.fetchWithMap(
                context, ApiUrls.getCheckAigc(), map,
                object : ActivityAwareCallback((context as Activity)) {
                    override fun onError(e: Exception) {
                        loadingController.dismiss()
                        ToastUtils.showShort(context, "请稍候重试")
                    }

                    // The loader is dismissed before parsing so it closes whatever the body says;
                    // the body's "code" and boolean "data" drive the outcome, not the HTTP
                    // statusCode.
                    override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                        loadingController.dismiss()
                        val reObj = JSON.parseObject(response)
                        val status = reObj.getIntValue("code")
                        val check = reObj.getBoolean("data")
                        // With code 200, data true calls the adapter listener's onDataChanged
                        // (nothing happens if the listener is null), and data false offers to
                        // start a check; any other code shows the retry toast.
                        if (status == 200) {
                            if (check) {
                                adapter.listener?.onDataChanged()
                            } else {
                                AigcConfirmDialog.launcher.show(
                                    adapter.fragmentManager,
                                    object : AigcConfirmDialog.ConfirmListener {
                                        override fun onConfirm() {
                                            // identify and context are captured from checkAigc, so
                                            // the confirm starts the check for the same record
                                            // that was tapped.
                                            startAigcCheck(context, identify)
                                        }
                                    })
                            }
                        } else {
                            ToastUtils.showShort(context, "请稍候重试")
                        }
                    }
                })
        }
    }

    /**
     * Same request pattern as checkAigc, sent to the start endpoint; on code 200 the body's "data"
     * is read as a long id and passed as a string to the AIGC result screen.
     */
    fun startAigcCheck(context: Context?, identify: Long) {
        if (context != null) {
            val loadingController = LoadingController((context as FragmentActivity).supportFragmentManager)
            try {
                loadingController.showWithMessage("加载中...")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val map = LinkedHashMap<String, String>()
            map["id"] = identify.toString()
            Logger.log("进行AIGC检测请求参数：$identify")
            AuthHttpClient.fetchWithMap(
                context, ApiUrls.toAigc(), map,
                object : ActivityAwareCallback((context as Activity)) {
                    override fun onError(e: Exception) {
                        loadingController.dismiss()
                        ToastUtils.showShort(context, "请稍候重试")
                    }

                    override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                        loadingController.dismiss()
                        val reObj = JSON.parseObject(response)
                        val status = reObj.getIntValue("code")
                        // The id is read before the code is checked and is only used on the 200
                        // path.
                        val docId = reObj.getLong("data")
                        if (status == 200) {
                            ActivityNavigator.startAigcCheckPaperResult(context, docId.toString())
                        } else {
                            ToastUtils.showShort(context, "请稍候重试")
                        }
                    }
                })
        }
    }

    /**
     * A recycled holder keeps the previous record's view state, so this method first resets shared
     * views and each status branch then turns on only what it needs; a status that matches no
     * branch gets just the reset and the three plain text fields.
     */
    @SuppressLint("SetTextI18n")
    fun bindModel(model: IRI0200, position: Int, adapter: SearchResultAdapter?) {
        val lv_result: ViewAnimator = getView<ViewAnimator>(R.id.viewSwitcher_state)
        val lv_result_status: TextView = getView<AppCompatTextView>(R.id.parse_result_state_text)
        val lv_filename: TextView = getView<AppCompatTextView>(R.id.filename)
        val lv_author: TextView = getView<AppCompatTextView>(R.id.author)
        val lv_text: TextView = getView<AppCompatTextView>(R.id.text)
        val lv_text_desc: TextView = getView<AppCompatTextView>(R.id.parse_result_desc)
        val lv_icon_state: AppCompatImageView = getView<AppCompatImageView>(R.id.icon_state)
        val lv_order_price: TextView = getView<AppCompatTextView>(R.id.order_price)
        val lv_order_price_ori: TextView = getView<AppCompatTextView>(R.id.order_price_ori)
        val lv_order_id: TextView = getView<AppCompatTextView>(R.id.order_id)
        val lv_order_price_layout: LinearLayout = getView<LinearLayout>(R.id.order_price_layout)
        val lv_original_check_score: TextView = getView<AppCompatTextView>(R.id.original_check_score)
        val lv_original_check_score_layout: LinearLayoutCompat =
            getView<LinearLayoutCompat>(R.id.original_check_score_layout)
        val lv_arrow: AppCompatImageView = getView<AppCompatImageView>(R.id.more_arrow)
        val lv_result_desc_star_layout: LinearLayoutCompat =
            getView<LinearLayoutCompat>(R.id.parse_result_desc_star_layout)
        val lv_star1: AppCompatImageView = getView<AppCompatImageView>(R.id.parse_result_desc_start_1)
        val lv_star2: AppCompatImageView = getView<AppCompatImageView>(R.id.parse_result_desc_start_2)
        val lv_star3: AppCompatImageView = getView<AppCompatImageView>(R.id.parse_result_desc_start_3)
        //总体部分隐藏
        lv_order_id.text = "暂无订单编号"
        lv_original_check_score_layout.visibility = View.GONE
        lv_result_desc_star_layout.visibility = View.GONE
        lv_order_price_layout.visibility = View.GONE

        lv_result.visibility = View.VISIBLE
        // Child 0 is the default result panel; the branches for 0, 1, 3, 5 and 6 may switch to
        // child 1, and viewMode 1 overrides the choice at the end.
        ViewAnimatorUtils.showChild(lv_result, 0)

        lv_author.text = model.author
        lv_filename.text = model.title
        lv_text.text = model.createTime

        when (model.resultStatus) {
            -2, -1, -10, -11, -12 -> {
                // The nested when only picks the failure message: -2, -1 and -12 share one text,
                // while -11 and -10 each get their own.
                when (model.resultStatus) {
                    -2, -1 -> lv_text_desc.text = "您的文献解析失败，可能是由于文献格式原因或者文档里图片信息过多，建议您另存一下文件格式再上传。"
                    -12 -> lv_text_desc.text = "您的文献解析失败，可能是由于文献格式原因或者文档里图片信息过多，建议您另存一下文件格式再上传。"
                    -11 -> lv_text_desc.text = "内容过短"
                    -10 -> lv_text_desc.text = "内容过长"
                }
                lv_filename.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_000000
                    )
                )
                lv_author.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_000000
                    )
                )
                lv_icon_state.setImageResource(R.drawable.ic_error)
                lv_icon_state.visibility = View.VISIBLE
                lv_arrow.setImageResource(R.drawable.ic_blue_arrow)
            }

            -31 -> {
                lv_filename.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_000000
                    )
                )
                lv_author.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_000000
                    )
                )
                lv_text_desc.text = "您的订单到期未支付，系统已为您取消订单"
                lv_icon_state.visibility = View.VISIBLE
                lv_icon_state.setImageResource(R.drawable.ic_error)
                lv_arrow.setImageResource(R.drawable.ic_blue_arrow)
            }

            // Status 3: uploadType 2 shows animator child 1 and any other type shows child 0, then
            // the pending label, payment deadline and price block are filled.
            3 -> {
                if (model.uploadType == 2) {
                    ViewAnimatorUtils.showChild(lv_result, 1)
                } else {
                    ViewAnimatorUtils.showChild(lv_result, 0)
                }
                lv_result_status.text = "待支付"
                lv_result_status.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_1c1c1c
                    )
                )
                lv_filename.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_1c1c1c
                    )
                )
                lv_author.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_666666
                    )
                )
                // The deadline is inserted into an HTML template and rendered bold and red by
                // HtmlCompat in legacy mode.
                lv_text_desc.text = HtmlCompat.fromHtml(
                    TextFormats.formatLocale(
                        "请在<b><font color='#EB4949'>%s</font></b>前支付", model.unpaidExpireTime
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // The discount label is used whenever originalAmount and actualAmount differ; if
                // they are equal the pending label is reused.
                val lv_order_price_label =
                    if (model.originalAmount != model.actualAmount) "限时优惠价" else "待支付"
                // Members get the currency symbol before the amount and non-members get the yuan
                // suffix after it; e.g. a non-member with originalAmount 30 and actualAmount 50
                // sees the discount label, a colon, then 30 and the suffix.
                lv_order_price.text = TextFormats.formatLocale(
                    lv_order_price_label
                            + ":" + (if (AreaGate.helper.isMember) DocFormatter.INSTANCE.getCurrencySymbol(true) else "") + "%s" + (if (!AreaGate.helper.isMember) "元" else ""),
                    model.originalAmount
                )
                // The struck-through line shows actualAmount after the "原价" prefix and is visible
                // only when the two amounts differ, e.g. 50 next to the 30 above.
                lv_order_price_ori.text = TextFormats.formatLocale(
                    "原价：" + DocFormatter.INSTANCE.getCurrencySymbol(true) + "%s", model.actualAmount
                )
                // The strike flag is ORed into the existing paint flags, so other flags on the
                // view are kept.
                lv_order_price_ori.paintFlags =
                    lv_order_price_ori.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                lv_order_price_ori.visibility =
                    if (model.originalAmount == model.actualAmount) View.GONE else View.VISIBLE
                lv_icon_state.visibility = View.GONE
                lv_order_price_layout.visibility = View.VISIBLE
                lv_arrow.setImageResource(R.drawable.ic_grey_arrow)
            }

            // Statuses 1, 5 and 6 share the in-progress look: the same animator rule as status 3,
            // a blue status label and the upload-success text.
            1, 5, 6 -> {
                if (model.uploadType == 2) {
                    ViewAnimatorUtils.showChild(lv_result, 1)
                } else {
                    ViewAnimatorUtils.showChild(lv_result, 0)
                }
                lv_result_status.text = "正在解析"
                lv_result_status.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_4C4DFF
                    )
                )
                lv_filename.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_1c1c1c
                    )
                )
                lv_author.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_666666
                    )
                )
                lv_text_desc.text = "上传成功，正在解析"
                lv_icon_state.visibility = View.GONE
                lv_arrow.setImageResource(R.drawable.ic_grey_arrow)
            }

            // Status 4 is the finished report: order number, self-check score, download expiry and
            // the three high-rating star images; the animator keeps child 0 from the reset unless
            // viewMode changes it.
            4 -> {
                lv_order_id.text = TextFormats.formatLocale("订单编号：%s", model.id)
                // The score is formatted to one decimal place followed by a literal percent sign,
                // e.g. 12.345 becomes "12.3%".
                lv_original_check_score.text =
                    TextFormats.formatLocale("%.1f%%", model.selfResult)
                // The score text colour comes from DocFormatter's score colour for the same
                // selfResult value.
                lv_original_check_score.setTextColor(
                    DocFormatter.INSTANCE.getScoreColor(
                        model.selfResult
                    )
                )
                lv_filename.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_1c1c1c
                    )
                )
                lv_author.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_666666
                    )
                )
                lv_text_desc.text = TextFormats.formatLocale("报告单下载有效期至%s", model.effectiveDate)
                lv_icon_state.visibility = View.GONE
                lv_original_check_score_layout.visibility = View.VISIBLE
                lv_arrow.setImageResource(R.drawable.ic_grey_arrow)
                lv_result_desc_star_layout.visibility = View.VISIBLE
                lv_star1.setImageResource(R.drawable.ic_evaluate_large_high_1)
                lv_star2.setImageResource(R.drawable.ic_evaluate_large_high_2)
                lv_star3.setImageResource(R.drawable.ic_evaluate_large_high_3)
            }

            // Status 0 repeats the in-progress look used for 1, 5 and 6.
            0 -> {
                if (model.uploadType == 2) {
                    ViewAnimatorUtils.showChild(lv_result, 1)
                } else {
                    ViewAnimatorUtils.showChild(lv_result, 0)
                }
                lv_result_status.text = "正在解析"
                lv_result_status.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_4C4DFF
                    )
                )
                lv_filename.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_1c1c1c
                    )
                )
                lv_author.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_666666
                    )
                )
                lv_text_desc.text = "上传成功，正在解析"
                lv_icon_state.visibility = View.GONE
                lv_arrow.setImageResource(R.drawable.ic_grey_arrow)
            }

            -41 -> {
                // Expired reports (-41) still show the order number and download date, but with
                // the expired icon, a blue arrow and placeholder star images.
                lv_order_id.text = TextFormats.formatLocale("订单编号：%s", model.id)
                lv_filename.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_000000
                    )
                )
                lv_author.setTextColor(
                    ColorHelper.getColor(
                        itemView.context, R.color.color_000000
                    )
                )
                lv_text_desc.text = TextFormats.formatLocale("报告单下载有效期至%s", model.effectiveDate)
                lv_icon_state.visibility = View.VISIBLE
                lv_icon_state.setImageResource(R.drawable.ic_expired_parse)
                lv_arrow.setImageResource(R.drawable.ic_blue_arrow)
                lv_result_desc_star_layout.visibility = View.VISIBLE
                lv_star1.setImageResource(R.drawable.ic_evaluate_large_placeholder_1)
                lv_star2.setImageResource(R.drawable.ic_evaluate_large_placeholder_2)
                lv_star3.setImageResource(R.drawable.ic_evaluate_large_placeholder_3)
            }
        }

        // In viewMode 1 the animator child chosen above is replaced: the failed, cancelled,
        // expired and finished statuses show child 2 and all others show child 1, so status 3 with
        // uploadType 0 ends on child 1, not 0.
        if (adapter != null && adapter.viewMode == 1) {
            if (model.resultStatus == -41 || model.resultStatus == -31 || model.resultStatus == -10 || model.resultStatus == -11 ||
                model.resultStatus == -12 || model.resultStatus == -1 || model.resultStatus == -2 || model.resultStatus == 4
            ) {
                ViewAnimatorUtils.showChild(lv_result, 2)
            } else {
                ViewAnimatorUtils.showChild(lv_result, 1)
            }
        }
    }
}
