/*
 * Binds one row of a ranking list from an RKL0100 bean: title, intro, cover, a media-type icon and
 * a rank marker derived from the row's position. Positions 0 to 2 show a medal image, and every
 * later position shows its number as text. bind casts the item and forwards it to bindRankItem. A
 * click re-reads the bean from the adapter and uses its mediatype to open either the audio screen
 * or the video detail screen.
 */
package app.home.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.net.api.ApiUrls
import app.ui.selector.SimpleAdapter
import app.util.TextFormats
import com.drarorel.client.R
import com.drarorel.client.bean.rkl.RKL0100

class RankItemHolder(view: View?, adapter: SimpleAdapter) : CachedViewHolder(view, (adapter as BaseRecyclerAdapter)) {
    //图片加载配置
    private val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.icon_default_video)

    /**
     * Here the view is used with ?., so a null view skips the listener instead of throwing.
     */
    init {
        //列表内容项点击行为
        view?.setOnClickListener {
            // this in the SAM lambda is the holder, and it is the clicked view.
            onItemClick(this, adapter, view, it)
        }
    }

    /**
     * 榜单项绑定
     * @param bean RKL0100
     * @param position Int
     * @param adapter SimpleAdapter
     */
    fun bindRankItem(bean: RKL0100, position: Int, adapter: SimpleAdapter?) {
        //类型图标
        val ivType = getView<AppCompatImageView>(R.id.iv_type)
        //封面
        val ivCover = getView<AppCompatImageView>(R.id.iv_cover)
        //标题
        val tvTitle = getView<AppCompatTextView>(R.id.tv_rank_title)
        //简介
        val tvIntro = getView<AppCompatTextView>(R.id.tv_rank_intro)
        //排名图标
        val ivRanking = getView<AppCompatImageView>(R.id.iv_ranking)
        //排名
        val tvRanking = getView<AppCompatTextView>(R.id.tv_ranking)

        tvTitle.text = bean.title
        tvIntro.text = bean.intromemo
        // requestOptions shows its placeholder until Glide has loaded the cover.
        Glide.with(ivCover).load(ApiUrls.resolveUrl(bean.coverpic)).apply(requestOptions).into(ivCover)
        // mediatype 2 gives the audio icon, and every other value gives the video icon.
        ivType.setImageResource(if (bean.mediatype == 2) R.drawable.icon_type_audio else R.drawable.icon_type_video)

        //排名处理
        when (position) {
            // Each branch sets both visibilities because a recycled holder may still show the
            // medal or number of the row it last bound.
            0 -> {
                ivRanking.visibility = View.VISIBLE
                tvRanking.visibility = View.GONE
                ivRanking.setImageResource(R.drawable.icon_ranking_first)
            }
            1 -> {
                ivRanking.visibility = View.VISIBLE
                tvRanking.visibility = View.GONE
                ivRanking.setImageResource(R.drawable.icon_ranking_second)
            }
            2 -> {
                ivRanking.visibility = View.VISIBLE
                tvRanking.visibility = View.GONE
                ivRanking.setImageResource(R.drawable.icon_ranking_third)
            }
            else -> {
                ivRanking.visibility = View.GONE
                tvRanking.visibility = View.VISIBLE
                // Positions are zero-based, so position 3 shows "4", which continues the count
                // after the three medals.
                tvRanking.text = TextFormats.formatLocale("%s", position + 1)
            }
        }
    }

    companion object {
        /**
         * 列表项点击事件
         * @param holder RankItemHolder
         * @param adapter SimpleAdapter
         * @param rootView View
         * @param clickedView View
         */
        private fun onItemClick(holder: RankItemHolder, adapter: SimpleAdapter, rootView: View, clickedView: View) {
            // -1 (RecyclerView.NO_POSITION) means the holder is no longer bound, and such clicks
            // are ignored.
            val position = holder.bindingAdapterPosition
            if (position > -1) {
                val bean = adapter.getItem(position) as RKL0100
                // 2 opens the audio screen and 3 the video detail screen. Any other value leaves
                // the click without effect.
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

    override fun bind(item: BorderHolder?, position: Int, adapter: BaseRecyclerAdapter?) {
        // Override of CachedViewHolder.bind. A bean other than RKL0100 or a non-null adapter that
        // is not a SimpleAdapter throws ClassCastException.
        bindRankItem(item as RKL0100, position, adapter as SimpleAdapter?)
    }
}
