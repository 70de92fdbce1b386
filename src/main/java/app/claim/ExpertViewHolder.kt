/*
 * Binds one ASC0100 row of a claim list into a cached item view, and opens that row's paper list
 * when the row is tapped. The click listener is set once in init. It reads bindingAdapterPosition
 * at tap time, so it acts on whichever item is bound when tapped, not the item present at
 * construction. bind casts the generic item and adapter and hands them to bindData, which fills
 * the text views.
 */
package app.claim

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import com.drarorel.client.R
import com.drarorel.client.bean.asc.ASC0100
import de.hdodenhof.circleimageview.CircleImageView
import lists.ClaimListAdapter

internal class ExpertViewHolder(itemView: View?, adapter: ClaimListAdapter)
    : CachedViewHolder(itemView, adapter) {
    private val rootView: View?
    private val adapter: ClaimListAdapter


    init {
        this.rootView = itemView
        this.adapter = adapter
        this.itemView.setOnClickListener { v: View -> openExpertDetail(v) }
    }

    private fun openExpertDetail(v: View) {
        val id = bindingAdapterPosition
        // bindingAdapterPosition is -1 while the row is being removed or rebound, and this check
        // skips the tap then instead of reading a stale index.
        if (id >= 0) {
            val item = adapter.getItem(id) as ASC0100
            ActivityNavigator.startPaperListByName(itemView.context, item.expertCode, item.realName,
                    item.paperCount, item.toBeClaimed,
                    item.otherClaimed, item.selfClaimed)
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as ASC0100, position, adapter as ClaimListAdapter)
    }

    fun bindData(bean: ASC0100?, position: Int, adapter: ClaimListAdapter?) {
        val img = getView<CircleImageView>(R.id.img)
        val name = getView<AppCompatTextView>(R.id.name)
        val work = getView<AppCompatTextView>(R.id.work)
        val field = getView<AppCompatTextView>(R.id.field)
        val count = getView<AppCompatTextView>(R.id.count)
        name.text = bean?.realName
        work.text = bean?.unit
        field.text = bean?.research
        count.text = "文献篇数：" + bean?.paperCount.toString() + "篇"
        // The unit and research rows are set to GONE when their text is null or empty, so the
        // layout closes up instead of leaving blank lines.
        work.visibility = if (TextUtils.isEmpty(bean?.unit)) View.GONE else View.VISIBLE
        field.visibility = if (TextUtils.isEmpty(bean?.research)) View.GONE else View.VISIBLE
    }
}
