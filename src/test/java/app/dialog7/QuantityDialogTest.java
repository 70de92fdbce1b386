package app.dialog7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A quantity too large for an int keeps the dialog open and submits nothing, instead of throwing. */
@RunWith(RobolectricTestRunner.class)
public class QuantityDialogTest {

    @Test
    public void aPastedHugeQuantityIsNotSubmitted() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        List<Integer> submitted = new ArrayList<>();
        QuantityDialog.show(fm, 1, 5, new QuantityDialog.QuantityListener() {
            @Override
            public void onSubmit(int count) {
                submitted.add(count);
            }

            @Override
            public void onConfirm() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        View view = ((QuantityDialog) fm.findFragmentByTag(QuantityDialog.class.getName())).requireView();
        ((EditText) view.findViewById(R.id.count)).setText("99999999999");
        view.findViewById(R.id.submit).performClick();
        assertEquals(0, submitted.size());
    }
}
