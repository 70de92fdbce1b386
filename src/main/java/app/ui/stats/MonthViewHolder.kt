/*
 * Binds one month group: a "%s月" label, up to three conference names in a nested list, a "more"
 * indicator and divider lines. The current month gets a highlighted background. bindMonth hands
 * the month's RPI0901 list to the inner ConferenceAdapter, which renders at most three rows.
 * Clicking the row opens a list screen with all of the month's conferences as JSON. Touches that
 * end on the nested list become a click on the row, so the whole cell acts as one target.
 */
package app.ui.stats

import com.drarorel.client.R
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.activity.ActivityNavigator
import app.tabs.ArticleAdapter
import app.util.ColorHelper
import app.util.DateUtils2
import app.util.TextFormats

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.publication.RPI0900
import com.drarorel.client.bean.publication.RPI0901

import java.util.Calendar

class MonthViewHolder(itemView: View, adapter: ArticleAdapter) : CachedViewHolder(itemView, adapter) {
    /**
     * Created once in init and reused across binds; each bind only swaps its list.
     */
    private val conferenceAdapter: ConferenceAdapter

    /**
     * 数据绑定
     */
    override fun bind(holder: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindMonth(holder as RPI0900, position, adapter as ArticleAdapter)
    }

    fun bindMonth(model: RPI0900, position: Int, adapter: ArticleAdapter?) {
        val tvMore = getView<View>(R.id.tv_more)
        val lineConferenceGroup = getView<View>(R.id.line_conference_group)
        val viewSplit = getView<View>(R.id.view_split)
        val month = getView<ConstraintLayout>(R.id.rl_month)
        val monthTxt = getView<AppCompatTextView>(R.id.tv_month)
        monthTxt.text = TextFormats.formatLocale("%s月", model.getMonth())
        // Positions 0 to 2 hide the group line, and every position divisible by three hides the
        // split. For example, position 4 shows both, while position 3 shows only the group line.
        lineConferenceGroup.visibility = if (position < 3) View.GONE else View.VISIBLE
        viewSplit.visibility = if (position % 3 == 0) View.GONE else View.VISIBLE
        // The "more" indicator appears only for more than three entries, matching the three-row
        // cap of the nested list.
        tvMore.visibility = if (model.getDatas() == null || model.getDatas().size <= 3) View.GONE else View.VISIBLE
        // 加载数据
        conferenceAdapter.setItems(model.getDatas())
        // setItems only stores the reference, so this full refresh is what redraws the nested list
        // for a recycled row.
        conferenceAdapter.notifyDataSetChanged()
        // The current month is detected by string comparison against unpadded numbers: month "3"
        // matches March, but "03" does not.
        month.setBackgroundColor(
                if ((model.getYear() == DateUtils2.currentYear().toString()) && (model.getMonth() == currentMonth().toString())) ColorHelper.parseColor("#F6F9FF") else ColorHelper.parseColor(
                        "#00000000"
                )
        )
    }

    /**
     * 会议列表Adapter
     */
    inner class ConferenceAdapter : RecyclerView.Adapter<ConferenceAdapter.ConferenceItemHolder>() {
        private var items: List<RPI0901>? = null

        /**
         * 返回Item数目
         */
        override fun getItemCount(): Int {
            // Caps the rows at three and returns zero for a null list; e.g. five conferences show
            // three rows.
            return if (items != null && items!!.size > 3)
                3
            else if (items != null)
                items!!.size
            else
                0
        }

        /**
         * 加载Item布局
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConferenceItemHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month_conference_item, parent, false)
            return ConferenceItemHolder(view)
        }

        /**
         * 数据绑定
         */
        fun bindItem(holder: ConferenceItemHolder, position: Int) {
            // Position is always below getItemCount, so it indexes within the first three items.
            val conference = items!![position]
            holder.getNameView().text = conference.getConferenceName()
        }

        /**
         * 数据源设置
         */
        fun setItems(items: MutableList<RPI0901>?) {
            this.items = items
        }

        /**
         * 绑定Item数据
         */
        override fun onBindViewHolder(holder: ConferenceItemHolder, position: Int) {
            bindItem(holder, position)
        }

        /**
         * 会议ItemHolder,单个会议条目Holder
         */
        inner class ConferenceItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val nameView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_name)

            /**
             * 获取会议名称所在的View
             */
            fun getNameView(): AppCompatTextView {
                return nameView
            }
        }
    }

    companion object {
        /**
         * Does nothing when the month has no conferences. Otherwise it sends the adapter title,
         * the article id and the whole list as JSON, not only the three rows shown.
         */
        private fun openConferenceList(holder: MonthViewHolder, adapter: ArticleAdapter?, itemView: View?, v: View?) {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                val entry = adapter!!.getItem<BorderHolder>(position)
                if ((entry as RPI0900).getDatas() != null && !entry.getDatas().isEmpty()) {// 跳转到详情
                    ActivityNavigator.startAcademicHyrlList(itemView!!.getContext(),
                            adapter.getTitle(),
                            adapter.getArticleId(),
                            JSON.toJSONString(entry.getDatas()))
                }
            }
        }

        /**
         * 在列表上抬起手指时，触发整个条目的点击
         */
        private fun handleTouch(itemView: View?, v: View?, event: MotionEvent): Boolean {
            // On finger up the row's click runs. Returning false in every case leaves the event to
            // the RecyclerView as well.
            if (event.action == MotionEvent.ACTION_UP) {
                itemView!!.performClick()
                return false
            }
            return false
        }

        private fun currentMonth(): Int {
            val c = Calendar.getInstance()
            val m = c[Calendar.MONTH]
            // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
            return m + 1
        }
    }

    init {
        conferenceAdapter = ConferenceAdapter()
        itemView.setOnClickListener { v: View? -> openConferenceList(this, adapter, itemView, v) }
        val recyclerView = getView<RecyclerView>(R.id.list)
        // Nested scrolling is off so the inner list does not take part in the outer list's
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setOnTouchListener { v: View?, event: MotionEvent -> handleTouch(itemView, v, event) }
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        recyclerView.setAdapter(conferenceAdapter)
    }
}
