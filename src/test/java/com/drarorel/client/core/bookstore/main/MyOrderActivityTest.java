package com.drarorel.client.core.bookstore.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.activity.ActivityNavigator;
import app.ugc.DiscoverTest;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order list opens on the tab of the status its route names, with one tab per status. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private MyOrderActivity open(int status) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startMyOrder(from, status);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    @Test
    public void theRoutesStatusPicksTheTab() throws Exception {
        ViewPager pager = open(-1).findViewById(R.id.view_pager);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("待处理", pager.getAdapter().getPageTitle(2));

        assertEquals(0, ((ViewPager) open(0).findViewById(R.id.view_pager)).getCurrentItem());
        DiscoverTest.idle(1000); // the tabs' answers land here, not in the next test's start
    }
}
