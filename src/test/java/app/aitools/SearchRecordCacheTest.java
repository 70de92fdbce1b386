/*
 * Saves a user's banner rows through SearchRecordCache, reads them back, and checks that a
 * different user sees nothing. hasRecord takes only the context, so it answers for whichever login
 * real name AccountPrefs holds at the time. loadRecordResult is given the name explicitly.
 */
package app.aitools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.account2.AccountPrefs;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.HMI.HMI0100;
import com.drarorel.client.bean.home.HMI0101;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home banner of each user, saved from the service's rows and read back on the next start. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecordCacheTest {

    @Test
    public void aUsersSavedBannerComesBack() {
        Context context = RuntimeEnvironment.getApplication();
        AccountPrefs.setLoginRealName("reader");
        // Before any save, "reader" has no record.
        assertFalse(SearchRecordCache.hasRecord(context));
        String rows = "[{\"ID\":3,\"Type\":12,\"Title\":\"新书\",\"TargetUrl\":\"cnki://x\"},{\"ID\":4,\"Title\":\"活动\"}]";
        // as the syncer stores the answer's rows
        SearchRecordCache.saveRecord(context, "reader", JSON.toJSONString(JSON.parseArray(rows, HMI0101.class)));

        assertTrue(SearchRecordCache.hasRecord(context));
        HMI0100 result = SearchRecordCache.loadRecordResult(context, "reader");
        // Both rows come back in their saved order; the second row has no Type or TargetUrl, so
        // only the first row's fields are checked.
        assertEquals(2, result.getData().size());
        assertEquals("新书", result.getData().get(0).getTitle());
        assertEquals("cnki://x", result.getData().get(0).getTargetUrl());
        assertEquals(12, result.getData().get(0).getType());

        // Switching the login name hides the saved record. Loading for a name with nothing saved
        // yields an empty data list, not null.
        AccountPrefs.setLoginRealName("other");
        assertFalse(SearchRecordCache.hasRecord(context));
        assertTrue(SearchRecordCache.loadRecordResult(context, "other").getData().isEmpty());
    }
}
