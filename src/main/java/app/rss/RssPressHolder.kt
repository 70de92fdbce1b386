/*
 * A RecyclerView holder that fills one press row (RSS0100). Seven feature labels are each shown
 * only when the matching string field equals "true", ignoring case. Name and publisher are set,
 * and the cover is chosen from the publication type, code and latest period. The collect state is
 * read from SyncReceiver. Both the row and the collect button get their listeners once in init and
 * look up the current item by bindingAdapterPosition when tapped. A row tap opens a news catalog
 * or a journal page depending on the publication type.
 */
package app.rss

import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.RSS.RSS0100
import app.activity.ActivityNavigator
import app.adapter11.HolderFactory
import app.collect.PressCollectClickListener
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.icon.ThumbnailPaths
import app.model.BorderHolder
import common.SyncReceiver

class RssPressHolder(view: View?, adapter: HolderFactory) : CachedViewHolder(view, adapter) {
    /**
     * One set of options with the default press placeholder is reused for every cover load in this
     * holder.
     */
    private var requestOptions = RequestOptions().placeholder(R.drawable.ic_default_press)

    /**
     * The comparison ignores case, so "TRUE" and "True" count as set, while "1" or "yes" do not.
     */
    private fun isTrueFlag(value: String): Boolean {
        return "true".equals(value, true)
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindPress(item as RSS0100?, position, adapter as HolderFactory?)
    }

    fun bindPress(rss0100: RSS0100?, position: Int, adapter: HolderFactory?) {
        val coverView = getView<AppCompatImageView>(R.id.rss_press_cover)
        val nameView = getView<AppCompatTextView>(R.id.rss_press_name)
        val firstTipView = getView<AppCompatTextView>(R.id.rss_press_first_tip)
        val ownTipView = getView<AppCompatTextView>(R.id.rss_press_own_tip)
        val cscoreTipView = getView<AppCompatTextView>(R.id.rss_press_cscore_tip)
        val awardsTipView = getView<AppCompatTextView>(R.id.rss_press_awards_tip)
        val sciTipView = getView<AppCompatTextView>(R.id.rss_press_sci_tip)
        val cssciTipView = getView<AppCompatTextView>(R.id.rss_press_cssci_tip)
        val eiTipView = getView<AppCompatTextView>(R.id.rss_press_ei_tip)
        val publisherView = getView<AppCompatTextView>(R.id.rss_press_publisher)
        val collectView = getView<ViewAnimator>(R.id.rss_press_collect)
        // A null bean or a null flag hides the label, the same as an explicit non-true value.
        if (rss0100 != null && rss0100.netFirst != null && isTrueFlag(rss0100.netFirst)) {
            setTagVisible(true, firstTipView)
        } else {
            setTagVisible(false, firstTipView)
        }
        if (rss0100 != null && rss0100.exclusive != null && isTrueFlag(rss0100.exclusive)) {
            setTagVisible(true, ownTipView)
        } else {
            setTagVisible(false, ownTipView)
        }
        if (rss0100 != null && rss0100.cscore != null && isTrueFlag(rss0100.cscore)) {
            setTagVisible(true, cscoreTipView)
        } else {
            setTagVisible(false, cscoreTipView)
        }
        if (rss0100 != null && rss0100.awards != null && isTrueFlag(rss0100.awards)) {
            setTagVisible(true, awardsTipView)
        } else {
            setTagVisible(false, awardsTipView)
        }
        if (rss0100 != null && rss0100.sci != null && isTrueFlag(rss0100.sci)) {
            setTagVisible(true, sciTipView)
        } else {
            setTagVisible(false, sciTipView)
        }
        if (rss0100 != null && rss0100.cssci != null && isTrueFlag(rss0100.cssci)) {
            setTagVisible(true, cssciTipView)
        } else {
            setTagVisible(false, cssciTipView)
        }
        if (rss0100 != null && rss0100.ei != null && isTrueFlag(rss0100.ei)) {
            setTagVisible(true, eiTipView)
        } else {
            setTagVisible(false, eiTipView)
        }
        // With a null bean both texts are set to null, which leaves the views empty.
        nameView.text = rss0100?.magazineName
        publisherView.text = rss0100?.magazinePublisher
        // The cover source depends on the publication type, the magazine code and the latest
        // period, so news and journals can resolve to different image paths.
        val url =
            ThumbnailPaths.selectThumbnailSource(rss0100?.publicationType, rss0100?.magazineCode, rss0100?.latestPeriod)
        Glide.with(coverView).load(url).apply(requestOptions).into(coverView)
        // The magazine code may be null here when the bean is null; the status lookup receives it
        // as is.
        val status: Int = SyncReceiver.getJournalStatus(rss0100?.magazineCode)
        // Only statuses 0, 1 and 2 switch the collect animator; any other value keeps the child
        // left from the previous binding.
        when (status) {
            0 -> collectView.displayedChild = 0
            1 -> collectView.displayedChild = 1
            2 -> collectView.displayedChild = 2
        }
    }

    fun setTagVisible(isVisible: Boolean, view: View) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    init {
        if (view != null) {
            // The listener is registered only when a view was given; otherwise row taps do
            // nothing.
            view.setOnClickListener(View.OnClickListener { v ->
                val position = this.bindingAdapterPosition
                if (position < 0) {
                    return@OnClickListener
                }
                val bean = adapter.getItem(position) as RSS0100
                val publicationType = bean.publicationType
                // Type "n" opens the news catalog and "p" opens the journal detail page; any other
                // or null type does nothing.
                if ("n" == publicationType) {
                    ActivityNavigator.startNewsCatalog(v.context, bean.toPressBean())
                } else if ("p" == publicationType) {
                    ActivityNavigator.startJournalDetailHome(v.context, bean.toPressBean())
                }
            })
        }
        // This is looked up once at construction, so getView must already work during init; the
        // listener resolves the bean on each tap.
        getView<View>(R.id.rss_press_collect).setOnClickListener(View.OnClickListener { view ->
            val position = this.bindingAdapterPosition
            if (position < 0) {
                return@OnClickListener
            }
            val bean = adapter.getItem(position) as RSS0100
            // A new PressCollectClickListener is built for the bean bound at tap time and handles
            // this click directly.
            PressCollectClickListener(view.context, bean.toPressBean()).onClick(view)
        })
    }
}
