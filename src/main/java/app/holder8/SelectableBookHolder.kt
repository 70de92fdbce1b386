/*
 * Binds one collection entry in a list row and handles its taps: a tap opens the book detail
 * screen unless the entry is off the shelf, a long press asks the adapter for its delete dialog,
 * and the cart button adds the book to the cart after a login check. Each bind fills the cover,
 * title, prices and publisher, and shows a checkbox in edit mode or the cart button otherwise.
 * Listeners set in init look up the item by bindingAdapterPosition at click time, so they follow
 * the row as it is recycled. The checkbox listener is replaced on every bind and writes the
 * checked state back into the bound item.
 */
package app.holder8

import com.drarorel.client.R
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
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
import com.drarorel.client.bean.BSH.BSH0000
import com.drarorel.client.bean.BSH.BSH0100
import com.makeramen.roundedimageview.RoundedImageView

class SelectableBookHolder(view: View, adapter: CollectionAdapter) : CachedViewHolder(view, adapter) {

    /**
     * Stays null when the adapter has no fragmentManager; every use is null-safe, so adding to the
     * cart still runs without a dialog.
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
        itemView.setOnLongClickListener { view: View? ->
            val pos = bindingAdapterPosition
            if (pos > -1) adapter.showDeleteDialog(itemView, adapter.getItem(pos) as BSH0000)
            true
        }
    }

    private fun addToCart(adapter: CollectionAdapter, v: View) {
        // Without a login the login screen opens and no cart request is sent.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(itemView.context)
            return
        }
        val pos = bindingAdapterPosition
        if (pos >= 0) {
            val item = adapter.getItem(pos) as BSH0100
            // TextUtils.isEmpty is true for null or "", so an item with bookId "" and id "42"
            // sends "42".
            val bookId = if (TextUtils.isEmpty(item.getBookId())) item.getId() else item.getBookId()
            // The dialog is shown before the request and dismissed in both the success and the
            // error callback.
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

            // Status 2 marks an unshelved item; bindBook uses the same value to grey the title and
            // flip the switcher.
            if (item.getStatus() == 2) {
                ToastUtils.showShort(itemView.context, "该商品已下架")
            } else {
                val bookId = if (TextUtils.isEmpty(item.getBookId())) item.getId() else item.getBookId()
                ActivityNavigator.startBookDetail(itemView.context, bookId)
            }
        }
    }

    override fun bind(bsh: BorderHolder?, pos: Int, adapter: BaseRecyclerAdapter?) {
        bindBook(bsh as BSH0100?, pos, adapter as CollectionAdapter?)
    }
    fun bindBook(bsh: BSH0100?, pos: Int, adapter: CollectionAdapter?) {
        val selectBox = getView(R.id.select_box) as CheckBox
        val imageView = getView(R.id.book_item_cover) as RoundedImageView
        val unshelveView = getView(R.id.tv_unshelve) as TextView
        val titleView = getView(R.id.book_item_name) as TextView
        val switcher = getView(R.id.item_cart_trash) as ViewAnimator
        val priceView = getView(R.id.book_item_price) as TextView
        val originalPrice = getView(R.id.book_item_original_price) as TextView
        val organizerView = getView(R.id.book_item_organizer) as TextView
        val cartButton = getView(R.id.btn_add_cart) as ImageView

        // A null adapter counts as not editing, so the cart button is shown.
        if (adapter?.isEditMode() == true) {
            selectBox.visibility = View.VISIBLE
            cartButton.visibility = View.GONE
        } else {
            selectBox.visibility = View.GONE
            cartButton.visibility = View.VISIBLE
        }
        // Reset on every bind because a recycled checkbox keeps the state of the row it showed
        // before.
        selectBox.isChecked = (bsh != null && bsh.isChecked)

        Glide.with(imageView).load(bsh?.img).placeholder(R.drawable.place_big).error(R.drawable.place_big).into(imageView)

        unshelveView.visibility = if (bsh != null && bsh.status == 2) View.VISIBLE else View.GONE
        titleView.text = bsh?.title
        titleView.setTextColor(Color.parseColor(if ((bsh != null && bsh.status == 2)) "#999999" else "#333333"))
        switcher.displayedChild = if ((bsh != null && bsh.status == 2)) 1 else 0
        priceView.text = TextFormats.formatLocale("%.2f", bsh?.price)

        val symbol = bsh?.pricingCurrencySymbol ?: ""
        // A missing or empty symbol falls back to "¥"; with symbol "$" and supplierPricing 20 the
        // text follows the pattern "%s%.2f", giving "$20.00".
        val finalSymbol = if (TextUtils.isEmpty(symbol)) "¥" else symbol
        originalPrice.text = TextFormats.formatLocale("%s%.2f", finalSymbol, bsh?.supplierPricing)
        // OR-ing the flag keeps the paint's other flags while striking through the original price.
        originalPrice.paint.flags = originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        organizerView.text = bsh?.publisher
        // Replaced on each bind so the listener holds the item currently shown, not one from an
        // earlier bind.
        selectBox.setOnClickListener { view: View? ->
            onCheckChanged(bsh, selectBox, adapter, view!!)
        }
    }

    private fun onCheckChanged(bsh: BSH0100?, box: CheckBox, adapter: CollectionAdapter?, v: View) {
        // Copies the box state into the item, then calls the adapter's deleteListener after every
        // toggle.
        bsh?.isChecked = box.isChecked
        adapter?.deleteListener?.onDelete()
    }
}
