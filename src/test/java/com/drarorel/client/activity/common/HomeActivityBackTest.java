package com.drarorel.client.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back on a home screen recreated while its action bar was open. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityBackTest {

    @Test
    public void backLeavesAfterRecreationWithTheActionBarOpen() {
        HomeActivity.mActionMode = 1;
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.onBackPressed();
            home.onBackPressed();
            Intent intent = shadowOf(home).getNextStartedActivity();
            while (intent != null && !intent.hasCategory(Intent.CATEGORY_HOME)) {
                intent = shadowOf(home).getNextStartedActivity();
            }
            assertNotNull("back never leaves", intent);
        } finally {
            HomeActivity.mActionMode = 0;
        }
    }
}
