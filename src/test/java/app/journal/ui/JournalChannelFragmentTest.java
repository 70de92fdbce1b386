package app.journal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.journal.detail.main.JournalDetailHomeActivity;
import com.drarorel.client.core.rsscenter.main.RssSearchActivity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.search.db.SubSearchDao;

import com.drarorel.client.model.SubSearchBean;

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

/** The RSS search's channels list the service's journals; a channel opens its journal's home with its latest papers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class JournalChannelFragmentTest {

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
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aChannelOpensItsJournalsHome() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startRssSearch(from, 1, 0);
        Activity search = Robolectric.buildActivity(RssSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        GridView channels = (GridView) find(search.getWindow().getDecorView(), R.id.channels_grid_view);
        assertEquals(4, channels.getCount());
        channels.performItemClick(channels.getChildAt(1), 1, 1);
        Intent intent = shadowOf(search).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(JournalDetailHomeActivity.class, intent).setup().get();
        settle();
        List<String> shown = texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("─ 2024年03期 ─"));
        assertTrue("its latest paper", shown.contains("河湾沙洲的季节变化"));
    }

    @Test
    public void clearingKeepsOtherAccountsSubscriptions() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        SubSearchDao dao = SubSearchDao.getInstance(RuntimeEnvironment.getApplication());
        dao.saveSubSearch(new SubSearchBean("other", "石墨烯", "subs"));
        dao.saveSubSearch(new SubSearchBean(AccountPrefs.getLoginUserName(), "叶片", "subs"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startRssSearch(from, 1, 0);
        Activity search = Robolectric.buildActivity(RssSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        tap(search.getWindow().getDecorView(), R.id.clear_btn);
        assertEquals(0, dao.querySubSearches(AccountPrefs.getLoginUserName(), "subs").size());
        assertEquals(1, dao.querySubSearches("other", "subs").size());
    }

    /** Clicks every view of the id (the list's header and footer each hold one). */
    private static void tap(View view, int id) {
        if (view.getId() == id) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tap(((ViewGroup) view).getChildAt(i), id);
        }
    }

    /** The shown view of the id that holds rows (the list's footer holds the grids). */
    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown() && view instanceof GridView && ((GridView) view).getCount() > 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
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
