/*
 * Hosts three home-screen fragments in a bare FragmentActivity under Robolectric and checks what
 * they show against a local Service, which each test starts after signing a reader in. host adds
 * the fragment to the activity's content view and runs the main looper in both simulated and real
 * time, so that replies from the service can arrive. The shadow WebView only records the address
 * it was asked to load. fetch then downloads that same address over HTTP to get the page body. The
 * search-tab test also reads the RecyclerView rows and the Intent that a row click starts.
 */
package app.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.bookstore.main.BookDetailActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account2.AccountPrefs;
import start.Start;
import standin.Service;

/** The home's web pages with the stand-in: the 会员 tab's page and the lab technology tab's page; the 搜索 tab's recommended books. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeWebPagesTest {

    /**
     * Started fresh for each test in signedIn and stopped in stop, so no data carries over from
     * one test to the next.
     */
    private Service service;

    @Before
    public void signedIn() throws Exception {
        // Start's class starts a stand-in of its own when first used: the test's one is started after it.
        Start.online(RuntimeEnvironment.getApplication());
        service = Service.startForApp();
        // Saves a signed-in account, so the fragments make their requests as reader01 rather than
        // as a guest.
        AccountPrefs.saveLoginUser(new ACT0100("reader01", "", "reader01", "uid-reader-1", "open-reader-1", 1001));
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void theVipTabsPageNamesTheReaderWhoIsNoMember() throws Exception {
        Activity tab = host(new WebFragment());
        WebView web = tab.findViewById(R.id.web_view);
        // The page body is read here by a plain HTTP GET of the address the WebView was last
        // given.
        String page = fetch(shadowOf(web).getLastLoadedUrl());
        // Passing the page as the message prints the whole body when either phrase is missing.
        assertTrue(page, page.contains("读者：Reader One") && page.contains("您还不是会员"));
    }

    @Test
    public void theLabTabsPageFillsTheTab() throws Exception {
        Activity tab = host(new WebFragment2());
        WebView web = tab.findViewById(R.id.new_home_check_web_view);
        // (Robolectric's web view measures no size of its own: the page's column fills the tab, the web view fills the column)
        View column = (View) web.getParent();
        View content = tab.findViewById(android.R.id.content);
        // Width and height must both match the content view, and the failure message prints them
        // as WxH. At w360dp and xhdpi's density of 2 the width is 720 pixels.
        assertTrue(column.getWidth() + "x" + column.getHeight(), column.getWidth() == content.getWidth() && column.getHeight() == content.getHeight());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().height);
        assertTrue(fetch(shadowOf(web).getLastLoadedUrl()).contains("<h1>智能排版</h1>"));
    }

    @Test
    public void theSearchTabShowsThreeRecommendedBooksUnderTheirHead() throws Exception {
        Activity tab = host(HomeFragment2.newInstance());
        RecyclerView books = tab.findViewById(R.id.fragment_search_book_content);
        TextView head = tab.findViewById(R.id.fragment_search_book_head);
        assertEquals("数字书店", String.valueOf(head.getText()));
        assertEquals(books.getParent(), head.getParent());
        // Exactly three rows must be laid out. Each title may be any of five names, so the check
        // does not depend on which books the service picks or in what order.
        assertEquals(3, books.getChildCount());
        List<String> titles = Arrays.asList("River Stones", "Garden Numbers", "Lamp and Ledger", "Clouds for Beginners", "Tea Road Stories");
        for (int i = 0; i < 3; i++) {
            TextView title = books.getChildAt(i).findViewById(R.id.home_resource_item_title);
            // getGlobalVisibleRect returns false when the view is wholly clipped out of sight, so
            // each of the three titles must be at least partly on screen.
            assertTrue(String.valueOf(title.getText()), titles.contains(String.valueOf(title.getText())) && title.getGlobalVisibleRect(new Rect()));
        }
        // Drains every activity start recorded so far, so the next start read belongs to the click
        // below.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        books.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * Attaches the fragment synchronously with commitNow. It then runs 20 rounds, each advancing
     * the main looper 100 ms of simulated time and sleeping 30 ms of real time: 2 s simulated and
     * about 0.6 s real in all, so work on other threads can post its results. The final idle runs
     * whatever is still due.
     */
    private static Activity host(Fragment fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The page at the address, as the web view would load it. */
    private static String fetch(String address) throws Exception {
        // A bare connection without the WebView's headers or cookies; the body is read whole as
        // UTF-8 and the stream is closed by the try block.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
