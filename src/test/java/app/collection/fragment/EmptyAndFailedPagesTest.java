package app.collection.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.model.SubSearchBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * An empty first page, a refused search, a failed first page of rows, a chart with no years and a chart
 * answered with an error page each leave the loading view.
 */
@RunWith(RobolectricTestRunner.class)
public class EmptyAndFailedPagesTest {

    private HttpServer server;
    private String host;
    private String analyze = "{\"rows\":[{\"K\":{\"Name\":\"Lake College\",\"FWL\":{\"Author\":[[\"Ann Reed\",\"3\",\"3\"]]}}}]}";

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // a category with no collections; a search the service answers with an error code; an
            // organisation's chart of one author, whose rows the service fails to give; a list of
            // saved items the service answers with an error code; a journal search it fails with an error page
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.endsWith("/corpus/search") ? "{\"errorcode\":0,\"errormessage\":\"busy\"}"
                    : path.endsWith("/sub/search") ? "<html>busy</html>"
                    : path.endsWith("/shell/command") ? "{\"error\":1,\"content\":{\"ErrorCode\":\"0\",\"Rows\":[]}}"
                    : path.endsWith("/search/analyze") ? analyze
                    : path.endsWith("/author/list") ? "" : "[]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body.length == 0 ? 500 : path.endsWith("/sub/search") ? 503 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        if (host == null) {
            System.clearProperty("api.host");
        } else {
            System.setProperty("api.host", host);
        }
    }

    private static ViewAnimator animator(View view) {
        if (view instanceof ViewAnimator) return (ViewAnimator) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewAnimator found = animator(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static int shownChild(Fragment fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewAnimator animator = animator(fragment.getView());
        for (int i = 0; i < 120 && animator.getDisplayedChild() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return animator.getDisplayedChild();
    }

    @Test
    public void anEmptyCategoryShowsItsList() throws Exception {
        assertEquals(1, shownChild(CategoryListFragment.newInstance("7", "time")));
    }

    @Test
    public void failedRowsOfAnOrganisationShowTheListsRetry() throws Exception {
        com.drarorel.client.model.OrgBean org = new com.drarorel.client.model.OrgBean();
        org.setOrgCode("O1");
        org.setSubCode("S1");
        assertEquals(1, shownChild(app.chart.fragment.BarChartFragment.newInstance(org)));
    }

    @Test
    public void chartsWithNoYearsShowTheirRetry() throws Exception {
        for (String rows : new String[] {"[{\"garden\":{\"Name\":\"garden\",\"FWL\":{\"Total\":0,\"YearResult\":[]}}}]", "[{}]"}) {
            analyze = "{\"errorcode\":1,\"rows\":" + rows + "}";
            assertEquals(2, shownChild(chart.fragment.YearChartFragment.newInstance(new VisualParam())));
            assertEquals(2, shownChild(chart.fragment.LineChartFragment4.newInstance(new VisualParam())));
        }
    }

    @Test
    public void aChartAnsweredWithAnErrorPageShowsItsRetry() throws Exception {
        analyze = "<html>busy</html>";
        assertEquals(2, shownChild(chart.fragment.BarChartFragment.newInstance(new VisualParam(), "0")));
    }

    @Test
    public void aRefusedSearchShowsTheRetryView() throws Exception {
        assertEquals(2, shownChild(SubSearchFragment.newInstance(new SubSearchBean("u", "garden", "corpus"))));
    }

    @Test
    public void aFailedFirstPageOfAJournalSearchShowsItsFailure() throws Exception {
        assertEquals(2, shownChild(com.drarorel.client.fragment.search.JournalSearchResultsFragment.getInstance(new SubSearchBean("u", "garden", "journal"))));
    }

    @Test
    public void aRefusedListOfSavedAudioBooksShowsTheRetryView() throws Exception {
        assertEquals(2, shownChild(com.drarorel.client.core.collection.subs.fragment.AudioBookCollectFragment.newInstance()));
    }
}
