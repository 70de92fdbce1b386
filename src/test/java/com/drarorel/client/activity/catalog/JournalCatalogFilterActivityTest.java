package com.drarorel.client.activity.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.model.CatalogBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The catalogue's filter screens answer the catalogue, and leave their loading view whatever years come. */
@RunWith(RobolectricTestRunner.class)
public class JournalCatalogFilterActivityTest {

    @Test
    public void aNewspaperDayWithThreeArticlesShowsItsFirstTwoTitles() {
        // the newspaper filter's day rows, on a day with three articles
        java.util.ArrayList<com.drarorel.client.model.NewsPaperAritleBean> articles = new java.util.ArrayList<>();
        for (String title : new String[] {"头版", "要闻", "评论"}) {
            com.drarorel.client.model.NewsPaperAritleBean article = new com.drarorel.client.model.NewsPaperAritleBean();
            article.setArticletitle(title);
            articles.add(article);
        }
        com.drarorel.client.model.NewsPaperDaysBean day = new com.drarorel.client.model.NewsPaperDaysBean();
        day.setPeriod("12");
        day.setAritles(articles);
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        com.drarorel.client.adapter.NewsPaperFilterDaysAdapter adapter = new com.drarorel.client.adapter.NewsPaperFilterDaysAdapter(context);
        adapter.setData(java.util.Collections.singletonList(day));
        android.view.View row = adapter.getView(0, null, new android.widget.FrameLayout(context));
        assertEquals("头版", ((android.widget.TextView) row.findViewById(R.id.newspaper_filterday_listview_item_title_one)).getText().toString());
        assertEquals("要闻", ((android.widget.TextView) row.findViewById(R.id.newspaper_filterday_listview_item_title_two)).getText().toString());
    }

    @Test
    public void theFilterAnswersTheCatalogueUnderTheKeyTheCatalogueReads() {
        CatalogBean issue = new CatalogBean();
        issue.setCode("JOUR01");
        issue.setType("journal");
        issue.setName("Journal of Tests");
        issue.setYear("2024");
        issue.setMonth("03");
        JournalCatalogActivity catalogue = Robolectric.buildActivity(JournalCatalogActivity.class,
                new Intent().putExtra("CatalogBean", issue)).setup().get();
        catalogue.findViewById(R.id.catalog_journal_holder_about).performClick();
        Intent opened = shadowOf(catalogue).getNextStartedActivity();

        JournalCatalogFilterActivity filter = Robolectric.buildActivity(JournalCatalogFilterActivity.class, opened).setup().get();
        filter.onBackPressed();
        Intent answer = shadowOf(filter).getResultIntent();
        assertEquals("2024", ((CatalogBean) answer.getSerializableExtra("CatalogBean")).getYear());
        assertEquals("03", ((CatalogBean) answer.getSerializableExtra("CatalogBean")).getMonth());
    }

    @Test
    public void theJournalHoldersPastIssuesOpenTheFilterAndShowThePickedIssue() {
        SubscribeBean subscription = new SubscribeBean("admin", "P", "JOUR01", "Journal of Tests", "2024", "03", "", "", "0");
        JournalCatalogHolderActivity holder = Robolectric.buildActivity(JournalCatalogHolderActivity.class,
                new Intent().putExtra("SubscribeBean", subscription)).setup().get();
        holder.findViewById(R.id.catalog_journal_holder_past).performClick();
        Intent opened = shadowOf(holder).getNextStartedActivity();
        Robolectric.buildActivity(JournalCatalogFilterActivity.class, opened).setup();

        CatalogBean picked = (CatalogBean) opened.getSerializableExtra("CatalogBean");
        picked.setMonth("05");
        shadowOf(holder).receiveResult(opened, Activity.RESULT_CANCELED, new Intent().putExtra("CatalogBean", picked));
        shadowOf(Looper.getMainLooper()).idle();
        CatalogBean shown = (CatalogBean) holder.getSupportFragmentManager().findFragmentById(R.id.catalog_journal_holder_content)
                .getArguments().getSerializable("CatalogBean");
        assertEquals("05", shown.getMonth());
    }

    @Test
    public void theFilterScreensLeaveTheirLoadingViewWhenNoYearHoldsAnIssue() throws Exception {
        // the service lists one year, with no months or issues in it
        byte[] body = ("{\"errorCode\":\"E0001\",\"content\":[{\"year\":\"2024\",\"months\":[]}],"
                + "\"result\":\"yes\",\"results\":[{\"year\":\"2024\",\"contents\":[]}]}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            CatalogBean paper = new CatalogBean();
            paper.setCode("PAPER01");
            paper.setYear("2024");
            paper.setMonth("03");
            SubscribeBean subscription = new SubscribeBean();
            subscription.setCode("PAPER01");
            subscription.setYear("2024");
            subscription.setPeriod("03");
            Activity[] screens = {
                    Robolectric.buildActivity(NewsCatalogFilterActivity.class, new Intent().putExtra("CatalogBean", paper)).setup().get(),
                    Robolectric.buildActivity(IphoneNewsCatalogFilterActivity.class, new Intent().putExtra("SubscribeBean", subscription)).setup().get(),
                    Robolectric.buildActivity(NewsPaperCatalogFilterActivity.class, new Intent().putExtra("SubscribeBean", subscription)).setup().get()};
            int[] switchers = {R.id.catalog_newspaper_filter_switcher, R.id.catalog_iphonenew_filter_switcher, R.id.catalog_newspaper_filter_switcher};
            for (int s = 0; s < screens.length; s++) {
                ViewAnimator switcher = screens[s].findViewById(switchers[s]);
                for (int i = 0; i < 120 && switcher.getDisplayedChild() == 0; i++) {
                    Thread.sleep(25);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                assertNotEquals(screens[s].getLocalClassName(), 0, switcher.getDisplayedChild());
            }
        } finally {
            server.stop(0);
            if (host == null) {
                System.clearProperty("api.host");
            } else {
                System.setProperty("api.host", host);
            }
        }
    }

    @Test
    public void aNewspaperCatalogueOpenedWithoutItsIssueStillShows() {
        // the newspaper catalogue allows a missing issue bean; its page must still open
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.fragment.app.Fragment page = com.drarorel.client.fragment.catalog.NewsPaperCatalogFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(true, page.isAdded() && page.getView() != null);
    }
}
