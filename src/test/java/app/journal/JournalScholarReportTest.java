package app.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.model.SubjectBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.collect.SubjectClickListener;
import com.drarorel.client.core.course.main.activity.AcademicHome2Activity;
import start.Start;
import standin.Service;

/** A journal's papers, a scholar's works, a journal issue's paper, a subject followed (and found in the RSS centre, whose row opens its page) and an intelligence report's columns, tabs (its week ranks, columns and conference calendar among them) and a paper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JournalScholarReportTest {

    private Service service;
    private Activity host;

    @Before
    public void start() throws Exception {
        Start.online(RuntimeEnvironment.getApplication());
        service = Service.startForApp();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void aJournalListsItsPapersUnderItsHeader() throws Exception {
        ActivityNavigator.startJournalDetail(host, new JCU0100("QSKX"));
        Activity detail = opened();
        assertTrue(detail.findViewById(R.id.recycler_view).getHeight() > 0);
        assertTrue(texts(detail), texts(detail).contains("山地溪流的水温变化观察") && texts(detail).contains("查看全部往期"));
    }

    @Test
    public void aScholarListsTheirWorksUnderTheProfile() throws Exception {
        ActivityNavigator.startAuthorDetail(host, "A1001", "林小溪");
        Activity scholar = opened();
        assertTrue(scholar.findViewById(R.id.moneyLayout).getHeight() > 0);
        assertTrue(texts(scholar), texts(scholar).contains("用折纸讲解对称"));
    }

    @Test
    public void aJournalIssuePaperOpens() throws Exception {
        ActivityNavigator.startIntNode(host, new NDI0100("QSKX202306001", "夏季雷雨前后的湿度记录"));
        Activity paper = opened();
        assertTrue(texts(paper), texts(paper).contains("夏季雷雨前后的湿度记录"));
    }

    @Test
    public void aSubjectIsFollowed() throws Exception {
        AccountPrefs.saveLoginUser(new ACT0100("reader01", "", "reader01", "uid-reader-1", "open-reader-1", 1001));
        new SubjectClickListener(host, new SubjectBean("I141", "图书情报"), ((FragmentActivity) host).getSupportFragmentManager())
                .onClick(new View(host));
        pump();
        assertEquals(2, common.SyncReceiver.getCourseStatus("I141"));
    }

    @Test
    public void theRssCentreShowsACategorysSubjectsToFollowBesideItsMenu() throws Exception {
        app.util.AssetDatabaseCopier.copyDatabaseIfMissing(host, "base.zip", "base.db");
        ActivityNavigator.startRssCenter(host, 1);
        Activity centre = opened();
        assertTrue(centre.findViewById(R.id.child_frame).getWidth() > 0);
        assertTrue(texts(centre), texts(centre).contains("社科Ⅱ") && texts(centre).contains("图书情报\n") && texts(centre).contains("关注\n"));
        tap(centre.getWindow().getDecorView(), "图书情报");
        android.content.Intent subject = shadowOf(host).getNextStartedActivity();
        assertEquals(AcademicHome2Activity.class.getName(), subject.getComponent().getClassName());
        assertEquals("I141", subject.getStringExtra("code"));
    }

    @Test
    public void aReportShowsItsSubjectAndItsColumnsListTheirPapers() throws Exception {
        ActivityNavigator.startAcademicHome2(host, "GEN-MAT", 301L);
        Activity report = opened();
        assertTrue(texts(report), texts(report).contains("材料科学前沿") && texts(report).contains("第12期"));
        assertTrue(report.findViewById(R.id.main_s_toast).getHeight() > 0);
        tap(report.getWindow().getDecorView(), "领域综述");
        pump();
        assertTrue(texts(report), texts(report).contains("轻质合金焊接工艺的研究综述") && texts(report).contains("可降解高分子薄膜研究进展"));
        tap(report.getWindow().getDecorView(), "专利速递");
        pump();
        assertTrue(texts(report), texts(report).contains("一种轻质合金焊接夹具") && texts(report).contains("可降解薄膜的吹塑装置"));
        tap(report.getWindow().getDecorView(), "本周关注");
        pump();
        assertTrue(texts(report), texts(report).contains("领域综述") && !texts(report).contains("一种轻质合金焊接夹具"));
        tap(report.getWindow().getDecorView(), "每周热词");
        pump();
        // the hot words' later sections stand below the header's icons: the lists are scrolled, as a person would
        StringBuilder hot = new StringBuilder();
        for (int i = 0; i < 4; i++, scroll(report.getWindow().getDecorView()), shadowOf(Looper.getMainLooper()).idle()) {
            hot.append(texts(report));
        }
        assertTrue(hot.toString(), hot.indexOf("本周热词：薄膜") >= 0 && hot.indexOf("高影响力研究") >= 0);
    }

    @Test
    public void aReportsActiveWeekRanksListItsJournalsAndConferences() throws Exception {
        ActivityNavigator.startAcademicHome2(host, "GEN-MAT", 301L);
        Activity report = opened();
        tap(report.getWindow().getDecorView(), "活跃周榜");
        pump();
        assertTrue(texts(report), texts(report).contains("轻合金通讯") && texts(report).contains("薄膜与涂层"));
        tap(report.getWindow().getDecorView(), "会议");
        pump();
        assertTrue(texts(report), texts(report).contains("全国轻合金焊接交流会") && texts(report).contains("可降解材料青年论坛"));
    }

    @Test
    public void aReportsConferenceCalendarOpensAMonthsConferences() throws Exception {
        ActivityNavigator.startAcademicHome2(host, "GEN-MAT", 301L);
        Activity report = opened();
        tap(report.getWindow().getDecorView(), "会议日历");
        pump();
        assertTrue(texts(report), texts(report).contains("轻合金连接技术研讨会") && texts(report).contains("材料表征方法年会"));
        tap(report.getWindow().getDecorView(), "轻合金连接技术研讨会");
        Activity month = opened();
        assertTrue(texts(month), texts(month).contains("材料科学前沿-会议日程") && texts(month).contains("高分子薄膜应用论坛"));
    }

    @Test
    public void aReportsColumnTabListsItsColumnsAndASectionsPapers() throws Exception {
        ActivityNavigator.startAcademicHome2(host, "GEN-MAT", 301L);
        Activity report = opened();
        tap(report.getWindow().getDecorView(), "主题专栏");
        pump();
        assertTrue(texts(report), texts(report).contains("轻质材料专栏") && texts(report).contains("可降解材料专栏"));
        tap(report.getWindow().getDecorView(), "可降解材料专栏");
        pump();
        tap(report.getWindow().getDecorView(), "材料回收");
        pump();
        assertTrue(texts(report), texts(report).contains("可降解高分子薄膜研究进展"));
        // the column lists end with their rows, no 加载中… row below them
        assertEquals(0, footers(report.findViewById(R.id.ztzl_main_content)) + footers(report.findViewById(R.id.moreIcon)));
    }

    @Test
    public void aPaperOfAReportNotFollowedOffersTheSubjectsDownloadSheet() throws Exception {
        ActivityNavigator.startAcademicHome2(host, "I141", 500L);
        Activity report = opened();
        // its column lists end with their rows, no 加载中… row below them
        assertEquals(0, footers(report.getWindow().getDecorView()));
        tap(report.getWindow().getDecorView(), "社区图书馆的夜间开放");
        pump();
        // the sheet reads its close and its offer, each a finger's height
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet), texts(sheet).contains("关闭\n") && texts(sheet).contains("开通本学科后可下载，去开通\n"));
        assertTrue(sheet.findViewById(R.id.dialog_close).getHeight() >= 96 && sheet.findViewById(R.id.dialog_submit).getHeight() >= 96);
    }

    @Test
    public void aReportsPaperOpensItsDetail() throws Exception {
        ActivityNavigator.startArticleXmlNode(host, "JSJG202411001", "轻质合金焊接工艺的研究综述", "CJFD", "301", 2);
        Activity paper = opened();
        assertTrue(texts(paper), texts(paper).contains("下载CAJ版") && texts(paper).contains("下载PDF版"));
    }

    @Test
    public void aSubjectsAcademicHomeShowsItsNewsScholarsAndPatents() throws Exception {
        // as a row of the home's 学术情报 list opens it (HfsGroupHolder): the subject's code and its issue
        ActivityNavigator.startAcademicHome(host, "A006", 501L);
        Activity home = opened();
        // the issue (which opens the past issues) and a scholar's paper are the rows' tap targets
        assertTrue(home.findViewById(R.id.choose_issue_cl).getHeight() > 0 && home.findViewById(R.id.ll_acascholarlay).getHeight() > 0);
        // its section row shows the sections side by side, as a tab row does
        androidx.recyclerview.widget.RecyclerView sections = home.findViewById(R.id.item_section_list);
        assertTrue(sections.getChildCount() > 2 && sections.getChildAt(1).getLeft() >= sections.getChildAt(0).getRight() && sections.getChildAt(2).getRight() <= sections.getWidth());
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.academic_home_result_monitor);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 6; i++, list.scrollBy(0, 600), shadowOf(Looper.getMainLooper()).idle()) {
            shown.append(texts(home));
        }
        assertTrue(shown.toString(), shown.indexOf("沙洲上的植物怎样过冬") >= 0 && shown.indexOf("林小溪") >= 0
                && shown.indexOf("一种溪流水温自动记录浮标") >= 0);
        // a reader without membership who picks 月 of the data report gets the download sheet: both have words
        // the home's list ends with its last block, no 加载中… row below it
        assertEquals(0, ((app.host.BaseRecyclerAdapter) list.getAdapter()).getFootCount());
        android.widget.TextView month = home.findViewById(R.id.statistics_subject_month_rb); month.performClick(); pump(); assertTrue(month.length() > 0 && ((android.widget.TextView) ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("app.dialog15.DownloadDialog").requireView().findViewById(R.id.dialog_submit)).length() > 0);
    }

    /** The footer rows of the shown lists. */
    private static void scroll(View view) {
        if (view.isShown() && view instanceof androidx.recyclerview.widget.RecyclerView) view.scrollBy(0, 600);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
    }

    private static int footers(View view) {
        int count = view.isShown() && view instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() instanceof app.host.BaseRecyclerAdapter
                ? ((app.host.BaseRecyclerAdapter) ((androidx.recyclerview.widget.RecyclerView) view).getAdapter()).getFootCount() : 0;
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += footers(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private Activity opened() throws Exception {
        android.content.Intent next = shadowOf(host).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        pump();
        return a;
    }

    /** Clicks the first shown view with the text, or its nearest clickable parent. */
    private static boolean tap(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void pump() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(Object where) {
        View view = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
