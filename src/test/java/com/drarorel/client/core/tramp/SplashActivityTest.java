/*
 * Runs SplashActivity under Robolectric in three set-ups. With first start off, it counts
 * HomeActivity intents after six seconds of looper time. With a local Service online, it checks
 * the user address that was saved and the next screen. With first start on, it reads the agreement
 * dialog and collects the text covered by each URLSpan.
 */
package com.drarorel.client.core.tramp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;

import com.drarorel.client.core.navigator.main.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen hands on to one home screen when its countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theCountdownOpensTheHomeScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // First start is turned off, so the splash goes on to its countdown and not to the
        // agreement dialog.
        AppPrefs.setFirstStart(app, false);
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        // Six seconds of main-looper time covers the whole countdown in one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        int homes = 0;
        Intent next;
        // Drains every started intent, so a second HomeActivity start would push the count above
        // 1.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                homes++;
            }
        }
        assertEquals(1, homes);
    }

    @Test
    public void withTheServiceTheSplashKeepsThePhonesAddressAndGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This test starts its own service and stops it in finally, so a failing assertion does
        // not leave the service running.
        standin.Service service = standin.Service.startForApp();
        try {
            start.Start.online(app);
            AppPrefs.setFirstStart(app, false);
            Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
            // Waits 60 rounds of 20 ms sleep and 100 ms of looper time, 1.2 s real and 6 s
            // simulated.
            for (int i = 0; i < 60; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // The service runs locally, so the address the splash saves is the loopback one.
            assertEquals("127.0.0.1", AccountPrefs.getUserIp());
            assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            service.stop();
        }
    }

    @Test
    public void theFirstStartsAgreementLinksItsTwoDocumentsByName() {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.setFirstStart(app, true);
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        // idle() runs only the tasks already due and does not move the clock, which is enough for
        // the dialog to be shown.
        shadowOf(Looper.getMainLooper()).idle();
        Spanned text = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(com.drarorel.client.R.id.tvDescription)).getText();
        List<String> linked = new ArrayList<>();
        // The text covered by each URLSpan is taken, so the check is on the linked names, not on
        // the link targets.
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            linked.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        }
        // The list comparison is ordered, so the two names must be linked in this order.
        assertEquals(Arrays.asList("《示例文库使用协议》", "《隐私政策》"), linked);
    }
}
