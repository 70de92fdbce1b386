/*
 * Binds one RPR0201 article card: author, formatted read count, title, the author avatar and up to
 * five thumbnails loaded with Glide. Each thumbnail slot i is shown and loaded only when the list
 * has more than i entries; otherwise the slot is set invisible, so the card keeps its layout size.
 * Clicking the card opens the article detail for the bean's id with type 2, looking the bean up by
 * the holder's current position in the adapter.
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.browse.CategoryAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.RPR.RPR0201
import com.makeramen.roundedimageview.RoundedImageView

class RprItemHolder(view: View, private val adapter: CategoryAdapter) : CachedViewHolder(view, adapter) {

    /**
     * Placeholder-only Glide options, built once per holder and reused for every thumbnail load.
     * avatarOptions does the same for the avatar.
     */
    private val thumbOptions = RequestOptions()
            .placeholder(R.drawable.ic_thumbnail_default)

    private val avatarOptions = RequestOptions()
            .placeholder(R.drawable.app_map_header_icon_new)

    init {
        itemView.setOnClickListener(::openDetail)
    }

    /**
     * Reads the bean from the adapter at click time rather than keeping the bound one. It ignores
     * negative positions, which RecyclerView reports when the holder has no adapter position.
     */
    private fun openDetail(view: View) {
        val position = bindingAdapterPosition
        if (position >= 0) {
            val bean = adapter.getItem(position) as RPR0201
            ActivityNavigator.startArticleDetail(view.context, bean.id, 2)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as RPR0201, position, adapter as CategoryAdapter)
    }

    fun bindItem(bean: RPR0201, position: Int, adapter: CategoryAdapter?) {
        val authorText = getView(R.id.item_author) as AppCompatTextView
        val titleText = getView(R.id.item_title) as AppCompatTextView
        val avatarView = getView(R.id.item_avatar) as RoundedImageView
        val thumbFirst = getView(R.id.item_measure1) as RoundedImageView
        val thumbSecond = getView(R.id.item_measure2) as AppCompatImageView
        val thumbThird = getView(R.id.item_measure3) as AppCompatImageView
        val thumbFour = getView(R.id.item_measure4) as AppCompatImageView
        val thumbFive = getView(R.id.item_measure5) as AppCompatImageView
        val countText = getView(R.id.item_count) as AppCompatTextView

        authorText.text = bean.author
        countText.text = AppUtils.formatCount(bean.readCount)
        titleText.text = bean.title

        val thumbnails = bean.thumbnails
        // A null or empty list hides all five slots and still loads the avatar before returning.
        // On the other paths the avatar load happens only at the fifth-slot check.
        if (thumbnails == null || thumbnails.isEmpty()) {
            thumbFirst.visibility = View.INVISIBLE
            thumbSecond.visibility = View.INVISIBLE
            thumbThird.visibility = View.INVISIBLE
            thumbFour.visibility = View.INVISIBLE
            thumbFive.visibility = View.INVISIBLE
            Glide.with(avatarView)
                    .load(ApiUrls.fileViewPathUrl(bean.avatarThumb))
                    .apply(avatarOptions)
                    .into(avatarView)
            return
        } else {
            // The first slot needs no size check because the list is known to be non-empty here.
            thumbFirst.visibility = View.VISIBLE
            Glide.with(thumbFirst)
                    .load(ApiUrls.fileViewPathUrl(thumbnails[0].resourceId))
                    .apply(thumbOptions)
                    .into(thumbFirst)
        }

        // Each later check hides its slot when the list is too short. For example, with three
        // thumbnails, slots 1 to 3 load entries 0 to 2, and slots 4 and 5 become invisible.
        if (thumbnails.size > 1) {
            thumbSecond.visibility = View.VISIBLE
            Glide.with(thumbSecond)
                    .load(ApiUrls.fileViewPathUrl(thumbnails[1].resourceId))
                    .apply(thumbOptions)
                    .into(thumbSecond)
        } else {
            thumbSecond.visibility = View.INVISIBLE
        }

        if (thumbnails.size > 2) {
            thumbThird.visibility = View.VISIBLE
            Glide.with(thumbThird)
                    .load(ApiUrls.fileViewPathUrl(thumbnails[2].resourceId))
                    .apply(thumbOptions)
                    .into(thumbThird)
        } else {
            thumbThird.visibility = View.INVISIBLE
        }

        if (thumbnails.size > 3) {
            thumbFour.visibility = View.VISIBLE
            Glide.with(thumbFour)
                    .load(ApiUrls.fileViewPathUrl(thumbnails[3].resourceId))
                    .apply(thumbOptions)
                    .into(thumbFour)
        } else {
            thumbFour.visibility = View.INVISIBLE
        }

        // Both branches load the avatar, so every non-empty path loads it exactly once.
        if (thumbnails.size > 4) {
            thumbFive.visibility = View.VISIBLE
            Glide.with(thumbFive)
                    .load(ApiUrls.fileViewPathUrl(thumbnails[4].resourceId))
                    .apply(thumbOptions)
                    .into(thumbFive)
            Glide.with(avatarView)
                    .load(ApiUrls.fileViewPathUrl(bean.avatarThumb))
                    .apply(avatarOptions)
                    .into(avatarView)
        } else {
            thumbFive.visibility = View.INVISIBLE
            Glide.with(avatarView)
                    .load(ApiUrls.fileViewPathUrl(bean.avatarThumb))
                    .apply(avatarOptions)
                    .into(avatarView)
        }
    }

}
