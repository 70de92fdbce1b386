/*
 * Shows one search-result row for a document order and handles taps on it, using IRI0300 items
 * from a SearchResultAdapter. The init block sets the listeners once for each holder. Each
 * listener reads bindingAdapterPosition when the event fires and fetches the current item from the
 * adapter, so it never holds on to a bound model. bind casts its arguments and passes them to
 * render. render resets a few shared views, then styles the row by docStatus, and finally may
 * switch the ViewAnimator to its second child when the adapter is in view mode 1.
 */
package app.holder4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.ActivityNavigator
import app.agreement.DeleteExpiredDialog
import collect.callback.ConfirmCallback
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.dialog5.ConfirmDialog
import app.host.BaseRecyclerAdapter
import androidx.core.text.HtmlCompat as HtmlText
import app.http2.DocFormatter
import app.compare.AreaGate.helper as MembershipManager
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import adapter.SearchResultAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.iri.IRI0300

/**
 * The adapter must be a SearchResultAdapter because the listeners use its getItem, data and
 * fragmentManager members.
 */
class OrderViewHolder(itemView: View, adapter: SearchResultAdapter) :
	CachedViewHolder(itemView, adapter) {

	/**
	 * These listeners are set once when the holder is created, not on every bind, so they must
	 * look up the item again each time they fire.
	 */
	init {
		itemView.setOnClickListener {
			// A negative position means the holder is not bound to an adapter row at the moment,
			// so the guard skips the event.
			val position = bindingAdapterPosition
			if (position >= 0) {
				val payment = adapter.getItem(position) as IRI0300
				// Only statuses -200, 0, 3 and 4 open the result screen; a tap on a row with any
				// other status does nothing.
				when (payment.docStatus) {
					-200, 0, 3, 4 -> ActivityNavigator.startAigcCheckPaperResult(
						itemView.context,
						payment.docId.toString(), payment.toCPR0200()
					)

					else -> {}
				}
			}
		}
		(getView(R.id.fl_list) as AppCompatImageView).setOnClickListener {
			val position = bindingAdapterPosition
			if (position >= 0) {
				val payment = adapter.getItem(position) as IRI0300
				// Deletion needs two steps: this simple confirm dialog first, and then, only on
				// confirm, DeleteExpiredDialog for the item's docId.
				ConfirmDialog.launcher
					.showSimple(
						adapter.fragmentManager, "",
						"删除后不可恢复，您确定要删除本条记录吗?", object : ConfirmDialog.ConfirmListener {
							override fun onConfirm() {
								// The position captured when the icon was tapped is used later in
								// onSuccess, after both dialogs close.
								DeleteExpiredDialog.newInstance()
									.setTarget(itemView, payment.docId.toString(), 1)
									.setCallback(object : ConfirmCallback {
										// On failure the list is left unchanged.
										override fun onFailure() {}
										// For example, with 5 rows and position 2, the item at
										// index 2 is removed and a range change from index 2 with
										// a count of 4 is sent, so the rows after it rebind with
										// their new positions.
										override fun onSuccess() {
											// the list may have changed while the dialog was open
											if (adapter.data.size > position) {
												adapter.data.removeAt(position)
												adapter.notifyItemRemoved(position)
												adapter.notifyItemRangeChanged(
													position,
													adapter.data.size
												)
											}
										}
									})
									.show(adapter.fragmentManager)
							}

							// Cancelling ends the flow without opening the second dialog.
							override fun onCancel() {}
						})
			}
		}
		(getView(R.id.tv_order_no) as AppCompatTextView).setOnLongClickListener {
			val position = bindingAdapterPosition
			if (position >= 0) {
				val payment = adapter.getItem(position) as IRI0300
				val clipboard =
					itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				// Only the docId is copied, as plain text.
				val clip = ClipData.newPlainText("Label", payment.docId.toString())
				clipboard.setPrimaryClip(clip)
				ToastUtils.showShort(itemView.context, "订单编号复制成功")
			}
			// Returning true consumes the long press, so the row's click listener does not also
			// fire.
			true
		}
	}

	/**
	 * A model that is not an IRI0300 throws a ClassCastException here; a null adapter is passed on
	 * as null.
	 */
	override fun bind(model: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
		render(model as IRI0300, position, adapter as SearchResultAdapter?)
	}

	fun render(model: IRI0300, position: Int, adapter: SearchResultAdapter?) {
		val flDoc = getView(R.id.fl_doc) as ViewAnimator
		val textOne = getView(R.id.text1) as AppCompatTextView
		val text2 = getView(R.id.text2) as AppCompatTextView
		val text3 = getView(R.id.text3) as AppCompatTextView
		val text4 = getView(R.id.text4) as AppCompatTextView
		val text5 = getView(R.id.text5) as AppCompatTextView
		val bottomCons = getView(R.id.bottom_cons) as ConstraintLayout
		val imageType = getView(R.id.image_type) as AppCompatImageView
		val textMoneyMember = getView(R.id.text_money) as AppCompatTextView
		val text7 = getView(R.id.text7) as AppCompatTextView
		val linMoney = getView(R.id.lin_money) as LinearLayout
		val textRatioDescribe = getView(R.id.text_ratio_describe) as AppCompatTextView
		val textRatio = getView(R.id.text_ratio) as AppCompatTextView
		val linRatio = getView(R.id.lin_ratio) as LinearLayoutCompat
		val image1 = getView(R.id.iv_action) as AppCompatImageView
		val linAction = getView(R.id.lin_payt_action) as LinearLayoutCompat
		val butLeft = getView(R.id.but_left) as AppCompatImageView
		val butRight = getView(R.id.but_right) as AppCompatImageView
		val textPaymentOrderStatus7 = getView(R.id.tv_order_no) as AppCompatTextView

		// These defaults are set before the status branch because holders are recycled. Each
		// branch turns back on only the sections it needs.
		textPaymentOrderStatus7.text = "暂无订单编号"
		linRatio.visibility = View.GONE
		linAction.visibility = View.GONE
		linMoney.visibility = View.GONE
		bottomCons.visibility = View.VISIBLE

		text3.text = model.author
		text2.text = model.title
		text4.text = model.createDate

		// A status not listed here falls to the empty else branch and keeps only the defaults set
		// above.
		when (model.docStatus) {
			-200, 0 -> {
				run { ViewAnimatorUtils.showChild(flDoc, 0) }

				textOne.text = "正在解析"
				textOne.setTextColor(
					ColorHelper.getColor(
						itemView.context,
						R.color.progress_yellow
					)
				)

				text2.setTextColor(ColorHelper.getColor(itemView.context, R.color.color_333))
				text3.setTextColor(ColorHelper.getColor(itemView.context, R.color.color_999))
				bottomCons.visibility = View.GONE
				imageType.visibility = View.GONE
				flDoc.visibility = View.VISIBLE
				image1.setImageResource(R.drawable.icon_position)
			}

			3 -> {
				run { ViewAnimatorUtils.showChild(flDoc, 0) }
				textOne.text = "待支付"
				textOne.setTextColor(ColorHelper.getColor(itemView.context, R.color.color_333))
				text2.setTextColor(ColorHelper.getColor(itemView.context, R.color.color_333))
				text3.setTextColor(ColorHelper.getColor(itemView.context, R.color.color_999))
				text5.text =
					HtmlText.fromHtml(
						TextFormats.formatLocale(
							"请在<b><font color='#EB4949'>%s</font></b>前支付",
							model.expiratieTime
						), 0
					)

				// The discount label is chosen only when the two amounts differ.
				var text =
					if (model.origAmount != model.actAmount) "限时优惠价" else "待支付"

				// members see a currency symbol in front, others a "元" suffix
				text =
					text + ":" + (if (MembershipManager.isMember) DocFormatter.INSTANCE.getCurrencySymbol(true) else "") + "%s" + (if (!MembershipManager.isMember) "元" else "")
				// origAmount fills the %s. For a non-member with differing amounts and an
				// origAmount that prints as 12.5, the text becomes the discount label plus
				// ":12.5元".
				textMoneyMember.text =
					TextFormats.formatLocale(text, model.origAmount)

				text7.text = TextFormats.formatLocale(
					"原价：" + DocFormatter.INSTANCE.getCurrencySymbol(true) + "%s",
					model.actAmount
				)

				// The strike-through flag is ORed into the existing paint flags, so other flags
				// stay set.
				text7.paintFlags = text7.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

				// The struck-through price is shown only when the two amounts differ, which
				// matches the label choice above.
				text7.visibility =
					if (model.origAmount != model.actAmount) View.VISIBLE else View.GONE

				imageType.visibility = View.GONE
				linMoney.visibility = View.VISIBLE
				flDoc.visibility = View.VISIBLE
				image1.setImageResource(R.drawable.icon_position)
			}

			4 -> {
				textPaymentOrderStatus7.text =
					TextFormats.formatLocale("订单编号：%s", model.docId)
				text5.text =
					TextFormats.formatLocale("报告单下载有效期至%s", model.expiratieTime)
				text2.setTextColor(
					ColorHelper.getColor(
						itemView.context,
						R.color.color_333
					)
				)
				text3.setTextColor(
					ColorHelper.getColor(
						itemView.context,
						R.color.color_999
					)
				)
				imageType.visibility = View.GONE
				flDoc.visibility = View.GONE
				linRatio.visibility = View.VISIBLE
				// If the description is empty, the string resource text is used in its place.
				var str: CharSequence = model.fullRatioDescribe
				if (str.length == 0) {
					str = itemView.resources.getString(R.string.text_ratio_describe)
				}
				textRatioDescribe.text = str
				// For example, a fullRatioResult of 87.34 is shown as "87.3%"; the doubled percent
				// sign prints a literal %.
				textRatio.text = TextFormats.formatLocale("%.1f%%", model.fullRatioResult)
				// The colour comes from DocFormatter based on the same ratio value that is shown.
				textRatio.setTextColor(DocFormatter.INSTANCE.getScoreColor(model.fullRatioResult))
				image1.setImageResource(R.drawable.icon_position)
				linAction.visibility = View.VISIBLE
				butLeft.setImageResource(R.drawable.pay_copy_link)
				butRight.setImageResource(R.drawable.pay_share_link)
			}

			-31 -> {
				// Status -31 greys both texts, shows the type icon and switches the action icon to
				// the delete icon.
				text2.setTextColor(
					ColorHelper.getColor(
						itemView.context,
						R.color.color_666
					)
				)
				text3.setTextColor(ColorHelper.getColor(itemView.context, R.color.color_666))
				text5.text = "您的订单到期未支付，系统已为您取消订单"
				imageType.visibility = View.VISIBLE

				imageType.setImageResource(R.drawable.icon_netword)

				flDoc.visibility = View.GONE

				image1.setImageResource(R.drawable.icon_del)
			}

			-8, -6, -4, -2, -21, -20 -> {
				// The animator is hidden here; view mode 1 below can show it again.
				flDoc.visibility = View.GONE
				// The inner when picks the message by status, and -8, -6 and -4 share one message.
				when (model.docStatus) {
					-21 -> text5.text = "内容过短"
					-20 -> text5.text = "内容过长"
					-8, -6, -4 -> text5.text =
						"您的文献解析失败，可能是由于文献格式原因或者文档里图片信息过多，建议您另存一下文件格式再上传。"
					-2 -> text5.text = "内容提取失败"
				}
				text2.setTextColor(
					ColorHelper.getColor(
						itemView.context,
						R.color.color_666
					)
				)
				text3.setTextColor(
					ColorHelper.getColor(
						itemView.context,
						R.color.color_666
					)
				)

				imageType.setImageResource(R.drawable.icon_netword)
				imageType.visibility = View.VISIBLE

				image1.setImageResource(R.drawable.icon_del)
			}

			else -> {}
		}
		// in view mode 1, finished or failed items show the second child of the animator
		if (adapter != null && adapter.getViewMode() == 1) {
			// This check runs after the status branch, so it overrides the GONE set above for
			// these statuses and shows animator child 1. Statuses -200, 0 and 3 are not affected.
			when (model.docStatus) {
				-20, -21, -31, -2, -4, -6, -8, 4 -> {
					run {
						flDoc.visibility = View.VISIBLE
						ViewAnimatorUtils.showChild(flDoc, 1)
					}
				}
			}
		}
	}
}
