package app.ugc;

import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.texts;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import com.drarorel.client.core.audio.main.AudioPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An audio book's course page lists its parts, its free part opens the player on that part; a micro-lecture shows its lessons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AudioBookTest {

    private standin.Service service;

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void theCoursePageListsTheBooksPartsAndItsFreePartOpensThePlayer() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startCourseDetails(from, "TB002");
        Activity course = next();
        assertTrue(waitFor(course, "The market town"));
        assertTrue(texts(course.getWindow().getDecorView()).contains("节目(2集)"));
        assertFalse(texts(course.getWindow().getDecorView()).contains("The spring"));

        clickable(course.getWindow().getDecorView(), "Leaving the hills").performClick();
        Activity player = next();
        assertEquals(AudioPlayerActivity.class, player.getClass());
        assertTrue(waitFor(player, "Leaving the hills"));
    }

    @Test
    public void theCoursePagesAddToShelfPutsTheCourseOnTheShelf() throws Exception {
        AccountPrefs.setLoginUserName("reader1");
        AccountPrefs.setOpenId("open-reader1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startCourseDetails(from, "TB002");
        Activity course = next();
        assertTrue(waitFor(course, "The market town"));
        assertFalse(texts(course.getWindow().getDecorView()).contains("已加入书架"));

        clickable(course.getWindow().getDecorView(), "加入书架").performClick();
        assertTrue(texts(course.getWindow().getDecorView()).contains("已加入书架"));
    }

    @Test
    public void aCoursePaymentArrivingWhileTheCoursePageHasNoDetailsLeavesThePageStanding() throws Exception {
        AccountPrefs.setLoginUserName("reader1");
        AccountPrefs.setOpenId("open-reader1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startCourseDetails(from, "TB404");
        Activity course = next();
        assertTrue(waitFor(course, "重试"));

        app.broadcast.AppBroadcasts.sendCoursePaySuccess("TB404");
        DiscoverTest.idle(100);
        assertFalse(course.isFinishing());
        assertTrue(texts(course.getWindow().getDecorView()).contains("重试"));
    }

    @Test
    public void anAudioBookShowsItsAuthorReaderAndParts() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startAudioBookDetail(from, "TB001");
        Activity book = next();
        assertTrue(waitFor(book, "The delta"));
        String shown = texts(book.getWindow().getDecorView());
        assertTrue(shown.contains("He Yun[著]") && shown.contains("Mei Ling[播]") && shown.contains("节目(3集)"));
        assertFalse(shown.contains("The market town"));
        // its 试听 opens the player on the part that it lists as free
        clickable(book.getWindow().getDecorView(), "试听").performClick();
        Activity player = next();
        assertEquals(AudioPlayerActivity.class, player.getClass());
        assertTrue(waitFor(player, "The spring"));
    }

    @Test
    public void anAudioBookShowsItsTitleApartFromItsPrices() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startAudioBookDetail(from, "TB002");
        Activity book = next();
        assertTrue(waitFor(book, "12.00元"));
        View root = book.getWindow().getDecorView();
        List<Rect> titles = bounds(root, "The Tea Road", new ArrayList<>());
        List<Rect> prices = bounds(root, "9.90元", bounds(root, "12.00元", new ArrayList<>()));
        assertTrue(titles.size() > 0 && prices.size() == 2 && !prices.get(0).isEmpty() && !prices.get(1).isEmpty());
        for (Rect title : titles) {
            for (Rect price : prices) {
                assertFalse(title + " " + price, Rect.intersects(title, price));
            }
        }
    }

    @Test
    public void aMicroLectureShowsItsCourseItsLessonsAndRelatedReading() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startMicroVideoDetail(from, "501");
        Activity lecture = next();
        assertTrue(waitFor(lecture, "Symbols"));
        String shown = texts(lecture.getWindow().getDecorView());
        assertTrue(shown.contains("Reading a map in ten minutes") && shown.contains("Contour lines") && shown.contains("Reading Rivers"));
        assertFalse(shown.contains("Pulp"));
    }

    /** Where on the screen each shown text view reading text stands. */
    private static List<Rect> bounds(View view, String text, List<Rect> out) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            out.add(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bounds(((ViewGroup) view).getChildAt(i), text, out);
        }
        return out;
    }

    private static View clickable(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
