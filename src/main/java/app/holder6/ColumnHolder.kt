/*
 * Shows one column entry as a text label with an icon, and on tap opens the screen that matches
 * the entry's name. The name is compared with fixed strings. Some open their own home or channel
 * screens, and others call openType, which opens the shared data list with a numeric type of 1, 3,
 * 4, 5 or 6. A name that matches none of the strings makes the tap do nothing.
 */
package app.holder6

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.common.CachedViewHolder
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.ui.browse.SingleTypeAdapter
import app.util.ViewUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.WCL.WCL0000

class ColumnHolder(itemView: View, adapter: SingleTypeAdapter) :
    CachedViewHolder(itemView, adapter) {
    private val rootView: View = itemView

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position >= 0) {
                val item = adapter.getItem(position) as WCL0000
                // Matching is by exact text, so a served name that differs by any character falls
                // through with no navigation.
                when (item.name) {
                    "图书" -> ActivityNavigator.startPinDeHome(it.context)
                    "文汇" -> openType(1)
                    "课程" -> ActivityNavigator.startMicroVideoHome(it.context)
                    "文籍" -> openType(3)
                    "博视" -> openType(4)
                    "专辑" -> openType(5)
                    "简言" -> openType(6)
                    "期刊" -> ActivityNavigator.startJournalChannel(it.context)
                    "课件" -> ActivityNavigator.startUgcCourseware(it.context)
                    "工具书" -> ActivityNavigator.startDicHome(it.context)
                    "有声书" -> ActivityNavigator.startMicroAudioHome(it.context)
                }
            }
        }
    }

    private fun openType(type: Int) {
        ActivityNavigator.startWenKuDataList(rootView.context, type)
    }

    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindItem(item as WCL0000, position, adapter as SingleTypeAdapter)
    }

    fun bindItem(bean: WCL0000?, position: Int, adapter: SingleTypeAdapter?) {
        val tvCategory = getView(R.id.tv_classify) as AppCompatTextView
        tvCategory.text = bean?.name
        val context: Context = tvCategory.context
        // The icon goes to ViewUtils2.loadIcon together with the label's own text view, not a
        // separate image view.
        ViewUtils2.loadIcon(context, tvCategory, bean!!.icon)
    }
}
