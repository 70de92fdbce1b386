package app.dialog5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** The share row of the exported file's sheet hands the file to the share chooser, also once the sheet is rebuilt. */
@RunWith(RobolectricTestRunner.class)
public class ShareFileDialogTest {

    @Before
    public void forgetOtherTestsFolders() throws Exception {
        // the provider keeps the folders of the first test that used it; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void theShareRowSharesTheFile() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "个人信息.txt");
        ShareFileDialog.launcher.show25(fm, file);
        shadowOf(Looper.getMainLooper()).idle();
        ((ShareFileDialog) fm.findFragmentByTag(ShareFileDialog.class.getName())).requireView().findViewById(R.id.tv_share).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void aSheetRebuiltAfterTheScreenTurnsStillShares() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        ShareFileDialog.launcher.show25(screen.get().getSupportFragmentManager(), new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "个人信息.txt"));
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        ((ShareFileDialog) fm.findFragmentByTag(ShareFileDialog.class.getName())).requireView().findViewById(R.id.tv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
