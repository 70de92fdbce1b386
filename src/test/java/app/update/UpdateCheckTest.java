/*
 * Clicks the settings update button twice with standin.Service running. The first click uses the
 * installed version name and expects the '当前已是最新版本' toast and no dialog. The second follows
 * lowering the package's versionName to "0.9" and expects a dialog whose tv_version shows "V1.0".
 * The local idle mixes real sleeps with main-looper time so that background work can post its
 * results before they are read.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.tramp.SettingActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings' 检查更新: the app's own version is up to date; an older one is offered the current version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private standin.Service service;
    /**
     * JUnit creates a new instance for each test, so this is read once per test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(app);
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void theCurrentVersionIsUpToDateAnOlderOneIsOfferedTheUpdate() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.button_update_class).performClick();
        idle();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown up to this point, so the up-to-date case produces only the
        // toast.
        assertNull(ShadowDialog.getLatestDialog());

        // Rewrites the version name in the shadow package manager, so the next check sees "0.9" as
        // installed.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        settings.findViewById(R.id.button_update_class).performClick();
        idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("V1.0", String.valueOf(((TextView) offer.findViewById(R.id.tv_version)).getText()));
    }

    private static void idle() throws InterruptedException {
        // Runs forty rounds of 25 ms real sleep plus 50 ms of looper time, which is about one
        // second of wall time and two seconds of posted delays.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
