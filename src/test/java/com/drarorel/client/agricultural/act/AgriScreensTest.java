package com.drarorel.client.agricultural.act;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
