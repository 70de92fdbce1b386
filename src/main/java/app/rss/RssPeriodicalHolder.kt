/*
 * A RecyclerView holder that fills one periodical row (RSS0200). It sets the name, organisation
 * and optional marketing tip and loads the cover with Glide. It also shows six tag labels by
 * matching fixed words in the periodical's tag string, and picks the collect state from
 * SyncReceiver. A tap on the row opens the journal detail page and reports an ad click for the
 * item's workerId. The collect view gets a new PressCollectClickListener on each bind, so it
 * always holds the bound bean.
 */
package app.rss

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.RSS.RSS0200
import ads.AdHelper
import app.activity.ActivityNavigator
import app.adapter11.HolderFactory
import app.collect.PressCollectClickListener
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.icon.ThumbnailPaths
import app.model.BorderHolder
import common.SyncReceiver

class RssPeriodicalHolder(view: View?, adapter: HolderFactory) : CachedViewHolder(view, adapter) {
    /**
     * One set of options with the default press placeholder is reused for every cover load in this
     * holder.
     */
    private val requestOptions = RequestOptions().placeholder(R.drawable.ic_default_press)
    /**
     * This is a plain substring test, not a token match: tags "SCI,EI" makes both the "SCI" and
     * "EI" checks true. Null tags always give false.
     */
    fun hasTag(tags: String?, tag: String): Boolean {
        return tags != null && tags.contains(tag)
    }

    fun bindPeriodical(bean: RSS0200, position: Int, adapter: HolderFactory?) {
        val eiView = getView<TextView>(R.id.rss_periodical_ei)
        val sciView = getView<TextView>(R.id.rss_periodical_sci)
        val nameView = getView<TextView>(R.id.rss_periodical_name)
        val cssciView = getView<TextView>(R.id.rss_periodical_cssci)
        val iconView = getView<ImageView>(R.id.rss_periodical_cover)
        val netFirstView = getView<TextView>(R.id.rss_periodical_net_first)
        val awardsView = getView<TextView>(R.id.rss_periodical_awards)
        val marketingTipView = getView<AppCompatTextView>(R.id.rss_periodical_marketing_tip)
        val internationalView = getView<TextView>(R.id.rss_periodical_international)
        val exclusiveView = getView<TextView>(R.id.rss_periodical_exclusive)
        val collectView = getView<ViewAnimator>(R.id.rss_periodical_collect)
        nameView.text = bean.magaName
        internationalView.text = bean.magaOrg
        marketingTipView.text = bean.tipIcon
        // An empty or null tip hides the tip view instead of leaving a blank gap.
        marketingTipView.visibility = if (TextUtils.isEmpty(bean.tipIcon)) View.GONE else View.VISIBLE
        // The cover source is always chosen as type "p" with no period, using only the periodical
        // code.
        val url = ThumbnailPaths.selectThumbnailSource("p", bean.magaCode, null)
        Glide.with(iconView).load(url).apply(requestOptions).into(iconView)
        if (hasTag(bean.magaTag, "网络首发")) {
            setTagVisible(true, netFirstView)
        } else {
            setTagVisible(false, netFirstView)
        }
        if (hasTag(bean.magaTag, "独家")) {
            setTagVisible(true, exclusiveView)
        } else {
            setTagVisible(false, exclusiveView)
        }
        if (hasTag(bean.magaTag, "核心")) {
            setTagVisible(true, cssciView)
        } else {
            setTagVisible(false, cssciView)
        }
        if (hasTag(bean.magaTag, "获奖")) {
            setTagVisible(true, awardsView)
        } else {
            setTagVisible(false, awardsView)
        }
        if (hasTag(bean.magaTag, "SCI")) {
            setTagVisible(true, sciView)
        } else {
            setTagVisible(false, sciView)
        }
        if (hasTag(bean.magaTag, "EI")) {
            setTagVisible(true, eiView)
        } else {
            setTagVisible(false, eiView)
        }
        // Only statuses 0, 1 and 2 switch the collect animator; any other value leaves it on the
        // child shown for the previously bound item.
        val status: Int = SyncReceiver.getJournalStatus(bean.magaCode)
        when (status) {
            0 -> collectView.displayedChild = 0
            1 -> collectView.displayedChild = 1
            2 -> collectView.displayedChild = 2
        }
        // The listener is replaced on each bind because it captures this bean, and a recycled
        // holder must not collect the previous periodical.
        collectView.setOnClickListener(PressCollectClickListener(collectView.context, bean.toPressBean()))
    }

    fun setTagVisible(isVisible: Boolean, view: View) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindPeriodical(item as RSS0200, position, adapter as HolderFactory?)
    }

    init {
        // When the view is null, no row click is registered and taps do nothing.
        if (view != null) {
            view.setOnClickListener {
                val position = this.bindingAdapterPosition
                // A negative position means the holder is not bound, so the tap is dropped rather
                // than reading a wrong item.
                if (position < 0) {
                    return@setOnClickListener
                }
                val bean = adapter.getItem(position) as RSS0200
                ActivityNavigator.startJournalDetailHome(view.context, bean.toPressBean())
                // The ad click is reported after navigation starts, using the bean's workerId.
                AdHelper.reportAdClick(bean.workerId)
            }
        }
    }
}
