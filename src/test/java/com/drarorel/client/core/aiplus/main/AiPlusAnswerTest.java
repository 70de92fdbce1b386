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
        assertTrue(shown, shown.contains("《石墨烯复合材料的导热性能研究》（林晓明，材料科学学报，2023）"));
        String history = texts(activity.findViewById(R.id.txv_text4));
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
