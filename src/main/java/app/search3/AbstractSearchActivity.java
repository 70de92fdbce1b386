/*
 * Runs a search-results screen: subclasses supply the result fragment, the literature-type
 * fragment and the starting search mode, while this base class owns the query parameters, three
 * drop-down filter lists and a side drawer of extra conditions. init reads a ParamsBean from the
 * launching intent and finishes the activity when it is absent; otherwise initPage picks the mode,
 * loads the filter lists, seeds order, database and limit into the parameters, wires the views and
 * shows both fragments. Filter picks, drawer conditions and the detail/compact toggle all change
 * the shared searchParams or extraConditions and then replace or notify the fragments so they
 * rebuild from the new values.
 */
package app.search3;

import statusbar.StatusBarHelper;
import app.util.DensityUtils;
import app.util.DeepCopy;
import app.util.KeyboardUtils;
import app.util.StringUtils;
import app.util.ViewUtils2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.binding.DrawerBinding2;
import app.params.VisualParamFactory;
import app.search.SearchTermFactory;
import app.search.adapter3.FilterAdapter;
import app.search.callback2.HistoryListener;
import app.search.callback2.SearchResultListener;
import app.search.callback2.TypeSelectListener;
import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import search2.SearchFilters;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SearchFilterBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.widget.niftyview.Configuration;
import com.drarorel.client.widget.niftyview.Effects;
import com.drarorel.client.widget.niftyview.NiftyNotificationView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The activity registers itself as the click, list-item, shadow-touch, type-select and history
 * listener, so every callback below reads and writes the same fields directly.
 */
public abstract class AbstractSearchActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, ShadowLayer.OnShadowTouchListener, TypeSelectListener, HistoryListener {

    /**
     * Stays null until initContentView runs; the public view setters check for null so they can be
     * called before that without failing.
     */
    private DrawerBinding2 binding;

    /**
     * View id of the filter label whose list is currently or was last shown; 0 means none has been
     * opened yet. toggleFilterPanel compares against it and onItemClick switches on it to know
     * which list a position indexes.
     */
    private int openedFilterId = 0;
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * The three lists hold SearchFilterBean items for the current searchType; loadFilters fills
     * them and takes index 0 of each as the initial selection.
     */
    private ArrayList fieldFilters;  //search type对应的检索字段集合
    private ArrayList orderFilters;  //search type对应的检索排序集合
    private ArrayList databaseFilters;  //search type 对应的文献类型集合
    /**
     * Each selection is kept in step with its label text and is handed to the adapter by name so
     * the open list can mark the current choice.
     */
    private SearchFilterBean selectedFieldFilter;   //当前检索字段
    private SearchFilterBean selectedOrderFilter;   //当前的排序字段
    private SearchFilterBean selectedDatabaseFilter;    //当前文献类型
    private SearchMode searchType = SearchMode.常规搜索;  //默认是常规搜索
    private ContentLevel contentMode = ContentLevel.详细内容;  //默认是显示详细信息
    private FilterAdapter filterAdapter;
    /**
     * Read from the intent and then changed in place by the field, order and database filters; the
     * same object is passed to both fragment factories unless drawer extras force a copy.
     */
    private ParamsBean searchParams;   //查询对应参数
    /**
     * Map from the drawer's conditions, or null when there are none. Field and database changes
     * reset it to null, while an order change keeps it and reapplies it.
     */
    private HashMap extraConditions; //侧边二次过滤条件
    private LiteratureType literatureType = LiteratureType.全部文献;

    /** 提供搜索结果页面对应的Fragment */
    public abstract Fragment createContentFragment(ParamsBean searchParams, ContentLevel contentMode);

    /** 提供文献类型页面对应的Fragment */
    public abstract Fragment createLiteratureFragment(ParamsBean searchParams, LiteratureType literatureType);

    /** 提供每个搜索类型默认搜索类型的责任 */
    public abstract SearchMode getDefaultSearchType();

    /** 刷新query文本 */
    private void updateQueryText() {
        // The title becomes an empty string when there are no keywords or the mode has no text
        // rule.
        setTitleText(buildQueryText());
    }

    /** 刷新查询结果内容展示模式，包括详细模式和精简模式的展示 */
    private void applyContentMode(){
        // Requires the fragment in container_search to implement SearchResultListener; the mode
        // change is pushed to that fragment instead of replacing it.
        SearchResultListener listener = (SearchResultListener) getSupportFragmentManager().findFragmentById(R.id.container_search);
        listener.onSearchResult(contentMode);
    }

    /** 打开可视化界面 */
    private void launchResults(){
        // The chart screen gets the same text as the title as its hint, together with the current
        // parameters and the year fields.
        final String hint = buildQueryText();
        ActivityNavigator.startVisualChartMainSearch(this, VisualParamFactory.createParam(hint, searchParams, SearchTermFactory.getTotalYearFields()));
    }

    /** 刊内搜索拼接关键词 */
    private StringBuilder appendKeyWords(StringBuilder builder, ParamsBean params) {
        // Keywords are concatenated with no separator and any keyword whose condition is 拼音刊名 is
        // skipped; for keywords ("x", 拼音刊名) and ("abc", another condition) the result is "abc".
        for (KeyWord keyWord : params.getKeyWords()) {
            if (!"拼音刊名".equals(keyWord.getCondition()))
                builder.append(keyWord.getKeyWord());
        }
        return builder;
    }

    /** 一框搜索和高级搜索拼接关键词 */
    private StringBuilder joinKeyWords(StringBuilder builder, ParamsBean params) {
        // The first keyword starts a fresh builder, so anything already in the passed builder is
        // dropped; keywords "a", "b", "c" give "a + b + c". An empty list returns the builder
        // unchanged.
        ArrayList<KeyWord> keyWords = params.getKeyWords();
        for (int i = 0; i < keyWords.size(); i++) {
            KeyWord keyWord = keyWords.get(i);
            String str = keyWord.getKeyWord();
            if (0 == i)
                builder = new StringBuilder(str);
            else
                builder.append(" + ").append(str);
        }
        return builder;
    }

    /** 根据不同的查询参数生成查询语句 */
    private String buildQueryText(){
        // 常规搜索 and 高级搜索 share the " + " joining; any other mode, or no keywords, yields "".
        StringBuilder builder = new StringBuilder("");
        if (hasKeyWords()) {
            switch (searchType) {
                case 刊内搜索:
                    builder = appendKeyWords(builder, searchParams);
                    break;
                case 常规搜索:
                    builder = joinKeyWords(builder, searchParams );
                    break;
                case 高级搜索:
                    builder = joinKeyWords(builder, searchParams );
                    break;
                default:
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Order: title text, then the field-filter label, then hiding the views the current mode does
     * not use.
     */
    private void bindView() {
        updateQueryText();
        updateSearchLabel();
        setupFilterBars();
    }

    private void loadAnimations() {
        // Loaded once and reused for every open and close of the filter list.
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.filter_drop_down);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.filter_fold_up);
    }

    private void initSearchType(){
        // Must run before loadFilters, which picks its lists by searchType.
        searchType = getDefaultSearchType();
    }

    private void loadFilters() {
        // Each list must hold at least one item, since index 0 is read right after as the default
        // selection.
        fieldFilters = SearchFilters.fieldFiltersFor(searchType);
        orderFilters = SearchFilters.sortFiltersFor(searchType);
        databaseFilters = SearchFilters.sourceFiltersFor(searchType);
        //获取当前排序字段、当前检索字段、当前文献类型，一般默认是返回第一个
        selectedFieldFilter = (SearchFilterBean) fieldFilters.get(0);
        selectedOrderFilter = (SearchFilterBean) orderFilters.get(0);
        selectedDatabaseFilter = (SearchFilterBean) databaseFilters.get(0);
    }

    /** 隐藏filter对应的展示框 */
    private void hideFilterPanel() {
        resetFilterLabels();
        binding.mainLayout.shadowLayer.setVisibility(View.GONE);
        binding.mainLayout.filterListView.setVisibility(View.GONE);
        binding.mainLayout.filterListView.startAnimation(hideAnimation);
    }

    /** 读取传入的查询参数，缺失时返回true */
    private boolean isParamsMissing() {
        // Besides the check, this assigns searchParams, which every later step of initPage depends
        // on.
        searchParams = (ParamsBean) getIntent().getSerializableExtra("ParamsBean");
        return searchParams == null;
    }

    /** 判断是否包含关键词 */
    private boolean hasKeyWords() {
        // True only when the parameters exist and hold at least one keyword; an empty keyword list
        // counts as none.
        return searchParams != null && searchParams.getKeyWords() != null && searchParams.getKeyWords().size() > 0;
    }

    private void initData() {
        filterAdapter = new FilterAdapter(this);
    }

    private void initView() {
        // Swipe-back is turned off while the drawer is open and turned back on when it closes, at
        // which point the soft keyboard is also hidden.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {}

            @Override
            public void onDrawerOpened(View drawerView) {
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setSwipeBackEnable(true);
                KeyboardUtils.hideKeyboard(AbstractSearchActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {}
        });
        binding.mainLayout.filterListView.setOnItemClickListener(this);
        binding.mainLayout.shadowLayer.setOnTouchListener(this);

        setStatusView();
    }

    /**
     * prepData reads the order and database selections made by loadFilters, so it must follow it;
     * loadData comes last so both fragments are built from the fully prepared searchParams.
     */
    private void initPage() {
        initSearchType();
        loadFilters();
        loadAnimations();
        prepData();
        initData();
        initView();
        bindView();
        loadData();
    }

    /** 展示Fragment */
    private void loadData() {
        // Both containers are filled with the base parameters; drawer extras are not applied at
        // startup.
        showContentFragment(searchParams, contentMode);
        showLiteratureFragment(searchParams, literatureType);
    }

    /** 显示筛选器 */
    private void showFilterPanel(int id) {
        // The caller must have loaded the adapter's data first; the id is stored so the next click
        // can tell whether the same list is being toggled.
        binding.mainLayout.filterListView.setAdapter(filterAdapter);
        binding.mainLayout.filterListView.setVisibility(View.VISIBLE);
        binding.mainLayout.filterListView.startAnimation(showAnimation);
        openedFilterId = id;
    }

    /** 同一筛选框已展开时将其收起，收起后返回true */
    private boolean toggleFilterPanel(int id) {
        // All labels are reset first, so when this returns false the caller re-highlights only the
        // label being opened.
        resetFilterLabels();
        // The shadow layer's visibility is the marker for an open list; a second click on the same
        // label closes it and returns true, while a click on another label returns false and
        // switches lists.
        if (openedFilterId == id && binding.mainLayout.shadowLayer.getVisibility() != View.GONE) {
            binding.mainLayout.shadowLayer.setVisibility(View.GONE);
            binding.mainLayout.filterListView.setVisibility(View.GONE);
            binding.mainLayout.filterListView.startAnimation(hideAnimation);
            return true;
        }
        return false;
    }

    /** 恢复原始状态 */
    private void resetFilterLabels() {
        // Puts all three labels back to the same resource; onClick applies a different resource to
        // the one whose list is open.
        applyFilterStyle(binding.mainLayout.fieldFilterText, 2131689592);
        applyFilterStyle(binding.mainLayout.orderFilterText, 2131689592);
        applyFilterStyle(binding.mainLayout.databaseFilterText, 2131689592);
    }

    private void applyFilterStyle(TextView view, int resId){
        ViewUtils2.applyResource(this, view, resId);
    }

    /** 对不同页面的检索字段进行初始化 */
    private void updateSearchLabel() {
        // 高级搜索 leaves the field label as loaded, with no lookup from keywords.
        switch (searchType) {
            case 高级搜索:
                break;
            case 刊内搜索:
                updateInsideLabel();
                break;
            case 常规搜索:
                updateGeneralLabel();
                break;
            default:
                break;
        }
    }

    private void updateInsideLabel() {
        if (hasKeyWords()) {
            ArrayList<KeyWord> keyWords = searchParams.getKeyWords();
            // Each keyword whose condition is not 来源 overwrites the selection and label, so the
            // last such keyword decides what is shown.
            for (KeyWord keyWord : keyWords) {
                String cond = keyWord.getCondition();
                if (!"来源".equals(cond)) {
                    selectedFieldFilter = SearchFilters.findFilter(searchType, cond);
                    binding.mainLayout.fieldFilterText.setText(selectedFieldFilter.getAlias());
                }
            }
        }
    }

    /** 刊内搜索筛选框的设置，将“拼音刊名”以外的检索条件替换为指定条件 */
    private void replaceKeyWordConditions(ArrayList<KeyWord> keywords, String cond) {
        // Acts only when there are exactly two keywords; for ("x", 拼音刊名) and ("y", A) with cond B,
        // the second becomes ("y", B) and the first is kept. Any other count leaves the list
        // untouched.
        if (keywords != null && keywords.size()==2) {
            for (int i = 0; i < keywords.size(); i++) {
                KeyWord word = keywords.get(i);
                String tar = word.getCondition();
                if (!"拼音刊名".equals(tar)) {
                    word.setCondition(cond);
                }
            }
        }
    }

    private void updateGeneralLabel() {
        if (hasKeyWords()) {
            // In 常规搜索 only the first keyword's condition decides the selected field filter.
            String cond = searchParams.getKeyWords().get(0).getCondition();
            selectedFieldFilter = SearchFilters.findFilter(searchType, cond);
            binding.mainLayout.fieldFilterText.setText(selectedFieldFilter.getAlias());
        }
    }

    private void replaceFirstCondition(ArrayList<KeyWord> keywords, String cond) {
        // An empty list or a null first element leaves everything unchanged; only the first
        // keyword's condition is replaced.
        if (keywords != null && keywords.size() > 0) {
            KeyWord word = keywords.get(0);
            if (word != null)
                word.setCondition(cond);
        }
    }

    /** 根据查询类型设置隐藏界面功能 */
    private void setupFilterBars() {
        // 常规搜索 keeps every view; 刊内搜索 hides the hint view and 高级搜索 also hides the advanced views.
        switch (searchType) {
            case 刊内搜索:
                hideHintView();
                break;
            case 常规搜索:
                break;
            case 高级搜索:
                hideHintView();
                hideAdvancedViews();
                break;
            default:
                break;
        }
    }

    public void applyFieldCondition(String cond) {
        // The keywords inside searchParams are changed in place, then drawer extras are dropped
        // and both fragments are rebuilt from the updated parameters.
        ArrayList<KeyWord> keywords = searchParams.getKeyWords();
        switch (searchType) {
            case 刊内搜索:
                replaceKeyWordConditions(keywords, cond);
                break;
            default:
                replaceFirstCondition(keywords, cond);
                break;
        }
        extraConditions = null;
        hideFilterPanel();
        showContentFragment(searchParams, contentMode);
        showLiteratureFragment(searchParams, literatureType);
    }

    /** 选择查询词回调 */
    @Override
    public void onTypeSelected(String hint) {
        setQueryHint(hint);
    }

    /** 侧边筛选条件回调，按条件重新加载搜索结果 */
    @Override
    public void onRecordsLoaded(HashMap records) {
        //加载内容
        if (records != null && records.size() > 0)
            extraConditions = records;
        else
            extraConditions = null;
        // Only the result fragment is rebuilt here, using a copy that carries the extras; the
        // literature-type fragment and searchParams stay as they were.
        ParamsBean params = copyWithExtras(searchParams, extraConditions);
        if (params != null)
            showContentFragment(params, contentMode);
        // Toggling closes the drawer when it is open, because this callback comes from the
        // drawer's conditions.
        toggleDrawer();
    }

    /** 扩展filter条件 */
    public ParamsBean copyWithExtras(ParamsBean searchParams, HashMap extraConditions){
        // With no extras the same object is returned, so callers may receive searchParams itself.
        // With extras the parameters are deep-copied first so the added keywords never accumulate
        // in searchParams across calls.
        ParamsBean params = searchParams;
        if (searchParams != null && extraConditions != null && extraConditions.size() > 0) {
            try {
                params = (ParamsBean) DeepCopy.deepCopy(searchParams);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                params = null;
            } catch (InstantiationException e) {
                e.printStackTrace();
                params = null;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                params = null;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                params = null;
            }
            ArrayList<KeyWord> keywords = params.getKeyWords();
            Set<Map.Entry<String, String>> entries = extraConditions.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                // Each map entry becomes one added keyword, with the map value passed first and
                // the key second; keywords [k1] plus {A: "v"} give [k1, KeyWord("v", "A")] on the
                // copy.
                keywords.add(new KeyWord(entry.getValue(), entry.getKey()));
            }
        }
        return params;
    }

    public void toggleDrawer(){
        // Opens or closes the same drawer view according to its current state, so one method
        // serves both the button and the drawer callback.
        if (binding.drawerLayout.isDrawerOpen(binding.sideLayout.drawerView))
            binding.drawerLayout.closeDrawer(binding.sideLayout.drawerView);
        else
            binding.drawerLayout.openDrawer(binding.sideLayout.drawerView);
    }

    @Override
    public void onQueryChanged(String query) {
        // Each query change is shown to the user as a short notification.
        showNiftyNotification(query);
    }

    public void hideHintView() {
        if (null != binding)
            binding.mainLayout.hintView.setVisibility(View.INVISIBLE);
    }

    public void hideAdvancedViews() {
        if (null != binding)
            binding.mainLayout.advancedHiddenView.setVisibility(View.GONE);
        if (null != binding)
            binding.mainLayout.advancedHiddenExtraView.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // Without parameters the activity finishes right away and none of the page setup runs.
        if (isParamsMissing())
            finish();
        else
            initPage();
    }

    @Override
    public void initContentView() {
        // Setting the activity as the binding's click listener routes the layout's click handlers
        // to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_base);
        binding.setClickListener(this);
    }

    /** 加载文献类型Fragment */
    public void showLiteratureFragment(ParamsBean params, LiteratureType type) {
        // Each call builds a fresh fragment and replaces whatever is in the container; commit
        // schedules the transaction and does not run it immediately.
        FragmentManager manager = getSupportFragmentManager();
        Fragment f = createLiteratureFragment(params, type);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container_litype, f);
        transaction.commit();
    }

    /** 加载搜索结果Fragment */
    public void showContentFragment(ParamsBean params, ContentLevel level) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment f = createContentFragment(params, level);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container_search, f);
        transaction.commit();
    }

    /** 控件事件相应 */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.rl_WholeSearchKey:
                launchResults();
                break;
            case R.id.drawer_btn:
                toggleDrawer();
                break;
            case R.id.btn_change_result:{
                // The switch image is changed before the mode flips, so it reflects the mode being
                // switched to; only the two listed modes are handled.
                switch (contentMode){
                    case 详细内容:
                        binding.mainLayout.modeSwitchImage.setImageResource(2131689564);
                        contentMode = ContentLevel.精简内容;
                        break;
                    case 精简内容:
                        binding.mainLayout.modeSwitchImage.setImageResource(2131689565);
                        contentMode = ContentLevel.详细内容;
                        break;
                }
                applyContentMode();
                break;
            }
            case R.id.txv_QsearchFild:
            case R.id.txv_QfilterSort:
            case R.id.txv_QfilterLiterature:
                // A second click on the label whose list is open closes it and stops here.
                if (toggleFilterPanel(v.getId()))
                    return;
                switch (v.getId()) {
                    case R.id.txv_QsearchFild:
                        applyFilterStyle(binding.mainLayout.fieldFilterText, 2131689593);
                        // The third argument differs for each list (0, 1, 2), and the current
                        // selection's name is passed with the list.
                        filterAdapter.setData(fieldFilters, selectedFieldFilter.getName(), 0);//检索字段
                        binding.mainLayout.shadowLayer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.txv_QfilterSort:
                        applyFilterStyle(binding.mainLayout.orderFilterText, 2131689593);
                        filterAdapter.setData(orderFilters, selectedOrderFilter.getName(), 1);//排序方式
                        binding.mainLayout.shadowLayer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.txv_QfilterLiterature:
                        applyFilterStyle(binding.mainLayout.databaseFilterText, 2131689593);
                        filterAdapter.setData(databaseFilters, selectedDatabaseFilter.getName(), 2);//文献类型
                        binding.mainLayout.shadowLayer.setVisibility(View.VISIBLE);
                        break;
                }
                // Shown only after the adapter has the right list, and it records which label
                // opened it.
                showFilterPanel(v.getId());
                break;
        }
    }

    /** 过滤菜单的监听 */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // The position is read from whichever list openedFilterId says is displayed, so the id
        // must match the list currently in the adapter.
        switch (openedFilterId) {
            case R.id.txv_QsearchFild://检索字段
                selectedFieldFilter = (SearchFilterBean) fieldFilters.get(position);
                binding.mainLayout.fieldFilterText.setText(selectedFieldFilter.getAlias());
                applyFieldCondition(selectedFieldFilter.getCode());
                break;
            case R.id.txv_QfilterSort://排序方式
                selectedOrderFilter = (SearchFilterBean) orderFilters.get(position);
                binding.mainLayout.orderFilterText.setText(selectedOrderFilter.getAlias());
                applyOrder(selectedOrderFilter.getCode());
                break;
            case R.id.txv_QfilterLiterature://文献类型
                selectedDatabaseFilter = (SearchFilterBean) databaseFilters.get(position);
                binding.mainLayout.databaseFilterText.setText(selectedDatabaseFilter.getAlias());
                applyDatabaseFilter(selectedDatabaseFilter.getCode(), position);
                break;
        }
    }

    /** 初始化排序相关信息 */
    protected void prepData(){
        // Runs once during setup, after loadFilters and before the first fragments; subclasses may
        // override it. The result limit is fixed at 150.
        searchParams.setOrder(selectedOrderFilter.getCode());
        searchParams.setDatabase(selectedDatabaseFilter.getCode());
        searchParams.setLimit(150);
    }

    /** 切换文献类型 */
    public void applyDatabaseFilter(String code, int position){
        // The literature type and flags are chosen by position, not by code, so the order of
        // databaseFilters must match these cases. Position 3, for example, sets SCI on and every
        // other flag off; a position above 10 leaves type and parameters unchanged yet still
        // refreshes the fragments.
        switch (position) {
            case 0:
                literatureType = LiteratureType.全部文献;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 1:
                literatureType = LiteratureType.全部期刊;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 2:
                literatureType = LiteratureType.核心期刊;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(true);
                break;
            case 3:
                literatureType = LiteratureType.SCI科学;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(true);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 4:
                literatureType = LiteratureType.EI工程;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(true);
                searchParams.setCore(false);
                break;
            case 5:
                literatureType = LiteratureType.CSSCI;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(true);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 6:
                literatureType = LiteratureType.学位论文;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 7:
                literatureType = LiteratureType.硕士论文;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 8:
                literatureType = LiteratureType.博士论文;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 9:
                literatureType = LiteratureType.会议论文;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
            case 10:
                literatureType = LiteratureType.重要报纸;
                searchParams.setDatabase(code);
                searchParams.setCscd(false);
                searchParams.setCssci(false);
                searchParams.setSci(false);
                searchParams.setEi(false);
                searchParams.setCore(false);
                break;
        }
        // Like a field change, a database change drops the drawer extras and rebuilds both
        // fragments from searchParams.
        extraConditions = null;
        hideFilterPanel();
        showContentFragment(searchParams, contentMode);
        showLiteratureFragment(searchParams, literatureType);
    }

    public void setStatusView() {
        // Sizes the side layout's status view to the status bar height so the drawer content
        // starts below it.
        ViewGroup.LayoutParams statusViewLayoutParams = binding.sideLayout.statusView.getLayoutParams();
        statusViewLayoutParams.height = StatusBarHelper.getStatusBarHeight(this);
        binding.sideLayout.statusView.setLayoutParams(statusViewLayoutParams);
    }

    /** 显示结消息 */
    public void showNiftyNotification(String msg) {
        // The notification height is the status bar height converted to dp plus 50, shown briefly
        // with centred, bottom-aligned text of at most two lines.
        Configuration cfg = new Configuration.Builder()
                .setAnimDuration(100)
                .setDispalyDuration(300)
                .setBackgroundColor("#F86161")
                .setTextColor("#FFFFFF")
                .setIconBackgroundColor("#FFFFFFFF")
                .setTextPadding(15)
                .setViewHeight(DensityUtils.pxToDp(this, StatusBarHelper.getStatusBarHeight(this)) + 50)
                .setTextSize(20)
                .setTextLines(2)//设置文本行数
                .setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .build();
        // The notification is attached to the R.id.ll_root1 view of this layout.
        NiftyNotificationView.build(this, msg, Effects.standard, R.id.ll_root1, cfg)
                .show();
    }

    public void setTitleText(String title) {
        // A null or empty title is shown as an empty string.
        if (null != binding)
            binding.mainLayout.titleText.setText(StringUtils.defaultIfEmpty(title, ""));
    }

    public void applyOrder(String order) {
        // The order is stored on searchParams, so it persists for later rebuilds. With drawer
        // extras present only the result fragment is rebuilt, from a copy that keeps them;
        // otherwise both fragments are rebuilt.
        searchParams.setOrder(order);
        hideFilterPanel();
        if (null == extraConditions) {
            showContentFragment(searchParams, contentMode);
            showLiteratureFragment(searchParams, literatureType);
        } else {
            ParamsBean params = copyWithExtras(searchParams, extraConditions);
            showContentFragment(params, contentMode);
        }
    }

    @Override
    public void onTouched() {
        // Touching the shadow closes whichever list is open, whatever filter opened it, and resets
        // all labels even when nothing was open.
        resetFilterLabels();
        if (binding.mainLayout.shadowLayer.getVisibility() != View.GONE) {
            binding.mainLayout.shadowLayer.setVisibility(View.GONE);
            binding.mainLayout.filterListView.setVisibility(View.GONE);
            binding.mainLayout.filterListView.startAnimation(hideAnimation);
        }
    }

    public void setQueryHint(String hint) {
        // A null or empty hint is shown as an empty string.
        if (null != binding)
            binding.mainLayout.queryHintText.setText(StringUtils.defaultIfEmpty(hint,""));
    }
}
