/*
 * Binds one invoice header row in a ConfigAdapter list and handles its select, edit and delete
 * taps. Selecting clears every other selected BSI0100 in the adapter's data, marks the tapped one
 * and reports it to the book listener. Editing forwards the position to the select listener.
 * Deleting sends a request and removes the row locally when the response's code field is 200.
 * bindInvoice draws the selection background, the header type, the company, the tax number and the
 * default tag from the model on each bind.
 */
package app.holder8

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter8.ConfigAdapter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.theme.ThemeResources
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.BSI.BSI0100
import okhttp3.Headers
import log.Logger

/**
 * 发票视图持有者。展示发票抬头类型（单位/个人）、公司名、税号、默认标签，并提供选中、编辑、删除操作。
 */
class InvoiceHolder(itemView: View, val adapter: ConfigAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Created from the adapter's FragmentManager without a null check, and used by every delete
     * started from this holder.
     */
    private val progressDialog: LoadingController

    init {
        progressDialog = LoadingController(adapter.getFragmentManager())
        itemView.setOnClickListener { view -> onItemClick(this, view) }
        val tvEdit: AppCompatTextView = getView(R.id.tv_edit) as AppCompatTextView
        tvEdit.setOnClickListener { view -> onEditClick(this, view) }
        val tvDelete: AppCompatTextView = getView(R.id.tv_delete) as AppCompatTextView
        tvDelete.setOnClickListener { view -> onDeleteClick(this, view) }
    }

    private fun onItemClick(holder: InvoiceHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val item = holder.adapter.getItem<BorderHolder>(position)
            val bsi = item as BSI0100
            // Tapping an invoice that is already selected returns early, so the listener is not
            // called again.
            if (bsi.selected) {
                return
            }
            for (book in holder.adapter.getData()) {
                if (book is BSI0100) {
                    if (book.selected) {
                        book.selected = false
                    }
                }
            }
            bsi.selected = true
            // A full refresh is needed because any other row may have just lost its selection.
            holder.adapter.notifyDataSetChanged()
            holder.adapter.getBookListener()?.onBookClick(bsi)
        }
    }

    private fun onEditClick(holder: InvoiceHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            holder.adapter.getSelectListener()?.onSelect(position)
        }
    }

    private fun onDeleteClick(holder: InvoiceHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position > -1) {
            val item = holder.adapter.getItem<BorderHolder>(position)
            val bsi = item as BSI0100
            holder.deleteInvoice(bsi, position)
        }
    }

    private fun deleteInvoice(bsi: BSI0100, position: Int) {
        // The dialog is closed on both the error path and the response path.
        progressDialog.show()
        val url = ApiUrls.invoiceHeaderUrl(bsi.id)
        HttpRequests.getWithToken(url, object : ActivityAwareCallback(itemView) {
            override fun onError(exception: Exception) {
                progressDialog.dismiss()
                ToastUtils.showShort(itemView.context, "删除失败")
            }

            override fun parseResponse(code: Int, headers: Headers, body: String) {
                progressDialog.dismiss()
                Logger.log("删除发票：$body")
                val json = JSONObject.parseObject(body)
                val result = json.getIntValue("code")
                val msg = json.getString("msg")
                // Success is judged by the body's code field, not by the HTTP status. Any other
                // value shows the msg from the body.
                if (result == 200) {
                    // Uses the position captured at tap time. notifyItemRangeChanged then rebinds
                    // the rows from that point on, so their adapter positions match the shorter
                    // list.
                    adapter.getData().removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, adapter.getData().size)
                    // Once the last invoice is removed, the refresh listener, if one is set, is
                    // asked to reload.
                    if (adapter.getData().isEmpty()) {
                        val refreshListener = adapter.getRefreshListener()
                        refreshListener?.onRefresh()
                    }
                } else {
                    ToastUtils.showShort(itemView.context, msg)
                }
            }
        })
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindInvoice(item as BSI0100, position, adapter as ConfigAdapter?)
    }

    fun bindInvoice(bean: BSI0100, position: Int, adapter: ConfigAdapter?) {
        val llContent: ConstraintLayout = getView(R.id.content) as ConstraintLayout
        val tvType: AppCompatTextView = getView(R.id.tv_type) as AppCompatTextView
        val tvCompany: AppCompatTextView = getView(R.id.tv_company) as AppCompatTextView
        val tvTaxNumber: AppCompatTextView = getView(R.id.tv_tax_number) as AppCompatTextView
        val tvDefault: AppCompatTextView = getView(R.id.tv_default) as AppCompatTextView

        if (bean.selected) {
            llContent.setBackground(ThemeResources.getDrawable(itemView.context, R.drawable.rect_4791ff_fd_4_ffffff_fd_4))
        } else {
            llContent.setBackground(ThemeResources.getDrawable(itemView.context, R.drawable.rect_ffffff_fd_4))
        }
        // Only invoiceType 2 shows the company heading; every other value shows the personal
        // heading.
        tvType.setText(if (bean.invoiceType == 2) "发票抬头—单位" else "发票抬头—个人")
        tvCompany.setText(bean.companyName)
        tvTaxNumber.setText(bean.taxNumber)
        // Any nonzero isDefault value shows the default tag.
        tvDefault.setVisibility(if (bean.getIsDefault() != 0) View.VISIBLE else View.GONE)
    }
}
