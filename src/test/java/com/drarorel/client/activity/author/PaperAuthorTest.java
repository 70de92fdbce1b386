package com.drarorel.client.activity.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.literature2.LiteratureOpener;
import app.search.ScreenRun;
import standin.Service;

/** A paper's author, tapped on the paper's page, opens that scholar's page: the scholar's name and papers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaperAuthorTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
        System.setProperty("start.api.host", service.address());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        System.clearProperty("start.api.host");
    }

    @Test
    public void aPapersAuthorShowsTheirNameAndPapers() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        ArticleBean paper = new ArticleBean();
        paper.setCode("QSKX202402003");
        paper.setName("深度学习在叶片识别中的尝试");
        paper.setSource("期刊");
        Activity page = ScreenRun.open(from -> LiteratureOpener.openArticleBean(from, paper));
        ScreenRun.idle(page, 3000);
        ScreenRun.find(page.getWindow().getDecorView(), "王一").performClick();
        Activity author = Robolectric.buildActivity(AuthorDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ScreenRun.idle(author, 3000);
        List<String> shown = ScreenRun.texts(author.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("王一") && shown.contains("青山大学"));
        assertTrue(shown.contains("石墨烯复合材料的制备与表征") && shown.contains("深度学习在叶片识别中的尝试"));
        assertFalse("another scholar's paper", shown.contains("春季鸟类迁徙的简易记录"));
        assertTrue(author.findViewById(R.id.activity_author_detail_artlist).getHeight() > 0);
        assertEquals(1, ((android.widget.ViewAnimator) author.findViewById(R.id.activity_author_detail_switcher)).getDisplayedChild());
    }
}
