/*
 * Switches the signed-in account when its view is created: it logs the current account out, clears
 * session data, then logs in with the account given to setAccount. setAccount must be called
 * before showing, since switchAccount reads userInfo. Each outcome shows a toast and dismisses the
 * dialog, except code errors and a pending roaming confirmation. The SwitchCallback learns of
 * success or failure; clear is false when logout failed and true when the later login failed. A
 * successful login saves the user, reloads user info, syncs switches and sends avatar and login
 * broadcasts.
 */
package app.login2;

import recommend.CustomSwitch;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.dialog6.OverseaRoamingDialog;
import app.dialog6.WebViewDialog;
import app.util3.AvatarUpdater;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.Toaster;

public class SwitchAccountDialog extends BaseDialog<SwitchAccountDialog> {

    private ACT0100 userInfo;

    private SwitchCallback callback;

    /**
     * A null manager makes this a no-op; the built dialog cannot be cancelled by the user.
     */
    public static void show(FragmentManager manager, ACT0100 userInfo, SwitchCallback callback) {
        if (manager != null) {
            new SwitchAccountDialog()
                    .setAccount(userInfo)
                    .setCallback(callback)
                    .setCancelAble(false)
                    .show(manager);
        }
    }

    private void switchAccount() {
        LoginHelper.loginWithAccount(userInfo, new LoginHelper.LoginCallback<ACT0100>() {

            @Override
            public void onSuccess(ACT0100 data) {
                AccountPrefs.saveLoginUser(data);
                AvatarUpdater.loadUserInfo();
                CustomSwitch.syncFromServer();
                AppBroadcasts.notifyAvatarChanged();
                AppBroadcasts.notifyLoginSuccess();
                onSwitchSucceeded();
            }

            @Override
            public void onError(String error) {
                // Logout already succeeded and cleared the session, so failure is reported with
                // clear set to true.
                onSwitchFailed(true);
            }

            @Override
            public void onCodeError(String message, double appId, int code) {
                // 5553 opens the account-move screen with the server's message, appId and code;
                // 5550 and 5559 show the web view dialog; 5554 and 5557 toast an account-type
                // error; any other code only dismisses. In no branch is the callback told.
                if (5553 == code) {
                    ActivityNavigator.startAccountMove(getContext(), message, appId, code);
                } else if (5550 == code || 5559 == code) {
                    WebViewDialog.showDialog(getParentFragmentManager());
                } else if (5554 == code || 5557 == code) {
                    Toaster.showError(getContext(), "您的账号类型有误，请联系客服处理。");
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onOverseasConfirm(String message, String netIp, int errorCode, String appkey, int appId) {
                // Only appId 6100 offers the roaming confirmation, whose confirm action repeats
                // the success steps with the account it returns; the dialog stays open until then.
                // Any other appId counts as a failed login.
                if (6100 == appId) {
                    OverseaRoamingDialog.Companion.show(getParentFragmentManager(), errorCode, appkey, message, netIp, act -> {
                        AccountPrefs.saveLoginUser(act);
                        AvatarUpdater.loadUserInfo();
                        CustomSwitch.syncFromServer();
                        AppBroadcasts.notifyAvatarChanged();
                        AppBroadcasts.notifyLoginSuccess();
                        onSwitchSucceeded();
                    });
                } else {
                    onSwitchFailed(true);
                }
            }

        });
    }

    private void onSwitchSucceeded() {
        Toaster.showSuccess(getContext(), "切换成功");

        if (callback != null) {
            callback.onSwitchSuccess();
        }

        dismissAllowingStateLoss();
    }

    /**
     * clear is passed straight to the callback: true from login failures, false from logout
     * failures.
     */
    private void onSwitchFailed(boolean clear) {
        Toaster.showError(getContext(), "切换账号失败");

        if (callback != null) {
            callback.onSwitchFailed(clear);
        }
        dismissAllowingStateLoss();
    }

    public SwitchAccountDialog setAccount(ACT0100 userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public SwitchAccountDialog setCallback(SwitchCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface SwitchCallback {

        void onSwitchSuccess();

        /**
         * clear tells whether the previous session data had already been cleared before the
         * failure.
         */
        void onSwitchFailed(boolean clear);

    }

    // Logs the current account out first, then logs in with the selected one.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginHelper.logout(new LoginHelper.LoginCallback<Void>() {

            @Override
            public void onSuccess(Void data) {
                // Session data is cleared only after a successful logout and before the new login
                // starts.
                AccountPrefs.clearSessionData();
                switchAccount();
            }

            @Override
            public void onError(String error) {
                // Any logout failure reports clear as false and never attempts the new login.
                onSwitchFailed(false);
            }

            @Override
            public void onCodeError(String message, double appId, int code) {
                onSwitchFailed(false);
            }

            @Override
            public void onOverseasConfirm(String message, String netIp, int errorCode, String appkey, int appId) {
                onSwitchFailed(false);
            }

        });
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_splash;
    }

}
