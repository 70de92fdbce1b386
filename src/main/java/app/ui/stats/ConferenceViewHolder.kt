/*
 * Binds one conference entry of an article list into a row: names, start day and month, a status
 * icon, location, meeting and deadline dates, and a cover image. bind casts the model to RPI1000
 * and the adapter to ArticleAdapter, then bindConference fills the views. It also reads the
 * previous adapter item to choose the timeline child. Dates go through parseTime, getDay and
 * getMonthOfDate, which all parse "yyyy-MM-dd HH:mm:ss". CoverLoadListener swaps the cover with a
 * coloured name tile depending on whether the load succeeds. Clicks on the row or the cover block
 * open a detail screen with the item serialized as JSON.
 */
package app.ui.stats

import com.drarorel.client.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.activity.ActivityNavigator
import app.tabs.ArticleAdapter
import app.util.DateUtils2
import app.util.HashUtils
import app.util.TextFormats

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ViewAnimator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.drarorel.client.bean.rpi.RPI0000
import com.drarorel.client.bean.publication.RPI1000
import com.lihang.ShadowLayout
import com.makeramen.roundedimageview.RoundedImageView

class ConferenceViewHolder(itemView: View, adapter: ArticleAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Set once in init and reused for every cover request, so each load shows the same
     * placeholder.
     */
    private val placeholderOptions: RequestOptions

    // 返回YYYY-MM-DD时间中的日
    private fun getDay(date: String): String {
        // Parses the full timestamp and keeps only the two-digit day, e.g. day 7 gives "07". Any
        // parse or format failure yields an empty string.
        return try {
            val time = DateUtils2.parseToMillis(date, "yyyy-MM-dd HH:mm:ss")
            DateUtils2.formatDate(time, "dd")
        } catch (e: Exception) {
            ""
        }
    }

    // 返回YYYY-MM-DD时间中的月
    private fun getMonthOfDate(date: String): String {
        // Same parse as getDay but keeps the two-digit month. A failure yields an empty string, so
        // the "%s月" labels then show no number.
        return try {
            val time = DateUtils2.parseToMillis(date, "yyyy-MM-dd HH:mm:ss")
            DateUtils2.formatDate(time, "MM")
        } catch (e: Exception) {
            ""
        }
    }

    // 将时间字符串转成毫秒数
    private fun parseTime(date: String): Long {
        var time: Long = 0
        // An unparseable date falls back to the current time, so callers never see an exception.
        // isOngoing then treats that boundary as now, and tvTime shows today's date.
        time = try {
            DateUtils2.parseToMillis(date, "yyyy-MM-dd HH:mm:ss")
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        return time
    }

    /**
     * 是否在进行中
     */
    private fun isOngoing(startDate: String, endDate: String): Boolean {
        // True when now lies between start and end, both inclusive; each side reads the clock
        // separately.
        return parseTime(startDate) <= System.currentTimeMillis() && parseTime(endDate) >= System.currentTimeMillis()
    }

    /**
     * 数据绑定
     */
    override fun bind(holder: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        // Both casts assume this holder is only created for RPI1000 rows in an ArticleAdapter; any
        // other type throws ClassCastException.
        bindConference(holder as RPI1000, position, adapter as ArticleAdapter)
    }

    fun bindConference(model: RPI1000, position: Int, adapter: ArticleAdapter?) {
        val lineTitle = getView<View>(R.id.line_title)
        val tvDay = getView<AppCompatTextView>(R.id.tv_day)
        val ivStatus = getView<AppCompatImageView>(R.id.iv_status)
        val tvTime = getView<AppCompatTextView>(R.id.tv_time)
        val ivCover = getView<RoundedImageView>(R.id.iv_cover)
        val tvMonth = getView<AppCompatTextView>(R.id.tv_month)
        val tvTitle = getView<AppCompatTextView>(R.id.tv_title)
        val tvCurDay = getView<AppCompatTextView>(R.id.tv_cur_day)
        val vaStatus = getView<ViewAnimator>(R.id.va_status)
        val tvCurMonth = getView<AppCompatTextView>(R.id.tv_cur_month)
        val tvContent = getView<AppCompatTextView>(R.id.tv_content)
        val tvAddress = getView<AppCompatTextView>(R.id.tv_address)
        val tvSubject = getView<AppCompatTextView>(R.id.tv_subject)
        val tvBgTips = getView<AppCompatTextView>(R.id.tv_bg_tips)
        val coverBlock = getView<ShadowLayout>(R.id.cover_block)

        // 初始化数据
        tvTitle.text = model.getConferenceName()
        tvSubject.text = model.getEnglishName()
        // The English name line is hidden when the name is null or empty, so the row collapses
        // instead of leaving a blank gap.
        tvSubject.visibility = if (TextUtils.isEmpty(model.getEnglishName())) View.GONE else View.VISIBLE

        /*
         * 加载会议主题背景色
         * */tvBgTips.text = model.getConferenceName()
        // The tile colour depends only on the first character of the name's hash, so the same name
        // always gets the same drawable. Example: a character code of 98 gives 98 % 4 = 2 and
        // shap_bg_circle_conference_2. An empty hash leaves whatever background the recycled view
        // already had.
        val bgRette = HashUtils.hash(model.getConferenceName())
        if (!TextUtils.isEmpty(bgRette)) {
            val primaryCode = bgRette[0].code
            val index = primaryCode % 4
            when (index) {
                3 -> {
                    tvBgTips.setBackgroundResource(R.drawable.shap_bg_circle_conference_3)
                }

                2 -> {
                    tvBgTips.setBackgroundResource(R.drawable.shap_bg_circle_conference_2)
                }

                1 -> {
                    tvBgTips.setBackgroundResource(R.drawable.shap_bg_circle_conference_1)
                }

                0 -> {
                    tvBgTips.setBackgroundResource(R.drawable.shap_bg_circle_conference_0)
                }
            }
        }
        // 会议开始日和状态
        tvDay.text = getDay(model.getConferenceStartDate())
        tvCurDay.text = getDay(model.getConferenceStartDate())
        ivStatus.setImageResource(
                if (isOngoing(model.getConferenceStartDate(), model.getConferenceEndDate()))
                    R.drawable.ic_conference_ongoing
                else
                    R.drawable.ic_conference_pre
        )
        // The ViewAnimator child depends on whether this row shares its start date with the row
        // above. Children 0 (ongoing) and 2 (not ongoing) start a new date; 1 and 3 continue the
        // same date. Row 0 always starts a new date.
        if (position > 0) {
            // The previous item is cast to RPI1000, and the start dates are compared as text, so
            // they match only when the strings are identical.
            val prev = if (adapter != null) adapter.getItem(position - 1) as RPI0000 else null
            // 与上一条的开始时间相同
            if ((prev as RPI1000).conferenceStartDate
                == model.getConferenceStartDate()
            ) {
                if (isOngoing(model.getConferenceStartDate(), model.getConferenceEndDate())) vaStatus.displayedChild =
                    1 else vaStatus.displayedChild = 3
            } else {
                if (isOngoing(model.getConferenceStartDate(), model.getConferenceEndDate())) vaStatus.displayedChild =
                    0 else vaStatus.displayedChild = 2
            }
        } else {
            if (isOngoing(model.getConferenceStartDate(), model.getConferenceEndDate())) vaStatus.displayedChild =
                0 else vaStatus.displayedChild = 2
        }
        lineTitle.visibility = if (position == 0) View.VISIBLE else View.GONE
        // Middle dots in the location are shown as spaces.
        tvAddress.setText(model.getConferenceLocation().replace("·", " "))
        tvMonth.text = TextFormats.formatLocale("%s月", getMonthOfDate(model.getConferenceStartDate()))
        tvCurMonth.text = TextFormats.formatLocale("%s月", getMonthOfDate(model.getConferenceStartDate()))
        tvTime.text = TextFormats.formatLocale(
                "会议时间：%s",
                DateUtils2.formatDate(parseTime(model.getConferenceStartDate()), "yyyy-MM-dd")
        )
        // An empty deadline shows "-" and is never parsed; parsing it would fall back to now and
        // print today's date.
        tvContent.text = TextFormats.formatLocale(
                "截稿时间：%s",
                if (TextUtils.isEmpty(model.getSubmissionDeadline()))
                    "-"
                else
                    DateUtils2.formatDate(parseTime(model.getSubmissionDeadline()), "yyyy-MM-dd")
        )
        // 加载显示封面
        Glide.with(ivCover).load(model.getConferenceCover()).apply(placeholderOptions)
                .listener(CoverLoadListener(ivCover, tvBgTips, coverBlock))
                .into(ivCover)
    }

    init {
        // Runs before any bind, so the placeholder exists before the first Glide request in
        // bindConference.
        placeholderOptions = RequestOptions().placeholder(R.drawable.ic_img_conference_cover)
        // Both handlers read the position at click time rather than bind time, so they stay
        // correct after items move. The row and the cover block open the same screen.
        itemView.setOnClickListener { v: View? -> openConference(this, adapter, itemView, v) }
        val coverBlock = itemView.findViewById<ShadowLayout>(R.id.cover_block)
        coverBlock.setOnClickListener { v: View? -> openConferenceFromShadow(this, adapter, itemView, v) }
    }

    /**
     * Glide callback that toggles three views. A loaded cover hides the name tile and the shadow
     * block; a failed load hides the cover and shows both. All three views must be non-null, or
     * the callbacks throw.
     */
    class CoverLoadListener(
            private val coverView: RoundedImageView?,
            private val tipsView: AppCompatTextView?,
            private val shadowLayout: ShadowLayout?
    ) : RequestListener<Drawable> {
        override fun onResourceReady(
                model: Drawable?,
                target: Any?,
                loadTarget: Target<Drawable>?,
                dataSource: DataSource?,
                z: Boolean
        ): Boolean {
            // The first parameter holds the loaded drawable and is passed through to showImage,
            // which only changes visibility.
            return showImage(model, target, loadTarget, dataSource, z)
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, loadTarget: Target<Drawable>?, z: Boolean): Boolean {
            coverView!!.visibility = View.INVISIBLE
            tipsView!!.visibility = View.VISIBLE
            shadowLayout!!.visibility = View.VISIBLE
            // Returning false lets Glide go on with its own error handling for the target.
            return false
        }

        fun showImage(resource: Drawable?, model: Any?, loadTarget: Target<Drawable>?, dataSource: DataSource?, z: Boolean): Boolean {
            coverView!!.visibility = View.VISIBLE
            tipsView!!.visibility = View.INVISIBLE
            shadowLayout!!.visibility = View.INVISIBLE
            // Returning false lets Glide still set the drawable on the image view.
            return false
        }
    }

    companion object {
        private fun openConference(holder: ConferenceViewHolder, adapter: ArticleAdapter?, itemView: View?, v: View?) {
            // A negative position means the holder is not bound to an adapter position, and the
            // click is then ignored.
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val entry = adapter!!.getItem<BorderHolder>(position)
                val item = entry as RPI1000
                // The whole RPI1000 is serialized with fastjson2 and sent with the adapter's
                // article id, so the detail screen gets the item directly.
                ActivityNavigator.startAcademicHyrlDetail(itemView!!.getContext(), adapter.getArticleId(), JSON.toJSONString(item))
            }
        }

        private fun openConferenceFromShadow(holder: ConferenceViewHolder, adapter: ArticleAdapter, itemView: View, v: View?) {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val entry = adapter.getItem<BorderHolder>(position)
                val item = entry as RPI1000
                ActivityNavigator.startAcademicHyrlDetail(itemView.getContext(), adapter.getArticleId(), JSON.toJSONString(item))
            }
        }
    }
}
