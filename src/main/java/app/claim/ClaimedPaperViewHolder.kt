/*
 * Binds one ARC0100 row of an AuthorListAdapter list and handles its gestures according to the
 * item's claim type. Type 2 items are selectable: the row tap and the CheckBox toggle the checked
 * flag and report it through the adapter's listener, and checking stops at 50 checked type 2
 * items. A long press on a type 1 item opens a ClaimDialog built from toASC0200. bind casts and
 * delegates to bindClaimed, which fills the texts, picks the ViewAnimator child from the claim
 * type and enables the checkbox only for type 2.
 */
package app.claim

import com.drarorel.client.R
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.ViewAnimator
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.dialog4.ClaimDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.span.HighlightUtil
import app.span.SpanBuilder
import com.drarorel.client.bean.ARC.ARC0100
import lists.AuthorListAdapter

class ClaimedPaperViewHolder(view: View?, adapter: AuthorListAdapter) :
    CachedViewHolder(view, adapter) {

    /**
     * Kept with its concrete type so the handlers can reach getItem, getListener, getData and
     * getFragmentManager without casting.
     */
    private val listAdapter: AuthorListAdapter = adapter

    init {
        itemView.setOnClickListener { view: View ->
            val position = bindingAdapterPosition
            // A negative bindingAdapterPosition means the holder has no adapter position, so the
            // tap is dropped.
            if (position >= 0) {
                val arc0100 = listAdapter.getItem(position) as ARC0100
                // Only claim type 2 rows toggle on a row tap; taps on other types are ignored.
                if (arc0100.getClaimType() == 2) {
                    // Unchecking always passes, but checking needs fewer than 50 checked type 2
                    // items, so a 51st attempt shows the limit toast instead.
                    if (arc0100.isChecked() || canSelectMore()) {
                        arc0100.setChecked(!arc0100.isChecked())
                        listAdapter.getListener()?.onAuthorChanged(position, arc0100.isChecked())
                        (itemView.findViewById<View>(R.id.claim_check_status) as CheckBox).setChecked(
                            arc0100.isChecked()
                        )
                        // Rebinds every visible row after the model change.
                        listAdapter.notifyDataSetChanged()
                    } else ToastUtils.showTop(view.context, "每次最多可提交50篇")
                }
            }
        }
        itemView.setOnLongClickListener { view: View? ->
            val position = bindingAdapterPosition
            if (position >= 0) {
                val arc0100 = listAdapter.getItem(position) as ARC0100
                // The dialog gets the adapter's fragment manager both for setup and for show.
                // Other claim types do nothing on a long press.
                if (arc0100.getClaimType() == 1) ClaimDialog.newInstance()
                    .setFragmentManager(listAdapter.getFragmentManager())
                    .setBean(arc0100.toASC0200())
                    .show(listAdapter.getFragmentManager())
            }
            // Returns true for every long press, so the event is consumed and no click follows,
            // even when no dialog opens.
            true
        }
        itemView.findViewById<View>(R.id.claim_check_status).setOnClickListener { v: View ->
            val position = bindingAdapterPosition
            if (position >= 0) {
                val status = itemView.findViewById<View>(R.id.claim_check_status) as CheckBox
                // The CheckBox has already flipped before this runs while the model has not, so
                // the cap check sees the old count, and an over-limit check is undone here.
                // bindClaimed enables the box only for type 2 rows.
                if (status.isChecked && !canSelectMore()) {
                    status.setChecked(!status.isChecked)
                    ToastUtils.showTop(v.context, "每次最多可提交50篇")
                } else {
                    val arc0100 = listAdapter.getItem(position) as ARC0100
                    arc0100.setChecked(status.isChecked)
                    listAdapter.getListener()?.onAuthorChanged(position, status.isChecked)
                }
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, baseAdapter: BaseRecyclerAdapter) {
        val claimed = item as ARC0100
        val adapter = baseAdapter as AuthorListAdapter
        bindClaimed(claimed, position, adapter)
    }

    fun bindClaimed(arc0100: ARC0100?, position: Int, adapter: AuthorListAdapter?) {
        val status = getView(R.id.claim_check_status) as CheckBox
        val author = getView(R.id.claim_paper_author) as TextView
        val name = getView(R.id.claim_paper_name) as TextView
        name.text = arc0100?.getTitleName()
        author.text = arc0100?.getAuthorName()
        if (!TextUtils.isEmpty(arc0100?.getAuthorName()) && !TextUtils.isEmpty(adapter?.getAuthorName())) {
            // Highlights the first match of the adapter's author name inside this row's author
            // text, from the match index to the index plus the name's length.
            val index = arc0100!!.getAuthorName()!!.indexOf(adapter!!.getAuthorName()!!)
            if (index != -1) HighlightUtil.highlight(
                author, SpanBuilder.Builder() // 关键词的起始位置和结束位置
                    .setRange(index, index + adapter.getAuthorName()!!.length)
                    // 设置颜色
                    .setColor(Color.parseColor("#F94646"))
                    .build()
            )
        }
        val unit = getView(R.id.claim_paper_unit) as TextView
        unit.visibility = if (TextUtils.isEmpty(arc0100?.getInstitution())) View.GONE else View.VISIBLE
        // Whitespace runs become single spaces and the ends are trimmed, so multi-line
        // institutions show on one line.
        unit.text = arc0100?.getInstitution()
            ?.let { Regex("\\s+").replace(it, " ").trim() }
        val counter = getView(R.id.claim_paper_counter) as TextView
        counter.text = "下载：" + arc0100?.getDownloadCnt() + " 被引：" + arc0100?.getCitedCnt()
        val animator = getView(R.id.claim_paper_animator) as ViewAnimator
        // The claim type doubles as the ViewAnimator child index, with 0 for a null item, so type
        // 1 shows child 1 and type 2 shows child 2.
        animator.setDisplayedChild(arc0100?.getClaimType() ?: 0)
        val source = getView(R.id.claim_paper_source) as TextView
        source.text = buildSourceText(arc0100)
        // Rows that are not type 2 get a disabled, unchecked box, so a recycled holder does not
        // show another row's selection.
        if (arc0100 != null && arc0100.getClaimType() == 2) {
            status.setEnabled(true)
            status.setChecked(arc0100.isChecked())
        } else {
            status.setEnabled(false)
            status.setChecked(false)
        }
    }

    /**
     * Uses the same format as the audited row: the source, then a space, the year and 年, then the
     * issue and 期, each part only when non-empty.
     */
    private fun buildSourceText(arc: ARC0100?): String {
        var text = arc?.getSource()?.toString() ?: ""
        if (!TextUtils.isEmpty(arc?.getYear())) text += " " + arc?.getYear() + "年"
        if (!TextUtils.isEmpty(arc?.getIssue())) text += arc?.getIssue() + "期"
        return text
    }

    /**
     * Counts only checked items of claim type 2, so checked flags on other types never count
     * toward the 50 cap. A null list counts as zero.
     */
    private fun canSelectMore(): Boolean {
        var size = 0
        val list = listAdapter.getData()
        if (list != null) for (holder in list) if (holder is ARC0100) {
            val arc = holder
            if (arc.getClaimType() == 2 && arc.isChecked()) size++
        }
        return size < 50
    }
}
