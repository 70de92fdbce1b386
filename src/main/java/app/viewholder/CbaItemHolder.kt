/*
 * Binds one cover card of a result list and routes taps back to the owning ResultAdapter. bindView
 * sets the title, then the favorite star, then the cover. The star reads the static
 * HomeActivity.currentPage and SelectionFragment.selectedItems at bind time. The cover is chosen
 * in two passes, first by file format and then by category, and a later Glide load into the same
 * view replaces the earlier one. Click and long-click listeners are attached once in init and look
 * up the current item by position when they fire.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.home2.ResultAdapter
import app.selection2.SelectionFragment
import app.net.api.ApiUrls
import app.util.ScreenUtils
import app.icon.ThumbnailPaths
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.BCA.BCA0100
import com.drarorel.client.core.navigator.main.HomeActivity
import com.lihang.ShadowLayout
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File
import java.util.Locale

/**
 * Binds a BCA0100 cover card. Its width is fixed to the screen width divided by 3.7, so a 1080 px
 * screen gives 291 px per item.
 */
class CbaItemHolder(itemView: View, adapter: ResultAdapter) :
    CachedViewHolder(itemView, adapter) {
    /**
     * The format branch sets the badge, the label and a first image. The category branch may then
     * hide the badge and start a second Glide request into the same view, which supersedes the
     * first, so the category image is what remains.
     */
    private fun loadCover(
        bean: BCA0100, coverView: RoundedImageView,
        badgeView: AppCompatImageView, labelView: AppCompatTextView
    ) {
        labelView.setText(bean.name)
        // The holder is recycled and several category branches hide the badge, so visibility is
        // restored on every bind before those branches run.
        badgeView.visibility = View.VISIBLE
        // This is reset because category 108 switches to CENTER_CROP, and a recycled view would
        // otherwise keep that crop for other items.
        coverView.scaleType = ImageView.ScaleType.FIT_XY
        // Lowercasing lets "PDF" match "pdf". A null mime gives a null format, which matches no
        // string case and takes the else branch.
        val format = if (bean.mime != null) bean.mime.lowercase(Locale.getDefault()) else null
        val cover = coverView
        when (format) {
            "nh" -> {
                // The label text is set above for every item, but it stays visible only in the
                // epub case when no local thumbnail file exists.
                labelView.visibility = View.GONE
                badgeView.setImageResource(R.drawable.file_cajn)
                Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code))
                    .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                    .into(cover)
            }
            "caj" -> {
                labelView.visibility = View.GONE
                badgeView.setImageResource(R.drawable.file_caj)
                Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code))
                    .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                    .into(cover)
            }
            "kdh" -> {
                labelView.visibility = View.GONE
                badgeView.setImageResource(R.drawable.file_kdh)
                Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code))
                    .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                    .into(cover)
            }
            "pdf" -> {
                labelView.visibility = View.GONE
                badgeView.setImageResource(R.drawable.file_pdf)
                Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code))
                    .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                    .into(cover)
            }
            "epub" -> {
                badgeView.setImageResource(R.drawable.file_epub)
                // For example, code "X1" checks thumbnailDir + "X1.png". Both exists and isFile
                // must hold, so a directory with that name counts as missing and the default book
                // cover is loaded with the name label shown.
                val photo = File(ThumbnailPaths.thumbnailDir + bean.code + ".png")
                labelView.visibility =
                    if (photo.exists() && photo.isFile) View.GONE else View.VISIBLE
                Glide.with(cover)
                    .load(if (photo.exists() && photo.isFile) ThumbnailPaths.thumbnailUrl(bean.code) else R.drawable.icon_book_cover_default)
                    .apply(RequestOptions().placeholder(if (photo.exists() && photo.isFile) R.drawable.icon_file_default_background else R.drawable.icon_book_cover_default))
                    .into(cover)
            }
            else -> {
                // Null or unrecognised formats load the thumbnail by code and hide the label.
                labelView.visibility = View.GONE
                Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code))
                    .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                    .into(cover)
            }
        }
        // Some categories replace the format-based cover with their own image
        if (105 == bean.category) {
            badgeView.visibility = View.GONE
            Glide.with(cover).load(ApiUrls.crfdMidImageUrl(bean.code))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (107 == bean.category) {
            badgeView.visibility = View.GONE
            Glide.with(cover).load(ApiUrls.vbImageUrl(bean.code))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (106 == bean.category) {
            badgeView.visibility = View.GONE
            Glide.with(cover).load(ApiUrls.vbImageUrl(bean.code))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (108 == bean.category) {
            badgeView.visibility = View.GONE
            // Only category 108 crops, and it is the only case that loads from bean.path instead
            // of bean.code.
            coverView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(cover).load(ApiUrls.resolveUrl(bean.path))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (109 == bean.category && bean.subCategory > 0) {
            // Categories 109 to 112 key the thumbnail by code and subCategory, so code "A7" with
            // subCategory 3 loads "A7_3". The format badge is left as set. A subCategory of 0 or
            // below matches no branch and keeps the format-based image.
            Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code + "_" + bean.subCategory))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (111 == bean.category && bean.subCategory > 0) {
            Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code + "_" + bean.subCategory))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (110 == bean.category && bean.subCategory > 0) {
            Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code + "_" + bean.subCategory))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (112 == bean.category && bean.subCategory > 0) {
            Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(bean.code + "_" + bean.subCategory))
                .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                .into(cover)
        } else if (103 == bean.category) {
            // Category 103 overrides the cover only when getSource() is 2. Any other source keeps
            // the format-based image and badge.
            if (2 == bean.getSource()) {
                badgeView.visibility = View.GONE
                Glide.with(cover).load(ApiUrls.bookCoverUrl(bean.code))
                    .apply(RequestOptions().placeholder(R.drawable.icon_file_default_background))
                    .into(cover)
            }
        }
    }

    // The favorite star is hidden on page 0 and shown on page 1
    private fun updateFavoriteIcon(favoriteView: AppCompatImageView, bean: BCA0100) {
        // Pages other than 0 and 1 leave the star's visibility and image as the recycled view last
        // had them.
        val page = HomeActivity.currentPage
        if (page == 0) {
            favoriteView.visibility = View.GONE
        } else if (page == 1) {
            favoriteView.visibility = View.VISIBLE
            // Selection is keyed by bean.link, so items sharing a link show the same star state.
            val favorite: Boolean = SelectionFragment.selectedItems.containsKey(bean.link)
            if (favorite) {
                favoriteView.setImageResource(R.mipmap.ic_star)
            } else {
                favoriteView.setImageResource(R.mipmap.ic_star_empty)
            }
        }
    }

    /**
     * Both casts throw ClassCastException if the item is not a BCA0100 or the adapter is not a
     * ResultAdapter.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindView(item as BCA0100, position, adapter as ResultAdapter)
    }

    fun bindView(bean: BCA0100, position: Int, adapter: ResultAdapter) {
        val titleView = getView(R.id.titleView) as AppCompatTextView
        val coverView = getView(R.id.coverView) as RoundedImageView
        val badgeView = getView(R.id.badgeView) as AppCompatImageView
        val labelView = getView(R.id.labelView) as AppCompatTextView
        val favoriteView = getView(R.id.favorite) as AppCompatImageView
        titleView.text = bean.name
        updateFavoriteIcon(favoriteView, bean)
        loadCover(bean, coverView, badgeView, labelView)
    }

    init {
        // Listeners are set once per holder and resolve the item at tap time, so they follow
        // rebinding. A negative position means the holder is not currently bound to an adapter
        // item, and the tap is ignored.
        itemView.setOnClickListener { v: View? ->
            val position = getBindingAdapterPosition()
            if (position >= 0) {
                val bean = adapter.getItem(position) as BCA0100
                adapter.getActionListener().onOpen(bean)
            }
        }
        // Returning true consumes the long press, so a click is not also delivered and onOpen is
        // not sent after onDownload.
        itemView.setOnLongClickListener { v: View? ->
            val position = getBindingAdapterPosition()
            if (position >= 0) {
                val bean = adapter.getItem(position) as BCA0100
                adapter.getActionListener().onDownload(bean)
            }
            true
        }
        // A click on the shadow layout sends the same onOpen as a click on the item itself.
        val shadowLayout: ShadowLayout = this.itemView.findViewById(R.id.shadowLayout)
        shadowLayout.setOnClickListener { v: View? ->
            val position = getBindingAdapterPosition()
            if (position >= 0) {
                val bean = adapter.getItem(position) as BCA0100
                adapter.getActionListener().onOpen(bean)
            }
        }
        // The width is applied once at creation rather than on each bind, so every card from this
        // holder keeps the same width. toInt truncates the fraction.
        itemView.getLayoutParams().width =
            (ScreenUtils.getScreenWidth(itemView.context) / 3.7).toInt()
    }
}
