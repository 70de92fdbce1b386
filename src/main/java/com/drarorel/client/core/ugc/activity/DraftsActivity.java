/*
 * Shows a seven-page ViewPager linked to a CursorView, with one UgcListFragment2 per content type
 * code in pageTypes, each titled from the parallel titles list. A local receiver listens for one
 * action and calls loadData through reloadData, and init also calls loadData once after building
 * the pager. The receiver registered in init is removed in onDestroy.
 */
package com.drarorel.client.core.ugc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.CursorPagerBinding28;
import app.util.ReceiverUtils;
import app.arrays.CollectionUtils;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.ugc.UgcListFragment2;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.cursor.library.CursorView;

import java.util.List;

public final class DraftsActivity extends BaseActivity implements View.OnClickListener {

    private CursorPagerBinding28 binding;
    private DraftsPagerAdapter adapter;

    private IdentityReceiver receiver;

    public final class IdentityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                // The hash comparison is a prefilter and equals decides the match. A match calls
                // loadData on the enclosing activity.
                if (action != null && action.hashCode() == -710086003 && action.equals("com.drarorel.client.user.author.service.identity.success.action")) {
                    DraftsActivity.reloadData(DraftsActivity.this);
                }
            }
        }
    }

    public final class DraftsPagerAdapter extends FragmentPagerAdapter {
        private final List pageTypes;
        private final List titles;

        public DraftsPagerAdapter(FragmentManager fm) {
            // Behavior 1 resumes only the visible page's fragment. titles and pageTypes line up by
            // index, so page 2 gets the third title and type 7.
            super(fm, 1);
            this.titles = CollectionUtils.listOf(new String[]{"文章", "文档", "论文", "视频", "简言", "文籍", "专辑"});
            this.pageTypes = CollectionUtils.listOf(new Integer[]{1, 2, 7, 4, 6, 3, 5});
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Each call builds a new fragment with no caching here. FragmentPagerAdapter calls
            // getItem only when it finds no fragment already tagged for that page.
            return UgcListFragment2.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return (CharSequence) this.titles.get(i);
        }
    }

    public static final void reloadData(DraftsActivity draftsActivity) {
        draftsActivity.loadData();
    }

    @Override
    public void initContentView() {
        CursorPagerBinding28 draftsBinding = (CursorPagerBinding28) DataBindingUtil.setContentView(this, 2131558768);
        this.binding = draftsBinding;
        draftsBinding.setClickListener(this);
    }

    private final void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        this.receiver = new IdentityReceiver();
        intentFilter.addAction("com.drarorel.client.user.author.service.identity.success.action");
        ReceiverUtils.registerLocalReceiver(this, this.receiver, intentFilter);
    }

    private final void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        DraftsPagerAdapter draftsPagerAdapter = new DraftsPagerAdapter(supportFragmentManager);
        this.adapter = draftsPagerAdapter;
        this.binding.viewPager.setAdapter(draftsPagerAdapter);
        // With seven pages, a limit of 7 keeps every page attached once it has been visited.
        this.binding.viewPager.setOffscreenPageLimit(7);
        CursorView cursorView = this.binding.cursorView;
        cursorView.setViewPager(this.binding.viewPager);
    }

    private final void loadData() {
    }

    @Override
    public void init() {
        initStatusBar();
        registerReceiver();
        initView();
        loadData();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon finishes; other clicks are ignored.
        if (view.getId() == R.id.iv_back) {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in init.
        ReceiverUtils.unregisterLocalReceiver(this, this.receiver);
    }
}
