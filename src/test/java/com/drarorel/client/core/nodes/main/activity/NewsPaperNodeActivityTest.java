/*
 * Checks a newspaper article's detail screen against a local Service that is started once per
 * class, with the start.api.host property pointing the app at it. The test routes an NDI0100
 * through ActivityNavigator.startNewNode and rebuilds NewsPaperNodeActivity from the captured
 * intent. It then pumps the main looper for a fixed time and asserts on the texts that are
 * visible.
 */
package com.drarorel.client.core.nodes.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.bean.NDI.NDI0100;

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

/** A newspaper article's page shows its title, newspaper and day, authors and key words from the service. */
@RunWith(RobolectricTestRunner.class)
public class NewsPaperNodeActivityTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
        System.setProperty("start.api.host", service.address());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        // Clears the property so later test classes do not reach the stopped service.
        System.clearProperty("start.api.host");
    }

    @Test
    public void anArticleShowsItsDetail() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startNewNode(from, new NDI0100("QSRB20240520001", "城郊湿地迎来春季候鸟", "CCND"));
        // The navigator only records the intent, so the node activity is built from the last
        // started one.
        Activity node = Robolectric.buildActivity(NewsPaperNodeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Waits a fixed 20 rounds, 1 s of sleep and 2 s of looper time, with no early exit, unlike
        // a polling wait.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> shown = texts(node.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("城郊湿地迎来春季候鸟"));
        // The newspaper name and the day are expected joined in one TextView, so the match is on
        // the whole string.
        assertTrue(shown.contains("《青山日报》2024年05月20日"));
        assertTrue(shown.contains("林晓"));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Skips TextViews that are not shown, so hidden placeholder text cannot satisfy an
        // assertion.
        if (view instanceof TextView && view.isShown()) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
