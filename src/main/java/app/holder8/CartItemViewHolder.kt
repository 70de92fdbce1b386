/*
 * Binds one SHC0100 item into a row with its cover, title, publisher and price. Tapping the row
 * opens the book detail by the item's id, and the cart icon adds that same id to the cart. Both
 * handlers look up the item by the position at click time. The cart path first sends signed-out
 * users to login, then shows a loading dialog until CartSettings reports back.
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
import com.drarorel.client.bean.shc.SHC0100
import com.makeramen.roundedimageview.RoundedImageView

class CartItemViewHolder(itemView: View, private var adapter: FilterAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * One placeholder option set, reused for every cover load in this holder.
     */
    private val requestOptions = RequestOptions().placeholder(R.drawable.ic_default_cover)
    private val dialog = LoadingController(adapter.getFragmentManager())

    init {
        itemView.setOnClickListener{
            val position = bindingAdapterPosition
            // Taps are skipped while the holder has no adapter position, which shows as a negative
            // value.
            if (position >= 0) {
                val bsd = adapter.getItem(position) as SHC0100
                ActivityNavigator.startBookDetail(itemView.context, bsd.id)
            }
        }
        (getView(R.id.iv_order_add_cart) as AppCompatImageView).setOnClickListener{
            val position = bindingAdapterPosition
            if (position >= 0) {
                // adding to the cart requires a signed-in user
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(itemView.context)
                    return@setOnClickListener
                }
                val bsd = adapter.getItem(position) as SHC0100
                // Both callback branches dismiss the dialog before the toast, and errors show the
                // cart API's message unchanged.
                dialog.showWithMessage("")
                CartSettings.api.addToCart(bsd.id, itemView, object : CartSettings.CartActionListener {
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

    /**
     * Casts the generic item and adapter to this row's types; any other item type fails with
     * ClassCastException.
     */
    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(bean as SHC0100, position, adapter as FilterAdapter)
    }

    fun bindData(bean: SHC0100, position: Int, adapter: FilterAdapter) {
        val ivImage = itemView.findViewById<RoundedImageView>(R.id.iv_order_image)
        val tvName = itemView.findViewById<AppCompatTextView>(R.id.tv_order_name)
        val tvPublisher = itemView.findViewById<AppCompatTextView>(R.id.tv_order_publisher)
        val tvPrice = itemView.findViewById<AppCompatTextView>(R.id.tv_order_price)
        val tvAddCart = itemView.findViewById<AppCompatTextView>(R.id.tv_order_add_cart)

        val url = bean.img
        Glide.with(ivImage).load(url).apply(requestOptions).into(ivImage)

        tvName.text = bean.title
        tvPublisher.text = bean.publisher

        // price views keep their space when there is no price
        tvAddCart.visibility = if (TextUtils.isEmpty(bean.price)) View.INVISIBLE else View.VISIBLE
        tvPrice.visibility = if (TextUtils.isEmpty(bean.price)) View.INVISIBLE else View.VISIBLE
        tvPrice.text = bean.price
    }
}
