package com.drarorel.client.core.ugc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;

import com.drarorel.client.R;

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
import org.robolectric.android.controller.ActivityController;

import standin.Service;

/** An account's page (知网号) shows the account's name, summary and counts from the service, and its posts; 关注 follows it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomepageActivityTest {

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
    public void anAccountsPageShowsItsDataAndPosts() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startPersonalHomepage(from, 201);
        Activity page = Robolectric.buildActivity(PersonalHomepageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Quiet Desk"));
        assertTrue(shown.contains("Notes on reading and small things."));
        assertTrue("a post of its 动态 tab", shown.contains("Notes on reading slowly"));
    }

    @Test
    public void followingAnAccountKeepsTheFollow() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        AccountPrefs.setLoginUserName("reader01");
        AccountPrefs.setOpenId("open-reader-1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startPersonalHomepage(from, 202);
        Activity page = Robolectric.buildActivity(PersonalHomepageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ViewAnimator follow = page.findViewById(R.id.personal_homepage_focus_switcher);
        for (int i = 0; i < 60; i++) {
            if (i == 20) {
                follow.performClick();
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("followed", 1, follow.getDisplayedChild());
        assertTrue(service.data().store("account_follows").stream().anyMatch(kept -> "202".equals(String.valueOf(kept.get("accountId")))));
    }

    @Test
    public void aPhotoTakenWhileThePageWasRecreatedDoesNotCrashIt() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startPersonalHomepage(from, 201);
        ActivityController<PersonalHomepageActivity> controller = Robolectric.buildActivity(PersonalHomepageActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the phone turned while the camera (request 256) was open, so the page came back anew
        controller.recreate();
        controller.get().onActivityResult(256, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
