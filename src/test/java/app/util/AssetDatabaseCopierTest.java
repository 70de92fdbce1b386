package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.database.BaseDbQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start copies base.db out of the bundled base.zip, and the copy is the one the start expects. */
@RunWith(RobolectricTestRunner.class)
public class AssetDatabaseCopierTest {

    @Test
    public void theBundledDatabaseIsUnpackedWithItsTables() {
        Context context = RuntimeEnvironment.getApplication();
        AssetDatabaseCopier.copyDatabaseIfMissing(context, "base.zip", "base.db");
        assertTrue(context.getDatabasePath("base.db").exists());
        assertFalse(context.getDatabasePath("base.zip").exists());
        // the marker the splash screen compares, so it copies no second time
        assertEquals(HashUtils.hash("20231116"), BaseDbQuery.getMd5());
        assertEquals(0, BaseDbQuery.getTopSortDsf3().size());
        assertEquals(0, BaseDbQuery.searchClassifications("数学").size());
    }
}
