package com.drarorel.client.activity.pwd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user-name lookup's result page opens the phone's mail app. */
@RunWith(RobolectricTestRunner.class)
public class FindUserNameActivityTest {

    @Test
    public void theOpenMailButtonOpensTheMailApp() {
        FindUserNameActivity activity = Robolectric.buildActivity(FindUserNameActivity.class).setup().get();
        activity.findViewById(R.id.btn_open_email_find_user_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertTrue(opened != null && opened.getSelector().hasCategory(Intent.CATEGORY_APP_EMAIL));
    }
}
