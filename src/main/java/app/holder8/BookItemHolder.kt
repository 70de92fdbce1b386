/*
 * Shows one BSM0600 book as a list row with its cover, title, publisher and price to two decimals.
 * Two tap handlers are set once in init: the row opens the book detail, and the cart icon adds the
 * book to the cart. The cart path sends logged-out users to login instead. Otherwise it shows a
 * loading dialog, calls CartSettings.api.addToCart, and dismisses the dialog in both the success
 * and error callbacks before showing a toast.
 */
package app.holder8

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.adapter8.SectionAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.login2.LoadingController
import app.model.BorderHolder
import app.account2.AccountPrefs
import app.util.TextFormats
import app.cart.CartSettings
import app.host.BaseRecyclerAdapter
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.bsm.BSM0600
import com.makeramen.roundedimageview.RoundedImageView

class BookItemHolder(itemView: View, adapter: SectionAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Null when the adapter had no fragment manager at construction; every use checks for this, so
     * the cart call still runs without a dialog.
     */
    private var loadingDialog: LoadingController? = null

    init {
        if (adapter.getFragmentManager() != null) {
            loadingDialog = LoadingController(adapter.getFragmentManager())
        }
        val shoppingView = getView(R.id.im_item_content_shopping) as AppCompatImageView
        shoppingView.setOnClickListener(View.OnClickListener { v: View? ->
            val position = getBindingAdapterPosition()
            if (position > -1) {
                // The login check comes before any item lookup, so a logged-out tap only opens
                // login.
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(itemView.context)
                    return@OnClickListener
                }
                val bookInfo = adapter.getItem(position) as BSM0600
                if (loadingDialog != null) {
                    loadingDialog!!.showWithMessage("")
                }
                // The book id is sent as a string, together with the row's view.
                CartSettings.api.addToCart(bookInfo.id.toString(), itemView, object : CartSettings.CartActionListener {
                    override fun onSuccess() {
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }
                        // A fixed message is shown on success.
                        ToastUtils.showShort(itemView.context, "已添加到购物车")
                    }

                    override fun onError(msg: String) {
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }
                        // On error, the message passed to the callback is shown as it is.
                        ToastUtils.showShort(itemView.context, msg)
                    }
                })
            }
        })
        itemView.setOnClickListener(View.OnClickListener { v: View? ->
            val position = getBindingAdapterPosition()
            if (position > -1) {
                val bookInfo = adapter.getItem(position) as BSM0600
                ActivityNavigator.startBookDetail(itemView.context, bookInfo.id.toString())
            }
        })
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBookItem(item as BSM0600, position, adapter as SectionAdapter)
    }

    fun bindBookItem(bean: BSM0600, position: Int, adapter: SectionAdapter) {
        val coverView = getView(R.id.im_item_content_cover) as RoundedImageView
        val titleView = getView(R.id.tv_item_content_title) as AppCompatTextView
        val publisherView = getView(R.id.tv_item_content_publish) as AppCompatTextView
        val priceView = getView(R.id.tv_item_content_price) as AppCompatTextView
        Glide.with(itemView.context).load(bean.coverImage).placeholder(R.drawable.shape_solid_image_placeholder)
            .error(R.drawable.shape_solid_image_placeholder).into(coverView)
        titleView.text = bean.title
        publisherView.text = bean.publisher
        // The price always gets two decimals, for example 12.5 becomes "12.50".
        priceView.text = TextFormats.formatLocale("%.2f", bean.price)
    }
}
