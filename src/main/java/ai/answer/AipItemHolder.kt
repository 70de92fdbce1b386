/*
 * Binds one document row of the AIP list and turns taps into selection changes. bindView reads the
 * item's validstate, uploadstate, mimetype and extendtype to pick the status label, the file icon
 * and the check icon. The same predicates decide whether the click handlers act. Tapping a row
 * flips the model's isSelect flag and rebinds the whole adapter. Tapping the option icon asks for
 * confirmation before reporting the item as deselected through the adapter's selectListener.
 */
package ai.answer

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.dialog9.DeleteConfirmDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP1000
import java.util.Locale

class AipItemHolder(itemView: View, adapter: AipListAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Listeners are attached once per holder and look up the item by its current position at click
     * time, so a recycled holder acts on whatever item it now shows.
     */
    init {
        itemView.setOnClickListener { view -> handleItemClick(this, adapter, view) }
        itemView.findViewById<AppCompatImageView>(R.id.doc_option).setOnClickListener { view -> handleDownloadClick(this, adapter, view) }
    }

    /**
     * Processing needs validstate "0" or "1" together with uploadstate 0 or 1; for example,
     * validstate "1" with uploadstate 2 is not processing.
     */
    private fun isProcessing(aip: AIP1000): Boolean {
        return ("0" == aip.validstate || "1" == aip.validstate)
                && (0 == aip.uploadstate || 1 == aip.uploadstate)
    }

    // Selectable only when valid, uploaded, and the mime or extension type is not known to be something other than PDF
    private fun isConvertible(aip: AIP1000): Boolean {
        // The type part passes if any one of its four tests holds, so mimetype "docx" with an
        // empty extendtype still counts as convertible.
        return ("1" == aip.validstate && aip.uploadstate != 0 && aip.uploadstate != 11)
                && (TextUtils.isEmpty(aip.mimetype) || "pdf" == aip.mimetype.lowercase(Locale.ROOT) || TextUtils.isEmpty(aip.extendtype) || aip.extendtype.lowercase(Locale.ROOT).contains("pdf"))
    }

    private fun isRejected(aip: AIP1000): Boolean {
        return "-2" == aip.validstate
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindView(item as AIP1000, position, adapter as AipListAdapter)
    }

    fun bindView(bean: AIP1000, position: Int, adapter: AipListAdapter) {
        val titleView = getView<AppCompatTextView>(R.id.doc_title)
        val iconView = getView<AppCompatImageView>(R.id.doc_icon)
        val statusView = getView<AppCompatTextView>(R.id.doc_convert_state)
        val checkView = getView<AppCompatImageView>(R.id.doc_select_state)

        titleView.text = bean.doctitle
        statusView.visibility = if (isProcessing(bean) || isRejected(bean)) View.VISIBLE else View.GONE
        // The text only matters when the view is visible, and processing takes precedence, so any
        // other visible row must be rejected.
        statusView.text = if (isProcessing(bean)) "解析中..." else "内容审核不通过"
        statusView.setTextColor(ColorHelper.getColor(statusView.context,
            if (isProcessing(bean)) R.color.color_FF00A7FB else R.color.color_FFF5161E))

        // Matching is case-sensitive on these exact spellings, so "Pdf" or a null mimetype falls
        // through to the word icon.
        when (bean.mimetype) {
            "PDF", "pdf" -> iconView.setImageResource(R.drawable.ic_aip_doc_icon_pdf)
            "PPT", "PPTX", "ppt", "pptx" -> iconView.setImageResource(R.drawable.ic_aip_doc_icon_ppt)
            else -> iconView.setImageResource(R.drawable.ic_aip_doc_icon_word)
        }

        if (isConvertible(bean)) {
            checkView.setImageResource(if (bean.isSelect) R.drawable.ic_aip_doc_checked else R.drawable.ic_aip_doc_unchecked)
        } else {
            checkView.setImageResource(R.drawable.ic_aip_doc_unable_check)
        }
    }

    private fun handleItemClick(holder: AipItemHolder, adapter: AipListAdapter, view: View) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // A negative position means the holder is no longer tied to an item, so the tap is
        // ignored.
        if (bindingAdapterPosition >= 0) {
            val aip = adapter.getItem(bindingAdapterPosition) as AIP1000
            if (holder.isConvertible(aip)) {
                aip.isSelect = !aip.isSelect
                // A full rebind redraws every row's check icon from the flipped flag.
                adapter.notifyDataSetChanged()
                // onSelected fires for both selecting and unselecting; the new state is already
                // stored in aip.isSelect.
                adapter.selectListener?.onSelected(aip)
            }
        }
    }

    private fun handleDownloadClick(holder: AipItemHolder, adapter: AipListAdapter, view: View) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (bindingAdapterPosition >= 0) {
            val aip = adapter.getItem(bindingAdapterPosition) as AIP1000
            // Nothing changes locally here; only confirming the dialog forwards the item to
            // onDeselected.
            DeleteConfirmDialog.Companion.show(adapter.fragmentManager, aip.doctitle, object : DeleteConfirmDialog.DeleteListener {
                override fun onConfirm() {
                    adapter.selectListener?.onDeselected(aip)
                }
            })
        }
    }
}
