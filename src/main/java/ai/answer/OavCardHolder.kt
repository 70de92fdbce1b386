/*
 * Renders one purchasable-package card in a detail list and keeps it in step with the package the
 * user picks. OavCardHolder binds an OAV0300 row: it fills header texts from the detail adapter's
 * shared selected bean, loads a terms page into a WebView, and feeds the row's package list to the
 * inner CouponListAdapter. Tapping a package in that list writes it back as the detail adapter's
 * bean, copies its coupon fields into the row, and refreshes the header views the inner adapter
 * was handed in bindData. The buy and coupon buttons report the selected bean to the detail
 * adapter's listener. While attached, a shared view-model count triggers a coupon-hint refresh.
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
import app.compare.AreaGate
import app.copy.VipUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.drarorel.client.subs.route.UriRouter
import app.util.ColorHelper
import app.util.ScreenUtils
import app.util.TextFormats
import app.viewmodel5.OavViewModel
import com.drarorel.client.R
import com.drarorel.client.bean.oav.OAV0001
import com.drarorel.client.bean.oav.OAV0300
import com.drarorel.client.core.aiplus.view.ViewPagerOfRecyclerView
import com.drarorel.client.subs.route.UriRouterProxy

/**
 * Row holder for OAV0300 items; it also owns the nested package list and the terms WebView, so one
 * instance serves many rows as RecyclerView recycles it.
 */
class OavCardHolder(itemView: View, adapter: DetailAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Null when the detail adapter has no host; then no count observer is ever registered.
     */
    private var viewModel: OavViewModel? = null
    /**
     * Hold the coupon and buy buttons, passed to VipUtils.showCouponHint; set in bindData, so they
     * are null until the first bind.
     */
    private var rightLabel: AppCompatTextView? = null
    private var leftLabel: AppCompatTextView? = null
    private val subtitleView: AppCompatTextView
    private val webView: WebView
    /**
     * Item width used by the inner list when it scrolls horizontally; for a 1080 px screen it is
     * (1080 / 3.7).toInt() = 291.
     */
    val cardWidth: Int
    val listAdapter: CouponListAdapter

    /**
     * Coupon button handler: asks for a purchase only when a coupon applies to the selected
     * packet, either through the row's own coupon or through a non-zero count of usable coupons.
     */
    private fun onCouponClick(holder: OavCardHolder, adapter: DetailAdapter, view: View?) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is unbound or
        // being laid out, so a negative value skips the click.
        val pos = holder.bindingAdapterPosition
        if (pos >= 0) {
            val oav = adapter.getItem(pos) as OAV0300
            // adapter.bean must be non-null here: the !! throws if no package is selected.
            val canUse = oav.isHaveCoupon && VipUtils.isUsableFor(adapter.bean!!.packetId, oav.getCouponUsableInfo())
            if (canUse || VipUtils.countUsableCoupons(oav, adapter.bean?.packetId) > 0) {
                notifyPurchase(adapter, adapter.bean!!)
            }
        }
    }

    init {
        // ViewModelProvider returns the instance stored for the host, so every card holder under
        // the same host observes one shared OavViewModel.
        viewModel = adapter.host?.let { ViewModelProvider(it).get(OavViewModel::class.java) }
        // One observer per holder, on the host's lifecycle while the item view is attached. Each
        // count change re-reads the item at the holder's current position.
        val observer = object : Observer<Long?> {
            override fun onChanged(aLong: Long?) {
                refreshPacketInfo(this@OavCardHolder, adapter, aLong)
            }
        }
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The !! cannot fail here, since viewModel is non-null only when host was non-null
                // in the line above.
                viewModel?.getCount()?.observe(adapter.host!!, observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing on detach stops count updates reaching a holder whose view is off
                // screen or recycled; re-attaching registers it again.
                viewModel?.getCount()?.removeObserver(observer)
            }
        })
        val width = ScreenUtils.getScreenWidth(itemView.context)
        // The 3.7 divisor makes roughly three and a bit items visible at once in the horizontal
        // list.
        cardWidth = (width / 3.7).toInt()
        listAdapter = CouponListAdapter()
        val recyclerView = itemView.findViewById<ViewPagerOfRecyclerView>(R.id.recycler_view)
        // Default three-column grid; bindData replaces this layout manager on each bind with a
        // non-empty list.
        recyclerView.setLayoutManager(GridLayoutManager(itemView.getContext(), 3))
        recyclerView.setAdapter(listAdapter)
        val btnModule = itemView.findViewById<ConstraintLayout>(R.id.btn_module)
        // Tapping the module block opens the help centre; the clicked view is not used.
        btnModule.setOnClickListener(View.OnClickListener { view: View? -> this@OavCardHolder.onCardClicked(itemView, view) })
        webView = itemView.findViewById<WebView>(R.id.oav_webview)
        webView.setLongClickable(true)
        // The listener returns true, which consumes the long press so the WebView's own long-press
        // handling does not run.
        webView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                return this@OavCardHolder.onCardLongClick(view)
            }
        })
        webView.getSettings().setUseWideViewPort(false)
        webView.getSettings().setJavaScriptEnabled(true)
        // LOAD_NO_CACHE makes each loadUrl from applyCardTerms fetch the page again instead of
        // using the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true for every URL keeps all link navigation out of the WebView; only
                // links with the scheme checked below are passed to the router, and all others are
                // dropped.
                val parse = Uri.parse(url)
                if ("cnki" == parse.getScheme()) {
                    UriRouter.route(itemView.getContext(), parse, UriRouterProxy.getInstance(), null)
                }
                return true
            }
        })
        val buyButton = itemView.findViewById<AppCompatTextView>(R.id.buy_button)
        // Buy and coupon buttons both capture this holder and the detail adapter, and read the
        // current position only when tapped.
        buyButton.setOnClickListener(View.OnClickListener { view: View? -> this@OavCardHolder.onBuyClick(this@OavCardHolder, adapter, view) })
        val couponButton = itemView.findViewById<AppCompatTextView>(R.id.coupon_button)
        couponButton.setOnClickListener(View.OnClickListener { view: View? -> this@OavCardHolder.onCouponClick(this@OavCardHolder, adapter, view) })
        subtitleView = itemView.findViewById<AppCompatTextView>(R.id.prompt_button)
    }

    /**
     * Count observer callback: the new count value itself is not used; it only re-runs the coupon
     * hint for whatever row the holder is bound to now.
     */
    private fun refreshPacketInfo(holder: OavCardHolder, adapter: DetailAdapter, aLong: Long?) {
        val pos = holder.bindingAdapterPosition
        if (pos >= 0) {
            val oav = adapter.getItem(pos) as OAV0300
            VipUtils.showCouponHint(adapter, oav, holder.rightLabel, holder.leftLabel, adapter.bean?.packetId)
        }
    }

    private fun onCardClicked(itemView: View, view: View?) {
        ActivityNavigator.startHelpCenter(itemView.getContext())
    }

    private fun onCardLongClick(view: View?): Boolean {
        return true
    }

    /**
     * Buy handler: unlike onCouponClick it asks for a purchase with the selected bean without
     * checking coupons.
     */
    private fun onBuyClick(holder: OavCardHolder, adapter: DetailAdapter, view: View?) {
        val pos = holder.bindingAdapterPosition
        if (pos >= 0) {
            holder.notifyPurchase(adapter, adapter.bean!!)
        }
    }

    /**
     * Entry point from the shared base adapter; the casts throw if this holder is handed a row or
     * adapter of another type.
     */
    override fun bind(data: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        this.bindData(data as OAV0300, position, adapter as DetailAdapter)
    }

    /**
     * 绑定卡片数据
     * @param data 卡片数据
     * @param adapter 父级适配器
     */
    fun bindData(data: OAV0300, position: Int, adapter: DetailAdapter) {
        // The WebView and subtitle follow the detail adapter's selected bean, not this row's data,
        // so they change when a package in the list is picked.
        applyCardTerms(adapter.bean)
        applySubtitle(adapter.bean)
        // Note the pairing: leftLabel is the buy button and rightLabel the coupon button, and
        // showCouponHint receives them in that order.
        leftLabel = getView(R.id.buy_button) as AppCompatTextView
        rightLabel = getView(R.id.coupon_button) as AppCompatTextView
        val couponView = getView(R.id.txtCoupon) as AppCompatTextView //多少论文可下载
        val rightsView = getView(R.id.txtAllowRights) as AppCompatTextView?
        val sixMonthView = getView(R.id.txtSixMonth) as AppCompatTextView?
        val tenMonthView = getView(R.id.txtTenMonth) as AppCompatTextView?
        val extraRightsView = getView(R.id.txtExtraRights) as AppCompatTextView?
        val benefitView = getView(R.id.txtBenefit) as AppCompatTextView?
        val recyclerView = getView(R.id.recycler_view) as ViewPagerOfRecyclerView
        val countView = getView(R.id.txtCount) as AppCompatTextView
        val btnModule = getView(R.id.btn_module) as ConstraintLayout
        val descView = getView(R.id.desc_view) as AppCompatTextView
        val iconView = getView(R.id.desc_icon) as AppCompatImageView
        val chargeDesc: CharSequence
        // subDescription is parsed as HTML; an empty or null value becomes an empty string and
        // hides both the text and its icon below.
        chargeDesc =
            if (TextUtils.isEmpty(adapter.bean?.subDescription)) "" else Html.fromHtml(adapter.bean?.subDescription)
        descView.setText(chargeDesc)
        descView.setVisibility(if (TextUtils.isEmpty(adapter.bean?.subDescription)) View.GONE else View.VISIBLE)
        iconView.setVisibility(if (TextUtils.isEmpty(adapter.bean?.subDescription)) View.GONE else View.VISIBLE)
        countView.setText(
            (if (TextUtils.isEmpty(adapter.bean?.description)) adapter.bean?.description else Html.fromHtml(
                adapter.bean?.description
            )))
        // formatLocale receives totQty as the only argument for the %s in the template.
        couponView.setText(
                TextFormats.formatLocale(
                    "%s篇文献下载阅读",
                    adapter.bean?.totQty
                )
        )
        // A matching title switches the benefit count from "4" to "8" and shows the four extra
        // rights views; otherwise they are GONE.
        val isJfh2 = isSuperCompositeTitle(adapter.bean?.title)
        benefitView?.setText(TextFormats.formatLocale("%s类文献权益", if (isJfh2) "8" else "4"))
        rightsView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
        sixMonthView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
        tenMonthView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
        extraRightsView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
        // With a null or empty list the inner adapter is cleared and keeps its earlier layout
        // manager and view references.
        val datas = data.datas
        if (datas == null || datas.isEmpty()) {
            listAdapter.bean = data
            listAdapter.items = datas
            listAdapter.notifyDataSetChanged()
        }
        if (datas != null) {
            if (!datas.isEmpty()) {
                // More than three packages scroll horizontally, each cardWidth wide. One to three
                // packages use a grid whose span equals the count, so they share the full width. A
                // null or empty list empties the inner adapter and points it at this row's data.
                if (datas.size > 3) {
                    val layout = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                    recyclerView.setLayoutManager(layout)
                } else {
                    // 列数等于数据条数
                    recyclerView.setLayoutManager(
                        GridLayoutManager(
                            itemView.getContext(),
                            datas.size
                        )
                    )
                }
                // The inner adapter gets this row's header views so an item click can rewrite them
                // directly without rebinding the whole row.
                listAdapter.bean = data
                listAdapter.titleView = leftLabel
                listAdapter.tagView = rightLabel
                listAdapter.items = data.datas
                listAdapter.parentAdapter = adapter
                listAdapter.recyclerView = recyclerView
                listAdapter.benefitView = benefitView
                listAdapter.couponView = couponView
                listAdapter.rightsView = rightsView
                listAdapter.sixMonthView = sixMonthView
                listAdapter.tenMonthView = tenMonthView
                listAdapter.extraRightsView = extraRightsView
                listAdapter.countView = countView
                listAdapter.descView = descView
                listAdapter.iconView = iconView
                listAdapter.notifyDataSetChanged()
            }
        }
        // The hint is drawn from this row's coupon fields and the selected packet id.
        VipUtils.showCouponHint(adapter, data, rightLabel, leftLabel, adapter.bean?.packetId)
        // The module block is hidden only when the access level is exactly 1.
        btnModule.setVisibility(if (AreaGate.helper.getAccessLevel() == 1) View.GONE else View.VISIBLE)
    }

    /**
     * Subtitle shows the bean's subtip and hides when the bean is null or subtip is empty.
     */
    private fun applySubtitle(bean: OAV0001?) {
        subtitleView.setText(bean?.subtip)
        subtitleView.setVisibility(if (bean == null || TextUtils.isEmpty(bean.subtip)) View.GONE else View.VISIBLE)
    }

    /**
     * Picks the terms page from the bean's cardTerms and title. Branch order matters: "2年" is
     * tested before "1年", so terms containing both load a two-year page, and each super-composite
     * title is tested before the plain case; e.g. terms "2年" with a matching title load the Cjfh2
     * URL. Any other terms, or a null bean, hide the WebView.
     */
    private fun applyCardTerms(bean: OAV0001?) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.cardTerms) && bean.cardTerms!!.contains("2年") && isSuperCompositeTitle(
                    bean.title
                )
            ) {
                webView.setVisibility(View.VISIBLE)
                webView.loadUrl(ApiUrls.appIntroHuiActivityCjfh2Url())
            } else if (!TextUtils.isEmpty(bean.cardTerms) && bean.cardTerms!!.contains("2年")) {
                webView.setVisibility(View.VISIBLE)
                webView.loadUrl(ApiUrls.appIntroHuiActivityFh2Url())
            } else if (!TextUtils.isEmpty(bean.cardTerms) && bean.cardTerms!!.contains("1年") && isSuperCompositeTitle(
                    bean.title
                )
            ) {
                webView.setVisibility(View.VISIBLE)
                webView.loadUrl(ApiUrls.appIntroHuiActivityCjfh1Url())
            } else if (!TextUtils.isEmpty(bean.cardTerms) && bean.cardTerms!!.contains("1年")) {
                webView.setVisibility(View.VISIBLE)
                webView.loadUrl(ApiUrls.appIntroHuiActivityFh1Url())
            } else {
                webView.setVisibility(View.GONE)
            }
        } else {
            webView.setVisibility(View.GONE)
        }
    }

    /**
     * True only when the title is non-empty and contains both "超级复合版" and "年"; null gives false.
     */
    private fun isSuperCompositeTitle(title: String?): Boolean {
        return !TextUtils.isEmpty(title) && title!!.contains("超级复合版") && title.contains("年")
    }

    /**
     * Hands the selected bean to the detail adapter's listener; with no listener nothing happens.
     */
    private fun notifyPurchase(parentAdapter: DetailAdapter, item: OAV0001) {
        val listener = parentAdapter.listener
        listener?.onBind(item)
    }

    /**
     * Inner adapter for the row's packages. Being an inner class it reads cardWidth from the outer
     * holder, and the view fields are references into the outer row set by bindData, staying null
     * until a non-empty list is bound.
     */
    inner class CouponListAdapter : RecyclerView.Adapter<CouponListAdapter.CouponItemHolder>() {
        var items: ArrayList<OAV0001>? = null
        var parentAdapter: DetailAdapter? = null
        var recyclerView: RecyclerView? = null
        var bean: OAV0300? = null
        var titleView: AppCompatTextView? = null
        var tagView: AppCompatTextView? = null
        var benefitView: AppCompatTextView? = null
        var rightsView: AppCompatTextView? = null
        var sixMonthView: AppCompatTextView? = null
        var tenMonthView: AppCompatTextView? = null
        var extraRightsView: AppCompatTextView? = null
        var couponView: AppCompatTextView? = null
        var countView: AppCompatTextView? = null
        var descView: AppCompatTextView? = null
        var iconView: AppCompatImageView? = null

        /**
         * "USD" gives "$"; any other currency, a null currency or a null item gives the escaped
         * symbol.
         */
        private fun getCurrencySymbol(item: OAV0001?): String {
            return if (item != null && "USD" == item.currency) "$" else "\uffe5"
        }

        override fun onCreateViewHolder(
            viewGroup: ViewGroup, i: Int,
        ): CouponItemHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_oav_coupon, viewGroup, false)
            // Width is fixed to cardWidth only for lists of more than three, matching the
            // horizontal layout; grid cells keep the inflated layout width.
            if (items != null && items!!.size > 3) {
                val layoutParams = view.getLayoutParams()
                layoutParams.width = cardWidth
            }
            return CouponItemHolder(view)
        }

        override fun onBindViewHolder(itemHolder: CouponItemHolder, i: Int) {
            bindItem(itemHolder, i)
        }

        override fun getItemCount(): Int {
            return if (items != null) items!!.size else 0
        }

        /**
         * Fills one package tile; the !! assumes items is non-null, which holds whenever
         * getItemCount returned a positive count.
         */
        fun bindItem(itemHolder: CouponItemHolder, i: Int) {
            val item = items!![i]
            itemHolder.currencyText.setText(getCurrencySymbol(item))
            itemHolder.priceText.setText(VipUtils.formatPrice(item.price))
            itemHolder.headText.setText(item.head)
            itemHolder.termsText.setText(item.cardTerms)
            itemHolder.headText.setVisibility(if (TextUtils.isEmpty(item.head)) View.GONE else View.VISIBLE)
            // Strike-through is added to the paint's existing flags on the old price.
            itemHolder.oldPriceText.getPaint().setFlags(itemHolder.oldPriceText.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            itemHolder.oldPriceText.setText(
                TextFormats.formatLocale(
                    getCurrencySymbol(item) + "%s",
                    VipUtils.formatPrice(item.oprice)
                )
            )
            // 如果展示价格和原价一样的话 原价隐藏  为0 隐藏
            itemHolder.oldPriceText.setVisibility(if (item.oprice == item.price || item.oprice == 0.0) View.INVISIBLE else View.VISIBLE)
            itemHolder.footerText.setVisibility(if (TextUtils.isEmpty(item.footer)) View.GONE else View.VISIBLE)
            itemHolder.footerText.setText(if (TextUtils.isEmpty(item.footer)) "" else Html.fromHtml(item.footer))
            // Selection is found by comparing each item with the detail adapter's bean using ==,
            // so the selected tile gets the accent footer and the blue border.
            itemHolder.footerText.setTextColor(
                ColorHelper.getColor(
                    itemHolder.footerText.context,
                    if (item == parentAdapter?.bean) R.color.colorAccent else R.color.hex_999999
                )
            )
            itemHolder.cardLayout.setBackgroundResource(if (item == parentAdapter?.bean) R.drawable.shape_border_blue_2 else R.drawable.shape_border_gray_2)
        }

        inner class CouponItemHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            val cardLayout: ConstraintLayout
            val termsText: AppCompatTextView
            val priceText: AppCompatTextView
            val oldPriceText: AppCompatTextView
            val headText: AppCompatTextView
            val footerText: AppCompatTextView
            val currencyText: AppCompatTextView

            init {
                cardLayout = itemView.findViewById<ConstraintLayout>(R.id.card_layout)
                termsText = itemView.findViewById<AppCompatTextView>(R.id.card_terms)
                priceText = itemView.findViewById<AppCompatTextView>(R.id.card_price)
                footerText = itemView.findViewById<AppCompatTextView>(R.id.card_footer)
                headText = itemView.findViewById<AppCompatTextView>(R.id.card_head)
                currencyText = itemView.findViewById<AppCompatTextView>(R.id.card_currency)
                oldPriceText = itemView.findViewById<AppCompatTextView>(R.id.card_oprice)
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The click handler receives the holder, both adapters and the outer
                        // holder, so it can update the shared selection and the row header.
                        this@CouponItemHolder.onItemClick(this@CouponItemHolder, this@CouponListAdapter, this@OavCardHolder, view)
                    }
                })
            }

            private fun onItemClick(
                holder: CouponItemHolder,
                adapter: CouponListAdapter,
                parentHolder: OavCardHolder,
                view: View?
            ) {
                // A negative position means the holder is not bound, so the click is ignored.
                val pos = holder.getBindingAdapterPosition()
                if (pos >= 0) {
                    val item = adapter.items!![pos]
                    // Makes the tapped package the detail adapter's selected bean, read later by
                    // bindData, the buy and coupon buttons, and notifyPurchase.
                    adapter.parentAdapter?.bean = item
                    // Copies the package's coupon fields into the row's OAV0300 so the coupon hint
                    // and onCouponClick see the chosen package's coupon.
                    listAdapter.bean?.couponCode=item.couponCode
                    listAdapter.bean?.couponPrice=item.couponPrice
                    listAdapter.bean?.couponValidity=item.couponValidity
                    listAdapter.bean?.couponUsableInfo=item.couponUsableInfo
                    VipUtils.showCouponHint(
                        adapter.parentAdapter,
                        listAdapter.bean,
                        listAdapter.tagView,
                        listAdapter.titleView,
                        adapter.parentAdapter?.bean?.packetId
                    )
                    // Tells the detail adapter's listener that a package was opened, before the
                    // header views are refreshed.
                    adapter.parentAdapter?.listener?.onOpen()
                    // These updates repeat bindData's header logic for the new selection so the
                    // row changes at once without a rebind.
                    val content = adapter.parentAdapter?.bean?.description
                    adapter.countView?.setText(if (TextUtils.isEmpty(content)) adapter.parentAdapter?.bean?.description else Html.fromHtml(
                        adapter.parentAdapter?.bean?.description
                    ))
                    adapter.descView?.setText(if (TextUtils.isEmpty(adapter.parentAdapter?.bean?.subDescription)) "" else Html.fromHtml(
                        adapter.parentAdapter?.bean?.subDescription
                    ))
                    adapter.descView?.setVisibility(if (TextUtils.isEmpty(adapter.parentAdapter?.bean?.subDescription)) View.GONE else View.VISIBLE)
                    adapter.iconView?.setVisibility(if (TextUtils.isEmpty(adapter.parentAdapter?.bean?.subDescription)) View.GONE else View.VISIBLE)
                    adapter.couponView?.setText(
                        TextFormats.formatLocale(
                            "%s篇文献下载阅读",
                            adapter.parentAdapter?.bean?.totQty
                        )
                    )
                    //首先检测标题是否符合权益展示
                    val isJfh2 = parentHolder.isSuperCompositeTitle(adapter.parentAdapter?.bean?.title)
                    adapter.benefitView?.setText(TextFormats.formatLocale("%s类文献权益", if (isJfh2) "8" else "4"))
                    adapter.rightsView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
                    adapter.sixMonthView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
                    adapter.tenMonthView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
                    adapter.extraRightsView?.setVisibility(if (isJfh2) View.VISIBLE else View.GONE)
                    // The terms page and subtitle now follow the tapped item, since it is the new
                    // selected bean.
                    parentHolder.applyCardTerms(item)
                    parentHolder.applySubtitle(item)
                    // A full refresh redraws every tile so the border and footer colour move to
                    // the new selection.
                    adapter.notifyDataSetChanged()
                    //刷新滑动
                    if (adapter.items!!.size > 5) {
                        if (pos == 0 || pos == 1 || pos == 2) {
                            adapter.recyclerView?.scrollToPosition(0)
                        } else {
                            adapter.recyclerView?.scrollToPosition(adapter.items!!.size - 1)
                        }
                    } else if (adapter.items!!.size > 4) {
                        if (pos == 0 || pos == 1) {
                            adapter.recyclerView?.scrollToPosition(0)
                        } else if (pos == 3 || pos == 4) {
                            adapter.recyclerView?.scrollToPosition(4)
                        }
                    } else if (adapter.items!!.size > 3) {
                        if (pos == 0) {
                            adapter.recyclerView?.scrollToPosition(0)
                        } else if (pos == 3) {
                            adapter.recyclerView?.scrollToPosition(3)
                        }
                    }
                }
            }
        }
    }
}
