package app.home3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.bean.ACT.ACT0100;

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
import com.drarorel.client.core.course.main.activity.GensListActivity;
import start.Start;
import standin.Service;

/** 学术情报: the reader's intelligence items are listed, from an answer that carries no "ext". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GensListTest {

    private Service service;

    @Before
    public void signedIn() throws Exception {
        // Start's class starts a stand-in of its own when first used: the test's one is started after it.
        Start.online(RuntimeEnvironment.getApplication());
        service = Service.startForApp();
        AccountPrefs.saveLoginUser(new ACT0100("reader01", "", "reader01", "uid-reader-1", "open-reader-1", 1001));
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void itemsAreListed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startGensList(host);
        Activity list = Robolectric.buildActivity(GensListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();

        String shown = texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("材料科学前沿") && shown.contains("教育技术动态") && shown.contains("城市生态观察"));
        // the list ends with its rows, no 加载中… row below them
        assertTrue(((app.host.BaseRecyclerAdapter) ((androidx.recyclerview.widget.RecyclerView) ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().findFragmentById(com.drarorel.client.R.id.gens_list_content).requireView().findViewById(com.drarorel.client.R.id.gens_list_content)).getAdapter()).getFootCount() == 0);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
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
