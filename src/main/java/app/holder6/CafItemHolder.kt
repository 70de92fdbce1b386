/*
 * Binds one CAF0300 entry in a BannerAdapter list. The name is shown with a colour and background
 * pair that depends on whether the entry's code is in the adapter's banners collection. A click on
 * the row passes the item at the holder's current position to the adapter's banner listener
 * through onCafDetail.
 */
package app.holder6

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.adapter6.BannerAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.caf.CAF0300

@SuppressLint("NonConstantResourceId")
class CafItemHolder(itemView: View, private val adapter: BannerAdapter) : CachedViewHolder(itemView, adapter) {
    fun bindCaf(bean: CAF0300, position: Int, adapter: BannerAdapter) {
        val tvName = getView(R.id.tv_name_qlyiaf) as TextView
        tvName.text = bean.name
        tvName.text = bean.name
        // Selection is read from the adapter given to the constructor, not from the method
        // parameter. Colour and background both test the same membership of bean.code, so the two
        // always match.
        tvName.setTextColor(ColorHelper.getColor(tvName.context,
            if (this.adapter.banners.contains(bean.code)) R.color.color_ugc_selected_41 else R.color.color_ugc_unselected_text))
        tvName.setBackgroundResource(
            if (this.adapter.banners.contains(bean.code)) R.drawable.bg_ugc_caf_selected_41 else R.drawable.bg_ugc_caf_unselected_41)
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindCaf(item as CAF0300, position, adapter as BannerAdapter)
    }

    companion object {
        private fun onItemClick(holder: CafItemHolder, adapter: BannerAdapter, view: View) {
            // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no longer
            // tied to an item, such as during removal, so that click is dropped. A null banner
            // listener drops it too.
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val listener = holder.adapter.banner
                if (listener != null) {
                    listener.onCafDetail(adapter.getItem(position) as CAF0300)
                }
            }
        }
    }

    init {
        itemView.setOnClickListener { view -> onItemClick(this, adapter, view) }
    }
}
