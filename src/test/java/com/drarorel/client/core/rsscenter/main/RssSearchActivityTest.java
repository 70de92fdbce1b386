package com.drarorel.client.core.rsscenter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.drarorel.client.R;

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

/** The RSS centre's scholar search (source 2): a blank keyword is refused; a name or a unit lists the scholars that match. */
@RunWith(RobolectricTestRunner.class)
public class RssSearchActivityTest {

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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aScholarSearchListsTheScholarsFound() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startRssSearch(from, 1, 2);
        Activity search = Robolectric.buildActivity(RssSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        EditText input = search.findViewById(R.id.search_edit_badge);
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull("a blank keyword searches nothing", shadowOf(search).getNextStartedActivity());

        input.setText("青山大学");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals(RssAuthorActivity.class.getName(), found.getComponent().getClassName());
        Activity scholars = Robolectric.buildActivity(RssAuthorActivity.class, found).setup().get();
        settle();
        List<String> shown = texts(scholars.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("林小溪"));
        assertTrue(shown.contains("周明"));
        assertTrue("another unit's scholar", !shown.contains("陈禾"));
    }

    @Test
    public void clearingTheKeywordHidesTheClearButtonAndKeepsTheBack() throws Exception {
        Activity search = Robolectric.buildActivity(RssSearchActivity.class).setup().get();
        settle();
        EditText input = search.findViewById(R.id.search_edit_badge);
        input.setText("青山");
        input.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ivBack).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ivClear).getVisibility());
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
