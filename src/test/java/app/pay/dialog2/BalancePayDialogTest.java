package app.pay.dialog2;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A balance payment prompt that the system rebuilds when the screen turns closes instead of throwing. */
@RunWith(RobolectricTestRunner.class)
public class BalancePayDialogTest {

    @Test
    public void aPromptRebuiltAfterTheScreenTurnsCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        Params2 item = new Params2();
        item.setTitle("Clouds for Beginners");
        OrderResult order = new OrderResult();
        order.setPrice(8.0);
        BalancePayDialog.newInstance(item, order, null).show(screen.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(BalancePayDialog.class.getName()));
    }
}
