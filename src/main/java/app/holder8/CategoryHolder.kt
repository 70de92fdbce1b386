/*
 * Shows a category block in search results: a clickable header that opens the category list, and a
 * nested three-column grid of books taken from the row's SBD0500 data. The init block sets up the
 * grid layout, spacing decoration, loading dialog and header click once. Each bind swaps in a
 * fresh BookGridAdapter over the row's book list. The inner adapter's holders handle their own
 * taps, either opening a book's detail or adding it to the cart through CartSettings.api, and they
 * read books from that adapter's list rather than from the outer ResultAdapter.
 */
package app.holder8

import com.drarorel.client.R
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter8.ResultAdapter
import app.cart.CartSettings
import app.cart.PriceFormatter
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.login2.LoadingController
import app.model.BorderHolder
import app.util.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.bean.bsd.BSD0100
import com.drarorel.client.bean.bsd.SBD0500
import com.makeramen.roundedimageview.RoundedImageView

class CategoryHolder(itemView: View, private val adapter: ResultAdapter) : CachedViewHolder(itemView, adapter) {
    private val recyclerView: RecyclerView
    /**
     * Created only when the adapter has an activity. Every grid cell's cart request shares it
     * through the inner classes, and it is skipped via ?. when null.
     */
    private var loadingDialog: LoadingController? = null

    init {
        val activity = adapter.activity
        if (activity != null) {
            loadingDialog = LoadingController(activity.supportFragmentManager)
        }
        this.recyclerView = getView(R.id.books_list) as RecyclerView
        (getView(R.id.category_nest) as LinearLayoutCompat).setOnClickListener { view: View? ->
            openCategory(itemView, view!!)
        }
        this.recyclerView.setLayoutManager(GridLayoutManager(itemView.context, 3))
        // Spreads horizontal gaps across the three columns: the first gets 10dp on the right, the
        // middle gets 5dp on each side, and the last gets 10dp on the left. For example, child
        // position 4 gives 4 % 3 = 1, so it gets 5dp on both sides. A child with no adapter
        // position (-1) matches no branch, since -1 % 3 is -1 in Kotlin, so it gets no offset.
        this.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                if (pos % 3 == 0) {
                    outRect.right = DensityUtils.dpToPx(itemView.context, 10f)
                } else if (pos % 3 == 1) {
                    outRect.left = DensityUtils.dpToPx(itemView.context, 5f)
                    outRect.right = DensityUtils.dpToPx(itemView.context, 5f)
                } else if (pos % 3 == 2) {
                    outRect.left = DensityUtils.dpToPx(itemView.context, 10f)
                }
            }
        })
    }

    /**
     * Picks category codes by list size. With three or four entries it passes the codes at index 1
     * and 2. With two entries it passes the code at index 1 and an empty second code. Any other
     * size does nothing.
     */
    private fun openCategory(itemView: View, v: View) {
        val pos = bindingAdapterPosition
        if (pos > -1) {
            val item = adapter.getItem(pos) as SBD0500
            when (item.getCategories().size) {
                4 -> {
                    ActivityNavigator.startBookstoreClassifyList(
                        itemView.context,
                        item.getCategories().get(1).code,
                        item.getCategories().get(2).code
                    )
                }

                3 -> {
                    ActivityNavigator.startBookstoreClassifyList(
                        itemView.context,
                        item.getCategories().get(1).code,
                        item.getCategories().get(2).code
                    )
                }

                2 -> {
                    ActivityNavigator.startBookstoreClassifyList(itemView.context, item.getCategories().get(1).code, "")
                }
            }
        }
    }

    override fun bind(bsh: BorderHolder?, pos: Int, adapter: BaseRecyclerAdapter?) {
        bindBooks(bsh as SBD0500, pos, adapter as ResultAdapter)
    }
    /**
     * A new adapter is built on every bind, so a recycled row never shows the previous row's
     * books. setBooks keeps the list reference rather than copying it.
     */
    fun bindBooks(bsh: SBD0500, pos: Int, adapter: ResultAdapter) {
        val mAdapter = BookGridAdapter()
        mAdapter.setBooks(bsh.getData())
        this.recyclerView.setAdapter(mAdapter)
    }

    inner class BookGridAdapter : RecyclerView.Adapter<BookGridAdapter.BookGridViewHolder>() {
        /**
         * Null until setBooks runs, and getItemCount treats null as zero rows.
         */
        private var books: MutableList<BSD0100>? = null
        private val options: RequestOptions

        init {
            this.options = RequestOptions().placeholder(R.drawable.place_big)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookGridViewHolder {
            return BookGridViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_public_bsd0100,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: BookGridViewHolder, position: Int) {
            bindBook(holder, position)
        }
        /**
         * Prefixes the PriceFormatter output with "￥". The cover uses the placeholder from the
         * shared options built once per adapter.
         */
        fun bindBook(holder: BookGridViewHolder, position: Int) {
            val bean = books!!.get(position)
            Glide.with(holder.image).load(bean.img).apply(options).into(holder.image)
            holder.title.text = bean.title
            holder.price.text = "￥" + PriceFormatter.format(bean.price)
        }

        override fun getItemCount(): Int {
            return if ((books == null)) 0 else books!!.size
        }

        fun setBooks(list: MutableList<BSD0100>) {
            this.books = list
        }

        inner class BookGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container: ConstraintLayout
            val image: RoundedImageView
            val title: AppCompatTextView
            val price: AppCompatTextView
            val cartButton: AppCompatImageView

            init {
                this.container = itemView.findViewById<ConstraintLayout>(R.id.book_container)
                this.image = itemView.findViewById<RoundedImageView>(R.id.book_cover)
                this.title = itemView.findViewById<AppCompatTextView>(R.id.book_name)
                this.price = itemView.findViewById<AppCompatTextView>(R.id.book_price)
                this.cartButton = itemView.findViewById<AppCompatImageView>(R.id.btn_add_cart)

                container.setOnClickListener { view: View ->
                    onItemClick(itemView, view)
                }
                cartButton.setOnClickListener { view: View ->
                    onCartClick(itemView, view)
                }
            }

            /**
             * Opens the detail page only for a non-empty book id; a null id becomes "" and the tap
             * is ignored.
             */
            private fun onItemClick(v: View, itemView: View) {
                val position = bindingAdapterPosition

                if (position >= 0 && books != null) {
                    val bookId = books!![position].id ?: ""
                    if (!TextUtils.isEmpty(bookId)) {
                        ActivityNavigator.startBookDetail(v.context, bookId)
                    }
                }
            }

            /**
             * Checks the position before the login state, so a detached cell neither opens login
             * nor adds to the cart. The loading dialog appears before the request, and both
             * callbacks dismiss it before showing a bottom toast.
             */
            private fun onCartClick(v: View, view: View) {
                val position = bindingAdapterPosition
                if (position < 0) return
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(v.context)
                    return
                }

                loadingDialog?.showWithMessage("")

                val bookId = books!![position].id
                // 调用加入购物车
                CartSettings.api.addToCart(bookId, cartButton, object : CartSettings.CartActionListener {
                    override fun onSuccess() {
                        loadingDialog?.dismiss() // 隐藏加载框

                        ToastUtils.showBottom(v.context, "已添加到购物车")
                    }

                    override fun onError(message: String) {
                        loadingDialog?.dismiss() // 隐藏加载框

                        ToastUtils.showBottom(v.context, message)
                    }
                })
            }
        }
    }
}
