package app.ugc;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import com.drarorel.client.R;
import com.drarorel.client.core.ugc.activity.ContentManageActivity;
import com.drarorel.client.core.ugc.activity.UgcCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The author centre's figures come from the service, its rows are on the screen below the avatar, and a tap on a service row's label reaches the row the handler compares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthorCentreTest {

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
    public void theFiguresShowAndATapOnAServiceRowOpensItsScreen() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startLogin(from);
        Activity login = next();
        ((CompoundButton) login.findViewById(R.id.agree_box)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_login_username)).setText("reader7");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("secret7");
        login.findViewById(R.id.btn_login_login).performClick();
        for (int i = 0; i < 100 && !AccountPrefs.isLoggedIn(); i++) {
            idle(50);
        }

        ActivityNavigator.startUgcCenter(from);
        Activity centre = next();
        assertEquals(UgcCenterActivity.class, centre.getClass());
        assertTrue(waitFor(centre, "成果管理"));
        // fans: the three accounts that follow the reader's; income: none, as nothing is bought
        assertTrue(waitFor(centre, "3|今日+0|0.0|今日+0.0|"));
        // the avatar keeps its small place, so the rows below it are on the screen
        assertTrue(label(centre.getWindow().getDecorView(), "发表简言").getGlobalVisibleRect(new Rect()));
        idle(1000);
        tap(label(centre.getWindow().getDecorView(), "成果管理"));
        assertEquals(ContentManageActivity.class, next().getClass());
    }

    /** Taps as a finger does: the nearest clickable view at or above the one shown. */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View label(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
