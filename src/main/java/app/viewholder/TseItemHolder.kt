/*
 * Binds a title-only tool entry for TseListAdapter, with an icon built by ViewUtils2 from the
 * bean's icon value, and routes clicks by title. The click handler finds the item by binding
 * position and checks its title against fixed literals in order. It starts the first matching
 * screen or broadcasts a navigator switch. Unmatched titles do nothing, and unlike NhtItemHolder,
 * no recent tool is recorded.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.ActivityNavigator
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.home2.TseListAdapter
import app.util.ViewUtils2
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.BCU.BCU0100
import com.drarorel.client.bean.tse.TSE0100

class TseItemHolder(itemView: View, adapter: TseListAdapter) :
    CachedViewHolder(itemView, adapter) {
    /**
     * Entry point from the base adapter. It casts and forwards, throwing ClassCastException on a
     * mismatched item or adapter.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindView(item as TSE0100, position, adapter as TseListAdapter)
    }

    fun bindView(bean: TSE0100, position: Int, adapter: TseListAdapter) {
        val titleView = getView(R.id.tse_title) as AppCompatTextView
        titleView.text = bean.title
        // loadIconDrawable turns bean.icon into a drawable using the title view's context, and
        // setIconDrawable attaches it to titleView, so no separate ImageView is involved.
        ViewUtils2.setIconDrawable(
            titleView, ViewUtils2.loadIconDrawable(
                titleView.context, bean.icon
            )
        )
    }

    init {
        itemView.setOnClickListener { v: View? ->
            val position = bindingAdapterPosition
            // A negative binding position means the row is no longer bound to an item, so the
            // click is ignored.
            if (position >= 0) {
                val bean = adapter.getItem(position) as TSE0100
                val title: String = bean.title
                // These are substring checks and the first match wins, so the order decides where
                // a title containing more than one key goes.
                if (title.contains("CNKI AI")) {
                    ActivityNavigator.startAiPlus(CnkiApplication.getActivity())
                } else if (title.contains("个人查重") || title.contains("Plagiarism Check")) {
                    ActivityNavigator.launchAuthorizedFlow(CnkiApplication.getActivity())
                } else if (title.contains("AIGC检测") || title.contains("AIGC Detection")) {
                    ActivityNavigator.launchAuthorizedFlowWithType(
                        CnkiApplication.getActivity(),
                        1
                    )
                } else if (title.contains("文献综述")) {
                    ActivityNavigator.startAiProfessionalSumup(CnkiApplication.getActivity())
                } else if (title.contains("知网书店")) {
                    ActivityNavigator.startBookStoreHome(CnkiApplication.getActivity())
                } else if (title.contains("学术情报")) {
                    ActivityNavigator.startGensList(CnkiApplication.getActivity())
                } else if (title.contains("知网号")) {
                    // Sends the same top 1 / sub 2 navigator switch as the matching branch in
                    // NhtItemHolder, without starting an activity.
                    val navigator: BCU0100 = BCU0100()
                    navigator.setTopNavigator(1)
                    navigator.setSubNavigator(2)
                    AppBroadcasts.sendNavigatorSwitch(navigator)
                } else if (title.contains("赛事星")) {
                    ActivityNavigator.startOnlineAnswer(CnkiApplication.getActivity())
                }
            }
        }
    }
}
