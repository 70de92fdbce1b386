/*
 * Hosts phone and email registration as the two tabs of a ViewPager and keeps their agreement
 * checkboxes in step. initData reuses child fragments already held by the child FragmentManager or
 * creates new ones, then registers this fragment as each child's checked listener. Any box change
 * comes back to onCheckedChanged, which sets the same state on both children. Selecting a page
 * logs one statistics event for that tab.
 */
package com.drarorel.client.core.account.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class UnionRegisterFragment extends BaseFragment3 implements ViewPager.OnPageChangeListener,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.vp_register_container)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    private PhoneRegisterFragment phoneFragment;
    private EmailRegisterFragment emailFragment;
    /**
     * Ordered phone then email to match the adapter's titles; rebuilt on each initData.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public static Fragment newInstance() {
        return new UnionRegisterFragment();
    }

    private void initData() {
        // onViewCreated runs again for the same instance whenever its view is recreated, so the
        // list is cleared to keep exactly two pages. Children the manager already holds are
        // reused, not duplicated.
        fragments.clear();
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof PhoneRegisterFragment) {
                phoneFragment = (PhoneRegisterFragment) child;
            } else if (child instanceof EmailRegisterFragment) {
                emailFragment = (EmailRegisterFragment) child;
            }
        }
        if (phoneFragment == null) {
            phoneFragment = PhoneRegisterFragment.newInstance();
        }
        // Set on every init so reused children also report to this instance.
        phoneFragment.setCheckedListener(this);

        fragments.add(phoneFragment);
        if (emailFragment == null) {
            emailFragment = EmailRegisterFragment.newInstance();
        }
        emailFragment.setCheckedListener(this);

        fragments.add(emailFragment);
    }

    private void initView() {
        mViewPager.setAdapter(new RegisterPagerAdapter(getChildFragmentManager(), fragments));
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
    }

    private void init() {
        initData();
        initView();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_union_register;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            StatService.onEvent(getContext(), "手机号注册界面", "手机号注册界面");
        } else if (position == 1) {
            StatService.onEvent(getContext(), "邮箱注册界面", "邮箱注册界面");
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Both children are called, including the one that raised the change; setAgreementChecked
        // skips a box already in that state, which ends the round.
        if (phoneFragment != null) {
            phoneFragment.setAgreementChecked(checked);
        }

        if (emailFragment != null) {
            emailFragment.setAgreementChecked(checked);
        }
    }

    static class RegisterPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles = {"手机号注册", "邮箱注册"};
        private final List<Fragment> fragments;

        RegisterPagerAdapter(FragmentManager fm, List<Fragment> items) {
            super(fm);
            this.fragments = items;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
