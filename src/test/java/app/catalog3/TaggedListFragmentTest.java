/*
 * Starts one service for the whole class and points the start.api.host system property at its
 * address, undoing both after the class. The test opens the journal week-rank screen from the
 * intent a plain activity started and lets the network reply. It then reads every shown text view
 * to check the count and to tap one journal's row. texts() keeps the TextView objects themselves,
 * so a found text can be climbed to its clickable row.
 */
package app.catalog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.core.catalog.main.activity.JournalWeekRankActivity;
import com.drarorel.client.core.journal.detail.main.JournalDetailHomeActivity;

import app.activity.ActivityNavigator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Service;

/** The journal week ranks list the service's journals ; a row opens its journal's home. */
@RunWith(RobolectricTestRunner.class)
public class TaggedListFragmentTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
        // Set once per class, so every test here reaches the same service. stopService clears it
        // so later classes do not pick it up.
        System.setProperty("start.api.host", service.address());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        System.clearProperty("start.api.host");
    }

    @Test
    public void aRankListsJournalsAndARowOpensOne() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startJournalWeekRank(from);
        Activity ranks = Robolectric.buildActivity(JournalWeekRankActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Twenty rounds of 50 ms real sleep and 100 ms of looper time let the rank list load.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<TextView> shown = texts(ranks.getWindow().getDecorView());
        List<String> words = new ArrayList<>();
        shown.forEach(text -> words.add(String.valueOf(text.getText())));
        assertTrue(words.toString(), words.contains("共4本"));
        // words and shown share one order, so the index of the title picks its own TextView. A
        // missing title gives -1 and the get fails.
        View row = shown.get(words.indexOf("青山科学"));
        // The title sits inside the row, so parents are climbed until one is clickable.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(ranks).getNextStartedActivity();
        assertEquals(JournalDetailHomeActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static List<TextView> texts(View view) {
        List<TextView> out = new ArrayList<>();
        // Hidden views are dropped. The walk still descends into hidden groups, but their children
        // fail isShown too.
        if (view instanceof TextView && view.isShown()) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
