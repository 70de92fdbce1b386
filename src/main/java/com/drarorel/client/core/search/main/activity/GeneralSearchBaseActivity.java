/*
 * Hosts a literature search screen: it reads a ParamsBean from the launching intent, shows the
 * keyword text, and puts a content fragment and a drawer filter fragment into their containers,
 * both built by subclasses. Four drop-down filters (theme, order, database, publish date) and the
 * drawer's sub-filters all change the shared params object or a merged copy of it, then replace
 * the fragments. The currentFilter view ID, subFilters and the four selected beans hold the state
 * shared between the click handlers. setup() must run its steps in order, because the filter lists
 * depend on searchType and prepData reads the default beans.
 */
package com.drarorel.client.core.search.main.activity;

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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import com.drarorel.client.module.search.filter.provider.SearchFilterProvider;
import com.drarorel.client.module.search.listener.AdapterItemListener;
import com.drarorel.client.module.search.listener.ContentFragment;
import com.drarorel.client.module.search.listener.ResultListener;
import com.drarorel.client.module.analysis.chart.ChartIntentFactory;
import com.drarorel.client.module.analysis.chart.action.ActionNames;
import com.drarorel.client.core.search.main.adapter.FilterAdapter;
import com.drarorel.client.core.search.subs.fragment.GeneralSearchResultFragment;
import com.drarorel.client.core.search.subs.fragment.SplitKeyWordFragment;
import app.activity.ActivityNavigator;

import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SearchFilterBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.widget.nifty.NotificationConfig;
import com.drarorel.client.widget.nifty.NotificationHelper;
import com.drarorel.client.widget.nifty.NotificationStyle;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.orhanobut.logger.Logger;
import com.lanvarix.picker.library.widget.date.DatePickerDialog;
import com.lanvarix.picker.library.widget.date.DatePickerHelper;
import com.lanvarix.tinker.library.status.StatusBarUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.YearUtils;
import com.lanvarix.utils.library.CloneUtils;
import com.lanvarix.utils.library.ViewUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class GeneralSearchBaseActivity extends BaseActivity implements AdapterView.OnItemClickListener, ShadowLayer.OnShadowTouchListener, AdapterItemListener, ResultListener, GeneralSearchResultFragment.ThemeSearchListener, SplitKeyWordFragment.OnFullTextSearchListener {

    @BindView(R.id.search_base_drawer_holder)
    DrawerLayout mDrawerHolder;

    @BindView(R.id.search_base_drawer_panel)
    RelativeLayout mDrawerView;

    @BindView(R.id.search_base_common_status)
    View mStatusView;

    @BindView(R.id.general_search_base_holder_word)
    TextView mWordView;

    @BindView(R.id.general_search_base_holder_filter_view)
    LinearLayout mFilterView;

    @BindView(R.id.general_search_base_holder_filter_themes_view)
    LinearLayout mThemesView;

    @BindView(R.id.general_search_base_holder_subs)
    TextView mSubsView;

    @BindView(R.id.general_search_base_holder_switch_icon)
    ImageView mSwitchIcon;

    @BindView(R.id.general_search_filter_shadow)
    ShadowLayer mShadowView;

    @BindView(R.id.general_search_filter_list)
    MuxListView mFilterList;

    @BindView(R.id.general_search_base_holder_filter_themes_text)
    TextView mThemesTextView;

    @BindView(R.id.general_search_base_holder_filter_relate_text)
    TextView mRelateTextView;

    @BindView(R.id.general_search_base_holder_filter_genres_text)
    TextView mGenresTextView;

    @BindView(R.id.general_search_base_holder_filter_cursor_text)
    TextView mCursorTextView;

    /**
     * Search request read from the intent. Theme, order, database and date changes modify it in
     * place, while drawer sub-filters are applied only to deep-cloned copies.
     */
    private ParamsBean params;

    /**
     * View ID of the filter header whose drop-down was last opened, or 0 before any is opened.
     * onItemClick switches on it and hideFilterIfSame compares against it.
     */
    private int currentFilter = 0;
    /**
     * Sub-filters chosen in the drawer, or null when there are none. It is cleared whenever the
     * theme, database or date changes, because the filter fragment is rebuilt then, but applyOrder
     * keeps it.
     */
    private HashMap<String, String> subFilters;

    /**
     * slideDown plays when the drop-down opens and slideUp when it closes. slideUp's listener is
     * also used to open the date picker only after the close finishes.
     */
    private Animation slideUp, slideDown;

    /**
     * These defaults hold until initSearchType replaces searchType from the subclass. contentMode
     * is toggled by onSwitchClick and databaseType is set by applyDatabase.
     */
    private SearchMode searchType = SearchMode.常规搜索;
    private ContentLevel contentMode = ContentLevel.详细内容;
    private LiteratureType databaseType = LiteratureType.全部文献;

    /**
     * Option lists for the four drop-downs, fetched per searchType in loadFilters. Each must have
     * at least one entry, since entry 0 becomes the initial selection.
     */
    private ArrayList<SearchFilterBean> themesFilters;
    private ArrayList<SearchFilterBean> relateFilters;
    private ArrayList<SearchFilterBean> genresFilters;
    private ArrayList<SearchFilterBean> cursorFilters;

    /**
     * Currently selected entry of each list, used to mark the selection when a drop-down opens and
     * to supply codes and labels.
     */
    private SearchFilterBean themesBean;
    private SearchFilterBean relateBean;
    private SearchFilterBean genresBean;
    private SearchFilterBean cursorBean;
    /**
     * Deep copy of the date selection taken just before a new date entry is chosen, so cancelling
     * the date picker can restore the previous label.
     */
    private SearchFilterBean cursorBackup;
    private FilterAdapter filterAdapter;

    /**
     * The order matters: searchType first, then the filter lists that depend on it, then prepData
     * (which reads relateBean and genresBean), the adapter, the listeners, the header texts, and
     * finally the fragment transactions.
     */
    private void setup() {
        initSearchType();
        loadFilters();
        loadAnimations();
        prepData();
        initData();
        initView();
        bindView();
        loadData();
    }

    /**
     * Shows the shared adapter, already filled by onFilterClick, and records which header opened
     * it so a second tap on it closes the list.
     */
    private void showFilterList(int filterId) {
        mFilterList.setAdapter(filterAdapter);
        mFilterList.setVisibility(View.VISIBLE);
        mFilterList.startAnimation(slideDown);
        currentFilter = filterId;
    }

    /**
     * Every arrow is reset to point down. The list closes only when the same header is tapped
     * again while the shadow is visible, and then true stops onFilterClick from reopening it.
     */
    private boolean hideFilterIfSame(int viewId) {
        resetArrows();
        if (currentFilter == viewId && mShadowView.getVisibility() != View.GONE) {
            mShadowView.setVisibility(View.GONE);
            mFilterList.setVisibility(View.GONE);
            mFilterList.startAnimation(slideUp);
            return true;
        }
        return false;
    }

    /**
     * Writes the date code into every keyword whose condition is "发表时间", then drops drawer
     * sub-filters and rebuilds both fragments. If no keyword has that condition, the fragments
     * reload with an unchanged date.
     */
    private void applyPubDate(String date) {
        ArrayList<KeyWord> keyWords = params.getKeyWords();
        if (keyWords != null && keyWords.size() > 0) {
            for (int i = 0; i < keyWords.size(); i++) {
                KeyWord word = keyWords.get(i);
                if ("发表时间".equals(word.getCondition())) {
                    word.setKeyWord(date);
                }
            }
        }
        subFilters = null;
        resetFilterPanel();
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    /**
     * Same as applyPubDate but it does not close the panel, because the date picker path has
     * already closed it in showCursorPickerDelayed before the picker appeared.
     */
    private void applyPublishDateOnly(String date) {
        ArrayList<KeyWord> keyWords = params.getKeyWords();
        if (keyWords != null && keyWords.size() > 0) {
            for (int i = 0; i < keyWords.size(); i++) {
                KeyWord word = keyWords.get(i);
                if ("发表时间".equals(word.getCondition())) {
                    word.setKeyWord(date);
                }
            }
        }
        subFilters = null;
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    private void resetArrows() {
        setArrow(mThemesTextView, R.mipmap.search_holder_filter_arrow_down);
        setArrow(mRelateTextView, R.mipmap.search_holder_filter_arrow_down);
        setArrow(mGenresTextView, R.mipmap.search_holder_filter_arrow_down);
        setArrow(mCursorTextView, R.mipmap.search_holder_filter_arrow_down);
    }

    /**
     * The "自定义" entry opens a year and month picker once the panel has slid up. Any other entry's
     * code is applied directly as the date value.
     */
    private void applyCursor(String code, int position) {
        if ("自定义".equals(cursorBean.getName())) {
            showCursorPickerDelayed(position);
        } else {
            applyPubDate(code);
        }
    }

    private void setArrow(TextView textView, int resId) {
        ViewUtils.setDrawable(this, textView, resId);
    }

    /**
     * Only 常规搜索 and 刊内搜索 pick the theme label from the request. For 高级搜索 the label keeps its
     * layout text and themesBean stays at the first list entry.
     */
    private void loadThemeText() {
        switch (searchType) {
            case 常规搜索:
                loadGeneralTheme();
                break;
            case 刊内搜索:
                loadJournalThemes();
                break;
            case 高级搜索:
            default:
                break;
        }
    }

    /**
     * Each keyword whose condition is not "来源" overwrites themesBean and the label, so the last
     * such keyword decides what is shown.
     */
    private void loadJournalThemes() {
        if (hasKeyWords()) {
            for (KeyWord keyWord : params.getKeyWords()) {
                String condition = keyWord.getCondition();
                if (!"来源".equals(condition)) {
                    themesBean = SearchFilterProvider.getThemeFilter(searchType, condition);
                    mThemesTextView.setText(themesBean.getAlias());
                }
            }
        }
    }

    /**
     * Acts only when there are exactly two keywords. Every one whose condition is not "拼音刊名" gets
     * the new condition, so a list of one or three keywords is left unchanged.
     */
    private void setConditions(ArrayList<KeyWord> keyWords, String condition) {
        if (keyWords != null && keyWords.size() == 2) {
            for (int i = 0; i < keyWords.size(); i++) {
                KeyWord word = keyWords.get(i);
                if (!"拼音刊名".equals(word.getCondition())) {
                    word.setCondition(condition);
                }
            }
        }
    }

    /**
     * The theme is taken from the first keyword's condition only, which matches setFirstCondition
     * writing only to that keyword.
     */
    private void loadGeneralTheme() {
        if (hasKeyWords()) {
            KeyWord keyWord = params.getKeyWords().get(0);
            String condition = keyWord.getCondition();
            themesBean = SearchFilterProvider.getThemeFilter(searchType, condition);
            mThemesTextView.setText(themesBean.getAlias());
        }
    }

    /**
     * Null, empty lists and a null first element are ignored. Any later keywords keep their
     * conditions.
     */
    private void setFirstCondition(ArrayList<KeyWord> keyWords, String condition) {
        if (keyWords != null && keyWords.size() > 0) {
            if (keyWords.get(0) != null) {
                keyWords.get(0).setCondition(condition);
            }
        }
    }

    private void checkSearchType() {
        switch (searchType) {
            case 高级搜索:
            case 刊内搜索:
            case 常规搜索:
            default:
                break;
        }
    }

    private void showWord() {
        setWordText(getKeyWordText());
    }

    /**
     * The current date entry's code must have the form year-month, for example "2010-3", which
     * gives sYear 2010 and sMonth 3. A code without "-" or with non-numeric parts throws. The
     * fixed year 1915 and next year (YearUtils.getYear() + 1) are passed along with the parsed
     * year and month.
     */
    private void showCursorPicker(int position) {
        String[] times = cursorBean.getCode().split("-");
        int sYear = Integer.valueOf(times[0]);
        int sMonth = Integer.valueOf(times[1]);
        int eYear = YearUtils.getYear() + 1;
        DatePickerHelper.show(this, true, false, false, 1915, eYear, sYear, sMonth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int month) {
                        // The picked entry becomes the selection, and every "自定义" entry's code is
                        // rewritten to the chosen year-month, so reopening the picker starts from
                        // it.
                        cursorBean = cursorFilters.get(position);
                        String date = year + "-" + month;
                        for (int i = 0; i < cursorFilters.size(); i++) {
                            if ("自定义".equals(cursorFilters.get(i).getName())) {
                                cursorFilters.get(i).setCode(date);
                            }
                        }
                        applyPublishDateOnly(date);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling restores the entry saved in onItemClick along with its label.
                        // params were not changed, so nothing is reloaded.
                        cursorBean = cursorBackup;
                        mCursorTextView.setText(cursorBean.getAlias());
                    }
                });
    }

    /**
     * resetFilterPanel starts slideUp, and the picker opens from that animation's end callback.
     * The listener removes itself first so later panel closes do not open the picker again.
     */
    private void showCursorPickerDelayed(int position) {
        resetFilterPanel();
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                slideUp.setAnimationListener(null);
                showCursorPicker(position);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Changes the detail level of the existing content fragment in place instead of replacing it.
     * The fragment in that container must implement ContentFragment or the cast throws.
     */
    private void refreshContent() {
        ContentFragment fragment = (ContentFragment) getSupportFragmentManager().findFragmentById(R.id.general_search_base_holder_content);
        fragment.setContentMode(contentMode);
    }

    private void bindView() {
        showWord();
        loadThemeText();
        checkSearchType();
    }

    /**
     * The chart screen gets the same joined keyword text shown in the header, plus the current
     * params.
     */
    private void openCharts() {
        ActivityNavigator.startVisualChartMainSearch(this, ChartIntentFactory.create(getKeyWordText(), params, ActionNames.searchAction()));
    }

    private void initData() {
        filterAdapter = new FilterAdapter(this);
    }

    /**
     * While the drawer is open, swipe-back is disabled so swipes act on the drawer. On close it is
     * re-enabled and the keyboard is hidden, since the drawer may contain inputs.
     */
    private void initView() {
        mDrawerHolder.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setSwipeBackEnable(true);
                KeyboardUtils.hide(GeneralSearchBaseActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mFilterList.setOnItemClickListener(this);
        mShadowView.setOnTouchListener(this);
        setStatusView();
    }

    /**
     * Deep clone, so later setCode calls on list entries do not change the copy. If cloning
     * throws, the trace is printed and null is returned.
     */
    private SearchFilterBean copyBean(SearchFilterBean filterBean) {
        SearchFilterBean copy = null;
        try {
            copy = (SearchFilterBean) CloneUtils.deepClone(filterBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }

    private void loadData() {
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    /**
     * Joins the keyword values with no separator, skipping those whose condition is "拼音刊名". For
     * example "x" and "y" give "xy".
     */
    private StringBuilder buildJournalKeyWords(StringBuilder builder, ParamsBean bean) {
        for (KeyWord keyWord : bean.getKeyWords()) {
            if (!"拼音刊名".equals(keyWord.getCondition())) {
                builder.append(keyWord.getKeyWord());
            }
        }
        return builder;
    }

    /**
     * The first keyword starts the text whatever its condition. Later ones are appended with " + "
     * unless their condition is "发表时间". For example values a, b (date) and c give "a + c".
     */
    private StringBuilder buildKeyWords(StringBuilder builder, ParamsBean bean) {
        ArrayList<KeyWord> keyWords = bean.getKeyWords();
        for (int i = 0; i < keyWords.size(); i++) {
            KeyWord keyWord = keyWords.get(i);
            String word = keyWord.getKeyWord();
            if (i == 0) {
                builder = new StringBuilder(word);
            } else {
                if (isNotPubDate(keyWord)) {
                    builder.append(" + ").append(word);
                }
            }
        }
        return builder;
    }

    /**
     * Returns an empty string when there are no keywords. 高级搜索 uses the same joining as 常规搜索.
     */
    private String getKeyWordText() {
        StringBuilder builder = new StringBuilder("");
        if (hasKeyWords()) {
            switch (searchType) {
                case 常规搜索:
                    builder = buildKeyWords(builder, params);
                    break;
                case 刊内搜索:
                    builder = buildJournalKeyWords(builder, params);
                    break;
                case 高级搜索:
                    builder = buildKeyWords(builder, params);
                    break;
            }
        }
        return builder.toString();
    }

    private void loadAnimations() {
        slideDown = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
        slideUp = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
    }

    private void initSearchType() {
        searchType = getDefaultSearchType();
    }

    /**
     * The initial selections are always the first entry of each list, and prepData copies the
     * first order and database codes into params.
     */
    private void loadFilters() {
        themesFilters = SearchFilterProvider.getThemesFilters(searchType);
        relateFilters = SearchFilterProvider.getRelateFilters(searchType);
        genresFilters = SearchFilterProvider.getGenresFilters(searchType);
        cursorFilters = SearchFilterProvider.getCursorFilters(searchType);
        themesBean = themesFilters.get(0);
        relateBean = relateFilters.get(0);
        genresBean = genresFilters.get(0);
        cursorBean = cursorFilters.get(0);
    }

    /**
     * Closes the panel unconditionally, unlike onTouched, and always plays slideUp.
     * showCursorPickerDelayed relies on that.
     */
    private void resetFilterPanel() {
        resetArrows();
        mShadowView.setVisibility(View.GONE);
        mFilterList.setVisibility(View.GONE);
        mFilterList.startAnimation(slideUp);
    }

    private boolean isNotPubDate(KeyWord keyWord) {
        return !"发表时间".equals(keyWord.getCondition());
    }

    /**
     * Returns true when the intent carries no "ParamsBean" extra, which tells init to finish the
     * screen.
     */
    private boolean readParams() {
        params = (ParamsBean) getIntent().getSerializableExtra("ParamsBean");
        return params == null;
    }

    private boolean hasKeyWords() {
        return params != null && params.getKeyWords() != null && params.getKeyWords().size() > 0;
    }

    /**
     * Replaces whatever filter fragment is in the drawer, so any sub-filter selections it held are
     * lost. This is why callers clear subFilters before calling it.
     */
    public void loadFilterFragment(ParamsBean params, LiteratureType type) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = createFilterFragment(params, type);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.search_base_drawer_filter, fragment);
        transaction.commit();
    }

    /**
     * Tapping the dimmed shadow closes whichever drop-down is open, regardless of currentFilter,
     * and does nothing to the list when the shadow is already hidden.
     */
    @Override
    public void onTouched() {
        resetArrows();
        if (mShadowView.getVisibility() != View.GONE) {
            mShadowView.setVisibility(View.GONE);
            mFilterList.setVisibility(View.GONE);
            mFilterList.startAnimation(slideUp);
        }
    }

    public void loadContentFragment(ParamsBean params, ContentLevel contentMode) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = createContentFragment(params, contentMode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.general_search_base_holder_content, fragment);
        transaction.commit();
    }

    /**
     * If the first keyword's condition differs from the theme label, the theme entry whose alias
     * is "全文" is selected (the last match if several). If none matches, the label is reset to the
     * current theme. Content is rebuilt from the passed params, not from this.params.
     */
    @Override
    public void onFullTextSearch(ParamsBean params) {
        String condition = params.getKeyWords().get(0).getCondition();
        if (!condition.equals(mThemesTextView.getText().toString())) {
            for (SearchFilterBean bean : themesFilters) {
                if ("全文".equals(bean.getAlias())) {
                    themesBean = bean;
                }
            }
            mThemesTextView.setText(themesBean.getAlias());
        }

        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = createContentFragment(params, contentMode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.general_search_base_holder_content, fragment);
        transaction.commit();
    }

    /**
     * The filter is the clicked list position. For example position 2 selects 核心期刊 and sets only
     * the core flag, while 1 and 6 through 10 change just the database and clear all five flags.
     * Any other value changes nothing in params, but sub-filters are still cleared and both
     * fragments reload.
     */
    public void applyDatabase(String database, int filter) {
        switch (filter) {
            // 全部期刊
            case 1:
                databaseType = LiteratureType.全部期刊;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // 核心期刊
            case 2:
                databaseType = LiteratureType.核心期刊;
                params.setDatabase(database);
                params.setCore(true);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // SCI科学
            case 3:
                databaseType = LiteratureType.SCI科学;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(true);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // EI工程
            case 4:
                databaseType = LiteratureType.EI工程;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(true);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // CSSCI
            case 5:
                databaseType = LiteratureType.CSSCI;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(true);
                params.setCscd(false);
                break;
            // 学位论文
            case 6:
                databaseType = LiteratureType.学位论文;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // 硕士论文
            case 7:
                databaseType = LiteratureType.硕士论文;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // 博士论文
            case 8:
                databaseType = LiteratureType.博士论文;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // 会议论文
            case 9:
                databaseType = LiteratureType.会议论文;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // 重要报纸
            case 10:
                databaseType = LiteratureType.重要报纸;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            // 全部文献
            case 0:
                databaseType = LiteratureType.全部文献;
                params.setDatabase(database);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            default:
                break;
        }
        subFilters = null;
        resetFilterPanel();
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    /**
     * Null text is shown as empty, and nothing happens before the views are bound.
     */
    public void setWordText(String text) {
        if (mWordView != null) {
            mWordView.setText(StringUtils.orDefault(text, ""));
        }
    }

    /**
     * Only the sort order changes, so sub-filters are kept. With sub-filters, content loads from a
     * merged clone and the drawer fragment is not rebuilt, which keeps its selections.
     */
    public void applyOrder(String order) {
        params.setOrder(order);
        resetFilterPanel();
        if (subFilters == null) {
            loadContentFragment(params, contentMode);
            loadFilterFragment(params, databaseType);
        } else {
            ParamsBean res = mergeFilters(params, subFilters);
            loadContentFragment(res, contentMode);
        }
    }

    public void setSubsText(String text) {
        if (mSubsView != null) {
            mSubsView.setText(StringUtils.orDefault(text, ""));
        }
    }

    /**
     * 刊内搜索 rewrites the condition of every keyword except "拼音刊名" (only when there are two
     * keywords). Other modes rewrite just the first keyword.
     */
    public void applyThemeCondition(String condition) {
        ArrayList<KeyWord> keyWords = params.getKeyWords();
        switch (searchType) {
            case 刊内搜索:
                setConditions(keyWords, condition);
                break;
            case 高级搜索:
            case 常规搜索:
            default:
                setFirstCondition(keyWords, condition);
                break;
        }
        subFilters = null;
        resetFilterPanel();
        loadContentFragment(params, contentMode);
        loadFilterFragment(params, databaseType);
    }

    /**
     * An empty map clears the sub-filters, so mergeFilters returns the unmodified params. The
     * content is reloaded and the drawer is toggled, which closes it when it is open.
     */
    @Override
    public void onSubFilterSelected(HashMap<String, String> filters) {
        Logger.d(filters.toString());
        if (filters.size() > 0) {
            subFilters = filters;
        } else {
            subFilters = null;
        }
        ParamsBean params = mergeFilters(this.params, subFilters);
        if (params != null) {
            loadContentFragment(params, contentMode);
        }
        toggleDrawer();
    }

    /**
     * Without params the screen finishes at once and setup never runs, so no later code has to
     * handle a null request.
     */
    @Override
    public void init() {
        if (readParams()) {
            finish();
        } else {
            setup();
        }
    }

    /**
     * Works on a deep clone so this.params never collects sub-filter keywords. Each map entry adds
     * one KeyWord built from (value, key). For example {"A":"x"} adds KeyWord("x","A"). A null or
     * empty map returns the original params object itself.
     */
    public ParamsBean mergeFilters(ParamsBean params, HashMap<String, String> filters) {
        if (params != null && filters != null && filters.size() > 0) {
            ParamsBean res = null;
            try {
                res = (ParamsBean) CloneUtils.deepClone(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayList<KeyWord> keyWords = res.getKeyWords();
            Set<Map.Entry<String, String>> set = filters.entrySet();
            for (Map.Entry<String, String> entry : set) {
                keyWords.add(new KeyWord(entry.getValue(), entry.getKey()));
            }
            return res;
        }
        return params;
    }

    public void toggleDrawer() {
        if (mDrawerHolder.isDrawerOpen(mDrawerView)) {
            mDrawerHolder.closeDrawer(mDrawerView);
        } else {
            mDrawerHolder.openDrawer(mDrawerView);
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_general_search_base;
    }

    /**
     * Back and finish both close the screen through the navigator, and the filter button opens or
     * closes the drawer.
     */
    @OnClick
    public void onActionClick(View v) {
        switch (v.getId()) {
            case R.id.general_search_base_holder_back:
            case R.id.general_search_base_holder_finish:
                ActivityNavigator.finish(this);
                break;
            case R.id.general_search_base_holder_charts:
                openCharts();
                break;
            case R.id.general_search_base_holder_filter:
                toggleDrawer();
                break;
        }
    }

    /**
     * Each shortcut opens another search with the same keyword text shown in the header.
     */
    @OnClick
    public void onEntryClick(View v) {
        switch (v.getId()) {
            case R.id.general_search_base_holder_entry:
                ActivityNavigator.startDictionaryResult(this, getKeyWordText());
                break;
            case R.id.general_search_base_holder_books:
                ActivityNavigator.startBookStoreSearch(this, getKeyWordText());
                break;
            case R.id.general_search_base_holder_journal:
                ActivityNavigator.startRssSearch(this, getKeyWordText());
                break;
        }
    }

    /**
     * The analytics event is sent on every header tap, even one that only closes the open list.
     * Indices 0 to 3 passed to the adapter identify which list it is showing.
     */
    @OnClick
    public void onFilterClick(View v) {
        StatService.onEvent(this, "A00107", "切换搜索条件");
        if (!hideFilterIfSame(v.getId())) {
            switch (v.getId()) {
                case R.id.general_search_base_holder_filter_themes:
                    setArrow(mThemesTextView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.showFilters(themesFilters, themesBean.getName(), 0);
                    mShadowView.setVisibility(View.VISIBLE);
                    break;
                case R.id.general_search_base_holder_filter_relate:
                    setArrow(mRelateTextView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.showFilters(relateFilters, relateBean.getName(), 1);
                    mShadowView.setVisibility(View.VISIBLE);
                    break;
                case R.id.general_search_base_holder_filter_genres:
                    setArrow(mGenresTextView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.showFilters(genresFilters, genresBean.getName(), 2);
                    mShadowView.setVisibility(View.VISIBLE);
                    break;
                case R.id.general_search_base_holder_filter_cursor:
                    setArrow(mCursorTextView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.showFilters(cursorFilters, cursorBean.getName(), 3);
                    mShadowView.setVisibility(View.VISIBLE);
                    break;
            }
            showFilterList(v.getId());
        }
    }

    /**
     * position indexes the list matching currentFilter, which works because onFilterClick filled
     * the adapter from that same list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (currentFilter) {
            case R.id.general_search_base_holder_filter_themes:
                themesBean = themesFilters.get(position);
                mThemesTextView.setText(themesBean.getAlias());
                applyThemeCondition(themesBean.getCode());
                break;
            case R.id.general_search_base_holder_filter_relate:
                relateBean = relateFilters.get(position);
                mRelateTextView.setText(relateBean.getAlias());
                applyOrder(relateBean.getCode());
                break;
            case R.id.general_search_base_holder_filter_genres:
                genresBean = genresFilters.get(position);
                mGenresTextView.setText(genresBean.getAlias());
                applyDatabase(genresBean.getCode(), position);
                break;
            case R.id.general_search_base_holder_filter_cursor:
                // Saved before the selection changes so that cancelling the picker for "自定义" can
                // restore the previous date entry.
                cursorBackup = copyBean(cursorBean);
                cursorBean = cursorFilters.get(position);
                mCursorTextView.setText(cursorBean.getAlias());
                applyCursor(cursorBean.getCode(), position);
                break;
        }
    }

    @OnClick
    public void onSwitchClick(View view) {
        // Toggles between the two detail levels and sets the icon to match, then updates the
        // existing fragment without reloading results.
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
        refreshContent();
    }

    /**
     * Uses the default order and database codes from loadFilters and caps the result count at 150.
     * Subclasses that override this run it before any fragment is created.
     */
    protected void prepData() {
        params.setOrder(relateBean.getCode());
        params.setDatabase(genresBean.getCode());
        // 设置显示最大条数
        params.setLimit(150);
    }

    @Override
    public void onSubsChanged(String text) {
        setSubsText(text);
    }

    @Override
    public void onNotify(String info) {
        showNiftyNotification(info);
    }

    /**
     * Sizes the placeholder view to the status bar height so the content starts below the status
     * bar.
     */
    public void setStatusView() {
        ViewGroup.LayoutParams params = mStatusView.getLayoutParams();
        params.height = StatusBarUtils.getHeight(this);
        mStatusView.setLayoutParams(params);
    }

    /**
     * 显示悬浮窗
     *
     * @param info 用于显示的文本
     */
    public void showNiftyNotification(String info) {
        // The top margin is the status bar height converted from px to dp plus 50. The
        // notification is drawn inside the search_base_drawer_nifty container.
        NotificationConfig config = new NotificationConfig.NotificationConfigBuilder()
                .setInDuration(100)
                .setOutDuration(300)
                .setBackgroundColor("#F86161")
                .setTextColor("#FFFFFF")//ffffff = white
                .setStrokeColor("#FFFFFFFF")
                .setTextSize(15)
                .setMarginTop(DensityUtils.pxToDp(this, StatusBarUtils.getHeight(this)) + 50)
                .setRadius(20)
                .setStrokeWidth(2)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .build();
        NotificationHelper helper = NotificationHelper.make(this, info, NotificationStyle.standard, R.id.search_base_drawer_nifty, config);
        helper.show();
    }

    /**
     * Replaces the content area with the subclass's search fragment for the given params and code,
     * without changing this.params or the header.
     */
    @Override
    public void onThemeSearch(ParamsBean params, int code) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = createSearchFragment(params, code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.general_search_base_holder_content, fragment);
        transaction.commit();
    }

    /**
     * Read once in setup before the filter lists are loaded, which decides the lists and the
     * theme-label rules.
     */
    public abstract SearchMode getDefaultSearchType();

    /**
     * Called on every database, theme or date change to rebuild the drawer content.
     */
    public abstract Fragment createFilterFragment(ParamsBean params, LiteratureType type);

    /**
     * Called on every reload of the results. The fragment it returns must implement
     * ContentFragment for refreshContent.
     */
    public abstract Fragment createContentFragment(ParamsBean params, ContentLevel contentMode);

    public abstract Fragment createSearchFragment(ParamsBean params, int keywords);
}
