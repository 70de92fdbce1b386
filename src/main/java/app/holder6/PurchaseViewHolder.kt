/*
 * Shows one page image of a paid item in a zoomable PhotoView and resizes its card to the image's
 * aspect ratio once the image has loaded. The price bar is shown only on the last page of an
 * unpurchased item that has a price, and only while the adapter is not expanded. Tapping the bar
 * checks login and packs the bean's price, id, title and content type into a ReadingProgress. It
 * then opens PaymentDialog2. On a successful payment the adapter is marked expanded and
 * FreePageDialog is shown, using the adapter's fragmentActivity.
 */
package app.holder6

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.host.BaseRecyclerAdapter as ItemAdapter
import app.adapter6.TypedItemAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.model.BorderHolder as ListItem
import app.net.api.ApiUrls
import app.pay.dialog2.FreePageDialog
import app.pay.dialog2.PaymentDialog2
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drarorel.client.R
import com.drarorel.client.bean.ada.ADA0802
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress
import uk.co.senab.photoview.PhotoView

class PurchaseViewHolder(itemView: View, adapter: TypedItemAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        // The holder itself is passed in, so the position is read at click time rather than
        // captured at bind time.
        itemView.findViewById<LinearLayoutCompat>(R.id.app_purchase_layout).setOnClickListener { v ->
            onPurchaseClick(this@PurchaseViewHolder, adapter, v)
        }
    }

    override fun bind(item: ListItem, position: Int, adapter: ItemAdapter) {
        bindPurchase(item as ADA0802, position, adapter as TypedItemAdapter)
    }

    fun bindPurchase(bean: ADA0802, position: Int, adapter: TypedItemAdapter) {
        val layout = getView(R.id.app_root_layout) as CardView
        val priceLabel = getView(R.id.app_purchase_price) as AppCompatTextView
        val progressBar = getView(R.id.app_progress) as ProgressBar
        val imageView = getView(R.id.app_image_view) as PhotoView
        val purchaseLayout = getView(R.id.app_purchase_layout) as LinearLayoutCompat

        // The price is inserted with %s, so a price of 9.9 gives "￥9.9 |  立即购买 解锁全文".
        priceLabel.text = TextFormats.formatLocale("￥%s |  立即购买 解锁全文", bean.getPrice())
        // The bar is visible only when all four hold: not purchased, price above 0, adapter not
        // expanded, and this is the last item. For example, a price of 0.0 hides it even on the
        // last page.
        purchaseLayout.visibility = if (bean.getPurchased() || bean.getPrice() <= 0.0 || adapter.isExpanded || !bean.isLast()) View.GONE else View.VISIBLE

        imageView.maximumScale = 5.0f
        // Both listener methods return false, so Glide still puts the drawable into the view
        // itself.
        Glide.with(imageView).load(ApiUrls.fileViewPathUrl(bean.getImageUrl())).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                return applyImageSize(resource, model, target, dataSource, isFirstResource)
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // On failure the spinner is hidden and the card keeps its current size.
                progressBar.visibility = View.GONE
                return false
            }

            // Sets the card's ConstraintLayout dimensionRatio to "width:height" from the
            // drawable's intrinsic size; for example, 800×1200 gives "800:1200". The cast requires
            // the card's parent to be a ConstraintLayout, and reassigning layoutParams makes the
            // new ratio take effect.
            private fun applyImageSize(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                val w = resource?.intrinsicWidth
                val h = resource?.intrinsicHeight
                val lp = layout.layoutParams as ConstraintLayout.LayoutParams
                lp.dimensionRatio = w.toString() + ":" + h
                layout.layoutParams = lp
                progressBar.visibility = View.GONE
                return false
            }
        }).into(imageView)
    }

    companion object {
        /**
         * Lives in the companion object, so the holder and adapter are passed in explicitly.
         */
        private fun onPurchaseClick(holder: PurchaseViewHolder, adapter: TypedItemAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val loggedIn = AccountPrefs.isLoggedIn()
                if (loggedIn) {
                    val bean = adapter.getItem(position) as ADA0802
                    // ReadingProgress carries the order: progress holds the price, currentIndex
                    // the item id, statusText the title and totalCount the content type.
                    val orderInfo = ReadingProgress()
                    orderInfo.progress = bean.getPrice()
                    orderInfo.currentIndex = bean.id
                    orderInfo.statusText = bean.title
                    orderInfo.totalCount = bean.contentType

                    PaymentDialog2.factory.create(orderInfo, object : PaymentDialog2.ResultListener {
                        override fun onSuccess5() {
                            // Only a successful payment marks the adapter expanded and opens the
                            // free-page dialog.
                            adapter.markExpanded()
                            // Both this call and the show below require the adapter's
                            // fragmentActivity to be set when the bar is tapped; the !! throws
                            // otherwise.
                            FreePageDialog.FACTORY.create().setGravity(17).setAnimation(0).show(adapter.fragmentActivity!!.supportFragmentManager)
                        }

                        override fun onFailure() {
                            ToastUtils.showShort(view.context, "支付失败")
                        }
                    }).setCancelAble(false).show(adapter.fragmentActivity!!.supportFragmentManager)
                } else {
                    ActivityNavigator.startLogin(view.context)
                }
            }
        }
    }
}
