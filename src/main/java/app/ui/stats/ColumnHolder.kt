/*
 * Binds an RPI0600 column card: its sources, name, description, an optional background image and a
 * nested flow of tag chips from its data list. Each holder owns one ColumnTagAdapter, attached to
 * the inner RecyclerView in the constructor; bindColumn swaps in the new tag list and refreshes it
 * wholesale. Taps anywhere on the card, including on the tag list, end in openColumn, which
 * publishes the column's infoId through the adapter's filter instead of navigating directly.
 */
package app.ui.stats

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.tabs.ArticleAdapter
import app.util.TextFormats
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.rpi.RPI0600
import com.drarorel.client.bean.rpi.RPI0601
import com.drarorel.client.utils.view.FlowLayoutManager
import com.makeramen.roundedimageview.RoundedImageView

class ColumnHolder(itemView: View, adapter: ArticleAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * Shared by both image branches so either source shows the loading drawable until Glide
     * finishes.
     */
    private val placeholderOptions = RequestOptions()
        .placeholder(R.drawable.ic_basic_load)

    private val tagAdapter = ColumnTagAdapter()

    init {
        itemView.setOnClickListener { openColumn(this, adapter, it) }
        val rvTags = getView(R.id.rvTags) as RecyclerView
        // Returning false from the listener leaves normal touch handling, such as scrolling, to
        // the tag list, while a lift still fires the card's click.
        rvTags.setOnTouchListener { view, event -> onTouchPerformClick(itemView, view, event) }
        rvTags.layoutManager = FlowLayoutManager()
        rvTags.adapter = tagAdapter
    }

    override fun bind(model: BorderHolder, i: Int, adapter: BaseRecyclerAdapter) {
        bindColumn(model as RPI0600, i, adapter as ArticleAdapter)
    }

    fun bindColumn(bean: RPI0600, i: Int, adapter: ArticleAdapter) {
        val tvSource = getView(R.id.tvSource) as AppCompatTextView
        val imageView = getView(R.id.imageView) as RoundedImageView
        val ic14Paper: View = getView(R.id.ic_14_paper) as AppCompatTextView
        val tvPaperCount = getView(R.id.tvPaperCount) as AppCompatTextView
        val tvProfile = getView(R.id.tvProfile) as AppCompatTextView

        // Sources are joined with "、", e.g. [X, Y, Z] becomes "X、Y、Z"; a null or empty list hides
        // the row.
        if (bean.sourceList != null && bean.sourceList!!.size > 0) {
            val sb1 = StringBuilder()
            for (source in bean.sourceList!!) {
                if (sb1.isEmpty()) {
                    sb1.append(source)
                } else {
                    sb1.append("、").append(source)
                }
            }
            tvSource.text = sb1
            tvSource.visibility = View.VISIBLE
        } else {
            tvSource.visibility = View.GONE
        }
        tvPaperCount.text = bean.columnName
        tvProfile.text = TextFormats.format("专栏简介：%s", bean.columnDescription)
        // The inline Base64 image wins over backgroundImage2, which Glide loads as given; the view
        // is hidden only when both are empty.
        if (TextUtils.isEmpty(bean.backgroundImage) && TextUtils.isEmpty(bean.backgroundImage2)) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(bean.backgroundImage)) {
                // Base64.decode throws on malformed input, and decodeByteArray returns null when
                // the bytes are not a decodable image.
                val decode = Base64.decode(bean.backgroundImage, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                Glide.with(imageView).load(bitmap).apply(placeholderOptions).into(imageView)
            } else {
                Glide.with(imageView).load(bean.backgroundImage2).apply(placeholderOptions).into(imageView)
            }
        }
        // The paper icon shows only when the column has at least one tag entry.
        ic14Paper.visibility = if (bean.data.size > 0) View.VISIBLE else View.GONE
        tagAdapter.setData(bean.data)
        // notifyDataSetChanged is needed because setData only replaces the reference.
        tagAdapter.notifyDataSetChanged()
    }

    inner class ColumnTagAdapter : RecyclerView.Adapter<ColumnTagAdapter.TagViewHolder>() {
        /**
         * Null until the first bind; getItemCount reports 0 then, so bindTag's non-null assertion
         * is reached only after setData gave a list.
         */
        private var data: List<RPI0601>? = null

        override fun getItemCount(): Int {
            return if (data != null) data!!.size else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): TagViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.column_list_item_2, parent, false)
            return TagViewHolder(view)
        }

        override fun onBindViewHolder(holder: TagViewHolder, i: Int) {
            bindTag(holder, i)
        }

        private fun bindTag(holder: TagViewHolder, i: Int) {
            val rpi = data!![i]
            holder.nameView.text = rpi.name
        }

        fun setData(b: List<RPI0601>?) {
            this.data = b
        }

        inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: AppCompatTextView = itemView.findViewById(R.id.name)
        }
    }

    /** 手指抬起时把点击转交给整个条目 */
    private fun onTouchPerformClick(host: View, view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            host.performClick()
        }
        return false
    }

    companion object {
        private fun openColumn(holder: ColumnHolder, adapter: ArticleAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is -1 when the holder has no bound item, which is skipped;
            // with no filter on the adapter the tap does nothing.
            if (position >= 0) {
                val rpi = adapter.getItem(position) as RPI0600
                if (adapter.filter != null) {
                    val filter = adapter.filter!!
                    filter.indexState.value = rpi.infoId
                }
            }
        }
    }
}
