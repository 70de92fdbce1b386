/*
 * Hosts SearchContainerFragment in a FragmentActivity and checks that two AppBroadcasts calls set
 * its ViewPager's current page. commitNow creates the fragment's view and pager before any
 * broadcast is sent. After each broadcast the main looper is idled so the change reaches the pager
 * before it is read.
 */
package app.ugc;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.broadcast.AppBroadcasts;
import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The channel pages move to the page that the app's location broadcasts ask for. */
@RunWith(RobolectricTestRunner.class)
public class SearchContainerFragmentTest {

    @Test
    public void theLocationBroadcastsMoveThePager() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchContainerFragment channels = SearchContainerFragment.factory.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channels).commitNow();
        ViewPager pager = channels.requireView().findViewById(R.id.view_pager);

        // ViewPager clamps the index to its page count, so landing on 5 requires at least six
        // pages.
        AppBroadcasts.sendLocationRecommendList(5);
        DiscoverTest.idle(200);
        assertEquals(5, pager.getCurrentItem());

        // This call passes no page index, yet the pager must end on page 1.
        AppBroadcasts.notifyLocationWenHui();
        DiscoverTest.idle(200);
        assertEquals(1, pager.getCurrentItem());
    }
}
