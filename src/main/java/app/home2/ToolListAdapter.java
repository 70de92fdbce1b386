/*
 * Shows TSE0100 tool entries as titled, icon-decorated rows and turns a tap into navigation.
 * bindItem sets each row's title and icon. The click handler reads the tapped entry back from the
 * same list by its current adapter position and picks a destination by matching substrings of its
 * title. setItems replaces the list wholesale and does not itself notify the RecyclerView.
 */
package app.home2;

import android.graphics.drawable.Drawable;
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
import kotlin.text.StringsKt;

public final class ToolListAdapter extends RecyclerView.Adapter {
    /**
     * Holds TSE0100 entries; it starts empty, so getItemCount is 0 before setItems.
     */
    private List items = new ArrayList();

    public final class ToolViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cached title view; it shows both the label text and the icon drawable.
         */
        private final AppCompatTextView titleView;

        public ToolViewHolder(final View itemView) {
            super(itemView);

            Intrinsics.checkNotNullParameter(itemView, "itemView");
            final View view = itemView.findViewById(R.id.title);

            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.titleView = (AppCompatTextView) view;

            final ToolViewHolder holder = this;

            // The listener captures the holder, not a position, so the position is looked up at
            // click time and stays correct after items move.
            itemView.setOnClickListener(clicked -> handleClick(holder, ToolListAdapter.this, clicked));
        }

        // Opens the feature whose label appears in the clicked item's title.
        private static void handleClick(final ToolViewHolder holder, final ToolListAdapter adapter, final View view) {
            final int position;

            // NO_POSITION (-1) is returned while the item is removed or awaiting layout, and the
            // check below skips it.
            position = holder.getBindingAdapterPosition();

            if (position >= 0) {

                final TSE0100 tse;
                tse = (TSE0100) adapter.getItems().get(position);

                // Matches are case-sensitive substring tests checked in a fixed order, so a title
                // containing several labels goes to the first match. For example, a title holding
                // both the app label and the literature review label opens startAiPlus.
                if (StringsKt.contains(tse.getTitle(), AiFeatureNames.companion.getAppLabel(), false)) {

                    ActivityNavigator.startAiPlus(CnkiApplication.getActivity());

                } else if (!StringsKt.contains(tse.getTitle(), AiFeatureNames.companion.getPersonalCheckLabel(), false) && !StringsKt.contains(tse.getTitle(), "Plagiarism Check", false)) {
                    // Reached only when neither plagiarism-check text matched. A match on either
                    // AIGC detection text goes to the else branch, which launches the authorized
                    // flow with type 1.
                    if (!StringsKt.contains(tse.getTitle(), AiFeatureNames.companion.getAigcDetectionLabel(), false) && !StringsKt.contains(tse.getTitle(), "AIGC Detection", false)) {

                        if (StringsKt.contains(tse.getTitle(), AiFeatureNames.companion.getLiteratureReviewLabel(), false)) {

                            ActivityNavigator.startAiProfessionalSumup(CnkiApplication.getActivity());

                        } else if (StringsKt.contains(tse.getTitle(), "知网书店", false)) {

                            // Matched against a fixed literal rather than a label from
                            // AiFeatureNames.
                            ActivityNavigator.startBookStoreHome(CnkiApplication.getActivity());

                        } else if (StringsKt.contains(tse.getTitle(), AiFeatureNames.companion.getAcademicInfoLabel(), false)) {

                            ActivityNavigator.startGensList(CnkiApplication.getActivity());

                        } else if (StringsKt.contains(tse.getTitle(), AiFeatureNames.companion.getSmartReviewLabel(), false)) {

                            final BCU0100 bcu;
                            bcu = new BCU0100();
                            // Instead of starting an activity, this case broadcasts a navigator
                            // switch with top index 1 and sub index 2.
                            bcu.setTopNavigator(1);
                            bcu.setSubNavigator(2);
                            AppBroadcasts.sendNavigatorSwitch(bcu);
                        } else if (StringsKt.contains(tse.getTitle(), AiFeatureNames.companion.getContestStarLabel(), false)) {

                            // Last label tested; a title that matches none of the labels does
                            // nothing.
                            ActivityNavigator.startOnlineAnswer(CnkiApplication.getActivity());
                        }
                    } else {
                        // Type 1 is passed only for titles that matched an AIGC detection text.
                        ActivityNavigator.launchAuthorizedFlowWithType(CnkiApplication.getActivity(), 1);
                    }
                } else {
                    // Reached when the title contains the personal-check label or the English
                    // plagiarism check text; no type is passed.
                    ActivityNavigator.launchAuthorizedFlow(CnkiApplication.getActivity());
                }
            }
        }

        public final AppCompatTextView getTitleView() {

            return this.titleView;
        }
    }

    public int getItemCount() {

        return this.items.size();
    }

    /**
     * Returns the live list, not a copy, so the click handler sees the same entries as bindItem.
     */
    public final List getItems() {
        return this.items;
    }

    public void bindItem(final ToolViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Title and icon both come from the entry at position; the icon is turned into a drawable
        // and applied to the title view.
        holder.getTitleView().setText(((TSE0100) this.items.get(position)).getTitle());

        final Drawable drawable;
        drawable = ViewUtils2.createDrawable(holder.getTitleView().getContext(), ((TSE0100) this.items.get(position)).getIcon());

        ViewUtils2.setDrawable(holder.getTitleView(), drawable);
    }

    public ToolViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view;
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home2_tool, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");

        return new ToolViewHolder(view);
    }

    public final void setItems(final List datas) {

        Intrinsics.checkNotNullParameter(datas, "datas");

        // Stores the reference without copying or notifying, so rows refresh only after the caller
        // notifies the adapter.
        this.items = datas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates ToolViewHolder instances.
        bindItem((ToolViewHolder) viewHolder, i);
    }
}
