/*
 * Starts a local Service for the class, puts the app online with start.Start.online, and opens a
 * degree paper by its code through ActivityNavigator.startAcaNode. It then waits through ScreenRun
 * and checks that three book titles appear among the screen's texts.
 */
package com.drarorel.client.core.nodes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drarorel.client.bean.NDI.NDI0100;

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

/** A degree paper's detail fills its blocks: the books that name it, the reference and mall books of its subject. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class DegreeDetailTest {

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
    public void detailListsTheBooksOfThePaper() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity detail = ScreenRun.open(from -> ActivityNavigator.startAcaNode(from, new NDI0100("CDFD2023000301", "面向小样本的深度学习方法研究")));
        // The wait of 4000 in ScreenRun.idle gives the screen's several block requests time to
        // answer before any text is read.
        ScreenRun.idle(detail, 4000);
        List<String> shown = ScreenRun.texts(detail.getWindow().getDecorView());
        // On failure this first assert prints every shown text, which shows which block did not
        // load.
        assertTrue(shown.toString(), shown.contains("Slow Reading"));
        assertTrue(shown.contains("Handbook of Tea") && shown.contains("Garden Numbers"));
    }
}
