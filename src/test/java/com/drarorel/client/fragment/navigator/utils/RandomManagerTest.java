/*
 * Stores a JSON list of HomeNewsBean items for a user through HomeDataHelper, then reads it back
 * with RandomManager.getHomeNewsBeans. It checks the size, the distinctness and which items
 * return. Caching eight items must yield five distinct ones drawn from them; caching three must
 * return all three in order, and a user with nothing cached gets an empty list.
 */
package com.drarorel.client.fragment.navigator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drarorel.client.model.HomeNewsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home page's news: read from the user's cached list, at most five shown, none twice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RandomManagerTest {

    /**
     * Builds count beans coded N0, N1, … and named 快讯0, 快讯1, …, serialised as a JSON array with
     * fastjson.
     */
    private static String news(int count) {
        List<HomeNewsBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new HomeNewsBean("N" + i, "快讯" + i));
        }
        return com.alibaba.fastjson.JSON.toJSONString(list);
    }

    @Test
    public void cachedNewsAreCutToFiveDistinctOnes() {
        Application app = RuntimeEnvironment.getApplication();
        HomeDataHelper.setHomeNewsBeans(app, "zhang", news(8));

        List<HomeNewsBean> shown = RandomManager.getHomeNewsBeans(app, "zhang");

        assertEquals(5, shown.size());
        // Distinctness is measured through a HashSet, so it relies on HomeNewsBean's equals and
        // hashCode.
        assertEquals(5, new HashSet<>(shown).size());
        for (HomeNewsBean bean : shown) {
            // With eight items cached, every returned name must be 快讯0 to 快讯7, so nothing outside
            // the cached list appears.
            assertTrue(bean.getName(), bean.getName().matches("快讯[0-7]"));
        }
    }

    @Test
    public void shortListsStayWholeAndEachUserHasHisOwn() {
        Application app = RuntimeEnvironment.getApplication();
        HomeDataHelper.setHomeNewsBeans(app, "li", news(3));

        List<HomeNewsBean> shown = RandomManager.getHomeNewsBeans(app, "li");

        assertEquals(3, shown.size());
        assertEquals("N0", shown.get(0).getCode());
        // "wang" never had news stored, so the per-user lookup must come back empty rather than
        // reuse another user's list.
        assertTrue(RandomManager.getHomeNewsBeans(app, "wang").isEmpty());
    }
}
