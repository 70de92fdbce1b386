/*
 * Binds a JCS0200 row: it sets the name and publisher, loads a cover, shows badges from string
 * flags, and picks the flip view's child from SyncReceiver's journal status. The init block
 * attaches click handlers once per holder. A row click opens a web view when the bean has a link
 * URL, and otherwise opens a screen chosen by publication type. An optional Remove_item view
 * deletes the row. Both handlers read the bean from the adapter at the holder's current binding
 * position instead of keeping the bound bean, so they act on whatever row the holder shows at
 * click time.
 */
package app.journal.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import app.activity.ActivityNavigator
import app.collect.PressCollectClickListener
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.icon.ThumbnailPaths
import app.journal.adapter.HolderFactory
import app.model.BorderHolder
import common.SyncReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.jcs.JCS0200

class LinkItemViewHolder(itemView: View?, adapter: HolderFactory) :
    CachedViewHolder(itemView, adapter) {
    private val options: RequestOptions = RequestOptions().placeholder(R.drawable.icon_press_default)
    /**
     * The casts throw ClassCastException if this holder is given another bean or adapter type.
     */
    override fun bind(holder: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBean(holder as JCS0200, position, adapter as HolderFactory)
    }

    /**
     * Case-insensitive, so "TRUE" gives true, while null, "" or "1" give false.
     */
    fun isTrue(string: String?): Boolean {
        return "true".equals(string, ignoreCase = true)
    }

    fun bindBean(bean: JCS0200, position: Int, adapter: HolderFactory) {
        val it_string = getView(R.id.link_it_string) as TextView
        val label_string = getView(R.id.link_label_string) as TextView
        val journal_text = getView(R.id.link_journal_text) as TextView
        val core_sign = getView(R.id.link_core_sign) as TextView
        val cssci_sign = getView(R.id.link_cssci_sign) as TextView
        val clip_image = getView(R.id.link_clip_image) as ImageView
        val net_sign = getView(R.id.link_net_sign) as TextView
        val award_sign = getView(R.id.link_award_sign) as TextView
        val source_text = getView(R.id.link_source_text) as TextView
        val excl_sign = getView(R.id.link_excl_sign) as TextView
        val save_flip = getView(R.id.link_save_flip) as ViewAnimator

        journal_text.setText(bean.getName())
        source_text.setText(bean.getPublisher())
        // The bean's own cover URL is used unless it is null or empty; only then is a path built
        // from type, code and latest period.
        val coverUrl: String = if (TextUtils.isEmpty(bean.getCoverurl())) {
            ThumbnailPaths.selectThumbnailSource(
                bean.getPublicationType(),
                bean.getCode(),
                bean.getLatestPeriod()
            )
        } else {
            bean.getCoverurl()
        }
        Glide.with(clip_image).load(coverUrl).apply(options).into(clip_image)

        // Each flag drives one badge. Note that the Sci flag controls label_string and the Ei flag
        // controls it_string.
        val netFirstFlag = isTrue(bean.getNetFirst())
        setFlagVisible(netFirstFlag, net_sign)
        val exclusiveFlag = isTrue(bean.getExclusive())
        setFlagVisible(exclusiveFlag, excl_sign)
        val coreFlag = isTrue(bean.getCore())
        setFlagVisible(coreFlag, core_sign)
        val awardFlag = isTrue(bean.getAwards())
        setFlagVisible(awardFlag, award_sign)
        val sciFlag = isTrue(bean.getSci())
        setFlagVisible(sciFlag, label_string)
        val cssciFlag = isTrue(bean.getCSSci())
        setFlagVisible(cssciFlag, cssci_sign)
        val indexFlag = isTrue(bean.getEi())
        setFlagVisible(indexFlag, it_string)

        // the journal's state picks the shown child of the flip view
        val fetchStatus = SyncReceiver.getJournalStatus(bean.getCode())
        // A status other than 0, 1 or 2 leaves the flip view on whatever child it showed before,
        // which after recycling may come from another row.
        when (fetchStatus) {
            0 -> save_flip.setDisplayedChild(0)
            1 -> save_flip.setDisplayedChild(1)
            2 -> save_flip.setDisplayedChild(2)
        }
        // The listener is replaced on every bind, so it always carries the bean bound most
        // recently.
        save_flip.setOnClickListener(
            PressCollectClickListener(
                save_flip.getContext(),
                bean.toPressBean()
            )
        )
    }

    /**
     * GONE, not INVISIBLE, so a hidden badge takes no space in the layout.
     */
    fun setFlagVisible(flag: Boolean, view: View) {
        view.visibility = if (flag) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The position is negative (NO_POSITION) while the holder is not bound to a row, and the
         * click is then ignored. A non-empty link URL takes priority over publication type: "n"
         * opens the news catalog, "p" opens the journal detail home, and any other type does
         * nothing.
         */
        private fun openItem(holder: LinkItemViewHolder, adapter: HolderFactory, itemView: View, view: View) {
            val position: Int = holder.getBindingAdapterPosition()
            if (position >= 0) {
                val userinfo = adapter.getItem(position) as JCS0200
                if (TextUtils.isEmpty(userinfo.getLinkurl())) {
                    when (userinfo.getPublicationType()) {
                        "n" -> ActivityNavigator.startNewsCatalog(
                            itemView.getContext(),
                            userinfo.toPressBean()
                        )
                        "p" -> ActivityNavigator.startJournalDetailHome(
                            itemView.getContext(),
                            userinfo.toPressBean()
                        )
                        else -> {}
                    }
                } else {
                    ActivityNavigator.startCommonWebView(
                        itemView.getContext(),
                        userinfo.getName(),
                        userinfo.getLinkurl()
                    )
                }
            }
        }

        /**
         * Removes the row from the adapter's data list and redraws the whole list; a negative
         * position is ignored.
         */
        private fun removeItem(holder: LinkItemViewHolder, adapter: HolderFactory, view: View) {
            val position: Int = holder.getBindingAdapterPosition()
            if (position >= 0) {
                adapter.getData().removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * With a null itemView, no click handlers are attached. A layout without Remove_item just has
     * no remove handler.
     */
    init {
        if (itemView != null) {
            itemView.setOnClickListener { view ->
                openItem(
                    this, adapter, itemView, view
                )
            }
        }
        if (itemView != null) {
            val removeView: View? = itemView.findViewById(R.id.Remove_item)
            removeView?.setOnClickListener { view -> removeItem(this, adapter, view) }
        }
    }
}
