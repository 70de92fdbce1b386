/*
 * Binds one article row and handles taps on it. bind casts the item to ACA0400 and fills the
 * title, summary and publisher, greying the title once the bean is read. A tap finds the bean by
 * the holder's current position. If the bean allows details, the tap either opens the article and
 * marks it read, or shows the download dialog, depending on adapter.isSelected.
 */
package app.aca.holder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.drarorel.client.bean.aca.ACA0400

import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.dialog15.DownloadDialog
import app.host.BaseRecyclerAdapter
import app.literature.ui.ItemTypeAdapter
import app.model.BorderHolder
import app.util.ColorHelper

class ArticleHolder(itemView: View, adapter: ItemTypeAdapter) :
  CachedViewHolder(itemView, adapter) {

  override fun bind(
    item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter
  ) {
    bindArticle(item as ACA0400, position, adapter as ItemTypeAdapter)
  }

  fun bindArticle(bean: ACA0400, i: Int, adapter: ItemTypeAdapter) {
    val titleView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acaarticlename) as AppCompatTextView
    val summaryView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_artrelationcontent) as AppCompatTextView
    val publishView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_aca_articlepublishname) as AppCompatTextView
    val shadowView: View =
      getView(com.drarorel.client.R.id.view_acaarticlerelation_title_shader)
    val noShadowView: View =
      getView(com.drarorel.client.R.id.view_acaarticlerelation_title_noshader)

    titleView.setText(bean.getTitle())
    if (bean.isRead) titleView.setTextColor(ColorHelper.parseColor("#888888")) else titleView.setTextColor(
      ColorHelper.parseColor("#171617")
    )

    summaryView.setText(bean.getSummary())
    publishView.setText(bean.getPublishName())
    // isShowShadow switches between two layouts. True shows the shadow, hides noShadowView and
    // makes the publisher INVISIBLE so it keeps its space. False reverses all three.
    shadowView.setVisibility(if (bean.isShowShadow) View.VISIBLE else View.GONE)
    publishView.setVisibility(if (bean.isShowShadow) View.INVISIBLE else View.VISIBLE)
    noShadowView.setVisibility(if (bean.isShowShadow) View.GONE else View.VISIBLE)
  }

  /**
   * Asks the adapter to rebind row i with the title view as payload, so a read flag set on tap
   * reaches the title colour.
   */
  private fun refreshTitle(adapter: ItemTypeAdapter, i: Int, holder: ArticleHolder) {
    adapter.notifyItemChanged(i, holder.getView(com.drarorel.client.R.id.tv_acaarticlename))
  }

  init {
    itemView.setOnClickListener { view ->
      val position: Int = bindingAdapterPosition
      // bindingAdapterPosition is -1 when the holder no longer maps to an item, so such taps are
      // ignored.
      if (position > -1) {
        val bean: ACA0400 = adapter.getItem(position) as ACA0400
        if (bean.isClickToDetails) {
          if (adapter.isSelected) {
            bean.isRead = true
            // The bean is marked read before navigating. The rebind is posted on the title view
            // 500 ms later, so the row is redrawn after the tap rather than during it.
            ActivityNavigator.startArticleXmlNode(
              view.context,
              bean.getFilename(),
              bean.getTitle(),
              bean.getDbType(),
              adapter.getDescription()
            )
            (getView(com.drarorel.client.R.id.tv_acaarticlename) as AppCompatTextView)
              .postDelayed({ refreshTitle(adapter, position, this) }, 500L)
          } else DownloadDialog.showDownload(adapter.fragmentManager, adapter.subtitle)
        }
      }
    }
  }
}
