/*
 * Drives an article search screen with three dropdown filter lists (themes, relate, genres) over a
 * child content fragment. After the view is created, init loads the filter lists, animations and
 * the shared adapter, then installs the content fragment. Tapping a filter tab clears every tab
 * highlight, then either collapses the list already open for that tab or loads that tab's items
 * into the shared adapter and slides the list down. The tab that opened the list is kept in
 * currentFilterId, which onItemClick uses to decide which list a tapped position belongs to.
 */
package com.drarorel.client.core.mix.subs.frgm;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.module.mix.model.FilterItem;
import com.drarorel.client.module.mix.data.FilterDataProvider;
import com.drarorel.client.module.mix.view.adapter.FilterListAdapter;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

import java.util.ArrayList;

public class ArticleMainFragment extends MixSubFragment {

    private Animation slideDownAnim;
    private Animation slideUpAnim;

    private FilterListAdapter filterAdapter;
    private ArrayList<FilterItem> themeItems;
    private ArrayList<FilterItem> relateItems;
    private ArrayList<FilterItem> genreItems;

    private FilterItem selectedTheme;
    private FilterItem selectedRelate;
    private FilterItem selectedGenre;

    /**
     * Holds the view id of the tab that last opened the list, and 0 before any tab is tapped. It
     * is not cleared on collapse, so reopening is decided together with the shadow's visibility.
     */
    private int currentFilterId = 0;

    @BindView(R.id.mix_search_article_filter_themes_text)
    TextView mThemesText;
    @BindView(R.id.mix_search_article_filter_relate_text)
    TextView mRelateText;
    @BindView(R.id.mix_search_article_filter_genres_text)
    TextView mGenresText;

    @BindView(R.id.mix_search_article_filter_btm_shadows)
    ShadowLayer mShadowLayer;

    @BindView(R.id.mix_search_article_filter_data_holder)
    MuxListView mMixTerm;

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mix_search_article_filter_switch:
                refreshContentFragment();
                break;
            case R.id.mix_search_article_filter_screen:
                openFilterScreen();
                break;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.frgm_article_main;
    }

    /**
     * Animations and the adapter are created here before any tab tap can reach the show and hide
     * methods that use them.
     */
    private void init() {
        loadFilterData();
        loadAnimations();
        initData();
        initView();
    }

    private void initData() {
        filterAdapter = new FilterListAdapter();
    }

    private void initView() {
        mShadowLayer.setOnTouchListener(new ShadowLayer.OnShadowTouchListener() {
            @Override
            public void onTouched() {
                resetFilterStates();
                hideFilterPanel();
            }
        });
        addArticleSubsFragment();
    }

    private void refreshContentFragment() {
        // Toggles whatever fragment currently sits in the content holder, but only if it
        // implements SubsContentToggler; any other fragment is left alone.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.mix_search_article_content_holder);
        if (fragment instanceof SubsContentToggler) {
            ((SubsContentToggler) fragment).toggle();
        }
    }

    private void addArticleSubsFragment() {
        FragmentManager fm = getChildFragmentManager();
        ArticleSubsFragment fragment = ArticleSubsFragment.newInstance();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Uses replace rather than add, so a recreated view does not stack a second content
        // fragment in the holder.
        fragmentTransaction.replace(R.id.mix_search_article_content_holder, fragment);
        fragmentTransaction.commit();
    }

    @OnClick({R.id.mix_search_article_filter_themes, R.id.mix_search_article_filter_relate,
            R.id.mix_search_article_filter_genres})
    public void onFilter(View v) {
        // When toggleFilter collapses the open list, the tap is complete and no list is reopened.
        if (toggleFilter(v.getId())) return;
        switch (v.getId()) {
            case R.id.mix_search_article_filter_themes:
                showThemeFilter();
                break;
            case R.id.mix_search_article_filter_relate:
                showRelateFilter();
                break;
            case R.id.mix_search_article_filter_genres:
                showGenreFilter();
                break;
        }
        // The adapter is set again on each open, because the show method has just swapped its data
        // to the chosen list.
        showFilterPanel(v.getId());
    }

    private void loadAnimations() {
        slideDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_down);
        slideUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_uper);
    }

    private void loadFilterData() {
        themeItems = FilterDataProvider.getThemes();
        relateItems = FilterDataProvider.getRelates();
        genreItems = FilterDataProvider.getGenres();
        // Each list's first item is the default selection, so every provider list must be
        // non-empty or get(0) throws.
        selectedTheme = themeItems.get(0);
        selectedRelate = relateItems.get(0);
        selectedGenre = genreItems.get(0);
    }

    private void onThemeSelected(String theme) {

    }

    private void onRelateSelected(String relate) {

    }

    private void onGenreSelected(String genre, int pos) {

    }

    private void resetFilterStates() {
        mThemesText.setSelected(false);
        mRelateText.setSelected(false);
        mGenresText.setSelected(false);
    }

    private void showThemeFilter() {
        mThemesText.setSelected(true);
        filterAdapter.setData(themeItems);
        // The shadow covers the content while a list is open; touching it runs the listener from
        // initView, which collapses the list.
        mShadowLayer.setVisibility(View.VISIBLE);
    }

    private void showGenreFilter() {
        mGenresText.setSelected(true);
        filterAdapter.setData(genreItems);
        mShadowLayer.setVisibility(View.VISIBLE);
    }

    private void showRelateFilter() {
        mRelateText.setSelected(true);
        filterAdapter.setData(relateItems);
        mShadowLayer.setVisibility(View.VISIBLE);
    }

    private void hideFilterPanel() {
        // The check keeps a second dismissal from replaying the slide-up animation on a panel that
        // is already hidden.
        if (mShadowLayer.getVisibility() != View.GONE) {
            mShadowLayer.setVisibility(View.GONE);
            mMixTerm.setVisibility(View.GONE);
            mMixTerm.startAnimation(slideUpAnim);
        }
    }

    private void showFilterPanel(int id) {
        mMixTerm.setAdapter(filterAdapter);
        mMixTerm.setVisibility(View.VISIBLE);
        mMixTerm.startAnimation(slideDownAnim);
        currentFilterId = id;
    }

    /**
     * 重置选中状态；再次点击当前已展开的筛选项时收起列表并返回 true
     */
    private boolean toggleFilter(int viewId) {
        resetFilterStates();
        // Both conditions must hold. Example: open themes and tap themes again, and the list
        // collapses. Open themes, dismiss it through the shadow, then tap themes, and it reopens
        // because the shadow is GONE.
        if (currentFilterId == viewId && mShadowLayer.getVisibility() != View.GONE) {
            mShadowLayer.setVisibility(View.GONE);
            mMixTerm.setVisibility(View.GONE);
            mMixTerm.startAnimation(slideUpAnim);
            return true;
        }
        return false;
    }

    private void openFilterScreen() {
        host.openFilterScreen();
    }

    @OnItemClick
    public void onItemClick(int pos) {
        // pos indexes the list the adapter was last given, which matches currentFilterId. When the
        // id is still 0, no case matches and the click is ignored.
        switch (currentFilterId) {
            case R.id.mix_search_article_filter_themes:
                selectedTheme = themeItems.get(pos);
                // The tab label shows the chosen item's name, while its value is what is passed
                // on.
                mThemesText.setText(selectedTheme.getName());
                onThemeSelected(selectedTheme.getValue());
                break;
            case R.id.mix_search_article_filter_relate:
                selectedRelate = relateItems.get(pos);
                mRelateText.setText(selectedRelate.getName());
                onRelateSelected(selectedRelate.getValue());
                break;
            case R.id.mix_search_article_filter_genres:
                selectedGenre = genreItems.get(pos);
                mGenresText.setText(selectedGenre.getName());
                onGenreSelected(selectedGenre.getValue(), pos);
                break;
        }
    }

    public static ArticleMainFragment newInstance() {
        // No arguments bundle is attached; all state is built in init.
        ArticleMainFragment fragment = new ArticleMainFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after super.onViewCreated, so the bound views are used only once the view
        // exists.
        init();
    }

}
