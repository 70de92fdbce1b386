/*
 * Binds one SHC0200 book into a list row that loads its cover and shows the title, category and
 * price. Tapping the row opens the book detail, and the cart icon adds the book to the cart. Both
 * click handlers fetch the item from the adapter by the position at click time. The cart action
 * needs a logged-in user and shows a loading dialog until the CartSettings callback returns.
 */
package app.holder8

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter8.FilterAdapter
import app.cart.CartSettings
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.bsd.SHC0200
import com.makeramen.roundedimageview.RoundedImageView

class BookItemViewHolder(itemView: View, private var adapter: FilterAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Built once and reused by every bind, so each cover load shows the default cover while the
     * image loads.
     */
    private val requestOptions = RequestOptions().placeholder(R.drawable.ic_default_cover)
    private val dialog = LoadingController(adapter.getFragmentManager())

    init {
        itemView.setOnClickListener{
            val position = bindingAdapterPosition
            // A negative position means the holder is not bound to an item, so the tap is ignored.
            if (position >= 0) {
                val bsd0200 = adapter.getItem(position) as SHC0200
                ActivityNavigator.startBookDetail(itemView.context, bsd0200.bookId)
            }
        }
        (getView(R.id.iv_add_cart) as AppCompatImageView).setOnClickListener{
            val position = bindingAdapterPosition
            if (position >= 0) {
                // adding to the cart requires a signed-in user
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(itemView.context)
                    return@setOnClickListener
                }
                val bsd0200 = adapter.getItem(position) as SHC0200
                // Both callback branches dismiss the dialog, then report the result with a bottom
                // toast; the error toast shows the message passed back by the cart API as is.
                dialog.showWithMessage("")
                CartSettings.api.addToCart(bsd0200.bookId, itemView, object : CartSettings.CartActionListener {
                    override fun onSuccess() {
                        dialog.dismiss()
                        ToastUtils.showBottom(itemView.context, "已添加到购物车")
                    }

                    override fun onError(msg: String) {
                        dialog.dismiss()
                        ToastUtils.showBottom(itemView.context, msg)
                    }
                })
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as SHC0200, position, adapter as FilterAdapter)
    }

    fun bindData(bean: SHC0200, position: Int, adapter: FilterAdapter) {
        // Views are looked up with findViewById on each bind instead of through getView.
        val ivImage = itemView.findViewById<RoundedImageView>(R.id.iv_image)
        val tvName = itemView.findViewById<AppCompatTextView>(R.id.tv_book_name)
        val tvCategory = itemView.findViewById<AppCompatTextView>(R.id.tv_book_category)
        val tvPrice = itemView.findViewById<AppCompatTextView>(R.id.tv_book_price)
        val tvAddCart = itemView.findViewById<AppCompatTextView>(R.id.tv_add_cart)

        val url = bean.coverImage
        // Glide ties the request to this image view, so a recycled row's earlier load is replaced
        // by this one.
        Glide.with(ivImage).load(url).apply(requestOptions).into(ivImage)

        tvName.text = bean.bookTitle
        tvCategory.text = bean.categoryName

        // price views keep their space when there is no price
        tvAddCart.visibility = if (TextUtils.isEmpty(bean.price)) View.INVISIBLE else View.VISIBLE
        tvPrice.visibility = if (TextUtils.isEmpty(bean.price)) View.INVISIBLE else View.VISIBLE
        tvPrice.text = bean.price
    }
}
