/*
 * Shows the user's drafts in two tabs, each backed by its own fragment in a view pager. init sets
 * the pager adapter before setupWithViewPager, so the tab layout builds its tabs from the
 * adapter's getPageTitle values. The activity also listens for page changes to switch swipe-back
 * on or off. It stops listening in onDestroy.
 */
package com.drarorel.client.core.draught.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.draught.subs.AnswerDraftFragment;
import com.drarorel.client.core.draught.subs.ArticleDraftFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EditorDraftActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.activity_editor_draft_taber)
    TabLayout mTabLayout;
    @BindView(R.id.activity_editor_draft_vp)
    ViewPager mViewPager;

    @Override
    public void init() {
        mViewPager.setAdapter(new DraftPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * This annotation names no id. The back view is wired to onBack in the binding class.
     */
    @OnClick
    public void onBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewPager.removeOnPageChangeListener(this);
    }

    /**
     * Both fragments are created once, in the constructor. Their order must match titles: index 0
     * is the answer drafts and index 1 is the article drafts.
     */
    static class DraftPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();
        private static String[] titles = {"回答", "文章"};

        public DraftPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(AnswerDraftFragment.newInstance());
            fragments.add(ArticleDraftFragment.newInstance());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // The list is created at construction and never reassigned, so this always reports 2.
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_editor_draft;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipe-back is enabled only while the first page, position 0, is selected. Selecting the
        // second page turns it off.
        setSwipeBackEnable(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
