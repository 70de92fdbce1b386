/*
 * Writes section JSON into the device cache through CacheFiles, builds the bookstore home list
 * from it and checks each section's items. section() slices the flat item list between a header
 * and its closing row by sort key, so each assertion sees one section only. The two tests differ
 * in how many YSS entries are cached, covering the single large entry and the large entry followed
 * by three more.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.BorderHolder;

import com.drarorel.client.bean.PMI.PMI01000;
import com.drarorel.client.bean.PMI.PMI01200;
import com.drarorel.client.bean.PMI.PMI0400;
import com.drarorel.client.bean.PMI.PMI0500;
import com.drarorel.client.bean.PMI.PMI0900;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bookstore home list, built from the sections cached on the device. */
@RunWith(RobolectricTestRunner.class)
public class HomeListBuilderTest {

    /** The items between a section's header and its closing row. */
    private static List<Object> section(List<Object> items, String key) {
        // Collecting starts after the header with the key and stops at the closing row with the
        // same key, which returns the items. Reaching the end without that closing row, or without
        // the header at all, throws AssertionError.
        List<Object> found = new ArrayList<>();
        boolean in = false;
        for (Object item : items) {
            if (item instanceof PMI0400 && key.equals(((PMI0400) item).getSort())) {
                in = true;
            } else if (item instanceof PMI0900 && key.equals(((PMI0900) item).getSort())) {
                return found;
            } else if (in) {
                found.add(item);
            }
        }
        throw new AssertionError("no section " + key);
    }

    @Test
    public void cachedSectionsFillTheirPlaces() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds a JSON array of eight books, b0 to b7, titled 书0 to 书7.
        StringBuilder eight = new StringBuilder("[");
        for (int i = 0; i < 8; i++) {
            eight.append(i == 0 ? "" : ",").append("{\"ID\":\"b").append(i).append("\",\"Title\":\"书").append(i).append("\"}");
        }
        CacheFiles.saveCt0501Json(context, eight.append("]").toString());
        CacheFiles.saveCa1000Json(context, "[{\"Sku\":\"s1\",\"Title\":\"一\"},{\"Sku\":\"s2\"},{\"Sku\":\"s3\"}]");

        List<Object> items = HomeListBuilder.buildItems(context);

        List<Object> hot = section(items, "RMTJ");
        // Only six of the eight cached books go into the RMTJ section.
        assertEquals(6, hot.size());
        assertTrue(hot.get(0) instanceof PMI0500);
        // fewer than four cached: only the first shows, in its large form
        List<Object> yss = section(items, "YSS");
        assertEquals(1, yss.size());
        assertEquals("s1", ((PMI01000) yss.get(0)).getSku());
        // No XSTJ cache is written here, so its section exists with nothing between header and
        // close.
        assertTrue(section(items, "XSTJ").isEmpty());

        BorderHolder firstHot = (BorderHolder) hot.get(0);
        // The first hot item's border spans 6, matching the six items of its section.
        assertEquals(6, firstHot.getBorder().getEnd() - firstHot.getBorder().getStart());
    }

    @Test
    public void fourCachedShowTheFirstLargeAndThreeMore() {
        Context context = RuntimeEnvironment.getApplication();
        // Five entries are cached. The section shows four: the first as PMI01000 and the rest as
        // PMI01200.
        CacheFiles.saveCa1000Json(context, "[{\"Sku\":\"s1\"},{\"Sku\":\"s2\"},{\"Sku\":\"s3\"},{\"Sku\":\"s4\"},{\"Sku\":\"s5\"}]");
        List<Object> yss = section(HomeListBuilder.buildItems(context), "YSS");
        assertEquals(4, yss.size());
        assertTrue(yss.get(0) instanceof PMI01000);
        // the cache hands back four of the five, in a new order each time
        java.util.Set<String> skus = new java.util.HashSet<>();
        skus.add(((PMI01000) yss.get(0)).getSku());
        for (int i = 1; i < 4; i++) {
            skus.add(((PMI01200) yss.get(i)).getSku());
        }
        // Four distinct skus show that none of the four picked was repeated.
        assertEquals(4, skus.size());
    }
}
