/*
 * Opens ChoiceCourseActivity against the local Service, waits for its subject list, then opens the
 * search page and submits a query with the Enter key. Which subjects are listed is checked through
 * DiscoverTest's text helpers.
 */
package com.drarorel.client.core.course.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import app.ugc.DiscoverTest;
import com.drarorel.client.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The course subject search: its page opens on the search history, and a query lists the subjects whose names hold it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChoiceCourseSearchTest {

    private standin.Service service;

    @Before
    public void start() throws Exception {
        // Here the Service starts before the app goes online.
        service = standin.Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void aQueryListsTheSubjectsThatHoldIt() throws Exception {
        Activity choice = Robolectric.buildActivity(ChoiceCourseActivity.class).setup().get();
        assertTrue(DiscoverTest.waitFor(choice, "自然科学"));
        choice.findViewById(R.id.tv_search).performClick();
        DiscoverTest.idle(500);
        // The history's clear-all control is shown once the search page opens.
        assertTrue(choice.findViewById(R.id.aca_subject_remove_all).isShown());

        EditText field = choice.findViewById(R.id.edit_text);
        field.setText("学");
        // A single key-up Enter event submits the query.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(DiscoverTest.waitFor(choice, "课程教学"));
        // 学 matches 生态学 but not 林业, so only subjects whose names hold the query are listed.
        assertTrue(DiscoverTest.texts(choice.getWindow().getDecorView()).contains("生态学"));
        assertFalse(DiscoverTest.texts(choice.getWindow().getDecorView()).contains("林业"));
    }
}
