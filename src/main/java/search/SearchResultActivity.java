/*
 * Three-tab search results screen built from one keyword passed in the intent. Each tab hosts a
 * FilterHostFragment seeded with its own Filter, and the activity drives those fragments: sort
 * clicks build an Order for the current tab, the operator popup switches the match mode, and
 * closing the filter drawer pushes that tab's selected keywords. Header state follows the selected
 * page. Page changes resync the sort buttons, slide the operator label out or in, and collapse or
 * expand the header sort button. FilterFragment children reach the activity through the
 * FilterActionListener callbacks.
 */
package search;

import app.activity.ActivityNavigator;
import app.binding.AppBarPagerBinding;
import app.binding.DrawerBinding4;
import app.search.params.FragmentSwitcher;
import app.search.params.SearchSortKeys;
import app.search.ui.FilterHostFragment;
import app.search.ui.SearchFilterFragment;
import app.search.ui.ToolBookFilterFragment;
import app.search.ui.ToolBookFragment;
import pager.PagerItem;
import pager.PagerItemList;
import pager.TabPagerAdapter;
import ui.popup.TypeFilterPopup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;

import common.SearchMode;
import statusbar.StatusBarHelper;
import collect2.DpConverter;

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

import java.util.ArrayList;
import java.util.List;

public abstract class SearchResultActivity extends BaseActivity implements FilterFragment.FilterActionListener, View.OnClickListener {

    @Override
    public void init() {
        setupStatusBarPadding();
        setupAnimators();
        initData();
        initView();
        bindView();
        bindData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dict_search_base);
        binding.setClickListener(this);
    }

    @Override
    public int getBarColor() { return R.color.colorAppend; }

    /**
     * shrink and grow move the header sort button's weight between 1 and 0. hide and show slide
     * the operator label out and back. All four are built in setupAnimators and run for 400 ms.
     */
    private ValueAnimator shrinkAnimator;
    private ValueAnimator growAnimator;
    private ValueAnimator hidePanelAnimator;
    private ValueAnimator showPanelAnimator;
    private FragmentSwitcher fragmentNavigator;
    private TabPagerAdapter pagerAdapter;
    /**
     * One pager tab per title. The tab index also selects the filter in buildFilter, the list in
     * getTabFilters and the branch in the Order fill methods.
     */
    String[] tabTitles = {"词条", "图片", "辞典"};
    private int position;
    private KeyWord keyWord;
    private DrawerBinding4 binding;
    /**
     * Slide distance for the operator label, taken from its measured width.
     */
    private int panelWidth;
    /**
     * Emptied by clearFilterState when a FilterFragment resets its panels.
     */
    private SparseArray selectedFilters = new SparseArray();
    private String operator;

    private void setupStatusBarPadding() {
        StatusBarHelper.setTranslucent(this);
        // The divider is sized to the status bar height so the header starts below the translucent
        // bar.
        binding.navHeader.divider.getLayoutParams().height = StatusBarHelper.getStatusBarHeight(this);
    }

    private void selectPosition() {
        binding.navHeader.pager.setCurrentItem(position, false);
    }

    private void initData() {
        // The WORD extra is required: getOperator below is called on it directly.
        keyWord = getIntent().getParcelableExtra("WORD");
        position = getIntent().getIntExtra("POSITION", 0);
        // An empty or null operator falls back to "%". For example, a keyword with no operator
        // gets "%", which toOperatorLabel shows as the 模糊 label.
        operator = TextUtils.isEmpty(keyWord.getOperator()) ? "%" : keyWord.getOperator();
        // id of the fragment container
        fragmentNavigator = new FragmentSwitcher(getSupportFragmentManager(), 2131366242);
    }

    private void initView() {
        binding.drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Swipe-back is off only while the drawer is open, and is restored here.
                setSwipeBackEnable(true);
                int currentItem = binding.navHeader.pager.getCurrentItem();
                ((FilterHostFragment) pagerAdapter.getExistingFragment(currentItem)).updateKeywords(getTabFilters(currentItem));
                binding.navHeader.leftLayout.setSelected(getTabFilters(currentItem).size() > 0);
            }

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                setSwipeBackEnable(false);
                // Shows the filter fragment that matches the tab that is current when the drawer
                // opens.
                fragmentNavigator.switchTo(binding.navHeader.pager.getCurrentItem());
            }
        });
        binding.navHeader.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                refreshTabFilter(position);
                // Tab 0 needs the operator label. It is brought back when it is hidden or still
                // sliding out. Cancelling the hide animator also runs its end callback, which sets
                // the label GONE. The show animator's start callback then makes it visible again.
                if (position == 0 && (binding.navHeader.reloadBinding.operatorLabel.getVisibility() == View.GONE
                        || hidePanelAnimator.isRunning())) {
                    hidePanelAnimator.cancel();
                    showPanelAnimator.start();
                }
                if (position != 0 && binding.navHeader.reloadBinding.operatorLabel.getVisibility() != View.GONE) {
                    hidePanelAnimator.start();
                }
                // The header sort button collapses on tab 1 and expands elsewhere. growAnimator
                // runs only when the button is not already expanded to weight 1.
                if (position == 1) {
                    shrinkAnimator.start();
                } else if (((LinearLayout.LayoutParams) binding.navHeader.headerLayout.getLayoutParams()).weight < 1.0f) {
                    shrinkAnimator.cancel();
                    growAnimator.start();
                }
            }
        });
        // The screen opens in relevance order, matching the "1000" mode each tab's initial Order
        // carries.
        updateSortButtons("1000");
    }

    private void bindView() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), buildPagerItems());
        binding.navHeader.pager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every one of the three tab fragments alive for the
        // getExistingFragment lookups.
        binding.navHeader.pager.setOffscreenPageLimit(3);
        AppBarPagerBinding header = binding.navHeader;
        // The cursor indicator tracks pager scrolling.
        header.reloadBinding.cursorView.setViewPager(header.pager);
        binding.navHeader.reloadBinding.keywordLabel.setText(keyWord.getKeyword());
        binding.navHeader.reloadBinding.operatorLabel.setText(toOperatorLabel(operator));
    }

    private void bindData() {
        // The fragment container starts on the requested tab. Tab 0 is the pager's default, so
        // only other tabs need the delayed page switch, which is done without smooth scrolling.
        fragmentNavigator.switchTo(position);
        if (position != 0) {
            binding.navHeader.pager.postDelayed(this::selectPosition, 400L);
        }
    }

    public PagerItemList buildPagerItems() {
        PagerItemList pagerItems = new PagerItemList(this);
        for (int i = 0; i < tabTitles.length; i++) {
            Bundle bundle = new Bundle();
            // SORT carries the tab index, and FILTER carries that tab's initial query.
            bundle.putInt("SORT", i);
            bundle.putParcelable("FILTER", buildFilter(i));
            pagerItems.add(PagerItem.create(tabTitles[i], FilterHostFragment.class, bundle));
        }
        return pagerItems;
    }

    private Filter buildFilter(int index) {
        switch (index) {
            case 0:
                Filter filter = new Filter();
                ArrayList<KeyWord> keyWords = new ArrayList<>();
                // Only tab 0 passes the match operator, and the keyword appears both in the list
                // and as the single keyword. Tabs 1 and 2 use their own field names and no
                // operator.
                keyWords.add(new KeyWord("ENTRY_11", keyWord.getKeyword(), operator));
                filter.setKeywords(keyWords);
                filter.setKeyWord(new KeyWord("ENTRY_11", keyWord.getKeyword(), operator));
                filter.setOrder(new Order(0, "1000", SearchSortKeys.noSortKey(), "DESC", null, null));
                return filter;
            case 1:
                filter = new Filter();
                keyWords = new ArrayList<>();
                keyWords.add(new KeyWord("TITLE", keyWord.getKeyword()));
                filter.setKeywords(keyWords);
                filter.setKeyWord(new KeyWord("TITLE", keyWord.getKeyword()));
                filter.setOrder(new Order(1, "1000", null, null, "DESC", null));
                return filter;
            case 2:
                filter = new Filter();
                keyWords = new ArrayList<>();
                keyWords.add(new KeyWord("Title", keyWord.getKeyword()));
                filter.setKeywords(keyWords);
                filter.setKeyWord(new KeyWord("Title", keyWord.getKeyword()));
                filter.setOrder(new Order(2, "1000", SearchSortKeys.noSortKey(), "DESC", null, null));
                return filter;
            // Unreached from buildPagerItems, which passes only indices 0 to 2.
            default:
                return null;
        }
    }

    private void refreshTabFilter(int index) {
        Filter filter = ((FilterHostFragment) pagerAdapter.getExistingFragment(index)).getFilter();
        // With no filter, the header is left as it is.
        if (filter == null) return;
        updateSortButtons(filter.getOrder().getMode());
        // buildFilter seeds one keyword, so more than one means extra filter keywords are active.
        binding.navHeader.leftLayout.setSelected(filter.getKeywords().size() > 1);
        binding.navHeader.titleView.setText(index == 2 ? "词条数" : "文字量");
    }

    /**
     * Reads the static selection held by the fragment class behind each tab. An unknown index
     * yields a new empty list.
     */
    public static List getTabFilters(int index) {
        switch (index) {
            case 0:
                return ToolBookFragment.getSelectedKeywords();
            case 1:
                return ToolBookFilterFragment.getSelectedKeywords();
            case 2:
                return SearchFilterFragment.getSelectedKeywords();
            default:
                return new ArrayList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reload_close_btn:
                onCancel();
                break;
            case R.id.text_edit_clear_drawer:
                // Starts a new search with the same keyword on the current tab, then closes this
                // screen.
                ActivityNavigator.startDictionarySearch(this, keyWord, binding.navHeader.pager.getCurrentItem());
                onCancel();
                break;
            case R.id.text_keyword_edit:
                toggleDrawer();
                break;
            case R.id.head_left_view:
                sortByCited();
                break;
            case R.id.top_ll:
                showOperatorPopup();
                // falls through to the relevance sort
            case R.id.right_tv:
                sortByRelevance();
                break;
            case R.id.bottom_ll:
                sortByPubYear();
                break;
        }
    }

    /**
     * Shared by the header button and by FilterFragment through toggleFilterDrawer.
     */
    private void toggleDrawer() {
        if (binding.drawer.isDrawerOpen(binding.sideMenu.getRoot())) {
            binding.drawer.closeDrawer(binding.sideMenu.getRoot());
        } else {
            binding.drawer.openDrawer(binding.sideMenu.getRoot());
        }
    }

    private void onCancel() {
        ActivityNavigator.finish(this);
    }

    private void showOperatorPopup() {
        ((TypeFilterPopup) new TypeFilterPopup(this)
                .setSelectedType(operator)
                .setListener2(type -> {
                    operator = type;
                    keyWord.setOperator(operator);
                    binding.navHeader.reloadBinding.operatorLabel.setText(toOperatorLabel(operator));

                    FilterHostFragment f =
                            (FilterHostFragment) pagerAdapter.getExistingFragment(binding.navHeader.pager.getCurrentItem());

                    // The popup's choice is stored on both the field and keyWord. Then SNAPSHOT is
                    // routed to the snapshot handler and every other operator to the entry
                    // handler.
                    if ("SNAPSHOT".equals(type)) {
                        f.applySnapshotOperator(operator);
                    } else {
                        f.applyEntryOperator(operator);
                    }
                }).prepare())
                .showAsDropDown(binding.navHeader.reloadBinding.operatorAnchor, 0, 0);
    }

    private String toOperatorLabel(String op) {
        // "%" and SNAPSHOT have their own labels, and any other operator shows the 精确 label.
        switch (op) {
            case "%": return SearchMode.模糊.getLabel();
            case "SNAPSHOT": return SearchMode.条目.getLabel();
            default:         return SearchMode.精确.getLabel();
        }
    }

    private void updateSortButtons(String type) {
        // At most one sort button is selected: 1000 selects rightLayout, 2000 bottomLayout, 3000
        // headerLayout. Any other mode selects none.
        binding.navHeader.rightLayout.setSelected("1000".equals(type));
        binding.navHeader.headerLayout.setSelected("3000".equals(type));
        binding.navHeader.bottomLayout.setSelected("2000".equals(type));
    }

    private void sortByRelevance() {
        updateSortButtons("1000");
        // Each sort first updates the buttons, then builds an Order with its fill method and sends
        // it to the current tab.
        applyOrder(SearchSortKeys.buildOrder(this::fillRelevanceOrder));
    }
    private void sortByPubYear() {
        updateSortButtons("2000");
        applyOrder(SearchSortKeys.buildOrder(this::fillPubYearOrder));
    }
    private void sortByCited() {
        updateSortButtons("3000");
        applyOrder(SearchSortKeys.buildOrder(this::fillCitedOrder));
    }

    private void applyOrder(Order order) {
        // Only the fragment on the visible page receives the new order. The other tabs keep
        // theirs.
        FilterHostFragment f =
                (FilterHostFragment) pagerAdapter.getExistingFragment(binding.navHeader.pager.getCurrentItem());

        f.updateOrder(order);
    }

    private void fillRelevanceOrder(Order o) {
        // Tab 1 orders by the relevant field. Other tabs use the no-sort key with a DESC sort.
        if (binding.navHeader.pager.getCurrentItem() == 1) {
            o.setTab(binding.navHeader.pager.getCurrentItem());
            o.setMode("1000");
            o.setRelevant("DESC");
        } else {
            o.setTab(binding.navHeader.pager.getCurrentItem());
            o.setMode("1000");
            o.setKey(SearchSortKeys.noSortKey());
            o.setSort("DESC");
        }
    }
    private void fillPubYearOrder(Order o) {
        if (binding.navHeader.pager.getCurrentItem() == 1) {
            o.setTab(binding.navHeader.pager.getCurrentItem());
            o.setMode("2000");
            o.setPUB_YEAR("DESC");
        } else {
            o.setTab(binding.navHeader.pager.getCurrentItem());
            o.setMode("2000");
            // For example, on tab 2 this gives tab 2, mode 2000, the key from getPubSortKey(2) and
            // DESC.
            o.setKey(SearchSortKeys.getPubSortKey(binding.navHeader.pager.getCurrentItem()));
            o.setSort("DESC");
        }
    }

    private void fillCitedOrder(Order o) {
        // The same fields are set for every tab, with only the key depending on the tab.
        o.setTab(binding.navHeader.pager.getCurrentItem());
        o.setMode("3000");
        o.setKey(SearchSortKeys.getNumSortKey(binding.navHeader.pager.getCurrentItem()));
        o.setSort("DESC");
    }

    @Override
    public void toggleFilterDrawer() {
        toggleDrawer();
    }

    @Override
    public void clearFilterState() {
        // Called back by FilterFragment after it resets its panels.
        selectedFilters.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().getFragments().clear();
    }

    private void setupAnimators() {
        // Shrinking takes the weight from 1 to 0 and the start margin from 8 dp to 0, all within
        // 400 ms.
        shrinkAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        shrinkAnimator.addUpdateListener(animation -> {
            float progress = Float.valueOf(animation.getAnimatedValue().toString());
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.navHeader.headerLayout.getLayoutParams();
            p.weight = progress;
            // The margin scales with the weight. At 0.5 it is half of 8 dp in pixels.
            p.setMarginStart((int) (DpConverter.dpToPx(8.0f) * progress));
            binding.navHeader.headerLayout.setLayoutParams(p);
        });
        shrinkAnimator.setTarget(binding.navHeader.headerLayout);
        shrinkAnimator.setDuration(400);
        growAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        growAnimator.addUpdateListener(animation -> {
            float progress = Float.valueOf(animation.getAnimatedValue().toString());
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.navHeader.headerLayout.getLayoutParams();
            p.weight = progress;
            p.setMarginStart((int) (DpConverter.dpToPx(8.0f) * progress));
            binding.navHeader.headerLayout.setLayoutParams(p);
        });
        growAnimator.setTarget(binding.navHeader.headerLayout);
        growAnimator.setDuration(400);
        // May read 0 before the first layout. The one-shot listener below replaces it with the
        // measured width.
        panelWidth = binding.navHeader.reloadBinding.operatorLabel.getWidth();
        binding.navHeader.reloadBinding.operatorLabel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the width is captured once, not on every later layout.
                binding.navHeader.reloadBinding.operatorLabel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                panelWidth = binding.navHeader.reloadBinding.operatorLabel.getWidth();
            }
        });
        hidePanelAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hidePanelAnimator.addUpdateListener(animation -> {
            // The value goes 1 to 0, so after subtracting 1 the margin goes from 0 to minus the
            // full width. With a width of 120 px, the midpoint gives -60, sliding the label left
            // off its place.
            float progress = Float.valueOf(animation.getAnimatedValue().toString()) - 1.0f;
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)
                    binding.navHeader.reloadBinding.operatorLabel.getLayoutParams();
            p.setMarginStart((int) (progress * panelWidth));
            binding.navHeader.reloadBinding.operatorLabel.setLayoutParams(p);
        });
        hidePanelAnimator.setTarget(binding.navHeader.reloadBinding.operatorLabel);
        hidePanelAnimator.setDuration(400);
        hidePanelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once fully slid out, the label is GONE, which is the state onPageSelected
                // checks.
                binding.navHeader.reloadBinding.operatorLabel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.navHeader.reloadBinding.operatorLabel.clearAnimation();
            }
        });
        showPanelAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showPanelAnimator.addUpdateListener(animation -> {
            // The value goes 0 to 1, so the margin goes from minus the full width back to 0, the
            // reverse of the hide slide.
            float progress = Float.valueOf(animation.getAnimatedValue().toString()) - 1.0f;
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)
                    binding.navHeader.reloadBinding.operatorLabel.getLayoutParams();
            p.setMarginStart((int) (progress * panelWidth));
            binding.navHeader.reloadBinding.operatorLabel.setLayoutParams(p);
        });
        showPanelAnimator.setTarget(binding.navHeader.reloadBinding.operatorLabel);
        showPanelAnimator.setDuration(400);
        showPanelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.navHeader.reloadBinding.operatorLabel.clearAnimation();
                // Made visible at the start so the label is seen sliding in from its offset
                // position.
                binding.navHeader.reloadBinding.operatorLabel.setVisibility(View.VISIBLE);
            }
        });
    }
}
