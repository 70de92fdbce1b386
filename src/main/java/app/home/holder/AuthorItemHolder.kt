/*
 * Binds one author row of a RecyclerView from an MAH0600 bean: title, intro text, a circular cover
 * image and a horizontal nested list of keywords. The constructor gives the nested list a
 * per-holder KeywordAdapter and sends clicks on the root view to onItemClick. bind casts the item
 * and hands it to bindAuthorItem, which splits the keyword string, feeds the non-empty pieces to
 * KeywordAdapter and shows or hides the nested list. On a click the bean is read back from the
 * adapter at the holder's current position, and its id opens the audio screen.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.selector.ActivityHolderAdapter
import app.util.StringUtils
import com.drarorel.client.R
import com.drarorel.client.bean.mah.MAH0600

/**
 * 作者
 */
class AuthorItemHolder(view: View?, adapter: ActivityHolderAdapter) : CachedViewHolder(view, (adapter as BaseRecyclerAdapter)) {
    //关键词
    private var keywordAdapter = KeywordAdapter()

    //图片加载配置
    private val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.icon_default_video)

    /**
     * The view is dereferenced with !!, so a null view throws here. The nested list gets its
     * layout manager and adapter once per holder and keeps them across binds.
     */
    init {
        //关键词列表
        val keywordList = getView<RecyclerView>(R.id.author_keyword_list)
        keywordList.layoutManager = LinearLayoutManager(view!!.context, RecyclerView.HORIZONTAL, false)
        keywordList.adapter = keywordAdapter

        //列表内容项点击行为
        view.setOnClickListener {
            // Inside this SAM lambda, this is the holder and not the listener, and it is the
            // clicked view, which is the same object as view.
            onItemClick(this, adapter, view, it)
        }
    }

    /**
     * 作者绑定
     * @param bean MAH0600
     * @param position Int
     * @param adapter ActivityHolderAdapter
     */
    fun bindAuthorItem(bean: MAH0600, position: Int, adapter: ActivityHolderAdapter?) {
        //封面
        val ivCoverpic = getView<CircleImageView>(R.id.iv_author_coverpic)
        //简介
        val tvIntromemo = getView<AppCompatTextView>(R.id.tv_author_intromemo)
        //关键词列表
        val keywordList = getView<RecyclerView>(R.id.author_keyword_list)
        //标题
        val tvTitle = getView<AppCompatTextView>(R.id.tv_author_title)

        tvTitle.text = bean.title
        tvIntromemo.text = bean.intromemo
        // The separators are the ideographic comma, the full-width comma, the full-width semicolon
        // and a space. Limit 0 puts no cap on the number of pieces, so "A、B C" gives ["A", "B",
        // "C"].
        if (!StringUtils.isEmpty(bean.keyword) && Regex("[、，； ]").split(bean.keyword!!, 0).isNotEmpty()) {
            val keywords = ArrayList<String>()
            Regex("[、，； ]").split(bean.keyword!!, 0).forEach {
                // Adjacent separators leave an empty piece, so "A、、B" splits to ["A", "", "B"].
                // This check keeps such pieces out of the keyword list.
                if (!StringUtils.isEmpty(it)) {
                    keywords.add(it)
                }
            }
            keywordAdapter.updateDatas(keywords)
            // updateDatas only swaps the list reference, so this call is what makes the nested
            // list redraw with the new keywords.
            keywordAdapter.notifyDataSetChanged()
            keywordList.visibility = View.VISIBLE

            // The placeholder from requestOptions shows until Glide delivers the cover.
            Glide.with(ivCoverpic).load(ApiUrls.resolveUrl(bean.coverpic)).apply(requestOptions).into(ivCoverpic)
        } else {
            //无关键词时隐藏列表
            keywordList.visibility = View.GONE
            // Holders are recycled, so a row without keywords must hide the list and clear its
            // data here. Otherwise it would keep the keywords of the row it last showed.
            keywordAdapter.updateDatas(ArrayList())
            //封面
            Glide.with(ivCoverpic).load(ApiUrls.resolveUrl(bean.coverpic)).apply(requestOptions).into(ivCoverpic)
        }
    }

    companion object {
        /**
         * 列表项点击事件
         * @param holder AuthorItemHolder
         * @param adapter ActivityHolderAdapter
         * @param rootView View
         * @param clickedView View
         */
        private fun onItemClick(holder: AuthorItemHolder, adapter: ActivityHolderAdapter, rootView: View, clickedView: View) {
            // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no longer
            // bound to an item, and the guard ignores such clicks.
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                // The bean is re-read from the adapter at click time, so the click follows the
                // current data. An item of another type throws ClassCastException here.
                val bean: MAH0600 = adapter.getItem(position) as MAH0600
                ActivityNavigator.startMicroAudio(rootView.context, bean.id.toString())
            }
        }
    }

    /**
     * 关键词列表项视图
     * @param itemView View
     */
    inner class KeywordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val keywordView: AppCompatTextView = itemView.findViewById(R.id.tv_intro)
    }

    /**
     * 关键词列表适配器
     */
    inner class KeywordAdapter : RecyclerView.Adapter<KeywordViewHolder>() {
        //关键词列表
        lateinit var mDatas: List<String>

        override fun getItemCount(): Int {
            // mDatas is lateinit, so updateDatas must run before the nested list asks for its
            // count, or this throws UninitializedPropertyAccessException.
            return mDatas.size
        }

        fun updateDatas(datas: List<String>) {
            this.mDatas = datas
        }

        fun bindKeyword(holder: KeywordViewHolder, position: Int) {
            val keyword = mDatas[position]
            holder.keywordView.text = keyword
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_list_intro, parent, false)
            return KeywordViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
            bindKeyword(holder, position)
        }
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // Override of CachedViewHolder.bind. Both casts throw ClassCastException for a bean other
        // than MAH0600 or a non-null adapter of another type, and a null adapter passes through as
        // null.
        bindAuthorItem(item as MAH0600, position, adapter as ActivityHolderAdapter?)
    }
}
