/*
 * Opens the catalogue screen with an issue passed under the "CatalogBean" extra and clicks its
 * about holder. That click's Intent is captured and used to build the filter screen. Pressing back
 * on the filter must set a result whose "CatalogBean" extra still carries the issue's year and
 * month.
 */
package com.drarorel.client.activity.catalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarorel.client.R;
import com.drarorel.client.model.CatalogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The catalogue's filter screen answers under the key that the catalogue screen reads back. */
@RunWith(RobolectricTestRunner.class)
public class JournalCatalogFilterActivityTest {

    @Test
    public void theFilterAnswersTheCatalogueUnderTheKeyTheCatalogueReads() {
        CatalogBean issue = new CatalogBean();
        issue.setCode("JOUR01");
        issue.setType("journal");
        issue.setName("Journal of Tests");
        issue.setYear("2024");
        issue.setMonth("03");
        JournalCatalogActivity catalogue = Robolectric.buildActivity(JournalCatalogActivity.class,
                new Intent().putExtra("CatalogBean", issue)).setup().get();
        catalogue.findViewById(R.id.catalog_journal_holder_about).performClick();
        // getNextStartedActivity hands back the Intent the click started without launching
        // anything; the filter is then built from that same Intent.
        Intent opened = shadowOf(catalogue).getNextStartedActivity();

        JournalCatalogFilterActivity filter = Robolectric.buildActivity(JournalCatalogFilterActivity.class, opened).setup().get();
        // Back is pressed with no filter change, so the result should carry the issue as it
        // arrived.
        filter.onBackPressed();
        Intent answer = shadowOf(filter).getResultIntent();
        assertEquals("2024", ((CatalogBean) answer.getSerializableExtra("CatalogBean")).getYear());
        assertEquals("03", ((CatalogBean) answer.getSerializableExtra("CatalogBean")).getMonth());
    }
}
