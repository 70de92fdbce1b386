/*
 * Runs the shared search results screen. It shows a header with the query text, three filter tabs
 * that drop a selectable list over a shadow mask, a switch between detailed and compact results,
 * and a side drawer that holds a filter fragment. Subclasses supply the search mode and create the
 * content and drawer fragments. This class owns the ParamsBean taken from the launching intent,
 * changes it in place when a filter is picked, and then replaces the fragments so they rebuild
 * from it. Conditions reported back by the drawer are kept apart and merged only into a copy of
 * the params.
 */
package com.drarorel.client.core.search.main.activity;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.params.VisualParamFactory;
import app.search.SearchTermFactory;
import search2.SearchFilters;
import com.drarorel.client.common.search.listener.AdapterItemListener;
import com.drarorel.client.common.search.listener.ContentFragment;
import app.search.callback2.HistoryListener;
import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import app.search.adapter3.FilterAdapter;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SearchFilterBean;
import app.activity.ActivityNavigator;

import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.niftyview.Configuration;
import com.drarorel.client.widget.niftyview.Effects;
import com.drarorel.client.widget.niftyview.NiftyNotificationView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lanvarix.tinker.library.status.StatusBarUtils;
import com.lanvarix.utils.library.BeanUtils;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.TextViewUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the listener for the filter list rows, the shadow mask, the adapter and the drawer
 * fragment, so every selection comes back through the methods below.
 */
public abstract class SearchBaseActivity extends BaseActivity implements AdapterView.OnItemClickListener, ShadowLayer.OnShadowTouchListener, AdapterItemListener, HistoryListener {

    /**
     * Holds the side drawer; toggleDrawer opens or closes the mDrawerView panel inside it, and the
     * listener added in initView reacts to its state.
     */
    @BindView(R.id.search_base_drawer_holder)
    DrawerLayout mDrawerHolder;

    @BindView(R.id.search_base_drawer_tips)
    RelativeLayout mDrawerView;

    @BindView(R.id.search_base_holder_word)
    TextView mWordView;

    @BindView(R.id.search_base_holder_subs)
    TextView mSubsView;

    @BindView(R.id.search_base_holder_finish)
    RelativeLayout mFinishView;

    @BindView(R.id.search_base_holder_filter)
    RelativeLayout mFilterView;

    @BindView(R.id.search_base_holder_charts)
    RelativeLayout mChartsView;

    @BindView(R.id.search_base_holder_filter_themes)
    LinearLayout mThemesView;

    @BindView(R.id.layout_incloud_view_status)
    View mStatusView;

    @BindView(R.id.search_base_holder_filter_themes_)
    View mThemesLine;

    @BindView(R.id.search_base_holder_filter_list)
    MuxListView mFilterList;

    /**
     * Mask shown behind the drop-down list. Its visibility also works as the open flag of that
     * list: toggleFilterList and onTouched treat anything other than GONE as open.
     */
    @BindView(R.id.search_base_holder_filter_mask)
    ShadowLayer mShadowView;

    @BindView(R.id.search_base_switch)
    ImageView mSwitchIcon;

    @BindView(R.id.search_base_holder_filter_genres_text)
    TextView mGenresTextView;

    @BindView(R.id.search_base_holder_filter_relate_text)
    TextView mRelateTextView;

    @BindView(R.id.search_base_holder_filter_themes_text)
    TextView mThemesTextView;

    /**
     * Filter choices for the current search mode, loaded in loadFilterLists. onItemClick indexes
     * these lists by the clicked row, so the adapter must be showing the same list that filterType
     * points to.
     */
    private ArrayList<SearchFilterBean> themesFilters;

    private ArrayList<SearchFilterBean> relateFilters;

    private ArrayList<SearchFilterBean> genresFilters;

    private FilterAdapter filterAdapter;

    /**
     * Conditions reported by the drawer fragment through onRecordsLoaded. Null means none are
     * active, and an empty map is also stored as null. Changing the theme or the source clears it;
     * changing the order keeps it.
     */
    private HashMap<String, String> extraConditions;

    /**
     * Selected entry of each tab. Its name marks the checked row when the list opens, its alias
     * labels the tab and its code is written into params.
     */
    private SearchFilterBean currentThemes;

    private SearchFilterBean currentRelate;

    private SearchFilterBean currentGenres;

    /**
     * Search parameters read from the intent. Filter selections change this object in place, and
     * each fragment reload receives it, or a copy when extra conditions are merged.
     */
    private ParamsBean params;

    /**
     * Loaded once in loadAnimations, which runs in initAll before any list can be shown or hidden.
     */
    private Animation slideDownAnim;

    private Animation slideUpAnim;

    // View id of the filter tab whose list is currently shown
    private int filterType = 0;

    /**
     * Replaced by the subclass value in initSearchType. Until then only this default applies.
     */
    private SearchMode searchType = SearchMode.常规搜索;

    /**
     * Chosen result layout. The switch toggles it, and every content fragment reload passes it on.
     */
    private ContentLevel contentMode = ContentLevel.详细内容;

    /**
     * Source category passed to the drawer fragment. It is updated only by onDatabaseSelected.
     */
    private LiteratureType databaseType;

    /**
     * Starts at the category that onDatabaseSelected gives index 0, which matches the first source
     * entry selected by loadFilterLists.
     */
    public SearchBaseActivity() {
        this.databaseType = LiteratureType.全部文献;
    }

    /**
     * Called once from initSearchType. The mode it returns chooses the filter lists, the header
     * text format and which tabs stay visible.
     */
    public abstract SearchMode getSearchType();

    /**
     * Labels the themes tab from the key word conditions, skipping any whose condition is 来源. When
     * several qualify, each overwrites the label and currentThemes, so the last one wins.
     */
    private void refreshThemesText() {
        if (hasKeyWords()) {
            for (KeyWord keyWord : params.getKeyWords()) {
                String condition = keyWord.getCondition();
                if (!"来源".equals(condition)) {
                    currentThemes = SearchFilters.findFilter(searchType, condition);
                    mThemesTextView.setText(currentThemes.getAlias());
                }
            }
        }
    }

    /**
     * Applies a picked theme code when the search has exactly two key words. Each word whose
     * condition is not 拼音刊名 takes the new code; any other count of words is left unchanged.
     */
    private void replaceKeyWordConditions(ArrayList<KeyWord> keyWords, String code) {
        if (keyWords != null && keyWords.size() == 2) {
            for (int i = 0; i < keyWords.size(); i++) {
                KeyWord word = keyWords.get(i);
                if (!"拼音刊名".equals(word.getCondition())) {
                    word.setCondition(code);
                }
            }
        }
    }

    /**
     * Labels the themes tab from the condition of the first key word only. It mirrors
     * setFirstKeyWordCondition, which is where a theme change writes for this mode.
     */
    private void refreshFirstKeyWordText() {
        if (hasKeyWords()) {
            String condition = params.getKeyWords().get(0).getCondition();
            currentThemes = SearchFilters.findFilter(searchType, condition);
            mThemesTextView.setText(currentThemes.getAlias());
        }
    }

    /**
     * Writes the theme code into the first key word and leaves the rest untouched. An empty or
     * null list is ignored.
     */
    private void setFirstKeyWordCondition(ArrayList<KeyWord> keyWords, String code) {
        if (keyWords != null && keyWords.size() > 0) {
            KeyWord keyWord = keyWords.get(0);
            if (keyWord != null) {
                keyWord.setCondition(code);
            }
        }
    }

    /**
     * Adjusts the tabs to the mode. In-journal search drops the charts button. Advanced search
     * drops both the charts button and the themes tab, and regular search keeps everything.
     */
    private void applyLayoutForSearchType() {
        switch (searchType) {
            case 刊内搜索:
                hideChartsView();
                break;
            case 常规搜索:
                break;
            case 高级搜索:
                hideChartsView();
                hideThemesView();
                break;
        }
    }

    private void updateWordView() {
        setWordText(buildKeyWordText());
    }

    /**
     * Switches the existing content fragment to the new mode without replacing it. The fragment in
     * the content holder must implement ContentFragment, or the cast fails.
     */
    private void refreshContentFragment() {
        ContentFragment fragment = (ContentFragment) getSupportFragmentManager().findFragmentById(R.id.search_base_holder_content);
        fragment.switchMode(contentMode);
    }

    /**
     * Flips between the two content levels and swaps the icon to match. The results are
     * re-rendered in place rather than fetched again.
     */
    @OnClick(R.id.search_base_switch)
    public void onSwitchClick(View v) {
        switch (contentMode) {
            case 详细内容:
                mSwitchIcon.setImageResource(R.mipmap.icon_switcher_isfold);
                contentMode = ContentLevel.精简内容;
                break;
            case 精简内容:
                mSwitchIcon.setImageResource(R.mipmap.icon_switcher_unfold);
                contentMode = ContentLevel.详细内容;
                break;
        }
        refreshContentFragment();
    }

    /**
     * Opens the chart screen for the same query, passing the header text, the current params and
     * the year fields from SearchTermFactory.
     */
    private void openCharts() {
        ActivityNavigator.startVisualChartMainSearch(this, VisualParamFactory.createParam(buildKeyWordText(), params, SearchTermFactory.getTotalYearFields()));
    }

    @OnClick({R.id.search_base_holder_finish, R.id.search_base_holder_filter, R.id.search_base_holder_charts})
    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.search_base_holder_finish:
                ActivityNavigator.finish(this);
                break;
            case R.id.search_base_holder_filter:
                toggleDrawer();
                break;
            case R.id.search_base_holder_charts:
                openCharts();
                break;
        }
    }

    /**
     * Fills the header and tab labels and hides the parts the mode does not use. It needs
     * searchType, params and the views to be ready, so initAll calls it after initView.
     */
    private void bindView() {
        updateWordView();
        refreshTitleByType();
        applyLayoutForSearchType();
    }

    /**
     * Builds in-journal header text by joining key words with no separator and leaving out the
     * 拼音刊名 word, for example journal name plus term gives the two texts run together.
     */
    private StringBuilder appendKeyWordsExceptPinyin(StringBuilder buffer, ParamsBean params) {
        for (KeyWord keyWord : params.getKeyWords()) {
            if (!"拼音刊名".equals(keyWord.getCondition())) {
                buffer.append(keyWord.getKeyWord());
            }
        }
        return buffer;
    }

    /**
     * Joins key words with " + ", for example words a and b give "a + b". The buffer passed in is
     * replaced when the first word is reached, so any text it held is dropped.
     */
    private StringBuilder joinKeyWords(StringBuilder buffer, ParamsBean params) {
        ArrayList<KeyWord> keyWords = params.getKeyWords();
        for (int i = 0; i < keyWords.size(); i++) {
            KeyWord word = keyWords.get(i);
            String keyWord = word.getKeyWord();
            if (i == 0) {
                buffer = new StringBuilder(keyWord);
            } else {
                buffer.append(" + ").append(keyWord);
            }
        }
        return buffer;
    }

    private void initData() {
        filterAdapter = new FilterAdapter(this);
    }

    /**
     * Called when the shadow mask is touched. It closes the list with the slide-up animation only
     * if the list is open, but it resets the arrows in every case.
     */
    @Override
    public void onTouched() {
        resetArrows();
        if (mShadowView.getVisibility() != View.GONE) {
            mShadowView.setVisibility(View.GONE);
            mFilterList.setVisibility(View.GONE);
            mFilterList.startAnimation(slideUpAnim);
        }
    }

    /**
     * Wires the drawer, the list and the mask to this activity and sizes the status bar spacer.
     * The bound views must exist first.
     */
    private void initView() {
        mDrawerHolder.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View view, float value) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // Swipe-back is turned off while the drawer is open, so a horizontal drag acts on
                // the drawer rather than closing the activity.
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View view) {
                // Closing the drawer turns swipe-back on again and hides any keyboard left open by
                // inputs in the filter fragment.
                setSwipeBackEnable(true);
                KeyboardUtils.hide(SearchBaseActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int state) {
            }

        });
        mFilterList.setOnItemClickListener(this);
        mShadowView.setOnTouchListener(this);
        setStatusView();
    }

    /**
     * Builds the header text from the key words by mode. With no key words, or in a mode without a
     * case, it returns an empty string.
     */
    private String buildKeyWordText() {
        StringBuilder buffer = new StringBuilder("");
        if (hasKeyWords()) {
            switch (searchType) {
                case 常规搜索:
                    buffer = joinKeyWords(buffer, params);
                    break;
                case 高级搜索:
                    buffer = joinKeyWords(buffer, params);
                    break;
                case 刊内搜索:
                    buffer = appendKeyWordsExceptPinyin(buffer, params);
                    break;
            }
        }
        return buffer.toString();
    }

    /**
     * Places both fragments for the first time using the default params set in prepData.
     */
    private void loadData() {
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    private void loadAnimations() {
        slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
        slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
    }

    /**
     * The subclass mode must be known before loadFilterLists, because the lists depend on it.
     */
    private void initSearchType() {
        searchType = getSearchType();
    }

    /**
     * Loads the three tab lists for the mode and selects the first entry of each. Every list must
     * be non-empty, and prepData reads currentRelate and currentGenres, so this runs before it.
     */
    private void loadFilterLists() {
        themesFilters = SearchFilters.fieldFiltersFor(searchType);
        relateFilters = SearchFilters.sortFiltersFor(searchType);
        genresFilters = SearchFilters.sourceFiltersFor(searchType);
        currentThemes = themesFilters.get(0);
        currentRelate = relateFilters.get(0);
        currentGenres = genresFilters.get(0);
    }

    @OnClick({R.id.search_base_holder_filter_themes, R.id.search_base_holder_filter_relate, R.id.search_base_holder_filter_genres})
    public void onFilterClick(View view) {
        // Records an analytics event on every tab tap, including taps that only close the list.
        StatService.onEvent(this, "A00107", "切换搜索条件");
        // If the tapped tab's list was already open, toggleFilterList closes it and nothing else
        // happens. Otherwise the tab's arrow flips up, the adapter gets that tab's list with the
        // current name marked and a list index of 0, 1 or 2, and the mask is shown.
        if (!toggleFilterList(view.getId())) {
            switch (view.getId()) {
                case R.id.search_base_holder_filter_themes:
                    setArrow(mThemesTextView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.setData(themesFilters, currentThemes.getName(), 0);
                    mShadowView.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_base_holder_filter_relate:
                    setArrow(mRelateTextView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.setData(relateFilters, currentRelate.getName(), 1);
                    mShadowView.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_base_holder_filter_genres:
                    setArrow(mGenresTextView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.setData(genresFilters, currentGenres.getName(), 2);
                    mShadowView.setVisibility(View.VISIBLE);
                    break;
            }
            showFilterList(view.getId());
        }
    }

    /**
     * Remembers the tab's view id so onItemClick knows which list a row belongs to. The id stays
     * set after the list closes.
     */
    private void showFilterList(int filterType) {
        mFilterList.setAdapter(filterAdapter);
        mFilterList.setVisibility(View.VISIBLE);
        mFilterList.startAnimation(slideDownAnim);
        this.filterType = filterType;
    }

    // Closes the list when the same filter tab is tapped again while it is open
    private boolean toggleFilterList(int filterType) {
        // Arrows are reset before the check, so tapping a different tab clears the previous arrow
        // before the new one is set up.
        resetArrows();
        if (this.filterType == filterType && mShadowView.getVisibility() != View.GONE) {
            mShadowView.setVisibility(View.GONE);
            mFilterList.setVisibility(View.GONE);
            mFilterList.startAnimation(slideUpAnim);
            return true;
        }
        return false;
    }

    /**
     * Closes the list after a selection whether it was open or not, and runs the slide-up
     * animation each time.
     */
    private void hideFilterList() {
        resetArrows();
        mShadowView.setVisibility(View.GONE);
        mFilterList.setVisibility(View.GONE);
        mFilterList.startAnimation(slideUpAnim);
    }

    private void resetArrows() {
        setArrow(mThemesTextView, R.mipmap.search_holder_filter_arrow_down);
        setArrow(mRelateTextView, R.mipmap.search_holder_filter_arrow_down);
        setArrow(mGenresTextView, R.mipmap.search_holder_filter_arrow_down);
    }

    /**
     * Replaces the tab's drawable with the given arrow resource.
     */
    private void setArrow(TextView view, int resId) {
        TextViewUtils.setDrawable(SearchBaseActivity.this, view, resId);
    }

    /**
     * True only when params exist and hold at least one key word. Guards the header and tab label
     * builders against empty searches.
     */
    private boolean hasKeyWords() {
        return (params != null && params.getKeyWords() != null && params.getKeyWords().size() > 0);
    }

    /**
     * Returns true when the params are missing, which is the reverse of success. init finishes the
     * activity in that case.
     */
    private boolean readParamsFromIntent() {
        params = (ParamsBean) getIntent().getSerializableExtra("ParamsBean");
        return params == null;
    }

    /**
     * Chooses how the themes tab label is derived. Advanced search hides that tab, so its label is
     * not refreshed.
     */
    private void refreshTitleByType() {
        switch (searchType) {
            case 刊内搜索:
                refreshThemesText();
                break;
            case 常规搜索:
                refreshFirstKeyWordText();
                break;
            case 高级搜索:
                break;
        }
    }

    /**
     * Uses the tab id saved in showFilterList to read the picked entry at the row index. It then
     * stores it, relabels the tab and applies it through the matching handler.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        switch (filterType) {
            case R.id.search_base_holder_filter_themes:
                currentThemes = themesFilters.get(index);
                mThemesTextView.setText(currentThemes.getAlias());
                onThemesSelected(currentThemes.getCode());
                break;
            case R.id.search_base_holder_filter_relate:
                currentRelate = relateFilters.get(index);
                mRelateTextView.setText(currentRelate.getAlias());
                onOrderSelected(currentRelate.getCode());
                break;
            case R.id.search_base_holder_filter_genres:
                currentGenres = genresFilters.get(index);
                mGenresTextView.setText(currentGenres.getAlias());
                onDatabaseSelected(currentGenres.getCode(), index);
                break;
        }
    }

    /**
     * Maps the row index of the source list to a category and writes the row code into params.
     * Only rows 2 to 5 set a flag: 2 sets core, 3 sci, 4 ei and 5 cssci. Every other row clears
     * all five, and cscd is never set true. For example, index 3 gives the SCI category with only
     * sci true. An index above 10 leaves the category and database unchanged but still reloads.
     */
    public void onDatabaseSelected(String code, int index) {
        switch (index) {
            case 0:
                databaseType = LiteratureType.全部文献;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 1:
                databaseType = LiteratureType.全部期刊;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 2:
                databaseType = LiteratureType.核心期刊;
                params.setDatabase(code);
                params.setCore(true);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 3:
                databaseType = LiteratureType.SCI科学;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(true);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 4:
                databaseType = LiteratureType.EI工程;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(true);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 5:
                databaseType = LiteratureType.CSSCI;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(true);
                params.setCscd(false);
                break;
            case 6:
                databaseType = LiteratureType.学位论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 7:
                databaseType = LiteratureType.硕士论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 8:
                databaseType = LiteratureType.博士论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 9:
                databaseType = LiteratureType.会议论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 10:
                databaseType = LiteratureType.重要报纸;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
        }
        // A new source makes the drawer's earlier conditions stale, so they are dropped and both
        // fragments are rebuilt from the base params.
        extraConditions = null;
        hideFilterList();
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    /**
     * Toggles the drawer panel, so calling it while the drawer is open closes it.
     */
    public void toggleDrawer() {
        if (mDrawerHolder.isDrawerOpen(mDrawerView)) {
            mDrawerHolder.closeDrawer(mDrawerView);
        } else {
            mDrawerHolder.openDrawer(mDrawerView);
        }
    }

    /**
     * Writes the theme code into the key words, replacing conditions for in-journal search and
     * only the first condition in other modes. It then drops the extra conditions and rebuilds
     * both fragments.
     */
    public void onThemesSelected(String code) {
        ArrayList<KeyWord> keyWords = params.getKeyWords();
        switch (searchType) {
            case 刊内搜索:
                replaceKeyWordConditions(keyWords, code);
                break;
            default:
                setFirstKeyWordCondition(keyWords, code);
                break;
        }
        extraConditions = null;
        hideFilterList();
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    /**
     * Uses INVISIBLE, so the charts button keeps its space in the header. The themes tab below
     * uses GONE and gives its space up.
     */
    public void hideChartsView() {
        if (mChartsView != null) {
            mChartsView.setVisibility(View.INVISIBLE);
        }
    }

    public void hideThemesView() {
        if (mThemesView != null) {
            mThemesView.setVisibility(View.GONE);
        }
        if (mThemesLine != null) {
            mThemesLine.setVisibility(View.GONE);
        }
    }

    /**
     * Only the order changes. With no extra conditions both fragments reload from params. With
     * them, only the content fragment reloads, from a merged copy, so the drawer keeps its state
     * and params keep no extra key words.
     */
    public void onOrderSelected(String code) {
        params.setOrder(code);
        hideFilterList();
        if (extraConditions == null) {
            loadContentFragment(params, contentMode);
            loadFilterFragment(params, databaseType);
        } else {
            ParamsBean paramsBean = mergeExtraConditions(params, extraConditions);
            loadContentFragment(paramsBean, contentMode);
        }
    }

    @Override
    public void onRecordsLoaded(HashMap extraConditions) {
        if (extraConditions != null && extraConditions.size() > 0) {
            this.extraConditions = extraConditions;
        } else {
            this.extraConditions = null;
        }
        ParamsBean paramsBean = mergeExtraConditions(params, this.extraConditions);
        if (paramsBean != null) {
            loadContentFragment(paramsBean, contentMode);
        }
        toggleDrawer();
    }

    // Returns a copy of the params with each extra condition appended as a key word
    public ParamsBean mergeExtraConditions(ParamsBean paramsBean, HashMap<String, String> extraConditions) {
        if (paramsBean != null && extraConditions != null && extraConditions.size() > 0) {
            ParamsBean cloneBean = null;
            try {
                cloneBean = (ParamsBean) BeanUtils.copy(paramsBean);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            // The copy receives one new KeyWord per entry, built from the entry value and then the
            // key. Map iteration order is not fixed, so the order of the added words can vary.
            ArrayList<KeyWord> keyWords = cloneBean.getKeyWords();
            for (Map.Entry<String, String> entry : extraConditions.entrySet()) {
                keyWords.add(new KeyWord(entry.getValue(), entry.getKey()));
            }
            return cloneBean;
        } else {
            return paramsBean;
        }
    }

    /**
     * Shows a subtitle passed in by the fragments; null is shown as empty text.
     */
    public void onSubsChanged(String subs) {
        setSubsText(subs);
    }

    /**
     * The filter panel's messages, such as a list that failed to load, are shown as notices.
     */
    @Override
    public void onQueryChanged(String message) {
        showNiftyNotification(message);
    }

    /**
     * Stops at once when the intent carries no params. Otherwise it runs the whole setup sequence.
     */
    @Override
    public void init() {
        if (readParamsFromIntent()) {
            finish();
        } else {
            initAll();
        }
    }

    /**
     * The order matters. Mode comes before lists, lists before prepData, the adapter before any
     * tab tap, views before bindView, and params defaults before the first fragments are built.
     */
    private void initAll() {
        initSearchType();
        loadFilterLists();
        loadAnimations();
        prepData();
        initData();
        initView();
        bindView();
        loadData();
    }

    /**
     * Seeds params with the first order and source codes and a limit of 150 results. It runs
     * before the first fragments are created, and subclasses may override it to set other
     * defaults.
     */
    protected void prepData() {
        params.setOrder(currentRelate.getCode());
        params.setDatabase(currentGenres.getCode());
        params.setLimit(150);
    }

    @Override
    public void showMessage(String message) {
        showNiftyNotification(message);
    }

    public void setWordText(String data) {
        if (mWordView != null) {
            mWordView.setText(StringUtils.orDefault(data, ""));
        }
    }

    public void setSubsText(String data) {
        if (mSubsView != null) {
            mSubsView.setText(StringUtils.orDefault(data, ""));
        }
    }

    /**
     * Creates a new content fragment and replaces the current one. commit is asynchronous, so the
     * swap happens after this method returns.
     */
    public void loadContentFragment(ParamsBean params, ContentLevel mode) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = createContentFragment(params, mode);
        FragmentTransaction tran = fm.beginTransaction();
        tran.replace(R.id.search_base_holder_content, f);
        tran.commit();
    }

    /**
     * Rebuilds the drawer filter fragment for the given params and category. It is called only
     * when the base search changes, not on order changes that have extra conditions.
     */
    public void loadFilterFragment(ParamsBean params, LiteratureType databaseType) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = createFilterFragment(params, databaseType);
        FragmentTransaction tran = fm.beginTransaction();
        tran.replace(R.id.search_base_drawer_filter, f);
        tran.commit();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_search_base;
    }

    /**
     * Sets the spacer view to the status bar height from API 19 up. Below that it keeps its layout
     * height.
     */
    public void setStatusView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = mStatusView.getLayoutParams();
            layoutParams.height = StatusBarUtils.getHeight(this);
            mStatusView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Called on every content reload and should return a new fragment each time. The fragment must
     * implement ContentFragment for onSwitchClick to work.
     */
    public abstract Fragment createContentFragment(ParamsBean params, ContentLevel mode);

    /**
     * Called on every reload of the drawer filter fragment, with the current params and source
     * category.
     */
    public abstract Fragment createFilterFragment(ParamsBean params, LiteratureType databaseType);

    /**
     * Shows a red banner for 300 ms, with 100 ms animations. Its height is the status bar height
     * converted to dp plus 50, so the text sits below the status bar.
     */
    public void showNiftyNotification(String message) {
        Configuration config = new Configuration.Builder()
                .setAnimDuration(100L)
                .setDispalyDuration(300L)
                .setBackgroundColor("#F86161")
                .setTextColor("#FFFFFF")
                .setIconBackgroundColor("#FFFFFFFF")
                .setTextPadding(15)
                .setViewHeight(DensityUtils.px2dp(this, StatusBarUtils.getHeight(this)) + 50)
                .setTextSize(20)
                .setTextLines(2)
                .setTextGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .build();
        // Shows the banner in the container with id search_base_drawer_nifty, using the standard
        // effect.
        NiftyNotificationView.build(this, message, Effects.standard, R.id.search_base_drawer_nifty, config).show();
    }

}
