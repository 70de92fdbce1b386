package app.dialog7;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.List;

/** The close icon closes the message that back and an outside tap cannot close, and goes on as its 确定 does. */
@RunWith(RobolectricTestRunner.class)
public class IconMessageDialogTest {

    @Test
    public void theCloseIconClosesTheMessage() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        List<String> confirmed = new ArrayList<>();
        IconMessageDialog.show(fm, "订单提交成功", "请上传已汇款证明。", 0, () -> confirmed.add("go on"));
        shadowOf(Looper.getMainLooper()).idle();
        ((IconMessageDialog) fm.findFragmentByTag(IconMessageDialog.class.getName())).requireView().findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag(IconMessageDialog.class.getName()));
        assertEquals(1, confirmed.size());
    }
}
