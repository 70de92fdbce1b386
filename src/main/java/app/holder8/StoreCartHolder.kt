/*
 * Shows one store's cart section: the outer row holds the store's check, name, postage line and a
 * selection panel, and a nested RecyclerView run by the inner ItemAdapter lists that store's
 * BSC0101 items. Click handlers on both levels change the shared beans in place. They then notify
 * one or both adapters, fire the outer adapter's retry, filter-change and reload listeners, and
 * post the change to a cart endpoint through HttpRequests. ItemAdapter holds the store's own item
 * list plus the outer row position, so a removal inside it can also drop the whole store row from
 * adapter.data once the list is empty. When adapter.isHasMore is true, unavailable items become
 * selectable, store and detail navigation stop working, and a clear button appears on every item.
 */
package app.holder8

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter8.SearchResultAdapter
import app.cart.CartSettings
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.copy.ToastUtils
import app.dialog7.ActionDialog2
import app.dialog7.ActionDialog2.Companion as ActionDialog2Companion
import app.dialog7.QuantityDialog
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.util.ColorHelper
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0100
import com.drarorel.client.bean.bsc.BSC0101
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Binds one store row (BSC0100) and its nested item list (BSC0101). Several clicks behave
 * differently when adapter.isHasMore is true.
 */
class StoreCartHolder(
    itemView: View,
    val adapter: SearchResultAdapter
) : CachedViewHolder(itemView, adapter) {

    /**
     * One nested adapter per holder. Each bind swaps in a new list and outer position, so after
     * reuse it always reflects the store bound last.
     */
    private val itemAdapter = ItemAdapter()

    init {
        val list = getView<RecyclerView>(R.id.list2)
        // Items are refreshed with notifyItemChanged and notifyDataSetChanged, and clearing the
        // animator stops those redraws from playing change animations.
        list.itemAnimator = null
        val manager = LinearLayoutManager(itemView.context)
        list.layoutManager = manager
        list.adapter = itemAdapter

        // The store check toggles every item of the store at once, while the name block opens the
        // store page.
        val store = getView<ViewAnimator>(R.id.book_select)
        store.setOnClickListener { onStoreCheckClicked(it) }

        val shopName = getView<LinearLayoutCompat>(R.id.book_store)
        shopName.setOnClickListener { onShopNameClicked(itemView, it) }
    }

    private fun onStoreCheckClicked(view: View) {
        // bindingAdapterPosition is -1 (NO_POSITION) when the holder has no bound position, for
        // example while its row is being removed.
        val position = bindingAdapterPosition
        if (position <= -1) {
            return
        }
        val bean = adapter.getItem(position) as BSC0100
        // Outside hasMore mode the toggle is refused for an empty store or a store with no
        // selectable item, the same stores for which bind shows child 2. In hasMore mode it always
        // goes ahead.
        if (!adapter.isHasMore) {
            val list = bean.list
            if (list.isEmpty()) {
                return
            }
            // Nothing to select when no item is in stock and on sale
            if (list.none { it.availableQuantity > 0 && it.status != 2 }) {
                return
            }
        }
        // Flips the store flag and copies it to every item, unavailable ones included. For
        // example, a store at 0 with one in-stock and one status-2 item sets all three flags to 1,
        // and the next bind recomputes the store flag from those items.
        bean.selected = if (bean.selected == 1) 0 else 1
        bean.list.forEach { it.selected = bean.selected }
        // The outer row is redrawn for its check and panel, and the nested list is refreshed whole
        // because every item may have changed.
        adapter.notifyItemChanged(position)
        itemAdapter.notifyDataSetChanged()
        // Listeners run after the in-memory change, so anything they recompute sees the new flags.
        // Any listener that is null is skipped.
        adapter.retryListener?.onRetry()
        adapter.filterChangeListener?.onFilterChange()
        adapter.reloadListener?.onReload()
        // One request carries every item id of the store with the single new flag, instead of one
        // upload per item.
        uploadStoreSelection(bean)
    }

    private fun onShopNameClicked(itemView: View, view: View) {
        val position = bindingAdapterPosition
        if (position <= -1) {
            return
        }
        // Store navigation does nothing in hasMore mode.
        if (adapter.isHasMore) {
            return
        }
        val bean = adapter.getItem(position) as BSC0100
        // The one hard-coded store code gets no store home page, and bind also hides icon_cnki1
        // for that code.
        if (bean.code != "CNKI") {
            ActivityNavigator.startBookStoreShoppingHome(itemView.context, bean.code)
        }
    }

    /**
     * Posts the full cart line (ids, sku, quantity, flag and price) to the update endpoint. Only a
     * single-item toggle calls it.
     */
    private fun uploadItem(bean: BSC0101) {
        val json = JSONObject()
        json["id"] = bean.id
        json["bookId"] = bean.bookId
        json["sku"] = bean.sku
        json["quantity"] = bean.quantity
        json["selected"] = bean.selected
        json["price"] = bean.price
        HttpRequests.postJson(ApiUrls.updateCartUrl(), json.toJSONString(), null)
    }

    /**
     * Sends only the id and the new quantity. The plus and minus buttons and the quantity dialog
     * call it after the local quantity has already changed.
     */
    private fun uploadItemQuantity(bean: BSC0101) {
        val json = JSONObject()
        json["id"] = bean.id
        json["quantity"] = bean.quantity
        HttpRequests.postJsonWithPayload(ApiUrls.modifyQuantityUrl(), json.toJSONString(), null)
    }

    private fun uploadStoreSelection(bean: BSC0100) {
        val json = JSONObject()
        val ids = bean.list.map { it.id }
        json["idList"] = ids
        json["selected"] = bean.selected
        HttpRequests.postJsonWithPayload(ApiUrls.modifySelectedCartUrl(), json.toJSONString(), null)
    }

    /**
     * The store's selected flag is always recomputed from its items here, not trusted from the
     * bean. When adapter.isHasMore is true every item counts; otherwise only items with stock and
     * status other than 2 count. For example, 2 available selected items plus 1 unselected
     * out-of-stock item gives 1 normally but 0 when hasMore is true.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bind(item as BSC0100, position, adapter as SearchResultAdapter)
    }

    /**
     * Recomputes the store check as described on the override above, then sets the icon, postage
     * text, panel visibility and store name, and finally gives the store's list to the nested
     * adapter.
     */
    fun bind(bean: BSC0100, position: Int, adapter: SearchResultAdapter) {
        val bsc_select1 = getView<ViewAnimator>(R.id.book_select)
        val bsc_store = getView<AppCompatTextView>(R.id.bsc_store)
        val bsc_select2 = getView<LinearLayoutCompat>(R.id.bsc_select2)
        val bsc_postage = getView<AppCompatTextView>(R.id.bsc_postage)
        val icon_cnki1 = getView<AppCompatImageView>(R.id.icon_cnki1)
        if (adapter.isHasMore) {
            val selectedCount = bean.list.count { it.selected == 1 }
            // Every item counts here, so an empty list gives 0 == 0, sets the flag to 1 and shows
            // child 1.
            bean.selected = if (selectedCount == bean.list.size) 1 else 0
            ViewAnimatorUtils.showChild(bsc_select1, bean.selected)
        } else {
            // Only items with stock and a status other than 2 count. If there are none, child 2 is
            // shown and bean.selected keeps its previous value.
            val findList = bean.list.filter { it.availableQuantity > 0 && it.status != 2 }
            if (findList.isEmpty()) {
                ViewAnimatorUtils.showChild(bsc_select1, 2)
            } else {
                val selectedCount = findList.count { it.selected == 1 }
                bean.selected = if (selectedCount == findList.size) 1 else 0
                ViewAnimatorUtils.showChild(bsc_select1, bean.selected)
            }
        }
        icon_cnki1.visibility = if (bean.code == "CNKI") View.GONE else View.VISIBLE

        // Only totalPostage decides the text: any positive amount is printed after the fee label,
        // and zero or less shows the free-postage text.
        bsc_postage.text = if (bean.totalPostage > 0) {
            "运费（部分店铺满59包邮）：￥${bean.totalPostage}"
        } else {
            "已包邮"
        }

        // The panel shows only when some item is selected, in stock and not status 2. For example,
        // a store whose only selected item has status 2 keeps it hidden.
        val anyMatch1 = bean.list.any { it.selected != 0 }
        val anyMatch2 = bean.list.any { it.selected == 1 && it.status != 2 && it.availableQuantity > 0 }
        bsc_select2.visibility = if (anyMatch1 && anyMatch2) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bsc_store.text = bean.name

        // The nested adapter keeps this same list object and the outer position. Clicks inside it
        // change and remove entries in the list that the bean itself holds.
        itemAdapter.setData(bean.list, position)
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * Adapter over one store's items. It shares mList with the bound BSC0100 and uses position to
     * notify or remove the outer store row.
     */
    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

        /**
         * Set only by setData. Reading it earlier, for example in getItemCount before the first
         * bind, throws because it is lateinit.
         */
        private lateinit var mList: ArrayList<BSC0101>

        private var position = 0

        override fun getItemCount(): Int {
            return mList.size
        }

        fun getItem(position: Int): BSC0101 {
            return mList[position]
        }

        fun bindItemView(holder: ItemHolder, position: Int) {
            val bean = getItem(position)
            // An item is disabled when it has no stock or has status 2. That flag together with
            // hasMore decides the mask, tip, check, category link and text colours.
            val disable = bean.availableQuantity <= 0 || bean.status == 2
            val hasMore = adapter.isHasMore
            // The clear button is shown on every item in hasMore mode and on none otherwise.
            holder.clearButton.visibility = if (hasMore) View.VISIBLE else View.GONE
            if (disable) {
                holder.maskView.visibility = View.VISIBLE
                holder.tipView.visibility = View.VISIBLE
                holder.tipView.text = if (bean.status == 2) "下架" else "无货"
                holder.selectLayout.visibility = View.INVISIBLE
                // In hasMore mode a disabled item shows its own selected flag; otherwise it shows
                // child 2.
                ViewAnimatorUtils.showChild(holder.selectAnimator, if (hasMore) bean.selected else 2)
                // The category link is offered only for disabled items outside hasMore mode.
                holder.categoryView.visibility = if (hasMore) View.GONE else View.VISIBLE
                holder.titleView.setTextColor(ColorHelper.parseColor("#BABABA"))
                holder.curPriceView1.setTextColor(ColorHelper.parseColor("#FFB7A6"))
                holder.curPriceView2.setTextColor(ColorHelper.parseColor("#FFB7A6"))
            } else {
                holder.categoryView.visibility = View.GONE
                holder.maskView.visibility = View.GONE
                holder.tipView.visibility = View.GONE
                // Hidden with INVISIBLE rather than GONE, so the row keeps the space this layout
                // takes.
                holder.selectLayout.visibility = if (hasMore) View.INVISIBLE else View.VISIBLE
                ViewAnimatorUtils.showChild(holder.selectAnimator, bean.selected)
                holder.titleView.setTextColor(ColorHelper.parseColor("#000000"))
                holder.curPriceView1.setTextColor(ColorHelper.parseColor("#FF3000"))
                holder.curPriceView2.setTextColor(ColorHelper.parseColor("#FF3000"))
            }

            // The same drawable is used both while the cover loads and when loading fails.
            Glide.with(itemView.context)
                .load(bean.img)
                .placeholder(R.drawable.ic_load)
                .error(R.drawable.ic_load)
                .into(holder.coverView)

            holder.titleView.text = bean.title

            holder.curPriceView1.text = TextFormats.formatLocale("%.2f", bean.price)

            // The struck-through list price uses the yuan sign when the currency symbol is empty.
            // For example, an empty symbol with supplierPricing 45.5 gives ￥45.50.
            holder.originalPriceView.text = TextFormats.formatLocale(
                "%s%.2f",
                bean.pricingCurrencySymbol.ifEmpty { "￥" },
                bean.supplierPricing
            )
            // setPaintFlags replaces all flags, so each bind sets exactly anti-alias plus
            // strikethrough.
            holder.originalPriceView.setPaintFlags(Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)

            holder.quantityView.text = "${bean.quantity}"

            holder.subtractButton.setImageResource(R.drawable.ic_subtract_fill)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.book_store_cart_item2, parent, false))
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            bindItemView(holder, position)
        }

        /**
         * Keeps the reference, not a copy. The caller must notify afterwards, as bind does.
         */
        fun setData(list: ArrayList<BSC0101>, position: Int) {
            this.mList = list
            this.position = position
        }

        /**
         * Views are looked up once per holder. Each listener reads bindingAdapterPosition at click
         * time, so it acts on whichever item is bound then.
         */
        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val selectAnimator: ViewAnimator = itemView.findViewById(R.id.bsci_select2)
            val coverView: RoundedImageView = itemView.findViewById(R.id.bsci_cover)
            val maskView: View = itemView.findViewById(R.id.iv_mask)
            val tipView: AppCompatTextView = itemView.findViewById(R.id.iv_tip)
            val titleView: AppCompatTextView = itemView.findViewById(R.id.bsci_title)
            val curPriceView1: AppCompatTextView = itemView.findViewById(R.id.bsci_curPrice1)
            val curPriceView2: AppCompatTextView = itemView.findViewById(R.id.bsci_curPrice2)
            val originalPriceView: AppCompatTextView = itemView.findViewById(R.id.bsci_originalPrice)
            val quantityView: AppCompatTextView = itemView.findViewById(R.id.bsc_quantity)
            val categoryView: AppCompatTextView = itemView.findViewById(R.id.bsci_category)
            val selectLayout: LinearLayoutCompat = itemView.findViewById(R.id.bsci_select)
            val subtractButton: AppCompatImageView = itemView.findViewById(R.id.btn_subtract)
            val addButton: AppCompatImageView = itemView.findViewById(R.id.btn_add)
            val clearButton: AppCompatImageView = itemView.findViewById(R.id.btn_clear)

            init {
                itemView.setOnClickListener { openBookDetail(itemView, it) }
                categoryView.setOnClickListener { openCategory(itemView, it) }
                selectAnimator.setOnClickListener { toggleSelection(itemView, it) }
                subtractButton.setOnClickListener { decreaseQuantity(itemView, it) }
                addButton.setOnClickListener { increaseQuantity(itemView, it) }
                quantityView.setOnClickListener { editQuantity(itemView, it) }
                clearButton.setOnClickListener { deleteItem(itemView, it) }
            }

            private fun openBookDetail(itemView: View, view: View) {
                val position = bindingAdapterPosition
                if (position <= -1) {
                    return
                }
                // Item details are not opened in hasMore mode, and a status-2 item only gets a
                // toast.
                if (adapter.isHasMore) {
                    return
                }
                val bean = mList[position]
                if (bean.status == 2) {
                    ToastUtils.showShort(itemView.context, "该商品已下架")
                    return
                }
                ActivityNavigator.startBookDetail(itemView.context, bean.bookId.toString())
            }

            private fun openCategory(itemView: View, view: View) {
                val position = bindingAdapterPosition
                if (position <= -1) {
                    return
                }
                val bean = mList[position]
                // The code is split on dashes and the first segment is skipped. For example,
                // "a-b-c" opens (b, c), "a-b" opens (b, ""), and four segments use the second and
                // third. Any other count does nothing.
                val array = bean.categoryCode.split("-")
                when (array.size) {
                    2 -> {
                        ActivityNavigator.startBookstoreClassifyList(itemView.context, array[1], "")
                    }
                    3 -> {
                        ActivityNavigator.startBookstoreClassifyList(itemView.context, array[1], array[2])
                    }
                    4 -> {
                        ActivityNavigator.startBookstoreClassifyList(itemView.context, array[1], array[2])
                    }
                }
            }

            private fun toggleSelection(itemView: View, view: View) {
                val position = bindingAdapterPosition
                if (position <= -1) {
                    return
                }
                val bean = mList[position]
                // An item without stock or with status 2 can be toggled only in hasMore mode.
                // Otherwise it shows a toast and nothing changes.
                if (bean.availableQuantity <= 0 || bean.status == 2) {
                    if (!adapter.isHasMore) {
                        ToastUtils.showShort(itemView.context, "无货或下架商品不能选择")
                        return
                    }
                }
                bean.selected = if (bean.selected == 0) 1 else 0
                // Redraws the item and the outer row, whose bind recomputes the store check from
                // the new item flag.
                this@ItemAdapter.notifyItemChanged(position)
                adapter.notifyItemChanged(this@ItemAdapter.position)
                adapter.retryListener?.onRetry()
                adapter.filterChangeListener?.onFilterChange()
                adapter.reloadListener?.onReload()
                // The upload comes last, after the views and listeners already reflect the change.
                uploadItem(bean)
            }

            private fun increaseQuantity(itemView: View, view: View) {
                val position = bindingAdapterPosition
                if (position <= -1) {
                    return
                }
                val bean = mList[position]
                // Stock is the upper bound. With quantity 3, a stock of 3 is refused and a stock
                // of 4 allows 4; a stock of 0 or less always refuses.
                if (bean.quantity >= bean.availableQuantity) {
                    ToastUtils.showShort(itemView.context, "库存不足")
                    return
                }
                bean.quantity += 1
                this@ItemAdapter.notifyItemChanged(position)
                uploadItemQuantity(bean)
                adapter.retryListener?.onRetry()
                adapter.reloadListener?.onReload()
            }

            private fun decreaseQuantity(itemView: View, view: View) {
                val position = bindingAdapterPosition
                if (position <= -1) {
                    return
                }
                val bean = mList[position]
                // Above 1 the quantity drops by one. At exactly 1 a dialog asks to remove the item
                // instead, and below 1 nothing happens.
                if (bean.quantity > 1) {
                    bean.quantity -= 1
                    this@ItemAdapter.notifyItemChanged(position)
                    uploadItemQuantity(bean)
                    adapter.retryListener?.onRetry()
                    adapter.reloadListener?.onReload()
                } else if (bean.quantity == 1) {
                    // Needs adapter.fragmentManager to be set, because the !! throws when it is
                    // null.
                    ActionDialog2Companion.show(adapter.fragmentManager!!, object : ActionDialog2.ActionListener {
                        override fun onConfirm() {
                            // Removal goes through CartSettings.api.refundOrder with the item id.
                            // The lists change only in onSuccess.
                            CartSettings.api.refundOrder(
                                bean.id,
                                itemView,
                                object : CartSettings.OrderActionListener {
                                    override fun onSuccess() {
                                        CartSettings.api.refreshCartCount(clearButton)
                                        // Uses the position captured when the button was clicked.
                                        // The entry is removed from the shared list, and then the
                                        // items after it are rebound so their positions stay in
                                        // step.
                                        itemAdapter.mList.removeAt(position)
                                        itemAdapter.notifyItemRemoved(position)
                                        itemAdapter.notifyItemRangeChanged(position, itemAdapter.mList.size)
                                        // When the store has no items left, its whole row is
                                        // removed from adapter.data at the stored outer position.
                                        // Otherwise only that row is redrawn so its check and
                                        // panel are recomputed.
                                        if (itemAdapter.mList.isEmpty()) {
                                            adapter.data.removeAt(this@ItemAdapter.position)
                                            adapter.notifyItemRemoved(this@ItemAdapter.position)
                                            adapter.notifyItemRangeChanged(this@ItemAdapter.position, adapter.data.size)
                                        } else {
                                            adapter.notifyItemChanged(this@ItemAdapter.position)
                                        }
                                        // When no BSC0100 store rows remain in adapter.data,
                                        // loadMoreListener is asked for more data.
                                        val anyMatch = adapter.data.filterIsInstance<BSC0100>()
                                        if (anyMatch.isEmpty()) {
                                            adapter.loadMoreListener?.onLoadMore()
                                        }
                                        adapter.retryListener?.onRetry()
                                        adapter.reloadListener?.onReload()
                                        ToastUtils.showShort(itemView.context, "删除成功")
                                    }

                                    // On failure only a toast is shown, and the lists and beans
                                    // stay as they were.
                                    override fun onError() {
                                        ToastUtils.showShort(itemView.context, "删除失败")
                                    }
                                }
                            )
                        }

                        override fun onCancel() {}
                    })
                }
            }

            private fun editQuantity(itemView: View, view: View) {
                val position = bindingAdapterPosition
                if (position <= -1) {
                    return
                }
                val bean = mList[position]
                // The dialog receives the current quantity and the stock. onSubmit stores the
                // chosen value, while onConfirm runs the same removal flow as the minus button at
                // quantity 1.
                QuantityDialog.show(adapter.fragmentManager!!, bean.quantity, bean.availableQuantity, object : QuantityDialog.QuantityListener {
                    override fun onConfirm() {
                        CartSettings.api.refundOrder(
                            bean.id,
                            itemView,
                            object : CartSettings.OrderActionListener {
                                override fun onSuccess() {
                                    CartSettings.api.refreshCartCount(clearButton)
                                    itemAdapter.mList.removeAt(position)
                                    itemAdapter.notifyItemRemoved(position)
                                    itemAdapter.notifyItemRangeChanged(position, itemAdapter.mList.size)
                                    if (itemAdapter.mList.isEmpty()) {
                                        adapter.data.removeAt(this@ItemAdapter.position)
                                        adapter.notifyItemRemoved(this@ItemAdapter.position)
                                        adapter.notifyItemRangeChanged(this@ItemAdapter.position, adapter.data.size)
                                    } else {
                                        adapter.notifyItemChanged(this@ItemAdapter.position)
                                    }
                                    val anyMatch = adapter.data.filterIsInstance<BSC0100>()
                                    if (anyMatch.isEmpty()) {
                                        adapter.loadMoreListener?.onLoadMore()
                                    }
                                    adapter.retryListener?.onRetry()
                                    adapter.reloadListener?.onReload()
                                    ToastUtils.showShort(itemView.context, "删除成功")
                                }

                                override fun onError() {
                                    ToastUtils.showShort(itemView.context, "删除失败")
                                }
                            }
                        )
                    }

                    override fun onSubmit(quantity: Int) {
                        // Stores the dialog's value as given, fires the listeners, uploads, and
                        // then redraws the item. Only this dialog checks the value against the
                        // stock it received.
                        bean.quantity = quantity
                        adapter.retryListener?.onRetry()
                        adapter.reloadListener?.onReload()
                        uploadItemQuantity(bean)
                        this@ItemAdapter.notifyItemChanged(position)
                    }
                })
            }

            private fun deleteItem(itemView: View, view: View) {
                val position = bindingAdapterPosition
                // Compares against NO_POSITION, which is -1, so it matches the <= -1 checks in the
                // other handlers.
                if (position == RecyclerView.NO_POSITION) return
                val bean = mList[position]
                // Same confirm-and-remove flow as decreasing from 1, reached from the clear button
                // that only hasMore mode shows.
                ActionDialog2Companion.show(adapter.fragmentManager!!, object : ActionDialog2.ActionListener {
                    override fun onConfirm() {
                        CartSettings.api.refundOrder(
                            bean.id,
                            itemView,
                            object : CartSettings.OrderActionListener {
                                override fun onSuccess() {
                                    // refreshCartCount is called before the local removal, with
                                    // clearButton as its view argument.
                                    CartSettings.api.refreshCartCount(clearButton)
                                    itemAdapter.mList.removeAt(position)
                                    itemAdapter.notifyItemRemoved(position)
                                    itemAdapter.notifyItemRangeChanged(position, itemAdapter.mList.size)
                                    if (itemAdapter.mList.isEmpty()) {
                                        adapter.data.removeAt(this@ItemAdapter.position)
                                        adapter.notifyItemRemoved(this@ItemAdapter.position)
                                        adapter.notifyItemRangeChanged(this@ItemAdapter.position, adapter.data.size)
                                    } else {
                                        // The store still has items, so its row is redrawn to
                                        // recompute the store check from the remaining items.
                                        adapter.notifyItemChanged(this@ItemAdapter.position)
                                    }
                                    val anyMatch = adapter.data.filterIsInstance<BSC0100>()
                                    if (anyMatch.isEmpty()) {
                                        adapter.loadMoreListener?.onLoadMore()
                                    }
                                    adapter.retryListener?.onRetry()
                                    adapter.reloadListener?.onReload()
                                    ToastUtils.showShort(itemView.context, "删除成功")
                                }

                                override fun onError() {
                                    ToastUtils.showShort(itemView.context, "删除失败")
                                }
                            }
                        )
                    }

                    override fun onCancel() {}
                })
            }
        }

    }

}
