/*
 * Declares only the tab layout and view pager fields, which ReferenceCollectFragment_ViewBinding
 * fills from the layout; no other behavior is defined.
 */
package com.drarorel.client.core.collection.subs.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.google.android.material.tabs.TabLayout;

public class ReferenceCollectFragment extends BaseFragment2 {

    @BindView(R.id.reference_collect_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.reference_collect_vp)
    ViewPager mViewPager;

}
