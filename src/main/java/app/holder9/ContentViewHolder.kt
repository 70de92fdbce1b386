/*
 * Binds one WCI0400 list item to its row and handles taps on that row. bindContent loads the cover
 * and avatar images and fills in the title, author and like count. The click listeners are set
 * once at construction and read the holder's current position when they fire. adapter.position
 * picks the behaviour: 0 gives the player one list title and allows removal by long press, while 1
 * gives the other title and lets long presses pass through.
 */
package app.holder9

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.list2.WciListAdapter
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.WCI.WCI0000
import com.drarorel.client.bean.WCI.WCI0400

class ContentViewHolder(view: View, adapter: WciListAdapter): CachedViewHolder(view, adapter) {
	fun bindContent(wci: WCI0400?, position: Int, adapter: WciListAdapter?) {
		val image = getView(R.id.coverImage2) as ImageView
		val avatar = getView(R.id.avatar2) as ImageView
		Glide.with(image).load(ApiUrls.fileViewPathUrl(wci?.coverImage)).into(image)
		Glide.with(avatar).load(ApiUrls.fileViewPathUrl(wci?.avatarThumb)).into(avatar)
		(getView(R.id.titleText2) as TextView).text = wci?.title
		(getView(R.id.authorText2) as TextView).text = wci?.author
		(getView(R.id.likeText2) as TextView).text = wci?.likeCount.toString()
	}

	override fun bind(v: BorderHolder?, pos: Int, adapter: BaseRecyclerAdapter?) {
		// v must be a WCI0400 or null; any other BorderHolder fails the cast.
		bindContent(v as WCI0400?, pos, adapter as WciListAdapter?)
	}

	init {
		// Uses the constructor's adapter rather than the one passed to bind.
		itemView.setOnClickListener { onItemClick(it, this@ContentViewHolder, adapter) }
		itemView.setOnLongClickListener { onItemLongClick(it, this@ContentViewHolder, adapter) }
	}

	companion object {
		private fun onItemClick(v: View, holder: ContentViewHolder, adapter: WciListAdapter) {
			val pos = holder.bindingAdapterPosition
			// -1 means the holder has no bound position, for example during removal, so the tap is
			// ignored.
			if (pos > -1) {
				val wci = adapter.getItem(holder.bindingAdapterPosition) as WCI0400
				val title = if (adapter.position == 0) "收藏列表" else "已购列表"
				ActivityNavigator.startUgcVideoPlayerList(v.context, wci.contentId.toString(), title,"", pos)
			}
		}

		private fun onItemLongClick(v: View, holder: ContentViewHolder, adapter: WciListAdapter): Boolean {
			if (adapter.position == 1)
				// Not consumed, so the long press falls through to any default handling.
				return false
			else {
				val pos = holder.bindingAdapterPosition
				if (pos > -1)
					adapter.showRemoveDialog(holder.itemView, adapter.getItem(pos) as WCI0000)
				// Consumed even when the position is -1 and no dialog is shown.
				return true
			}
		}
	}
}
