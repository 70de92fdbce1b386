/*
 * Binds one shipping-address row of a SearchResultAdapter list and handles the row's delete,
 * detail, edit, set-default and select actions. Each click handler reads bindingAdapterPosition,
 * fetches the BSC1300 at that position and either sends a request or opens another screen.
 * Responses change adapter.data and the shared BscInfoHolder selection, then tell the adapter
 * which rows to redraw. bindData draws the row from the BSC1300 fields, using adapter.query to
 * mark the selected address.
 */
package app.holder8

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.ActivityNavigator
import app.adapter8.SearchResultAdapter
import app.cart.BscInfoHolder
import app.cart.CartSettings
import app.common.CachedViewHolder
import share.ShareDialog
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.TextFormats
import app.util.ViewUtils2
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.bsc.BSC1300
import okhttp3.Headers

class AddressViewHolder(itemView: View, adapter: SearchResultAdapter) : CachedViewHolder(
    itemView, adapter
) {
    /**
     * The delete and detail requests share this one loading dialog, so each callback path
     * dismisses it before doing anything else.
     */
    private val dialog = LoadingController(adapter.getFragmentManager())

    init {
        (getView(R.id.tv_address_delete) as AppCompatTextView).setOnClickListener{
            // The position is read at click time. When the delete response arrives, bsc is looked
            // up again so the removal uses its current index.
            val position = bindingAdapterPosition
            // bindingAdapterPosition is -1 when the holder is not bound to an adapter item, so the
            // click is ignored rather than indexing the list with -1.
            if (position > -1) {
                val bsc = adapter.getItem(position) as BSC1300
                dialog.show()
                HttpRequests.getWithToken(
                    ApiUrls.userAddressByIdUrl(bsc.id),
                    object : ActivityAwareCallback(itemView) {
                        // On failure the list and the selection are left unchanged.
                        override fun onError(e: Exception) {
                            dialog.dismiss()
                        }

                        override fun parseResponse(code: Int, headers: Headers, s: String) {
                            dialog.dismiss()
                            val root = JSONObject.parseObject(s)
                            // Success is judged by the "code" field in the response body, not by
                            // the HTTP status passed in as code.
                            if (root.getIntValue("code") == 200) {
                                val index = adapter.data.indexOf(bsc)
                                // indexOf gives -1 when bsc is no longer in the list, and then no
                                // row is removed or notified.
                                if (index > -1) {
                                    adapter.data.removeAt(index)
                                    adapter.notifyItemRemoved(index)
                                    // Rows from the removed index onward are rebound so they pick
                                    // up their shifted positions; with three items and index 1
                                    // removed, the call is (1, 2).
                                    adapter.notifyItemRangeChanged(index, adapter.data.size)
                                }
                                // the deleted address can no longer stay selected
                                if (BscInfoHolder.getInstance().bsc1300.id == bsc.id) {
                                    BscInfoHolder.getInstance().bsc1300.id = ""
                                }
                                // When the last address is gone, singleTypeAdapter's onMoreClick
                                // is called and the selected id is cleared, whether or not it
                                // matched the deleted one.
                                if (adapter.data.isEmpty()) {
                                    val listener = adapter.singleTypeAdapter
                                    listener?.onMoreClick()
                                    BscInfoHolder.getInstance().bsc1300.id = ""
                                }
                            }
                        }
                    }
                )
            }
        }
        (getView(R.id.tv_address_detail) as AppCompatTextView).setOnClickListener{
            val position = bindingAdapterPosition
            if (position > -1) {
                val bsc = adapter.getItem(position) as BSC1300
                dialog.show()
                HttpRequests.getWithUid(
                    ApiUrls.userAddressDetailUrl(bsc.id),
                    object : ActivityAwareCallback(itemView) {
                        // falls back to the item's own data when the detail request fails
                        override fun onError(e: Exception) {
                            dialog.dismiss()
                            showAddressInfo(bsc)
                        }

                        override fun parseResponse(code: Int, headers: Headers, s: String) {
                            // The parsed "data" object is written back to JSON text and parsed
                            // again as a BSC1300, so the dialog shows the server's copy of the
                            // address.
                            val json = JSON.parseObject(s)
                            if (json.getIntValue("code") == 200) {
                                dialog.dismiss()
                                val address = JSONObject.parseObject(json.getJSONObject("data").toJSONString(),
                                    BSC1300::class.java
                                )
                                showAddressInfo(address)
                            } else {
                                dialog.dismiss()
                                showAddressInfo(bsc)
                            }
                        }
                    }
                )
            }
        }
        (getView(R.id.tv_address_edit) as AppCompatTextView).setOnClickListener{
            val position = bindingAdapterPosition
            if (position > -1) {
                val bsc = adapter.getItem(position) as BSC1300
                ActivityNavigator.startBookstoreEditShippingAddress(itemView.context, bsc.id, false)
            }
        }
        (getView(R.id.tv_address_default) as AppCompatTextView).setOnClickListener{
            val position = bindingAdapterPosition
            if (position > -1) {
                val bsc = adapter.getItem(position) as BSC1300
                // The row's id is passed to CartSettings.api.deleteBook; the local default flags
                // change only when onSuccess is called.
                CartSettings.api.deleteBook(bsc.id, itemView, object : CartSettings.ActionListener {
                    override fun onSuccess() {
                        // filterIsInstance skips items that are not BSC1300; every address is
                        // cleared to 0 first, so afterwards bsc is the one flagged 1.
                        val list = adapter.data.filterIsInstance<BSC1300>()
                        for (info in list) {
                            info.setIsDefault(0)
                        }
                        bsc.setIsDefault(1)
                        // The whole list is redrawn because the default tag and button text can
                        // change on any row, not only this one.
                        adapter.notifyDataSetChanged()
                        val listener = adapter.singleTypeAdapter
                        listener?.onMoreClick()
                    }
                })
            }
        }
        itemView.setOnClickListener{
            val position = bindingAdapterPosition
            if (position > -1) {
                val bsc = adapter.getItem(position) as BSC1300
                // The tapped address becomes the shared selection in BscInfoHolder before
                // listenerAdapter gets it through onDetail.
                BscInfoHolder.getInstance().bsc1300 = bsc
                adapter.listenerAdapter?.onDetail(bsc)
            }
        }
    }

    /**
     * Builds a multi-line text of receiver, phone, region (province, city, district, street) and
     * detailed address, and shows it in ShareDialog.
     */
    private fun showAddressInfo(bsc: BSC1300) {
        val address = TextFormats.format(
            "收货人：%s\n手机号：%s\n所在地区：%s %s %s %s\n详细地址：%s\n",
            bsc.receiverName, bsc.receiverPhone,
            bsc.provinceName, bsc.cityName, bsc.districtName,
            bsc.streetName, bsc.detailAddress
        )
        ShareDialog.show(itemView.context, address)
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // Both casts throw ClassCastException if this holder is bound to another item type or
        // adapter.
        bindData(item as BSC1300, position, adapter as SearchResultAdapter)
    }

    fun bindData(bean: BSC1300, position: Int, adapter: SearchResultAdapter) {
        val ivChoose = getView(R.id.iv_check_address) as AppCompatImageView
        val tvUserName = getView(R.id.tv_user_name) as AppCompatTextView
        val tvUserPhone = getView(R.id.tv_user_phone) as AppCompatTextView
        val tvAddressTag = getView(R.id.tv_address_tag) as AppCompatTextView
        val tvAddressInfo = getView(R.id.tv_address_info) as AppCompatTextView
        val tvAddressDefault = getView(R.id.tv_address_default) as AppCompatTextView
        val clMain = getView(R.id.cl_address_main) as ConstraintLayout

        // highlight the address that is currently selected
        val index = adapter.query
        // An address counts as selected when its id equals adapter.query; that row shows the check
        // mark and the alternate border background.
        ivChoose.visibility = if (bean.id == index) View.VISIBLE else View.GONE
        clMain.setBackgroundResource(if (bean.id == index) R.drawable.shape_second_border_r8 else R.drawable.shape_title_r8)

        tvUserName.text = bean.receiverName
        tvUserPhone.text = bean.receiverPhone
        // Only an isDefault value of 1 shows the default tag; any other value hides it.
        tvAddressTag.visibility = if (bean.getIsDefault() == 1) View.VISIBLE else View.GONE
        // The five region and address parts are joined with no separator, so "A", "B", "C", "D",
        // "E" becomes "ABCDE".
        val address = TextFormats.format(
            "%s%s%s%s%s", bean.provinceName, bean.cityName, bean.districtName,
            bean.streetName, bean.detailAddress
        )
        tvAddressInfo.text = address
        // The button reads "already default" with the on icon for the default address, and "set as
        // default" with the off icon for the others.
        if (bean.getIsDefault() == 1) {
            tvAddressDefault.text = "已默认"
            ViewUtils2.setTextDrawable(itemView.context, tvAddressDefault, R.drawable.ic_address_on)
        } else {
            tvAddressDefault.text = "设为默认"
            ViewUtils2.setTextDrawable(itemView.context, tvAddressDefault, R.drawable.ic_address_off)
        }
    }
}
