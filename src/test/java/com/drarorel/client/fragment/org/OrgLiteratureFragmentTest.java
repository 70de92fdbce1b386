package com.drarorel.client.fragment.org;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.texts;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An organisation's papers in one subject, kept when the tab's view is made again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrgLiteratureFragmentTest {

    private standin.Service service;

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void loadedPapersStayWhenTheViewIsMadeAgain() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = OrgLiteratureFragment.newInstance("B020", "U01");
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(waitFor(activity, "石墨烯复合材料的制备与表征"));

        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        idle(1000);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("石墨烯复合材料的制备与表征"));
    }
}
