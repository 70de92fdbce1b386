/*
 * Renders one order search result: a supplier button and a nested RecyclerView that lists the
 * order's books. A click on the supplier button looks up the bound BSC1600 in the outer
 * SearchResultAdapter and opens that supplier's store by supplierCode. A click on a book row looks
 * up its BSC0101 in BookAdapter and opens the book's detail page. bind replaces BookAdapter's list
 * with the order's detail list and refreshes it in full.
 */
package app.holder8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter8.SearchResultAdapter
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0101
import com.drarorel.client.bean.bsc.BSC1600
import com.makeramen.roundedimageview.RoundedImageView
import java.util.ArrayList

class OrderViewHolder2(itemView: View, adapter: SearchResultAdapter): CachedViewHolder(itemView, adapter) {
    /**
     * Inside init, the bare name adapter means the constructor's SearchResultAdapter, so this book
     * adapter is reached through this@OrderViewHolder2.
     */
    private val adapter = BookAdapter()
    init {
        (getView(R.id.books_view) as RecyclerView).let {
            with(it) {
                itemAnimator = null
                layoutManager = LinearLayoutManager(itemView.context)
                setAdapter(this@OrderViewHolder2.adapter)
            }
        }
        (getView(R.id.btn_supplier) as AppCompatTextView).setOnClickListener {
            openSupplier(this@OrderViewHolder2, adapter, itemView, it)
        }
    }
    /**
     * Clicks are ignored while the holder has no binding position (-1). Otherwise the item is read
     * at click time, so the store that opens matches the row's current data.
     */
    private fun openSupplier(holder: OrderViewHolder2, adapter: SearchResultAdapter, itemView: View, view: View) {
        var position = holder.bindingAdapterPosition
        if (position > -1) {
            val order = adapter.getItem(position) as BSC1600
            ActivityNavigator.startBookStoreShoppingHome(itemView.context, order.supplierCode)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // The casts are unchecked, so only BSC1600 items from a SearchResultAdapter may reach this
        // holder.
        bind(item as BSC1600, position, adapter as SearchResultAdapter)
    }

    fun bind(bean: BSC1600, i: Int, adapter: SearchResultAdapter) {
        (getView(R.id.btn_supplier) as AppCompatTextView).text = TextFormats.formatLocale("%s >", bean.supplierName)
        this@OrderViewHolder2.adapter.setBooks(bean.orderDetailList)
        // This refresh is required because setBooks only swaps the reference and does not notify
        // the RecyclerView.
        this@OrderViewHolder2.adapter.notifyDataSetChanged()
    }
    inner class BookAdapter(): RecyclerView.Adapter<BookAdapter.BookItemHolder>() {

        /**
         * bind sets this through setBooks; reading it before that throws.
         */
        private lateinit var mList: ArrayList<BSC0101>
        fun setBooks(list: ArrayList<BSC0101>) {
            mList = list
        }

        fun getBook(i: Int): BSC0101 {
            return mList.get(i)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookItemHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_book_order_goods, parent, false)
            return BookItemHolder(itemView)
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        override fun onBindViewHolder(holder: BookItemHolder, i: Int) {
            val book = getBook(i)
            // Because BookAdapter is an inner class, itemView here is the outer OrderViewHolder2's
            // view, and Glide loads against that view's context.
            Glide.with(itemView.context).load(book.img).into(holder.getCoverView())
            holder.getTitleView().text = book.title
            // The pattern asks for two decimals after the yuan sign, so a price of 12.5 shows as
            // ￥12.50, and a quantity of 3 shows as 数量x3.
            holder.getPriceView().text = TextFormats.formatLocale("￥%.2f", book.price)
            holder.getQuantityView().text = TextFormats.formatLocale("数量x%d", book.quantity)

        }

        inner class BookItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            init {
                // The listener is set once for each inflated row, but it finds the book at click
                // time, so it still opens the right book after the row is rebound.
                itemView.setOnClickListener {
                    openBook(this@BookItemHolder, this@BookAdapter, itemView, it)
                }
            }

            private fun openBook(holder: BookAdapter.BookItemHolder, adapter: BookAdapter, itemView: View, view: View) {
                var position = holder.bindingAdapterPosition
                if (position > -1) {
                    val book = adapter.getBook(position)
                    ActivityNavigator.startBookDetail(itemView.context, book.bookId.toString())
                }
            }

            /**
             * These initializers run after the init block, which does no harm because the click
             * listener reads none of them.
             */
            private val cover: RoundedImageView = itemView.findViewById(R.id.image_cover)
            private val title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
            private val price: AppCompatTextView = itemView.findViewById(R.id.tv_price)
            private val quantity: AppCompatTextView = itemView.findViewById(R.id.tv_quantity)


            /**
             * The getters let onBindViewHolder reach the views while the fields themselves stay
             * private.
             */
            fun getCoverView(): RoundedImageView {
                return cover
            }

            fun getQuantityView(): AppCompatTextView {
                return quantity
            }
            fun getPriceView(): AppCompatTextView {
                return price
            }

            fun getTitleView(): AppCompatTextView {
                return title
            }
        }
    }

}
