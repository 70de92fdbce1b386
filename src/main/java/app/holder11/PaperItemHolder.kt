/*
 * Binds one VFP0200 record into a list row with a type icon, a title and a shortened date, and
 * opens a detail screen when the row is tapped. The adapter calls bind, which casts the item and
 * hands it to bindPaper. The click listener set in init reads the holder's current adapter
 * position and fetches the item from the adapter again, rather than keeping the bound object. Icon
 * choice and screen choice test dbsource for the same keywords in the same order, so the first
 * keyword that matches decides both.
 */
package app.holder11

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.membership.MiscListAdapter
import app.model.BorderHolder
import app.util.DateUtils2
import app.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.vfp.VFP0200

/**
 * 文献列表项ViewHolder
 * */
internal class PaperItemHolder(view: View?, adapter: MiscListAdapter?)
    : CachedViewHolder(view, adapter) {

    /**
     * Each placeholder is the same drawable that its branch in loadTypeIcon loads, so the row
     * shows that icon while Glide finishes the load; the article branches reuse the journal
     * placeholder.
     */
    private val defaultIcon = RequestOptions().placeholder(R.drawable.vector_ic_journal)
    private val phdIcon = RequestOptions().placeholder(R.drawable.vector_rank_phd)
    private val mastersIcon = RequestOptions().placeholder(R.drawable.vector_rank_masters)
    private val newspaperIcon = RequestOptions().placeholder(R.drawable.vector_ic_newspaper)
    private val conferenceIcon = RequestOptions().placeholder(R.drawable.vector_ic_conference)

    override fun bind(m: BorderHolder?, i: Int, t: BaseRecyclerAdapter?) {
        // These are casts, not checks: an item of another type, or an adapter other than
        // MiscListAdapter, throws ClassCastException here.
        bindPaper(m as VFP0200, i, t as MiscListAdapter)
    }

    fun bindPaper(cdl0100: VFP0200, i: Int, adapter: MiscListAdapter) {
        val typeIcon = getView<ImageView>(R.id.rf40_type_iv)
        val titleView = getView<TextView>(R.id.rf40_title_tv)
        val dateView = getView<TextView>(R.id.rf40_date_tv)

        // Only the icon view is asserted non-null with !!; the text views are used directly.
        loadTypeIcon(typeIcon!!, cdl0100.dbsource)
        dateView.text = formatDate(cdl0100.grantd)
        titleView.text = cdl0100.title
    }

    private fun loadTypeIcon(view: ImageView, type: String?) {
        // An empty dbsource gets the generic article icon.
        if (StringUtils.isEmpty(type)) {
            Glide.with(view).load(R.drawable.vector_ic_article).apply(defaultIcon).into(view)
            return
        }
        if (type == null) return
        // Branches are tried from top to bottom, so a value holding the keywords of two branches
        // gets the earlier branch's icon, and an unmatched value falls back to the article icon.
        when {
            type.contains("期刊") || type.contains("辑刊") ->
                Glide.with(view).load(R.drawable.vector_ic_journal).apply(defaultIcon).into(view)

            type.contains("会议") ->
                Glide.with(view).load(R.drawable.vector_ic_conference).apply(conferenceIcon).into(view)

            type.contains("博士") ->
                Glide.with(view).load(R.drawable.vector_rank_phd).apply(phdIcon).into(view)

            type.contains("硕士") ->
                Glide.with(view).load(R.drawable.vector_rank_masters).apply(mastersIcon).into(view)

            type.contains("报纸") ->
                Glide.with(view).load(R.drawable.vector_ic_newspaper).apply(newspaperIcon).into(view)

            else -> Glide.with(view).load(R.drawable.vector_ic_article).apply(defaultIcon).into(view)
        }
    }

    /**
     * Converts from the first pattern to the second, for example 2020-05-01T08:30:00.000 to
     * 2020-05-01; if reformatDate throws, the raw string is shown unchanged.
     */
    private fun formatDate(s: String?) = try {
        DateUtils2.reformatDate(s, "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd")
    } catch (e: Exception) {
        s
    }

    private fun handleClick(holder: PaperItemHolder, adapter: MiscListAdapter?, view: View) {
        val i = holder.adapterPosition
        // adapterPosition is -1 while the holder has no position, so a click at that moment is
        // ignored.
        if (i > -1) {
            val vfp = adapter?.getItem(i) as VFP0200
            openDocument(view.context, vfp)
        }
    }

    private fun openDocument(context: Context?, vfp: VFP0200) {
        val type = vfp.dbsource
        // Nothing opens without a context or with an empty dbsource, unlike the icon, which still
        // falls back to a default.
        if (context != null && !StringUtils.isEmpty(type)) {
            // Same keyword order as loadTypeIcon; the 博士 and 硕士 branches both open startAcaNode,
            // and unmatched types open the journal screen.
            when {
                type!!.contains("期刊") || type.contains("辑刊") ->
                    ActivityNavigator.startJouNode(context, vfp.toNDI0100())

                type.contains("会议") ->
                    ActivityNavigator.startConNode(context, vfp.toNDI0100())

                type.contains("博士") ->
                    ActivityNavigator.startAcaNode(context, vfp.toNDI0100())

                type.contains("硕士") ->
                    ActivityNavigator.startAcaNode(context, vfp.toNDI0100())

                type.contains("报纸") ->
                    ActivityNavigator.startNewNode(context, vfp.toNDI0100())

                else ->
                    ActivityNavigator.startJouNode(context, vfp.toNDI0100())
            }
        }
    }

    /**
     * The listener is attached once per holder and survives rebinding, which is why handleClick
     * resolves the item by position at click time.
     */
    init {
        if (view != null) {
            view.setOnClickListener {
                handleClick(this, adapter, it)
            }
        }
    }
}
