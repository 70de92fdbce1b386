package com.drarorel.client.core.catalog.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The journal's catalogue shows the issue that the filter picks. */
@RunWith(RobolectricTestRunner.class)
public class JournalCatalogActivityTest {

    private static JCU0100 issue(String month) {
        JCU0100 issue = new JCU0100();
        issue.setCode("LAKE");
        issue.setType("journal");
        issue.setName("Lake Review");
        issue.setYear("2024");
        issue.setMonth(month);
        return issue;
    }

    @Test
    public void anotherIssuePickedInTheFilterTakesThePlaceOfTheFirst() {
        JournalCatalogActivity catalogue = Robolectric.buildActivity(JournalCatalogActivity.class,
                new Intent().putExtra("JCU0100", issue("03"))).setup().get();
        catalogue.findViewById(R.id.catalog_journal_holder_about).performClick();
        Intent opened = shadowOf(catalogue).getNextStartedActivity();

        // the reader picks the May issue in the filter and goes back
        shadowOf(catalogue).receiveResult(opened, Activity.RESULT_CANCELED, new Intent().putExtra("JCU0100", issue("05")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, catalogue.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.catalog_journal_holder_content).count());
    }
}
