package app.collection;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.texts;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import app.activity.ActivityNavigator;
import com.drarorel.client.model.BannerBean;
import com.drarorel.client.R;

import common.HmiRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The corpus lists all collections, then those of the category picked from its list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CorpusTest {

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
    public void theCorpusListsTheCollectionsOfTheCategoryPicked() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startCorpus(from, "0");
        Activity corpus = next();
        assertTrue(waitFor(corpus, "Essays on slow reading"));
        corpus.findViewById(R.id.navigation_view).performClick();
        // the drawer slides as it is drawn
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            corpus.getWindow().getDecorView().draw(canvas);
            idle(50);
        }
        assertTrue(waitFor(corpus, "自然"));

        ListView categories = corpus.findViewById(R.id.corpus_list_content);
        categories.performItemClick(categories.getChildAt(2), 2, 2);
        idle(1000);
        assertTrue(waitFor(corpus, "Garden birds through the year"));
        assertFalse(texts(corpus.getWindow().getDecorView()).contains("Essays on slow reading"));
    }

    @Test
    public void aPastSearchPickedFromTheHistoryIsSearchedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.search.db.SubSearchDao.getInstance(activity).saveSubSearch(new com.drarorel.client.model.SubSearchBean(
                app.account2.AccountPrefs.getLoginUserName(), "garden", "corpus"));
        Activity search = Robolectric.buildActivity(com.drarorel.client.core.corpus.main.activity.CorpusSearchActivity.class).setup().get();
        idle(500);
        ListView history = search.findViewById(R.id.vCorpusSearches);
        history.performItemClick(history.getChildAt(0), 0, 0);
        idle(500);
        assertTrue(((android.widget.TextView) search.findViewById(R.id.corpus_search_keyword)).getText().toString().equals("garden"));
    }

    @Test
    public void aBannerWithoutTypeOpensNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HmiRouter.routeBanner(from, new BannerBean());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
