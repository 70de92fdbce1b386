/*
 * Shows the results of a general keyword search and lets the user narrow them. A SechRecrdBean
 * from the launching intent seeds one ParamsBean, mSearchInfo, which holds the keyword, its
 * condition code, the sort order, the database and the journal flags. Each change from the three
 * drop-down filter bars or the right-hand drawer updates that state and then replaces the result
 * fragment, and usually also the filter fragment, with new instances built from it. The drop-downs
 * share one MuxListView and one SearchFilterAdapter, and mCurrentFilterID records which bar opened
 * the list. Drawer selections live in mFilters and reach the results only through a deep copy of
 * mSearchInfo.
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
import com.drarorel.client.model.SechRecrdBean;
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
import java.util.Iterator;
import java.util.Map;

public class GeneralResultActivity extends BaseActivity implements AdapterView.OnItemClickListener, ShadowLayer.OnShadowTouchListener, UnitesSearchResultFragment.OnStatusBarChangeListener, SearchCallBack {

    /**
     * The option lists are static, so every instance of the activity shares them. onItemClick
     * indexes them by the tapped row position, so their order must match the rows the adapter
     * shows.
     */
    private static ArrayList<SearchFilterBean> mCondtinData = SearchFilterBean.getCondtinData();

    private static ArrayList<SearchFilterBean> mRelatedData = SearchFilterBean.getRelatedData();

    private static ArrayList<SearchFilterBean> mCategryData = SearchFilterBean.getCategryData();
    /**
     * Each current selection starts at the first entry of its list. The condition selection is
     * replaced in prepData from the record's factor code, while the related and category defaults
     * supply the initial order and database.
     */
    private SearchFilterBean mCurCondtinBean = mCondtinData.get(0);
    private SearchFilterBean mCurRelatedBean = mRelatedData.get(0);
    private SearchFilterBean mCurCategryBean = mCategryData.get(0);

    private DrawerLayout mDrawerLayout;
    private RelativeLayout mFinishView, mFilterView, mRightDrawerView;
    private TextView mKeyWordView, mTotalCountView;

    private SearchFilterAdapter mSearchFiltAdapter;
    private LinearLayout mCondtinFiltView, mRelatedFiltView, mCategryFiltView, mSwitcheFiltView;
    private TextView mCondtinTextView, mRelatedTextView, mCategryTextView;
    private ShadowLayer mFiltShadowsView;
    private MuxListView mFilterContainer;

    private ParamsBean mSearchInfo;
    private SechRecrdBean mSechRecrdBean;

    private String mKeyWord, mCondition;
    private Animation mSlideDown, mSlideUper;
    /**
     * Holds the view id of the bar whose drop-down was last opened. The starting value 0 matches
     * no case in onItemClick or OnFilterClickListener.
     */
    private int mCurrentFilterID = 0;
    private OnFilterClickListener mFilterClickListener;
    private OnActionClickListener mActionClickListener;

    /**
     * Toggled by the switch view and passed to every new result fragment, so a reload keeps the
     * current mode.
     */
    private ShowMode mShowMode = ShowMode.展开;
    private FilterMode mFilterMode = FilterMode.全部;
    /**
     * Holds drawer filter selections, or null when none apply. In cloneBean each key becomes a
     * keyword condition and each value becomes the keyword text.
     */
    private HashMap<String, String> mFilters;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_general_result;
    }

    @Override
    public void init() {
        // Logs a statistics event before the intent is checked, so the event is recorded even when
        // the activity then finishes for lack of data.
        StatService.onEvent(this, "进入普搜结果", "进入普搜结果");
        checkData();
    }

    private void checkData() {
        // Without a SechRecrdBean extra the activity finishes at once, and none of the setup below
        // runs, so no views are bound and no fragments are added.
        mSechRecrdBean = (SechRecrdBean) getIntent().getSerializableExtra("SechRecrdBean");
        if (mSechRecrdBean != null) {
            // The order matters. prepData sets mCurCondtinBean before initView reads its alias,
            // initData creates the listeners before initView registers them, and loadData comes
            // last because the fragments are built from mSearchInfo.
            prepData();
            initAnim();
            initData();
            initView();
            bindView();
            loadData();
        } else finish();
    }

    /**
     * Builds the query with a single keyword whose condition is the record's factor code, the
     * default order and database codes, and a limit of 150.
     */
    private void prepData() {
        ArrayList<KeyWord> mKeyWordList = new ArrayList<>();
        mKeyWord = mSechRecrdBean.getKeyword();
        mCondition = mSechRecrdBean.getFactrcode();
        // Replaces the default condition selection so the condition bar's label matches the
        // incoming search.
        mCurCondtinBean = SearchFilterBean.getCurCondtinBean(mCondition);
        mKeyWordList.add(new KeyWord(mKeyWord, mCondition));
        mSearchInfo = new ParamsBean();
        mSearchInfo.setKeyWords(mKeyWordList);
        mSearchInfo.setOrder(mCurRelatedBean.getCode());
        mSearchInfo.setDatabase(mCurCategryBean.getCode());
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
        mDrawerLayout = findViewById(R.id.general_result_drawer_layout);
        mRightDrawerView = findViewById(R.id.general_result_right_drawer);
        mFinishView = findViewById(R.id.general_result_finish_layout);
        mFilterView = findViewById(R.id.general_result_filter_layout);
        mKeyWordView = findViewById(R.id.general_result_action_bar_keyword);
        mTotalCountView = findViewById(R.id.general_result_bar_total_count);

        mFilterContainer = findViewById(R.id.general_filter_holder);
        mFilterContainer.setOnItemClickListener(this);

        mCondtinFiltView = findViewById(R.id.general_result_filter_condtin);
        mRelatedFiltView = findViewById(R.id.general_result_filter_related);
        mCategryFiltView = findViewById(R.id.general_result_filter_categry);
        mSwitcheFiltView = findViewById(R.id.general_result_filter_switche);
        mFiltShadowsView = findViewById(R.id.general_result_filter_shadows);
        mCondtinTextView = findViewById(R.id.general_result_filter_condtin_text);
        mRelatedTextView = findViewById(R.id.general_result_filter_related_text);
        mCategryTextView = findViewById(R.id.general_result_filter_categry_text);
        mCondtinFiltView.setOnClickListener(mFilterClickListener);
        mRelatedFiltView.setOnClickListener(mFilterClickListener);
        mCategryFiltView.setOnClickListener(mFilterClickListener);
        mCondtinTextView.setText(mCurCondtinBean.getAlias());
        mFiltShadowsView.setOnTouchListener(this);

        mFinishView.setOnClickListener(mActionClickListener);
        mFilterView.setOnClickListener(mActionClickListener);
        mSwitcheFiltView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two ShowMode values and swaps the icon to match. The
                // fragment in the content container is then cast to SwitchCallBack, so whatever
                // loadSearchResults puts there must implement that interface.
                ImageView mShowModeView = findViewById(R.id.general_result_filter_showmode);
                switch (getShowMode()) {
                    case 展开:
                        mShowModeView.setImageResource(R.mipmap.icon_switcher_isfold);
                        mShowMode = ShowMode.收起;
                        break;
                    case 收起:
                        mShowModeView.setImageResource(R.mipmap.icon_switcher_unfold);
                        mShowMode = ShowMode.展开;
                        break;
                }
                SwitchCallBack fragment = (SwitchCallBack) getSupportFragmentManager().findFragmentById(R.id.general_result_filter_content);
                fragment.switchItem(mShowMode);
            }
        });
        // Turns swipe-back off while the drawer is open and back on when it closes. On close it
        // also hides the soft keyboard.
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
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
                KeyBoardUtils.hide(GeneralResultActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void bindView() {
        mKeyWordView.setText(mKeyWord);
    }

    private void loadData() {
        loadSearchResults(mSearchInfo, mShowMode);
        loadSearchFilters(mSearchInfo, mFilterMode);
    }

    /**
     * Clears the highlight on all three bars first. Tapping the bar that is already open collapses
     * the list and returns true. For example, tap the condition bar, then tap it again: the ids
     * match and the shadow is visible, so the list closes. Tapping a different bar returns false,
     * and the caller reopens the list with that bar's data.
     */
    private boolean onPreSetCurrentFilter(int filterid) {
        resetFilterConditionStatus();
        if (mCurrentFilterID == filterid && mFiltShadowsView.getVisibility() != View.GONE) {
            mFiltShadowsView.setVisibility(View.GONE);
            mFilterContainer.setVisibility(View.GONE);
            mFilterContainer.startAnimation(mSlideUper);
            return true;
        } else
            return false;
    }

    /**
     * Sets the shared adapter on the list again after its data changed, then slides the list down.
     * It stores the bar id that the next tap and onItemClick compare against.
     */
    private void onEndSetcurrentFilter(int filterid) {
        mFilterContainer.setAdapter(mSearchFiltAdapter);
        mFilterContainer.setVisibility(View.VISIBLE);
        mFilterContainer.startAnimation(mSlideDown);
        mCurrentFilterID = filterid;
    }

    /**
     * Toggles the right-hand drawer. onDoneClick uses this to close the drawer after applying
     * filters.
     */
    public void filter() {
        if (mDrawerLayout.isDrawerOpen(mRightDrawerView)) {
            mDrawerLayout.closeDrawer(mRightDrawerView);
        } else mDrawerLayout.openDrawer(mRightDrawerView);
    }

    public ShowMode getShowMode() {
        return mShowMode;
    }

    /**
     * Each call creates a new result fragment from the given bean and mode and replaces whatever
     * the content container holds.
     */
    public void loadSearchResults(ParamsBean bean, ShowMode showMode) {
        FragmentManager mManager = getSupportFragmentManager();
        mManager.findFragmentById(R.id.general_result_filter_content);
        Fragment mFragment = UnitesSearchResultFragment.getInstance(bean, showMode);
        FragmentTransaction mTransaction = mManager.beginTransaction();
        mTransaction.replace(R.id.general_result_filter_content, mFragment);
        mTransaction.commit();
    }

    /**
     * Same pattern as loadSearchResults, but for the filter container, rebuilt from the bean and
     * the current FilterMode.
     */
    private void loadSearchFilters(ParamsBean bean, FilterMode filterMode) {
        FragmentManager mManager = getSupportFragmentManager();
        mManager.findFragmentById(R.id.general_result_filter_filter);
        Fragment mFragment = GeneralSearchFilterFragment.getInstance(bean, filterMode);
        FragmentTransaction mTransaction = mManager.beginTransaction();
        mTransaction.replace(R.id.general_result_filter_filter, mFragment);
        mTransaction.commit();
    }

    /**
     * Returns every bar to its unselected background with a down arrow. Callers then highlight at
     * most one bar.
     */
    private void resetFilterConditionStatus() {
        mCondtinFiltView.setBackgroundResource(R.drawable.search_holder_filter_unselect);
        mRelatedFiltView.setBackgroundResource(R.drawable.search_holder_filter_unselect);
        mCategryFiltView.setBackgroundResource(R.drawable.search_holder_filter_unselect);
        setDrawableRight(mCondtinTextView, R.mipmap.search_holder_filter_arrow_down);
        setDrawableRight(mRelatedTextView, R.mipmap.search_holder_filter_arrow_down);
        setDrawableRight(mCategryTextView, R.mipmap.search_holder_filter_arrow_down);
    }

    private void setDrawableRight(TextView textView, int resoure) {
        DrawableUtils.setDrawableRight(this, textView, resoure);
    }

    /**
     * A tap on the shadow behind an open drop-down dismisses it without changing any selection or
     * reloading results.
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
     * The position indexes the list that matches mCurrentFilterID, which is the same list the
     * adapter received when that bar opened. For the category bar the position is also passed on
     * as the style index.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mCurrentFilterID) {
            case R.id.general_result_filter_condtin:
                mCurCondtinBean = mCondtinData.get(position);
                mCondtinTextView.setText(mCurCondtinBean.getAlias());
                setCondtin(mCurCondtinBean.getCode());
                break;
            case R.id.general_result_filter_related:
                mCurRelatedBean = mRelatedData.get(position);
                mRelatedTextView.setText(mCurRelatedBean.getAlias());
                setRelated(mCurRelatedBean.getCode());
                break;
            case R.id.general_result_filter_categry:
                mCurCategryBean = mCategryData.get(position);
                mCategryTextView.setText(mCurCategryBean.getAlias());
                setCategry(mCurCategryBean.getCode(), position);
                break;
        }
    }

    /**
     * Changes the condition of the first keyword in place, then drops any drawer filters. It
     * collapses the drop-down and reloads both fragments, so the filter fragment is rebuilt for
     * the new condition.
     */
    public void setCondtin(String condtin) {
        ArrayList<KeyWord> mKeyWordList = mSearchInfo.getKeyWords();
        if (mKeyWordList != null && mKeyWordList.get(0) != null)
            mKeyWordList.get(0).setCondition(condtin);
        mFilters = null;
        recoveryState();
        loadSearchResults(mSearchInfo, mShowMode);
        loadSearchFilters(mSearchInfo, mFilterMode);

    }

    public void setRelated(String related) {
        // Only the sort order changes, and the order code is read from mCurRelatedBean, which
        // onItemClick sets just before.
        mSearchInfo.setOrder(mCurRelatedBean.getCode());
        recoveryState();
        // Drawer filters survive a sort change. With none, both fragments reload. With some, only
        // the results reload from a clone that carries the filters, and the filter fragment is
        // left as it is.
        if (mFilters == null) {
            loadSearchResults(mSearchInfo, mShowMode);
            loadSearchFilters(mSearchInfo, mFilterMode);
        } else loadSearchResults(cloneBean(mSearchInfo, mFilters), mShowMode);
    }

    public void setCategry(String categry, int style) {
        // The style is the category list position. Each case sets the FilterMode and database code
        // and turns on at most one journal flag: 2 sets core, 3 sci, 4 ei and 5 cssci, while cscd
        // is false in every case. For example, position 3 gives FilterMode.SCI科学 with only sci
        // true. Positions outside 0 to 10 change neither the mode nor the bean, but the code after
        // the switch still runs.
        switch (style) {
            case 0:
                mFilterMode = FilterMode.全部;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 1:
                mFilterMode = FilterMode.全部期刊;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 2:
                mFilterMode = FilterMode.核心期刊;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(true);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 3:
                mFilterMode = FilterMode.SCI科学;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(true);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 4:
                mFilterMode = FilterMode.EI工程;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(true);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 5:
                mFilterMode = FilterMode.CSSCI;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(true);
                mSearchInfo.setCscd(false);
                break;
            case 6:
                mFilterMode = FilterMode.学位论文;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 7:
                mFilterMode = FilterMode.硕士论文;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 8:
                mFilterMode = FilterMode.博士论文;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 9:
                mFilterMode = FilterMode.会议论文;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
            case 10:
                mFilterMode = FilterMode.重要报纸;
                mSearchInfo.setDatabase(categry);
                mSearchInfo.setCore(false);
                mSearchInfo.setSci(false);
                mSearchInfo.setEi(false);
                mSearchInfo.setCssci(false);
                mSearchInfo.setCscd(false);
                break;
        }
        // A category change clears the drawer filters and rebuilds both fragments, so the filter
        // fragment receives the new FilterMode.
        mFilters = null;
        recoveryState();
        loadSearchResults(mSearchInfo, mShowMode);
        loadSearchFilters(mSearchInfo, mFilterMode);
    }

    /**
     * Collapses the drop-down and plays the slide-up animation unconditionally, even when the list
     * is already hidden.
     */
    private void recoveryState() {
        resetFilterConditionStatus();
        mFiltShadowsView.setVisibility(View.GONE);
        mFilterContainer.setVisibility(View.GONE);
        mFilterContainer.startAnimation(mSlideUper);
    }

    @Override
    public void setStatus(String status) {
        mTotalCountView.setText(status);
    }

    @Override
    public void onDoneClick(HashMap<String, String> filters) {
        // A null map and an empty map both mean no drawer filters.
        if (filters != null && filters.size() > 0) mFilters = filters;
        else mFilters = null;
        // mSearchInfo itself is never modified here. The filters are applied to a copy, and
        // setRelated later reuses mFilters through cloneBean.
        ParamsBean  mBean = cloneBean(mSearchInfo, mFilters);
        if (mBean != null)
            loadSearchResults(mBean, mShowMode);
        // filter() toggles the drawer, which closes it when it is open.
        filter();
    }

    // Returns a deep copy with the filters appended as extra keywords, or the bean itself when there are no filters.
    public ParamsBean cloneBean(ParamsBean bean, HashMap<String, String> filters) {
        // Without a bean, or with no filters, the same bean is returned and no copy is made.
        if (bean != null && filters != null && filters.size() > 0) {
            ParamsBean clone = null;
            try {
                clone = (ParamsBean) CloneUtils.deepClone(bean);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            // Each map entry is appended after the existing keywords as KeyWord(value, key). For
            // example, one original keyword plus the map {k=v} yields [original, KeyWord(v, k)].
            // Entries follow HashMap iteration order, which is unspecified.
            ArrayList<KeyWord> keywords = clone.getKeyWords();
            Iterator<Map.Entry<String, String>> iterator = filters.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                keywords.add(new KeyWord(entry.getValue(), entry.getKey()));
            }
            return clone;
        }
        return bean;
    }

    public void showNiftyNotification(String dyText) {
        // Builds a short banner: 100 ms animation, 300 ms display, white text on a red background,
        // two lines of centred text in a 50-unit-high view.
        Configuration cfg = new Configuration.Builder().setAnimDuration(100).setDispalyDuration(300).setBackgroundColor("#F86161").setTextColor("#FFFFFF").setIconBackgroundColor("#FFFFFFFF").setTextPadding(5).setViewHeight(50).setTextSize(20).setTextLines(2).setTextGravity(Gravity.CENTER).build();
        // The banner is attached to R.id.subion_fragment_nifty, so that id must exist in this
        // activity's layout.
        NiftyNotificationView.build(this, dyText, Effects.standard, R.id.subion_fragment_nifty, cfg).show();
    }

    @Override
    public void onShowMesgs(String msg) {
        // Lets the search callback surface messages as a banner.
        showNiftyNotification(msg);
    }

    /**
     * Shared by all three filter bars. It highlights the tapped bar, flips its arrow up, and gives
     * the adapter that bar's list together with the current selection's name. It then shows the
     * shadow and opens the list through onEndSetcurrentFilter.
     */
    class OnFilterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // When onPreSetCurrentFilter returns true, the tap just closed the list, so nothing is
            // reopened.
            if (!onPreSetCurrentFilter(v.getId())) {
                switch (v.getId()) {
                    case R.id.general_result_filter_condtin:
                        mCondtinFiltView.setBackgroundResource(R.drawable.search_holder_filter_selected);
                        setDrawableRight(mCondtinTextView, R.mipmap.search_holder_filter_arrow_uper);
                        mSearchFiltAdapter.setData(mCondtinData, mCurCondtinBean.getName());
                        mFiltShadowsView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.general_result_filter_related:
                        mRelatedFiltView.setBackgroundResource(R.drawable.search_holder_filter_selected);
                        setDrawableRight(mRelatedTextView, R.mipmap.search_holder_filter_arrow_uper);
                        mSearchFiltAdapter.setData(mRelatedData, mCurRelatedBean.getName());
                        mFiltShadowsView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.general_result_filter_categry:
                        mCategryFiltView.setBackgroundResource(R.drawable.search_holder_filter_selected);
                        setDrawableRight(mCategryTextView, R.mipmap.search_holder_filter_arrow_uper);
                        mSearchFiltAdapter.setData(mCategryData, mCurCategryBean.getName());
                        mFiltShadowsView.setVisibility(View.VISIBLE);
                        break;
                }
                // Runs even for an id that matches no case, in which case the adapter keeps its
                // previous data.
                onEndSetcurrentFilter(v.getId());
            }
        }
    }

    /**
     * Handles the two action-bar views: the finish view closes the activity through
     * ActivityFinisher, and the filter view toggles the drawer.
     */
    class OnActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.general_result_finish_layout:
                    ActivityFinisher.finish(GeneralResultActivity.this);
                    break;
                case R.id.general_result_filter_layout:
                    filter();
                    break;
            }
        }
    }
}
