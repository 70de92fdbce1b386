package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.account2.AccountPrefs;
import app.literature2.LiteratureOpener;
import com.drarorel.client.core.account.main.activity.ChangePhoneActivity;
import com.drarorel.client.core.account.main.activity.LoginActivity;
import com.drarorel.client.core.account.main.activity.PersonalCenterActivity;
import com.drarorel.client.core.account.main.activity.RegisterActivity;
import com.drarorel.client.core.tramp.SettingActivity;
import com.drarorel.client.model.ArticleBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Register, find password, the account centre with its messages, sign-out, and the sign-in a download opens, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private standin.Service service;

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(Screen.app());
    }

    @After
    public void stop() {
        service.stop();
    }

    private static void signIn() throws Exception {
        Screen login = Screen.open(LoginActivity.class, null);
        ((CompoundButton) login.view("agree_box")).setChecked(true);
        login.type("et_login_username", "reader01");
        login.type("et_login_password", "secret1");
        login.tap("btn_login_login");
        SignInTest.waitForSignIn();
    }

    @Test
    public void registerAsksTheServiceWhetherTheNumberIsTaken() throws Exception {
        Screen register = Screen.open(RegisterActivity.class, null);
        ((CompoundButton) register.view("agree_box")).setChecked(true);
        register.type("et_register_phone_retister_fragment", "13800000001");
        register.tap("btn_phone_register_fragment");
        assertEquals("该手机号已注册", Screen.lastToast());

        register.type("et_register_phone_retister_fragment", "13900000003");
        register.tap("btn_phone_register_fragment");
        Screen code = Screen.next();
        code.type("account", "123456");
        code.type("password", "Rd7x9Kp2");
        code.tap("submitButton");
        assertTrue(AccountPrefs.isLoggedIn());
        assertTrue(code.activity.isFinishing());
    }

    @Test
    public void findPasswordLooksUpTheTypedAccountAndResetsByPhone() throws Exception {
        Screen login = Screen.open(LoginActivity.class, null);
        login.type("et_login_username", "reader01");
        login.tap("btn_login_forgetpw");
        ShadowDialog.getLatestDialog().findViewById(Screen.id("find_pwd")).performClick();
        Screen.idle(2500);
        Screen phone = Screen.next();
        assertTrue(phone.texts(), phone.texts().contains("138****0001"));

        phone.tap("btn_yes_find_pwd_by_phone");
        phone.type("et_code_find_pwd_by_phone", "246810");
        phone.type("et_new_pwd_by_phone", "Qx8w3Rt5");
        phone.tap("btn_submit_find_pwd_by_phone");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(Screen.texts(notice.getWindow().getDecorView()).contains("重置密码成功，请重新登录！"));
    }

    @Test
    public void findPasswordWithNoNameTypedAsksForItOnItsOwnScreen() throws Exception {
        Screen login = Screen.open(LoginActivity.class, null);
        login.tap("btn_login_forgetpw");
        ShadowDialog.getLatestDialog().findViewById(Screen.id("find_pwd")).performClick();
        Screen find = Screen.next();
        find.tap("btn_next_find_pwd");
        assertEquals("用户名为空", Screen.lastToast());

        find.type("et_name_find_pwd", "reader01");
        find.tap("btn_next_find_pwd");
        Screen.idle(2500);
        Screen phone = Screen.next();
        assertTrue(phone.texts(), phone.texts().contains("138****0001"));
    }

    @Test
    public void aChangePhoneCodeRequestLocksItsButtonForTheCountdown() throws Exception {
        Screen change = Screen.open(ChangePhoneActivity.class, null);
        change.tap("checking_phone_get_code");
        assertFalse(change.view("checking_phone_get_code").isEnabled());

        change.type("change_phone_input", "13900000003");
        change.tap("change_phone_get_code");
        assertFalse(change.view("change_phone_get_code").isEnabled());
    }

    @Test
    public void theAccountCentreAndItsMessagesShowTheReader() throws Exception {
        signIn();
        Screen centre = Screen.open(PersonalCenterActivity.class, new Intent(Screen.app(), PersonalCenterActivity.class));
        Screen.idle(1000);
        assertTrue(centre.texts(), centre.texts().contains("Reader One | "));
        assertTrue(centre.texts(), centre.texts().contains("0.00元"));

        centre.tap("personal_center_msg");
        Screen messages = Screen.next();
        messages.tap("item_msg0100_count_text");
        Screen list = Screen.next();
        Screen.idle(1500);
        assertTrue(list.texts(), list.texts().contains("系统消息 | "));
        assertTrue(list.texts(), list.texts().contains("Weekly picks for your subjects"));
    }

    @Test
    public void aThirdPartyIconAsksForTheAgreementThenTicksIt() throws Exception {
        Screen login = Screen.open(LoginActivity.class, null);
        login.tap("btnSina");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(ask.getWindow().getDecorView()).contains("请阅读并同意使用协议和隐私政策"));
        ask.findViewById(Screen.id("tv_confirm_right")).performClick();
        Screen.idle(500);
        assertTrue(((CompoundButton) login.view("agree_box")).isChecked());
    }

    @Test
    public void signOutFromTheSettingsLeavesNobodySignedIn() throws Exception {
        signIn();
        Screen settings = Screen.open(SettingActivity.class, null);
        settings.tap("button_logout_class");
        assertFalse(AccountPrefs.isLoggedIn());
        assertNull(service.data().reader);
    }

    @Test
    public void aDownloadSignedOutOpensTheSignInThatTheRouterOpens() throws Exception {
        ArticleBean paper = new ArticleBean();
        paper.setCode("QSKX202301001");
        paper.setName("石墨烯薄膜的导热性能测量");
        paper.setSource("期刊");
        LiteratureOpener.openArticleBean(Robolectric.buildActivity(Activity.class).setup().get(), paper);
        Screen detail = Screen.next();
        Screen.idle(2000);
        detail.tap("fragment_journal_how_net_action_down_caj");
        Screen login = Screen.next();
        assertEquals(LoginActivity.class, login.activity.getClass());
        assertTrue(login.texts(), login.texts().contains("账号登录 | 短信登录 | "));
        assertEquals("请输入用户名|请输入密码", hint(login, "et_login_username") + "|" + hint(login, "et_login_password"));
        login.tapText("短信登录");
        assertEquals("请输入手机号码|请输入验证码", hint(login, "form_username") + "|" + hint(login, "form_fields"));
    }

    @Test
    public void aPaperSignedInFromItsDownloadShowsTheDownloadWithoutReopening() throws Exception {
        Robolectric.buildService(com.drarorel.client.module.down.engine.DownLoadService.class).create().startCommand(0, 1);
        ArticleBean paper = new ArticleBean();
        paper.setCode("QSKX202301001");
        paper.setName("石墨烯薄膜的导热性能测量");
        paper.setSource("期刊");
        LiteratureOpener.openArticleBean(Robolectric.buildActivity(Activity.class).setup().get(), paper);
        Screen detail = Screen.next();
        Screen.idle(2000);
        detail.tap("fragment_journal_how_net_action_down_caj");
        Screen login = Screen.next();
        ((CompoundButton) login.view("agree_box")).setChecked(true);
        login.type("et_login_username", "reader7");
        login.type("et_login_password", "secret7");
        login.tap("btn_login_login");
        SignInTest.waitForSignIn();
        detail.tap("fragment_journal_how_net_action_down_caj");
        ShadowDialog.getLatestDialog().findViewById(Screen.id("box_notice_exec_down")).performClick();
        Screen.idle(3000);
        assertTrue(detail.texts(), detail.texts().contains("阅读CAJ版"));
    }

    @Test
    public void anAvatarUploadAnsweredWithAnEmptyBodyReportsAFailure() throws Exception {
        // the upload is answered 200 with no body
        com.sun.net.httpserver.HttpServer empty = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        System.setProperty("api.host", "http://127.0.0.1:" + empty.getAddress().getPort());
        String[] failure = {null};
        try {
            app.util3.AvatarUpdater.uploadAvatar(0, "3", new app.util3.AvatarUpdater.AvatarCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String message) {
                    failure[0] = message;
                }
            });
            for (int i = 0; i < 40 && failure[0] == null; i++) {
                Screen.idle(100);
            }
        } finally {
            empty.stop(0);
        }
        assertEquals("", failure[0]);
    }

    private static CharSequence hint(Screen screen, String field) {
        return ((TextView) screen.view(field)).getHint();
    }
}
