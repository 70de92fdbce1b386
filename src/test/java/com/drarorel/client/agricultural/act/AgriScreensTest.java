package com.drarorel.client.agricultural.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The farming screens offline: the network has no capabilities here, so each request fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AgriScreensTest {

    @Test
    public void tapOnFailedHallLoadsAgain() {
        ActHallOfAgri hall = Robolectric.buildActivity(ActHallOfAgri.class).setup().get();
        View failure = hall.findViewById(R.id.layout_hall_loading_failure);
        assertEquals(View.VISIBLE, failure.getVisibility());

        failure.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The new request fails again, so the failure panel is back instead of a lasting spinner.
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals(View.GONE, hall.findViewById(R.id.layout_hall_loading).getVisibility());
    }

    @Test
    public void addAfterFailedLoadAddsNothing() {
        Intent weekly = new Intent(RuntimeEnvironment.getApplication(), ActDetailsOfWeekly.class)
                .putExtra("WeeklyCode", "W1").putExtra("CityCode", "C1").putExtra("CityName", "City");
        ActDetailsOfWeekly details = Robolectric.buildActivity(ActDetailsOfWeekly.class, weekly).setup().get();
        View addWeekly = details.findViewById(R.id.iv_weekly_catalog_add);
        addWeekly.performClick();
        assertEquals(View.VISIBLE, addWeekly.getVisibility());

        Intent catalog = new Intent(RuntimeEnvironment.getApplication(), ActCatalogOfWeekly.class)
                .putExtra("CodeHall", "H1");
        ActCatalogOfWeekly book = Robolectric.buildActivity(ActCatalogOfWeekly.class, catalog).setup().get();
        View addBook = book.findViewById(R.id.iv_agri_catalog_add);
        addBook.performClick();
        assertEquals(View.VISIBLE, addBook.getVisibility());
    }
}
