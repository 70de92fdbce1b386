package app.list;

import static org.junit.Assert.assertEquals;

import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.broadcast.AppBroadcasts;
import app.search.ScreenRun;
import standin.Service;

/** A journal's bought issues: a download queue change before the issues arrive leaves the screen as it is. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListFragment2Test {

    private Service service;

    @Before
    public void start() throws Exception {
        service = Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void aQueueChangeBeforeTheIssuesArriveKeepsTheScreen() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PurchaseListFragment2.newInstance("ABCD2020", "Journal")).commitNow();
        AppBroadcasts.notifyFileQueuesChanged();
        ScreenRun.idle(host, 2000);
        ViewAnimator animator = host.findViewById(R.id.va_switcher_purchase_journal_state);
        assertEquals(2, animator.getDisplayedChild());
    }
}
