/*
 * Binds one region name in a ResultAdapter list and reports taps to the adapter's filter listener.
 * A row is highlighted, with a different text colour and background, when its code equals
 * adapter.getRowCount().
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.adapter6.ResultAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.usa.USA0400

class RegionItemHolder(itemView: View, adapter: ResultAdapter) :
    CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnClickListener { view: View? ->
            val position: Int = bindingAdapterPosition
            // Negative positions mean the row is detached, so the tap is ignored. If no filter
            // listener is set, nothing happens.
            if (position >= 0) {
                val bean = adapter.getItem(position) as USA0400
                adapter.getFilterListener()?.onSortSelected(bean.code)
            }
        }
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindItem(item as USA0400, position, adapter as ResultAdapter)
    }

    fun bindItem(bean: USA0400, position: Int, adapter: ResultAdapter) {
        val tvName = getView(R.id.tvName) as AppCompatTextView
        tvName.setText(bean.name)
        // The same comparison chooses both the colour and the background, so the two always agree.
        tvName.setTextColor(
            ColorHelper.getColor(
                tvName.getContext(),
                if ((bean.code == adapter.getRowCount())) R.color.text_color_005096 else R.color.text_color_000000
            )
        )
        tvName.setBackgroundResource(if ((bean.code == adapter.getRowCount())) R.drawable.corners_round_fan_left_circle else R.drawable.corners_round_gray_left_circle)
    }

    /**
     * 地域选择监听器
     */
    interface OnSortSelectedListener {
        /**
         * Receives the code of the region row that was tapped.
         */
        fun onSortSelected(code: Int)
    }
}
