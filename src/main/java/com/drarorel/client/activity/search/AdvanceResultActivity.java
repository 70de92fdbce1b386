/*
 * Shows advanced-search results for a ParamsBean passed in the launching Intent. The screen has a
 * bar with two drop-down filters (ordering and category), a show-mode switch, and a right-hand
 * drawer that holds a further filter fragment. init runs a fixed sequence: read and cap the
 * parameters, load animations, create listeners and the adapter, look up and wire the views, show
 * the joined keywords, then place the result fragment and the filter fragment in their containers.
 * Each filter change edits the shared mSearchInfo and replaces the result fragment with a new
 * instance built from it. Drawer filters are never written into mSearchInfo; they are appended as
 * extra keywords on a deep copy.
 */
package com.drarorel.client.activity.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.SearchFilterAdapter;
import com.drarorel.client.fragment.search.GeneralSearchFilterFragment;
import com.drarorel.client.fragment.search.UnitesSearchResultFragment;
import com.drarorel.client.interfaces.SearchCallBack;
import com.drarorel.client.interfaces.SwitchCallBack;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SearchFilterBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.variable.enums.FilterMode;
import com.drarorel.client.variable.enums.ShowMode;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.niftyview.Configuration;
import com.drarorel.client.widget.niftyview.Effects;
import com.drarorel.client.widget.niftyview.NiftyNotificationView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lanvarix.utils.library.CloneUtils;
import com.lanvarix.utils.library.DrawableUtils;
import com.lanvarix.utils.library.KeyBoardUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles item clicks in the drop-down list and touches on the shadow behind it. It takes status
 * text from the result fragment through setStatus and the drawer's chosen filters through
 * onDoneClick.
 */
public class AdvanceResultActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, ShadowLayer.OnShadowTouchListener,
        UnitesSearchResultFragment.OnStatusBarChangeListener,
        SearchCallBack {

    /**
     * The option lists for the two drop-downs are static, so every instance of this activity
     * shares them. A clicked list position is used as an index into whichever list the drop-down
     * currently shows.
     */
    private static ArrayList<SearchFilterBean> mRelatedData = SearchFilterBean.getRelatedData();
    private static ArrayList<SearchFilterBean> mCategryData = SearchFilterBean.getCategryData();
    private OnActionClickListener mActionClickListener;
    private OnFilterClickListener mFilterClickListener;
    /**
     * Both selections start at the first entry of their list. The bean's name marks the checked
     * row in the adapter, and its alias is the label shown on the bar.
     */
    private SearchFilterBean mCurRelatedBean = mRelatedData.get(0);
    private SearchFilterBean mCurCategryBean = mCategryData.get(0);
    private SearchFilterAdapter mSearchFiltAdapter;
    private RelativeLayout mRightDrawerView;
    private MuxListView mFilterContainer;
    private RelativeLayout mFilterView;
    private RelativeLayout mFinishView;
    private LinearLayout mRelatedFiltView;
    private LinearLayout mCategryFiltView;
    private LinearLayout mSwitcheFiltView;
    private ParamsBean mSearchInfo;
    private DrawerLayout mDrawerLayout;
    private Animation mSlideDown;
    private Animation mSlideUper;
    private TextView mRelatedTextView;
    private TextView mCategryTextView;
    private TextView mKeyWordView;
    private TextView mTotalCountView;
    private ShadowLayer mFiltShadowsView;
    /**
     * Holds the view ID of the drop-down tab that last filled the list. The starting value 0
     * matches neither case in onItemClick, so item clicks do nothing until a tab has opened the
     * list.
     */
    private int mCurrentFilterID = 0;
    /**
     * Passed to every new result fragment and toggled by the switch view. It starts as 展开, while
     * the switch's click handler sets 收起 and then hands the new mode to the current result
     * fragment.
     */
    private ShowMode mShowMode = ShowMode.展开;
    private FilterMode mFilterMode = FilterMode.全部;
    /**
     * Null when no drawer filter is active. onDoneClick stores only non-empty maps here, so any
     * non-null value has at least one entry.
     */
    private HashMap<String, String> mFilters;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_advance_result;
    }

    @Override
    public void init() {
        // Logs an entry event with Baidu Mobile Stats before any setup.
        StatService.onEvent(this, "进入高搜结果", "进入高搜结果");
        // The order matters. prepData must fill mSearchInfo before bindView and loadData read it,
        // and initData must create the listeners before initView attaches them to views.
        prepData();
        initAnim();
        initData();
        initView();
        bindView();
        loadData();
    }

    private void prepData() {
        // Precondition: the launching Intent carries a ParamsBean under the key "ParamsBean". The
        // limit of 150 is set before any fragment is created, so every request built from this
        // bean, and from its clones, carries it.
        mSearchInfo = (ParamsBean) getIntent().getSerializableExtra("ParamsBean");
        mSearchInfo.setLimit(150);
    }

    private void initAnim() {
        mSlideDown = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
        mSlideUper = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
    }

    private void initData() {
        mFilterClickListener = new OnFilterClickListener();
        mActionClickListener = new OnActionClickListener();
        mSearchFiltAdapter = new SearchFilterAdapter(this);
    }

    private void initView() {
        mDrawerLayout = this.findViewById(R.id.advance_result_drawer_layout);
        mRightDrawerView = this.findViewById(R.id.advance_result_right_drawer);
        mFinishView = this.findViewById(R.id.advance_result_finish_layout);
        mFilterView = this.findViewById(R.id.advance_result_filter_layout);
        mKeyWordView = this.findViewById(R.id.advance_result_action_bar_keyword);
        mTotalCountView = this.findViewById(R.id.advance_result_bar_total_count);
        mFilterContainer = findViewById(R.id.advance_filter_holder);
        mFilterContainer.setOnItemClickListener(this);
        mRelatedFiltView = this.findViewById(R.id.advance_result_filter_related);
        mCategryFiltView = this.findViewById(R.id.advance_result_filter_categry);
        mSwitcheFiltView = this.findViewById(R.id.advance_result_filter_switche);
        mFiltShadowsView = this.findViewById(R.id.advance_result_filter_shadows);
        mRelatedTextView = this.findViewById(R.id.advance_result_filter_related_text);
        mCategryTextView = this.findViewById(R.id.advance_result_filter_categry_text);
        mRelatedFiltView.setOnClickListener(mFilterClickListener);
        mCategryFiltView.setOnClickListener(mFilterClickListener);
        mFiltShadowsView.setOnTouchListener(this);
        mFinishView.setOnClickListener(mActionClickListener);
        mFilterView.setOnClickListener(mActionClickListener);
        mSwitcheFiltView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Flips mShowMode between its two values and swaps the icon to match. The fragment
                // found in the content container is then cast to SwitchCallBack, so whatever
                // loadSearchResults placed there must implement that interface.
                ImageView mShowModeView = AdvanceResultActivity.this.findViewById(R.id.advance_result_filter_showmode);
                switch (getShowMode()) {
                    case 收起:
                        mShowModeView.setImageResource(R.mipmap.icon_switcher_unfold);
                        mShowMode = ShowMode.展开;
                        break;
                    case 展开:
                        mShowModeView.setImageResource(R.mipmap.icon_switcher_isfold);
                        mShowMode = ShowMode.收起;
                        break;
                }
                SwitchCallBack outer = (SwitchCallBack) AdvanceResultActivity.this.getSupportFragmentManager().findFragmentById(R.id.advance_result_filter_content);
                outer.switchItem(mShowMode);
            }
        });
        // Swipe-back is turned off while the drawer is open, so swiping inside the drawer does not
        // also try to leave the screen. Closing the drawer turns it back on and hides the soft
        // keyboard.
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            public void onDrawerStateChanged(int newState) {
            }

            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            public void onDrawerOpened(View drawerView) {
                setSwipeBackEnable(false);
            }

            public void onDrawerClosed(View drawerView) {
                setSwipeBackEnable(true);
                KeyBoardUtils.hide(AdvanceResultActivity.this);
            }
        });
    }

    private void bindView() {
        // Joins the keywords with " + ". For example, keywords a, b and c give "a + b + c", and an
        // empty list leaves the label empty.
        String mKeyWord = "";
        ArrayList<KeyWord> mKeyWords = mSearchInfo.getKeyWords();
        for (int i = 0; i < mKeyWords.size(); i++) {
            KeyWord item = mKeyWords.get(i);
            String key = item.getKeyWord();
            if (i == 0)
                mKeyWord = key;
            else
                mKeyWord += " + " + key;
        }
        mKeyWordView.setText(mKeyWord);
    }

    private void loadData() {
        // The first load passes FilterMode.全部 directly, which is the same value mFilterMode starts
        // with.
        loadSearchResults(mSearchInfo, mShowMode);
        loadSearchFilters(mSearchInfo, FilterMode.全部);
    }

    /**
     * Clears the highlight on both tabs first. If the same tab is tapped again while the list is
     * showing, the list closes and true tells the caller not to reopen it, so a second tap acts as
     * a toggle. If the other tab is tapped while the list is open, false is returned and the
     * caller refills and reopens the list.
     */
    private boolean onPreSetCurrentFilter(int ID) {
        boolean handled = false;
        resetFilterConditionStatus();
        if (mCurrentFilterID == ID && mFiltShadowsView.getVisibility() != View.GONE) {
            mFiltShadowsView.setVisibility(View.GONE);
            mFilterContainer.setVisibility(View.GONE);
            mFilterContainer.startAnimation(mSlideUper);
            handled = true;
        }
        return handled;
    }

    private void onEndSetcurrentFilter(int ID) {
        // The adapter is set again so the list rebuilds from the data just handed to the adapter.
        // The stored ID then tells onItemClick which option list the positions refer to.
        mFilterContainer.setAdapter(mSearchFiltAdapter);
        mFilterContainer.setVisibility(View.VISIBLE);
        mFilterContainer.startAnimation(mSlideDown);
        this.mCurrentFilterID = ID;
    }

    /**
     * Toggles the right drawer. It is used both by the filter button and after onDoneClick.
     */
    public void filter() {
        if (mDrawerLayout.isDrawerOpen(mRightDrawerView)) {
            mDrawerLayout.closeDrawer(mRightDrawerView);
        } else {
            mDrawerLayout.openDrawer(mRightDrawerView);
        }
    }

    public ShowMode getShowMode() {
        return mShowMode;
    }

    /**
     * Replaces whatever the content container holds with a new instance, so the old fragment's
     * state and loaded items are discarded. The transaction is committed asynchronously, so the
     * new fragment is not attached when this method returns.
     */
    public void loadSearchResults(ParamsBean mParamsBean, ShowMode mShowMode) {
        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentById(R.id.advance_result_filter_content);
        mFragment = UnitesSearchResultFragment.getInstance(mParamsBean, mShowMode);
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.advance_result_filter_content, mFragment);
        mFragmentTransaction.commit();
    }

    /**
     * Does the same for the drawer's filter container. A new instance starts with none of the
     * previous drawer selections.
     */
    private void loadSearchFilters(ParamsBean mParamsBean, FilterMode mFilterModes) {
        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentById(R.id.advance_result_filter_filter);
        mFragment = GeneralSearchFilterFragment.getInstance(mParamsBean, mFilterModes);
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.advance_result_filter_filter, mFragment);
        mFragmentTransaction.commit();
    }

    /**
     * Puts both tabs back to the unselected background and the down arrow. Callers then
     * re-highlight the one tab that is opening, if any.
     */
    private void resetFilterConditionStatus() {
        mRelatedFiltView.setBackgroundResource(R.drawable.search_holder_filter_unselect);
        mCategryFiltView.setBackgroundResource(R.drawable.search_holder_filter_unselect);
        setCompoundDrawables(mRelatedTextView, R.mipmap.search_holder_filter_arrow_down);
        setCompoundDrawables(mCategryTextView, R.mipmap.search_holder_filter_arrow_down);
    }

    private void setCompoundDrawables(TextView textView, int resID) {
        DrawableUtils.setDrawableRight(this, textView, resID);
    }

    /**
     * A touch on the shadow closes an open drop-down without changing either selection.
     */
    @Override
    public void onTouched() {
        resetFilterConditionStatus();
        if (mFiltShadowsView.getVisibility() != View.GONE) {
            mFiltShadowsView.setVisibility(View.GONE);
            mFilterContainer.setVisibility(View.GONE);
            mFilterContainer.startAnimation(mSlideUper);
        }
    }

    /**
     * position is valid for the list that mCurrentFilterID refers to, because
     * OnFilterClickListener filled the adapter with that same list before opening it.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mCurrentFilterID) {
            case R.id.advance_result_filter_related:
                mCurRelatedBean = mRelatedData.get(position);
                mRelatedTextView.setText(mCurRelatedBean.getAlias());
                setRelated(mCurRelatedBean.getCode());
                break;
            case R.id.advance_result_filter_categry:
                mCurCategryBean = mCategryData.get(position);
                mCategryTextView.setText(mCurCategryBean.getAlias());
                setCategry(mCurCategryBean.getCode(), position);
                break;
        }
    }

    /**
     * Writes the selected order code into mSearchInfo and closes the drop-down. With drawer
     * filters active, only the results reload, using a copy that carries the filter keywords, and
     * the drawer fragment keeps its selections. Without them, both fragments are rebuilt.
     */
    public void setRelated(String orderValue) {
        mSearchInfo.setOrder(mCurRelatedBean.getCode());
        recoveryState();
        if (mFilters == null) {
            loadSearchResults(mSearchInfo, mShowMode);
            loadSearchFilters(mSearchInfo, mFilterMode);
        } else {
            loadSearchResults(cloneBean(mSearchInfo, mFilters), mShowMode);
        }
    }

    public void setCategry(String dataBase, int position) {
        // The position selects mFilterMode and sets at most one of the flags. Positions 2 to 5 set
        // core, sci, ei and cssci respectively, and cscd is false in every case. For example,
        // position 3 gives SCI科学 with only sci true. A position outside 0 to 10 leaves mSearchInfo
        // and mFilterMode unchanged but still reloads.
        switch (position) {
            case 0:
                mFilterMode = FilterMode.全部;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 1:
                mFilterMode = FilterMode.全部期刊;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 2:
                mFilterMode = FilterMode.核心期刊;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(true);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 3:
                mFilterMode = FilterMode.SCI科学;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(true);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 4:
                mFilterMode = FilterMode.EI工程;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(true);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 5:
                mFilterMode = FilterMode.CSSCI;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(true);
                mSearchInfo.setCscd(false);
                break;
            case 6:
                mFilterMode = FilterMode.学位论文;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 7:
                mFilterMode = FilterMode.硕士论文;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 8:
                mFilterMode = FilterMode.博士论文;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 9:
                mFilterMode = FilterMode.会议论文;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 10:
                mFilterMode = FilterMode.重要报纸;
                mSearchInfo.setDatabase(dataBase);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
        }
        // The filter fragment is about to be replaced for the new mode, which drops the drawer's
        // selections, so the stored filters are cleared to match.
        this.mFilters = null;
        recoveryState();
        loadSearchResults(mSearchInfo, mShowMode);
        loadSearchFilters(mSearchInfo, mFilterMode);
    }

    /**
     * Closes the drop-down whether or not it is open, and still plays the slide-up animation.
     */
    private void recoveryState() {
        resetFilterConditionStatus();
        mFiltShadowsView.setVisibility(View.GONE);
        mFilterContainer.setVisibility(View.GONE);
        mFilterContainer.startAnimation(mSlideUper);
    }

    @Override
    public void setStatus(String status) {
        // Shows the count or status text that the result fragment reports.
        mTotalCountView.setText(status);
    }

    @Override
    public void onDoneClick(HashMap<String, String> filters) {
        // An empty map is treated like null. cloneBean then returns mSearchInfo itself, so the
        // results reload without drawer filters.
        if (filters != null && filters.size() > 0) {
            mFilters = filters;
        } else mFilters = null;
        ParamsBean mTempCloneBean = cloneBean(mSearchInfo, mFilters);
        if (mTempCloneBean != null) {
            loadSearchResults(mTempCloneBean, mShowMode);
        }
        // filter() toggles the drawer, so this closes it when Done is pressed while the drawer is
        // open.
        filter();
    }

    /**
     * Without filters, this returns the same object it was given. With filters, it deep-copies the
     * bean so the appended keywords never build up in mSearchInfo across repeated calls. Each map
     * entry becomes a KeyWord with the value as the first argument and the key as the second; for
     * example, {k: v} adds KeyWord(v, k).
     */
    public ParamsBean cloneBean(ParamsBean info, HashMap<String, String> filters) {
        ParamsBean tempCloneInfo = info;
        if (info != null && filters != null && filters.size() > 0) {
            tempCloneInfo = null;
            try {
                tempCloneInfo = (ParamsBean) CloneUtils.deepClone(info);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            ArrayList<KeyWord> mKeyWords = tempCloneInfo.getKeyWords();
            for (Map.Entry<String, String> filter : filters.entrySet())
                mKeyWords.add(new KeyWord(filter.getValue(), filter.getKey()));
        }
        return tempCloneInfo;
    }

    public void showNiftyNotification(String msg) {
        // Builds the look of a short banner: red background, white text, two centred lines and a
        // fixed height. The banner is shown inside the R.id.subion_fragment_nifty view.
        Configuration cfg = new Configuration.Builder()
                .setAnimDuration(100)
                .setDispalyDuration(300)
                .setBackgroundColor("#F86161")
                .setTextColor("#FFFFFF")
                .setIconBackgroundColor("#FFFFFFFF")
                .setTextPadding(5)
                .setViewHeight(50)
                .setTextSize(20)
                .setTextLines(2)
                .setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .build();
        NiftyNotificationView.build(this, msg, Effects.standard, R.id.subion_fragment_nifty, cfg).show();
    }

    /**
     * Messages reported through this method are shown as a banner on this screen.
     */
    public void onShowMesgs(String msg) {
        showNiftyNotification(msg);
    }

    /**
     * Opens the drop-down for the tapped tab. It highlights the tab, points its arrow up, fills
     * the adapter with that tab's list while marking the current choice, shows the shadow, and
     * then calls onEndSetcurrentFilter to display the list and record the tab.
     */
    class OnFilterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Logs a filter-switch event with Baidu Mobile Stats on every tab tap, including taps
            // that only close the list.
            StatService.onEvent(AdvanceResultActivity.this, "切换搜索条件", "切换搜索条件");

            if (!onPreSetCurrentFilter(view.getId())) {
                switch (view.getId()) {
                    case R.id.advance_result_filter_related:
                        mRelatedFiltView.setBackgroundResource(R.drawable.search_holder_filter_selected);
                        setCompoundDrawables(mRelatedTextView, R.mipmap.search_holder_filter_arrow_uper);
                        mSearchFiltAdapter.setData(mRelatedData, mCurRelatedBean.getName());
                        mFiltShadowsView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.advance_result_filter_categry:
                        mCategryFiltView.setBackgroundResource(R.drawable.search_holder_filter_selected);
                        setCompoundDrawables(mCategryTextView, R.mipmap.search_holder_filter_arrow_uper);
                        mSearchFiltAdapter.setData(mCategryData, mCurCategryBean.getName());
                        mFiltShadowsView.setVisibility(View.VISIBLE);
                        break;
                }
                onEndSetcurrentFilter(view.getId());
            }
        }
    }

    /**
     * The back area closes the screen through ActivityFinisher, and the filter area opens or
     * closes the right drawer.
     */
    class OnActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.advance_result_finish_layout:
                    ActivityFinisher.finish(AdvanceResultActivity.this);
                    break;
                case R.id.advance_result_filter_layout:
                    filter();
                    break;
            }
        }
    }

}
