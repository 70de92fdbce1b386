/*
 * Shows keyword strings as tappable rows and turns a tap into navigation to one of the app's AI
 * features. onCreateViewHolder inflates each row into a KeywordViewHolder. bindItem puts the
 * keyword text and, for an exact feature label, a matching icon on the row. The holder's click
 * handler tests the tapped keyword against the same labels by substring to pick a screen,
 * broadcast or web page. Both paths read the shared datas list, which must be set through setDatas
 * or updateDatas before the RecyclerView asks for a count, since getDatas throws while it is null.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.aitools.AiFeatureNames;
import app.broadcast.AppBroadcasts;
import app.net.api.ApiUrls;
import app.util.ViewUtils2;

import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.BCU.BCU0100;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the caller's list itself rather than a copy, so changes to that list show
     * in the rows once the RecyclerView is notified. It stays null until setDatas or updateDatas
     * runs.
     */
    public List datas;

    public final class KeywordViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView titleView;

        public KeywordViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.item_tv_keyword);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (AppCompatTextView) findViewById;
            // The listener is attached once per holder and reads the position only when clicked,
            // so a recycled holder bound to another keyword needs no new listener.
            itemView.setOnClickListener(view -> onItemClick(this, KeywordAdapter.this, itemView, view));
        }

        // Opens the feature whose label the clicked keyword contains and records it as recently used.
        private static final void onItemClick(KeywordViewHolder keywordViewHolder, KeywordAdapter keywordAdapter, View view, View view2) {
            // The position is negative (RecyclerView.NO_POSITION) while the item is being removed
            // or awaits a layout pass. Such clicks are ignored, and no recent tool is recorded for
            // them.
            int bindingAdapterPosition = keywordViewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition >= 0) {
                String label = keywordAdapter.getDatas().get(bindingAdapterPosition);
                AiFeatureNames.FeatureMenu featureMenu = AiFeatureNames.companion;
                // Matching is a case-sensitive substring test and the first branch that matches
                // wins. The order of these checks therefore decides which feature opens when a
                // keyword contains more than one label, and the app label is tested before all
                // others.
                if (kotlin.text.StringsKt.contains(label, featureMenu.getAppLabel(), false)) {
                    ActivityNavigator.startAiPlus(CnkiApplication.getActivity());
                } else {
                    // Personal check and AIGC detection also accept a fixed English phrase. For
                    // example, a keyword containing "Plagiarism Check" opens the same flow as one
                    // containing the personal check label, and the AIGC branch uses the same flow
                    // with type 1.
                    if (kotlin.text.StringsKt.contains(label, featureMenu.getPersonalCheckLabel(), false) || kotlin.text.StringsKt.contains(label, "Plagiarism Check", false)) {
                        ActivityNavigator.launchAuthorizedFlow(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getAigcDetectionLabel(), false) || kotlin.text.StringsKt.contains(label, "AIGC Detection", false)) {
                        ActivityNavigator.launchAuthorizedFlowWithType(CnkiApplication.getActivity(), 1);
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getLiteratureReviewLabel(), false)) {
                        ActivityNavigator.startAiProfessionalSumup(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getAcademicInfoLabel(), false)) {
                        ActivityNavigator.startGensList(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getSmartReviewLabel(), false)) {
                        // Smart review opens no activity; it broadcasts a navigator switch with
                        // top navigator 1 and sub navigator 2.
                        BCU0100 bcu0100 = new BCU0100();
                        bcu0100.setTopNavigator(1);
                        bcu0100.setSubNavigator(2);
                        AppBroadcasts.sendNavigatorSwitch(bcu0100);
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getContestStarLabel(), false)) {
                        ActivityNavigator.startOnlineAnswer(CnkiApplication.getActivity());
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getSmartTypesettingLabel(), false)) {
                        // These two web pages take their titles from string resources, while the
                        // translator page below gets an empty title.
                        ActivityNavigator.startCommonWebView(view.getContext(), view.getContext().getString(2131886653), ApiUrls.typesetIndexUrl());
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getOfficialNumberLabel(), false)) {
                        ActivityNavigator.startCommonWebView(view.getContext(), view.getContext().getString(2131886654), ApiUrls.bannerIndexUrl());
                    } else if (kotlin.text.StringsKt.contains(label, featureMenu.getTranslateAssistantLabel(), false)) {
                        ActivityNavigator.startCommonWebView(view.getContext(), "", ApiUrls.translatorServiceUrl());
                    }
                }
                // This runs after every click with a valid position, including when the keyword
                // matched no branch and nothing opened.
                AccountPrefs.addRecentTool(label);
            }
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }
    }

    @Override
    public int getItemCount() {
        // This goes through getDatas, so a count requested before the list is set throws instead
        // of returning zero.
        return getDatas().size();
    }

    public final List<String> getDatas() {
        List list = this.datas;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDatas");
        return null;
    }

    /**
     * Icons are chosen by exact equality with a feature label, unlike the substring match used on
     * click. A keyword that only contains a label, with text before or after it, still opens that
     * feature but is shown without an icon.
     */
    public void bindItem(KeywordViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The raw keyword is shown first. A keyword matching none of the labels below keeps this
        // text and shows no icon.
        holder.getTitleView().setText((CharSequence) getDatas().get(position));
        // Holders are recycled, so the drawables must be cleared first. Otherwise a row reused for
        // an unmatched keyword would keep the icon of the keyword it showed before.
        holder.getTitleView().setCompoundDrawables(null, null, null, null);
        String label = getDatas().get(position);
        AiFeatureNames.FeatureMenu featureMenu = AiFeatureNames.companion;
        if (Intrinsics.areEqual(label, featureMenu.getAppLabel())) {
            holder.getTitleView().setText(featureMenu.getAppLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233515));
            return;
        }
        if (Intrinsics.areEqual(label, featureMenu.getLiteratureReviewLabel())) {
            holder.getTitleView().setText(featureMenu.getLiteratureReviewLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233519));
            return;
        }
        if (Intrinsics.areEqual(label, featureMenu.getTranslateAssistantLabel())) {
            holder.getTitleView().setText(featureMenu.getTranslateAssistantLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233516));
            return;
        }
        if (Intrinsics.areEqual(label, featureMenu.getPersonalCheckLabel())) {
            holder.getTitleView().setText(featureMenu.getPersonalCheckLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233517));
            return;
        }
        if (Intrinsics.areEqual(label, featureMenu.getAigcDetectionLabel())) {
            holder.getTitleView().setText(featureMenu.getAigcDetectionLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233514));
            return;
        }
        if (Intrinsics.areEqual(label, featureMenu.getAcademicInfoLabel())) {
            holder.getTitleView().setText(featureMenu.getAcademicInfoLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233520));
            return;
        }
        if (Intrinsics.areEqual(label, featureMenu.getContestStarLabel())) {
            holder.getTitleView().setText(featureMenu.getContestStarLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233518));
            return;
        }
        if (Intrinsics.areEqual(label, featureMenu.getSmartReviewLabel())) {
            holder.getTitleView().setText(featureMenu.getSmartReviewLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233523));
        } else if (Intrinsics.areEqual(label, featureMenu.getSmartTypesettingLabel())) {
            holder.getTitleView().setText(featureMenu.getSmartTypesettingLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233522));
        } else if (Intrinsics.areEqual(label, featureMenu.getOfficialNumberLabel())) {
            holder.getTitleView().setText(featureMenu.getOfficialNumberLabel());
            ViewUtils2.setCompoundDrawable(holder.getTitleView(), ViewUtils2.getDrawable(holder.getTitleView().getContext(), 2131233521));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only KeywordViewHolder instances.
        bindItem((KeywordViewHolder) holder, position);
    }

    @Override
    public KeywordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row's layout parameters are resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131560252, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new KeywordViewHolder(inflate);
    }

    public final void setDatas(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.datas = list;
    }

    /**
     * This replaces the list reference only and makes no notify call, so redrawing the rows is
     * left to the caller.
     */
    public final void updateDatas(List<String> datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        setDatas(datas);
    }
}
