/*
 * Opens LoginActivity against standin.Service and drives both sign-in forms through Screen. The
 * service starts in open, after which start.Start.online prepares the app, and it stops in close.
 * Success is judged from what AccountPrefs holds afterwards, and waitForSignIn pumps the looper
 * until AccountPrefs reports a login.
 */
package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import app.account2.AccountPrefs;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.account.main.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in on the login screen's two tabs, with the service's stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private standin.Service service;
    private Screen login;

    @Before
    public void open() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(Screen.app());
        login = Screen.open(LoginActivity.class, null);
    }

    @After
    public void close() {
        service.stop();
    }

    @Test
    public void anEmptyFieldIsRefusedThenTheAccountSignsIn() throws Exception {
        ((CompoundButton) login.view("agree_box")).setChecked(true);
        login.tap("btn_login_login");
        assertEquals("用户名或密码不能为空！", Screen.lastToast());
        // The service recorded no reader, so the form with empty fields sent no request.
        assertNull("nothing was sent", service.data().reader);

        login.type("et_login_username", "reader7");
        login.type("et_login_password", "secret7");
        login.tap("btn_login_login");
        waitForSignIn();
        assertEquals("reader7", AccountPrefs.getLoginUserName());
        // The real name comes from the service's answer, not from what was typed.
        assertEquals("reader01", AccountPrefs.getLoginRealName());
        assertTrue(login.activity.isFinishing());
    }

    @Test
    public void smsSignInRefusesAShortNumberThenSendsTheCodeAndSignsIn() throws Exception {
        login.tapText("短信登录");
        // A seven-digit number is refused before any code is requested.
        login.type("form_username", "1380000");
        login.tap("btnSMSCode");
        assertEquals("请填写正确的手机号码！", Screen.lastToast());

        login.type("form_username", "13800000002");
        login.tap("btnSMSCode");
        assertEquals("验证码已发送至13800000002", Screen.lastToast());

        ((CompoundButton) login.view("form_remember")).setChecked(true);
        login.type("form_fields", "123456");
        login.tap("btnLogin");
        waitForSignIn();
        // A code sign-in stores the no-password mode and the mobile number.
        assertEquals(ACT0100.Mode.NO_PASS.getValue(), AccountPrefs.getLoginMode());
        assertEquals("13800000002", AccountPrefs.getNopassLoginMobile());
        assertFalse(AccountPrefs.getOpenId().isEmpty());
    }

    static void waitForSignIn() throws InterruptedException {
        // Up to 100 rounds of 50 ms simulated time, about five seconds, run before the final
        // assertion decides.
        for (int i = 0; i < 100 && !AccountPrefs.isLoggedIn(); i++) {
            Screen.idle(50);
        }
        assertTrue(AccountPrefs.isLoggedIn());
    }
}
