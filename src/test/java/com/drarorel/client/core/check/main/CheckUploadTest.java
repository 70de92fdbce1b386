package com.drarorel.client.core.check.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import start.Start;
import standin.Service;

/** 个人查重: a paper is uploaded with its title and author, and the check record lists it, parsed and awaiting payment; a form without a title is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckUploadTest {

    private Service service;
    private Activity host;

    @Before
    public void signedIn() throws Exception {
        // Start's class starts a stand-in of its own when first used: the test's one is started after it.
        Start.online(RuntimeEnvironment.getApplication());
        service = Service.startForApp();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountPrefs.saveLoginUser(new ACT0100("reader01", "", "reader01", "uid-reader-1", "open-reader-1", 1001));
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void paperIsUploadedAndListed() throws Exception {
        File paper = new File(RuntimeEnvironment.getApplication().getFilesDir(), "城市绿地与气温.txt");
        Files.write(paper.toPath(), "城市绿地对夏季气温的调节作用。".getBytes(StandardCharsets.UTF_8));
        ActivityNavigator.startInputCheckInfo(host, paper.getAbsolutePath());
        Activity form = Robolectric.buildActivity(InputCheckInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        run(500);
        form.findViewById(R.id.write_area).performClick();
        Thread.sleep(600);
        form.findViewById(R.id.check_service).performClick();
        assertEquals("请输入篇名", lastToast());

        ((EditText) form.findViewById(R.id.ici_name_edit)).setText("城市绿地对夏季气温的调节作用");
        ((EditText) form.findViewById(R.id.ici_author_edit)).setText("王丽娟");
        find(form.getWindow().getDecorView(), "毕业论文/设计(本科专科)").performClick();
        run(300);
        Thread.sleep(600);
        form.findViewById(R.id.check_service).performClick();
        run(2000);

        Activity result = Robolectric.buildActivity(CheckPaperResultActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        run(2000);
        assertTrue(find(result.getWindow().getDecorView(), "城市绿地对夏季气温的调节作用").isShown());
        assertTrue(find(result.getWindow().getDecorView(), "王丽娟") != null);
        assertTrue(find(result.getWindow().getDecorView(), "待支付：").isShown());
        assertTrue(find(result.getWindow().getDecorView(), "计费字符：15") != null && find(result.getWindow().getDecorView(), "比对截止日期：" + java.time.LocalDate.now()) != null);
        // the kept check holds the form's checkType as sent, so the type picked shows
        assertTrue(find(result.getWindow().getDecorView(), "检测类型：毕业论文/设计(本科专科)") != null);
    }

    @Test
    public void aigcUploadIsParsedAndListedInItsRecords() throws Exception {
        File paper = new File(RuntimeEnvironment.getApplication().getFilesDir(), "绿地.txt");
        Files.write(paper.toPath(), "城市绿地对夏季气温的调节作用。".getBytes(StandardCharsets.UTF_8));
        ActivityNavigator.startInputCheckInfo(host, paper.getAbsolutePath(), 1);
        Activity form = Robolectric.buildActivity(InputCheckInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        run(500);
        form.findViewById(R.id.write_area).performClick();
        Thread.sleep(600);
        ((EditText) form.findViewById(R.id.ici_name_edit)).setText("城市绿地对夏季气温的调节作用");
        ((EditText) form.findViewById(R.id.ici_author_edit)).setText("王丽娟");
        find(form.getWindow().getDecorView(), "毕业论文/设计(本科专科)").performClick();
        run(300);
        Thread.sleep(600);
        form.findViewById(R.id.check_service).performClick();
        run(2000);
        Activity result = Robolectric.buildActivity(AigcCheckPaperResultActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        run(2000);
        assertTrue(find(result.getWindow().getDecorView(), "待支付：").isShown());

        ActivityNavigator.startInspectionRecords(host, 1);
        Activity records = Robolectric.buildActivity(InspectionRecordsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        run(2000);
        View row = find(records.getWindow().getDecorView(), "城市绿地对夏季气温的调节作用");
        assertTrue(row != null && row.isShown() && find(records.getWindow().getDecorView(), "王丽娟").isShown());
    }

    @Test
    public void theSecondTabTurnsThePagerToTheIncludedPage() throws Exception {
        ActivityNavigator.startCheckHome(host, 1, 0);
        Activity home = Robolectric.buildActivity(CheckHomeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        run(1000);
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.cx_viewpager);
        find(home.getWindow().getDecorView(), "调取已收录文献").performClick();
        assertEquals(1, pager.getCurrentItem());
        find(home.getWindow().getDecorView(), "上传待检测文档").performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastToast() {
        Application app = RuntimeEnvironment.getApplication();
        Toast toast = shadowOf(app).getShownToasts().get(shadowOf(app).getShownToasts().size() - 1);
        return String.valueOf(((TextView) toast.getView().findViewById(R.id.text)).getText());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
