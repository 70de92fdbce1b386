/*
 * Lets the user pick a file for a check from five tabs, each a LocalFileFragment built from a
 * source index and the checkType read from the "CHECK_TYPE" extra. init sets up the status bar,
 * reads the extra, and then decides by SDK level how storage access is handled before the tabs are
 * built. On Android 11 and later without all-files access, a dialog can send the user to system
 * settings, and onActivityResult rebuilds the tabs when the user comes back with access granted.
 * initContentView must run first because getBinding throws while the binding is unset.
 */
package com.drarorel.client.core.check.main;

import app.binding.TabPagerBinding15;
import app.ui.dialog2.PermissionDialog;
import app.check.ui.LocalFileFragment;
import app.catalog3.PermissionDialogFragment;

import statusbar.StatusBarHelper;

import app.activity.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public final class SelectCheckFileActivity extends BaseActivity implements View.OnClickListener {

    private int checkType;
    public TabPagerBinding15 binding;

    private final void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * On R and later the tabs are built at once. Below R, any level except Q, and Q with legacy
     * storage, go through PermissionDialogFragment with initView as the callback, while Q without
     * legacy storage builds directly. Example: SDK 28 takes the dialog path, and SDK 29 without
     * legacy storage calls initView straight away.
     */
    private final void checkStoragePermission() {
        int sdkInt = Build.VERSION.SDK_INT;

        if(sdkInt >= Build.VERSION_CODES.R) {
            if(!Environment.isExternalStorageManager()) {
                String title = getString(2131887410);
                String content = getString(R.string.menu_remember_this_choice);

                PermissionDialog.launchDefault(getSupportFragmentManager(), title, content, () -> openManageStorageSettings(this));
                // The tabs are built even before access is granted; onActivityResult builds them
                // again once it is.
                this.initView();
            } else {
                this.initView();
            }
        } else if(sdkInt != Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
            PermissionDialogFragment.checkAndShow(this, this.getSupportFragmentManager(), () -> refreshView(this));

        } else {
            this.initView();
        }

    }


    /**
     * Builds a new adapter on each call, so a second call replaces the pager contents. Fragments
     * are added in source order 2, 1, 0, 3, 4, and fragment i is shown under title i.
     */
    private final void initView() {
        TabPagerAdapter check_tab_adapter = new TabPagerAdapter(this);

        ArrayList fragments = check_tab_adapter.getFragments();

        fragments.add(LocalFileFragment.newInstance(2, this.checkType));
        fragments.add(LocalFileFragment.newInstance(1, this.checkType));
        fragments.add(LocalFileFragment.newInstance(0, this.checkType));
        fragments.add(LocalFileFragment.newInstance(3, this.checkType));
        fragments.add(LocalFileFragment.newInstance(4, this.checkType));

        // Five pages with a limit of 4 keeps every tab's fragment alive.
        this.getBinding().viewPager.setOffscreenPageLimit(4);
        this.getBinding().viewPager.setAdapter(check_tab_adapter);

        // Labels each tab from the adapter's title list by position, so that list must be at least
        // as long as the fragment list.
        new TabLayoutMediator(this.getBinding().tabLayout,
                this.getBinding().viewPager, (tab, i) ->
                bindTabTitle(check_tab_adapter, tab, i)
        ).attach();
    }

    private final void prepData() {
        Intent intent = this.getIntent();
        this.checkType = intent.getIntExtra("CHECK_TYPE", 0);
    }

    public void init() {
        this.setupStatusBar();
        this.prepData();
        this.checkStoragePermission();
    }

    /**
     * Throws while the binding is unset, so it can only be used after initContentView.
     */
    public final TabPagerBinding15 getBinding() {
        TabPagerBinding15 binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setBinding(TabPagerBinding15  binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public void initContentView() {
        ViewDataBinding viewDataBinding =  DataBindingUtil.setContentView(this,
                R.layout.activity_select_check_file);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        setBinding(((TabPagerBinding15) viewDataBinding));
        this.getBinding().setClickHandler(this);
    }

    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 matches openManageStorageSettings. The tabs are rebuilt only if access is
        // now granted; a denial leaves the pager as it was.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            this.initView();
        }
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Only this view ID closes the activity; other clicks do nothing.
        if(view.getId() == 2131364862) {
            ActivityNavigator.finish(this);
        }
    }

    private static final void refreshView(final SelectCheckFileActivity activity) {
        activity.initView();
    }

    private static final void openManageStorageSettings(final SelectCheckFileActivity activity) {
        final Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        // A "package:" URI opens the all-files-access settings page for this app itself.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), (String)null));
        activity.startActivityForResult(intent, 1);
    }

    private static final void bindTabTitle(SelectCheckFileActivity.TabPagerAdapter adapter, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence)adapter.getTitles().get(position));
    }
    /**
     * The fragment list starts empty and is filled by initView after construction, and the item
     * count comes from that list, not from the five titles.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {

        private final ArrayList titles = new ArrayList();

        private final ArrayList fragments = new ArrayList();

        public TabPagerAdapter(FragmentActivity fragment_activity) {
            super(fragment_activity);
            Intrinsics.checkNotNullParameter(fragment_activity, "fragmentActivity");
            this.titles.add("所有");
            this.titles.add("微信");
            this.titles.add("QQ");
            this.titles.add("我的文档");
            this.titles.add("下载");
        }

        /**
         * Returns the prebuilt instance at that index rather than creating one.
         */
        public Fragment createFragment(int i) {
            final Object value = this.fragments.get(i);
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            return (Fragment) value;
        }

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
}
