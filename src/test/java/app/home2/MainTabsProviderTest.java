package app.home2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drarorel.client.R;
import com.drarorel.client.core.navigator.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom tab titled 书店 shows the bookstore's home page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsProviderTest {

    @Test
    public void theBookstoreTabShowsTheBookstore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.navigator)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("tab:4");
        assertTrue(String.valueOf(shown), shown instanceof app.bookstore.cart.HomeFragment && shown.isVisible());
    }
}
