/*
 * Renders one search-history row for an APS0100 item and lets the user open or delete it. Row taps
 * hand the item to the adapter's clickListener. The delete icon, visible only while the adapter is
 * editable, asks for confirmation. It then posts a removal request, drops the item from the
 * adapter's data and redraws the list. After each removal the selectionListener receives the new
 * item count.
 */
package ai.answer

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import app.adapter9.SearchResultAdapter
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.dialog5.ConfirmDialog
import app.net.api.ApiUrls
import app.net.callback.ResponseCallback
import app.net2.HttpRequests
import app.util.ColorHelper
import app.util.DateUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.aps.APS0100
import okhttp3.Headers

/**
 * @description 历史记录
 */
class ApsHistoryHolder(itemView: View, adapter: SearchResultAdapter) :
    CachedViewHolder(
        itemView,
        adapter
    ) {

    init {
        itemView.setOnClickListener { v: View ->
            val position = bindingAdapterPosition
            if (position >= 0) {
                val data: APS0100 = adapter.getItem(position) as APS0100
                adapter.clickListener?.onItemClicked(data)
            }
        }
        // The confirmation dialog appears only when the adapter holds a FragmentManager; without
        // one, tapping delete does nothing.
        itemView.findViewById<AppCompatImageView>(R.id.image_delete_aps_result)
            .setOnClickListener { v: View ->
                if (adapter.fragmentManager != null) {
                    val fragmentManager: FragmentManager = adapter.fragmentManager!!
                    ConfirmDialog.launcher.showSimple(
                        fragmentManager,
                        "提示",
                        "是否要删除此条历史记录",
                        object : ConfirmDialog.ConfirmListener {
                            override fun onCancel() {}
                            override fun onConfirm() {
                                removeItem(adapter)
                            }
                        })
                }
            }
    }

    private fun removeItem(adapter: SearchResultAdapter) {
        // The position is read again at confirm time because the list may have changed while the
        // dialog was open. A negative value skips the removal entirely.
        val position = bindingAdapterPosition
        if (position >= 0) {
            val data: APS0100 = adapter.getItem(position) as APS0100
            // Both request callbacks are empty, so the row is removed locally whether or not the
            // server call succeeds.
            deleteRecord(data.docid)
            adapter.data.remove(data)
            adapter.notifyDataSetChanged()
            // The count is taken after removal, so deleting the last of three items reports 2.
            adapter.selectionListener?.onItemSelected(adapter.data.size)
        }
    }

    private fun deleteRecord(docId: String) {
        HttpRequests.postWithLid(
            ApiUrls.removeUploadUrl(docId),
            object : ResponseCallback<String?>() {
                override fun onFailure(e: Exception?) {}
                override fun onSuccess(code: Int, headers: Headers?, body: String?) {}
            })
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bind(item as APS0100, position, adapter as SearchResultAdapter)
    }

    fun bind(bean: APS0100, position: Int, adapter: SearchResultAdapter) {
        val txtTitle = getView(R.id.text_title) as AppCompatTextView
        val txtTime = getView(R.id.text_time) as AppCompatTextView
        val imgDelete = getView(R.id.image_delete_aps_result) as AppCompatImageView
        txtTitle.text =
            ColorHelper.highlightTextCount(bean.question, adapter.getKeyword(), "#E6454A", 2)
        txtTime.text = formatTime(bean.createtime)
        // Visibility is reset on every bind, so rebinding after an edit-mode change shows or hides
        // the icon.
        imgDelete.visibility = if (adapter.isEditable()) View.VISIBLE else View.GONE
    }

    /**
     * Converts createtime from yyyy-MM-dd'T'HH:mm:ss to yyyy-MM-dd HH:mm, dropping the seconds. If
     * parsing or formatting throws, the raw string is returned unchanged.
     */
    private fun formatTime(createTime: String): String {
        try {
            val time: Long =
                DateUtils2.parseToMillis(createTime, "yyyy-MM-dd'T'HH:mm:ss")
            return DateUtils2.formatDate(time, "yyyy-MM-dd HH:mm")
        } catch (ignore: Exception) {
        }
        return createTime
    }
}
