/*
 * Shows one MSH0300 search hit with a cover, title and summary, and bolds and colors the first
 * occurrence of the adapter's current label in the title. A tap resolves the bound item by its
 * current position and opens the audio or video screen by mediatype, as the keyword row does. The
 * highlight uses getLabel at bind time, so a new search term shows only after the list is bound
 * again.
 */
package app.home.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.span.HighlightUtil
import app.span.SpanBuilder
import app.ui.selector.ConfigurableAdapter
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.MSH.MSH0300

internal class SearchResultViewHolder(c: View?, adapter: ConfigurableAdapter)
    : CachedViewHolder(c, adapter) {
    private val rootView: View?
    private val adapter: ConfigurableAdapter

    init {
        this.rootView = c
        this.adapter = adapter
        if (c != null) {
            c.setOnClickListener { v: View? ->
                if (bindingAdapterPosition > -1) {
                    val item = adapter.getItem(bindingAdapterPosition) as MSH0300
                    openByMediaType(item.mediatype, item.id)
                }
            }
        }
    }

    private fun openByMediaType(mediatype: Int, id: Int) {
        // A mediatype of 2 opens the audio screen and 3 opens the video detail screen; other types
        // do nothing.
        when (mediatype) {
            2 -> ActivityNavigator.startMicroAudio(rootView?.context, id.toString())
            3 -> ActivityNavigator.startMicroVideoDetail(rootView?.context, id.toString())
            else -> {}
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as MSH0300, position, adapter as ConfigurableAdapter)
    }

    fun bindData(bean: MSH0300?, position: Int, adapter: ConfigurableAdapter?) {
        val poster = getView<ImageView>(R.id.poster)
        val title = getView<TextView>(R.id.title)
        val description = getView<TextView>(R.id.description)
        // The placeholder shows while the cover loads, replacing the image left by the item this
        // holder showed before.
        Glide.with(poster).load(ApiUrls.resolveUrl(bean?.coverpic)).placeholder(R.drawable.placeholder).into(poster)
        // The plain title is set first, so a title without the label, or an empty label, still
        // shows unstyled.
        title.text = bean?.title
        val target = adapter!!.getLabel()
        if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(bean?.title)) {
            val s = bean?.title!!
            // indexOf is case-sensitive and finds only the first match: the label "AI" in "AI and
            // AI" spans 0 to 2 and leaves the second one plain.
            val index = s.indexOf(target!!)
            if (index >= 0) {
                HighlightUtil.applySpan(title, SpanBuilder.Builder().range(index, index + target.length)
                    .foregroundColor(Color.parseColor("#3662EC")).bold(true).build())
            }
        }
        description.text = bean?.intromemo
    }
}
