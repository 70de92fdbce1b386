/*
 * Shows one album entry as a card inside a parent list, with a nested list of the album's contents
 * that can be paged forward and back. The holder binds an ALB0100 bean from ListItemAdapter, feeds
 * the bean's list to an inner adapter, and wires prev/next taps to a paged HTTP request. A
 * successful response writes the new page, list and loading flag onto the bean, then asks the
 * parent adapter to rebind this position. That rebind redraws the nested list. The holder and its
 * inner classes all read one shared `list` field.
 */
package app.holder6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter6.ListItemAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import log.Logger
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.TextFormats
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.album.ALB0100
import com.drarorel.client.bean.album.ALB0101
import okhttp3.Headers

class AlbumListHolder(itemView: View, private val adapter: ListItemAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Built once per holder and reused on every bind; only its item list is swapped.
     */
    private val contentAdapter = AlbumPageAdapter()
    /**
     * Shared by the inner adapter and item holder, and set only through AlbumPageAdapter.setItems;
     * reading it before the first bind throws because it is lateinit.
     */
    private lateinit var list: List<ALB0101>
    /**
     * Page size sent to the server, also used to number items across pages.
     */
    private val pageSize = 20
    private var totalCount = 0

    /**
     * The loading view found here is captured by both click listeners, so they toggle the same
     * view that bindAlbum later shows or hides.
     */
    init {
        val recyclerView = getView(R.id.item_recycler) as RecyclerView
        val loadingView = getView(R.id.loading_view) as FrameLayout

        recyclerView.run {
            layoutManager = LinearLayoutManager(itemView.context)
            // Lets the outer list handle scrolling while this nested list lays out all its rows.
            isNestedScrollingEnabled = false
        }
        val prevText = getView(R.id.item_prev) as AppCompatTextView
        prevText.setOnClickListener { onPrevPage(adapter, itemView, loadingView, it) }

        val nextText = getView(R.id.item_next) as AppCompatTextView
        nextText.setOnClickListener { onNextPage(adapter, itemView, loadingView, it) }
    }

    private fun onPrevPage(adapter: ListItemAdapter, view: View, layout: FrameLayout, clickedView: View) {
        val position = bindingAdapterPosition
        if (position > -1) {
            val item = adapter.getItem(position) as ALB0100
            // Pages are 1-based, so page 1 sends no request and shows a short toast instead.
            if (item.currentPage == 1) {
                ToastUtils.showShort(view.context, "当前为第一页")
            } else {
                // The page is changed on the bean once the request succeeds, and the loading view
                // is shown at once. The callback clears bean.loading and notifies the adapter, and
                // the rebind then hides it.
                layout.visibility = View.VISIBLE
                requestPage(view, position, item.currentPage - 1)
            }
        }
    }

    private fun onNextPage(adapter: ListItemAdapter, view: View, layout: FrameLayout, clickedView: View) {
        val position = bindingAdapterPosition
        if (position > -1) {
            val bean = adapter.getItem(position) as ALB0100
            // Treats adapter.headerCount as the last page number; at or past it, a toast is shown
            // and no request is sent.
            if (bean.currentPage >= adapter.headerCount) {
                ToastUtils.showShort(view.context, "当前为最后一页")
            } else {
                layout.visibility = View.VISIBLE
                requestPage(view, position, bean.currentPage + 1)
            }
        }
    }

    private fun requestPage(view: View, position: Int, page: Int) {
        // adapter.spanCount is passed as a string in the first URL argument, with the requested
        // page and pageSize.
        val url = ApiUrls.albumContentUrl(adapter.spanCount.toString(), page, pageSize)
        Logger.log(url)
        // The bean and position are captured when the request is sent, and the callback writes to
        // that same bean and notifies that same position.
        val bean = adapter.getItem(position) as ALB0100
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(view) {
            override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                Logger.log("专辑目录:$body")
                val json = JSON.parseObject(body)
                val logic = json.getIntValue("code")
                val jsonData = json.getJSONObject("data")
                if (logic == 200 && jsonData != null) {
                    // Expects a body shaped like {code, data: {total, data: [...]}}; anything else
                    // falls to the retry branch below.
                    totalCount = jsonData.getIntValue("total")
                    val contents = jsonData.getJSONArray("data")
                    val values = JSON.parseArray(contents.toJSONString(), ALB0101::class.java)
                    val size = values.size
                    for (index in 0 until size) {
                        // Gives each row its 1-based number across all pages, e.g. page 3 with
                        // pageSize 20 makes index 0 into 41 and index 19 into 60.
                        values[index].position = (page - 1) * pageSize + index + 1
                    }
                    bean.list = values
                    // The page number is updated only on success, so a failed request leaves the
                    // bean on its old page and list.
                    bean.currentPage = page
                    bean.loading = false
                    adapter.notifyItemChanged(position)
                } else {
                    // On a bad response the data is left unchanged, but loading is still cleared
                    // and the row is rebound so the loading view is hidden.
                    bean.loading = false
                    adapter.notifyItemChanged(position)
                    ToastUtils.showShort(view.context, "请稍后重试...")
                }
            }

            override fun onError(e: Exception?) {
                Logger.log(e?.message)
                bean.loading = false
                adapter.notifyItemChanged(position)
                ToastUtils.showShort(view.context, "请稍后重试...")
            }
        })
    }

    /**
     * Counts the entries of content type 4 that come before the clicked position, e.g. types
     * [1,4,4,2,4] clicked at position 4 gives index 2, and passes it to the video player list with
     * the clicked entry's contentId.
     */
    private fun openCatalog(context: Context, bean: ALB0101, position: Int) {
        // Number of album entries listed before the clicked one
        var index = 0
        for ((inner, album) in list.withIndex()) {
            if (album.contentType == 4 && inner < position) {
                index++
            }
        }
        ActivityNavigator.startUgcVideoPlayerList(context, bean.contentId.toString(), "专辑列表", adapter.spanCount.toString(), index)
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindAlbum(item as ALB0100, position, adapter as ListItemAdapter)
    }

    fun bindAlbum(bean: ALB0100, position: Int, adapter: ListItemAdapter) {
        val recyclerView = getView(R.id.item_recycler) as RecyclerView
        val infoLayout = getView(R.id.info_section) as ConstraintLayout
        val countText = getView(R.id.item_album_count) as AppCompatTextView
        val totalText = getView(R.id.item_total) as AppCompatTextView
        val indexText = getView(R.id.item_index) as AppCompatTextView
        val loadingView = getView(R.id.loading_view) as FrameLayout

        // adapter.headerCount is shown as the total and adapter.footerCount as the content count;
        // neither comes from the bean.
        totalText.text = adapter.headerCount.toString()
        indexText.text = bean.currentPage.toString()
        countText.text = TextFormats.formatLocale("共%d个内容", adapter.footerCount)

        // setItems must run before the adapter is attached, since getItemCount reads the lateinit
        // list.
        contentAdapter.setItems(bean.list)
        // setItems sends no change notification, so reassigning the adapter is what makes the
        // nested list redraw with the new items.
        recyclerView.adapter = contentAdapter

        loadingView.visibility = if (bean.loading) View.VISIBLE else View.GONE

        // The info section is shown only when adapter.headerCount is above 1.
        infoLayout.visibility = if (adapter.headerCount > 1) View.VISIBLE else View.GONE
    }

    inner class AlbumItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: AppCompatTextView = itemView.findViewById(R.id.item_album_title)
        val countText: AppCompatTextView = itemView.findViewById(R.id.item_gallery_configure)
        val icon: AppCompatImageView = itemView.findViewById(R.id.item_gallery_mine)

        init {
            itemView.setOnClickListener { onItemClick(itemView, it) }
        }

        /**
         * Reads the outer holder's current list, so the clicked row matches whatever page was
         * bound last.
         */
        private fun onItemClick(view: View, clickedView: View) {
            val position = bindingAdapterPosition
            if (position > -1) {
                val bean = list[position]

                // Types 1, 2 and 7 open an article detail and type 4 opens the video list; any
                // other type does nothing, matching the icon choice in bindHolder.
                when (bean.contentType) {
                    1, 2, 7 -> {
                        ActivityNavigator.startArticleDetail(view.context, bean.contentId, bean.contentType)
                    }
                    4 -> {
                        val context = view.context
                        openCatalog(context, bean, position)
                    }
                    else -> return
                }
            }
        }
    }

    inner class AlbumPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.album_list_detail_item, parent, false)
            return AlbumItemHolder(itemView)
        }

        fun setItems(collection: List<ALB0101>) {
            list = collection
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindHolder(holder as AlbumItemHolder, position)
        }

        fun bindHolder(holder: AlbumItemHolder, position: Int) {
            val bean = list[position]
            holder.itemView.tag = position
            holder.titleText.text = bean.contentTitle
            // Shows the cross-page number set in requestPage, not the adapter position.
            holder.countText.text = TextFormats.formatLocale("%d", bean.position)

            when (bean.contentType) {
                1, 2, 7 -> holder.icon.setImageResource(R.drawable.icon_document_default)
                4 -> holder.icon.setImageResource(R.drawable.icon_list_default)
                else -> holder.icon.setImageDrawable(null)
            }
        }

    }

}
