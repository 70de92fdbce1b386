/*
 * Binds a filter chip that shows an item's name and is styled as selected when the item's code
 * equals the adapter's columnCount. A tap sends the tapped item's code to the adapter's
 * sortListener. The holder does not restyle itself after a tap; the chip's look changes only when
 * the adapter binds it again.
 */
package app.holder6

import com.drarorel.client.R
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.adapter6.ResultAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import com.drarorel.client.bean.usa.USA0300

class UsaViewHolder(itemView: View, adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
    private val codeV: AppCompatTextView = itemView.findViewById(R.id.usa_code_tv)

    init {
        itemView.setOnClickListener { view -> onItemClick(this, adapter, view) }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBean(bean as USA0300, position, adapter as ResultAdapter)
    }

    fun bindBean(bean: USA0300, position: Int, adapter: ResultAdapter) {
        codeV.text = bean.name
        // Example: with columnCount 3, a bean with code 3 gets white text and the enabled
        // background, while code 5 gets the other color and the disabled background.
        codeV.setTextColor(ColorHelper.getColor(codeV.context, if (bean.code == adapter.columnCount) R.color.color_ffffff else R.color.color_4e6ef2))
        codeV.setBackgroundResource(if (bean.code == adapter.columnCount) R.drawable.modal_main_filter_enable_bg else R.drawable.modal_main_filter_disable_bg)
    }

    private fun onItemClick(holder: UsaViewHolder, adapter: ResultAdapter, view: View) {
        val holderPosition = holder.bindingAdapterPosition
        // Ignores taps while the holder has no adapter position.
        if (holderPosition < 0) return
        val bean = adapter.getItem(holderPosition) as USA0300
        val listener = adapter.sortListener
        // With no sortListener set on the adapter, the tap has no effect.
        if (listener != null) {
            listener.onTypeSelected(bean.code)
        }
    }

    /**
     * Receives the code of the tapped item, the same value bind compares with columnCount.
     */
    interface OnTypeSelectedListener {
        fun onTypeSelected(code: Int)
    }


}
