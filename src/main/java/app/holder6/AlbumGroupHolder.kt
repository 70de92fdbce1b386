/*
 * Renders one album group as a collapsible section: a header row with a title and an expand icon,
 * above a nested vertical list of the group's contents. The outer ListItemAdapter owns the ALB0600
 * groups and their expand flag. bindGroup reads that flag to show or hide the nested RecyclerView,
 * and a tap on the row flips the flag and asks the outer adapter to rebind that row. The holder
 * and its inner ContentAdapter share mList, which setContents refills on every bind, so the nested
 * adapter and the item click handler both read the group that was last bound. Tapping a content
 * row opens either a detail screen or the video player list, depending on its contentType.
 */
package app.holder6

import com.drarorel.client.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter6.ListItemAdapter
import app.common.CachedViewHolder
import app.activity.ActivityNavigator
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.TextFormats
import com.drarorel.client.bean.album.ALB0600
import com.drarorel.client.bean.album.ALB0601

class AlbumGroupHolder(itemView: View, private val adapter: ListItemAdapter) : CachedViewHolder(itemView, adapter) {
    private val contentAdapter = ContentAdapter()
    /**
     * Only setContents assigns this field. Because it is lateinit, reading it before the first
     * bindGroup throws.
     */
    private lateinit var mList: List<ALB0601>

    init {
        // The nested list is set up once per holder. Nested scrolling is turned off so that drags
        // on the content rows are not treated as a separate nested scroll.
        val rv = getView(R.id.album_group_content) as RecyclerView
        rv.layoutManager = LinearLayoutManager(itemView.context)
        rv.isNestedScrollingEnabled = false

        // The listener sits on the whole row view. Taps on the nested content rows are handled by
        // their own listeners in ContentItemHolder.
        itemView.setOnClickListener { v -> onHeaderClicked(this, adapter, v) }
    }

    override fun bind(bean: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindGroup(bean as ALB0600, position, adapter as ListItemAdapter)
    }

    fun bindGroup(group: ALB0600, position: Int, adapter: ListItemAdapter) {
        val rv = getView(R.id.album_group_content) as RecyclerView
        val title: TextView = getView(R.id.album_group_title) as AppCompatTextView
        val icon = getView(R.id.album_group_expand_icon) as AppCompatImageView
        val header: View = getView(R.id.album_group_header) as ConstraintLayout

        // groups default (no grouping) → force expand and hide header
        if (this.adapter.items.size == 1 && (this.adapter.items[0] as ALB0600).groupId == 0) {
            // The flag is written into the bean, not just applied to the view, so that the
            // visibility step further down shows the list. Example: with one group whose groupId
            // is 0, the header is gone and the list is shown; with two groups, both headers show
            // and each group keeps its own flag.
            group.setExpand(true)
            header.visibility = View.GONE
        } else {
            header.visibility = View.VISIBLE
        }

        // The shared list is replaced first. Assigning the adapter again, even the same instance,
        // makes the RecyclerView rebuild its rows from the new list, so no separate notify call is
        // needed.
        contentAdapter.setContents(group.contentList)
        rv.adapter = contentAdapter
        title.text = group.groupName
        // The list visibility and the arrow icon both come from the same flag, so they always
        // agree.
        rv.visibility = if (group.isExpand()) View.VISIBLE else View.GONE
        icon.setImageResource(if (group.isExpand()) R.drawable.item_group_expand_up else R.drawable.item_group_expand_down)
    }

    private fun onHeaderClicked(holder: AlbumGroupHolder, adapter: ListItemAdapter, v: View) {
        // bindingAdapterPosition is -1 while the row has no adapter position, and the tap is
        // ignored then. notifyItemChanged leads back to bindGroup for this row, which applies the
        // toggled flag.
        val pos = holder.bindingAdapterPosition
        if (pos > -1) {
            val group = adapter.getItem(pos) as ALB0600
            group.setExpand(!group.isExpand())
            adapter.notifyItemChanged(pos)
        }
    }

    /**
     * Opens the video player list for item. It passes the item id as text, a fixed list label, the
     * outer adapter's spanCount as text, and an index counted among video entries only.
     */
    private fun trackContentOpen(ctx: Context, item: ALB0601, position: Int) {
        // position of the item among the video entries only
        var videoCount = 0
        // Example: with types [1, 4, 2, 4, 4] and position 3, only index 1 holds a 4 before
        // position 3, so videoCount is 1. The loop walks the whole list, and the i < position test
        // limits the count.
        for (i in mList.indices) {
            if (mList[i].contentType == 4 && i < position) videoCount++
        }
        ActivityNavigator.startUgcVideoPlayerList(
            ctx,
            item.contentId.toString(),
            "专辑列表",
            adapter.spanCount.toString(),
            videoCount
        )
    }

    /**
     * Keeps no list of its own. It reads the enclosing holder's mList, so a holder and its adapter
     * show the same group.
     */
    inner class ContentAdapter : RecyclerView.Adapter<ContentItemHolder>() {
        fun setContents(list: List<ALB0601>) {
            mList = list
        }

        override fun getItemCount(): Int = if (mList.isEmpty()) 0 else mList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_content_list, parent, false)
            return ContentItemHolder(view)
        }

        override fun onBindViewHolder(holder: ContentItemHolder, position: Int) = bindItem(holder, position)

        fun bindItem(holder: ContentItemHolder, position: Int) {
            val item = mList[position]
            holder.itemView.tag = position

            val title = item.contentTitle
            // An empty title is replaced by a fixed placeholder literal so the row is not blank.
            holder.titleView.text = if (title.isEmpty()) "无标题" else title

            // The index is 1-based and padded to two digits below 10. Position 0 shows 01,
            // position 8 shows 09, and position 9 shows 10.
            val index = position + 1
            if (index < 10) {
                holder.indexView.text = TextFormats.formatLocale("%02d", index)
            } else {
                holder.indexView.text = TextFormats.formatLocale("%d", index)
            }

            // Each listed contentType gets its own label text, colour and background, and types 2
            // and 7 share the blue style. Any other value leaves the type label as it was.
            when (item.contentType) {
                1 -> {
                    holder.typeView.text = "文章"
                    holder.typeView.setTextColor(ColorHelper.parseColor("#27C884"))
                    holder.typeView.setBackgroundResource(R.drawable.label_file_green)
                }
                2 -> {
                    holder.typeView.text = "文档"
                    holder.typeView.setTextColor(ColorHelper.parseColor("#1D9DFF"))
                    holder.typeView.setBackgroundResource(R.drawable.label_file_blue)
                }
                4 -> {
                    holder.typeView.text = "视频"
                    holder.typeView.setTextColor(ColorHelper.parseColor("#FF6E32"))
                    holder.typeView.setBackgroundResource(R.drawable.label_file_orange)
                }
                7 -> {
                    holder.typeView.text = "论文"
                    holder.typeView.setTextColor(ColorHelper.parseColor("#1D9DFF"))
                    holder.typeView.setBackgroundResource(R.drawable.label_file_blue)
                }
                8 -> {
                    holder.typeView.text = "音频"
                    holder.typeView.setTextColor(ColorHelper.parseColor("#B96EF8"))
                    holder.typeView.setBackgroundResource(R.drawable.label_file_purple)
                }
            }
        }
    }

    /**
     * Looks up its three views once, when it is created. The click handler resolves the item by
     * adapter position at tap time rather than capturing it.
     */
    inner class ContentItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView
        val typeView: AppCompatTextView
        val indexView: AppCompatTextView

        init {
            titleView = itemView.findViewById(R.id.grouped_item_title)
            typeView = itemView.findViewById(R.id.grouped_item_type)
            indexView = itemView.findViewById(R.id.grouped_item_index)
            itemView.setOnClickListener { v -> onItemClicked(this, this@AlbumGroupHolder, itemView, v) }
        }

        private fun onItemClicked(holder: ContentItemHolder, parent: AlbumGroupHolder, itemView: View, v: View) {
            val pos = holder.bindingAdapterPosition
            if (pos > -1) {
                val adp = parent.mList
                val item = adp[holder.bindingAdapterPosition]
                // Types 1, 2 and 7 open the article detail and pass the type along. Type 4 goes
                // through trackContentOpen to the video player. Type 8 and any other value do
                // nothing on tap.
                when (item.contentType) {
                    1, 2, 7 -> ActivityNavigator.startArticleDetail(itemView.context, item.contentId, item.contentType)
                    4 -> {
                        parent.trackContentOpen(itemView.context, item, pos)
                    }
                }
            }
        }
    }
}
