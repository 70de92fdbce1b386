/*
 * Runs the journal detail screen against a local Service that the class starts once, points the
 * app's API host at through a system property, and stops after all tests. open() builds a caller
 * activity, routes a JCU0100 through ActivityNavigator, replays the captured intent into
 * JournalDetailActivity and then pumps the main looper until a loaded-page label appears. The test
 * checks the requested issue's papers. It then signs in and checks that tapping the follow icon
 * writes a row into the service's journal_follows store.
 */
package com.drarorel.client.core.journal.detail.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;

import app.account2.AccountPrefs;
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
import org.robolectric.annotation.Config;

import standin.Service;

/** A journal issue opened by its route shows that issue's papers from the service; following it is kept by the service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough that the issue's rows are laid out
public class JournalDetailActivityTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
        // start.Start (whose online() this uses) points the app at the address given, not a stand-in of its own
        System.setProperty("start.api.host", service.address());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        // Clears the property so later test classes do not reach a stopped service.
        System.clearProperty("start.api.host");
    }

    private Activity open(String year, String month) throws InterruptedException {
        // Called on every open, so the app is pointed at the service before the screen starts its
        // requests.
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startJournalDetail(from, new JCU0100("QSKX", "青山科学", year, month));
        // Under Robolectric the navigator only records the intent, so it is taken here and the
        // detail activity is built from it by hand.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(JournalDetailActivity.class, intent).setup().get();
        // Polls for up to 40 rounds, 2 s of real sleep and 4 s of looper time in all, and stops
        // early once the label that marks a loaded page is shown; the caller asserts even if it
        // never appears.
        for (int i = 0; i < 40 && !texts(detail.getWindow().getDecorView()).contains("查看全部往期"); i++) {
            Thread.sleep(50);
            // The sleep lets background network threads reply, and idling the main looper then
            // runs the callbacks they posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return detail;
    }

    @Test
    public void anIssueListsItsPapersAndAFollowIsKept() throws Exception {
        List<String> shown = texts(open("2024", "05").getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("青山科学2024年05期"));
        assertTrue(shown.contains("山地溪流的水温变化观察"));
        assertTrue(shown.contains("校园植物名录的整理方法"));
        // A paper of issue 04 must be absent, so the screen lists only the issue it was opened
        // for.
        assertFalse("a paper of issue 04", shown.contains("春季鸟类迁徙的简易记录"));

        // Sign-in values are set before the second open, and the follow tap runs under them.
        AccountPrefs.setLoginUserName("reader1");
        AccountPrefs.setOpenId("openid-reader1");
        open("2024", "05").findViewById(R.id.iconRight4).performClick();
        // Polls the service's store rather than the screen, since the follow's effect is on the
        // server; the loop stops after 40 rounds or at the first stored row.
        for (int i = 0; i < 40 && service.data().store("journal_follows").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // get(0) throws if no row arrived, so a missing follow fails here with an exception rather
        // than an assertion message.
        assertEquals("QSKX", service.data().store("journal_follows").get(0).get("Code"));
    }

    /**
     * Collects the text of every TextView in the tree, depth first, hidden ones included.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        // The instanceof check sits in the loop condition, so leaf views skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
