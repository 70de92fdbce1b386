package com.drarorel.client.core.micro.main;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.cache.AudioPlaylist;
import com.drarorel.client.R;
import com.drarorel.client.core.audio.main.IJKMicroAudioPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The album page's playlist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MicroAudioActivityTest {

    @Test
    public void anAlbumOpenedAgainWhilePlayingPlaysTheTappedLessonAfterTheOrderFlips() throws Exception {
        standin.Service service = standin.Service.startForApp();
        try {
            start.Start.online(RuntimeEnvironment.getApplication());
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityNavigator.startMicroAudio(from, "601");
            Activity first = next();
            assertTrue(waitFor(first, "The last bridge"));
            tapRow(first.getWindow().getDecorView(), "The ferryman", "250");
            first.finish();
            ActivityNavigator.startMicroAudio(from, "601");
            Activity again = next();
            assertTrue(waitFor(again, "The last bridge"));
            again.findViewById(R.id.micro_audio_image).performClick();
            idle(300);
            // the order is flipped, so The last bridge (125 plays) is the first row
            tapRow(again.getWindow().getDecorView(), "The last bridge", "125");
            assertTrue(IJKMicroAudioPlayerService.getCurrentMediaUrl(), IJKMicroAudioPlayerService.getCurrentMediaUrl().endsWith("/lesson7013.mp3"));
        } finally {
            IJKMicroAudioPlayerService.setPlaySource(null, false);
            AudioPlaylist.getInstance().setPlaylist(null, null);
            service.stop();
        }
    }

    /** Taps the row showing the view count, then runs the player service commands the tap sent. */
    private static void tapRow(View root, String title, String views) throws Exception {
        View row = find(root, views);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(title, find(row, title) != null);
        row.performClick();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            assertEquals(IJKMicroAudioPlayerService.class.getName(), started.getComponent().getClassName());
            Robolectric.buildService(IJKMicroAudioPlayerService.class, started).create().startCommand(0, 1);
        }
        idle(300);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = find(((ViewGroup) view).getChildAt(i), text);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
