/*
 * Binds a courseware search result with Glide: author, read count, a title with the search keyword
 * highlighted, a cover, an author avatar and a blurred copy of the cover as background. A click
 * listener set in init looks up the clicked item by bindingAdapterPosition and opens the video
 * player list. It passes the adapter's current keyword, sort field and category codes, so the
 * opened list receives the same filter that produced these results.
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation
import app.host.BaseRecyclerAdapter
import app.location.AppUtils.Companion as AppUtils
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.browse.SearchFilterAdapter
import app.util.ColorHelper
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.bean.catalog.UCA0301
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class CoursewareViewHolder(itemView: View, adapter: SearchFilterAdapter) : CachedViewHolder(itemView, adapter) {

    private val coverOptions = RequestOptions().placeholder(2131100309)
    private val avatarOptions = RequestOptions().placeholder(2131235216)

    /**
     * The casts throw ClassCastException if the item is not UCA0301 or the adapter is not
     * SearchFilterAdapter.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindCourseware(item as UCA0301, position, adapter as SearchFilterAdapter)
    }

    fun bindCourseware(bean: UCA0301, position: Int, adapter: SearchFilterAdapter) {
        val author = itemView.findViewById<AppCompatTextView>(2131373566)
        val title = itemView.findViewById<AppCompatTextView>(2131373568)
        val coverImage = itemView.findViewById<RoundedImageView>(2131373564)
        val authorAvatar = itemView.findViewById<CircleImageView>(2131373563)
        val coverBgImage = itemView.findViewById<RoundedImageView>(2131373565)
        val readCount = itemView.findViewById<AppCompatTextView>(2131373567)
        author.text = bean.author
        readCount.text = AppUtils.formatCount(bean.readCount.toLong())
        // Passes the title, the adapter's current keyword and the KEYWORD color to
        // ColorHelper.highlightText. The keyword is read on every bind, so rows rebound after a
        // new search use the new term.
        title.text = ColorHelper.highlightText(bean.title, adapter.getKeyword(), KEYWORD)
        Glide.with(coverImage).load(ApiUrls.fileViewPathUrl(bean.coverImage)).apply(coverOptions).into(coverImage)
        Glide.with(authorAvatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(authorAvatar)
        // Uses the same coverImage URL as the foreground cover, blurred with
        // BlurTransformation(25, 3) (radius 25, sampling 3). The placeholder also serves as the
        // error image, so a failed load still leaves the background filled.
        Glide.with(coverBgImage).load(ApiUrls.fileViewPathUrl(bean.coverImage)).apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)).placeholder(2131100309).error(2131100309)).into(coverBgImage)
    }

    companion object {
        /**
         * Color string passed to the title highlight.
         */
        private val KEYWORD = "#E6454A"
        private fun onItemClick(viewHolder: CoursewareViewHolder, adapter: SearchFilterAdapter, view: View) {
            val position = viewHolder.bindingAdapterPosition
            // Clicks are ignored while the holder has no adapter position (-1).
            if (position >= 0) {
                val bean = adapter.getItem(position) as UCA0301
                val param = JSONObject()
                param["title"] = adapter.getKeyword()
                param["sortField"] = adapter.getSortField()
                param["categoryCodes"] = adapter.getCategoryCodes()
                // The item id is sent as a string, and the clicked position is passed along with
                // the filter JSON.
                ActivityNavigator.startUgcVideoPlayerList(view.context, bean.id.toString(), "课件列表", param.toJSONString(), position)
            }
        }
    }

    init {
        itemView.setOnClickListener { view -> onItemClick(this@CoursewareViewHolder, adapter, view) }
    }
}
