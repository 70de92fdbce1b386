/*
 * Renders the book-info row from an SBD0200 item: price, title, author, publisher and a category
 * path. It also turns the author, publisher and category rows into search or classification links.
 * bind casts the item and delegates to bindBook. The adapter's selectedPosition is read in two
 * places: in bindBook, where state 2 hides rows, and in onCategoryClick, where it picks which
 * classification list opens. Click handlers fetch the item again by bindingAdapterPosition, so
 * they act on whatever item currently sits in that slot.
 */
package app.holder8

import com.drarorel.client.R
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.activity.ActivityNavigator
import app.adapter8.ResultAdapter
import app.cart.PriceFormatter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.StringUtils
import com.drarorel.client.bean.bsd.SBD0200
import com.drarorel.client.core.bookstore.view.PriceView

class BookInfoHolder(itemView: View, private val adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
	init {
		getView<LinearLayoutCompat>(R.id.author_layout).setOnClickListener {
			onAuthorClick(this, itemView, it)
		}
		getView<LinearLayoutCompat>(R.id.publisher_layout).setOnClickListener {
			onPublisherClick(this, itemView, it)
		}
		getView<LinearLayoutCompat>(R.id.category_layout).setOnClickListener {
			onCategoryClick(this, itemView, it)
		}
	}

	override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
		bindBook(item as SBD0200, position, adapter as ResultAdapter)
	}

	fun bindBook(bean: SBD0200, position: Int, adapter: ResultAdapter) {
		val price = getView<PriceView>(R.id.book_price)
		val title = getView<AppCompatTextView>(R.id.book_title)
		val author = getView<AppCompatTextView>(R.id.author)
		val publisher = getView<AppCompatTextView>(R.id.publisher)
		val category = getView<AppCompatTextView>(R.id.category)
		val authorLayout = getView<LinearLayoutCompat>(R.id.author_layout)
		val authorSplitLine = getView<View>(R.id.author_split_line)
		val publisherLayout = getView<LinearLayoutCompat>(R.id.publisher_layout)
		val categorySplitLine = getView<View>(R.id.category_split_line)
		price.setPrice(bean.price)
		price.setRmbTextSize(12f)
		price.setIntegerTextSize(29f)
		price.setDecimalTextSize(15f)
		price.setTextColor(ColorHelper.getColor(itemView.context, R.color.color_promotions))
		price.setOriginalTextColor(ColorHelper.getColor(itemView.context, R.color.color_price_original))
		// When the item carries a currency symbol, it prefixes the formatted supplierPricing;
		// otherwise "￥" is used. Either way, " 定价" is appended after the number.
		if (!StringUtils.isEmpty(bean.pricingCurrencySymbol))
			price.setOriginalText(bean.pricingCurrencySymbol + PriceFormatter.formatPrice(bean.supplierPricing) + " 定价")
		else price.setOriginalText("￥" + PriceFormatter.formatPrice(bean.supplierPricing) + " 定价")
		price.setOriginalTextSize(15f)
		title.text = bean.title
		author.text = bean.author
		publisher.text = bean.publisher
		var categoryBuilder = ""
		var i = 0
		// Joins category names with ">" after every name except the last, so [Literature, Novels,
		// Classics] gives "Literature>Novels>Classics". An empty list leaves the text empty.
		for (item in bean.categories) {
			categoryBuilder += if (i != bean.categories.size - 1) item.name + ">" else item.name
			i++
		}
		category.text = categoryBuilder
		// An empty author hides the author row and its divider, so there is no link to an empty
		// search.
		if (TextUtils.isEmpty(bean.author)) {
			authorLayout.visibility = View.GONE
			authorSplitLine.visibility = View.GONE
		}
		// In state 2 the author row, the publisher row and the category divider are hidden,
		// leaving price, title and category. A null state leaves the rows as set above.
		val state = adapter.selectedPosition
		if (state != null)
			if (state == 2) {
				authorLayout.visibility = View.GONE
				authorSplitLine.visibility = View.GONE
				publisherLayout.visibility = View.GONE
				categorySplitLine.visibility = View.GONE
			}
	}

	companion object {
		private fun onAuthorClick(h: BookInfoHolder, view: View, v: View) {
			val position = h.bindingAdapterPosition
			// A position of -1 means the holder is no longer bound to an item, so the tap is
			// ignored.
			if (position > -1) {
				val item = h.adapter.getItem(position) as SBD0200
				// The author name becomes the bookstore search query; onPublisherClick does the
				// same with the publisher name.
				ActivityNavigator.startBookStoreSearch(view.context, item.author)
			}
		}

		private fun onPublisherClick(h: BookInfoHolder, view: View, v: View) {
			val position = h.bindingAdapterPosition
			if (position > -1) {
				val item = h.adapter.getItem(position) as SBD0200
				ActivityNavigator.startBookStoreSearch(view.context, item.publisher)
			}
		}

		private fun onCategoryClick(h: BookInfoHolder, view: View, v: View) {
			val position = h.bindingAdapterPosition
			if (position > -1) {
				val item = h.adapter.getItem(position) as SBD0200
				val state = h.adapter.selectedPosition
				// State 2 opens the cultural classification, anything else (also no state) the bookstore one
				if (state == 2) {
					// Path depth picks the code. A single level uses categories[0], and two to
					// four levels use the second level, so a 3-level path opens
					// categories[1].code. Any other size opens nothing.
					when (item.categories.size) {
						1 -> ActivityNavigator.startBookstoreCulturalClassifyList(view.context, item.categories[0].code)
						2 -> ActivityNavigator.startBookstoreCulturalClassifyList(view.context, item.categories[1].code)
						3 -> ActivityNavigator.startBookstoreCulturalClassifyList(view.context, item.categories[1].code)
						4 -> ActivityNavigator.startBookstoreCulturalClassifyList(view.context, item.categories[1].code)
					}
				} else {
					// The bookstore list gets the second level and, from three levels up, the
					// third as well. Size 2 passes an empty third code, and size 4 still passes
					// only [1] and [2]. Sizes outside 2 to 4 open nothing.
					when (item.categories.size) {
						2 -> ActivityNavigator.startBookstoreClassifyList(view.context, item.categories[1].code, "")
						3 -> ActivityNavigator.startBookstoreClassifyList(view.context, item.categories[1].code, item.categories[2].code)
						4 -> ActivityNavigator.startBookstoreClassifyList(view.context, item.categories[1].code, item.categories[2].code)
					}
				}
			}
		}
	}
}
