/*
 * Hosts two login tabs in a ViewPager2: LoginFragment2 at index 0 and LoginFragment at index 1.
 * Tab titles come from the adapter's titles list at the same index. init reuses a LoginFragment2
 * restored by the fragment manager before it creates a new one. Touch events are offered to that
 * fragment before normal dispatch. Requires initContentView to set binding before init runs.
 */
package com.drarorel.client.core.account.main.activity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.TabPagerBinding21;
import app.util.StringUtils;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import account.list.LoginFragment;
import account.list.LoginFragment2;

import java.util.ArrayList;

public final class LoginActivity extends BaseActivity implements View.OnClickListener {

    private TabPagerBinding21 binding;

    private LoginFragment2 accountLoginFragment;

    private static final void bindTabTitle(LoginPagerAdapter adapter, TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) adapter.getTitles().get(position));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Gives the account fragment first refusal on every touch. When handleOutsideTouch returns
        // true, the event is consumed and never reaches the views.
        if (accountLoginFragment != null && accountLoginFragment.handleOutsideTouch(event)) return true;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void init() {
        LoginPagerAdapter adapter = new LoginPagerAdapter(this);
        // After recreation the fragment manager already holds the earlier fragments. Picking up
        // the restored LoginFragment2 keeps this field pointing at the instance actually on
        // screen, which dispatchTouchEvent depends on.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof LoginFragment2) accountLoginFragment = (LoginFragment2) restored;
        }
        if (accountLoginFragment == null) accountLoginFragment = LoginFragment2.companion.newInstance();
        adapter.getFragments().add(accountLoginFragment);
        // Fragment order must match the titles list: index 0 is account login and index 1 is SMS
        // login, which the setCurrentItem(1) below relies on.
        adapter.getFragments().add(LoginFragment.Companion.create());
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> bindTabTitle(adapter, tab, position)).attach();
        // open the SMS login tab when a value is already stored
        if (!StringUtils.isEmpty(AccountPrefs.getBindMobile())) binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) ActivityNavigator.finish(this);
    }

    /**
     * Keeps titles and fragments in two parallel lists. createFragment returns the stored instance
     * instead of building a new one. getItemCount counts only fragments, so every fragment
     * position needs a title at the same index.
     */
    public final class LoginPagerAdapter extends FragmentStateAdapter {
        private final ArrayList titles = new ArrayList();
        private final ArrayList fragments = new ArrayList();

        public LoginPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            titles.add("账号登录");
            titles.add("短信登录");
        }

        public ArrayList getFragments() {
            return fragments;
        }

        public ArrayList getTitles() {
            return titles;
        }

        @Override
        public Fragment createFragment(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
