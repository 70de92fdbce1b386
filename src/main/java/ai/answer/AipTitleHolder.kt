/*
 * Shows a title row (AIP0100) and, on long press, copies its title to the system clipboard and
 * confirms with a toast.
 */
package ai.answer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP0100

class AipTitleHolder(itemView: View, adapter: AipListAdapter) :
    CachedViewHolder(itemView, adapter) {

    init {
        itemView.setOnLongClickListener { v: View ->
            copyTitle(
                this@AipTitleHolder,
                adapter,
                v
            )
        }
    }

    /**
     * Always returns true, so the long press is consumed even when the position is stale or the
     * title is empty and nothing is copied.
     */
    private fun copyTitle(holder: AipTitleHolder, adapter: AipListAdapter, v: View?): Boolean {
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            val bean = adapter.getItem(position) as AIP0100
            if (!TextUtils.isEmpty(bean.title)) {
                val clipboard =
                    itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip carries the fixed label "label", and only the plain title text is
                // copied.
                val clip = ClipData.newPlainText("label", bean.title)
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort(itemView.context, "复制成功")
            }
        }
        return true
    }

    override fun bind(data: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // The casts require the adapter to route only AIP0100 items here.
        bindTitle(data as AIP0100, position, adapter as AipListAdapter)
    }

    fun bindTitle(bean: AIP0100, position: Int, adapter: AipListAdapter) {
        (getView(R.id.ai_title) as AppCompatTextView).setText(bean.title)
    }
}
