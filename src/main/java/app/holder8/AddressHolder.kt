/*
 * Renders the shipping-address row of a result list from an SBD0300 item. The adapter calls bind,
 * which casts the item and hands off to bindAddress to fill the address text, the delivery hint
 * and the tip row. Both click listeners are set once in init. Because holders are recycled, each
 * tap looks the item up again through bindingAdapterPosition instead of keeping the bound bean. A
 * tap on the address opens the address screen for a result when the user is logged in, and the
 * login screen otherwise.
 */
package app.holder8

import com.drarorel.client.R
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter8.ResultAdapter
import app.common.CachedViewHolder
import app.dialog7.MessageDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.StringUtils
import app.util.TextFormats
import com.drarorel.client.bean.bsd.SBD0300
import com.drarorel.client.core.bookstore.main.BookstoreShippingAddressActivity

class AddressHolder(itemView: View, private val adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
	init {
		getView<LinearLayoutCompat>(R.id.address_layout).setOnClickListener {
			onAddressClick(this, itemView, it)
		}
		getView<LinearLayoutCompat>(R.id.warm_tips_layout).setOnClickListener {
			onWarmTipsClick(this, it)
		}
	}

	override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
		// The cast throws unless the adapter routes only SBD0300 items to this holder and passes a
		// ResultAdapter.
		bindAddress(item as SBD0300, position, adapter as ResultAdapter)
	}

	fun bindAddress(bean: SBD0300, position: Int, adapter: ResultAdapter) {
		val warmTipsLayout = getView<LinearLayoutCompat>(R.id.warm_tips_layout)
		val address = getView<AppCompatTextView>(R.id.book_address)
		val warmTipsTextView = getView<AppCompatTextView>(R.id.warm_tips_textView)
		val warmTipsBtn = getView<AppCompatImageView>(R.id.warm_tips_btn)
		val splitLine = getView<View>(R.id.split_line)
		val tipsLayout = getView<LinearLayoutCompat>(R.id.tips_layout)
		val tipsSplitLine = getView<View>(R.id.tips_split_line)
		val tips = getView<AppCompatTextView>(R.id.book_store_tips)
		val province = bean.address.provinceName
		val city = bean.address.cityName
		val crt = bean.address.districtName
		val street = bean.address.streetName
		val detail = bean.address.detailAddress
		// The parts are joined with no separator, so province "A", city "B", district "C", street
		// "" and detail "No. 5" show as "ABCNo. 5".
		address.text = TextFormats.format("%s%s%s%s%s", province, city, crt, street, detail)
		var text = ""
		// When the freight text contains the free-shipping phrase, it is appended after a middle
		// dot, so "Ships in 2 days" becomes "Ships in 2 days·免运费". With an empty description and
		// no such phrase, arrivalDate stays empty and the row is hidden below.
		if (bean.freight.contains("免运费")) text += "·免运费"
		val arrivalDate = bean.shippingTimeDesc + text
		warmTipsTextView.text = arrivalDate
		// The hint row and its divider share one condition: status 10, stock above zero and a
		// non-empty hint. If any part fails, both are hidden.
		warmTipsLayout.visibility = if (bean.status == 10 && bean.availableQuantity > 0
				&& !StringUtils.isEmpty(arrivalDate)
		) View.VISIBLE else View.GONE
		splitLine.visibility = if (bean.status == 10 && bean.availableQuantity > 0
				&& !StringUtils.isEmpty(arrivalDate)
		) View.VISIBLE else View.GONE
		// The info button shows only when there is warmTips text for onWarmTipsClick to display.
		warmTipsBtn.visibility = if (StringUtils.isEmpty(bean.warmTips)) View.GONE else View.VISIBLE
		val tipsData = bean.tipText
		val show = !StringUtils.isEmpty(tipsData)
		tips.text = bean.tipText
		tipsLayout.visibility = if (show) View.VISIBLE else View.GONE
		tipsSplitLine.visibility = if (show) View.VISIBLE else View.GONE
	}

	companion object {
		private fun onAddressClick(h: AddressHolder, view: View, v: View) {
			// bindingAdapterPosition is negative while the holder is detached or its item is being
			// removed, so taps at those times are ignored.
			val position = h.bindingAdapterPosition
			if (position >= 0) {
				val item = h.adapter.getItem(position) as SBD0300
				if (AccountPrefs.isLoggedIn()) {
					val intent = Intent(v.context, BookstoreShippingAddressActivity::class.java)
					intent.putExtra("addressId", item.address.id)
					val activity = h.adapter.getActivity()
					// The address id goes along as an extra, and request code 1 tags the reply;
					// when the adapter returns no activity, nothing opens.
					activity?.startActivityForResult(intent, 1)
				} else ActivityNavigator.startLogin(view.context)
			}
		}

		private fun onWarmTipsClick(h: AddressHolder, v: View) {
			val position = h.bindingAdapterPosition
			if (position >= 0) {
				val item = h.adapter.getItem(position) as SBD0300
				if (!StringUtils.isEmpty(item.warmTips))
					MessageDialog.showMessage(h.adapter.getFragmentManager(), item.warmTips)
			}
		}
	}
}
