/*
 * Runs a literature-review screen with a main content container and a drawer that holds a list
 * panel and a search bar. The content container (fl_fragment_content) shows one of four things: a
 * reference-selection home page, a search host, an outline, or a review of a chosen APS0100 item.
 * The list panel (fl_left_panel) shows either the default list or keyword search results, and one
 * sort flag is shared by both lists. While the isGenerating flag set by setGenerating is true,
 * going back, returning home or opening another item first asks for confirmation. The init steps
 * read binding, so initContentView must have run before init.
 */
package com.drarorel.client.core.aiplus.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.drarorel.client.R;
import com.drarorel.client.bean.aps.APS0100;
import com.drarorel.client.core.base.main.BaseActivity;

import app.binding.DrawerBinding;
import app.dialog9.NoticeDialog;
import vip.coupon.AiOutlineFragment;
import vip.coupon.ReferenceSelectFragment;
import vip.coupon.ReviewFragment;
import vip.coupon.SumupHostFragment;
import vip.coupon.SumupListFragment;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.util.KeyboardUtils;
import app.viewmodel5.DashboardViewModel;

public final class AiProfessionalSumupActivity extends BaseActivity implements View.OnClickListener {
    private DrawerBinding binding;
    /**
     * Sort direction. It is given to each list fragment when that fragment is created, and pushed
     * to existing ones when the sort button toggles it. It starts false.
     */
    private boolean isReversedOrder;
    /**
     * Used by the two actions that close the activity (system back and tv_back). The leave message
     * below is used when opening another item or returning home.
     */
    private String generatingExitMessage = "当前文献综述正在生成中，\n退出将会停止生成";
    private String generatingLeaveMessage = "当前文献综述正在生成中，\n离开将会停止生成";

    private DashboardViewModel viewModel;
    /**
     * Recreated by every loadData call. showDetailAndRefresh inserts new items into this list.
     */
    private SumupListFragment defaultListFragment;
    /**
     * Holds the list from the most recent keyword search. It is set only by showSearchResult.
     */
    private SumupListFragment searchResultFragment;
    /**
     * Changed only by setGenerating and by the confirm callbacks, which reset it before navigating
     * away.
     */
    private boolean isGenerating;
    /**
     * True while the search host is visible. It lets back close the search before doing anything
     * else.
     */
    private boolean isSearching;

    /**
     * Adds the home page with a tag, not by replace, so resetPage can find it by that tag and
     * remove it.
     */
    private void showHomeFragment() {
        ReferenceSelectFragment homeFragment = ReferenceSelectFragment.Companion.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_fragment_content, homeFragment, "AiSumupHomeFragment");
        transaction.commit();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * An answer_state of 1 shows the finished review. Every other value, including 0, shows the
     * outline.
     */
    private void showAnswer(APS0100 bean) {
        if (bean.getAnswer_state() == 1) {
            showSummary(bean);
        } else {
            showDetailFragment(bean);
        }
    }

    private void bindView() {
        showHomeFragment();
    }

    /**
     * Replaces whichever list is in the panel with a result list for the keyword, using the
     * current sort flag.
     */
    private void showSearchResult(String content) {
        KeyboardUtils.hideKeyboard(this);
        searchResultFragment = SumupListFragment.Companion.newInstance(content, isReversedOrder);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_left_panel, searchResultFragment);
        transaction.commit();
    }

    private void showConfirmDialog(String message, NoticeDialog.NoticeActionListener listener) {
        NoticeDialog.Companion.showWithOptions(getSupportFragmentManager(), message, 1, listener);
    }

    /**
     * Returns to a fresh home page. It clears the results list in place and sets details and
     * loading to empty strings. It then removes the tagged home page, the tagged search host and
     * whatever sits in the content container, each in its own transaction. Finally it adds a new
     * home page. Every step checks for null, so calling this before initData only rebuilds the
     * fragments.
     */
    private void resetPage() {
        if (viewModel != null) {
            if (viewModel.getResults() != null && viewModel.getResults().getValue() != null) {
                viewModel.getResults().getValue().clear();
            }
        }
        if (viewModel != null) {
            if (viewModel.getDetails() != null) {
                viewModel.getDetails().setValue("");
            }
        }
        if (viewModel != null) {
            if (viewModel.getLoading() != null) {
                viewModel.getLoading().setValue("");
            }
        }

        // 删除 AiSumupHomeFragment
        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("AiSumupHomeFragment");
        if (homeFragment != null && homeFragment instanceof ReferenceSelectFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(homeFragment);
            transaction.commit();
        }
        // 删除 搜索 Fragment
        Fragment searchFragment = getSupportFragmentManager().findFragmentByTag("AiProfessionalSumupSearchFragment");
        if (searchFragment != null && searchFragment instanceof SumupHostFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(searchFragment);
            transaction.commit();
        }

        // 移除内容区的 Fragment
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_content);
        if (fragmentById != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragmentById);
            transaction.commit();
        }

        showHomeFragment();
    }

    /**
     * Because this is a replace, it also removes the tagged home page or search host if it is in
     * the container.
     */
    private void showDetailFragment(APS0100 bean) {
        AiOutlineFragment fragment = AiOutlineFragment.Companion.create(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment_content, fragment);
        transaction.commit();
    }

    private void initData() {
        // Scoped to the activity, so fragments that request DashboardViewModel with this activity
        // as owner share this instance and its data.
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    private void initView() {
        binding.rightPanel.searchInput.setOnEditorActionListener(new SearchEditorActionListener());
        binding.rightPanel.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the input has text. Clearing the text through
                // tv_right_panel_cancel hides it again.
                if (TextUtils.isEmpty(String.valueOf(s))) {
                    binding.rightPanel.clearIcon.setVisibility(View.GONE);
                } else {
                    binding.rightPanel.clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadData() {
        // An empty keyword gives the unfiltered list. The revert action calls this again to drop
        // search results.
        defaultListFragment = SumupListFragment.Companion.newInstance("", isReversedOrder);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_left_panel, defaultListFragment);
        transaction.commit();
    }

    public void showSummary(APS0100 bean) {
        ReviewFragment summaryFragment = ReviewFragment.newInstance(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment_content, summaryFragment);
        transaction.commit();
    }

    /**
     * Hides the search host rather than removing it, so showSearch can show the same instance
     * later with its state kept.
     */
    public void hideSearchFragment() {
        isSearching = false;
        binding.leftPanel.searchLayout.setVisibility(View.GONE);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AiProfessionalSumupSearchFragment");
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    public void openBean(APS0100 bean) {
        // Closes the drawer without animation before any dialog or fragment change.
        binding.drawer.closeDrawer(GravityCompat.END, false);
        if (isGenerating) {
            showConfirmDialog(generatingLeaveMessage, new NoticeDialog.NoticeActionListener() {
                @Override
                public void onConfirm() {
                    isGenerating = false;
                    showAnswer(bean);
                }
            });
        } else {
            showAnswer(bean);
        }
    }

    /**
     * Only the default list gets the new item. A search result list on screen is left unchanged.
     */
    public void showDetailAndRefresh(APS0100 bean) {
        showDetailFragment(bean);
        if (defaultListFragment != null) {
            defaultListFragment.prependItem(bean);
        }
    }

    public void setGenerating(boolean isGenerating) {
        this.isGenerating = isGenerating;
    }

    @Override
    public void init() {
        // initView only attaches listeners to binding. initData creates the view model before the
        // home page and list are shown.
        initStatusBar();
        initView();
        initData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_professional_sumup);
        binding.setClickHandler(this);
    }

    /**
     * The search host is created once and found by its tag after that. Later calls only show it
     * again.
     */
    public void showSearch() {
        isSearching = true;
        binding.leftPanel.searchLayout.setVisibility(View.VISIBLE);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AiProfessionalSumupSearchFragment");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            transaction.add(R.id.fl_fragment_content, new SumupHostFragment(),
                    "AiProfessionalSumupSearchFragment");
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Priority order: an open search is closed first, then a running generation asks for
        // confirmation, and only otherwise does default back handling run.
        if (isSearching) {
            this.hideSearchFragment();
            return;
        }
        if (isGenerating) {
            showConfirmDialog(generatingExitMessage, new NoticeDialog.NoticeActionListener() {
                @Override
                public void onConfirm() {
                    ActivityNavigator.finish(AiProfessionalSumupActivity.this);
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Unlike system back, this path ignores an open search and finishes the activity
            // directly.
            case R.id.tv_back:
                if (isGenerating) {
                    showConfirmDialog(generatingExitMessage, new NoticeDialog.NoticeActionListener() {
                        @Override
                        public void onConfirm() {
                            ActivityNavigator.finish(AiProfessionalSumupActivity.this);
                        }
                    });
                } else {
                    ActivityNavigator.finish(this);
                }
                break;
            case R.id.btn_back_home:
                // If confirmed, generation is marked stopped before the page is reset, so later
                // navigation asks nothing.
                if (isGenerating) {
                    showConfirmDialog(generatingLeaveMessage, new NoticeDialog.NoticeActionListener() {
                        @Override
                        public void onConfirm() {
                            isGenerating = false;
                            resetPage();
                        }
                    });
                } else {
                    resetPage();
                }
                break;
            case R.id.tv_right_panel_open:
                binding.drawer.openDrawer(GravityCompat.END);
                break;
            case R.id.tv_right_panel_close:
                binding.drawer.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_right_panel_search:
                // Only reveals the search bar. Searching starts from the keyboard's search action
                // in SearchEditorActionListener.
                binding.rightPanel.searchBar.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right_panel_revert:
                // Rebuilds the default list in the panel, replacing any search result list, and
                // hides the bar.
                loadData();
                KeyboardUtils.hideKeyboard(this);
                binding.rightPanel.searchBar.setVisibility(View.GONE);
                break;
            case R.id.tv_right_panel_cancel:
                binding.rightPanel.searchInput.setText("");
                break;
            case R.id.sortButton:
                // 切换排序顺序
                isReversedOrder = !isReversedOrder;

                // 更新每个列表的排序模式
                if (defaultListFragment != null) {
                    defaultListFragment.setEditMode(isReversedOrder);
                }
                if (searchResultFragment != null) {
                    searchResultFragment.setEditMode(isReversedOrder);
                }
                break;
            case R.id.tv_cancel_search:
                hideSearchFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true to consume the action, so blank input never starts a search. With text present,
     * only IME_ACTION_SEARCH is handled, and other actions return false so default handling runs.
     * For example, "  ab " passes the trim check, but the untrimmed "  ab " is sent as the
     * keyword.
     */
    public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 输入为空白时拦截该动作
            String trim = String.valueOf(binding.rightPanel.searchInput.getText()).trim();
            if (!TextUtils.isEmpty(trim)) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(AiProfessionalSumupActivity.this);
                    String keyword = String.valueOf(binding.rightPanel.searchInput.getText());
                    showSearchResult(keyword);
                    return true;
                }
                return false;
            }
            return true;
        }
    }
}
