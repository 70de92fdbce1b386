/*
 * Shows one item as a title, a cover thumbnail and a checkbox, and a tap anywhere on the row flips
 * the item's checked flag. The selection lives in the model, not in the checkbox. The click
 * changes USL0100.checked and asks the adapter to rebind that position, and bindItem then copies
 * the flag into the checkbox.
 */
package app.holder6

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.adapter6.ReviewAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.usl.USL0100
import com.makeramen.roundedimageview.RoundedImageView

class UslItemHolder(itemView: View, adapter: ReviewAdapter) :
    CachedViewHolder(itemView, adapter) {
    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            // A position of -1 means no valid position is known, so those taps are skipped.
            if (position > -1) {
                val it = adapter.getItem(position) as USL0100
                it.checked = !it.checked
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as USL0100, position, adapter as ReviewAdapter)
    }

    fun bindItem(bean: USL0100, position: Int, adapter: ReviewAdapter) {
        val tvTitle = getView(R.id.tv_title) as AppCompatTextView
        val ivPreview = getView(R.id.litpic) as RoundedImageView
        val cbDelete = getView(R.id.cb_delete) as CheckBox
        tvTitle.text = bean.title
        Glide.with(ivPreview)
            .load(ApiUrls.fileViewPathUrl(bean.coverThumb))
            .into(ivPreview)
        // Set on every bind so a recycled view never keeps the previous item's check.
        cbDelete.isChecked = bean.checked
    }
}
