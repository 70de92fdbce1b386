/*
 * Shows one MSH0600 media entry with a cover image, a type icon, a title, a summary and a row of
 * keyword chips, and opens its audio or video screen on tap. The whole row is clickable. A tap
 * reads the bound item by its current position and routes it by mediatype. bindData rebuilds the
 * chip row from scratch on every bind, because holders are reused for other items.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.selector.ConfigurableAdapter
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.MSH.MSH0600
import com.google.android.flexbox.FlexboxLayout

internal class KeywordViewHolder(c: View?, adapter: ConfigurableAdapter)
    : CachedViewHolder(c, adapter) {
    private val rootView: View?
    private val adapter: ConfigurableAdapter

    init {
        this.rootView = c
        this.adapter = adapter
        if (c != null) {
            c.setOnClickListener { v: View -> openKeywordDetail(v) }
        }
    }

    private fun openKeywordDetail(v: View) {
        if (bindingAdapterPosition > -1) {
            val item = adapter.getItem(bindingAdapterPosition) as MSH0600
            openByMediaType(item.mediatype, item.id)
        }
    }

    /**
     * A mediatype of 2 opens the audio screen and 3 opens the video detail screen, with id passed
     * as a string; any other value is ignored.
     */
    private fun openByMediaType(mediatype: Int, id: Int) {
        when (mediatype) {
            2 -> ActivityNavigator.startMicroAudio(rootView?.context, id.toString())
            3 -> ActivityNavigator.startMicroVideoDetail(rootView?.context, id.toString())
            else -> {}
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as MSH0600, position, adapter as ConfigurableAdapter)
    }

    fun bindData(bean: MSH0600?, position: Int, adapter: ConfigurableAdapter?) {
        val poster = getView<ImageView>(R.id.poster)
        val type = getView<ImageView>(R.id.type)
        val title = getView<TextView>(R.id.title)
        val description = getView<TextView>(R.id.description)
        val flexboxLayout = getView<FlexboxLayout>(R.id.flexboxLayout)
        Glide.with(poster).load(ApiUrls.resolveUrl(bean?.coverpic)).placeholder(R.drawable.placeholder).into(poster)
        // Any mediatype other than 2, including a null bean, shows the video icon, but a tap opens
        // a screen only for 2 or 3.
        type.setImageResource(if (bean?.mediatype == 2) R.drawable.audio else R.drawable.video)
        title.text = bean?.title
        description.text = bean?.intromemo
        // Clearing the chips first stops chips from an earlier item piling up in a reused row.
        flexboxLayout.removeAllViews()
        val keywords = bean?.keyword
        // The keywords split on single spaces, so "a b" gives two chips, while a double or
        // trailing space also yields an empty chip.
        val keyword = if (keywords != null) keywords.split(" ") else null

        if (keyword != null) {
            for (value in keyword) {
                // The chip is inflated with a null parent, so its root layout params are dropped
                // and FlexboxLayout supplies default ones when it is added.
                val view = LayoutInflater.from(flexboxLayout.context).inflate(R.layout.item_mah_keyword, null)
                view.findViewById<TextView>(R.id.keyword).text = value
                flexboxLayout.addView(view)
            }
        }
    }
}
