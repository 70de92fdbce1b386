/*
 * Exercises NewAmountSelectAdapter without a list view: it loads the amounts, selects a position,
 * and calls getView with a null convert view, so each call inflates a fresh row. Each row's
 * ViewHolder is then read from its tag. The selected amount, row texts, description visibility and
 * text colours are compared for the chosen row, an ordinary row and the 其他金额 row at position 8.
 */
package com.drarorel.client.core.voucher.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The recharge screen's amounts: the chosen one is marked and is the sum that gets charged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewAmountSelectAdapterTest {

    @Test
    public void chosenAmountIsMarkedAndCharged() {
        Application app = RuntimeEnvironment.getApplication();
        NewAmountSelectAdapter adapter = new NewAmountSelectAdapter(app);
        adapter.loadAmounts();
        // The selection is set before any row is built, so getView already styles position 2 as
        // the chosen row.
        adapter.setSelectedPosition(2);
        FrameLayout parent = new FrameLayout(app);

        // getTag returns the ViewHolder that getView attached to the row, which exposes the sum
        // and description views directly.
        NewAmountSelectAdapter.ViewHolder chosen = (NewAmountSelectAdapter.ViewHolder) adapter.getView(2, null, parent).getTag();
        NewAmountSelectAdapter.ViewHolder plain = (NewAmountSelectAdapter.ViewHolder) adapter.getView(0, null, parent).getTag();
        NewAmountSelectAdapter.ViewHolder other = (NewAmountSelectAdapter.ViewHolder) adapter.getView(8, null, parent).getTag();

        assertEquals(100, adapter.getSelectedAmount());
        assertEquals("¥ 100", chosen.mSumView.getText().toString());
        assertEquals("赠20元券", chosen.mDesView.getText().toString());
        assertEquals(View.VISIBLE, chosen.mDesView.getVisibility());
        // Colours are compared as full ARGB ints, so the chosen row must be opaque orange and a
        // plain row opaque dark grey.
        assertEquals(0xFFFF8800, chosen.mSumView.getCurrentTextColor());
        assertEquals(View.GONE, plain.mDesView.getVisibility());
        assertEquals(0xFF333333, plain.mSumView.getCurrentTextColor());
        assertEquals("其他金额", other.mSumView.getText().toString());
    }

    @Test
    public void otherAmountIsNoSum() {
        NewAmountSelectAdapter adapter = new NewAmountSelectAdapter(RuntimeEnvironment.getApplication());
        adapter.loadAmounts();
        adapter.setSelectedPosition(8);
        // Selecting the 其他金额 row at position 8 yields 0 rather than any sum from the loaded
        // amounts.
        assertEquals(0, adapter.getSelectedAmount());
    }
}
