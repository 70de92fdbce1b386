/*
 * Binds a section header row (MVH0200) whose title decides what else shows: a "more" link, a
 * divider line and the background color. If the layout has a more link, its click listener is
 * attached once in init. At tap time, the bound item's name chooses which micro-classify screen
 * opens. The names matched in openCourseChannel and in bindData must stay in step, or a visible
 * link would do nothing.
 */
package app.home.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.ui.selector.DetailHolderAdapter
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.fcm.FCM0200
import com.drarorel.client.bean.fcp.FCP0000
import com.drarorel.client.bean.mvh.MVH0200

internal class ChannelViewHolder(view: View?, adapter: DetailHolderAdapter)
    : CachedViewHolder(view, adapter) {
    init {
        if (view != null) {
            val moreView = view.findViewById<View?>(R.id.more)
            if (moreView != null) {
                moreView.setOnClickListener { v: View -> openCourseChannel(adapter, view, v) }
            }
        }
    }

    private fun openCourseChannel(adapter: DetailHolderAdapter, view: View, v: View) {
        val position = bindingAdapterPosition
        if (position >= 0) {
            val item = adapter.getItem(position) as MVH0200
            // Each recognised title opens the same navigation with an FCP0000 built from an
            // FCM0200. The audio and video titles add a second argument of 2 or 3, while the
            // recommended title leaves it out. Any other title is ignored.
            when (item.name) {
                "为你推荐" -> ActivityNavigator.startMicroClassifyNav(view.context, FCP0000(FCM0200("", "全部")), 2)
                "音频课程" -> ActivityNavigator.startMicroClassifyNav(view.context, FCP0000(FCM0200("", "全部"), 2), 2)
                "视频课程" -> ActivityNavigator.startMicroClassifyNav(view.context, FCP0000(FCM0200("", "全部"), 3), 2)
                else -> {}
            }
        }
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindData(item as MVH0200, position, adapter as DetailHolderAdapter)
    }

    fun bindData(bean: MVH0200, position: Int, adapter: DetailHolderAdapter?) {
        val line = getView<View>(R.id.line)
        val title = getView<AppCompatTextView>(R.id.title)
        val more = getView<AppCompatTextView>(R.id.more)
        val root = getView<LinearLayoutCompat>(R.id.root)
        title.text = bean.name
        more.visibility = when (bean.name) {
            "为你推荐", "音频课程", "视频课程" -> View.VISIBLE
            else -> View.GONE
        }
        // The recommended-section title gets its own background color and hides the divider line.
        // Every other title shares the default background and shows the line.
        root.setBackgroundColor(ColorHelper.getColor(root.context, if ("为你推荐" == bean.name) R.color.color_FFF2E8 else R.color.color_F6F7F9))
        line.visibility = if ("为你推荐" != bean.name) View.VISIBLE else View.GONE
    }
}
