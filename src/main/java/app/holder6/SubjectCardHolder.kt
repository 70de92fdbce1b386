/*
 * Shows one search hit card built from a USA0900 bean: a cover, the creator's avatar, a title with
 * the adapter's keyword highlighted, the author, a works count and a read count. Tapping the card
 * opens the article detail for the bean's id.
 */
package app.holder6

import com.drarorel.client.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activity.ActivityNavigator
import app.adapter6.ResultAdapter as ProductAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.util.ColorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.bean.usa.USA0900

class SubjectCardHolder(itemView: View, adapter: ProductAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Built once per holder and reused on every bind, so the cover and the avatar each get their
     * own placeholder image.
     */
    private val coverOptions = RequestOptions().placeholder(R.drawable.image_album_cover)
    private val avatarOptions = RequestOptions().placeholder(R.drawable.image_pick_avatar)

    init {
        itemView.setOnClickListener { v -> onItemClicked(this, adapter, v) }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(bean as USA0900, position, adapter as ProductAdapter)
    }

    fun bindData(bean: USA0900, position: Int, adapter: ProductAdapter) {
        val cover = getView(R.id.subject_card_cover) as ImageView
        val avatar = getView(R.id.subject_card_avatar) as ImageView

        // Both loads reuse the per-holder options, so each image shows its placeholder until its
        // load finishes, and a rebind replaces any pending load on the same view.
        Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean.coverImage)).apply(coverOptions).into(cover)
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(avatar)

        (getView(R.id.subject_card_title) as TextView).text =
            ColorHelper.highlightText(bean.title, adapter.keyword, "#E6454A")
        (getView(R.id.subject_card_author) as TextView).text = bean.author
        (getView(R.id.subject_card_works) as TextView).text =
            AppUtils.formatCountShort(bean.worksCount)
        (getView(R.id.subject_card_reads) as TextView).text =
            AppUtils.formatCountShort(bean.readCount)
    }

    private fun onItemClicked(holder: SubjectCardHolder, adapter: ProductAdapter, v: View) {
        // bindingAdapterPosition is -1 while the row has no adapter position, and such taps are
        // ignored. Otherwise the item is looked up by position at tap time.
        val pos = holder.bindingAdapterPosition
        if (pos >= 0) {
            val bean = adapter.getItem(pos) as USA0900
            ActivityNavigator.startArticleDetail(v.context, bean.id)
        }
    }
}
