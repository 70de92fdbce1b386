/*
 * Runs a three-tab dictionary search result screen: entry, image and dictionary results sit in a
 * ViewPager, each tab a SearchResultFragment built with its own Filter, and a side drawer holds
 * filter pages. The incoming keyword and match operator come from the launching Intent and seed
 * every tab's Filter. The order buttons, the operator popup and closing the drawer all reach only
 * the fragment of the currently selected page. Switching pages refreshes the order buttons and the
 * screen button from that fragment's Filter, and animates the operator label and the term-count
 * button in or out. init must run its steps in its fixed order, because later steps read fields
 * that earlier ones set.
 */
package com.drarorel.client.core.dictionary.turn.search.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.dict.popup.OperatorPopup;
import com.drarorel.client.module.dict.search.filter.helper.FilterFragmentHolder;
import com.drarorel.client.module.dict.search.filter.helper.OrderHelper;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;
import com.drarorel.client.core.dictionary.turn.search.subs.DictKeyWordProvider;
import com.drarorel.client.core.dictionary.turn.search.subs.EntryKeyWordProvider;
import com.drarorel.client.core.dictionary.turn.search.subs.ImageKeyWordProvider;
import com.drarorel.client.core.dictionary.turn.search.subs.SearchResultFragment;
import app.activity.ActivityNavigator;

import com.drarorel.client.model.label.MatchModeLabels;
import com.lanvarix.cursor.library.CursorView;
import com.lanvarix.cursor.partner.fragment.FragmentPagerItem;
import com.lanvarix.cursor.partner.fragment.FragmentPagerItemAdapter;
import com.lanvarix.cursor.partner.fragment.FragmentPagerItems;
import com.lanvarix.nine.library.DensityUtils;
import com.lanvarix.tinker.library.StatusBarTinker;
import com.lanvarix.tinker.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能说明：词典三页模版基类</b>
 * <p>
 * 包含功能：提供搜索、结果导航、筛选等父类集合
 */

public abstract class DsrBaseActivity extends BaseActivity implements DsfBaseFragment.OnActionListener {

    @BindView(R.id.dict_search_base_drawer_holder)
    DrawerLayout mDrawerHolder;
    @BindView(R.id.dict_search_base_drawer_factor)
    ConstraintLayout mDrawerView;

    @BindView(R.id.dict_search_base_drawer_holder_search)
    RelativeLayout mHolder;
    @BindView(R.id.dict_search_base_drawer_holder_term)
    TextView mTermView;
    @BindView(R.id.dict_search_base_drawer_holder_word)
    TextView mWordView;
    @BindView(R.id.dict_search_base_drawer_holder_filler)
    View mFillerView;

    /* 排序部分 */
    @BindView(R.id.dict_search_base_drawer_order_holder)
    LinearLayout mComplexHolder;
    @BindView(R.id.dict_search_base_drawer_entry_holder)
    LinearLayout mTermNumHolder;
    @BindView(R.id.dict_search_base_drawer_time_holder)
    LinearLayout mPubDateHolder;
    @BindView(R.id.dict_search_base_drawer_holder_screen)
    LinearLayout mScreenHolder;

    @BindView(R.id.dict_search_base_drawer_entry_text)
    TextView mEntryConditionText;

    @BindView(R.id.dict_search_base_drawer_holder_cursor)
    CursorView mCursorView;
    @BindView(R.id.dict_search_base_drawer_holder_pagers)
    ViewPager mViewPager;

    private FilterFragmentHolder filterHolder;
    private FragmentPagerItemAdapter pagerAdapter;

    /**
     * Tab index read from the Intent extra "POSITION", defaulting to 0; bindData uses it for the
     * first filter page and, when it isn't 0, for the delayed page switch.
     */
    private int position;
    /**
     * Width in pixels of the operator label, used by the slide animators; it is read once in
     * initAnimators and again after the first global layout pass.
     */
    private int termWidth;

    private ValueAnimator entryHideAnimator;
    private ValueAnimator entryShowAnimator;
    private ValueAnimator termHideAnimator;
    private ValueAnimator termShowAnimator;
    /**
     * True while the term-count button is collapsed for the image tab, so the show animation runs
     * only when leaving that tab and not on every switch between tabs 0 and 2.
     */
    private boolean entryCollapsed;

    private KeyWord keyWord;
    /**
     * Current match operator; initData replaces an empty one with "%", and the operator popup
     * updates it.
     */
    private String operator;

    /**
     * Emptied by onReset.
     */
    private SparseArray<List<KeyWord>> keyWordCache = new SparseArray<>();

    String[] tabNames = {"词条", "图片", "辞典"};

    @Override
    public int getBarColor() {
        return R.color.cffffff;
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_dict_search_base;
    }

    /**
     * The order matters: initAnimators must run before initView, whose page listener starts the
     * animators, and initData before bindView, since buildPagerItems and the label texts read
     * keyWord and operator.
     */
    @Override
    public void init() {
        StatService.onEvent(this, "A00222", "词条搜索结果");
        initStatusBar();
        initAnimators();
        initData();
        initView();
        bindView();
        bindData();
    }

    /**
     * Makes one page per entry of tabNames, so tabs 0, 1 and 2 each get a SearchResultFragment.
     * Each page's arguments hold its index under "SORT" and the tab's starting Filter under
     * "FILTER".
     */
    public FragmentPagerItems buildPagerItems() {
        int size = tabNames.length;

        FragmentPagerItems pagers = new FragmentPagerItems(this);
        for (int i = 0; i < size; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("SORT", i);
            bundle.putParcelable("FILTER", buildFilter(i));
            pagers.add(FragmentPagerItem.of(tabNames[i], SearchResultFragment.class, bundle));
        }

        return pagers;
    }

    @OnClick({
            R.id.dict_search_base_drawer_holder_back,

            R.id.dict_search_base_drawer_holder_term,
            R.id.dict_search_base_drawer_holder_word,

            R.id.dict_search_base_drawer_order_holder,
            R.id.dict_search_base_drawer_entry_holder,
            R.id.dict_search_base_drawer_time_holder,

            R.id.dict_search_base_drawer_holder_screen,
    })
    public void onClick(View view) {
        // Each button acts on the page shown at the time of the click; the word view opens a new
        // dictionary search for the same keyword and current tab, and then closes this screen.
        switch (view.getId()) {
            case R.id.dict_search_base_drawer_holder_back:
                onCancel();
                break;

            case R.id.dict_search_base_drawer_holder_term:
                showOperatorMenu();
                // the operator button also resets the order to relevance
                sortByRelevance();
                break;

            case R.id.dict_search_base_drawer_holder_word:
                ActivityNavigator.startDictionarySearch(this, keyWord, mViewPager.getCurrentItem());
                onCancel();
                break;

            case R.id.dict_search_base_drawer_order_holder:
                sortByRelevance();
                break;

            case R.id.dict_search_base_drawer_entry_holder:
                sortByTermNum();
                break;

            case R.id.dict_search_base_drawer_time_holder:
                sortByPubDate();
                break;

            case R.id.dict_search_base_drawer_holder_screen:
                toggleDrawer();
                break;

            default:
                break;
        }
    }

    /**
     * The three sort methods share one pattern: mark the matching order button with its mode code
     * ("1000" relevance, "2000" publication date, "3000" term count), then send the current page
     * an Order whose fields come from the matching apply*Order method.
     */
    private void sortByRelevance() {
        updateOrderTabs("1000");
        applyOrder(OrderHelper.create(this::applyRelevanceOrder));
    }

    private void sortByPubDate() {
        updateOrderTabs("2000");
        applyOrder(OrderHelper.create(this::applyPubYearOrder));
    }

    private void sortByTermNum() {
        updateOrderTabs("3000");
        applyOrder(OrderHelper.create(this::applyTermNumOrder));
    }

    /**
     * Only the visible page is re-sorted; other pages keep their own Order, and refreshFilterState
     * reads it back when they are selected.
     */
    private void applyOrder(Order order) {
        SearchResultFragment fragment = (SearchResultFragment) pagerAdapter.getPage(mViewPager.getCurrentItem());
        fragment.onOrderChanged(order);
    }

    /**
     * Exactly one button is selected for a known mode code; any other code clears all three.
     */
    private void updateOrderTabs(String order) {
        mComplexHolder.setSelected("1000".equals(order));
        mTermNumHolder.setSelected("3000".equals(order));
        mPubDateHolder.setSelected("2000".equals(order));
    }

    private void toggleDrawer() {
        if (mDrawerHolder.isDrawerOpen(mDrawerView)) {
            mDrawerHolder.closeDrawer(mDrawerView);
        } else {
            mDrawerHolder.openDrawer(mDrawerView);
        }
    }

    /**
     * Sizes the filler view to the status bar height so the content stays below the now
     * transparent status bar.
     */
    private void initStatusBar() {
        StatusBarTinker.transparentStatusBar(this);
        mFillerView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    /**
     * Requires the Intent to carry a KeyWord under "WORD"; without it keyWord is null and the
     * getOperator call fails. An empty operator becomes "%", which operatorLabel maps to the 模糊
     * label.
     */
    private void initData() {
        keyWord = getIntent().getParcelableExtra("WORD");
        position = getIntent().getIntExtra("POSITION", 0);
        operator = TextUtils.isEmpty(keyWord.getOperator()) ? "%" : keyWord.getOperator();
        filterHolder = new FilterFragmentHolder(getSupportFragmentManager(), R.id.dict_search_base_drawer_filter_holder);
    }

    private void initView() {
        mDrawerHolder.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer turns swipe-back on again and sends the current tab's
                // provider keywords to its fragment. The screen button is then selected only when
                // that list isn't empty.
                super.onDrawerClosed(drawerView);
                setSwipeBackEnable(true);
                int tab = mViewPager.getCurrentItem();
                SearchResultFragment fragment = (SearchResultFragment) pagerAdapter.getPage(tab);
                List<KeyWord> keyWords = keyWordsForTab(tab);
                fragment.onKeyWordsChanged(keyWords);
                mScreenHolder.setSelected(keyWordsForTab(tab).size() > 0);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Swipe-back stays off while the drawer is open and the filter page for the
                // current tab is shown.
                super.onDrawerOpened(drawerView);
                setSwipeBackEnable(false);
                filterHolder.show(mViewPager.getCurrentItem());
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                refreshFilterState(position);
                if (position == 0 && mTermView.getVisibility() == View.GONE) {
                    termShowAnimator.start();
                }
                if (position != 0 && mTermView.getVisibility() != View.GONE) {
                    termHideAnimator.start();
                }
                if (position == 1) {
                    entryCollapsed = true;
                    entryHideAnimator.start();
                } else if (entryCollapsed) {
                    entryCollapsed = false;
                    entryShowAnimator.start();
                }
            }
        });

        // The screen opens with relevance selected, matching the "1000" mode that buildFilter
        // gives every tab.
        updateOrderTabs("1000");
    }

    private void bindView() {
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), buildPagerItems());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive, so getPage can return the fragment for any tab
        // when the user switches pages or changes the order.
        mViewPager.setOffscreenPageLimit(3);

        mCursorView.setViewPager(mViewPager);
        mWordView.setText(keyWord.getKeyword());
        mTermView.setText(operatorLabel(operator));
    }

    private void bindData() {
        // The drawer's filter page is prepared for the starting tab; the pager switch to that tab
        // is posted with a 400 ms delay instead of being made at once, and no switch is posted for
        // tab 0.
        filterHolder.show(position);
        if (position != 0) {
            mViewPager.postDelayed(this::restorePage, 400);
        }
    }

    /**
     * Called from a fragment; it opens the filter drawer, or closes it if it is already open.
     */
    @Override
    public void onOrder() {
        toggleDrawer();
    }

    /**
     * Jumps straight to the starting tab, with no scroll animation.
     */
    private void restorePage() {
        mViewPager.setCurrentItem(position, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllFragments();
    }

    private void removeAllFragments() {
        getSupportFragmentManager().getFragments().clear();
    }

    @Override
    public void onReset() {
        keyWordCache.clear();
    }

    /**
     * Syncs the shared header with the selected page: the order buttons follow its Filter's mode
     * code, and the screen button reflects its keyword list. The term-count label text for tab 2
     * differs from the one used on the other tabs.
     */
    private void refreshFilterState(int tab) {
        SearchResultFragment fragment = (SearchResultFragment) pagerAdapter.getPage(tab);
        Filter filter = fragment.getFilter();
        String order = filter.getOrder().getMode();
        updateOrderTabs(order);
        List<KeyWord> words = filter.getKeywords();
        mScreenHolder.setSelected(words.size() > 1);
        mEntryConditionText.setText(tab == 2 ? "词条数" : "文字量");
    }

    /**
     * The popup opens below the search bar with the current operator preselected. A selection
     * updates the field, the shared keyWord and the label, then tells the visible page: "SNAPSHOT"
     * goes to onSnapshotOperator and anything else to onOperatorChanged.
     */
    private void showOperatorMenu() {
        new OperatorPopup(this)
                .setOperator(operator)
                .setOnSelectListener(new OperatorPopup.OperatorSelectListener() {
                    @Override
                    public void onSelect(String operator) {
                        DsrBaseActivity.this.operator = operator;
                        keyWord.setOperator(DsrBaseActivity.this.operator);
                        mTermView.setText(operatorLabel(DsrBaseActivity.this.operator));
                        SearchResultFragment fragment = (SearchResultFragment) pagerAdapter.getPage(mViewPager.getCurrentItem());
                        if ("SNAPSHOT".equals(operator)) {
                            fragment.onSnapshotOperator(DsrBaseActivity.this.operator);
                        } else {
                            fragment.onOperatorChanged(DsrBaseActivity.this.operator);
                        }
                    }
                })
                .create()
                .showAsDropDown(mHolder, 0, 0);
    }

    /**
     * Builds each tab's starting Filter from the incoming keyword, using separate but equal
     * KeyWord objects for the list and the single keyword. Only tab 0 passes the operator, on
     * field "ENTRY_11"; tabs 1 and 2 search a title field with the two-argument KeyWord. All three
     * start in mode "1000", with the Order's first argument set to the tab index. Any other index
     * returns null, but buildPagerItems only asks for 0 to 2.
     */
    private Filter buildFilter(int tab) {
        switch (tab) {
            case 0:
                Filter filter = new Filter();
                ArrayList<KeyWord> kis = new ArrayList<>();
                kis.add(new KeyWord("ENTRY_11", keyWord.getKeyword(), operator));
                filter.setKeywords(kis);
                filter.setKeyWord(new KeyWord("ENTRY_11", keyWord.getKeyword(), operator));
                filter.setOrder(new Order(0, "1000", OrderHelper.getDefaultKey(), "DESC", null, null));
                return filter;

            case 1:
                Filter filterImg = new Filter();
                ArrayList<KeyWord> kisImg = new ArrayList<>();
                kisImg.add(new KeyWord("TITLE", keyWord.getKeyword()));
                filterImg.setKeywords(kisImg);
                filterImg.setKeyWord(new KeyWord("TITLE", keyWord.getKeyword()));
                // For the image tab the key and sort slots stay null and "DESC" goes into a later
                // slot, as in the tab 1 branches of applyRelevanceOrder and applyPubYearOrder,
                // which set a relevance or year direction instead of a key and sort.
                filterImg.setOrder(new Order(1, "1000", null, null, "DESC", null));
                return filterImg;

            case 2:
                Filter filterDic = new Filter();
                ArrayList<KeyWord> kisDic = new ArrayList<>();
                kisDic.add(new KeyWord("Title", keyWord.getKeyword()));
                filterDic.setKeywords(kisDic);
                filterDic.setKeyWord(new KeyWord("Title", keyWord.getKeyword()));
                filterDic.setOrder(new Order(2, "1000", OrderHelper.getDefaultKey(), "DESC", null, null));
                return filterDic;

            default:
                return null;
        }
    }

    /**
     * Maps a tab index to the keyword list of that tab's provider; any index outside 0 to 2 gets a
     * new empty list, so callers may call size on the result without a null check.
     */
    public static List<KeyWord> keyWordsForTab(int tab) {
        switch (tab) {
            case 0:
                return EntryKeyWordProvider.getKeyWords();
            case 1:
                return ImageKeyWordProvider.getKeyWords();
            case 2:
                return DictKeyWordProvider.getKeyWords();
            default:
                return new ArrayList<>();
        }
    }

    private void onCancel() {
        ActivityNavigator.finish(this);
    }

    /**
     * "%" maps to the 模糊 label and "SNAPSHOT" to the 条目 label; any other operator value falls back
     * to the 精确 label.
     */
    private String operatorLabel(String keyword) {
        switch (keyword) {
            case "%":
                return MatchModeLabels.模糊.getLabel();

            case "SNAPSHOT":
                return MatchModeLabels.条目.getLabel();

            default:
                return MatchModeLabels.精确.getLabel();
        }
    }

    /**
     * The image tab (index 1) sorts by a publication year direction, while the other tabs set a
     * key from OrderHelper for the tab and a "DESC" sort. Every branch also records the current
     * tab and mode "2000".
     */
    private void applyPubYearOrder(Order order) {
        if (mViewPager.getCurrentItem() == 1) {
            order.setTab(mViewPager.getCurrentItem());
            order.setMode("2000");
            order.setPUB_YEAR("DESC");
        } else {
            order.setTab(mViewPager.getCurrentItem());
            order.setMode("2000");
            order.setKey(OrderHelper.getPubDateKey(mViewPager.getCurrentItem()));
            order.setSort("DESC");
        }
    }

    /**
     * The relevance counterpart of applyPubYearOrder: tab 1 sets a relevance direction, while
     * other tabs use OrderHelper's default key, the same key buildFilter uses for tabs 0 and 2.
     */
    private void applyRelevanceOrder(Order order) {
        if (mViewPager.getCurrentItem() == 1) {
            order.setTab(mViewPager.getCurrentItem());
            order.setMode("1000");
            order.setRelevant("DESC");
        } else {
            order.setTab(mViewPager.getCurrentItem());
            order.setMode("1000");
            order.setKey(OrderHelper.getDefaultKey());
            order.setSort("DESC");
        }
    }

    /**
     * Has no branch for tab 1, but the term-count button is collapsed on that tab by
     * onPageSelected.
     */
    private void applyTermNumOrder(Order order) {
        order.setTab(mViewPager.getCurrentItem());
        order.setMode("3000");
        order.setKey(OrderHelper.getTermNumKey(mViewPager.getCurrentItem()));
        order.setSort("DESC");
    }

    /**
     * Each animator runs for 400 ms from 1 to 0 (hide) or 0 to 1 (show), and its update listener
     * turns the current fraction into layout parameters. The width read here may still be 0 before
     * the first layout pass, so a one-time global layout listener reads it again and then removes
     * itself.
     */
    private void initAnimators() {
        entryHideAnimator = ValueAnimator.ofFloat(1, 0);
        entryHideAnimator.addUpdateListener(animation -> updateEntryHide(animation));
        entryHideAnimator.setTarget(mTermNumHolder);
        entryHideAnimator.setDuration(400);

        entryShowAnimator = ValueAnimator.ofFloat(0, 1);
        entryShowAnimator.addUpdateListener(animation -> updateEntryShow(animation));
        entryShowAnimator.setTarget(mTermNumHolder);
        entryShowAnimator.setDuration(400);

        termWidth = mTermView.getWidth();
        mTermView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTermView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                termWidth = mTermView.getWidth();
            }
        });

        termHideAnimator = ValueAnimator.ofFloat(1, 0);
        termHideAnimator.addUpdateListener(animation -> updateTermHide(animation));
        termHideAnimator.setTarget(mTermView);
        termHideAnimator.setDuration(400);
        // The label is set to GONE only after the slide-out ends; the visibility checks in
        // onPageSelected rely on this.
        termHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mTermView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mTermView.clearAnimation();
            }
        });

        termShowAnimator = ValueAnimator.ofFloat(0, 1);
        termShowAnimator.addUpdateListener(animation -> updateTermShow(animation));
        termShowAnimator.setTarget(mTermView);
        termShowAnimator.setDuration(400);
        // The label is made visible when the slide-in starts, so it is on screen while it slides
        // back to its place.
        termShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mTermView.clearAnimation();
                mTermView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The fraction becomes both the weight and the start margin: at 0.5 the weight is 0.5 and the
     * margin is half of dp2px(8); at 0 the button has no weight and no margin. The value is read
     * by converting the animated value to a String and parsing that back into a float.
     */
    private void updateEntryHide(ValueAnimator animation) {
        String width = animation.getAnimatedValue().toString();
        float value = Float.valueOf(width);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTermNumHolder.getLayoutParams();
        params.weight = value;
        params.setMarginStart((int) (value * DensityUtils.dp2px(8.0F)));
        mTermNumHolder.setLayoutParams(params);
    }

    /**
     * Same mapping as updateEntryHide, with the fraction rising from 0 to 1 so the button grows
     * back to weight 1 and its full 8 dp margin.
     */
    private void updateEntryShow(ValueAnimator animation) {
        String width = animation.getAnimatedValue().toString();
        float value = Float.valueOf(width);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTermNumHolder.getLayoutParams();
        params.weight = value;
        params.setMarginStart((int) (value * DensityUtils.dp2px(8.0F)));
        mTermNumHolder.setLayoutParams(params);
    }

    /**
     * Subtracting 1 maps the fraction to a margin between 0 and minus termWidth: at 0.5 the margin
     * is -termWidth/2, and at 0 the label sits fully past its start edge.
     */
    private void updateTermHide(ValueAnimator animation) {
        String width = animation.getAnimatedValue().toString();
        float value = Float.valueOf(width);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTermView.getLayoutParams();
        value = value - 1;
        layoutParams.setMarginStart((int) (value * termWidth));
        mTermView.setLayoutParams(layoutParams);
    }

    /**
     * Mirror of updateTermHide: as the fraction rises from 0 to 1, the margin goes from -termWidth
     * back to 0.
     */
    private void updateTermShow(ValueAnimator animation) {
        String width = animation.getAnimatedValue().toString();
        float value = Float.valueOf(width);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTermView.getLayoutParams();
        value = value - 1;
        layoutParams.setMarginStart((int) (value * termWidth));
        mTermView.setLayoutParams(layoutParams);
    }

}
