/*
 * Binds an RPI0100 item to a RecyclerView row and handles taps on it. bindArticle uses the
 * adapter's query code to pick which fields fill the title, person, source and date views. It also
 * picks the ViewAnimator child from whether the item's fileName is in the shared collection
 * returned by HomeFragment.getFragments(). Taps go through companion functions that look up the
 * current item by binding position. When the adapter is enabled they open the detail screen or the
 * collect dialog; otherwise they show the export dialog. FavoriteToggleCallback changes the shared
 * collection after confirmation and asks the adapter to redraw the row.
 */
package app.ui.stats

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.broadcast.AppBroadcasts
import app.chart.option.ReportDataBuilder.Companion as ReportDataBuilder
import app.collect.convert.CollectionModelFactory
import app.common.CachedViewHolder
import app.dialog15.ExportDialog
import app.home3.HomeFragment
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.tabs.ArticleAdapter
import app.util.ColorHelper
import app.util.DateUtils2
import app.util.ViewAnimatorUtils
import collect.callback.ConfirmCallback
import collect.dialog.CollectDialogs
import com.drarorel.client.R
import com.drarorel.client.bean.NDI.NDI0100
import com.drarorel.client.bean.rpi.RPI0100

class PaperViewHolder(itemView: View, adapter: ArticleAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Listeners are attached once per holder and look up the item when tapped, so a recycled
     * holder acts on the item it currently shows.
     */
    init {
        itemView.setOnClickListener { openDetail(this, adapter, itemView, it) }
        (getView(R.id.variator) as ViewAnimator).setOnClickListener { view ->
            onFavoriteClick(this, adapter, view)
        }
    }

    override fun bind(model: BorderHolder, i: Int, adapter: BaseRecyclerAdapter) {
        bindArticle(model as RPI0100, i, adapter as ArticleAdapter)
    }

    fun bindArticle(model: RPI0100, i: Int, adapter: ArticleAdapter) {
        val titleView = getView(R.id.titleView) as AppCompatTextView
        val personView = getView(R.id.personInfo) as AppCompatTextView
        val nameView = getView(R.id.sourceView) as AppCompatTextView
        val dateView = getView(R.id.dateView) as AppCompatTextView

        val variator = getView(R.id.variator) as ViewAnimator
        // Child 1 is shown when the fileName is already in the shared collection, and child 0
        // otherwise.
        val flag = if (HomeFragment.getFragments().contains(model.fileName)) 1 else 0
        ViewAnimatorUtils.showChild(variator, flag)
        // For codes not listed here, dateView is left untouched and keeps whatever text an earlier
        // bind put on this recycled view.
        when (adapter.query) {
            "WWTJ",
            "MZRC",
            "LYZS",
            "XKTT",
            "ZJYW",
            "ZYZX" -> {
                // The output keeps only the year and month, with 年 and 月 as suffixes.
                dateView.text = DateUtils2.reformatDate(model.publishDate, "yyyy-MM-dd", "yyyy年MM月")
            }
            "ZLSD" -> {
                // Input and output patterns match, so the date keeps the same layout.
                dateView.text = DateUtils2.reformatDate(model.publicDate, "yyyy-MM-dd", "yyyy-MM-dd")
            }
        }
        // ZLSD rows take the patent fields, and every other code uses the article fields.
        if (adapter.query == "ZLSD") {
            titleView.text = Html.fromHtml(ReportDataBuilder.formatSubSupTitle(model.patentName))
            personView.text = model.inventor
            nameView.text = model.patentAgency
        } else {
            titleView.text = Html.fromHtml(ReportDataBuilder.formatSubSupTitle(model.title))
            if (adapter.query == "ZJYW") {
                personView.text = highlightAuthor(model.author)
            } else {
                personView.text = model.author
            }
            nameView.text = model.source
            // The colour is set on every non-ZLSD bind, so a recycled view does not keep the other
            // colour.
            val color = if (adapter.query == "XKTT") "#FF9500" else "#999999"
            nameView.setTextColor(ColorHelper.parseColor(color))
        }
    }

    /**
     * Semicolons become spaces, and the text up to the first space is wrapped in an orange font
     * tag. For example, "A;B" becomes "A B", blank is 1, pre is "A" and suf is " B", giving <font
     * color="#FF9500">A</font> B. When there is no space, including for an empty string, the whole
     * text is wrapped.
     */
    private fun highlightAuthor(full: String): Spanned {
        val text = full.replace(";", " ")
        val blank = text.indexOf(' ')
        val name = if (blank != -1) {
            val pre = text.substring(0, blank)
            val suf = text.substring(blank)
            String.format("<font color=\"%s\">%s</font>%s", "#FF9500", pre, suf)
        } else {
            String.format("<font color=\"%s\">%s</font>", "#FF9500", text)
        }
        return HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * typeId comes from a substring match on dbType: 9 if it contains 期刊, else 11 if it contains
     * 中国专利, else 8. Without a login the user is sent to the login screen and no dialog opens. The
     * shared collection is only changed later, in the callback.
     */
    fun toggleFavorite(mRPI0100: RPI0100, view: ViewAnimator, adapter: ArticleAdapter, i: Int) {
        val typeId = if (mRPI0100.dbType.contains("期刊")) {
            9
        } else if (mRPI0100.dbType.contains("中国专利")) {
            11
        } else {
            8
        }
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(view.context)
            return
        }
        // Uses the same title rule as bindArticle, so the collected item shows the row's name.
        val item = if (adapter.query == "ZLSD") {
            NDI0100(mRPI0100.fileName, mRPI0100.patentName)
        } else {
            NDI0100(mRPI0100.fileName, mRPI0100.title)
        }

        // The flag is true when the fileName is not yet in the shared collection.
        val flag = !HomeFragment.getFragments().contains(mRPI0100.fileName)
        val model = CollectionModelFactory.buildNdiCollection(item, typeId, "", mRPI0100.reportId.toString(), 2, 0, flag)
        val callback = FavoriteToggleCallback(mRPI0100, adapter, i, view)
        CollectDialogs.showCollectAction(adapter.fragmentManager, model, callback)
    }

    /**
     * Keeps the row's item, position and toggle view, so the result of the collect dialog is
     * applied to that row.
     */
    class FavoriteToggleCallback(
        private val rpi: RPI0100,
        private val adapter: ArticleAdapter,
        private val position: Int,
        private val toggle: ViewAnimator
    ) : ConfirmCallback {
        /**
         * Adds or removes the fileName in the shared collection and broadcasts the change.
         * notifyItemChanged runs even when the collection is null, with the toggle passed as
         * payload.
         */
        override fun onConfirm() {
            if (HomeFragment.getFragments() != null) {
                if (HomeFragment.getFragments().contains(rpi.fileName)) {
                    HomeFragment.getFragments().remove(rpi.fileName)
                } else {
                    HomeFragment.getFragments().add(rpi.fileName)
                }
                AppBroadcasts.notifyCollectStateChanged()
            }
            adapter.notifyItemChanged(position, toggle)
        }

        /**
         * Cancelling leaves both the collection and the row unchanged.
         */
        override fun onCancel() {
        }
    }

    companion object {
        private fun openDetail(holder: PaperViewHolder, adapter: ArticleAdapter, view: View, clicked: View) {
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder has no
            // adapter position, and the tap is then ignored.
            if (position > -1) {
                val entry = adapter.getItem(position) as RPI0100
                if (adapter.isEnabled) {
                    // The code goes to the detail screen only. The adapter's own item keeps its
                    // name, so toggleFavorite's typeId check still sees it. Values not listed here
                    // pass through unchanged.
                    val dbType = when (entry.dbType) {
                        "报纸" ->
                            "CCND"
                        "期刊" ->
                            "CJFD"
                        "中国专利" ->
                            "GNZL"
                        else ->
                            entry.dbType
                    }
                    val title = if (adapter.query == "ZLSD") entry.patentName else entry.title
                    ActivityNavigator.startArticleXmlNode(
                        view.context,
                        entry.fileName,
                        title,
                        dbType,
                        entry.reportId.toString(),
                        2
                    )
                } else {
                    // When the adapter is disabled, a row tap shows the export dialog for the
                    // item's subjectCode instead of the detail screen.
                    ExportDialog.showExport(adapter.fragmentManager, entry.subjectCode)
                }
            }
        }

        /**
         * Follows the same position check and enabled switch as openDetail, but an enabled adapter
         * leads to toggleFavorite with this holder's ViewAnimator.
         */
        private fun onFavoriteClick(holder: PaperViewHolder, adapter: ArticleAdapter, clicked: View) {
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val rpi = adapter.getItem(position) as RPI0100
                if (adapter.isEnabled) {
                    val toggle = holder.getView(R.id.variator) as ViewAnimator
                    holder.toggleFavorite(rpi, toggle, adapter, position)
                } else {
                    ExportDialog.showExport(adapter.fragmentManager, rpi.subjectCode)
                }
            }
        }
    }
}
