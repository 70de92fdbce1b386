package app.aca.holder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.drarorel.client.bean.aca.ACA1400
import com.google.android.flexbox.FlexboxLayout

import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.dialog15.DownloadDialog
import app.host.BaseRecyclerAdapter
import app.literature.ui.ItemTypeAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.TextFormats

class ScholarHolder(itemView: View, adapter: ItemTypeAdapter) :
  CachedViewHolder(itemView, adapter) {

  override fun bind(
    item: BorderHolder?, position: Int,
    adapter: BaseRecyclerAdapter
  ) {
    // The item must be a non-null ACA1400 and the adapter an ItemTypeAdapter; bindScholar relies
    // on both casts succeeding.
    bindScholar(item as ACA1400, position, adapter as ItemTypeAdapter)
  }

  /**
   * Fills every view for one scholar row. The tag row, the text fields and the visibility of the
   * high-quote icon, shadow, publish name and divider are all rebuilt on each call, so a recycled
   * holder keeps nothing from its previous item.
   */
  fun bindScholar(bean: ACA1400, i: Int, adapter: ItemTypeAdapter) {
    val tags: FlexboxLayout =
      getView(com.drarorel.client.R.id.fl_acascholar_articletaglay) as FlexboxLayout

    // Only the first two research fields become tags. For example, "a;;b;c" splits into ["a", "",
    // "b", "c"] and is trimmed to ["a", ""], and addTags then skips the empty entry, so a single
    // tag "a" is shown.
    val fields: List<String> = bean.getResearchfield().split(";")
    val list: List<String> = if (fields.size > 2) fields.subList(0, 2) else fields
    // The layout is cleared first, so each bind shows only the current scholar's tags.
    tags.removeAllViews()
    // The layout was just emptied, so the empty-layout check passes here whenever the list has
    // entries.
    addTagsIfEmpty(tags, itemView.context, list)

    val titleView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_articletitle) as AppCompatTextView
    val articleAbstractView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_articlecontent) as AppCompatTextView
    val articlePublishView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_articlepublishname) as AppCompatTextView

    val nameView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_schlarname) as AppCompatTextView
    val organizeView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_organizename) as AppCompatTextView
    val gView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_gindex) as AppCompatTextView
    val hIndexView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_hindex) as AppCompatTextView
    val quoteView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_refcount) as AppCompatTextView
    val downloadView: AppCompatTextView =
      getView(com.drarorel.client.R.id.tv_acascholar_downcount) as AppCompatTextView
    val highQuoteView: AppCompatImageView =
      getView(com.drarorel.client.R.id.img_acascholarrefcountgo) as AppCompatImageView
    val shadowView: View =
      getView(com.drarorel.client.R.id.aca_scholar_articlepubshlishname_shader)
    val lineView: View =
      getView(com.drarorel.client.R.id.iv_acascholar_desclineimage)

    nameView.setText(bean.getName())
    // This writes back into the bean, so later binds reuse the already converted title. For
    // example, "X;Y" becomes "X Y" and stays that way on the next bind.
    bean.setScholarTitle(bean.getScholarTitle().replace(";", " "))
    organizeView.setText(
      TextFormats.formatLocale("%s  %s", bean.getOrganization(), bean.getScholarTitle())
    )
    hIndexView.setText(bean.getHindex())
    gView.setText(bean.getGindex())
    quoteView.setText(bean.getQuoteCount())
    downloadView.setText(bean.getDownCount())
    titleView.setText(bean.getArticle().cnTitle)
    // isRead is set to true by the click handler in selected mode, so opened articles are drawn in
    // the grey colour.
    if (bean.isRead)
      titleView.setTextColor(ColorHelper.parseColor("#888888"))
    else
      titleView.setTextColor(ColorHelper.parseColor("#171617"))
    articleAbstractView.setText(bean.getArticle().cnAbstract)
    articlePublishView.setText(bean.getArticle().publishName)
    // The comparison is strict: a quote count of 100 hides the icon and 101 shows it.
    highQuoteView.setVisibility(
      if (bean.getQuoteCount().toInt() > 100) View.VISIBLE else View.GONE
    )

    // All three visibilities depend on adapter.isSelected. INVISIBLE keeps the publish name's
    // space in the layout when it is hidden, while the shadow and divider use GONE.
    shadowView.setVisibility(if (adapter.isSelected) View.GONE else View.VISIBLE)
    articlePublishView.setVisibility(if (adapter.isSelected) View.VISIBLE else View.INVISIBLE)
    lineView.setVisibility(if (adapter.isSelected) View.VISIBLE else View.GONE)
  }

  /**
   * Tags are added only to a layout with no children and only for a non-null, non-empty list.
   */
  private fun addTagsIfEmpty(layout: FlexboxLayout, context: Context?, list: List<String>?) {
    if (layout.childCount == 0 && null != list && list.isNotEmpty()) {
      addTags(layout, context, list)
    }
  }

  /**
   * Passes the title view as the change payload for the given position, so the adapter rebinds
   * that row and the title picks up its read colour.
   */
  private fun refreshTitle(adapter: ItemTypeAdapter, i: Int, holder: ScholarHolder) {
    adapter.notifyItemChanged(
      i,
      holder.getView(com.drarorel.client.R.id.tv_acascholar_articletitle),
    )
  }

  /**
   * Each tag gets a 5 dp right and bottom margin and 8 dp horizontal padding. Text longer than 15
   * ems is cut off with an ellipsis at the end.
   */
  private fun createTagView(context: Context, s: String): TextView {
    val params = FlexboxLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(
      DensityUtils.dpToPx(context, 0f), DensityUtils.dpToPx(context, 0f),
      DensityUtils.dpToPx(context, 5f), DensityUtils.dpToPx(context, 5f)
    )
    val tagView = TextView(context)
    tagView.maxEms = 15
    tagView.ellipsize = TextUtils.TruncateAt.END
    tagView.setPadding(
      DensityUtils.dpToPx(context, 8f), DensityUtils.dpToPx(context, 0f),
      DensityUtils.dpToPx(context, 8f), DensityUtils.dpToPx(context, 1f)
    )
    tagView.setBackgroundResource(com.drarorel.client.R.drawable.shape_aca_blank_tagbackground)
    tagView.setTextColor(Color.parseColor("#4772FA"))
    tagView.gravity = Gravity.CENTER
    tagView.layoutParams = params
    tagView.text = s
    tagView.textSize = 10f
    return tagView
  }

  private fun addTags(
    tags: FlexboxLayout?,
    context: Context?, list: List<String>?
  ) {
    // If any argument is null, the method returns without adding anything.
    if (null == tags || null == context || null == list) return
    if (list.isNotEmpty()) for (i in list.indices) {
      if (list[i].isNotEmpty()) tags.addView(createTagView(context, list[i]))
    }
  }

  /**
   * The listener is registered once per holder. It reads bindingAdapterPosition at click time
   * because the holder may be rebound to other items between binds.
   */
  init {
    val itemLayout: LinearLayoutCompat =
      getView(com.drarorel.client.R.id.ll_acascholarlay) as LinearLayoutCompat
    itemLayout.setOnClickListener { view ->
      val position: Int = bindingAdapterPosition
      // A position of -1 means the holder is not currently bound to an adapter item, so the click
      // is ignored.
      if (position > -1) {
        val bean: ACA1400 = adapter.getItem(position) as ACA1400
        // In selected mode the row is marked read, the article screen is opened, and after 500 ms
        // the row is refreshed so the title turns grey. Otherwise the download dialog is shown
        // instead.
        if (adapter.isSelected) {
          bean.isRead = true
          ActivityNavigator.startArticleXmlNode(
            itemView.context,
            bean.getArticle().fileName,
            bean.getArticle().cnTitle,
            "XZYW",
            adapter.getDescription()
          )
          (getView(com.drarorel.client.R.id.tv_acascholar_articletitle) as AppCompatTextView)
            .postDelayed({ refreshTitle(adapter, position, this) }, 500L)
        } else DownloadDialog.showDownload(adapter.fragmentManager, adapter.subtitle)
      }
    }
  }
}
