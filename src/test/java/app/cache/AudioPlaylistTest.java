package app.cache;

import static org.junit.Assert.assertEquals;

import com.drarorel.client.bean.MAO.MAO0400;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared audio playlist. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlaylistTest {

    @Test
    public void nextFollowsThePlayingLessonIntoTheListOfAPageOpenedAgain() {
        AudioPlaylist playlist = AudioPlaylist.getInstance();
        try {
            playlist.setPlaylist("601", lessons());
            playlist.selectAt(0);
            // the order flipped while lesson a plays: c, b, a
            playlist.moveToMediaUrl("a");
            // the album page opened again lists a, b, c
            playlist.setPlaylist("601", lessons());
            assertEquals("b", playlist.next().getMediaUrl());
        } finally {
            playlist.setPlaylist(null, null);
        }
    }

    private static List<MAO0400> lessons() {
        List<MAO0400> lessons = new ArrayList<>();
        for (String url : new String[] {"a", "b", "c"}) {
            MAO0400 lesson = new MAO0400();
            lesson.setMediaurl(url);
            lessons.add(lesson);
        }
        return lessons;
    }
}
