/*
 * Declares a BaseCircleFragment subtype that implements ViewPager page-change and AppBarLayout
 * offset-change listeners and adds no members.
 */
package com.drarorel.client.core.navigator.subs.impl;

import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.module.frame.base.fragment.BaseCircleFragment;
import com.google.android.material.appbar.AppBarLayout;

public class CircleFragment extends BaseCircleFragment implements ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener {
}
