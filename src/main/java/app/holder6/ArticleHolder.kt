/*
 * Binds an article search result into a list row and opens that article's detail screen when the
 * row is tapped. The adapter calls bind, which casts the generic item and adapter and hands off to
 * bindArticle. bindArticle fills the text fields, highlights the adapter's current keyword in the
 * title and loads the cover and avatar with Glide. The placeholder options are built once per
 * holder and reused on every bind.
 */
package app.holder6

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.browse.SearchFilterAdapter
import app.util.ColorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.catalog.UCA0201
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class ArticleHolder(itemView: View, adapter: SearchFilterAdapter) : CachedViewHolder(itemView, adapter) {
    private val coverOptions = RequestOptions().placeholder(R.drawable.p005_fa_xian_tu_wen_pc)
    private val avatarOptions = RequestOptions().placeholder(R.drawable.icon_default_head)

    init {
        // The position is read when the tap happens rather than captured at bind time, so the
        // listener still works after rows shift.
        itemView.setOnClickListener { onItemClick(this, adapter, it) }
    }

    private fun onItemClick(holder: ArticleHolder, self: SearchFilterAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        // A row that is detached or awaiting layout reports a negative position (-1), and such
        // taps are ignored.
        if (position >= 0) {
            val uca = self.getItem(position) as UCA0201
            ActivityNavigator.startArticleDetail(view.context, uca.id, 2)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // Both casts throw if this holder is bound with any other item or adapter type.
        bindArticle(item as UCA0201, position, adapter as SearchFilterAdapter)
    }

    fun bindArticle(bean: UCA0201, position: Int, adapter: SearchFilterAdapter) {
        val tvTitle = getView(R.id.tvArticleTitle) as AppCompatTextView
        val ivAuthor = getView(R.id.ivAuthor) as AppCompatTextView
        val ivCover = getView(R.id.ivCover) as RoundedImageView
        val ivHead = getView(R.id.ivArticleHead) as CircleImageView
        val tvReadCount = getView(R.id.tvArticleReadCount) as AppCompatTextView
        ivAuthor.text = bean.author
        tvReadCount.text = AppUtils.formatCount(bean.readCount)
        tvTitle.text = ColorHelper.highlightText(bean.title, adapter.keyword, "#E6454A")
        val thumbnails = bean.thumbnails
        // For the cover, the first thumbnail wins, then coverImage, then the placeholder. The
        // avatar loads in every case.
        if (thumbnails != null && thumbnails.isNotEmpty()) {
            Glide.with(ivCover).load(ApiUrls.fileViewPathUrl(thumbnails[0].resourceId)).apply(coverOptions).into(ivCover)
            Glide.with(ivHead).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(ivHead)
        } else {
            if (!TextUtils.isEmpty(bean.coverImage)) {
                Glide.with(ivCover).load(ApiUrls.fileViewPathUrl(bean.coverImage)).apply(coverOptions).into(ivCover)
            } else {
                // Clearing cancels any load still pending for this recycled view, so an earlier
                // row's cover cannot replace the placeholder.
                Glide.with(ivCover).clear(ivCover)
                ivCover.setImageResource(R.drawable.p005_fa_xian_tu_wen_pc)
            }
            Glide.with(ivHead).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(ivHead)
        }
    }
}
