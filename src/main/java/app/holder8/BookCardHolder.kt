/*
 * Shows one book card in a collection list and handles two kinds of tap. Tapping the whole card
 * opens the book's detail page, and tapping the cart icon adds the book to the cart. The init
 * block sets both click handlers once, and each handler reads the item from the adapter at the
 * holder's position at tap time. bindBook only fills the cover, title, price and publisher. Cart
 * adds go through CartSettings.api, with a loading dialog shown before the request and dismissed
 * in both callbacks.
 */
package app.holder8

import com.drarorel.client.R
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter8.CollectionAdapter
import app.cart.CartSettings
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.drarorel.client.bean.BSH.BSH0100
import com.makeramen.roundedimageview.RoundedImageView

class BookCardHolder(view: View, adapter: CollectionAdapter) : CachedViewHolder(view, adapter) {

    /**
     * Stays null when the adapter has no fragment manager, and every use goes through ?., so the
     * cart request then runs without a dialog.
     */
    private var loadingDialog: LoadingController? = null

    init {
        val activity = adapter.fragmentManager

        if (activity != null) {
            loadingDialog = LoadingController(activity)
        }

        itemView.findViewById<ImageView>(R.id.btn_add_cart).setOnClickListener { v: View? ->
            addToCart(adapter, v!!)
        }
        itemView.setOnClickListener { v: View? ->
            openDetail(adapter, v!!)
        }
    }

    /**
     * Sends logged-out users to login instead of adding. The book id falls back to getId() when
     * getBookId() is null or empty, so an item with bookId "" and id "b1" adds "b1".
     */
    private fun addToCart(adapter: CollectionAdapter, v: View) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(itemView.context)
            return
        }
        // bindingAdapterPosition is -1 while the holder is detached or its position is pending, so
        // a tap in that window does nothing.
        val pos = bindingAdapterPosition
        if (pos >= 0) {
            val item = adapter.getItem(pos) as BSH0100
            val bookId = if (TextUtils.isEmpty(item.getBookId())) item.getId() else item.getBookId()
            loadingDialog?.showWithMessage("")

            CartSettings.api.addToCart(bookId!!, itemView, object : CartSettings.CartActionListener {
                override fun onSuccess() {
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(itemView.context, "添加成功")
                }

                override fun onError(message: String) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(itemView.context, message)
                }
            })
        }
    }

    private fun openDetail(adapter: CollectionAdapter, v: View) {
        val pos = bindingAdapterPosition

        if (pos >= 0) {
            val item = adapter.getItem(pos) as BSH0100

            // An item with status 2 only gets a toast and never opens the detail page. The detail
            // path uses getId() directly, without the bookId fallback used for the cart.
            if (item.getStatus() == 2) {
                ToastUtils.showShort(itemView.context, "该商品已下架")
            } else {
                val bookId = item.getId()
                ActivityNavigator.startBookDetail(itemView.context, bookId)
            }
        }
    }

    override fun bind(bsh: BorderHolder?, pos: Int, adapter: BaseRecyclerAdapter?) {
        bindBook(bsh as BSH0100?, pos, adapter as CollectionAdapter?)
    }
    fun bindBook(bsh: BSH0100?, pos: Int, adapter: CollectionAdapter?) {
        val imageView = getView(R.id.book_item_cover) as RoundedImageView
        val titleView = getView(R.id.book_item_name) as TextView
        val priceView = getView(R.id.book_item_price) as TextView
        val organizerView = getView(R.id.book_item_organizer) as TextView
        Glide.with(imageView).load(bsh?.img).placeholder(R.drawable.place_big).error(R.drawable.place_big)
            .into(imageView)
        titleView.text = bsh?.title
        // Formats the price with two decimals, so 12.5 becomes "12.50".
        priceView.text = TextFormats.formatLocale("%.2f", bsh?.price)
        organizerView.text = bsh?.publisher
    }
}
