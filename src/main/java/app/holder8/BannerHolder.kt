/*
 * Shows a carousel of SHP0101 items from an SHP0100 bean, with a horizontal row of indicator cells
 * below it in which the picked cell opens a details panel by animating its width. bindBanner fills
 * the carousel and attaches three listeners: clicks route by URL, item binds load images with
 * Glide, and picks call selectPosition on the indicator adapter. selectPosition stores the old and
 * new positions and re-binds both cells. bindIndicator then compares each bean's expand flag with
 * the picked position to start a collapse or an expand. Clicking an indicator cell passes its
 * position back to the carousel.
 */
package app.holder8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter8.PanelAdapter
import app.host.BaseRecyclerAdapter
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.net.api.ApiUrls
import com.drarorel.client.subs.route.UriRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.bsd.SHP0100
import com.drarorel.client.bean.bsd.SHP0101
import com.drarorel.client.subs.route.UriRouterProxy
import com.makeramen.roundedimageview.RoundedImageView
import com.lanvarix.banner.library.Banner

class BannerHolder(itemView: View, private val adapter: PanelAdapter) : CachedViewHolder(itemView, adapter) {
    private val banner = getView(R.id.banner) as Banner<Any>
    private val recyclerView = getView(R.id.rv_banner_indecator) as RecyclerView
    /**
     * Built once per holder and reused for every carousel image, so each image shows a gray shape
     * until it loads.
     */
    private val placeholderOptions = RequestOptions().placeholder(R.drawable.shape_solid_gray)
    /**
     * Replaced on every bind; the pick listener reads this field when it fires, so it always
     * reaches the adapter of the latest bind.
     */
    private lateinit var mIndicatorAdapter: BannerIndicatorAdapter

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindBanner(item as SHP0100, position, adapter as PanelAdapter)
    }

    fun bindBanner(bean: SHP0100, position: Int, adapter: PanelAdapter) {
        recyclerView.setLayoutManager(LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false))
        // The new indicator adapter measures the panel width on its first bind of a bean, with the
        // first entry picked and expanded.
        bean.data?.forEachIndexed { i, it -> it.setInitializedExpandState(false); it.setExpand(i == 0) }
        // The adapter gets the same list whose flags were just reset, so the expand state it reads
        // and writes lives on the beans, not in the adapter.
        mIndicatorAdapter = BannerIndicatorAdapter(bean.data)
        recyclerView.setAdapter(mIndicatorAdapter)
        banner.setOnItemClickListener(object : Banner.f_2<Any> {
            override fun a(position: Int, i: Any) {
                b(position, i as SHP0101)
            }

            // Token links go through the URI router, "id=" links open the book detail, anything else opens as a web page
            fun b(position: Int, item: SHP0101) {
                if (!TextUtils.isEmpty(item.url)) {
                    // Order matters: a URL that contains both "token" and "id=" takes the router
                    // branch.
                    if (item.url.contains("token")) {
                        val uri = Uri.parse(item.url)
                        UriRouter.open(itemView.context, uri, UriRouterProxy.getInstance(), null)
                    } else if (item.url.contains("id=")) {
                        // Takes everything after the first "id=", so "a=1&id=42&b=2" yields
                        // "42&b=2".
                        val extra = item.url.substringAfter("id=")
                        ActivityNavigator.startBookDetail(itemView.context, extra)
                    } else {
                        ActivityNavigator.startCommonWebView(itemView.context, "", item.url)
                    }
                }
            }
        })
        banner.setOnItemBindListener(object : Banner.e_2<Any> {
            override fun a(position: Int, i: Any, view: ImageView) {
                b(position, i as SHP0101, view)
            }

            fun b(position: Int, item: SHP0101, view: ImageView) {
                Glide.with(itemView).load(ApiUrls.bookstoreFileViewByIdUrl(item.image)).apply(placeholderOptions).into(view)
            }
        })
        banner.setOnItemPickListener(object : Banner.h_2<Any> {
            override fun a(position: Int, i: Any) {
                b(position, i as SHP0101)
            }

            fun b(position: Int, item: SHP0101) {
                // The carousel position is used directly as the adapter position; selectPosition
                // ignores values that are out of range or already picked.
                mIndicatorAdapter.selectPosition(position)
            }
        })
        // Data is set after all listeners are attached.
        banner.setBannerData(bean.data)
    }

    inner class BannerIndicatorAdapter(private val items: List<SHP0101>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Starts at 0 to match the bean that bindBanner marks as expanded.
         */
        private var selectedPosition = 0
        /**
         * Measured width of an open panel, 0 until measured. Expand animates up to it and collapse
         * animates down from it.
         */
        private var indicatorWidth = 0
        private var previousPosition = -1
        /**
         * Guards the measurement so only one post is queued per adapter, even when several cells
         * bind before layout runs.
         */
        private var widthPending = false

        public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindIndicator(holder as IndicatorViewHolder, position)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            recycleHolder(holder as IndicatorViewHolder)
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        // The picked item expands its details panel, the previously picked one collapses
        fun bindIndicator(holder: IndicatorViewHolder, position: Int) {
            // Safe to unwrap here because getItemCount returns 0 for a null list, so no bind
            // happens then.
            val bean = items!![position]
            Glide.with(holder.coverView.context).load(ApiUrls.bookstoreFileViewByIdUrl(bean.image)).into(holder.coverView)
            holder.titleView.setText(bean.title)
            holder.authorView.setText(bean.author)
            // On a bean's first bind, the panel takes its visibility straight from the flag, with
            // no animation.
            if (!bean.isInitializedExpandState()) {
                holder.expandLayout.setVisibility(if (bean.isExpand()) View.VISIBLE else View.GONE)
                bean.setInitializedExpandState(true)
                if (!widthPending && indicatorWidth == 0) {
                    // Posted so the width is read after layout; reading it during bind would give
                    // 0.
                    holder.expandLayout.post { indicatorWidth = holder.expandLayout.width }
                    widthPending = true
                }
            } else {
                holder.expandLayout.setVisibility(if (bean.isExpand()) View.VISIBLE else View.GONE)
                // Example: the pick moves from 0 to 2. Cell 0 is expanded but not picked, so it
                // collapses. Cell 2 is picked but closed, so it expands. Every other cell matches
                // its state and is left alone.
                val beExpand = holder.expandLayout.visibility == View.VISIBLE
                val bePicked = selectedPosition == position
                if (beExpand && !bePicked) {
                    bean.setExpand(false)
                    collapseItem(holder.expandLayout, position)
                } else if (!beExpand && bePicked) {
                    bean.setExpand(true)
                    expandItem(holder.expandLayout, indicatorWidth, position)
                }
            }
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_banner_indecator, parent, false)
            return IndicatorViewHolder(itemView)
        }

        /**
         * Cancels any width animation so it doesn't keep resizing a view that now belongs to
         * another item.
         */
        fun recycleHolder(holder: IndicatorViewHolder) {
            super.onViewRecycled(holder)
            holder.setCurrentAnimator(null)
        }

        fun selectPosition(position: Int) {
            // An early return on the same position avoids re-binding, and so restarting animations
            // on, a cell that is already picked.
            if (position < 0 || position >= items!!.size || selectedPosition == position) {
                return
            }
            previousPosition = selectedPosition
            selectedPosition = position
            if (previousPosition != -1) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(selectedPosition)
        }

        private fun expandItem(child: View, width: Int, position: Int) {
            // Scrolls the row so the cell that opens is on screen.
            recyclerView.scrollToPosition(position)
            // Example: with indicatorWidth 300, the width runs from 0 to 300 over 200 ms.
            val widthAnimator = ValueAnimator.ofInt(0, width)
            widthAnimator.setDuration(200L)
            widthAnimator.addUpdateListener { animation ->
                val widthValue = animation.animatedValue as Int
                val layoutParams = child.layoutParams
                layoutParams.width = widthValue
                child.setLayoutParams(layoutParams)
                child.requestLayout()
                // The bind left this panel GONE because its flag was still false, so it is shown
                // only once the animated width is above zero.
                if (widthValue > 0) {
                    child.setVisibility(View.VISIBLE)
                }
            }
            widthAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The listener removes itself so the animator holds no reference to it
                    // afterwards.
                    widthAnimator.removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                    widthAnimator.removeListener(this)
                }
            })
            // The animator is stored on the holder that is currently at this position, so a later
            // animation or a recycle cancels it.
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
            if (viewHolder is IndicatorViewHolder) {
                viewHolder.setCurrentAnimator(widthAnimator)
            }
            widthAnimator.start()
        }

        private fun collapseItem(child: View, position: Int) {
            // Starts from the shared measured width, not from the view's own current width.
            val widthAnimator = ValueAnimator.ofInt(indicatorWidth, 0)
            widthAnimator.setDuration(200L)
            widthAnimator.addUpdateListener { animation ->
                val widthValue = animation.animatedValue as Int
                val layoutParams = child.layoutParams
                layoutParams.width = widthValue
                // Changes the width inside the existing layout params and asks for a new layout
                // pass.
                child.requestLayout()
            }
            widthAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Both end and cancel hide the panel, so a collapse that is cut off midway
                    // still leaves the cell closed.
                    child.setVisibility(View.GONE)
                    widthAnimator.removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                    child.setVisibility(View.GONE)
                    widthAnimator.removeListener(this)
                }
            })
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
            if (viewHolder is IndicatorViewHolder) {
                viewHolder.setCurrentAnimator(widthAnimator)
            }
            widthAnimator.start()
        }

        inner class IndicatorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val coverView: RoundedImageView = v.findViewById(R.id.im_indecator_cover)
            val titleView: AppCompatTextView = v.findViewById(R.id.tv_indicator_title)
            val authorView: AppCompatTextView = v.findViewById(R.id.tv_indicator_author)
            val expandLayout: ConstraintLayout = v.findViewById(R.id.cl_indecator_container)
            /**
             * At most one animator is kept per holder, so only the latest one can be cancelled
             * through it.
             */
            private var currentAnimator: ValueAnimator? = null

            init {
                itemView.setOnClickListener { view ->
                    val position = getBindingAdapterPosition()
                    if (position > -1) {
                        banner.E(position)
                    }
                }
            }

            // Cancels the running width animation before replacing it
            fun setCurrentAnimator(animator: ValueAnimator?) {
                if (currentAnimator != null) {
                    currentAnimator!!.cancel()
                }
                currentAnimator = animator
            }
        }
    }
}
