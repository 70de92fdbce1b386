/*
 * Shows one search hit with a cover, the creator's avatar, a blurred copy of the cover as
 * background, a title with the search keyword highlighted, the author and the read count. The
 * ResultAdapter supplies the keyword used for highlighting. A tap opens the video player list,
 * with that keyword and the adapter's rowCount packed as JSON, together with the tapped position.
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
import jp.wasabeef.glide.transformations.BlurTransformation
import app.util.ColorHelper
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.bean.usa.USA0700

class SearchResultHolder(itemView: View, adapter: ProductAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Both option sets are built once per holder and reused on every bind. Each placeholder shows
     * while its image loads.
     */
    private val coverOptions = RequestOptions().placeholder(R.color.image_video_cover)
    private val avatarOptions = RequestOptions().placeholder(R.drawable.image_default_avatar)

    init {
        itemView.setOnClickListener { v -> onItemClicked(this, adapter, v) }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(bean as USA0700, position, adapter as ProductAdapter)
    }

    fun bindData(bean: USA0700, position: Int, adapter: ProductAdapter) {
        val cover = getView(R.id.search_result_cover) as ImageView
        val avatar = getView(R.id.search_result_avatar) as ImageView
        val blurBg = getView(R.id.search_result_blur_bg) as ImageView

        Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean.coverImage)).apply(coverOptions).into(cover)
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).apply(avatarOptions).into(avatar)
        // The same cover URL is loaded a second time with BlurTransformation (radius 25, sampling
        // 3). The placeholder and the error image both use the cover colour, so the background
        // shows that colour while loading or if the load fails.
        Glide.with(blurBg)
            .load(ApiUrls.fileViewPathUrl(bean.coverImage))
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3))
                .placeholder(R.color.image_video_cover)
                .error(R.color.image_video_cover))
            .into(blurBg)

        (getView(R.id.search_result_title) as TextView).text =
            ColorHelper.highlightText(bean.title, adapter.keyword, "#E6454A")
        (getView(R.id.search_result_author) as TextView).text = bean.author
        (getView(R.id.search_result_count) as TextView).text =
            AppUtils.formatCountShort(bean.readCount)
    }

    private fun onItemClicked(holder: SearchResultHolder, adapter: ProductAdapter, v: View) {
        val pos = holder.bindingAdapterPosition
        if (pos >= 0) {
            val bean = adapter.getItem(pos) as USA0700
            // args carries keyword and sort as a JSON object and is passed on as a string. The
            // sort entry takes the adapter's rowCount.
            val args = JSONObject()
            args["keyword"] = adapter.keyword
            args["sort"] = adapter.rowCount
            // The last argument is the tapped row's adapter position.
            ActivityNavigator.startUgcVideoPlayerList(v.context, bean.id.toString(), "搜索列表", args.toJSONString(), pos)
        }
    }
}
