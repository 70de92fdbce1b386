package com.drarorel.client.recharge.act;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMS recharge's second step, entered again after a valid number was confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ActMobileMsgCenterTest {

    @Test
    public void confirmingTheClearedNumberAsksForANumber() {
        ActMobileMsgCenter screen = Robolectric.buildActivity(ActMobileMsgCenter.class).setup().get();
        View next = screen.findViewById(R.id.btn_recharge_mobile_nextstep);
        View confirm = screen.findViewById(R.id.btn_recharge_mobile_confirm);
        next.performClick();
        EditText number = screen.findViewById(R.id.et_recharge_mobile_num);
        number.requestFocus();
        number.setText("13800138000");
        confirm.requestFocus();
        confirm.performClick();
        screen.findViewById(R.id.recharge_mobilemsg_back).performClick();
        next.performClick();
        confirm.performClick();
        TextView notice = screen.findViewById(R.id.tv_recharge_mobile_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(screen.getString(R.string.recharge_mobile_num_notice), notice.getText().toString());
    }
}
