package app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sort menu shows below its anchor and reports the option tapped. */
@RunWith(RobolectricTestRunner.class)
public class SelectionPopupTest {

    @Test
    public void theMenuShowsAndReportsTheTappedOption() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(screen);
        screen.setContentView(anchor);
        int[] picked = {-1};
        new SelectionPopup(screen, position -> picked[0] = position, 1).showAsDropDown(anchor);
        PopupWindow shown = shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue(shown.isShowing());
        shown.getContentView().findViewById(R.id.sort_item_2).performClick();
        assertEquals(1, picked[0]);
    }
}
