/*
 * Hosts the collection tabs, binding a TabLayout, a NoScrollViewPager, and click handlers for the
 * back and search views from its layout through ButterKnife.
 */
package com.drarorel.client.core.collection.subs.fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class CollectHolderFragment extends BaseFragment2 {

    @BindView(R.id.collection_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_collection)
    NoScrollViewPager mViewPager;

    @OnClick(R.id.collection_back)
    public void onBack() {
        throw null;
    }

    @OnClick(R.id.collection_search)
    public void onSearch() {
        throw null;
    }

}
