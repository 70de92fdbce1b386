/*
 * Opens the login screen the way the app does, through ActivityNavigator.startLogin from a plain
 * activity. The test then reads the data-binding object behind the content view to inspect the tab
 * layout and pager. The bind mobile in AccountPrefs is set before opening, because the screen
 * chooses its starting page from it when created.
 */
package com.drarorel.client.core.account.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.TabPagerBinding21;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen: two tabs, account and SMS; a stored phone number opens the SMS tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The binding is found through the first child of android.R.id.content, the root inflated from
     * the screen's layout.
     */
    private static TabPagerBinding21 open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startLogin(from);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ViewGroup content = login.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void theLoginShowsAccountAndSmsTabs() {
        // An empty stored phone keeps the pager on page 0, the account tab.
        AccountPrefs.setBindMobile("");
        TabPagerBinding21 binding = open();
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals("账号登录", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("短信登录", binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(0, binding.viewPager.getCurrentItem());
    }

    @Test
    public void aStoredPhoneOpensTheSmsTab() {
        AccountPrefs.setBindMobile("13800000000");
        // With a stored number the pager starts on page 1, the SMS tab.
        assertEquals(1, open().viewPager.getCurrentItem());
    }
}
