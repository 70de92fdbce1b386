/*
 * Signs in through the login screen, then adds CommunityFragment to a plain host activity. The
 * test checks that an offered account shows but none of its posts do. Tapping the follow control
 * in "Quiet Desk"'s row then brings that account's post, and not a post from elsewhere.
 */
package app.ugc;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.texts;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import com.drarorel.client.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The community tab: a signed-in reader who follows no one is offered accounts; following one lists its posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowTest {

    /**
     * A new service is started before each test and stopped after it.
     */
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
    public void followingAnOfferedAccountListsItsPosts() throws Exception {
        // The FragmentActivity both starts the login screen and hosts the fragment through its
        // support fragment manager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityNavigator.startLogin(host);
        Activity login = next();
        ((CompoundButton) login.findViewById(R.id.agree_box)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_login_username)).setText("reader7");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("secret7");
        login.findViewById(R.id.btn_login_login).performClick();
        // Waits up to 100 rounds of 50 ms for sign-in; the test goes on either way and fails later
        // if it never signs in.
        for (int i = 0; i < 100 && !AccountPrefs.isLoggedIn(); i++) {
            idle(50);
        }

        // commitNow attaches the fragment at once, so waitFor can start polling right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityFragment()).commitNow();
        assertTrue(waitFor(host, "Quiet Desk"));
        assertFalse(texts(host.getWindow().getDecorView()).contains("Notes on reading slowly"));

        // Starts from the name view's parent and climbs until a view contains R.id.flipper_atten,
        // which is the row holding both the name and its follow control.
        View row = (View) row(host.getWindow().getDecorView(), "Quiet Desk").getParent();
        while (row.findViewById(R.id.flipper_atten) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.flipper_atten).performClick();
        assertTrue(waitFor(host, "Notes on reading slowly"));
        assertFalse(texts(host.getWindow().getDecorView()).contains("A walk by the river"));
    }

    /**
     * Only TextViews with id text_name count, so the same words elsewhere cannot match. It returns
     * the first match depth first, shown or not, and null when there is none.
     */
    private static View row(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.text_name && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
