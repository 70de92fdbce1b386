/*
 * Shows two topic lists in tabs under a back button and a drafts button. init builds the fragment
 * list first, then the pager adapter, which reads that list for both pages and their count. The
 * tab strip takes its labels from the adapter's titles, matched to the fragments by index. Clicks
 * from the two buttons reach onCLick through the binding class, which either closes the screen or
 * opens the topic drafts screen.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.circle.subs.frag.InitiateTopicFragment;
import com.drarorel.client.core.circle.subs.frag.JoinTopicFragment;
import app.activity.ActivityNavigator;

import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MineTopicActivity extends BaseActivity {

    @BindView(R.id.mine_topic_tab)
    TabLayout mTabLayout;
    @BindView(R.id.mine_topic_view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Holds the two page fragments in tab order; the adapter returns these same instances rather
     * than creating new ones per page.
     */
    private ArrayList<Fragment> fragments;

    /**
     * The binding class attaches this handler to the back and draft views, so only those two ids
     * arrive here.
     */
    @OnClick
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.mine_topic_back:
                ActivityNavigator.finish(this);
                break;

            case R.id.mine_topic_draft:
                ActivityNavigator.openTopicDraft(this);
                break;

            default:
                break;
        }
    }

    /**
     * Must run before initView, because the adapter's getCount and getItem read this list as soon
     * as it is set on the pager.
     */
    private void initData() {
        fragments = new ArrayList<>();
        // Index 0 is the initiated-topics page and index 1 the joined-topics page, matching the
        // order of the titles array.
        fragments.add(InitiateTopicFragment.newInstance());
        fragments.add(JoinTopicFragment.newInstance());
    }

    private void initView() {
        MineTopicPagerAdapter mineTopicPagerAdapter = new MineTopicPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mineTopicPagerAdapter);
        // With only two pages and a limit of 2, neither fragment leaves the offscreen window, so
        // switching tabs does not drop a page's state.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setScrollable(false);

        // The tab strip builds one tab per adapter page and labels it with getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_mine_topic;
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    private class MineTopicPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Tab labels for initiated and joined topics, indexed in the same order as the fragments
         * list.
         */
        private final String[] titles = new String[]{"发起话题", "参与话题"};

        private MineTopicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages if the list has not been built yet.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
