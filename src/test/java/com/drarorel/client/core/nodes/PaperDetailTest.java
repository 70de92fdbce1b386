/*
 * Opens papers through LiteratureOpener.openArticleBean against a local Service and checks which
 * detail activity is chosen and what it shows. The two tests set different source values and
 * expect JournalNodeActivity and AcaNodeActivity respectively. Each test puts the app online
 * first, opens the paper through ScreenRun, waits, and then reads the texts. The journal test also
 * reads the abstract from the WebView's loaded HTML and taps the references action to load that
 * block.
 */
package com.drarorel.client.core.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.drarorel.client.R;
import com.drarorel.client.core.nodes.main.activity.AcaNodeActivity;
import com.drarorel.client.core.nodes.main.activity.JournalNodeActivity;
import com.drarorel.client.model.ArticleBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.literature2.LiteratureOpener;
import app.search.ScreenRun;
import standin.Service;

/**
 * A journal paper opens its journal detail: title, authors, source, key words, abstract and, on a tap, its references; a
 * degree paper's detail shows the tips block of its source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaperDetailTest {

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
    public void detailShowsThePaperAndItsReferences() throws Exception {
        // Called in each test, so every test reaches the service whatever order they run in.
        start.Start.online(RuntimeEnvironment.getApplication());
        ArticleBean paper = new ArticleBean();
        paper.setCode("QSKX202301001");
        paper.setName("石墨烯薄膜的导热性能测量");
        paper.setSource("期刊");
        Activity detail = ScreenRun.open(from -> LiteratureOpener.openArticleBean(from, paper));
        // The opener picks the activity, and with this source it must be the journal one.
        assertEquals(JournalNodeActivity.class, detail.getClass());
        ScreenRun.idle(detail, 3000);
        List<String> shown = ScreenRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("石墨烯薄膜的导热性能测量"));
        assertTrue(shown.contains("林小溪") && shown.contains("周明"));
        assertTrue(shown.contains("青山科学") && shown.contains("2023年01期"));
        WebView summary = detail.findViewById(R.id.fragment_journal_how_net_abstract);
        // The abstract is HTML in a WebView, not a TextView, so it is checked through the shadow's
        // record of the last loadDataWithBaseURL call.
        assertTrue(shadowOf(summary).getLastLoadDataWithBaseURL().data.contains("石墨烯薄膜导热系数"));

        // References load only after this tap, so a second wait follows before the container is
        // read.
        detail.findViewById(R.id.fragment_journal_how_net_references_action).performClick();
        ScreenRun.idle(detail, 2000);
        // Only the references container is walked, so matching text elsewhere on the page cannot
        // pass this check.
        shown = ScreenRun.texts(detail.findViewById(R.id.fragment_journal_how_net_references_container));
        assertTrue(shown.toString(), shown.contains("薄膜材料导热测量方法综述"));
    }

    @Test
    public void aDegreePaperShowsTheTipsOfItsSource() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        ArticleBean paper = new ArticleBean();
        paper.setCode("CMFD2022000101");
        paper.setName("石墨烯传感器在湿度检测中的应用研究");
        paper.setSource("硕士");
        Activity detail = ScreenRun.open(from -> LiteratureOpener.openArticleBean(from, paper));
        // With the same opener, this source leads to AcaNodeActivity rather than
        // JournalNodeActivity.
        assertEquals(AcaNodeActivity.class, detail.getClass());
        ScreenRun.idle(detail, 3000);
        List<String> shown = ScreenRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("学位论文可先读前三页，下载全文请先登录"));
    }
}
