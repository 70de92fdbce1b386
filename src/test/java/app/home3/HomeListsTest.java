package app.home3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.core.navigator.main.HomeActivity;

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

/** The home screen's lists show the service's papers (the 全部 page) and hot journals (the 报刊 page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeListsTest {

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
    public void theHomeListsShowTheServicesPapersAndJournals() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 60 && !(shown.contains("山地溪流的水温变化观察") && shown.contains("河湾地理")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = texts(home.getWindow().getDecorView());
        }
        assertTrue(shown.toString(), shown.contains("山地溪流的水温变化观察"));
        assertTrue(shown.contains("青山科学"));
        assertTrue(shown.contains("河湾地理"));
        assertTrue(shown.contains("综合影响因子：0.87"));
        // the focus tabs' lists (学术情报, 报刊, …) end with their rows, no 加载中… row below them
        assertTrue(footers(home.getWindow().getDecorView()) == 0);
    }

    @Test
    public void aCourseRefreshLeavesTheJournalsPageItsJournals() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 60 && !shown.contains("综合影响因子：0.87"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = texts(home.getWindow().getDecorView());
        }
        app.util.ReceiverUtils.sendLocalBroadcastAction(home, "com.drarorel.client.courses.rss.refresh");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(texts(home.getWindow().getDecorView()).contains("综合影响因子：0.87"));
    }

    @Test
    public void theHotsTabListsTheSubjectsPapersInItsPager() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = null;
        for (int i = 0; i < 60 && tab == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tab = find(home.getWindow().getDecorView(), "热点");
        }
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        View hots = home.findViewById(com.drarorel.client.R.id.home_hots_page);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 60 && !shown.contains("山地溪流的水温变化观察"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = texts(hots);
        }
        assertTrue(shown.toString(), shown.contains("山地溪流的水温变化观察"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int footers(View view) {
        int count = view.isShown() && view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() instanceof app.home2.MixedItemAdapter
                ? ((app.home2.MixedItemAdapter) ((androidx.recyclerview.widget.RecyclerView) view).getAdapter()).getFootCount() : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += footers(((ViewGroup) view).getChildAt(i));
        }
        return count;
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
