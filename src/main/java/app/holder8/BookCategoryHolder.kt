/*
 * Shows one BMF0100 category as a row with its name, book and favourite counts, logo, and a
 * three-column grid of its books. Click handlers are installed once in init and look up the item
 * by binding position at tap time, while bindCategory refreshes the view contents on each bind.
 * The outer ToggleAdapter has a mode reported by isSelected: when it is true, the ViewAnimator
 * toggle is shown, and tapping it flips the category's selected flag, redraws the row and notifies
 * the adapter's listener; when it is false, the toggle image is shown instead, and taps on the
 * category area or on a book open other screens.
 */
package app.holder8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.adapter8.ToggleAdapter
import app.host.BaseRecyclerAdapter
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.compare.ArticleFormatter
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.bmf.BMF0100
import com.drarorel.client.bean.bmf.BMF0101
import com.makeramen.roundedimageview.RoundedImageView

class BookCategoryHolder(itemView: View, val adapter: ToggleAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * One grid adapter per holder, reused when the holder is rebound to another category.
     */
    private val bookAdapter = BookAdapter()

    init {
        val recyclerView = getView(R.id.layout_books) as RecyclerView
        // With no item animator, swapping the book list does not animate the grid.
        recyclerView.setItemAnimator(null)
        recyclerView.setLayoutManager(GridLayoutManager(itemView.context, 3))
        recyclerView.setAdapter(bookAdapter)
        val coverView = getView(R.id.layout_toggle) as ViewAnimator
        coverView.setOnClickListener(View.OnClickListener { v: View? ->
            val position = getBindingAdapterPosition()
            if (position > -1) {
                val category = adapter.getItem(position) as BMF0100
                // The flag is flipped on the model, and the row is redrawn before onToggle is
                // called, so the listener sees the new state.
                category.selected = !category.selected
                adapter.notifyItemChanged(position)
                adapter.getListener()!!.onToggle()
            }
        })
        val carouselView = getView(R.id.layout_category) as ConstraintLayout
        carouselView.setOnClickListener(View.OnClickListener { v: View? ->
            val position = getBindingAdapterPosition()
            // Category taps are ignored while isSelected is true, and a category whose code is
            // "CNKI" opens nothing.
            if (position > -1 && !adapter.isSelected()) {
                val hotBookCategory = adapter.getItem(position) as BMF0100
                if (hotBookCategory.code != "CNKI") {
                    ActivityNavigator.startBookStoreShoppingHome(itemView.context, hotBookCategory.code)
                }
            }
        })
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindCategory(item as BMF0100, position, adapter as ToggleAdapter)
    }

    fun bindCategory(bean: BMF0100, position: Int, adapter: ToggleAdapter) {
        val switcherView = getView(R.id.layout_toggle) as ViewAnimator
        val subjectView = getView(R.id.tv_subject) as AppCompatTextView
        val publicationCountView = getView(R.id.tv_book_count) as AppCompatTextView
        val subscriptionCountView = getView(R.id.tv_subscription_count) as AppCompatTextView
        val toggleButton = getView(R.id.im_toggle) as AppCompatImageView
        val coverView = getView(R.id.im_category) as RoundedImageView
        if (adapter.isSelected()) {
            // Child index 1 is shown for a selected category and 0 otherwise; the check only runs
            // in that mode, because the animator is hidden in the other.
            ViewAnimatorUtils.showChild(switcherView, if (bean.selected) 1 else 0)
        }
        switcherView.setVisibility(if (adapter.isSelected()) View.VISIBLE else View.GONE)
        toggleButton.setVisibility(if (!adapter.isSelected()) View.VISIBLE else View.GONE)
        subjectView.text = bean.name
        publicationCountView.text = TextFormats.formatLocale("图书:%s", ArticleFormatter.formatTenThousand(bean.totalBooks))
        subscriptionCountView.text = TextFormats.formatLocale("收藏:%s", ArticleFormatter.formatTenThousand(bean.bookFavoriteCount))
        Glide.with(itemView.context).load(ApiUrls.bookstoreFileViewByIdUrl(bean.logo)).placeholder(R.drawable.shape_solid_image_placeholder)
            .error(R.drawable.shape_solid_image_placeholder).into(coverView)
        // The adapter keeps the list it is given, and the full refresh is needed because it has no
        // other way to learn that the list changed.
        bookAdapter.setBooks(bean.bookList)
        bookAdapter.notifyDataSetChanged()
    }

    inner class BookAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * lateinit, so getItemCount throws if the grid asks before setBooks has run; bindCategory
         * sets it on every bind.
         */
        private lateinit var mList: ArrayList<BMF0101>

        fun setBooks(list: ArrayList<BMF0101>) {
            this.mList = list
        }

        fun getBook(position: Int): BMF0101 {
            return mList[position]
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        fun bindBookCover(holder: BookViewHolder, position: Int) {
            val book = getBook(position)
            // Unlike the category logo, the book cover field is loaded as given, without going
            // through ApiUrls.
            Glide.with(itemView.context).load(book.coverImage).placeholder(R.drawable.shape_solid_image_placeholder)
                .error(R.drawable.shape_solid_image_placeholder).into(holder.coverView)
        }

        public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindBookCover(holder as BookViewHolder, position)
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_shelf_book, parent, false)
            return BookViewHolder(itemView)
        }

        inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val coverView: RoundedImageView = itemView.findViewById(R.id.im_cover)

            init {
                itemView.setOnClickListener(View.OnClickListener { v: View? ->
                    val position = getBindingAdapterPosition()
                    // Book taps do nothing while the outer adapter reports isSelected, and they
                    // reach that adapter through the labeled outer holder.
                    if (position > -1 && !this@BookCategoryHolder.adapter.isSelected()) {
                        val bookItem = mList[position]
                        ActivityNavigator.startBookDetail(itemView.context, bookItem.id.toString())
                    }
                })
            }
        }
    }
}
