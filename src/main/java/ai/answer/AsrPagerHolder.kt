/*
 * Renders a pager row (ASR0200) with previous and next buttons, the current 1-based page, and a
 * total that the adapter keeps in selectedIndex. A button press changes bean.currentPage in place
 * and then notifies adapter.listener. bindPager derives each button's background and text color
 * from whether the page sits at 1 or at selectedIndex.
 */
package ai.answer

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter9.SearchTypeAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.ASR.ASR0200

class AsrPagerHolder(itemView: View, adapter: SearchTypeAdapter) :
    CachedViewHolder(itemView, adapter) {

    /**
     * The listeners are set once in init and resolve the row at click time through
     * bindingAdapterPosition, ignoring -1.
     */
    init {
        (getView(R.id.asr_previous) as AppCompatTextView).setOnClickListener { v: View ->
            goPrevPage(
                this@AsrPagerHolder,
                adapter,
                itemView,
                v
            )
        }
        (getView(R.id.asr_next) as AppCompatTextView).setOnClickListener { v: View ->
            goNextPage(
                this@AsrPagerHolder,
                adapter,
                itemView,
                v
            )
        }
    }

    private fun goPrevPage(holder: AsrPagerHolder, adapter: SearchTypeAdapter, itemView: View, v: View?) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val bean = adapter.getItem(position) as ASR0200
            // On page 1 only the toast is shown and no listener is called, so the page never drops
            // below 1.
            if (bean.currentPage == 1) {
                ToastUtils.showShort(itemView.context, "当前为第一页")
                return
            }
            // The decremented page goes to listener.onItemRemove: for example, page 3 becomes 2
            // and onItemRemove(2) is called.
            bean.currentPage = bean.currentPage - 1
            adapter.listener.onItemRemove(bean.currentPage)
        }
    }

    private fun goNextPage(holder: AsrPagerHolder, adapter: SearchTypeAdapter, itemView: View, v: View?) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val bean = adapter.getItem(position) as ASR0200
            // At the last page (currentPage equal to selectedIndex) the number stays unchanged;
            // otherwise it advances by one, so page 2 of 5 becomes 3.
            if (bean.currentPage == adapter.selectedIndex) {
                ToastUtils.showShort(itemView.context, "当前为最后一页")
            } else {
                bean.currentPage = bean.currentPage + 1
            }
            adapter.listener.onPageChanged(bean.currentPage)
        }
    }

    override fun bind(data: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindPager(data as ASR0200, position, adapter as SearchTypeAdapter)
    }

    fun bindPager(bean: ASR0200, position: Int, adapter: SearchTypeAdapter) {
        val asrPrevious = getView(R.id.asr_previous) as AppCompatTextView
        val asrCurrent: TextView = getView(R.id.asr_page) as AppCompatTextView
        val asrTotal: TextView = getView(R.id.asr_count) as AppCompatTextView
        val asrNext = getView(R.id.asr_next) as AppCompatTextView
        asrCurrent.setText(bean.currentPage.toString())
        // The total shown is selectedIndex, the same value the next button treats as the last
        // page.
        asrTotal.setText(adapter.selectedIndex.toString())
        // At its bound (page 1 for previous, selectedIndex for next), a button gets the unclick
        // background and the first color; otherwise it gets the click background and the second
        // color. With a single page, both buttons use the unclick style.
        asrPrevious.setBackgroundResource(
            if (bean.currentPage == 1) R.drawable.shape_btn_unclick else R.drawable.shape_btn_click
        )
        asrPrevious.setTextColor(
            if (bean.currentPage == 1) ColorHelper.parseColor("#ADADAD") else ColorHelper.parseColor(
                "#505050"
            )
        )
        asrNext.setBackgroundResource(
            if (bean.currentPage == adapter.selectedIndex)
                R.drawable.shape_btn_unclick
            else
                R.drawable.shape_btn_click
        )
        asrNext.setTextColor(
            if (bean.currentPage == adapter.selectedIndex)
                ColorHelper.parseColor("#ADADAD")
            else
                ColorHelper.parseColor(
                    "#505050"
                )
        )
    }
}
