/*
 * Binds one ARC0200 row of an AuthorListAdapter list and handles its taps, with the adapter's
 * expanded flag choosing the mode. When expanded, the row and its CheckBox toggle the item's
 * checked flag and report it through the adapter's listener, and checking stops once 50 items
 * across the adapter's data are checked. When not expanded, a row tap acts on the item's audit
 * status. bind casts the generic item and adapter, then delegates to bindAudited, which fills the
 * text views and the checkbox from the item.
 */
package app.claim

import com.drarorel.client.R
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.literature2.LiteratureOpener
import app.model.BorderHolder
import app.span.HighlightUtil
import app.span.SpanBuilder
import com.drarorel.client.bean.ARC.ARC0200
import lists.AuthorListAdapter

class AuditedPaperViewHolder(view: View?, adapter: AuthorListAdapter) :
    CachedViewHolder(view, adapter) {

    /**
     * Kept with its concrete type so the click handlers can call getItem, isExpanded, getListener
     * and getData without casting.
     */
    private val listAdapter: AuthorListAdapter = adapter

    init {
        itemView.setOnClickListener { view: View ->
            val position = bindingAdapterPosition
            // bindingAdapterPosition is negative (RecyclerView.NO_POSITION) while the holder has
            // no adapter position, so taps in that window are ignored.
            if (position >= 0) {
                val arc = listAdapter.getItem(position) as ARC0200
                if (listAdapter.isExpanded()) {
                    // Unchecking is always allowed, and checking is allowed only while fewer than
                    // 50 items are checked. For example, with 49 checked, canSelectMore counts 49
                    // < 50 and this tap makes the 50th; with 50 checked, the tap is refused with a
                    // toast.
                    if (arc.isChecked() || canSelectMore()) {
                        arc.setChecked(!arc.isChecked())
                        listAdapter.getListener()?.onAuthorChanged(position, arc.isChecked())
                        (itemView.findViewById<View>(R.id.check_help_audited_status) as CheckBox).setChecked(
                            arc.isChecked()
                        )
                        // Rebinds all visible rows so each one reflects the changed model.
                        listAdapter.notifyDataSetChanged()
                    } else ToastUtils.showTop(view.context, "每次最多可提交50篇")
                } else {
                    // Outside expanded mode the row opens the full text only for status 1.
                    // Statuses 0 and -1 each show a toast instead, and any other value does
                    // nothing.
                    if (arc.getAuditStatus() == 0) ToastUtils.showShort(
                        itemView.getContext(),
                        "您的发文姓名正在审核中，通过后可下载全文。"
                    )
                    else if (arc.getAuditStatus() == -1) ToastUtils.showShort(
                        itemView.getContext(),
                        "您的发文姓名审核未通过，可到作者服务平台（portal.example）PC端“成果认领-检索认领-发文姓名管理”修改信息。"
                    )
                    else if (arc.getAuditStatus() == 1) LiteratureOpener.openByDatabaseCode(
                        itemView.getContext(),
                        arc.getResType(),
                        arc.getFileName(),
                        arc.getTitleName()
                    )
                }
            }
        }
        itemView.findViewById<View>(R.id.check_help_audited_status)
            .setOnClickListener { v: View ->
                val position = bindingAdapterPosition
                if (position >= 0) {
                    val status = itemView.findViewById<View>(R.id.check_help_audited_status) as CheckBox
                    // By the time this listener runs, the CheckBox has already flipped itself but
                    // the model has not, so canSelectMore still counts the old selection. A new
                    // check beyond the cap is reverted here and the model is left untouched.
                    if (status.isChecked && !canSelectMore()) {
                        status.setChecked(!status.isChecked)
                        ToastUtils.showTop(v.context, "每次最多可提交50篇")
                    } else {
                        val arc0200 = listAdapter.getItem(position) as ARC0200
                        arc0200.setChecked(status.isChecked)
                        listAdapter.getListener()?.onAuthorChanged(position, status.isChecked)
                    }
                }
            }
    }

    override fun bind(item: BorderHolder, position: Int, baseAdapter: BaseRecyclerAdapter) {
        val audited = item as ARC0200
        val adapter = baseAdapter as AuthorListAdapter
        bindAudited(audited, position, adapter)
    }

    fun bindAudited(arc: ARC0200?, position: Int, adapter: AuthorListAdapter?) {
        val checked = getView(R.id.check_help_audited_status) as CheckBox
        val author = getView(R.id.check_help_audited_author) as TextView
        // The checkbox is shown only when the adapter exists and is in expanded (selection) mode.
        checked.visibility = if (adapter != null && adapter.isExpanded()) View.VISIBLE else View.GONE
        val title = getView(R.id.check_help_audited_title) as TextView
        title.text = arc?.getTitleName()
        author.text = arc?.getAuthorName()
        if (!TextUtils.isEmpty(arc?.getAuthorName()) && !TextUtils.isEmpty(adapter?.getAuthorName())) {
            // Highlights the first occurrence of the adapter's author name inside the row's author
            // string. For example, author "Li Wei, Zhang San" with search "Zhang San" gives index
            // 8 and range 8 to 17. If there is no match, the plain text stays.
            val index = arc!!.getAuthorName()!!.indexOf(adapter!!.getAuthorName()!!)
            if (index != -1) HighlightUtil.highlight(
                author, SpanBuilder.Builder() // 关键词的起始位置和结束位置
                    .setRange(index, index + adapter.getAuthorName()!!.length)
                    // 设置颜色
                    .setColor(Color.parseColor("#F94646"))
                    .build()
            )
        }
        val mechanism = getView(R.id.check_help_audited_engine) as TextView
        mechanism.visibility = if (TextUtils.isEmpty(arc?.getInstitution())) View.GONE else View.VISIBLE
        // Collapses each run of whitespace, including line breaks, into one space and trims the
        // ends, so a multi-line institution shows on a single line.
        mechanism.text = arc?.getInstitution()
            ?.let { Regex("\\s+").replace(it, " ").trim() }
        val downloadsAndCited =
            getView(R.id.check_help_audited_download_cited) as TextView
        downloadsAndCited.text = "下载：" + arc?.getDownloadCnt() + " 被引：" + arc?.getCitedCnt()
        val source = getView(R.id.check_help_audited_source) as TextView
        source.text = buildSourceText(arc)
        // Set from the model on every bind, because holders are recycled and would otherwise keep
        // a previous row's check state.
        checked.setChecked(arc != null && arc.isChecked())
    }

    /**
     * Builds the source line from the source text, or empty when it is absent. A space, the year
     * and 年 follow when the year is non-empty, then the issue and 期 directly after when the issue
     * is non-empty. Empty parts are skipped.
     */
    private fun buildSourceText(arc: ARC0200?): String {
        var text = arc?.getSource()?.toString() ?: ""
        if (!TextUtils.isEmpty(arc?.getYear())) text += " " + arc?.getYear() + "年"
        if (!TextUtils.isEmpty(arc?.getIssue())) text += arc?.getIssue() + "期"
        return text
    }

    /**
     * Counts checked ARC0200 entries across all adapter data, ignoring other item types, and
     * returns true while the count is below 50. A null list counts as zero.
     */
    private fun canSelectMore(): Boolean {
        var size = 0
        val list = listAdapter.getData()
        if (list != null) for (holder in list) if (holder is ARC0200) {
            val arc = holder
            if (arc.isChecked()) size++
        }
        return size < 50
    }
}
