/*
 * Hosts a search results screen with four drop-down filter menus (field, sort, database, publish
 * time), a side drawer for extra filters, and two fragment slots that subclasses fill through
 * factory methods. The mutable ParamsBean read from the launching Intent is the shared state: each
 * menu choice rewrites its keywords or flags, then rebuilds the fragments from it. init runs a
 * fixed setup chain in which search mode, filter options, default params and view state each
 * depend on the step before. Drawer filters arrive as a map and are merged into a deep copy of the
 * params, so the base params never hold them.
 */
package app.search3;

import app.activity.ActivityNavigator;
import app.binding.DrawerBinding7;
import statusbar.StatusBarHelper;
import app.filter2.SearchResultFragment;
import log.Logger;
import app.search.adapter3.FilterAdapter;
import app.search.callback2.SearchResultListener;
import app.search.callback2.HistoryListener;
import app.search.callback2.TypeSelectListener;
import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.picker.year.YearPickerDialog;
import app.picker.year.YearPickerHelper;
import app.util.DateUtils2;
import app.util.DeepCopy;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import app.util.StringUtils;
import app.util.ViewUtils2;
import search2.SearchFilters;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SearchFilterBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.widget.niftyview.Configuration;
import com.drarorel.client.widget.niftyview.Effects;
import com.drarorel.client.widget.niftyview.NiftyNotificationView;
import com.drarorel.client.widget.shadow.ShadowLayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseSearchActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, ShadowLayer.OnShadowTouchListener, TypeSelectListener, HistoryListener, SearchResultFragment.SearchResultHost {
    //region 变量

    private DrawerBinding7 binding;
    /**
     * One adapter serves all four menus; onClick reloads it with the tapped menu's options before
     * the list is shown.
     */
    private FilterAdapter resultAdapter;

    /**
     * Read from the Intent in hasNoParams and then changed in place by the menu handlers, so every
     * later fragment rebuild sees the latest choices.
     */
    private ParamsBean params;
    /**
     * Replaced by the subclass value in loadSearchType before the filter options are loaded, so
     * this initial value only holds until init runs.
     */
    private SearchMode searchType = SearchMode.常规搜索;
    private ContentLevel contentMode = ContentLevel.详细内容;
    private LiteratureType literatureType = LiteratureType.全部文献;

    /**
     * Holds the view id of the last opened menu; 0 until a menu is first opened, and onItemClick
     * matches it against the menu ids to know which option list a click belongs to.
     */
    private int selectedMenuId = 0;

    //高级搜索抽出之前筛选缓存
    private HashMap extraFilters;

    /**
     * Loaded once in loadAnimations and reused for every open and close of the filter list.
     */
    private Animation openAnimation, closeAnimation;

    // region 搜索过滤器选项缓存
    private ArrayList fieldOptions;
    /**
     * Each option list is chosen by searchType in loadFilterOptions, and its first entry becomes
     * the initial selection.
     */
    private ArrayList sortOptions;
    private ArrayList databaseOptions;
    private ArrayList timeOptions;

    // region 选择的过滤器对象
    private SearchFilterBean fieldFilter;
    /**
     * The current choice for each menu; its name marks the checked row when the menu is reopened,
     * and its alias is shown as the menu title.
     */
    private SearchFilterBean sortFilter;
    private SearchFilterBean databaseFilter;
    private SearchFilterBean timeFilter;
    // endregion

    //发表时间菜单展开，自定义选择后暂存上一个选择
    private SearchFilterBean previousTimeFilter;


    //endregion

    /**
     *
     * 应用searchType
     */
    private void applySearchType() {
        // 高级搜索 and any other mode leave the field title at the first field option set by
        // loadFilterOptions.
        switch (searchType) {
            case 刊内搜索:
                applyPeriodicalSearch();
                break;
            case 常规搜索:
                applyGeneralSearch();
                break;
            case 高级搜索:
            default:
                break;
        }
    }

    /**
     * Fields pass through `searchType`, `params` and `binding`, which must all be set first.
     */
    private void applyPeriodicalSearch() {
        // Keywords whose condition is "来源" are skipped; every other keyword overwrites
        // fieldFilter, so the last such keyword decides the field title.
        if (hasKeyWords()) {
            for (KeyWord keyWord : params.getKeyWords()) {
                String condition = keyWord.getCondition();
                if (!"来源".equals(condition)) {
                    fieldFilter = SearchFilters.findFilter(searchType, condition);
                    binding.content.fieldTitle.setText(fieldFilter.getAlias());
                }
            }
        }
    }

    /**
     * The conditions are changed only when there are exactly two keywords; any other count, or
     * null, leaves the list unchanged.
     */
    private void updateConditions (ArrayList keyWords, String condition){
        if (keyWords != null && keyWords.size() == 2) {
            for (int i = 0; i < keyWords.size(); i++) {
                KeyWord keyword = (KeyWord) keyWords.get(i);
                // The "拼音刊名" keyword keeps its condition, so only the other keyword follows the
                // field picked in the menu.
                if (!"拼音刊名".equals(keyword.getCondition())) {
                    keyword.setCondition(condition);
                }
            }
        }
    }

    /**
     * Only the first keyword's condition picks the field filter shown in the title.
     */
    private void applyGeneralSearch () {
        if (hasKeyWords()) {
            String condition = params.getKeyWords().get(0).getCondition();
            fieldFilter = SearchFilters.findFilter(searchType, condition);
            binding.content.fieldTitle.setText(fieldFilter.getAlias());
        }
    }

    /**
     * Nothing happens for a null or empty list or a null first element; otherwise only the first
     * keyword's condition is replaced.
     */
    private void setFirstCondition (ArrayList keyWords, String condition) {
        if (keyWords != null && keyWords.size() > 0 && keyWords.get(0) != null) {
            KeyWord keyword = (KeyWord) keyWords.get(0);
            keyword.setCondition(condition);
        }
    }



    private void checkSearchType() {
        switch (searchType) {
            case 常规搜索:
            default:
                break;
        }
    }

    /**
     * The summary text comes from buildSearchQuery, so it follows the same per-mode joining rules
     * as the queries handed to other search screens.
     */
    private void refreshSearchSummary() {
        String query = buildSearchQuery();

        setSearchSummaryText(query);
    }



    /**
     * The code of the custom time option is read as "start-end" years, and each side may be empty.
     */
    private void showCustomDatePicker (SearchFilterBean instance, int index) {
        String code = instance.getCode();
        // 保留空的起止年份，缺失时使用当前年份
        String[] split = code.split("-", -1);
        int endYear = DateUtils2.currentYear();
        int startYear = DateUtils2.currentYear();
        if (!TextUtils.isEmpty(split[0])) {
            startYear = Integer.parseInt(split[0]);
        }

        if (!TextUtils.isEmpty(split[1])) {
            endYear = Integer.parseInt(split[1]);
        }

        // The upper bound passed is the current year plus one, and the picker opens on the parsed
        // start and end years.
        YearPickerHelper.showYearRangePicker(this, true, false, false, 1915, DateUtils2.currentYear() + 1, startYear, endYear, new YearPickerDialog.OnPickListener() {
            @Override
            public void onPick(int start, int end) {
                // The option at index is re-read here because timeFilter may since have been
                // replaced by onCancel or another menu click.
                BaseSearchActivity.this.timeFilter = (SearchFilterBean) timeOptions.get(index);
                String publishTime = start + "-" + end;
                // Each option named "自定义" has its code rewritten to the picked range, so reopening
                // the picker starts from the last chosen years; picking 2015 and 2020 stores
                // "2015-2020".
                for (int i = 0; i < timeOptions.size(); i++) {
                    if ("自定义".equals(((SearchFilterBean) timeOptions.get(i)).getName())) {
                        ((SearchFilterBean) timeOptions.get(i)).setCode(publishTime);
                    }
                }
                // The plain variant is used because the list was already hidden before the picker
                // opened.
                applyPublishTime(publishTime);
            }

            @Override
            public void onCancel() {
                // previousTimeFilter was copied in onItemClick before timeFilter was replaced, so
                // cancelling restores both the selection and the title.
                timeFilter = previousTimeFilter;
                binding.content.timeTitle.setText(BaseSearchActivity.this.timeFilter.getAlias());
            }
        });
    }

    /**
     * 隐藏下拉菜单，弹出时间选择器
     * @param index
     */
    private void hideMenuThenPickDate (int index) {
        // The close animation starts first and the listener is attached right after, so the picker
        // opens only once the list has slid away.
        hideResultList();
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener removes itself so later closes of the list, from other menus, do
                // not open the picker again.
                closeAnimation.setAnimationListener(null);
                //获取最新的自定义选择时间对象，弹出时间选择器
                BaseSearchActivity.this.showCustomDatePicker(timeFilter, index);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The result_list fragment must already exist, so this only works after loadData or
     * showResultFragment has run.
     */
    private void refreshContentMode() {
        FragmentManager fm = getSupportFragmentManager();
        // The fragment at result_list must implement SearchResultListener. A mode change is passed
        // to it rather than replacing it.
        SearchResultListener fragment = (SearchResultListener) fm.findFragmentById(R.id.result_list);
        fragment.onSearchResult(contentMode);
    }

    /**
     * Returns null if the deep copy throws, since the exception is only printed.
     */
    private SearchFilterBean copyFilter(SearchFilterBean instance) {
        SearchFilterBean copy = null;
        try {
            copy = (SearchFilterBean) DeepCopy.deepCopy(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Runs after loadFilterOptions because applySearchType replaces the default field filter with
     * the one matching the incoming keywords.
     */
    private void bindView() {
        refreshSearchSummary();
        applySearchType();
        checkSearchType();
    }

    /**
     * Keywords are joined with no separator, and the "拼音刊名" keyword is skipped.
     */
    private StringBuilder buildPeriodicalQuery(StringBuilder builder, ParamsBean params) {
        for (KeyWord keyword : params.getKeyWords()) {
            if (!"拼音刊名".equals(keyword.getCondition())) {
                builder.append(keyword.getKeyWord());
            }
        }
        return builder;
    }

    /**
     * The first keyword starts a new builder, dropping whatever the passed builder held, and is
     * always included, even for a publish-time condition.
     */
    private StringBuilder buildQueryString(StringBuilder builder, ParamsBean params) {
        ArrayList<KeyWord> keywords = params.getKeyWords();
        for (int i=0; i<keywords.size(); i++) {
            KeyWord keyWord = keywords.get(i);
            String keyWordString = keyWord.getKeyWord();

            if (i == 0){
                builder = new StringBuilder(keyWordString);
            } else if (isNotPublishTimeWord(keyWord)) {
                builder.append(" + ");
                builder.append(keyWordString);
            }
        }
        return builder;
    }

    /**
     * Returns "" when params has no keywords; 高级搜索 shares the 常规搜索 format and any other mode falls
     * through to "".
     */
    private String buildSearchQuery() {
        StringBuilder builder = new StringBuilder("");
        if (hasKeyWords()) {
            switch (searchType) {
                case 刊内搜索:
                    builder = buildPeriodicalQuery(builder, params);
                    break;
                case 常规搜索:
                    builder = buildQueryString(builder, params);
                    break;
                case 高级搜索:
                    builder = buildQueryString(builder, params);
                    break;
            }
        }
        return builder.toString();
    }



    /**
     * The adapter is created before initView and any menu click, since onClick hands it to the
     * list.
     */
    private void initData() {
        resultAdapter = new FilterAdapter(this);
    }


    /**
     * Needs binding from initContentView; it wires listeners and sizes the drawer status view.
     */
    private void initView() {
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Swipe-back is turned off while the drawer is open and back on when it closes.
                BaseSearchActivity.this.setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                BaseSearchActivity.this.setSwipeBackEnable(true);
                // The keyboard is hidden as the drawer closes.
                KeyboardUtils.hideKeyboard(BaseSearchActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        binding.content.filterList.setOnItemClickListener(this);
        binding.content.shadowLayer.setOnTouchListener(this);

        // When oversea mode is on or the login account type equals 3, all eight search-entry views
        // below are hidden; otherwise they are all shown.
        boolean enableOverseaMode = AppPrefs.isShowOverseaMode() || AccountPrefs.getLoginAccountType() == 3;
        binding.content.advancedSearchEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);
        binding.content.expertSearchEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);
        binding.content.expressionSearchEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);
        binding.content.foreignSearchEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);
        binding.content.semanticSearchEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);
        binding.content.userSearchEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);
        binding.content.personalCenterEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);
        binding.content.overseaSearchEntry.setVisibility(enableOverseaMode ? View.GONE : View.VISIBLE);


        setStatusView();
    }


    private void loadAnimations () {
        openAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        closeAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
    }

    private void loadSearchType() {
        // Must run before loadFilterOptions, which picks its option lists by this mode.
        searchType = getDefaultSearchType();
    }

    /**
     * Each list must be non-empty, since get(0) is called on it directly.
     */
    private void loadFilterOptions() {
        fieldOptions = SearchFilters.fieldFiltersFor(searchType);
        sortOptions = SearchFilters.sortFiltersFor(searchType);
        databaseOptions = SearchFilters.sourceFiltersFor(searchType);
        timeOptions = SearchFilters.timeFiltersFor(searchType);
        fieldFilter = (SearchFilterBean) fieldOptions.get(0);
        sortFilter = (SearchFilterBean) sortOptions.get(0);
        databaseFilter = (SearchFilterBean) databaseOptions.get(0);
        timeFilter = (SearchFilterBean) timeOptions.get(0);
    }

    /**
     * Both fragment slots are rebuilt from the same params; the content slot uses the current
     * content level and the literature slot the current type.
     */
    private void loadData() {
        showResultFragment(params, contentMode);
        showSearchFragment(params, literatureType);
    }

    /**
     * Hides the list and shadow without checking whether they are shown, then plays the close
     * animation that hideMenuThenPickDate listens to.
     */
    private void hideResultList() {
        resetFilterTextColors();
        binding.content.shadowLayer.setVisibility(View.GONE);
        binding.content.filterList.setVisibility(View.GONE);
        binding.content.filterList.startAnimation(closeAnimation);
    }

    private boolean isNotPublishTimeWord(KeyWord keyWord) {
        return !"发表时间".equals(keyWord.getCondition());
    }


    /**
     * Besides the check, this stores the "ParamsBean" Intent extra into params, which every later
     * step reads.
     */
    private boolean hasNoParams() {
        params = (ParamsBean) getIntent().getSerializableExtra("ParamsBean");
        return params == null;
    }
    private boolean hasKeyWords() {
        return params != null && params.getKeyWords() != null && params.getKeyWords().size() > 0;
    }

    /**
     * The order matters: mode before options, options before prepData (it reads sortFilter and
     * databaseFilter), adapter and animations before the view and menus, bindView before loadData.
     */
    private void initSearchPage() {
        loadSearchType();
        loadFilterOptions();
        loadAnimations();
        prepData();
        initData();
        initView();
        bindView();
        loadData();
    }

    /**
     * selectedMenuId is recorded here so a later item click or a second tap on the same tab can be
     * matched to this menu.
     */
    private void showFilterMenu (int viewId) {
        binding.content.filterList.setAdapter(resultAdapter);
        binding.content.filterList.setVisibility(View.VISIBLE);
        binding.content.filterList.startAnimation(openAnimation);
        selectedMenuId = viewId;
    }

    /**
     * Returns true only when the tapped tab is the open one, after closing it; otherwise it just
     * resets the title icons and returns false so the caller opens the new menu.
     */
    private boolean toggleFilterMenu (int viewId) {
        resetFilterTextColors();
        // The shadow layer's visibility stands in for whether a menu is open, since it is shown
        // and hidden together with the list.
        boolean isListShown = binding.content.shadowLayer.getVisibility() != View.GONE;
        boolean isSelectedTab = selectedMenuId == viewId;
        if (isSelectedTab && isListShown){
            binding.content.shadowLayer.setVisibility(View.GONE);
            binding.content.filterList.setVisibility(View.GONE);
            binding.content.filterList.startAnimation(closeAnimation);
            return true;
        }
        return false;
    }

    /**
     * 发表时间筛选，选定后重新搜索
     * @param code
     */
    private void applyPublishTimeAndHide(String code) {
        // Each keyword whose condition is "发表时间" takes the new code as its value; with no such
        // keyword only the fragments are rebuilt.
        ArrayList<KeyWord> keywords = params.getKeyWords();
        if (keywords != null && keywords.size() > 0) {
            for (int i=0; i<keywords.size(); i++) {
                KeyWord keyWord = keywords.get(i);
                if ("发表时间".equals(keyWord.getCondition())) {
                    keyWord.setKeyWord(code);
                }
            }
        }
        // Unlike applyPublishTime, this also closes the menu, since it is reached straight from an
        // option click.
        hideResultList();
        showResultFragment(params, contentMode);
        showSearchFragment(params, literatureType);
    }

    private void applyPublishTime (String code) {
        // Same keyword update as applyPublishTimeAndHide, but without closing the list, which the
        // picker path has already closed.
        ArrayList<KeyWord> keywords = params.getKeyWords();
        if (keywords != null && keywords.size() > 0) {
            for (int i=0; i<keywords.size(); i++) {
                KeyWord keyWord = keywords.get(i);
                if ("发表时间".equals(keyWord.getCondition())) {
                    keyWord.setKeyWord(code);
                }
            }
        }
        showResultFragment(params, contentMode);
        showSearchFragment(params, literatureType);
    }

    /**
     * 刷新title styles
     *
     */
    private void resetFilterTextColors() {
        // All four titles go back to the down-triangle icon; onClick then turns only the tapped
        // one up.
        setTextStyle(binding.content.fieldTitle, R.mipmap.icon_search_triangle_down);
        setTextStyle(binding.content.sortTitle, R.mipmap.icon_search_triangle_down);
        setTextStyle(binding.content.databaseTitle, R.mipmap.icon_search_triangle_down);
        setTextStyle(binding.content.timeTitle, R.mipmap.icon_search_triangle_down);
    }

    /**
     * timeFilter has already been set to the clicked option, so its name decides between opening
     * the year picker and applying the code at once.
     */
    private void onTimeFilterSelected(String code, int index) {
        if ("自定义".equals(timeFilter.getName())) {
            hideMenuThenPickDate(index);
        } else {
            applyPublishTimeAndHide(code);
        }
    }
    private void setTextStyle(TextView view, int iconRes){
        ViewUtils2.applyTextIcon(this, view, iconRes);
    }

    //endregion

    //region 外部事件回调

    @Override
    public void onTypeSelected(String condition) {
        // Only the publication summary text is updated; params and fragments are left unchanged.
        setPublicationText(condition);
    }

    /**
     * 文献数据库选择
     * @param code
     */
    public void onDatabaseSelected(String code, int index) {
        // Index is the clicked row in databaseOptions; every case stores the code and clears the
        // five flags, setting at most one of core, SCI, EI or CSSCI, and CSCD is always false
        // here.
        switch (index) {
            case 0:
                literatureType = LiteratureType.全部文献;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 1:
                literatureType = LiteratureType.全部期刊;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 2:
                literatureType = LiteratureType.核心期刊;
                params.setDatabase(code);
                params.setCore(true);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 3:
                literatureType = LiteratureType.SCI科学;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(true);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 4:
                literatureType = LiteratureType.EI工程;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(true);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 5:
                literatureType = LiteratureType.CSSCI;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(true);
                params.setCscd(false);
                break;
            case 6:
                literatureType = LiteratureType.学位论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 7:
                literatureType = LiteratureType.硕士论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 8:
                literatureType = LiteratureType.博士论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 9:
                literatureType = LiteratureType.会议论文;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 10:
                literatureType = LiteratureType.重要报纸;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
            case 11:
                literatureType = LiteratureType.年鉴;
                params.setDatabase(code);
                params.setCore(false);
                params.setSci(false);
                params.setEi(false);
                params.setCssci(false);
                params.setCscd(false);
                break;
        }
        // A database change discards the drawer filters, so the rebuilt fragments use the plain
        // params.
        extraFilters = null;
        hideResultList();
        showResultFragment(params, contentMode);
        showSearchFragment(params,  literatureType);
    }

    /**
     * 搜索摘要text
     * @param searchSummary
     */
    public void setSearchSummaryText(final String searchSummary) {
        // binding can be null before initContentView, and empty or null input is shown as "".
        if (binding != null) {
            binding.content.summaryText.setText(StringUtils.defaultIfEmpty(searchSummary, ""));
        }
    }




    /**
     * 搜索结果排序
     *
     * @param code
     */
    public void onSortSelected(String code) {
        // The new order is written into params itself, so it also applies to later rebuilds.
        params.setOrder(code);
        hideResultList();
        // Without drawer filters both slots are rebuilt; with them only the result list is
        // rebuilt, from a merged copy, and the literature slot is left as it was.
        if (extraFilters == null) {
            showResultFragment(params, contentMode);
            showSearchFragment(params, literatureType);
        } else {
            //高级滤镜不为空，merge filter，查询
            showResultFragment(mergeFilters(params, extraFilters), contentMode);

        }

    }

    @Override
    public void onRecordsLoaded(HashMap filters) {
        Logger.print(filters.toString());
        // An empty map clears the drawer filters, and mergeFilters then returns params unchanged.
        if (filters.size() > 0) {
            extraFilters = filters;
        } else {
            extraFilters = null;
        }

        ParamsBean mergedParams = mergeFilters(params, extraFilters);
        if (mergedParams != null) {
            showResultFragment(mergedParams, contentMode);
        }
        // The drawer was open to choose these filters, so toggling here closes it.
        toggleDrawer();

    }

    /**
     * 发表于-搜索摘要筛选器
     * @param installation
     */
    public void setPublicationText(final String installation) {

        // binding can be null before initContentView, and empty or null input is shown as "".
        if (binding != null) {
            binding.content.publicationText.setText(StringUtils.defaultIfEmpty(installation, ""));
        }

    }

    /**
     * string + 选择的字段，重新设置搜索
     * @param key
     */
    public void applySearchKeyword(String key) {
        // 常规搜索 and any mode other than 刊内搜索 replace only the first keyword's condition, while 刊内搜索
        // updates the non-"拼音刊名" keyword of a two-keyword list.
        ArrayList<KeyWord> keyWords = params.getKeyWords();
        switch (searchType) {
            case 常规搜索:
                setFirstCondition(keyWords, key);

                break;
            case 刊内搜索:
                updateConditions(keyWords, key);
                break;
            default:
                setFirstCondition(keyWords, key);
                break;
        }
        // As with a database change, the drawer filters are discarded before the plain params are
        // searched again.
        extraFilters = null;
        hideResultList();
        showResultFragment(params, contentMode);
        showSearchFragment(params, literatureType);
    }

    @Override
    public void onQueryChanged(String msg) {
        // Each message reported through this callback appears as a banner notification.
        showNiftyNotification(msg);
    }

    //endregion

    //region 辅助函数
    public ParamsBean mergeFilters(ParamsBean params, HashMap filters) {

        // Returns the same params object when there is nothing to merge, so callers must not
        // assume a copy.
        if (params == null || filters == null || filters.size() <= 0) return params;

        ParamsBean copy = null;
        try {
            // The deep copy keeps the drawer keywords out of params, so the next plain rebuild
            // does not include them.
            copy = (ParamsBean) DeepCopy.deepCopy(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<KeyWord> keyWords = copy.getKeyWords();

        Iterator iterations = filters.entrySet().iterator();

        // Each map entry with key K and value V is appended as new KeyWord(V, K); HashMap
        // iteration order is unspecified, so the order of the added keywords is too.
        while (iterations.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterations.next();
            KeyWord key = new KeyWord(entry.getValue(), entry.getKey());
            keyWords.add(key);
        }

        return copy;
    }

    /**
     * Opens or closes the same drawer menu view depending on its current state.
     */
    public void toggleDrawer() {

        if (binding.drawerLayout.isDrawerOpen(binding.drawer.drawerMenu)) {
            binding.drawerLayout.closeDrawer(binding.drawer.drawerMenu);
        } else {
            binding.drawerLayout.openDrawer(binding.drawer.drawerMenu);
        }

    }

    //endregion


    //region INIT OVERRIDES

    public abstract Fragment createLiteratureFragment(ParamsBean params, LiteratureType type);
    /**
     * Subclasses build the fragments for both slots; the result_list fragment must also implement
     * SearchResultListener for refreshContentMode.
     */
    public abstract Fragment createContentFragment(ParamsBean params, ContentLevel type);
    /**
     * Read once in loadSearchType and decides which filter options are loaded.
     */
    public abstract SearchMode getDefaultSearchType();


    @Override
    public void init() {
        // The activity closes when the Intent holds no params, because every later step reads
        // them.
        if (hasNoParams()) {
            finish();
        } else {
            initSearchPage();
        }
    }

    @Override
    public void initContentView() {
        // The layout is bound here, and the binding's click listener is this activity, so every
        // click below arrives in onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_search_base);
        binding.setClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // The four menu tabs share one path: close if already open, otherwise load the adapter
        // with that menu's options, show the shadow, then open the list.
        switch (v.getId()) {
            case R.id.search_menu_field:
            case R.id.search_menu_sort:
            case R.id.search_menu_database:
            case R.id.search_menu_time:
                //如果正在显示其他filter，先隐藏
                if (this.toggleFilterMenu(v.getId())) return;

                switch (v.getId()) {
                    case R.id.search_menu_field:
                        setTextStyle(binding.content.fieldTitle, R.mipmap.icon_search_triangle_up);
                        // The current filter's name marks the checked row, and the third argument
                        // differs per menu, from 0 to 3.
                        resultAdapter.setData(this.fieldOptions, fieldFilter.getName(), 0);
                        binding.content.shadowLayer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.search_menu_sort:
                        setTextStyle(binding.content.sortTitle, R.mipmap.icon_search_triangle_up);
                        resultAdapter.setData(this.sortOptions, sortFilter.getName(), 1);
                        binding.content.shadowLayer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.search_menu_database:
                        setTextStyle(binding.content.databaseTitle, R.mipmap.icon_search_triangle_up);
                        resultAdapter.setData(this.databaseOptions, databaseFilter.getName(), 2);
                        binding.content.shadowLayer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.search_menu_time:
                        setTextStyle(binding.content.timeTitle, R.mipmap.icon_search_triangle_up);
                        resultAdapter.setData(this.timeOptions, timeFilter.getName(), 3);
                        binding.content.shadowLayer.setVisibility(View.VISIBLE);
                        break;
                }

                this.showFilterMenu(v.getId());
                break;
            case R.id.search_menu_type:
                // Tapping the type button switches between the two content levels, and
                // refreshContentMode hands the new level to the existing result fragment rather
                // than rebuilding it.
                switch (contentMode) {
                    case 详细内容:
                        binding.content.contentModeIcon.setImageResource(R.mipmap.icon_search_mode_detail);
                        contentMode = ContentLevel.精简内容;
                        break;
                    case 精简内容:
                        binding.content.contentModeIcon.setImageResource(R.mipmap.icon_search_result_type_simple);
                        contentMode = ContentLevel.详细内容;
                        break;
                }
                this.refreshContentMode();
                break;

            case R.id.search_btn_overSeaSearch:
            case R.id.title_btn_back:
                ActivityNavigator.finish(this);
                break;

            case R.id.search_btn_user:
                // Each navigation entry below receives the current summary query built from
                // params.
                ActivityNavigator.startUgcSearch(this, this.buildSearchQuery());
                break;

            case R.id.search_btn_personalCenter:
                ActivityNavigator.openPersonalCenter(this, this.buildSearchQuery());
                break;

            case R.id.search_btn_visibility:
                this.toggleDrawer();

                break;

            case R.id.search_shadow_btn_advancedSearch:
                ActivityNavigator.startAdvancedSearch(this, this.buildSearchQuery());
                break;

            case R.id.title_btn_foreignTypeSearch:
                ActivityNavigator.startTypedSearch(this, 0, this.buildSearchQuery());
                break;

            case R.id.title_btn_expertSearch:
                ActivityNavigator.startTypedSearch(this, 1, this.buildSearchQuery());
                break;

            case R.id.title_btn_expressionSearch:
                ActivityNavigator.startExpressionSearch(this, this.buildSearchQuery());
                break;

            case R.id.title_btn_semanticSearch:
                ActivityNavigator.startSemanticSearch(this, this.buildSearchQuery());
                break;
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The clicked position indexes the option list of the menu recorded in selectedMenuId;
        // each branch stores the choice, retitles its menu and reruns the search.
        switch (this.selectedMenuId) {
            case R.id.search_menu_field:
                fieldFilter = (SearchFilterBean) fieldOptions.get(position);
                binding.content.fieldTitle.setText(fieldFilter.getAlias());
                // The option's code becomes the new keyword condition.
                this.applySearchKeyword(fieldFilter.getCode());
                break;
            case R.id.search_menu_sort:
                sortFilter = (SearchFilterBean) sortOptions.get(position);
                binding.content.sortTitle.setText(sortFilter.getAlias());
                this.onSortSelected(sortFilter.getCode());
                break;
            case R.id.search_menu_database:
                databaseFilter = (SearchFilterBean) databaseOptions.get(position);
                binding.content.databaseTitle.setText(databaseFilter.getAlias());
                // The position is passed along because onDatabaseSelected chooses the literature
                // type and flags by index.
                this.onDatabaseSelected(databaseFilter.getCode(), position);
                break;
            case R.id.search_menu_time:
                //copy上一个选择，用作自定义取消
                previousTimeFilter = copyFilter(timeFilter);
                //重置
                timeFilter = (SearchFilterBean) timeOptions.get(position);
                //显示选择项
                binding.content.timeTitle.setText(timeFilter.getAlias());

                // For the custom option the code may be stale, but then it is ignored and the
                // picker supplies the range.
                this.onTimeFilterSelected(timeFilter.getCode(), position);
                break;
        }
    }

    //endregion

    protected void prepData() {
        // Reads the default sort and database filters chosen in loadFilterOptions, so it must run
        // after that; the result limit is fixed at 150.
        params.setOrder(sortFilter.getCode());
        params.setDatabase(databaseFilter.getCode());
        params.setLimit(150);
    }

    /**
     * A new fragment from the subclass replaces the current one on each call, and the commit runs
     * asynchronously.
     */
    public void showSearchFragment(ParamsBean param, LiteratureType literatureType) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = createLiteratureFragment(param, literatureType);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.search_result_detail, fragment);
        ft.commit();
    }

    /**
     * Replaces the result_list fragment; refreshContentMode later looks it up by this same
     * container id.
     */
    public void showResultFragment(ParamsBean params, ContentLevel contentLevel) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = createContentFragment(params, contentLevel);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.result_list, fragment);
        ft.commit();
    }

    public void setStatusView(){

        // Makes the drawer's status view exactly as tall as the system status bar.
        ViewGroup.LayoutParams layoutParams = binding.drawer.statusView.getLayoutParams();
        layoutParams.height = StatusBarHelper.getStatusBarHeight(this);

        binding.drawer.statusView.setLayoutParams(layoutParams);

    }


    public void showNiftyNotification(String text) {

        // The banner height is the status bar height converted to dp plus 50, so the text sits
        // below the status bar; it shows for 300 and animates for 100 in the library's units.
        Configuration cfg1 = new Configuration.Builder().setAnimDuration(100).setDispalyDuration(300).setBackgroundColor("#F86161").setTextColor("#FFFFFF").setIconBackgroundColor("#FFFFFFFF").setTextPadding(15).setViewHeight(DensityUtils.px2dp(this, StatusBarHelper.getStatusBarHeight(this)) + 50).setTextSize(20).setTextLines(2).setTextGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL).build();
        NiftyNotificationView niftyerror = NiftyNotificationView.build(this,text,Effects.standard,R.id.main_search_drawer,cfg1);
        niftyerror.show();

    }

    @Override
    public void onTouched() {
        resetFilterTextColors();
        if (binding.content.shadowLayer.getVisibility() != View.GONE) {
            binding.content.shadowLayer.setVisibility(View.GONE);
            binding.content.filterList.setVisibility(View.GONE);
            binding.content.filterList.startAnimation(closeAnimation);
        }
    }
}
