package com.drarorel.client.core.scholar.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.activity.ActivityNavigator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.Service;

/** A scholar's page, opened by its route, shows the scholar's facts and works (only theirs) from the service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3200dp") // the page stacks its facts above the works
public class AuthorDetailActivityTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
        System.setProperty("start.api.host", service.address());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        System.clearProperty("start.api.host");
    }

    @Test
    public void aScholarsPageShowsTheirWorks() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startAuthorDetail(from, "A1004", "王一帆");
        Activity author = Robolectric.buildActivity(AuthorDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && !shown.contains("木结构凉亭的防潮处理"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = texts(author.getWindow().getDecorView());
        }
        assertTrue(shown.toString(), shown.contains("林木工程研究所 研究员 "));
        assertTrue(shown.contains("木结构凉亭的防潮处理"));
        assertTrue(shown.contains("河岸柳树根系的固土作用"));
        assertFalse("another scholar's work", shown.contains("用折纸讲解对称"));
    }

    @Test
    public void aScholarWithNoResearchAreaShowsNoFieldRow() throws Exception {
        Map<String, Object> scholar = service.data().set("scholars").stream().filter(s -> "A1004".equals(s.get("Code"))).findFirst().get();
        Object area = scholar.put("ResearchArea", "");
        try {
            start.Start.online(RuntimeEnvironment.getApplication());
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityNavigator.startAuthorDetail(from, "A1004", "王一帆");
            Activity author = Robolectric.buildActivity(AuthorDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 40 && !shown.contains("林木工程研究所 研究员 "); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                shown = texts(author.getWindow().getDecorView());
            }
            assertTrue(shown.toString(), shown.contains("林木工程研究所 研究员 "));
            assertFalse(shown.toString(), shown.contains("领域："));
        } finally {
            scholar.put("ResearchArea", area);
        }
    }

    @Test
    public void aRetryAfterTheFirstWorksPageFailsLoadsTheWorksOnce() throws Exception {
        Map<String, Object> paper = service.data().set("journal_papers").stream().filter(p -> "LMGC202304001".equals(p.get("FileName"))).findFirst().get();
        paper.put("Down", new java.util.AbstractList<Object>() { // the service cannot answer the works
            public Object get(int i) { throw new IllegalStateException("down"); }
            public int size() { return 1; }
        });
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startAuthorDetail(from, "A1004", "王一帆");
        Activity author = Robolectric.buildActivity(AuthorDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ViewAnimator footer = null;
        for (int i = 0; i < 40 && (footer == null || footer.getDisplayedChild() != 2); i++) { // 2: the failed state
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            footer = footer(author.getWindow().getDecorView());
        }
        paper.remove("Down");
        assertEquals("the list's footer state", 2, footer.getDisplayedChild());
        footer.performClick();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && !shown.contains("木结构凉亭的防潮处理"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = texts(author.getWindow().getDecorView());
        }
        assertTrue(shown.toString(), shown.contains("木结构凉亭的防潮处理"));
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "领域："));
    }

    private static ViewAnimator footer(View view) {
        if (view instanceof ViewAnimator && view.hasOnClickListeners()) return (ViewAnimator) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewAnimator found = footer(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
