package com.drarorel.client.module.down.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ViewAnimator;

import com.drarorel.android.cajreader.PageRender;
import com.drarorel.android.cajreader.TextSearchActivity;
import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.module.down.DownLoader;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.search.ScreenRun;
import standin.Service;

/**
 * A free paper's download runs through the rights check, is queued and fetched by the engine into
 * the app's download folder, opens in the CAJ reader and ends in the downloads list; a paper not bought stops at the
 * purchase step and queues nothing. A thesis does the same from its format menu (下载全文 → 下载CAJ版).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DownLoadServiceTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    @Before
    public void signedInAndRunning() {
        start.Start.online(RuntimeEnvironment.getApplication());
        // The reader that the service's sign-in answers; the engine runs as the home screen starts it.
        AccountPrefs.setLoginUserName("reader01");
        AccountPrefs.setOpenId("open-reader-1");
        Robolectric.buildService(DownLoadService.class).create().startCommand(0, 1);
    }

    private Activity tapDownload(String code, String title) throws Exception {
        Activity detail = ScreenRun.open(from -> ActivityNavigator.startJouNode(from, new NDI0100(code, title)));
        ScreenRun.idle(detail, 2000);
        detail.findViewById(R.id.fragment_journal_how_net_action_down_caj).performClick();
        ScreenRun.idle(detail, 2000);
        return detail;
    }

    @Test
    public void aFreePaperDownloadsIntoTheList() throws Exception {
        Activity detail = tapDownload("QSKX202301001", "石墨烯薄膜的导热性能测量");
        Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.box_notice_exec_down).performClick();
        ScreenRun.idle(detail, 2000);
        assertEquals(2, ((ViewAnimator) detail.findViewById(R.id.fragment_journal_how_net_caj_switcher)).getDisplayedChild());

        // 阅读CAJ版 opens the file in the CAJ reader: its one page (the file is under 2 KB) and its tool bars
        detail.findViewById(R.id.fragment_journal_how_net_action_open_caj).performClick();
        ScreenRun.idle(detail, 1000);
        Intent read = shadowOf(detail).getNextStartedActivity();
        assertEquals(PageRender.class.getName(), read.getComponent().getClassName());
        PageRender reader = Robolectric.buildActivity(PageRender.class, read).setup().get();
        ScreenRun.idle(reader, 1000);
        assertFalse(reader.isFinishing());
        assertEquals(1, reader.getPageCount());
        reader.showToolbar();
        PopupWindow bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(bar.isShowing() && bar.getContentView().findViewById(R.id.btn_catalog).isShown());
        // the top bar's 更多 opens the panel, whose 文本搜索 opens the text search; the top bar's 返回 closes the reader
        Field topBar = PageRender.class.getDeclaredField("topToolbarPopup");
        topBar.setAccessible(true);
        View top = ((PopupWindow) topBar.get(reader)).getContentView();
        top.findViewById(R.id.btn_more).performClick();
        ScreenRun.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "文本搜索").performClick();
        assertEquals(TextSearchActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        reader.showToolbar();
        ScreenRun.find(top, "返回").performClick();
        assertTrue(reader.isFinishing());

        Activity list = ScreenRun.open(ActivityNavigator::startDownloadManager);
        ScreenRun.idle(list, 500);
        List<String> shown = ScreenRun.texts(list.findViewById(R.id.download_manager_list));
        assertTrue(shown.toString(), shown.contains("石墨烯薄膜的导热性能测量"));
        try (Cursor row = DownLoader.query("reader01", "QSKX202301001", "CAJ")) {
            assertTrue(row.moveToFirst());
            assertEquals(8, row.getInt(row.getColumnIndex("status")));
            File file = new File(row.getString(row.getColumnIndex("FilePath")));
            assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("石墨烯薄膜的导热性能测量"));
            assertTrue(shown.contains(android.text.format.Formatter.formatFileSize(list, file.length())));
        }
    }

    /** A thesis's 下载全文 opens its format menu, whose 下载CAJ版 makes the order: free, the file is fetched; priced, its price and the balance show. */
    private Activity detail;

    private View thesisMenu(String code, String title) throws Exception {
        detail = ScreenRun.open(from -> ActivityNavigator.startAcaNode(from, new NDI0100(code, title)));
        ScreenRun.idle(detail, 3000);
        assertTrue(ScreenRun.texts(detail.findViewById(R.id.NV_Animator)).contains("下载全文"));
        detail.findViewById(R.id.NV_Animator).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) ScreenRun.find(menu, "下载CAJ版").getParent()).performClick();
        ScreenRun.idle(detail, 3000);
        return menu;
    }

    @Test
    public void aFreeThesisDownloadsFromItsMenu() throws Exception {
        View menu = thesisMenu("CDFD2023000301", "面向小样本的深度学习方法研究");
        assertEquals(2, ((ViewAnimator) menu.findViewById(R.id.caj_animator)).getDisplayedChild());
        assertTrue(ScreenRun.texts(menu).contains("阅读CAJ版"));
        // the download kept the paper's category (文献), so 阅读CAJ版 opens the CAJ reader
        ScreenRun.find(menu, "阅读CAJ版").performClick();
        ScreenRun.idle(detail, 1000);
        assertEquals(PageRender.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPricedThesisShowsItsPriceAndTheBalance() throws Exception {
        View menu = thesisMenu("CMFD2022000101", "石墨烯传感器在湿度检测中的应用研究");
        // the menu and the purchase sheet stand on an opaque backdrop, not over the page's words
        assertEquals(PixelFormat.OPAQUE, menu.getBackground().getOpacity());
        assertEquals(PixelFormat.OPAQUE, ShadowDialog.getLatestDialog().getWindow().getDecorView().getBackground().getOpacity());
        ScreenRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买本篇").performClick();
        ScreenRun.idle(detail, 1000);
        List<String> shown = ScreenRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("7.5元") && shown.contains("适用余额0.00元"));
        try (Cursor rows = DownLoader.query("reader01", "CMFD2022000101")) {
            assertFalse(rows.moveToFirst());
        }
    }

    @Test
    public void aPaperNotBoughtStopsAtThePurchaseStep() throws Exception {
        Activity detail = tapDownload("QSKX202303002", "石墨烯复合材料的制备与表征");
        List<String> shown = ScreenRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("支付") && shown.contains("应付金额：1.5 元"));
        // 支付 is never paid: the 充值提示 box names the paper's pages
        ShadowDialog.getLatestDialog().findViewById(R.id.box_notice_exec_pay).performClick();
        ScreenRun.idle(detail, 2000);
        shown = ScreenRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("充值提示") && shown.contains("( 文章4页 )"));
        try (Cursor rows = DownLoader.query("reader01", "QSKX202303002")) {
            assertFalse(rows.moveToFirst());
        }
    }
}
