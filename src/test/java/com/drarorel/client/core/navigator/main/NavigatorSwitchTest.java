/*
 * Drives HomeActivity with a navigator-switch broadcast carrying top index 1 and sub index 2. It
 * then finds the visible ChannelTabFragment and checks that its ViewPager sits on page 2. pager()
 * walks that fragment's view tree depth first and returns the first ViewPager it meets, or null if
 * there is none.
 */
package com.drarorel.client.core.navigator.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.bean.BCU.BCU0100;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.broadcast.AppBroadcasts;
import app.ugc.ChannelTabFragment;
import app.ugc.DiscoverTest;

/** The 智能审校 card's switch (tab 1, page 2) shows the 发现 tab at its accounts page, though that tab was never opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NavigatorSwitchTest {

    @Test
    public void switchOpensTheTabItNames() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home screen finish its start-up posts before the broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle();
        BCU0100 switcher = new BCU0100();
        switcher.setTopNavigator(1);
        switcher.setSubNavigator(2);
        AppBroadcasts.sendNavigatorSwitch(switcher);
        // Runs 500 ms of main-looper time so the broadcast's handling and the tab switch complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ChannelTabFragment discover = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // If several fragments qualify, the last one wins; if none does, discover stays null
            // and the pager lookup below throws.
            if (fragment instanceof ChannelTabFragment && fragment.isVisible()) {
                discover = (ChannelTabFragment) fragment;
            }
        }
        // The inner pager's page is checked, not the outer tab, so this is what verifies the sub
        // index.
        assertEquals(2, pager(discover.getView()).getCurrentItem());
        DiscoverTest.idle(1000); // the home's answers land here, not in the next test's start
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        // Stops at the first match found in any child subtree; siblings after it are not searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
