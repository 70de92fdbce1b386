/*
 * Checks the search-history store through the one instance that getInstance returns. The first
 * test saves keywords with short pauses between them, then reads them back by user and kind, with
 * a row limit, and by sub-type. The second test checks which rows deleting by keyword and deleting
 * by kind remove, for one user and then for every user.
 */
package app.search.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.drarorel.client.model.SubSearchBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AI search history: a repeated search moves to the top, each user and kind kept apart. */
@RunWith(RobolectricTestRunner.class)
public class SubSearchDaoTest {

    /**
     * Builds a history row for user "reader" in kind "ai". The last constructor argument is null
     * in every row this file saves.
     */
    private static SubSearchBean search(String word, String subType) {
        return new SubSearchBean("reader", word, "ai", subType, null);
    }

    @Test
    public void searchesAreKeptNewestFirstWithoutRepeats() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SubSearchDao dao = SubSearchDao.getInstance(context);
        // "量子" is saved twice. The history must keep one row for it, and that row must come first
        // because it was saved last.
        for (String word : new String[]{"量子", "光学", "声学", "量子"}) {
            dao.saveSubSearch(search(word, null));
            // Spaces the saves apart in time so that their newest-first order is well defined.
            Thread.sleep(5);
        }
        dao.saveSubSearch(search("图谱", "chart"));
        // A row for another user; the queries for "reader" must leave it out.
        dao.saveSubSearch(new SubSearchBean("other", "别人", "ai", null, null));

        List<SubSearchBean> history = dao.querySubSearches("reader", "ai");
        // Four plain saves with one repeat give three rows: 量子, then 声学, then 光学 last. The 图谱 row
        // saved with sub-type "chart" is not counted in this list.
        assertEquals(3, history.size());
        assertEquals("量子", history.get(0).getKeyword());
        assertEquals("光学", history.get(2).getKeyword());
        // With a limit of 2, only the first two of the three rows come back.
        assertEquals(2, dao.querySubSearchesWithLimit("reader", "ai", 2).size());
        List<SubSearchBean> charts = dao.querySubSearchesBySubType("reader", "chart");
        assertEquals(1, charts.size());
        assertEquals("图谱", charts.get(0).getKeyword());
    }

    @Test
    public void deletingAKeywordOrAKindClearsItsRows() {
        // the store outlives a test's application, so this one keeps to its own kind
        SubSearchDao dao = SubSearchDao.getInstance(RuntimeEnvironment.getApplication());
        dao.saveSubSearch(new SubSearchBean("reader", "量子", "outline", null, null));
        dao.saveSubSearch(new SubSearchBean("reader", "量子", "outline", "map", null));
        dao.saveSubSearch(new SubSearchBean("reader", "光学", "outline", null, null));
        // Deleting by keyword removes both 量子 rows, including the one saved with sub-type "map",
        // so one row (光学) is left in the kind.
        dao.deleteSubSearch(new SubSearchBean("reader", "量子", "outline", null, null));
        assertEquals(0, dao.querySubSearchesBySubType("reader", "map").size());
        assertEquals(1, dao.querySubSearches("reader", "outline").size());
        dao.saveSubSearch(new SubSearchBean("other", "别人", "outline", null, null));
        // deleteByType clears the kind for every user, here "reader" and "other" alike.
        dao.deleteByType("outline");
        assertEquals(0, dao.querySubSearches("other", "outline").size());
        assertEquals(0, dao.querySubSearches("reader", "outline").size());
    }
}
