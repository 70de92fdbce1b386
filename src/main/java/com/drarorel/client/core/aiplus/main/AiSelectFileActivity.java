/*
 * Lets the user browse local files in five tabs, each a LocalFileSearchFragment, in a ViewPager2
 * paired with a TabLayout. Before the tabs are built, storage access is checked per Android
 * version. On R and later without all-files access, a dialog offers the settings screen while the
 * tabs are built anyway. Coming back from settings with access granted builds them again. Because
 * initView can run more than once, it detaches the previous TabLayoutMediator before attaching a
 * new one. Any click on the bound views closes the screen.
 */
package com.drarorel.client.core.aiplus.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarorel.client.core.base.main.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.activity.ActivityNavigator;

import app.binding.PagerTabsBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog2.PermissionDialog;

import app.catalog3.PermissionDialogFragment;

import vip.coupon.LocalFileSearchFragment;

import java.util.ArrayList;

import statusbar.StatusBarHelper;

public final class AiSelectFileActivity extends BaseActivity implements View.OnClickListener {
    private PagerTabsBinding binding;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Titles are fixed at construction, and fragments are added by the caller afterwards. The item
     * count follows the fragments list, while titles are looked up by the same position. Fragments
     * must therefore be added in title order, and no more than five, or bindTabTitle reads past
     * the end.
     */
    public final class TabAdapter extends FragmentStateAdapter {
        private final ArrayList titles = new ArrayList();
        private final ArrayList fragments = new ArrayList();

        public TabAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
            this.titles.add("所有");
            this.titles.add("微信");
            this.titles.add("QQ");
            this.titles.add("我的文档");
            this.titles.add("下载");
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public Fragment createFragment(int position) {
            Object fragment = this.fragments.get(position);
            Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
            return (Fragment) fragment;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.fragments.size();
        }

        public final ArrayList getFragments() {
            return this.fragments;
        }

        public final ArrayList getTitles() {
            return this.titles;
        }
    }

    private void setImmersiveStatus() {
        StatusBarHelper.setup(this);
    }

    private void checkStoragePermission() {
        // Three cases apply. R and later checks all-files access. Q without legacy storage builds
        // the tabs directly. Below Q, or Q with legacy storage, the check is delegated to
        // PermissionDialogFragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                String title = getString(2131887410);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = getString(2131887417);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The dialog's action opens the settings screen. initView still runs immediately,
                // so the tabs appear behind the dialog.
                PermissionDialog.launchDefault(getSupportFragmentManager(), title, message, () -> AiSelectFileActivity.openAllFilesSettings(AiSelectFileActivity.this));
                initView();
                return;
            }
            initView();
        } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
            // Here the tabs are built only when PermissionDialogFragment runs the reinitView
            // callback.
            PermissionDialogFragment.checkAndShow(this, getSupportFragmentManager(), () -> AiSelectFileActivity.reinitView(AiSelectFileActivity.this));
        } else {
            initView();
        }
    }

    private static final void openAllFilesSettings(AiSelectFileActivity aiSelectFileActivity) {
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        intent.setData(Uri.fromParts("package", aiSelectFileActivity.getPackageName(), null));
        // Request code 1 is what onActivityResult checks before rebuilding the tabs.
        aiSelectFileActivity.startActivityForResult(intent, 1);
    }

    private static final void reinitView(AiSelectFileActivity aiSelectFileActivity) {
        aiSelectFileActivity.initView();
    }

    private static final void bindTabTitle(TabAdapter tabAdapter, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence) tabAdapter.getTitles().get(position));
    }

    private void initView() {
        // A new adapter and fresh fragments are built on every call, replacing the previous pages.
        TabAdapter adapter = new TabAdapter(this);
        ArrayList fragments = adapter.getFragments();
        // The newInstance argument is not the tab position. Tabs 0 to 4 get 2, 1, 0, 3 and 4,
        // matched in order to the titles added in TabAdapter.
        fragments.add(LocalFileSearchFragment.newInstance(2));
        adapter.getFragments().add(LocalFileSearchFragment.newInstance(1));
        adapter.getFragments().add(LocalFileSearchFragment.newInstance(0));
        adapter.getFragments().add(LocalFileSearchFragment.newInstance(3));
        adapter.getFragments().add(LocalFileSearchFragment.newInstance(4));
        PagerTabsBinding binding = this.binding;
        PagerTabsBinding pagerTabsBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // With five pages, a limit of 4 keeps every page alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(4);
        PagerTabsBinding pagerTabsBinding2 = this.binding;
        if (pagerTabsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            pagerTabsBinding2 = null;
        }
        pagerTabsBinding2.viewPager.setAdapter(adapter);
        PagerTabsBinding pagerTabsBinding3 = this.binding;
        if (pagerTabsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            pagerTabsBinding3 = null;
        }
        TabLayout tabLayout = pagerTabsBinding3.tabLayout;
        PagerTabsBinding pagerTabsBinding4 = this.binding;
        if (pagerTabsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            pagerTabsBinding = pagerTabsBinding4;
        }
        // The previous mediator must be detached, or two mediators would drive the same TabLayout
        // after a rebuild.
        if (this.tabLayoutMediator != null) {
            this.tabLayoutMediator.detach();
        }
        this.tabLayoutMediator = new TabLayoutMediator(tabLayout, pagerTabsBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                AiSelectFileActivity.bindTabTitle(adapter, tab, position);
            }
        });
        this.tabLayoutMediator.attach();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void init() {
        setImmersiveStatus();
        checkStoragePermission();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void initContentView() {
        ViewDataBinding container = DataBindingUtil.setContentView(this, 2131558458);
        Intrinsics.checkNotNullExpressionValue(container, "setContentView(...)");
        this.binding = (PagerTabsBinding) container;
        PagerTabsBinding pagerTabsBinding = this.binding;
        if (pagerTabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            pagerTabsBinding = null;
        }
        pagerTabsBinding.setClickListener(this);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds only for this screen's settings request, on R and later, and only if access is
        // now granted.
        if (requestCode != 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !Environment.isExternalStorageManager()) {
            return;
        }
        initView();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // No view id is checked, so every registered click finishes the activity.
        ActivityNavigator.finish(this);
    }
}
