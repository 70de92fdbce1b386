/*
 * Binds a PHI0100 article card with a cover or thumbnail grid, avatar, texts, view and like
 * counts, a media type icon and one line of keyword tags. When docType is 2 the cover area is
 * swapped for a three-column RecyclerView fed by a single ThumbnailAdapter. This holder owns that
 * adapter and reuses it across binds. Touches ending on the grid are forwarded to the card, whose
 * click opens the article detail. The like button checks login, flips liked and likeCount on the
 * model, calls LikeApi.setLike and asks the adapter to rebind the row, which redraws the count and
 * icon.
 */
package app.holder6

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.FragmentAdapter
import app.common.CachedViewHolder
import app.font.FontUtil
import app.location.AppUtils.Companion as CountFormatter
import app.host.BaseRecyclerAdapter
import app.like.LikeApi
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.util.DensityUtils
import app.util.ViewUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.phi.PHI0000
import com.drarorel.client.bean.phi.PHI0100
import com.drarorel.client.core.scholar.view.FlowLinesLayout

class PhiViewHolder(itemView: View, adapter: FragmentAdapter) : CachedViewHolder(itemView, adapter){

    /**
     * One placeholder option set per holder, applied to cover loads but not to the avatar or
     * thumbnails.
     */
    private val placeholderOptions: RequestOptions = RequestOptions().placeholder(R.drawable.D_F6)
    /**
     * Created once per holder; bindPhi replaces its data and re-attaches it instead of building a
     * new adapter each bind.
     */
    private val thumbAdapter = ThumbnailAdapter()

    init {
        val rvDetail = getView(R.id.rv_phi_detail) as RecyclerView
        // Any ACTION_UP on the grid becomes a click on the whole card. Returning false leaves the
        // event to the RecyclerView so it still scrolls.
        rvDetail.setOnTouchListener{ view, motionEvent -> handleTouch(this, view, motionEvent) }
        rvDetail.setLayoutManager(GridLayoutManager(itemView.context, 3))

        // Every cell gets a 13dp right offset, including the last column, and no other side is
        // changed.
        val space = DensityUtils.dp2px(itemView.context, 13f)
        rvDetail.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = space
            }
        })

        itemView.setOnClickListener{ view -> openDetail(this, adapter, view) }

        val tvToggleLike = getView(R.id.tv_phi_toggle_like) as TextView
        tvToggleLike.setOnClickListener { view -> onLikeClick(this, adapter, view)  }
    }

    private fun handleTouch(phiViewHolder: PhiViewHolder, view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            phiViewHolder.itemView.performClick()
        }
        return false
    }

    private fun openDetail(phiViewHolder: PhiViewHolder, adapter: FragmentAdapter, view: View) {
        if (phiViewHolder.bindingAdapterPosition > -1) {
            // Here the item is cast to PHI0000, while bind and the like path cast it to PHI0100,
            // so items must pass both casts.
            val phi = adapter.getItem(phiViewHolder.bindingAdapterPosition) as PHI0000
            ActivityNavigator.startArticleDetail(view.context, phi.id, phi.contentType)
        }
    }

    private fun onLikeClick(phiViewHolder: PhiViewHolder, adapter: FragmentAdapter, view: View) {
        if (phiViewHolder.bindingAdapterPosition > -1) {
            // A logged-out user is sent to login and the model is left untouched.
            if (!AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startLogin(phiViewHolder.itemView.context)
                return
            }

            val phi = adapter.getItem(phiViewHolder.bindingAdapterPosition) as PHI0100
            phiViewHolder.toggleLike(adapter, phi)
        }
    }

    private fun addKeywordTag(flowLinesLayout: FlowLinesLayout?, keyword: String) {
        val context = flowLinesLayout?.context
        // Inflating with a null root means the tag layout's root layout_ attributes are not turned
        // into layout params.
        val keyWordLayoutView = LayoutInflater.from(context).inflate(R.layout.item_phi_key_word, null)
        val tvHot = keyWordLayoutView.findViewById<TextView>(R.id.tv_phi_key_word)
        tvHot.text = keyword
        flowLinesLayout?.addView(keyWordLayoutView)
    }

    /**
     * The model changes at once and the return of setLike is not read, so the row shows the new
     * state whatever the request's outcome.
     */
    private fun toggleLike(adapter: FragmentAdapter, phi: PHI0100) {
        if (AccountPrefs.isLoggedIn()) {
            if (phi.liked) {
                phi.setLiked(false)
                LikeApi.setLike(false, phi.id, phi.contentType)
                // The count never goes below zero: 3 becomes 2, but 0 stays 0 when unliking.
                if (phi.likeCount > 0) {
                    phi.likeCount -= 1
                }
            } else {
                phi.setLiked(true)
                phi.likeCount += 1
                LikeApi.setLike(true, phi.id, phi.contentType)
            }
            // The rebind this triggers redraws the count text and the liked or unliked drawable
            // from the updated model.
            adapter.notifyItemChanged(bindingAdapterPosition)
        } else {
            ActivityNavigator.startLogin(itemView.context)
        }
    }

    override fun bind(bean: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        bindPhi(bean as PHI0100, position, adapter as FragmentAdapter?)
    }

    fun bindPhi(bean: PHI0100, position: Int, adapter: FragmentAdapter?) {
        val llCover = getView(R.id.ll_phi_cover_layout) as LinearLayout
        val flImage = getView(R.id.fl_phi_cover_image) as ConstraintLayout
        val rvDetail = getView(R.id.rv_phi_detail) as RecyclerView
        val ivCover = getView(R.id.image_phi_list_scholar_view) as ImageView
        val ivAvatar = getView(R.id.iv_phi_avatar) as ImageView
        val ivMediaType = getView(R.id.iv_phi_media_type) as ImageView
        val flwlKeywordTagFlowLinesLayout = getView(R.id.flwl_phi_key_word) as FlowLinesLayout
        val tvToggleLike = getView(R.id.tv_phi_toggle_like) as TextView

        val tvSummary = getView(R.id.tv_phi_summary) as AppCompatTextView
        tvSummary.setTypeface(FontUtil.getFont(CnkiApplication.getAppContext(), R.font.ems))

        // The cover frame shows if either image exists, and coverImage wins over extractImage when
        // both are set.
        flImage.visibility = if (TextUtils.isEmpty(bean.extractImage) && TextUtils.isEmpty(bean.coverImage)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(bean.coverImage)) {
            Glide.with(ivCover).load(ApiUrls.fileViewPathUrl(bean.coverImage)).apply(placeholderOptions).into(ivCover)
        } else if (!TextUtils.isEmpty(bean.extractImage)) {
            Glide.with(ivCover).load(ApiUrls.fileViewPathUrl(bean.extractImage)).apply(placeholderOptions).into(ivCover)
        }

        Glide.with(ivAvatar).load(ApiUrls.fileViewPathUrl(bean.avatarThumb)).into(ivAvatar)

        val tvAuthor = getView(R.id.tv_phi_auther) as TextView
        tvAuthor.text = bean.author
        val tvTitle = getView(R.id.tv_phi_title) as TextView
        tvTitle.text = bean.title
        val tvDate = getView(R.id.tv_phi_date) as TextView
        tvDate.text = bean.publishedAt
        val tvViewCount = getView(R.id.tv_phi_view_count) as TextView
        tvViewCount.text = CountFormatter.formatCountShort(bean.readCount)
        // A like count of 0 shows no number, only the icon.
        tvToggleLike.text = if (bean.likeCount > 0) CountFormatter.formatCountShort(bean.likeCount) else ""
        tvSummary.text = bean.summary

        val drawable = ViewUtils2.getDrawable(itemView.context, if (bean.liked) R.drawable.cv else R.drawable.dx)
        ViewUtils2.setTextDrawable(tvToggleLike, drawable)

        // docType 0 and 3 share an icon; any other value leaves whatever icon the recycled view
        // last had.
        when (bean.docType) {
            0 -> ivMediaType.setImageResource(R.drawable.co)
            2 -> ivMediaType.setImageResource(R.drawable.ci)
            3 -> ivMediaType.setImageResource(R.drawable.co)
            1 -> ivMediaType.setImageResource(R.drawable.ck)
        }

        // INVISIBLE keeps the tag row's space, so cards without keywords keep the same height.
        if (TextUtils.isEmpty(bean.keywords)) {
            flwlKeywordTagFlowLinesLayout.visibility = View.INVISIBLE
        } else {
            flwlKeywordTagFlowLinesLayout.visibility = View.VISIBLE
            // Tags from the previous item are cleared first, since this holder is recycled and
            // addView only appends.
            flwlKeywordTagFlowLinesLayout.removeAllViews()
            flwlKeywordTagFlowLinesLayout.setMaxLines(1)
            // Example: "a;b" gives tags "a" and "b". A trailing ';' yields an empty last entry,
            // which still gets a tag.
            val keywords: List<String> = bean.keywords.split(";")
            keywords.forEach{ keyword -> addKeywordTag(flwlKeywordTagFlowLinesLayout, keyword) }
        }

        if (bean.docType == 2) {
            rvDetail.visibility = View.VISIBLE
            llCover.visibility = View.GONE
            // setThumbnails does not notify, so re-setting the adapter on the grid is what makes
            // it read the new list.
            thumbAdapter.setThumbnails(bean.thumbnails)
            (getView(R.id.rv_phi_detail) as RecyclerView).setAdapter(thumbAdapter)
        } else {
            rvDetail.visibility = View.GONE
            llCover.visibility = View.VISIBLE
        }
    }

    inner class ThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var thumbnails: List<PHI0100.ThumbnailsItem>? = null;

        inner class ThumbnailHolder(view: View) : RecyclerView.ViewHolder(view){
            private val imageView = view.findViewById<View>(R.id.iv_phi_cover_image) as ImageView

            fun getImageView(): ImageView {
                return imageView
            }
        }

        override fun getItemCount(): Int {
            // The grid shows at most three thumbnails: 5 items give 3, 2 give 2, and a null list
            // gives 0.
            return if ((thumbnails?.size ?: 0) > 3) 3 else thumbnails?.size ?: 0
        }

        fun setThumbnails(thumbnails: List<PHI0100.ThumbnailsItem>?) {
            this.thumbnails = thumbnails
        }

        fun bindThumb(vh: ThumbnailHolder, position: Int) {
            // The thumbnail's resourceId goes through fileViewPathUrl before Glide loads it.
            val uri = ApiUrls.fileViewPathUrl(thumbnails?.get(position)?.resourceId)
            Glide.with(vh.getImageView())
                .load(uri)
                .into(vh.getImageView())
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindThumb(holder as ThumbnailHolder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
            val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_universal_thumbnail, parent, false)
            return ThumbnailHolder(layoutView)
        }
    }
}
