package com.drarorel.client.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old login screen's stored account after the service accepts a login. */
@RunWith(RobolectricTestRunner.class)
public class ActLoginTest {

    @Test
    public void aLoginWithAutoLoginOffKeepsTheNameButNoPassword() {
        start.Start.online(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActLogin.class).putExtra("Order", "back");
        ActLogin login = Robolectric.buildActivity(ActLogin.class, intent).setup().get();
        login.findViewById(R.id.btn_auto_login).performClick();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("reader7");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret7");
        login.findViewById(R.id.btn_login_login).performClick();

        login.checkStrResult("{\"ErrorCode\":\"E0001\",\"UID\":\"u7\"}");

        SharedPreferences config = login.getSharedPreferences("config", Context.MODE_PRIVATE);
        assertEquals("reader7", config.getString("LoginUserName", null));
        assertNull(config.getString("LoginPassWord", null));
    }
}
