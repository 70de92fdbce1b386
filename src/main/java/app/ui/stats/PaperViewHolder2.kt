/*
 * Binds one paper row (title, author, keywords, publication date and an optional image) and opens
 * the paper's document view on click. bind casts to RPI0800 and ArticleAdapter, then bindPaper
 * fills the views. The click handler reads the current position and passes the file name, title
 * and article id to the navigator.
 */
package app.ui.stats

import com.drarorel.client.R
import com.bumptech.glide.request.RequestOptions

import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.activity.ActivityNavigator
import app.tabs.ArticleAdapter
import app.util.DateUtils2
import app.util.TextFormats

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.drarorel.client.bean.publication.RPI0800

class PaperViewHolder2(itemView: View, adapter: ArticleAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Set in init with the document placeholder and shared by every image load of this holder.
     */
    private val placeholderOptions: RequestOptions

    override fun bind(holder: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindPaper(holder as RPI0800, position, adapter as ArticleAdapter)
    }

    /**
     * 数据绑定
     */
    fun bindPaper(model: RPI0800, position: Int, adapter: ArticleAdapter) {
        val title = getView<AppCompatTextView>(R.id.title)
        val pubDate = getView<AppCompatTextView>(R.id.pub_date)
        val img = getView<AppCompatImageView>(R.id.img)
        val author = getView<AppCompatTextView>(R.id.author)
        val keyWord = getView<AppCompatTextView>(R.id.key_word)
        // An empty image name hides the image and skips Glide entirely.
        if (TextUtils.isEmpty(model.getImageName())) {
            img.visibility = View.GONE
        } else {
            img.visibility = View.VISIBLE
            Glide.with(img).load(model.getImageName()).apply(placeholderOptions).into(img)
        }
        title.text = model.getPaperTitle()
        author.setText(model.getPaperAuthor())
        keyWord.visibility = if (TextUtils.isEmpty(model.getKeyword())) View.GONE else View.VISIBLE
        author.visibility = if (TextUtils.isEmpty(model.getPaperAuthor())) View.GONE else View.VISIBLE
        // Doubled semicolons are collapsed before display, e.g. "a;;b" shows "a;b".
        keyWord.text = TextFormats.formatLocale("关键词：%s", model.getKeyword().replace(";;", ";"))
        // The date is parsed as "yyyy-MM-dd HH:mm" and shown as "yyyy年MM月dd日". If parsing fails,
        // the raw string is shown unchanged.
        try {
            pubDate.text = TextFormats.formatLocale("出版时间：%s", DateUtils2.formatDate(DateUtils2.parseToMillis(model.getPublicationDate(), "yyyy-MM-dd HH:mm"), "yyyy年MM月dd日"))
        } catch (e: Exception) {
            pubDate.text = TextFormats.formatLocale("出版时间：%s", model.getPublicationDate())
        }
    }

    companion object {
        private fun openPaper(holder: PaperViewHolder2, adapter: ArticleAdapter?, itemView: View?, v: View?) {
            val position = holder.bindingAdapterPosition
            // A negative position means the holder is not bound, and the click is ignored.
            if (position >= 0) {
                val entry = adapter!!.getItem<BorderHolder>(position)
                ActivityNavigator.startArticleXmlNode(itemView!!.getContext(),
                        (entry as RPI0800).getFileName(),
                        entry.getPaperTitle(),
                        "CJFD",
                        adapter.getArticleId().toString(),
                        2, 1)
            }
        }
    }

    init {
        placeholderOptions = RequestOptions().placeholder(R.drawable.ic_img_document)
        itemView.setOnClickListener { v: View? -> openPaper(this, adapter, itemView, v) }
    }
}
