/*
 * Binds one account row of a FragmentAdapter list. bind casts the item to PHI0900 and fills the
 * avatar, name and details views. A click listener set at construction looks the row's item up
 * again by position and opens that account's personal homepage.
 */
package app.holder6

import com.drarorel.client.R
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.adapter6.FragmentAdapter
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.bumptech.glide.Glide
import com.drarorel.client.bean.phi.PHI0900
import de.hdodenhof.circleimageview.CircleImageView

class AccountHolder(view: View, adapter: FragmentAdapter) : CachedViewHolder(view, adapter) {

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindAccount(item as PHI0900, position, adapter as FragmentAdapter)
    }

    fun bindAccount(bean: PHI0900, position: Int, adapter: FragmentAdapter) {
        val avatar: CircleImageView = getView(R.id.mAvatar)
        val name: AppCompatTextView = getView(R.id.aName)
        val details: AppCompatTextView = getView(R.id.aSign)

        // Uses avatarImage when it is non-empty and avatarThumb otherwise; either path becomes a
        // URL through ApiUrls.fileViewPathUrl.
        Glide.with(avatar)
            .load(ApiUrls.fileViewPathUrl(if (bean.avatarImage.isNotEmpty()) bean.avatarImage else bean.avatarThumb))
            .into(avatar)

        name.text = bean.accountName
        details.text = bean.details
    }

    private fun onAccountClick(
        holder: AccountHolder,
        adapter: FragmentAdapter,
        view: View
    ) {
        // -1 is RecyclerView.NO_POSITION, meaning the holder is not bound to a row at the moment
        // of the click, so the click is ignored.
        if (holder.bindingAdapterPosition > -1) {
            val bean: PHI0900 = adapter.getItem(holder.bindingAdapterPosition) as PHI0900
            // Only an account whose isOpenAccount() returns 1 navigates; any other value makes the
            // click do nothing.
            if (bean.isOpenAccount() == 1) {
                ActivityNavigator.startPersonalHomepage(
                    view.context,
                    bean.accountId,
                    bean.accountType
                )
            }
        }
    }

    init {
        itemView.setOnClickListener { view ->
            onAccountClick(this@AccountHolder, adapter, view)
        }
    }
}
