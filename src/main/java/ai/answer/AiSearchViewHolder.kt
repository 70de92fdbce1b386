/*
 * Shows one AI search answer row inside AipListAdapter, together with the list of articles found
 * for it. When the row is bound, `render` starts a search request for the item's question if one
 * has not been sent yet. `ArticleListCallback` turns the reply into at most ten AIP0201 entries
 * and reports back through `notifyRequestFinished`. That marks the AIP0700 as finished and
 * refreshes the whole adapter, so the row is drawn again with either the article list or the empty
 * text. The `isRequesting` and `isRequestFinish` flags on the AIP0700 carry the request state
 * across rebinds and recycled holders. Like and dislike send appraisal feedback and exclude each
 * other, and the copy button puts the numbered article titles on the clipboard.
 */
package ai.answer

import com.drarorel.client.R
import app.activity.ActivityNavigator
import app.adapter9.AipListAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.drarorel.client.bean.NDI.NDI0100
import com.drarorel.client.bean.aip.AIP0201
import com.drarorel.client.bean.aip.AIP0700
import app.common.CachedViewHolder
import app.compare.RequestSigner
import constants.AppConstants
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.callback.ResponseCallback
import app.net2.HttpRequests
import okhttp3.Headers
import app.prompt.AiHelper
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.TextFormats
import java.util.ArrayList
import java.util.LinkedHashMap

class AiSearchViewHolder(itemView: View, adapter: AipListAdapter) :
    CachedViewHolder(itemView, adapter) {
    /**
     * One nested adapter belongs to each holder and is reused across binds; `render` points it at
     * the list of whichever item is bound.
     */
    private var articleAdapter = ArticleAdapter()

    init {
        val rvArticle = itemView.findViewById<RecyclerView>(R.id.rvArticle)
        val layoutManager = LinearLayoutManager(itemView.context)
        rvArticle.layoutManager = layoutManager
        rvArticle.adapter = articleAdapter
        // The cast requires the RecyclerView's parent to be a LinearLayoutCompat. For example, a
        // 1080px-wide screen at density 3 gives 1080 - 180 = 900px.
        val layoutParams = rvArticle.layoutParams as LinearLayoutCompat.LayoutParams
        // list width is the screen width minus 60dp of margins
        layoutParams.width =
            (ScreenUtils.getScreenWidth(rvArticle.context)
                - DensityUtils.dpToPx(rvArticle.context, 60f))
        rvArticle.layoutParams = layoutParams

        // Each click handler looks up its item through `bindingAdapterPosition` when the click
        // happens, so it still acts on the right item after the view is recycled.
        itemView.findViewById<AppCompatTextView>(R.id.tvSearchTitle).setOnClickListener { v: View ->
            copyQuestion(this, adapter, v)
        }
        itemView.findViewById<AppCompatImageView>(R.id.ivDislike).setOnClickListener { v: View ->
            toggleDislike(this, adapter, itemView, v)
        }
        itemView.findViewById<AppCompatImageView>(R.id.ivLike).setOnClickListener { v: View ->
            toggleLike(this, itemView, adapter, v)
        }
        itemView.findViewById<AppCompatImageView>(R.id.ivCopy).setOnClickListener { v: View ->
            copyArticles(this, adapter, v)
        }
    }

    /**
     * The loading image's background must be an AnimationDrawable; the animation is started and
     * stopped together with the loading container's visibility.
     */
    private fun setLoading(isShow: Boolean) {
        val llLoading = getView(R.id.llLoading) as LinearLayoutCompat
        val ivLoading = getView(R.id.ivLoading) as AppCompatImageView
        val drawable = ivLoading.background as AnimationDrawable
        if (isShow) {
            drawable.start()
            llLoading.visibility = View.VISIBLE
        } else {
            drawable.stop()
            llLoading.visibility = View.GONE
        }
    }

    /**
     * The GET request is fire-and-forget because SearchCallback ignores both success and failure.
     * The callers have already updated the local state and icons. They pass appraiseType 0 to
     * clear, 1 for like and 2 for dislike, and the row position plus one as responseSort.
     */
    private fun sendFeedback(sid: String, responseSort: Int, appraiseType: Int) {
        HttpRequests.getWithUid(
            ApiUrls.appraiseSessionUrl(sid, responseSort, appraiseType),
            SearchCallback()
        )
    }

    /**
     * `isRequesting` is set before sending so that a rebind during the request sees the flag and
     * does not send the same search again.
     */
    private fun requestArticles(view: View, aip: AIP0700, adapter: AipListAdapter) {
        aip.isRequesting = true
        val appId = RequestSigner.encryptPayload(AppConstants.SEARCH_PARAM, AppConstants.SEARCH_KEY)
        // The LinkedHashMap keeps the parameters in insertion order, so "service" is added before
        // "q".
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        paramsMap.put("service", "AI检索")
        paramsMap.put("q", AiHelper.helper.buildSearchRequest(aip.question, 1, 10))
        HttpRequests.postParamsWithLid(
            ApiUrls.aisearchQueryUrl(appId, AppConstants.SEARCH_KEY),
            paramsMap,
            ArticleListCallback(view, aip, this, adapter)
        )
    }

    class SearchCallback : ResponseCallback<String>() {
        override fun onFailure(e: Exception) {
        }

        override fun onSuccess(code: Int, headers: Headers, response: String) {
        }
    }

    /**
     * Holds the holder that sent the request, but finishing refreshes the whole adapter. Whichever
     * holder shows the item by then draws the result.
     */
    class ArticleListCallback(
        view: View, private val aip: AIP0700, private val holder: AiSearchViewHolder,
        private val adapter: AipListAdapter
    ) :
        ActivityAwareCallback(view) {
        /**
         * A failed request still marks the item finished. Since `articles` is left untouched, a
         * null list gives the empty state rather than a spinner that never stops.
         */
        override fun onError(e: Exception?) {
            notifyRequestFinished(holder, aip, adapter)
        }

        /**
         * Expects an object whose "data" object holds a "data" array of entries, each with a
         * "metadata" array of name/value pairs. A missing or empty array leaves `articles`
         * unchanged and still finishes the request.
         */
        override fun parseResponse(code: Int, headers: Headers?, response: String?) {
            val items = JSON.parseObject(response)
            val data = items.getJSONObject("data")
            val array: JSONArray? = data.getJSONArray("data")
            if (array != null && !array.isEmpty()) {
                val articles =
                    ArrayList<AIP0201>()
                val size = array.size
                for (i in 0 until size) {
                    val article = AIP0201()
                    val metadata = array.getJSONObject(i).getJSONArray("metadata")
                    val size1 = metadata.size
                    for (j in 0 until size1) {
                        val metadataItem = metadata.getJSONObject(j)
                        val name = metadataItem.getString("name")
                        val value = metadataItem.getString("value")
                        // Names are compared exactly. Names other than these four are ignored, and
                        // a repeated name keeps its last value.
                        if ("TI" == name) {
                            article.ti = value
                        }
                        if ("FN" == name) {
                            article.fn = value
                        }
                        if ("DB" == name) {
                            article.db = value
                        }
                        if ("product" == name) {
                            article.product = value
                        }
                    }
                    // keep at most 10 articles
                    if (articles.size == 10) {
                        break
                    }
                    articles.add(article)
                }
                aip.articles = articles
            }
            notifyRequestFinished(holder, aip, adapter)
        }
    }

    /**
     * Both arguments may be null. `notifyDataSetChanged` rebinds every row, and `render` then sees
     * `isRequestFinish` as true.
     */
    private fun finishRequest(aip: AIP0700?, adapter: AipListAdapter?) {
        if (aip != null) {
            aip.isRequesting = false
        }
        if (aip != null) {
            aip.isRequestFinish = true
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }

    inner class ArticleAdapter : RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder>() {
        /**
         * Holds the same list object as the bound AIP0700's `articles`, because `render` assigns
         * it directly.
         */
        var articles: ArrayList<AIP0201>? = null
        override fun getItemCount(): Int {
            // A null list shows no rows.
            return if (articles != null) articles!!.size else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ArticleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.item_assistant_article, parent, false)
            return ArticleViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
            onBindText(holder, position)
        }

        fun onBindText(holder: ArticleViewHolder, position: Int) {
            val articleItem = articles!!.get(position)
            // Numbering starts at 1, so position 0 with title "X" is formatted as "[1] X".
            // `Html.fromHtml` then renders any markup inside the title.
            val ti: CharSequence? = Html.fromHtml(
                TextFormats.formatLocale("[%s] %s", position + 1, articleItem.ti)
            )
            holder.titleView.text = ti
        }

        inner class ArticleViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val titleView: AppCompatTextView

            init {
                titleView = itemView.findViewById(R.id.tvArticleTitle)
                itemView.setOnClickListener { v: View ->
                    onItemClick(
                        this,
                        this@ArticleAdapter,
                        v
                    )
                }
            }

            private fun onItemClick(
                holder: ArticleViewHolder,
                adapter: ArticleAdapter,
                view: View
            ) {
                // Clicks are ignored when the position is negative, as while the item is being
                // removed or has not been laid out.
                val position = holder.bindingAdapterPosition
                if (position >= 0) {
                    val aip = adapter.articles!!.get(position)
                    val dbItem = NDI0100()
                    dbItem.code = aip.fn
                    dbItem.name = aip.ti
                    // open the detail page matching the article's database
                    if (aip.db.contains("期刊")) {
                        ActivityNavigator.startJouNode(view.context, dbItem)
                    } else if (aip.db.contains("论文") || aip.db.contains("硕士") || aip.db.contains(
                            "博士"
                        )
                    ) {
                        ActivityNavigator.startAcaNode(view.context, dbItem)
                    } else if (aip.db.contains("会议")) {
                        ActivityNavigator.startConNode(view.context, dbItem)
                    } else if (aip.db.contains("报纸")) {
                        ActivityNavigator.startNewNode(view.context, dbItem)
                    } else {
                        ActivityNavigator.startJouNode(view.context, dbItem)
                    }
                }
            }
        }
    }

    private fun copyQuestion(
        holder: AiSearchViewHolder,
        adapter: AipListAdapter,
        view: View
    ) {
        // Clicks are ignored when the position is negative.
        val position = holder.bindingAdapterPosition
        if (position < 0) {
            return
        }
        val aip = adapter.getItem(position) as AIP0700
        // Hands the item's question to the listener's `onOpen`; nothing happens when no listener
        // is set.
        if (adapter.eventListener != null) {
            adapter.eventListener!!.onOpen(aip.question)
        }
    }

    private fun toggleDislike(
        holder: AiSearchViewHolder,
        adapter: AipListAdapter,
        itemView: View,
        v: View
    ) {
        val position = holder.bindingAdapterPosition
        if (position < 0) {
            return
        }
        val likeView = itemView.findViewById<AppCompatImageView>(R.id.ivDislike)
        val aip = adapter.getItem(position) as AIP0700
        // If the item is disliked, the dislike is cleared and type 0 is sent. Otherwise the
        // dislike is set, any like is cleared, type 2 is sent and the adapter is refreshed. The
        // refresh lets `render` redraw the like icon, while this icon changes at once.
        if (aip.isDisLike) {
            aip.isDisLike = false
            likeView.setImageResource(R.mipmap.nums_like_nor)
            holder.sendFeedback(aip.sid, position + 1, 0)
        } else {
            aip.isLike = false
            aip.isDisLike = true
            likeView.setImageResource(R.mipmap.nums_like_pre)
            holder.sendFeedback(aip.sid, position + 1, 2)
            adapter.notifyDataSetChanged()
        }
    }

    private fun toggleLike(
        holder: AiSearchViewHolder,
        itemView: View,
        adapter: AipListAdapter,
        v: View
    ) {
        val position = holder.bindingAdapterPosition
        if (position < 0) {
            return
        }
        val ivLike = itemView.findViewById<AppCompatImageView>(R.id.ivLike)
        val aip = adapter.getItem(position) as AIP0700
        // This mirrors `toggleDislike` with types 0 and 1, and it also shows a toast when the like
        // is removed.
        if (aip.isLike) {
            aip.isLike = false
            holder.sendFeedback(aip.sid, position + 1, 0)
            ivLike.setImageResource(R.mipmap.nums_copy)
            ToastUtils.showShort(v.context, "已取消反馈")
        } else {
            aip.isLike = true
            aip.isDisLike = false
            holder.sendFeedback(aip.sid, position + 1, 1)
            ivLike.setImageResource(R.mipmap.nums_copy_check)
            adapter.notifyDataSetChanged()
        }
    }


    private fun copyArticles(
        holder: AiSearchViewHolder, adapter: AipListAdapter,
        v: View
    ) {
        val position = holder.bindingAdapterPosition
        if (position < 0) {
            return
        }
        val aip = adapter.getItem(position) as AIP0700
        // Does nothing when the item has no articles.
        if (aip.articles != null && !aip.articles!!.isEmpty()) {
            val copyText = StringBuilder()
            for (i in aip.articles!!.indices) {
                val article = aip.articles!!.get(i)
                var title: CharSequence? = article.ti
                // Only non-empty titles go through `Html.fromHtml`. Two articles titled A and B
                // give "[1] A\n[2] B\n".
                if (!TextUtils.isEmpty(title)) {
                    title = Html.fromHtml(article.ti)
                }
                copyText.append(
                    TextFormats.formatLocale(
                        "[%s] %s\n",
                        i + 1, title
                    )
                )
            }
            if (!TextUtils.isEmpty(copyText)) {
                // The clip is copied as plain text, with the builder's content as its text.
                val manager = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData: ClipData = ClipData.newPlainText("label", copyText)
                manager.setPrimaryClip(clipData)
                ToastUtils.showShort(v.context, "复制成功")
            }
        }
    }

    /**
     * The casts require the bound object to be an AIP0700 and the adapter an AipListAdapter;
     * anything else throws ClassCastException.
     */
    override fun bind(`object`: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        render(`object` as AIP0700, position, adapter as AipListAdapter)
    }

    /**
     * Draws one of three states. While unfinished, the spinner shows and every result view is
     * hidden. When finished with articles, the list and count show, and when finished without any,
     * the empty text shows. A request is sent only when the item is neither finished nor already
     * requesting.
     */
    fun render(aip: AIP0700, position: Int, adapter: AipListAdapter) {
        val ivLike = getView(R.id.ivLike) as AppCompatImageView
        val ivDislike = getView(R.id.ivDislike) as AppCompatImageView
        val tvArticleCount = getView(R.id.tvArticleCount) as AppCompatTextView
        val clArticle = getView(R.id.clArticle) as ConstraintLayout
        val tvEmpty = getView(R.id.tvEmpty) as AppCompatTextView
        val llArticleClose = getView(R.id.llArticleClose) as LinearLayoutCompat
        setLoading(!aip.isRequestFinish)
        if (!aip.isRequestFinish && !aip.isRequesting) {
            requestArticles(llArticleClose, aip, adapter)
        }
        if (aip.isRequestFinish) {
            if (aip.articles != null && !aip.articles!!.isEmpty()) {
                if (articleAdapter != null) {
                    articleAdapter.articles = aip.articles
                }
                if (articleAdapter != null) {
                    articleAdapter.notifyDataSetChanged()
                }
                tvEmpty.visibility = View.GONE
                llArticleClose.visibility = View.VISIBLE
                clArticle.visibility = View.VISIBLE
                // The count is the size of the article list, which is ten at most after parsing.
                tvArticleCount.text = TextFormats.formatLocale(
                    "为您找到以下%s篇文章",
                    aip.articles!!.size
                )
            } else {
                llArticleClose.visibility = View.GONE
                clArticle.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
            }
        } else {
            tvEmpty.visibility = View.GONE
            llArticleClose.visibility = View.GONE
            clArticle.visibility = View.GONE
        }
        // Both icons are set from the item's flags on every bind, so a recycled view never keeps
        // the previous item's state.
        ivLike.setImageResource(
            if (aip.isLike) R.mipmap.nums_copy_check else R.mipmap.nums_copy
        )
        ivDislike.setImageResource(
            if (aip.isDisLike) R.mipmap.nums_like_pre else R.mipmap.nums_like_nor

        )
    }

    companion object {

        /**
         * Gives the nested callback class a way to reach the holder's private `finishRequest`.
         */
        fun notifyRequestFinished(
            holder: AiSearchViewHolder,
            aip: AIP0700,
            adapter: AipListAdapter
        ) {
            holder.finishRequest(aip, adapter)
        }
    }
}
