/*
 * Shows one album entry in a list. bind casts the generic item to ALB0300 and fills in the title,
 * play count, like count and cover. A single click listener, set when the holder is built, looks
 * up the album at the holder's current position and opens its details screen.
 */
package app.holder6

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.adapter6.ListItemAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.album.ALB0300
import com.makeramen.roundedimageview.RoundedImageView

class AlbumHolder(
    itemView: View,
    adapter: ListItemAdapter
) : CachedViewHolder(itemView, adapter) {

    init {
        // Registered once per holder rather than on every bind, so the tapped album is looked up
        // from the current position at click time.
        itemView.setOnClickListener {
            openAlbum(adapter)
        }
    }

    private fun AlbumHolder.openAlbum(adapter: ListItemAdapter) {
        val position = bindingAdapterPosition
        // -1 means the holder has no adapter position, for example while it is being removed, so
        // the click is ignored.
        if (position > -1) {
            val album = adapter.getItem<BorderHolder>(position)
            album as ALB0300
            ActivityNavigator.startAlbumDetails(itemView.context, album.id)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindAlbum(item as ALB0300, position, adapter as ListItemAdapter)
    }

    fun bindAlbum(bean: ALB0300, position: Int, adapter: ListItemAdapter) {
        val titleView = getView<AppCompatTextView>(R.id.title)
        val playCountView = getView<AppCompatTextView>(R.id.play_count)
        val likeCountView = getView<AppCompatTextView>(R.id.collection_count)
        val coverView = getView<RoundedImageView>(R.id.cover)
        titleView.text = bean.title
        playCountView.text = bean.readCount.toString()
        likeCountView.text = bean.likeCount.toString()
        Glide.with(coverView).load(ApiUrls.fileViewPathUrl(bean.coverImage)).into(coverView)
    }
}
