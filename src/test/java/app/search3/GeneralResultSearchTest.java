/*
 * Drives the general result screen against the service started once for the class. It opens a
 * topic search for 石墨烯, waits, and reads every shown text. It then picks a database in the menu
 * and reads the texts again. The assertions check the count label, paper titles and sources, and
 * that an unrelated paper is never listed.
 */
package app.search3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drarorel.client.R;
import com.drarorel.client.model.SechRecrdBean;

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

/** A search's results come from the service, one row a paper, and a kind in the database menu narrows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GeneralResultSearchTest {

    /**
     * Shared by the class's one test; it is started before the test and stopped after it.
     */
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
    public void resultsShowTheMatchingPapersAndAKindNarrowsThem() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        SechRecrdBean search = new SechRecrdBean("", "石墨烯", "主题", "主题");
        Activity results = ScreenRun.open(from -> ActivityNavigator.startGeneralResult(from, search));
        // Advances up to 3000 ms of looper time so the service's answer can reach the list.
        ScreenRun.idle(results, 3000);
        List<String> shown = ScreenRun.texts(results.getWindow().getDecorView());
        // Passing the whole text list as the message shows what was on screen when the count label
        // is missing.
        assertTrue(shown.toString(), shown.contains("3篇"));
        assertTrue(shown.contains("石墨烯薄膜的导热性能测量"));
        assertTrue(shown.contains("河湾大学 硕士论文"));
        assertFalse(shown.contains("深度学习在叶片识别中的尝试"));

        results.findViewById(R.id.search_menu_database).performClick();
        ScreenRun.idle(results, 500);
        ScreenRun.pick(results.getWindow().getDecorView(), "\u3000SCI（科学引文索引）");
        ScreenRun.idle(results, 3000);
        shown = ScreenRun.texts(results.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("1篇"));
        // Counts the texts that start with 石墨烯 other than the bare keyword itself, so exactly one
        // paper title must remain after narrowing.
        assertEquals(1, shown.stream().filter(text -> text.startsWith("石墨烯")).filter(text -> !text.equals("石墨烯")).count());
        assertTrue(shown.contains("石墨烯复合材料的制备与表征"));
    }
}
