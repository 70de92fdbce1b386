/*
 * Shows one book row in a CategoryAdapter list: bind casts the row model to RPR0700 and fills in
 * the cover, title and publisher. A tap on the row looks up the book at the holder's current
 * adapter position and opens its detail screen. The loading controller is built once per holder,
 * and only when the adapter supplies a fragment manager.
 */
package app.holder6

import android.view.View
import android.widget.TextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import app.ui.browse.CategoryAdapter
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.RPR.RPR0700
import com.makeramen.roundedimageview.RoundedImageView

class BookHolder(view: View, adapter: CategoryAdapter) : CachedViewHolder(view, adapter) {
    private val fragmentHelper: LoadingController?
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBean(item as RPR0700, position, adapter as CategoryAdapter)
    }

    fun bindBean(bean: RPR0700?, position: Int, adapter: CategoryAdapter) {
        val ivCover = getView(R.id.iv_cover) as RoundedImageView
        val tvTitle = getView(R.id.tv_title) as TextView
        val tvTag = getView(R.id.tv_tag) as TextView
        // The default cover is shown while the image loads and again if the load fails.
        Glide.with(ivCover).load(bean?.coverImage).placeholder(R.drawable.default_book_cover)
                .error(R.drawable.default_book_cover).into(ivCover)
        tvTitle.text = bean?.title
        tvTag.text = bean?.publisher
    }

    init {
        val fragmentManager = adapter.fragmentManager
        fragmentHelper = fragmentManager?.let { LoadingController(it) }
        itemView.setOnClickListener { view: View -> onItemClick(this@BookHolder, adapter, view) }
    }

    companion object {
        private fun onItemClick(holder: BookHolder, adapter: CategoryAdapter, view: View) {
            // The position is negative when the row has been removed or is not yet bound, so the
            // tap is dropped instead of reading the wrong item.
            val position = holder.bindingAdapterPosition
            if (position < 0) {
                return
            }
            val book = adapter.getItem(position) as RPR0700
            ActivityNavigator.startBookDetail(holder.itemView.context, book!!.id)
        }
    }
}
