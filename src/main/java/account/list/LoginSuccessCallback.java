package account.list;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import recommend.CustomSwitch;
import app.dialog6.OverseaRoamingDialog;
import app.storage.AccountStore;
import app.util3.AvatarUpdater;

import android.app.Activity;

import com.drarorel.client.bean.ACT.ACT0100;

/**
 * Completes the login once the overseas roaming dialog reports success.
 */
public final class LoginSuccessCallback implements OverseaRoamingDialog.OnLoginListener {

    final LoginFragment fragment;

    /**
     * Holds the fragment only to reach its activity when the login completes.
     */
    LoginSuccessCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Repeats the fragment's own success steps in the same order, saving and syncing before
     * broadcasting, then closing the login screen.
     */
    @Override
    public void onLogin(ACT0100 data) {
        // save login user
        AccountPrefs.saveLoginUser(data);

        AvatarUpdater.loadUserInfo();

        CustomSwitch.syncFromServer();

        AccountStore.getInstance().saveAccount(data);

        // broadcast avatar display
        AppBroadcasts.notifyAvatarChanged();

        // broadcast login success
        AppBroadcasts.notifyLoginSuccess();

        // finish login form
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

}
