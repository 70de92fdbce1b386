/*
 * Binds one saved question-and-answer entry (AIP0500) into a list row and handles deleting or
 * selecting it. bindAnswer shows the HTML title, formats the time by how recent the entry is, and
 * decides whether this row shows a period heading for today, this week, this month or earlier.
 * Each period's heading is tied to one entry sid stored in the adapter's province, city, district
 * and street fields. removeItem hands that anchor to the next row before removing an entry, so the
 * heading does not vanish. Click handlers are set once per holder and look up the current position
 * when clicked, so a recycled holder acts on the item it now shows.
 */
package ai.answer

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.compare.RequestSigner
import constants.AppConstants
import app.copy.ToastUtils
import app.dialog5.ConfirmDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.util.DateUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP0500
import java.util.Calendar

class AipAnswerHolder(itemView: View, adapter: AipListAdapter) : CachedViewHolder(itemView, adapter) {

    init {
        val ivDelete = itemView.findViewById<AppCompatImageView>(R.id.iv_delete)
        // The delete icon opens a confirmation dialog first. Clicking anywhere else on the card
        // selects the entry instead.
        ivDelete.setOnClickListener { view -> showDeleteConfirm(adapter, this, itemView, view) }
        val clZk = itemView.findViewById<ConstraintLayout>(R.id.cl_zk)
        clZk.setOnClickListener { view -> deleteItem(this, adapter, view) }
    }

    override fun bind(holder: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // Both casts throw a ClassCastException if this holder is bound with another bean or
        // adapter type.
        bindAnswer(holder as AIP0500, position, adapter as AipListAdapter)
    }

    fun bindAnswer(bean: AIP0500, position: Int, adapter: AipListAdapter) {
        val tvTitle = getView(R.id.tv_title) as AppCompatTextView
        val tvTime = getView(R.id.tv_time) as AppCompatTextView
        val ivDelete = getView(R.id.iv_delete) as AppCompatImageView
        val clZk = getView(R.id.cl_zk) as ConstraintLayout
        val tvDate = getView(R.id.tv_date) as AppCompatTextView

        tvTitle.text = Html.fromHtml(bean.name)
        // The delete icon only shows in the adapter's select mode.
        ivDelete.visibility = if (adapter.isSelectMode) View.VISIBLE else View.GONE
        // The entry whose sid equals adapter.keyword is the selected one and gets a different
        // background.
        clZk.setBackgroundResource(if (bean.sid == adapter.keyword) R.drawable.shape_white_bf_h5 else R.drawable.shape_white_bf_h100)

        // If createtime cannot be parsed, parseTime returns the current time, so the entry is
        // treated as created today.
        val createTime = parseTime(bean.createtime)
        val startOfDay = DateUtils2.startOfToday()
        // An entry from earlier today shows only hour and minute, such as 09:30. One from three
        // days ago, within the week or month, shows month-day. Anything older shows year-month.
        val timeStr = if (createTime >= startOfDay) {
            DateUtils2.reformatDate(bean.createtime, "yyyy-MM-dd HH:mm:ss", "HH:mm")
        } else if (isThisWeek(createTime) || isThisMonth(createTime)) {
            DateUtils2.reformatDate(bean.createtime, "yyyy-MM-dd HH:mm:ss", "MM-dd")
        } else {
            DateUtils2.reformatDate(bean.createtime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM")
        }
        tvTime.text = timeStr

        // Each check only tests whether the time is on or after its period's start, so an entry
        // from today also passes isThisWeek and isThisMonth. This order makes each entry take the
        // narrowest period. An entry from last month's final days can still count as this week
        // when the week began in that month.
        if (isToday(createTime)) {
            updateTodayTag(tvDate, bean.sid, adapter)
        } else if (isThisWeek(createTime)) {
            updateThisWeekTag(tvDate, bean.sid, adapter)
        } else if (isThisMonth(createTime)) {
            updateThisMonthTag(tvDate, bean.sid, adapter)
        } else {
            updateEarlierTag(tvDate, bean.sid, adapter)
        }
    }

    // Only the first item of each time period shows the period label
    private fun updateEarlierTag(tv: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        // An empty or null anchor means no row has claimed the heading yet, so the first row bound
        // claims it. Rebinding that same sid keeps it visible, because the anchor stays in the
        // adapter.
        if (TextUtils.isEmpty(adapter.street) || adapter.street == sid) {
            tv.text = "更早"
            adapter.street = sid
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    private fun updateThisMonthTag(tv: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        if (TextUtils.isEmpty(adapter.district) || adapter.district == sid) {
            tv.text = "本月"
            adapter.district = sid
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    private fun updateTodayTag(tv: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        if (TextUtils.isEmpty(adapter.province) || adapter.province == sid) {
            tv.text = "今天"
            adapter.province = sid
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    private fun updateThisWeekTag(tv: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        if (TextUtils.isEmpty(adapter.city) || adapter.city == sid) {
            tv.text = "本周"
            adapter.city = sid
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    private fun removeItem(context: Context, adapter: AipListAdapter) {
        // A negative position means the holder is no longer bound to an adapter row, so nothing is
        // deleted.
        val pos = getBindingAdapterPosition()
        if (pos >= 0) {
            val item = adapter.getItem(pos) as AIP0500
            postDeleteRequest(item.sid)
            // Pass the period label on to the next item if it belongs to the same period
            if (item.sid == adapter.province) {
                if (adapter.data.size > pos + 1) {
                    val next = adapter.getItem(pos + 1) as AIP0500
                    if (isToday(parseTime(next.createtime))) {
                        adapter.province = next.sid
                    } else {
                        adapter.province = ""
                    }
                }
            } else if (item.sid == adapter.city) {
                if (adapter.data.size > pos + 1) {
                    val next = adapter.getItem(pos + 1) as AIP0500
                    if (isThisWeek(parseTime(next.createtime))) {
                        adapter.city = next.sid
                    } else {
                        adapter.city = ""
                    }
                }
            } else if (item.sid == adapter.district) {
                if (adapter.data.size > pos + 1) {
                    val next = adapter.getItem(pos + 1) as AIP0500
                    if (isThisMonth(parseTime(next.createtime))) {
                        adapter.district = next.sid
                    } else {
                        adapter.district = ""
                    }
                }
            } else if (item.sid == adapter.street) {
                if (adapter.data.size > pos + 1) {
                    val next = adapter.getItem(pos + 1) as AIP0500
                    val nt = parseTime(next.createtime)
                    // A next entry from this week or this month, today included, is not an earlier
                    // entry. So the earlier anchor is cleared instead of passed on.
                    if (isThisWeek(nt) || isThisMonth(nt)) {
                        adapter.street = ""
                    } else {
                        adapter.street = next.sid
                    }
                }
            }

            // The item is removed locally right after the request is sent, without looking at any
            // response. notifyDataSetChanged rebinds every row, so the headings are worked out
            // again from the updated anchors.
            adapter.data.remove(item)
            adapter.notifyDataSetChanged()
            ToastUtils.showCenter(context, "删除成功")
            if (adapter.opListener != null) {
                // The second argument is true when the deleted entry was the selected one.
                adapter.opListener?.onStateChanged(0, item.sid == adapter.keyword)
            }
        }
    }

    private fun postDeleteRequest(lid: String) {
        // The first URL argument is the app key and app id passed through
        // RequestSigner.encryptPayload. The entry's sid goes in as lid.
        HttpRequests.postWithLid(
            ApiUrls.chatdocsDelUrl(RequestSigner.encryptPayload(AppConstants.APP_KEY, AppConstants.APP_ID), AppConstants.APP_ID, lid), null
        )
    }

    /**
     * The boundary is midnight on the 1st of the current month, in the device's default time zone.
     */
    private fun isThisMonth(time: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return time >= cal.timeInMillis
    }

    private fun isToday(time: Long): Boolean {
        val today = DateUtils2.startOfToday()
        return time >= today
    }

    /**
     * The day offset (DAY_OF_WEEK + 5) % 7 counts days since Monday. Calendar numbers Sunday as 1
     * and Monday as 2. So Monday gives 0, Wednesday (4) gives 2, and Sunday (1) gives 6, going
     * back to the Monday before.
     */
    private fun isThisWeek(time: Long): Boolean {
        val cal = Calendar.getInstance()
        // Monday 00:00 of the current week, counting Monday as the first day of the week
        // regardless of the default locale.
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return time >= cal.timeInMillis
    }

    private fun parseTime(time: String): Long {
        return try {
            DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss")
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }

    companion object {
        private fun showDeleteConfirm(adapter: AipListAdapter, holder: AipAnswerHolder, itemView: View, view: View) {
            // adapter.fragmentManager must be set before the delete icon is clicked; a null value
            // throws at the !! here.
            ConfirmDialog.launcher.showSimple(adapter.fragmentManager!!, "提示", "是否确认删除该问答？", object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    performDelete(holder, itemView.context, adapter)
                }

                override fun onCancel() {}
            })
        }

        private fun deleteItem(holder: AipAnswerHolder, adapter: AipListAdapter, view: View) {
            val pos = holder.getBindingAdapterPosition()
            if (pos >= 0) {
                val item = adapter.getItem(pos) as AIP0500
                // Setting the keyword marks this entry as selected. The full refresh moves the
                // highlighted background from the old row to this one.
                adapter.setKeyword(item.sid)
                adapter.notifyDataSetChanged()
                if (adapter.opListener != null) {
                    adapter.opListener?.onSummary(item)
                }
            }
        }

        /**
         * Only the confirm branch of the dialog calls this; cancelling leaves the list and the
         * server untouched.
         */
        fun performDelete(holder: AipAnswerHolder, ctx: Context, adapter: AipListAdapter) {
            holder.removeItem(ctx, adapter)
        }
    }
}
