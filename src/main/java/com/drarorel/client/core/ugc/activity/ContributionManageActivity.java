/*
 * Hosts two ViewPager2 pages that two labels switch between: a ContentFragment built from the TYPE
 * and ID extras, and a PlaceholderFragment. Around them sits a list of checked items held in an
 * activity-scoped ListViewModel. The LIST extra seeds that model, a local broadcast makes the
 * submit title re-check whether the list is empty, and every finish hands the list back as the
 * result under LIST. init registers the receiver, reads the extras, then builds the pager, so type
 * and contentId are set before the adapter creates its first page.
 */
package com.drarorel.client.core.ugc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.binding.ViewPagerStatusBinding;
import app.util.ReceiverUtils;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.ugc.ContentFragment;
import app.ugc.PlaceholderFragment;
import app.viewmodel4.ListViewModel;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public final class ContributionManageActivity extends BaseActivity implements View.OnClickListener {

    private ViewPagerStatusBinding binding;

    /**
     * prepData replaces this with the instance from ViewModelProvider, which is kept across
     * configuration changes.
     */
    private ListViewModel checkedViewModel = new ListViewModel();
    /**
     * Takes the LIST extra only when one was passed. Otherwise it stays empty, and the model is
     * left untouched.
     */
    private ArrayList list = new ArrayList();
    private int source = -1;
    private int type = -1;
    private int contentId;
    /**
     * Starts at 0, so clicking the left label before anything else does nothing.
     */
    private int currentTab;

    private JoinChangeReceiver receiver;

    public final class JoinChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                // The hash comparison is a cheap prefilter and equals decides the match. A match
                // re-evaluates the submit title.
                if (action != null && action.hashCode() == -504437049 && action.equals("com.drarorel.client.ugc.activity.join.change.action")) {
                    ContributionManageActivity.refreshSubmitButton(ContributionManageActivity.this);
                }
            }
        }
    }

    public final class FragmentAdapter extends FragmentStateAdapter {
        private final String[] titles;

        public FragmentAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            this.titles = new String[]{"活动投稿", "专著投稿"};
        }

        @Override
        public Fragment createFragment(int i) {
            // Page 0 reads type and contentId when its fragment is created, so later changes to
            // those fields do not reach a page that already exists.
            return i == 0 ? ContentFragment.Companion.newInstance(ContributionManageActivity.getType(ContributionManageActivity.this), ContributionManageActivity.getContentId(ContributionManageActivity.this)) : PlaceholderFragment.Companion.newInstance();
        }

        @Override
        public int getItemCount() {
            return this.titles.length;
        }
    }

    public static final void refreshSubmitButton(ContributionManageActivity contributionManageActivity) {
        contributionManageActivity.updateSubmitButton();
    }

    public static final int getContentId(ContributionManageActivity contributionManageActivity) {
        return contributionManageActivity.contentId;
    }

    public static final int getType(ContributionManageActivity contributionManageActivity) {
        return contributionManageActivity.type;
    }

    /**
     * The title is enabled and coloured when the model's list is non-null and holds at least one
     * item, such as one checked entry. A null or empty list greys it out and disables it. It is
     * updated even when source hides it.
     */
    private final void updateSubmitButton() {
        ArrayList list = this.checkedViewModel.getList();
        if (list != null) {
            Collection checkedList = this.checkedViewModel.getList();
            if (!checkedList.isEmpty()) {
                this.binding.titleView.setTextColor(getColor(2131099694));
                this.binding.titleView.setEnabled(true);
                this.binding.titleView.setClickable(true);
                return;
            }
        }
        this.binding.titleView.setTextColor(getColor(2131099956));
        this.binding.titleView.setEnabled(false);
        this.binding.titleView.setClickable(false);
    }

    @Override
    public void initContentView() {
        ViewPagerStatusBinding viewPagerStatusBinding = (ViewPagerStatusBinding) DataBindingUtil.setContentView(this, 2131558762);
        this.binding = viewPagerStatusBinding;
        viewPagerStatusBinding.setClickListener(this);
    }

    private final void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private final void selectTab(int i) {
        // Selecting the current tab does nothing. Otherwise both labels are restyled so only the
        // chosen one looks selected, and the pager jumps to it without animation.
        if (this.currentTab == i) {
            return;
        }
        this.currentTab = i;
        this.binding.leftLabel.setBackground(getDrawable(i == 0 ? 2131231119 : 2131231120));
        this.binding.rightLabel.setBackground(getDrawable(i == 1 ? 2131231538 : 2131231539));
        this.binding.leftLabel.setTextColor(i == 0 ? getColor(2131099673) : getColor(2131099648));
        this.binding.rightLabel.setTextColor(i == 1 ? getColor(2131099673) : getColor(2131099648));
        this.binding.pager.setCurrentItem(i, false);
    }

    private final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        this.receiver = new JoinChangeReceiver();
        intentFilter.addAction("com.drarorel.client.ugc.activity.join.change.action");
        // Registered in init and removed in onDestroy.
        ReceiverUtils.registerLocalReceiver(this, this.receiver, intentFilter);
    }

    private final void saveResult() {
        Intent intent = new Intent();
        intent.putExtra("LIST", this.checkedViewModel.getList());
        // The result is set on every finish, including the back button.
        setResult(RESULT_OK, intent);
    }

    private final void initView() {
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        this.binding.pager.setAdapter(fragmentAdapter);
        // Swiping is off, so the labels are the only way to change pages.
        this.binding.pager.setUserInputEnabled(false);
        // The submit title appears only when SOURCE is 0.
        this.binding.titleView.setVisibility(this.source == 0 ? View.VISIBLE : View.GONE);
        // Runs after prepData has filled the model, so a non-empty LIST extra enables the title
        // straight away.
        updateSubmitButton();
    }

    private final void prepData() {
        this.type = getIntent().getIntExtra("TYPE", -1);
        // ID defaults to 0, while the other extras default to -1.
        this.contentId = getIntent().getIntExtra("ID", 0);
        this.source = getIntent().getIntExtra("SOURCE", -1);
        Serializable serializableExtra = getIntent().getSerializableExtra("LIST");
        if (serializableExtra != null) {
            // The extra must be an ArrayList, or the cast throws ClassCastException.
            this.list = (ArrayList) serializableExtra;
        }
        ListViewModel listViewModel = new ViewModelProvider(this).get(ListViewModel.class);
        this.checkedViewModel = listViewModel;
        // The model is only overwritten when the incoming list has items. On recreation, the
        // retained model keeps its contents and the extra is not applied again.
        if (!this.list.isEmpty() && getLastNonConfigurationInstance() == null) {
            listViewModel.getList().clear();
            listViewModel.getList().addAll(this.list);
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish so it is in place when the activity ends.
        saveResult();
        super.finish();
    }

    @Override
    public void init() {
        initStatusBar();
        registerReceiver();
        prepData();
        initView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftLabel:
                selectTab(0);
                return;
            case R.id.rightLabel:
                selectTab(1);
                return;
            // Submit and back both finish, and finish returns the checked list in either case.
            case R.id.submitView:
            case R.id.iv_back:
                ActivityNavigator.finish(this);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init.
        ReceiverUtils.unregisterLocalReceiver(this, this.receiver);
    }
}
