/*
 * Binds one question-and-answer row of the AipListAdapter list and handles the row's select and
 * delete clicks. bindQa shows the update time in a format that depends on its age, then places the
 * row in a today, this-week, this-month or earlier bucket. The first row bound in a bucket writes
 * its sid into the adapter's province, city, district or street field and shows the bucket tag,
 * and later rows with another sid hide the tag. deleteItem runs after a confirm dialog, hands that
 * bucket field to the following row or clears it, removes the row and tells the adapter's
 * opListener.
 */
package ai.answer

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.compare.RequestSigner
import constants.AppConstants
import app.dialog5.ConfirmDialog
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.util.DateUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP0800
import java.util.Calendar

class AipQaHolder(itemView: View, adapter: AipListAdapter) :
    CachedViewHolder(itemView, adapter) {

    /**
     * Listeners are attached once per holder and look up the item only at click time through
     * bindingAdapterPosition, so a recycled holder acts on whatever row it currently shows.
     */
    init {
        itemView.findViewById<AppCompatImageView>(R.id.aip_delete)
            .setOnClickListener { v: View -> showDeleteDialog(adapter, this@AipQaHolder, itemView, v) }
        itemView.findViewById<ConstraintLayout>(R.id.aip_container)
            .setOnClickListener { v: View -> selectItem(this@AipQaHolder, adapter, v) }
    }

    private fun showDeleteDialog(
        adapter: AipListAdapter,
        holder: AipQaHolder,
        itemView: View,
        v: View?
    ) {
        // With no fragment manager no dialog appears and nothing is deleted; deletion happens only
        // through onConfirm.
        if (adapter.fragmentManager != null) {
            ConfirmDialog.launcher.showSimple(
                adapter.fragmentManager!!,
                "提示",
                "是否确认删除该问答？",
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        holder.deleteItem(itemView.context, adapter)
                    }

                    override fun onCancel() {}
                })
        }
    }

    private fun selectItem(holder: AipQaHolder, adapter: AipListAdapter, v: View?) {
        // A negative position means the holder is not attached to a bound row, for example during
        // removal, so the click is ignored.
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            val bean = adapter.getItem(position) as AIP0800
            // The new keyword makes bindQa pick the selected background for this row, and the full
            // refresh redraws the previously selected row with the plain background.
            adapter.setKeyword(bean.sid)
            adapter.notifyDataSetChanged()
            if (adapter.opListener != null) {
                val opListener = adapter.opListener
                opListener?.onDetail(bean)
            }
        }
    }

    /**
     * Deletes the row at this holder's current position and keeps the bucket-tag fields consistent
     * before the list is redrawn.
     */
    private fun deleteItem(context: Context, adapter: AipListAdapter) {
        val position = bindingAdapterPosition
        if (position >= 0) {
            val bean = adapter.getItem(position) as AIP0800
            // The request is sent, and the row is then removed locally without reading any result
            // from this call.
            sendReadRequest(bean.sid)
            // Each branch runs only when the deleted row owns a bucket tag, and only when a
            // following row exists; if the deleted row is last, the field keeps its old sid.
            if (bean.sid == adapter.province) {

                //需要设置新的值了
                if (adapter.data.size > position + 1) {
                    val nextBean = adapter.getItem(position + 1) as AIP0800
                    val updateTime = nextBean.updateTime
                    val updateTimeMs = parseTime(updateTime)
                    // The following row takes over the today tag only if it is itself from today;
                    // otherwise the field is cleared so the next bind can assign it again.
                    if (isToday(updateTimeMs)) {
                        adapter.setProvince(nextBean.sid)
                    } else {
                        adapter.setProvince("")
                    }
                }
            } else if (bean.sid == adapter.city) {
                if (adapter.data.size > position + 1) {
                    val nextBean = adapter.getItem(position + 1) as AIP0800
                    val updateTime = nextBean.updateTime
                    val updateTimeMs = parseTime(updateTime)
                    if (isThisWeek(updateTimeMs)) {
                        adapter.setCity(nextBean.sid)
                    } else {
                        adapter.setCity("")
                    }
                }
            } else if (bean.sid == adapter.district) {
                if (adapter.data.size > position + 1) {
                    val nextBean = adapter.getItem(position + 1) as AIP0800
                    val updateTime = nextBean.updateTime
                    val updateTimeMs = parseTime(updateTime)
                    if (isThisMonth(updateTimeMs)) {
                        adapter.setDistrict(nextBean.sid)
                    } else {
                        adapter.setDistrict("")
                    }
                }
            } else if (bean.sid == adapter.street) {
                if (adapter.data.size > position + 1) {
                    val nextBean = adapter.getItem(position + 1) as AIP0800
                    val updateTime = nextBean.updateTime
                    val updateTimeMs = parseTime(updateTime)
                    // Unlike the other branches, a following row from this week or month clears
                    // the field, and any other following row takes it over.
                    if (isThisWeek(updateTimeMs) || isThisMonth(updateTimeMs)) {
                        adapter.setStreet("")
                    } else {
                        adapter.setStreet(nextBean.sid)
                    }
                }
            }
            adapter.data.remove(bean)
            // The full refresh re-runs bindQa on every row, and each bind re-runs the tag logic
            // against the updated fields.
            adapter.notifyDataSetChanged()
            ToastUtils.showShort(context, "删除成功")
            if (adapter.opListener != null) {
                val opListener = adapter.opListener
                // The second argument is true when the deleted row was the selected one, because
                // keyword still holds its sid at this point.
                opListener?.onStateChanged(1, bean.sid == adapter.keyword)
            }
        }
    }

    // 请求服务端删除该会话
    private fun sendReadRequest(readId: String) {
        // The signed key passed to the delete URL is derived from these two constants, together
        // with the readId being removed.
        val time = AppConstants.KEY
        val url = AppConstants.IV
        val key = RequestSigner.encryptPayload(time, url)
        val api = ApiUrls.deleteSingleSessionUrl(key, url, readId)
        HttpRequests.postWithLid(api, null)
    }

    /**
     * This is only a lower bound, so any timestamp at or after midnight on the 1st counts,
     * including future ones.
     */
    private fun isThisMonth(timestamp: Long): Boolean {
        // 1. 获取本月的第一天零点
        val monthStartCal = Calendar.getInstance()
        monthStartCal[Calendar.DAY_OF_MONTH] = 1
        monthStartCal[Calendar.HOUR_OF_DAY] = 0
        monthStartCal[Calendar.MINUTE] = 0
        monthStartCal[Calendar.SECOND] = 0
        monthStartCal[Calendar.MILLISECOND] = 0

        // 2. 比较时间戳
        // 只要 timestamp 大于等于本月第一天的零点，就一定是这个月的
        return timestamp >= monthStartCal.getTimeInMillis()
    }

    private fun isToday(timestamp: Long): Boolean {
        val startOfToday = DateUtils2.startOfToday()
        return timestamp >= startOfToday
    }

    private fun isThisWeek(timestamp: Long): Boolean {
        val weekStartCal = Calendar.getInstance()
        // Steps back to the most recent Monday, whatever first weekday the default locale uses.
        val daysSinceMonday = (weekStartCal[Calendar.DAY_OF_WEEK] + 5) % 7
        weekStartCal.add(Calendar.DAY_OF_MONTH, -daysSinceMonday)
        weekStartCal[Calendar.HOUR_OF_DAY] = 0
        weekStartCal[Calendar.MINUTE] = 0
        weekStartCal[Calendar.SECOND] = 0
        weekStartCal[Calendar.MILLISECOND] = 0
        return timestamp >= weekStartCal.getTimeInMillis()
    }

    /**
     * If parsing throws, the current time is returned, so an unreadable updateTime is treated as
     * today in both time formatting and tag choice.
     */
    private fun parseTime(time: String?): Long {
        var timeMs: Long = 0
        try {
            timeMs = DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss")
        } catch (e: Exception) {
            timeMs = System.currentTimeMillis()
        }
        return timeMs
    }

    override fun bind(data: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // The casts throw if the adapter passes another item or adapter type to this holder.
        bindQa(data as AIP0800, position, adapter as AipListAdapter)
    }

    fun bindQa(bean: AIP0800, position: Int, adapter: AipListAdapter) {
        val aipContent: TextView = getView(R.id.aip_content) as AppCompatTextView
        val aipTime: TextView = getView(R.id.aip_time) as AppCompatTextView
        val aipDelete: View = getView(R.id.aip_delete) as AppCompatImageView
        val aipContainer: View = getView(R.id.aip_container) as ConstraintLayout
        val aipTag = getView(R.id.aip_tag) as AppCompatTextView
        // docTitle is rendered as HTML, so markup inside it is formatted rather than shown as
        // text.
        aipContent.setText(Html.fromHtml(bean.docTitle))
        // The delete icon appears only in select mode, although its click listener is always
        // attached.
        aipDelete.setVisibility(if (adapter.isSelectMode) View.VISIBLE else View.GONE)
        aipContainer.setBackgroundResource(
            if ((bean.sid
                        == adapter.keyword)
            ) R.drawable.qa_shape_selected else R.drawable.qa_shape
        )
        val updateTime = bean.updateTime
        val updateTimeMs = parseTime(updateTime)
        // Today shows HH:mm; this week or this month shows MM-dd, since the week can begin in the
        // previous month; anything older shows yyyy-MM.
        if (updateTimeMs >= DateUtils2.startOfToday()) {
            aipTime.setText(
                DateUtils2.reformatDate(
                    updateTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm"
                )
            )
        } else if (isThisWeek(updateTimeMs) || isThisMonth(updateTimeMs)) {
            aipTime.setText(
                DateUtils2.reformatDate(
                    updateTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "MM-dd"
                )
            )
        } else {
            aipTime.setText(
                DateUtils2.reformatDate(
                    updateTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM"
                )
            )
        }
        // The checks run narrowest first, because a today timestamp also passes isThisWeek and
        // isThisMonth, so every row lands in exactly one bucket.
        if (isToday(updateTimeMs)) {
            bindToday(aipTag, bean.sid, adapter)
        } else if (isThisWeek(updateTimeMs)) {
            bindThisWeek(aipTag, bean.sid, adapter)
        } else if (isThisMonth(updateTimeMs)) {
            bindThisMonth(aipTag, bean.sid, adapter)
        } else {
            bindEarlier(aipTag, bean.sid, adapter)
        }
    }

    /**
     * The tag shows when street is empty or already holds this sid; in that case the row claims
     * the field, so later rows from other sessions hide the tag.
     */
    private fun bindEarlier(aipTag: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        if (!TextUtils.isEmpty(adapter.street) && adapter.street != sid) {
            aipTag.setVisibility(View.GONE)
        } else {
            aipTag.setText("更早")
            adapter.setStreet(sid)
            aipTag.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Same claim-or-hide rule as bindEarlier, applied to the this-month bucket through the
     * district field.
     */
    private fun bindThisMonth(aipTag: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        if (!TextUtils.isEmpty(adapter.district) && adapter.district != sid) {
            aipTag.setVisibility(View.GONE)
        } else {
            aipTag.setText("本月")
            adapter.setDistrict(sid)
            aipTag.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Same claim-or-hide rule applied to the today bucket through the province field; the first
     * today row bound after the field is cleared becomes the tag owner.
     */
    private fun bindToday(aipTag: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        if (!TextUtils.isEmpty(adapter.province) && adapter.province != sid) {
            aipTag.setVisibility(View.GONE)
        } else {
            aipTag.setText("今天")
            adapter.setProvince(sid)
            aipTag.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Same claim-or-hide rule applied to the this-week bucket through the city field.
     */
    private fun bindThisWeek(aipTag: AppCompatTextView, sid: String, adapter: AipListAdapter) {
        if (!TextUtils.isEmpty(adapter.city) && adapter.city != sid) {
            aipTag.setVisibility(View.GONE)
        } else {
            aipTag.setText("本周")
            adapter.setCity(sid)
            aipTag.setVisibility(View.VISIBLE)
        }
    }
}
