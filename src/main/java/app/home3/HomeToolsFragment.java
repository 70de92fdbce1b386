/*
 * Builds the home "common tools" screen from a search-tools view, a horizontal strip of recently
 * used tools, and three two-column grids of tool cards. Which entries appear depends on oversea
 * mode, on the login account type and on the area access level, all read when each list is built.
 * initView sets everything up once after the view exists. onResume rebuilds only the recent strip
 * from stored preferences, so recent-tool changes made elsewhere show when the user returns.
 */
package app.home3;

import android.view.View;
import app.base.ui.BaseFragment;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.aitools.AiFeatureNames;
import app.arrays.CollectionUtils;
import app.binding.HomeSearchBinding2;
import app.compare.AreaGate;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.nht.NHT0100;
import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;

import java.util.Objects;

/**
 * 首页-常用工具
 */
public final class HomeToolsFragment extends BaseFragment {
    private HomeSearchBinding2 binding;

    private void initView() {
        NewHomeSearchToolsView newHomeSearchToolsView = this.binding.mSearchTools;
        androidx.fragment.app.FragmentActivity requireActivity = requireActivity();
        // The fragment is passed alongside the activity; the third argument is given as false.
        newHomeSearchToolsView.initialize(requireActivity, this, false);
        setupRecommendedList();
        setupCheckGrid();
        setupResearchGrid();
        setupPromoGrid();
    }

    private void setupPromoGrid() {
        // When the access level is exactly 2, only the title is hidden and mMonitorA is left
        // without an adapter or layout manager.
        if (AreaGate.helper.getAccessLevel() != 2) {
            this.binding.mTitleView.setVisibility(View.VISIBLE);
            BaseRecyclerAdapter toolCardAdapter = new app.home2.NhtListAdapter();
            java.util.List arrayList = new java.util.ArrayList();
            // The smart review card needs both non-oversea mode and an account type other than 3.
            // For example, non-oversea with type 3 yields two cards: typesetting and proofreading.
            if (!AppPrefs.isShowOverseaMode() && 3 != AccountPrefs.getLoginAccountType()) {
                arrayList.add(new NHT0100(AiFeatureNames.companion.getSmartReviewLabel(), 2131233523, "打造个人学术IP"));
            }
            arrayList.add(new NHT0100(AiFeatureNames.companion.getSmartTypesettingLabel(), 2131233522, "省时省力 格式无忧"));
            arrayList.add(new NHT0100(AiFeatureNames.companion.getProofreadingLabel(), 2131233521, "专业快速审校"));
            toolCardAdapter.setData(arrayList);
            this.binding.mMonitorA.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 2));
            this.binding.mMonitorA.setAdapter(toolCardAdapter);
            return;
        }
        this.binding.mTitleView.setVisibility(View.GONE);
    }

    private void setupCheckGrid() {
        // This grid has no conditions and always shows the same two cards.
        BaseRecyclerAdapter toolCardAdapter = new app.home2.NhtListAdapter();
        java.util.List arrayList = new java.util.ArrayList();
        arrayList.add(new NHT0100(AiFeatureNames.companion.getPersonalCheckLabel(), 2131233517, "官方查重，全面检测"));
        arrayList.add(new NHT0100(AiFeatureNames.companion.getAigcDetectionLabel(), 2131233514, "快速识别AI生成的文本"));
        toolCardAdapter.setData(arrayList);
        this.binding.mMonitorB.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 2));
        this.binding.mMonitorB.setAdapter(toolCardAdapter);
    }

    private void setupResearchGrid() {
        BaseRecyclerAdapter toolCardAdapter = new app.home2.NhtListAdapter();
        java.util.List arrayList = new java.util.ArrayList();
        // In oversea mode the grid has two cards (app and translate); otherwise it has five, in
        // the order literature review, app, academic info, contest, translate.
        if (!AppPrefs.isShowOverseaMode()) {
            arrayList.add(new NHT0100(AiFeatureNames.companion.getLiteratureReviewLabel(), 2131233519, "AI生成专业综述"));
        }
        arrayList.add(new NHT0100(AiFeatureNames.companion.getAppLabel(), 2131233515, "AI问答与研读、创作"));
        if (!AppPrefs.isShowOverseaMode()) {
            arrayList.add(new NHT0100(AiFeatureNames.companion.getAcademicInfoLabel(), 2131233520, "掌握学术前沿动态"));
            arrayList.add(new NHT0100(AiFeatureNames.companion.getContestStarLabel(), 2131233518, "问卷调研、赛事举办"));
        }
        arrayList.add(new NHT0100(AiFeatureNames.companion.getTranslateAssistantLabel(), 2131233516, "自动检测翻译语言"));
        toolCardAdapter.setData(arrayList);
        this.binding.mMonitorC.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 2));
        this.binding.mMonitorC.setAdapter(toolCardAdapter);
    }

    private void setupRecommendedList() {
        // Labels of recently used tools as stored in account preferences; the filtering below
        // builds new lists rather than editing this one.
        java.util.List<java.lang.String> mainRecents = AccountPrefs.getRecentTools();
        // Uses the same condition under which setupPromoGrid leaves out the smart review card, so
        // the strip drops that label too.
        if (AppPrefs.isShowOverseaMode() || 3 == AccountPrefs.getLoginAccountType()) {
            java.util.ArrayList<java.lang.String> arrayList = new java.util.ArrayList<>();
            for (java.lang.String element : mainRecents) {
                if (!Objects.equals(element, AiFeatureNames.companion.getSmartReviewLabel())) {
                    arrayList.add(element);
                }
            }
            mainRecents = arrayList;
        }
        if (AppPrefs.isShowOverseaMode()) {
            // These are the three labels that setupResearchGrid leaves out in oversea mode. For
            // example, recents [X, literature review, Y] become [X, Y].
            java.util.List<java.lang.String> keysToRemoveInOversea = CollectionUtils.asList(new String[]{AiFeatureNames.companion.getAcademicInfoLabel(), AiFeatureNames.companion.getLiteratureReviewLabel(), AiFeatureNames.companion.getContestStarLabel()});
            java.lang.Iterable<java.lang.String> iterable = mainRecents;
            java.util.ArrayList<java.lang.String> destination = new java.util.ArrayList<>();
            for (java.lang.String element : iterable) {
                if (!keysToRemoveInOversea.contains(element)) {
                    destination.add(element);
                }
            }
            mainRecents = destination;
        }
        // If filtering removed every entry, or none were stored, the whole container is hidden
        // instead of showing an empty strip.
        if (!((java.util.Collection) mainRecents).isEmpty()) {
            this.binding.mContainer.setVisibility(View.VISIBLE);
            app.home2.KeywordAdapter keywordAdapter = new app.home2.KeywordAdapter();
            keywordAdapter.updateDatas(mainRecents);
            // Orientation 0 is horizontal and the layout is not reversed, so entries run left to
            // right in stored order.
            this.binding.mRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext(), 0, false));
            this.binding.mRecyclerView.setAdapter(keywordAdapter);
            // Nested scrolling is turned off so the strip does not pass scroll movement up to a
            // scrolling parent.
            this.binding.mRecyclerView.setNestedScrollingEnabled(false);
            return;
        }
        this.binding.mContainer.setVisibility(View.GONE);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        HomeSearchBinding2 inflate = HomeSearchBinding2.inflate(layoutInflater, viewGroup, false);
        // Must be set here, because every setup method reads this binding.
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is built on every resume, so on first display this list is built twice:
        // once from onViewCreated and once here.
        setupRecommendedList();
    }
}
