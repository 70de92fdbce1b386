/*
 * Shows a supplier in search results with its name and logo, and opens that supplier's store page
 * when tapped. The click handler reads the SBD0400 at the current position at tap time and passes
 * its supplier code and book id. bind only fills the name and logo views.
 */
package app.holder8

import com.drarorel.client.R
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.adapter8.ResultAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.bumptech.glide.Glide
import com.drarorel.client.bean.bsd.SBD0400

class SupplierHolder(itemView: View, private val adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
    init {
        itemView.setOnClickListener { view: View? ->
            onItemClick(itemView, view!!)
        }
    }

    private fun onItemClick(v: View, itemView: View) {
        val pos = bindingAdapterPosition
        if (pos >= 0) {
            val item = adapter.getItem(pos) as SBD0400
            ActivityNavigator.startBookStoreShoppingHome(v.context, item.supplierCode, item.bookId)
        }
    }

    override fun bind(bsh: BorderHolder?, pos: Int, adapter: BaseRecyclerAdapter?) {
        bindSupplier(bsh as SBD0400, pos, adapter as ResultAdapter)
    }
    fun bindSupplier(bsh: SBD0400, pos: Int, adapter: ResultAdapter) {
        val nameView = getView(R.id.brief_nest_name) as AppCompatTextView
        val logoView = getView(R.id.brief_nest_logo) as AppCompatImageView
        nameView.text = bsh.supplierName
        // Builds the logo URL from the supplierLogo id through ApiUrls rather than loading the
        // field directly.
        Glide.with(itemView.context).load(ApiUrls.bookstoreFileViewByIdUrl(bsh.supplierLogo)).into(logoView)
    }

}
