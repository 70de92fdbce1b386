/*
 * Binds a UAM0200 entry as a numbered row with a cover thumbnail, title and content count. A tap
 * on the row reads the current item from the adapter by position and opens its article detail.
 */
package app.holder6

import android.view.View
import android.widget.TextView
import app.adapter6.SpacingAdapter
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.UAM.UAM0200
import com.makeramen.roundedimageview.RoundedImageView

class UamViewHolder(itemView: View, adapter: SpacingAdapter) : CachedViewHolder(itemView, adapter) {
    init {
        itemView.setOnClickListener { view -> openUam(this, adapter, view) }
    }

    private fun openUam(uamViewHolder: UamViewHolder, adapter: SpacingAdapter, view: View) {
        // Negative positions mean the holder is not bound, so the tap is dropped.
        val position = uamViewHolder.bindingAdapterPosition
        if (position >= 0) {
            val uam = adapter.getItem(position) as UAM0200
            ActivityNavigator.startArticleDetail(view.context, uam.id)
        }
    }

    override fun bind(bean: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindUam(bean as UAM0200?, position, adapter as SpacingAdapter?)
    }

    fun bindUam(uam: UAM0200?, position: Int, adapter: SpacingAdapter?) {
        val tvIndex = getView(R.id.tv_uds_index) as TextView
        val ivImage = getView(R.id.image_uds_list_scholar_uam) as RoundedImageView
        val tvTitle = getView(R.id.tv_uds_title) as TextView
        val tvContentCount = getView(R.id.tv_uds_content_count) as TextView

        // Position is zero-based but shown one-based with at least two digits: 0 shows "01", 9
        // shows "10" and 99 shows "100".
        val texts = String.format("%02d", position + 1)
        tvIndex.text = texts
        tvTitle.text = uam?.title
        tvContentCount.text = "共" + uam?.contentCount.toString() + "个内容"

        // coverThumb is passed through fileViewPathUrl and the result is loaded into the rounded
        // image.
        Glide.with(ivImage).load(ApiUrls.fileViewPathUrl(uam?.coverThumb)).into(ivImage)
    }
}
