/*
 * Binds one media row of a RecyclerView from an MVH0600 bean: title, intro, cover, a media-type
 * icon and a horizontal nested list of keywords. The constructor attaches a per-holder
 * KeywordAdapter to the nested list and routes root-view clicks to onItemClick. bind casts the
 * item and calls bindMediaItem, which splits the keyword string on separator characters, loads the
 * non-empty pieces into KeywordAdapter and shows or hides the list. On a click the bean is fetched
 * again from the adapter by position, and its mediatype picks either the audio screen (2) or the
 * video detail screen (3).
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.selector.DetailHolderAdapter
import app.util.StringUtils
import com.drarorel.client.R
import com.drarorel.client.bean.mvh.MVH0600

/**
 * 支持关键词的列表项
 */
class MediaKeywordHolder(view: View?, adapter: DetailHolderAdapter) : CachedViewHolder(view, (adapter as BaseRecyclerAdapter)) {
    //关键词
    private var keywordAdapter = KeywordAdapter()

    //图片加载配置
    private val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.icon_default_video)

    init {
        //关键词列表
        val keywordList = getView<RecyclerView>(R.id.keyword_list)
        // The !! throws for a null view. The layout manager and adapter are set once here, and
        // later binds only replace the adapter's data.
        keywordList.layoutManager = LinearLayoutManager(view!!.context, RecyclerView.HORIZONTAL, false)
        keywordList.adapter = keywordAdapter

        //列表内容项点击行为
        view.setOnClickListener {
            // this inside the SAM lambda is the holder, and it is the clicked view, the same
            // object as view.
            onItemClick(this, adapter, view, it)
        }
    }

    /**
     * 关键词列表绑定
     * @param bean MVH0600 列表项对象
     * @param position Int 列表项所在位置
     * @param adapter DetailHolderAdapter 所在Adapter
     */
    fun bindMediaItem(bean: MVH0600, position: Int, adapter: DetailHolderAdapter?) {
        //视屏封面
        val ivCoverpic = getView<AppCompatImageView>(R.id.iv_coverpic)
        //简介
        val tvIntromemo = getView<AppCompatTextView>(R.id.tv_intromemo)
        //关键词列表
        val keywordList = getView<RecyclerView>(R.id.keyword_list)
        //标题
        val tvTitle = getView<AppCompatTextView>(R.id.tv_title)
        //类型
        val ivMtype = getView<AppCompatImageView>(R.id.iv_mtype)

        tvTitle.text = bean.title
        tvIntromemo.text = bean.intromemo
        // Splitting uses the ideographic comma, the full-width comma, the full-width semicolon or
        // a space with no limit on pieces. For example, "A，B；C" yields ["A", "B", "C"].
        if (!StringUtils.isEmpty(bean.keyword) && Regex("[、，； ]").split(bean.keyword!!, 0).isNotEmpty()) {
            val keywords = ArrayList<String>()
            Regex("[、，； ]").split(bean.keyword!!, 0).forEach {
                // Two separators in a row produce an empty piece, as in "A  B" giving ["A", "",
                // "B"]. This check keeps that piece out of the adapter.
                if (!StringUtils.isEmpty(it)) {
                    keywords.add(it)
                }
            }
            keywordAdapter.updateDatas(keywords)
            // updateDatas only replaces the reference, so without this notify the nested list
            // would keep showing its old rows.
            keywordAdapter.notifyDataSetChanged()
            keywordList.visibility = View.VISIBLE

            // The cover and type icon are set in both branches, and requestOptions supplies the
            // placeholder shown while Glide loads.
            Glide.with(ivCoverpic).load(ApiUrls.resolveUrl(bean.coverpic)).apply(requestOptions).into(ivCoverpic)
            // mediatype 2 shows the audio icon. Every other value, 3 included, shows the video
            // icon.
            ivMtype.setImageResource(if (bean.mediatype == 2) R.drawable.icon_type_audio else R.drawable.icon_type_video)
        } else {
            //无关键词时隐藏列表
            keywordList.visibility = View.GONE
            // Because holders are recycled, the list is hidden and emptied here so a keyword-less
            // row does not show the previous row's keywords.
            keywordAdapter.updateDatas(ArrayList())
            //封面
            Glide.with(ivCoverpic).load(ApiUrls.resolveUrl(bean.coverpic)).apply(requestOptions).into(ivCoverpic)
            ivMtype.setImageResource(if (bean.mediatype == 2) R.drawable.icon_type_audio else R.drawable.icon_type_video)
        }
    }

    companion object {
        /**
         * 列表项点击事件
         * @param holder MediaKeywordHolder
         * @param adapter DetailHolderAdapter
         * @param rootView View
         * @param clickedView View
         */
        private fun onItemClick(holder: MediaKeywordHolder, adapter: DetailHolderAdapter, rootView: View, clickedView: View) {
            // -1 is RecyclerView.NO_POSITION, returned when the holder is not bound to an item,
            // such as during removal. Such clicks are dropped.
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                // The item comes from the adapter at click time, not from the last bind. A
                // non-MVH0600 item throws ClassCastException.
                val bean: MVH0600 = adapter.getItem(position) as MVH0600
                // Only 2 and 3 navigate. Any other mediatype makes the click do nothing, although
                // bindMediaItem still shows the video icon for it.
                when (bean.mediatype) {
                    2 -> {
                        ActivityNavigator.startMicroAudio(rootView.context, bean.id.toString())
                    }
                    3 -> {
                        ActivityNavigator.startMicroVideoDetail(rootView.context, bean.id.toString())
                    }
                }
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
            // mDatas is lateinit, so this throws UninitializedPropertyAccessException if the list
            // asks for a count before updateDatas has run.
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
            // The row is inflated with attachToRoot false because RecyclerView adds it to the
            // parent itself.
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_list_intro, parent, false)
            return KeywordViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
            bindKeyword(holder, position)
        }
    }

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // Override of CachedViewHolder.bind. The casts throw ClassCastException for any bean other
        // than MVH0600 or a non-null adapter of another type, and a null adapter stays null.
        bindMediaItem(item as MVH0600, position, adapter as DetailHolderAdapter?)
    }
}
