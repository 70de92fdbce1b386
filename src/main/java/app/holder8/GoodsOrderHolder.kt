/*
 * Shows one order group from a SearchResultAdapter: its name, a remark line, an optional hint icon
 * and a vertical list of goods drawn by the nested GoodsAdapter. Each bind replaces the inner
 * adapter's list with the group's BSC0101 items and refreshes it in full. Tapping the remark row
 * reports the position and the current remark to the adapter's code listener. Tapping the hint
 * icon opens an IconDialog with a fixed tip. Each goods row formats the price, a struck-through
 * supplier price and the quantity, then styles its return tag and sold-out state from the item's
 * fields.
 */
package app.holder8

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter8.SearchResultAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.theme.ThemeResources
import app.ui.dialog2.IconDialog
import app.util.ColorHelper
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC0101
import com.drarorel.client.bean.bsc.BSC1000
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 商品订单视图持有者。展示名称、备注及商品列表（图片、标题、价格、数量、退货标记、库存状态）。
 */
class GoodsOrderHolder(
    itemView: View,
    adapter: SearchResultAdapter
) : CachedViewHolder(itemView, adapter) {

    /**
     * There is one inner adapter per holder; its data is swapped on every bind rather than
     * rebuilt.
     */
    private val goodsAdapter: GoodsAdapter

    init {
        val rvGoods: RecyclerView = getView(R.id.rv_goods) as RecyclerView
        goodsAdapter = GoodsAdapter()
        // Animations are off because every bind replaces the whole list.
        rvGoods.setItemAnimator(null)
        rvGoods.layoutManager = LinearLayoutManager(itemView.context)
        rvGoods.adapter = goodsAdapter

        val llRemark: LinearLayoutCompat = getView(R.id.ll_remark) as LinearLayoutCompat
        llRemark.setOnClickListener { view -> onRemarkClick(this, adapter, view) }
        val imgHint: AppCompatImageView = getView(R.id.img_hint) as AppCompatImageView
        imgHint.setOnClickListener { view -> onInfoClick(this, adapter, view) }
    }

    private fun onRemarkClick(holder: GoodsOrderHolder, adapter: SearchResultAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val item = adapter.getItem(position) as BSC1000
            // The listener is optional, and with none set the tap is ignored. The remark passed is
            // the raw model value, which may be empty, not the placeholder text shown on screen.
            adapter.getCodeListener()?.onCodeSelect(position, item.remark)
        }
    }

    private fun onInfoClick(holder: GoodsOrderHolder, adapter: SearchResultAdapter, view: View) {
        if (holder.bindingAdapterPosition > -1) {
            // The confirm callback runs onTipDismissed, which has an empty body.
            IconDialog.launchDefault(adapter.fragmentManager, "温馨提示", "外文图书实际售价已包含税费。", IconDialog.ConfirmListener { this.onTipDismissed() })
        }
    }

    private fun onTipDismissed() {
        // no-op
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindGoods(item as BSC1000, position, adapter as SearchResultAdapter)
    }

    fun bindGoods(bean: BSC1000, position: Int, adapter: SearchResultAdapter) {
        val tvName: AppCompatTextView = getView(R.id.tv_order_code_name) as AppCompatTextView
        val tvRemark: AppCompatTextView = getView(R.id.tv_remark) as AppCompatTextView
        val imgHint: AppCompatImageView = getView(R.id.img_hint) as AppCompatImageView

        tvName.setText(bean.name)
        val remark = bean.remark
        // An empty remark shows a fixed placeholder text instead of a blank line; a non-empty
        // remark is shown as is.
        tvRemark.setText(if (remark.isEmpty()) "无备注" else remark)

        // The hint icon shows only when the group's code equals the literal "1028"; every other
        // code hides it. Because the icon is the only way to open the tip dialog, other groups
        // cannot show the tip.
        imgHint.setVisibility(if (bean.code == "1028") View.VISIBLE else View.GONE)

        goodsAdapter.setList(bean.list)
        goodsAdapter.notifyDataSetChanged()
    }

    inner class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {

        /**
         * Must be set by setList before the list is measured. bindGoods sets it on every bind and
         * then notifies.
         */
        private lateinit var mList: ArrayList<BSC0101>

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = inflater.inflate(R.layout.im_order_goods_item, parent, false)
            return GoodsViewHolder(v)
        }

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            bindHolder(holder, position)
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        fun getItem(position: Int): BSC0101 {
            return mList[position]
        }

        fun setList(list: ArrayList<BSC0101>) {
            this.mList = list
        }

        fun bindHolder(holder: GoodsViewHolder, position: Int) {
            val bsc = getItem(position)
            Glide.with(itemView.context).load(bsc.img).placeholder(R.mipmap.icon_int_placeholder).error(
                R.mipmap.icon_int_placeholder
            ).into(holder.image)
            holder.title.setText(bsc.title)
            holder.price.setText(TextFormats.formatLocale("%.2f", bsc.price))
            // An empty currency symbol falls back to ￥. The symbol is then put in front of
            // supplierPricing, which is formatted to two decimals.
            val symbol = bsc.pricingCurrencySymbol
            holder.originalPrice.setText(
                TextFormats.formatLocale(
                    "%s%.2f",
                    if (symbol.isEmpty()) "￥" else symbol, bsc.supplierPricing
                )
            )
            // setPaintFlags replaces every existing flag with strike-through plus anti-aliasing,
            // so the full flag set is applied again on each bind.
            holder.originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            // For example, a quantity of 3 shows as x3.
            holder.quantity.setText(TextFormats.formatLocale("x%d", bsc.quantity))

            // Only a value of exactly 1 counts as returnable; any other value gets the other tag
            // style. Both branches set the color, background and text, so a reused row never keeps
            // the previous item's tag.
            if (bsc.getIsSupportReturn() == 1) {
                holder.returnTag.setTextColor(ColorHelper.parseColor("#4791FF"))
                holder.returnTag.setBackground(
                    ThemeResources.getDrawable(
                        itemView.context,
                        R.drawable.full_rect_16a0ed1_fd_100
                    )
                )
                holder.returnTag.setText(itemView.context.getString(R.string.order_support_return))
            } else {
                holder.returnTag.setTextColor(ColorHelper.parseColor("#F59A23"))
                holder.returnTag.setBackground(
                    ThemeResources.getDrawable(
                        itemView.context,
                        R.drawable.full_rect_f59a23_fd_100
                    )
                )
                holder.returnTag.setText(itemView.context.getString(R.string.order_not_support_return))
            }

            // Only a stock of exactly 0 marks the row sold out; any other value, negative
            // included, takes the in-stock branch. Both branches set every affected view, so
            // reused rows are reset.
            if (bsc.stock == 0) {
                holder.soldOutView.setVisibility(View.VISIBLE)
                holder.soldOutLabel.setVisibility(View.VISIBLE)
                holder.title.setTextColor(ColorHelper.parseColor("#BABABA"))
                holder.price.setTextColor(ColorHelper.parseColor("#FFB7A6"))
                // These colors go to the view with id tv_supplier_price2. The struck-through text
                // above is in tv_supplier_price and is not recolored here.
                holder.supplierPrice.setTextColor(ColorHelper.parseColor("#FFB7A6"))
            } else {
                holder.soldOutView.setVisibility(View.GONE)
                holder.soldOutLabel.setVisibility(View.GONE)
                holder.title.setTextColor(ColorHelper.parseColor("#000000"))
                holder.price.setTextColor(ColorHelper.parseColor("#FF3000"))
                holder.supplierPrice.setTextColor(ColorHelper.parseColor("#FF3000"))
            }
        }

        inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: RoundedImageView
            val title: AppCompatTextView
            val price: AppCompatTextView
            val originalPrice: AppCompatTextView
            val quantity: AppCompatTextView
            val returnTag: AppCompatTextView
            val soldOutView: View
            val soldOutLabel: AppCompatTextView
            val supplierPrice: AppCompatTextView

            init {
                image = itemView.findViewById(R.id.img_content)
                title = itemView.findViewById(R.id.tv_title)
                price = itemView.findViewById(R.id.tv_price)
                originalPrice = itemView.findViewById(R.id.tv_supplier_price)
                quantity = itemView.findViewById(R.id.tv_quantity)
                returnTag = itemView.findViewById(R.id.tv_return)
                soldOutView = itemView.findViewById(R.id.view_sold_out)
                soldOutLabel = itemView.findViewById(R.id.tv_sold_out)
                supplierPrice = itemView.findViewById(R.id.tv_supplier_price2)
            }
        }
    }
}
