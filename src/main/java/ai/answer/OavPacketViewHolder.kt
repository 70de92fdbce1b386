/*
 * Binds a detail-list row that offers several purchasable packets (OAV0001 entries in an OAV0200)
 * and tracks the chosen one as bean on the parent DetailAdapter. The init block wires the help
 * entry, the card WebView, the select and coupon taps, and an observer on OavViewModel.count that
 * is active while the row is attached. bind() fills the row's texts from the selected packet and
 * hands the packet list and the shared text views to the inner PacketAdapter. Tapping a packet
 * sets adapter.bean and copies its coupon fields onto the row's OAV0200. It then refreshes those
 * shared views, the card page and the subtitle, repaints every item and scrolls the strip.
 */
package ai.answer

import android.graphics.Paint
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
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
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.compare.AreaGate
import app.copy.VipUtils
import app.net.api.ApiUrls
import com.drarorel.client.subs.route.UriRouter
import app.util.ColorHelper
import app.util.ScreenUtils
import app.util.TextFormats
import app.viewmodel5.OavViewModel
import com.drarorel.client.R
import com.drarorel.client.bean.oav.OAV0001
import com.drarorel.client.bean.oav.OAV0200
import com.drarorel.client.core.aiplus.view.ViewPagerOfRecyclerView
import com.drarorel.client.subs.route.UriRouterProxy

class OavPacketViewHolder(itemView: View, adapter: DetailAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Width of one packet item when the list scrolls horizontally, truncated to whole pixels, so
     * about 3.7 items fit on screen. For example, 1080 / 3.7 = 291.89 gives 291 px.
     * onCreateViewHolder applies it only when there are more than 3 items.
     */
    val itemWidth: Int = (ScreenUtils.getScreenWidth(itemView.context) / 3.7).toInt()
    val packetAdapter: PacketAdapter
    private val cardWebView: WebView
    private val subtitleView: AppCompatTextView
    /**
     * The init block declares locals with this name and the next one, so these fields stay null
     * until bind first assigns them. onPacketIdChanged passes them to VipUtils.showCouponHint.
     */
    private var selectView: AppCompatTextView? = null
    private var couponView: AppCompatTextView? = null
    private var viewModel: OavViewModel? = null

    init {
        // The view model is scoped to the adapter's host. With no host, no observer is registered
        // and coupon hints update only through bind and item taps.
        viewModel = adapter.host?.let { ViewModelProvider(it)[OavViewModel::class.java] }
        if (viewModel != null) {
            val data = viewModel!!.count
            val host = adapter.host!!
            // Each holder observes on the host's lifecycle only while its item view is attached. The
            // emitted id is not used, because the hint is recomputed from the selected bean.
            val observer = Observer<Any?> { packetId -> onPacketIdChanged(this, adapter, packetId as Long?) }
            // The observer is added when the row enters the window and removed when it leaves.
            // This ties the subscription to the holder's visible lifetime rather than to the whole
            // host lifecycle.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    data?.observe(host, observer)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    data?.removeObserver(observer)
                }
            })
        }
        packetAdapter = PacketAdapter()
        val recyclerView = itemView.findViewById<ViewPagerOfRecyclerView>(R.id.recycler)
        // Initial three-column grid; bind replaces this layout manager on every call, depending on
        // how many packets there are.
        recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
        recyclerView.adapter = packetAdapter

        /**
         * 帮助
         */
        val container = itemView.findViewById<ConstraintLayout>(R.id.container_help)
        container.setOnClickListener { view: View -> onContainerClick(itemView, view) }

        /**
         * card
         */
        cardWebView = itemView.findViewById(R.id.webView)
        cardWebView.setLongClickable(true)
        // consumeLongClick returns true, so the long press is reported as handled and goes no
        // further.
        cardWebView.setOnLongClickListener { view: View -> consumeLongClick(view) }
        cardWebView.getSettings().setUseWideViewPort(false)
        cardWebView.getSettings().setJavaScriptEnabled(true)
        // The card page is fetched fresh on each load instead of from the WebView cache.
        cardWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        cardWebView.setWebViewClient(OavWebViewClient(itemView))
        val selectView = itemView.findViewById<AppCompatTextView>(R.id.tv_select)
        selectView.setOnClickListener { view: View -> onSelectClick(this, adapter, view) }
        val couponView = itemView.findViewById<AppCompatTextView>(R.id.tv_coupon)
        couponView.setOnClickListener { view: View -> onCouponClick(this, adapter, view) }
        subtitleView = itemView.findViewById<AppCompatTextView>(R.id.tv_subtitle)
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bind(item as OAV0200, position, adapter as DetailAdapter)
    }

    fun bind(bean: OAV0200, position: Int, adapter: DetailAdapter) {
        // The card page and subtitle follow the currently selected packet (adapter.bean), not the
        // OAV0200 passed in.
        bindCardTerms(adapter.bean)
        bindSubtitle(adapter.bean)
        selectView = getView(R.id.tv_select) as AppCompatTextView
        couponView = getView(R.id.tv_coupon) as AppCompatTextView
        val totalView = getView(R.id.tv_total) as AppCompatTextView
        val bottomLogo = getView(R.id.iv_bottom_logo) as AppCompatTextView
        val bottomText = getView(R.id.tv_bottom_text) as AppCompatTextView
        val recyclerView = getView(R.id.recycler) as ViewPagerOfRecyclerView
        bottomLogo.visibility = View.INVISIBLE
        bottomText.visibility = View.INVISIBLE
        val descriptionView = getView(R.id.tv_description) as AppCompatTextView
        val containerHelp = getView(R.id.container_help) as ConstraintLayout
        val subDescView = getView(R.id.tv_sub_description) as AppCompatTextView
        val imageView = getView(R.id.iv_enter) as AppCompatImageView
        // An empty or null sub description hides the text and the enter icon together; otherwise
        // it is rendered as HTML.
        subDescView.text = if (TextUtils.isEmpty(adapter.bean?.subDescription)) "" else Html.fromHtml(adapter.bean?.subDescription)
        subDescView.visibility = if (TextUtils.isEmpty(adapter.bean?.subDescription)) View.GONE else View.VISIBLE
        imageView.visibility = if (TextUtils.isEmpty(adapter.bean?.subDescription)) View.GONE else View.VISIBLE
        // HTML is parsed only for a non-empty description; an empty or null value is set as it is.
        descriptionView.text = if (!TextUtils.isEmpty(adapter.bean?.description)) Html.fromHtml(adapter.bean?.description) else adapter.bean?.description
        totalView.text = TextFormats.format("%s篇文献下载阅读", adapter.bean?.totQty)
        val items = bean.datas
        if (items != null && !items.isEmpty()) {
            // More than 3 packets give a scrolling horizontal strip with fixed-width items; 1 to 3
            // give a grid with one column per packet, so 2 packets share the width in 2 columns.
            if (items.size > 3) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RECYCLER_HORIZONTAL, false)
            } else {
                recyclerView.layoutManager = GridLayoutManager(itemView.context, items.size)
            }
            // The adapter keeps references to this row's views so an item tap can update them
            // directly, without rebinding the whole row.
            packetAdapter.packet = bean
            packetAdapter.countView = selectView
            packetAdapter.descView = couponView
            packetAdapter.items = bean.datas
            packetAdapter.parentAdapter = adapter
            packetAdapter.recyclerView = recyclerView
            packetAdapter.totalView = totalView
            packetAdapter.descriptionView = descriptionView
            packetAdapter.subDescView = subDescView
            packetAdapter.imageView = imageView
            packetAdapter.notifyDataSetChanged()
        } else {
            // A null or empty list empties the packet adapter and points it at this row's data.
            packetAdapter.packet = bean
            packetAdapter.items = items
            packetAdapter.notifyDataSetChanged()
        }
        // The help entry is hidden only when AreaGate.helper.getAccessLevel() is 1.
        containerHelp.visibility = if (AreaGate.helper.getAccessLevel() == 1) View.GONE else View.VISIBLE
        // Shows the coupon hint for the selected packet's id in the coupon and select views.
        VipUtils.showCouponHint(adapter, bean, couponView, selectView, adapter.bean?.packetId)
    }

    private fun bindSubtitle(oav: OAV0001?) {
        subtitleView.text = oav?.subtip
        subtitleView.visibility = if (oav == null || TextUtils.isEmpty(oav.subtip)) View.GONE else View.VISIBLE
    }

    /**
     * "2年" is checked first, so terms containing both strings load the first URL; terms containing
     * neither, or no packet, hide the WebView.
     */
    private fun bindCardTerms(oav: OAV0001?) {
        if (oav?.cardTerms?.let { it.contains("2年") } == true) {
            cardWebView.visibility = View.VISIBLE
            cardWebView.loadUrl(ApiUrls.appIntroHuiActivityQkfh2Url())
        } else if (oav?.cardTerms?.let { it.contains("1年") } == true) {
            cardWebView.visibility = View.VISIBLE
            cardWebView.loadUrl(ApiUrls.appIntroHuiActivityQkfh1Url())
        } else {
            cardWebView.visibility = View.GONE
        }
    }

    /**
     * The selected packet is passed to the listener only when one is set; otherwise the tap has no
     * effect.
     */
    private fun notifyPacketSelected(adapter: DetailAdapter, oav: OAV0001) {
        if (adapter.listener != null) {
            adapter.listener!!.onBind(oav)
        }
    }

    /**
     * Returning true for every URL stops the WebView from navigating on its own. Only links with
     * the "cnki" scheme are handed to UriRouter, and all others are dropped.
     */
    internal class OavWebViewClient(val itemView: View) : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            val parse = Uri.parse(url)
            val scheme = parse.scheme
            if ("cnki" == scheme) {
                UriRouter.route(itemView.context, parse, UriRouterProxy.getInstance(), null)
            }
            return true
        }
    }

    /**
     * Inner class, so it can read itemWidth and reach the owning holder. All of its fields are
     * filled by the owner's bind before the list is shown.
     */
    inner class PacketAdapter : RecyclerView.Adapter<PacketAdapter.PacketItemViewHolder>() {
        var packet: OAV0200? = null
        var recyclerView: RecyclerView? = null
        var countView: AppCompatTextView? = null
        var descView: AppCompatTextView? = null
        var totalView: AppCompatTextView? = null
        var items: ArrayList<OAV0001>? = null
        var parentAdapter: DetailAdapter? = null
        var descriptionView: AppCompatTextView? = null
        var subDescView: AppCompatTextView? = null
        var imageView: AppCompatImageView? = null

        inner class PacketItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container = itemView.findViewById<ConstraintLayout>(R.id.container_item_packet)
            val termsView = itemView.findViewById<AppCompatTextView>(R.id.tv_card_terms)
            val priceView = itemView.findViewById<AppCompatTextView>(R.id.tv_price)
            val footerView = itemView.findViewById<AppCompatTextView>(R.id.tv_footer)
            val headView = itemView.findViewById<AppCompatTextView>(R.id.tv_head)
            val currencyView = itemView.findViewById<AppCompatTextView>(R.id.tv_currency)
            val oldPriceView = itemView.findViewById<AppCompatTextView>(R.id.tv_old_price)

            init {
                itemView.setOnClickListener { view -> onItemClick(this, this@PacketAdapter, this@OavPacketViewHolder, view) }
            }
        }

        private fun currencySymbol(oav: OAV0001?): String {
            // "USD" maps to "$"; every other currency, and a null packet, maps to "￥".
            return if (null != oav && "USD" == oav.currency) "$" else "￥"
        }

        override fun getItemCount(): Int {
            // A null list counts as empty, so nothing is drawn before bind supplies items.
            return if (items != null) items!!.size else 0
        }

        override fun onBindViewHolder(holder: PacketItemViewHolder, position: Int) {
            val oav = items!![position]
            holder.currencyView.text = currencySymbol(oav)
            holder.priceView.text = VipUtils.formatPrice(oav.price)
            holder.headView.text = oav.head
            holder.termsView.text = oav.cardTerms
            holder.headView.visibility = if (TextUtils.isEmpty(oav.head)) View.GONE else View.VISIBLE
            // OR-ing the strike-through flag is idempotent, so rebinding a recycled view leaves it
            // set without side effects.
            holder.oldPriceView.paint.flags = holder.oldPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.oldPriceView.text = TextFormats.format(currencySymbol(oav) + "%s", VipUtils.formatPrice(oav.oprice))
            holder.footerView.visibility = if (!TextUtils.isEmpty(oav.footer)) View.VISIBLE else View.GONE
            holder.footerView.text = if (TextUtils.isEmpty(oav.footer)) "" else Html.fromHtml(oav.footer)
            // The packet equal to parentAdapter.bean gets white footer text and the selected
            // background; all others get orange text and the plain background.
            holder.footerView.setTextColor(
                    ColorHelper.getColor(holder.footerView.context,
                                         if (oav == parentAdapter?.bean) R.color.text_white else R.color.text_orange))
            // INVISIBLE keeps the old price's space in the layout. It is hidden when it equals the
            // price or is 0.0; for example, a price and an old price both 30.0 are hidden.
            holder.oldPriceView.visibility = if (oav.oprice == oav.price || oav.oprice == 0.0) View.INVISIBLE else View.VISIBLE
            holder.container!!.setBackgroundResource(
                    if (oav == parentAdapter?.bean) R.drawable.selector_packet_item_selected else R.drawable.selector_packet_item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacketItemViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_packet, parent, false)
            // The fixed width matches the horizontal layout that bind picks for more than 3 items;
            // grid items keep the width from the layout file.
            if (items != null && items!!.size > 3) {
                inflate.layoutParams.width = itemWidth
            }
            return PacketItemViewHolder(inflate)
        }
    }

    companion object {
        /**
         * The emitted id is ignored. bindingAdapterPosition is negative when the holder has no
         * bound position, and then nothing is done.
         */
        private fun onPacketIdChanged(holder: OavPacketViewHolder, adapter: DetailAdapter, packetId: Long?) {
            val layoutPosition = holder.bindingAdapterPosition
            if (layoutPosition >= 0) {
                val oav = adapter.getItem(layoutPosition) as OAV0200
                VipUtils.showCouponHint(adapter, oav, holder.couponView, holder.selectView, adapter.bean?.packetId)
            }
        }

        private fun onContainerClick(view: View, click: View) {
            ActivityNavigator.startHelpCenter(view.context)
        }

        private fun consumeLongClick(view: View): Boolean {
            return true
        }

        /**
         * Reports the selected packet to the listener; adapter.bean must be non-null here or the
         * !! throws.
         */
        private fun onSelectClick(holder: OavPacketViewHolder, adapter: DetailAdapter, view: View) {
            val layoutPosition = holder.bindingAdapterPosition
            if (layoutPosition >= 0) {
                holder.notifyPacketSelected(adapter, adapter.bean!!)
            }
        }

        /**
         * A usable coupon on the row notifies the listener at once. Otherwise the listener is
         * notified only if the count of usable coupons for the selected packet is positive. For
         * example, a count of 2 notifies and a count of 0 returns silently.
         */
        private fun onCouponClick(holder: OavPacketViewHolder, adapter: DetailAdapter, view: View) {
            val layoutPosition = holder.bindingAdapterPosition
            if (layoutPosition >= 0) {
                val item = adapter.getItem(layoutPosition) as OAV0200
                if (item.isHaveCoupon) {
                    if (VipUtils.isUsableFor(adapter.bean!!.packetId, item.couponUsableInfo)) {
                        holder.notifyPacketSelected(adapter, adapter.bean!!)
                        return
                    }
                }
                val usableInfo = adapter.bean?.packetId
                val couponSum = VipUtils.countUsableCoupons(item, usableInfo)
                if (couponSum <= 0) {
                    return
                }
                holder.notifyPacketSelected(adapter, adapter.bean!!)
            }
        }

        /**
         * Makes the tapped packet the selection, then updates every dependent view in the row
         * without a full rebind of the parent item.
         */
        private fun onItemClick(holder: PacketAdapter.PacketItemViewHolder, packetAdapter: PacketAdapter, owner: OavPacketViewHolder,
                                refShip: View) {
            val layoutPosition = holder.bindingAdapterPosition
            if (layoutPosition >= 0) {
                val item = packetAdapter.items!![layoutPosition]
                val data = packetAdapter.parentAdapter
                data?.bean = item
                // The tapped packet's coupon data is copied onto the row's OAV0200, so the coupon
                // hint and later coupon taps use that packet's coupon.
                owner.packetAdapter.packet?.couponCode = item.couponCode
                owner.packetAdapter.packet?.couponPrice = item.couponPrice
                owner.packetAdapter.packet?.couponValidity = item.couponValidity
                owner.packetAdapter.packet?.couponUsableInfo = item.couponUsableInfo
                VipUtils.showCouponHint(packetAdapter.parentAdapter, owner.packetAdapter.packet, owner.packetAdapter.descView,
                                        owner.packetAdapter.countView, packetAdapter.parentAdapter?.bean?.packetId)
                // Tells the listener a packet was chosen, after the selection and coupon fields
                // have been updated.
                packetAdapter.parentAdapter?.listener?.onOpen()
                if (packetAdapter.descriptionView != null) {
                    val description = packetAdapter.parentAdapter?.bean?.description
                    packetAdapter.descriptionView!!.text = if (!TextUtils.isEmpty(description)) Html.fromHtml(description) else description
                }
                if (packetAdapter.subDescView != null) {
                    packetAdapter.subDescView!!.text = if (TextUtils.isEmpty(
                                    packetAdapter.parentAdapter?.bean?.subDescription)) "" else Html.fromHtml(
                            packetAdapter.parentAdapter?.bean?.subDescription)
                }
                if (packetAdapter.subDescView != null) {
                    packetAdapter.subDescView!!.visibility = if (TextUtils.isEmpty(
                                    packetAdapter.parentAdapter?.bean?.subDescription)) View.GONE else View.VISIBLE
                }
                if (packetAdapter.imageView != null) {
                    packetAdapter.imageView!!.visibility = if (!TextUtils.isEmpty(
                                    packetAdapter.parentAdapter?.bean?.subDescription)) View.VISIBLE else View.GONE
                }
                val totalView = packetAdapter.totalView
                totalView?.text = TextFormats.format("%s篇文献下载阅读", packetAdapter.parentAdapter?.bean?.totQty)

                // The card page and subtitle are switched to the tapped packet, matching what bind
                // would show for it.
                owner.bindCardTerms(item)
                owner.bindSubtitle(item)
                // Repaints all items so the previous selection loses its highlight and the new one
                // gains it.
                packetAdapter.notifyDataSetChanged()
                // With more than 5 packets, taps on positions 0 to 2 scroll to the start and all
                // others scroll to the end. For example, with 6 items, a tap on 4 scrolls to 5.
                // With exactly 5, taps on 0 or 1 scroll to 0, 3 or 4 scroll to 4, and 2 stays put.
                // With exactly 4, a tap on 0 scrolls to 0, a tap on 3 scrolls to 3, and 1 or 2
                // stay put.
                if (packetAdapter.items!!.size > 5) {
                    if (layoutPosition == 0 || layoutPosition == 1 || layoutPosition == 2) {
                        packetAdapter.recyclerView?.scrollToPosition(0)
                    } else {
                        packetAdapter.recyclerView?.scrollToPosition(packetAdapter.items!!.size - 1)
                    }
                } else if (packetAdapter.items!!.size > 4) {
                    if (layoutPosition == 0 || layoutPosition == 1) {
                        packetAdapter.recyclerView?.scrollToPosition(0)
                    } else if (layoutPosition == 3 || layoutPosition == 4) {
                        packetAdapter.recyclerView?.scrollToPosition(4)
                    }
                } else if (packetAdapter.items!!.size > 3) {
                    if (layoutPosition == 0) {
                        packetAdapter.recyclerView?.scrollToPosition(0)
                    } else if (layoutPosition == 3) {
                        packetAdapter.recyclerView?.scrollToPosition(3)
                    }
                }
            }
        }

        /**
         * Passed to LinearLayoutManager as its orientation; 0 is the horizontal orientation value.
         */
        private const val RECYCLER_HORIZONTAL = 0
    }
}
