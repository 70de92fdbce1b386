/*
 * Renders one list row offering a packet's coupons: a header title and price, description texts, a
 * subtip, a help entry and a nested list of coupon cards. bind hands the row's OAV0100 to
 * bindPacket, which fills the texts and loads the inner CouponAdapter with the row's views and
 * coupons. Tapping a card makes that coupon the DetailAdapter's bean, copies its coupon fields
 * onto the row's data, refreshes the header hint and texts, and redraws every card so the
 * highlight follows the choice. The current selection lives in detailAdapter.bean, and every click
 * handler and every card highlight reads it from there. While the row is attached, any emission
 * from the view model's count also refreshes the header hint.
 */
package ai.answer

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter9.DetailAdapter
import app.common.CachedViewHolder
import app.compare.AreaGate
import app.copy.VipUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.ScreenUtils
import app.util.TextFormats
import app.viewmodel5.OavViewModel
import com.drarorel.client.R
import com.drarorel.client.bean.oav.OAV0001
import com.drarorel.client.bean.oav.OAV0100
import com.drarorel.client.core.aiplus.view.ViewPagerOfRecyclerView

/**
 * Holder for one OAV0100 row of a DetailAdapter; the constructor wires listeners once, and
 * bindPacket refreshes content on every bind.
 */
class PacketViewHolder(itemView: View, detailAdapter: DetailAdapter) :
    CachedViewHolder(itemView, detailAdapter) {

    /**
     * Created once per holder and reused when the row is recycled; bindPacket rewrites its fields
     * and items on every bind.
     */
    val couponAdapter = CouponAdapter()

    /**
     * Assigned in bindPacket and handed to the coupon adapter as headerTitle, so card taps can
     * refresh the same header view.
     */
    private var couponTitleView: AppCompatTextView? = null
    private var couponPriceView: AppCompatTextView? = null

    /**
     * Fixed card width when more than three coupons scroll sideways. For example, on a 1080 px
     * screen, 1080 / 3.7 is 291.89, which truncates to 291, so about 3.7 cards show at once.
     */
    val itemWidth: Int
    private val subtipView: AppCompatTextView

    /**
     * Stays null when the adapter has no host, in which case no count observer is ever registered.
     */
    private var viewModel: OavViewModel? = null

    init {
        val host = detailAdapter.host
        if (host != null) {
            // Scoped to the host, so every holder on the same host shares one OavViewModel and its
            // count.
            viewModel = ViewModelProvider(host)[OavViewModel::class.java]
        }
        // The holder observes on the host's lifecycle only while its item view is attached. The
        // emitted count is ignored; any emission just re-renders the hint for the item currently
        // bound.
        val observer = Observer<Any?> { l -> buildPriceBinding(this, detailAdapter, l as Long?) }
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The host!! is reached only when viewModel is non-null, which init allows only
                // when host was non-null.
                viewModel?.count?.observe(host!!, observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing on detach leaves off-screen or recycled rows unregistered, and each
                // attach adds the observer only once.
                viewModel?.count?.removeObserver(observer)
            }
        })

        itemWidth = (ScreenUtils.getScreenWidth(itemView.context) / 3.7).toInt()
        val recyclerView =
            itemView.findViewById<ViewPagerOfRecyclerView>(R.id.couponRecyclerView_1)
        // Starting layout with three columns; bindPacket replaces it to suit each row's coupon
        // count.
        recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
        recyclerView.setAdapter(couponAdapter)
        itemView.findViewById<ConstraintLayout>(R.id.bottom_common_hint_vip)
            .setOnClickListener { view -> openHelpPage(itemView, view) }
        // Tapping the header title always forwards the current selection; tapping the price
        // forwards it only when a coupon is usable.
        itemView.findViewById<AppCompatTextView>(R.id.couponTitleView)
            .setOnClickListener { view -> onSelectClick(this, detailAdapter, view) }
        itemView.findViewById<AppCompatTextView>(R.id.couponPriceView)
            .setOnClickListener { view -> onDetailClick(this, detailAdapter, view) }
        this.subtipView = itemView.findViewById(R.id.subtipView)

    }

    private fun buildPriceBinding(
        packetViewHolder: PacketViewHolder,
        detailAdapter: DetailAdapter, aLong: Long?
    ) {
        // bindingAdapterPosition is negative while the holder is unbound or its item has been
        // removed, so the hint is skipped then.
        val adapterPosition = packetViewHolder.bindingAdapterPosition
        if (adapterPosition >= 0) {
            // The cast assumes the item at this position is an OAV0100, the only type bind
            // accepts.
            val aov001 = detailAdapter.getItem(adapterPosition) as OAV0100
            VipUtils.showCouponHint(
                detailAdapter,
                aov001,
                packetViewHolder.couponPriceView,
                packetViewHolder.couponTitleView,
                detailAdapter.bean?.packetId
            )
        }
    }

    private fun openHelpPage(itemView: View, view: View) {
        ActivityNavigator.startHelpCenter(itemView.context)
    }

    /**
     * Forwards the adapter's bean to its listener when the holder has a position; bean must be
     * non-null here, or the !! throws.
     */
    private fun onSelectClick(
        packetViewHolder: PacketViewHolder,
        detailAdapter: DetailAdapter,
        view: View?
    ) {
        if (packetViewHolder.bindingAdapterPosition >= 0) {
            packetViewHolder.dispatchSelection(detailAdapter, detailAdapter.bean!!)
        }
    }

    /**
     * Forwards the selection only when the row has a usable coupon for the current packet.
     */
    private fun onDetailClick(
        packetViewHolder: PacketViewHolder,
        detailAdapter: DetailAdapter,
        view: View?
    ) {
        val adapterPosition = packetViewHolder.bindingAdapterPosition
        if (adapterPosition >= 0) {
            val aov001 = detailAdapter.getItem(adapterPosition) as OAV0100
            // && binds tighter than ||, so z is true when the row has a coupon usable for
            // packetId, or when at least one coupon counts as usable. For example, isHaveCoupon
            // false and a usable count of 2 still gives true.
            val z =
                aov001.isHaveCoupon && VipUtils.isUsableFor(
                    detailAdapter.bean!!.packetId,
                    aov001.couponUsableInfo
                )
                        || VipUtils.countUsableCoupons(aov001, detailAdapter.bean?.packetId) > 0
            if (z) {
                packetViewHolder.dispatchSelection(detailAdapter, detailAdapter.bean!!)
            }
        }
    }

    /**
     * Public entry used by the coupon cards after a tap, to show the tapped coupon's subtip.
     */
    fun updateSubtip(packetViewHolder: PacketViewHolder, aov001: OAV0001?) {
        packetViewHolder.bindSubtip(aov001)
    }

    /**
     * Does nothing when the adapter has no listener.
     */
    private fun dispatchSelection(detailAdapter: DetailAdapter, bean: OAV0001) {
        if (detailAdapter.listener != null) {
            detailAdapter.listener!!.onBind(bean)
        }
    }

    /**
     * Casts both arguments, so any other item or adapter type throws ClassCastException.
     */
    override fun bind(aov0000: BorderHolder, i: Int, baseRecyclerAdapter: BaseRecyclerAdapter) {
        bindPacket(aov0000 as OAV0100, i, baseRecyclerAdapter as DetailAdapter)
    }

    fun bindPacket(aov: OAV0100, position: Int, adapter: DetailAdapter) {
        // 优惠券关联详情
        bindSubtip(adapter.bean)

        couponTitleView = getView(R.id.couponTitleView) as AppCompatTextView
        couponPriceView = getView(R.id.couponPriceView) as AppCompatTextView
        val couponRecyclerView = getView(R.id.couponRecyclerView_1) as ViewPagerOfRecyclerView
        val couponDescriptionView = getView(R.id.couponDescriptionView) as AppCompatTextView
        val itemCouponLayout = getView(R.id.bottom_common_hint_vip) as ConstraintLayout
        val itemHiCouponHeadView = getView(R.id.couponSubDescriptionView) as AppCompatTextView
        val itemHiCouponHeadArrayImageView = getView(R.id.headIconArrayImageView) as AppCompatImageView
        var traIconTxt: CharSequence = ""
        // subDescription is HTML; when it is empty, the text is cleared and both the text and its
        // arrow icon are hidden.
        if (!TextUtils.isEmpty(adapter.bean?.subDescription)) {
            traIconTxt = Html.fromHtml(adapter.bean?.subDescription)
        }
        itemHiCouponHeadView.text = traIconTxt
        itemHiCouponHeadView.visibility = if(TextUtils.isEmpty(adapter.bean?.subDescription)) View.GONE else View.VISIBLE
        itemHiCouponHeadArrayImageView.visibility = if(TextUtils.isEmpty(adapter.bean?.subDescription)) View.GONE else View.VISIBLE

        var desv: CharSequence? = adapter.bean?.description
        // A null or empty description is set unparsed, so the view shows nothing.
        if (!TextUtils.isEmpty(adapter.bean?.description)) {
            desv = Html.fromHtml(adapter.bean?.description)
        }
        couponDescriptionView.text = desv

        if (aov.datas != null && aov.datas!!.isNotEmpty()) {
            val itemsSize = aov.datas!!.size
            // More than three coupons become a horizontal scrolling list of fixed-width cards;
            // three or fewer become a grid with one column per card. For example, two coupons give
            // a two-column grid that fills the row.
            if (itemsSize > 3) {
                couponRecyclerView.setLayoutManager(
                    LinearLayoutManager(
                        couponRecyclerView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
            } else {
                couponRecyclerView.setLayoutManager(
                    GridLayoutManager(
                        itemView.context,
                        itemsSize
                    )
                )
            }
            // The adapter keeps these view references so a card tap can update the header and
            // texts without rebinding the row.
            couponAdapter.bean = aov
            couponAdapter.headerTitle = couponTitleView
            couponAdapter.headerPrice = couponPriceView
            couponAdapter.items = aov.datas
            couponAdapter.listener = adapter
            couponAdapter.recyclerView = couponRecyclerView
            couponAdapter.descView = couponDescriptionView
            couponAdapter.subDescView = itemHiCouponHeadView
            couponAdapter.iconView = itemHiCouponHeadArrayImageView
            couponAdapter.notifyDataSetChanged()
        } else {
            // With null or empty datas the coupon adapter is emptied and points at this row's data.
            couponAdapter.bean = aov
            couponAdapter.items = aov.datas
            couponAdapter.notifyDataSetChanged()
        }

        // Runs on every bind, even with no coupons, so the header always reflects this row's data.
        VipUtils.showCouponHint(
            adapter,
            aov,
            couponPriceView,
            couponTitleView,
            adapter.bean?.packetId
        )
        // The help entry is hidden only when the access level is 1.
        itemCouponLayout.visibility =
            if (AreaGate.helper.getAccessLevel() == 1) View.GONE else View.VISIBLE
    }

    /**
     * The subtip is shown only when the bean is non-null and its subtip is non-empty; otherwise it
     * is hidden and its text is set to null.
     */
    private fun bindSubtip(packetBean: OAV0001?) {
        subtipView.text = packetBean?.subtip
        subtipView.visibility =
            if (packetBean != null && !TextUtils.isEmpty(packetBean.subtip)) View.VISIBLE else View.GONE
    }

    /**
     * Inner adapter, so its holders can read itemWidth and reach the row holder through
     * this@PacketViewHolder.
     */
    inner class CouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var recyclerView: RecyclerView? = null
        var headerTitle: AppCompatTextView? = null
        var headerPrice: AppCompatTextView? = null
        /**
         * A null list counts as zero cards.
         */
        var items: ArrayList<OAV0001>? = null
        /**
         * The outer DetailAdapter; its bean is the selected coupon that cards compare against for
         * their highlight.
         */
        var listener: DetailAdapter? = null
        var bean: OAV0100? = null

        var descView: AppCompatTextView? = null
        var subDescView: AppCompatTextView? = null
        var iconView: AppCompatImageView? = null

        /**
         * "USD" gives "$"; any other currency, or a null item, gives "￥".
         */
        private fun currencySymbol(item: OAV0001?): String =
            if (item != null && "USD" == item.currency) "$" else "￥"

        override fun getItemCount(): Int {
            if (items != null) {
                return items!!.size
            }
            return 0
        }

        override fun onBindViewHolder(f0: RecyclerView.ViewHolder, i: Int) {
            bindCoupon(f0 as CouponViewHolder, i)
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): CouponViewHolder {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_vip_coupon_item, parent, false)
            // The width is fixed only when the list holds more than three items at inflation;
            // otherwise the layout's own width applies.
            items?.let {
                if (it.size > 3) {
                    inflate.layoutParams.width = itemWidth
                }
            }
            return CouponViewHolder(inflate)
        }

        inner class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rootLayout: ConstraintLayout
            val titleView: AppCompatTextView
            val priceView: AppCompatTextView
            val symbolView: AppCompatTextView
            val headView: AppCompatTextView
            val footerView: AppCompatTextView
            val originalPriceView: AppCompatTextView

            init {
                itemView.setOnClickListener { view ->
                    onItemClick(
                        this,
                        this@CouponAdapter,
                        this@PacketViewHolder,
                        view
                    )
                }
                rootLayout = itemView.findViewById(R.id.couponLayout_1)
                titleView = itemView.findViewById(R.id.couponTitleView_1)
                priceView = itemView.findViewById(R.id.couponPriceView_888888)
                footerView = itemView.findViewById(R.id.couponFooterView)
                headView = itemView.findViewById(R.id.couponHeadView_1)
                symbolView = itemView.findViewById(R.id.couponSymbolView)
                originalPriceView = itemView.findViewById(R.id.couponOriginalPriceView)
            }

            private fun onItemClick(
                couponViewHolder: CouponViewHolder,
                couponAdapter: CouponAdapter,
                packetViewHolder: PacketViewHolder,
                view: View?
            ) {
                // A negative position means the card is no longer bound, so the tap is ignored.
                val adapterPosition = couponViewHolder.bindingAdapterPosition
                if (adapterPosition >= 0) {
                    val item = couponAdapter.items!![adapterPosition]
                    // This makes the tapped coupon the selection, which bindCoupon uses to choose
                    // each card's highlight.
                    couponAdapter.listener?.bean = item

                    // The coupon fields are copied onto the row's OAV0100 so the header hint below
                    // shows the tapped coupon.
                    packetViewHolder.couponAdapter.bean?.couponCode = item.couponCode
                    packetViewHolder.couponAdapter.bean?.couponPrice = item.couponPrice
                    packetViewHolder.couponAdapter.bean?.couponValidity = item.couponValidity
                    packetViewHolder.couponAdapter.bean?.couponUsableInfo = item.couponUsableInfo

                    VipUtils.showCouponHint(
                        couponAdapter.listener,
                        packetViewHolder.couponAdapter.bean,
                        packetViewHolder.couponAdapter.headerPrice,
                        packetViewHolder.couponAdapter.headerTitle,
                        couponAdapter.listener?.bean?.packetId
                    )

                    // Informs the outer adapter's listener that the selection changed.
                    couponAdapter.listener?.listener?.onOpen()

                    // The selection is now the tapped item, so these texts come from that coupon's
                    // subDescription and description.
                    if (couponAdapter.subDescView != null) {
                        var traResult: CharSequence = ""
                        if (!TextUtils.isEmpty(couponAdapter.listener?.bean?.subDescription)) {
                            traResult = Html.fromHtml(couponAdapter.listener?.bean?.subDescription)
                        }
                        couponAdapter.subDescView!!.text = traResult
                    }
                    if (couponAdapter.subDescView != null) {
                        couponAdapter.subDescView!!.visibility = if(TextUtils.isEmpty(couponAdapter.listener?.bean?.subDescription)) View.GONE else View.VISIBLE
                    }
                    if (couponAdapter.iconView != null) {
                        couponAdapter.iconView!!.visibility = if(TextUtils.isEmpty(couponAdapter.listener?.bean?.subDescription)) View.GONE else View.VISIBLE
                    }
                    if (couponAdapter.descView != null) {
                        var desv: CharSequence? = couponAdapter.listener?.bean?.description
                        if (!TextUtils.isEmpty(couponAdapter.listener?.bean?.description)) {
                            desv = Html.fromHtml(couponAdapter.listener?.bean?.description)
                        }
                        couponAdapter.descView!!.text = desv
                    }

                    packetViewHolder.updateSubtip(packetViewHolder, item)
                    // Rebinds every card so the old selection loses its highlight and the new one
                    // gains it.
                    couponAdapter.notifyDataSetChanged()
                    // keep the clicked coupon visible in the horizontal list
                    if (couponAdapter.items!!.size > 5) {
                        if (adapterPosition == 0 || adapterPosition == 1 || adapterPosition == 2) {
                            couponAdapter.recyclerView?.scrollToPosition(0)
                        } else {
                            couponAdapter.recyclerView?.scrollToPosition(couponAdapter.items!!.size - 1)
                        }
                    } else if (couponAdapter.items!!.size > 4) {
                        if (adapterPosition == 0 || adapterPosition == 1) {
                            couponAdapter.recyclerView?.scrollToPosition(0)
                        } else if (adapterPosition == 3 || adapterPosition == 4) {
                            couponAdapter.recyclerView?.scrollToPosition(4)
                        }
                    } else if (couponAdapter.items!!.size > 3) {
                        if (adapterPosition == 0) {
                            couponAdapter.recyclerView?.scrollToPosition(0)
                        } else if (adapterPosition == 3) {
                            couponAdapter.recyclerView?.scrollToPosition(3)
                        }
                    }
                }
            }
        }

        /**
         * Fills one card from items[i]. The list must be non-null whenever cards exist.
         */
        fun bindCoupon(holder: CouponViewHolder, i: Int) {
            val item = items!![i]
            holder.symbolView.text = currencySymbol(item)
            holder.priceView.text = VipUtils.formatPrice(item.price)
            holder.headView.text = item.head
            holder.titleView.text = item.cardTerms
            holder.headView.visibility =
                if (TextUtils.isEmpty(item.head)) View.GONE else View.VISIBLE
            // Adds strike-through while keeping the paint's other flags.
            holder.originalPriceView.paint.flags =
                holder.originalPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.originalPriceView.text = TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.oprice))
            holder.footerView.visibility =
                if (!TextUtils.isEmpty(item.footer)) View.VISIBLE else View.GONE
            holder.footerView.text =
                if (TextUtils.isEmpty(item.footer)) "" else Html.fromHtml(item.footer)
            // Selection is tested by equality with the outer adapter's bean; the selected card
            // gets a blue footer and the selected background.
            holder.footerView.setTextColor(
                ColorHelper.getColor(
                    holder.footerView.context, if (item == listener?.bean)
                        R.color.cnki_blue
                    else
                        R.color.color_999999
                )
            )
            // INVISIBLE keeps the card's layout space. The original price is hidden when it equals
            // price or is 0.0.
            holder.originalPriceView.visibility =
                if (item.oprice == item.price || item.oprice == 0.0) View.INVISIBLE else View.VISIBLE
            holder.rootLayout
                .setBackgroundResource(if (item == listener?.bean) R.drawable.shape_adapte_coupon_item else R.drawable.shape_adapte_coupon_item_unselected)
        }
    }
}
