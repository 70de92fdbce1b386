package com.drarorel.client.core.aiplus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import start.Start;
import standin.Service;

/** Lumen Assist: a question from the AI search is answered in a stream built from the stand-in's papers, and listed in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AiPlusAnswerTest {

    private Service service;
    private Application app;
    private Activity host;

    @Before
    public void signedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Start's class starts a stand-in of its own when first used: the test's one is started after it.
        Start.online(app);
        service = Service.startForApp();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountPrefs.saveLoginUser(new ACT0100("reader01", "", "reader01", "uid-reader-1", "open-reader-1", 1001));
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void questionIsAnsweredAndListed() throws Exception {
        ActivityNavigator.startAiPlus(host, "石墨烯复合材料的导热性能如何？");
        Intent started = shadowOf(host).getNextStartedActivity();
        AiPlusActivity activity = Robolectric.buildActivity(AiPlusActivity.class, started).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();

        String shown = texts(activity.findViewById(R.id.ai_plus_all_content));
        assertTrue(shown, shown.contains("《石墨烯复合材料的导热性能研究》（林晓明，青山科学，2023）"));
        String history = texts(activity.findViewById(R.id.monitor_view));
        assertTrue(history, history.contains("石墨烯复合材料的导热性能如何？"));
    }

    @Test
    public void answerOpensItsSunburst() throws Exception {
        String answer = "关于“城市绿地”，资料库中有1篇相关文献：\n1. 《城市绿地对夏季气温的调节作用》（王丽娟，生态环境，2021）：对比十个城市公园。\n";
        ActivityNavigator.startAiSunburstChart(host, "城市绿地", answer);
        AiSunburstChartActivity chart = Robolectric.buildActivity(AiSunburstChartActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = chart.findViewById(R.id.ai_sunburst_content);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("{\"name\":\"城市绿地对夏季气温的调节作用\",\"children\":[{\"name\":\"王丽娟\"}"));
    }

    @Test
    public void emptyQuestionIsRefusedTwoAreListedAndReadingsOpen() throws Exception {
        ActivityNavigator.startAiPlus(host);
        AiPlusActivity activity = Robolectric.buildActivity(AiPlusActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        run(1000);
        ask(activity, "");
        assertTrue(service.data().store("chats").isEmpty());
        ask(activity, "人工智能在医学影像诊断中有哪些应用？");
        activity.findViewById(R.id.addSession).performClick();
        ask(activity, "石墨烯复合材料的导热性能如何？");
        String history = texts(activity.findViewById(R.id.monitor_view));
        assertTrue(history, history.contains("人工智能在医学影像诊断中有哪些应用？") && history.contains("石墨烯复合材料的导热性能如何？"));

        activity.findViewById(R.id.tab_reading).performClick();
        run(1500);
        ViewGroup readings = activity.findViewById(R.id.monitor_view);
        assertTrue(texts(readings).contains("智能汽车环境感知技术综述"));
        readings.getChildAt(0).findViewById(R.id.aip_container).performClick();
        run(1500);
        assertEquals("石墨烯复合材料的导热性能研究", ((TextView) activity.findViewById(R.id.ai_plus_single_title)).getText().toString());
    }

    @Test
    public void answerOpensItsOtherCharts() throws Exception {
        String answer = "关于“医学影像”，资料库中有1篇相关文献：\n1. 《人工智能在医学影像诊断中的应用研究》（孙雨晴，示例医科大学，2022）：构建病灶识别模型。\n";
        ActivityNavigator.startAi3DGraphChartLandscape(host, "医学影像", answer);
        assertTrue(chartPage().contains("{\"id\":\"孙雨晴\",\"type\":\"作者\"}"));
        ActivityNavigator.startAiScatterChartLandscape(host, "医学影像", answer);
        assertTrue(chartPage().contains("{\"keyword\":\"医学影像\",\"year\":\"2022\""));
        ActivityNavigator.startAiMarkmapChartLandscape(host, "医学影像", answer);
        assertTrue(chartPage().contains("- 作者：孙雨晴"));
    }

    private String chartPage() throws Exception {
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity chart = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        run(1000);
        return shadowOf(find(chart.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
    }

    private static void ask(AiPlusActivity activity, String question) throws Exception {
        ((TextView) activity.findViewById(R.id.ai_plus_all_input)).setText(question);
        activity.findViewById(R.id.ai_plus_all_send).performClick();
        run(3000);
    }

    private static void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
