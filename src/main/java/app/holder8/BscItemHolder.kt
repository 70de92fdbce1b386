/*
 * Binds one search-result book row. The constructor attaches two click listeners once per holder,
 * and bind casts the generic model to BSC0300 before bindBean fills the cover, title, publisher
 * and price views. The listeners never capture a book. At click time they read
 * bindingAdapterPosition and fetch the item from the adapter, so a recycled holder acts on the row
 * it currently shows. The cart icon sends logged-out users to login, and otherwise adds the book
 * through CartSettings.api and reports the result in a short toast.
 */
package app.holder8

import app.account2.AccountPrefs
import app.adapter8.SearchResultAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.cart.CartSettings
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0300
import com.makeramen.roundedimageview.RoundedImageView
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.activity.ActivityNavigator
import app.copy.ToastUtils
import app.util.TextFormats

class BscItemHolder : CachedViewHolder {
    constructor(view: View, adapter: SearchResultAdapter) : super(view, adapter) {
        val cartIcon: AppCompatImageView = getView(R.id.bookCartIcon) as AppCompatImageView
        cartIcon.setOnClickListener { v ->
            val position = bindingAdapterPosition
            if (position > -1) {
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(view.context)
                } else {
                    val bookInfo = adapter.getItem(position) as BSC0300
                    // The book id is passed as a string; onError shows the message returned by the
                    // cart call, and onSuccess shows a fixed text.
                    CartSettings.api.addToCart(bookInfo.id.toString(), view,
                        object: CartSettings.CartActionListener{
                            override fun onError(msg: String) {
                                ToastUtils.showShort(view.context, msg)
                            }
                            override fun onSuccess() {
                                ToastUtils.showShort(view.context, "添加购物车成功")
                            }
                        }
                        )
                }
            }
        }
        view.setOnClickListener { v ->
            val position = bindingAdapterPosition
            if (position > -1) {
                val bookInfo = adapter.getItem(position) as BSC0300
                ActivityNavigator.startBookDetail(view.context, bookInfo.id.toString())
            }
        }
    }

    /**
     * The casts throw if an adapter pairs this holder with another model or adapter type.
     */
    override fun bind(model: BorderHolder, pos: Int, master: BaseRecyclerAdapter) {
        bindBean(model as BSC0300, pos, master as SearchResultAdapter)
    }

    open fun bindBean(book: BSC0300, pos: Int, adapter: SearchResultAdapter) {
        val cover: RoundedImageView = getView(R.id.bookCover) as RoundedImageView
        val title: AppCompatTextView = getView(R.id.bookTitle) as AppCompatTextView
        val press: AppCompatTextView = getView(R.id.bookPress) as AppCompatTextView
        val price: AppCompatTextView = getView(R.id.bookPrice) as AppCompatTextView
        Glide.with(itemView.context).load(book.coverImage)
            .placeholder(R.drawable.default_bookpic_dark).error(R.drawable.default_bookpic_dark)
            .into(cover)
        title.text = book.title
        press.text = book.publisher
        // Two decimal places are shown: a price of 12.5 appears as 12.50.
        price.text = TextFormats.formatLocale("%.2f", book.price)
    }

}
