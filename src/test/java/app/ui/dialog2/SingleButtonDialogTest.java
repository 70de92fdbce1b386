package app.ui.dialog2;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A notice shown with no listener closes when its only button is tapped. */
@RunWith(RobolectricTestRunner.class)
public class SingleButtonDialogTest {

    @Test
    public void aNoticeWithNoListenerClosesOnConfirm() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        SingleButtonDialog.launchDefault(fm, "温馨提示", "库存不足", null);
        shadowOf(Looper.getMainLooper()).idle();
        ((SingleButtonDialog) fm.findFragmentByTag(SingleButtonDialog.class.getName())).findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag(SingleButtonDialog.class.getName()));
    }
}
