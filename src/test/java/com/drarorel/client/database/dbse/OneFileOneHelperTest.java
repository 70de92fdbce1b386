package com.drarorel.client.database.dbse;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.account2.AccountPrefs;
import app.database.DataDbHelper;
import app.database.McnkiDbHelper;

import com.drarorel.client.database.CreateDBHelper;
import com.drarorel.client.database.table.cnki.HowNetClet;
import com.drarorel.client.database.table.data.FolderTable;
import com.drarorel.client.model.FolderBean;
import com.drarorel.client.model.HowNetCletBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** mcnki.db and data.db each keep one version: the older stores open them through the newer helpers. */
@RunWith(RobolectricTestRunner.class)
public class OneFileOneHelperTest {

    @Test
    public void olderStoresWorkAfterTheNewerHelpersOpenedTheFiles() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(108, McnkiDbHelper.getInstance(app).getWritableDatabase().getVersion());
        assertEquals(121, DataDbHelper.getInstance().getWritableDatabase().getVersion());

        HowNetCletBean paper = new HowNetCletBean();
        paper.setUsername("reader");
        paper.setFilename("ART0001");
        paper.setTitle("A paper");
        paper.setDatabasetype("CJFD");
        HowNetClet.getInstance(app).insertHowNetClet(paper);
        assertEquals("A paper", HowNetClet.getInstance(app).queryHowNetClet("reader").get(0).getTitle());

        AccountPrefs.setLoginUserName("reader");
        FolderBean folder = new FolderBean();
        folder.setFolderName("Reading");
        FolderTable.getInstance(app).insert(folder);
        assertEquals("Reading", FolderTable.getInstance(app).queryFolderByName("reader", "Reading").getFolderName());
        assertEquals(108, McnkiDbHelper.getInstance(app).getReadableDatabase().getVersion());
    }

    @Test
    public void upgradingMylauncherToVersion6KeepsEachDefaultSubscriptionOnce() {
        Application app = RuntimeEnvironment.getApplication();
        app.getDatabasePath(CreateDBHelper.CREATEDBNAME).getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(CreateDBHelper.CREATEDBNAME), null);
        old.execSQL("create table launcher(id integer primary key autoincrement,code text not null,name text,username text,"
                + "tablename text,zhtablename text,url text,type text,condition text)");
        for (String code : new String[] {"K174", "GMRB", "GUSI", "QNBL"}) {
            old.execSQL("insert into launcher(code,name,username) values(?,?,'sample_user')", new Object[] {code, code});
        }
        old.setVersion(5);
        old.close();

        SQLiteDatabase db = new CreateDBHelper(app).getReadableDatabase();
        assertEquals(6, db.getVersion());
        assertEquals(4, DatabaseUtils.queryNumEntries(db, "launcher"));
        db.close();
    }
}
