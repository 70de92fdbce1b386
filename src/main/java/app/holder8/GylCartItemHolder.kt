/*
 * Binds one supply-list book row with a cover, title, publisher, optional price and an add-to-cart
 * icon. The constructor builds the Glide placeholder options and an optional loading dialog once
 * per holder. It also attaches click listeners that look up the book from the adapter at click
 * time, while bindBean only fills views from the GYL0100 model. Tapping the row opens the book
 * detail page when the id is non-empty. Tapping the cart icon requires login, shows the dialog
 * while CartSettings.api adds the book, and dismisses it in both callbacks before showing a bottom
 * toast.
 */
package app.holder8

import app.account2.AccountPrefs
import app.adapter8.FragmentAdapter
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.CartSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.GYL.GYL0100
import com.makeramen.roundedimageview.RoundedImageView
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import app.activity.ActivityNavigator
import app.copy.ToastUtils

class GylCartItemHolder : CachedViewHolder {

    /**
     * Stays null when the adapter has no fragment manager, so every use is a safe call and the
     * cart flow then runs without a dialog.
     */
    private var loadingDialog: LoadingController? = null
    private var placeholderOptions: RequestOptions

    constructor(view: View, adapter: FragmentAdapter) : super(view, adapter) {
        // Built once per holder here and reused by every bind instead of being rebuilt for each
        // image load.
        placeholderOptions = RequestOptions().placeholder(R.drawable.default_bookpic_dark) as RequestOptions
        adapter.getFragmentManager()?.let { fm -> loadingDialog = LoadingController(fm) }
        (getView(R.id.gyl_book_container) as ConstraintLayout).setOnClickListener {
            val position = bindingAdapterPosition
            // The position check skips taps that arrive while the holder has no bound row.
            if (position >= 0) {
                val bookGYL = adapter.getItem(position) as GYL0100
                if (!TextUtils.isEmpty(bookGYL.id)) {
                    ActivityNavigator.startBookDetail(view.context, bookGYL.id)
                }
            }
        }
        (getView(R.id.gyl_add_cart_icon) as AppCompatImageView).setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                val bookGYL = adapter.getItem(position) as GYL0100
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(view.context)
                } else {
                    // The dialog is dismissed on both the error and the success path, so it does
                    // not stay up after the request returns.
                    loadingDialog?.showWithMessage("")
                    CartSettings.api.addToCart(bookGYL.id, view, object: CartSettings.CartActionListener{
                        override fun onError(msg: String) {
                            loadingDialog?.dismiss()
                            ToastUtils.showBottom(view.context, msg)
                        }
                        override fun onSuccess() {
                            loadingDialog?.dismiss()
                            ToastUtils.showBottom(view.context, "已添加到购物车")
                        }
                    })
                }
            }
        }
    }

    override fun bind(model: BorderHolder, pos: Int, master: BaseRecyclerAdapter) {
        bindBean(model as GYL0100, pos, master as FragmentAdapter)
    }

    open fun bindBean(book: GYL0100, pos: Int, adapter: FragmentAdapter) {
        val container: ConstraintLayout = getView(R.id.gyl_book_container) as ConstraintLayout
        val icon: RoundedImageView = getView(R.id.gyl_book_icon) as RoundedImageView
        val title: AppCompatTextView = getView(R.id.gyl_book_title) as AppCompatTextView
        val press: AppCompatTextView = getView(R.id.gyl_book_press) as AppCompatTextView
        val price: AppCompatTextView = getView(R.id.gyl_book_price) as AppCompatTextView
        val priceLabel: AppCompatTextView = getView(R.id.gyl_price_label) as AppCompatTextView
        val preCart: AppCompatImageView = getView(R.id.gyl_add_cart_icon) as AppCompatImageView
        Glide.with(icon).load(book.coverImage).apply(placeholderOptions).into(icon)
        title.text = book.title
        press.text = book.publisher
        // An empty or null price hides both the label and the value with INVISIBLE rather than
        // GONE, which keeps their space in the layout so the row does not shift.
        priceLabel.visibility = if (TextUtils.isEmpty(book.price)) View.INVISIBLE else View.VISIBLE
        price.visibility = if (TextUtils.isEmpty(book.price)) View.INVISIBLE else View.VISIBLE
        price.text = book.price
    }


}
