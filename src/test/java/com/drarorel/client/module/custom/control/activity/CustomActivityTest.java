package com.drarorel.client.module.custom.control.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.R;
import com.drarorel.client.model.CustomBean;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.home3.ResultListFragment;
import app.util.Base64Utils;
import custom.dialog.CustomDialogs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Service;

/** A custom subscription: posting it without a name is refused; one saved shows in the home's custom list. */
@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
        System.setProperty("start.api.host", service.address());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        System.clearProperty("start.api.host");
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aSavedCustomSubscriptionIsListed() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        AccountPrefs.setLoginUserName("reader1");
        AccountPrefs.setOpenId("openid-reader1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startCustom(from);
        FragmentActivity custom = (FragmentActivity) Robolectric.buildActivity(CustomActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        custom.findViewById(R.id.custom_post).performClick();
        assertEquals("请输入个性定制名称", ShadowToast.getTextOfLatestToast());

        CustomBean bean = new CustomBean();
        bean.setTitle("水文观察");
        bean.setCategory("0");
        bean.setContent(Base64Utils.encode("[{\"column\":\"关键词\",\"value\":\"溪流\",\"index\":0}]"));
        CustomDialogs.showActionDialog(custom.getSupportFragmentManager(), bean, "0");
        settle();

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ResultListFragment.newInstance(4)).commitNow();
        settle();
        assertTrue(texts(home.getWindow().getDecorView()).contains("水文观察"));
    }

    @Test
    public void refreshAfterAFailedFirstPageAsksAgain() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        CustomBean bean = new CustomBean();
        bean.setTitle("水文观察");
        bean.setCategory("0");
        bean.setContent(Base64Utils.encode("[{\"column\":\"关键词\",\"value\":\"溪流\",\"index\":0}]"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        System.setProperty("api.host", "http://127.0.0.1:1");
        ActivityNavigator.startCustomViews(from, bean, 0, "0");
        Activity views = Robolectric.buildActivity(CustomViewsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        System.setProperty("api.host", service.address());
        ViewAnimator switcher = (ViewAnimator) views.findViewById(R.id.refresh_image).getParent().getParent();
        assertEquals(2, switcher.getDisplayedChild());
        views.findViewById(R.id.refresh_image).performClick();
        settle();
        assertNotEquals(0, switcher.getDisplayedChild());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
