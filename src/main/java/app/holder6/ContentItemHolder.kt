/*
 * Binds one numbered row of a content list and opens a different screen depending on the row's
 * content type. bindContent shows a two-digit number, the cover, an optional duration and the
 * title, and applies the highlighted style when the content id equals the adapter's
 * getHorizontalSpacing() value. The click handler reads the item at click time. For type 4 it
 * counts the type-4 entries earlier in the adapter's data and passes that count to the video
 * player list.
 */
package app.holder6

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.ActivityNavigator
import app.adapter6.SpacingAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.util.DateUtils2
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.UAM.UAM0000
import com.drarorel.client.bean.UAM.UAM0100
import com.makeramen.roundedimageview.RoundedImageView

class ContentItemHolder(
    itemView: View,
    adapter: SpacingAdapter
) : CachedViewHolder(itemView, adapter) {

    /**
     * Stored as a field so openAlbumList can scan the whole adapter data later.
     */
    private val adapter = adapter

    init {
        itemView.setOnClickListener { v ->
            val position = bindingAdapterPosition
            if (position >= 0) {
                val uam = adapter.getItem(position) as UAM0100
                val contentType = uam.getContentType()
                // Types 1, 2 and 7 open article detail, 3 opens anthology detail, 4 opens the
                // album list and 6 opens plain details; any other type does nothing.
                when (contentType) {
                    1, 2 -> openContent(v.context, uam)
                    3 -> ActivityNavigator.startAnthologyDetail(v.context, uam.getContentId().toString())
                    4 -> openAlbumList(v.context, uam, position)
                    7 -> openContent(v.context, uam)
                    6 -> ActivityNavigator.startPlainDetails(v.context, uam.getContentId())
                }
            }
        }
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindContent(item as UAM0100?, position, adapter as SpacingAdapter?)
    }

    fun bindContent(uam: UAM0100?, position: Int, adapter: SpacingAdapter?) {
        val root = getView<ConstraintLayout>(R.id.content_root)
        val speakerIcon = getView<ImageView>(R.id.speaker)
        val tvNumber = getView<TextView>(R.id.number)
        val tvDuration = getView<TextView>(R.id.duration)
        val ivCover = getView<RoundedImageView>(R.id.content_cover)
        val tvTitle = getView<TextView>(R.id.content_title)

        // One-based and padded to two digits: position 0 shows "01" and 11 shows "12", while 99
        // shows "100".
        val number = String.format("%02d", position + 1)
        tvNumber.text = number

        Glide.with(ivCover).load(ApiUrls.fileViewPathUrl(uam?.getCoverImage())).into(ivCover)

        // Hidden when the duration text is null or empty.
        tvDuration.visibility = if (TextUtils.isEmpty(uam?.getDurationFormat())) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(uam?.getDurationFormat())) {
            // The text is parsed as a Double and then truncated, so "125.7" becomes 125; text that
            // is not a number throws NumberFormatException.
            val duration = uam?.getDurationFormat()?.toDouble()?.toInt() ?: 0
            tvDuration.text = DateUtils2.formatDuration(duration)
        }

        // The matching row gets a dark background, a coloured title, the speaker icon and the
        // played label.
        if (uam?.getContentId() == adapter?.getHorizontalSpacing()) {
            root.setBackgroundColor(Color.parseColor("#2B2B31"))
            tvTitle.setTextColor(Color.parseColor("#FA4E00"))
            speakerIcon.visibility = View.VISIBLE
            tvTitle.text = uam?.getContentTitle()
            getView<TextView>(R.id.played).visibility = View.VISIBLE
        } else {
            // Every style is reset here as well, so a recycled row does not keep the highlighted
            // look.
            root.setBackgroundColor(Color.TRANSPARENT)
            tvTitle.setTextColor(Color.WHITE)
            speakerIcon.visibility = View.GONE
            tvTitle.text = uam?.getContentTitle()
            getView<TextView>(R.id.played).visibility = View.GONE
        }
    }

    private fun openContent(context: Context, uam: UAM0100) {
        ActivityNavigator.startArticleDetail(context, uam.getContentId(), uam.getContentType())
    }

    private fun openAlbumList(context: Context, uam: UAM0100, position: Int) {
        // number of album entries listed before the clicked one
        var before = 0
        // The index counts every entry, not only UAM0100 items, so it stays comparable with the
        // clicked position.
        var index = 0
        for (o in adapter.getData()) {
            // Every entry in the data must be a UAM0000, or this cast throws.
            val item = o as UAM0000
            if (item is UAM0100) {
                val type = (item as UAM0100).getContentType()
                // For example, type-4 items at indexes 0, 2 and 5 with a click at index 5 give a
                // count of 2.
                if (type == 4 && index < position) before++
            }
            index++
        }
        // Passes the content id, a fixed list title, getVerticalSpacing() as a string and the
        // count of earlier album entries.
        ActivityNavigator.startUgcVideoPlayerList(context, uam.getContentId().toString(), "专辑列表", adapter.getVerticalSpacing().toString(), before)
    }
}
