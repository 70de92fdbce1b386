/*
 * Starts one service for the whole class, then each test opens a screen through its
 * ActivityNavigator route, taps views by id and checks what the handler did. open takes the intent
 * the route recorded on a bare activity, builds the screen from it, and idles the main looper so
 * that work the screen posted runs before any tap. tap fails when the view is missing or has no
 * click listener. Both tests share the same running service.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.core.bookstore.main.BookstoreMyFocusActivity;
import com.drarorel.client.core.card.main.CardDownLogActivity;
import com.drarorel.client.core.card.main.CardDownSearchActivity;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/**
 * Screens whose click handlers compare ids: opened through their routes, the views their layouts
 * give those ids carry the binding's listener, so a tap reaches the handler; the card log's
 * animator holds the slots its code switches (0 loading, 1 list, 2 retry, 3 empty).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenIdsTest {

    private static standin.Service service;

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startService() throws Exception {
        // Runs once before any test; stopService runs once after all of them.
        service = standin.Service.startForApp();
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    private <T extends Activity> T open(Class<T> type, Consumer<Activity> route) {
        Start.online(app);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getName() + ": the route started nothing", intent);
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Idling 300 ms lets the screen's posted main-looper work finish before the test reads its
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return screen;
    }

    private static View tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // getResourceEntryName turns the numeric id into its resource name, so a failure names the
        // missing view.
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        // performClick returns true only when a listener is attached, which is how the test knows
        // the tap reaches a handler.
        assertTrue(view.performClick());
        return view;
    }

    @Test
    public void cardLogTapsReachTheirHandlers() {
        CardDownLogActivity log = open(CardDownLogActivity.class, c -> ActivityNavigator.startCardDownLog(c, "C1"));
        View retry = log.findViewById(R.id.click_reload_layout);
        // The retry view's parent is the animator; retry must sit at index 2 and the list content
        // at index 1.
        ViewAnimator animator = (ViewAnimator) retry.getParent();
        assertEquals(2, animator.indexOfChild(retry));
        assertEquals(R.id.down_log_content, animator.getChildAt(1).getId());

        tap(log, R.id.click_reload_layout);
        // Tapping retry switches the animator back to slot 0, the loading slot.
        assertEquals(0, animator.getDisplayedChild());

        tap(log, R.id.monitor_search);
        Intent search = shadowOf(log).getNextStartedActivity();
        assertEquals(CardDownSearchActivity.class.getName(), search.getComponent().getClassName());

        tap(log, R.id.mDrawerOpen);
        // The drawer-open id finishes the log screen instead of opening anything.
        assertTrue(log.isFinishing());
    }

    /** The back view was one the binding found by another id; it keeps its slot by tag. */
    @Test
    public void followedShopsBackTapFinishes() {
        BookstoreMyFocusActivity focus = open(BookstoreMyFocusActivity.class, ActivityNavigator::startBookstoreMyFocus);
        tap(focus, R.id.my_follow_back);
        assertTrue(focus.isFinishing());
    }
}
