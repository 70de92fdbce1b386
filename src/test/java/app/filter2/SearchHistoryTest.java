/*
 * Runs two searches and then reopens the search screen. The first search uses a word passed to
 * startCutoverSearch, and the second is typed into the search box and sent with the search action.
 * The history list must show the typed word above the earlier one. Picking the older entry must
 * start a new screen whose ParamsBean carries that word under the 主题 condition. The service is
 * shared by the whole class, started once before the tests and stopped once after them.
 */
package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.drarorel.client.R;
import com.drarorel.client.model.ParamsBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.activity.ActivityNavigator;
import app.search.ScreenRun;
import standin.Service;

/** Searches from the home row (a word handed to the search screen) and from the search page are kept and listed; a tap searches again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchHistoryTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    @Test
    public void searchesAreKeptListedAndSearchedAgain() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity fromHome = ScreenRun.open(from -> ActivityNavigator.startCutoverSearch(from, "石墨烯"));
        ScreenRun.idle(fromHome, 500);
        EditText field = fromHome.findViewById(R.id.fragment_general_search_textbox);
        field.setText("深度学习");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenRun.idle(fromHome, 500);

        Activity search = ScreenRun.open(ActivityNavigator::startCutoverSearch);
        ScreenRun.idle(search, 500);
        List<String> shown = ScreenRun.texts(search.findViewById(R.id.history_list));
        // Both words must be in the list, and 深度学习 must have the smaller index, so the later
        // search is listed above the earlier one.
        assertTrue(shown.toString(), shown.indexOf("深度学习") >= 0 && shown.indexOf("深度学习") < shown.indexOf("石墨烯"));

        ScreenRun.pick(search.getWindow().getDecorView(), "石墨烯");
        // The next started intent is the one launched by the history pick, and its ParamsBean
        // extra is read back from it.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ParamsBean params = (ParamsBean) again.getSerializableExtra("ParamsBean");
        assertEquals("石墨烯", params.getKeyWords().get(0).getKeyWord());
        assertEquals("主题", params.getKeyWords().get(0).getCondition());
    }
}
