/*
 * Shows tool entries, each with a title and an icon, and turns a tap into the feature whose label
 * the title contains. The entries start as an empty list and are replaced as a whole by setItems.
 * Binding reads the title and the icon resource from each entry. Click matching follows the same
 * label order as the keyword list and adds one branch keyed on a fixed title string that opens the
 * book store home. Unlike the keyword list, it records nothing as recently used.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.aitools.AiFeatureNames;
import app.broadcast.AppBroadcasts;
import app.util.ViewUtils2;

import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.BCU.BCU0100;
import com.drarorel.client.bean.tse.TSE0100;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ToolAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before any data arrives.
     */
    private List<TSE0100> items = new ArrayList<>();

    public final class ToolViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView titleView;

        public ToolViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.item_tool_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (AppCompatTextView) findViewById;
            itemView.setOnClickListener(view -> onItemClick(this, ToolAdapter.this, view));
        }

        // Opens the feature whose label the clicked title contains.
        private static final void onItemClick(ToolViewHolder toolViewHolder, ToolAdapter toolAdapter, View view) {
            // Clicks are ignored when the holder has no current adapter position.
            int bindingAdapterPosition = toolViewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition >= 0) {
                TSE0100 searchEntryItem = toolAdapter.getItems().get(bindingAdapterPosition);
                String title = searchEntryItem.getTitle();
                AiFeatureNames.FeatureMenu featureMenu = AiFeatureNames.companion;
                // The first label the title contains wins, in the order below. A title that
                // matches none of them does nothing.
                if (kotlin.text.StringsKt.contains(title, featureMenu.getAppLabel(), false)) {
                    ActivityNavigator.startAiPlus(CnkiApplication.getActivity());
                } else {
                    // Personal check and AIGC detection also match a fixed English phrase. The
                    // AIGC flow differs only by its type argument of 1.
                    if (kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), featureMenu.getPersonalCheckLabel(), false) || kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), "Plagiarism Check", false)) {
                        ActivityNavigator.launchAuthorizedFlow(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), featureMenu.getAigcDetectionLabel(), false) || kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), "AIGC Detection", false)) {
                        ActivityNavigator.launchAuthorizedFlowWithType(CnkiApplication.getActivity(), 1);
                    } else if (kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), featureMenu.getLiteratureReviewLabel(), false)) {
                        ActivityNavigator.startAiProfessionalSumup(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), "知网书店", false)) {
                        ActivityNavigator.startBookStoreHome(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), featureMenu.getAcademicInfoLabel(), false)) {
                        ActivityNavigator.startGensList(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), featureMenu.getSmartReviewLabel(), false)) {
                        // Smart review switches navigation through a broadcast with top value 1
                        // and sub value 2 instead of starting a screen.
                        BCU0100 bcu0100 = new BCU0100();
                        bcu0100.setTopNavigator(1);
                        bcu0100.setSubNavigator(2);
                        AppBroadcasts.sendNavigatorSwitch(bcu0100);
                    } else if (kotlin.text.StringsKt.contains(searchEntryItem.getTitle(), featureMenu.getContestStarLabel(), false)) {
                        ActivityNavigator.startOnlineAnswer(CnkiApplication.getActivity());
                    }
                }
            }
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<TSE0100> getItems() {
        return this.items;
    }

    public void bindItem(ToolViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getTitleView().setText(this.items.get(position).getTitle());
        // Each entry carries its own drawable resource id, shown as a compound drawable beside the
        // title.
        ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), this.items.get(position).getIcon()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds a ToolViewHolder.
        bindItem((ToolViewHolder) holder, position);
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, and viewType is ignored, so every row uses the same layout.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131560251, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ToolViewHolder(inflate);
    }

    /**
     * Keeps the caller's list by reference without notifying, so rows refresh only after a notify
     * call.
     */
    public final void setItems(List<TSE0100> datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.items = datas;
    }
}
