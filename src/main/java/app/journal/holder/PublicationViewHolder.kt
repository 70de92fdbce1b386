/*
 * Binds a JCS0100 row: it sets the name and publisher, loads a cover, shows badges from string
 * flags, and picks the flip view's child from SyncReceiver's journal status. The cover path is
 * always built from publication type, code and latest period. A row click, attached once in init,
 * reads the bean from the adapter at the current binding position and opens a screen by
 * publication type.
 */
package app.journal.holder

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
import com.drarorel.client.bean.jcs.JCS0100

class PublicationViewHolder(itemView: View?, adapter: HolderFactory) :
    CachedViewHolder(itemView, adapter) {
    /**
     * Placeholder drawable shown while Glide loads the cover.
     */
    private val options: RequestOptions = RequestOptions().placeholder(R.drawable.icon_press_default)
    /**
     * The casts throw ClassCastException if this holder is given another bean or adapter type.
     */
    override fun bind(holder: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBean(holder as JCS0100, position, adapter as HolderFactory)
    }

    /**
     * Case-insensitive match on "true"; null or any other text gives false, so a missing flag
     * hides its badge.
     */
    fun isTrue(string: String?): Boolean {
        return "true".equals(string, ignoreCase = true)
    }

    fun bindBean(bean: JCS0100, position: Int, adapter: HolderFactory) {
        val it_string = getView(R.id.it_string) as TextView
        val label_string = getView(R.id.label_string) as TextView
        val journal_text = getView(R.id.journal_text) as TextView
        val core_sign = getView(R.id.core_sign) as TextView
        val cssci_sign = getView(R.id.cssci_sign) as TextView
        val clip_image = getView(R.id.clip_image) as ImageView
        val net_sign = getView(R.id.net_sign) as TextView
        val award_sign = getView(R.id.award_sign) as TextView
        val source_text = getView(R.id.source_text) as TextView
        val excl_sign = getView(R.id.excl_sign) as TextView
        val save_flip = getView(R.id.save_flip) as ViewAnimator

        journal_text.setText(bean.getName())
        source_text.setText(bean.getPublisher())
        // Unlike the link row, no per-bean cover URL is consulted here.
        val coverUrl = ThumbnailPaths.selectThumbnailSource(
            bean.getPublicationType(),
            bean.getCode(),
            bean.getLatestPeriod()
        )
        Glide.with(clip_image).load(coverUrl).apply(options).into(clip_image)

        val netFirstFlag = isTrue(bean.getNetFirst())
        setFlagVisible(netFirstFlag, net_sign)

        val exclusiveFlag = isTrue(bean.getExclusive())
        setFlagVisible(exclusiveFlag, excl_sign)

        val coreFlag = isTrue(bean.getCore())
        setFlagVisible(coreFlag, core_sign)

        val awardFlag = isTrue(bean.getAwards())
        setFlagVisible(awardFlag, award_sign)

        // The Sci flag controls label_string, and the Ei flag below controls it_string.
        val sciFlag = isTrue(bean.getSci())
        setFlagVisible(sciFlag, label_string)

        val cssciFlag = isTrue(bean.getCSSci())
        setFlagVisible(cssciFlag, cssci_sign)

        val indexFlag = isTrue(bean.getEi())
        setFlagVisible(indexFlag, it_string)

        // the journal's state picks the shown child of the flip view
        val fetchStatus = SyncReceiver.getJournalStatus(bean.getCode())
        // Statuses outside 0 to 2 leave the child shown by an earlier bind of this recycled
        // holder.
        when (fetchStatus) {
            0 -> save_flip.setDisplayedChild(0)
            1 -> save_flip.setDisplayedChild(1)
            2 -> save_flip.setDisplayedChild(2)
        }
        // The listener is rebuilt on every bind, so it holds the current bean.
        save_flip.setOnClickListener(
            PressCollectClickListener(
                save_flip.getContext(),
                bean.toPressBean()
            )
        )
    }

    fun setFlagVisible(flag: Boolean, view: View) {
        view.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /**
     * Attached once per holder rather than per bind; with a null itemView, rows are not clickable.
     */
    init {
        if (itemView != null) {
            itemView.setOnClickListener { view ->
                openPress(
                    this, adapter, itemView, view
                )
            }
        }
    }

    companion object {
        /**
         * A negative position (NO_POSITION) means the holder has no current row, so nothing opens.
         * "n" opens the news catalog, "p" opens the journal detail home, and any other type is
         * ignored.
         */
        private fun openPress(holder: PublicationViewHolder, adapter: HolderFactory, itemView: View, view: View) {
            val position: Int = holder.getBindingAdapterPosition()
            if (position >= 0) {
                val userinfo = adapter.getItem(position) as JCS0100
                when (userinfo.getPublicationType()) {
                    "n" -> ActivityNavigator.startNewsCatalog(itemView.getContext(), userinfo.toPressBean())
                    "p" -> ActivityNavigator.startJournalDetailHome(
                        itemView.getContext(),
                        userinfo.toPressBean()
                    )
                    else -> {}
                }
            }
        }
    }
}
