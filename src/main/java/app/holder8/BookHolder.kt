/*
 * Binds one book row of a ResultAdapter list and turns taps into navigation or a cart request. The
 * constructor wires two listeners once per holder. Both read the row's bindingAdapterPosition at
 * tap time and cast the adapter's item to SBD1200. bind fills the cover, title, publisher and
 * price each time the row is reused. Tapping the cover needs a logged-in account, shows the
 * optional loading dialog and calls the cart API with an AddToCartCallback, which closes the
 * dialog and shows a toast on either outcome.
 */
package app.holder8

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter8.ResultAdapter
import app.cart.CartSettings
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.sbd.SBD1200
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 图书视图持有者。展示封面、书名、出版社、价格，并可加入购物车。
 */
class BookHolder(
    itemView: View,
    adapter: ResultAdapter
) : CachedViewHolder(itemView, adapter) {

    /**
     * Stays null when the adapter had no FragmentManager at construction. Every use is
     * null-checked, so the cart flow then runs without a dialog.
     */
    private var progressDialog: LoadingController? = null

    init {
        if (adapter.getFragmentManager() != null) {
            progressDialog = LoadingController(adapter.getFragmentManager())
        }
        val imgBook: AppCompatImageView = getView(R.id.img_book) as AppCompatImageView
        imgBook.setOnClickListener { view -> onCoverClick(this, itemView, adapter, view) }
        itemView.setOnClickListener { view -> onItemClick(this, adapter, itemView, view) }
    }

    private fun onCoverClick(holder: BookHolder, view: View, adapter: ResultAdapter, view1: View) {
        val position = holder.bindingAdapterPosition
        // bindingAdapterPosition is -1 when the holder is not bound to an adapter position, so
        // taps during removal or rebinding do nothing.
        if (position > -1) {
            // A logged-out user is sent to login, and no cart request is made.
            if (!AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startLogin(view.context)
                return
            }
            val item = adapter.getItem<BorderHolder>(position)
            val sbd = item as SBD1200
            if (holder.progressDialog != null) {
                holder.progressDialog!!.showWithMessage("")
            }
            CartSettings.api.addToCart(sbd.id.toString(), view, AddToCartCallback(holder, view))
        }
    }

    private fun onItemClick(holder: BookHolder, adapter: ResultAdapter, view: View, view1: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val item = adapter.getItem<BorderHolder>(position)
            val sbd = item as SBD1200
            // Unlike the cover tap, opening the detail screen needs no login.
            ActivityNavigator.startBookDetail(view.context, sbd.id.toString())
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBook(item as SBD1200, position, adapter as ResultAdapter)
    }

    fun bindBook(bean: SBD1200, position: Int, adapter: ResultAdapter) {
        val imgContent: RoundedImageView = getView(R.id.img_book_cover) as RoundedImageView
        val tvTitle: AppCompatTextView = getView(R.id.tv_book_title) as AppCompatTextView
        val tvPublisher: AppCompatTextView = getView(R.id.tv_publisher) as AppCompatTextView
        val tvPrice: AppCompatTextView = getView(R.id.tv_book_price) as AppCompatTextView

        // The same placeholder is used while loading and on failure, so the slot never stays
        // empty.
        Glide.with(itemView.context).load(bean.coverImage).placeholder(R.mipmap.icon_int_placeholder).error(
            R.mipmap.icon_int_placeholder
        ).into(imgContent)
        tvTitle.setText(bean.title)
        tvPublisher.setText(bean.publisher)
        tvPrice.setText(TextFormats.formatLocale("%.2f", bean.price))
    }

    /**
     * Keeps the holder and the tapped view so that, once the cart API answers, it can close that
     * holder's dialog and build the toast from the view's context.
     */
    class AddToCartCallback(
        private val holder: BookHolder,
        private val view: View
    ) : CartSettings.CartActionListener {
        override fun onSuccess() {
            if (holder.progressDialog != null) {
                holder.progressDialog!!.dismiss()
            }
            ToastUtils.showShort(view.context, "已添加到购物车")
        }

        override fun onError(msg: String) {
            if (holder.progressDialog != null) {
                holder.progressDialog!!.dismiss()
            }
            ToastUtils.showShort(view.context, msg)
        }
    }
}
