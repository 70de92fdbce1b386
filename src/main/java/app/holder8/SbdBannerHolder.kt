/*
 * Shows a search-result row that pairs a swipeable picture pager with an optional rolling banner
 * of recent orders. The close button clears the shared CartSettings.boolSbdBanner flag, and each
 * bindBean call rebuilds the pager, swaps its page listener and reads that flag to decide whether
 * the banner appears. Picture and banner clicks hand off to ActivityNavigator.
 */
package app.holder8

import app.adapter8.PhotoAdapter
import app.adapter8.ResultAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.cart.CartSettings
import com.drarorel.client.R
import com.drarorel.client.bean.bsd.SBD0100
import com.drarorel.client.bean.sbd.SBD010001
import com.lanvarix.banner.library.Banner
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.activity.ActivityNavigator

class SbdBannerHolder : CachedViewHolder {

    private var sbdAdapter: ResultAdapter? = null
    private var pictureAdapter: PhotoAdapter? = null
    private var pageListener: PicturePageListener? = null

    /**
     * The close click changes a process-wide flag, not just this row, so every later bind of any
     * holder also hides the banner container.
     */
    constructor(view: View, adapter: ResultAdapter) : super(view, adapter) {
        sbdAdapter = adapter
        (getView(R.id.sbd_close_icon) as AppCompatImageView).setOnClickListener {
                v: View ->
            CartSettings.boolSbdBanner = false
            (getView(R.id.sbd_banner_container) as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * This cast assumes only SBD0100 models reach this holder; any other model type throws
     * ClassCastException.
     */
    override fun bind(model: BorderHolder, pos: Int, master: BaseRecyclerAdapter) {
        bindBean(model as SBD0100, pos, master as ResultAdapter)
    }

    open fun bindBean(bookSBD: SBD0100, pos: Int, adapter: ResultAdapter) {
        val pictureViewer: ViewPager2 = getView(R.id.sbd_photo_viewer) as ViewPager2
        val pictureText: AppCompatTextView = getView(R.id.sbd_photo_desp) as AppCompatTextView
        // The counter shows page one before any scroll event arrives; an empty picture list shows
        // 1/0.
        pictureText.text = "图集 1/" + bookSBD.pictureUrlList.size
        // Pager setup runs on every bind, replacing the previous adapter and listener.
        pageListener?.let { pictureViewer.unregisterOnPageChangeCallback(it) }
        pageListener = PicturePageListener(pictureText, bookSBD)
        run {
            pictureAdapter = PhotoAdapter(itemView.context, bookSBD.pictureUrlList)
            pictureViewer.adapter = pictureAdapter
            pictureViewer.registerOnPageChangeCallback(pageListener!!)
            pictureAdapter?.setListener(object : PhotoAdapter.OnItemClickListener {
                override fun onItemClick(index: Int) {
                    // The click reloads the item at the holder's current adapter position, so it
                    // uses the row's present data, not the bean captured at bind time. A position
                    // of -1 means the row is not bound, so the click does nothing.
                    val position = bindingAdapterPosition
                    if (position > -1) {
                        val book = adapter.getItem(position) as SBD0100
                        val pictureUrls = book.pictureUrlList
                        if (pictureUrls.size > 0) {
                            ActivityNavigator.startBookDetailImageBrowser(itemView.context,
                                pictureUrls[index], pictureUrls, adapter.bsd, adapter.keyword)
                        }
                    }
                }
            })
        }
        val bannerContainer: ConstraintLayout = getView(R.id.sbd_banner_container) as ConstraintLayout
        val boolSbdBanner = CartSettings.boolSbdBanner
        if (!boolSbdBanner) {
            bannerContainer.visibility = View.GONE
        } else {
            val banner: Banner<Any> = getView(R.id.sbd_banner) as Banner<Any>
            if (bookSBD.latestList.isEmpty()) {
                banner.visibility = View.GONE
            } else {
                banner.visibility = View.VISIBLE
            }
            // isBind is stored on the bean, so the layout, data and item binder go to the Banner
            // only the first time a bean with a non-empty list is bound. Later rebinds of that
            // bean leave the banner as it is.
            if (!bookSBD.latestList.isEmpty() && !bookSBD.isBind) {
                banner.setCustomLayout(R.layout.res_item_anim)
                banner.setBannerData(bookSBD.latestList)
                banner.setOnCustomItemBindListener(BannerItemBinder())
                bookSBD.isBind = true
            }
        }
    }

    class PicturePageListener(//持有引用
        private val textView: AppCompatTextView, private val sbdBean: SBD0100
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * During a drag, position is the first page on screen, so the counter can change before
         * the swipe settles; for example, position 2 with five pictures shows 3/5.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            textView.text = "图集 " + (position + 1) + "/" + sbdBean.pictureUrlList.size
        }
    }

    /**
     * The override a casts each banner entry to SBD010001 and passes it to bindItem.
     */
    class BannerItemBinder : Banner.d_2<Any> {
        override fun a(i: Int, o: Any, view: View) {
            bindItem(i, o as SBD010001, view)
        }

        fun bindItem(i: Int, bean: SBD010001, view: View) {
            val dateView: AppCompatTextView =
                view.findViewById<View>(R.id.sbd_download_record_date) as AppCompatTextView
            val bookView: AppCompatTextView =
                view.findViewById<View>(R.id.sbd_download_record_book) as AppCompatTextView
            dateView.text = "用户" + bean.userName + "已下单"
            bookView.text = "《" + bean.title + "》"
            // Each bound item view gets a new listener that opens the book detail for this entry's
            // bookId.
            view.setOnClickListener { v: View? ->
                ActivityNavigator.startBookDetail(view.context, bean.bookId)
            }
        }
    }
}
