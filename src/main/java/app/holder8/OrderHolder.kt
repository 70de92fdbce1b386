/*
 * Renders one order card from a BSC0500: supplier, totals, order number, times, a status-based
 * price label and a nested list of the order's books. Each OrderHolder owns its own
 * OrderDetailAdapter, created with the holder and attached to the inner RecyclerView in init.
 * bindOrder swaps in the order's detail list and refreshes it wholesale. Tapping the order number
 * copies it, and tapping the supplier name opens that supplier's shop for every code but the one
 * excluded. Tapping a book opens its detail page unless the book's status is 2.
 */
package app.holder8

import com.drarorel.client.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter8.SearchResultAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import share.ShareDialog
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.drarorel.client.bean.bsc.BSC0000
import com.drarorel.client.bean.bsc.BSC0101
import com.drarorel.client.bean.bsc.BSC0500
import com.makeramen.roundedimageview.RoundedImageView

class OrderHolder(itemView: View, adapter: SearchResultAdapter) : CachedViewHolder(itemView, adapter) {
	/**
	 * There is one inner adapter per holder, so a recycled card keeps its adapter and only the
	 * list inside it changes.
	 */
	private val detailAdapter = OrderDetailAdapter()

	init {
		getView<RecyclerView>(R.id.order_recycler_view).apply {
			// With no animator, the full refresh in bindOrder redraws the rows without change
			// animations.
			itemAnimator = null
			layoutManager = LinearLayoutManager(itemView.context)
			this.adapter = detailAdapter
		}
		getView<AppCompatTextView>(R.id.copy_order_sn).setOnClickListener {
			copyOrderSn(this, adapter, itemView, it)
		}
		getView<AppCompatTextView>(R.id.supplier_name).setOnClickListener {
			openSupplierLink(this, adapter, itemView, it)
		}
	}

	override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
		bindOrder(item as BSC0500, position, adapter as SearchResultAdapter)
	}

	fun bindOrder(bean: BSC0500, position: Int, adapter: SearchResultAdapter) {
		val supplierName = getView<AppCompatTextView>(R.id.supplier_name)
		val type = getView<AppCompatTextView>(R.id.order_status)
		val totalPrice = getView<AppCompatTextView>(R.id.total_price)
		val postage = getView<AppCompatTextView>(R.id.final_postage)
		val orderSn = getView<AppCompatTextView>(R.id.order_sn)
		val paymentTimeLayout = getView<LinearLayoutCompat>(R.id.payment_time_layout)
		val paymentTime = getView<AppCompatTextView>(R.id.payment_time)
		val addTime = getView<AppCompatTextView>(R.id.add_order_time)
		// The excluded supplier code shows its name plain, while every other code gets a " >"
		// suffix. This matches openSupplierLink, which opens a shop only for those other codes.
		supplierName.text = if (bean.supplierCode == "CNKI") bean.supplierName else
			TextFormats.format("%s >", bean.supplierName)
		// Amounts are formatted to two decimals, so 36.5 becomes "￥36.50".
		totalPrice.text = TextFormats.format("￥%.2f", bean.totalPrice)
		postage.text = TextFormats.format("￥%.2f", bean.finalPostage)
		orderSn.text = bean.orderSn
		addTime.text = bean.addOrderTime
		// An empty payment time hides the whole row. Otherwise the row is shown again, which
		// matters when a recycled card held a hidden row.
		if (bean.paymentTime.isEmpty()) {
			paymentTimeLayout.visibility = View.GONE
		} else {
			paymentTimeLayout.visibility = View.VISIBLE
			paymentTime.text = bean.paymentTime
		}
		// Statuses 1 and 5 get one caption for the total, and every other status gets the other
		// caption.
		when (bean.orderStatus) {
			1, 5 -> type.text = "商品总价"
			else -> type.text = "实付款"
		}
		detailAdapter.setItems(bean.orderDetailList)
		// The whole list is replaced, so the adapter does a full refresh rather than per-item
		// notifications.
		detailAdapter.notifyDataSetChanged()
	}

	internal inner class OrderDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		/**
		 * Holds the list reference passed to setItems, so setItems must run before the
		 * RecyclerView asks for a count.
		 */
		private lateinit var mList: ArrayList<BSC0101>

		fun setItems(list: ArrayList<BSC0101>) {
			mList = list
		}

		override fun getItemCount(): Int = mList.size

		fun getItem(position: Int): BSC0101 = mList[position]

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
			return ItemViewHolder2(LayoutInflater.from(parent.context)
					.inflate(R.layout.layout_item_order_book, parent, false)
			)
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			bindItem(holder as ItemViewHolder2, position)
		}

		fun bindItem(holder: ItemViewHolder2, position: Int) {
			val item = getItem(position)
			// Glide loads the cover using the outer card's context. The empty-cover drawable shows
			// while loading and if loading fails.
			Glide.with(itemView.context)
					.load(item.img)
					.placeholder(R.drawable.ic_cover_empty)
					.error(R.drawable.ic_cover_empty)
					.into(holder.cover)
			holder.titleView.text = item.title
			// The price shows two decimals with no currency sign, and quantity 3 shows as "数量x3".
			holder.priceView.text = TextFormats.format("%.2f", item.price)
			holder.quantityView.text = TextFormats.format("数量x%d", item.quantity)
		}

		internal inner class ItemViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
			val cover: RoundedImageView
			val titleView: AppCompatTextView
			val priceView: AppCompatTextView
			val quantityView: AppCompatTextView

			init {
				cover = itemView.findViewById(R.id.cover)
				titleView = itemView.findViewById(R.id.title)
				priceView = itemView.findViewById(R.id.price)
				quantityView = itemView.findViewById(R.id.quantity)
				// The listener is set once per row and resolves the book by position at tap time.
				itemView.setOnClickListener { onItemClick(this, this@OrderDetailAdapter, itemView, it) }
			}

			private fun onItemClick(holder: ItemViewHolder2, adapter: OrderDetailAdapter, view: View, v: View) {
				val position = holder.bindingAdapterPosition
				// A position of -1 means the row is no longer bound, so the tap is ignored.
				if (position > -1) {
					val item = adapter.getItem(position)
					// Status 2: the item has been taken off the shelf
					if (item.status == 2) {
						ToastUtils.showShort(view.context, "该商品已下架")
						return
					}
					// The numeric bookId is passed to the detail page as a string.
					ActivityNavigator.startBookDetail(view.context, item.bookId.toString())
				}
			}
		}
	}

	companion object {
		private fun copyOrderSn(h: OrderHolder, result: SearchResultAdapter, view: View, v: View) {
			val position = h.bindingAdapterPosition
			// Taps are ignored while the card is unbound, just as in the book rows.
			if (position > -1) {
				val order = result.getItem(position) as BSC0500
				// Copies the order number to the clipboard through ShareDialog's helper.
				ShareDialog.copyToClipboard(view.context, order.orderSn)
			}
		}

		private fun openSupplierLink(h: OrderHolder, result: SearchResultAdapter, view: View, v: View) {
			val position = h.bindingAdapterPosition
			if (position > -1) {
				val order: BSC0000 = result.getItem(position) as BSC0500
				// For every supplier code except the excluded one, the shop home opens keyed by
				// supplierCode.
				if (order.supplierCode != "CNKI") ActivityNavigator.startBookStoreShoppingHome(view.context, order.supplierCode)
			}
		}
	}
}
