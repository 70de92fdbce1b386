/*
 * Checks the favourites flow for a signed-in reader against a service started before each test.
 * The test first confirms that the degree paper is absent from the collection screen. It then
 * opens the paper's detail page, taps its status button and reopens the collection screen to find
 * the title listed. A long press on that row must bring up a confirmation dialog with its question
 * and two buttons, and pressing the left button must leave the paper listed.
 */
package app.collection;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.search.ScreenRun;
import standin.Service;

/** A degree paper's 收藏 keeps it among the signed-in reader's favourites: the favourites' 文献 tab lists it, and a long press on it asks before dropping it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavouritesTest {

    private Service service;

    @Before
    public void signIn() throws Exception {
        service = Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
        // The sign-in values are written only after the app is put online and before any screen is
        // opened in the test.
        AccountPrefs.setLoginUserName("reader01");
        AccountPrefs.setOpenId("open-reader-1");
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void aCollectedPaperIsListedUnderItsKind() throws Exception {
        Activity list = ScreenRun.open(ActivityNavigator.AccountNavigator::startCollection);
        ScreenRun.idle(list, 2000);
        assertTrue(!ScreenRun.texts(list.getWindow().getDecorView()).contains("面向小样本的深度学习方法研究"));

        Activity detail = ScreenRun.open(from -> ActivityNavigator.startAcaNode(from, new NDI0100("CDFD2023000301", "面向小样本的深度学习方法研究")));
        ScreenRun.idle(detail, 3000);
        detail.findViewById(R.id.aca_info_status_btn).performClick();
        // The idle after the click gives the collect request time to finish before the collection
        // screen is opened again.
        ScreenRun.idle(detail, 2000);

        list = ScreenRun.open(ActivityNavigator.AccountNavigator::startCollection);
        ScreenRun.idle(list, 2000);
        List<String> shown = ScreenRun.texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("面向小样本的深度学习方法研究"));

        // a long press asks before the favourite is dropped: its question and 取消 / 确定
        View row = ScreenRun.find(list.getWindow().getDecorView(), "面向小样本的深度学习方法研究");
        // The title's TextView need not be long-clickable itself, so the loop climbs to the first
        // ancestor that is; the test takes that ancestor as the row.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        ScreenRun.idle(list, 500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ScreenRun.texts(dialog).toString(), ScreenRun.texts(dialog).containsAll(Arrays.asList("确定取消收藏吗？", "取消", "确定")));
        // The left button is pressed, and the title is still listed afterwards, so the test
        // expects this button not to drop the favourite.
        dialog.findViewById(R.id.dialog_confirm_left_button).performClick();
        ScreenRun.idle(list, 500);
        assertTrue(ScreenRun.texts(list.getWindow().getDecorView()).contains("面向小样本的深度学习方法研究"));
    }
}
