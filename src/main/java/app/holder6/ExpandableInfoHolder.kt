/*
 * Shows a document info card in a list row: a download control, read and download counts, bold
 * labelled author and summary lines, keyword and category chips in two nested flow-laid lists, and
 * a toggle that shows or hides a detail group. The constructor wires both nested lists and the
 * toggle once, and the host adapter's bind casts each item to ADA0702 and calls bindBean, which
 * refills both inner adapters. Expansion state lives on the bean (isExpand), so the toggle flips
 * the bean and asks the outer adapter to rebind the row instead of changing views itself. Tapping
 * a category chip that has a non-empty code opens a data list for that category.
 */
package app.holder6

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter6.TypedItemAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.util.ColorHelper
import app.util.TextFormats
import app.util.ViewUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.ada.ADA0702
import com.drarorel.client.bean.ada.ADA070202
import com.drarorel.client.core.ugc.ugc.UgcDownView
import com.drarorel.client.utils.view.FlowLayoutManager

class ExpandableInfoHolder(itemView: View, adapter: TypedItemAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Created once per holder and reused across binds; bindBean only swaps the list it holds.
     */
    private val sortAdapter = SortAdapter()
    private val keywordAdapter: KeywordAdapter?
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBean(item as ADA0702, position, adapter as TypedItemAdapter)
    }

    /**
     * Runs once per holder. Nested scrolling is turned off on both chip lists so they do not join
     * the outer list's nested scroll.
     */
    init {
        val rvSort = getView(R.id.rv_sort) as RecyclerView
        rvSort.layoutManager = FlowLayoutManager()
        rvSort.isNestedScrollingEnabled = false
        rvSort.adapter = sortAdapter
        keywordAdapter = KeywordAdapter()
        val rvKeyword = getView(R.id.rv_keyword) as RecyclerView
        rvKeyword.layoutManager = FlowLayoutManager()
        rvKeyword.isNestedScrollingEnabled = false
        rvKeyword.adapter = keywordAdapter
        val btnExpand: AppCompatTextView = itemView.findViewById(R.id.btn_expand)
        // The listener captures the holder rather than a position, so the row is looked up at
        // click time and a recycled holder acts on whatever row it currently shows.
        btnExpand.setOnClickListener { view: View -> onExpandClick(this@ExpandableInfoHolder, adapter, view) }
    }

    fun bindBean(bean: ADA0702, position: Int, adapter: TypedItemAdapter) {
        val tvSort = getView(R.id.tv_sort) as AppCompatTextView
        val tvAuthor = getView(R.id.tv_author) as AppCompatTextView
        val tvSummary = getView(R.id.tv_summary) as AppCompatTextView
        val btnExpand = getView(R.id.btn_expand) as AppCompatTextView
        val udvClient = getView(R.id.udv_client) as UgcDownView
        val rvSort = getView(R.id.rv_sort) as RecyclerView
        val tvPageviews = getView(R.id.tv_pageviews) as AppCompatTextView
        val tvDownCount = getView(R.id.tv_count_download) as AppCompatTextView
        val groupDetail = getView(R.id.group_detail) as ConstraintLayout
        // The download control gets the whole bean and the outer adapter, and is rebound on every
        // bind.
        udvClient.bind(adapter, bean)
        tvPageviews.text = bean.readCount.toString()
        tvDownCount.text = bean.downCount.toString()
        val styleSpan = StyleSpan(Typeface.BOLD)
        val str = TextFormats.formatLocale("作者：%s", bean.author)
        val spStr = SpannableString(str)
        // The range 0..3 covers the three-character label "作者：" ahead of the name, so only the
        // label is bold and grey-tinted. For example, with an author of "X" the text is "作者：X",
        // the spans cover indices 0 to 2, and "X" keeps the view's default style.
        spStr.setSpan(styleSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spStr.setSpan(ForegroundColorSpan(ColorHelper.getColor(tvSort.context, R.color.black_50)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvAuthor.text = spStr
        // The spanned text is set even when the author is empty, and visibility alone hides the
        // line.
        tvAuthor.visibility = if (TextUtils.isEmpty(bean.author)) View.GONE else View.VISIBLE
        // Newlines are removed and the ends trimmed so the summary reads as one run after its
        // label. A null summary stays null and is handed to formatLocale as is.
        val summary: String? = bean.summary?.replace("\n", "")?.trim()
        val strSummary = TextFormats.formatLocale("摘要：%s", summary)
        val spStrSummary = SpannableString(strSummary)
        spStrSummary.setSpan(styleSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spStrSummary.setSpan(ForegroundColorSpan(ColorHelper.getColor(tvSort.context, R.color.black_50)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSummary.text = spStrSummary
        val fragmentActivity = adapter.fragmentActivity
        if (fragmentActivity != null) {
            udvClient.setFragmentActivity(fragmentActivity)
        }
        // The text, the detail group and the left icon all follow isExpand, so the rebind
        // triggered by onExpandClick redraws all three together.
        btnExpand.text = if (bean.isExpand) "收起基本信息" else "展开基本信息"
        groupDetail.visibility = if (bean.isExpand) View.VISIBLE else View.GONE
        ViewUtils2.setDrawableLeft(btnExpand, ViewUtils2.getDrawable(btnExpand.context, if (bean.isExpand) R.drawable.ic_expand_none else R.drawable.ic_expand))
        val keywords: List<String>? = bean.keywords
        // Both branches replace the list and notify. A recycled holder bound to a bean without
        // keywords therefore drops the chips left over from its previous bean.
        if (keywords != null && keywords.isNotEmpty()) {
            keywordAdapter!!.setKeywords(keywords)
            keywordAdapter.notifyDataSetChanged()
        } else {
            keywordAdapter!!.setKeywords(emptyList())
            keywordAdapter.notifyDataSetChanged()
        }
        val sorts: List<ADA070202>? = bean.sorts
        // When there are no categories, the label and the list are hidden but sortAdapter keeps
        // its previous list, which stays out of sight until the next non-empty bind.
        if (sorts != null && sorts.isNotEmpty()) {
            tvSort.visibility = View.VISIBLE
            sortAdapter.setSorts(sorts)
            sortAdapter.notifyDataSetChanged()
            rvSort.visibility = View.VISIBLE
        } else {
            tvSort.visibility = View.GONE
            rvSort.visibility = View.GONE
        }
    }

    /**
     * Shows one chip per keyword. setKeywords only stores the list, so the caller must call
     * notifyDataSetChanged afterwards, and a list that was never set reports zero items.
     */
    inner class KeywordAdapter : RecyclerView.Adapter<KeywordAdapter.KeywordHolder>() {
        private var keywords: List<String>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordHolder {
            val inflater = LayoutInflater.from(parent.context)
            return KeywordHolder(inflater.inflate(R.layout.item_tv_keyword, parent, false))
        }

        fun setKeywords(datas: List<String>) {
            keywords = datas
        }

        override fun onBindViewHolder(holder: KeywordHolder, position: Int) {
            bindKeyword(holder, position)
        }

        fun bindKeyword(holder: KeywordHolder, position: Int) {
            val keyword = keywords!![position]
            // Newlines are stripped from each keyword so that every chip stays on one line.
            holder.titleView.text = keyword.replace("\n", "")
        }

        override fun getItemCount(): Int {
            return keywords?.size ?: 0
        }

        inner class KeywordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleView: AppCompatTextView

            init {
                titleView = itemView.findViewById(R.id.tv_title)
            }
        }
    }

    /**
     * Shows one chip per category name. setSorts only stores the list, so the caller must notify
     * afterwards, and a list that was never set reports zero items.
     */
    inner class SortAdapter : RecyclerView.Adapter<SortAdapter.SortHolder>() {
        private var sorts: List<ADA070202>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortHolder {
            val inflater = LayoutInflater.from(parent.context)
            return SortHolder(inflater.inflate(R.layout.item_tv_sort, parent, false))
        }

        fun setSorts(datas: List<ADA070202>) {
            sorts = datas
        }

        override fun onBindViewHolder(holder: SortHolder, position: Int) {
            bindSort(holder, position)
        }

        fun bindSort(holder: SortHolder, position: Int) {
            val sort = sorts!![position]
            holder.nameView.text = sort.name
        }

        override fun getItemCount(): Int {
            return sorts?.size ?: 0
        }

        inner class SortHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: AppCompatTextView

            init {
                nameView = itemView.findViewById(R.id.name)
                itemView.setOnClickListener { view: View -> onSortClick(this@SortHolder, this@SortAdapter, view) }
            }
        }

        /**
         * Returns early when the holder has no adapter position (-1), and also when the tapped
         * category has an empty code. Otherwise it reads the list at click time and opens the data
         * list with a fixed 1 together with the category's code and name.
         */
        private fun onSortClick(holder: SortHolder, adapter: SortAdapter, view: View) {
            val position: Int = holder.bindingAdapterPosition
            if (position < 0) {
                return
            }
            val sorts = adapter.sorts
            val sort = sorts!![position]
            if (TextUtils.isEmpty(sort.code)) {
                return
            }
            ActivityNavigator.startWenKuDataList(view.context, 1, sort.code, sort.name)
        }
    }

    companion object {
        /**
         * Toggles isExpand on the clicked item, then notifyItemChanged makes the outer adapter
         * rebind this row, so bindBean applies the new state. Collapsing also scrolls the outer
         * list back to its first item, and this step is skipped when the adapter has no
         * RecyclerView.
         */
        private fun onExpandClick(holder: ExpandableInfoHolder, adapter: TypedItemAdapter, view: View) {
            val position: Int = holder.bindingAdapterPosition
            if (position < 0) {
                return
            }
            val item = adapter.getItem(position) as ADA0702
            item.isExpand = !item.isExpand
            adapter.notifyItemChanged(position)
            if (!item.isExpand) {
                val rvClient = adapter.recyclerView
                rvClient?.scrollToPosition(0)
            }
        }
    }
}
