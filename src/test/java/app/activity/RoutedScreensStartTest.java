package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.drarorel.client.act.ActAbout;
import com.drarorel.client.act.ActLiteratureResult;
import com.drarorel.client.act.ActSearch;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.recharge.act.RechargeCenterActivity;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.activity.ActivityLauncher;

import app.params.VisualParamFactory;
import app.search.SearchTermFactory;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens that threw at start: each is opened the way the program opens it (its route puts the
 * extras), then created, started and resumed. Their layouts lacked a view, held it with another
 * type or without the background the screen fades, their strings were too short for the spans
 * the screen sets, or their list beans did not fit the list adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutedScreensStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void opens(String screen, Consumer<Activity> route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(screen + ": the route started nothing", intent);
        assertEquals(screen, intent.getComponent().getClassName());
        try {
            Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
            Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } catch (Throwable e) {
            throw new AssertionError(screen + " threw at start", e);
        }
    }

    @Test
    public void routedScreensStart() {
        opens("com.drarorel.client.core.audio.main.CourseDetailsActivity",
                c -> ActivityNavigator.startCourseDetails(c, "C1", 0));
        opens("com.drarorel.client.core.check.main.CheckHomeActivity",
                c -> ActivityNavigator.startCheckHome(c, 0, 0));
        opens("com.drarorel.client.core.tramp.UserInfoDownloadActivity",
                ActivityNavigator.AccountNavigator::startUserInfoDownload);
        opens("com.drarorel.client.core.corpus.main.activity.CorpusAuthorDetailActivity",
                c -> ActivityNavigator.startCorpusAuthorDetail(c, "123"));
        opens("com.drarorel.client.core.chart.main.activity.WordVisualUnitsActivity",
                c -> ActivityNavigator.startWordVisualUnits(c, VisualParamFactory.withSixthActions(
                        VisualParamFactory.createJournalParam("ZGTB", "中国图书", SearchTermFactory.getTotalYearFields()))));
        opens("com.drarorel.client.core.micro.main.MicroClassifyActivity",
                c -> ActivityNavigator.startMicroClassify(c, "M1"));
        opens("com.drarorel.client.core.rsscenter.main.RssSearchActivity",
                c -> ActivityNavigator.startRssSearch(c, "key"));
        opens("com.drarorel.client.core.vip.main.AutoRenewManageActivity",
                ActivityNavigator::startAutoRenewManage);
        opens("com.drarorel.client.core.voucher.main.activity.MobileSMSStepTwoActivity",
                c -> ActivityNavigator.VoucherNavigator.startMobileSmsStepTwo(c,
                        new OrderParams(null, "10", "13800000000"), "T-1", 1));
        opens("com.drarorel.client.activity.common.NewsListActivity",
                ActivityLauncher::startNewsListActivity);
        opens("com.drarorel.client.activity.common.GuideActivity",
                ActivityLauncher::startGuideActivity);
    }

    /**
     * Screens of two generations that share a layout: each reads it with its own view types
     * (the course tabs, the recharge result panel, the purchase list's pull-to-refresh layout).
     */
    @Test
    public void screensSharingALayoutStart() {
        opens("com.drarorel.client.activity.common.CourseDetailActivity",
                c -> ActivityLauncher.startCourseDetailActivity(c, "C1", "Course"));
        opens("com.drarorel.client.core.course.main.activity.CourseDetailActivity",
                c -> ActivityNavigator.startCourseDetail(c, "C1", "Course"));
        opens("com.drarorel.client.module.voucher.activity.VoucherResultActivity",
                c -> ActivityLauncher.Voucher.startVoucherResultActivity(c, "T-1", 600, 0));
        opens("com.drarorel.client.core.expo.main.ArticleExpoOfMineActivity",
                ActivityNavigator::startArticleExpoOfMine);
    }

    /** A recharge way chosen in the older client's recharge center: its screen loads the payment library. */
    @Test
    public void rechargeWayScreenStarts() {
        opens("com.drarorel.client.recharge.act.ActCNKICardCenter",
                c -> Robolectric.buildActivity(RechargeCenterActivity.class).setup().get().onItemClick(null, null, 2, 2));
    }

    /** The screen's pull-to-refresh library runs with its android.support names turned to AndroidX. */
    @Test
    public void academicColumnWithPullToRefreshStarts() {
        opens("com.drarorel.client.core.course.main.activity.AcademicHome2Activity",
                c -> ActivityNavigator.startAcademicHome2(c, "D1", 1L, true, 1));
    }

    @Test
    public void olderClientAboutScreenStarts() {
        try {
            Robolectric.buildActivity(ActAbout.class).setup();
        } catch (Throwable e) {
            fail("ActAbout threw at start: " + e);
        }
    }

    /** The older client's publisher search, left with back before any search, returns to the journals. */
    @Test
    public void olderClientPublisherSearchLeavesOnBack() {
        Intent intent = new Intent(app, ActSearch.class).putExtra("searchtype", "search_publish");
        ActSearch search = Robolectric.buildActivity(ActSearch.class, intent).setup().get();
        search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertNotNull("back started nothing", next);
        assertEquals("com.drarorel.client.act.ActAcademic", next.getComponent().getClassName());
    }

    /** A tap on the load-more row below the older client's literature results opens nothing. */
    @Test
    public void olderClientLiteratureFooterTapIsIgnored() {
        Intent intent = new Intent(app, ActLiteratureResult.class).putExtra("keywords", "k").putExtra("condition", "主题");
        ActLiteratureResult results = Robolectric.buildActivity(ActLiteratureResult.class, intent).setup().get();
        Constant.dataFromLiterature.add(new LiteratureItemInfo());
        try {
            results.onItemClick(null, null, 1, 1);
        } finally {
            Constant.dataFromLiterature.clear();
        }
        assertNull(shadowOf(results).getNextStartedActivity());
    }
}
