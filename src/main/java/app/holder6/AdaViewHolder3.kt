/*
 * Binds a list row that shows a page count, an optional poster with a loading spinner and a price
 * strip, and routes taps on the strip and on a second image to a payment dialog, the login screen
 * or an article detail screen. Click handlers look up the item through bindingAdapterPosition and
 * adapter.getItem, so they act on the adapter's current data rather than on the bean bound
 * earlier. Payment requests copy the bean's price, id, title and contentType into a
 * ReadingProgress for PaymentDialog2. On success the callbacks call markExpanded on the adapter,
 * and both bind and the unlock click test adapter.isExpanded.
 */
package app.holder6

import com.drarorel.client.R
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.TypedItemAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.pay.dialog2.FreePageDialog
import app.pay.dialog2.PaymentDialog2
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.drarorel.client.bean.ada.ADA0902
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress

/**
 * Holds the adapter only through the click lambdas set in init, so the same adapter instance
 * serves every later click on this holder.
 */
class AdaViewHolder3(itemView: View, adapter: TypedItemAdapter) : CachedViewHolder(itemView, adapter) {
    private val priceTV: AppCompatTextView = itemView.findViewById(R.id.adt_price_tv)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.pb_loading)
    private val pageV: AppCompatTextView = itemView.findViewById(R.id.ada_page_tv)
    private val posterLayout: ConstraintLayout = itemView.findViewById(R.id.item_ada_layout1)
    private val posterV: AppCompatImageView = itemView.findViewById(R.id.ada_poster_iv)
    private val buyLayout: LinearLayoutCompat = itemView.findViewById(R.id.adt_buy_ll)

    init {
        // Listeners are attached once here, not in bind, so they never capture a particular bean
        // and must resolve the item on each click.
        buyLayout.setOnClickListener { view -> onBuyClick(this, adapter, view) }
        itemView.findViewById<AppCompatImageView>(2131362357).setOnClickListener { view -> onUnlockClick(this, adapter, view) }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // The adapter must hand this holder ADA0902 beans and be a TypedItemAdapter, otherwise
        // these casts throw ClassCastException.
        bindBean(bean as ADA0902, position, adapter as TypedItemAdapter)
    }

    fun bindBean(bean: ADA0902, position: Int, adapter: TypedItemAdapter) {
        pageV.text = bean.pageCount.toString()
        // Only the item flagged isFirst shows the poster block; every other row collapses it with
        // GONE so it takes no space.
        posterLayout.visibility = if (bean.isFirst) View.VISIBLE else View.GONE
        priceTV.text = TextFormats.format("\uffe5%s |  \u7acb\u5373\u8d2d\u4e70 \u89e3\u9501\u5168\u6587", bean.price)
        // The buy strip needs all four conditions: e.g. unpurchased, price 9.9, adapter not
        // expanded and bean.isLast gives VISIBLE, while a price of 0.0 or any purchased bean gives
        // GONE.
        buyLayout.visibility = if (!bean.purchased && !(bean.price <= 0.0) && !adapter.isExpanded && bean.isLast) View.VISIBLE else View.GONE
        // The listener hides progressBar whether the load succeeds or fails, so the spinner never
        // stays up after a finished request.
        Glide.with(posterV).load(ApiUrls.fileViewPathUrl(bean.imageUrl)).listener(ImageLoadListener(progressBar)).into(posterV)
    }

    // Hides the loading indicator once the poster image has loaded or failed.
    private class ImageLoadListener(private val progressBar: ProgressBar) : com.bumptech.glide.request.RequestListener<Drawable> {

        override fun onResourceReady(resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
            progressBar.visibility = View.GONE
            // Returning false lets Glide go on and set the drawable into posterV itself.
            return false
        }

        override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: Boolean): Boolean {
            progressBar.visibility = View.GONE
            return false
        }

    }

    private fun onBuyClick(holder: AdaViewHolder3, adapter: TypedItemAdapter, view: View) {
        val holderPosition = holder.bindingAdapterPosition
        // A negative position means the holder is not currently tied to an adapter item, for
        // example during removal, so the tap is ignored.
        if (holderPosition < 0) return
        if (AccountPrefs.isLoggedIn()) {
            val bean = adapter.getItem(holderPosition) as ADA0902
            val progress = ReadingProgress()
            // ReadingProgress carries the payment request: price goes in progress, id in
            // currentIndex, title in statusText and contentType in totalCount, the same mapping
            // onUnlockClick uses.
            progress.progress = bean.price
            progress.currentIndex = bean.id
            progress.statusText = bean.title
            progress.totalCount = bean.contentType
            // The dialog is made non-cancelable, and adapter.fragmentActivity must be set or the
            // !! throws NullPointerException.
            PaymentDialog2.factory.create(progress, PurchaseCallback(adapter, view)).setCancelAble(false).show(adapter.fragmentActivity!!.supportFragmentManager)
        } else {
            ActivityNavigator.startLogin(view.context)
        }
    }

    private class PurchaseCallback(private val adapter: TypedItemAdapter, private val view: View) : PaymentDialog2.ResultListener {

        override fun onSuccess5() {
            // Marks the adapter expanded before showing the centered, unanimated free-page dialog.
            adapter.markExpanded()
            FreePageDialog.FACTORY.create().setGravity(Gravity.CENTER).setAnimation(0).show(adapter.fragmentActivity!!.supportFragmentManager)
        }

        override fun onFailure() {
            // On failure only a short toast is shown; nothing is retried or reopened.
            ToastUtils.showShort(view.context, "\u652f\u4ed8\u5931\u8d25")
        }

    }

    private fun onUnlockClick(holder: AdaViewHolder3, adapter: TypedItemAdapter, view: View) {
        val holderPosition = holder.bindingAdapterPosition
        if (holderPosition < 0) return
        if (AccountPrefs.isLoggedIn()) {
            val bean = adapter.getItem(holderPosition) as ADA0902
            // Uses the buy strip's conditions minus isLast, so any unpaid, positively priced row
            // can open payment while the adapter is not expanded.
            if (!bean.purchased && !(bean.price <= 0.0) && !adapter.isExpanded) {
                val progress = ReadingProgress()
                progress.progress = bean.price
                progress.currentIndex = bean.id
                progress.statusText = bean.title
                progress.totalCount = bean.contentType
                PaymentDialog2.factory.create(progress, UnlockCallback(adapter, view)).setCancelAble(false).show(adapter.fragmentActivity!!.supportFragmentManager)
            } else {
                // Purchased, free or already expanded cases skip payment, e.g. a bean with price
                // 0.0 opens its detail screen with adapter.entries at once.
                ActivityNavigator.startArticleDetailLandscape(view.context, bean.id, bean.title, adapter.entries)
            }
        } else {
            ActivityNavigator.startLogin(view.context)
        }
    }

    private class UnlockCallback(private val adapter: TypedItemAdapter, private val view: View) : PaymentDialog2.ResultListener {

        override fun onSuccess5() {
            adapter.markExpanded()
            FreePageDialog.FACTORY.create().setGravity(Gravity.CENTER).setAnimation(0).show(adapter.fragmentActivity!!.supportFragmentManager)
        }

        override fun onFailure() {
            ToastUtils.showShort(view.context, "\u652f\u4ed8\u5931\u8d25")
        }

    }

}
