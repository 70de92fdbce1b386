/*
 * Binds a tool tile (title, description and icon resource) for the NhtListAdapter list and turns a
 * click into navigation. The click handler looks up the item by binding position. It then tests
 * the title for substrings in a fixed order, mostly the AiFeatureNames.companion labels plus a few
 * literals, and starts the first matching screen or broadcast. Every click with a valid position
 * then records the title through AccountPrefs.addRecentTool, whether or not a branch matched.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.aitools.AiFeatureNames
import app.broadcast.AppBroadcasts
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.home2.NhtListAdapter as NhtAdapter
import app.net.api.ApiUrls
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.BCU.BCU0100
import com.drarorel.client.bean.nht.NHT0100

class NhtItemHolder(itemView: View, adapter: NhtAdapter) :
    CachedViewHolder(itemView, adapter) {
    /**
     * Entry point from the base adapter. It casts and forwards, throwing ClassCastException on a
     * mismatched item or adapter.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindView(item as NHT0100, position, adapter as NhtAdapter)
    }

    fun bindView(bean: NHT0100, position: Int, adapter: NhtAdapter) {
        val title = getView(R.id.title) as AppCompatTextView
        val desc = getView(R.id.desc) as AppCompatTextView
        val icon = getView(R.id.icon) as AppCompatImageView
        title.text = bean.title
        desc.text = bean.desc
        // bean.icon is passed directly as a drawable resource id.
        icon.setImageResource(bean.icon)
    }

    init {
        itemView.setOnClickListener { v: View? ->
            val position = bindingAdapterPosition
            if (position >= 0) {
                val bean = adapter.getItem(position) as NHT0100
                val title: String = bean.title
                // Branches are tested top to bottom and only the first title match runs. A title
                // containing two labels therefore goes to the earlier branch, and reordering the
                // chain changes which screen opens.
                if (title.contains(AiFeatureNames.companion.appLabel)) {
                    ActivityNavigator.startAiPlus(CnkiApplication.getActivity())
                } else if (title.contains(AiFeatureNames.companion.personalCheckLabel) || title.contains(
                        "Plagiarism Check"
                    )
                ) {
                    // The personal-check and AIGC branches also match fixed English titles, so
                    // either the configured label or the English text routes here. The AIGC route
                    // differs only by passing type 1.
                    ActivityNavigator.launchAuthorizedFlow(CnkiApplication.getActivity())
                } else if (title.contains(AiFeatureNames.companion.aigcDetectionLabel) || title.contains("AIGC Detection")) {
                    ActivityNavigator.launchAuthorizedFlowWithType(
                        CnkiApplication.getActivity(),
                        1
                    )
                } else if (title.contains(AiFeatureNames.companion.literatureReviewLabel)) {
                    ActivityNavigator.startAiProfessionalSumup(CnkiApplication.getActivity())
                } else if (title.contains("知网书店")) {
                    ActivityNavigator.startBookStoreHome(CnkiApplication.getActivity())
                } else if (title.contains(AiFeatureNames.companion.academicInfoLabel)) {
                    ActivityNavigator.startGensList(CnkiApplication.getActivity())
                } else if (title.contains(AiFeatureNames.companion.smartReviewLabel)) {
                    // This branch starts no activity. It broadcasts a BCU0100 carrying top
                    // navigator 1 and sub navigator 2 through AppBroadcasts.sendNavigatorSwitch.
                    val navigator: BCU0100 = BCU0100()
                    navigator.setTopNavigator(1)
                    navigator.setSubNavigator(2)
                    AppBroadcasts.sendNavigatorSwitch(navigator)
                } else if (title.contains(AiFeatureNames.companion.contestStarLabel)) {
                    ActivityNavigator.startOnlineAnswer(CnkiApplication.getActivity())
                } else if (title.contains(AiFeatureNames.companion.smartTypesettingLabel)) {
                    // The three web-view branches start from itemView.context with a title from
                    // string resources and a URL from ApiUrls, while the other branches use
                    // CnkiApplication.getActivity(). The translator page gets an empty title.
                    ActivityNavigator.startCommonWebView(
                        itemView.context,
                        itemView.context.getString(
                            R.string.nav_tool_smart_typesetting_title
                        ), ApiUrls.typesetIndexUrl()
                    )
                } else if (title.contains(AiFeatureNames.companion.officialNumberLabel)) {
                    ActivityNavigator.startCommonWebView(
                        itemView.context,
                        itemView.context.getString(R.string.nav_tool_zhiwang_number_title),
                        ApiUrls.bannerIndexUrl()
                    )
                } else if (title.contains(AiFeatureNames.companion.translateAssistantLabel)) {
                    ActivityNavigator.startCommonWebView(
                        itemView.context,
                        "",
                        ApiUrls.translatorServiceUrl()
                    )
                }
                // Runs after the chain for any valid position, including titles that matched no
                // branch.
                AccountPrefs.addRecentTool(bean.title)
            }
        }
    }
}
