package app.pay.dialog2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.core.pay.trunk.bean.GetDownUrlParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.Service;

/** A link reply that comes after the screen turned does not crash the app. */
@RunWith(RobolectricTestRunner.class)
public class DownloadLinkDialogTest {

    @Test
    public void aReplyAfterTheScreenTurnedShowsNothing() throws Exception {
        Service service = Service.startForApp();
        try {
            ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
            GetDownUrlParam bean = new GetDownUrlParam();
            bean.setCode("QSKX202303002");
            bean.setFormat("pdf");
            bean.setCategory("文献");
            DownloadLinkDialog.newInstance(bean).show(screen.get().getSupportFragmentManager());
            // the request goes out; its reply waits in the queue until the screen has turned
            screen.get().getSupportFragmentManager().executePendingTransactions();
            screen.recreate();
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } finally {
            service.stop();
        }
    }
}
