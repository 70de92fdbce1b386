/*
 * Shows two pages of inspection records in a ViewPager and keeps two view switchers (content and
 * state) on the same index as the selected page. initContentView must run before init, because
 * every method reads the stored binding and throws while it is still null. init takes the starting
 * page from the "TYPE" extra, then attaches the pager adapter, a page-change listener and an
 * observer on the view model's loading LiveData that jumps to page 1. A tab tap moves both the
 * pager and the switchers, while a swipe only updates the switchers because the pager has already
 * moved. Whether the search icon shows, and which title string appears, depends on
 * AreaGate.helper.isMemberAccess().
 */
package com.drarorel.client.core.check.main;

import app.compare.AreaGate;
import app.binding.MainPagerBinding;
import app.check.ui.CheckTabsFragment;
import app.check.ui.TabsFragment;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.viewmodel2.StateViewModel;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class InspectionRecordsActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Set only by initContentView; each read checks for null and throws with the name "mBinding",
     * so the null assignment after each throw never runs.
     */
    private MainPagerBinding binding;
    private StateViewModel viewModel;
    /**
     * Index of the page to open first, read from the intent in initData; defaults to 0.
     */
    private int pageType;

    /**
     * Called by the page listener with false, so the pager is not asked to move again while it is
     * already settling on page 1.
     */
    public static final void onSecondPageSelected(InspectionRecordsActivity activity, final boolean selectPage) {
        activity.setSecondTabActive(selectPage);
    }

    /**
     * Runs on every emission of the loading LiveData; the value is ignored, so even false moves
     * the pager to page 1.
     */
    private static final Unit onDataChanged(final InspectionRecordsActivity activity, final Boolean value) {
        MainPagerBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.viewPager.setCurrentItem(1);
        return Unit.INSTANCE;
    }

    public static final void onFirstPageSelected(InspectionRecordsActivity activity, final boolean selectPage) {
        activity.setFirstTabActive(selectPage);
    }

    /**
     * Both switchers show child 1. selectPage is true only for a tab tap, which also moves the
     * pager; the listener then calls back here with false and stops, so a tap and a swipe never
     * loop.
     */
    private final void setSecondTabActive(final boolean selectPage) {
        MainPagerBinding binding1 = this.binding;
        MainPagerBinding target = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        ViewAnimatorUtils.showChild(binding1.contentSwitcher, 1);
        MainPagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        ViewAnimatorUtils.showChild(binding2.stateSwitcher, 1);
        if (selectPage) {
            final MainPagerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                target = binding3;
            }
            target.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Mirror of setSecondTabActive for index 0: both switchers show child 0, and the pager moves
     * only when selectPage is true.
     */
    private final void setFirstTabActive(final boolean selectPage) {
        MainPagerBinding binding1 = this.binding;
        MainPagerBinding target = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        ViewAnimatorUtils.showChild(binding1.contentSwitcher, 0);
        MainPagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        ViewAnimatorUtils.showChild(binding2.stateSwitcher, 0);
        if (selectPage) {
            final MainPagerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                target = binding3;
            }
            target.viewPager.setCurrentItem(0);
        }
    }

    private final void initData() {
        final Intent intent = this.getIntent();
        // A missing extra gives 0; ViewPager clamps out-of-range values, so TYPE=5 opens page 1
        // and -1 opens page 0.
        this.pageType = intent.getIntExtra("TYPE", 0);
    }

    private final void initView() {
        StatusBarHelper.setup(this);

        // Scoped to this activity, so the same StateViewModel survives configuration changes.
        StateViewModel viewModel = (new ViewModelProvider(this))
                .get(StateViewModel.class);
        this.viewModel = viewModel;
        MainPagerBinding target = null;
        LiveData it = viewModel.getLoading();

        // Lifecycle-bound observer, so no updates arrive after the activity is destroyed.
        it.observe(this, new FunctionObserver((Function1) (value -> {
            this.onDataChanged(this, (Boolean) value);
            return Unit.INSTANCE;
        })));

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        InspectionPagerAdapter adapter = new InspectionPagerAdapter(supportFragmentManager);
        MainPagerBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        binding.viewPager.setAdapter(adapter);
        MainPagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }

        // With only two pages, a limit of 2 keeps both fragments alive while swiping.
        binding2.viewPager.setOffscreenPageLimit(2);

        MainPagerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        // Only positions 0 and 1 change the switchers; the scroll callbacks are left empty.
        binding3.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                if (position != 0) {
                    if (position == 1) {
                        InspectionRecordsActivity.onSecondPageSelected(InspectionRecordsActivity.this, false);
                    }
                } else {
                    InspectionRecordsActivity.onFirstPageSelected(InspectionRecordsActivity.this, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        MainPagerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        // The listener is attached first, so opening on a page other than the current one fires
        // onPageSelected and the switchers follow it.
        binding4.viewPager.setCurrentItem(this.pageType);

        MainPagerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding5 = null;
        }
        // Member access hides the search icon; otherwise it is shown.
        binding5.searchIcon.setVisibility(AreaGate.helper.isMemberAccess() ? View.GONE : View.VISIBLE);

        MainPagerBinding binding6 = this.binding;

        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            target = binding6;
        }

        // Picks one of two title strings by the same member-access check used for the search icon.
        target.titleText.setText((CharSequence)
                this.getString(AreaGate.helper.isMemberAccess() ? R.string.txt_as_3116 : R.string.txt_as_3115));

    }

    /**
     * initData must come first because initView reads pageType.
     */
    public void init() {
        this.initData();
        this.initView();
    }

    public void initContentView() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_records);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        MainPagerBinding mainPagerBinding = (MainPagerBinding) viewDataBinding;
        this.binding = mainPagerBinding;
        if (mainPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainPagerBinding = null;
        }
        // Routes the layout's click bindings to onClick below.
        mainPagerBinding.setClickListener(this);
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // IDs not listed here are ignored.
        switch (view.getId()) {
            case R.id.first_tab:
                this.setFirstTabActive(true);
                break;
            case R.id.second_tab: {
                this.setSecondTabActive(true);
                break;
            }

            case R.id.search_icon:
                ActivityNavigator.startGetInvoice(this, this.getSupportFragmentManager());
                break;
            case R.id.back_icon:
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * Page count comes from the two-title list, so getItem is only asked for positions 0 and 1,
     * and the extra empty-Fragment branch is not reached.
     */
    public final class InspectionPagerAdapter extends FragmentPagerAdapter {

        private final List titles = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"查重检测", "AIGC检测"});

        public InspectionPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode: only the
            // visible page is resumed.
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        public int getCount() {
            return this.titles.size();
        }

        public Fragment getItem(int position) {
            if (position != 0) {
                return (position != 1) ? new Fragment() : new TabsFragment();
            }
            return new CheckTabsFragment();
        }

        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }
    }
}
